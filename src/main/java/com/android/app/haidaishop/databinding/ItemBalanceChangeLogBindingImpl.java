/*
 * Binds five string properties to five TextViews inside a FrameLayout root for the
 * item_balance_change_log layout. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind; executeBindings then takes the mask and updates only the TextViews whose
 * property bit, or the invalidate-all bit 0x20, is set. setVariable routes a numeric variable id
 * to the matching setter, so callers can set properties generically. The mapping is order to view
 * 1, type to 2, merchandiserName to 3, time to 4 and amount to 5, which is not the order the
 * properties are declared.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBalanceChangeLogBindingImpl extends ItemBalanceChangeLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view has an id entry; all six slots are found through the binding tags set in the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemBalanceChangeLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the array for the FrameLayout root and the five bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBalanceChangeLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself fills the superclass's flContainer field, so flContainer and the root
        // view are the same object.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Each view's tag is cleared after its slot is stored so the tags no longer mark
        // unresolved bindings.
        this.flContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; it appears in every mask checked in
                // executeBindings, so all five texts are set on the next pass.
                mDirtyFlags = 0x20L;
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
        // Ids 3, 62, 67, 105 and 110 select amount, merchandiserName, order, time and type; any
        // other id returns false and a non-String value fails the cast.
        if (3 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setMerchandiserName((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setOrder((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (110 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // Bit 0x1 is amount; ORing keeps bits from setters called earlier that have not been
            // applied yet.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 3 to any registered observers; the view itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMerchandiserName(@Nullable java.lang.String MerchandiserName) {
        this.mMerchandiserName = MerchandiserName;
        synchronized(this) {
            // Bit 0x2 is merchandiserName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable java.lang.String Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x4 is order.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x8 is time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x10 is type.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // marks its bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so each TextView gets the value current at the start of the
        // pass.
        java.lang.String amount = mAmount;
        java.lang.String merchandiserName = mMerchandiserName;
        java.lang.String order = mOrder;
        java.lang.String time = mTime;
        java.lang.String type = mType;

        // 0x24 is the order bit 0x4 plus invalidate-all 0x20; for example, after only setTime the
        // mask is 0x8, so 0x8 & 0x24 is zero and this view is skipped.
        if ((dirtyFlags & 0x24L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, so reapplying after invalidateAll is cheap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, order);
        }
        // 0x30 combines the type bit 0x10 with invalidate-all.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, type);
        }
        // 0x22 combines the merchandiserName bit 0x2 with invalidate-all.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, merchandiserName);
        }
        // 0x28 combines the time bit 0x8 with invalidate-all; with the mask 0x8 from setTime
        // alone, this is the only branch taken.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, time);
        }
        // 0x21 combines the amount bit 0x1 with invalidate-all; a null amount sets null text.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, amount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): merchandiserName
        flag 2 (0x4L): order
        flag 3 (0x8L): time
        flag 4 (0x10L): type
        flag 5 (0x20L): null
    flag mapping end*/
}
