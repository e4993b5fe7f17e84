/*
 * Binds one return-goods row: it locates the row's views once, records which inputs changed in a
 * dirty-flag word, and copies StoreGoodsListItemDo fields into the views in executeBindings.
 * setData and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits under the same lock, derives the display values, and
 * writes them. The delivery count decides the owe label's text and whether it uses the grey or the
 * red colour and outline.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ListItemReturnGoodsBindingImpl extends ListItemReturnGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id, and item_layout goes to slot 5 of the
        // bindings array.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.item_layout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemReturnGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array: slot 0 holds the root, slots 1 to 4
        // hold the views with expressions, and slot 5 holds item_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemReturnGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; itemLayout
        // is found by id, so it has no marker to clear.
        this.goodsLogo.setTag(null);
        this.goodsName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.owe.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds every view even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and since it covers any older bits, it replaces
                // them instead of being ORed in.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, data or full invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the "data" variable
        if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.StoreGoodsListItemDo) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged; an object of the wrong
            // type for id 21 fails at the cast instead.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.service.data.StoreGoodsListItemDo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records a data change; mData is assigned first, so the pass that consumes
            // the bit reads the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Copying and zeroing the field inside the lock means a setData that arrives during
            // this pass sets new bits for a later pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.service.data.StoreGoodsListItemDo data = mData;
        java.lang.Integer dataCustomerDeliveryNum = null;
        android.graphics.drawable.Drawable oweBackground = null;
        java.lang.String dataGoodsName = null;
        java.lang.String dataImgPath = null;
        boolean dataBillingSelect = false;
        java.lang.String dataGoodsSerial = null;
        int oweTextColor = 0;
        java.lang.String deliveredText = null;
        java.lang.String goodsNameAndSerial = null;
        java.lang.String dataCover = null;
        java.lang.String goodsImgPath = null;
        int safeUnboxDataCustomerDeliveryNum = 0;
        boolean noDelivery = false;

        // Mask 0x3 covers both the data bit and the full-invalidation bit, so either one triggers
        // recomputation; with neither set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all reads are skipped and the defaults remain: the count is
                // null, billingSelect is false and the strings are null.
                if (data != null) {
                    // read data.billingSelect
                    dataBillingSelect = data.billingSelect;
                    // read data.customerDeliveryNum
                    dataCustomerDeliveryNum = data.getCustomerDeliveryNum();
                    // read data.goodsName
                    dataGoodsName = data.goodsName;
                    // read data.imgPath
                    dataImgPath = data.imgPath;
                    // read data.goodsSerial
                    dataGoodsSerial = data.goodsSerial;
                    // read data.cover
                    dataCover = data.cover;
                }


                // read safeUnbox(data.customerDeliveryNum)
                safeUnboxDataCustomerDeliveryNum = androidx.databinding.ViewDataBinding.safeUnbox(dataCustomerDeliveryNum);
                // read "发过货" + data.customerDeliveryNum
                deliveredText = "发过货" + dataCustomerDeliveryNum;
                // read GoodsSettingHelper.getGoodsNameAndSerial(data.goodsSerial, data.goodsName)
                goodsNameAndSerial = com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper.getGoodsNameAndSerial(dataGoodsSerial, dataGoodsName);
                // read OssGetHelper.jointImgPath(data.imgPath, data.cover)
                goodsImgPath = com.android.app.haidaishop.utils.oss.OssGetHelper.jointImgPath(dataImgPath, dataCover);


            // read safeUnbox(data.customerDeliveryNum) == 0
            noDelivery = (safeUnboxDataCustomerDeliveryNum == 0);
        // safeUnbox turns a null count into 0, so a null item or a missing count counts as no
        // delivery, while any non-zero count, negative included, does not. The label text is the
        // fixed prefix followed by the count as it stands: a count of 3 gives the prefix plus 3,
        // and a null count appends the text null.
        if((dirtyFlags& 0x3L)!=0) {
            // When nothing has been delivered the grey outline and grey text are chosen below;
            // otherwise the red ones are used.
            if(noDelivery) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
                // read (safeUnbox(data.customerDeliveryNum) == 0) ? @drawable/shape_outline_999999 : @drawable/shape_outline_ff3715
                oweBackground = AppCompatResources.getDrawable(this.owe.getContext(), noDelivery ? R.drawable.shape_outline_999999 : R.drawable.shape_outline_ff3715);
                // read (safeUnbox(data.customerDeliveryNum) == 0) ? @color/color_999999 : @color/color_ff3715
                oweTextColor = getColorFromResource(this.owe, noDelivery ? R.color.color_999999 : R.color.color_ff3715);
        }

        // Views are written only under the same mask, so a pass with no pending bits leaves them
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo uses the path that OssGetHelper joins from imgPath and cover; the name
            // label gets the serial and name combined by GoodsSettingHelper.
            com.android.app.haidaishop.adapter.BindAdapter.loadGoodsImg(this.goodsLogo, goodsImgPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsNameAndSerial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.owe, deliveredText);
            // Text colour and background both follow noDelivery, so the label's text and outline
            // always switch together.
            this.owe.setTextColor(oweTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.owe, oweBackground);
            // select receives billingSelect, which is false when the item is null.
            com.android.app.haidaishop.adapter.BindAdapter.setRequiredTag(this.select, dataBillingSelect
                );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
