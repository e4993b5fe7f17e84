/*
 * Edits existing name entries and their enable state, held in a map from row position to
 * StoreDictDo. Binding fills each row's text from dictName and sets its toggle from status. A new
 * watcher per row trims text edits back into dictName and passes the whole map to the callback
 * listener. The toggle writes status directly into the entry, using the first or second value of
 * DictTypes's IsUse list. setListData copies a list into keys starting at 0, and getListData reads
 * the keys back in order.
 */
package com.android.app.haidaishop.bus.goods_md.common_pro.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.utils.LogUtils;
import com.android.app.haidaishop.widget.AutoEditText;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;

public class RvEditAdapter extends RvBaseConfAdapter<RvEditAdapter.ViewHolder> {
    private Map<Integer, StoreDictDo> datas;
    private NameWatcher mNameWatcher;
    private final int enterMaxLength;
    private ArrayList<StoreDictDo> storeDictDos = new ArrayList<>();
    private String tag;
    public RvEditAdapter(Map<Integer, StoreDictDo> datas, String tag, int enterMaxLength) {
        this.datas = datas;
        this.tag = tag;
        this.enterMaxLength = enterMaxLength;
    }

    public void setData(Map<Integer, StoreDictDo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public Map<Integer, StoreDictDo> getData() {
        return datas;
    }

    /**
     * Reads keys 0 to size-1, so a missing key adds null. It returns the adapter's own list,
     * emptying it first.
     */
    public ArrayList<StoreDictDo> getListData() {
        storeDictDos.clear();
        for (int i = 0; i < datas.size(); i++) {
            storeDictDos.add(datas.get(i));
        }
        return storeDictDos;
    }

    /**
     * Writes keys only for the given items. For example, three items set keys 0 to 2, any existing
     * higher keys stay, and no refresh is triggered.
     */
    public void setListData(ArrayList<StoreDictDo> storeDictDos) {
        for (int i = 0; i < storeDictDos.size(); i++) {
            datas.put(i, storeDictDos.get(i));
        }
        // Runs after the copy, so the list from getListData can be passed back in. That list is
        // emptied by this call.
        this.storeDictDos.clear();
    }

    @Override
    protected RvEditAdapter.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new RvEditAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_edit, null));
    }

    @Override
    protected void dataViewBind(RvEditAdapter.ViewHolder holder, int position) {
        // A recycled holder still carries the previous row's watcher. Removing it first stops the
        // setText calls below from writing into the old position.
        if (holder.name.getTag() instanceof TextWatcher) {
            holder.name.removeTextChangedListener((TextWatcher) holder.name.getTag());
        }

        final StoreDictDo storeDictDo = datas.get(position);
        // A null slot gets empty text and no toggle listener, and no watcher is set.
        if (null == storeDictDo) {
            holder.name.setText("");
            // Clearing the toggle callback keeps a recycled holder from changing the previous
            // row's entry.
            holder.tb.setOnToggleChanged(null);
            return;
        }
        holder.name.setText(storeDictDo.dictName);

        // The watcher is attached after setText, so filling in the text from code does not fire
        // the callback.
        mNameWatcher = new NameWatcher(position);
        holder.name.addTextChangedListener(mNameWatcher);
        holder.name.setTag(mNameWatcher);

        holder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_01);

        //设置toggle状态
        try {
            // Only "ENABLE", "DISABLE" and null change the toggle. Any other status leaves it in
            // its current state.
            if ("ENABLE".equals(storeDictDo.status)) {
                holder.tb.setToggleOn();
            }
            if (storeDictDo.status == null || storeDictDo.status.equals("DISABLE")) {
                holder.tb.setToggleOff();
            }
        } catch (Exception e) {
            // On failure the trace is printed and binding continues, with the toggle left as it
            // was.
            e.printStackTrace();
        }

        //设置toggle事件
        holder.tb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    // Index 0 is used for on and index 1 for off, so the IsUse list must hold at
                    // least two values.
                    storeDictDo.status = DictTypes.getInstance().getIsUse().get(0);
                } else {
                    storeDictDo.status = DictTypes.getInstance().getIsUse().get(1);
                }
                LogUtils.logDeBug("TAG", datas.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts map keys, including keys mapped to null. Those rows bind with empty text and no
        // watcher.
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ToggleButton tb;
        AutoEditText name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (AutoEditText) itemView.findViewById(R.id.name);
            // Caps typed input at enterMaxLength characters. The filter is set once per holder,
            // not on each bind.
            name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(enterMaxLength)});
            tb = (ToggleButton) itemView.findViewById(R.id.tb);
            AutoUtils.auto(itemView);
        }
    }

    private class NameWatcher implements TextWatcher {
        StoreDictDo storeDictDo;
        int position;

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
            // Looked up on each change instead of cached, so it follows a map replaced by setData.
            storeDictDo = datas.get(position);
            if (storeDictDo == null) {
                storeDictDo = new StoreDictDo();
            }
            storeDictDo.dictName = s.toString().trim();

            // Stores a newly created entry. For an existing one it puts back the same object.
            datas.put(position, storeDictDo);

            if (mOnCallBackListener != null)
                mOnCallBackListener.callBack(datas);

        }
    }

    public void setOnCallBackListener(OnCallBackListener mOnCallBackListener) {
        this.mOnCallBackListener = mOnCallBackListener;
    }

    public OnCallBackListener mOnCallBackListener;

    public interface OnCallBackListener {
        void callBack(Map<Integer, StoreDictDo> datas);
    }
}
