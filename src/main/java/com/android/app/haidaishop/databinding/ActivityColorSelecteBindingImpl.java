/*
 * Implements the color selection binding. It keeps the ClickHandle and wires the cancel and
 * confirm buttons through numbered callbacks that read the handle when clicked. On each rebind it
 * hooks the search box's after-text callback and the clear icon's listener to the current handle.
 * setHandle marks bit 0x1, invalidateAll marks 0x2, and executeBindings clears the flags under the
 * lock and refreshes only the parts those bits cover.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ActivityColorSelecteBindingImpl extends ActivityColorSelecteBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView, slot 5, is found by resource id; slots 0 to 4 come from views
        // that carry binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_color_container, 5);
    }
    // listeners
    private OnClickListenerImpl clearSearchListenerImpl;
    // dirty bits: 0x1 handle, 0x2 full rebind
    private long mDirtyFlags = -1L;
    /**
     * The parent class has no public field for the root layout, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Source id 2 is used for btnConfirm and id 1 for tvCancelSearch; both forward their clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings fills six slots, 0 to 5, before the private constructor reads them.
     */
    public ActivityColorSelecteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityColorSelecteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnConfirm.setTag(null);
        this.etSearchColor.setTag(null);
        this.ivClearSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancelSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are built, because the full pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Sets only 0x2, which every mask in executeBindings includes.
     */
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

    /**
     * Accepts only id 37, the id setHandle reports; any other id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setHandle((com.android.app.haidaishop.bus.goods_md.ColorSelectActivity.ClickHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(@Nullable com.android.app.haidaishop.bus.goods_md.ColorSelectActivity.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.goods_md.ColorSelectActivity.ClickHandle handle = mHandle;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged handleAfterTextChange = null;
        OnClickListenerImpl handleActionClearSearchContent = null;

        // Both the after-text callback and the clear listener are built only for a non-null
        // handle. With a null handle both stay null, and the block below removes them from the
        // search box and the clear icon. The OnClickListenerImpl is created once and reused on
        // later passes.
        if ((dirtyFlags & 0x3L) != 0 && handle != null) {
            // read handle.afterTextChange()
            handleAfterTextChange = handle.afterTextChange();
            if (clearSearchListenerImpl == null) {
                clearSearchListenerImpl = new OnClickListenerImpl();
            }
            handleActionClearSearchContent = clearSearchListenerImpl.setValue(handle);
        }
        // The confirm and cancel listeners never change, so they are attached only on the full
        // pass; they look up the handle when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback47);
            this.tvCancelSearch.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Installs only the after-text callback; the before-change, on-change and
            // inverse-binding slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchColor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, handleAfterTextChange, (androidx.databinding.InverseBindingListener)null);
            this.ivClearSearch.setOnClickListener(handleActionClearSearchContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handle
        com.android.app.haidaishop.bus.goods_md.ColorSelectActivity.ClickHandle handle = mHandle;
        // handle != null
        boolean handleJavaLangObjectNull = false;



        // handle is copied from mHandle when the click arrives and checked for null, so a click
        // with no handle does nothing, and any id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 2: {
                // handle.actionConfirm()
                handleJavaLangObjectNull = ((handle) != (null));
                // handle != null
                if (handleJavaLangObjectNull) {


                    handle.actionConfirm();
                }
                break;
            }
            case 1: {
                // handle.actionCancel()
                handleJavaLangObjectNull = ((handle) != (null));
                // handle != null
                if (handleJavaLangObjectNull) {


                    handle.actionCancel();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.app.haidaishop.bus.goods_md.ColorSelectActivity.ClickHandle value;
        /**
         * Returns this only for a non-null value, so a caller that installs the result as a
         * listener detaches it when there is no handle.
         */
        public OnClickListenerImpl setValue(com.android.app.haidaishop.bus.goods_md.ColorSelectActivity.ClickHandle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionClearSearchContent(arg0);
        }
    }
}
