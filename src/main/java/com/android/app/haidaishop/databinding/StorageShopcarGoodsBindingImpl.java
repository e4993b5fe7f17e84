/*
 * Binds one row of the storage shop-cart goods layout to a StorageGoodsNode. The constructor finds
 * the inflated views by slot index, setData stores the node, and executeBindings copies the node's
 * counts, texts, image and change-type flag onto those views. The two sides meet in mDirtyFlags, a
 * set of bits guarded by synchronizing on this instance. invalidateAll and setData set bits and
 * call requestRebind, and executeBindings takes and clears them in one locked step, then rewrites
 * every bound view if either low bit was set.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;

public class StorageShopcarGoodsBindingImpl extends StorageShopcarGoodsBinding  {

    /**
     * Null: mapBindings is told of no included layouts, so it builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that need a field but carry no binding expression to slots 8 to 10,
     * after the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_layout, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.edit_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 receives stockText and mboundView4 receives selectNum; neither is exposed
     * outside this class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * The 11 passed to mapBindings sizes the array to slots 0 through 10, which covers the highest
     * index read below.
     */
    public StorageShopcarGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StorageShopcarGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked; each cast reads a
        // fixed slot and fails with ClassCastException if that slot holds another view type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.addText.setTag(null);
        this.flexBtn.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.minusText.setTag(null);
        this.title.setTag(null);
        // invalidateAll comes last, so the first executeBindings fills every view even if setData
        // is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in; a pending 0x1 is lost without harm, since
     * executeBindings tests both bits through the same 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * A new instance reports true, holding 0x2 from the constructor, until its first
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 21, the same id setData reports, is accepted; any other id returns false
     * and leaves mData alone.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode Data) {
        // The node is assigned outside the lock; only the dirty bits are guarded.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * With no tracked fields this returns false, so a change inside a node that is already set
     * reaches the views only after another setData or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock means a setData that arrives during this pass sets
        // fresh bits and starts another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataAddCount = 0;
        java.lang.String stringValueOfDataAddCount = null;
        int dataMinusCount = 0;
        boolean dataChangeType = false;
        java.lang.String stringValueOfDataFlex = null;
        java.lang.String stringValueOfMathAbsDataMinusCount = null;
        java.lang.String dataGoodsImg = null;
        java.lang.String dataStockText = null;
        boolean dataExpanded = false;
        java.lang.String dataSelectNum = null;
        com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode data = mData;
        java.lang.String dataGoodsName = null;
        boolean notDataChangeType = false;

        // A null node leaves every default: counts 0, strings null, flags false, so the texts
        // become "增加0", "减少0" and "展开".
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.addCount
                    dataAddCount = data.getAddCount();
                    // read data.goodsImg
                    dataGoodsImg = data.getGoodsImg();
                    // read data.stockText
                    dataStockText = data.getStockText();
                    // read data.expanded
                    dataExpanded = data.isExpanded();
                    // read data.goodsName
                    dataGoodsName = data.getGoodsName();
                    // read data.minusCount
                    dataMinusCount = data.getMinusCount();
                    // read data.changeType
                    dataChangeType = data.isChangeType();
                    // read data.selectNum
                    dataSelectNum = data.getSelectNum();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("增加" + (data.addCount))
                stringValueOfDataAddCount = ("增加" + (dataAddCount));
                // read (data.expanded) ? "收起" : "展开"
                stringValueOfDataFlex = ((dataExpanded) ? ("收起") : ("展开"));
                // read ("减少" + (Math.abs(data.minusCount)))
                stringValueOfMathAbsDataMinusCount = ("减少" + (Math.abs(dataMinusCount)));
                // read !data.changeType
                notDataChangeType = !dataChangeType;
        }
        // Example: addCount 3, minusCount -2 and changeType true give "增加3" and "减少2", with
        // Math.abs dropping the sign; addText and minusText then get false for setViewGone and
        // mboundView4 gets true, and changeType false swaps all three.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addText, stringValueOfDataAddCount);
            BindAdapter.setViewGone(this.addText, notDataChangeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexBtn, stringValueOfDataFlex);
            BindAdapter.flex(this.flexBtn, dataExpanded, 0, 0);
            BindAdapter.loadGoodsImg(this.logo, dataGoodsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSelectNum);
            // mboundView4 takes changeType while addText and minusText take its negation, so the
            // select number and the add and minus pair always receive opposite values.
            BindAdapter.setViewGone(this.mboundView4, dataChangeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minusText, stringValueOfMathAbsDataMinusCount);
            BindAdapter.setViewGone(this.minusText, notDataChangeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): all (invalidateAll)
        flag 2 (0x4L): data.expanded is false
        flag 3 (0x8L): data.expanded is true
    flag mapping end*/
}
