/*
 * Fills the sale goods SKU row from a GoodsSkuNodeBean through the data binding library.
 * setSkuData stores the bean, sets a dirty bit and asks for a rebind. executeBindings turns the
 * bean into five view updates: color name, size name, goods number with a color that depends on
 * the sale type, shortage count, and a footer frame's visibility. Extra dirty bits set during the
 * pass choose which side of each conditional gets computed, so the shortage text is formatted only
 * when the shortage is non-zero.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;

public class ListItemNodeSaleGoodsSkuBindingImpl extends ListItemNodeSaleGoodsSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6 is the only view located by resource id; slots 0 to 5 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sku_bar_layout, 6);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;

    public ListItemNodeSaleGoodsSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers slots 0 to 6; slot 0 is the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNodeSaleGoodsSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[6]
            );
        // Clears each view's lookup tag after capture so it no longer carries a binding marker.
        this.flSkuContainer.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still satisfies every 0x3 mask, so all views
                // are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 97 is refused and returns false, so the caller knows the variable does
        // not belong to this binding.
        if (97 == variableId) {
            setSkuData((GoodsSkuNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuData(@Nullable GoodsSkuNodeBean SkuData) {
        this.mSkuData = SkuData;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the bean shows only after setSkuData or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot is taken and the field is cleared under the lock, so a setSkuData call during
        // this pass schedules a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsSkuNodeBean SkuData = mSkuData;
        StoreGoodsStyleDo SkuDataGoodsColor = null;
        boolean skuDataFoot = false;
        boolean skuDataNull = false;
        int sizeShortageNum = 0;
        String skuName = null;
        int colorSkuDataTypeNormalSale = 0;
        boolean sizeShortageNumInt0 = false;
        String sizeGoodsNumJavaLangStringAdd = null;

        // Bit 0x1 or 0x2 recomputes every value; with a null bean the type is null, the color and
        // size are null, and foot is false.
        if ((dirtyFlags & 0x3L) != 0) {
                String skuDataType = null;
                OrderGoodsVo.OrderGoodsSize sizeSkuDataGoodsSize = null;
                boolean foot = false;

                if (SkuData != null) {
                    // read SkuData.type
                    skuDataType = SkuData.type;
                    // read SkuData.goodsSize
                    sizeSkuDataGoodsSize = SkuData.goodsSize;
                    // read SkuData.foot
                    foot = SkuData.foot;
                    // read SkuData.goodsColor
                    SkuDataGoodsColor = SkuData.goodsColor;
                }

                // read (SkuData.type) == ("NORMAL_SALE")
                boolean skuDataTypeNormalSale = (skuDataType != null) ? skuDataType.equals("NORMAL_SALE") : false;

                SaleGoodsSkuReq sizeSkuData = null;
                StoreGoodsStyleDo sizeSkuDataGoodsSizeName = null;
            if (sizeSkuDataGoodsSize != null) {
                // read SkuData.goodsSize.data
                sizeSkuData = sizeSkuDataGoodsSize.data;
                // read SkuData.goodsSize.goodsSize
                sizeSkuDataGoodsSizeName = sizeSkuDataGoodsSize.goodsSize;
            }

                // read !SkuData.foot
                skuDataFoot = !foot;
                // read SkuData.goodsColor == null
                skuDataNull = SkuDataGoodsColor == null;
            // 0x8 marks a missing color and 0x4 a present one; only 0x4 leads to reading the color
            // name below.
            if((dirtyFlags & 0x3L) != 0) {
                if(skuDataNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !(SkuData.type) == ("NORMAL_SALE")
                boolean skuDataTypeColorTextInt0Null = !skuDataTypeNormalSale;
            if((dirtyFlags & 0x3L) != 0) {
                if(skuDataTypeColorTextInt0Null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // goodsNum is a boxed Integer and stays null when the size data is missing;
                // sizeShortageNum stays 0 in that case.
                Integer sizeGoodsNum = null;
                if (sizeSkuData != null) {
                    // read SkuData.goodsSize.data.shortageNum
                    sizeShortageNum = sizeSkuData.getShortageNum();
                    // read SkuData.goodsSize.data.goodsNum
                    sizeGoodsNum = sizeSkuData.goodsNum;
                }

                // read SkuData.goodsSize.goodsSize != null ? SkuData.goodsSize.goodsSize.name : null
                skuName = sizeSkuDataGoodsSizeName != null ? sizeSkuDataGoodsSizeName.name : null;

                // read !(SkuData.type == "NORMAL_SALE") ? @color/color_ff3715 : @color/color_1678ff
                colorSkuDataTypeNormalSale = ((skuDataTypeColorTextInt0Null) ? (getColorFromResource(mboundView3, R.color.color_ff3715)) : (getColorFromResource(mboundView3, R.color.color_1678ff)));

                // read SkuData.goodsSize.data.shortageNum == 0
                sizeShortageNumInt0 = sizeShortageNum == 0;

                // read @string/format_int_to_string
                sizeGoodsNumJavaLangStringAdd = mboundView3.getResources().getString(R.string.format_int_to_string, sizeGoodsNum);
            // 0x10 is set only for a non-zero shortage, so the format call below runs only then; a
            // shortage of 5 sets 0x10 and gives the formatted 5, while 0 sets 0x20 and gives "".
            if((dirtyFlags & 0x3L) != 0) {
                if(sizeShortageNumInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        String stringSkuDataTypeNormalSale = null;
        // sizeShortageNum is declared outside the first block so this later step can read the
        // value computed there.
        if ((dirtyFlags & 0x10L) != 0) {

                // read @string/format_int_to_string
                stringSkuDataTypeNormalSale = mboundView4.getResources().getString(R.string.format_int_to_string, Integer.valueOf(sizeShortageNum));
        }

        String SkuDataGoodsColorName = null;
        // The null check repeats the 0x4 condition, so a stale bit cannot lead to dereferencing a
        // null color.
        if ((dirtyFlags & 0x4L) != 0 && SkuDataGoodsColor != null) {

                // read SkuData.goodsColor.name
                SkuDataGoodsColorName = SkuDataGoodsColor.name;
        }

        String sizeShortageNumSizeGoodsNum = null;
        String colorColorName = null;

        // Combines the branch results: a missing color gives "" rather than null, and a zero
        // shortage gives "".
        if ((dirtyFlags & 0x3L) != 0) {

                // read SkuData.goodsSize.data.shortageNum == 0 ? "" : @string/format_int_to_string
                sizeShortageNumSizeGoodsNum = sizeShortageNumInt0 ? "" : stringSkuDataTypeNormalSale;
                // read SkuData.goodsColor == null ? "" : SkuData.goodsColor.name
                colorColorName = skuDataNull ? "" : SkuDataGoodsColorName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, colorColorName);
                TextViewBindingAdapter.setText(this.mboundView2, skuName);
                TextViewBindingAdapter.setText(this.mboundView3, sizeGoodsNumJavaLangStringAdd);
                this.mboundView3.setTextColor(colorSkuDataTypeNormalSale);
                TextViewBindingAdapter.setText(this.mboundView4, sizeShortageNumSizeGoodsNum);
                // skuDataFoot is !foot, so a non-footer row passes true and a footer row passes
                // false.
                BindAdapter.setViewInvisible(this.mboundView5, skuDataFoot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuData
        flag 1 (0x2L): null
        flag 2 (0x4L): skuData.goodsColor != null
        flag 3 (0x8L): skuData.goodsColor == null
        flag 4 (0x10L): skuData.goodsSize.data.shortageNum != 0
        flag 5 (0x20L): skuData.goodsSize.data.shortageNum == 0
        flag 6 (0x40L): skuData.type == "NORMAL_SALE"
        flag 7 (0x80L): !(skuData.type == "NORMAL_SALE")
	flag mapping end*/
}
