/*
 * Pushes a RecordGoodsSkuBean into the item_record_goods_sku views: color, size and a formatted
 * count go into three TextViews, the count picks the text color, and the foot flag drives a
 * trailing FrameLayout. setData sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and rewrites every bound view when 0x1 or the
 * invalidate-all bit 0x2 is set. No observable fields are bound, so onFieldChange never causes
 * work.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ItemRecordGoodsSkuBindingImpl extends ItemRecordGoodsSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the sku_bar_layout id to slot 5 of the array that mapBindings fills, and the
        // constructor hands that slot to the parent as skuBarLayout. Slots 0 to 4 hold the
        // privately bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sku_bar_layout, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ItemRecordGoodsSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, covering indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecordGoodsSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that located this view once the binding holds a direct reference to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every view even before a
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x2 alone is enough because every binding
                // block tests mask 0x3.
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
        // Accepts only this one variable id, and any other id returns false so the caller knows
        // nothing was set. A value of the wrong type fails at the cast.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsSkuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsSkuBean Data) {
        this.mData = Data;
        // Marks data dirty under the same lock that executeBindings uses to take the flags, so a
        // change made during a rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCount = 0;
        int colorCountTextColor = 0;
        java.lang.String dataSize = null;
        java.lang.String dataColor = null;
        com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsSkuBean data = mData;
        boolean dataFoot = false;
        boolean dataCountMoreThanZero = false;
        boolean dataFootInvert = false;
        java.lang.String resourcesGetStringFormatIntToStringDataCount = null;

        // With a null bean the locals keep their defaults: count 0, null color and size, and foot
        // false. The count text then shows 0 formatted, in color_FF3715, and setViewInvisible
        // receives true.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.size
                dataSize = data.size;
                // read data.count
                dataCount = data.count;
                // read data.color
                dataColor = data.color;
                // read data.foot
                dataFoot = data.foot;
            }


            // read @string/format_int_to_string(data.count)
            resourcesGetStringFormatIntToStringDataCount = mboundView3.getResources().getString(R.string.format_int_to_string, dataCount);


            // read data.count > 0
            dataCountMoreThanZero = (dataCount) > (0);
            // read !data.foot
            dataFootInvert = !dataFoot;
            // Records the color branch in the local flags: 0x8 for a positive count and 0x4
            // otherwise. For example, count 3 gives color_1678ff, while count 0 or a negative
            // count gives color_FF3715.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCountMoreThanZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read data.count > 0 ? @color/color_1678ff : @color/color_FF3715
            colorCountTextColor = dataCountMoreThanZero ? getColorFromResource(mboundView3, R.color.color_1678ff) : getColorFromResource(mboundView3, R.color.color_FF3715);
        }
        // Writes all five view properties together whenever data or invalidate-all was set. For
        // example, foot true passes false to setViewInvisible for mboundView4.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resourcesGetStringFormatIntToStringDataCount);
            this.mboundView3.setTextColor(colorCountTextColor);
            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.mboundView4, dataFootInvert);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.count > 0 ? @color/color_1678ff : @color/color_FF3715
        flag 3 (0x8L): data.count > 0 ? @color/color_1678ff : @color/color_FF3715
    flag mapping end*/
}
