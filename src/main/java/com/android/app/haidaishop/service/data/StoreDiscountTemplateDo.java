/*
 * Carries a discount template between screens as a Parcelable or a Serializable, and converts it
 * to and from StoreDiscountTemplateBaseDo. writeToParcel and the Parcel constructor must handle
 * the seven fields in the same order. CREATOR is what Android uses to rebuild the object. The two
 * static converters copy the prices, count and id, and turn the style between the enum and the
 * strings CLEARANCE and FULL_REDUCTION.
 */
package com.android.app.haidaishop.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalranex.dto.StoreDiscountTemplateBaseDo;
import com.zalranex.enums.StoreDiscountTemplateEnum;

import java.io.Serializable;

public class StoreDiscountTemplateDo implements Parcelable, Serializable{
    private long deptId;

    private int discountPrice;

    private String status;

    private String style;

    private int enableNum;

    private int totalPrice;

    /**
     * Boxed, unlike the other numeric fields, so it may be null. The parcel code uses writeValue
     * and readValue so that a null survives the round trip.
     */
    private Long id;

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getEnableNum() {
        return enableNum;
    }

    public void setEnableNum(int enableNum) {
        this.enableNum = enableNum;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes deptId, discountPrice, status, style, enableNum, totalPrice and id in that order. The
     * Parcel constructor reads the same sequence, so changing one without the other misreads every
     * later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.deptId);
        dest.writeInt(this.discountPrice);
        dest.writeString(this.status);
        dest.writeString(this.style);
        dest.writeInt(this.enableNum);
        dest.writeInt(this.totalPrice);
        dest.writeValue(this.id);
    }

    public StoreDiscountTemplateDo() {
    }

    protected StoreDiscountTemplateDo(Parcel in) {
        this.deptId = in.readLong();
        this.discountPrice = in.readInt();
        this.status = in.readString();
        this.style = in.readString();
        this.enableNum = in.readInt();
        this.totalPrice = in.readInt();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<StoreDiscountTemplateDo> CREATOR = new Parcelable.Creator<StoreDiscountTemplateDo>() {
        @Override
        public StoreDiscountTemplateDo createFromParcel(Parcel source) {
            return new StoreDiscountTemplateDo(source);
        }

        @Override
        public StoreDiscountTemplateDo[] newArray(int size) {
            return new StoreDiscountTemplateDo[size];
        }
    };

    /**
     * Returns null for null input. deptId and status are not copied, so they keep 0 and null. The
     * CLEARANCE enum becomes the string CLEARANCE. Any other style, including null, becomes
     * FULL_REDUCTION.
     */
    public static StoreDiscountTemplateDo createSaleReq(StoreDiscountTemplateBaseDo baseDo){
        if(null == baseDo)
            return null;
        StoreDiscountTemplateDo templateDo = new StoreDiscountTemplateDo();
        templateDo.setId(baseDo.getId());
        templateDo.setDiscountPrice(baseDo.getDiscountPrice());
        templateDo.setEnableNum(baseDo.getEnableNum());
        templateDo.setTotalPrice(baseDo.getTotalPrice());
        templateDo.setStyle(StoreDiscountTemplateEnum.CLEARANCE == baseDo.getStyle() ? "CLEARANCE" : "FULL_REDUCTION");
        return templateDo;
    }
    /**
     * Reverse of createSaleReq. Only the exact string CLEARANCE maps to the CLEARANCE enum, so a
     * null or differently cased style becomes FULL_REDUCTION. deptId and status are dropped.
     */
    public static StoreDiscountTemplateBaseDo createReq(StoreDiscountTemplateDo templateDo){
        if(null==templateDo)
            return null;
        StoreDiscountTemplateBaseDo baseDo = new StoreDiscountTemplateBaseDo();
        baseDo.setDiscountPrice(templateDo.getDiscountPrice());
        baseDo.setEnableNum(templateDo.getEnableNum());
        baseDo.setId(templateDo.getId());
        baseDo.setStyle("CLEARANCE".equals(templateDo.getStyle()) ? StoreDiscountTemplateEnum.CLEARANCE : StoreDiscountTemplateEnum.FULL_REDUCTION);
        baseDo.setTotalPrice(templateDo.getTotalPrice());
        return baseDo;
    }
}
