/*
 * Turns one goods line of a stock order into an expandable row. The constructor copies display
 * fields from OrderStockGoodsItem, resolves the order type string to a StorageEnum and builds SKU
 * children through StorageGoodsSkuFactory. That enum then drives both the view type the adapter
 * sees and the wording and coloring of the count summary built in getSpanString. In the styled
 * cases increases use color_1678FF and decreases use color_ff3715, all in bold.
 */
package com.android.app.haidaishop.bus.repertory.adapter.node;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.bus.repertory.factory.StorageGoodsSkuFactory;
import com.android.app.haidaishop.mvvm.bind.ISpanString;
import com.android.app.haidaishop.service.data.OrderStockGoodsItem;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class StorageInOutOrderGoodsNode extends BaseExpandNode implements ISpanString {
    public String goodsName;


    public String imgPath;
    public Integer addNum;
    public Integer subtractNum;
    public String remark;
    public Integer goodsNum;
    public Integer price;
    public Long orderGoodsId;
    public StorageEnum storageEnum;
    public String reason; //原因
    public List<BaseNode> skuList;
    /**
     * Preconditions: storeGoodsBaseDo, addNum and subtractNum must be non-null, since the counts
     * are unboxed, and orderType must exactly name a StorageEnum constant or valueOf throws
     * IllegalArgumentException. Example: addNum 3 and subtractNum -2 give subtractNum 2 and
     * goodsNum 5.
     */
    public StorageInOutOrderGoodsNode(OrderStockGoodsItem orderStockGoodsItem, String orderType) {

        this.goodsName = GoodsSettingHelper.getGoodsNameAndSerial(orderStockGoodsItem.storeGoodsBaseDo.goodsSerial, orderStockGoodsItem.storeGoodsBaseDo.goodsName);

        this.imgPath = OssGetHelper.jointImgPath(orderStockGoodsItem.storeGoodsBaseDo.imgPath, orderStockGoodsItem.storeGoodsBaseDo.cover);
        this.addNum = orderStockGoodsItem.addNum;
        this.subtractNum = Math.abs(orderStockGoodsItem.subtractNum);
        this.goodsNum = orderStockGoodsItem.addNum + Math.abs(orderStockGoodsItem.subtractNum);
        this.storageEnum = StorageEnum.valueOf(orderType);
        // A null remark becomes empty, which hasRemark treats as no remark.
        this.remark = orderStockGoodsItem.remark == null ? "" : orderStockGoodsItem.remark;
        // Must run after storageEnum is set, since the factory receives it.
        this.skuList = StorageGoodsSkuFactory.getInOutGoodsSku(orderStockGoodsItem.orderGoodsVoList, storageEnum);
        this.orderGoodsId = orderStockGoodsItem.id;
        this.price = orderStockGoodsItem.price;
        this.setExpanded(false);
    }

    /**
     * The ordinal doubles as the adapter view type, so adding or reordering enum constants shifts
     * it.
     */
    public int getType(){
        return storageEnum.ordinal();
    }


    @Override
    public List<BaseNode> getChildNode() {
        return skuList;
    }

    public boolean hasRemark(){
        return !TextUtils.isEmpty(remark);
    }

    @Override
    public Spannable getSpanString(Context context, String format) {
        String str = null;
        SpannableString spannableString = null;
        switch (storageEnum){
            // Transfer rows return plain text with no bold or color.
            case TRANSFER_IN:
                spannableString = new SpannableString("入库数" + addNum);
                break;
            case TRANSFER_OUT:
                spannableString = new SpannableString("出库数" + subtractNum);
                break;
            // Out kinds and in kinds style the whole text, e.g. goodsNum 5 gives "出库5" fully bold
            // in color_1678FF.
            case DIRECT_OUT:
            case DELIVER_OUT:
            case SUBSTANDARD_OUT:
            case DISTRIBUTION_OUT:
                //出库
                str = "出库"+ goodsNum;
                spannableString = new SpannableString(str);
                //加粗
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1678FF)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case DIRECT_IN:
            case BACK_IN:
            case DISTRIBUTION_IN:
            case SUBSTANDARD_BACK:
                //入库
                str = "入库"+goodsNum;
                spannableString= new SpannableString(str);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD),0,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1678FF)),0,str.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case ADJUST:
            case EXCHANGE_ADJUST:
            case INVENTORY_ADJUST:
            case INVENTORY_SUBSTANDARD_ADJUST:
            case SUBSTANDARD_ADJUST:
                //调整
                String part1 = "增加"+addNum + " " ;
                String part2 = "减少"+ subtractNum;
                str = part1 + part2;
                spannableString= new SpannableString(str);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1678FF)), 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), part1.length(),str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff3715)),part1.length(),str.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                break;
            case SUBSTANDARD_RECOVER:
                // 次品改成正品
                part1 = "正品增加" + goodsNum + " " ;
                part2 = "次品减少" + goodsNum;
                str = part1 + part2;
                spannableString= new SpannableString(str);
                //增加
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1678FF)), 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //减少
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), part1.length(),str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff3715)),part1.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                break;
            case SUBSTANDARD_RECORD:
                // 正品改成次品
                part1 = "次品增加" + goodsNum;
                part2 = "正品减少" + goodsNum + " ";
                // Order is reversed: the decrease part2, with its trailing space, comes first in
                // color_ff3715 and the increase follows in color_1678FF, e.g. "正品减少5 次品增加5".
                str = part2 + part1;
                spannableString= new SpannableString(str);
                //减少
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, part2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff3715)), 0, part2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //增加
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), part2.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1678FF)), part2.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                break;
        }
        return spannableString;
    }
}
