/*
 * Concrete binding for the remit price row. It takes the views out of the inflated hierarchy,
 * records which inputs changed in a bit mask, and on each binding pass pushes only those inputs
 * into the views. setData sets bit 0x1 and setPrice sets bit 0x2; each also notifies listeners and
 * requests a rebind. executeBindings takes and clears the mask under the instance lock. Bit 0x4 is
 * a full refresh set by invalidateAll, so the first pass after construction also applies the fixed
 * permission rule to the revoke text.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

@SuppressWarnings("unchecked")
public class ItemRemitPriceInfoBindingImpl extends ItemRemitPriceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that get a Java reference but no bound expression to slots 5 to 7,
        // after the bound views at slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.view_split_line, 5);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.linear_layout, 6);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rv_price, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemRemitPriceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 slots, one for each view index used in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRemitPriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5, 6 and 7 become the base class's public fields; slot 3, the revoke text, is
        // both exposed and bound.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags that mapBindings matched on, for every view that has a bound
        // expression.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRevokeRemit.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Marks the whole binding dirty so the first pass fills every bound view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because executeBindings tests masks 0x5 and 0x6, and
                // both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a rebind has been requested but executeBindings has not yet consumed the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id stores nothing and returns false; a value of the wrong type under a known
        // id throws ClassCastException at the cast.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.bill_settle.adapter.bean.PriceInfoBean) variable);
        }
        else if (77 == variableId) {
            setPrice((android.text.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.bill_settle.adapter.bean.PriceInfoBean Data) {
        // The value is stored before its bit is set, so the pass that consumes bit 0x1 reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running it inline, so several
        // setters in a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable android.text.SpannableString Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are tracked and there is nothing to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together means a setter that runs during this pass sets a
        // fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.bill_settle.adapter.bean.PriceInfoBean data = mData;
        android.text.SpannableString price = mPrice;

        // Mask 0x5 matches a data change or a full refresh, so a price change alone skips the
        // label, colours and icon.
        if ((dirtyFlags & 0x5L) != 0) {

                // read data.canceled
                boolean dataCanceled = false;
                // read !data.canceled
                boolean dataNotCanceled = false;
                // read data.type
                java.lang.String dataType = null;
                // read 'PAYMENT'.equals(data.type)
                boolean dataTypeEqualsPAYMENT = false;
                // read 'PAYMENT'.equals(data.type) ? @color/color_1678FF : @color/color_FF3715
                int dataTypeEqualsPAYMENTColor_1678FFColor_FF3715 = 0;
                // read 'PAYMENT'.equals(data.type) ? @color/color_E6F1FF : @color/color_FFE6E6
                int dataTypeEqualsPAYMENTColor_E6F1FFColor_FFE6E6 = 0;
                // label text chosen by 'PAYMENT'.equals(data.type)
                java.lang.String dataTypeLabel = null;


                if((dirtyFlags & 0x5L) != 0) {
                    // A null data keeps the defaults, canceled false and type null, so the row
                    // takes the non-PAYMENT label and colours and setViewGone receives true for
                    // the icon.
                    if(data != null) {
                        // read data.canceled
                        dataCanceled = data.isCanceled;
                        // read data.type
                        dataType = data.type;
                    }
                    // read !data.canceled
                    dataNotCanceled = !dataCanceled;
                    // read 'PAYMENT'.equals(data.type)
                    dataTypeEqualsPAYMENT = ("PAYMENT").equals(dataType);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataTypeEqualsPAYMENT) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataTypeEqualsPAYMENT) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read 'PAYMENT'.equals(data.type) ? @color/color_1678FF : @color/color_FF3715
                    dataTypeEqualsPAYMENTColor_1678FFColor_FF3715 = dataTypeEqualsPAYMENT ? getColorFromResource(mboundView1, R.color.color_1678FF) : getColorFromResource(mboundView1, R.color.color_FF3715);
                    // label text chosen by 'PAYMENT'.equals(data.type)
                    dataTypeLabel = dataTypeEqualsPAYMENT ? "\u6536\u6b3e" : "\u5b9e\u9000";
                    // read 'PAYMENT'.equals(data.type) ? @color/color_E6F1FF : @color/color_FFE6E6
                    dataTypeEqualsPAYMENTColor_E6F1FFColor_FFE6E6 = dataTypeEqualsPAYMENT ? getColorFromResource(mboundView1, R.color.color_E6F1FF) : getColorFromResource(mboundView1, R.color.color_FFE6E6);
                }
            if((dirtyFlags & 0x5L) != 0) {

                // Example: type "PAYMENT" gives the first label with color_1678FF text on
                // color_E6F1FF; any other type, null included, gives the second label with
                // color_FF3715 on color_FFE6E6. Colours are resolved through mboundView1.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(dataTypeEqualsPAYMENTColor_E6F1FFColor_FFE6E6));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTypeLabel);
                this.mboundView1.setTextColor(dataTypeEqualsPAYMENTColor_1678FFColor_FF3715);
                // The flag passed is the inverse of canceled, so a canceled record passes false
                // and any other passes true.
                com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView4, dataNotCanceled);
            }
        }
        // Mask 0x6 matches a new price or a full refresh; the price is set as given, spans
        // included, and does not depend on data.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, price);
        }
        // Only a full refresh reapplies this check, because its only input is a fixed key; setting
        // data or price never runs it again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setPermissionGone(this.tvRevokeRemit, "STORE_CANCELED_REMIT");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): price
        flag 2 (0x4L): null
        flag mapping end*/
}
