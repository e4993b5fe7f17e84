/*
 * Maps the shop-car dialog layout's views into the bindings array and tracks its one included
 * child, the header_goods_sku binding in headInfo. The layout declares no variables, so the flag
 * bits only record a header change (0x1) or the initial binding (0x2). executeBindings clears them
 * and runs the header's own bindings.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogShopCarBindingImpl extends DialogShopCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the CollapsingToolbarLayout, hosts the header_goods_sku include, whose binding
        // is stored in slot 2 of the 7-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"header_goods_sku"},
            new int[] {2},
            new int[] {com.android.app.haidaishop.R.layout.header_goods_sku});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.title_bar, 3);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.clear_btn, 4);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.close, 5);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public DialogShopCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is headInfo, field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.android.app.haidaishop.databinding.HeaderGoodsSkuBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.headInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the initial-binding bit 0x2, and the header is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        headInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags are set or the header still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored: every id, known or not, returns true with nothing kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is headInfo, as registered through the super constructor's count
                // of 1.
                return onChangeHeadInfo((com.android.app.haidaishop.databinding.HeaderGoodsSkuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadInfo(com.android.app.haidaishop.databinding.HeaderGoodsSkuBinding HeadInfo, int fieldId) {
        // Only a BR._all change sets bit 0x1 and requests a rebind. Any other field id returns
        // false.
        if (fieldId == com.android.app.haidaishop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view in this layout takes a
            // value from them.
            mDirtyFlags = 0;
        }
        // The header's pending bindings run in the same pass as this one.
        executeBindingsOn(headInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: headInfo
        0x2L: initial binding
    */
}
