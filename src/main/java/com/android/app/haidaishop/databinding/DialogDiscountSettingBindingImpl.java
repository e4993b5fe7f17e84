/*
 * Wires five clickable views of the discount setting dialog to action methods on a page object.
 * The listeners are built once with source ids 1 to 5 and attached in the first executeBindings
 * pass, which bit 0x2 from invalidateAll triggers. Each tap goes through _internalCallbackOnClick,
 * which reads the current mPage and calls the matching action, skipping it while page is null.
 * setPage records bit 0x1, but no view depends on it. So replacing the page changes nothing on
 * screen and only changes which object later taps reach.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import com.android.app.haidaishop.R;

public class DialogDiscountSettingBindingImpl extends DialogDiscountSettingBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 are id-only views; slots 1 to 5 are cast from the bindings array in the
        // constructor without an entry here.
        sViewsWithIds.put(R.id.rv_selected_goods, 6);
        sViewsWithIds.put(R.id.view_split_line, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    public DialogDiscountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots, indices 0 to 7, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDiscountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes close from slot 2 and tvSelectAll from slot 3; slots 0, 1, 4 and 5
        // stay as private fields here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.close.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this pass reattaches all five
                // listeners.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 75 is the same id that setPage passes to notifyPropertyChanged; any other id returns
        // false.
        if (75 == variableId) {
            setPage((com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog Page) {
        this.mPage = Page;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a new page only causes an empty pass;
            // taps pick up the new page lazily.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog page = mPage;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Resulting routes: close to actionClose (id 2), mboundView1 to actionClearDiscount
            // (id 1), mboundView4 to actionBatchDiscount (id 4), mboundView5 to
            // actionBatchBulkClearance (id 5), tvSelectAll to actionSelectAll (id 3).
            this.close.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback20);
            this.tvSelectAll.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPage itself at tap time, so the page in effect is whichever was set
        // last, whether or not a rebind has run.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // page
                com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                // A tap before setPage, or after setPage(null), does nothing.
                if (pageJavaLangObjectNull) {




                    page.actionSelectAll();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog page = mPage;



                pageJavaLangObjectNull = (page) != (null);
                // Null page means the bulk-clearance tap is ignored.
                if (pageJavaLangObjectNull) {




                    page.actionBatchBulkClearance();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog page = mPage;



                pageJavaLangObjectNull = (page) != (null);
                // Null page means the batch-discount tap is ignored.
                if (pageJavaLangObjectNull) {




                    page.actionBatchDiscount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog page = mPage;



                pageJavaLangObjectNull = (page) != (null);
                // Null page means the close tap is ignored.
                if (pageJavaLangObjectNull) {




                    page.actionClose();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog page = mPage;



                pageJavaLangObjectNull = (page) != (null);
                // Null page means the clear-discount tap is ignored.
                if (pageJavaLangObjectNull) {




                    page.actionClearDiscount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
