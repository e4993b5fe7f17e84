/*
 * Draws a fixed four-step outbound progress strip that reads no order data. Rows are hard-coded by
 * position and the count is always 4. Rows 0 and 1 show green bold text with the enable icon, row
 * 2 shows the finish icon with the tag visible, and row 3 shows only its text and the disabled
 * icon.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public class ScheduleLsOutAdapter extends RecyclerView.Adapter<ScheduleLsOutAdapter.ViewHolder> {

    private Context mContext;

    private final int status = 0;

    /**
     * The context is used only to resolve the green colour resource during binding.
     */
    public ScheduleLsOutAdapter(Context context) {
        mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item_allot_schedule_out layout must contain the name, img, view1, view2 and tag ids
        // that ViewHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allot_schedule_out, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // One independent if per position; getItemCount keeps positions within 0 to 3, so one of
        // these always matches.
        if (position == 0) {
            holder.name.setText("待出库");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_enable);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
        }
        if (position == 1) {
            holder.name.setText("已出对方待收");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_enable);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
        }
        if (position == 2) {
            holder.name.setText("已收货");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_finish);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            // The tag is shown with no condition here, whereas AllotScheduleLsAdapter checks the
            // difference field first.
            holder.tag.setVisibility(View.VISIBLE);
        }
        if (position == 3) {
            holder.name.setText("完成");
            // The disabled icon is set as the view background, not its image drawable, and text
            // colour, weight and connectors are left as inflated.
            holder.img.setBackgroundResource(R.mipmap.icon_allot_item_item_disable);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count matching the four hard-coded positions in onBindViewHolder.
        return 4;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        View view1;
        View view2;
        ImageView tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            tag = itemView.findViewById(R.id.tag);
        }
    }

}
