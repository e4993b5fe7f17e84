/*
 * Concrete binding for the delivery shop car layout that maps the inflated views into slots, turns
 * setter calls into dirty bits and applies them in executeBindings. setCustomerCount sets bit 0x1,
 * setHandle sets 0x2 and invalidateAll sets 0x4, and each then requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then rewrites only the views whose bits are set.
 * Two click listeners, built once in the constructor, call back into _internalCallbackOnClick with
 * source ids 1 and 2, and that method reads the current handler at click time.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class FragmentDeliveryShopCarBindingImpl extends FragmentDeliveryShopCarBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are the views found by resource id; slots 0 to 3 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_tab, 4);
        sViewsWithIds.put(R.id.vp_container, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDeliveryShopCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root FrameLayout at 0, the two text views at 1 and 2, the close image at
        // 3, and the tab layout and pager at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.close.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to attach the listeners and set the count text even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies both tests in
                // executeBindings, since each mask includes that bit.
                mDirtyFlags = 0x4L;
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
        if (19 == variableId) {
            // The value must be a non-null Integer because it is unboxed; id 19 is the same id
            // that setCustomerCount passes to notifyPropertyChanged.
            setCustomerCount((int) variable);
        }
        else if (37 == variableId) {
            setHandle((com.android.app.haidaishop.bus.delivery.fragment.ShopCarFragment.ClickHandle) variable);
        }
        else {
            // Unknown ids report false, telling the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerCount(int CustomerCount) {
        this.mCustomerCount = CustomerCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHandle(@Nullable com.android.app.haidaishop.bus.delivery.fragment.ShopCarFragment.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // A new handler needs no view update: the listeners read mHandle when clicked, so no
            // branch of executeBindings tests 0x2 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int customerCount = mCustomerCount;
        java.lang.String customerCountToString = null;
        com.android.app.haidaishop.bus.delivery.fragment.ShopCarFragment.ClickHandle handle = mHandle;

        // Mask 0x5 covers a count change or a full invalidation; for a count of 3 the label
        // becomes 已录入(3人).
        if ((dirtyFlags & 0x5L) != 0) {
            customerCountToString = ("已录入(" + customerCount) + "人)";
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on full invalidation, because the callback objects never
            // change after construction.
            this.close.setOnClickListener(mCallback131);
            this.mboundView1.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerCountToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // handle != null
                boolean handleJavaLangObjectNull = false;
                // handle
                com.android.app.haidaishop.bus.delivery.fragment.ShopCarFragment.ClickHandle handle = mHandle;


                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {


                    handle.actionClose();
                }
                break;
            }
            case 1: {
                // handle != null
                boolean handleJavaLangObjectNull = false;
                // handle
                com.android.app.haidaishop.bus.delivery.fragment.ShopCarFragment.ClickHandle handle = mHandle;


                // Same null check as the close branch, so clicks on mboundView1 before setHandle
                // are dropped.
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {


                    handle.actionClear();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final com.android.app.haidaishop.generated.callback.OnClickListener mCallback131;
    @Nullable
    private final com.android.app.haidaishop.generated.callback.OnClickListener mCallback130;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerCount
        flag 1 (0x2L): handle
        flag 2 (0x4L): null
    flag mapping end*/
}
