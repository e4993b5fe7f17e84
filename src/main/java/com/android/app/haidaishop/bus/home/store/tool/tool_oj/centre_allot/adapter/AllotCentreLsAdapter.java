/*
 * Binds each transfer record into one row of a paged list that has a load-more footer, and
 * registers the row's tappable child views so the host can handle their clicks. For each row,
 * convert picks the schedule grid width and the header by order type. It then compares the current
 * store with the record's shipping store and calls one count builder and one button-state setter,
 * both keyed on the record's status. The button setters share the row's in and change views and
 * some of them relabel those views, so the holder keeps the layout's original texts and the
 * setters restore them when a row is rebound.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.widget.ListRemarksRecyclerView;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AllotCentreLsAdapter extends BaseQuickAdapter<TransferDo, AllotCentreLsAdapter.ViewHolder> implements LoadMoreModule {
    public AllotCentreLsAdapter() {
        super(R.layout.item_allot_centre_ls_in);
        // The footer view is replaced once here, and the host drives paging through this same
        // load-more module.
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
        // Taps on these ids arrive through the adapter's child-click listener, which reports the
        // tapped view, so the host can tell which part of a row was pressed and not just which
        // row.
        addChildClickViewIds(R.id.in,
                R.id.dt,
                R.id.status,
                R.id.docum,
                R.id.count,
                R.id.schedule,
                R.id.change,
                R.id.finish,
                R.id.status_top,
                R.id.rl,
                R.id.cancel
        );
    }

    @Override
    protected void convert(ViewHolder holder, TransferDo item) {
        // The schedule grid has 3 columns for ORDERTYPE[0] and 4 for any other type; a new
        // schedule adapter is built on every bind, so a recycled row never keeps another
        // transfer's steps.
        if (item.orderType.equals(TransferDo.ORDERTYPE[0])) {
            holder.schedule.setLayoutManager(new GridLayoutManager(holder.schedule.getContext(), 3, LinearLayoutManager.VERTICAL, false));
        } else {
            holder.schedule.setLayoutManager(new GridLayoutManager(holder.schedule.getContext(), 4, LinearLayoutManager.VERTICAL, false));
        }
        holder.schedule.setAdapter(new AllotScheduleLsAdapter(getContext(), item));

        // Both visibility checks use the same CANCELED[1] test; the cancel icon falls back to
        // INVISIBLE, which keeps its space in the layout, while the mask falls back to GONE, which
        // removes it.
        if(item.canceled.equals(TransferDo.CANCELED[1])) {
            holder.cancel.setVisibility(View.VISIBLE);
        } else {
            holder.cancel.setVisibility(View.INVISIBLE);
        }

        if(item.canceled.equals(TransferDo.CANCELED[1])) {
            //显示已取消遮罩
            holder.maskLayer.setVisibility(View.VISIBLE);
        } else {
            //不显示
            holder.maskLayer.setVisibility(View.GONE);
        }
        // Remarks are passed to the row's remark list on every bind, so a recycled row shows only
        // this record's remarks.
        holder.remarksRecyclerView.setRemarkData(item.remarks);

        // 单号去掉前6位及前导零
        String substring = item.orderSerial.substring(6, item.orderSerial.length()).replaceAll("^(0+)", "");
        // Worked example for the trimmed serial: "ABCDEF000123" loses its first six characters to
        // give "000123", then its leading zeros to give "123", which is shown here as "#123"; the
        // serial needs at least six characters for substring to succeed.
        if (item.orderType.equals(TransferDo.ORDERTYPE[1])) {
            holder.num.setVisibility(View.VISIBLE);
            holder.num.setText("#" + substring);

            // setCompoundDrawables draws only a drawable whose bounds are set, so the bounds are
            // set to its minimum size before it is attached.
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_apply_in);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.status_top.setCompoundDrawables(drawable, null, null, null);

            // If this store is not the shipping store, then this store is the receiver that
            // applied, and the row names the shipping store.
            if (UserUtils.getCurrStoreId() != item.stockOutDeptId) {
                //本店申请调入
                holder.status_top.setText("本店申请调入");
                holder.status.setText("他店：" + item.stockOutDeptName);

                applyTypeInCount(holder, item);
                applyBtnInStatus(holder, item);
            } else {
                //他店申请调出
                holder.status_top.setText("他店申请调出");
                // Otherwise this store ships the goods, so the row names the receiving store
                // instead.
                holder.status.setText("他店：" + item.stockInDeptName);

                applyTypeOutCount(holder, item);
                applyBtnOutStatus(holder, item);
            }
        }

        // Direct transfers hide the separate number view and put the trimmed serial into the
        // header text, for example "(#123)".
        if (item.orderType.equals(TransferDo.ORDERTYPE[0])) {
            holder.num.setVisibility(View.GONE);
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_apply_in_other);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.status_top.setCompoundDrawables(drawable, null, null, null);

            // Same direction test as for applications: the current store id is compared with the
            // shipping store's id.
            if (UserUtils.getCurrStoreId() != item.stockOutDeptId) {
                //他店直接调入
                holder.status_top.setText("他店直接调入 (#" + substring + ")");
                holder.status.setText("他店：" + item.stockOutDeptName);

                directTypeInCount(holder, item);
                directBtnInStatus(holder, item);
            } else {
                //直接调出到他店
                holder.status_top.setText("直接调出到他店 (#" + substring + ")");
                holder.status.setText("他店：" + item.stockInDeptName);

                directTypeOutCount(holder, item);
                directBtnOutStatus(holder, item);
            }
        }

        // Time and follower are written for every row, whatever its type or direction.
        holder.dt.setText(item.customizeTime);
        holder.docum.setText("跟单 " + item.createdByName);
    }

    /**
     * Caches the row's views once, so binding does no lookups, and keeps the two button labels
     * from the layout.
     */
    public static class ViewHolder extends BaseViewHolder {
        TextView num;
        TextView dt;
        TextView status;
        TextView docum;
        TextView count;
        RecyclerView schedule;
        TextView change;
        TextView finish;
        TextView in;
        TextView status_top;
        LinearLayout rl;
        ImageView cancel;
        ListRemarksRecyclerView remarksRecyclerView;
        View maskLayer;
        CharSequence inLabel;
        CharSequence changeLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            num = itemView.findViewById(R.id.num);
            dt = itemView.findViewById(R.id.dt);
            status = itemView.findViewById(R.id.status);
            docum = itemView.findViewById(R.id.docum);
            count = itemView.findViewById(R.id.count);
            schedule = itemView.findViewById(R.id.schedule);
            change = itemView.findViewById(R.id.change);
            finish = itemView.findViewById(R.id.finish);
            in = itemView.findViewById(R.id.in);
            status_top = itemView.findViewById(R.id.status_top);
            rl = itemView.findViewById(R.id.rl);
            cancel = itemView.findViewById(R.id.cancel);
            maskLayer = itemView.findViewById(R.id.view_mask_layer);
            remarksRecyclerView = itemView.findViewById(R.id.rv_remark);
            // The layout's original labels are captured before any bind can relabel these views;
            // the outgoing setters overwrite them with "出库" and "修改出库数", and the incoming setters
            // write these saved labels back when a recycled row is bound.
            inLabel = in.getText();
            changeLabel = change.getText();
        }
    }

    /**
     * The count text grows with the status. For example, applyStyleNum 2 and applyNum 10 give
     * "申请2款10" at STATUS[0]; STATUS[1] appends the stock-out part, and STATUS[2] and STATUS[3]
     * also append the stock-in part.
     */
    private void applyTypeInCount(ViewHolder holder, TransferDo item) {
        if (item.status.equals(TransferDo.STATUS[0])) {
            holder.count.setText("申请" + item.applyStyleNum + "款" + item.applyNum);
        }
        if (item.status.equals(TransferDo.STATUS[1])) {
            holder.count.setText("申请" + item.applyStyleNum + "款" + item.applyNum + "/出库" + item.stockOutStyleNum + "款" + item.stockOutNum);
        }
        if (item.status.equals(TransferDo.STATUS[2])) {
            holder.count.setText("申请" + item.applyStyleNum + "款" + item.applyNum + "/出库" + item.stockOutStyleNum + "款" + item.stockOutNum + "/入库" + item.stockInStyleNum + "款" + item.stockInNum);
        }
        if (item.status.equals(TransferDo.STATUS[3])) {
            holder.count.setText("申请" + item.applyStyleNum + "款" + item.applyNum + "/出库" + item.stockOutStyleNum + "款" + item.stockOutNum + "/入库" + item.stockInStyleNum + "款" + item.stockInNum);
        }
    }

    /**
     * This produces the same text as applyTypeInCount for every status, so the direction only
     * changes the buttons, not the count.
     */
    private void applyTypeOutCount(ViewHolder holder, TransferDo item) {
        if (item.status.equals(TransferDo.STATUS[0])) {
            holder.count.setText("申请" + item.applyStyleNum + "款" + item.applyNum);
        }
        if (item.status.equals(TransferDo.STATUS[1])) {
            holder.count.setText("申请" + item.applyStyleNum + "款" + item.applyNum + "/出库" + item.stockOutStyleNum + "款" + item.stockOutNum);
        }
        if (item.status.equals(TransferDo.STATUS[2])) {
            holder.count.setText("申请" + item.applyStyleNum + "款" + item.applyNum + "/出库" + item.stockOutStyleNum + "款" + item.stockOutNum + "/入库" + item.stockInStyleNum + "款" + item.stockInNum);
        }
        if (item.status.equals(TransferDo.STATUS[3])) {
            holder.count.setText("申请" + item.applyStyleNum + "款" + item.applyNum + "/出库" + item.stockOutStyleNum + "款" + item.stockOutNum + "/入库" + item.stockInStyleNum + "款" + item.stockInNum);
        }
    }

    /**
     * The button bar is hidden at STATUS[0] and STATUS[3], which leaves no action for the applying
     * store at those stages.
     */
    private void applyBtnInStatus(ViewHolder holder, TransferDo item) {
        if (item.status.equals(TransferDo.STATUS[0])) {
            holder.rl.setVisibility(View.GONE);
        }
        // At STATUS[1] all three buttons are shown, and in and change get their layout labels back
        // in case a recycled row had relabelled them.
        if (item.status.equals(TransferDo.STATUS[1])) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.in.setVisibility(View.VISIBLE);
            holder.in.setText(holder.inLabel);
            holder.in.setEnabled(true);
            holder.change.setVisibility(View.VISIBLE);
            holder.change.setText(holder.changeLabel);
            holder.finish.setVisibility(View.VISIBLE);
        }
        // At STATUS[2] the in button is removed, while change and finish are shown and enabled.
        if (item.status.equals(TransferDo.STATUS[2])) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.in.setVisibility(View.GONE);
            holder.change.setVisibility(View.VISIBLE);
            holder.change.setText(holder.changeLabel);
            holder.change.setEnabled(true);
            holder.finish.setVisibility(View.VISIBLE);
            holder.finish.setEnabled(true);
        }
        if (item.status.equals(TransferDo.STATUS[3])) {
            holder.rl.setVisibility(View.GONE);
        }
    }

    /**
     * For the shipping side of an application, STATUS[0] shows only the in view, relabelled "出库"
     * so that it acts as the stock-out button.
     */
    private void applyBtnOutStatus(ViewHolder holder, TransferDo item) {
        if (item.status.equals(TransferDo.STATUS[0])) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.in.setVisibility(View.VISIBLE);
            holder.in.setEnabled(true);
            holder.in.setText("出库");
            holder.change.setVisibility(View.GONE);
            holder.finish.setVisibility(View.GONE);
        }
        // STATUS[1] and STATUS[2] set the same state: only change is shown, relabelled "修改出库数".
        if (item.status.equals(TransferDo.STATUS[1])) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.in.setVisibility(View.GONE);
            holder.change.setVisibility(View.VISIBLE);
            holder.change.setEnabled(true);
            holder.change.setText("修改出库数");
            holder.finish.setVisibility(View.GONE);
        }
        if (item.status.equals(TransferDo.STATUS[2])) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.in.setVisibility(View.GONE);
            holder.change.setVisibility(View.VISIBLE);
            holder.change.setEnabled(true);
            holder.change.setText("修改出库数");
            holder.finish.setVisibility(View.GONE);
        }
        if (item.status.equals(TransferDo.STATUS[3])) {
            holder.rl.setVisibility(View.GONE);
        }
    }

    /*******************************************
     * 他店直接  调入
     *******************************************/
    private void directTypeInCount(ViewHolder holder, TransferDo item) {
        // There is no STATUS[0] text, so the count starts from stock-out. For example,
        // stockOutStyleNum 3 and stockOutNum 12 give "出库3款12", and STATUS[2] and STATUS[3] append
        // the stock-in part.
        if (item.status.equals(TransferDo.STATUS[1])) {
            holder.count.setText("出库" + item.stockOutStyleNum + "款" + item.stockOutNum);
        }
        if (item.status.equals(TransferDo.STATUS[2])) {
            holder.count.setText("出库" + item.stockOutStyleNum + "款" + item.stockOutNum + "/入库" + item.stockInStyleNum + "款" + item.stockInNum);
        }
        if (item.status.equals(TransferDo.STATUS[3])) {
            holder.count.setText("出库" + item.stockOutStyleNum + "款" + item.stockOutNum + "/入库" + item.stockInStyleNum + "款" + item.stockInNum);
        }
    }

    /*******************************************
     * 直接调出到他店
     *******************************************/
    private void directTypeOutCount(ViewHolder holder, TransferDo item) {
        // This produces the same text as directTypeInCount for each status it handles.
        if (item.status.equals(TransferDo.STATUS[1])) {
            holder.count.setText("出库" + item.stockOutStyleNum + "款" + item.stockOutNum);
        }
        if (item.status.equals(TransferDo.STATUS[2])) {
            holder.count.setText("出库" + item.stockOutStyleNum + "款" + item.stockOutNum + "/入库" + item.stockInStyleNum + "款" + item.stockInNum);
        }
        if (item.status.equals(TransferDo.STATUS[3])) {
            holder.count.setText("出库" + item.stockOutStyleNum + "款" + item.stockOutNum + "/入库" + item.stockInStyleNum + "款" + item.stockInNum);
        }
    }

    /**
     * Same states as applyBtnInStatus for STATUS[1] through STATUS[3], with no STATUS[0] branch.
     */
    private void directBtnInStatus(ViewHolder holder, TransferDo item) {
        if (item.status.equals(TransferDo.STATUS[1])) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.in.setVisibility(View.VISIBLE);
            holder.in.setText(holder.inLabel);
            holder.in.setEnabled(true);
            holder.change.setVisibility(View.VISIBLE);
            holder.change.setText(holder.changeLabel);
            holder.finish.setVisibility(View.VISIBLE);
        }
        if (item.status.equals(TransferDo.STATUS[2])) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.in.setVisibility(View.GONE);
            holder.change.setVisibility(View.VISIBLE);
            holder.change.setText(holder.changeLabel);
            holder.change.setEnabled(true);
            holder.finish.setVisibility(View.VISIBLE);
            holder.finish.setEnabled(true);
        }
        if (item.status.equals(TransferDo.STATUS[3])) {
            holder.rl.setVisibility(View.GONE);
        }
    }

    /**
     * Same states as applyBtnOutStatus for STATUS[1] through STATUS[3], with no STATUS[0] branch.
     */
    private void directBtnOutStatus(ViewHolder holder, TransferDo item) {
        if (item.status.equals(TransferDo.STATUS[1])) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.in.setVisibility(View.GONE);
            holder.change.setVisibility(View.VISIBLE);
            holder.change.setEnabled(true);
            holder.change.setText("修改出库数");
            holder.finish.setVisibility(View.GONE);
        }
        if (item.status.equals(TransferDo.STATUS[2])) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.in.setVisibility(View.GONE);
            holder.change.setVisibility(View.VISIBLE);
            holder.change.setEnabled(true);
            holder.change.setText("修改出库数");
            holder.finish.setVisibility(View.GONE);
        }
        if (item.status.equals(TransferDo.STATUS[3])) {
            holder.rl.setVisibility(View.GONE);
        }
    }

}
