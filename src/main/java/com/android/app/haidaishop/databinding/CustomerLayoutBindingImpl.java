/*
 * Drives the customer_layout screen from one customer value and two handlers. When the customer is
 * null the empty child binding is shown; otherwise the info child binding is shown and given the
 * customer. Setters set dirty bits and request a rebind. executeBindings pushes the changed values
 * into the two children through their own setters, then runs each child's pending bindings itself.
 * Invalidation, pending-state checks and the lifecycle owner are all passed down to both children,
 * so the three bindings move together.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class CustomerLayoutBindingImpl extends CustomerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both layouts are included under view 0, the root, and land in slots 1 and 2 of the
        // three-slot bindings array that the constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"customer_empty_layout", "customer_info_layout"},
            new int[] {1, 2},
            new int[] {R.layout.customer_empty_layout,
                R.layout.customer_info_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CustomerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 reserves ids 0 and 1 for the info and empty child bindings,
        // which are the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.android.app.haidaishop.databinding.CustomerEmptyLayoutBinding) bindings[1]
            , (com.android.app.haidaishop.databinding.CustomerInfoLayoutBinding) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // Registers each child as contained by this binding, so the child's updates run as part of
        // this binding's passes.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.infoLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls in every mask of executeBindings (0x30, 0x24 and 0x28), so one pass
                // pushes all three variables to the children.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full refresh here also refreshes every view
        // inside them.
        emptyLayout.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, since executeBindings runs it through
        // executeBindingsOn.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and stores nothing. Matched ids are the same ones the
        // setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (26 == variableId) {
            setEmptyHandler((com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler) variable);
        }
        else if (48 == variableId) {
            setInfoHandler((com.android.app.haidaishop.bus.home.billing.CustomerHandler) variable);
        }
        else if (18 == variableId) {
            setCustomer((com.android.app.haidaishop.service.data.StoreCustomerDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyHandler(@Nullable com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler EmptyHandler) {
        this.mEmptyHandler = EmptyHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setInfoHandler(@Nullable com.android.app.haidaishop.bus.home.billing.CustomerHandler InfoHandler) {
        this.mInfoHandler = InfoHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.android.app.haidaishop.service.data.StoreCustomerDo Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so values inside them follow the same lifecycle as this
        // binding.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((com.android.app.haidaishop.databinding.CustomerInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.android.app.haidaishop.databinding.CustomerEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(com.android.app.haidaishop.databinding.CustomerInfoLayoutBinding InfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 match none of the masks in executeBindings, so a pass they
                    // cause reaches only the executeBindingsOn calls at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.android.app.haidaishop.databinding.CustomerEmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler emptyHandler = mEmptyHandler;
        com.android.app.haidaishop.bus.home.billing.CustomerHandler infoHandler = mInfoHandler;
        com.android.app.haidaishop.service.data.StoreCustomerDo customer = mCustomer;
        boolean showCustomerNull = false;
        boolean showCustomerNotNull = false;


        if ((dirtyFlags & 0x30L) != 0) {

                // read customer == null
                showCustomerNull = (customer) == (null);
            // read !(customer == null)
            showCustomerNotNull = !showCustomerNull;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.emptyLayout.setShow(showCustomerNull);
            this.infoLayout.setShow(showCustomerNotNull);
            // The info child receives the customer even when it is null, and its executeBindings
            // then sets its texts to null while it is hidden.
            this.infoLayout.setCustomer(customer);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A handler is pushed only when its own bit or the invalidate bit is set, so changing
            // the customer leaves both handlers untouched.
            this.emptyLayout.setHandler(emptyHandler);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.infoLayout.setHandler(infoHandler);
        }
        // These calls come after the setters above, so each child applies the values it was just
        // given in this same pass.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): emptyHandler
        flag 3 (0x8L): infoHandler
        flag 4 (0x10L): customer
        flag 5 (0x20L): invalidateAll
    */
}
