/*
 * Shows a fixed grid of nine tool cells, each with a label and an icon, and opens an activity when
 * a cell is tapped. The constructor picks one set of three parallel arrays from ToolsConstant by
 * matching the title: names, images and activity classes. onBindViewHolder reads all three arrays
 * at the same position, so they must stay index-aligned. Any exception while binding a cell hides
 * that cell instead of failing the list.
 */
package com.android.app.haidaishop.bus.home.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.fragment.ToolsConstant;
import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

public class RvStoreToolsAdapter extends RecyclerView.Adapter<RvStoreToolsAdapter.ViewHolder> {
    private Context mContext;
    private String[] toolsNames;
    private int[] toolsImages;
    private Class[] storeInstances;
    private String title;

    public RvStoreToolsAdapter(Context mContext, String title) {
        this.mContext = mContext;
        this.title = title;
        // The two checks are independent. A title matching neither leaves all three arrays null,
        // so every bind throws and lands in the catch that hides the cell.
        if ( title.equals(ToolsConstant.TOOLS_NAME[1])) {
            toolsNames = ToolsConstant.STORE_TOOLS_NAMES;
            toolsImages = ToolsConstant.STORE_TOOLS_IMAGES;
            storeInstances = ToolsConstant.STORE_INSTANCES;
        }
        if ( title.equals(ToolsConstant.TOOLS_NAME[2])) {
            toolsNames = ToolsConstant.EMP_M__TOOLS_NAMES;
            toolsImages = ToolsConstant.EMP_M_TOOLS_IMAGES;
            storeInstances = ToolsConstant.EMP_M_INSTANCES;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_store_tools,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        try {
            viewHolder.name.setText(toolsNames[position]);
            Glide.with(mContext)
                    .load(toolsImages[position])
                    .placeholder(R.mipmap.icon_image_error)
                    .error(R.mipmap.icon_image_error)
                    .into(viewHolder.img);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing for the TOOLS_NAME[2] set. In the other set, a null class
                    // entry also leaves its cell inert.
                    if (!title.equals(ToolsConstant.TOOLS_NAME[2]))
                    if (storeInstances[position]!=null)
                    mContext.startActivity(new Intent(mContext, storeInstances[position]));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // INVISIBLE rather than GONE keeps the grid slot, so the other cells do not shift.
            viewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at nine whatever the array lengths. A position past an array's end
        // throws ArrayIndexOutOfBoundsException, and the catch in onBindViewHolder hides that
        // cell.
        return 9;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView img;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            AutoUtils.auto(itemView);
        }
    }
}
