/*
 * Lists category items as a single-choice picker. Tapping a row makes it the only selected item,
 * or deselects it if it was already selected. All rows are then redrawn, and the list and tapped
 * position go to OnSelListener. Selection lives in each item's sel flag, so the caller's list
 * reflects it. The Context from the constructor is used only to look up text colors.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.service.data.StoreDictTreeDo;

import java.util.ArrayList;

public class RvGoodClassDialogAdapter extends RvBaseConfAdapter<RvGoodClassDialogAdapter.ViewHolder>{
    private ArrayList<StoreDictTreeDo> storeDictDos=new ArrayList<>();
    private Context mContext;


    /**
     * Keeps the caller's list itself, so sel flags set by taps are visible in it.
     */
    public void setData(ArrayList<StoreDictTreeDo> storeDictDos){
        this.storeDictDos=storeDictDos;
        notifyDataSetChanged();
    }
    //接口
    public OnSelListener mOnSelListener;


    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the item root keeps its layout_
        // attributes.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_class_dialog,parent,false));
    }

    @Override
    protected void dataViewBind(final ViewHolder holder, final int position) {
        final StoreDictTreeDo sdtd=storeDictDos.get(position);
        // Unselected rows use color_999999, and the selected row uses color_333333.
        if(!sdtd.sel){
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else{
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        holder.name.setText(sdtd.dictName);

        //子项点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the tapped item and clears all others, so at most one stays selected.
                // Flags [false, true, false] with a tap on 0 become [true, false, false], and a
                // second tap on 0 gives all false.
                for(int i=0;i<storeDictDos.size();i++){
                    StoreDictTreeDo sdtd=storeDictDos.get(i);
                    if(i==position){
                        sdtd.sel=!sdtd.sel;
                    }else{
                        sdtd.sel=false;
                    }
                }
                // Redraws every row, since the previously selected row also needs its color reset.
                notifyDataSetChanged();

                if (mOnSelListener != null) {
                    // Fires on deselection too, so the listener must read sel at position to tell
                    // which happened.
                    mOnSelListener.callBack(storeDictDos,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return storeDictDos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        public ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
        }
    }
    public RvGoodClassDialogAdapter(Context mContext){
        this.mContext = mContext;
    }

    //定义方法并传给外面的使用者
    public void setOnSelListener(OnSelListener onSelListener){
        this.mOnSelListener = onSelListener;
    }
    public interface OnSelListener{
        void callBack(ArrayList<StoreDictTreeDo> storeDictTreeDos, int position);
    }

}
