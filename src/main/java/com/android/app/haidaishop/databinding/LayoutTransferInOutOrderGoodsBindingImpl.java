/*
 * Binds a StorageInOutOrderGoodsNode into the goods row. setGoods or invalidateAll marks
 * mDirtyFlags and requests a rebind. executeBindings later copies the node's name, image path,
 * remark flag and expanded flag into locals and hands them to the text views and BindAdapter
 * helpers. Bit 0x1 marks a new node and 0x2 a full refresh, and both take the same path. Nothing
 * inside the node is observed, so a change to its expanded state appears only after setGoods or
 * invalidateAll is called again.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class LayoutTransferInOutOrderGoodsBindingImpl extends LayoutTransferInOutOrderGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold item_layout and goods_remark, which have ids but no expressions.
        sViewsWithIds.put(R.id.item_layout, 6);
        sViewsWithIds.put(R.id.goods_remark, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View whose visibility follows the remark flag. It is not exposed as a public field.
     */
    @NonNull
    private final android.view.View mboundView5;

    public LayoutTransferInOutOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 cover, 2 goodsName, 3 countText, 4 flexBtn, 5 the view
        // driven by noRemark, 6 itemLayout and 7 goodsRemark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutTransferInOutOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.countText.setTag(null);
        this.cover.setTag(null);
        this.flexBtn.setTag(null);
        this.goodsName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the row shows defaults before any goods node is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the goods variable. Other ids return false and leave the state
        // untouched.
        if (31 == variableId) {
            setGoods((com.android.app.haidaishop.bus.repertory.adapter.node.StorageInOutOrderGoodsNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.android.app.haidaishop.bus.repertory.adapter.node.StorageInOutOrderGoodsNode Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // OR keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Takes a snapshot and resets under the lock, so updates made after this point
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.repertory.adapter.node.StorageInOutOrderGoodsNode goods = mGoods;
        java.lang.String goodsCount = null;
        java.lang.String goodsGoodsName = null;
        boolean goodsRemark = false;
        java.lang.String goodsCoverImg = null;
        boolean noRemark = false;
        boolean goodsExpanded = false;
        java.lang.String flexBtnText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null goods leaves the name and image null and both flags false. The remark view
                // is then passed true and the toggle shows the second caption.
                if (goods != null) {
                    // read goods.goodsName
                    goodsGoodsName = goods.goodsName;
                    // read goods.imgPath
                    goodsCoverImg = goods.imgPath;
                    // read goods.hasRemark
                    goodsRemark = goods.hasRemark();
                    // read goods.expanded
                    goodsExpanded = goods.isExpanded();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !goods.hasRemark
                noRemark = !goodsRemark;
                // read goods.expanded ? "收起" : "展开"
                flexBtnText = goodsExpanded ? "收起" : "展开";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // countText receives the whole node, so how the count is formatted is decided in
            // BindAdapter.setSpanString.
            com.android.app.haidaishop.adapter.BindAdapter.setSpanString(this.countText, goods, goodsCount);
            com.android.app.haidaishop.adapter.BindAdapter.loadGoodsImg(this.cover, goodsCoverImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexBtn, flexBtnText);
            // Example: expanded true sets the first caption and passes true to BindAdapter.flex.
            // Expanded false sets the second caption and passes false.
            com.android.app.haidaishop.adapter.BindAdapter.flex(this.flexBtn, goodsExpanded, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsGoodsName);
            // noRemark is true when hasRemark() returns false or goods is null.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView5, noRemark);
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
