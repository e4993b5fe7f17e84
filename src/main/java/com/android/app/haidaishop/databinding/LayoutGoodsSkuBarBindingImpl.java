/*
 * Concrete binding for layout_goods_sku_bar that copies a GoodsSkuBarNode's countText and
 * stockText into the count and stock views. This happens whenever a node is set or all bindings
 * are invalidated. setData, also reached through setVariable with id 21, stores the node, sets
 * dirty bit 0x1, notifies listeners and requests a rebind. executeBindings later snapshots and
 * clears the mask and writes both texts in one pass. The color and size views are located but
 * never written here.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class LayoutGoodsSkuBarBindingImpl extends LayoutGoodsSkuBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The color and size views are found by id at indices 3 and 4. Indices 0 to 2 (root,
        // stock, count) are found by binding tags, giving the 5 slots requested from mapBindings.
        sViewsWithIds.put(R.id.color_name, 3);
        sViewsWithIds.put(R.id.size_name, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoodsSkuBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsSkuBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 maps to colorName, 2 to count, 4 to sizeName and 1 to stock, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.count.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not setData's bit but falls inside the 0x3 test, so it alone forces both
                // texts to refresh.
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
        // Unknown ids return false. A value of another type for id 21 throws ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuBarNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuBarNode Data) {
        this.mData = Data;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuBarNode data = mData;
        java.lang.String dataCountText = null;
        java.lang.String dataStockText = null;

        // The node's fields are read directly and nothing is observed. Changing countText or
        // stockText on the same node does not refresh the views until setData or invalidateAll
        // runs again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null node both texts stay null and are passed to setText as null, which
                // empties the views instead of keeping the previous node's text.
                if (data != null) {
                    // read data.countText
                    dataCountText = data.countText;
                    // read data.stockText
                    dataStockText = data.stockText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, dataCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, dataStockText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
