/*
 * Binds each StepBean to a row that lines up its steps as bold text views, with a description
 * under them. The first step carries the row's own numbered icon and each later step an arrow
 * icon. Online rows also get a time icon before the description.
 */
package com.android.app.haidaishop.bus.login.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.login.adapter.bean.StepBean;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodsManagementStepAdapter extends BaseQuickAdapter<StepBean, BaseViewHolder> {

    private final int[] mStepIcon;

    public GoodsManagementStepAdapter(List<StepBean> data) {
        super(R.layout.item_goods_management_step, data);
        mStepIcon = new int[]{R.mipmap.home_good_one, R.mipmap.home_goods_two, R.mipmap.home_goods_three, R.mipmap.home_goods_four};
    }

    @Override
    protected void convert(BaseViewHolder helper, StepBean item) {
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        // Recycled rows still hold the previous item's step views, so they are cleared before new
        // ones are added.
        llContainer.removeAllViews();
        for (int i = 0; i < item.stepList.length; i++) {
            // Example: at position 1 with steps {"A", "B"}, A gets home_goods_two and 30 dp
            // padding, and B gets icon_goto with none. The row position indexes mStepIcon, which
            // holds four icons.
            int icon = i == 0 ? mStepIcon[helper.getAdapterPosition()] : R.mipmap.icon_goto;
            int drawablePadding = i == 0 ? 30 : 0;
            llContainer.addView(createTextView(item.stepList[i], icon, drawablePadding));
        }
        TextView tvDesc = helper.setText(R.id.tv_desc, item.desc).getView(R.id.tv_desc);
        // Offline rows pass -1 and zero padding instead of the time icon and 8 dp.
        TextViewUtils.setTextViewDrawableStart(getContext(), tvDesc, item.isOnline ? R.mipmap.home_goods_time : -1);
        tvDesc.setCompoundDrawablePadding(item.isOnline ? AutoSizeUtils.dp2px(getContext(), 8) : 0);
    }

    private TextView createTextView(String txt, int drawableStart, int drawablePadding) {
        TextView tv = new TextView(getContext());
        tv.setText(txt);
        tv.setTextSize(28);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextViewUtils.setTextViewDrawableStart(getContext(), tv, drawableStart);
        tv.setCompoundDrawablePadding(AutoSizeUtils.dp2px(getContext(), drawablePadding));
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        return tv;
    }
}
