/*
 * Builds goods rows for the delivery tree from several server shapes, and lets them be cloned and
 * parceled. The constructor sets the shared display fields. Each buildData overload then sets the
 * row's role: a top-level goods row with sale-order children, a goods child under a customer, a
 * selectable goods child under a sale order, or a display-only row from delivery detail.
 * buildSaleOrderChildren and buildCustomerChildren wrap list entries in order and set isLast only
 * on the final one.
 */
package com.android.app.haidaishop.bus.delivery.adapter.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.data.DistributionSaleDo;
import com.android.app.haidaishop.service.data.DistributionSaleGroupGoodsDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送goods item
 */

public class GoodsInfoNodeBean extends BaseSelectedNode implements   Cloneable, Parcelable {


    public String goodsImg;

    public String goodsNameAndSerial;

    /**
     * Count of sale goods entries, which is 0 when the list is null.
     */
    public int orderCount;

    public long goodsId;

    public boolean isLast;

    /**
     * BaseSelectedNode.getKey uses this id when the page is grouped by sale order; only the
     * SaleGoodsListBean overload sets it.
     */
    public long orderSaleGoodsId;

    /**
     * Parent customer id; only the customer-children overload sets it.
     */
    public long customerNodeId;

    public int stockNum;

    public boolean isShopCarItem;

    public int price;
    public int taxPrice;

    public GoodsInfoNodeBean(long id, String imgPath, String cover, int shortageNum, int stockNum, String goodsName, String goodsSerial, List<SaleGoods> saleGoodsList, boolean isLast) {
        setExpanded(false);
        this.goodsId = id;
        this.shortageNum = shortageNum;
        this.stockNum = stockNum;
        goodsNameAndSerial = GoodsSettingHelper.getGoodsNameAndSerial(goodsSerial, goodsName);
        orderCount = saleGoodsList != null ? saleGoodsList.size() : 0;

        // The image path is joined only when both the path and the cover are non-empty. Otherwise
        // goodsImg is an empty string rather than null.
        if (!TextUtils.isEmpty(imgPath) && !TextUtils.isEmpty(cover)) {
            goodsImg = OssGetHelper.jointImgPath(imgPath, cover);
        } else {
            goodsImg = "";
        }
        this.isLast = isLast;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return children;
    }

    /**
     * Top-level goods row: isMainBody is set and isLast is always true. Its sale-order children
     * are built with isMainBody false.
     */
    public static GoodsInfoNodeBean buildData(DistributionSaleGroupGoodsDo goodsData) {
        GoodsInfoNodeBean goods = new GoodsInfoNodeBean(goodsData.goodsId,
                goodsData.imgPath, goodsData.cover, goodsData.shortageNum,
                goodsData.stockNum, goodsData.goodsName, goodsData.goodsSerial,
                goodsData.saleGoodsList, true);
        goods.isMainBody = true;
        goods.children = SaleOrderInfoNodeBean.buildGoodsInfoChildren(goodsData.saleGoodsList, false);
        return goods;
    }

    /**
     * Goods child under a customer: isMainBody stays false, and its sale-order children are built
     * with isMainBody true.
     */
    public static GoodsInfoNodeBean buildData(DistributionSaleGroupGoodsDo goodsData, boolean isLast, long customerId) {
        GoodsInfoNodeBean goods = new GoodsInfoNodeBean(goodsData.goodsId,
                goodsData.imgPath, goodsData.cover, goodsData.shortageNum,
                goodsData.stockNum, goodsData.goodsName, goodsData.goodsSerial,
                goodsData.saleGoodsList, isLast);
        goods.customerNodeId = customerId;
        goods.goodsId = goodsData.goodsId;
        goods.children = SaleOrderInfoNodeBean.buildGoodsInfoChildren(goodsData.saleGoodsList, true);
        return goods;
    }

    /**
     * Goods child under a sale order, enabled for selection and keyed by the sale goods id. Name,
     * image and stock come from storeGoodsOnlyStockDo; shortage and prices come from saleGoodsDo.
     * Both must be non-null.
     */
    public static GoodsInfoNodeBean buildData(DistributionSaleDo.SaleGoodsListBean saleGoodsListBean, boolean isLastGoods) {
        SaleGoods saleGoodsDo = saleGoodsListBean.saleGoodsDo;
        DistributionSaleDo.SaleGoodsListBean.StoreGoodsOnlyStockDoBean onlyStockDo = saleGoodsListBean.storeGoodsOnlyStockDo;
        GoodsInfoNodeBean goodsInfoNodeBean = new GoodsInfoNodeBean(onlyStockDo.goodsId, onlyStockDo.imgPath, onlyStockDo.cover,
                saleGoodsDo.shortageNum, onlyStockDo.stockNum, onlyStockDo.goodsName, onlyStockDo.goodsSerial, null, isLastGoods);
        goodsInfoNodeBean.clickable = true;
        goodsInfoNodeBean.orderSaleGoodsId = saleGoodsListBean.saleGoodsDo.id;
        goodsInfoNodeBean.taxPrice = saleGoodsDo.getTaxPrice();
        goodsInfoNodeBean.price = saleGoodsDo.getPrice();
        return goodsInfoNodeBean;
    }

    /**
     * Display-only row from delivery detail, with shortage and stock 0, no children and isLast
     * false. data.id must be non-null because it is unboxed.
     */
    public static GoodsInfoNodeBean buildData(DeliveryDetailDo.StoreGoodsList data) {
        return new GoodsInfoNodeBean(data.id.longValue(), data.imgPath, data.cover, 0, 0,
                data.goodsName, data.goodsSerial, null, false);
    }

    /**
     * A null list gives null, not an empty list. With three entries, only index 2 gets isLast
     * true.
     */
    public static List<BaseNode> buildSaleOrderChildren(List<DistributionSaleDo.SaleGoodsListBean> data) {
        if (data == null) {
            return null;
        }
        List<BaseNode> goodsList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            DistributionSaleDo.SaleGoodsListBean dsglb = data.get(i);
            goodsList.add(buildData(dsglb, i == data.size() - 1));
        }
        return goodsList;
    }

    /**
     * data must be non-null here, since its size is read directly; an empty list gives an empty
     * result.
     */
    public static List<BaseNode> buildCustomerChildren(List<DistributionSaleGroupGoodsDo> data, long customerId) {
        List<BaseNode> goodsList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            DistributionSaleGroupGoodsDo dsggd = data.get(i);
            goodsList.add(buildData(dsggd, i == data.size() - 1, customerId));
        }
        return goodsList;
    }

    @Override
    public Object clone() {
        GoodsInfoNodeBean goodsInfoNodeBean = null;
        try {
            goodsInfoNodeBean = (GoodsInfoNodeBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return goodsInfoNodeBean;
    }

    /**
     * Reads must follow the exact order of writeToParcel. Only these nine fields are restored;
     * prices, orderSaleGoodsId, customerNodeId and children come back as zero or null.
     */
    protected GoodsInfoNodeBean(Parcel in) {
        goodsId = in.readLong();
        isMainBody = in.readByte() != 0;
        isLast = in.readByte() != 0;
        goodsImg = in.readString();
        shortageNum = in.readInt();
        stockNum = in.readInt();
        goodsNameAndSerial = in.readString();
        orderCount = in.readInt();
        clickable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(goodsId);
        dest.writeByte((byte) (isMainBody ? 1 : 0));
        dest.writeByte((byte) (isLast ? 1 : 0));
        dest.writeString(goodsImg);
        dest.writeInt(shortageNum);
        dest.writeInt(stockNum);
        dest.writeString(goodsNameAndSerial);
        dest.writeInt(orderCount);
        dest.writeByte((byte) (clickable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this to rebuild instances through the Parcel constructor.
     */
    public static final Creator<GoodsInfoNodeBean> CREATOR = new Creator<GoodsInfoNodeBean>() {
        @Override
        public GoodsInfoNodeBean createFromParcel(Parcel in) {
            return new GoodsInfoNodeBean(in);
        }

        @Override
        public GoodsInfoNodeBean[] newArray(int size) {
            return new GoodsInfoNodeBean[size];
        }
    };
}
