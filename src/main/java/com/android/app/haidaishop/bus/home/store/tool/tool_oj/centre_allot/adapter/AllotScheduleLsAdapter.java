/*
 * Draws a progress timeline for one transfer order, held in transferDo, as rows that each show a
 * step label, a status icon and two connector views. onBindViewHolder rereads orderType on every
 * bind. It hands the row to direct, the three-step flow, when orderType equals ORDERTYPE[0], and
 * to apply, the four-step flow, otherwise. Each flow turns status into a current stage number and
 * then styles the bound row by comparing its position with that stage. Earlier steps get green
 * bold text and the enable icon, the current step gets the finish icon, and later steps get only
 * the disable icon.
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
import com.android.app.haidaishop.service.data.TransferDo;

public class AllotScheduleLsAdapter extends RecyclerView.Adapter<AllotScheduleLsAdapter.ViewHolder> {
    // 3/4   1:待出库；2：已出入待收货；3：已收货；4：完成

    private final Context mContext;
    /**
     * Kept as the passed reference; orderType, status and difference are read from it on each bind
     * rather than copied out here.
     */
    private final TransferDo transferDo;
    /**
     * Row count fixed in the constructor; it must agree with the flow onBindViewHolder picks, 3
     * rows for direct and 4 for apply.
     */
    private final int size;


    /**
     * transferDo and its orderType must be non-null here, since equals is called on orderType.
     */
    public AllotScheduleLsAdapter(Context context, TransferDo transferDo) {
        mContext = context;
        this.transferDo = transferDo;
        if (transferDo.orderType.equals(TransferDo.ORDERTYPE[0])) {
            size = 3;
        } else {
            size = 4;
        }
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allot_schedule_in, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (transferDo.orderType.equals(TransferDo.ORDERTYPE[0])) {
            direct(holder, position);
        } else {
            apply(holder, position);
        }
    }

    /**
     * Four-step flow with 待出库, 已出待收, 已收货 and 完成 at positions 0 to 3, so stages run 1 to 4.
     */
    private void apply(@NonNull ViewHolder holder, int position) {

        int stage = 1; //用于判断当前阶段
        // Status maps to stage as STATUS[1] to 2, STATUS[2] to 3 and STATUS[3] to 4; STATUS[0] or
        // any other value leaves stage at 1.
        if (transferDo.status.equals(TransferDo.STATUS[1])) {
            stage = 2;
        }
        if (transferDo.status.equals(TransferDo.STATUS[2])) {
            stage = 3;
        }
        if (transferDo.status.equals(TransferDo.STATUS[3])) {
            stage = 4;
        }

        // Position 0 is green and bold in both branches; only the icon tells a passed step
        // (enable, stage above 1) from the current one (finish, stage 1).
        if (position == 0 && stage>1) {
            holder.name.setText("待出库");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_enable);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
        } else if (position == 0) {
            holder.name.setText("待出库");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_finish);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
        }

        //第二阶段
        if (position == 1 && stage == 2) {
            // Worked case: status STATUS[1] gives stage 2, so this row shows the finish icon as
            // current, row 0 shows enable, and rows 2 and 3 fall to their disable branches.
            holder.name.setText("已出待收");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_finish);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
        } else if (position == 1 &&stage > 2) {
            holder.name.setText("已出待收");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_enable);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
        }else if (position == 1) {
            // Step not reached yet: only the text and the disable icon are set, with no bold,
            // colour or connector change.
            holder.name.setText("已出待收");
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_disable);
        }

        //第三个
        if (position == 2 && stage == 3) {
            holder.name.setText("已收货");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_finish);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));

            // The tag icon appears only on the received step, and only when difference equals
            // DIFFERENCE[1]; both the current and the passed branch check it.
            if (transferDo.difference.equals(TransferDo.DIFFERENCE[1])) {
                holder.tag.setVisibility(View.VISIBLE);
            }

        } else if (position == 2 && stage > 3) {
            holder.name.setText("已收货");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_enable);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));

            if (transferDo.difference.equals(TransferDo.DIFFERENCE[1])) {
                holder.tag.setVisibility(View.VISIBLE);
            }

        } else if (position == 2) {
            holder.name.setText("已收货");
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_disable);
        }

        //第四个
        if (position == 3 && stage == 4) {
            // Stage 4 is the highest stage, so this last row is never in the passed state; it is
            // either current or pending.
            holder.name.setText("完成");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_finish);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
        } else if (position == 3) {
            holder.name.setText("完成");
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_disable);
        }
    }

    /**
     * Three-step flow without the outbound-wait step, with 已出待收, 已收货 and 完成 at positions 0 to 2,
     * so stages run 1 to 3.
     */
    private void direct(@NonNull ViewHolder holder, int position) {

        int stage = 1; //用于判断当前阶段
        // STATUS[1] leaves stage at 1, the same as STATUS[0] or an unknown status, so all of them
        // make row 0 the current step.
        if (transferDo.status.equals(TransferDo.STATUS[1])) {
            ;
        }
        if (transferDo.status.equals(TransferDo.STATUS[2])) {
            stage = 2;
        }
        if (transferDo.status.equals(TransferDo.STATUS[3])) {
            stage = 3;
        }

        if (position == 0 && stage>1) {
            holder.name.setText("已出待收");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_enable);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
        } else if (position == 0) {
            holder.name.setText("已出待收");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_finish);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
        }

        //第二阶段
        if (position == 1 && stage == 2) {
            // Example: status STATUS[2] gives stage 2, so row 0 takes enable, this row takes
            // finish and row 2 takes disable.
            holder.name.setText("已收货");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_finish);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            if (transferDo.difference.equals(TransferDo.DIFFERENCE[1])) {
                holder.tag.setVisibility(View.VISIBLE);
            }
        } else if (position == 1 &&stage > 2) {
            holder.name.setText("已收货");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_enable);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            if (transferDo.difference.equals(TransferDo.DIFFERENCE[1])) {
                holder.tag.setVisibility(View.VISIBLE);
            }
        } else if (position == 1) {
            holder.name.setText("已收货");
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_disable);
        }

        //第三个
        if (position == 2 && stage == 3) {
            // Only STATUS[3] reaches stage 3, which marks this final row as current with the
            // finish icon.
            holder.name.setText("完成");
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_finish);
            holder.view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
            holder.view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_44D75C));
        } else if (position == 2){

            holder.name.setText("完成");
            holder.img.setImageResource(R.mipmap.icon_allot_item_item_disable);
        }
    }


    /**
     * Returns the count fixed at construction rather than recomputing it from orderType.
     */
    @Override
    public int getItemCount() {
        return size;
    }

    /**
     * Looks up the five child views of item_allot_schedule_in once per row, so binding does not
     * repeat findViewById.
     */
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
