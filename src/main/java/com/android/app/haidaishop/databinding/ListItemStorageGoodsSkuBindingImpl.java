/*
 * Binds one SKU row. setSku and setIsDialog store their values, set dirty bits 0x2 and 0x1 and
 * request a rebind. executeBindings then reads the node's color, size, stock text, count and its
 * isOne and isFoot flags. The SKU values drive the texts, the count editor, the add and minus
 * button state and the visibility of the view in slot 7. The dialog flag separately marks the add
 * and minus buttons gone. Bit 0x4 means a full rebind; invalidateAll sets it so both blocks run on
 * the first pass.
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

import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuNode;
import com.android.app.haidaishop.widget.SkuEditText;

public class ListItemStorageGoodsSkuBindingImpl extends ListItemStorageGoodsSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id; all eight slots come from binding tags in the layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The view in slot 7 has no public handle; its visibility follows the node's isFoot flag.
     */
    @NonNull
    private final View mboundView7;

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemStorageGoodsSkuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemStorageGoodsSkuBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (SkuEditText) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.addBtn.setTag(null);
        this.color.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.minusBtn.setTag(null);
        this.size.setTag(null);
        this.stock.setTag(null);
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
        // 53 maps to the dialog flag and 96 to the SKU node, the same ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (53 == variableId) {
            setIsDialog((Boolean) variable);
        } else if (96 == variableId) {
            setSku((StorageGoodsSkuNode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDialog(@Nullable Boolean IsDialog) {
        this.mIsDialog = IsDialog;
        synchronized (this) {
            // 0x1 alone selects only the button-visibility block, so toggling the dialog flag does
            // not re-read the SKU node.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setSku(@Nullable StorageGoodsSkuNode Sku) {
        this.mSku = Sku;
        synchronized (this) {
            // 0x2 reruns only the SKU block; the dialog block is skipped unless 0x1 or 0x4 is also
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter called mid-pass sets a new
        // bit and schedules another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDialog = mIsDialog;
        StorageGoodsSkuNode sku = mSku;
        String skuStockStr = null;
        String skuColorName = null;
        String skuSizeName = null;
        int skuSkuCount = 0;

        boolean skuIsFoot = false;
        boolean skuIsOne = false;
        boolean isDialogBoolean = false;

        // safeUnbox maps a null Boolean to false, so an unset dialog flag is treated as false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isDialog
            isDialogBoolean = ViewDataBinding.safeUnbox(isDialog);
        }
        // With a null node the count stays 0, isOne and isFoot stay false, and the texts are
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (sku != null) {
                    // read sku.getSkuCount()
                    skuSkuCount = sku.getSkuCount();
                    // read sku.getSizeName()
                    skuSizeName = sku.getSizeName();
                    // read sku.isOne()
                    skuIsOne = sku.isOne();
                    // read sku.isFoot()
                    skuIsFoot = sku.isFoot();
                    // read sku.getColorName()
                    skuColorName = sku.getColorName();
                    // read sku.getStockStr()
                    skuStockStr = sku.getStockStr();
                }

                // read sku.isFoot() ? false : true
                skuIsFoot = skuIsFoot ? false : true;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // isOne goes to both button adapters, which choose each button's state from it.
            BindAdapter.bindSkuAdd(this.addBtn, skuIsOne);
            TextViewBindingAdapter.setText(this.color, skuColorName);
            BindAdapter.setStockGoodsCountText(this.count, skuSkuCount);
            BindAdapter.setViewGone(this.mboundView7, skuIsFoot);
            BindAdapter.bindSkuMinus(this.minusBtn, skuIsOne);
            TextViewBindingAdapter.setText(this.size, skuSizeName);
            TextViewBindingAdapter.setText(this.stock, skuStockStr);
        }
        // This block runs after the SKU block, so on a full rebind the dialog flag is applied to
        // the buttons last.
        if ((dirtyFlags & 0x5L) != 0) {
            BindAdapter.setViewGone(this.addBtn, isDialogBoolean);
            BindAdapter.setViewGone(this.minusBtn, isDialogBoolean);
        }
    }
}
