/*
 * Represents one goods row in an expandable billing list, holding its child size nodes together
 * with price, tax, discount and selection data. It is built either from raw values or from a
 * StoreGoodsListItemDo, and it starts collapsed. It is also Parcelable, so a list of these can
 * travel through a Bundle, as BulkClearanceDialog does with its "data" argument. Parcel reading
 * and writing must stay in the same field order.
 */
package com.android.app.haidaishop.bus.home.billing.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoNode extends BaseExpandNode implements Parcelable {
    /**
     * The child nodes the tree adapter shows under this row when it is expanded. The list is
     * passed in by the caller, not built here.
     */
    private List<BaseNode> childNode;

    public String cover;
    public int tax;
    public int selectCount;
    public int price;

    public long goodsId;
    public String goodsSerial;
    public String goodsName;
    public long deptId;
    public boolean flex;
    public String remark;
    public GoodsDiscountInfo goodsDiscountInfo;

    /**
     * 代销
     */
    public int sailingPrice;
    public int takingPrice;

    /**
     * 包装
     */
    public int packagePrice;



    public boolean billingSelect = false;
    public Long orderGoodsId;
    public double totalPrice;
    /**
     * price holds hundredths of the display unit, so a stored 1999 returns 19.99.
     */
    public float getPrice(){
        return price/100f;
    }



    public GoodsInfoNode(List<BaseNode> childNode, String cover, int selectCount, int price, long goodsId, String goodsSerial, String goodsName, long deptId,String remark,int tax) {
        this.childNode = childNode;
        this.cover = cover;
        this.selectCount = selectCount;
        this.price = price;
        this.goodsId = goodsId;
        this.goodsSerial = goodsSerial;
        this.goodsName = goodsName;
        this.deptId = deptId;
        this.remark = remark;
        this.tax=tax;
        // Every node built through this constructor starts collapsed. The item-based constructor
        // inherits this.
        this.setExpanded(false);
    }


    public static GoodsInfoNode translation(StoreGoodsListItemDo goodsListItemDo,int price,List<BaseNode> childNode,int tax){
         // Delegates to the item-based constructor. It exists only as a named factory.
         return new GoodsInfoNode(childNode,goodsListItemDo,price,tax);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public GoodsInfoNode(List<BaseNode> childNode, StoreGoodsListItemDo itemDo, int price, int tax) {
        // cover is left empty when imgPath is empty. Otherwise it is the OSS path joined from
        // imgPath and cover. Quantity, id, serial, name, department and remark come straight from
        // the item.
        this(childNode,
                (TextUtils.isEmpty(itemDo.imgPath) || TextUtils.isEmpty(itemDo.imgPath))
                        ? ""
                        : OssGetHelper.jointImgPath(itemDo.imgPath,itemDo.cover)
                ,itemDo.goodsCount,price,itemDo.id
                ,itemDo.goodsSerial, itemDo.goodsName,itemDo.deptId,itemDo.remark,tax);

        // Boxed prices on the item may be null, and they are stored as 0 so the int fields never
        // unbox a null.
        this.sailingPrice = itemDo.sailingPrice==null?0:itemDo.sailingPrice;
        this.takingPrice = itemDo.takingPrice==null?0:itemDo.takingPrice;
        this.packagePrice = itemDo.packagePrice==null?0:itemDo.packagePrice;
        this.goodsDiscountInfo = itemDo.goodsDiscountInfo;
        this.billingSelect = itemDo.billingSelect;
        this.tax=tax;
        this.orderGoodsId = itemDo.orderGoodsId;
    }

    public int getTaxStr(){
        // Returns tax plus 100, so a tax of 6 gives 106.
        return tax+100;
    }

    protected GoodsInfoNode(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. tax, orderGoodsId, the
        // expanded flag and the select state of children are not in the parcel, so a restored node
        // has tax 0 and orderGoodsId null.
        childNode = new ArrayList<>();
        // The child list is rebuilt with BaseNode's class loader. Each child must be a type
        // Parcel.writeList can write, or writing fails.
        in.readList(childNode,BaseNode.class.getClassLoader());
        cover = in.readString();
        selectCount = in.readInt();
        price = in.readInt();
        goodsId = in.readLong();
        goodsSerial = in.readString();
        goodsName = in.readString();
        deptId = in.readLong();
        // Booleans travel as one byte, where non-zero means true, matching the byte written in
        // writeToParcel.
        flex = in.readByte() != 0;
        remark = in.readString();
        goodsDiscountInfo = in.readParcelable(GoodsDiscountInfo.class.getClassLoader());
        sailingPrice = in.readInt();
        takingPrice = in.readInt();
        packagePrice = in.readInt();
        totalPrice = in.readDouble();
        billingSelect = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the Parcel constructor field for field. Adding a field
        // means adding it at the same position in both places.
        dest.writeList(childNode);
        dest.writeString(cover);
        dest.writeInt(selectCount);
        dest.writeInt(price);
        dest.writeLong(goodsId);
        dest.writeString(goodsSerial);
        dest.writeString(goodsName);
        dest.writeLong(deptId);
        dest.writeByte((byte) (flex ? 1 : 0));
        dest.writeString(remark);
        dest.writeParcelable(goodsDiscountInfo, flags);
        dest.writeInt(sailingPrice);
        dest.writeInt(takingPrice);
        dest.writeInt(packagePrice);
        dest.writeDouble(totalPrice);
        dest.writeByte((byte) (billingSelect ? 1 : 0));
    }

    /**
     * The static CREATOR is what Bundle.getParcelableArrayList uses to rebuild nodes from the
     * Parcel constructor.
     */
    public static final Creator<GoodsInfoNode> CREATOR = new Creator<GoodsInfoNode>() {
        @Override
        public GoodsInfoNode createFromParcel(Parcel in) {
            return new GoodsInfoNode(in);
        }

        @Override
        public GoodsInfoNode[] newArray(int size) {
            return new GoodsInfoNode[size];
        }
    };
}
