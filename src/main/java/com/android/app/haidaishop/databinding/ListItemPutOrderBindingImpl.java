/*
 * Turns an OrderInfoBean into three strings for an order row: the customer name or "--", the put
 * time after a fixed label prefix, and a goods summary built from the goods list size and
 * goodsCount. customerName, putTime and saleInfo are matched by binding tags, while customerLogo,
 * saleLogo and hangOut are found by id and never written here. setData and invalidateAll only set
 * bits in mDirtyFlags. executeBindings reads those bits once, adds local bit 0x4 or 0x8 to pick
 * the customer-name branch, and then writes all three texts together.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ListItemPutOrderBindingImpl extends ListItemPutOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_logo, 4);
        sViewsWithIds.put(R.id.sale_logo, 5);
        sViewsWithIds.put(R.id.hang_out, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemPutOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the four tagged views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemPutOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags are cleared only on the views that carry bindings.
        this.customerName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.putTime.setTag(null);
        this.saleInfo.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes all three texts even when there is no data.
        invalidateAll();
    }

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
            // Bits 0x4 and 0x8 live only in the local copy inside executeBindings, so only 0x1 or
            // 0x2 can be set here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave mData as it is.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.database.data.OrderInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.database.data.OrderInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock so that a call during executeBindings marks the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change to the bean's own fields needs another setData or
        // invalidateAll before the row refreshes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step.
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.service.data.StoreCustomerDo dataCustomerDo = null;
        java.lang.String dataCustomerDoCustomerName = null;
        java.lang.String dataPutTime = null;
        int dataGoodsCount = 0;
        java.util.List<?> dataGoodsList = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataCustomerDoBooleanObject0ToString = null;
        java.lang.String dataPutTimeTo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCustomerDoBooleanObject0 = false;
        com.android.app.haidaishop.database.data.OrderInfoBean data = mData;
        java.lang.String dataGoodsListDataGoodsCountToStringToString = null;
        int dataGoodsListSize = 0;
        java.lang.String dataGoodsListDataGoodsCountToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves customerDo, putTime and goodsList null and goodsCount 0.
                if (data != null) {
                    // read data.customerDo
                    dataCustomerDo = data.customerDo;
                    // read data.putTime
                    dataPutTime = data.putTime;
                    // read data.goodsList
                    dataGoodsList = data.goodsList;
                    // read data.goodsCount
                    dataGoodsCount = data.goodsCount;
                }


                // read data.customerDo == null
                androidxDatabindingViewDataBindingSafeUnboxDataCustomerDoBooleanObject0 = androidx.databinding.ViewDataBinding.safeUnbox((dataCustomerDo) == (null));
                // read ("挂入时间 ") + (data.putTime)
                dataPutTimeTo = ("挂入时间 ") + (dataPutTime);
        if((dirtyFlags & 0x3L) != 0) {
            // A null customerDo sets 0x8, and customerName is then never read; otherwise 0x4 lets
            // the later block read it. Either bit is added only when 0x3 was set, so both branches
            // stay tied to a full data pass.
            if(androidxDatabindingViewDataBindingSafeUnboxDataCustomerDoBooleanObject0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // A null goodsList counts as size 0. For a list of 3 items and goodsCount 10, the
                // summary is 3, the first literal, 10, then the closing literal.
                if (dataGoodsList != null) {
                    // read data.goodsList.size()
                    dataGoodsListSize = dataGoodsList.size();
                }


                // read ((data.goodsList.size()) + ("款 ")) + (data.goodsCount)
                dataGoodsListDataGoodsCountToStringToString = (dataGoodsListSize + "款 ") + (dataGoodsCount);
                // read (((data.goodsList.size()) + ("款 ")) + (data.goodsCount)) + ("件")
                dataGoodsListDataGoodsCountToString = (dataGoodsListDataGoodsCountToStringToString) + ("件");
        }
        // Reached only in the non-null customer branch; customerName may itself be null and is
        // passed on as it is.
        if ((dirtyFlags & 0x4L) != 0) {

                if (dataCustomerDo != null) {
                    // read data.customerDo.customerName
                    dataCustomerDoCustomerName = dataCustomerDo.customerName;
                }
        }
        // With customerDo null the text is "--"; otherwise it is the customerName read above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.customerDo == null ? "--" : data.customerDo.customerName
                androidxDatabindingViewDataBindingSafeUnboxDataCustomerDoBooleanObject0ToString = (androidxDatabindingViewDataBindingSafeUnboxDataCustomerDoBooleanObject0) ? ("--") : (dataCustomerDoCustomerName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written in one pass whenever 0x1 or 0x2 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, androidxDatabindingViewDataBindingSafeUnboxDataCustomerDoBooleanObject0ToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.putTime, dataPutTimeTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleInfo, dataGoodsListDataGoodsCountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.customerDo == null ? "--" : data.customerDo.customerName
        flag 3 (0x8L): data.customerDo == null ? "--" : data.customerDo.customerName
    flag mapping end*/
}
