/*
 * Binds the transfer in/out screen: it turns an Integer type, a handler and a view model holding
 * two LiveData values into titles, button labels, visibility, counts and click actions. Setters
 * and LiveData observers set bits in mDirtyFlags and ask for a rebind. executeBindings then takes
 * a snapshot of those bits and clears them, recomputes only the values whose masks are dirty, and
 * writes them to the views. Clicks go through five numbered listener wrappers back into
 * _internalCallbackOnClick, which reads mHandler at click time. Bit layout: 0x1 showShopCar
 * changed, 0x2 shopCarData changed, 0x4 type, 0x8 handler, 0x10 viewModel, 0x20 full refresh.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

/**
 * Implements the callback Listener interface so each OnClickListener wrapper built in the
 * constructor can route its click, tagged with a source id, back into this object.
 */
public class ActivityTransferInOutBindingImpl extends ActivityTransferInOutBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots 11 to 16 in the bindings array;
        // tagged views take slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.goods_view, 12);
        sViewsWithIds.put(R.id.shop_car, 13);
        sViewsWithIds.put(R.id.goods_style_text, 14);
        sViewsWithIds.put(R.id.goods_sku_text, 15);
        sViewsWithIds.put(R.id.shop_car_content, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.view.View shopCarClickArea;
    @NonNull
    private final android.widget.TextView skuBadge;
    // listeners
    private final android.view.View.OnClickListener shopCarClickCallback;
    private final android.view.View.OnClickListener scanOrderCallback;
    private final android.view.View.OnClickListener affirmCallback;
    private final android.view.View.OnClickListener fillCallback;
    private final android.view.View.OnClickListener backCallback;

    public ActivityTransferInOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, one for each view that the binding fields and the superclass
        // constructor read by index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTransferInOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the observer slots 0 and 1, which
        // updateLiveDataRegistration uses for showShopCar and shopCarData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clearing the tags used to locate views during mapping leaves them free for other use;
        // the root then gets the binding tag so it can be found from the view.
        this.apply.setTag(null);
        this.beConfirmedIn.setTag(null);
        this.goodsSkuNum.setTag(null);
        this.goodsStyleNum.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.shopCarClickArea = (android.view.View) bindings[4];
        this.shopCarClickArea.setTag(null);
        this.skuBadge = (android.widget.TextView) bindings[7];
        this.skuBadge.setTag(null);
        this.scanBtn.setTag(null);
        this.shopCarLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        shopCarClickCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 back, 2 scan order, 3 shop car, 4 affirm and 5 fill;
        // _internalCallbackOnClick switches on these numbers, so they must stay in step with its
        // cases.
        scanOrderCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        affirmCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        fillCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        backCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already forces every block in
                // executeBindings that depends on a variable or LiveData, since each of those
                // masks includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings are checked, so pending means only that some dirty bit in this object
        // is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 110 = type, 38 = handler, 112 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (110 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.transfer.TransferInOutActivity.TransferInOutHandler) variable);
        }
        else if (112 == variableId) {
            setViewModel((com.android.app.haidaishop.mvvm.viewmodel.TransferInOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Bit 0x4 falls under mask 0x24, which recomputes the title, the apply label and the
        // beConfirmedIn visibility.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.transfer.TransferInOutActivity.TransferInOutHandler Handler) {
        // Bit 0x8 appears in no mask in executeBindings; the handler only matters when a click
        // arrives, and mHandler is read at that moment.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.app.haidaishop.mvvm.viewmodel.TransferInOutViewModel ViewModel) {
        // Bit 0x10 is part of both 0x31 and 0x32, so a new view model makes both LiveData fields
        // be fetched again and their observers moved to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot passed to updateLiveDataRegistration: slot 0 is
        // showShopCar and slot 1 is shopCarData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowShopCar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShopCarData((androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.transfer.bean.ShopCarBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowShopCar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShopCar, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; setting the bit and returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopCarData(androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.transfer.bean.ShopCarBean> ViewModelShopCarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the same lock, so a setter that runs during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        com.android.app.haidaishop.bus.transfer.TransferInOutActivity.TransferInOutHandler handler = mHandler;
        com.android.app.haidaishop.mvvm.viewmodel.TransferInOutViewModel viewModel = mViewModel;
        // Defaults stay in place when a mask is clean, but each value is written only under the
        // same mask that computed it, so a default never overwrites a view.
        int androidxDatabindingViewDataBindingSafeUnboxType = 0;
        java.lang.String applyAndroidStringIn = null;
        boolean typeEqualTenOrTwelve = false;
        boolean typeEqualEleven = false;
        boolean typeEqualTen = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowShopCar = false;
        java.lang.String applyAndroidStringOut = null;
        androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.transfer.bean.ShopCarBean> viewModelShopCarData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShopCar = null;
        float applyAndroidDrawableEnabledViewAlphaApplyAndroidDrawableEnabledViewAlpha1Applyjavalang = 0;
        boolean viewModelShopCarDataGoodsSkuTotalViewVISIBLEViewGONE = false;
        int viewModelShopCarDataGoodsStyleTotal = 0;
        java.lang.String viewModelShopCarDataGoodsSkuTotalApplyAndroidStringTotal = null;
        com.android.app.haidaishop.bus.transfer.bean.ShopCarBean viewModelShopCarData1 = null;
        int viewModelShopCarDataGoodsSkuTotal = 0;
        java.lang.String viewModelShopCarDataGoodsStyleTotalApplyAndroidStringTotal = null;
        boolean viewModelShopCarDataGoodsSkuTotalGreaterThen = false;

        // safeUnbox maps a null type to 0, so null behaves like any type other than 10, 11 or 12:
        // apply reads "入库" and the title reads "调拨出库".
        if ((dirtyFlags & 0x24L) != 0) {



                // read type
                androidxDatabindingViewDataBindingSafeUnboxType = androidx.databinding.ViewDataBinding.safeUnbox(type);
            // read type == 11
            typeEqualEleven = (androidxDatabindingViewDataBindingSafeUnboxType) == (11);
            // read type == 10
            typeEqualTen = (androidxDatabindingViewDataBindingSafeUnboxType) == (10);
            // Of the branch bits recorded here, only 0x1000 (type is not 10) is read again below,
            // to decide whether type == 12 must be evaluated.
            if((dirtyFlags & 0x24L) != 0) {
                if(typeEqualEleven) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(typeEqualTen) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read type == 11 ? "出库" : "入库"
                applyAndroidStringOut = ((androidxDatabindingViewDataBindingSafeUnboxType) == (11)) ? ("出库") : ("入库");
        }
        if ((dirtyFlags & 0x33L) != 0) {


            // With a null view model, or a null LiveData value, safeUnbox gives false and the
            // negation gives true; shopCarLayout therefore receives true for setViewGone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showShopCar
                        viewModelShowShopCar = viewModel.getShowShopCar();
                    }
                    // Re-registering on each pass moves the slot-0 observer to the current
                    // LiveData, or drops it when the value is null.
                    updateLiveDataRegistration(0, viewModelShowShopCar);


                    // read viewModel.showShopCar.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowShopCar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowShopCar != null ? viewModelShowShopCar.getValue() : null);
                    // read !viewModel.showShopCar.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowShopCar = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowShopCar;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopCarData
                        viewModelShopCarData = viewModel.getShopCarData();
                    }
                    // Same for slot 1: observing shopCarData is what makes onFieldChange set bit
                    // 0x2 when the cart changes.
                    updateLiveDataRegistration(1, viewModelShopCarData);


                    // read viewModel.shopCarData.getValue()
                    viewModelShopCarData1 = viewModelShopCarData != null ? viewModelShopCarData.getValue() : null;

                // A null bean leaves both totals at 0. The outcome is the same as an empty cart:
                // the apply button is disabled at alpha 0.5 and the badge shows "0" with
                // setViewGone receiving true.
                if(viewModelShopCarData1 != null) {
                    // read viewModel.shopCarData.getValue().goodsSkuTotal
                    viewModelShopCarDataGoodsSkuTotal = viewModelShopCarData1.goodsSkuTotal;
                    // read viewModel.shopCarData.getValue().goodsStyleTotal
                    viewModelShopCarDataGoodsStyleTotal = viewModelShopCarData1.goodsStyleTotal;
                }


                    // read viewModel.shopCarData.getValue().goodsSkuTotal.toString()
                    viewModelShopCarDataGoodsSkuTotalApplyAndroidStringTotal = (viewModelShopCarDataGoodsSkuTotal)+("");
                    // read viewModel.shopCarData.getValue().goodsStyleTotal.toString()
                    viewModelShopCarDataGoodsStyleTotalApplyAndroidStringTotal = (viewModelShopCarDataGoodsStyleTotal)+("");
                    // read viewModel.shopCarData.getValue().goodsSkuTotal > 0
                    viewModelShopCarDataGoodsSkuTotalGreaterThen = viewModelShopCarDataGoodsSkuTotal > 0;
                    // read viewModel.shopCarData.getValue().goodsSkuTotal == 0
                    viewModelShopCarDataGoodsSkuTotalViewVISIBLEViewGONE = (viewModelShopCarDataGoodsSkuTotal) == (0);
                // Example: goodsSkuTotal 3 gives alpha 1.0 and enabled true, the badge text "3",
                // and false for setViewGone; goodsSkuTotal 0 gives alpha 0.5, disabled, and true
                // for setViewGone.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShopCarDataGoodsSkuTotalGreaterThen) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.shopCarData.getValue().goodsSkuTotal > 0 ? 1.0f : 0.5f
                    applyAndroidDrawableEnabledViewAlphaApplyAndroidDrawableEnabledViewAlpha1Applyjavalang = (viewModelShopCarDataGoodsSkuTotalGreaterThen) ? (1.0f) : (0.5f);
            }
        }

        // The type == 12 check runs only when type is not 10; when type is 10 the result is
        // already known to be true.
        if((dirtyFlags & 0x1000L) != 0) {
            // read type == 12
            typeEqualTenOrTwelve = (androidxDatabindingViewDataBindingSafeUnboxType) == (12);
        }
        // Example: type 12 makes typeEqualTen false, sets 0x1000, and makes type == 12 true, so
        // the title becomes "调拨入库"; type 11 leaves it false, so the title becomes "调拨出库".
        if((dirtyFlags & 0x24L) != 0) {
            // read type == 10 ? true : type == 12
            if(typeEqualTen) {
                typeEqualTenOrTwelve = true;
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(typeEqualTenOrTwelve) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if(typeEqualTenOrTwelve) {
                applyAndroidStringIn = "调拨入库";
            }
            else {
                applyAndroidStringIn = "调拨出库";
            }
        }

        // These three views depend only on type, so a type change redraws them without touching
        // the cart views.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apply, applyAndroidStringOut);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.beConfirmedIn, typeEqualEleven);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, applyAndroidStringIn);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Uses the negated showShopCar value computed above, so the argument is true whenever
            // the LiveData holds false or null.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.shopCarLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelShowShopCar);
        }
        // Listeners are attached only on a full refresh, since the wrappers are final and never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.apply.setOnClickListener(affirmCallback);
            this.beConfirmedIn.setOnClickListener(fillCallback);
            this.backButton.setOnClickListener(backCallback);
            this.shopCarClickArea.setOnClickListener(shopCarClickCallback);
            this.scanBtn.setOnClickListener(scanOrderCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setAlpha is applied only on API 11 and above; the enabled state, the counts and the
            // badge are set on any level.
            if (getBuildSdkInt() >= 11) {
                this.apply.setAlpha(applyAndroidDrawableEnabledViewAlphaApplyAndroidDrawableEnabledViewAlpha1Applyjavalang);
            }
            this.apply.setEnabled(viewModelShopCarDataGoodsSkuTotalGreaterThen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsSkuNum, viewModelShopCarDataGoodsSkuTotalApplyAndroidStringTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsStyleNum, viewModelShopCarDataGoodsStyleTotalApplyAndroidStringTotal);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(skuBadge,viewModelShopCarDataGoodsSkuTotalViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuBadge, viewModelShopCarDataGoodsSkuTotalApplyAndroidStringTotal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local before the null check, so a concurrent setHandler
        // cannot null it between the check and the call; with no handler the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.transfer.TransferInOutActivity.TransferInOutHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.transfer.TransferInOutActivity.TransferInOutHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.scanOrder();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.transfer.TransferInOutActivity.TransferInOutHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.shopCarClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.transfer.TransferInOutActivity.TransferInOutHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.fill();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.transfer.TransferInOutActivity.TransferInOutHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.affirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
