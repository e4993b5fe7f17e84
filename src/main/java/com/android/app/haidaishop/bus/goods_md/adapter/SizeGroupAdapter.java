/*
 * Shows each size group with a three-column grid of its enabled sizes. Every group's inner
 * SizeAdapter shares this adapter's selected-id list. A size tap is routed to
 * changeSelectedSizeGroup, which limits the selection to a single group. It clears the ids and
 * names when the tap comes from another group, then toggles the tapped size. The id and name lists
 * are kept in step, and the getters return them live. The setters below do not notify, so callers
 * refresh after preloading a selection.
 */
package com.android.app.haidaishop.bus.goods_md.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.goods_md.adapter.entity.SizeGroupBean;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SizeGroupAdapter extends BaseQuickAdapter<SizeGroupBean, BaseViewHolder> {
    private final List<Long> mSelectedSizeIds;
    private final ArrayList<String> mSizeName;
    /**
     * -1 means no group is known to own the current selection. setLastSelectedGroupPosition lets a
     * caller say which group preloaded ids belong to.
     */
    private int mLastSelectedGroupPosition = -1;

    public SizeGroupAdapter() {
        super(R.layout.item_size_group);
        addChildClickViewIds(R.id.add_size, R.id.edit);
        mSelectedSizeIds = new ArrayList<>();
        mSizeName = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, SizeGroupBean item) {
        // Both controls are registered for child clicks and use the same permission key.
        BindAdapter.setPermissionInvisible(helper.getView(R.id.edit), "MANAGEMENT_ADD_AND_EDIT_GOODS");
        BindAdapter.setPermissionInvisible(helper.getView(R.id.add_size), "MANAGEMENT_ADD_AND_EDIT_GOODS");
        helper.setText(R.id.type, item.getSizeGroupName());
        RecyclerView rv = (RecyclerView) helper.getView(R.id.size_ls);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false));
        // A fresh inner adapter is built on each bind, but it shares mSelectedSizeIds by
        // reference, so checks across all groups reflect one list.
        SizeAdapter adapter = new SizeAdapter(mSelectedSizeIds);
        adapter.setCall(item1 -> changeSelectedSizeGroup(helper.getAdapterPosition(), item1));
        rv.setAdapter(adapter);
        adapter.setNewInstance(item.getEnableSizes());
    }

    private void changeSelectedSizeGroup(int newPosition, StoreGoodsStyleDo item1) {
        // This clears the selection when another group is tapped, or when ids were preloaded
        // without a known owner group. Example: the last group is 0 with ids {5, 6}, and a size in
        // group 2 is tapped. Both lists are emptied and group 2 becomes the owner. The rebind
        // takes effect on the next layout pass, by which time the new id is already in the list.
        if (mLastSelectedGroupPosition == -1 && mSelectedSizeIds.size() > 0) {
            mSelectedSizeIds.clear();
            mSizeName.clear();
            notifyDataSetChanged();
        } else if (mLastSelectedGroupPosition != -1 && mLastSelectedGroupPosition != newPosition) {
            mSelectedSizeIds.clear();
            mSizeName.clear();
            notifyDataSetChanged();
        }
        // This toggles the tapped size. The id and name are added or removed together so the two
        // lists stay in step.
        if (mSelectedSizeIds.contains(item1.id)) {
            mSelectedSizeIds.remove(item1.id);
            mSizeName.remove(item1.name);
        } else {
            mSelectedSizeIds.add(item1.id);
            mSizeName.add(item1.name);
        }
        mLastSelectedGroupPosition = newPosition;
    }

    public void setLastSelectedGroupPosition(int mLastSelectedGroupPosition) {
        this.mLastSelectedGroupPosition = mLastSelectedGroupPosition;
    }

    /**
     * This replaces the contents in place, so inner adapters holding this list see the new ids
     * after the next rebind.
     */
    public void changeSelectedSizeId(List<Long> selectedSizeIds) {
        mSelectedSizeIds.clear();
        mSelectedSizeIds.addAll(selectedSizeIds);
    }

    public void changeSelectedNames(List<String> sizeName) {
        mSizeName.clear();
        mSizeName.addAll(sizeName);
    }

    public List<Long> getSelectedSizeIds() {
        return mSelectedSizeIds;
    }

    public List<String> getSelectedSizeName() {
        return mSizeName;
    }
}
