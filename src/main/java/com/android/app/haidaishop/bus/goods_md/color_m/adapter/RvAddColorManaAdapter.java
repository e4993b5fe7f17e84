/*
 * Backs a RecyclerView of editable color-name rows, holding each row's StoreGoodsStyleDo in a map
 * keyed by row position. setListData copies a list into keys 0 to 49 and pads missing slots with
 * null, so the map drives the row count. On each bind the row's EditText shows the stored name or
 * empty text. A NameWatcher bound to that position writes trimmed edits back into the map,
 * creating an object for a null slot, then hands the whole map to the registered
 * OnCallBackListener. getListData reads the map back in key order.
 */
package com.android.app.haidaishop.bus.goods_md.color_m.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RvAddColorManaAdapter extends RvBaseConfAdapter<RvAddColorManaAdapter.ViewHolder> {
    /**
     * Maps row position to color object; a null value is an empty row that getItemCount still
     * counts.
     */
    private Map<Integer, StoreGoodsStyleDo> datas = new HashMap<>();
    private NameWatcher mNameWatcher;
    private ArrayList<StoreGoodsStyleDo> storeDictDos = new ArrayList<>();
    public OnCallBackListener mOnCallBackListener;

    public void setData(Map<Integer, StoreGoodsStyleDo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public Map<Integer, StoreGoodsStyleDo> getData() {
        return datas;
    }

    /**
     * 以集合的形式返回 数据
     */
    public ArrayList<StoreGoodsStyleDo> getListData() {
        // Reads keys 0 to size-1 in order, so null slots become null list entries; entries are
        // appended to storeDictDos, which setListData empties.
        for (int i = 0; i < datas.size(); i++) storeDictDos.add(datas.get(i));
        return storeDictDos;
    }

    public void setListData(ArrayList<StoreGoodsStyleDo> storeDictDos) {
        // Always writes 50 keys: with a list of 3 colors, keys 0 to 2 get them and keys 3 to 49
        // get null, which bind shows as blank rows with the hint.
        for (int i = 0; i < 50; ++i) {
            if (storeDictDos.size() - 1 >= i) {
                datas.put(i, storeDictDos.get(i));
            } else {
                datas.put(i, null);
            }
        }
        this.storeDictDos.clear();
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_mama_add, null));
    }

    @Override
    protected void dataViewBind(ViewHolder holder, int position) {
        // The tag holds the watcher from this holder's previous bind; detaching it first stops the
        // setText below from firing it and writing this row's name into the old position.
        if (holder.name.getTag() instanceof TextWatcher) {
            holder.name.removeTextChangedListener((TextWatcher) holder.name.getTag());
        }
        holder.name.setHint("请输入颜色名称");
        if (datas.get(position) != null)
            holder.name.setText(datas.get(position).name);
        else holder.name.setText("");

        StoreGoodsStyleDo sgsd = new StoreGoodsStyleDo();
        mNameWatcher = new NameWatcher(position, sgsd);
        holder.name.addTextChangedListener(mNameWatcher);
        holder.name.setTag(mNameWatcher);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private class NameWatcher implements TextWatcher {
        int position;
        StoreGoodsStyleDo mStoreGoodsStyleDo;

        public NameWatcher(int position, StoreGoodsStyleDo mStoreGoodsStyleDo) {
            this.position = position;
            this.mStoreGoodsStyleDo = mStoreGoodsStyleDo;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the map again on every edit so the text lands on the object now at this
            // position; a null slot gets a new object, which is then stored.
            mStoreGoodsStyleDo = datas.get(position);
            if (mStoreGoodsStyleDo == null) {
                mStoreGoodsStyleDo = new StoreGoodsStyleDo();
            }
            mStoreGoodsStyleDo.name = s.toString().trim();
            datas.put(position, mStoreGoodsStyleDo);
            // The listener gets the live map, not a copy.
            if (mOnCallBackListener != null)
                mOnCallBackListener.callBack(datas);
        }
    }

    private class CodeWatcher implements TextWatcher {
        int position;
        StoreGoodsStyleDo mStoreGoodsStyleDo;

        public CodeWatcher(int position, StoreGoodsStyleDo mStoreGoodsStyleDo) {
            this.position = position;
            this.mStoreGoodsStyleDo = mStoreGoodsStyleDo;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mStoreGoodsStyleDo = datas.get(position);
            if (mStoreGoodsStyleDo == null) {
                mStoreGoodsStyleDo = new StoreGoodsStyleDo();
            }
            // Only ensures a non-null object exists at the position, changing no field, then
            // notifies the listener as NameWatcher does.
            datas.put(position, mStoreGoodsStyleDo);
            if (mOnCallBackListener != null)
                mOnCallBackListener.callBack(datas);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        EditText name;
        ImageView scroll;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (EditText) itemView.findViewById(R.id.name);
            scroll = (ImageView) itemView.findViewById(R.id.scroll);
            AutoUtils.auto(itemView);
        }
    }

    public void setOnCallBackListener(OnCallBackListener mOnCallBackListener) {
        this.mOnCallBackListener = mOnCallBackListener;
    }

    public interface OnCallBackListener {
        void callBack(Map<Integer, StoreGoodsStyleDo> data);
    }
}
