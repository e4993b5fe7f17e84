/*
 * Edits name slots held in a map from row position to StoreDictDo, with one editable text row per
 * map key. Each bind swaps in a new watcher for its row. When the text changes, the watcher trims
 * it into that slot's dictName, creates the entry if the slot is null, and passes the whole map to
 * the callback listener. setListData fills keys 0 to 5 from a list, and getListData reads the keys
 * back in order. The toggle in each row is always hidden.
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
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.widget.AutoEditText;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;

public class RvAddAdapter extends RvBaseConfAdapter<RvAddAdapter.ViewHolder> {
    private Map<Integer, StoreDictDo> datas;
    private NameWatcher mNameWatcher;
    /**
     * Maximum characters in each name field. It is applied once per ViewHolder as a length filter.
     */
    private final int enterMaxLength;
    /**
     * Buffer that getListData returns. Callers get this same object, so a later getListData or
     * setListData call empties or refills what they hold.
     */
    private ArrayList<StoreDictDo> storeDictDos = new ArrayList<>();

    public RvAddAdapter(Map<Integer, StoreDictDo> datas, int enterMaxLength) {
        this.datas = datas;
        this.enterMaxLength = enterMaxLength;
    }

    public Map<Integer, StoreDictDo> getData() {
        return datas;
    }

    public void setData(Map<Integer, StoreDictDo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Reads keys 0 to size-1, so a missing key adds null. It refills a list the adapter keeps,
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
     * Always writes exactly six keys, 0 to 5. For example, a two-item list sets keys 0 and 1 and
     * puts null at keys 2 to 5. Items past the sixth are ignored, and no refresh is triggered.
     */
    public void setListData(ArrayList<StoreDictDo> storeDictDos) {
        for (int i = 0; i < 6; i++) {
            if (storeDictDos.size() - 1 >= i) {
                datas.put(i, storeDictDos.get(i));
            } else {
                datas.put(i, null);
            }
        }
        // The clear runs after the copy, so the list from getListData can be passed back in. That
        // list ends up empty afterwards.
        this.storeDictDos.clear();
    }

    @Override
    protected RvAddAdapter.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new RvAddAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_add, null));
    }

    @Override
    protected void dataViewBind(RvAddAdapter.ViewHolder holder, int position) {
        // A recycled holder still carries the previous row's watcher in its tag. Removing it first
        // stops the setText below from writing this row's text into the old position.
        if (holder.name.getTag() instanceof TextWatcher) {
            holder.name.removeTextChangedListener((TextWatcher) holder.name.getTag());
        }

        // A null slot shows empty text, but the watcher is still attached, so typing creates the
        // entry.
        if (datas.get(position) != null)
            holder.name.setText(datas.get(position).dictName);
        else
            holder.name.setText("");
        holder.toggleButton.setVisibility(View.GONE);

        // The watcher is added after setText, so filling in the text from code does not fire the
        // callback.
        mNameWatcher = new NameWatcher(position);
        holder.name.addTextChangedListener(mNameWatcher);
        holder.name.setTag(mNameWatcher);
    }

    @Override
    public int getItemCount() {
        // Counts keys, including keys mapped to null. For example, after setListData the count is
        // six.
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ToggleButton toggleButton;
        AutoEditText name;

        public ViewHolder(View itemView) {
            super(itemView);
            toggleButton = (ToggleButton) itemView.findViewById(R.id.tb);
            name = (AutoEditText) itemView.findViewById(R.id.name);
            name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(enterMaxLength)});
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
            // Looked up on each change instead of being cached, so it follows a map replaced by
            // setData.
            storeDictDo = datas.get(position);
            if (storeDictDo == null) {
                storeDictDo = new StoreDictDo();
            }
            storeDictDo.dictName = s.toString().trim();

            // The put is needed when a new entry was just created. For an existing entry it stores
            // the same object again.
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
