/*
 * Binds a bottom shopping-cart bar to three variables: a hide-put flag, a click handler and a
 * LiveData holding the cart bean. Clicks on three views are routed to that handler. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose inputs changed. The cart LiveData is
 * observed as local field 0, so a new cart value sets the same bit as setCar. Bit 0x8 is set only
 * by invalidateAll, and it is the only bit that attaches the click listeners.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class BillingBottomShopCarBindingImpl extends BillingBottomShopCarBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given slots 6 to 8 here, after the
        // tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car, 6);
        sViewsWithIds.put(R.id.discount_text, 7);
        sViewsWithIds.put(R.id.total_text, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    public BillingBottomShopCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 9 entries, indexed as set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BillingBottomShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData that setCar
        // registers at index 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.closeAccount.setTag(null);
        this.discount.setTag(null);
        this.goodsTotal.setTag(null);
        this.hangBills.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        // Called last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is nonzero against each mask in executeBindings
                // (0xa & 0x8 and 0x9 & 0x8), so every view is rebound and the listeners are
                // attached.
                mDirtyFlags = 0x8L;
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
        // The ids 43, 38 and 8 match the ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type fails at the cast.
        if (43 == variableId) {
            setHidePut((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.home.billing.ShopCarHandler) variable);
        }
        else if (8 == variableId) {
            setCar((androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidePut(@Nullable java.lang.Boolean HidePut) {
        this.mHidePut = HidePut;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa checks that decide the hangBills visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.home.billing.ShopCarHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new handler changes no view. Clicks
            // read mHandler when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCar(@Nullable androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean> Car) {
        // Moves the observer for local field 0 to the new LiveData, so its later value changes
        // reach onFieldChange.
        updateLiveDataRegistration(0, Car);
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed; any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCar((androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCar(androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean> Car, int fieldId) {
        switch (fieldId) {
            // fieldId 0 reports a change of the whole observed object, which is how a new LiveData
            // value arrives. It marks the same bit as setCar.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so one pass works on a single consistent set of inputs.
        java.lang.Boolean hidePut = mHidePut;
        com.android.app.haidaishop.bus.home.billing.ShopCarHandler handler = mHandler;
        androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean> car = mCar;
        java.lang.String goodsTotalText = null;
        java.lang.String discountText = null;
        java.lang.String totalText = null;
        int carDiscountPrice = 0;
        com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean carGetValue = null;
        int carGoodsTotal = 0;
        int carPriceTotal = 0;
        java.lang.String discountPriceText = null;
        java.lang.String priceTotalText = null;
        boolean showHangBills = false;
        boolean showGoodsTotal = false;

        // 0xa is hidePut (0x2) plus full bind (0x8). safeUnbox turns null into false, so a null
        // hidePut gives showHangBills = true.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read !hidePut
                    showHangBills = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(hidePut)));
        }
        // 0x9 is car (0x1) plus full bind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                    // If the LiveData or its value is null, the three ints stay 0. Both prices
                    // then convert from 0, and showGoodsTotal is false, hiding goodsTotal.
                    if (car != null) {
                        // read car.getValue()
                        carGetValue = car.getValue();
                    }


                    if (carGetValue != null) {
                        // read car.getValue().discountPrice
                        carDiscountPrice = carGetValue.discountPrice;
                        // read car.getValue().goodsTotal
                        carGoodsTotal = carGetValue.goodsTotal;
                        // read car.getValue().priceTotal
                        carPriceTotal = carGetValue.priceTotal;
                    }
                // read PriceUtils.intToFloatToString(car.getValue().discountPrice)
                discountPriceText = com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(carDiscountPrice);
                // read car.getValue().goodsTotal != 0
                showGoodsTotal = carGoodsTotal != 0;
                // The count goes through the format_int_to_string resource rather than being
                // concatenated.
                goodsTotalText = this.goodsTotal.getResources().getString(R.string.format_int_to_string, carGoodsTotal);
                // read PriceUtils.intToFloatToString(car.getValue().priceTotal)
                priceTotalText = com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(carPriceTotal);
                // Both price strings get the same fixed leading character; only the source field
                // differs.
                discountText = ("\u00a5"+(discountPriceText));
                totalText = ("\u00a5"+(priceTotalText));
        }
        // Listeners are attached only on a full bind. The callbacks are final and look up the
        // handler on each click, so they never need rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeAccount.setOnClickListener(mCallback12);
            this.hangBills.setOnClickListener(mCallback13);
            this.mboundView0.setOnClickListener(mCallback11);
        }
        // Views are written only after every value is computed, using the same mask as the
        // computing block.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, discountText);
            // Visibility and text are both set every time, so a count of 0 still writes "0" text
            // into the hidden view.
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.goodsTotal, showGoodsTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTotal, goodsTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.showView(this.hangBills, showHangBills);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerNotNull = false;
        // handler
        com.android.app.haidaishop.bus.home.billing.ShopCarHandler handler = mHandler;


        // A click with no handler set does nothing. An unknown sourceId also falls through with no
        // call.
        handlerNotNull = (handler) != (null);
        if (handlerNotNull) {


            switch (sourceId) {
                case 3: {
                    // handler.putUp()
                    handler.putUp();
                    break;
                }
                case 1: {
                    // handler.onClick()
                    handler.onClick();
                    break;
                }
                case 2: {
                    // handler.settleAccounts()
                    handler.settleAccounts();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): hidePut
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
