/*
 * Binds a TransferGoodsSkuNode (the sku variable) onto one list row made of five text views from
 * the base class plus four plain views at bindings 6 to 9, whose visibility is the only thing set
 * on them. setSku stores the node, ORs in bit 0x1 and requests a rebind, while invalidateAll
 * replaces the flags with bit 0x2. Later, executeBindings takes and clears the flags under the
 * lock. It reads every node field once, derives text, colour, bold and hide flags, and then pushes
 * them to the views. The dirty flags are the only state shared between the setters and the binding
 * pass.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuNode;

/**
 * Besides the base-class text views, it holds the root layout and four plain views that are only
 * shown or hidden.
 */
public class ListItemTransferGoodsSkuBindingImpl extends ListItemTransferGoodsSkuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root and fills an array of 10 views, indices 0 to 9. The private
     * constructor then splits that array between the base-class text fields and the mboundView
     * fields.
     */
    public ListItemTransferGoodsSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemTransferGoodsSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already placed each view in the array, so the tag each one carried is
        // cleared here.
        this.applyNum.setTag(null);
        this.colorName.setTag(null);
        this.inNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.outNum.setTag(null);
        this.sizeName.setTag(null);
        // Registers this binding on the root. The call to invalidateAll then queues the first full
        // pass, so every view is filled before the row is first drawn.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and it overwrites the all-bits-set value from the
                // field initializer. Bit 0x2 alone is enough, because executeBindings treats it
                // exactly like a new sku through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setSku or 0x2 from invalidateAll, means
            // executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the sku variable id is accepted, and any other id returns false without changing
        // state. A value that is not a TransferGoodsSkuNode throws ClassCastException at the cast.
        if (96 == variableId) {
            setSku((com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSku(@Nullable com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuNode Sku) {
        // Only the dirty bit is guarded by the lock. The actual view update is deferred to
        // executeBindings through requestRebind.
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setSku arriving while this pass
        // runs therefore sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferGoodsSkuNode sku = mSku;
        java.lang.String sku_inNumString = null;
        java.lang.String sku_colorName;
        boolean sku_notFoot;
        boolean sku_notApply;
        int inNumColor;
        boolean sku_notShowIn;
        java.lang.String sku_outNumString;
        java.lang.String sku_applyNumString;
        boolean colorNameIsNull;
        boolean sku_notShowOut;
        boolean sku_isShowIn;
        int outNumColor;
        java.lang.String sku_sizeName;

        // Mask 0x3 covers both a new sku and a full refresh. Each node field is read once here, so
        // the view updates below all work from the same snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean sku_isFoot;
            java.lang.Integer sku_inNum;
            boolean sku_isApply;
            boolean sku_isDiff;
            java.lang.Integer sku_outNum;
            java.lang.Integer sku_applyNum;
            boolean sku_isShowOut;
            if (sku != null) {
                sku_isFoot = sku.isFoot;
                sku_inNum = sku.inNum;
                sku_isApply = sku.isApply;
                sku_isDiff = sku.isDiff();
                sku_isShowIn = sku.showIn();
                sku_sizeName = sku.sizeName;
                sku_outNum = sku.outNum;
                sku_applyNum = sku.applyNum;
                sku_colorName = sku.colorName;
                sku_isShowOut = sku.showOut();
            } else {
                sku_applyNum = null;
                sku_colorName = null;
                sku_outNum = null;
                sku_sizeName = null;
                sku_inNum = null;
                sku_isShowOut = false;
                sku_isFoot = false;
                sku_isApply = false;
                sku_isDiff = false;
                sku_isShowIn = false;
            }
            dirtyFlags |= sku_isDiff ? 0x80L : 0x40L;

            sku_notFoot = !sku_isFoot;
            // Concatenation turns the Integer count into display text; for example, 12 becomes
            // "12".
            sku_inNumString = "" + sku_inNum;
            sku_notApply = !sku_isApply;
            // The in-count is drawn in color_fa6400 when isDiff() is true, and in color_1678ff
            // otherwise.
            inNumColor = sku_isDiff ? getColorFromResource(this.inNum, R.color.color_fa6400)
                    : getColorFromResource(this.inNum, R.color.color_1678ff);
            sku_notShowIn = !sku_isShowIn;
            sku_outNumString = "" + sku_outNum;
            sku_applyNumString = "" + sku_applyNum;
            colorNameIsNull = sku_colorName == null;
            sku_notShowOut = !sku_isShowOut;
            dirtyFlags |= sku_notShowIn ? 0x20L : 0x10L;
            dirtyFlags |= sku_notShowOut ? 0x200L : 0x100L;
            // The out-count colour follows whether inNum is shown: color_333333 when it is,
            // color_1678ff when it is not. For example, with showIn and showOut both true, inNum
            // is bold and outNum is plain color_333333. With showIn false and showOut true, outNum
            // becomes the bold color_1678ff figure.
            outNumColor = getColorFromResource(this.outNum, !sku_notShowIn ? R.color.color_333333 : R.color.color_1678ff);
        } else {
            sku_applyNumString = null;
            sku_colorName = null;
            sku_outNumString = null;
            sku_sizeName = null;
            sku_notShowOut = false;
            inNumColor = 0;
            sku_notShowIn = false;
            outNumColor = 0;
            sku_notFoot = false;
            sku_isShowIn = false;
            sku_notApply = false;
            colorNameIsNull = false;
        }

        // the apply number is highlighted only when neither in nor out number is shown
        boolean applyNumBold;
        int applyNumColor;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with showIn() and showOut() both false, this is true, so applyNum is bold
            // in color_1678ff. If either is true, applyNum is plain color_333333.
            applyNumBold = sku_notShowOut && sku_notShowIn;
            dirtyFlags |= applyNumBold ? 0x8L : 0x4L;
            applyNumColor = getColorFromResource(this.applyNum, applyNumBold ? R.color.color_1678ff : R.color.color_333333);
        } else {
            applyNumBold = false;
            applyNumColor = 0;
        }

        // Views are written only when a new sku or a full refresh is pending. Each visibility call
        // receives a negated node flag, and mboundView8 is keyed to whether colorName is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.applyNum, sku_applyNumString);
            this.applyNum.setTextColor(applyNumColor);
            BindAdapter.setTextStyleBold(this.applyNum, applyNumBold);
            BindAdapter.setViewGone(this.applyNum, sku_notApply);
            TextViewBindingAdapter.setText(this.colorName, sku_colorName);
            BindAdapter.setViewGone(this.inNum, sku_notShowIn);
            TextViewBindingAdapter.setText(this.inNum, sku_inNumString);
            this.inNum.setTextColor(inNumColor);
            BindAdapter.setTextStyleBold(this.inNum, sku_isShowIn);
            BindAdapter.setViewGone(this.mboundView6, sku_notApply);
            BindAdapter.setViewGone(this.mboundView7, sku_notShowOut);
            BindAdapter.setViewGone(this.mboundView8, colorNameIsNull);
            BindAdapter.setViewGone(this.mboundView9, sku_notFoot);
            BindAdapter.setViewGone(this.outNum, sku_notShowOut);
            TextViewBindingAdapter.setText(this.outNum, sku_outNumString);
            this.outNum.setTextColor(outNumColor);
            BindAdapter.setTextStyleBold(this.outNum, sku_notShowIn);
            TextViewBindingAdapter.setText(this.sizeName, sku_sizeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
