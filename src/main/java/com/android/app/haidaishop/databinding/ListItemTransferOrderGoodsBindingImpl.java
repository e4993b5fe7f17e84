/*
 * Binds a TransferGoodsNode onto a goods row: cover image, name, three number texts, a difference
 * label, an expand/collapse button and two remark areas. setGoods stores the node and ORs in bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings later takes the flags under the lock and
 * reads the node once. It then derives strings and hide flags and pushes them through
 * TextViewBindingAdapter and BindAdapter. The fixed label on the remark view depends on no node
 * field, so it is written only on a full refresh.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsNode;
import com.android.app.haidaishop.service.data.RemarkDo;

import java.util.List;

public class ListItemTransferOrderGoodsBindingImpl extends ListItemTransferOrderGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings finds click_view through this id map and stores it at index 11, which is why
        // the bindings array has 12 slots.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.click_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView8;

    public ListItemTransferOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemTransferOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order; for example, bindings[1] becomes
        // cover, bindings[9] flexBtn and bindings[11] clickView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // clickView is absent from this tag clearing because it was located through sViewsWithIds.
        this.bottomNumText.setTag(null);
        this.centerNumText.setTag(null);
        this.cover.setTag(null);
        this.diffText.setTag(null);
        this.flexBtn.setTag(null);
        this.goodsName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.numText.setTag(null);
        this.remark.setTag(null);
        setRootTag(root);
        // Queues the first full pass with bit 0x2, so the fixed remark label and all node-driven
        // views get set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the goods variable id is accepted; any other id returns false without touching
        // state.
        if (31 == variableId) {
            setGoods((com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsNode Goods) {
        // Only bit 0x1 is set here, so the remark label branch gated on bit 0x2 is not rerun.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferGoodsNode goods = mGoods;
        java.lang.String goodsGoodsName;
        java.lang.String goodsImgPath;
        List<RemarkDo> goodsRemarkDos;
        java.lang.String remarkString;
        boolean remarkIsNull;
        java.lang.String remarkColonText;
        boolean goodsNotDiff;
        java.lang.String flexText;
        boolean remarkDosIsNull;
        boolean goodsExpanded;
        java.lang.String diffTextString;
        java.lang.String bottomTextString;
        java.lang.String centerTextString;

        // Example with a null goods: diffText and both remark areas end up hidden, and flexBtn
        // gets the label for the not-expanded state.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean goodsIsDiff;
            if (goods != null) {
                remarkString = goods.getRemark();
                goodsIsDiff = goods.isDiff();
                goodsExpanded = goods.isExpanded();
                diffTextString = goods.getDiffText();
                bottomTextString = goods.getBottomText();
                goodsGoodsName = goods.goodsName;
                centerTextString = goods.getCenterText();
                goodsImgPath = goods.imgPath;
                goodsRemarkDos = goods.remarkDos;
            } else {
                goodsImgPath = null;
                goodsRemarkDos = null;
                remarkString = null;
                goodsIsDiff = false;
                goodsGoodsName = null;
                goodsExpanded = false;
                diffTextString = null;
                bottomTextString = null;
                centerTextString = null;
            }
            dirtyFlags |= goodsExpanded ? 0x8L : 0x4L;

            remarkIsNull = remarkString == null;
            // A null remark still produces prefixed text here, but remarkGone is forced to true
            // below, so that text never stays visible.
            remarkColonText = "\u5907\u6ce8\uff1a" + remarkString;
            goodsNotDiff = !goodsIsDiff;
            // The expanded flag picks one of two fixed labels, and the same flag is passed to
            // BindAdapter.flex.
            flexText = goodsExpanded ? "\u6536\u8d77" : "\u5c55\u5f00";
            remarkDosIsNull = goodsRemarkDos == null;
            dirtyFlags |= remarkIsNull ? 0x20L : 0x10L;
            dirtyFlags |= remarkDosIsNull ? 0x80L : 0x40L;
        } else {
            remarkColonText = null;
            goodsNotDiff = false;
            remarkIsNull = false;
            flexText = null;
            goodsImgPath = null;
            goodsRemarkDos = null;
            remarkString = null;
            remarkDosIsNull = false;
            goodsExpanded = false;
            goodsGoodsName = null;
            diffTextString = null;
            bottomTextString = null;
            centerTextString = null;
        }
        // Bit 0x10 is set only for a non-null remark, so the length is checked only on real
        // strings: "" gives true and "abc" gives false. A null remark is handled by the override
        // below.
        boolean remarkGone = (dirtyFlags & 0x10L) != 0 && (remarkString != null ? remarkString.length() : 0) == 0;
        // The remark list follows the same pattern: bit 0x40 marks a non-null list, and an empty
        // list gives true.
        boolean remarkDosEmpty = (dirtyFlags & 0x40L) != 0 && (goodsRemarkDos != null ? goodsRemarkDos.size() : 0) == 0;
        boolean remarkDosGone;
        if ((dirtyFlags & 0x3L) != 0) {
            if (remarkIsNull) {
                remarkGone = true;
            }
            // mboundView8 is hidden when the list is null or empty; a list of two RemarkDo keeps
            // it visible.
            remarkDosGone = remarkDosIsNull ? true : remarkDosEmpty;
        } else {
            remarkDosGone = false;
            remarkGone = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bottomNumText, bottomTextString);
            TextViewBindingAdapter.setText(this.centerNumText, centerTextString);
            BindAdapter.loadGoodsImg(this.cover, goodsImgPath);
            TextViewBindingAdapter.setText(this.diffText, diffTextString);
            BindAdapter.setViewGone(this.diffText, goodsNotDiff);
            TextViewBindingAdapter.setText(this.flexBtn, flexText);
            BindAdapter.flex(this.flexBtn, goodsExpanded, 0, 0);
            TextViewBindingAdapter.setText(this.goodsName, goodsGoodsName);
            TextViewBindingAdapter.setText(this.mboundView10, remarkColonText);
            BindAdapter.setViewGone(this.mboundView10, remarkGone);
            BindAdapter.setViewGone(this.mboundView8, remarkDosGone);
            // numText receives the whole node, which may be null, plus a null string. Its content
            // comes from BindAdapter, not from a field read above.
            BindAdapter.setSpanString(this.numText, goods, (java.lang.String) null);
        }
        // Only invalidateAll sets bit 0x2, so this fixed label is written on each full refresh but
        // not on each setGoods.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.remark, "\u5907\u6ce8");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
