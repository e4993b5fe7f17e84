/*
 * Fills a merchandiser row from a checked flag and a user record. The constructor maps six tagged
 * views and triggers a full first pass. setChecked and setData each set their own dirty bit and
 * request a rebind. executeBindings copies and clears the flags, then adds derived bits that
 * record whether the name is empty, so the abbreviation block runs only for a non-empty name. The
 * check box follows the checked flag, and the four text views show the role name, an avatar
 * abbreviation, the display name and the bound phone, with -- in place of an empty name.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMerchandiserBindingImpl extends ItemMerchandiserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMerchandiserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root container, kept privately. Slots 1 to 5 map to the avatar, name,
        // phone, role and check box views, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMerchandiserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoleName.setTag(null);
        this.tvStaffAvatar.setTag(null);
        this.tvStaffName.setTag(null);
        this.tvStaffPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both the 0x5 and the 0x6 masks, so a full refresh reruns
                // the check box and all the text views.
                mDirtyFlags = 0x4L;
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
        // Id 10 sets the boxed checked flag and id 21 sets the user record; both casts accept
        // null.
        if (10 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.MerchandiserUserDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setData(@Nullable com.android.app.haidaishop.service.data.MerchandiserUserDo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        boolean checkedBooleanTrue = false;
        com.android.app.haidaishop.service.data.MerchandiserUserDo data = mData;
        java.lang.String avatarText = null;
        boolean dataNameLength2 = false;
        java.lang.String nameInitials = null;
        java.lang.String dataRoleName = null;
        java.lang.String dataName = null;
        java.lang.String staffNameText = null;
        boolean dataNameIsEmpty = false;
        java.lang.String dataBindPhone = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset flag shows an unchecked box.
            checkedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {



            // Null data leaves the role, name and phone null. TextUtils.isEmpty treats the null
            // name as empty, so both name-based views show --.
            if (data != null) {
                // read data.roleName
                dataRoleName = data.roleName;
                // read data.name
                dataName = data.name;
                // read data.getBindPhone()
                dataBindPhone = data.getBindPhone();
            }
            // read TextUtils.isEmpty(data.name)
            dataNameIsEmpty = android.text.TextUtils.isEmpty(dataName);
            // The extra bits record which branch of the empty-name choice was taken. Bits 0x8 and
            // 0x80 open the abbreviation block below, while 0x10 and 0x100 leave it skipped.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Runs only for a non-empty name. Example: the name abcd has length 4, which is greater
        // than 2, so its first two characters ab become the avatar text. The name ab has length 2,
        // which is not greater than 2, so it is used whole.
        if ((dirtyFlags & 0x88L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.name;
                }
                // read data.name == null ? 0 : data.name.length()
                dataNameLength2 = (dataName != null ? dataName.length() : 0) > 2;

                if((dirtyFlags & 0x8L) != 0) {
                    if(dataNameLength2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read data.name.length() > 2 ? data.name.substring(0, 2) : data.name
                nameInitials = dataNameLength2 ?  dataName.substring(0, 2) : dataName;
        }
        // nameInitials is still null when the name is empty, but the empty test selects -- first,
        // so the null never reaches the view.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(data.name) ? "--" : nameInitials
                avatarText = dataNameIsEmpty ? "--" : nameInitials;
                // read TextUtils.isEmpty(data.name) ? "--" : data.name
                staffNameText = dataNameIsEmpty ? "--" : dataName;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for bit 0x1 or the full-refresh bit, so changing only the checked flag
            // leaves the text views untouched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedBooleanTrue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, dataRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffAvatar, avatarText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffName, staffNameText);
            // The phone comes from getBindPhone rather than a field read; a null result passes
            // null text to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffPhone, dataBindPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Checked
        flag 1 (0x2L): Data
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(data.name) is false
        flag 4 (0x10L): TextUtils.isEmpty(data.name) is true
        flag 5 (0x20L): data.name.length() > 2 is false
        flag 6 (0x40L): data.name.length() > 2 is true
        flag 7 (0x80L): TextUtils.isEmpty(data.name) is false
        flag 8 (0x100L): TextUtils.isEmpty(data.name) is true
    flag mapping end*/
}
