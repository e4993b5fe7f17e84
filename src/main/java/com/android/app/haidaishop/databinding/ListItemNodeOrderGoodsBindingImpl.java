/*
 * Binds one goods row of an order list. Each of the seven setters stores its variable, sets one
 * dirty bit and requests a rebind. The seven variables are an unfold flag, a GoodsInfoNodeBean, a
 * name/serial string, a remark flag, a remark string, a change-back-order flag and an amount
 * string. executeBindings later copies and clears the dirty bits under the lock, works out display
 * values only for the groups whose bits are set, and then writes those values into the views. Bit
 * 0x80 means a full refresh: invalidateAll sets it, and every mask in executeBindings includes it,
 * so a full refresh rewrites every bound view.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.utils.oss.OssGetHelper;

public class ListItemNodeOrderGoodsBindingImpl extends ListItemNodeOrderGoodsBinding  {

    /**
     * No included layouts, so mapBindings receives a null includes table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression: goods_remark and guide_line go to slots 12
     * and 13 of the 14-slot bindings array, after slots 0 to 11, which hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_remark, 12);
        sViewsWithIds.put(R.id.guide_line, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView amountView;
    @NonNull
    private final android.view.View remarkLine;

    /**
     * Collects the layout's views into an array of 14 slots, enough for the highest slot, 13, and
     * hands it to the private constructor.
     */
    public ListItemNodeOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Array entries are passed in the base constructor's parameter order, so each slot index must
     * match the view type it is cast to; a mismatch throws ClassCastException during construction.
     */
    private ListItemNodeOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags left on the bound views once mapping has found them.
        this.clGoodsContainer.setTag(null);
        this.goodsName.setTag(null);
        this.groupSourceSaleOrder.setTag(null);
        this.logo.setTag(null);
        // The amount text view (slot 7) and the remark divider (slot 9) are held only by this
        // class, not passed to the base class.
        this.amountView = (android.widget.TextView) bindings[7];
        this.amountView.setTag(null);
        this.remarkLine = (android.view.View) bindings[9];
        this.remarkLine.setTag(null);
        this.tvExpandSku.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.tvGoodsRemark.setTag(null);
        this.tvOweCount.setTag(null);
        this.tvSourceSaleOrder.setTag(null);
        this.tvSourceSaleOrderTime.setTag(null);
        // Associates the root view with this binding; the invalidateAll that follows schedules a
        // first full pass, so every bound view is filled on that pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them, because bit 0x80 alone is enough: every group
     * in executeBindings also tests 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it, including bits
     * set after the last pass started.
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
     * Dispatches by variable id to the typed setter and returns false for an unknown id, so the
     * caller can tell the value was ignored. Casts are unchecked: a wrong type throws
     * ClassCastException, and a null for any of the three boolean variables throws
     * NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setUnfold((boolean) variable);
        }
        else if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.GoodsInfoNodeBean) variable);
        }
        else if (64 == variableId) {
            setNameAndSerial((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setHasRemark((boolean) variable);
        }
        else if (79 == variableId) {
            setRemark((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setIsChangeBackOrder((boolean) variable);
        }
        else if (4 == variableId) {
            setAmountStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here follows one pattern: store the value, then OR in its own bit under the
     * lock (unfold 0x1, data 0x2, nameAndSerial 0x4, hasRemark 0x8, remark 0x10, isChangeBackOrder
     * 0x20, amountStr 0x40), then notify with the id setVariable maps to it, then request a
     * rebind. Setting an unchanged value still marks it dirty.
     */
    @Override
    public void setUnfold(boolean Unfold) {
        this.mUnfold = Unfold;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setData(com.android.app.haidaishop.bus.sale.adapter.bean.GoodsInfoNodeBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setNameAndSerial(String NameAndSerial) {
        this.mNameAndSerial = NameAndSerial;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setHasRemark(boolean HasRemark) {
        this.mHasRemark = HasRemark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setRemark(String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setIsChangeBackOrder(boolean IsChangeBackOrder) {
        this.mIsChangeBackOrder = IsChangeBackOrder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAmountStr(String AmountStr) {
        this.mAmountStr = AmountStr;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are tracked and there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. A setter that runs after this point sets
        // a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        boolean unfold = mUnfold;
        GoodsInfoNodeBean data = mData;
        String nameAndSerial = mNameAndSerial;
        boolean hasRemark = mHasRemark;
        String remark = mRemark;
        boolean isChangeBackOrder = mIsChangeBackOrder;
        String amountStr = mAmountStr;

        String expandSkuText = null;
        SaleGoods dataGoods = null;
        String dataGoodsRelationOrderSaleSerial = null;
        String dataGoodsType = null;
        Integer dataGoodsGoodsNum = null;
        Integer dataGoodsShortageNum = null;
        String dataGoodsRelationOrderSaleCustomizeTime = null;
        SaleGoods.StoreGoodsBaseDo dataGoodsStoreGoods = null;
        String storeGoodsCover = null;
        String storeGoodsImgPath = null;
        boolean isNormalSale = false;
        String logoPath = null;
        String goodsNumText = null;
        String oweCountText = null;
        String sourceSaleOrderText = null;
        int goodsNumColor = 0;
        boolean noShortage = false;
        boolean noRemark = false;
        String remarkText = null;
        boolean notChangeBackOrder = false;

        // The expand label depends only on unfold: true picks sku_put_away and false picks
        // sku_expand.
        if ((dirtyFlags & 0x81L) != 0) {
                if (unfold) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            // read unfold ? sku_put_away : sku_expand
            expandSkuText = tvExpandSku.getResources().getString(unfold ? R.string.sku_put_away : R.string.sku_expand);
        }
        // Everything in this block comes from data.goods. If data or goods is null, every goods
        // field stays null and the derived values fall back from there.
        if ((dirtyFlags & 0x82L) != 0) {
                // read data.goods
                if ((data) != null) {
                    dataGoods = ((data).goods);
                }

            if (dataGoods != null) {
                dataGoodsRelationOrderSaleSerial = dataGoods.relationOrderSaleSerial;
                dataGoodsType = dataGoods.type;
                dataGoodsGoodsNum = dataGoods.goodsNum;
                dataGoodsShortageNum = dataGoods.shortageNum;
                dataGoodsRelationOrderSaleCustomizeTime = dataGoods.relationOrderSaleCustomizeTime;
                dataGoodsStoreGoods = dataGoods.storeGoods;
            }

            // Java string concatenation turns a null serial into the text "null" after the fixed
            // prefix.
            sourceSaleOrderText = ("销售单") + (dataGoodsRelationOrderSaleSerial);
            goodsNumText = tvGoodsNum.getResources().getString(R.string.format_int_to_string, dataGoodsGoodsNum);
            oweCountText = tvOweCount.getResources().getString(R.string.owe_goods, dataGoodsShortageNum);
            // safeUnbox maps a null shortage count to 0. For example, a null shortageNum gives
            // noShortage true, so setViewGone hides the owe-count view below.
            int shortageNum = ViewDataBinding.safeUnbox(dataGoodsShortageNum);
            // A null type leaves isNormalSale false, so a missing type is handled like any type
            // other than NORMAL_SALE.
            if (dataGoodsType != null) {
                isNormalSale = dataGoodsType.equals("NORMAL_SALE");
            }
                if (isNormalSale) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

            if (dataGoodsStoreGoods != null) {
                storeGoodsCover = dataGoodsStoreGoods.cover;
                storeGoodsImgPath = dataGoodsStoreGoods.imgPath;
            }

            noShortage = shortageNum == 0;
            // The count text color uses color_1678ff only for NORMAL_SALE and color_ff3715 in
            // every other case, including a null type.
            goodsNumColor = getColorFromResource(tvGoodsNum, isNormalSale ? R.color.color_1678ff : R.color.color_ff3715);
            // Both arguments are null when storeGoods is null; jointImgPath builds the logo path
            // from them.
            logoPath = OssGetHelper.jointImgPath(storeGoodsImgPath, storeGoodsCover);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read !hasRemark
                noRemark = !hasRemark;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read tvGoodsRemark.getResources().getString(R.string.remark_line, remark)
            remarkText = tvGoodsRemark.getResources().getString(R.string.remark_line, remark);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read !isChangeBackOrder
                notChangeBackOrder = !isChangeBackOrder;
        }

        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // Views are written only after all values are computed. Each write block uses the same
            // mask as the block that computed its values, so no view receives a default left
            // behind by a skipped computation.
            BindAdapter.loadGoodsImg(this.logo, logoPath);
            TextViewBindingAdapter.setText(this.tvGoodsNum, goodsNumText);
            this.tvGoodsNum.setTextColor(goodsNumColor);
            // When noShortage is true the owe-count view is hidden, but its text is still updated.
            BindAdapter.setViewGone(this.tvOweCount, noShortage);
            TextViewBindingAdapter.setText(this.tvOweCount, oweCountText);
            TextViewBindingAdapter.setText(this.tvSourceSaleOrder, sourceSaleOrderText);
            TextViewBindingAdapter.setText(this.tvSourceSaleOrderTime, dataGoodsRelationOrderSaleCustomizeTime);
        }
        // The amount string is shown exactly as set, with no formatting.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, amountStr);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.goodsName, nameAndSerial);
        }
        // The source-sale-order group is gone unless isChangeBackOrder is true.
        if ((dirtyFlags & 0xa0L) != 0) {
            BindAdapter.setViewGone(this.groupSourceSaleOrder, notChangeBackOrder);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The divider and the remark text follow the same flag in opposite senses: hasRemark
            // shows the divider, and its negation hides the remark text.
            BindAdapter.setViewVisible(this.remarkLine, hasRemark);
            BindAdapter.setViewGone(this.tvGoodsRemark, noRemark);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpandSku, expandSkuText);
            // Receives the same unfold flag that chose the label above, plus two zero arguments.
            BindAdapter.expandOrCollapse(this.tvExpandSku, unfold, 0, 0);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsRemark, remarkText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
