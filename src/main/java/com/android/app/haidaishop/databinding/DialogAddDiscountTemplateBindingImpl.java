/*
 * Keeps the add-discount-template dialog's three edit texts in two-way sync with three
 * ObservableField<String> values on the view model in mData, and attaches after-text-change
 * callbacks supplied by the page object in mPage. Setters and field-change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later reads only the values whose bits
 * are set and pushes them into the views. Bit layout: 0x1 totalPriceInput, 0x2 enableNumInput, 0x4
 * discountPriceInput (registration slots 0 to 2), 0x8 page, 0x10 data, and 0x20 full invalidate.
 * User typing flows back through the inverse listeners into the same fields.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.AddDiscountTemplateDialog;
import com.android.app.haidaishop.mvvm.viewmodel.AddDiscountTemplateVModel;

public class DialogAddDiscountTemplateBindingImpl extends DialogAddDiscountTemplateBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression; they get indexes 4 to 8 in the array
        // mapBindings builds. Indexes 0 to 3 belong to the root and the three bound edit texts,
        // which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_layout, 4);
        sViewsWithIds.put(R.id.tv_total_price_symbol, 5);
        sViewsWithIds.put(R.id.num_layout, 6);
        sViewsWithIds.put(R.id.diss_price_layout, 7);
        sViewsWithIds.put(R.id.tv_discount_price_symbol, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The enable-count edit text has no id in sViewsWithIds, so the base class has no public field
     * for it; it is kept here as binding index 2.
     */
    @NonNull
    private final com.android.app.haidaishop.widget.AutoEditText mboundView2;
    // Inverse Binding Event Handlers

    // 1) etDiscountPriceandroidTextAttrChanged

    private InverseBindingListener etDiscountPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the discount-price text back into data.discountPriceInput. If data or the field
        // is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of data.discountPriceInput.get()
            //         is data.discountPriceInput.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(etDiscountPrice);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.discountPriceInput != null
            boolean dataDiscountPriceInputJavaLangObjectNull = false;
            // data.discountPriceInput
            androidx.databinding.ObservableField<java.lang.String> dataDiscountPriceInput = null;
            // data
            com.android.app.haidaishop.mvvm.viewmodel.AddDiscountTemplateVModel data = mData;


            // mData is copied into a local before checking, so a concurrent setData cannot turn it
            // null between the check and the use.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDiscountPriceInput = data.discountPriceInput;

                dataDiscountPriceInputJavaLangObjectNull = (dataDiscountPriceInput) != (null);
                if (dataDiscountPriceInputJavaLangObjectNull) {




                    // set() notifies the registered slot-2 listener, which marks 0x4 and schedules
                    // a rebind of etDiscountPrice.
                    dataDiscountPriceInput.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // 2) etTotalPriceandroidTextAttrChanged

    private InverseBindingListener etTotalPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the discount listener, writing etTotalPrice's text into
        // data.totalPriceInput and triggering bit 0x1 through slot 0.
        @Override
        public void onChange() {
            // Inverse of data.totalPriceInput.get()
            //         is data.totalPriceInput.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(etTotalPrice);
            // localize variables for thread safety
            // data.totalPriceInput != null
            boolean dataTotalPriceInputJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.android.app.haidaishop.mvvm.viewmodel.AddDiscountTemplateVModel data = mData;
            // data.totalPriceInput
            androidx.databinding.ObservableField<java.lang.String> dataTotalPriceInput = null;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTotalPriceInput = data.totalPriceInput;

                dataTotalPriceInputJavaLangObjectNull = (dataTotalPriceInput) != (null);
                if (dataTotalPriceInputJavaLangObjectNull) {




                    dataTotalPriceInput.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // 3) mboundView2androidTextAttrChanged

    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView2's text into data.enableNumInput, which triggers bit 0x2 through slot
        // 0 of its own registration (slot 1).
        @Override
        public void onChange() {
            // Inverse of data.enableNumInput.get()
            //         is data.enableNumInput.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // data.enableNumInput
            androidx.databinding.ObservableField<java.lang.String> dataEnableNumInput = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.android.app.haidaishop.mvvm.viewmodel.AddDiscountTemplateVModel data = mData;
            // data.enableNumInput != null
            boolean dataEnableNumInputJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataEnableNumInput = data.enableNumInput;

                dataEnableNumInputJavaLangObjectNull = (dataEnableNumInput) != (null);
                if (dataEnableNumInputJavaLangObjectNull) {




                    dataEnableNumInput.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // End of Inverse Binding Event Handlers


    private long mDirtyFlags = -1L;

    public DialogAddDiscountTemplateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 3 are tagged bound views and 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAddDiscountTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots used by updateRegistration. The
        // array indexes are passed to the base fields in declaration order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[3]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etDiscountPrice.setTag(null);
        this.etTotalPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.android.app.haidaishop.widget.AutoEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask test in executeBindings (0x28, 0x37, 0x31, 0x32,
                // 0x34, 0x20), so a full invalidate runs every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work depends only on the dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 and 21 are the generated variable ids for page and data. Any other id returns false.
        // A value of the wrong type throws ClassCastException from the cast.
        if (75 == variableId) {
            setPage((AddDiscountTemplateDialog) variable);
        }
        else if (21 == variableId) {
            setData((AddDiscountTemplateVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable AddDiscountTemplateDialog Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x8 only matches the 0x28 tests, so a new page re-reads its callbacks and
            // reinstalls the two price watchers without touching the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AddDiscountTemplateVModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
            // re-registers all three fields. It does not reinstall any watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 total price, 1 enable
        // count, 2 discount price.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTotalPriceInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataEnableNumInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataDiscountPriceInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTotalPriceInput(androidx.databinding.ObservableField<java.lang.String> DataTotalPriceInput, int fieldId) {
        // fieldId 0 is what an ObservableField reports from set(). Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEnableNumInput(androidx.databinding.ObservableField<java.lang.String> DataEnableNumInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDiscountPriceInput(androidx.databinding.ObservableField<java.lang.String> DataDiscountPriceInput, int fieldId) {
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
        // The mask is snapshotted and cleared under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTotalPriceInputGet = null;
        java.lang.String dataEnableNumInputGet = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged pageTotalPriceAfterTextChange = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged pageDiscountPriceAfterTextChange = null;
        androidx.databinding.ObservableField<java.lang.String> dataDiscountPriceInput = null;
        androidx.databinding.ObservableField<java.lang.String> dataTotalPriceInput = null;
        java.lang.String dataDiscountPriceInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataEnableNumInput = null;
        com.android.app.haidaishop.mvvm.viewmodel.AddDiscountTemplateVModel data = mData;
        com.android.app.haidaishop.bus.home.store.tool.activity.dialog.AddDiscountTemplateDialog page = mPage;

        if ((dirtyFlags & 0x28L) != 0) {



                // A null page leaves both callbacks null, so the watchers are still installed,
                // carrying only the inverse listeners.
                if (page != null) {
                    // read page.totalPriceAfterTextChange()
                    pageTotalPriceAfterTextChange = page.totalPriceAfterTextChange();
                    // read page.discountPriceAfterTextChange()
                    pageDiscountPriceAfterTextChange = page.discountPriceAfterTextChange();
                }
        }
        // Outer guard: 0x37 is the union of the three per-field masks below.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        if (data != null) {
                            // read data.totalPriceInput
                            dataTotalPriceInput = data.totalPriceInput;
                        }
                        // Points slot 0 at whatever field data holds now, so a replaced view
                        // model's old field no longer triggers rebinds here. Example:
                        // totalPriceInput.set("12") sets bit 0x1, which passes 0x37 and 0x31 only,
                        // so only etTotalPrice gets "12".
                        updateRegistration(0, dataTotalPriceInput);


                        if (dataTotalPriceInput != null) {
                            // read data.totalPriceInput.get()
                            dataTotalPriceInputGet = dataTotalPriceInput.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (data != null) {
                            // read data.enableNumInput
                            dataEnableNumInput = data.enableNumInput;
                        }
                        updateRegistration(1, dataEnableNumInput);


                        if (dataEnableNumInput != null) {
                            // read data.enableNumInput.get()
                            dataEnableNumInputGet = dataEnableNumInput.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (data != null) {
                            // read data.discountPriceInput
                            dataDiscountPriceInput = data.discountPriceInput;
                        }
                        updateRegistration(2, dataDiscountPriceInput);


                        if (dataDiscountPriceInput != null) {
                            // read data.discountPriceInput.get()
                            dataDiscountPriceInputGet = dataDiscountPriceInput.get();
                        }
            }
        }
        // When data or the field is null, the text is set to null.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscountPrice, dataDiscountPriceInputGet);
        }
        // Both price watchers are rebuilt together because each one pairs the page's after-change
        // callback with that view's inverse listener.
        if ((dirtyFlags & 0x28L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDiscountPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, pageDiscountPriceAfterTextChange, etDiscountPriceandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, pageTotalPriceAfterTextChange, etTotalPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalPrice, dataTotalPriceInputGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataEnableNumInputGet);
        }
        // The enable-count watcher has no page callback, so nothing but a full invalidate needs to
        // install it.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
}
