/*
 * Connects the create-order screen layout to five variables (order count, customer, view model,
 * click handler and edit flag) and to four included sub-layout bindings. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind, while onFieldChange sets bits when a
 * sub-binding or the view model's LiveData reports a change. executeBindings takes and clears the
 * bit mask under the lock, recomputes only the values whose bits are set, pushes them into views
 * and sub-bindings, and then runs the sub-bindings' own pending work. A tap on the order button
 * goes through mCallback1 to the handler's showPutOrder.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class FragmentCreateOrderBindingImpl extends FragmentCreateOrderBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    /**
     * The 14 slots match the size passed to mapBindings; root slot 0 holds the shop-car and
     * permission-tip includes in slots 10 and 11, and the view in slot 4 holds the empty and info
     * customer includes in slots 8 and 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"billing_bottom_shop_car", "dialog_permission_tip"},
            new int[] {10, 11},
            new int[] {R.layout.billing_bottom_shop_car,
                R.layout.dialog_permission_tip});
        sIncludes.setIncludes(4, 
            new String[] {"customer_empty_layout", "customer_info_layout"},
            new int[] {8, 9},
            new int[] {R.layout.customer_empty_layout,
                R.layout.customer_info_layout});
        // Views that have an id but no binding expression get slots 12 and 13 after the
        // expression-bound slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.shop_car_dialog, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView4;
    /**
     * Shows the order count formatted through the format_int_to_string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and fills a 14-element array indexed by the slot
     * numbers declared in sIncludes and sViewsWithIds.
     */
    public FragmentCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the cases 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (com.android.app.haidaishop.databinding.CustomerEmptyLayoutBinding) bindings[8]
            , (com.android.app.haidaishop.databinding.CustomerInfoLayoutBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.android.app.haidaishop.databinding.DialogPermissionTipBinding) bindings[11]
            , (com.android.app.haidaishop.databinding.BillingBottomShopCarBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Clearing the tags that mapBindings used to find these views lets the views be used
        // normally afterwards.
        this.appBarLayout.setTag(null);
        this.barHeight.setTag(null);
        this.bg.setTag(null);
        this.bgColor.setTag(null);
        // Registering each include as a contained binding makes a rebind request from the child go
        // through this parent.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.infoLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderBtn.setTag(null);
        setContainedBinding(this.permissionTip);
        setContainedBinding(this.shopCar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Forces a first full binding pass, so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, but every block mask in executeBindings (0x620, 0x440,
                // 0x484, 0x600, 0x500, 0x420, 0x400) includes it, so the next pass recomputes and
                // writes everything.
                mDirtyFlags = 1024L;
        }
        // Children are invalidated as well, so their own views also rebind fully on the next pass.
        emptyLayout.invalidateAll();
        infoLayout.invalidateAll();
        shopCar.invalidateAll();
        permissionTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or any of the four included bindings still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        if (shopCar.hasPendingBindings()) {
            return true;
        }
        if (permissionTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (68 == variableId) {
            setOrderCount((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setCustomer((com.android.app.haidaishop.service.data.StoreCustomerDo) variable);
        }
        else if (112 == variableId) {
            setViewModel((com.android.app.haidaishop.mvvm.CreateOrderViewModel) variable);
        }
        else if (88 == variableId) {
            setShopCarHandler((com.android.app.haidaishop.bus.home.fragment.CreateOrderFragment.ClickHandler) variable);
        }
        else if (54 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock (0x20 here),
     * notify observers with the same id that setVariable uses, then schedule a rebind.
     */
    public void setOrderCount(@Nullable java.lang.Integer OrderCount) {
        this.mOrderCount = OrderCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setCustomer(@Nullable com.android.app.haidaishop.service.data.StoreCustomerDo Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.app.haidaishop.mvvm.CreateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setShopCarHandler(@Nullable com.android.app.haidaishop.bus.home.fragment.CreateOrderFragment.ClickHandler ShopCarHandler) {
        this.mShopCarHandler = ShopCarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to all four includes keeps their LiveData observation tied to
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
        shopCar.setLifecycleOwner(lifecycleOwner);
        permissionTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the observation slots; slot 2 is the view model's LiveData
        // registered in executeBindings, and the included bindings use the others.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((com.android.app.haidaishop.databinding.CustomerInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeShopCar((com.android.app.haidaishop.databinding.BillingBottomShopCarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelChangeNotify((androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean>) object, fieldId);
            case 3 :
                return onChangeEmptyLayout((com.android.app.haidaishop.databinding.CustomerEmptyLayoutBinding) object, fieldId);
            case 4 :
                return onChangePermissionTip((com.android.app.haidaishop.databinding.DialogPermissionTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(com.android.app.haidaishop.databinding.CustomerInfoLayoutBinding InfoLayout, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopCar(com.android.app.haidaishop.databinding.BillingBottomShopCarBinding ShopCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeNotify(androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean> ViewModelChangeNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.android.app.haidaishop.databinding.CustomerEmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionTip(com.android.app.haidaishop.databinding.DialogPermissionTipBinding PermissionTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every block in this pass working on the same values even if a setter
        // runs at the same time.
        java.lang.Integer orderCount = mOrderCount;
        com.android.app.haidaishop.service.data.StoreCustomerDo customer = mCustomer;
        com.android.app.haidaishop.mvvm.CreateOrderViewModel viewModel = mViewModel;
        com.android.app.haidaishop.bus.home.fragment.CreateOrderFragment.ClickHandler shopCarHandler = mShopCarHandler;
        java.lang.Boolean isEdit = mIsEdit;
        boolean safeUnboxOrderCountInt0 = false;
        java.lang.String orderCountString = null;
        boolean customerJavaLangObjectNull = false;
        boolean customerNotNull = false;
        androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean> viewModelChangeNotify = null;
        com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean shopCarBeanValue = null;
        boolean isEditBoolean = false;
        boolean isEditBoolean_1 = false;

        // 0x620 means the order count (0x20), the edit flag (0x200) or a full invalidation (0x400)
        // changed; safeUnbox turns a null count into 0, so null counts as not greater than zero.
        if ((dirtyFlags & 0x620L) != 0) {
                // read orderCount > 0
                safeUnboxOrderCountInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(orderCount) > 0);
            // The branch is recorded in the local mask as 0x1000 (count > 0) or 0x800 (count not >
            // 0), so the edit flag is read for the order button only in the first case.
            if((dirtyFlags & 0x620L) != 0) {
                if(safeUnboxOrderCountInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Only a count change or a full invalidation reformats the text; a change to the edit
            // flag alone reaches this block but skips the string work.
            if ((dirtyFlags & 0x420L) != 0) {
                    // read mboundView7.getResources().getString(R.string.format_int_to_string, orderCount)
                    orderCountString = mboundView7.getResources().getString(R.string.format_int_to_string, orderCount);
            }
        }
        // The two booleans are exact opposites, so the empty layout and the info layout are never
        // shown together.
        if ((dirtyFlags & 0x440L) != 0) {
                // read customer != null
                customerNotNull = (customer) != (null);
                // read customer == null
                customerJavaLangObjectNull = (customer) == (null);
        }
        // Runs when the view model, its changeNotify LiveData or everything changed;
        // re-registering slot 2 moves observation to the current LiveData, or drops it when the
        // view model or its LiveData is null.
        if ((dirtyFlags & 0x484L) != 0) {
                // read viewModel != null ? viewModel.getChangeNotify() : null
                if (viewModel != null) {
                    viewModelChangeNotify = viewModel.getChangeNotify();
                }
                updateLiveDataRegistration(2, viewModelChangeNotify);
                if (viewModelChangeNotify != null) {
                    shopCarBeanValue = viewModelChangeNotify.getValue();
                }
        }
        // A null edit flag unboxes to false, so the app bar and background views are shown by
        // default.
        if ((dirtyFlags & 0x600L) != 0) {
                // read !isEdit
                isEditBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
        }
        // The order button shows only when count > 0 and not editing; for example, count 3 with
        // isEdit false sets 0x1000 and gives true, while count 0 sets 0x800 and leaves it false.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !isEdit
                isEditBoolean_1 = !androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
        }
        // read orderCount > 0 ? !isEdit : false
        if ((dirtyFlags & 0x620L) == 0 || !safeUnboxOrderCountInt0) {
            // When the count block did not run or the count is not positive, the button visibility
            // is forced to false instead of keeping a stale value.
            isEditBoolean_1 = false;
        }
        // Four header views share the inverted edit flag, while the shop-car include receives the
        // raw Boolean, which may be null.
        if ((dirtyFlags & 0x600L) != 0) {
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.appBarLayout, isEditBoolean);
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.barHeight, isEditBoolean);
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.bg, isEditBoolean);
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.bgColor, isEditBoolean);
            this.shopCar.setHidePut(isEdit);
        }
        // The customer object goes only to the info layout; the empty layout just needs to know
        // whether to show.
        if ((dirtyFlags & 0x440L) != 0) {
            this.emptyLayout.setShow(customerJavaLangObjectNull);
            this.infoLayout.setShow(customerNotNull);
            this.infoLayout.setCustomer(customer);
        }
        // The same click handler is shared by the empty, info and shop-car includes.
        if ((dirtyFlags & 0x500L) != 0) {
            this.emptyLayout.setHandler(shopCarHandler);
            this.infoLayout.setHandler(shopCarHandler);
            this.shopCar.setHandler(shopCarHandler);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderCountString);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.orderBtn, isEditBoolean_1);
        }
        // mCallback1 never changes, so the listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            this.orderBtn.setOnClickListener(mCallback1);
        }
        // The shop-car include receives the LiveData itself rather than its current value.
        if ((dirtyFlags & 0x484L) != 0) {
            this.shopCar.setCar(viewModelChangeNotify);
        }
        // Child bindings run after this pass has pushed their new variables, so they bind with the
        // current values.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(infoLayout);
        executeBindingsOn(shopCar);
        executeBindingsOn(permissionTip);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.app.haidaishop.bus.home.fragment.CreateOrderFragment.ClickHandler shopCarHandler = mShopCarHandler;
        // shopCarHandler != null
        boolean shopCarHandlerJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1, with id 1, is the only callback this binding
        // creates.
        shopCarHandlerJavaLangObjectNull = (shopCarHandler) != (null);
        if (shopCarHandlerJavaLangObjectNull) {
            // With no handler set, the tap does nothing.
            shopCarHandler.showPutOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): shopCar
        flag 2 (0x4L): viewModel.changeNotify
        flag 3 (0x8L): emptyLayout
        flag 4 (0x10L): permissionTip
        flag 5 (0x20L): orderCount
        flag 6 (0x40L): customer
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): shopCarHandler
        flag 9 (0x200L): isEdit
        flag 10 (0x400L): null
        flag 11 (0x800L): orderCount > 0 is false
        flag 12 (0x1000L): orderCount > 0 is true
    flag mapping end*/
}
