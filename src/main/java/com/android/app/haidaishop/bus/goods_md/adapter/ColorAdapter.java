/*
 * Shows color styles as text chips in one of two modes, fixed when the adapter is built. In
 * selected mode each chip shows a close icon and stays dark. In pick mode, colors whose id is in
 * the shared selected-id list are greyed out and cannot be clicked. Taps on the text and the close
 * icon are reported through BaseQuickAdapter's child-click mechanism. Callers change the id list
 * through the methods below and must refresh the adapter themselves, because none of those methods
 * notifies it.
 */
package com.android.app.haidaishop.bus.goods_md.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<StoreGoodsStyleDo, BaseViewHolder> {
    /**
     * True for the list of chosen colors (close icon shown); false for the pick list.
     */
    private final boolean mSelected;
    private final ArrayList<Long> mSelectedColorIds = new ArrayList<>();

    public ColorAdapter(boolean selected) {
        super(R.layout.item_color_selected);
        addChildClickViewIds(R.id.tv_color, R.id.iv_close);
        mSelected = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsStyleDo item) {
        helper.setVisible(R.id.iv_close, mSelected);
        TextView view = (TextView) helper.getView(R.id.tv_color);
        view.setText(item.name);
        // Only pick-mode chips whose id is not already chosen accept taps. For example, if ids {3,
        // 7} are chosen, a chip with id 7 becomes unclickable, so its registered child click no
        // longer fires.
        boolean clickable = !mSelected && !mSelectedColorIds.contains(item.id);
        view.setClickable(clickable);
        // The colour is dark when the chip is clickable or in selected mode, and light grey only
        // for already-chosen chips in the pick list.
        view.setTextColor(clickable || mSelected ?
                ContextCompat.getColor(getContext(), R.color.color_666666) :
                ContextCompat.getColor(getContext(), R.color.color_cccccc));
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreGoodsStyleDo item, List<?> payloads) {
        super.convert(holder, item, payloads);
    }

    /**
     * This replaces the list contents rather than the list, so a reference returned earlier by
     * getSelectedColorIds sees the new ids.
     */
    public void changeSelectedColorIds(List<Long> selectedIds) {
        mSelectedColorIds.clear();
        mSelectedColorIds.addAll(selectedIds);
    }

    public void addSelectedColorId(long selectedId) {
        mSelectedColorIds.add(selectedId);
    }

    public void removeSelectedColorId(long selectedId) {
        // The argument is a primitive long, which cannot narrow to int, so Java boxes it and calls
        // remove(Object). The id is removed by value, and only its first occurrence, not by index.
        mSelectedColorIds.remove(selectedId);
    }

    public ArrayList<Long> getSelectedColorIds() {
        // Returns the live list, not a copy, so a caller's edits change what convert greys out.
        return mSelectedColorIds;
    }
}
