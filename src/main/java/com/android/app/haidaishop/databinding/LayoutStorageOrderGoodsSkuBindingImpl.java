/*
 * Binds one StorageOrderGoodsSkuNode to a seven-slot row layout. The row shows color and size
 * text, two count views formatted by BindAdapter.setSpanString, and a view whose visibility
 * follows the node's isFoot flag. The views are collected once by mapBindings and handed to the
 * superclass constructor. setSku stores the node, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings later reads the node and pushes its values into the views. mDirtyFlags is the
 * shared state: writers set bits under the lock, and executeBindings takes and clears them under
 * the same lock.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutStorageOrderGoodsSkuBindingImpl extends LayoutStorageOrderGoodsSkuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with R.id.empty is found by id instead of by binding tag; mapBindings puts
        // it in slot 6, which the constructor passes as the fourth view argument.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.empty, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;

    public LayoutStorageOrderGoodsSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: indices 0 to 5 come from tagged views and 6 comes from the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutStorageOrderGoodsSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate each bound view.
        this.color.setTag(null);
        this.count.setTag(null);
        this.countSubstandard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.size.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything with no variable changed; it replaces the
                // all-ones start value, and either bit passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by invalidateAll before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 96 is accepted; any other id returns false and changes nothing, while a value of
        // the wrong type fails the cast with ClassCastException.
        if (96 == variableId) {
            setSku((com.android.app.haidaishop.bus.repertory.adapter.node.StorageOrderGoodsSkuNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSku(@Nullable com.android.app.haidaishop.bus.repertory.adapter.node.StorageOrderGoodsSkuNode Sku) {
        // The field is written before the dirty bit is set, and executeBindings reads mSku only
        // after taking the flags; null is allowed and clears both texts on the next bind.
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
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
            // Snapshot and clear under one lock: a setSku that runs after this point sets a fresh
            // bit and requests another pass, so its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.android.app.haidaishop.bus.repertory.adapter.node.StorageOrderGoodsSkuNode sku = mSku;
        boolean isFootSkuSku = false;
        java.lang.String sizeSkuName = null;
        java.lang.String substandardLabelSkuCalculat = null;
        java.lang.String colorSkuName = null;

        // With only bits 0x1 and 0x2 in use, any change re-reads every field; for example, flags
        // 0x1 after setSku give 0x1 & 0x3 = 1, so all five views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null sku leaves both names and the label null and isFoot false, and the
                // inversion below turns that false into true for the view in slot 5.
                if (sku != null) {
                    // read sku.isFoot
                    isFootSkuSku = sku.isFoot;
                    // read sku.sizeName
                    sizeSkuName = sku.sizeName;
                    // read sku.substandardLabel(), sku.substandardLabel()
                    substandardLabelSkuCalculat = sku.substandardLabel();
                    // read sku.colorName
                    colorSkuName = sku.colorName;
                }


                // read !isFootSkuSku
                isFootSkuSku = !isFootSkuSku;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.color, colorSkuName);
            // count receives the whole node with a null label, and countSubstandard receives the
            // node plus the substandardLabel() result.
            com.android.app.haidaishop.adapter.BindAdapter.setSpanString(this.count, sku, (java.lang.String) null);
            com.android.app.haidaishop.adapter.BindAdapter.setSpanString(this.countSubstandard, sku, substandardLabelSkuCalculat);
            // Passes !isFoot, so a row with isFoot false sends true and a row with isFoot true
            // sends false.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView5, isFootSkuSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, sizeSkuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): null
    flag mapping end*/
}
