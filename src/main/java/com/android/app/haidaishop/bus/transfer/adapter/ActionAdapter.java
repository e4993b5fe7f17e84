/*
 * Binds transfer-order action records into a list, one row per action. For each record, convert
 * reads the action type once and derives three texts from it: a stock-order label via getName, a
 * title via getTitle, and a style and piece count summary via getCollect. The operator line is
 * filled from the creator name directly. The helpers are plain switches on the type, so adding an
 * action type means extending each of them.
 */
package com.android.app.haidaishop.bus.transfer.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.bean.ActionEnum;
import com.android.app.haidaishop.databinding.ListItemTransferActionBinding;
import com.android.app.haidaishop.service.data.TransferActionDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Single-layout adapter: every row inflates list_item_transfer_action and is bound through its
 * data-binding holder.
 */
public class ActionAdapter extends BaseQuickAdapter<TransferActionDo, BaseDataBindingHolder<ListItemTransferActionBinding>> {


    public ActionAdapter() {
        super(R.layout.list_item_transfer_action);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemTransferActionBinding> holder, TransferActionDo item) {
        holder.getDataBinding().operator.setText("操作："+item.createdByName);
        ActionEnum actionEnumType = item.getType();
        String name = getName(actionEnumType, item.orderStockSerial);
        holder.getDataBinding().orderNameNum.setText(name);
        // The order-number view collapses (GONE rather than INVISIBLE) when getName returns empty,
        // which happens for every type outside the stock-out and stock-in groups.
        holder.getDataBinding().orderNameNum.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        holder.getDataBinding().title.setText(getTitle(actionEnumType));
        holder.getDataBinding().collect.setText(getCollect(actionEnumType, item));

    }

    /**
     * Maps each action type to its icon; CREATE and MODIFY share one icon, and FINISH plus any
     * unlisted type fall through to the finish icon.
     */
    private @DrawableRes
    int getLogoImg(ActionEnum type) {
        switch (type) {
            case CREATE:
            case MODIFY:
                return R.mipmap.icon_action_create;
            case CANCEL:
                return R.mipmap.icon_action_cancel;
            case STOCK_OUT:
                return R.mipmap.icon_action_out;
            case STOCK_OUT_MODIFY:
                return R.mipmap.icon_action_edit_out;
            case STOCK_OUT_CANCEL:
                return R.mipmap.icon_action_cancel_out;
            case STOCK_IN:
                return R.mipmap.icon_action_in;
            case STOCK_IN_MODIFY:
                return R.mipmap.icon_action_edit_in;
            case STOCK_IN_CANCEL:
                return R.mipmap.icon_action_cancel_in;
            case FINISH:
            default:
                return R.mipmap.icon_action_finish;
        }
    }

    /**
     * Picks which count pair to show by action type and formats it as styles then pieces. For
     * creating, editing and cancelling the order, the requested counts are used unless they are
     * null or zero, in which case the stock-out counts stand in: applyStyleNum 0 with
     * stockOutStyleNum 3 yields 3. STOCK_OUT_CANCEL, STOCK_IN_CANCEL and any other type hit the
     * default and return an empty string.
     */
    private String getCollect(ActionEnum type, TransferActionDo item) {
        Integer styleNum;
        Integer num;
        switch (type) {
            case CREATE:
            case MODIFY:
            case CANCEL:
                styleNum = item.applyStyleNum == null || item.applyStyleNum == 0 ? item.stockOutStyleNum : item.applyStyleNum;
                num = item.applyNum == null || item.applyNum == 0 ? item.stockOutNum : item.applyNum;
                break;
            case STOCK_OUT:
            case STOCK_OUT_MODIFY:
                styleNum = item.stockOutStyleNum;
                num = item.stockOutNum;
                break;
            case STOCK_IN:
            case STOCK_IN_MODIFY:
            case FINISH:
                styleNum = item.stockInStyleNum;
                num = item.stockInNum;
                break;
            default:
                return "";
        }
        return String.format("%d款 %d件", styleNum, num);
    }

    /**
     * Static so titles can be looked up without an adapter; FINISH has no case of its own and gets
     * the default title along with any unlisted type.
     */
    public static String getTitle(ActionEnum type) {
        switch (type) {
            case CREATE:
                return "创建单据";
            case MODIFY:
                return "编辑单据";
            case CANCEL:
                return "撤销单据";
            case STOCK_OUT:
                return "出库";
            case STOCK_OUT_MODIFY:
                return "编辑出库数";
            case STOCK_OUT_CANCEL:
                return "撤销出库单";
            case STOCK_IN:
                return "入库";
            case STOCK_IN_MODIFY:
                return "编辑入库数";
            case STOCK_IN_CANCEL:
                return "撤销入库单";
            default:
                return "完成调拨";
        }
    }

    /**
     * Builds the order label for stock-movement actions: the out or in label, a space, then
     * orderName, so STOCK_IN with serial S01 gives the in-order label followed by " S01". Other
     * types return empty so convert can hide the view.
     */
    private String getName(ActionEnum type, String orderName) {
        StringBuffer buffer = new StringBuffer();
        switch (type) {
            case STOCK_OUT:
            case STOCK_OUT_MODIFY:
            case STOCK_OUT_CANCEL:
                buffer.append("调拨出库单");
                break;
            case STOCK_IN:
            case STOCK_IN_MODIFY:
            case STOCK_IN_CANCEL:
                buffer.append("调拨入库单");
                break;
            default:
                return "";
        }
        return buffer.append(" ").append(orderName).toString();
    }
}
