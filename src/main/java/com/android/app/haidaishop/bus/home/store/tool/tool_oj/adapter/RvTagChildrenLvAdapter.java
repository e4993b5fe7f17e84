/*
 * Shows each StoreDictDo in the list as one centred, single-line TextView holding its dictName.
 * The views are built in code, not inflated. The list is kept by reference, so the caller's later
 * changes appear after a notify call. The activity supplies the resources for padding and text
 * colour.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.data.StoreDictDo;

import java.util.ArrayList;

/**
 * The enabled labels of one label group, one name per cell of the group's grid.
 */
public class RvTagChildrenLvAdapter extends RecyclerView.Adapter<RvTagChildrenLvAdapter.ViewHolder> {

    private final BaseActivity mContext;
    private final ArrayList<StoreDictDo> mStoreDictDos;

    public RvTagChildrenLvAdapter(BaseActivity context, ArrayList<StoreDictDo> storeDictDos) {
        this.mContext = context;
        this.mStoreDictDos = storeDictDos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One TextView per cell, with width MATCH_PARENT so the centred text sits in the middle of
        // its grid column.
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        // Keeps long names to a single line, so cells with the same padding keep the same height.
        textView.setSingleLine(true);
        // getDimension returns pixels as a float, and the cast drops the fraction; for example,
        // 10.5 becomes 10.
        int padding = (int) mContext.getResources().getDimension(R.dimen.dp_8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.name.setText(mStoreDictDos.get(i).dictName);
    }

    @Override
    public int getItemCount() {
        return mStoreDictDos.size();
    }

    /**
     * The item view is the TextView itself, so name refers to that same view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
