/*
 * Implements the summary-row binding. setFlex and setText store their value, set bit 0x1 or 0x2
 * and request a rebind. executeBindings then applies the values to the private TextView at slot 1
 * and to tvAllExpansion. The constructor resolves three views, clears their lookup tags and forces
 * a full first pass through bit 0x4.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDeliveryGoodsSummaryBindingImpl extends ItemDeliveryGoodsSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Three slots: 0 is the FrameLayout root, 1 the private TextView, 2 tvAllExpansion.
     */
    public ItemDeliveryGoodsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryGoodsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAllExpansion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (29 == variableId) {
            setFlex((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlex(boolean Flex) {
        this.mFlex = Flex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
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
        boolean flex = mFlex;
        java.lang.String text = mText;
        java.lang.String tvAllExpansionFlexJavaLangStringFlex = null;

        // Example: setFlex(true) leaves 0x1 set; 0x1 & 0x5 is nonzero, so the label becomes "全部收起"
        // and expandOrCollapse receives true; with false the label is "全部展开".
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if(flex) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read flex ? "全部收起" : "全部展开"
                tvAllExpansionFlexJavaLangStringFlex = ((flex) ? ("全部收起") : ("全部展开"));
        }
        // A text change alone (0x2) leaves tvAllExpansion untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        // The label and the expand state are updated under the same mask, so one is never
        // rewritten without the other.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllExpansion, tvAllExpansionFlexJavaLangStringFlex);
            com.android.app.haidaishop.adapter.BindAdapter.expandOrCollapse(this.tvAllExpansion, flex, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flex
        flag 1 (0x2L): text
        flag 2 (0x4L): null
        flag 3 (0x8L): flex ? "全部收起" : "全部展开", false branch
        flag 4 (0x10L): flex ? "全部收起" : "全部展开", true branch
    flag mapping end*/
}
