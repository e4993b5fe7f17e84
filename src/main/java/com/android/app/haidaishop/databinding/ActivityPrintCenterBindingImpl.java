/*
 * Keeps the print-center screen's views in step with a view model and a click handler through the
 * AndroidX data binding library. The setters for vm, handle and the two hide flags, and the change
 * callbacks from the view model's observable fields, OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and writes only the
 * affected values into the views. Three check boxes and a radio group write user edits back into
 * the view model through inverse listeners. Six click listeners carry source ids into
 * _internalCallbackOnClick, which forwards each click to the handler.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityPrintCenterBindingImpl extends ActivityPrintCenterBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 25 slots that mapBindings fills; registers the title layout included under
        // view 0 so that its binding lands in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_02"},
            new int[] {14},
            new int[] {com.android.app.haidaishop.R.layout.layout_title_02});
        // Views that have ids but no binding expressions get slots 15 through 24, so they can be
        // passed to the base constructor like the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_printer_info, 15);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_printer, 16);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_no_connect, 17);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.iv_goto, 18);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_optional_content, 19);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rv_custom_content, 20);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_print_interval, 21);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rbtn_no_interval, 22);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rbtn_three_seconds_interval, 23);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rbtn_five_seconds_interval, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows hideUnion; it is kept here because the base class exposes no
     * field for it.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView11;
    /**
     * Clickable view that sends a count change of -1 (source id 4).
     */
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    /**
     * Runs when cbCustomerUnion's checked state changes and copies it into vm.customerUnion. It
     * does nothing while vm or that field is null. The set call makes the observable notify, which
     * sets bit 0x10 and leads to a rebind that writes the same value back.
     */
    private InverseBindingListener cbCustomerUnionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.customerUnion.get()
            boolean vmCustomerUnionGet = cbCustomerUnion.isChecked();
            // vm
            com.android.app.haidaishop.mvvm.viewmodel.PrintCenterViewModel vm = mVm;
            // vm.customerUnion != null
            boolean vmCustomerUnionJavaLangObjectNull = false;
            // vm.customerUnion
            androidx.databinding.ObservableBoolean vmCustomerUnion = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCustomerUnion = vm.customerUnion;

                vmCustomerUnionJavaLangObjectNull = (vmCustomerUnion) != (null);
                if (vmCustomerUnionJavaLangObjectNull) {




                    vmCustomerUnion.set(((boolean) (vmCustomerUnionGet)));
                }
            }
        }
    };
    /**
     * Same write-back as the customer box, from cbDeptUnion into vm.deptUnion; the resulting
     * notification sets bit 0x4.
     */
    private InverseBindingListener cbDeptUnionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.deptUnion.get()
            boolean vmDeptUnionGet = cbDeptUnion.isChecked();
            // vm
            com.android.app.haidaishop.mvvm.viewmodel.PrintCenterViewModel vm = mVm;
            // vm.deptUnion != null
            boolean vmDeptUnionJavaLangObjectNull = false;
            // vm.deptUnion
            androidx.databinding.ObservableBoolean vmDeptUnion = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeptUnion = vm.deptUnion;

                vmDeptUnionJavaLangObjectNull = (vmDeptUnion) != (null);
                if (vmDeptUnionJavaLangObjectNull) {




                    vmDeptUnion.set(((boolean) (vmDeptUnionGet)));
                }
            }
        }
    };
    /**
     * Same write-back from cbFinanceUnion into vm.financeUnion; the resulting notification sets
     * bit 0x2.
     */
    private InverseBindingListener cbFinanceUnionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.financeUnion.get()
            boolean vmFinanceUnionGet = cbFinanceUnion.isChecked();
            // vm
            com.android.app.haidaishop.mvvm.viewmodel.PrintCenterViewModel vm = mVm;
            // vm.financeUnion != null
            boolean vmFinanceUnionJavaLangObjectNull = false;
            // vm.financeUnion
            androidx.databinding.ObservableBoolean vmFinanceUnion = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFinanceUnion = vm.financeUnion;

                vmFinanceUnionJavaLangObjectNull = (vmFinanceUnion) != (null);
                if (vmFinanceUnionJavaLangObjectNull) {




                    vmFinanceUnion.set(((boolean) (vmFinanceUnionGet)));
                }
            }
        }
    };
    /**
     * Stores the view id of the checked radio button in vm.checkedIntervalId, so the view model
     * holds a view id rather than an interval length; RadioGroup reports -1 when nothing is
     * checked.
     */
    private InverseBindingListener radioGroupUnionandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkedIntervalId.get()
            int vmCheckedIntervalIdGet = radioGroupUnion.getCheckedRadioButtonId();
            // vm
            com.android.app.haidaishop.mvvm.viewmodel.PrintCenterViewModel vm = mVm;
            // vm.checkedIntervalId != null
            boolean vmCheckedIntervalIdJavaLangObjectNull = false;
            // vm.checkedIntervalId
            androidx.databinding.ObservableInt vmCheckedIntervalId = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckedIntervalId = vm.checkedIntervalId;

                vmCheckedIntervalIdJavaLangObjectNull = (vmCheckedIntervalId) != (null);
                if (vmCheckedIntervalIdJavaLangObjectNull) {




                    vmCheckedIntervalId.set(((int) (vmCheckedIntervalIdGet)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 25-element array by the tags and ids
     * registered in the static block.
     */
    public ActivityPrintCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPrintCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields: the title binding and the five view-model
        // observables, numbered 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.android.app.haidaishop.databinding.LayoutTitle02Binding) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnConfirm.setTag(null);
        this.cbCustomerUnion.setTag(null);
        this.cbDeptUnion.setTag(null);
        this.cbFinanceUnion.setTag(null);
        this.clPrinterInfo.setTag(null);
        this.groupOptionalContent.setTag(null);
        // Registers the included title binding as local field 0, so its change notices reach
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.radioGroupUnion.setTag(null);
        this.tvEditContent.setTag(null);
        this.tvPreviewEffect.setTag(null);
        this.tvPrintCount.setTag(null);
        this.viewAddPrintCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback141 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        // The source ids are what _internalCallbackOnClick switches on: 1 printer row, 2 preview,
        // 3 edit content, 4 minus view, 5 add view, 6 confirm. The field suffixes do not follow
        // the ids, so match each field by its constructor argument.
        mCallback138 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback142 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        mCallback139 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 6);
        // Schedules the first full bind; until it runs, no listeners are attached and the views
        // show no values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the all-ones start value and any pending bits are
                // replaced by 0x400 alone. Every mask in executeBindings includes 0x400, so this
                // single bit refreshes every value and attaches the listeners.
                mDirtyFlags = 0x400L;
        }
        // The title binding has its own dirty state, so it is invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included title has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        // 113: vm
        if (113 == variableId) {
            setVm((com.android.app.haidaishop.mvvm.viewmodel.PrintCenterViewModel) variable);
        }
        // 37: handle
        else if (37 == variableId) {
            setHandle((com.android.app.haidaishop.bus.print.ui.PrintCenterActivity.ClickHandle) variable);
        }
        // 42: hideOptionalContent
        else if (42 == variableId) {
            setHideOptionalContent((java.lang.Boolean) variable);
        }
        // 44: hideUnion
        else if (44 == variableId) {
            setHideUnion((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.android.app.haidaishop.mvvm.viewmodel.PrintCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every view-model mask in executeBindings (0x442, 0x444, 0x448, 0x450, 0x460)
            // contains 0x40, so a new vm rereads all five observables and moves the registrations
            // to them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setHandle(@Nullable com.android.app.haidaishop.bus.print.ui.PrintCenterActivity.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // No branch of executeBindings tests 0x80; clicks read mHandle when they happen, so a
            // new handler applies from the next click on.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHideOptionalContent(boolean HideOptionalContent) {
        this.mHideOptionalContent = HideOptionalContent;
        synchronized(this) {
            // Matched only by the 0x500 mask, which updates groupOptionalContent.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setHideUnion(boolean HideUnion) {
        this.mHideUnion = HideUnion;
        synchronized(this) {
            // Matched only by the 0x600 mask, which updates mboundView11.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title also observes with the same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers follow the slots given to setContainedBinding and to updateRegistration
        // in executeBindings. An unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.android.app.haidaishop.databinding.LayoutTitle02Binding) object, fieldId);
            case 1 :
                return onChangeVmFinanceUnion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmDeptUnion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCheckedIntervalId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmCustomerUnion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPrintCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for "all properties changed"
    private boolean onChangeIncludeTitle(com.android.app.haidaishop.databinding.LayoutTitle02Binding IncludeTitle, int fieldId) {
        // Only the all-properties notice marks the title dirty; any other field id returns false
        // and causes no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinanceUnion(androidx.databinding.ObservableBoolean VmFinanceUnion, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so each real change of the value reaches
        // this branch.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeptUnion(androidx.databinding.ObservableBoolean VmDeptUnion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckedIntervalId(androidx.databinding.ObservableInt VmCheckedIntervalId, int fieldId) {
        // ObservableInt also notifies with field id 0 on set; bit 0x8 then selects the radio-group
        // update.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerUnion(androidx.databinding.ObservableBoolean VmCustomerUnion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrintCount(androidx.databinding.ObservableInt VmPrintCount, int fieldId) {
        // Bit 0x20 later selects the text update for tvPrintCount.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during binding
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmFinanceUnion = null;
        com.android.app.haidaishop.mvvm.viewmodel.PrintCenterViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmDeptUnion = null;
        boolean vmFinanceUnionGet = false;
        androidx.databinding.ObservableInt vmCheckedIntervalId = null;
        androidx.databinding.ObservableBoolean vmCustomerUnion = null;
        java.lang.String vmPrintCountJavaLangStringValueOf = null;
        androidx.databinding.ObservableInt vmPrintCount = null;
        boolean vmDeptUnionGet = false;
        int vmCheckedIntervalIdGet = 0;
        com.android.app.haidaishop.bus.print.ui.PrintCenterActivity.ClickHandle handle = mHandle;
        boolean hideOptionalContent = mHideOptionalContent;
        boolean vmCustomerUnionGet = false;
        boolean hideUnion = mHideUnion;

        // 0x47e covers the five field bits, vm (0x40) and the full bind (0x400), so no observable
        // is read when only the handle or a hide flag changed.
        if ((dirtyFlags & 0x47eL) != 0) {


            // If, for example, only financeUnion notified, the bits are 0x2: this block matches
            // and the others are skipped. updateRegistration moves the slot-1 listener to the
            // current observable, and null drops it.
            if ((dirtyFlags & 0x442L) != 0) {

                    if (vm != null) {
                        // read vm.financeUnion
                        vmFinanceUnion = vm.financeUnion;
                    }
                    updateRegistration(1, vmFinanceUnion);


                // With no vm or field, the value stays false and the box is shown unchecked.
                if (vmFinanceUnion != null) {
                    // read vm.financeUnion.get()
                    vmFinanceUnionGet = vmFinanceUnion.get();
                }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (vm != null) {
                        // read vm.deptUnion
                        vmDeptUnion = vm.deptUnion;
                    }
                    updateRegistration(2, vmDeptUnion);


                if (vmDeptUnion != null) {
                    // read vm.deptUnion.get()
                    vmDeptUnionGet = vmDeptUnion.get();
                }
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (vm != null) {
                        // read vm.checkedIntervalId
                        vmCheckedIntervalId = vm.checkedIntervalId;
                    }
                    updateRegistration(3, vmCheckedIntervalId);


                // With no vm or field, 0 is what goes to setCheckedButton.
                if (vmCheckedIntervalId != null) {
                    // read vm.checkedIntervalId.get()
                    vmCheckedIntervalIdGet = vmCheckedIntervalId.get();
                }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (vm != null) {
                        // read vm.customerUnion
                        vmCustomerUnion = vm.customerUnion;
                    }
                    updateRegistration(4, vmCustomerUnion);


                if (vmCustomerUnion != null) {
                    // read vm.customerUnion.get()
                    vmCustomerUnionGet = vmCustomerUnion.get();
                }
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (vm != null) {
                        // read vm.printCount
                        vmPrintCount = vm.printCount;
                    }
                    // The count becomes its decimal text, so 3 shows "3"; with no vm or field the
                    // text is "0".
                    updateRegistration(5, vmPrintCount);


                    // read ("") + (vm.printCount.get())
                    vmPrintCountJavaLangStringValueOf = ("") + (((vmPrintCount != null) ? (vmPrintCount.get()) : (0)));
            }
        }
        // Listeners are attached only on a full bind. The null OnCheckedChangeListener means the
        // inverse listener is the only one that runs on user changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback143);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCustomerUnion, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCustomerUnionandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeptUnion, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeptUnionandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFinanceUnion, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbFinanceUnionandroidCheckedAttrChanged);
            this.clPrinterInfo.setOnClickListener(mCallback138);
            this.mboundView5.setOnClickListener(mCallback141);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupUnion, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupUnionandroidCheckedButtonAttrChanged);
            this.tvEditContent.setOnClickListener(mCallback140);
            this.tvPreviewEffect.setOnClickListener(mCallback139);
            this.viewAddPrintCount.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            // The adapter changes the box only when the value differs, so an inverse write-back
            // followed by a rebind does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCustomerUnion, vmCustomerUnionGet);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeptUnion, vmDeptUnionGet);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFinanceUnion, vmFinanceUnionGet);
        }
        // 0x500 means hideOptionalContent changed or a full bind is running.
        if ((dirtyFlags & 0x500L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.groupOptionalContent, hideOptionalContent);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView11, hideUnion);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            // Called with the stored view id; the adapter checks that button only when it differs
            // from the current one.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroupUnion, vmCheckedIntervalIdGet);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrintCount, vmPrintCountJavaLangStringValueOf);
        }
        // Runs the title binding's pending work inside this pass, after this layout's own views
        // are set.
        executeBindingsOn(includeTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handle != null
        boolean handleJavaLangObjectNull = false;
        // handle
        com.android.app.haidaishop.bus.print.ui.PrintCenterActivity.ClickHandle handle = mHandle;
        // handle != null
        boolean handleJavaLangObjectNull1 = false;



        // mHandle is read once before the switch. A click with no handler does nothing, and an id
        // outside 1 to 6 falls through the switch silently.
        switch(sourceId) {
            case 6: {
                // handle != null
                handleJavaLangObjectNull1 = (handle) != (null);
                if (handleJavaLangObjectNull1) {



                    handle.actionPrint();
                }
                break;
            }
            case 1: {
                // handle != null
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {



                    handle.actionConnectPrinter();
                }
                break;
            }
            case 3: {
                // handle != null
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {



                    handle.actionEditContent();
                }
                break;
            }
            // The minus view sends -1; the handler decides how the count changes.
            case 4: {
                // handle != null
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {



                    handle.actionChangedPrintCount(-1);
                }
                break;
            }
            case 2: {
                // handle != null
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {



                    handle.actionPreviewEffect();
                }
                break;
            }
            // viewAddPrintCount sends +1.
            case 5: {
                // handle != null
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {



                    handle.actionChangedPrintCount(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): vm.financeUnion
        flag 2 (0x4L): vm.deptUnion
        flag 3 (0x8L): vm.checkedIntervalId
        flag 4 (0x10L): vm.customerUnion
        flag 5 (0x20L): vm.printCount
        flag 6 (0x40L): vm
        flag 7 (0x80L): handle
        flag 8 (0x100L): hideOptionalContent
        flag 9 (0x200L): hideUnion
        flag 10 (0x400L): null
    flag mapping end*/
}
