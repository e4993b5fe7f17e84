/*
 * Applies the bar's two values to its views: content becomes the text of mboundView2, and logCount
 * picks the bottom padding of mboundView1. The revoke-all view is passed to setPermissionGone with
 * a fixed key, but only when everything is invalidated. Each setter sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits under the lock and
 * runs only the blocks whose masks overlap them.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ItemRecordingBalanceChangeBarBindingImpl extends ItemRecordingBalanceChangeBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. mapBindings fills all four slots of the bindings array
        // from the layout's bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecordingBalanceChangeBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecordingBalanceChangeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The public view is bound too, so its tag is cleared like the private views.
        this.tvRevokeAllBalanceChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in every mask tested in executeBindings (0x6, 0x5 and 0x4), so this
                // one bit forces all three blocks.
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
        // Accepts two variable ids. The values are cast without a check, so a wrong type throws
        // ClassCastException.
        if (15 == variableId) {
            setContent((android.text.SpannableString) variable);
        }
        else if (61 == variableId) {
            setLogCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable android.text.SpannableString Content) {
        this.mContent = Content;
        synchronized(this) {
            // Content is bit 0x1, which only the text block (mask 0x5) tests, so setting content
            // leaves the padding untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLogCount(@Nullable java.lang.Integer LogCount) {
        this.mLogCount = LogCount;
        synchronized(this) {
            // logCount is bit 0x2, which only the padding mask 0x6 tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
        android.text.SpannableString content = mContent;
        java.lang.Integer logCount = mLogCount;
        boolean logCountGreaterThanZero = false;
        float mboundView1AndroidDimenDp110AndroidDimenDp0 = 0f;

        // safeUnbox turns a null logCount into 0, so null and 0 both give dp_0 padding. For
        // example, logCount 2 gives dp_11.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read logCount > 0
                    logCountGreaterThanZero = (androidx.databinding.ViewDataBinding.safeUnbox(logCount)) > (0);
            // Records the chosen branch in the local copy of the flags: 0x10 when logCount is
            // positive and 0x8 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(logCountGreaterThanZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read logCount > 0 ? @dimen/dp_11 : @dimen/dp_0
                    mboundView1AndroidDimenDp110AndroidDimenDp0 = logCountGreaterThanZero ? mboundView1.getResources().getDimension(R.dimen.dp_11) : mboundView1.getResources().getDimension(R.dimen.dp_0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, mboundView1AndroidDimenDp110AndroidDimenDp0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        // The permission key is a fixed literal, so this runs only on an invalidate-all pass:
        // first at construction, then after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setPermissionGone(this.tvRevokeAllBalanceChange, "STORE_CANCELED_REMIT");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): logCount
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): logCount > 0 ? @dimen/dp_11 : @dimen/dp_0
        flag 4 (0x10L): logCount > 0 ? @dimen/dp_11 : @dimen/dp_0
    flag mapping end*/
}
