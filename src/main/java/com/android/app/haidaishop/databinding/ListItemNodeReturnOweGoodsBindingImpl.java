/*
 * Turns the four bindable values of the return-owed-goods row into view updates through a bit set
 * of dirty flags. Each setter stores its value, sets one bit and requests a rebind.
 * executeBindings later snapshots and clears the flags under the object lock, derives texts and
 * visibility from the bean, the shop-car flag, the total price and the name, and applies only the
 * updates whose input bits are set. Bit 0x10 marks a full rebind and is part of every mask, so
 * invalidateAll refreshes every bound view.
 */
package com.android.app.haidaishop.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.utils.oss.OssGetHelper;

public class ListItemNodeReturnOweGoodsBindingImpl extends ListItemNodeReturnOweGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9 to 19 for views located by id. Slot 0 is the root, and
     * slots 1 to 8 are the eight views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.goods_price, 11);
        sViewsWithIds.put(R.id.fl_discount_label, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.shopcar_layout, 14);
        sViewsWithIds.put(R.id.shop_owe_more_btn, 15);
        sViewsWithIds.put(R.id.goods_edit, 16);
        sViewsWithIds.put(R.id.sku_layout, 17);
        sViewsWithIds.put(R.id.change_price, 18);
        sViewsWithIds.put(R.id.remark, 19);
    }
    /**
     * Slot 0 of the mapped views, kept here because it is not one of the base class fields.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings fills an array of 20 slots, indices 0 to 19, which covers the highest slot used
     * in sViewsWithIds.
     */
    public ListItemNodeReturnOweGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListItemNodeReturnOweGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order; for example, slot 6
        // becomes flexBtn and slot 18 becomes changePrice. Passing 0 local fields means nothing
        // observable is watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (View) bindings[9]
            , (View) bindings[13]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[3]
            );
        // Clears the tags of the eight bound views, slots 1 to 8, once mapBindings has located
        // them.
        this.flexBtn.setTag(null);
        this.goodsName.setTag(null);
        this.goodsTotal.setTag(null);
        this.logo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oweGoodsRemark.setTag(null);
        this.oweMoreBtn.setTag(null);
        this.remarkRed.setTag(null);
        this.totalPrice.setTag(null);
        // Stores this binding on the root view, which lets the library find the binding again from
        // that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep the layout's own values until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit
                // 0x10, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call or invalidateAll until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 21 to setData, 64 to setNameAndSerial, 57 to
     * setIsShopCar and 109 to setTotalPrice. Any other id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setData((ReturnOweGoodsBean) variable);
        }
        else if (64 == variableId) {
            setNameAndSerial((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setIsShopCar((java.lang.Boolean) variable);
        }
        else if (109 == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ReturnOweGoodsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the bean. It is set under the lock because executeBindings reads and
            // clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable uses for this value,
        // before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setNameAndSerial(@Nullable java.lang.String NameAndSerial) {
        this.mNameAndSerial = NameAndSerial;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setIsShopCar(@Nullable java.lang.Boolean IsShopCar) {
        this.mIsShopCar = IsShopCar;
        synchronized(this) {
            // Bit 0x4; the shop-car flag feeds both the remark visibility and the more button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable java.lang.String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            // Bit 0x8 affects only the total price text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered, so changes inside the bean
     * do not trigger a rebind on their own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and cleared first, so a setter running during the bind sets fresh
     * bits for another pass. Intermediate results add bits to the local copy: 0x20 or 0x40 for the
     * flex state, 0x200 or 0x400 for the shop-car state, and 0x80 or 0x100 for whether the remark
     * length still has to be checked.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnOweGoodsBean data = mData;
        String nameAndSerial = mNameAndSerial;
        Boolean isShopCar = mIsShopCar;
        String totalPrice = mTotalPrice;
        boolean dataFlex = false;
        int dataGoodsCount = 0;
        SaleGoods dataSaleGoods = null;
        SaleGoods.StoreGoodsBaseDo dataSaleGoodsStoreGoods = null;
        String dataSaleGoodsStoreGoodsCover = null;
        String dataSaleGoodsStoreGoodsImgPath = null;
        String dataSaleGoodsGetRemark = null;
        boolean dataSaleGoodsGetRemarkIsEmpty = false;
        String dataGoodsCountText = null;
        String dataFlexText = null;
        String dataSaleGoodsGetRemarkText = null;
        String goodsImgUrl = null;
        boolean isShopCarUnboxed = false;
        boolean notShopCar = false;
        String totalPriceText = null;
        boolean notShopCarOrRemarkNull = false;
        boolean remarkLengthIsZero = false;
        boolean hideOweGoodsRemark = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // With a null bean the defaults stay in place: count 0, flex false and no sale goods,
            // so the count text ends in 0.
            if (data != null) {
                // read data.goodsCount()
                dataGoodsCount = data.goodsCount();
                // read data.flex
                dataFlex = data.flex;
                // read data.saleGoods
                dataSaleGoods = data.saleGoods;
            }
            if(dataFlex) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // read ("退") + (data.goodsCount())
            dataGoodsCountText = ("退") + (dataGoodsCount);
            // read data.flex ? "收起" : "展开"
            dataFlexText = ((dataFlex) ? ("收起") : ("展开"));

            if (dataSaleGoods != null) {
                // read data.saleGoods.storeGoods
                dataSaleGoodsStoreGoods = dataSaleGoods.storeGoods;
                // read data.saleGoods.getRemark()
                dataSaleGoodsGetRemark = dataSaleGoods.getRemark();
            }

            if (dataSaleGoodsStoreGoods != null) {
                // read data.saleGoods.storeGoods.cover
                dataSaleGoodsStoreGoodsCover = dataSaleGoodsStoreGoods.cover;
                // read data.saleGoods.storeGoods.imgPath
                dataSaleGoodsStoreGoodsImgPath = dataSaleGoodsStoreGoods.imgPath;
            }

            // read TextUtils.isEmpty(data.saleGoods.getRemark())
            dataSaleGoodsGetRemarkIsEmpty = TextUtils.isEmpty(dataSaleGoodsGetRemark);

            // read ("备注：") + (data.saleGoods.getRemark())
            dataSaleGoodsGetRemarkText = ("备注：") + (dataSaleGoodsGetRemark);
            // read OssGetHelper.jointImgPath(data.saleGoods.storeGoods.imgPath, data.saleGoods.storeGoods.cover)
            goodsImgUrl = OssGetHelper.jointImgPath(dataSaleGoodsStoreGoodsImgPath, dataSaleGoodsStoreGoodsCover);
        }
        // Runs for the bean or the flag (0x15 also covers 0x10), because the remark visibility
        // derived below depends on both.
        if ((dirtyFlags & 0x15L) != 0) {
            // read safeUnbox(isShopCar)
            isShopCarUnboxed = ViewDataBinding.safeUnbox(isShopCar);
            notShopCar = !isShopCarUnboxed;
            if(notShopCar) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // For a totalPrice of 12.50 the text is the prefix followed by 12.50.
        if ((dirtyFlags & 0x18L) != 0) {
                // read ("总金额") + (totalPrice)
                totalPriceText = ("总金额") + (totalPrice);
        }
        // In shop-car mode the bean is read again here because, when only the flag changed (0x4
        // without 0x1), the first block did not run and dataSaleGoods is still null.
        if ((dirtyFlags & 0x200L) != 0) {
                if(data != null) {
                    // read data.saleGoods
                    dataSaleGoods = data.saleGoods;
                }
                if(dataSaleGoods != null) {
                    // read data.saleGoods.getRemark()
                    dataSaleGoodsGetRemark = dataSaleGoods.getRemark();
                }
                // read data.saleGoods.getRemark() == null
                notShopCarOrRemarkNull = (dataSaleGoodsGetRemark == null);
        }
        // Outside the shop car the remark is hidden whatever its content, so the value is forced
        // to true and the length check (bit 0x80) is skipped.
        if ((dirtyFlags & 0x15L) != 0) {
                if(notShopCar) {
                        notShopCarOrRemarkNull = true;
                }
                if(notShopCarOrRemarkNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        else {
                // With neither the bean nor the flag dirty, the remark visibility is not rebound,
                // so this value goes unused.
                notShopCarOrRemarkNull = false;
        }
        // Reached only in shop-car mode with a non-null remark, and the bean is re-read for the
        // same reason as in the 0x200 block.
        if ((dirtyFlags & 0x80L) != 0) {
                if(data != null) {
                    // read data.saleGoods
                    dataSaleGoods = data.saleGoods;
                }
                if(dataSaleGoods != null) {
                    // read data.saleGoods.getRemark()
                    dataSaleGoodsGetRemark = dataSaleGoods.getRemark();
                }
                // read data.saleGoods.getRemark().length() == 0
                remarkLengthIsZero = ((dataSaleGoodsGetRemark != null ? dataSaleGoodsGetRemark.length() : 0) == 0);
        }
        // For example, shop car true with remark abc gives notShopCarOrRemarkNull false and
        // remarkLengthIsZero false, so the flag is false. Shop car true with an empty remark makes
        // it true, and shop car false makes it true whatever the remark.
        if ((dirtyFlags & 0x15L) != 0) {
                // the remark is hidden outside the shop car and when it is null or empty
                hideOweGoodsRemark = notShopCarOrRemarkNull ? true : remarkLengthIsZero;
        }
        // These six updates depend only on the bean, so they run under the bean mask 0x11.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.flexBtn, dataFlexText);
            BindAdapter.flex(this.flexBtn, dataFlex, 0, 0);
            TextViewBindingAdapter.setText(this.goodsTotal, dataGoodsCountText);
            BindAdapter.loadGoodsImg(this.logo, goodsImgUrl);
            TextViewBindingAdapter.setText(this.oweGoodsRemark, dataSaleGoodsGetRemarkText);
            BindAdapter.setViewGone(this.remarkRed, dataSaleGoodsGetRemarkIsEmpty);
        }
        // The name text depends only on nameAndSerial (0x2) or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.goodsName, nameAndSerial);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindAdapter.setViewGone(this.oweGoodsRemark, hideOweGoodsRemark);
        }
        // Passes the unboxed flag, so a null isShopCar reaches setViewGone as false; this runs
        // only for 0x4 or 0x10, since the bean does not affect it.
        if ((dirtyFlags & 0x14L) != 0) {
            BindAdapter.setViewGone(this.oweMoreBtn, isShopCarUnboxed);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.totalPrice, totalPriceText);
        }
    }
    /**
     * Starts with every bit set so any mask matches until the constructor's invalidateAll narrows
     * it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
