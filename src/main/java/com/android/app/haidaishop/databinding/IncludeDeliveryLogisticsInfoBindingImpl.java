/*
 * Concrete binding for include_delivery_logistics_info that pushes five strings into views and
 * routes five view clicks to a CustomerDeliveryInfoFragment.ClickHandle. Each setter stores its
 * value, sets one dirty bit, notifies property observers and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose bit, or the
 * full-rebind bit 0x40, is set. Click wrappers are built once with source ids 1 to 5 and call back
 * into _internalCallbackOnClick, which reads the handler when the click happens. setVariable maps
 * numeric ids onto the same setters.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class IncludeDeliveryLogisticsInfoBindingImpl extends IncludeDeliveryLogisticsInfoBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the split line is listed by id, at slot 10. Slots 0 to 9 are filled by mapBindings
        // from the layout's bound views.
        sViewsWithIds.put(R.id.view_split_line, 10);
    }
    /**
     * Bits: 0x1 handle, 0x2 customerTime, 0x4 consigneeImg, 0x8 companyAndLogisticsNo, 0x10
     * address, 0x20 remark, 0x40 full rebind. The initial -1 reads as all dirty until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView4 are plain Views that only receive click listeners.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;

    public IncludeDeliveryLogisticsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeDeliveryLogisticsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, clRemark
        // reads slot 8 and tvAddress reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.clRemark.setTag(null);
        this.clTime.setTag(null);
        this.ivConsigneeImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.remark.setTag(null);
        this.tvAddress.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback83 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40 rather than all six variable bits. Every mask tested in
                // executeBindings includes 0x40, so a full rebind still refreshes every view.
                mDirtyFlags = 0x40L;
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
        if (37 == variableId) {
            setHandle((com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment.ClickHandle) variable);
        }
        else if (20 == variableId) {
            setCustomerTime((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setConsigneeImg((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setCompanyAndLogisticsNo((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(@Nullable com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCustomerTime(@Nullable java.lang.String CustomerTime) {
        this.mCustomerTime = CustomerTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setConsigneeImg(@Nullable java.lang.String ConsigneeImg) {
        // Bit 0x4. executeBindings reloads the image when the flags match the mask 0x44.
        this.mConsigneeImg = ConsigneeImg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCompanyAndLogisticsNo(@Nullable java.lang.String CompanyAndLogisticsNo) {
        this.mCompanyAndLogisticsNo = CompanyAndLogisticsNo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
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
            // The flags are copied and reset in one locked step. A setter that runs during the
            // view updates below sets its bit again and gets a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass gets the value as it
        // was at the start.
        com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment.ClickHandle Handle = mHandle;
        java.lang.String customerTime = mCustomerTime;
        java.lang.String consigneeImg = mConsigneeImg;
        java.lang.String companyAndLogisticsNo = mCompanyAndLogisticsNo;
        java.lang.String address = mAddress;
        java.lang.String remark = mRemark;

        // 0x40 is only set by invalidateAll, so the click listeners are attached on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            this.clRemark.setOnClickListener(mCallback84);
            this.clTime.setOnClickListener(mCallback83);
            this.ivConsigneeImg.setOnClickListener(mCallback82);
            this.mboundView2.setOnClickListener(mCallback80);
            this.mboundView4.setOnClickListener(mCallback81);
        }
        // Example: after setConsigneeImg alone the flags are 0x4. 0x4 & 0x44 is nonzero, so the
        // image reloads, while 0x4 & 0x48 is zero, so the logistics text is left alone.
        if ((dirtyFlags & 0x44L) != 0) {
            // R.mipmap.icon_no_consignee is handed to the adapter along with the string.
            // BindAdapter decides when that fallback is shown.
            com.android.app.haidaishop.adapter.BindAdapter.loadConsigneeImg(this.ivConsigneeImg, consigneeImg, R.mipmap.icon_no_consignee, 0, 0, 14);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, companyAndLogisticsNo);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, customerTime);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, remark);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // Handle
                com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment.ClickHandle Handle = mHandle;
                // Handle != null
                boolean HandleJavaLangObjectNull = false;

                // Reading mHandle into a local first means the null check and the call use the
                // same reference, even if setHandle runs in between.
                HandleJavaLangObjectNull = (Handle) != (null);
                if (HandleJavaLangObjectNull) {

                    Handle.actionDate();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Handle
                com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment.ClickHandle Handle = mHandle;
                // Handle != null
                boolean HandleJavaLangObjectNull = false;

                HandleJavaLangObjectNull = (Handle) != (null);
                if (HandleJavaLangObjectNull) {

                    Handle.actionRemark();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handle
                com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment.ClickHandle Handle = mHandle;
                // Handle != null
                boolean HandleJavaLangObjectNull = false;

                HandleJavaLangObjectNull = (Handle) != (null);
                if (HandleJavaLangObjectNull) {

                    Handle.actionLogisticsInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Handle
                com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment.ClickHandle Handle = mHandle;
                // Handle != null
                boolean HandleJavaLangObjectNull = false;

                HandleJavaLangObjectNull = (Handle) != (null);
                if (HandleJavaLangObjectNull) {

                    Handle.actionLogisticsInfo();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Handle
                com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment.ClickHandle Handle = mHandle;
                // Handle != null
                boolean HandleJavaLangObjectNull = false;

                HandleJavaLangObjectNull = (Handle) != (null);
                if (HandleJavaLangObjectNull) {

                    Handle.actionAddress();
                }
                break;
            }
        }
    }
}
