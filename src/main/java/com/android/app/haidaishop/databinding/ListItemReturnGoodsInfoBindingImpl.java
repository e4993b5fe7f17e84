/*
 * Binds one return-goods detail row: it locates fourteen views, tracks pending work in a
 * dirty-flag word, and in executeBindings fills the tagged views from a GoodsInfoNode. setData and
 * invalidateAll set bits under the object's lock and request a rebind. executeBindings snapshots
 * and clears those bits, derives the name, return count, price text and remark visibility, and
 * writes them. Views found only by id are exposed to callers but are never written here.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ListItemReturnGoodsInfoBindingImpl extends ListItemReturnGoodsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight views listed here have no binding expressions and are found by id in slots 6
        // to 13; slots 1 to 5 hold the views written in executeBindings.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.close, 6);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.goods_price, 7);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.fl_discount_label, 8);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.line, 9);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.return_more_btn, 10);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.sku_layout, 11);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.change_price, 12);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.remark, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemReturnGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fourteen-slot array from root, with slot 0 holding the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemReturnGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the five views with expressions have their tags cleared, because the
        // views found by id carry no marker.
        this.goodsName.setTag(null);
        this.goodsTotal.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkRed.setTag(null);
        this.totalPrice.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass runs even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and replaces any older bits, which it already
                // covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the "data" variable
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged; an object of the wrong
            // type for id 21 fails at the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that the node changed; mData is set first, so the pass that consumes
            // the bit sees the new node.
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
            // Copying and zeroing the flags inside the lock means a setData during this pass sets
            // new bits for another pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double dataTotalPrice = 0;
        com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode data = mData;
        boolean dataRemarkIsEmpty = false;
        java.lang.String goodsNameAndSerial = null;
        int dataSelectCount = 0;
        java.lang.String dataGoodsName = null;
        java.lang.String dataRemark = null;
        java.lang.String dataGoodsSerial = null;
        java.lang.String dataCover = null;
        java.lang.String formattedTotalPrice = null;
        int absDataSelectCount = 0;
        java.lang.String totalPriceText = null;
        java.lang.String tuiDataSelectCount = null;

        // Either the data bit or the full-invalidation bit triggers recomputation; with neither,
        // the method writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null node skips every read, leaving a total of 0, a count of 0, and null
                // strings.
                if (data != null) {
                    // read data.totalPrice
                    dataTotalPrice = data.totalPrice;
                    // read data.selectCount
                    dataSelectCount = data.selectCount;
                    // read data.goodsName
                    dataGoodsName = data.goodsName;
                    // read data.remark
                    dataRemark = data.remark;
                    // read data.goodsSerial
                    dataGoodsSerial = data.goodsSerial;
                    // read data.cover
                    dataCover = data.cover;
                }


                // read @string/format_double_to_string formatted with data.totalPrice
                formattedTotalPrice = this.totalPrice.getResources().getString(R.string.format_double_to_string, java.lang.Double.valueOf(dataTotalPrice));
                // read Math.abs(data.selectCount)
                absDataSelectCount = java.lang.Math.abs(dataSelectCount);
                // read TextUtils.isEmpty(data.remark)
                dataRemarkIsEmpty = android.text.TextUtils.isEmpty(dataRemark);
                // read GoodsSettingHelper.getGoodsNameAndSerial(data.goodsSerial, data.goodsName)
                goodsNameAndSerial = com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper.getGoodsNameAndSerial(dataGoodsSerial, dataGoodsName);
                // The price is formatted through the format_double_to_string resource and then
                // placed after a fixed prefix, so a null node still shows a formatted 0.
                totalPriceText = "总金额-¥" + formattedTotalPrice;
                // read "退" + Math.abs(data.selectCount)
                tuiDataSelectCount = "退" + absDataSelectCount;
        }

        // Views are updated only under the same mask as the computation above, so they never
        // receive stale defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsNameAndSerial);
            // Math.abs makes counts of -2 and 2 both show as the fixed prefix plus 2;
            // Integer.MIN_VALUE stays negative because its absolute value overflows int.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTotal, tuiDataSelectCount);
            // logo is loaded from cover alone, without the image-path joining used in the plain
            // return row.
            com.android.app.haidaishop.adapter.BindAdapter.loadGoodsImg(this.logo, dataCover);
            // TextUtils.isEmpty treats a null remark and an empty one alike, and that flag is
            // passed to setViewGone for remarkRed.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.remarkRed, dataRemarkIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, totalPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
