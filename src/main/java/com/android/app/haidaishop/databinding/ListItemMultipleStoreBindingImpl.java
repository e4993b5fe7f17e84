/*
 * Shows one store item. setData keeps the record, sets a dirty bit and asks for a rebind.
 * executeBindings then reads the logo, store name and selection flag through getters and hands
 * them to the logo loader, a text setter and a select-state adapter. The dirty flags, synchronized
 * on this, link the setter to the later rebind pass, and the constructor invalidates so a first
 * pass runs with no data.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ListItemMultipleStoreBindingImpl extends ListItemMultipleStoreBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    /**
     * The superclass does not expose the store-name label, so it is held here from slot 2 of the
     * bindings array.
     */
    @NonNull
    private final TextView boundView2;

    public ListItemMultipleStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the logo, 2 the name label and 3 the select image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMultipleStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.logo.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first pass runs before any data is set.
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
        // 21 is the data variable's id; other ids return false, and a value of the wrong type
        // fails the cast.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.repertory.dialog.MultipleStoreDialog.DialogItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.repertory.dialog.MultipleStoreDialog.DialogItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is raised under the lock before the rebind request, so the next pass picks
            // up the new record.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a later setData raises a new bit rather than
            // being absorbed by this pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataLogo = null;
        java.lang.String dataStoreName = null;
        com.android.app.haidaishop.bus.repertory.dialog.MultipleStoreDialog.DialogItemData data = mData;
        boolean dataIsSelectBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, logo and name stay null and the selection flag stays false, so
                // the row is shown unselected.
                if (data != null) {
                    // read data.logo
                    dataLogo = data.getLogo();
                    // read data.storeName
                    dataStoreName = data.getStoreName();
                    // read data.isSelect()
                    dataIsSelectBoolean = data.isSelect();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.loadStoreImg(this.logo, dataLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, dataStoreName);
            // The selection state is read from isSelect() only at bind time. Because onFieldChange
            // watches nothing, changing it on the record shows only after setData or invalidateAll
            // triggers another pass.
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.select, dataIsSelectBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
