/*
 * Lists size styles as checkboxes whose checked state comes from a selected-id list owned by the
 * caller, not copied. A checkbox tap is passed to the callback set with setCall. The adapter does
 * not change that list itself, so the callback's owner must update it.
 */
package com.android.app.haidaishop.bus.goods_md.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.utils.action.Action1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SizeAdapter extends BaseQuickAdapter<StoreGoodsStyleDo, SizeAdapter.InnerViewHolder> {
    private final List<Long> mSelectedSizeIds;
    private Action1<StoreGoodsStyleDo> mAction;

    public SizeAdapter(List<Long> selectedSizeIds) {
        super(R.layout.item_size);
        mSelectedSizeIds = selectedSizeIds;
    }

    @Override
    protected void convert(InnerViewHolder helper, StoreGoodsStyleDo item) {
        helper.checkBox.setText(item.name);
        // Rebinding a recycled row calls setChecked, which fires the change listener as well. The
        // isPressed test below keeps that from counting as a user tap.
        helper.checkBox.setChecked(mSelectedSizeIds.contains(item.id));
    }

    public void setCall(Action1<StoreGoodsStyleDo> call) {
        mAction = call;
    }

    class InnerViewHolder extends BaseViewHolder {
        CheckBox checkBox;

        public InnerViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view;
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed() && mAction != null) {
                    // The item is looked up by the row's current adapter position when tapped, not
                    // captured at bind time, so it follows any shifts in the list.
                    StoreGoodsStyleDo item = getItem(getAdapterPosition());
                    mAction.call(item);
                }
            });
        }
    }
}
