/*
 * Pushes three values onto a goods row. The image URL goes to BindAdapter.loadImgUrl for
 * mboundView1, the goods number to mboundView2 and the count change to mboundView3. The bits map
 * as 0x1 count change, 0x2 image URL and 0x4 goods number. executeBindings takes and clears them
 * under the lock and updates only the views whose mask includes a set bit.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecordGoodsInfoBindingImpl extends ItemRecordGoodsInfoBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // one bit per variable (0x1 - 0x4), 0x8 marks a full rebind
    private long mDirtyFlags = -1L;

    public ItemRecordGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, all kept as private views; the parent receives none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecordGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (17 == variableId) {
            setCountChange((android.text.SpannableString) variable);
        }
        else if (45 == variableId) {
            setImgUrl((String) variable);
        }
        else if (36 == variableId) {
            setGoodsNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountChange(@Nullable android.text.SpannableString CountChange) {
        this.mCountChange = CountChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setGoodsNum(@Nullable String GoodsNum) {
        this.mGoodsNum = GoodsNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString countChange = mCountChange;
        java.lang.String imgUrl = mImgUrl;
        java.lang.String goodsNum = mGoodsNum;

        // Mask 0xa is the image bit plus the full-rebind bit. For example, calling only setImgUrl
        // leaves 0x2, so this branch runs and the two text branches are skipped. A text-only
        // change therefore never reloads the image.
        if ((dirtyFlags & 0xaL) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.loadImgUrl(this.mboundView1, imgUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsNum);
        }
        // Mask 0x9 covers the count-change bit and a full rebind. The SpannableString goes to
        // setText as is, so any spans it holds are shown in mboundView3.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countChange);
        }
    }

    /**
     * Always false, because the constructor registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
