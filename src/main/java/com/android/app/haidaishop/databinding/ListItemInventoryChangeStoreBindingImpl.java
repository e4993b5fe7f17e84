/*
 * Binds one store's stock-change record to a list row: a logo, a name, and four count labels for
 * quality and substandard goods added and subtracted. Setting data stores the record, marks a
 * dirty bit and asks for a rebind. Later, executeBindings reads the record's fields, builds the
 * signed label texts and pushes them into the views, with each label's colour chosen from the raw
 * count. The dirty-flag field, guarded by synchronizing on this, is the state shared between the
 * setters and the rebind pass.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.android.app.haidaishop.R;

public class ListItemInventoryChangeStoreBindingImpl extends ListItemInventoryChangeStoreBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids have no binding expressions but still need fields, so mapBindings places them
        // at slots 7, 8 and 9 of the bindings array, which the private constructor casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_quality_goods, 7);
        sViewsWithIds.put(R.id.tv_substandard, 8);
        sViewsWithIds.put(R.id.go_to, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public ListItemInventoryChangeStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 sizes the bindings array so slots 0 through 9 exist; it must cover the
        // highest slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemInventoryChangeStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields watched, which matches onFieldChange always
        // returning false. Slot order must match the superclass constructor's parameters; slot 9
        // is the go_to image found by id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on views that carry binding expressions; the id-mapped views in
        // slots 7 to 9 are left as they are.
        this.logo.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.name.setTag(null);
        this.qualityGoodsDecrease.setTag(null);
        this.qualityGoodsIncrease.setTag(null);
        this.substandardDecrease.setTag(null);
        this.substandardIncrease.setTag(null);
        setRootTag(root);
        // Forces a first bind before any data is set, so a row with null data still shows "+0/"
        // and "-0" labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags with 0x2 drops the initial all-ones value; any bit within 0x3 makes
        // executeBindings refresh every view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 from construction, means the views are stale until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the data variable; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.BiDeptStockTotalDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.service.data.BiDeptStockTotalDo Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is raised under the lock before requestRebind, so the pending pass sees the
            // new record even when it runs on another thread.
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
            // Copying and zeroing the flags inside the lock means a setData arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataQualityGoodsDecrease = null;
        java.lang.String dataDeptName = null;
        java.lang.String dataQualityGoodsIncrease = null;
        com.android.app.haidaishop.service.data.BiDeptStockTotalDo data = mData;
        int dataQualityGoodsIncreaseInt = 0;
        java.lang.String dataLogo = null;
        int dataSubstandardIncreaseInt = 0;
        java.lang.String dataSubstandard = null;
        java.lang.String dataSubstandardIncrease = null;
        int dataQualityGoodsDecreaseInt = 0;
        int dataSubstandardDecreaseInt_1 = 0;
        int dataQualityGoodsDecreaseInt_1 = 0;
        int dataSubstandardDecreaseInt = 0;

        // The data bit and the invalidate bit lead to the same full recomputation, since every
        // label depends only on data.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every count stays 0 and logo and name stay null, so the labels
                // read "+0/" and "-0".
                if (data != null) {
                    // read data.substandardAddNum
                    dataSubstandardIncreaseInt = data.substandardAddNum;
                    // read data.addNum
                    dataQualityGoodsIncreaseInt = data.addNum;
                    // read data.subtractNum
                    dataQualityGoodsDecreaseInt_1 = data.subtractNum;
                    // read data.logo
                    dataLogo = data.logo;
                    // read data.substandardSubtractNum
                    dataSubstandardDecreaseInt = data.substandardSubtractNum;
                    // read data.deptName
                    dataDeptName = data.deptName;
                }


                // read ("+") + (data.substandardAddNum)
                dataSubstandard = ("+") + (dataSubstandardIncreaseInt);
                // read ("+") + (data.addNum)
                dataQualityGoodsIncrease = ("+") + (dataQualityGoodsIncreaseInt);


                // read Math.abs(data.subtractNum)
                dataQualityGoodsDecreaseInt = java.lang.Math.abs(dataQualityGoodsDecreaseInt_1);
                // read Math.abs(data.substandardSubtractNum)
                dataSubstandardDecreaseInt_1 = java.lang.Math.abs(dataSubstandardDecreaseInt);


                // read (("+") + (data.substandardAddNum)) + ("/")
                dataSubstandardIncrease = (dataSubstandard) + ("/");
                // read (("+") + (data.addNum)) + ("/")
                dataQualityGoodsDecrease = (dataQualityGoodsIncrease) + ("/");


                // read ("-") + (Math.abs(data.subtractNum))
                dataQualityGoodsIncrease = ("-") + (dataQualityGoodsDecreaseInt);
                // read ("-") + (Math.abs(data.substandardSubtractNum))
                dataSubstandard = ("-") + (dataSubstandardDecreaseInt_1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Local names are reused across steps, so follow the values: with addNum 5 and
            // subtractNum -3, qualityGoodsIncrease shows "+5/" and qualityGoodsDecrease shows
            // "-3", while each colour call gets the raw signed count, here 5 and -3. Because of
            // Math.abs, a subtractNum of 3 also shows "-3". The substandard labels follow the same
            // pattern from substandardAddNum and substandardSubtractNum.
            com.android.app.haidaishop.adapter.BindAdapter.loadStoreImg(this.logo, dataLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataDeptName);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.qualityGoodsDecrease, dataQualityGoodsDecreaseInt_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityGoodsDecrease, dataQualityGoodsIncrease);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.qualityGoodsIncrease, dataQualityGoodsIncreaseInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityGoodsIncrease, dataQualityGoodsDecrease);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.substandardDecrease, dataSubstandardDecreaseInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.substandardDecrease, dataSubstandard);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.substandardIncrease, dataSubstandardIncreaseInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.substandardIncrease, dataSubstandardIncrease);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
