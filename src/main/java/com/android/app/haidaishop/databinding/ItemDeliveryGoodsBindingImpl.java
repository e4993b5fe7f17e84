/*
 * Binds one delivery-goods row. Each of ten setters stores a value (image URL, counts, flags,
 * texts), sets its own bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits and writes only the affected values into the row's eight views. Views are
 * resolved once in the constructor from the inflated layout; the superclass exposes seven of them
 * and this class keeps the TextView at slot 5 itself. The delivery and expansion labels are
 * formatted from string resources with the counts, and the other values go through BindAdapter
 * helpers.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;

public class ItemDeliveryGoodsBindingImpl extends ItemDeliveryGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Collects the layout's eight bound views into an array by index, with no included layouts and
     * no id-only views, and hands it to the private constructor.
     */
    public ItemDeliveryGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, then the views at indices 0, 2, 1, 6, 7, 3, 4 in
        // the order the superclass fields expect; index 5 has no superclass field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout used for view lookup so they do not stay on the views.
        this.clOweGoodsContainer.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.ivGoodsSelected.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDeliveryNum.setTag(null);
        this.tvExpansion.setTag(null);
        this.tvGoodsInfo.setTag(null);
        this.tvModifySize.setTag(null);
        // Records this binding on the root view so that a later bind on that view finds it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view, even for
        // default field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter or invalidateAll has set a bit that executeBindings has not yet
        // consumed.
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
        if (32 == variableId) {
            setGoodsImg((String) variable);
        }
        else if (68 == variableId) {
            setOrderCount((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setFlex((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setClickable((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setDeliveryNum((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setIsShopCarItem((java.lang.Boolean) variable);
        }
        else if (86 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setHideExpanded((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setText((android.text.SpannableString) variable);
        }
        else if (35 == variableId) {
            setGoodsNameAndSerial((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the value, set its dirty bit under the lock, notify
     * observers of the property id, then request a rebind, so the view is updated later in
     * executeBindings and not here.
     */
    public void setGoodsImg(@Nullable String GoodsImg) {
        this.mGoodsImg = GoodsImg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the expansion label, which embeds this count in whichever of the two strings
     * is chosen.
     */
    public void setOrderCount(int OrderCount) {
        this.mOrderCount = OrderCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x4 both picks the expansion string and triggers expandOrCollapse on the expansion view.
     */
    public void setFlex(boolean Flex) {
        this.mFlex = Flex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setClickable(boolean Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setDeliveryNum(int DeliveryNum) {
        this.mDeliveryNum = DeliveryNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives two views at once: the selection icon and the size-modify text.
     */
    public void setIsShopCarItem(boolean IsShopCarItem) {
        this.mIsShopCarItem = IsShopCarItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setHideExpanded(boolean HideExpanded) {
        this.mHideExpanded = HideExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setText(@Nullable android.text.SpannableString Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setGoodsNameAndSerial(@Nullable String GoodsNameAndSerial) {
        this.mGoodsNameAndSerial = GoodsNameAndSerial;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * No observable objects are tracked (zero local fields were registered), so there is never a
     * field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock before reading fields, so a setter
        // called during this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsImg = mGoodsImg;
        int orderCount = mOrderCount;
        boolean flex = mFlex;
        boolean clickable = mClickable;
        int deliveryNum = mDeliveryNum;
        boolean isShopCarItem = mIsShopCarItem;
        boolean selected = mSelected;
        boolean hideExpanded = mHideExpanded;
        android.text.SpannableString text = mText;
        java.lang.String goodsNameAndSerial = mGoodsNameAndSerial;
        java.lang.String expansionText = null;
        java.lang.String expandText = null;
        java.lang.String closedText = null;
        java.lang.String deliveryNumText = null;

        // Marks whether the closed (0x1000) or expansion (0x800) string must be formatted, so only
        // one resource lookup runs. Example: setFlex(true) leaves 0x4 dirty, 0x4 & 0x406 is
        // nonzero, 0x1000 is added, and closed is formatted with orderCount and becomes the label.
        if ((dirtyFlags & 0x406L) != 0) {
            // mark which of the two expansion texts has to be read
            if (flex) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Formats the delivery label only when deliveryNum changed or on a full refresh; otherwise
        // deliveryNumText stays null and is not written.
        if ((dirtyFlags & 0x410L) != 0) {
            deliveryNumText = tvDeliveryNum.getResources().getString(R.string.delivery_num, deliveryNum);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            expandText = tvExpansion.getResources().getString(R.string.expansion, orderCount);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            closedText = tvExpansion.getResources().getString(R.string.closed, orderCount);
        }
        // Both the flex and orderCount bits lead here, so a change to either re-selects and
        // rewrites the expansion label.
        if ((dirtyFlags & 0x406L) != 0) {
            expansionText = flex ? closedText : expandText;
        }
        if ((dirtyFlags & 0x401L) != 0) {
            BindAdapter.loadGoodsImg(this.ivGoodsImg, goodsImg);
        }
        // One flag sets the selection icon gone and the size-modify text invisible; how each
        // helper treats true or false is decided inside BindAdapter.
        if ((dirtyFlags & 0x420L) != 0) {
            BindAdapter.setViewGone(this.ivGoodsSelected, isShopCarItem);
            BindAdapter.setViewInvisible(this.tvModifySize, isShopCarItem);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            BindAdapter.setSelect(this.ivGoodsSelected, selected);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, text);
        }
        // Only the clickable state of the delivery number view changes here; its text is set
        // separately below.
        if ((dirtyFlags & 0x408L) != 0) {
            this.tvDeliveryNum.setClickable(clickable);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryNum, deliveryNumText);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            BindAdapter.setViewGone(this.tvExpansion, hideExpanded);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpansion, expansionText);
        }
        // Runs only on a flex change or a full refresh, not when just orderCount changes, so a
        // count update does not re-apply the expanded state.
        if ((dirtyFlags & 0x404L) != 0) {
            BindAdapter.expandOrCollapse(this.tvExpansion, flex, 0, 0);
        }
        // Bit 0x200 together with 0x400 gives 0x600.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsInfo, goodsNameAndSerial);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsImg
        flag 1 (0x2L): orderCount
        flag 2 (0x4L): flex
        flag 3 (0x8L): clickable
        flag 4 (0x10L): deliveryNum
        flag 5 (0x20L): isShopCarItem
        flag 6 (0x40L): selected
        flag 7 (0x80L): hideExpanded
        flag 8 (0x100L): text
        flag 9 (0x200L): goodsNameAndSerial
        flag 10 (0x400L): null
        flag 11 (0x800L): flex ? closed : expansion, false branch
        flag 12 (0x1000L): flex ? closed : expansion, true branch
    flag mapping end*/
}
