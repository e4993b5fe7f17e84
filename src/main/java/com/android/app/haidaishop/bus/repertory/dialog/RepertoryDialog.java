/*
 * Full-screen popup that slides a list of stock-control entries up over a dimmed background and
 * slides it back down when closed. The adapter is filled with the list
 * StockControlBottomView.getDataToType returns for the bottom view's type, and notifyData rebinds
 * its rows. show places the popup, waits for the first layout to learn the content height, and
 * then animates in. dismiss runs the reverse animation and calls PopupWindow's own dismiss only
 * when that animation ends.
 */
package com.android.app.haidaishop.bus.repertory.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.repertory.adapter.StockControlAdapter;
import com.android.app.haidaishop.widget.stockcontrol.StockControlBottomView;

public class RepertoryDialog extends PopupWindow {
    private Context context;
    private BaseFragment fragment;
    private StockControlBottomView bottomView;
    private StockControlAdapter adapter;

    private View contentView;
    private View bottom;
    private RecyclerView recyclerView;
    private View bgView;

    public OnClearListener onClearListener;

    public RepertoryDialog(Context context, BaseFragment fragment, StockControlBottomView bottomView) {
        super(context);
        this.fragment = fragment;
        this.context = context;
        this.bottomView = bottomView;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_repertory, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(false);
        setFocusable(false);
        bgView = view.findViewById(R.id.bg_view);
        contentView = view.findViewById(R.id.content);
        bottom = view.findViewById(R.id.bottom);
        // The bottom spacer takes the bottom view's current height, which is 0 if that view has
        // not been laid out yet.
        bottom.getLayoutParams().height = bottomView.getHeight();
        recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new StockControlAdapter(fragment, bottomView.getType(), true);
        recyclerView.setAdapter(adapter);

        adapter.setNewInstance(StockControlBottomView.getDataToType(bottomView.getType()));

        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // Tapping anywhere on the root dismisses, whereas clear only notifies the listener and
        // leaves the popup open.
        view.setOnClickListener(v -> dismiss());

        view.findViewById(R.id.clear).setOnClickListener(v -> {
            if (onClearListener != null) onClearListener.onClear();
        });
    }

    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    public interface OnClearListener {
        void onClear();
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    public void show(View parent) {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.TOP, 0, 0);
            // The content height is unknown until layout, so the entry animation starts from the
            // first global-layout callback, which removes itself so that it runs once.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    float startValue = contentView.getY();
                    int height = contentView.getHeight();
                    // Starts one content height below the laid-out position and moves up to it;
                    // for a y of 400 and a height of 600, the content moves from 1000 to 400.
                    float endValue = startValue + height;
                    anim(endValue, startValue, false);
                }
            });
        }
    }

    private void anim(float startValue, float endValue, boolean dismiss) {
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            contentView.setY(value);
            contentView.requestLayout();

            // The dim alpha goes from 0 to 0.5 while showing and from 0.5 to 0 while dismissing;
            // at fraction 0.4 it is 0.2 when showing and 0.3 when dismissing.
            float fraction = animation.getAnimatedFraction() / 2f;
            if (dismiss) fraction = 0.5f - fraction;
            bgView.setAlpha(fraction);
        });
        animator.setDuration(200);
        animator.start();
        // The end listener is attached only for dismissal, where it closes the popup after the
        // slide-out finishes.
        if (dismiss) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    RepertoryDialog.super.dismiss();
                }
            });
        }
    }

    @Override
    public void dismiss() {
        float startValue = contentView.getY();
        float endValue = startValue + contentView.getHeight();
        anim(startValue, endValue, true);
    }
}
