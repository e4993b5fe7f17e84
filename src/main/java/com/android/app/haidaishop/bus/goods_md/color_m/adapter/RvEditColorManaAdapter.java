/*
 * Backs a RecyclerView for editing existing colors, each row pairing a name EditText with a toggle
 * for the color's status. The StoreGoodsStyleDo objects are held in a map keyed by row position.
 * setListData rebuilds the map from a list, and getListData turns it back into a list in key
 * order. On each bind the row shows the stored name and status. Toggling rewrites status on that
 * same object, while a NameWatcher writes trimmed name edits into the map and passes the whole map
 * to the OnCallBackListener.
 */
package com.android.app.haidaishop.bus.goods_md.color_m.adapter;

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

public class RvEditColorManaAdapter extends RvBaseConfAdapter<RvEditColorManaAdapter.ViewHolder> {
    private Map<Integer, StoreGoodsStyleDo> datas = new HashMap<>();
    private NameWatcher mNameWatcher;
    private CodeWatcher mCodeWatcher;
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
        // Clearing first makes each call return just the current rows; every call returns the same
        // list instance, so a caller holding an earlier result sees it change.
        storeDictDos.clear();
        for (int i = 0; i < datas.size(); i++) storeDictDos.add(datas.get(i));
        return storeDictDos;
    }

    public void setListData(ArrayList<StoreGoodsStyleDo> storeDictDos) {
        // Replaces all earlier data with keys 0 to size-1, so the row count is the new size. The
        // caller notifies the view, as the drag does with notifyItemMoved.
        datas.clear();
        for (int i = 0; i < storeDictDos.size(); ++i) {
            datas.put(i, storeDictDos.get(i));
        }
        this.storeDictDos.clear();
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_mama_edit, null));
    }

    @Override
    protected void dataViewBind(ViewHolder holder, int position) {
        if (holder.name.getTag() instanceof TextWatcher) {
            holder.name.removeTextChangedListener((TextWatcher) holder.name.getTag());
        }
        // The object at each bound position must be non-null, since its name is read at once.
        StoreGoodsStyleDo sgsd = datas.get(position);
        holder.name.setText(sgsd.name);

        // A status equal to entry 0 of getIsUse turns the toggle on and entry 1 turns it off; a
        // null status or a failing lookup is printed and leaves the toggle as the recycled holder
        // had it.
        try {
            if (sgsd.status.equals(DictTypes.getInstance().getIsUse().get(1))) {
                holder.tb.setToggleOff();
            }
            if (sgsd.status.equals(DictTypes.getInstance().getIsUse().get(0))) {
                holder.tb.setToggleOn();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lambda captures this row's object, so toggling changes status on the map's object
        // directly and fires no callback; it is set again on each bind for the current row.
        holder.tb.setOnToggleChanged(on -> {
            if (on) {
                sgsd.status = DictTypes.getInstance().getIsUse().get(0);
            } else {//关闭
                sgsd.status = DictTypes.getInstance().getIsUse().get(1);
            }
        });
        mNameWatcher = new NameWatcher(position);
        mCodeWatcher = new CodeWatcher(position);
        // Kept in the tag so the next bind of this holder can detach it before calling setText.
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

        public NameWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the map on each edit, so the name goes to whatever object is now at this
            // position, including after setListData reorders rows.
            mStoreGoodsStyleDo = datas.get(position);
            if (mStoreGoodsStyleDo == null) {
                mStoreGoodsStyleDo = new StoreGoodsStyleDo();
            }
            mStoreGoodsStyleDo.name = s.toString().trim();
            datas.put(position, mStoreGoodsStyleDo);
            // Passes the live map, so the listener also sees toggle changes, since those mutate
            // the same objects.
            if (mOnCallBackListener != null)
                mOnCallBackListener.callBack(datas);
        }
    }

    private class CodeWatcher implements TextWatcher {
        int position;
        StoreGoodsStyleDo mStoreGoodsStyleDo;

        public CodeWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Makes sure a non-null object sits at the position without changing its fields, then
            // notifies the listener as NameWatcher does.
            mStoreGoodsStyleDo = datas.get(position);
            if (mStoreGoodsStyleDo == null) {
                mStoreGoodsStyleDo = new StoreGoodsStyleDo();
            }
            datas.put(position, mStoreGoodsStyleDo);
            if (mOnCallBackListener != null)
                mOnCallBackListener.callBack(datas);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        EditText name;
        ToggleButton tb;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (EditText) itemView.findViewById(R.id.name);
            tb = (ToggleButton) itemView.findViewById(R.id.tb);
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
