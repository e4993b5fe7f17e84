/*
 * Binds the change-price dialog's views to six variables and one two-way edit field. Each setter
 * stores its value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose mask matches. The edit text mirrors
 * data.priceInput in both directions: the field is watched as local observable 0 so its changes
 * set bit 0x1, and typed text flows back through etDiscountPriceandroidTextAttrChanged. Clicks on
 * the four price text views go through numbered callbacks into _internalCallbackOnClick, which
 * calls a different page action for each.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class DialogChangePriceBindingImpl extends DialogChangePriceBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_discount_price has no binding expression, so it is located only by id into slot 6 of
        // the bindings array and handed to the superclass as tvDiscountPrice.
        sViewsWithIds.put(R.id.tv_discount_price, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDiscountPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs, after each edit. It copies the
        // current edit text into data.priceInput; if data or its priceInput is null, the typed
        // text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.priceInput
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDiscountPrice);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.priceInput != null
            boolean dataPriceInputJavaLangObjectNull = false;
            // data
            com.android.app.haidaishop.mvvm.viewmodel.ChangePriceVModel data = mData;
            // data.priceInput
            androidx.databinding.ObservableField<java.lang.String> dataPriceInput = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataPriceInput = data.priceInput;

                dataPriceInputJavaLangObjectNull = (dataPriceInput) != (null);
                if (dataPriceInputJavaLangObjectNull) {

                    // Setting the field fires onFieldChange for local field 0, which marks bit 0x1
                    // and schedules a rebind that writes the value back to etDiscountPrice. For
                    // example, typing 12 stores "12", and the next pass passes "12" to setText.
                    dataPriceInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80. Bits
     * 0x1 to 0x40 track the field and the six variables, and bit 0x80 means refresh everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChangePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indices 0 to 6, which the private constructor
        // casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogChangePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, data.priceInput, which is registered as local field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.etDiscountPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        // Must come after the views and callbacks are assigned, because it schedules the first
        // executeBindings, which attaches the callbacks and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 alone is enough because every mask in
                // executeBindings contains it, so the next pass refreshes all views and reattaches
                // the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter, field change or invalidateAll has left a bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are generated variable ids. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException from the cast.
        if (60 == variableId) {
            setLastTakingPrice((android.text.SpannableString) variable);
        }
        else if (74 == variableId) {
            setPackagePrice((android.text.SpannableString) variable);
        }
        else if (103 == variableId) {
            setTakingPrice((android.text.SpannableString) variable);
        }
        else if (75 == variableId) {
            setPage((com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog) variable);
        }
        else if (21 == variableId) {
            setData((com.android.app.haidaishop.mvvm.viewmodel.ChangePriceVModel) variable);
        }
        else if (82 == variableId) {
            setSailingPrice((android.text.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, mark its own bit under the lock,
     * notify this binding's property listeners, then schedule a rebind. Here bit 0x2 redraws only
     * mboundView5.
     */
    @Override
    public void setLastTakingPrice(@Nullable android.text.SpannableString LastTakingPrice) {
        this.mLastTakingPrice = LastTakingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPackagePrice(@Nullable android.text.SpannableString PackagePrice) {
        this.mPackagePrice = PackagePrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setTakingPrice(@Nullable android.text.SpannableString TakingPrice) {
        this.mTakingPrice = TakingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reinstalls the text watcher so afterTextChange comes from the new page. The click
     * handlers read mPage when a click happens, so they need no rebind.
     */
    @Override
    public void setPage(@Nullable com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes the next pass re-read data.priceInput and move the observer registration to
     * the new model's field, so edits to the old field stop refreshing the view.
     */
    @Override
    public void setData(@Nullable com.android.app.haidaishop.mvvm.viewmodel.ChangePriceVModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSailingPrice(@Nullable android.text.SpannableString SailingPrice) {
        this.mSailingPrice = SailingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is data.priceInput; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPriceInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPriceInput(androidx.databinding.ObservableField<java.lang.String> DataPriceInput, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set; any other id
        // is ignored and returns false.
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
        synchronized(this) {
            // Copy and clear under the lock, so a bit set by a setter while this pass runs is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString lastTakingPrice = mLastTakingPrice;
        android.text.SpannableString packagePrice = mPackagePrice;
        android.text.SpannableString takingPrice = mTakingPrice;
        com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog page = mPage;
        com.android.app.haidaishop.mvvm.viewmodel.ChangePriceVModel data = mData;
        android.text.SpannableString sailingPrice = mSailingPrice;
        // page::afterTextChange
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged pageAfterTextChange = null;
        // data.priceInput.get()
        java.lang.String dataPriceInputGet = null;

        // 0x90 is page (0x10) or a full refresh (0x80). With page null, the watcher is still
        // installed, but with a null afterTextChange.
        if ((dirtyFlags & 0x90L) != 0) {

                if (page != null) {
                    // read page::afterTextChange
                    pageAfterTextChange = page.afterTextChange();
                }
        }
        // 0xa1 combines priceInput (0x1), data (0x20) and a full refresh (0x80). For example,
        // after setData alone dirtyFlags is 0x20, and 0x20 & 0xa1 is nonzero, so the edit text is
        // refreshed.
        if ((dirtyFlags & 0xa1L) != 0) {

                    // read data.priceInput
                    androidx.databinding.ObservableField<java.lang.String> dataPriceInput = null;
                    // read data != null
                    boolean dataJavaLangObjectNull = false;

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {

                        dataPriceInput = data.priceInput;
                    }

                    // Runs even when dataPriceInput is null, so a listener on a previous field is
                    // dropped. With data null, null is then passed as the edit text.
                    updateRegistration(0, dataPriceInput);

                    if (dataPriceInput != null) {
                        // read data.priceInput.get()
                        dataPriceInputGet = dataPriceInput.get();
                    }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscountPrice, dataPriceInputGet);
        }
        // The click listeners are attached only on a full refresh: once after construction and
        // again after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
        }
        // Each price mask pairs one variable bit with 0x80: 0xc0 sends sailingPrice to
        // mboundView2, 0x88 takingPrice to mboundView3, 0x84 packagePrice to mboundView4, and 0x82
        // lastTakingPrice to mboundView5.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sailingPrice);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, takingPrice);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, packagePrice);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lastTakingPrice);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The inverse listener is passed as the attribute-change callback, which is how typed
            // text reaches data.priceInput; it is reinstalled together with the page's
            // afterTextChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDiscountPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, pageAfterTextChange
                    , etDiscountPriceandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor: 1 for mboundView2, 2
        // for mboundView3, 3 for mboundView4 and 4 for mboundView5. mPage is read at click time,
        // and a null page makes the click do nothing.
        switch(sourceId) {
            case 1: {
                    // localize variables for thread safety
                    // page != null
                    boolean pageJavaLangObjectNull = false;
                    // page
                    com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog page = mPage;

                    pageJavaLangObjectNull = (page) != (null);
                    if (pageJavaLangObjectNull) {

                        page.actionSellingPrice();
                    }
                break;
            }
            case 2: {
                    // localize variables for thread safety
                    // page != null
                    boolean pageJavaLangObjectNull = false;
                    // page
                    com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog page = mPage;

                    pageJavaLangObjectNull = (page) != (null);
                    if (pageJavaLangObjectNull) {

                        page.actionTakingPrice();
                    }
                break;
            }
            case 3: {
                    // localize variables for thread safety
                    // page != null
                    boolean pageJavaLangObjectNull = false;
                    // page
                    com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog page = mPage;

                    pageJavaLangObjectNull = (page) != (null);
                    if (pageJavaLangObjectNull) {

                        page.actionPackagePrice();
                    }
                break;
            }
            case 4: {
                    // localize variables for thread safety
                    // page != null
                    boolean pageJavaLangObjectNull = false;
                    // page
                    com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog page = mPage;

                    pageJavaLangObjectNull = (page) != (null);
                    if (pageJavaLangObjectNull) {

                        page.actionLastTakingPrice();
                    }
                break;
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L): data.priceInput
        // flag 1 (0x2L): lastTakingPrice
        // flag 2 (0x4L): packagePrice
        // flag 3 (0x8L): takingPrice
        // flag 4 (0x10L): page
        // flag 5 (0x20L): data
        // flag 6 (0x40L): sailingPrice
        // flag 7 (0x80L): null
    // flag mapping end
}
