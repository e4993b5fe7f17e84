/*
 * Fills the choose-delivery-goods dialog from five plain variables, none of them observable. Each
 * setter stores its value, sets one dirty bit and schedules a rebind. executeBindings takes and
 * clears the bits and refreshes only the view each bit maps to, with bit 0x20 forcing all five.
 * The image goes through BindAdapter.loadGoodsImg, and the three numbers are built into display
 * text. rv_goods_sku is only located by id and gets nothing from the binding.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class DialogChooseDeliveryGoodsBindingImpl extends DialogChooseDeliveryGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_goods_sku, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChooseDeliveryGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogChooseDeliveryGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivGoodsImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDeliveryNum.setTag(null);
        this.tvGoodsInfo.setTag(null);
        this.tvStockNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x20. Every mask in executeBindings includes it, so the first pass
                // after construction fills all five views.
                mDirtyFlags = 0x20L;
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
        // The Integer casts are auto-unboxed for the int setters, so null for ids 89, 23 or 100
        // throws NullPointerException, and a wrong type throws ClassCastException. An unknown id
        // returns false.
        if (32 == variableId) {
            setGoodsImg((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setShortageNum((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setGoodsInfo((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setDeliveryNum((java.lang.Integer) variable);
        }
        else if (100 == variableId) {
            setStockNum((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsImg(@Nullable java.lang.String GoodsImg) {
        this.mGoodsImg = GoodsImg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is read only by mask 0x22, which redraws mboundView4.
     */
    @Override
    public void setShortageNum(int ShortageNum) {
        this.mShortageNum = ShortageNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setGoodsInfo(@Nullable java.lang.String GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setDeliveryNum(int DeliveryNum) {
        this.mDeliveryNum = DeliveryNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setStockNum(int StockNum) {
        this.mStockNum = StockNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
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
            // Copy and clear under the lock, so a bit set by a setter during this pass stays for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsImg = mGoodsImg;
        int shortageNum = mShortageNum;
        java.lang.String goodsInfo = mGoodsInfo;
        int deliveryNum = mDeliveryNum;
        int stockNum = mStockNum;

        // Each mask is one variable bit plus 0x20: 0x21 image, 0x22 shortage, 0x28 delivery, 0x30
        // stock and 0x24 goods info.
        if ((dirtyFlags & 0x21L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.loadGoodsImg(this.ivGoodsImg, goodsImg);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // String concatenation of the int. For example, shortageNum 3 shows "欠3", and 0 still
            // shows "欠0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("欠"+shortageNum));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The number is a format argument to the delivery_num string resource, so the
            // surrounding wording comes from resources rather than from this code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryNum, this.tvDeliveryNum.getResources().getString(R.string.delivery_num, deliveryNum));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // For example, stockNum 12 shows "正品库存12 | ", with the trailing separator always
            // appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockNum, (("正品库存" +stockNum)+" | "));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsInfo, goodsInfo);
        }
    }
    // flag mapping
        // flag 0 (0x1L): goodsImg
        // flag 1 (0x2L): shortageNum
        // flag 2 (0x4L): goodsInfo
        // flag 3 (0x8L): deliveryNum
        // flag 4 (0x10L): stockNum
        // flag 5 (0x20L): null
    // flag mapping end
}
