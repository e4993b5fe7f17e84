/*
 * Binds one delivery sale-order row. It maps the inflated layout's seven tagged views into fields,
 * holds five bindable values (flex, delivery count, order data, selection and name text), and
 * pushes them into the views. Four setters each store their value, set one bit in mDirtyFlags
 * under the object lock, notify listeners and request a rebind. executeBindings later zeroes the
 * flags and updates only the views whose bits are set. Bit 0x20 marks a full refresh and is part
 * of every mask, so invalidateAll at the end of the constructor makes the first pass write every
 * view.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ItemDeliverySaleOrderBindingImpl extends ItemDeliverySaleOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemDeliverySaleOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into an array of seven slots, and the
        // private constructor casts each slot by index, so the indices must match the layout's
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeliverySaleOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.android.app.haidaishop.widget.OrderSerialTextView) bindings[3]
            );
        // The tags were only needed to locate the views, so each one is cleared. setRootTag then
        // ties the root view to this binding.
        this.clSaleOrderContainer.setTag(null);
        this.ivDelete.setTag(null);
        this.ivSaleOrderSelected.setTag(null);
        // Slot 4 is not passed to the superclass constructor, so it is held here as a private
        // field and written only by executeBindings, with the order's customizeTime.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDeliveryNum.setTag(null);
        this.tvName.setTag(null);
        this.tvSaleOrderNum.setTag(null);
        setRootTag(root);
        // No setter has run yet, so this forces the first binding pass to cover every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits with the
                // full-refresh bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit, means the views still lag behind
            // the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric id to the typed setter. A value of the wrong type makes the
        // cast throw ClassCastException, and a null passed for the boolean or int setters throws
        // NullPointerException when unboxed. An unknown id returns false.
        if (29 == variableId) {
            setFlex((boolean) variable);
        }
        else if (23 == variableId) {
            setDeliveryNum((int) variable);
        }
        else if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean) variable);
        }
        else if (86 == variableId) {
            setSelected((boolean) variable);
        }
        else if (104 == variableId) {
            setText((android.text.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlex(boolean Flex) {
        this.mFlex = Flex;
    }
    public void setDeliveryNum(int DeliveryNum) {
        this.mDeliveryNum = DeliveryNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told first. requestRebind then schedules executeBindings instead of
        // running it here, so several setter calls in a row merge into one pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setData(com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setText(android.text.SpannableString Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deliveryNum = mDeliveryNum;
        java.lang.String deliveryNumTvDeliveryNumAndroidStringDeliveryNumStringDeliveryNumTvDeliveryNumGetResources = null;
        com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean data = mData;
        boolean clickable = false;
        boolean selected = mSelected;
        android.text.SpannableString text = mText;
        java.lang.String dataSubstringSerial = null;
        java.lang.String dataCustomizeTime = null;
        boolean dataIsShopCarItem = false;
        boolean notDataIsShopCarItem = false;

        // Example: after only setDeliveryNum the flags are 0x2. Only the two 0x22 blocks run,
        // rebuilding the count text from the delivery_num format string; the data, selection and
        // name views are left as they were.
        if ((dirtyFlags & 0x22L) != 0) {



            deliveryNumTvDeliveryNumAndroidStringDeliveryNumStringDeliveryNumTvDeliveryNumGetResources = tvDeliveryNum.getResources().getString(R.string.delivery_num, deliveryNum);
        }
        if ((dirtyFlags & 0x24L) != 0) {



            // With null data every read keeps its default: clickable is false, isShopCarItem is
            // false and both strings are null, so the negation below becomes true.
            if (data != null) {
                // read data.clickable
                clickable = data.clickable;
                // read data.isShopCarItem
                dataIsShopCarItem = data.isShopCarItem;
                // read data.substringSerial
                dataSubstringSerial = data.substringSerial;
                // read data.customizeTime
                dataCustomizeTime = data.customizeTime;
            }


            // read !data.isShopCarItem
            notDataIsShopCarItem = !dataIsShopCarItem;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The delete icon gets the negated flag and the selection icon gets the plain one, so
            // the two always receive opposite values.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.ivDelete, notDataIsShopCarItem);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.ivSaleOrderSelected, dataIsShopCarItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCustomizeTime);
            this.tvDeliveryNum.setClickable(clickable);
            com.android.app.haidaishop.adapter.BindAdapter.setOrderSerialText(this.tvSaleOrderNum, dataSubstringSerial);
        }
        // ivSaleOrderSelected is also written in the 0x24 block. This block reflects only the
        // selected boolean and runs when bit 0x8 or 0x20 is set.
        if ((dirtyFlags & 0x28L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setSelect(this.ivSaleOrderSelected, selected);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryNum, deliveryNumTvDeliveryNumAndroidStringDeliveryNumStringDeliveryNumTvDeliveryNumGetResources);
        }
        // tvName receives the SpannableString as given, spans included; when no text has been set,
        // null is passed to the adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 1 (0x2L): DeliveryNum
        flag 2 (0x4L): Data
        flag 3 (0x8L): Selected
        flag 4 (0x10L): Text
        flag 5 (0x20L): null
    flag mapping end*/
}
