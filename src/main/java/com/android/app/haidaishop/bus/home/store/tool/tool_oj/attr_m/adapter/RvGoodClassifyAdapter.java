/*
 * Lists one level of goods classifications and, on tap, opens StoreClassifyActivity one level
 * deeper with the tapped item's children. The level is the type passed to setData, compared
 * against the entries of StoreClassifyActivity.TYPE. At the first two levels rows show an arrow
 * and open the next level; at the third they do neither. parentTopId carries the top-level id from
 * the first drill-down into the second.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.StoreClassifyActivity;
import com.android.app.haidaishop.service.data.StoreDictTreeDo;
import com.android.app.haidaishop.utils.LogUtils;
import com.android.app.haidaishop.utils.UserUtils;

import java.util.ArrayList;

public class RvGoodClassifyAdapter extends RvBaseConfAdapter<RvGoodClassifyAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before setData; setData then swaps in the caller's list
     * itself, not a copy.
     */
    private ArrayList<StoreDictTreeDo> storeDictTreeDos = new ArrayList<>();
    /**
     * Id of the top-level classification above the current list; it is only read when the level is
     * TYPE[1].
     */
    private Long parentTopId;
    //外面的类型
    private int type = -1;

    public RvGoodClassifyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Both the arrow and the click target depend on type, so rows are only meaningful after this
     * call, which triggers a full rebind.
     */
    public void setData(ArrayList<StoreDictTreeDo> storeDictTreeDos, int type, Long parentTopId) {
        this.storeDictTreeDos = storeDictTreeDos;
        this.parentTopId = parentTopId;
        this.type = type;
        notifyDataSetChanged();
    }


    public ArrayList<StoreDictTreeDo> getData() {
        return storeDictTreeDos;
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_classify, parent, false));
    }

    @Override
    protected void dataViewBind(ViewHolder holder, int position) {
        final StoreDictTreeDo storeDictDo = storeDictTreeDos.get(position);
        holder.color_name.setText(storeDictDo.dictName);
        holder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_01);
        LogUtils.logDeBug("TAG888",type+"");
        // The arrow is hidden only at TYPE[2], the level whose rows get no click action.
        if (type != StoreClassifyActivity.TYPE[2]) {
            holder.point.setVisibility(View.VISIBLE);
        } else {
            holder.point.setVisibility(View.INVISIBLE);
        }

        if (type == StoreClassifyActivity.TYPE[0]) {
            //点击商品一级分类则进入二级分类
            LogUtils.logDeBug("TAG888",type+"a");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // From the top level, the tapped item becomes the top id, the middle id is -1
                    // and the level passed on is type + 1.
                    StoreClassifyActivity.launch(mContext, UserUtils.getCurrStoreId(), storeDictDo.id, -1L, type + 1, storeDictDo.storeDictTreeDoList);
                }
            });
        } else if (type == StoreClassifyActivity.TYPE[1]) {
            //点击进入商品三级分类
            LogUtils.logDeBug("TAG888",type+"b");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // From the second level, the remembered top id is kept and the tapped item
                    // becomes the middle id.
                    StoreClassifyActivity.launch(mContext, UserUtils.getCurrStoreId(), parentTopId, storeDictDo.id, type + 1, storeDictDo.storeDictTreeDoList);
                }
            });
        } else {
            //点击没反应
            holder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return storeDictTreeDos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView color_name;
        ImageView point;

        public ViewHolder(View itemView) {
            super(itemView);
            color_name = (TextView) itemView.findViewById(R.id.color_name);
            point = (ImageView) itemView.findViewById(R.id.point);
        }
    }
}
