/*
 * Row model for one pending order section (new sale, added purchase, owed-goods return or goods
 * return) built around a CreateSaleReq. The int type decides the label, the colour, whether tax is
 * shown, and which goods and totals getText summarises. saleReq must be set before getText is
 * called.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import android.text.SpannableString;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleGoodsReq;
import com.android.app.haidaishop.utils.PriceUtils;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 每个加单，新单行数据
 */
public class OrdersInfoBean extends BaseExpandNode {

    public static final int TYPE_BUY=0;//购货
    public static final int TYPE_OWE=1;//欠货
    public static final int TYPE_RETURN=2;//退货
    public static final int TYPE_CREATE=3;//新建销售


    /**
     * Holds one of the TYPE_ constants; getTypeName labels any other value as a sale.
     */
    public int type;
    public CreateSaleReq saleReq;
    public boolean flex;
    public List<BaseNode> childNode;

    public OrdersInfoBean(int type){
        this.type=type;
    }

    public String getTypeName(){
        if(type==TYPE_BUY){
            return "加购";
        }else if(TYPE_OWE==type){
            return "退欠货";
        }else if(TYPE_RETURN==type){
            return "退实物";
        }else{
            return "销售";
        }
    }

    //是否退欠货
    public boolean isOwe(){
        return TYPE_OWE==this.type;
    }

    //是否退实物
    public boolean isReturn(){
        return TYPE_RETURN==this.type;
    }

    public int getTypeColor(){
        // The two return kinds share one colour resource, and every other type uses the other one.
        if(TYPE_RETURN==this.type||TYPE_OWE==this.type){
            return R.color.color_ff3715;
        }else{
            return R.color.color_1678FF;
        }
    }



    public void setChildNode(List<BaseNode> childNode){
        this.childNode=childNode;
    }

    public SpannableString getText(){
        int goodsCount=0;//商品款数
        // Counts the styles whose request type matches this section: NORMAL_SALE for create and
        // buy, CHANGE_BACK_ORDER for owed goods and RETURN_GOODS for returns; an unknown section
        // type counts none.
        for(SaleGoodsReq goodsReq:saleReq.goodsList){
            switch (this.type){
                case TYPE_CREATE:
                case TYPE_BUY:
                    if("NORMAL_SALE".equals(goodsReq.type)){
                        goodsCount++;
                    }
                    break;
                case TYPE_OWE:
                    if("CHANGE_BACK_ORDER".equals(goodsReq.type)){
                        goodsCount++;
                    }
                    break;
                case TYPE_RETURN:
                    if("RETURN_GOODS".equals(goodsReq.type)){
                        goodsCount++;
                    }
                    break;
            }

        }

        String goodsnum=String.valueOf(goodsCount);//商品款数
        // Create and buy show incrementNum, and the two return kinds show decrementNum.
        String payCount=String.valueOf(TYPE_BUY==this.type||TYPE_CREATE==this.type?saleReq.incrementNum:saleReq.decrementNum);//商品数量
        String price="";//应付金额

        if(TYPE_BUY==this.type||TYPE_CREATE==this.type){//购货增数量展示
            price="¥"+PriceUtils.intToFloatToString(saleReq.incrementAmount.intValue());
        }else{
            // The decrement is shown as a minus sign plus its absolute value, so stored values of
            // -1500 and 1500 render the same; the boxed amount must be non-null.
            price="-¥"+PriceUtils.intToFloatToString(Math.abs(saleReq.decrementAmount.intValue()));
        }

        StringBuffer buffer=new StringBuffer();
         buffer.append(goodsnum)
                .append("款")
                .append("/")
                .append("数量")
                .append(payCount)
                .append("/")
                .append("金额")
                .append(price);
        // For 2 styles and 8 pieces the text reads 2款/数量8/金额 followed by the price; no spans are
        // applied.
        SpannableString spannableString=new SpannableString(buffer);
        return spannableString;
    }

    public boolean showTax(){
        // Tax shows only for create and buy, the same types that use increment totals in getText.
        return TYPE_CREATE==this.type||TYPE_BUY==this.type;
    }
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
