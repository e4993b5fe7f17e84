/*
 * Fills the orders-info row from an OrdersInfoBean. setData stores the bean, sets a dirty bit and
 * schedules executeBindings, which reads the bean once and pushes text, colour, visibility and
 * expand state into the five views. mDirtyFlags is the shared state, read and cleared under the
 * object's lock so that bits set by setters are not lost. Bit 0x1 means the bean changed and 0x2
 * means a full refresh was asked for. The constructor maps the views from the inflated root and
 * ends with invalidateAll, so the first pass binds everything.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.utils.PriceUtils;

public class ListItemNodeOrdersInfoBindingImpl extends ListItemNodeOrdersInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: every bound view is located through its binding tag, with no included
        // layouts and no id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundRoot;

    public ListItemNodeOrdersInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the FrameLayout root and 1 to 5 are the text views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemNodeOrdersInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order maps slots to fields: 5 allFlexBtn, 2 info, 3 tax, 4 tvBatchDiscount, 1
        // typeName; zero local fields means no observable field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.allFlexBtn.setTag(null);
        this.info.setTag(null);
        this.boundRoot = (android.widget.FrameLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tax.setTag(null);
        this.tvBatchDiscount.setTag(null);
        this.typeName.setTag(null);
        // Links root to this binding, so a later bind on the same root view resolves to this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the initial all-ones value is replaced by 0x2, which still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setData reports through notifyPropertyChanged is accepted; any other id
        // returns false and leaves the binding untouched.
        if (21 == variableId) {
            // A value of another type throws ClassCastException here.
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.OrdersInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.OrdersInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full-refresh bit; the lock pairs with the copy-and-clear in
            // executeBindings.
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
            // Copying and clearing under the lock means a setData arriving during this pass sets a
            // fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString dataGetText = null;
        java.lang.String dataGetTypeName = null;
        java.lang.String dataFlexCollapseExpand = null;
        java.lang.String taxAndDataSaleReqGetTaxToString = null;
        int dataGetTypeColor = 0;
        boolean dataFlex = false;
        boolean dataShowTaxNot = false;
        // Read once into a local, so the whole pass uses one bean even if setData replaces mData
        // meanwhile.
        com.android.app.haidaishop.bus.sale.adapter.bean.OrdersInfoBean data = mData;
    
        // 0x3 covers a new bean (0x1) and a full refresh (0x2); right after construction
        // dirtyFlags is 0x2, so this block runs even if no bean was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean dataShowTax = false;
                com.android.app.haidaishop.service.data.CreateSaleReq dataSaleReq = null;

                // With a null bean every value keeps its default: null texts, colour 0, flex
                // false, showTax false and no saleReq.
                if (data != null) {
                    // read data.getText()
                    dataGetText = data.getText();
                    // read data.getTypeColor()
                    dataGetTypeColor = data.getTypeColor();
                    // read data.getTypeName()
                    dataGetTypeName = data.getTypeName();
                    // read data.flex
                    dataFlex = data.flex;
                    // read data.showTax()
                    dataShowTax = data.showTax();
                    // read data.saleReq
                    dataSaleReq = data.saleReq;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFlex) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read data.flex ? "收起" : "展开"
                dataFlexCollapseExpand = (dataFlex) ? "收起" : "展开";
                // read !data.showTax()
                dataShowTaxNot = !dataShowTax;
                // read data.saleReq.getTax()
                java.lang.Integer dataSaleReqGetTax = null;
                // saleReq is null when the bean is null or carries none; the tax then stays null.
                if (dataSaleReq != null) {
                    dataSaleReqGetTax = dataSaleReq.getTax();
                }
                // read "税率" + PriceUtils.intToFloatToString(data.saleReq.getTax())
                taxAndDataSaleReqGetTaxToString = "税率"
                    + PriceUtils.intToFloatToString(androidx.databinding.ViewDataBinding.safeUnbox(dataSaleReqGetTax));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allFlexBtn, dataFlexCollapseExpand);
            com.android.app.haidaishop.adapter.BindAdapter.expandOrCollapse(this.allFlexBtn, dataFlex, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, dataGetText);
            // tax and tvBatchDiscount are hidden together when showTax is false, because both
            // receive the negated flag.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.tax, dataShowTaxNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tax, taxAndDataSaleReqGetTaxToString);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.tvBatchDiscount, dataShowTaxNot);
            com.android.app.haidaishop.adapter.BindAdapter.setTextColor(this.typeName, dataGetTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, dataGetTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
