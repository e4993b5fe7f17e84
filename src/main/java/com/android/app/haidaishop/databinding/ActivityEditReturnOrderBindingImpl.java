/*
 * Concrete binding for the return-order layout. It turns a CreateSaleReq held in LiveData into the
 * summary bar texts and routes four clicks to the handler. Setters store a variable, set its bit
 * in mDirtyFlags and request a rebind; LiveData changes reach onFieldChange, which sets the same
 * shop-car bit. executeBindings takes and clears the flags under the lock. It recomputes the texts
 * when the shop-car or full-refresh bit is set, and attaches listeners only on a full refresh.
 * Each listener carries a source id that _internalCallbackOnClick maps to one handler method,
 * reading mHandler at click time.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

/**
 * Implementing Listener lets the four click listener objects call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivityEditReturnOrderBindingImpl extends ActivityEditReturnOrderBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id. The number is their slot in the
        // bindings array, 10 to 19, above slots 0 to 9, which hold the views found through their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.return_second, 12);
        sViewsWithIds.put(R.id.pager, 13);
        sViewsWithIds.put(R.id.car_logo, 14);
        sViewsWithIds.put(R.id.return_logo, 15);
        sViewsWithIds.put(R.id.tv_return, 16);
        sViewsWithIds.put(R.id.add_logo, 17);
        sViewsWithIds.put(R.id.tv_add, 18);
        sViewsWithIds.put(R.id.shop_car_dialog, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound views kept private here because the base class exposes no public field for them.
     */
    @NonNull
    private final android.widget.TextView countView;
    @NonNull
    private final android.widget.TextView discountView;
    /**
     * Created once in the constructor and never replaced. They stay valid across setHandler calls
     * because they look up mHandler on each click.
     */
    @Nullable
    private final android.view.View.OnClickListener mReturnSecondCallback;
    @Nullable
    private final android.view.View.OnClickListener mPayCallback;
    @Nullable
    private final android.view.View.OnClickListener mShopCarCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    public ActivityEditReturnOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, one slot per view that is bound or has an id, in the
        // slot order used by sViewsWithIds and the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditReturnOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single LiveData slot 0 used by
        // setShopCar. Each cast depends on the slot order from mapBindings, so the layout and
        // these indices must stay in step.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Tags were only needed to find these views; clearing them leaves the tag free once lookup
        // is done.
        this.addCount.setTag(null);
        this.back.setTag(null);
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]; 
        this.rootLayout.setTag(null);
        this.countView =  (android.widget.TextView) bindings[4]; 
        this.countView.setTag(null);
        this.discountView =  (android.widget.TextView) bindings[7]; 
        this.discountView.setTag(null);
        this.payLayout.setTag(null);
        this.price.setTag(null);
        this.returnCount.setTag(null);
        this.returnSecondLayout.setTag(null);
        this.shopCar.setTag(null);
        // Links the root view to this binding so DataBindingUtil can later retrieve it from the
        // view.
        setRootTag(root);
        // The integer is the source id switched on in _internalCallbackOnClick: 1 back, 2
        // returnSecondLayout, 3 shopCar, 4 payLayout.
        mReturnSecondCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mPayCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        mShopCarCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mBackCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, so texts and listeners get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is tested by both blocks of executeBindings
                // (masks 0x5 and 0x4), so on its own it forces the texts to be recomputed and the
                // listeners reattached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit that executeBindings never
            // acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        // 87: shopCar, 38: handler
        if (87 == variableId) {
            setShopCar((androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.service.data.CreateSaleReq>) variable);
        }
        else if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.sale.EditReturnOrderActivity.EditReturnOrderHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopCar(@Nullable androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.service.data.CreateSaleReq> ShopCar) {
        // Moves the observer at local field 0 from any earlier LiveData to the new one before
        // storing it, so only the current instance triggers rebinds.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.service.data.CreateSaleReq>) ShopCar);
        this.mShopCar = ShopCar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.sale.EditReturnOrderActivity.EditReturnOrderHandler Handler) {
        // The click listeners need no rebinding because they read mHandler when clicked, so the
        // 0x2 bit changes nothing that executeBindings draws.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShopCar((androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.service.data.CreateSaleReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopCar(androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.service.data.CreateSaleReq> ShopCar, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock means a setter running during this pass
        // sets its bit afresh. The next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same LiveData even if setShopCar runs
        // meanwhile.
        androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.service.data.CreateSaleReq> shopCar = mShopCar;
        java.lang.String addCountText = null;
        java.lang.String countText = null;
        boolean showCount = false;
        java.lang.String shopCarDiscountAmountText = null;
        java.lang.String priceText = null;
        java.lang.String returnCountText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                com.android.app.haidaishop.service.data.CreateSaleReq shopCarValue = null;
                // A null LiveData or a null value leaves every Integer null. safeUnbox turns those
                // into 0, so the bar shows zero counts, a "¥" price and showCount false.
                if (shopCar != null) {
                    shopCarValue = shopCar.getValue();
                }

                java.lang.Integer shopCarIncrementAmount = null;
                java.lang.Integer shopCarBalanceAmount = null;
                java.lang.Integer shopCarIncrementNum = null;
                java.lang.Integer shopCarDecrementAmount = null;
                java.lang.Integer shopCarDecrementNum = null;
                if (shopCarValue != null) {
                    shopCarIncrementAmount = shopCarValue.incrementAmount;
                    shopCarBalanceAmount = shopCarValue.balanceAmount;
                    shopCarDiscountAmountText = shopCarValue.getDiscountAmountText();
                    shopCarIncrementNum = shopCarValue.incrementNum;
                    shopCarDecrementAmount = shopCarValue.decrementAmount;
                    shopCarDecrementNum = shopCarValue.decrementNum;
                }

                int shopCarIncrementAmountInt = ViewDataBinding.safeUnbox(shopCarIncrementAmount);
                int shopCarBalanceAmountInt = ViewDataBinding.safeUnbox(shopCarBalanceAmount);
                int shopCarIncrementNumInt = ViewDataBinding.safeUnbox(shopCarIncrementNum);
                int shopCarDecrementAmountInt = ViewDataBinding.safeUnbox(shopCarDecrementAmount);
                int shopCarDecrementNumInt = ViewDataBinding.safeUnbox(shopCarDecrementNum);

                // A balance of -5 takes the "-¥" branch and formats Math.abs(-5) = 5. A balance of
                // 0 counts as non-negative and gets plain "¥".
                boolean shopCarBalanceAmountNotNegative = shopCarBalanceAmountInt >= 0;
                boolean shopCarDecrementAmountNegative = shopCarDecrementAmountInt < 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(shopCarBalanceAmountNotNegative) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(shopCarDecrementAmountNegative) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // e.g. "售3/¥12.50"
                addCountText = ("售" + shopCarIncrementNumInt) + "/¥"
                        + com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(shopCarIncrementAmountInt);
                priceText = (shopCarBalanceAmountNotNegative ? "¥" : "-¥")
                        + com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(java.lang.Math.abs(shopCarBalanceAmountInt));
                // The count part keeps decrementNum with its own sign. The amount part prints the
                // absolute value behind a sign prefix, so decrementNum 2 and decrementAmount -300
                // give "退2/-¥" followed by the text for 300.
                returnCountText = ("退" + shopCarDecrementNumInt) + "/" + (shopCarDecrementAmountNegative ? "-¥" : "¥")
                        + com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(java.lang.Math.abs(shopCarDecrementAmountInt));

                // Math.abs lets a negative return count add to the badge. Sold 3 and decrementNum
                // -2 give 5, so showCount is true; 0 and 0 give 0 and false.
                int shopCarTotalNumber = shopCarIncrementNumInt + java.lang.Math.abs(shopCarDecrementNumInt);
                // The number is formatted through a string resource, so its appearance comes from
                // the resource and not from this code.
                countText = countView.getResources().getString(R.string.format_int_to_string, java.lang.Integer.valueOf(shopCarTotalNumber));
                showCount = shopCarTotalNumber > 0;
        }

        // Texts are pushed only when the shop-car bit or the full-refresh bit is set; a handler
        // change alone skips this.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCount, addCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.countView, showCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, shopCarDiscountAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnCount, returnCountText);
        }
        // Listeners never change after construction, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mBackCallback);
            this.payLayout.setOnClickListener(mPayCallback);
            this.returnSecondLayout.setOnClickListener(mReturnSecondCallback);
            this.shopCar.setOnClickListener(mShopCarCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and the click is ignored.
        switch (sourceId) {
            case 1: {
                // Reading mHandler into a local first means the null check and the call see the
                // same object. A null handler swallows the click.
                com.android.app.haidaishop.bus.sale.EditReturnOrderActivity.EditReturnOrderHandler handler = mHandler;
                if (handler != null) {
                    handler.onBack();
                }
                break;
            }
            case 2: {
                com.android.app.haidaishop.bus.sale.EditReturnOrderActivity.EditReturnOrderHandler handler = mHandler;
                if (handler != null) {
                    handler.returnSecond();
                }
                break;
            }
            case 3: {
                com.android.app.haidaishop.bus.sale.EditReturnOrderActivity.EditReturnOrderHandler handler = mHandler;
                if (handler != null) {
                    handler.showShopCar();
                }
                break;
            }
            case 4: {
                com.android.app.haidaishop.bus.sale.EditReturnOrderActivity.EditReturnOrderHandler handler = mHandler;
                if (handler != null) {
                    handler.onPay();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 shopCar, 0x2 handler, 0x4 click listeners pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
