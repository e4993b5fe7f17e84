/*
 * Binds one change-back order list row. A SpannableString content goes into the first text view,
 * and an expand flag sets both the label and the expand or collapse state of
 * changeBackGoodsTotalFlex. The content and expand setters store the value, OR a bit into
 * mDirtyFlags under the object lock and call requestRebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. The constructor ends in
 * invalidateAll, so the first pass refreshes every view.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;

public class ListItemNodeChangeBackOrderBindingImpl extends ListItemNodeChangeBackOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.type is placed in slot 3 of the bindings array, which is why the constructor casts
        // bindings[3] to the type TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemNodeChangeBackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array mapBindings fills: slots 0 to 2 hold the tagged views and
        // slot 3 the id-mapped one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNodeChangeBackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings used these tags to find the views; clearing them leaves the tags free for
        // other code.
        this.changeBackGoodsTotalFlex.setTag(null);
        this.flChangeBackGoodsBar.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 means a full rebind, and both masks tested in
                // executeBindings (0x9 and 0xa) include it, so every branch runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (15 == variableId) {
            setContent((android.text.SpannableString) variable);
        }
        else if (28 == variableId) {
            // This is an unboxing cast, so a null variable throws NullPointerException.
            setExpand((boolean) variable);
        }
        else if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.ChangeBackOrderNodeBean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setExpand(boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.ChangeBackOrderNodeBean Data) {
        // executeBindings never reads mData, so this setter raises no dirty bit and sends no
        // notification.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a setter that runs meanwhile leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mExpandChangeBackOrderBarJavaLangStringRESOURCE_ALL_COLLAPSEChangeBackOrderBarJavaLangStringRESOURCE_ALL_EXPAND = null;
        SpannableString content = mContent;
        boolean expand = mExpand;

        // Runs when expand changed (0x2) or on a full rebind (0x8). For example, expand true picks
        // all_collapse and false picks all_expand.
        if ((dirtyFlags & 0xaL) != 0) {
                // read expand ? @string/all_collapse : @string/all_expand
            mExpandChangeBackOrderBarJavaLangStringRESOURCE_ALL_COLLAPSEChangeBackOrderBarJavaLangStringRESOURCE_ALL_EXPAND = ((expand) ? (changeBackGoodsTotalFlex.getResources().getString(R.string.all_collapse)) : (changeBackGoodsTotalFlex.getResources().getString(R.string.all_expand)));

                if((dirtyFlags & 0xaL) != 0) {
                    if(expand) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeBackGoodsTotalFlex, mExpandChangeBackOrderBarJavaLangStringRESOURCE_ALL_COLLAPSEChangeBackOrderBarJavaLangStringRESOURCE_ALL_EXPAND);
            // The same expand value, with two zero arguments, drives the expand or collapse state,
            // so the label and the state change together.
            BindAdapter.expandOrCollapse(this.changeBackGoodsTotalFlex, expand, 0, 0);
        }
        // Runs when content changed (0x1) or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }
    /**
     * Starting at all ones keeps hasPendingBindings true until the first executeBindings clears
     * the bits.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: content
        0x2L: expand
        0x8L: full rebind
        0x10L / 0x20L: expand ? @string/all_collapse : @string/all_expand
    flag mapping end*/
}
