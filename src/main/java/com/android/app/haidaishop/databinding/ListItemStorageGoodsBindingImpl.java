/*
 * Fills the storage goods row. setGoods stores a StorageGoodsNode, sets dirty bit 0x2 and requests
 * a rebind. executeBindings then reads the node's image string, name and stock text and writes
 * them to logo, goodsName and stockNum. Bit 0x4 stands for a full rebind and is set by
 * invalidateAll, which the constructor calls so the first pass always runs. item_layout and
 * select_btn are only exposed as handles and get no data here.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;

public class ListItemStorageGoodsBindingImpl extends ListItemStorageGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding tag, so they are found by id and put in slots 4 and 5,
        // after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.item_layout, 4);
        sViewsWithIds.put(R.id.select_btn, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Holds -1 only until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemStorageGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemStorageGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
        );
        this.goodsName.setTag(null);
        this.logo.setTag(null);
        // The root ConstraintLayout has no public handle in the base class, so it is kept here to
        // clear its tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stockNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 53 selects the dialog flag and 31 the goods node, matching the id setGoods passes to
        // notifyPropertyChanged. Unknown ids return false, so the caller can tell the variable is
        // not part of this layout.
        if (53 == variableId) {
            setIsDialog((Boolean) variable);
        } else if (31 == variableId) {
            setGoods((StorageGoodsNode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDialog(@Nullable Boolean IsDialog) {
        this.mIsDialog = IsDialog;
    }

    @Override
    public void setGoods(@Nullable StorageGoodsNode Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // The flags are read and zeroed under the lock, so a setGoods call during this pass leaves
        // a new bit and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StorageGoodsNode goods = mGoods;
        String goodsName = null;
        String stockText = null;
        String goodsGoodsImg = null;

        // Mask 0x6 covers a changed goods node or a full invalidate. A null node leaves all three
        // values null, which clears both texts and passes null to the image loader.
        if ((dirtyFlags & 0x6L) != 0) {

                if (goods != null) {
                    // read goods.getGoodsImg()
                    goodsGoodsImg = goods.getGoodsImg();
                    // read goods.getGoodsName()
                    goodsName = goods.getGoodsName();
                    // read goods.getStockText()
                    stockText = goods.getStockText();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.goodsName, goodsName);
            // BindAdapter.loadGoodsImg does the image loading and receives the string exactly as
            // the node returned it.
            BindAdapter.loadGoodsImg(this.logo, goodsGoodsImg);
            TextViewBindingAdapter.setText(this.stockNum, stockText);
        }
    }
}
