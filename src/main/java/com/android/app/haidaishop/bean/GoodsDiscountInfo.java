/*
 * Describes a discount on one goods item: a type of NONE, DISCOUNT or CHANGE_PRICE, an integer
 * discount or changed unit price kept in hundredths, a template id, and an optional template. The
 * factories turn nullable inputs into fixed defaults. The class is both Parcelable and
 * Serializable. The Parcel write and read methods handle the fields in the same order and must
 * stay in step.
 */
package com.android.app.haidaishop.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;

import java.io.Serializable;

public class GoodsDiscountInfo implements Parcelable, Serializable {
    /**
     * "NONE","DISCOUNT","CHANGE_PRICE"
     */
    public String discountType;//折扣形式
    /**
     * Kept in hundredths; getChangePrice divides by 100.
     */
    public int changePrice;//改单价
    public int discount;//折扣
    public long discountTemplateId;//折扣模板Id
    public StoreDiscountTemplateDo storeDiscountTemplate;

    /**
     * 获取改单价
     */
    public double getChangePrice() {
        // Example: 1250 gives 12.5, and 0 gives 0.
        if (changePrice == 0) {
            return 0;
        } else return changePrice / 100.0;
    }

    /**
     * 获取折扣
     */
    public double getDiscount() {
        // Example: 85 gives 0.85.
        if (discount == 0) {
            return 0;
        } else return discount / 100.0;
    }

    /**
     * A null or empty type becomes NONE, a null discount becomes 0, and a null template id becomes
     * -1. changePrice is kept only when the type is exactly CHANGE_PRICE, so a price passed with
     * DISCOUNT is stored as 0.
     */
    public static GoodsDiscountInfo buildData(String discountType, Integer discount
            , Integer changePrice, Long discountTemplateId, StoreDiscountTemplateDo storeDiscountTemplate) {
        GoodsDiscountInfo mGoodsDiscountInfo = new GoodsDiscountInfo();
        mGoodsDiscountInfo.discountType = TextUtils.isEmpty(discountType) ? "NONE" : discountType;
        mGoodsDiscountInfo.discount = discount == null ? 0 : discount;
        mGoodsDiscountInfo.changePrice = "CHANGE_PRICE".equals(discountType) && changePrice != null ? changePrice : 0;
        mGoodsDiscountInfo.discountTemplateId = discountTemplateId == null ? -1 : discountTemplateId;
        mGoodsDiscountInfo.storeDiscountTemplate = storeDiscountTemplate;
        return mGoodsDiscountInfo;
    }

    /**
     * Passes discount 0 and no template, so the template id becomes -1.
     */
    public static GoodsDiscountInfo buildChangePrice(Integer changPrice) {
        return buildData("CHANGE_PRICE", 0, changPrice, null, null);
    }

    /**
     * Produces the same values that buildData gives when every argument is null.
     */
    public static GoodsDiscountInfo buildDefault() {
        GoodsDiscountInfo mGoodsDiscountInfo = new GoodsDiscountInfo();
        mGoodsDiscountInfo.discountType = "NONE";
        mGoodsDiscountInfo.changePrice = 0;
        mGoodsDiscountInfo.discount = 0;
        mGoodsDiscountInfo.discountTemplateId = -1;
        mGoodsDiscountInfo.storeDiscountTemplate = null;
        return mGoodsDiscountInfo;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the order the Parcel constructor reads in; a new field goes in
        // at the same position in both.
        dest.writeString(this.discountType);
        dest.writeInt(this.changePrice);
        dest.writeInt(this.discount);
        dest.writeLong(this.discountTemplateId);
        dest.writeParcelable(this.storeDiscountTemplate, flags);
    }

    public GoodsDiscountInfo() {
    }

    protected GoodsDiscountInfo(Parcel in) {
        this.discountType = in.readString();
        this.changePrice = in.readInt();
        this.discount = in.readInt();
        this.discountTemplateId = in.readLong();
        // Uses the template class's loader so the nested Parcelable can be rebuilt.
        this.storeDiscountTemplate = in.readParcelable(StoreDiscountTemplateDo.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<GoodsDiscountInfo> CREATOR = new Parcelable.Creator<GoodsDiscountInfo>() {
        @Override
        public GoodsDiscountInfo createFromParcel(Parcel source) {
            return new GoodsDiscountInfo(source);
        }

        @Override
        public GoodsDiscountInfo[] newArray(int size) {
            return new GoodsDiscountInfo[size];
        }
    };
}
