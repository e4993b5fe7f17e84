/*
 * Binds a card layout in which a RecordingInfoNodeBean fills three text fields, a serial string
 * fills a fourth, and three nested remark bindings are included. Each setter stores its variable,
 * sets that variable's bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and copies only the changed values into the TextViews.
 * The three remark bindings are invalidated, checked for pending work, given the lifecycle owner
 * and executed along with this one, so callers can treat the card and its remarks as one unit.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardRecordingInfoLayoutBindingImpl extends CardRecordingInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: index 0 is the root, 1 to 4 are tagged views, 5 to 7 are the
        // included remarks, and 8 to 14 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All three includes sit under the root (index 0) and reuse one remark layout, each
        // filling its own slot: 5, 6 or 7.
        sIncludes.setIncludes(0,
            new String[] {"list_item_billing_remark", "list_item_billing_remark", "list_item_billing_remark"},
            new int[] {5, 6, 7},
            new int[] {com.android.app.haidaishop.R.layout.list_item_billing_remark,
                com.android.app.haidaishop.R.layout.list_item_billing_remark,
                com.android.app.haidaishop.R.layout.list_item_billing_remark});
        // Maps view ids to slots 8 to 14, so these views are found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_billing_time, 8);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_billing_person, 9);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_merchandiser, 10);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.iv_merchandiser, 11);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.iv_remark, 12);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.remark, 13);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.view_remark, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardRecordingInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 15-slot array that the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardRecordingInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, one per remark include, matching
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) bindings[5]
            , (com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) bindings[6]
            , (com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings matched on the bound views.
        this.billingPerson.setTag(null);
        this.billingTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchandiser.setTag(null);
        this.orderNum.setTag(null);
        // Registers each include as a child binding so that its rebinds run with this one.
        setContainedBinding(this.remark1);
        setContainedBinding(this.remark2);
        setContainedBinding(this.remark3);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every field, even those
        // whose variables were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 is the catch-all bit, and both masks in
                // executeBindings (0x30 and 0x28) contain it, so every text field is rewritten.
                mDirtyFlags = 0x20L;
        }
        // Each include keeps its own dirty state, so each must be invalidated separately.
        remark1.invalidateAll();
        remark2.invalidateAll();
        remark3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first and then each include in turn; any pending include
        // makes the whole card report pending.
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
        // Ids 71 and 47 select the serial and the info bean; any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (71 == variableId) {
            setOrderRemitSerial((String) variable);
        }
        else if (47 == variableId) {
            setInfo((com.android.app.haidaishop.bus.bill_settle.adapter.bean.RecordingInfoNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderRemitSerial(@Nullable String OrderRemitSerial) {
        // The field is written before the flag is set, so a pass that sees bit 0x8 reads the new
        // value.
        this.mOrderRemitSerial = OrderRemitSerial;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.android.app.haidaishop.bus.bill_settle.adapter.bean.RecordingInfoNodeBean Info) {
        // Example: if only setInfo ran since the last pass, dirtyFlags is 0x10. That passes the
        // 0x30 test and fails the 0x28 test, so orderNum is left alone.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every include so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        remark1.setLifecycleOwner(lifecycleOwner);
        remark2.setLifecycleOwner(lifecycleOwner);
        remark3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the remarks in the order passed to setContainedBinding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRemark1((com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) object, fieldId);
            case 1 :
                return onChangeRemark2((com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) object, fieldId);
            case 2 :
                return onChangeRemark3((com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemark1(com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding Remark1, int fieldId) {
        // Only fieldId 0 sets the bit. executeBindings never tests this bit, but it keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemark2(com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding Remark2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemark3(com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding Remark3, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setter that runs during the pass
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderRemitSerial = mOrderRemitSerial;
        com.android.app.haidaishop.bus.bill_settle.adapter.bean.RecordingInfoNodeBean info = mInfo;
        java.lang.String merchandiserName = null;
        java.lang.String createUserName = null;
        java.lang.String customizeTime = null;

        if ((dirtyFlags & 0x30L) != 0) {

                // A null info leaves all three strings null, so those TextViews are cleared rather
                // than keeping their old text.
                if (info != null) {
                    // read info.merchandiserName
                    merchandiserName = info.merchandiserName;
                    // read info.createUserName
                    createUserName = info.createUserName;
                    // read info.customizeTime
                    customizeTime = info.customizeTime;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingPerson, createUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingTime, customizeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchandiser, merchandiserName);
        }
        // 0x28 is the serial bit plus the catch-all bit.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, orderRemitSerial);
        }
        // The includes are executed after this layout's own text is set.
        executeBindingsOn(remark1);
        executeBindingsOn(remark2);
        executeBindingsOn(remark3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remark1
        flag 1 (0x2L): remark2
        flag 2 (0x4L): remark3
        flag 3 (0x8L): orderRemitSerial
        flag 4 (0x10L): info
        flag 5 (0x20L): null
    flag mapping end*/
}
