/*
 * Edits a fixed set of payment-method name slots held in a SparseArray keyed by row position, one
 * text field per row. setListData loads up to six items into keys 0 to 5, and getListData reads
 * them back as a list. Each bind attaches a NameWatcher that writes non-blank trimmed text into
 * the slot's item and passes the whole array to the registered OnCallBackListener. The constructor
 * keeps the caller's own array, so the watchers' puts land in that same array.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class RvAddPayModeAdapter extends RecyclerView.Adapter<RvAddPayModeAdapter.ViewHolder>{
    /**
     * Maps slot position to item, with a null value marking an empty slot. getItemCount uses its
     * size, so keys must run from 0 with no gaps for rows to line up.
     */
    private SparseArray<StoreRemitMethodDo> datas;
    private ArrayList<StoreRemitMethodDo> storeRemitMethodDos=new ArrayList<>();
    private NameWatcher mNameWatcher;
    //接口
    public OnCallBackListener mOnCallBackListener;

    public RvAddPayModeAdapter(SparseArray<StoreRemitMethodDo> datas){
         this.datas = datas;
    }
    public SparseArray<StoreRemitMethodDo> getData(){
        return datas;
    }
    public void setData(SparseArray<StoreRemitMethodDo> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    public ArrayList<StoreRemitMethodDo> getListData(){
        // Reads keys 0 to size()-1, so keys are expected to run contiguously from 0. Items are
        // appended to the kept list, which is emptied first.
        storeRemitMethodDos.clear();
        for (int i=0;i<datas.size();i++){
            storeRemitMethodDos.add(datas.get(i));
        }
        return storeRemitMethodDos;
    }
    /**
     * Fills exactly keys 0 to 5. For example, a list of two items gives keys 0 and 1 those items
     * and keys 2 to 5 null, so an array with no other keys holds six rows. Items past the sixth
     * are ignored. No notify is made, so a shown list needs a separate refresh.
     */
    public void setListData(ArrayList<StoreRemitMethodDo> storeDictDos){
        for (int i=0;i<6;i++){
            if(storeDictDos.size()-1>=i){
                datas.put(i,storeDictDos.get(i));
            }else{
                datas.put(i,null);
            }
        }
        storeRemitMethodDos.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paymode_add,null));
    }

    @Override
    public void onBindViewHolder(final RvAddPayModeAdapter.ViewHolder viewHolder, final int position) {
        // The recycled field may still carry the watcher of the row it showed before. Removing it
        // first keeps the setText below from writing this row's text into that other row's slot.
        if (viewHolder.name.getTag() instanceof TextWatcher) {
            viewHolder.name.removeTextChangedListener((TextWatcher) viewHolder.name.getTag());
        }
        if(datas.get(position)!=null){
            viewHolder.name.setText(datas.get(position).remitMethodName);
        }else{
            // Runs while no watcher is attached, so showing an empty slot raises no empty-input
            // toast.
            viewHolder.name.setText("");
        }
        // A fresh watcher per bind captures this position. Storing it as the tag lets the next
        // bind of this holder find and remove it.
        mNameWatcher = new NameWatcher(position);
        viewHolder.name.addTextChangedListener(mNameWatcher);
        viewHolder.name.setTag(mNameWatcher);

        //设置背景
        viewHolder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_01);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        public ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
        }
    }


    private class NameWatcher implements TextWatcher {
        int position;
        StoreRemitMethodDo storeDictDo;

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
        public void afterTextChanged(Editable editable) {
            // Blank or whitespace-only text only shows a toast, leaving the slot's previous item
            // in place and the listener uncalled. Otherwise the slot's item is created if null,
            // given the trimmed name, and put back.
            if (!TextUtils.isEmpty(editable.toString().trim())) {
                storeDictDo=datas.get(position);
                if(storeDictDo==null){
                    storeDictDo=new StoreRemitMethodDo();
                }
                storeDictDo.remitMethodName=editable.toString().trim();
                datas.put(position, storeDictDo);
                //将数据回调回去
                if (mOnCallBackListener != null) {
                    mOnCallBackListener.callBack(datas);
                }
            }else {
                ToastUtils.show("输入的内容不能为空");
            }
        }
    }
    public interface OnCallBackListener{
        void callBack(SparseArray<StoreRemitMethodDo> datas);
    }

    //定义方法并传给外面的使用者
    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.mOnCallBackListener = onCallBackListener;
    }
}
