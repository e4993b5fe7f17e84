/*
 * Binds a ReturnGoodsNodeBean and a name string onto the return-owe row. The two setters and
 * invalidateAll each set their own bit in mDirtyFlags (0x1 name, 0x2 bean, 0x4 full refresh) and
 * schedule a rebind. executeBindings then copies and clears the bits under the lock and updates
 * only the views whose inputs changed. A changed bean updates the image, the owe text and the
 * selection mark; a changed string updates the name text. The constructor maps the views,
 * including one located by id, and then forces a full first pass.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ListItemNodeRetrunOweBindingImpl extends ListItemNodeRetrunOweBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // item_layout is located by its id rather than by a binding tag and lands in slot 5, which
        // the constructor passes on as itemLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ListItemNodeRetrunOweBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemNodeRetrunOweBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 goodsLogo, 2 goodsName, 5 itemLayout, 3 owe, 4 select, and 0 is the
        // ConstraintLayout root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.goodsLogo.setTag(null);
        this.goodsName.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.owe.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks 0x6 and 0x5 in executeBindings, so the first pass sets
                // every bound view.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are recognised, one per setter; anything else returns false without changing
        // state.
        if (64 == variableId) {
            setNameAndSerial((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameAndSerial(@Nullable java.lang.String NameAndSerial) {
        this.mNameAndSerial = NameAndSerial;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites goodsName alone: 0x1 & 0x6 is 0 and
            // 0x1 & 0x5 is 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test but not 0x5, so goodsName keeps its text.
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter called during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameAndSerial = mNameAndSerial;
        boolean dataIsSelect = false;
        java.lang.String dataSalegoodsShortageNum = null;
        java.lang.String dataImgUrl = null;
        com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean data = mData;
        com.android.app.haidaishop.service.data.SaleGoods dataSaleGoods1 = null;
        java.lang.Object dataSalegoodsShortageNum1 = null;

        // Runs for a new bean (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, isSelect stays false and the image URL and saleGoods stay
                // null.
                if (data != null) {
                    // read data.isSelect()
                    dataIsSelect = data.isSelect();
                    // read data.getImgUrl()
                    dataImgUrl = data.getImgUrl();
                    // read data.saleGoods
                    dataSaleGoods1 = data.saleGoods;
                }
                // Checked separately because saleGoods can be null even when the bean is set.
                if (dataSaleGoods1 != null) {
                    // read data.saleGoods.shortageNum
                    dataSalegoodsShortageNum1 = dataSaleGoods1.shortageNum;
                }


                // read "欠货" + data.saleGoods.shortageNum
                dataSalegoodsShortageNum = "欠货"
                    + dataSalegoodsShortageNum1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.android.app.haidaishop.adapter.BindAdapter.loadGoodsImg(this.goodsLogo, dataImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.owe, dataSalegoodsShortageNum);
            // The select view's required-tag state follows isSelect.
            com.android.app.haidaishop.adapter.BindAdapter.setRequiredTag(this.select, dataIsSelect);
        }
        // 0x5 means a new name (0x1) or a full refresh (0x4); the name comes from its own field,
        // so it binds even when the bean is null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, nameAndSerial);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameAndSerial
        flag 1 (0x2L): data
    flag mapping end*/
}
