/*
 * Shows one goods SKU row: a GoodsSkuNode (`data`) supplies the colour, size, counts and stock,
 * and an optional `isShopCar` Boolean helps decide whether the stock text is hidden. The setters
 * and `invalidateAll` only OR bits into `mDirtyFlags` under `synchronized(this)` and request a
 * rebind. `executeBindings` later takes those bits, reads `data` and its `sizeBean`, derives texts
 * and visibility flags, and pushes them to the views through `BindAdapter` and
 * `TextViewBindingAdapter`. Extra bits above 0x4 are set only inside that pass, so work whose
 * result would be discarded is skipped.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ListItemNodeGoodsSkuBindingImpl extends ListItemNodeGoodsSkuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 13 is the add/minus LinearLayout, found by its view id rather than a binding tag;
        // it gets no binding expressions.
        sViewsWithIds.put(R.id.add_minus_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView12;

    public ListItemNodeGoodsSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots, indices 0 through 13, that `mapBindings` fills from the
        // inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemNodeGoodsSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the base class by index; 0 local fields means nothing observable is
        // tracked, which is why `onFieldChange` always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.android.app.haidaishop.widget.SkuEditText) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // `mapBindings` located these views by their binding tags; clearing them afterwards leaves
        // the tags free for other uses.
        this.add.setTag(null);
        this.color.setTag(null);
        this.count.setTag(null);
        this.ivAdd.setTag(null);
        this.ivMinus.setTag(null);
        // Indices 0 and 12 are bound views the base class does not expose, so they are kept
        // privately here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.minus.setTag(null);
        this.owe.setTag(null);
        this.send.setTag(null);
        this.size.setTag(null);
        this.skuCount.setTag(null);
        this.stock.setTag(null);
        // `invalidateAll` runs last, once every view field is assigned, so the first binding pass
        // sees them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough because every guard in
                // `executeBindings` (0x5 or 0x7) includes 0x4, so all outputs are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding reports pending work even before its
            // first `invalidateAll`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 and 57 are the ids for `data` and `isShopCar`; any other id returns false so the
        // caller knows this layout lacks that variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode) variable);
        }
        else if (57 == variableId) {
            setIsShopCar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks `data` as changed; `isShopCar` uses 0x2 the same way below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsShopCar(@Nullable Boolean IsShopCar) {
        this.mIsShopCar = IsShopCar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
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
            // Flags are copied and cleared in one locked step, so a setter running during this
            // pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode data = mData;
        java.lang.Boolean isShopCar = mIsShopCar;
        java.lang.String dataSizeBeanOweNumDataResourcesGetStringRStringFormatIntToStringDataSizeBeanOweNum = null;
        int selectCount = 0;
        java.lang.String dataSizeBeanSelectCountIntSelectCountIntZero = null;
        com.android.app.haidaishop.bean.SizeBean dataSizeBean = null;
        java.lang.String dataSizeBeanColorName = null;
        boolean dataIsFoot = false;
        boolean dataIsOne = false;
        boolean dataIsOneIsNotFoot = false;
        int dataSizeBeanOweNumInt0 = 0;
        boolean typeIntType2 = false;
        boolean isShopCarUnbox = false;
        java.lang.String dataSizeBeanSizeName = null;
        int dataSizeBeanCustomerDeliveryNum = 0;
        int dataType = 0;
        java.lang.String dataResourcesGetStringRStringFormatIntToStringDataSizeBeanCustomerDeliveryNum = null;
        java.lang.String sendText = null;
        boolean typeIntType1 = false;
        boolean dataTypeIntNotZero = false;
        boolean stockGone = false;
        int intSelectCount = 0;
        int dataSizeBeanSizeBeanNullDataSizeBeanStockNumStockNum = 0;
        java.lang.String dataResourcesGetStringRStringFormatIntToStringDataSizeBeanSizeBeanNullDataSizeBeanStockNumStockNumDataSizeBeanSizeBeanNullDataSizeBeanOweNumOweNum = null;
        java.lang.String stockText = null;

        // 0x7 means `data`, `isShopCar` or a full invalidate changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 excludes `isShopCar`, so when only that Boolean changes these reads of `data`
            // are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With null `data` the defaults stay: null texts, `isOne` and `isFoot` false,
                    // no `sizeBean`.
                    if (data != null) {
                        // read data.colorName
                        dataSizeBeanColorName = data.colorName;
                        // read data.isOne
                        dataIsOne = data.isOne;
                        // read data.sizeBean
                        dataSizeBean = data.sizeBean;
                        // read data.isFoot
                        dataIsFoot = data.isFoot;
                    }
                    // the send and stock texts are only computed when the item is not a single one
                    if (dataIsOne) {
                            // These local bits record which branch of the `isOne` ternaries is
                            // live; when `isOne` is true the stock (0x8) and send (0x20) strings
                            // are never formatted.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }

                    // A null `sizeBean` leaves `oweNum` and `selectCount` at 0 and the size name
                    // null.
                    if (dataSizeBean != null) {
                        // read data.sizeBean.oweNum
                        dataSizeBeanOweNumInt0 = dataSizeBean.oweNum;
                        // read data.sizeBean.sizeName
                        dataSizeBeanSizeName = dataSizeBean.sizeName;
                        // read data.sizeBean.selectCount
                        intSelectCount = dataSizeBean.selectCount;
                    }
                    // read !data.isFoot
                    dataIsOneIsNotFoot = !dataIsFoot;
                    // read @string/format_int_to_string
                    dataSizeBeanOweNumDataResourcesGetStringRStringFormatIntToStringDataSizeBeanOweNum = owe.getResources().getString(R.string.format_int_to_string, dataSizeBeanOweNumInt0);
                    // `skuCount` shows the signed count, while `count` gets its absolute value;
                    // for `selectCount` -3 these are "-3" and 3.
                    dataSizeBeanSelectCountIntSelectCountIntZero = "" + intSelectCount;
                    // read Math.abs(data.sizeBean.selectCount)
                    selectCount = java.lang.Math.abs(intSelectCount);
            }

                // `type` is read outside the 0x5 guard because `stockGone` needs it even when only
                // `isShopCar` changed; null `data` gives type 0.
                if (data != null) {
                    // read data.type
                    dataType = data.type;
                }
            // Type 1 shows the owe view and type 2 the send view; any other type shows neither.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read data.type == 2
                    typeIntType2 = (dataType) == (2);
                    // read data.type == 1
                    typeIntType1 = (dataType) == (1);
            }
                // read data.type != 0
                dataTypeIntNotZero = (dataType) != (0);
            // A nonzero type sets 0x100 and hides stock directly; type 0 sets 0x80, the only case
            // where `isShopCar` is unboxed.
            if ((dirtyFlags & 0x7L) != 0) {

                    if(dataTypeIntNotZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
        }
        // Reached only when `isOne` is false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read data.sizeBean.customerDeliveryNum
                dataSizeBeanCustomerDeliveryNum = (dataSizeBean != null) ? dataSizeBean.customerDeliveryNum : 0;
                // read @string/format_int_to_string
                dataResourcesGetStringRStringFormatIntToStringDataSizeBeanCustomerDeliveryNum = send.getResources().getString(R.string.format_int_to_string, dataSizeBeanCustomerDeliveryNum);
        }
        // Only set inside the 0x5 block, so `oweNum` is already loaded; stockNum 10 and oweNum 3
        // format as 7, and a larger `oweNum` gives a negative number.
        if ((dirtyFlags & 0x8L) != 0) {

                // read data.sizeBean.stockNum
                dataSizeBeanSizeBeanNullDataSizeBeanStockNumStockNum = (dataSizeBean != null) ? dataSizeBean.stockNum : 0;
                // read @string/format_int_to_string
                dataResourcesGetStringRStringFormatIntToStringDataSizeBeanSizeBeanNullDataSizeBeanStockNumStockNumDataSizeBeanSizeBeanNullDataSizeBeanOweNumOweNum = stock.getResources().getString(R.string.format_int_to_string, (dataSizeBeanSizeBeanNullDataSizeBeanStockNumStockNum) - (dataSizeBeanOweNumInt0));
        }
        // `safeUnbox` turns a null `isShopCar` into false.
        if ((dirtyFlags & 0x80L) != 0) {

                // read isShopCar
                isShopCarUnbox = ViewDataBinding.safeUnbox(isShopCar);
        }
        // When `isOne` is true both texts are empty strings instead of formatted numbers.
        if ((dirtyFlags & 0x5L) != 0) {

                // read data.isOne ? "" : send text
                sendText = ((dataIsOne)) ? ("") : (dataResourcesGetStringRStringFormatIntToStringDataSizeBeanCustomerDeliveryNum);
                // read data.isOne ? "" : stock text
                stockText = ((dataIsOne)) ? ("") : (dataResourcesGetStringRStringFormatIntToStringDataSizeBeanSizeBeanNullDataSizeBeanStockNumStockNumDataSizeBeanSizeBeanNullDataSizeBeanOweNumOweNum);
        }
        // Type 0 with `isShopCar` null gives false, so stock stays shown; type 0 with true, or any
        // nonzero type, gives true.
        if ((dirtyFlags & 0x7L) != 0) {

                // read data.type != 0 ? true : isShopCar
                stockGone = (dataTypeIntNotZero) ? true : isShopCarUnbox;
        }
        // Every value here comes from `data` alone, so an `isShopCar`-only change skips these view
        // updates.
        if ((dirtyFlags & 0x5L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.isAddOne(this.add, dataIsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.color, dataSizeBeanColorName);
            com.android.app.haidaishop.adapter.BindAdapter.setGoodsCountTextAndColor(this.count, selectCount, true);
            com.android.app.haidaishop.adapter.BindAdapter.isAddOne(this.ivAdd, dataIsOne);
            com.android.app.haidaishop.adapter.BindAdapter.isMinusOne(this.ivMinus, dataIsOne);
            // `mboundView12` receives `!isFoot`, so its visibility follows the node's footer flag.
            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.mboundView12, dataIsOneIsNotFoot);
            com.android.app.haidaishop.adapter.BindAdapter.isMinusOne(this.minus, dataIsOne);
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.owe, typeIntType1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.owe, dataSizeBeanOweNumDataResourcesGetStringRStringFormatIntToStringDataSizeBeanOweNum);
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.send, typeIntType2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.send, sendText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, dataSizeBeanSizeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuCount, dataSizeBeanSelectCountIntSelectCountIntZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, stockText);
        }
        // Stock visibility depends on both variables, so it uses the wider 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.stock, stockGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isShopCar
        flag 2 (0x4L): null
        flag 3 (0x8L): data.isOne ? "" : stock text
        flag 4 (0x10L): data.isOne ? "" : stock text
        flag 5 (0x20L): data.isOne ? "" : send text
        flag 6 (0x40L): data.isOne ? "" : send text
        flag 7 (0x80L): data.type != 0 ? true : isShopCar
        flag 8 (0x100L): data.type != 0 ? true : isShopCar
    flag mapping end*/
}
