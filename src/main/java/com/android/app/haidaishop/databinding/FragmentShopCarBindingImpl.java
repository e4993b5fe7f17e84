/*
 * Implements the shopping-cart binding, which owns a nested binding for an included layout. The
 * constructor maps the view tree, links the nested binding as a contained child and creates two
 * click callbacks, and the setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * pushes flex down to the nested binding, attaches listeners, then runs the nested binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner likewise cover both
 * bindings, and clicks go to whatever handler is current.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import com.android.app.haidaishop.R;

public class FragmentShopCarBindingImpl extends FragmentShopCarBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root at slot 0 contains an include of list_item_transfer_shop_flex whose binding
        // lands in slot 3; five slots in all cover indexes 0 to 4.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_transfer_shop_flex"},
            new int[] {3},
            new int[] {R.layout.list_item_transfer_shop_flex});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_car, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the nested binding, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.android.app.haidaishop.databinding.ListItemTransferShopFlexBinding) bindings[3]
            );
        this.clearShopCar.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one as its container.
        setContainedBinding(this.shopFlexLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is set; it falls inside both masks executeBindings
                // tests, 0xc and 0x8.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, since its views are not covered by this binding's
        // flags.
        shopFlexLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, matching executeBindings,
        // which runs it.
        if (shopFlexLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 38: handler
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.transfer.fragment.ShopCarFragment.ShopCarHandler) variable);
        }
        // 29: flex
        else if (29 == variableId) {
            setFlex((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.android.app.haidaishop.bus.transfer.fragment.ShopCarFragment.ShopCarHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings; the click callbacks read mHandler when
            // they run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setFlex(java.lang.Boolean Flex) {
        this.mFlex = Flex;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc, so the next pass hands the new value to
            // shopFlexLayout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shopFlexLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopFlexLayout((com.android.app.haidaishop.databinding.ListItemTransferShopFlexBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopFlexLayout(com.android.app.haidaishop.databinding.ListItemTransferShopFlexBinding ShopFlexLayout, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets setters called during this pass queue
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local field declarations
        com.android.app.haidaishop.bus.transfer.fragment.ShopCarFragment.ShopCarHandler handler = mHandler;
        java.lang.Boolean flex = mFlex;

        // Example: after setFlex(false) the flags are 0x4, and 0x4 & 0xc is 0x4, so
        // shopFlexLayout.setFlex(false) runs while the 0x8 listener block is skipped.
        if ((dirtyFlags & 0xc) != 0) {
            this.shopFlexLayout.setFlex(flex);
        }
        if ((dirtyFlags & 0x8) != 0) {
            this.clearShopCar.setOnClickListener(mCallback2);
            this.close.setOnClickListener(mCallback1);
        }
        // Runs the nested binding's pending work after flex is handed down, so it binds with the
        // new value in the same pass.
        executeBindingsOn(shopFlexLayout);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.transfer.fragment.ShopCarFragment.ShopCarHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // With no handler set, a click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.transfer.fragment.ShopCarFragment.ShopCarHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.clearShopCar();
                }
                break;
            }
        }
    }
    // Listeners
    private com.android.app.haidaishop.generated.callback.OnClickListener mCallback1;
    private com.android.app.haidaishop.generated.callback.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopFlexLayout
        flag 1 (0x2L): handler
        flag 2 (0x4L): flex
        flag 3 (0x8L): null
    flag mapping end*/
}
