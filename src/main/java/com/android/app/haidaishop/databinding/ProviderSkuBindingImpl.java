/*
 * Shows one sku row: a colour name, a size name, a formatted quantity, and a footer container
 * whose visibility follows the node's foot flag. setSkuData sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears both bits, and if either was set it walks skuData,
 * goodsSize, goodsColor and their nested fields. Wherever a link is null it substitutes null,
 * false or an empty string. Bits 0x4 and 0x8 are set only on the local copy during the pass, to
 * decide whether goodsColor.name is read.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean;

public class ProviderSkuBindingImpl extends ProviderSkuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only sku_bar_layout is found by id, at slot 5; slots 0 to 4 are tagged views, and slot 0 is
     * the root container.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sku_bar_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ProviderSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProviderSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes flSkuContainer and slot 5 becomes skuBarLayout. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the locating tag of each view once it is captured.
        this.flSkuContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills every view even if no sku node is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike setSkuData this assigns rather than ORs. Both bits fall inside the 0x3
                // mask, so either one triggers the same full refresh.
                mDirtyFlags = 0x2L;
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
        // Any id other than the sku variable returns false, reporting that this layout does not
        // declare it.
        boolean variableSet = true;
        // 97: id of the "skuData" variable
        if (97 == variableId) {
            setSkuData((com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuData(@Nullable GoodsSkuNodeBean SkuData) {
        this.mSkuData = SkuData;
        synchronized(this) {
            // Sets the bit that executeBindings tests through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setSkuData during the pass sets a
        // new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean skuDataFoot = false;
        java.lang.String skuDataGoodsSizeGoodsSizeName = null;
        com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean skuData = mSkuData;
        java.lang.Integer skuDataGoodsSizeDataGoodsNum = null;
        java.lang.String stringValueOfSkuDataGoodsSizeDataGoodsNum = null;
        java.lang.String skuDataGoodsColorName = null;
        boolean skuDataGoodsColorIsNull = false;
        com.android.app.haidaishop.service.data.StoreGoodsStyleDo skuDataGoodsColor = null;
        com.android.app.haidaishop.service.data.OrderGoodsVo.OrderGoodsSize skuDataGoodsSize = null;
        boolean skuDataFootViewGONE = false;
        java.lang.String skuDataGoodsColorNameName = null;
        com.android.app.haidaishop.service.data.SaleGoodsSkuReq skuDataGoodsSizeData = null;
        com.android.app.haidaishop.service.data.StoreGoodsStyleDo skuDataGoodsSizeGoodsSize = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null skuData, foot stays false, so the footer flag becomes true, and
                // goodsSize and goodsColor stay null.
                if (skuData != null) {
                    // read skuData.foot
                    skuDataFoot = skuData.foot;
                    // read skuData.goodsSize
                    skuDataGoodsSize = skuData.goodsSize;
                    // read skuData.goodsColor
                    skuDataGoodsColor = skuData.goodsColor;
                }


                // A null goodsSize leaves both the size name and the quantity source null.
                if (skuDataGoodsSize != null) {
                    // read skuData.goodsSize.data
                    skuDataGoodsSizeData = skuDataGoodsSize.data;
                    // read skuData.goodsSize.goodsSize
                    skuDataGoodsSizeGoodsSize = skuDataGoodsSize.goodsSize;
                }
                // read skuData.goodsColor == null
                skuDataGoodsColorIsNull = skuDataGoodsColor == null;
                // read !skuData.foot
                skuDataFootViewGONE = !skuDataFoot;
            // Records on the local copy which branch goodsColor takes: 0x8 when null, 0x4 when
            // present. These bits never reach mDirtyFlags, so they last only for this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(skuDataGoodsColorIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (skuDataGoodsSizeData != null) {
                    // read skuData.goodsSize.data.goodsNum
                    skuDataGoodsSizeDataGoodsNum = skuDataGoodsSizeData.goodsNum;
                }
                if (skuDataGoodsSizeGoodsSize != null) {
                    // read skuData.goodsSize.goodsSize.name
                    skuDataGoodsSizeGoodsSizeName = skuDataGoodsSizeGoodsSize.name;
                }
                // Formats through the format_int_to_string resource, fetched from mboundView3's
                // resources. goodsNum is a boxed Integer and stays null when any link before it is
                // null.
                stringValueOfSkuDataGoodsSizeDataGoodsNum = mboundView3.getResources().getString(R.string.format_int_to_string, skuDataGoodsSizeDataGoodsNum);
        }

        // goodsColor.name is read only when bit 0x4 shows that goodsColor is non-null.
        if ((dirtyFlags & 0x4L) != 0) {
            if (skuDataGoodsColor != null) {
                // read skuData.goodsColor.name
                skuDataGoodsColorName = skuDataGoodsColor.name;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A missing colour shows an empty string, while a missing size name is passed on as
            // null.
            if (skuDataGoodsColorIsNull) {
                // read ""
                skuDataGoodsColorNameName = "";
            }
            else {
                // read skuData.goodsColor.name
                skuDataGoodsColorNameName = skuDataGoodsColorName;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a node with goodsColor named Red, foot true and goodsSize null shows Red,
            // no size text, and the quantity formatted from a null Integer, and the footer
            // receives false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skuDataGoodsColorNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, skuDataGoodsSizeGoodsSizeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfSkuDataGoodsSizeDataGoodsNum);
            // The footer flag is the negation of foot, so foot false passes true.
            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.mboundView4, skuDataFootViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
