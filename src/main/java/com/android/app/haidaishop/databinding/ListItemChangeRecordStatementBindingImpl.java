/*
 * Implements the change-record statement row. It maps the layout's seven views into fields, keeps
 * a dirty bit mask guarded by the object's lock, and on each rebind copies a
 * BiDeptStockTypeTotalDo's title, counts, texts and zero checks onto the views. setData stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the mask, and if either bit was set it reads every field once and applies them.
 * Each of the four count views gets visibility, colour and text from BindAdapter and
 * TextViewBindingAdapter; the title gets text only.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ListItemChangeRecordStatementBindingImpl extends ListItemChangeRecordStatementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only statement_total needs an id lookup, and it lands in slot 6 of the bindings array.
        // mapBindings fills the other slots from the layout's views.
        sViewsWithIds.put(R.id.statement_total, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemChangeRecordStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 7 entries, indexed as the casts in
        // the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemChangeRecordStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.typeTitle.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings fills every view even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it, replacing the all-ones starting
                // value with 0x2. That single bit is enough because executeBindings tests 0x3.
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
        // Only id 21 is accepted and routed to setData. Any other id returns false, so the caller
        // knows this binding has no such variable.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.BiDeptStockTypeTotalDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.android.app.haidaishop.service.data.BiDeptStockTypeTotalDo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 21, the same id setVariable accepts, then schedules a rebind
        // that will find bit 0x1 set.
        notifyPropertyChanged(21);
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
            // The mask is swapped for zero under the lock. A setData during the view updates below
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.service.data.BiDeptStockTypeTotalDo mData = this.mData;
        java.lang.String dataTypeTitle = null;
        int dataSubstandardAddNum = 0;
        int dataAddNum = 0;
        boolean dataSubstandardAddNumBoolean = false;
        boolean dataAddZero = false;
        java.lang.String dataAddNumTextString = null;
        boolean dataIsSubstandardAddNumVarDataSubstandardAddZero = false;
        boolean dataIsSubtractZero = false;
        java.lang.String dataSubtractNumTextString = null;
        int dataSubstandardSubtractNum = 0;
        int dataSubtractNum = 0;
        java.lang.String dataSubstandardAddNumText = null;
        java.lang.String dataSubstandardSubtractNumText = null;

        // 0x3 covers both data (0x1) and invalidateAll (0x2), so either cause re-reads every
        // field; there is no per-view tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default (null strings, zero counts, false
                // flags), and those defaults are still applied below. For example, typeTitle gets
                // null text and each count view gets colour for 0.
                if (mData != null) {
                    // read data.TypeTitle
                    dataTypeTitle = mData.getTypeTitle();
                    // read data.substandardAddNum
                    dataSubstandardAddNum = mData.substandardAddNum;
                    // read data.addNum
                    dataAddNum = mData.addNum;
                    // read data.substandardAddNumText
                    dataSubstandardAddNumText = mData.getSubstandardAddNumText();
                    // read data.isSubstandardSubtractZero()
                    dataSubstandardAddNumBoolean = mData.isSubstandardSubtractZero();
                    // read data.isAddZero()
                    dataAddZero = mData.isAddZero();
                    // read data.isSubstandardAddZero()
                    dataIsSubstandardAddNumVarDataSubstandardAddZero = mData.isSubstandardAddZero();
                    // read data.addNumText
                    dataAddNumTextString = mData.getAddNumText();
                    // read data.isSubtractZero()
                    dataIsSubtractZero = mData.isSubtractZero();
                    // read data.subtractNumText
                    dataSubtractNumTextString = mData.getSubtractNumText();
                    // read data.substandardSubtractNum
                    dataSubstandardSubtractNum = mData.substandardSubtractNum;
                    // read data.subtractNum
                    dataSubtractNum = mData.subtractNum;
                    // read data.substandardSubtractNumText
                    dataSubstandardSubtractNumText = mData.getSubstandardSubtractNumText();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each count view gets three calls in this order: visibility from its zero check,
            // colour from its raw count, then text. For example, isAddZero true passes true to
            // setViewGone for mboundView2.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView2, dataAddZero);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.mboundView2, dataAddNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAddNumTextString);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView3, dataIsSubtractZero);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.mboundView3, dataSubtractNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSubtractNumTextString);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView4, dataIsSubstandardAddNumVarDataSubstandardAddZero);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.mboundView4, dataSubstandardAddNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSubstandardAddNumText);
            // mboundView5's visibility comes from isSubstandardSubtractZero, held in the local
            // dataSubstandardAddNumBoolean, while its colour and text use the substandard subtract
            // values.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView5, dataSubstandardAddNumBoolean);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.mboundView5, dataSubstandardSubtractNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataSubstandardSubtractNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTitle, dataTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
