/*
 * Fills the delivery-count text of a provider row from a DeliveryCountInfoNode. It reads the
 * node's style count, item count and tax receivable amount and joins them with fixed Chinese
 * labels into one string for tvDeliveryCount. setData stores the node, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the object's lock and writes the text when either was set. The split line and the
 * expansion text view are located here but never written.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ProviderDeliveryCountInfoBindingImpl extends ProviderDeliveryCountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are filled by view id; slots 0 and 1 come from the layout's binding tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.view_split_line, 2);
        sViewsWithIds.put(R.id.tv_all_expansion, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProviderDeliveryCountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-entry array indexed as registered above and by the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProviderDeliveryCountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes tvAllExpansion, tvDeliveryCount and viewSplitLine in that order, so
        // indices 3, 1 and 2 must stay matched to it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root ConstraintLayout is kept only so its tag can be cleared; no binding expression
        // writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeliveryCount.setTag(null);
        setRootTag(root);
        // The first pass uses whatever node is set by then; with none, the zero defaults are
        // shown.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x2 alone, dropping the all-ones start value, then schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending means a dirty bit from setData or invalidateAll is still set.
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
     * Id 21 maps to setData; other ids return false without side effects, and a value of the wrong
     * type for id 21 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.DeliveryCountInfoNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the node before setting bit 0x1 so the coming pass reads the new value;
     * notifyPropertyChanged(21) informs property listeners and requestRebind schedules the pass.
     */
    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.DeliveryCountInfoNode Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so nothing here ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing mDirtyFlags under the lock lets a concurrent setData set a new bit that
     * survives to the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGoodsStyleNum = 0;
        java.lang.String androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenStringBuilderAppendStringBuilderAppendStringBuilderAppendStringBuilderAppendAndroidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenData0To0 = null;
        double dataTaxReceivableAmount = 0.0;
        java.lang.String androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenStringBuilderAppendStringBuilderAppendStringBuilderAppen0To0 = null;
        int dataGoodsNum = 0;
        java.lang.String androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenStringBuilderAppendStringBuilderAppendDataGoodsNum0To0 = null;
        java.lang.String androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenData0To0 = null;
        com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.DeliveryCountInfoNode mData = this.mData;

        // Worked example: goodsStyleNum 3, goodsNum 10 and taxReceivableAmount 99.5 build
        // 发货3款/数量10/金额 ¥99.5. The amount is appended as a double, so 100 appears as 100.0 and
        // values of ten million or more switch to exponent form such as 1.0E7.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null node leaves both counts at 0 and the amount at 0.0, which gives
                // 发货0款/数量0/金额 ¥0.0 rather than empty text.
                if (mData != null) {
                    // read data.goodsStyleNum
                    dataGoodsStyleNum = mData.getGoodsStyleNum();
                    // read data.taxReceivableAmount
                    dataTaxReceivableAmount = mData.getTaxReceivableAmount();
                    // read data.goodsNum
                    dataGoodsNum = mData.getGoodsNum();
                }

                // read ("发货") + (data.goodsStyleNum)
                androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenData0To0 = ("发货") + (dataGoodsStyleNum);
                // read ((("发货") + (data.goodsStyleNum)) + ("款/数量")) + (data.goodsNum)
                androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenStringBuilderAppendStringBuilderAppendDataGoodsNum0To0 = ((androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenData0To0) + ("款/数量")) + (dataGoodsNum);
                // read (((("发货") + (data.goodsStyleNum)) + ("款/数量")) + (data.goodsNum)) + ("/金额 ¥")
                androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenStringBuilderAppendStringBuilderAppendStringBuilderAppen0To0 = ((androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenStringBuilderAppendStringBuilderAppendDataGoodsNum0To0) + ("/金额 ¥"));
                // read ((((("发货") + (data.goodsStyleNum)) + ("款/数量")) + (data.goodsNum)) + ("/金额 ¥")) + (data.taxReceivableAmount)
                androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenStringBuilderAppendStringBuilderAppendStringBuilderAppendStringBuilderAppendAndroidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenData0To0 = (androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenStringBuilderAppendStringBuilderAppendStringBuilderAppen0To0) + (dataTaxReceivableAmount);
        }
        // tvDeliveryCount is the only view written, and its text is replaced on every pass that
        // had a dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryCount, androidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenStringBuilderAppendStringBuilderAppendStringBuilderAppendStringBuilderAppendAndroidxDatabindingViewsDataBindingViewsTvDeliveryCountAndroidStringStringBuilderAppenData0To0);
        }
    }
}
