/*
 * Binds an order card layout: five text views filled from an OrderInfoNodeBean, a revoke view
 * shown or hidden by a permission check, and three remark rows included inside a LinearLayout.
 * Setting the bean or invalidating records bits in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits, writes only the views
 * whose bits are set, then runs the three child bindings. Lifecycle owner, invalidation and
 * pending-state checks are passed on to the children, so the card and its remark rows update
 * together.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding for the order card; the superclass holds the view fields and mInfo, and this
 * class keeps the dirty bits and copies bean values into views.
 */
public class CardOrderLayoutBindingImpl extends CardOrderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 19 slots, the same count passed to mapBindings, so every index
        // used below (0 to 18) has a place; slot 7 holds the three remark rows at slots 8, 9 and
        // 10, each built from list_item_billing_remark.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(7, 
            new String[] {"list_item_billing_remark", "list_item_billing_remark", "list_item_billing_remark"},
            new int[] {8, 9, 10},
            new int[] {com.android.app.haidaishop.R.layout.list_item_billing_remark, com.android.app.haidaishop.R.layout.list_item_billing_remark,
                com.android.app.haidaishop.R.layout.list_item_billing_remark});
        // Views with an id but no expression; mapBindings puts each at the slot given here (11 to
        // 18) so the constructor can pass them on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.record, 11);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_address, 12);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_billing_time, 13);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_billing_person, 14);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_merchandiser, 15);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.iv_merchandiser, 16);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.iv_remark, 17);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.remark, 18);
    }
    /**
     * Root layout from slot 0; only its tag is touched here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): remark1
        flag 1 (0x2L): remark3
        flag 2 (0x4L): remark2
        flag 3 (0x8L): info
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public CardOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into the 19-slot array and passes it on; the superclass gets 3 as its
        // local field count, one per remark binding watched in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CardOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type expected at that position of the superclass constructor;
        // slots 8 to 10 become the three remark bindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) bindings[8]
            , (com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) bindings[9]
            , (com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views this class writes to, after mapBindings has read them.
        this.address.setTag(null);
        this.billingPerson.setTag(null);
        this.billingTime.setTag(null);
        this.llRemark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchandiser.setTag(null);
        this.orderNum.setTag(null);
        // Links each remark binding to this one as its container.
        setContainedBinding(this.remark1);
        setContainedBinding(this.remark2);
        setContainedBinding(this.remark3);
        this.tvRevoke.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 alone is enough, because both masks tested in
        // executeBindings (0x18 and 0x10) contain it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // A full refresh of the card also refreshes the three remark rows.
        remark1.invalidateAll();
        remark2.invalidateAll();
        remark3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or any child still has pending work; the lock is
        // released before the children are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (remark1.hasPendingBindings()) {
            return true;
        }
        if (remark2.hasPendingBindings()) {
            return true;
        }
        if (remark3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted and routed to setInfo; any other id changes nothing and
        // returns false.
        if (47 == variableId) {
            setInfo((com.android.app.haidaishop.bus.sale.adapter.bean.OrderInfoNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.OrderInfoNodeBean Info) {
        // Stores the bean before marking bit 0x8, so the next pass sees both; a null bean passes
        // null text to the five text views.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        remark1.setLifecycleOwner(lifecycleOwner);
        remark2.setLifecycleOwner(lifecycleOwner);
        remark3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 go to remark1, remark3 and remark2 in that order, matching
        // the bits 0x1, 0x2 and 0x4; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRemark1((com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) object, fieldId);
            case 1 :
                return onChangeRemark3((com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) object, fieldId);
            case 2 :
                return onChangeRemark2((com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemark1(com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding Remark1, int fieldId) {
        // Only field id 0 marks the bit and reports a change; the other two handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemark3(com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding Remark3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemark2(com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding Remark2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the shared bits in one locked step, so a setter that runs during the
        // pass marks its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mInfo once, so every view in this pass gets values from the same bean.
        com.android.app.haidaishop.bus.sale.adapter.bean.OrderInfoNodeBean info = mInfo;
        java.lang.String infoOrderSaleSerial = null;
        java.lang.String infoMerchandiserName = null;
        java.lang.String infoCustomerAddress = null;
        java.lang.String infoCreateUserName = null;
        java.lang.String infoCustomizeTime = null;

        // 0x18 is info (0x8) plus full refresh (0x10). After setInfo alone dirtyFlags is 0x8, so
        // the test passes; after only a remark change (0x1) it fails and the text views keep their
        // text.
        if ((dirtyFlags & 0x18L) != 0) {



                if (info != null) {
                    // read info.orderSaleSerial
                    infoOrderSaleSerial = info.orderSaleSerial;
                    // read info.merchandiserName
                    infoMerchandiserName = info.merchandiserName;
                    // read info.customerAddress
                    infoCustomerAddress = info.customerAddress;
                    // read info.createUserName
                    infoCreateUserName = info.createUserName;
                    // read info.customizeTime
                    infoCustomizeTime = info.customizeTime;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.address, infoCustomerAddress);
            TextViewBindingAdapter.setText(this.billingPerson, infoCreateUserName);
            TextViewBindingAdapter.setText(this.billingTime, infoCustomizeTime);
            TextViewBindingAdapter.setText(this.merchandiser, infoMerchandiserName);
            TextViewBindingAdapter.setText(this.orderNum, infoOrderSaleSerial);
        }
        // Only a full refresh reruns the permission check on tvRevoke with the fixed key
        // STORE_CANCELED_SALE; setInfo leaves that view as it is.
        if ((dirtyFlags & 0x10L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setPermissionGone(this.tvRevoke, ("STORE_CANCELED_SALE"));
        }
        // The child bindings run on every pass, after this card's own views, whatever bits were
        // set.
        executeBindingsOn(remark1);
        executeBindingsOn(remark2);
        executeBindingsOn(remark3);
    }
}
