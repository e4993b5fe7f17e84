/*
 * Adapter for a list of editable size names held in a caller-supplied map keyed by row position.
 * Each row shows the stored name, and a per-row TextWatcher writes typed text back into the map.
 * getListData and setListData let a caller flatten the map to a list, reorder it and write it
 * back. setListData pads the map to 50 keys, and because the row count is the map size, those null
 * keys show up as empty rows.
 */
package com.android.app.haidaishop.bus.goods_md.size_m.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;

public class RvAddSizeManaAdapter extends RvBaseConfAdapter<RvAddSizeManaAdapter.ViewHolder> {

    /**
     * The caller's map is used, not a copy. Its keys must run from 0 to size-1, because row
     * binding and getListData use them as indices.
     */
    private Map<Integer, StoreGoodsStyleDo> datas;

    /**
     * Scratch list that getListData fills and setListData empties; calling getListData twice
     * without setListData in between appends the rows a second time.
     */
    private ArrayList<StoreGoodsStyleDo> storeDictDos = new ArrayList<StoreGoodsStyleDo>();

    public RvAddSizeManaAdapter(Map<Integer, StoreGoodsStyleDo> datas) {
        this.datas = datas;
    }

    public Map<Integer, StoreGoodsStyleDo> getData() {
        return datas;
    }

    public ArrayList<StoreGoodsStyleDo> getListData() {
        for (int i = 0; i < datas.size(); i++) {
            storeDictDos.add(datas.get(i));
        }
        return storeDictDos;
    }

    /**
     * Writes keys 0 to 49: list items where the list reaches, null beyond it. Example: a 3-item
     * list fills keys 0-2 and sets keys 3-49 to null, which gives 50 rows. Items past index 49 are
     * not written.
     */
    public void setListData(ArrayList<StoreGoodsStyleDo> listData) {
        for (int i = 0; i < 50; i++) {
            if (listData.size() - 1 >= i) {
                datas.put(i, listData.get(i));
            } else
                datas.put(i, null);
        }
        storeDictDos.clear();
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size_mama_add, null));
    }

    private NameWatcher mNameWatcher;
    @Override
    protected void dataViewBind(ViewHolder vHolder, int realPosition) {
        // Row views are recycled, so the watcher from the previous binding is removed first;
        // otherwise typing here would also write into the old position.
        if (vHolder.name.getTag() instanceof TextWatcher) {
            vHolder.name.removeTextChangedListener((TextWatcher) vHolder.name.getTag());
        }
        if (datas.get(realPosition) != null) {
            vHolder.name.setText(datas.get(realPosition).name);
        } else
            vHolder.name.setText("");
        // The text is set before the new watcher is attached, so binding writes nothing back. The
        // tag keeps the watcher so the next bind can find and remove it.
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

        /**
         * When the row is still null, a new StoreGoodsStyleDo is created, so typing into a padding
         * row adds an entry at that position. The name is stored trimmed.
         */
        @Override
        public void afterTextChanged(Editable editable) {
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
        // Null entries count as rows too.
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;  // 规格名称


        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            AutoUtils.auto(itemView);
        }
    }

    // 回调
    public interface OnCallBackListener {
        void callBack(Map<Integer, StoreGoodsStyleDo> data);
    }

    public OnCallBackListener mOnCallBackListener;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        mOnCallBackListener = onCallBackListener;
    }
}
