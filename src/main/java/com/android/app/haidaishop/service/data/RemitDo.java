/*
 * A remit record deserialized by Gson. It can be passed as an Android Parcelable or through Java
 * serialization, and it appears in multi-type lists as a MultiItemEntity of item type 1.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a parcel holds no field names. getCheckSaleAmount makes a nullable, signed amount safe to show.
 * getSimpleOrderRemitSerial shortens the serial for display.
 */
package com.android.app.haidaishop.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemitDo implements Parcelable, Serializable, MultiItemEntity {

    /**
     * Values of type. The TYPE array lists these three first, then two more type strings that have
     * no named constant.
     */
    public static final String PAYMENT = "PAYMENT";

    public static final String REFUND = "REFUND";

    public static final String WRITE_OFF = "WRITE_OFF";

    public static final String[] TYPE = new String[]{PAYMENT, REFUND, WRITE_OFF, "OTHER_REVENUE", "OTHER_OUTLAY"};
    /**
     * Values of canceled, in array order: index 0 is "ENABLE" and index 1 is "CANCELED".
     */
    public static final String[] CANCELED = new String[]{"ENABLE", "CANCELED"};

    @SerializedName("id")
    public Long id;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("topDeptId")
    public Long topDeptId;
    @SerializedName("orderRemitSerial")
    public String orderRemitSerial;
    @SerializedName("orderSaleId")
    public Long orderSaleId;
    @SerializedName("type")
    public String type;
    @SerializedName("createUserId")
    public Long createUserId;
    @SerializedName("merchandiserId")
    public Long merchandiserId;
    @SerializedName("customerId")
    public Long customerId;
    @SerializedName("customizeTime")
    public String customizeTime;
    /**
     * Boxed amounts can be null. getCheckSaleAmount guards checkSaleAmount, but remitAmount and
     * amount have no such helper.
     */
    @SerializedName("remitAmount")
    public Integer remitAmount;
    @SerializedName("checkSaleAmount")
    public Integer checkSaleAmount;
    @SerializedName("canceled")
    public String canceled;
    @SerializedName("canceledUserId")
    public Integer canceledUserId;
    @SerializedName("canceledTime")
    public String canceledTime;
    @SerializedName("canceledUserName")
    public String canceledUserName;
    @SerializedName("createUserName")
    public String createUserName;
    @SerializedName("merchandiserName")
    public String merchandiserName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("createdBy")
    public Long createdBy;
    @SerializedName("updatedBy")
    public Long updatedBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("amount")
    public Integer amount;
    @SerializedName("storeCustomer")
    public StoreCustomerDo storeCustomer;

    /**
     * Returns 0 for null and drops the sign otherwise, so -1500 gives 1500. Math.abs leaves
     * Integer.MIN_VALUE negative.
     */
    public int getCheckSaleAmount() {
        if (checkSaleAmount == null ) {
            return 0;
        }
        return Math.abs(checkSaleAmount);
    }

    /**
     * Drops the first six characters, then reprints the rest as an int when it parses, which
     * strips leading zeros: "ABCDEF000123" gives "123". A tail that isn't numeric or overflows int
     * is returned unchanged. Exactly six characters give "". Fewer than six throws
     * StringIndexOutOfBoundsException, and a null serial throws NullPointerException.
     */
    public String getSimpleOrderRemitSerial() {
        String sn = orderRemitSerial.substring(6);
        // A failed parse is caught and ignored, so sn keeps the raw tail from substring.
        try {
            sn = String.valueOf(Integer.parseInt(sn));
        } catch (Exception e) {
        }
        return sn;
    }

    /**
     * Every instance reports view type 1, so a multi-type adapter renders all remits with the same
     * layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses writeValue for boxed numbers, so null survives as null rather than 0, and writeString
     * for strings. Only the fields written here cross the parcel. amount and storeCustomer are not
     * written, so they come back null in a copy built from a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.deptId);
        dest.writeValue(this.topDeptId);
        dest.writeString(this.orderRemitSerial);
        dest.writeValue(this.orderSaleId);
        dest.writeString(this.type);
        dest.writeValue(this.createUserId);
        dest.writeValue(this.merchandiserId);
        dest.writeValue(this.customerId);
        dest.writeString(this.customizeTime);
        dest.writeValue(this.remitAmount);
        dest.writeValue(this.checkSaleAmount);
        dest.writeString(this.canceled);
        dest.writeValue(this.canceledUserId);
        dest.writeString(this.canceledTime);
        dest.writeString(this.canceledUserName);
        dest.writeString(this.createUserName);
        dest.writeString(this.merchandiserName);
        // id is written after merchandiserName, not first. The Parcel constructor reads it at this
        // same position.
        dest.writeValue(this.id);
        dest.writeString(this.createdTime);
        dest.writeString(this.updatedTime);
        dest.writeValue(this.createdBy);
        dest.writeValue(this.updatedBy);
        dest.writeString(this.createdByName);
        dest.writeString(this.updatedByName);
    }

    /**
     * This constructor has to be declared explicitly, because declaring the Parcel constructor
     * removes Java's implicit default one.
     */
    public RemitDo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later field into the wrong slot. readValue returns Object, hence the casts, and a
     * value of another boxed type throws ClassCastException.
     */
    protected RemitDo(Parcel in) {
        this.deptId = (Long) in.readValue(Long.class.getClassLoader());
        this.topDeptId = (Long) in.readValue(Long.class.getClassLoader());
        this.orderRemitSerial = in.readString();
        this.orderSaleId = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readString();
        this.createUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.merchandiserId = (Long) in.readValue(Long.class.getClassLoader());
        this.customerId = (Long) in.readValue(Long.class.getClassLoader());
        this.customizeTime = in.readString();
        this.remitAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.checkSaleAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canceled = in.readString();
        this.canceledUserId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canceledTime = in.readString();
        this.canceledUserName = in.readString();
        this.createUserName = in.readString();
        this.merchandiserName = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.createdTime = in.readString();
        this.updatedTime = in.readString();
        this.createdBy = (Long) in.readValue(Long.class.getClassLoader());
        this.updatedBy = (Long) in.readValue(Long.class.getClassLoader());
        this.createdByName = in.readString();
        this.updatedByName = in.readString();
    }

    /**
     * The Parcelable.Creator the Android framework looks up by the name CREATOR. It rebuilds
     * single instances through the Parcel constructor and allocates typed arrays.
     */
    public static final Parcelable.Creator<RemitDo> CREATOR = new Parcelable.Creator<RemitDo>() {
        @Override
        public RemitDo createFromParcel(Parcel source) {
            return new RemitDo(source);
        }

        @Override
        public RemitDo[] newArray(int size) {
            return new RemitDo[size];
        }
    };
}
