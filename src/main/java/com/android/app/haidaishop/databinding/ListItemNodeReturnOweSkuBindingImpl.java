/*
 * Binds one return-owe SKU row to a ReturnOweSkuBean through the data binding library. A call to
 * setData stores the bean, sets a dirty bit and asks for a rebind. executeBindings later reads
 * those bits and copies derived values into the row's text and icon views. It shows the color
 * name, size name, shortage count and selected count, and hides a footer frame. The add and minus
 * icon setup runs only on a full invalidation, not when the bean changes. All views are captured
 * once in the constructor from the array that mapBindings fills.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweSkuBean;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.widget.SkuEditText;

public class ListItemNodeReturnOweSkuBindingImpl extends ListItemNodeReturnOweSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 11 is the only view found by its resource id; every other slot comes from the binding
     * tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_minus_layout, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slot 10 wraps a separate area whose visibility follows the bean's isFoot flag.
     */
    @NonNull
    private final FrameLayout mboundView10;

    /**
     * The count of 12 must match the highest slot index in use (11) plus one, or the casts below
     * would read past the array.
     */
    public ListItemNodeReturnOweSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemNodeReturnOweSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed to the parent must match the parameter order of the parent
        // constructor, because each slot is cast to that parameter's view type.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[1]
            , (SkuEditText) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the lookup tag that mapBindings used to find each view, once the view is held in
        // a field.
        this.add.setTag(null);
        this.color.setTag(null);
        this.count.setTag(null);
        this.ivAdd.setTag(null);
        this.ivMinus.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.minus.setTag(null);
        this.owe.setTag(null);
        this.size.setTag(null);
        this.skuCount.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the full-rebind bit before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped; 0x2 alone still passes
                // every 0x3 mask check and also runs the one-time icon setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending, because this binding
            // has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted; a value of the wrong type throws ClassCastException from the
        // cast.
        if (21 == variableId) {
            setData((ReturnOweSkuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ReturnOweSkuBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the bean bit under the same lock that executeBindings uses to take and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so changes inside the bean show only after
        // setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setData arriving during this
        // pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnOweSkuBean Data = mData;
        boolean dataShowColorName = false;
        boolean data = false;
        String dataSizeDataGoodsSizeName = null;
        String dataOweOweNumJavaLangStringAdd = null;
        int countSelectCountInt0 = 0;
        String countSelectCountJavaLangString = null;
        String dataColorDataName = null;

        // Bit 0x1 (bean changed) or 0x2 (full rebind) recomputes every bean-derived value.
        if ((dirtyFlags & 0x3L) != 0) {
                OrderGoodsVo.OrderGoodsSize dataSize = null;
                boolean dataIsFoot = false;

                // With a null bean the defaults stand: no color name, isFoot false, shortage 0 and
                // selected 0.
                if (Data != null) {
                    // read Data.showColorName
                    dataShowColorName = Data.showColorName;
                    // read Data.sizeData
                    dataSize = Data.sizeData;
                    // read Data.isFoot
                    dataIsFoot = Data.isFoot;
                }
            // Records which branch of showColorName is live; only 0x8 leads to reading colorData
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowColorName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                SaleGoodsSkuReq dataSizeData = null;
                StoreGoodsStyleDo dataSizeDataGoodsSize = null;
            if (dataSize != null) {
                // read Data.sizeData.data
                dataSizeData = dataSize.data;
                // read Data.sizeData.goodsSize
                dataSizeDataGoodsSize = dataSize.goodsSize;
            }

                // read !Data.isFoot
                data = !dataIsFoot;

                // Both counts stay 0 when sizeData or its data is null, so the owe text is
                // formatted from 0.
                int dataOweOweNumDataGoodsNumZero = 0;
                int countSelectCount = 0;
                if (dataSizeData != null) {
                    // read Data.sizeData.data.shortageNum
                    dataOweOweNumDataGoodsNumZero = dataSizeData.getShortageNum();
                    // read Data.sizeData.data.selectCount
                    countSelectCount = dataSizeData.selectCount;
                }

                // read Data.sizeData.goodsSize != null ? Data.sizeData.goodsSize.name : null
                dataSizeDataGoodsSizeName = ((dataSizeDataGoodsSize != null) ? (dataSizeDataGoodsSize.name) : (null));

                // read @string/format_int_to_string
                dataOweOweNumJavaLangStringAdd = owe.getResources().getString(R.string.format_int_to_string, dataOweOweNumDataGoodsNumZero);

                // read Math.abs(Data.sizeData.data.selectCount)
                countSelectCountInt0 = java.lang.Math.abs(countSelectCount);
                // The raw signed value goes to skuCount while count gets the absolute value;
                // selectCount -3 gives "-3" and 3.
                countSelectCountJavaLangString = countSelectCount+"";
        }
        // colorData is read only when showColorName is true; otherwise the name stays null and the
        // color text becomes an empty string.
        if (((dirtyFlags & 0x8L) != 0)) {
                StoreGoodsStyleDo DataColorDataName = null;

                if (Data != null) {
                    // read Data.colorData
                    DataColorDataName = Data.colorData;
                }

                // read Data.colorData != null ? Data.colorData.name : null
                dataColorDataName = ((DataColorDataName != null) ? (DataColorDataName.name) : (null));
        }

        String countStringStringCount0 = null;

        // If showColorName is true but colorData is null, the color text is null rather than
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Data.showColorName ? Data.colorData.name : ""
                countStringStringCount0 = dataShowColorName ? dataColorDataName : "";
        }
        // Only a full invalidation reaches this block, so setData alone never repeats the add and
        // minus icon setup.
        if ((dirtyFlags & 0x2L) != 0) {

                BindAdapter.isAddOne(add, false);
                BindAdapter.isAddOne(ivAdd, false);
                BindAdapter.isMinusOne(ivMinus, false);
                BindAdapter.isMinusOne(minus, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(color, countStringStringCount0);
                BindAdapter.setGoodsCountTextAndColor(count, countSelectCountInt0, true);
                // data holds !isFoot, so a non-footer row passes true and a footer row passes
                // false.
                BindAdapter.setViewInvisible(mboundView10, data);
                TextViewBindingAdapter.setText(owe, dataOweOweNumJavaLangStringAdd);
                TextViewBindingAdapter.setText(size, dataSizeDataGoodsSizeName);
                TextViewBindingAdapter.setText(skuCount, countSelectCountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): !data.showColorName
        flag 3 (0x8L): data.showColorName
	flag mapping end*/
}
