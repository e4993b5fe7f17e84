/*
 * Binds the preferential center screen: it maps nine views, accepts only the page variable, and
 * wires three clicks to the page's actions. Each OnClickListener callback carries a source id (1
 * for the back image, 2 for the add background, 3 for the discount edit text) and routes into
 * _internalCallbackOnClick. That method reads mPage at click time and calls the matching action.
 * executeBindings attaches the listeners only on a full rebind (bit 0x2). setPage sets only bit
 * 0x1, because the callbacks look the page up themselves and need no reattaching.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.bus.home.store.tool.activity.PreferentialCenterActivity;

public class ActivityPreferentialCenterBindingImpl extends ActivityPreferentialCenterBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for this table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are found by id. Slots 0 to 3 (root, back image, add background, edit text)
        // are not listed in this table.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_title, 4);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_tip, 5);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.view_add_text, 6);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.refresh_layout, 7);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rv_preferential, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public ActivityPreferentialCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8 to match the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPreferentialCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the four views that carry bindings once they have been mapped.
        this.discountEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewAddBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        // Must follow the listener creation, because the rebind it schedules installs those
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that installs the click listeners on the next execution.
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
        // 75 is the BR id this class uses for page, and setPage notifies with the same number. Any
        // other id returns false, signalling that the variable was not taken.
        if (75 == variableId) {
            setPage((com.android.app.haidaishop.bus.home.store.tool.activity.PreferentialCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable PreferentialCenterActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets bit 0x1 under the lock that executeBindings also takes, so the bit is either
            // seen by the current pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that page changed, then schedules a rebind.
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
            // The flags are copied and cleared together under the lock, so a set made during this
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.home.store.tool.activity.PreferentialCenterActivity page = mPage;
        // Example: after the first pass, a later setPage leaves dirtyFlags at 0x1, and 0x1 & 0x2
        // is 0, so the listeners are not set again. Clicks still reach the new page because the
        // callbacks read mPage.
        if ((dirtyFlags & 0x2L) != 0) {
            // The edit text uses callback 3 (actionEdit), the back image callback 1 (actionBack)
            // and the add background callback 2 (actionAddPreferential).
            this.discountEdit.setOnClickListener(mCallback109);
            this.mboundView1.setOnClickListener(mCallback107);
            this.viewAddBg.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. An unknown id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // page != null
                boolean page_javaLangObjectNull = false;
                // page
                com.android.app.haidaishop.bus.home.store.tool.activity.PreferentialCenterActivity page = mPage;

                // mPage is read once into a local, so a concurrent setPage cannot change it
                // between the null check and the call. A click before any page is set is ignored.
                page_javaLangObjectNull = (page) != (null);
                if (page_javaLangObjectNull) {
                    page.actionBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // page != null
                boolean page_javaLangObjectNull = false;
                // page
                com.android.app.haidaishop.bus.home.store.tool.activity.PreferentialCenterActivity page = mPage;

                page_javaLangObjectNull = (page) != (null);
                if (page_javaLangObjectNull) {
                    // Runs when the add background view is clicked, if a page is set.
                    page.actionAddPreferential();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // page != null
                boolean page_javaLangObjectNull = false;
                // page
                com.android.app.haidaishop.bus.home.store.tool.activity.PreferentialCenterActivity page = mPage;

                page_javaLangObjectNull = (page) != (null);
                if (page_javaLangObjectNull) {
                    // Runs when the discount edit text is clicked, if a page is set.
                    page.actionEdit();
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
