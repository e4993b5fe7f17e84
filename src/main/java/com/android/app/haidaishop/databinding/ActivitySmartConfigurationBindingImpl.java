/*
 * Binds a SmartConfigurationVModel and a SmartConfigurationActivity to a layout that includes
 * layout_title_02, keeping seven TextViews and three ToggleButtons in step with the model's
 * observables. The constructor fills 19 view slots, wraps seven click listeners and calls
 * invalidateAll. Setters and observable callbacks then OR bits into mDirtyFlags. executeBindings
 * takes and clears those bits under the object's lock, re-reads only the marked observables and
 * writes the affected views. Clicks on seven containers come back through
 * _internalCallbackOnClick, which calls an action method on the page, and the included title
 * binding is invalidated, checked and executed together with this one.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click Listener interface so each wrapped OnClickListener can report its source id
 * back to this object; every change to mDirtyFlags happens while holding this object's monitor.
 */
public class ActivitySmartConfigurationBindingImpl extends ActivitySmartConfigurationBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    /**
     * Root slot 0 includes layout_title_02, whose binding is placed in slot 18 of the 19-entry
     * array that mapBindings fills; the private constructor reads it back as bindings[18].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_02"},
            new int[] {18},
            new int[] {com.android.app.haidaishop.R.layout.layout_title_02});
        // No extra views are looked up by id alone, so every view held here comes from the
        // numbered binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows data.nuclear_1.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Clicking it calls page.actionDirectNuclearModel through source id 5.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Shows data.nuclear_3.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Clicking it calls page.actionStockModel through source id 6.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    /**
     * Shows data.stock_1.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Clicking it calls page.actionDistributionModel through source id 7.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * Shows the TEXT field of the bean held in data.distribution.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Clicking it calls page.actionSaleOrderTimeModel through source id 1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Shows data.sale_1.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Clicking it calls page.actionReceiveOrderTimeModel through source id 2.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Shows data.remit_1.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Clicking it calls page.actionDeliverOrderTimeModel through source id 3.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Shows data.deliver_1.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Clicking it calls page.actionCreateOrderNuclearModel through source id 4.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 2, attached to mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Source id 6, attached to mboundView14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 7, attached to mboundView16.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source id 3, attached to mboundView7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 1, attached to mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 5, attached to mboundView11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view and fills a 19-entry array indexed by slot, including slot
     * 18 for the included title; the private constructor then casts each slot to a fixed view
     * type, so the layout and these indices must stay in step.
     */
    public ActivitySmartConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySmartConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 matches the observable slots 0 to 10 handled in onFieldChange; slots 1, 2
        // and 13 hold the three ToggleButtons that the base class exposes as fields.
        super(bindingComponent, root, 11
            , (com.android.app.haidaishop.databinding.LayoutTitle02Binding) bindings[18]
            , (com.zcw.togglebutton.ToggleButton) bindings[1]
            , (com.zcw.togglebutton.ToggleButton) bindings[2]
            , (com.zcw.togglebutton.ToggleButton) bindings[13]
            );
        // Makes this binding the container of includeTitle, so rebind requests from the title are
        // routed here and the title is executed from executeBindings.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared after lookup, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The three toggles inherited from the base class get the same tag clearing.
        this.toggleBtnPrice1.setTag(null);
        this.toggleBtnPrice2.setTag(null);
        this.toggleBtnPublish1.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on;
        // mCallback17 above carries 4 for mboundView9. All seven exist before invalidateAll, so
        // the first pass attaches non-null listeners.
        mCallback15 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        // Called last, after every view and callback field is set, so the first pass can write all
        // of them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000, which every mask in executeBindings contains, so the next pass
     * re-reads every observable and also reattaches the click listeners, which no other bit does;
     * assigning rather than OR-ing loses nothing because 0x2000 already covers every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The title keeps its own flags, so it must be invalidated separately or its views would
        // stay stale.
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True if either this binding or the included title has bits waiting; the lock covers only the
     * read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 21 goes to setData and 75 to setPage, while any
     * other id returns false so the caller knows this layout has no such variable. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setData((com.android.app.haidaishop.mvvm.viewmodel.SmartConfigurationVModel) variable);
        }
        else if (75 == variableId) {
            setPage((com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 appears in the mask of every observable block, so a new model, or null, makes the
     * next pass re-read and re-register all ten observables; with null, each registration is
     * dropped, texts get null and toggles get false.
     */
    @Override
    public void setData(@Nullable com.android.app.haidaishop.mvvm.viewmodel.SmartConfigurationVModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 appears in no mask in executeBindings, so a new page changes no view; the click
     * handler reads mPage when each click happens instead.
     */
    @Override
    public void setPage(@Nullable com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * The base call covers only this binding, so the included title is given the same owner here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot an observable was registered under by updateRegistration in
     * executeBindings, to the handler that sets that slot's bit; an unknown slot returns false,
     * which schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.android.app.haidaishop.databinding.LayoutTitle02Binding) object, fieldId);
            case 1 :
                return onChangeDataPublish1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataDistribution((androidx.databinding.ObservableField<com.android.app.haidaishop.service.data.DeptPrintConfigDo.ImageInfoBean>) object, fieldId);
            case 3 :
                return onChangeDataNuclear1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataNuclear3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataPrice2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataPrice1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDataSale1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataStock1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataRemit1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDataDeliver1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an observable reports when it changes as a
     * whole, and sets bit 1 << slot, here 1 << 0 = 0x1. Bit 0x1 is in no view mask, so a title
     * change only leads to a pass that ends with executeBindingsOn(includeTitle).
     */
    private boolean onChangeIncludeTitle(com.android.app.haidaishop.databinding.LayoutTitle02Binding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: publish_1 drives toggleBtnPublish1.
     */
    private boolean onChangeDataPublish1(androidx.databinding.ObservableBoolean DataPublish1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: distribution drives mboundView17 through its bean's TEXT.
     */
    private boolean onChangeDataDistribution(androidx.databinding.ObservableField<com.android.app.haidaishop.service.data.DeptPrintConfigDo.ImageInfoBean> DataDistribution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: nuclear_1 drives mboundView10.
     */
    private boolean onChangeDataNuclear1(androidx.databinding.ObservableField<java.lang.String> DataNuclear1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: nuclear_3 drives mboundView12.
     */
    private boolean onChangeDataNuclear3(androidx.databinding.ObservableField<java.lang.String> DataNuclear3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: price_2 drives toggleBtnPrice2.
     */
    private boolean onChangeDataPrice2(androidx.databinding.ObservableBoolean DataPrice2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: price_1 drives toggleBtnPrice1.
     */
    private boolean onChangeDataPrice1(androidx.databinding.ObservableBoolean DataPrice1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: sale_1 drives mboundView4.
     */
    private boolean onChangeDataSale1(androidx.databinding.ObservableField<java.lang.String> DataSale1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: stock_1 drives mboundView15.
     */
    private boolean onChangeDataStock1(androidx.databinding.ObservableField<java.lang.String> DataStock1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: remit_1 drives mboundView6.
     */
    private boolean onChangeDataRemit1(androidx.databinding.ObservableField<java.lang.String> DataRemit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: deliver_1 drives mboundView8.
     */
    private boolean onChangeDataDeliver1(androidx.databinding.ObservableField<java.lang.String> DataDeliver1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits, reads mData once into a local, and for each observable
     * whose own bit, the model bit 0x800 or the full bit 0x2000 is set, re-registers it and reads
     * its value. It then writes each view whose mask matched and finally runs the title's
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model or an observable is null, these defaults reach the views: null text and
        // false toggles.
        androidx.databinding.ObservableBoolean dataPublish1 = null;
        boolean dataPrice2Get = false;
        java.lang.String dataNuclear1Get = null;
        java.lang.String dataStock1Get = null;
        java.lang.String dataRemit1Get = null;
        boolean dataPrice1GetBoolean = false;
        androidx.databinding.ObservableField<com.android.app.haidaishop.service.data.DeptPrintConfigDo.ImageInfoBean> dataDistribution = null;
        boolean dataPublish1GetBoolean = false;
        java.lang.String dataDeliver1Get = null;
        com.android.app.haidaishop.mvvm.viewmodel.SmartConfigurationVModel data = mData;
        androidx.databinding.ObservableBoolean dataPrice2 = null;
        com.android.app.haidaishop.service.data.DeptPrintConfigDo.ImageInfoBean dataDistributionGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataNuclear3 = null;
        java.lang.String dataNuclear3Get1 = null;
        java.lang.String dataSale1Get = null;
        java.lang.String dataDistributionTEXT1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataStock1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataRemit1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataNuclear1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataSale1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataDeliver1 = null;
        androidx.databinding.ObservableBoolean dataPrice1 = null;

        // 0x2ffe covers bits 1 to 11 and 13, that is every observable, the model and the
        // full-invalidate bit, so a pass caused only by bit 0 (title) or bit 12 (page) skips every
        // read.
        if ((dirtyFlags & 0x2ffeL) != 0) {


            // Example: 0x2802 = 0x2000 | 0x800 | 0x2, so this block runs after invalidateAll,
            // after setData or when publish_1 fires; each block below follows the same pattern
            // with its own low bit.
            if ((dirtyFlags & 0x2802L) != 0) {
                    if (data != null) {
                        // read data.publish_1
                        dataPublish1 = data.publish_1;
                    }
                    // Registers the current observable under slot 1, replacing any earlier one
                    // there, so later changes reach onChangeDataPublish1; passing null only drops
                    // the old registration.
                    updateRegistration(1, dataPublish1);


                    if (dataPublish1 != null) {
                        // read data.publish_1.get()
                        dataPublish1GetBoolean = dataPublish1.get();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (data != null) {
                        // read data.distribution
                        dataDistribution = data.distribution;
                    }
                    updateRegistration(2, dataDistribution);


                    // Two null checks in a row: an empty distribution field or a bean of null both
                    // leave the text null.
                    if (dataDistribution != null) {
                        // read data.distribution.get()
                        dataDistributionGet = dataDistribution.get();
                    }


                    if (dataDistributionGet != null) {
                        // read data.distribution.get().TEXT
                        dataDistributionTEXT1 = dataDistributionGet.TEXT;
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (data != null) {
                        // read data.nuclear_1
                        dataNuclear1 = data.nuclear_1;
                    }
                    updateRegistration(3, dataNuclear1);


                    if (dataNuclear1 != null) {
                        // read data.nuclear_1.get()
                        dataNuclear1Get = dataNuclear1.get();
                    }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (data != null) {
                        // read data.nuclear_3
                        dataNuclear3 = data.nuclear_3;
                    }
                    updateRegistration(4, dataNuclear3);


                    if (dataNuclear3 != null) {
                        // read data.nuclear_3.get()
                        dataNuclear3Get1 = dataNuclear3.get();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (data != null) {
                        // read data.price_2
                        dataPrice2 = data.price_2;
                    }
                    updateRegistration(5, dataPrice2);


                    if (dataPrice2 != null) {
                        // read data.price_2.get()
                        dataPrice2Get = dataPrice2.get();
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (data != null) {
                        // read data.price_1
                        dataPrice1 = data.price_1;
                    }
                    updateRegistration(6, dataPrice1);


                    if (dataPrice1 != null) {
                        // read data.price_1.get()
                        dataPrice1GetBoolean = dataPrice1.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (data != null) {
                        // read data.sale_1
                        dataSale1 = data.sale_1;
                    }
                    updateRegistration(7, dataSale1);


                    if (dataSale1 != null) {
                        // read data.sale_1.get()
                        dataSale1Get = dataSale1.get();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (data != null) {
                        // read data.stock_1
                        dataStock1 = data.stock_1;
                    }
                    updateRegistration(8, dataStock1);


                    if (dataStock1 != null) {
                        // read data.stock_1.get()
                        dataStock1Get = dataStock1.get();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (data != null) {
                        // read data.remit_1
                        dataRemit1 = data.remit_1;
                    }
                    updateRegistration(9, dataRemit1);


                    if (dataRemit1 != null) {
                        // read data.remit_1.get()
                        dataRemit1Get = dataRemit1.get();
                    }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (data != null) {
                        // read data.deliver_1
                        dataDeliver1 = data.deliver_1;
                    }
                    updateRegistration(10, dataDeliver1);


                    if (dataDeliver1 != null) {
                        // read data.deliver_1.get()
                        dataDeliver1Get = dataDeliver1.get();
                    }
            }
        }
        // Each view write repeats the mask of its read block, so a view is touched only when its
        // value was just recomputed.
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataNuclear1Get);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once;
        // they never need replacing because they read mPage at click time.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView11.setOnClickListener(mCallback18);
            this.mboundView14.setOnClickListener(mCallback19);
            this.mboundView16.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            this.mboundView9.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataNuclear3Get1);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataStock1Get);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataDistributionTEXT1);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSale1Get);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataRemit1Get);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDeliver1Get);
        }
        // The toggles go through the app's BindAdapter.setToggleButtonStatus and receive false
        // when the model or the observable is null.
        if ((dirtyFlags & 0x2840L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setToggleButtonStatus(this.toggleBtnPrice1, dataPrice1GetBoolean);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setToggleButtonStatus(this.toggleBtnPrice2, dataPrice2Get);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setToggleButtonStatus(this.toggleBtnPublish1, dataPublish1GetBoolean);
        }
        // Runs the included title's pending bindings inside this pass, because setContainedBinding
        // routed the title's rebind requests here.
        executeBindingsOn(includeTitle);
    }
    /**
     * Receives the source id, 1 to 7, from each wrapped listener and calls the matching action on
     * page. With no page set, the click does nothing, an id outside 1 to 7 matches no case, and
     * the clicked view is never used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // page
                com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                // With mPage read once into a local, a setPage from another thread between this
                // check and the call cannot cause a NullPointerException.
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.actionSaleOrderTimeModel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // page
                com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.actionReceiveOrderTimeModel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // page
                com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.actionDeliverOrderTimeModel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // page
                com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.actionCreateOrderNuclearModel();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // page
                com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.actionDirectNuclearModel();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // page
                com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.actionStockModel();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // page
                com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.actionDistributionModel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): data.publish_1
        flag 2 (0x4L): data.distribution
        flag 3 (0x8L): data.nuclear_1
        flag 4 (0x10L): data.nuclear_3
        flag 5 (0x20L): data.price_2
        flag 6 (0x40L): data.price_1
        flag 7 (0x80L): data.sale_1
        flag 8 (0x100L): data.stock_1
        flag 9 (0x200L): data.remit_1
        flag 10 (0x400L): data.deliver_1
        flag 11 (0x800L): data
        flag 12 (0x1000L): page
        flag 13 (0x2000L): null
    flag mapping end*/
}
