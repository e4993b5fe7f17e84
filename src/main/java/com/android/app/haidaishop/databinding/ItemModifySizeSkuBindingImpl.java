/*
 * Binds six row variables onto an editable count field, a select image and three text views, and
 * updates only the views whose inputs changed. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, notifies its property id and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and refreshes every view
 * group whose mask shares a bit with them. Several setter calls before one pass merge into a
 * single update, and the constructor's invalidateAll makes the first pass write every view.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ItemModifySizeSkuBindingImpl extends ItemModifySizeSkuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // one bit per variable (0x1 - 0x20), 0x40 marks a full rebind
    private long mDirtyFlags = -1L;

    public ItemModifySizeSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills slots 0 to 5 of the array. Slots 4 and 5 go to the parent's etGoodsNum and
     * ivSelect and the rest to the private views, so the layout must hold these view types at
     * these positions or the casts throw ClassCastException. The 0 passed up registers no
     * observable fields, which is why onFieldChange never reports a change.
     */
    private ItemModifySizeSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.etGoodsNum.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces both the all-ones start value and any single-variable bits with 0x40, which every
     * mask in executeBindings includes, so the next pass rewrites all views from the current field
     * values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
     * Routes a value by the same numeric id its setter passes to notifyPropertyChanged, and
     * returns false for an unknown id without changing anything. A value of the wrong type throws
     * ClassCastException, and null for isLast or selected throws NullPointerException when it is
     * unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setNum((android.text.SpannableString) variable);
        }
        else if (12 == variableId) {
            setColorName((String) variable);
        }
        else if (63 == variableId) {
            setModifyNum((String) variable);
        }
        else if (55 == variableId) {
            setIsLast((boolean) variable);
        }
        else if (86 == variableId) {
            setSelected((boolean) variable);
        }
        else if (95 == variableId) {
            setSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like every setter below, this marks only its own bit. For example, calling setColorName and
     * setSize before a pass leaves 0x22, which refreshes just the texts of mboundView1 and
     * mboundView2. Setting an equal value still schedules a pass.
     */
    @Override
    public void setNum(@Nullable android.text.SpannableString Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setColorName(@Nullable String ColorName) {
        this.mColorName = ColorName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setModifyNum(@Nullable String ModifyNum) {
        this.mModifyNum = ModifyNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs while the views are
        // being updated leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString num = mNum;
        java.lang.String colorName = mColorName;
        java.lang.String modifyNum = mModifyNum;
        boolean isLast = mIsLast;
        boolean selected = mSelected;
        java.lang.String size = mSize;
        boolean modifyNumHasMinus = false;
        int modifyNumTextColor = 0;

        // Mask 0x44 is the modifyNum bit plus the full-rebind bit. For example, modifyNum "-2"
        // picks color_fa6400, while "2" or null picks color_333333.
        if ((dirtyFlags & 0x44L) != 0) {

                // a minus sign in the count switches the text colour
                modifyNumHasMinus = (((modifyNum)) != null) ? ((modifyNum).contains("-")) : (false);
            if((dirtyFlags & 0x44L) != 0) {
                if(modifyNumHasMinus) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                modifyNumTextColor = ((modifyNumHasMinus) ? (getColorFromResource(etGoodsNum, R.color.color_fa6400)) : (getColorFromResource(etGoodsNum, R.color.color_333333)));
        }
        java.lang.String etGoodsNumHint = null;

        if ((dirtyFlags & 0x50L) != 0) {

                // the hint is only shown while the row is selected
                etGoodsNumHint = ((selected) ? ("\u8bf7\u8f93\u5165") : (""));
            if((dirtyFlags & 0x50L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // One flag drives three views. The count field is editable and shows its hint only when
        // selected, and the same boolean goes to BindAdapter.setSelect for the image.
        if ((dirtyFlags & 0x50L) != 0) {

            this.etGoodsNum.setEnabled(selected);
            this.etGoodsNum.setHint(etGoodsNumHint);
            com.android.app.haidaishop.adapter.BindAdapter.setSelect(this.ivSelect, selected);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsNum, modifyNum);
            this.etGoodsNum.setTextColor(modifyNumTextColor);
        }
        // mboundView1 is fed by two variables with separate masks: isLast sets its enabled state
        // here and colorName sets its text below, so changing one leaves the other untouched.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView1.setEnabled(isLast);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, colorName);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, size);
        }
        // Mask 0x41 fires for num or a full rebind. The SpannableString goes to setText as is, so
        // any spans it carries are shown.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, num);
        }
    }

    /**
     * Always false, because the constructor registered zero local fields and no observable value
     * is watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
