/*
 * Keeps the discount input field and the view model's currentDiscount in step in both directions.
 * executeBindings reads data.currentDiscount and registers it as observed slot 0, so that the
 * field's changes set dirty bit 0x1. It then writes the field's text into etDiscountInput. When
 * data itself changes (bit 0x2), it also installs a text watcher that carries the model's
 * after-text handler and the inverse listener. The inverse listener copies each edit back into
 * currentDiscount. Bits are set by setData, onChangeDataCurrentDiscount and invalidateAll, and
 * executeBindings consumes them under the object's lock.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import com.android.app.haidaishop.R;

public class DialogDiscountBindingImpl extends DialogDiscountBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2, 3 and 4 come from ids; slot 0 (root) and slot 1 (the input) are cast from
        // the same bindings array in the constructor.
        sViewsWithIds.put(R.id.rv_price_template, 2);
        sViewsWithIds.put(R.id.tv_selected_goods_count, 3);
        sViewsWithIds.put(R.id.rv_selected_goods, 4);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDiscountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.currentDiscount.get()
            //         is data.currentDiscount.set((String) callbackArg_0)
            {
                // The callback from the widget, the data value, and the data variable.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDiscountInput);
                com.android.app.haidaishop.mvvm.viewmodel.DiscountVModel dataInstance = mData;
                // data is not null
                boolean dataJavaLangObjectNull = false;
                // data.currentDiscount is not null
                boolean dataCurrentDiscountJavaLangObjectNull = false;
                // data.currentDiscount
                androidx.databinding.ObservableField<java.lang.String> dataCurrentDiscount1 = null;
                // data
                dataJavaLangObjectNull = (dataInstance) != (null);
                if (dataJavaLangObjectNull) {


                    dataCurrentDiscount1 = dataInstance.currentDiscount;

                    dataCurrentDiscountJavaLangObjectNull = (dataCurrentDiscount1) != (null);
                    if (dataCurrentDiscountJavaLangObjectNull) {




                        // Setting the field notifies its observers, including this binding through
                        // registration slot 0, so bit 0x1 is set and another pass follows.
                        dataCurrentDiscount1.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings uses for
        // data.currentDiscount.
        super(bindingComponent, root, 1
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etDiscountInput.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x7 and 0x6, so a full pass both sets the text
                // and installs the watcher.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the same id that setData passes to notifyPropertyChanged; every other id returns
        // false.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.mvvm.viewmodel.DiscountVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.android.app.haidaishop.mvvm.viewmodel.DiscountVModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies inside both masks, so a new model refreshes the text and replaces the
            // text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings.
                return onChangeDataCurrentDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentDiscount(androidx.databinding.ObservableField<java.lang.String> DataCurrentDiscount, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports fieldId 0; any other id returns false and leaves the
            // bits unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.mvvm.viewmodel.DiscountVModel data = mData;
        java.lang.String dataCurrentDiscountGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataCurrentDiscount = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged dataDiscountAfterTextChanged = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (data != null) {
                    // read data.currentDiscount
                    dataCurrentDiscount = data.currentDiscount;
                }
                // This runs even when dataCurrentDiscount is null, so switching to null data drops
                // the old field's registration, and that field's changes stop marking 0x1.
                updateRegistration(0, dataCurrentDiscount);

                if (dataCurrentDiscount != null) {
                    // read data.currentDiscount.get()
                    dataCurrentDiscountGet = dataCurrentDiscount.get();
                }
            // The handler is fetched only when data or everything changed; a change to
            // currentDiscount alone (bit 0x1) fails the 0x6 mask and leaves the existing watcher
            // in place.
            if((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data::discountAfterTextChanged
                        dataDiscountAfterTextChanged = data.discountAfterTextChanged();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if only bit 0x1 is set, this text update runs but the watcher block below
            // is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscountInput, dataCurrentDiscountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The before-change and on-change slots are null; the inverse listener goes in as the
            // last argument, so edits by the user flow back through
            // etDiscountInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDiscountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, dataDiscountAfterTextChanged
                        , etDiscountInputandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.currentDiscount
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
