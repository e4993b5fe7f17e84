/*
 * Keeps the views of the transfer-operation screen in step with three kinds of input: a click
 * handler, plain showShopCar and type values, and an ApplyTransferViewModel whose searchMode,
 * shopCarData and searchQuery LiveData are observed. Every setter and every LiveData change sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose mask overlaps them. Text typed in the search box flows back into
 * searchQuery through an inverse listener. All ten click listeners funnel into one switch that
 * forwards to whatever handler is current at click time.
 */
package com.android.app.haidaishop.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.transfer.ApplyTransferActivity;
import com.android.app.haidaishop.bus.transfer.bean.ShopCarBean;
import com.android.app.haidaishop.generated.callback.OnClickListener;
import com.android.app.haidaishop.mvvm.viewmodel.ApplyTransferViewModel;
import com.android.app.haidaishop.widget.AutoEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements OnClickListener.Listener so that each click wrapper created in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityTranferOperationBindingImpl extends ActivityTranferOperationBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and stored at fixed slots 18
        // to 24 of the bindings array. The constructor casts those same slots, so both sets of
        // numbers must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.refresh_view, 19);
        sViewsWithIds.put(R.id.goods_list, 20);
        sViewsWithIds.put(R.id.shop_car, 21);
        sViewsWithIds.put(R.id.goods_style_text, 22);
        sViewsWithIds.put(R.id.goods_sku_text, 23);
        sViewsWithIds.put(R.id.shop_car_content, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final TextView mboundView14;
    /**
     * Bit set of pending work: 0x1 searchMode, 0x2 shopCarData, 0x4 searchQuery, 0x8 showShopCar,
     * 0x10 type, 0x20 handler, 0x40 viewModel, 0x80 full refresh. It starts with every bit set
     * until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * One click wrapper per clickable view. The source id given to each selects its branch in
     * _internalCallbackOnClick; for example mCallback27 carries 1, which leads to onBack.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback34;
    /**
     * Two-way half of the search box binding: on each text change it copies the box text into
     * viewModel.searchQuery, and drops the text if the view model or its searchQuery is null.
     * Setting the value fires onChangeViewModelSearchQuery, which schedules a rebind that writes
     * the same text back. TextViewBindingAdapter.setText skips text that is unchanged, so this
     * does not loop.
     */
    private InverseBindingListener searchViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.getValue()
            //         is viewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ApplyTransferViewModel viewModel = mViewModel;
            // viewModel.searchQuery
            MutableLiveData<String> viewModelSearchQuery = null;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchQuery = viewModel.searchQuery;

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {

                    viewModelSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTranferOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 25 slots: tagged views take slots 0 to 17 and the id-listed
        // views take 18 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTranferOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching local field ids 0, 1 and 2
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (SmartRefreshLayout) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[7]
            , (AutoEditText) bindings[9]
            , (ImageView) bindings[21]
            , (FrameLayout) bindings[24]
            , (FrameLayout) bindings[17]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[18]
            );
        // Clears the layout tags that were used to locate these views, now that the views are held
        // in fields.
        this.apply.setTag(null);
        this.filtrate.setTag(null);
        this.goodsSkuNum.setTag(null);
        this.goodsStyleNum.setTag(null);
        this.latelyUpdate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.scanBtn.setTag(null);
        this.searchBtn.setTag(null);
        this.searchCancel.setTag(null);
        this.searchClose.setTag(null);
        this.searchLayout.setTag(null);
        this.searchQrcode.setTag(null);
        this.searchView.setTag(null);
        this.shopCarLayout.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 9);
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 10);
        mCallback32 = new OnClickListener(this, 6);
        mCallback31 = new OnClickListener(this, 5);
        mCallback33 = new OnClickListener(this, 7);
        mCallback29 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 8);
        // Sets 0x80 so the first executeBindings fills every view and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone makes every block in executeBindings run,
                // because each mask includes that bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including bits added by setters or LiveData changes
        // that no pass has consumed yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id leaves state untouched and
        // returns false. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (94 == variableId) {
            setShowShopCar((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setHandler((ApplyTransferActivity.TransferOperationHandler) variable);
        }
        else if (112 == variableId) {
            setViewModel((ApplyTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowShopCar(@Nullable java.lang.Boolean ShowShopCar) {
        // Each setter follows the same steps: store the value, set its own dirty bit under the
        // lock, notify listeners of this property, then request a rebind.
        this.mShowShopCar = ShowShopCar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ApplyTransferActivity.TransferOperationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x20 appears in no mask of executeBindings. Clicks read mHandler at
            // the moment they happen, so a new handler takes effect without refreshing any view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ApplyTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of masks 0xc1, 0xc2 and 0xc4, so a new view model causes all three
            // LiveData fields to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered under a local field id changes; returning true marks
        // the binding for a rebind. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchMode((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShopCarData((MutableLiveData<ShopCarBean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchMode(MutableLiveData<java.lang.Boolean> ViewModelSearchMode, int fieldId) {
        // Field id 0 means the whole value changed. This sets 0x1, which the 0xc1 mask picks up to
        // re-read searchMode.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopCarData(MutableLiveData<ShopCarBean> ViewModelShopCarData, int fieldId) {
        // Sets 0x2 for the 0xc2 block, which recomputes the shop-car counts.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Sets 0x4 for the 0xc4 block, which rewrites the search text and the close button's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. Changes that arrive during this
        // pass set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ShowShopCar = mShowShopCar;
        java.lang.String typeTitle = null;
        int goodsStyleTotal = 0;
        java.lang.Integer Type = mType;
        int goodsSkuTotal = 0;
        ApplyTransferViewModel viewModel = mViewModel;
        boolean viewModelSearchModeSafeUnboxViewModelSearchModeGetValue = false;
        boolean showShopCarSafeUnbox = false;
        MutableLiveData<java.lang.Boolean> viewModelSearchMode1 = null;
        boolean javaLangObjectNull = false;
        MutableLiveData<ShopCarBean> viewModelShopCarData = null;
        boolean typeBoolean4 = false;
        java.lang.String goodsSkuTotalTotalStringJavaLangObjectNullGo = null;
        java.lang.String goodsStyleTotalTotalStringJavaLangObjectNullGo = null;
        boolean typeBoolean0 = false;
        boolean viewModelSearchQueryJavaLangObjectNullVie = false;
        boolean typeBoolean3 = false;
        ShopCarBean viewModelShopCarDataGetValue = null;
        MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        java.lang.String typeWhatToDo = null;
        java.lang.String viewModelSearchQueryGetValue = null;

        // Mask 0xc1 covers a full refresh, a new view model or a searchMode change.
        // updateLiveDataRegistration moves the observer from any old LiveData to the current one,
        // or drops it when the current one is null.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.searchMode
                viewModelSearchMode1 = (viewModel != null) ? viewModel.getSearchMode() : null;
                updateLiveDataRegistration(0, viewModelSearchMode1);

                // read safeUnbox(viewModel.searchMode.getValue())
                javaLangObjectNull = ViewDataBinding.safeUnbox((viewModelSearchMode1 != null) ? viewModelSearchMode1.getValue() : null);
            // read !safeUnbox(viewModel.searchMode.getValue())
            viewModelSearchModeSafeUnboxViewModelSearchModeGetValue = !javaLangObjectNull;
        }
        // Mask 0x88 covers a full refresh or a showShopCar change. A null showShopCar unboxes to
        // false, so true is passed as the gone flag for shopCarLayout.
        if ((dirtyFlags & 0x88L) != 0) {

                // read !safeUnbox(showShopCar)
                showShopCarSafeUnbox = !ViewDataBinding.safeUnbox(ShowShopCar);
        }
        // Mask 0xc2 covers a full refresh, a new view model or a shopCarData change.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.shopCarData
                viewModelShopCarData = (viewModel != null) ? viewModel.shopCarData : null;
                updateLiveDataRegistration(1, viewModelShopCarData);

                // read viewModel.shopCarData.getValue()
                viewModelShopCarDataGetValue = (viewModelShopCarData != null) ? viewModelShopCarData.getValue() : null;

                // With no shop-car value, both totals stay 0, so both counts show "0" and apply is
                // disabled.
                if (viewModelShopCarDataGetValue != null) {
                    // read viewModel.shopCarData.getValue().goodsStyleTotal
                    goodsStyleTotal = viewModelShopCarDataGetValue.goodsStyleTotal;
                    // read viewModel.shopCarData.getValue().goodsSkuTotal
                    goodsSkuTotal = viewModelShopCarDataGetValue.goodsSkuTotal;
                }

                // read (viewModel.shopCarData.getValue().goodsStyleTotal) + (\"\")
                goodsStyleTotalTotalStringJavaLangObjectNullGo = ("" + goodsStyleTotal);

                // read (viewModel.shopCarData.getValue().goodsSkuTotal) + (\"\")
                goodsSkuTotalTotalStringJavaLangObjectNullGo = ("" + goodsSkuTotal);

                // read (viewModel.shopCarData.getValue().goodsSkuTotal) > (0)
                typeBoolean4 = (goodsSkuTotal) > (0);
                // read (viewModel.shopCarData.getValue().goodsSkuTotal) == (0)
                typeBoolean3 = (goodsSkuTotal) == (0);
            if((dirtyFlags & 0xc2L) != 0) {
                if(typeBoolean4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0x90 covers a full refresh or a type change. A null type unboxes to 0 and picks the
        // same first strings as type 0; any other value picks the second pair for both apply and
        // title.
        if ((dirtyFlags & 0x90L) != 0) {

                // read safeUnbox(type) == (0)
                typeBoolean0 = ViewDataBinding.safeUnbox(Type) == (0);
            if((dirtyFlags & 0x90L) != 0) {
                if(typeBoolean0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read safeUnbox(type) == (0) ? \"申请\" : \"出库\"
                typeWhatToDo = typeBoolean0 ? "申请" : "出库";
                // read safeUnbox(type) == (0) ? \"申请调拨\" : \"直接调拨出库\"
                typeTitle = typeBoolean0 ? "申请调拨" : "直接调拨出库";
        }
        // Mask 0xc4 covers a full refresh, a new view model or a searchQuery change.
        // TextUtils.isEmpty treats null and an empty string alike, so either one passes true as
        // the close button's gone flag.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.searchQuery
                viewModelSearchQuery = (viewModel != null) ? viewModel.searchQuery : null;
                updateLiveDataRegistration(2, viewModelSearchQuery);

                // read viewModel.searchQuery.getValue()
                viewModelSearchQueryGetValue = (viewModelSearchQuery != null) ? viewModelSearchQuery.getValue() : null;

                // read android.text.TextUtils.isEmpty(viewModel.searchQuery.getValue())
                viewModelSearchQueryJavaLangObjectNullVie = TextUtils.isEmpty(viewModelSearchQueryGetValue);
        }
        // Each block below repeats the mask of the step that computed its values, so a view is
        // written only when its value was computed in this pass.
        if ((dirtyFlags & 0x90L) != 0) {

            TextViewBindingAdapter.setText(this.apply, typeWhatToDo);
            TextViewBindingAdapter.setText(this.title, typeTitle);
        }
        // Listeners and the text watcher are attached only on a full refresh. The wrapper objects
        // never change, so later passes need not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            // Views map to handler calls as follows: apply to affirm, filtrate to filtrateBtn,
            // latelyUpdate to sortBtn, mboundView1 to onBack, mboundView12 to shopCarClick,
            // scanBtn to scanOrder, searchBtn to searchBtn, searchCancel to searchCancel,
            // searchClose to searchClose, and searchQrcode to searchCode.
            this.apply.setOnClickListener(mCallback36);
            this.filtrate.setOnClickListener(mCallback30);
            this.latelyUpdate.setOnClickListener(mCallback29);
            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView12.setOnClickListener(mCallback35);
            this.scanBtn.setOnClickListener(mCallback28);
            this.searchBtn.setOnClickListener(mCallback31);
            this.searchCancel.setOnClickListener(mCallback34);
            this.searchClose.setOnClickListener(mCallback33);
            this.searchQrcode.setOnClickListener(mCallback32);
            // Only the after-change slot is filled, with the inverse listener that feeds the text
            // back into searchQuery.
            TextViewBindingAdapter.setTextWatcher(this.searchView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.searchViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Example: a goodsSkuTotal of 3 enables apply at full alpha and shows "3" in
            // mboundView14, with a gone flag of false. A total of 0 disables apply at half alpha
            // and passes true as the gone flag. A negative total disables apply but still passes
            // false.
            this.apply.setEnabled(typeBoolean4);
            TextViewBindingAdapter.setText(this.goodsSkuNum, goodsSkuTotalTotalStringJavaLangObjectNullGo);
            TextViewBindingAdapter.setText(this.goodsStyleNum, goodsStyleTotalTotalStringJavaLangObjectNullGo);
            BindAdapter.setViewGone(this.mboundView14, typeBoolean3);
            TextViewBindingAdapter.setText(this.mboundView14, goodsSkuTotalTotalStringJavaLangObjectNullGo);
            // setAlpha exists from API level 11, so builds below that keep full opacity whatever
            // the count.
            if(getBuildSdkInt() >= 11) {
                this.apply.setAlpha(((float)(typeBoolean4 ? 1.0f : 0.5f)));
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BindAdapter.setViewGone(this.searchClose, viewModelSearchQueryJavaLangObjectNullVie);
            TextViewBindingAdapter.setText(this.searchView, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A searchMode that is false, null or unset passes true as the gone flag. Only a value
            // of true passes false.
            BindAdapter.setViewGone(this.searchLayout, viewModelSearchModeSafeUnboxViewModelSearchModeGetValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            BindAdapter.setViewGone(this.shopCarLayout, showShopCarSafeUnbox);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                ApplyTransferActivity.TransferOperationHandler handler1 = mHandler;


                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {


                    // Source 1 belongs to mboundView1.
                    handler1.onBack();
                }
                break;
            }
            case 9: {
                // handler != null
                boolean handlerJavaLangObjectNull9 = false;
                // handler
                ApplyTransferActivity.TransferOperationHandler handler9 = mHandler;


                handlerJavaLangObjectNull9 = (handler9) != (null);
                if (handlerJavaLangObjectNull9) {


                    // Source 9 belongs to mboundView12.
                    handler9.shopCarClick();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull4 = false;
                // handler
                ApplyTransferActivity.TransferOperationHandler handler4 = mHandler;


                handlerJavaLangObjectNull4 = (handler4) != (null);
                if (handlerJavaLangObjectNull4) {


                    handler4.filtrateBtn();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull2 = false;
                // handler
                ApplyTransferActivity.TransferOperationHandler handler2 = mHandler;


                handlerJavaLangObjectNull2 = (handler2) != (null);
                if (handlerJavaLangObjectNull2) {


                    handler2.scanOrder();
                }
                break;
            }
            case 10: {
                // handler != null
                boolean handlerJavaLangObjectNull10 = false;
                // handler
                ApplyTransferActivity.TransferOperationHandler handler10 = mHandler;


                handlerJavaLangObjectNull10 = (handler10) != (null);
                if (handlerJavaLangObjectNull10) {


                    // Source 10 belongs to apply.
                    handler10.affirm();
                }
                break;
            }
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull6 = false;
                // handler
                ApplyTransferActivity.TransferOperationHandler handler6 = mHandler;


                handlerJavaLangObjectNull6 = (handler6) != (null);
                if (handlerJavaLangObjectNull6) {


                    handler6.searchCode();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull5 = false;
                // handler
                ApplyTransferActivity.TransferOperationHandler handler5 = mHandler;


                handlerJavaLangObjectNull5 = (handler5) != (null);
                if (handlerJavaLangObjectNull5) {


                    handler5.searchBtn();
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull7 = false;
                // handler
                ApplyTransferActivity.TransferOperationHandler handler7 = mHandler;


                handlerJavaLangObjectNull7 = (handler7) != (null);
                if (handlerJavaLangObjectNull7) {


                    handler7.searchClose();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // handler
                ApplyTransferActivity.TransferOperationHandler handler3 = mHandler;


                handlerJavaLangObjectNull3 = (handler3) != (null);
                if (handlerJavaLangObjectNull3) {


                    handler3.sortBtn();
                }
                break;
            }
            case 8: {
                // handler != null
                boolean handlerJavaLangObjectNull8 = false;
                // handler
                ApplyTransferActivity.TransferOperationHandler handler8 = mHandler;


                handlerJavaLangObjectNull8 = (handler8) != (null);
                if (handlerJavaLangObjectNull8) {


                    handler8.searchCancel();
                }
                break;
            }
        }
    }
}
