/*
 * Lists the business types for one record type as rows with a check icon. Clicking a row toggles
 * it in selectList. Callers read the choices through getSelectList and clear them with reset.
 */
package com.android.app.haidaishop.bus.substandard.adapter;

import android.widget.ImageView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.BusinessTypeBean;
import com.android.app.haidaishop.bus.substandard.TypeScreenDateFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BusinessTypeAdapter extends BaseQuickAdapter<BusinessTypeBean, BaseViewHolder> {

    /**
     * The chosen items, matched with equals; because the icon is drawn from this list at each
     * bind, a choice survives scrolling and row reuse.
     */
    private final List<BusinessTypeBean> selectList = new ArrayList<>();

    public BusinessTypeAdapter(int type) {
        super(R.layout.list_item_business_type, initData(type));
    }

    /**
     * The type picks which fixed list to show; a value that matches none of the three constants
     * gives an empty list.
     */
    private static List<BusinessTypeBean> initData(int type) {
        List<BusinessTypeBean> data = new ArrayList<>();
        if (type == TypeScreenDateFragment.TYPE_CHANGE_RECORD) {
            data.addAll(BusinessTypeBean.createTypeList());
        } else if (type == TypeScreenDateFragment.TYPE_CHANGE_RECORD_SUBSTANDARD) {// 残次记录
            data.addAll(BusinessTypeBean.createSubstandardTypeList());
        } else if (type == TypeScreenDateFragment.TYPE_CHANGE_RECORD_COPY) {
            data.addAll(BusinessTypeBean.createCopyTypeList());
        }
        return data;
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessTypeBean item) {
        ImageView selectBtn = holder.getView(R.id.select);
        // The icon is set from selectList on every bind, so a reused row never keeps the icon of
        // the item it showed before.
        selectBtn.setImageResource(selectList.contains(item) ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);
        holder.setText(R.id.item_type, item.getTypeName());
        // The click changes only this row's icon directly, so no full refresh is needed after a
        // toggle.
        holder.itemView.setOnClickListener(v -> {
            if (selectList.contains(item)) {
                selectList.remove(item);
                selectBtn.setImageResource(R.mipmap.icon_select_off);
            } else {
                selectList.add(item);
                selectBtn.setImageResource(R.mipmap.icon_select_on);
            }
        });
    }

    /**
     * Returns the list itself, not a copy, so it keeps changing as the user clicks.
     */
    public List<BusinessTypeBean> getSelectList() {
        return selectList;
    }

    /**
     * A full refresh is needed so every visible row redraws its icon as unselected.
     */
    public void reset(){
        selectList.clear();
        notifyDataSetChanged();
    }
}
