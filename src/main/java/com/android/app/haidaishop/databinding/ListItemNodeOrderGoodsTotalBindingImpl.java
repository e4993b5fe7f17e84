/*
 * Fills the goods-total row. setData and setExpand store their value, OR in bit 0x1 or 0x2, and
 * request a rebind, while invalidateAll sets bit 0x4 for a full refresh. executeBindings snapshots
 * and clears the bits. It then formats counts and prices only when the data bit or the full bit is
 * set, and picks the expand label only when the expand bit or the full bit is set. A null bean is
 * shown as zeros, not skipped.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsTotalNodeBean;

public class ListItemNodeOrderGoodsTotalBindingImpl extends ListItemNodeOrderGoodsTotalBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id only: type, tv_goods_num, tv_goods_total and tv_goods_price go to slots
     * 8 to 11, and executeBindings never writes them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.tv_goods_num, 9);
        sViewsWithIds.put(R.id.tv_goods_total, 10);
        sViewsWithIds.put(R.id.tv_goods_price, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Twelve slots cover indices 0 to 11.
     */
    public ListItemNodeOrderGoodsTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: for example slot 1 is goodsNum, slot 3 goodsPrice
     * and slot 2 goodsTotal. Each cast must match the base constructor's parameter at that
     * position.
     */
    private ListItemNodeOrderGoodsTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.goodsNum.setTag(null);
        this.goodsPrice.setTag(null);
        this.goodsTotal.setTag(null);
        // The root ConstraintLayout in slot 0 is held here, not in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oweView.setTag(null);
        this.sendView.setTag(null);
        this.tvGoodsTotalFlex.setTag(null);
        this.tvTax.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is part of both masks used in executeBindings, 0x5 and 0x6, so a full refresh
     * rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears every pending bit.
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
     * Accepts only ids 21 and 28 and returns false for anything else. A null for the expand
     * variable throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.GoodsTotalNodeBean) variable);
        }
        else if (28 == variableId) {
            setExpand((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters OR in their own bit (data 0x1, expand 0x2), notify with the id setVariable maps
     * to them, and rebind even when the value is unchanged.
     */
    @Override
    public void setData(com.android.app.haidaishop.bus.sale.adapter.bean.GoodsTotalNodeBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setExpand(boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a set that arrives during the pass
        // marks a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsTotalNodeBean data = mData;
        boolean expand = mExpand;

        String goodsNumText = null;
        String goodsPriceText = null;
        String goodsTotalText = null;
        String oweText = null;
        String sendText = null;
        String taxText = null;
        String goodsTotalFlexText = null;

        // Locals start at zero, so a null bean still produces text: zero counts and zero prices,
        // each in its usual formatting.
        if ((dirtyFlags & 0x5L) != 0) {
            int dataGoodsTotal = 0;
            double dataSendPrice = 0;
            double dataOwePrice = 0;
            double dataTax = 0;
            int dataSendNum = 0;
            int dataOweNum = 0;
            double dataPriceTotal = 0;
            int dataGoodsNum = 0;
            if (data != null) {
                dataGoodsTotal = data.goodsTotal;
                dataSendPrice = data.sendPrice;
                dataOwePrice = data.owePrice;
                dataTax = data.tax;
                dataSendNum = data.sendNum;
                dataOweNum = data.oweNum;
                dataPriceTotal = data.priceTotal;
                dataGoodsNum = data.goodsNum;
            }
            goodsTotalText = goodsTotal.getResources().getString(R.string.format_int_to_string, Integer.valueOf(dataGoodsTotal));
            String sendPriceText = sendView.getResources().getString(R.string.format_double_to_string, Double.valueOf(dataSendPrice));
            String owePriceText = oweView.getResources().getString(R.string.format_double_to_string, Double.valueOf(dataOwePrice));
            taxText = tvTax.getResources().getString(R.string.tax, Double.valueOf(dataTax));
            // Count labels join a fixed prefix to the raw int, without the resource formatting
            // used for the totals above.
            String sendNumText = "发货数" + dataSendNum;
            String oweNumText = "欠货数" + dataOweNum;
            String priceTotalText = goodsPrice.getResources().getString(R.string.format_double_to_string, Double.valueOf(dataPriceTotal));
            goodsNumText = goodsNum.getResources().getString(R.string.format_int_to_string, Integer.valueOf(dataGoodsNum));
            // Worked example: with priceTotal formatted as P, the price text is "¥" followed by P.
            // With sendNum 3 and sendPrice formatted as S, the send text is the send label, then
            // 3, then "/¥", then S.
            goodsPriceText = "¥" + priceTotalText;
            sendText = sendNumText + "/¥" + sendPriceText;
            oweText = oweNumText + "/¥" + owePriceText;
        }
        // The label uses all_collapse when expand is true and all_expand when it is false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (expand) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read expand ? all_collapse : all_expand
                goodsTotalFlexText = tvGoodsTotalFlex.getResources().getString(expand ? R.string.all_collapse : R.string.all_expand);
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Each write block reuses the mask of the block that computed its text, so every view
            // receives a value computed in this pass.
            TextViewBindingAdapter.setText(this.goodsNum, goodsNumText);
            TextViewBindingAdapter.setText(this.goodsPrice, goodsPriceText);
            TextViewBindingAdapter.setText(this.goodsTotal, goodsTotalText);
            TextViewBindingAdapter.setText(this.oweView, oweText);
            TextViewBindingAdapter.setText(this.sendView, sendText);
            TextViewBindingAdapter.setText(this.tvTax, taxText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsTotalFlex, goodsTotalFlexText);
            // Receives the same expand flag that chose the label, plus two zero arguments.
            BindAdapter.expandOrCollapse(this.tvGoodsTotalFlex, expand, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
