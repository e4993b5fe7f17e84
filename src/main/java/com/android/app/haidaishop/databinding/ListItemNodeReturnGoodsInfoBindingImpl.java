/*
 * Fills the return-goods row from three bound values: the goods bean, the shop-car flag and the
 * total-price string. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits, derives display
 * strings, and writes only the view groups whose inputs changed. invalidateAll sets the all bit,
 * so the first pass, queued from the constructor, writes every view. Remark visibility is worked
 * out lazily: the remark's null and empty checks run only when the shop-car flag and earlier
 * checks leave the answer open.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ListItemNodeReturnGoodsInfoBindingImpl extends ListItemNodeReturnGoodsInfoBinding {

    /**
     * No included layouts, so mapBindings fills slots only for this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but carry no bound value, keyed by resource id to their slot in the
     * bindings array; slots 0 to 6 are taken by the root and the six views written in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.goods_price, 9);
        sViewsWithIds.put(R.id.fl_discount_label, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.shopcar_layout, 12);
        sViewsWithIds.put(R.id.shop_return_more_btn, 13);
        sViewsWithIds.put(R.id.goods_edit, 14);
    }
    /**
     * Root ConstraintLayout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1 data, 0x2 isShopCar, 0x4 totalPrice, 0x8 all; higher bits mark branches taken
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 15 is the size of the bindings array, covering slots 0 through 14 used by the casts below.
     */
    public ListItemNodeReturnGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the parent constructor in its parameter order; the slot numbers here must
     * match sViewsWithIds and the layout, or a cast fails with ClassCastException.
     */
    private ListItemNodeReturnGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags by which mapBindings found the bound views, leaving each view's
        // tag free.
        this.flexBtn.setTag(null);
        this.goodsName.setTag(null);
        this.goodsTotal.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.returnGoodsRemark.setTag(null);
        this.totalPrice.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Queues a first full pass so every view is written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all bit alone is enough, since every mask tested in
                // executeBindings (0x9, 0xb, 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass and again after any setter, because each
            // setter sets a nonzero bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; a wrong object type fails the cast with
        // ClassCastException. An unknown id changes nothing and returns false.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsInfoBean) variable);
        }
        else if (57 == variableId) {
            setIsShopCar((Boolean) variable);
        }
        else if (109 == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsInfoBean Data) {
        // The value is stored before its bit is set, so a pass that sees bit 0x1 reads the new
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding with the same id that setVariable maps to
        // setData.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsShopCar(@Nullable Boolean IsShopCar) {
        // Same pattern with bit 0x2; the flag feeds only the remark visibility, through masks 0xb.
        this.mIsShopCar = IsShopCar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable String TotalPrice) {
        // Bit 0x4 appears only in mask 0xc, so a price change rewrites the total price text and
        // nothing else.
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter racing with this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works from one set of values.
        com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsInfoBean mData = this.mData;
        Boolean mIsShopCar = this.mIsShopCar;
        java.lang.String mTotalPrice = this.mTotalPrice;
        java.lang.String dataStoreGoodsListItemDoRemark = null;
        int dataGoodsGoodsCount = 0;
        java.lang.String dataGoodsGoodsSerial = null;
        java.lang.String dataGoodsImgPath = null;
        java.lang.String dataGoodsGoodsName = null;
        java.lang.String dataStoreGoodsListItemDoCover = null;
        boolean dataStoreGoodsListItemDoFlex = false;
        com.android.app.haidaishop.service.data.StoreGoodsListItemDo dataGoods = null;
        java.lang.String remarkText = null;
        java.lang.String goodsCountText = null;
        java.lang.String flexText = null;
        java.lang.String goodsNameAndSerial = null;
        java.lang.String goodsImgUrl = null;
        java.lang.String totalPriceText = null;
        boolean notIsShopCar = false;
        boolean dataGoodsRemarkIsNull = false;
        boolean notIsShopCarOrRemarkIsNull = false;
        boolean dataGoodsRemarkIsEmpty = false;
        boolean hideRemark = false;

        // Mask 0x9 is data or all: goods texts and the image are recomputed only then. A null bean
        // or null goods keeps the defaults of count 0, flex false and null strings.
        if ((dirtyFlags & 0x9L) != 0) {

                if (mData != null) {
                    // read data.goods
                    dataGoods = mData.goods;
                }

                // Reads every goods field used below. The count text takes Math.abs of goodsCount,
                // so -3 shows as 退3 and 3 also as 退3, while Integer.MIN_VALUE stays negative under
                // Math.abs. A null remark concatenates as the text null, but the visibility rule
                // below hides the remark whenever it is null.
                if (dataGoods != null) {
                    // read data.goods.goodsCount
                    dataGoodsGoodsCount = dataGoods.goodsCount;
                    // read data.goods.remark
                    dataStoreGoodsListItemDoRemark = dataGoods.remark;
                    // read data.goods.goodsSerial
                    dataGoodsGoodsSerial = dataGoods.goodsSerial;
                    // read data.goods.imgPath
                    dataGoodsImgPath = dataGoods.imgPath;
                    // read data.goods.goodsName
                    dataGoodsGoodsName = dataGoods.goodsName;
                    // read data.goods.flex
                    dataStoreGoodsListItemDoFlex = dataGoods.flex;
                    // read data.goods.cover
                    dataStoreGoodsListItemDoCover = dataGoods.cover;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataStoreGoodsListItemDoFlex) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ("备注：") + (data.goods.remark)
                remarkText = "备注：" + dataStoreGoodsListItemDoRemark;
                // read GoodsSettingHelper.getGoodsNameAndSerial(data.goods.goodsSerial, data.goods.goodsName)
                goodsNameAndSerial = com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper.getGoodsNameAndSerial(dataGoodsGoodsSerial, dataGoodsGoodsName);
                // read data.goods.flex ? "收起" : "展开"
                flexText = dataStoreGoodsListItemDoFlex ? "收起" : "展开";
                // read OssGetHelper.jointImgPath(data.goods.imgPath, data.goods.cover)
                goodsImgUrl = com.android.app.haidaishop.utils.oss.OssGetHelper.jointImgPath(dataGoodsImgPath, dataStoreGoodsListItemDoCover);
                // read ("退") + (Math.abs(data.goods.goodsCount))
                goodsCountText = "退" + Math.abs(dataGoodsGoodsCount);
        }
        // Mask 0xb covers data, flag and all, since visibility depends on both the bean and the
        // flag. safeUnbox turns a null flag into false, so a null flag counts as not a shop-car
        // row.
        if ((dirtyFlags & 0xbL) != 0) {

                // read !isShopCar
                notIsShopCar = !androidx.databinding.ViewDataBinding.safeUnbox(mIsShopCar);
            // Bit 0x10 is set only for a shop-car row, and it alone lets the null-remark check
            // run.
            if((dirtyFlags & 0xbL) != 0) {
                if(notIsShopCar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0xc is price or all; a total price of 12.50 gives 总金额12.50.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ("总金额") + (totalPrice)
                totalPriceText = "总金额" + mTotalPrice;
        }
        // Rereads the bean because the 0x9 block is skipped when only the flag changed, which
        // would leave the remark local null and wrongly hide a remark that exists.
        if ((dirtyFlags & 0x10L) != 0) {

                if (mData != null) {
                    // read data.goods
                    dataGoods = mData.goods;
                }

                if (dataGoods != null) {
                    // read data.goods.remark
                    dataStoreGoodsListItemDoRemark = dataGoods.remark;
                }

                // read data.goods.remark == null
                dataGoodsRemarkIsNull = dataStoreGoodsListItemDoRemark == null;
        }
        // Short-circuits: a non-shop-car row is hidden without looking at the remark; otherwise
        // the null check decides, and a false result sets bit 0x100 to go on to the empty check.
        if ((dirtyFlags & 0xbL) != 0) {

                // read !isShopCar ? true : data.goods.remark == null
                notIsShopCarOrRemarkIsNull = notIsShopCar ? true : dataGoodsRemarkIsNull;
            if((dirtyFlags & 0xbL) != 0) {
                if(notIsShopCarOrRemarkIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reached only for a shop-car row with a non-null remark; rereads the remark for the same
        // reason as the 0x10 block and tests for an empty string, with null counted as length 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (mData != null) {
                    // read data.goods
                    dataGoods = mData.goods;
                }

                if (dataGoods != null) {
                    // read data.goods.remark
                    dataStoreGoodsListItemDoRemark = dataGoods.remark;
                }

                // read data.goods.remark.length() == 0
                dataGoodsRemarkIsEmpty = (dataStoreGoodsListItemDoRemark != null ? dataStoreGoodsListItemDoRemark.length() : 0) == 0;
        }
        // Trace: flag true and remark "" gives notIsShopCar false, bit 0x10, remark not null, bit
        // 0x100, empty true, so the remark is hidden. With remark "abc" the same path ends false
        // and the remark shows. With flag false or null it is hidden at once.
        if ((dirtyFlags & 0xbL) != 0) {

                // hide the remark unless it is a shop car item with a non-empty remark
                hideRemark = notIsShopCarOrRemarkIsNull ? true : dataGoodsRemarkIsEmpty;
        }
        // Goods views are written only when their inputs could have changed; flexBtn gets both its
        // label and the same flex flag, so the two agree.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexBtn, flexText);
            com.android.app.haidaishop.adapter.BindAdapter.flex(this.flexBtn, dataStoreGoodsListItemDoFlex, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsNameAndSerial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTotal, goodsCountText);
            com.android.app.haidaishop.adapter.BindAdapter.loadGoodsImg(this.logo, goodsImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnGoodsRemark, remarkText);
        }
        // Visibility has its own wider mask so a flag change alone updates it without rewriting
        // the goods texts.
        if ((dirtyFlags & 0xbL) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.returnGoodsRemark, hideRemark);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, totalPriceText);
        }
    }

    /**
     * Returns false because the binding watches zero local fields; edits inside the bean are not
     * seen, so setData must be called again to refresh the row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
