/*
 * Implements the apply-transfer row binding. The constructor collects the row's views, clears
 * their binding tags and marks the whole row dirty. setGoods stores a GoodsNode, sets bit 0x1 and
 * schedules a rebind. executeBindings then snapshots and clears the flags under the lock; if
 * either flag is set, it copies the node's image path, name, selection flag and stock text into
 * four views. Nothing is observed, so the row changes only when setGoods or invalidateAll is
 * called again.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ListItemApplyTransferBindingImpl extends ListItemApplyTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only item_layout is listed because it carries no binding expression. The other views are
        // found through their binding tags, which gives six slots with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemApplyTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemApplyTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to locate bound views are cleared after mapping. item_layout, at slot 5, is
        // found by id and is skipped.
        this.cover.setTag(null);
        this.goodsName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectBtn.setTag(null);
        this.stockNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit and drops any pending 0x1. executeBindings tests the 0x3
                // mask, so either bit causes a full refresh.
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
        // Routes a generic setVariable call to setGoods when the id matches the one setGoods
        // announces. A value of another type throws ClassCastException. Any other id returns
        // false, which tells the caller the variable was not handled.
        if (31 == variableId) {
            setGoods((com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Views are not updated inside this call. They change when the scheduled executeBindings
        // runs, or right away if the caller invokes executePendingBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // invalidates the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock. A setGoods that races with this pass
            // therefore sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsImgPath = null;
        java.lang.String goodsNodeGoodsName = null;
        boolean goodsNodeSelect = false;
        java.lang.String goodsNodeStockText = null;
        com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode goods = mGoods;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null node, all four values keep their defaults: a null image path and
                // null texts, and false for the selection flag.
                if (goods != null) {
                    // read goods.imgPath
                    goodsImgPath = goods.imgPath;
                    // read goods.goodsName
                    goodsNodeGoodsName = goods.goodsName;
                    // read goods.select
                    goodsNodeSelect = goods.select;
                    // read goods.getStockText()
                    goodsNodeStockText = goods.getStockText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are refreshed together because every one of them depends on the
            // single goods variable.
            com.android.app.haidaishop.adapter.BindAdapter.loadGoodsImg(this.cover, goodsImgPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsNodeGoodsName);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.selectBtn, goodsNodeSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockNum, goodsNodeStockText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
