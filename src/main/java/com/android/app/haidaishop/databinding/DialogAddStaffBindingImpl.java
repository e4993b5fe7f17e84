/*
 * Attaches the inputChange callback as the after-text-change watcher of etInput. Setting the
 * callback ORs bit 0x1 into the dirty mask, and invalidateAll sets 0x2. executeBindings installs
 * the watcher when either bit is set. Typed text is not written back to any model, because no
 * inverse listener is passed.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class DialogAddStaffBindingImpl extends DialogAddStaffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_phone has an id but no expression, so it is found by id as index 2. The root (0) and
        // etInput (1) are found by tag.
        sViewsWithIds.put(R.id.tv_phone, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    private long mDirtyFlags = -1L;

    public DialogAddStaffBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, etInput and tvPhone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAddStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; the callback is a plain variable, not an observable field.
        super(bindingComponent, root, 0
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full invalidate. Together with 0x1 it forms the 0x3 test in
                // executeBindings.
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
        // 49 is the generated id for inputChange. Any other id returns false, and a wrong type
        // throws ClassCastException.
        if (49 == variableId) {
            setInputChange((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputChange(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged InputChange) {
        this.mInputChange = InputChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // The mask is snapshotted and cleared under the lock, so a setter that runs during
            // binding marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged inputChange = mInputChange;

        // A null inputChange still installs the watcher, just without an after-change action.
        if ((dirtyFlags & 0x3L) != 0) {

                // Passing a null inverse listener keeps this one-way: the callback sees the text,
                // but nothing in the binding stores it.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, inputChange, (InverseBindingListener)null);
        }
    }
}
