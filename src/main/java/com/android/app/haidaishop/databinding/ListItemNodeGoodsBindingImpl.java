/*
 * Fills the goods row from three inputs: a GoodsInfoNode, an isShopCar Boolean and a totalPrice
 * double. Each setter stores its value, sets its own bit (0x1, 0x2 or 0x4) in mDirtyFlags under
 * the lock, notifies listeners and requests a rebind. executeBindings then recomputes only the
 * text and visibility values that depend on the changed bits. It records which way each
 * conditional went in bits from 0x10 up, and it writes the views last. The remark line's
 * visibility depends on both data and isShopCar, so its mask 0xb covers a change to either.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ListItemNodeGoodsBindingImpl extends ListItemNodeGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag are located by id into slots 9 to 21; slots 0 to 8 are the
        // tagged views that receive data.
        sViewsWithIds.put(R.id.item_layout, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.goods_price, 11);
        sViewsWithIds.put(R.id.fl_discount_label, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.more_btn, 14);
        sViewsWithIds.put(R.id.shopcar_layout, 15);
        sViewsWithIds.put(R.id.shop_more_btn, 16);
        sViewsWithIds.put(R.id.goods_edit, 17);
        sViewsWithIds.put(R.id.sku_layout, 18);
        sViewsWithIds.put(R.id.other_stock, 19);
        sViewsWithIds.put(R.id.discount, 20);
        sViewsWithIds.put(R.id.remark, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemNodeGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of slots mapBindings fills, one for each view the constructor below
        // passes on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListItemNodeGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass parameter order. Each index is the slot where
        // mapBindings put that view; for example, slot 1 is logo and slot 4 is totalPrice.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the nine data-bound views were only needed by mapBindings, so they are
        // cleared here.
        this.flexBtn.setTag(null);
        this.goodsName.setTag(null);
        this.goodsTotal.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkRed.setTag(null);
        this.saleGoodsRemark.setTag(null);
        this.tax.setTag(null);
        this.totalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0x9, 0xb and 0xc), so a full
                // rebind recomputes every value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter sends through notifyPropertyChanged; an unknown id
        // returns false.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode) variable);
        }
        else if (57 == variableId) {
            setIsShopCar((java.lang.Boolean) variable);
        }
        else if (109 == variableId) {
            // This is an unboxing cast, so variable must be a non-null Double.
            setTotalPrice((double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsShopCar(@Nullable java.lang.Boolean IsShopCar) {
        this.mIsShopCar = IsShopCar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(double TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that races with this
            // pass sets its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mDataTaxStr = 0;
        int mDataSelectCount = 0;
        int mDataTax = 0;
        int mDataRemarkLength = 0;
        boolean mDataRemarkEmpty = false;
        java.lang.String mDataFlexText = null;
        java.lang.String pricetotalPrice = null;
        java.lang.String mDataTaxText = null;
        java.lang.String mDataGoodsNameGoodsHelpergetGoodsNameAndSerialMDataGoodsSerialMDataGoodsName = null;
        java.lang.String mDataRemarkText = null;
        java.lang.String mDataGoodsSerial = null;
        java.lang.String mDataGoodsName = null;
        java.lang.String mDataSelectCountJavaLangString售 = null;
        boolean isShopCar = false;
        boolean mDataTaxInt0 = false;
        java.lang.String mDataRemark = null;
        double totalPrice = mTotalPrice;
        boolean mDataFlex = false;
        com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode data = mData;
        java.lang.Boolean isShopCar1 = mIsShopCar;
        java.lang.String mDataTaxStrIntToFloatToString = null;
        boolean isShopCarMDataRemarkNull = false;
        boolean mDataRemarkLengthInt0 = false;
        boolean isShopCarBooleanFalseMDataRemarkBoolean = false;
        boolean isShopCarBooleanFalse = false;
        java.lang.String mDataCover = null;

        // Runs when data changed or on a full rebind. If data is null every read is skipped and
        // the defaults above apply. selectCount 0 gives "售0", and tax 0 hides the tax view. A null
        // remark hides remarkRed, and the remark text becomes "备注：null" through string
        // concatenation. With data present and selectCount 3, goodsTotal reads "售3".
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.taxStr
                    mDataTaxStr = data.getTaxStr();
                    // read data.selectCount
                    mDataSelectCount = data.selectCount;
                    // read data.flex
                    mDataFlex = data.flex;
                    // read data.goodsName
                    mDataGoodsName = data.goodsName;
                    // read data.remark
                    mDataRemark = data.remark;
                    // read data.tax
                    mDataTax = data.tax;
                    // read data.goodsSerial
                    mDataGoodsSerial = data.goodsSerial;
                    // read data.cover
                    mDataCover = data.cover;
                }

                // Sets 0x20 when flex is true and 0x10 when it is false, as the flag map at the
                // end lists.
                if((dirtyFlags & 0x9L) != 0) {
                    if(mDataFlex) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(data.taxStr)
                mDataTaxStrIntToFloatToString = com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(mDataTaxStr);
                // read "售" + data.selectCount
                mDataSelectCountJavaLangString售 = ("售") + (mDataSelectCount);
                // read data.flex ? "收起" : "展开"
                mDataFlexText = ((mDataFlex) ? ("收起") : ("展开"));
                // read TextUtils.isEmpty(data.remark)
                mDataRemarkEmpty = android.text.TextUtils.isEmpty(mDataRemark);
                // read "备注：" + data.remark
                mDataRemarkText = ("备注：") + (mDataRemark);
                // read data.tax == 0
                mDataTaxInt0 = (mDataTax) == (0);
                // read GoodsSettingHelper.getGoodsNameAndSerial(data.goodsSerial, data.goodsName)
                mDataGoodsNameGoodsHelpergetGoodsNameAndSerialMDataGoodsSerialMDataGoodsName = com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper.getGoodsNameAndSerial(mDataGoodsSerial, mDataGoodsName);
                // read " x税" + PriceUtils.intToFloatToString(data.taxStr)
                mDataTaxText = (" x税") + (mDataTaxStrIntToFloatToString);
        }
        // Runs when data or isShopCar changed, or on a full rebind. A null isShopCar leaves
        // isShopCar false, so isShopCarBooleanFalse becomes true.
        if ((dirtyFlags & 0xbL) != 0) {

                if(isShopCar1 != null) {
                    // read isShopCar.booleanValue()
                    isShopCar = isShopCar1.booleanValue();
                }

                // read !isShopCar.booleanValue()
                isShopCarBooleanFalse = !isShopCar;
            if((dirtyFlags & 0xbL) != 0) {
                if(isShopCarBooleanFalse) {
                        // Sets 0x80 for a row that is not a shop-car row and 0x40 for one that is;
                        // only the 0x40 case goes on to check the remark.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read "总金额¥" + @string/format_double_to_string(totalPrice)
                pricetotalPrice = "总金额¥" + this.totalPrice.getResources().getString(R.string.format_double_to_string, totalPrice);
        }

        // data.remark is read again here because the 0x9 block is skipped when only isShopCar
        // changed.
        if ((dirtyFlags & 0x40L) != 0) {

                if (data != null) {
                    // read data.remark
                    mDataRemark = data.remark;
                }


                // read (data.remark) == (null)
                isShopCarMDataRemarkNull = (mDataRemark) == (null);
        }

        // A row that is not a shop-car row gives true (hide) at once; otherwise the result is
        // whether the remark is null.
        if ((dirtyFlags & 0xbL) != 0) {

                // read !isShopCar.booleanValue() ? true : (data.remark) == (null)
                isShopCarBooleanFalseMDataRemarkBoolean = ((isShopCarBooleanFalse) ? (true) : (isShopCarMDataRemarkNull));

            if((dirtyFlags & 0xbL) != 0) {
                if(isShopCarBooleanFalseMDataRemarkBoolean) {
                        // 0x200 means the remark line is already hidden. 0x100 means a shop-car
                        // row with a non-null remark, which still needs its length checked.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // The length is read only in the 0x100 case, so length() is never called on a null remark.
        if ((dirtyFlags & 0x100L) != 0) {

                if (data != null) {
                    // read data.remark
                    mDataRemark = data.remark;
                }


                if (mDataRemark != null) {
                    // read data.remark.length()
                    mDataRemarkLength = mDataRemark.length();
                }

            // read (data.remark.length()) == (0)
            mDataRemarkLengthInt0 = (mDataRemarkLength) == (0);
        }
        // This completes the rule: saleGoodsRemark is hidden unless the row is a shop-car row with
        // a non-empty remark. For example, isShopCar true with remark "" gives length 0, so the
        // view is gone. A null isShopCar hides the view whatever the remark is.
        if ((dirtyFlags & 0xbL) != 0) {
            // read (!isShopCar.booleanValue() || (data.remark) == (null)) ? true : (data.remark.length()) == (0)
            isShopCarBooleanFalseMDataRemarkBoolean = ((isShopCarBooleanFalseMDataRemarkBoolean) ? (true) : (mDataRemarkLengthInt0));
        }
        // All branch bits are settled by now, so the view writes come last. flexBtn gets the flex
        // label text, and BindAdapter.flex gets the flex state with two zero arguments.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexBtn, mDataFlexText);
            com.android.app.haidaishop.adapter.BindAdapter.flex(this.flexBtn, mDataFlex, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, mDataGoodsNameGoodsHelpergetGoodsNameAndSerialMDataGoodsSerialMDataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTotal, mDataSelectCountJavaLangString售);
            // data.cover goes to BindAdapter.loadGoodsImg, and it is null when data is null.
            com.android.app.haidaishop.adapter.BindAdapter.loadGoodsImg(this.logo, mDataCover);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.remarkRed, mDataRemarkEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleGoodsRemark, mDataRemarkText);
            // The tax view is hidden when data.tax is 0, but its text is still set from taxStr.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.tax, mDataTaxInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tax, mDataTaxText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Guarded by 0xb because the visibility rule reads both data and isShopCar.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.saleGoodsRemark, isShopCarBooleanFalseMDataRemarkBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only a totalPrice change (0x4) or a full rebind reaches here. The value was
            // formatted through the format_double_to_string resource and prefixed with "总金额¥".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, pricetotalPrice);
        }
    }
    /**
     * Starting at all ones keeps hasPendingBindings true until the first pass clears the bits.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: isShopCar
        0x4L: totalPrice
        0x8L: full rebind
        0x10L / 0x20L: data.flex
        0x40L / 0x80L: !isShopCar.booleanValue()
        0x100L / 0x200L: !isShopCar.booleanValue() ? true : (data.remark) == (null)
    flag mapping end*/
}
