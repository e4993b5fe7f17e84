/*
 * Renders one StoreGoodsListItemDo and a name string into the billing goods row. setData and
 * setNameAndSerial each store their value, set their own dirty bit and schedule a rebind.
 * executeBindings later snapshots the bits and updates only the views that depend on the changed
 * input; the invalidateAll call in the constructor forces one full pass. The data-derived values
 * are recomputed together whenever the data bit or the invalidate bit is set: price text, image
 * path, owed and stock labels, sales text, and the selection and visibility flags. The name text
 * has its own mask.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ListItemBillingGoodsBindingImpl extends ListItemBillingGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_price_symbol is the only view found by id, at slot 9. It has no binding expression,
        // so executeBindings never updates it.
        sViewsWithIds.put(R.id.tv_price_symbol, 9);
    }
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ListItemBillingGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, which is also itemLayout, at 0; the tagged views at 1 to 8; and
        // tv_price_symbol at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemBillingGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemLayout and the root are the same view at slot 0, so the ConstraintLayout passed here
        // is also the binding root.
        super(bindingComponent, root, 0
            , (com.android.app.haidaishop.widget.UnlimitedTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.android.app.haidaishop.widget.UnlimitedTextView) bindings[9]
            );
        // Binding tags are cleared on every view located through them. tvPriceSymbol is left alone
        // because it was found by id.
        this.goodsPrice.setTag(null);
        this.goonsName.setTag(null);
        this.itemLayout.setTag(null);
        this.logo.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.own.setTag(null);
        this.salesVolume.setTag(null);
        this.select.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set. Both render masks, 0x5 and 0x6, include it, so one pass
                // refreshes the data views and the name view.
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
        // Ids 21 and 64 are the ones the two setters announce. A value of the wrong type for
        // either throws ClassCastException, and any other id returns false.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.StoreGoodsListItemDo) variable);
        }
        else if (64 == variableId) {
            setNameAndSerial((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.service.data.StoreGoodsListItemDo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Example: calling only setData leaves the flags at 0x1. The 0x5 block then runs and the
        // 0x6 block is skipped, so goonsName keeps its text.
        super.requestRebind();
    }
    @Override
    public void setNameAndSerial(@Nullable java.lang.String NameAndSerial) {
        this.mNameAndSerial = NameAndSerial;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        // Conversely, calling only setNameAndSerial gives 0x2. That matches 0x6 but not 0x5, so
        // the data object is not read at all.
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
            // Copying and resetting under the lock means a setter called during this pass sets a
            // new bit and causes another pass, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.service.data.StoreGoodsListItemDo data = mData;
        java.lang.String goodsPriceAndroidStringFormatSaleNumSaleNum = null;
        int stockSum = 0;
        java.lang.String goodsCover = null;
        java.lang.String stockSumAndroidStringStockSumStockSum = null;
        java.lang.String dataImgPath = null;
        java.lang.String cover1CoverDataImgPathDataCover = null;
        boolean dataBillingSelect = false;
        boolean dataLastBuyPrice = false;
        boolean dataLastBuyPriceNot = false;
        int dataBillingPrice = 0;
        int oweNum = 0;
        java.lang.String oweNumAndroidStringOweNumOweNum = null;
        int dataSaleNum = 0;
        java.lang.String goodsNameAndSerial = mNameAndSerial;
        java.lang.String goodsPriceDataBillingPriceIntToFloatToString = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With null data, every value keeps its default: the price text is built from 0,
                // the counts show 0 and both image path parts are null. The negated lastBuyPrice
                // below also becomes true.
                if (data != null) {
                    // read data.lastBuyPrice
                    dataLastBuyPrice = data.isLastBuyPrice();
                    // read data.billingSelect
                    dataBillingSelect = data.billingSelect;
                    // read data.getBillingPrice()
                    dataBillingPrice = data.getBillingPrice();
                    // read data.saleNum
                    dataSaleNum = data.saleNum;
                    // read data.imgPath
                    dataImgPath = data.imgPath;
                    // read data.oweNum
                    oweNum = data.oweNum;
                    // read data.stockNum
                    stockSum = data.stockNum;
                    // read data.cover
                    goodsCover = data.cover;
                }

                // read !data.lastBuyPrice
                dataLastBuyPriceNot = !dataLastBuyPrice;

                // read PriceUtils.intToFloatToString(data.getBillingPrice())
                goodsPriceDataBillingPriceIntToFloatToString = com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(dataBillingPrice);

                // read salesVolume.getResources().getString(R.string.format_sale_num, dataSaleNum)
                goodsPriceAndroidStringFormatSaleNumSaleNum = salesVolume.getResources().getString(R.string.format_sale_num, dataSaleNum);

                // read ("欠货 ") + (oweNum)
                oweNumAndroidStringOweNumOweNum = ("欠货 ") + (oweNum);

                // read ("正品库存 ") + (stockSum)
                stockSumAndroidStringStockSumStockSum = ("正品库存 ") + (stockSum);

                // read com.android.app.haidaishop.utils.oss.OssGetHelper.jointImgPath(dataImgPath, goodsCover)
                cover1CoverDataImgPathDataCover = com.android.app.haidaishop.utils.oss.OssGetHelper.jointImgPath(dataImgPath, goodsCover);
        }
        // All seven data-driven views are written together. Example: oweNum 3 and stockNum 12 give
        // the two fixed label prefixes followed by 3 and 12, and saleNum 5 is passed to the
        // format_sale_num string resource.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, goodsPriceDataBillingPriceIntToFloatToString);
            com.android.app.haidaishop.adapter.BindAdapter.loadGoodsImg(this.logo, cover1CoverDataImgPathDataCover);
            // setViewGone receives the negated lastBuyPrice, so a row with lastBuyPrice false, or
            // with null data, passes true.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView4, dataLastBuyPriceNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.own, oweNumAndroidStringOweNumOweNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesVolume, goodsPriceAndroidStringFormatSaleNumSaleNum);
            com.android.app.haidaishop.adapter.BindAdapter.setRequiredTag(this.select, dataBillingSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, stockSumAndroidStringStockSumStockSum);
        }
        // The name line depends only on mNameAndSerial, so it is set even when data is null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goonsName, goodsNameAndSerial);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): nameAndSerial
        flag 2 (0x4L): null
    flag mapping end*/
}
