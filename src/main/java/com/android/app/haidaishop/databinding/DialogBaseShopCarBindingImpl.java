/*
 * Binds the dialog layout that places a header_goods_sku include inside a collapsing toolbar. The
 * constructor maps the inflated view tree into a seven-slot array, passes the header's own binding
 * up as headInfo, and registers it as a contained child. The layout declares no variables, so the
 * binding's only work is to pass invalidation, the lifecycle owner and execution on to headInfo,
 * and to track whether headInfo changed. Dirty bit 0x1 marks a headInfo change and 0x2 marks a
 * full invalidation, and executeBindings clears both together.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class DialogBaseShopCarBindingImpl extends DialogBaseShopCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings; slot 1, the collapsing toolbar, holds
        // the include, and the include's binding object lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"header_goods_sku"},
            new int[] {2},
            new int[] {com.android.app.haidaishop.R.layout.header_goods_sku});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get slots 3 to 6, and the constructor
        // casts these back to their widget types.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.clear_btn, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public DialogBaseShopCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBaseShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: headInfo is field 0, which is why
        // onFieldChange switches on 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.android.app.haidaishop.databinding.HeaderGoodsSkuBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Registering the include as contained routes its changes to onFieldChange and nests it
        // under this binding.
        setContainedBinding(this.headInfo);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with just the invalidate bit before the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so one call refreshes both layouts.
        headInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here even when this binding's own
        // flags are zero.
        if (headInfo.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onChangeHeadInfo((com.android.app.haidaishop.databinding.HeaderGoodsSkuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadInfo(com.android.app.haidaishop.databinding.HeaderGoodsSkuBinding HeadInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change from headInfo reported with field id 0 sets bit 0x1 and returns
                        // true; any other field id returns false and reports no change.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the nested header has bindings to run, and the flags are zeroed first, so a change
        // raised during this pass stays set for the next one.
        executeBindingsOn(headInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
