/*
 * Concrete binding for activity_bluetooth_select that fills the superclass references, shows the
 * selected printer's name and routes two clicks to the page. The constructor maps ten slots, with
 * slots 4 and 5 holding the two included layout bindings. It then creates two click listeners that
 * report back through _internalCallbackOnClick with ids 1 and 2. setPage and the include change
 * handlers set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, updates only the parts whose bits are set, then runs both included bindings;
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both includes.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBluetoothSelectBindingImpl extends ActivityBluetoothSelectBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of ten matches the array size passed to mapBindings. setIncludes states that,
        // inside slot 0 (the root), layout_title_02 lands in slot 4 and
        // include_printer_select_progress in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"layout_title_02", "include_printer_select_progress"}
            , new int[] {4, 5}
            , new int[] {com.android.app.haidaishop.R.layout.layout_title_02, com.android.app.haidaishop.R.layout.include_printer_select_progress});
        // Plain views looked up by id take slots 6 to 9. Slots 1 to 3 go to the views that carry
        // expressions, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.nsl_bluetooth, 6);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rv_connected_bluetooth_device, 7);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_search_deivice, 8);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rv_bluetooth_device, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback123;

    public ActivityBluetoothSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must equal the IncludedLayouts size so that slots 4 and 5 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBluetoothSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 registers two observable fields, ids 0 and 1, which onFieldChange maps to the two
        // include bindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.android.app.haidaishop.databinding.IncludePrinterSelectProgressBinding) bindings[5]
            , (com.android.app.haidaishop.databinding.LayoutTitle02Binding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.btnConfirm.setTag(null);
        this.clSelectedPrinter.setTag(null);
        // Makes this binding the container of each include, so a rebind an include requests is
        // routed through this binding.
        setContainedBinding(this.includePrinterSelectProgress);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the full-rebind bit. Since executeBindings tests 0xc, this also
                // refreshes the printer text, and listeners are attached only while this bit is
                // set.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own flags, so each one is invalidated separately.
        includeTitle.invalidateAll();
        includePrinterSelectProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since executeBindings runs both
        // includes as well.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includePrinterSelectProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setPage announces is accepted. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (75 == variableId) {
            setPage((com.android.app.haidaishop.bus.print.ui.BluetoothSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.android.app.haidaishop.bus.print.ui.BluetoothSelectActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 marks only the page-derived text as stale. Listeners are not reattached, because
            // they read mPage at click time.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding, then schedules executeBindings. Several setPage
        // calls made before that pass runs collapse into one, because the bits are ORed together.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes must observe with the same owner, so the owner is passed down to both.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includePrinterSelectProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the progress include and id 1 the title include, matching flag bits 0x1
        // and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePrinterSelectProgress((com.android.app.haidaishop.databinding.IncludePrinterSelectProgressBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.android.app.haidaishop.databinding.LayoutTitle02Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePrinterSelectProgress(com.android.app.haidaishop.databinding.IncludePrinterSelectProgressBinding IncludePrinterSelectProgress, int fieldId) {
        // Only a whole-object change sets bit 0x1. Any other property id returns false and causes
        // no rebind.
        if (fieldId == com.android.app.haidaishop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.android.app.haidaishop.databinding.LayoutTitle02Binding IncludeTitle, int fieldId) {
        // Same rule as the progress include, with bit 0x2.
        if (fieldId == com.android.app.haidaishop.BR._all) {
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
            // The snapshot and reset happen under the lock, so a setPage racing with this pass
            // leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.print.ui.BluetoothSelectActivity page = mPage;
        java.lang.String pagePrinterName = null;
        com.android.app.haidaishop.bus.print.other.Printer pagePrinter = null;

        // 0xc covers page (0x4) or a full rebind (0x8). For example, after setPage alone the flags
        // are 0x4, and 0x4 & 0xc is 0x4, so the name is recomputed.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null page, or a page whose printer field is null, leaves pagePrinterName null.
                if (page != null) {
                    // read page.printer
                    pagePrinter = page.printer;
                }


                if (pagePrinter != null) {
                    // read page.printer.name
                    pagePrinterName = pagePrinter.getName();
                }
        }
        // Listeners are attached only on a full rebind, such as the first pass when the flags
        // start all set. With flags of 0x4 this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback124);
            this.clSelectedPrinter.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Uses the same 0xc test as the read above, so the text is written only in passes
            // where pagePrinterName was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pagePrinterName);
        }
        // The included layouts are executed after this binding's own views, whether or not any
        // local bit was set.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includePrinterSelectProgress);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mPage is read at click time, so listeners attached once always reach the current page. A
        // click while the page is null does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.print.ui.BluetoothSelectActivity page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {



                    // Id 2 belongs to btnConfirm.
                    page.actionConfirm();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.print.ui.BluetoothSelectActivity page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    // Id 1 belongs to clSelectedPrinter.
                    page.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePrinterSelectProgress
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
