/*
 * Concrete binding for the logistics info dialog. It keeps two edit texts in two-way sync with
 * string fields of the view model, shows the consignee image, and drives one view's visibility
 * from a boolean field. It also sends three clicks to the handle. One dirty-flag word, guarded by
 * this object's lock, records what changed: setters and observable callbacks set bits and request
 * a rebind. executeBindings then takes and clears those bits, re-reads and re-registers only the
 * model fields whose masks match, and pushes the values into the views.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

/**
 * Implements the callback listener so the three click wrappers created in the constructor can
 * route into _internalCallbackOnClick.
 */
public class DialogLogisticsInfoBindingImpl extends DialogLogisticsInfoBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id and stored at slot 6. Slots 0 to 5 are views the
        // library tags for binding.
        sViewsWithIds.put(R.id.rv_logistics, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its clicks go to actionScan through callback id 1. It has no public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Its clicks go to actionDeletePhoto through callback id 3. It also receives the negated
     * vm.hasImage value.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * The field names do not follow the ids: mCallback118 is id 2, mCallback117 is id 1 and
     * mCallback119 is id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLogisticsCompanyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the company name text changes and copies the text into vm.logisticsNameInput.
        // If vm or that field is null, it returns without storing the typed text anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.logisticsNameInput.get()
            //         is vm.logisticsNameInput.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLogisticsCompanyName);
            // localize variables for thread safety
            // vm
            com.android.app.haidaishop.mvvm.viewmodel.LogisticsInfoVModel vm = mVm;
            // vm.logisticsNameInput
            androidx.databinding.ObservableField<java.lang.String> vmLogisticsNameInput = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.logisticsNameInput != null
            boolean vmLogisticsNameInputJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLogisticsNameInput = vm.logisticsNameInput;

                vmLogisticsNameInputJavaLangObjectNull = (vmLogisticsNameInput) != (null);
                if (vmLogisticsNameInputJavaLangObjectNull) {




                    // Setting the field notifies slot 0, which sets bit 0x1 and rebinds. The
                    // library's setText adapter leaves the view alone when the text already
                    // matches, so the round trip does not loop.
                    vmLogisticsNameInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLogisticsNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the logistics number: it writes into vm.logisticsNoInput and comes back
        // through slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.logisticsNoInput.get()
            //         is vm.logisticsNoInput.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLogisticsNo);
            // localize variables for thread safety
            // vm.logisticsNoInput
            androidx.databinding.ObservableField<java.lang.String> vmLogisticsNoInput = null;
            // vm.logisticsNoInput != null
            boolean vmLogisticsNoInputJavaLangObjectNull = false;
            // vm
            com.android.app.haidaishop.mvvm.viewmodel.LogisticsInfoVModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLogisticsNoInput = vm.logisticsNoInput;

                vmLogisticsNoInputJavaLangObjectNull = (vmLogisticsNoInput) != (null);
                if (vmLogisticsNoInputJavaLangObjectNull) {




                    vmLogisticsNoInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.logisticsNameInput
        flag 1 (0x2L): vm.consigneeImgObservable
        flag 2 (0x4L): vm.logisticsNoInput
        flag 3 (0x8L): vm.hasImage
        flag 4 (0x10L): vm
        flag 5 (0x20L): handle
        flag 6 (0x40L): null
    flag mapping end*/

    public DialogLogisticsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLogisticsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, 0 to 3, matching the cases in
        // onFieldChange. The indices map as 5 company name, 1 logistics number, 3 consignee image,
        // 6 list.
        super(bindingComponent, root, 4
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[5]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tags the library used to find the bound views.
        this.etLogisticsCompanyName.setTag(null);
        this.etLogisticsNo.setTag(null);
        this.ivConsigneeImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the initial-bind bit, and it falls inside every mask tested in
                // executeBindings. So the first pass reads every model field and attaches all
                // listeners.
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
        // 113 is the id for vm and 37 the id for handle, the same ids the setters pass to
        // notifyPropertyChanged.
        if (113 == variableId) {
            setVm((com.android.app.haidaishop.mvvm.viewmodel.LogisticsInfoVModel) variable);
        }
        else if (37 == variableId) {
            setHandle((com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog.ClickHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.android.app.haidaishop.mvvm.viewmodel.LogisticsInfoVModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is inside all four field masks (0x51, 0x52, 0x54 and 0x58). A new vm
            // therefore makes the next pass re-read and re-register every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setHandle(@Nullable com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // Bit 0x20 is in none of the masks that executeBindings tests, so a new handle changes
            // no view. The click callbacks read mHandle when they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 name, 1 image string, 2 number,
        // 3 hasImage. Returning true asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLogisticsNameInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmConsigneeImgObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLogisticsNoInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHasImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLogisticsNameInput(androidx.databinding.ObservableField<java.lang.String> VmLogisticsNameInput, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableField.set reports a
        // change. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConsigneeImgObservable(androidx.databinding.ObservableField<java.lang.String> VmConsigneeImgObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogisticsNoInput(androidx.databinding.ObservableField<java.lang.String> VmLogisticsNoInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasImage(androidx.databinding.ObservableBoolean VmHasImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes during this pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.mvvm.viewmodel.LogisticsInfoVModel vm = mVm;
        com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog.ClickHandle handle = mHandle;
        java.lang.String vmLogisticsNameInputGet = null;
        int vmConsigneeImgObservableInt0Integer = 0;
        java.lang.String vmConsigneeImgObservableGet = null;
        boolean vmHasImageBooleanValue = false;
        androidx.databinding.ObservableField<java.lang.String> vmLogisticsNameInput = null;
        androidx.databinding.ObservableField<java.lang.String> vmConsigneeImgObservable = null;
        androidx.databinding.ObservableField<java.lang.String> vmLogisticsNoInput = null;
        boolean vmHasImageBooleanNotValue = false;
        androidx.databinding.ObservableBoolean vmHasImage = null;
        java.lang.String vmLogisticsNoInputGet = null;

        // 0x5f covers every bit except the handle bit 0x20, so no model value is read when only
        // the handle changed.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Mask 0x52 means the image field, vm, or the initial bind. The placeholder resource
            // id stays 0 when vm is null.
            if ((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    // read vm
                    vm.getClass();
                    // read R.mipmap.icon_good_add
                    vmConsigneeImgObservableInt0Integer = R.mipmap.icon_good_add;
                    // read vm.consigneeImgObservable
                    vmConsigneeImgObservable = vm.consigneeImgObservable;
                }
                // Registering null, as happens when vm is null, drops the listener on the field
                // watched before, so that field no longer triggers rebinds.
                updateRegistration(1, vmConsigneeImgObservable);
                if (vmConsigneeImgObservable != null) {
                    // read vm.consigneeImgObservable.get()
                    vmConsigneeImgObservableGet = vmConsigneeImgObservable.get();
                }
            }
            // Example: vm.logisticsNameInput.set marks slot 0, bit 0x1. dirtyFlags 0x1 matches
            // 0x51 here and at the matching setText below, but misses 0x52, 0x54 and 0x58, so only
            // the company name view is updated.
            if ((dirtyFlags & 0x51L) != 0) {
                // read vm.logisticsNameInput
                vmLogisticsNameInput = (vm != null) ? vm.logisticsNameInput : null;
                updateRegistration(0, vmLogisticsNameInput);
                if (vmLogisticsNameInput != null) {
                    // read vm.logisticsNameInput.get()
                    vmLogisticsNameInputGet = vmLogisticsNameInput.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // read vm.logisticsNoInput
                vmLogisticsNoInput = (vm != null) ? vm.logisticsNoInput : null;
                updateRegistration(2, vmLogisticsNoInput);
                if (vmLogisticsNoInput != null) {
                    // read vm.logisticsNoInput.get()
                    vmLogisticsNoInputGet = vmLogisticsNoInput.get();
                }
            }
            // With no vm or no hasImage field, the value counts as false, so the negation passed
            // for the delete view is true.
            if ((dirtyFlags & 0x58L) != 0) {
                // read vm.hasImage
                vmHasImage = (vm != null) ? vm.hasImage : null;
                updateRegistration(3, vmHasImage);



                    // read vm.hasImage.get()
                    vmHasImageBooleanValue = (vmHasImage != null) ? vmHasImage.get() : false;


                // read !vm.hasImage.get()
                vmHasImageBooleanNotValue = !(vmHasImageBooleanValue);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLogisticsCompanyName, vmLogisticsNameInputGet);
        }
        // Text watchers and click listeners are attached only on the initial bind. They call back
        // into this object and read mVm or mHandle when the event happens.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLogisticsCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLogisticsCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLogisticsNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLogisticsNoandroidTextAttrChanged);
            this.ivConsigneeImg.setOnClickListener(mCallback118);
            this.mboundView2.setOnClickListener(mCallback117);
            this.mboundView4.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLogisticsNo, vmLogisticsNoInputGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Passes the image string, the placeholder resource id and the numbers 0, 0 and 14 to
            // the shared adapter unchanged.
            com.android.app.haidaishop.adapter.BindAdapter.loadConsigneeImg(this.ivConsigneeImg, vmConsigneeImgObservableGet, vmConsigneeImgObservableInt0Integer, 0, 0, 14);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Receives true when the model reports no image, including when vm or hasImage is
            // null.
            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.mboundView4, vmHasImageBooleanNotValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandle once into a local and calls it only when it is non-null, so
        // clicks before setHandle do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handle != null
                boolean handleJavaLangObjectNull = false;
                // handle
                com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog.ClickHandle handle = mHandle;



                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {



                    handle.actionAddPhoto();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handle != null
                boolean handleJavaLangObjectNull = false;
                // handle
                com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog.ClickHandle handle = mHandle;



                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {



                    handle.actionScan();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handle != null
                boolean handleJavaLangObjectNull = false;
                // handle
                com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog.ClickHandle handle = mHandle;



                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {



                    handle.actionDeletePhoto();
                }
                break;
            }
        }
    }
}
