/*
 * Adapter for editing existing size entries. Each row shows an entry's name in an EditText and its
 * status on a toggle, and both edits are written straight into the StoreGoodsStyleDo objects in
 * the map it shares with its caller. The map is keyed by row position 0..n-1. setData replaces the
 * map and refreshes the list; getListData and setListData flatten it to a list and rebuild it
 * after a reorder.
 */
package com.android.app.haidaishop.bus.goods_md.size_m.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改规格
 */

public class RvEditSizeManaAdapter extends RvBaseConfAdapter<RvEditSizeManaAdapter.ViewHolder> {

    /**
     * setData replaces this with the caller's own map. Until then the map is empty, so the list
     * has no rows.
     */
    private Map<Integer, StoreGoodsStyleDo> datas = new HashMap<>();

    private ArrayList<StoreGoodsStyleDo> storeDictDos = new ArrayList<>();

    public void setData(Map<Integer, StoreGoodsStyleDo> data) {
        datas = data;
        notifyDataSetChanged();
    }

    public Map<Integer, StoreGoodsStyleDo> getData() {
        return datas;
    }

    /**
     * Appends the entries for keys 0..size-1 to the scratch list, which only setListData empties;
     * a second call before that returns every row twice.
     */
    public ArrayList<StoreGoodsStyleDo> getListData() {
        for (int i = 0; i < datas.size(); i++) {
            storeDictDos.add(datas.get(i));
        }
        return storeDictDos;
    }

    /**
     * Clears and refills the caller's map in list order, so a reordered list becomes the new key
     * order. No change notification is issued here.
     */
    public void setListData(ArrayList<StoreGoodsStyleDo> listData) {
        datas.clear();
        for (int i = 0; i < listData.size(); i++) {
            datas.put(i, listData.get(i));
        }
        storeDictDos.clear();
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size_mama_edit, null));
    }

    private NameWatcher mNameWatcher;

    @Override
    protected void dataViewBind(ViewHolder vHolder, int realPosition) {
        if (vHolder.name.getTag() instanceof TextWatcher) {
            vHolder.name.removeTextChangedListener((TextWatcher) vHolder.name.getTag());
        }
        // Every key up to size-1 must hold an entry. The name is set before the new watcher is
        // attached, so this setText writes nothing back.
        StoreGoodsStyleDo storeGoodsStyle= datas.get(realPosition);

        vHolder.name.setText(storeGoodsStyle.name);

        // Only the exact values "ENABLE" and "DISABLE" move the toggle; any other status leaves it
        // as the recycled view last had it, and a null status ends in the catch.
        try {
            if(storeGoodsStyle.status.equals("ENABLE"))
                vHolder.tb.setToggleOn();
            if (storeGoodsStyle.status.equals("DISABLE"))
                  vHolder.tb.setToggleOff();
        }catch (Exception e){
            e.printStackTrace();
        }


        // A new listener is set on each bind, which ties the toggle to this row's entry. On sets
        // the status to getIsUse().get(0) and off sets it to get(1), the values the dialog sorts
        // and splits on.
        vHolder.tb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if(on){
                    storeGoodsStyle.status=DictTypes.getInstance().getIsUse().get(0);
                }else
                    storeGoodsStyle.status=DictTypes.getInstance().getIsUse().get(1);
            }
        });
        mNameWatcher = new NameWatcher(realPosition);
        vHolder.name.addTextChangedListener(mNameWatcher);
        vHolder.name.setTag(mNameWatcher);
    }

    private class NameWatcher implements TextWatcher {

        int position;
        StoreGoodsStyleDo mStoreGoodsStyleDo;

        public NameWatcher(int position) {
            this.position = position;   //记录RecyclerView中的位置
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Looks the entry up by the position captured at bind time, writes the trimmed text
            // into it and creates an entry only if that key holds null.
            mStoreGoodsStyleDo = datas.get(position);
            if (mStoreGoodsStyleDo == null) {
                mStoreGoodsStyleDo = new StoreGoodsStyleDo();
            }
            mStoreGoodsStyleDo.name = editable.toString().trim();
            datas.put(position, mStoreGoodsStyleDo);
        }

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        EditText name;  // 规格名称
        ToggleButton tb;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (EditText) itemView.findViewById(R.id.name);
            tb = (ToggleButton) itemView.findViewById(R.id.tb);
            AutoUtils.auto(itemView);
        }
    }
}
