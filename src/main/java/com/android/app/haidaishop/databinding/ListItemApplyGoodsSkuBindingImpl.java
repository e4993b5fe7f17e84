/*
 * Binds a GoodsSkuNode to one row: color name, size name and display text go into three text
 * views, and the selected count goes into a SkuEditText. Each setter stores its value, sets a
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits under the same lock, and writes views only when the sku bit or the full-invalidate
 * bit is set. The isDialog value is stored and announced to listeners, but no view here reads it.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ListItemApplyGoodsSkuBindingImpl extends ListItemApplyGoodsSkuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of the count view to binding slot 4; slots 0 to 3 hold the root and the three
     * bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views in slots 1 to 3, which receive color name, size name and display text in that
     * order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemApplyGoodsSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three bound text views and the count view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemApplyGoodsSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.android.app.haidaishop.widget.SkuEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once its reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass writes every view; with no sku yet, the
        // texts are null and the count shows 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than ORing it, so a pending sku bit is dropped; 0x4 alone still
        // passes the 0x6 check, so the pass writes every view anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, until executeBindings clears them.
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
        // 53 and 96 are the only property ids accepted; a value of the wrong type throws
        // ClassCastException at the cast.
        if (53 == variableId) {
            setIsDialog((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setSku((com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode) variable);
        }
        else {
            // Any other id is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDialog(@Nullable java.lang.Boolean IsDialog) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mIsDialog = IsDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        // Sets only bit 0x1, which the 0x6 mask in executeBindings ignores, so calling this alone
        // changes no view.
        super.requestRebind();
    }

    @Override
    public void setSku(@Nullable com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode Sku) {
        this.mSku = Sku;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites all four views from
            // this sku.
            mDirtyFlags |= 0x2L;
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
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode sku = mSku;
        java.lang.String skuColorName = null;
        java.lang.String skuSizeName = null;
        java.lang.String skuShowText = null;
        int skuSelectNum = 0;
        java.lang.String skuSelectNumString = null;

        // 0x6 is the sku bit 0x2 plus the full-invalidate bit 0x4. For example, flags of 0x1 from
        // setIsDialog give 0x1 & 0x6 = 0, and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null sku the three strings stay null and the count stays 0.
                if (sku != null) {
                    // read sku.colorName
                    skuColorName = sku.colorName;
                    // read sku.sizeName
                    skuSizeName = sku.sizeName;
                    // read sku.getShowText()
                    skuShowText = sku.getShowText();
                    // read sku.selectNum
                    skuSelectNum = sku.selectNum;
                }


                // read ("") + (sku.selectNum)
                skuSelectNumString = ("") + (skuSelectNum);
        }
        // Same mask as above, so all four views are written together, never one alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // The count is shown as its decimal string: selectNum 3 gives "3", and a null sku
            // gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, skuSelectNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skuColorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, skuSizeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, skuShowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDialog
        flag 1 (0x2L): sku
        flag 2 (0x4L): null
    flag mapping end*/
}
