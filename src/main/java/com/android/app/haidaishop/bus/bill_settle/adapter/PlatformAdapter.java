/*
 * Shows a remittance record's payment methods, one row per method with its name and amount, and
 * lets the user change a row's method. Row views are built in code by createItemView, using ids
 * that PlatformViewHolder then looks up. Tapping a row opens RemitMethodDialog for that record,
 * and a choice made there makes the hosting RecordingInfoActivity reload through initData.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;
import com.android.app.haidaishop.bus.bill_settle.dialog.RemitMethodDialog;
import com.android.app.haidaishop.service.data.RemitDetailDo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlatformAdapter extends RecyclerView.Adapter<PlatformAdapter.PlatformViewHolder> {

    /**
     * Filled once from the constructor list, with no setter, so later changes to the caller's list
     * are not shown.
     */
    private final List<RemitDetailDo.RemitRecordMethodListBean> mData = new ArrayList<>();
    private final Context mContext;

    public PlatformAdapter(Context mContext, List<RemitDetailDo.RemitRecordMethodListBean> list) {
        mData.clear();
        this.mData.addAll(list);
        this.mContext = mContext;
    }

    @Override
    public PlatformViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlatformViewHolder(createItemView());
    }

    @Override
    public void onBindViewHolder(@NonNull PlatformViewHolder holder, int position) {
        RemitDetailDo.RemitRecordMethodListBean bean = mData.get(position);
        holder.platformTv.setText(TextUtils.isEmpty(bean.remitMethodName) ? "" : bean.remitMethodName);
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_goto);
        holder.amountTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        // The amount is stored in hundredths and shown without sign to two places in the default
        // locale: -1250 gives "¥12.50".
        String priceString = String.format(Locale.getDefault(), "¥%1.2f", Math.abs(bean.amount / 100.00));
        holder.amountTv.setText(priceString);
        holder.itemView.setOnClickListener(v -> showRemitMethod(bean));
    }

    private void showRemitMethod(RemitDetailDo.RemitRecordMethodListBean bean) {

        RemitMethodDialog remitMethodDialog = RemitMethodDialog.newInstance(bean.id, bean.remitMethodId, null);
        // mContext must be a RecordingInfoActivity and a FragmentActivity, because both casts run
        // here; any other host throws ClassCastException.
        remitMethodDialog.setOnSelectIdListener(remitMethodDo -> ((RecordingInfoActivity) mContext).initData());
        remitMethodDialog.show(((FragmentActivity) mContext).getSupportFragmentManager());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Name at the start and amount at the end of a full-width FrameLayout with a bottom margin;
     * setTextSize(28) is in sp.
     */
    private View createItemView() {
        FrameLayout contentLayout = new FrameLayout(mContext);
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.dp_20);
        contentLayout.setLayoutParams(contentLayoutParams);

        TextView name = new TextView(mContext);
        name.setId(R.id.tv_platform);
        name.setTextSize(28);
        name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        contentLayout.addView(name);


        TextView amount = new TextView(mContext);
        amount.setId(R.id.tv_amount);
        amount.setTextSize(28);
        amount.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        amount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        contentLayout.addView(amount);

        // addView gave the amount FrameLayout params, so they can be cast and given END gravity.
        FrameLayout.LayoutParams layoutParams =
                ((FrameLayout.LayoutParams) amount.getLayoutParams());
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.END;
        amount.setLayoutParams(layoutParams);


        return contentLayout;
    }


    static class PlatformViewHolder extends RecyclerView.ViewHolder {

        public TextView platformTv;
        public TextView amountTv;

        /**
         * These ids must match the ones set in createItemView.
         */
        public PlatformViewHolder(View itemView) {
            super(itemView);
            platformTv = (TextView) itemView.findViewById(R.id.tv_platform);
            amountTv = (TextView) itemView.findViewById(R.id.tv_amount);
        }
    }
}
