/*
 * Binds one optional stock string to a single TextView in a list row that also exposes color, size
 * and count views. setStockText stores the string, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later copies and clears those bits under the
 * object lock. When either bit is set, it writes the string, or a fixed default label, into the
 * stock view. The constructor must run mapBindings first, because the views it returns feed both
 * the superclass fields and the tag clearing.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ListItemStorageSkuBarBindingImpl extends ListItemStorageSkuBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.count, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemStorageSkuBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested, index 0 through 4, so the highest slot in the id map fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemStorageSkuBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag once the view has been located in the slot array.
        this.mboundView0.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes the stock view even if
        // setStockText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only this one variable id is handled; any other id returns false so the caller learns
        // the layout has no such variable.
        if (101 == variableId) {
            setStockText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockText(@Nullable String StockText) {
        this.mStockText = StockText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together under the lock, so a setter running during this
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String stockText = null;
        java.lang.String stockTextJavaLangObjectNullStockText = null;
        boolean stockTextJavaLangObjectNull = false;

        stockText = mStockText;

        stockTextJavaLangObjectNull = (stockText) == (null);
        // Mask 0x3 covers both the setter bit and the invalidateAll bit; with neither set, the
        // stock view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stockTextJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // falls back to a default label when no stock text is set
        stockTextJavaLangObjectNullStockText = ((stockTextJavaLangObjectNull) ? ("\u6b63\u54c1\u5e93\u5b58") : (stockText));
        // Example: setStockText(null) leaves flags at 0x1, 0x1 & 0x3 is nonzero, and the stock
        // view receives the fixed default label; setStockText("12") writes "12".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, stockTextJavaLangObjectNullStockText);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
