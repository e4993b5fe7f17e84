/*
 * Binds one row of the transfer shop-cart goods layout to a GoodsNode. The constructor fills the
 * base class fields from the slots that mapBindings returns. setData or invalidateAll marks
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those
 * bits, reads the node once, and writes its name, stock text, selection text, image, expanded
 * state and remark onto the views. Whether the remark is null or empty decides the flag passed to
 * setViewGone for the remark view.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;

public class TransferShopcarGoodsBindingImpl extends TransferShopcarGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 9 hold itemLayout, delete and editBtn, which need fields but show no bound
     * values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_layout, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.edit_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView3 shows stockText and mboundView4 shows selectText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * The 10 sizes the bindings array for slots 0 through 9.
     */
    public TransferShopcarGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TransferShopcarGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: delete 8, editBtn 9, flexBtn 5, itemLayout 7, logo 1, title 2,
        // transferGoodsRemark 6; the three views that have ids only get no setTag call below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.flexBtn.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        this.transferGoodsRemark.setTag(null);
        // invalidateAll runs last, so the first pass fills the views even if no node is ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x2; executeBindings treats 0x1 and 0x2 alike through the 0x3 mask,
     * so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 21 is the only variable accepted, matching the id setData reports; other ids return
     * false, and an object that is not a GoodsNode throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode Data) {
        // Only the dirty bits are set under the lock; mData itself is written outside it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Always false: no fields are observed, so edits inside a node that is already set need
     * another setData or invalidateAll to show.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits together lets a setData during this pass set fresh bits for
        // a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImgPath = null;
        boolean dataRemarkEmpty = false;
        java.lang.String dataSelectText = null;
        java.lang.String dataRemark = null;
        java.lang.String dataGoodsName = null;
        java.lang.String dataStockText = null;
        com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode data = mData;
        boolean dataRemarkNull = false;
        boolean dataRemarkNullOrEmpty = false;
        java.lang.String stringValueOfDataRemark = null;
        java.lang.String stringValueOfDataExpandedFlexCloseFlexOpen = null;
        boolean dataExpanded = false;

        // A null node keeps every default: texts null, expanded false, and the remark counts as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



            // goodsName, remark and imgPath are read as fields directly, while the other values
            // come through getters.
            if (data != null) {
                // read data.stockText
                dataStockText = data.getStockText();
                // read data.expanded
                dataExpanded = data.isExpanded();
                // read data.goodsName
                dataGoodsName = data.goodsName;
                // read data.selectText
                dataSelectText = data.getSelectText();
                // read data.remark
                dataRemark = data.remark;
                // read data.imgPath
                dataImgPath = data.imgPath;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "备注：" + data.remark
                stringValueOfDataRemark = ("备注：" + dataRemark);
                // read (data.remark) == (null)
                dataRemarkNull = ((dataRemark) == (null));
                // read data.expanded ? "收起" : "展开"
                stringValueOfDataExpandedFlexCloseFlexOpen = ((dataExpanded) ? ("收起") : ("展开"));
            // The bit chosen here is added only to the local copy and gates the length check just
            // below in this same pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataRemarkNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the remark length is only read when the remark is not null
        if ((dirtyFlags & 0x10L) != 0) {
                // read (data.remark.length()) == (0)
                dataRemarkEmpty = (((dataRemark != null) ? (dataRemark.length()) : (0)) == (0));
        }
        // Worked: remark null gives the text "备注：null" and true; an empty remark gives "备注：" and
        // true; "abc" gives "备注：abc" and false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (data.remark) == (null) ? true : (data.remark.length()) == (0)
                dataRemarkNullOrEmpty = ((dataRemarkNull) ? (true) : (dataRemarkEmpty));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexBtn, stringValueOfDataExpandedFlexCloseFlexOpen);
            BindAdapter.flex(this.flexBtn, dataExpanded, 0, 0);
            BindAdapter.loadGoodsImg(this.logo, dataImgPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSelectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferGoodsRemark, stringValueOfDataRemark);
            // The remark text is set before this call whatever the flag is, so with a null remark
            // the view still holds "备注：null".
            BindAdapter.setViewGone(this.transferGoodsRemark, dataRemarkNullOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): all (invalidateAll)
        flag 2 (0x4L): data.expanded is false
        flag 3 (0x8L): data.expanded is true
        flag 4 (0x10L): data.remark is not null
        flag 5 (0x20L): data.remark is null
    flag mapping end*/
}
