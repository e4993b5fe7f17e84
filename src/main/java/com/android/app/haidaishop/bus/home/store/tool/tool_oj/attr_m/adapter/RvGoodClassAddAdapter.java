/*
 * Edits up to six category names, one row per key of a Map keyed by slot position, with a close
 * icon that clears a row. setListData fills keys 0 to 5 from a list, padding with null, and
 * getListData reads them back. Each bind attaches a NameWatcher that keeps the close icon in step,
 * stores non-blank trimmed names into the slot's item and passes the whole map to
 * OnCallBackListener. The constructor keeps the caller's map, so that map receives every edit.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.service.data.StoreDictTreeDo;
import com.android.app.haidaishop.widget.AutoEditText;
import com.hjq.toast.ToastUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 商品分类：添加分类
 */
public class RvGoodClassAddAdapter extends RvBaseConfAdapter<RvGoodClassAddAdapter.ViewHolder>{
    /**
     * Maps slot position to item, with null meaning an empty slot. A key put with null stays a
     * key, so cleared slots remain rows in the count.
     */
    private Map<Integer, StoreDictTreeDo> datas;
    private ArrayList<StoreDictTreeDo> storeDictDos=new ArrayList<>();
    private NameWatcher mNameWatcher;
    //接口
    public OnCallBackListener mOnCallBackListener;

    public RvGoodClassAddAdapter(Map<Integer, StoreDictTreeDo> datas){
         this.datas = datas;
    }
    public Map<Integer, StoreDictTreeDo> getData(){
        return datas;
    }
    public void setData(Map<Integer, StoreDictTreeDo> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    public ArrayList<StoreDictTreeDo> getListData(){
        // Empties the kept list, then reads keys 0 to size()-1 into it.
        storeDictDos.clear();
        for (int i=0;i<datas.size();i++){
            storeDictDos.add(datas.get(i));
        }
        return storeDictDos;
    }
    /**
     * Writes keys 0 to 5 only. With four items, keys 0 to 3 get them and keys 4 and 5 get null,
     * giving six rows. A seventh item onward is dropped. The shown rows are not refreshed here.
     */
    public void setListData(ArrayList<StoreDictTreeDo> storeDictDos){
        for (int i=0;i<6;i++){
            if(storeDictDos.size()-1>=i){
                datas.put(i,storeDictDos.get(i));
            }else{
                datas.put(i,null);
            }
        }
        this.storeDictDos.clear();
    }


    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the item root are not turned into
        // layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_class_add,null));
    }

    @Override
    protected void dataViewBind(final ViewHolder holder,final int position) {
        // Drops the watcher left by the row this holder last showed, so the setText calls below
        // cannot write into that row's slot or raise a toast.
        if (holder.name.getTag() instanceof TextWatcher) {
            holder.name.removeTextChangedListener((TextWatcher) holder.name.getTag());
        }
        if(datas.get(position)!=null){
            holder.name.setText(datas.get(position).dictName);
        }else{
            holder.name.setText("");
        }
        // The close icon shows only when the field has text. INVISIBLE keeps its space in the row.
        holder.close.setVisibility(holder.name.length()>0?View.VISIBLE:View.INVISIBLE);
        // The watcher is given the holder so it can change this row's close icon as the user
        // types.
        mNameWatcher = new NameWatcher(position,holder);
        holder.name.addTextChangedListener(mNameWatcher);
        holder.name.setTag(mNameWatcher);
        // position is captured at bind time, so the click clears the slot this row was bound for.
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing runs through the watcher, which rejects blank text with a toast, so the
                // stored item and the close icon are cleared here.
                holder.name.setText("");
                datas.put(position, null);
                holder.close.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        AutoEditText name;
        ImageView close;
        public ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            close=itemView.findViewById(R.id.close);
            AutoUtils.auto(itemView);
        }

    }


    private class NameWatcher implements TextWatcher {
        int position;
        ViewHolder holder;
        StoreDictTreeDo storeDictDo;

        public NameWatcher(int position,ViewHolder holder) {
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
            // Blank input stops here with a toast, leaving the stored item, the close icon and the
            // listener untouched.
            if(TextUtils.isEmpty(editable.toString().trim())){
                ToastUtils.show("内容不能为空");
                return;
            }
            if(editable.length()>0){
                holder.close.setVisibility(View.VISIBLE);
            }else{
                holder.close.setVisibility(View.INVISIBLE);
            }
            // An empty slot gets a new item. That item receives the trimmed name and is put back
            // under the same key before the whole map goes to the listener.
            storeDictDo=datas.get(position);
            if(storeDictDo==null){
                storeDictDo=new StoreDictTreeDo();
            }
            storeDictDo.dictName=editable.toString().trim();
            datas.put(position, storeDictDo);
            //将数据回调回去
            if (mOnCallBackListener != null) {
                mOnCallBackListener.callBack(datas);
            }
        }
    }
    public interface OnCallBackListener{
        void callBack(Map<Integer, StoreDictTreeDo> datas);
    }

    //定义方法并传给外面的使用者
    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.mOnCallBackListener = onCallBackListener;
    }
}
