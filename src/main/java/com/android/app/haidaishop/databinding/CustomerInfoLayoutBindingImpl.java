/*
 * Binds one customer record, a click handler and a show flag to the customer info layout. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind, and executeBindings
 * later copies only the marked values into the views. The customer fills the level, name,
 * owed-amount and userLogo texts, and the show flag sets the root's visibility through
 * BindAdapter.showView. Six click listeners forward taps to the CustomerHandler. Dirty bits are
 * read and cleared under a lock on this object, and the handler is read only when a tap arrives,
 * so changing it never touches the views.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class CustomerInfoLayoutBindingImpl extends CustomerInfoLayoutBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts here, and only owe_layout is looked up by id. It lands in
        // slot 11 of the bindings array, which the private constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.owe_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout sendGoodsLayout;
    @NonNull
    private final android.widget.TextView levelText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView oweAmountText;
    @NonNull
    private final android.widget.LinearLayout billingLayout;
    @NonNull
    private final android.widget.LinearLayout verificationLayout;
    @NonNull
    private final android.widget.LinearLayout returnOweLayout;
    @NonNull
    private final android.widget.LinearLayout returnGoodsLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener verificationCallback;
    @Nullable
    private final android.view.View.OnClickListener changeCustomerCallback;
    @Nullable
    private final android.view.View.OnClickListener returnOweCallback;
    @Nullable
    private final android.view.View.OnClickListener billingCallback;
    @Nullable
    private final android.view.View.OnClickListener sendGoodsCallback;
    @Nullable
    private final android.view.View.OnClickListener returnGoodsCallback;

    public CustomerInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 12 slots, indexes 0 to 11, which
        // the private constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CustomerInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and slots 1, 2 and 11 go to the base class. Slots 3 to 10 are the
        // views kept here. The 0 passed as the local field count means no observable fields are
        // watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view. The same is done
        // for each mapped view below.
        this.rootLayout.setTag(null);
        this.sendGoodsLayout = (android.widget.LinearLayout) bindings[10];
        this.sendGoodsLayout.setTag(null);
        this.levelText = (android.widget.TextView) bindings[3];
        this.levelText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.oweAmountText = (android.widget.TextView) bindings[5];
        this.oweAmountText.setTag(null);
        this.billingLayout = (android.widget.LinearLayout) bindings[6];
        this.billingLayout.setTag(null);
        this.verificationLayout = (android.widget.LinearLayout) bindings[7];
        this.verificationLayout.setTag(null);
        this.returnOweLayout = (android.widget.LinearLayout) bindings[8];
        this.returnOweLayout.setTag(null);
        this.returnGoodsLayout = (android.widget.LinearLayout) bindings[9];
        this.returnGoodsLayout.setTag(null);
        this.tvCustomerChange.setTag(null);
        this.userLogo.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        verificationCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        changeCustomerCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        returnOweCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        billingCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        sendGoodsCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 6);
        returnGoodsCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        // Schedules the first executeBindings, so the views get their text, visibility and
        // listeners even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x8 is set, and that is enough: every mask in
                // executeBindings (0xa, 0xc and 0x8) includes 0x8, so one pass rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while a setter or invalidateAll has left a bit that executeBindings has not
        // yet consumed.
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
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.home.billing.CustomerHandler) variable);
        }
        else if (18 == variableId) {
            setCustomer((com.android.app.haidaishop.service.data.StoreCustomerDo) variable);
        }
        else if (90 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.home.billing.CustomerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 appears in no mask of executeBindings because the click callbacks read
            // mHandler at tap time, so the rebind this requests changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.android.app.haidaishop.service.data.StoreCustomerDo Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero, the
            // four texts and the level background are rewritten. Since 0x2 & 0xc and 0x2 & 0x8 are
            // both zero, visibility and listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // 0x4 falls only in mask 0xc, so setting show re-runs the visibility step alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the rest of this method sets a fresh bit and gets its own later pass, rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.home.billing.CustomerHandler handler = mHandler;
        com.android.app.haidaishop.service.data.StoreCustomerDo customer = mCustomer;
        java.lang.Boolean show = mShow;
        java.lang.String customerCustomerName = null;
        java.lang.String customerOwnAmountStr = null;
        java.lang.String customerLevelTag = null;
        boolean showBoolean = false;
        java.lang.String customerName = null;

        // Runs when the customer changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null customer all three strings stay null, and the null name is still
                // passed to StringUtils.getCustomerName. The text views then receive null.
                if (customer != null) {
                    // read customer.levelTag
                    customerLevelTag = customer.levelTag;
                    // read customer.getOwnAmountStr()
                    customerOwnAmountStr = customer.getOwnAmountStr();
                    // read customer.customerName
                    customerCustomerName = customer.customerName;
                }

                // read StringUtils.getCustomerName(customer.customerName)
                customerName = com.android.app.haidaishop.utils.StringUtils.getCustomerName(customerCustomerName);
        }
        // safeUnbox turns a null show into false, so showView receives a plain false rather than a
        // null Boolean.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ViewDataBinding.safeUnbox(show)
                showBoolean = androidx.databinding.ViewDataBinding.safeUnbox(show);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.showView(this.rootLayout, showBoolean);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        // They need no reattaching because the handler is looked up at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sendGoodsLayout.setOnClickListener(sendGoodsCallback);
            this.billingLayout.setOnClickListener(billingCallback);
            this.verificationLayout.setOnClickListener(verificationCallback);
            this.returnOweLayout.setOnClickListener(returnOweCallback);
            this.returnGoodsLayout.setOnClickListener(returnGoodsCallback);
            this.tvCustomerChange.setOnClickListener(changeCustomerCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The level view gets its background from the tag before its text, and both take the
            // same possibly null value.
            com.android.app.haidaishop.adapter.BindAdapter.setCustomerLevelBg(this.levelText, customerLevelTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, customerLevelTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, customerCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oweAmountText, customerOwnAmountStr);
            // userLogo shows the string returned by StringUtils.getCustomerName, while nameText
            // shows the raw name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLogo, customerName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies mHandler into a local before the null check, so the check and the call
        // use the same reference. With no handler set, a tap does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.home.billing.CustomerHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.sendGoods();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.home.billing.CustomerHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.returnGoods();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.home.billing.CustomerHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.returnOwe();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.home.billing.CustomerHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.verification();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.home.billing.CustomerHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.billing();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.home.billing.CustomerHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.changeCustomer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): customer
        flag 2 (0x4L): show
        flag 3 (0x8L): invalidateAll
    */
}
