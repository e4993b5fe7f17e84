/*
 * Binds a sale-order editing screen's views to an EditSaleOrderHandler and an
 * EditReturnOweViewModel. Setting either variable, or a change in the view model's orderReq
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes the flags
 * under the lock and, unless only the handler changed, re-reads orderReq to rebuild the discount,
 * sale, return, total-count and price texts. Click listeners on three views are attached only on a
 * full invalidate, and each one goes through _internalCallbackOnClick to whatever handler is set
 * at click time. Every read or write of mDirtyFlags is synchronized on this instance.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor can
 * report its click back here with its own numeric id.
 */
public class ActivityEditSaleOrderBindingImpl extends ActivityEditSaleOrderBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9 to 17. Slots 0 to 8 are found through the layout's binding
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.title_bar, 9);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tab_layout, 10);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.pager, 11);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.car_logo, 12);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.return_logo, 13);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_return, 14);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.add_logo, 15);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_add, 16);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.shop_car_dialog, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives both the formatted total count and its visibility in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the discount text built in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mShopCarCallback;
    /**
     * Created in the constructor with callback id 3, which _internalCallbackOnClick maps to onPay.
     */
    @Nullable
    private final android.view.View.OnClickListener mPayCallback;
    /**
     * Created with callback id 1, which _internalCallbackOnClick maps to onBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    /**
     * mapBindings walks the root view tree and fills an 18-slot array, one slot for each tagged or
     * id-mapped view, before the private constructor casts them.
     */
    public ActivityEditSaleOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditSaleOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the orderReq LiveData. The casts
        // must follow the parameter order of the parent constructor, so slot 5 becomes addCount
        // and slot 1 becomes back.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // The layout tags were only needed by mapBindings to find these views. Clearing them
        // leaves the views with no binding marker.
        this.addCount.setTag(null);
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.payLayout.setTag(null);
        this.price.setTag(null);
        this.returnCount.setTag(null);
        this.shopCar.setTag(null);
        // Tags the root so a later bind call on the same view can find this binding.
        setRootTag(root);
        // listeners
        mShopCarCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        // The ids given here (2 shop car, 3 pay, 1 back) must match the switch cases in
        // _internalCallbackOnClick.
        mPayCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mBackCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x8, so the first executeBindings sets
        // every text and attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x8 alone. That loses nothing, because 0x8 falls inside the
     * 0xd mask and also triggers the listener attachment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit, including the handler-only 0x2, is still waiting for
     * executeBindings to clear it.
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
     * The ids 38 and 112 are the same ids that setHandler and setViewModel pass to
     * notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.sale.EditSaleOrderActivity.EditSaleOrderHandler) variable);
        }
        else if (112 == variableId) {
            setViewModel((com.android.app.haidaishop.mvvm.viewmodel.EditReturnOweViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies outside both the 0xd and 0x8 masks, so the rebind it triggers updates no view.
     * This is enough because the click callbacks read mHandler only when a click happens.
     */
    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.sale.EditSaleOrderActivity.EditSaleOrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside the 0xd mask, so the next executeBindings re-reads orderReq from the new
     * model and moves the LiveData observer over to it.
     */
    @Override
    public void setViewModel(@Nullable com.android.app.haidaishop.mvvm.viewmodel.EditReturnOweViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * Local field 0 is the orderReq LiveData registered in executeBindings. A true return tells
     * the binding to schedule another pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderReq((androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.service.data.CreateSaleReq>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks orderReq dirty. Any other field id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModelOrderReq(androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.service.data.CreateSaleReq> ViewModelOrderReq, int fieldId) {
        if (fieldId == com.android.app.haidaishop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock means a change that arrives while
        // views are updating sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.sale.EditSaleOrderActivity.EditSaleOrderHandler handler = mHandler;
        com.android.app.haidaishop.mvvm.viewmodel.EditReturnOweViewModel viewModel = mViewModel;
        java.lang.String viewModelDiscountTxt = null;
        java.lang.String viewModelReturnCount = null;
        java.lang.String viewModelPrice = null;
        java.lang.String stringFormatViewModelTotalCount = null;
        java.lang.String viewModelAddCount = null;
        boolean viewModelTotalCountInt0 = false;
        int viewModelTotalCount = 0;
        java.lang.Integer viewModelOrderReqDiscountAmount = null;
        java.lang.Integer viewModelOrderReqIncrementAmount = null;
        java.lang.Integer viewModelOrderReqDecrementAmount = null;
        java.lang.Integer viewModelOrderReqBalanceAmount = null;
        java.lang.Integer viewModelOrderReqIncrementNum = null;
        java.lang.Integer viewModelOrderReqDecrementNum = null;
        com.android.app.haidaishop.service.data.CreateSaleReq viewModelOrderReqGetValue = null;
        androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.service.data.CreateSaleReq> viewModelOrderReq = null;

        // The 0xd mask covers an orderReq change (0x1), a new view model (0x4) and invalidateAll
        // (0x8). A handler-only change skips all the text work.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderReq
                    viewModelOrderReq = viewModel.orderReq;
                }
                // Registering with a null LiveData drops any earlier observer on slot 0. LiveData
                // updates reach onFieldChange only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelOrderReq);

                // A null view model or a null LiveData value leaves every boxed field null.
                // safeUnbox then reads each of them as 0, so the texts still build.
                if (viewModelOrderReq != null) {
                    // read viewModel.orderReq.getValue()
                    viewModelOrderReqGetValue = viewModelOrderReq.getValue();
                }

                if (viewModelOrderReqGetValue != null) {
                    // read viewModel.orderReq.getValue().discountAmount
                    viewModelOrderReqDiscountAmount = viewModelOrderReqGetValue.discountAmount;
                    // read viewModel.orderReq.getValue().incrementAmount
                    viewModelOrderReqIncrementAmount = viewModelOrderReqGetValue.incrementAmount;
                    // read viewModel.orderReq.getValue().decrementAmount
                    viewModelOrderReqDecrementAmount = viewModelOrderReqGetValue.decrementAmount;
                    // read viewModel.orderReq.getValue().balanceAmount
                    viewModelOrderReqBalanceAmount = viewModelOrderReqGetValue.balanceAmount;
                    // read viewModel.orderReq.getValue().incrementNum
                    viewModelOrderReqIncrementNum = viewModelOrderReqGetValue.incrementNum;
                    // read viewModel.orderReq.getValue().decrementNum
                    viewModelOrderReqDecrementNum = viewModelOrderReqGetValue.decrementNum;
                }

                // read (viewModel.orderReq.getValue().decrementAmount) < (0)
                boolean viewModelOrderReqDecrementAmountInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderReqDecrementAmount)) < (0);
                // read (viewModel.orderReq.getValue().balanceAmount) >= (0)
                boolean viewModelOrderReqBalanceAmountInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderReqBalanceAmount)) >= (0);

            // Records in the local flag copy which sign branch decrementAmount took: 0x20 when it
            // is negative, 0x10 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelOrderReqDecrementAmountInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the balanceAmount branch the same way: 0x80 when it is zero or above, 0x40
            // when it is below zero.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelOrderReqBalanceAmountInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read "优惠¥" + PriceUtils.intToFloatToString(viewModel.orderReq.getValue().discountAmount)
                viewModelDiscountTxt = ("优惠¥") + (com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderReqDiscountAmount)));
                // read "售" + incrementNum + "/¥" + PriceUtils.intToFloatToString(incrementAmount)
                viewModelAddCount = ("售") + (androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderReqIncrementNum)) + ("/¥") + (com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderReqIncrementAmount)));
                // read "退" + decrementNum + "/" + sign + PriceUtils.intToFloatToString(Math.abs(decrementAmount))
                viewModelReturnCount = ("退") + (androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderReqDecrementNum)) + ("/") + ((viewModelOrderReqDecrementAmountInt0) ? ("-¥") : ("¥")) + (com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(java.lang.Math.abs(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderReqDecrementAmount))));
                // read sign + PriceUtils.intToFloatToString(Math.abs(balanceAmount))
                viewModelPrice = ((viewModelOrderReqBalanceAmountInt0) ? ("¥") : ("-¥")) + (com.android.app.haidaishop.utils.PriceUtils.intToFloatToString(java.lang.Math.abs(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderReqBalanceAmount))));
                // read incrementNum + Math.abs(decrementNum)
                viewModelTotalCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderReqIncrementNum) + java.lang.Math.abs(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderReqDecrementNum));
                // read @string/format_int_to_string
                stringFormatViewModelTotalCount = this.mboundView3.getResources().getString(com.android.app.haidaishop.R.string.format_int_to_string, viewModelTotalCount);
                // read totalCount > 0
                viewModelTotalCountInt0 = (viewModelTotalCount) > (0);
        }
        // Only invalidateAll sets 0x8, so the three listeners are attached once and later variable
        // changes do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.shopCar.setOnClickListener(mShopCarCallback);
            this.back.setOnClickListener(mBackCallback);
            this.payLayout.setOnClickListener(mPayCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // incrementNum and decrementNum go through safeUnbox, so a null count shows as 0 in the
            // add and return texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCount, viewModelAddCount);
            // Visibility follows whether incrementNum plus the absolute value of decrementNum is
            // above 0. For example, 3 and -2 give 5, which passes true, while null counts give 0,
            // which passes false.
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.mboundView3, viewModelTotalCountInt0);
            // The total count is the single format argument of R.string.format_int_to_string, read
            // through this view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatViewModelTotalCount);
            // Built from the fixed prefix plus PriceUtils.intToFloatToString of discountAmount. A
            // null amount is formatted as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDiscountTxt);
            // A balanceAmount of -300 gives "-¥" plus intToFloatToString(300). A balance of 0
            // counts as non-negative and gets "¥".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
            // A decrementNum of 2 with a decrementAmount of -1500 gives the prefix, "2", "/", "-¥"
            // and then intToFloatToString(1500). The sign is carried by the symbol, and the number
            // is formatted from the absolute value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnCount, viewModelReturnCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // The handler is read once into a local, so the null check and the call use the same
            // reference even if setHandler runs at the same time. A null handler means the click
            // does nothing.
            case 2: {
                // handler
                com.android.app.haidaishop.bus.sale.EditSaleOrderActivity.EditSaleOrderHandler handler1 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler1.showShopCar();
                }
                break;
            }
            // Pay click, with the same single read and null guard as the shop car case.
            case 3: {
                // handler
                com.android.app.haidaishop.bus.sale.EditSaleOrderActivity.EditSaleOrderHandler handler2 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull2 = (handler2) != (null);
                if (handlerJavaLangObjectNull2) {
                    handler2.onPay();
                }
                break;
            }
            // Back click. A sourceId with no matching case falls through the switch and does
            // nothing.
            case 1: {
                // handler
                com.android.app.haidaishop.bus.sale.EditSaleOrderActivity.EditSaleOrderHandler handler3 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull3 = (handler3) != (null);
                if (handlerJavaLangObjectNull3) {
                    handler3.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
