/*
 * Edits the names and on/off status of existing payment methods, each row backed by an item in a
 * SparseArray keyed by position. setListData copies a list into keys 0 to n-1, and getListData
 * reads keys 0 to size()-1 back out. Binding fills the name field and the toggle from the item.
 * Toggling writes a status value from DictTypes.getInstance().getIsUse() straight into that item.
 * Name edits go through NameWatcher, which stores the trimmed text and hands the whole array to
 * OnCallBackListener. Status changes fire no callback and reach the caller only through the shared
 * items.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;

public class RvEditPayModeAdapter extends RecyclerView.Adapter<RvEditPayModeAdapter.ViewHolder> {
    /**
     * Starts empty, so no rows show until setData or setListData supplies items.
     */
    private SparseArray<StoreRemitMethodDo> datas=new SparseArray<>();

    private ArrayList<StoreRemitMethodDo> storeDictDos=new ArrayList<>();
    private NameWatcher mNameWatcher;
    //接口
    public OnCallBackListener mOnCallBackListener;

    public void setData(SparseArray<StoreRemitMethodDo> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }
    public SparseArray<StoreRemitMethodDo> getData(){
        return datas;
    }

    /**
     * The same list instance is emptied, refilled and returned on each call, so a result from an
     * earlier call changes too.
     */
    public ArrayList<StoreRemitMethodDo> getListData(){
        storeDictDos.clear();
        for (int i=0;i<datas.size();i++){
            storeDictDos.add(datas.get(i));
        }
        return storeDictDos;
    }
    /**
     * Puts list item i at key i without removing higher keys. Loading 3 items over an array of 5
     * leaves keys 3 and 4 as they were, so the count stays 5. No notify is made here.
     */
    public void setListData(ArrayList<StoreRemitMethodDo> storeDictDos){
        for (int i=0;i<storeDictDos.size();i++){
            datas.put(i,storeDictDos.get(i));
        }
        this.storeDictDos.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paymode_edit,null));
    }

    @Override
    public void onBindViewHolder(final RvEditPayModeAdapter.ViewHolder viewHolder, final int position) {
        if (viewHolder.name.getTag() instanceof TextWatcher) {
            viewHolder.name.removeTextChangedListener((TextWatcher) viewHolder.name.getTag());
        }

        // Every bound position must hold a non-null item, since its name is read on the next line
        // with no null check.
        final StoreRemitMethodDo storeRemitMethodDo=datas.get(position);
        viewHolder.name.setText(storeRemitMethodDo.remitMethodName);
        try {
            // A status equal to index 1 of getIsUse() turns the toggle off, and one equal to index
            // 0 turns it on. A status matching neither, or an exception such as one from a null
            // status, leaves the toggle in whatever state the recycled view had. In the exception
            // case the error is printed.
            if(storeRemitMethodDo.status.equals(DictTypes.getInstance().getIsUse().get(1))){
                viewHolder.tb.setToggleOff();
            }
            if(storeRemitMethodDo.status.equals(DictTypes.getInstance().getIsUse().get(0))){
                viewHolder.tb.setToggleOn();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Replaced on every bind, so a recycled toggle only writes to the item now shown. On maps
        // to index 0 and off to index 1, mirroring the read above.
        viewHolder.tb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                if (b){
                    storeRemitMethodDo.status= DictTypes.getInstance().getIsUse().get(0);
                }else{
                    storeRemitMethodDo.status=DictTypes.getInstance().getIsUse().get(1);
                }
            }
        });

        // Attached only after the setText above, so binding does not call the listener. The tag
        // lets the next bind remove this watcher.
        mNameWatcher=new NameWatcher(position);
        viewHolder.name.addTextChangedListener(mNameWatcher);
        viewHolder.name.setTag(mNameWatcher);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        EditText name;
        EditText code;
        ToggleButton tb;
        public ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            code=itemView.findViewById(R.id.code);
            tb=itemView.findViewById(R.id.tb);
        }
    }

    private class NameWatcher implements TextWatcher {
        int position;
        StoreRemitMethodDo mStoreRemitMethodDo;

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
            // There is no blank check here: empty text is stored as an empty trimmed name and
            // still reported. A missing item is created and put at this position.
            mStoreRemitMethodDo=datas.get(position);
            if(mStoreRemitMethodDo==null){
                mStoreRemitMethodDo=new StoreRemitMethodDo();
            }
            mStoreRemitMethodDo.remitMethodName=editable.toString().trim();
            datas.put(position, mStoreRemitMethodDo);

            //将数据回调回去
            if (mOnCallBackListener != null) {
                mOnCallBackListener.callBack(datas);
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
