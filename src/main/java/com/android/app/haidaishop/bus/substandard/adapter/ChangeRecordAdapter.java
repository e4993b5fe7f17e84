/*
 * Shows stock change records as rows, with paging through the load-more module. Each row shows the
 * type, a coloured change amount, operator, date and a cancelled mark. In select mode the row
 * number gives way to a select button whose state comes from a list of record ids handed in by the
 * caller.
 */
package com.android.app.haidaishop.bus.substandard.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.service.data.OrderStockDo;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordAdapter extends BaseQuickAdapter<OrderStockDo,BaseViewHolder> implements LoadMoreModule {

    /**
     * Chosen once at construction: true shows the select button in place of the row number.
     */
    private final boolean select;

    /**
     * Ids of the chosen records; setSelectList replaces this with the caller's own list.
     */
    private List<Long> selectList;

    public ChangeRecordAdapter(boolean select) {
        super(R.layout.list_item_change_record);
        this.select = select;
        selectList = new ArrayList<>();
        // Sets the footer used while the next page loads; other load-more settings stay with the
        // caller.
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
        // Only clicks on select_btn are passed on as child clicks; the listener for them is set
        // from outside this adapter.
        addChildClickViewIds(R.id.select_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderStockDo item) {
        // setVisible hides the number but keeps its space, while setGone removes the button from
        // the layout, so the row keeps its width in both modes.
        holder.setVisible(R.id.num, !select);
        holder.setGone(R.id.select_btn, !select);
        // setSelectList may have set this to null, in which case the button keeps whatever state
        // it already had.
        if(selectList != null){
            holder.getView(R.id.select_btn).setSelected(selectList.contains(item.id));
        }
        // The number is the position in the adapter plus one, so the first row shows 1.
        holder.setText(R.id.num,String.valueOf(holder.getAdapterPosition() + 1));
        holder.setText(R.id.type,item.getOrderTypeName());
        // E.g. addNum 5 and subtractNum 3 give "+5/3" with frontLength 2; addNum 0 and subtractNum
        // 3 give "3" with frontLength 0; both zero give an empty text.
        String changeNum = item.addNum == 0 ? "" : "+" + item.addNum;
        int frontLength = changeNum.length();
        changeNum += item.subtractNum == 0 ? "" : (TextUtils.isEmpty(changeNum) ? "" : "/") + item.subtractNum;
        SpannableString spannableString = new SpannableString(changeNum);
        // With no added part, the whole text takes the red colour; otherwise the "+n" part is dark
        // and the part from the slash on is red, so for "+5/3" chars 0 to 2 are dark and 2 to 4
        // are red.
        if(frontLength == 0){
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_fd0000)), 0, changeNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_333333)), 0, frontLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (changeNum.length() > frontLength) {
                spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_fd0000)), frontLength, changeNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The cancelled icon shows only when canceled is exactly "CANCELED".
        holder.setGone(R.id.iv_repeal,!"CANCELED".equals(item.canceled));
        holder.setText(R.id.num_change, spannableString);
        holder.setText(R.id.operator,item.createdByName);
        // Shows only the text before the first space of customizeTime.
        holder.setText(R.id.time, item.customizeTime.split(" ")[0]);
        int colorId, bgId;
        // Enum.valueOf throws if orderType is not the name of a StorageEnum constant. Known types
        // fall into three colour and background groups, and every other type uses the fourth
        // style.
        StorageEnum enumInfo = StorageEnum.valueOf(item.orderType);
        switch (enumInfo) {
            case TRANSFER_IN://调货入库、调拨入库
            case DISTRIBUTION_IN://分销入库
            case SUBSTANDARD_TRANSFER_IN: // 残次商品调货入库
                colorId = R.color.color_1678FF;
                bgId = R.drawable.bg_record_type1;
                break;
            case DELIVER_OUT:
            case TRANSFER_OUT:
            case SUBSTANDARD_TRANSFER_OUT:
            case DISTRIBUTION_OUT://分销出库
                colorId = R.color.color_FF7532;
                bgId = R.drawable.bg_record_type2;
                break;
            case ADJUST://调整
            case INVENTORY_ADJUST: //盘点调整
            case EXCHANGE_ADJUST://兑换调整
            case INVENTORY_SUBSTANDARD_ADJUST: // 残品盘点调整
                colorId = R.color.color_01B55E;
                bgId = R.drawable.bg_record_type3;
                break;
            default:
                colorId = R.color.color_333333;
                bgId = R.drawable.bg_record_type4;
                break;
        }
        ((TextView)holder.getView(R.id.type)).setTextColor(getContext().getResources().getColor(colorId));
        holder.getView(R.id.type).setBackground(getContext().getResources().getDrawable(bgId));
    }

    /**
     * The list is stored, not copied, so later changes the caller makes to it show up at the next
     * bind; the caller must ask for a refresh itself.
     */
    public void setSelectList(List<Long> selectList){
        this.selectList = selectList;
    }
}
