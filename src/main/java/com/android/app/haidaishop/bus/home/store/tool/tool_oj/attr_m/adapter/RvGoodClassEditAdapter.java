/*
 * Lets the user rename and enable or disable each goods classification entry, held in a map keyed
 * by row position. The constructor keeps its own copy, so edits land only in that copy. Name edits
 * are pushed out through the callback listener after each change, while toggle changes can only be
 * seen through getData. Each bound row gets a fresh NameWatcher, kept in the edit field's tag so
 * it can be detached when the holder is recycled.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.data.StoreDictTreeDo;
import com.android.app.haidaishop.widget.AutoEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Map;

/**
 * 用于商品分类的适配覃
 */
public class RvGoodClassEditAdapter extends RvBaseConfAdapter<RvGoodClassEditAdapter.ViewHolder>{
    /**
     * Keys are read back as adapter positions, so they are expected to run from 0 to size minus
     * one; a position with no entry binds nothing.
     */
    private final   Map<Integer,StoreDictTreeDo> datas;
    public interface OnCallBackListener{
        void callBack(Map<Integer,StoreDictTreeDo>dataMap);
    }
    /**
     * Receives the whole map after every name change, not just the edited entry.
     */
    public OnCallBackListener mOnCallBackListener;

    public RvGoodClassEditAdapter(Map<Integer, StoreDictTreeDo> datas) {
        // 通过 JSON 序列化做一份深拷贝
        Gson gson=new Gson();
        this.datas=gson.fromJson(gson.toJson(datas),
                new TypeToken<Map<Integer, StoreDictTreeDo>>(){}.getType());
    }

    public Map<Integer, StoreDictTreeDo> getData(){
        return datas;
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_class_edit,null));
    }

    @Override
    protected void dataViewBind(ViewHolder holder, int position) {
        // Detach the watcher from this holder's previous binding first; otherwise the setText
        // below would fire it and write this row's name into the row the holder showed before.
        if (holder.name.getTag() instanceof TextWatcher) {
            holder.name.removeTextChangedListener((TextWatcher) holder.name.getTag());
        }
        final StoreDictTreeDo sdtd=datas.get(position);
        if (sdtd==null){
            return;
        }
        holder.name.setText(sdtd.dictName);
        // Added only after setText, so filling the field here does not itself trigger the
        // callback.
        NameWatcher watcher = new NameWatcher(position,holder);
        holder.name.addTextChangedListener(watcher);
        holder.name.setTag(watcher);
        holder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_01);

        // A null status throws inside the check and is caught, and any value other than the two is
        // ignored; in both cases the toggle keeps whatever state the recycled view already had.
        try {
            //ENABLE：启用 DISABLE：不启用
            if (sdtd.status.equals("ENABLE")){
                holder.tb.setToggleOn();
            } else if (sdtd.status.equals("DISABLE")){
                holder.tb.setToggleOff();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index 0 of the shared table is "ENABLE" and index 1 is "DISABLE", so switching on writes
        // ENABLE into the copied entry; no callback is sent from here.
        holder.tb.setOnToggleChanged(on -> {
            if(on){
                //ENABLE：启用 DISABLE：不启用
                sdtd.status= DictTypes.getInstance().getIsUse().get(0);
            }else{
                //ENABLE：启用 DISABLE：不启用
                sdtd.status= DictTypes.getInstance().getIsUse().get(1);
                // The warning is skipped only when dictType is GOODS_CLASSIFY_SMALL; every other
                // type, including null, shows it.
                if(!"GOODS_CLASSIFY_SMALL".equals(sdtd.dictType)){
                    ToastUtils.show("停用货品分类后该货品分类下的子分类也会被停用。");
                }
            }
        });
        if(sdtd.dictName.length()>0){
            holder.close.setVisibility(View.VISIBLE);
        }else {
            holder.close.setVisibility(View.INVISIBLE);
        }
        // Clearing goes through setText, so the watcher stores an empty name, hides this button
        // and reports the change.
        holder.close.setOnClickListener(view -> {
            holder.name.setText("");
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AutoEditText name;
        ToggleButton tb;
        ImageView close;
        public ViewHolder(View itemView) {
            super(itemView);
            name=(AutoEditText)itemView.findViewById(R.id.name);
            tb= itemView.findViewById(R.id.tb);
            close=itemView. findViewById(R.id.close);
            AutoUtils.auto(itemView);
        }
    }

    public void setOnCallBackListener(OnCallBackListener mOnCallBackListener) {
        this.mOnCallBackListener = mOnCallBackListener;
    }

    /**
     * Bound to one row position; on every change it writes the field's trimmed text into the entry
     * at that position.
     */
    private class NameWatcher implements TextWatcher {
        //保存当前的位置
        int position;
        ViewHolder holder;
        StoreDictTreeDo storeDictDo;

        public NameWatcher(int position, ViewHolder holder) {
            this.position = position;
            this.holder=holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.length()>0){
                holder.close.setVisibility(View.VISIBLE);
            }else {
                holder.close.setVisibility(View.INVISIBLE);
            }
            // Re-reads the entry on each change instead of keeping the bound object, and creates
            // an empty entry if the position has none, so an edited row always gains a key.
            // Example: typing " Tops " stores "Tops".
            storeDictDo =datas.get(position);
            if(storeDictDo ==null){
                storeDictDo =new StoreDictTreeDo();
            }
            storeDictDo.dictName=editable.toString().trim();
            datas.put(position, storeDictDo);
            if(mOnCallBackListener!=null){
                mOnCallBackListener.callBack(datas);
            }
        }
    }
}
