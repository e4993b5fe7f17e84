/*
 * A full-width popup menu of five goods actions, placed below or above its anchor depending on how
 * much of the screen remains under it. Each entry reports its TYPE_ constant to the listener, and
 * the popup does not dismiss itself on a tap. show chooses the placement and, with it, which of
 * the top and bottom background images is hidden.
 */
package com.android.app.haidaishop.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;

import me.jessyan.autosize.AutoSizeConfig;

public class GoodsMoreDialog extends PopupWindow {


    private final Context context;
    private ImageView top;
    private ImageView bottom;


    /**
     * Codes passed to onItemClick, one for each menu entry.
     */
    public static final int TYPE_EDIT = 0;
    public static final int TYPE_SOLD_OYT = 1;
    public static final int TYPE_STOCK_MANAGER = 2;
    public static final int TYPE_CODE = 3;
    public static final int TYPE_SHARE = 4;

    private OnItemClickListener onItemClickListener;

    public GoodsMoreDialog(Context context) {
        this.context = context;
        init();
    }


    private void init() {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_goods_item_more, null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        top = root.findViewById(R.id.bg_top);
        bottom = root.findViewById(R.id.bg_bottom);
        root.findViewById(R.id.edit).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(TYPE_EDIT);
            }
        });
        root.findViewById(R.id.sold_out).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(TYPE_SOLD_OYT);
            }
        });
        root.findViewById(R.id.stock_manager).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(TYPE_STOCK_MANAGER);
            }
        });
        root.findViewById(R.id.code).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(TYPE_CODE);
            }
        });
        root.findViewById(R.id.share).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(TYPE_SHARE);
            }
        });
    }


    public void show(View view) {
        if (!isShowing()) {
            // The screen height comes from AutoSizeConfig and the anchor's position from
            // getLocationOnScreen, both in pixels.
            int h = AutoSizeConfig.getInstance().getScreenHeight();
            int h1 = view.getHeight();
            int[] l = new int[2];
            view.getLocationOnScreen(l);
            // Below is chosen when the space under the anchor exceeds three anchor heights. For
            // example, screen 2000, anchor at y 1500 with height 150 leaves 350, which is not
            // above 450, so the popup opens shifted upward.
            boolean iv = h - l[1] - h1 > h1 * 3;
            // top receives the inverse of iv and bottom receives iv, so the two backgrounds always
            // get opposite flags.
            BindAdapter.setViewGone(top, !iv);
            BindAdapter.setViewGone(bottom, iv);

            // In the upward case the y offset is two and a half anchor heights. For example, a 150
            // px anchor lifts the popup by 375 px, and the int cast drops any fraction.
            if (iv) {
                //下方空间足够，显示在锚点下方
                showAsDropDown(view);
            } else {
                //下方空间不足，向上偏移显示
                showAsDropDown(view, 0, - (int) (h1 * 2.5));
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
