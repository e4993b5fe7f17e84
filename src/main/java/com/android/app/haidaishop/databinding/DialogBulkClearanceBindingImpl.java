/*
 * Binds the bulk-clearance dialog to a BulkClearanceDialog page. Two buttons call the page's add
 * and edit template actions, and the page's hideSelectedList field is passed through
 * BindAdapter.setViewGone to the selected-goods list and its count label. Setting the page marks
 * bit 0x1 and a full invalidation marks 0x2. executeBindings attaches the click listeners only for
 * 0x2 but reads hideSelectedList again for either bit. The field is read once per pass, so a later
 * change to it shows only after setPage or invalidateAll.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.home.billing.dialog.BulkClearanceDialog;

public class DialogBulkClearanceBindingImpl extends DialogBulkClearanceBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the discount-template list has an id without a tag; slots 1 to 4 hold the tagged
        // views, and slot 0 is the root.
        sViewsWithIds.put(R.id.rv_discount_template, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback57;

    public DialogBulkClearanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBulkClearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 add, 2 edit, 3 count label, 4 selected list and 5 template list; with 0
        // observed fields, onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.addBtn.setTag(null);
        this.editBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSelectedGoods.setTag(null);
        this.tvSelectedGoodsCount.setTag(null);
        setRootTag(root);
        // Source id 1 leads to actionAddTemplate and id 2 to actionEditTemplate in
        // _internalCallbackOnClick.
        mCallback58 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the only variable id this binding accepts, and it sets the page; other ids return
        // false and have no effect.
        if (75 == variableId) {
            setPage((BulkClearanceDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable BulkClearanceDialog Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BulkClearanceDialog page = mPage;
        boolean pageHideSelectedList = false;

        // Example: setPage with hideSelectedList true leaves flags at 0x1, and since 0x1 & 0x3 is
        // nonzero, the flag is read here; with a null page it stays false but is still applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (page != null) {
                    pageHideSelectedList = page.hideSelectedList;
                }
            }
        // Since 0x1 & 0x2 is zero, a page change alone does not reattach the listeners; they read
        // mPage when clicked anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addBtn.setOnClickListener(mCallback57);
            this.editBtn.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same value, so the list and its count label always switch
            // together.
            BindAdapter.setViewGone(this.rvSelectedGoods, pageHideSelectedList);
            BindAdapter.setViewGone(this.tvSelectedGoodsCount, pageHideSelectedList);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The page is read again on each click, so the buttons do nothing while no page is set.
        BulkClearanceDialog page = mPage;
        boolean pageJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                page = mPage;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.actionAddTemplate();
                }
                break;
            }
            case 2: {
                page = mPage;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.actionEditTemplate();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
