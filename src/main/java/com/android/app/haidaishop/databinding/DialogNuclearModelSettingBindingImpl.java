/*
 * Binds a settings dialog layout to a view-model and a dialog page. Three text options (earliest,
 * manual, recent) are styled from three ObservableBooleans, and a check box both shows a fourth
 * and writes user changes back to it. Each setter or observable change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * recomputes only the sections whose mask matches. Observable changes arrive through
 * onFieldChange, which routes them by the slot number given to updateRegistration, and the three
 * text views share one click listener that forwards to the page.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class DialogNuclearModelSettingBindingImpl extends DialogNuclearModelSettingBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds every bound view here by its
     * binding tag.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The check box at binding index 1 is the only view with two-way binding; the root at index 0
     * has nothing bound and is kept only as a reference.
     */
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // listeners
    private OnClickListenerImpl mPageActionModelAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the check box's checked state changes and copies isChecked into
        // data.selectedCurrentOder, so the view-model follows the view. If data or its
        // selectedCurrentOder is null, the change is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of data.selectedCurrentOder.get()
            //         is data.selectedCurrentOder.set((boolean) ((mboundView1.isChecked()) ? true : false))
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.selectedCurrentOder != null
            boolean dataSelectedCurrentOderGet = false;
            // data.selectedCurrentOder
            androidx.databinding.ObservableBoolean dataSelectedCurrentOder = null;
            // data
            com.android.app.haidaishop.mvvm.viewmodel.NuclearVModel data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataSelectedCurrentOder = data.selectedCurrentOder;

                dataSelectedCurrentOderGet = (dataSelectedCurrentOder) != (null);
                if (dataSelectedCurrentOderGet) {




                    // Setting the observable notifies its listeners. Because slot 3 is registered
                    // on it, this marks flag 0x8, and the next rebind pushes the same value back
                    // to the box, where setChecked has nothing left to change.
                    dataSelectedCurrentOder.set(((callbackArg_0) ? (true) : (false)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns an array of 5 views indexed by binding index, and the
     * private constructor casts each slot to its view type.
     */
    public DialogNuclearModelSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNuclearModelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 sizes the table of observable registrations, one slot for each
        // ObservableBoolean registered in executeBindings (slots 0 to 4).
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEarliest.setTag(null);
        this.tvManual.setTag(null);
        this.tvRecent.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the options get their unselected styling even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough here, because 0x80 is part of every mask
                // tested in executeBindings. It therefore forces every section, including the
                // one-time check-box listener setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable or invalidateAll, means the views
            // are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 75 are the only variables this binding accepts. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.mvvm.viewmodel.NuclearVModel) variable);
        }
        else if (75 == variableId) {
            setPage((com.android.app.haidaishop.bus.home.store.tool.activity.dialog.NuclearModelSettingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.mvvm.viewmodel.NuclearVModel Data) {
        // Flag 0x20 is part of every data mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a new view-model
        // re-reads and re-registers all five observables. Example: setData(vm) leaves mDirtyFlags
        // at 0x20, and 0x20 & 0xc0 is 0, so the click listeners are left alone.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.android.app.haidaishop.bus.home.store.tool.activity.dialog.NuclearModelSettingDialog Page) {
        // Flag 0x40 only meets the 0xc0 mask, so changing the page rebuilds just the shared click
        // listener.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 earliest, 1 manual, 2
        // showPriorityOrder, 3 selectedCurrentOder and 4 selectedRecent. An unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelectedEarliest((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataSelectedManual((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataShowPriorityOrder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataSelectedCurrentOder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataSelectedRecent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelectedEarliest(androidx.databinding.ObservableBoolean DataSelectedEarliest, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean sends from set. Only that
        // change marks flag 0x1 and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedManual(androidx.databinding.ObservableBoolean DataSelectedManual, int fieldId) {
        // Same rule for selectedManual, marking flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowPriorityOrder(androidx.databinding.ObservableBoolean DataShowPriorityOrder, int fieldId) {
        // Same rule for showPriorityOrder, marking flag 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedCurrentOder(androidx.databinding.ObservableBoolean DataSelectedCurrentOder, int fieldId) {
        // Same rule for selectedCurrentOder, marking flag 0x8. This is also the path the check
        // box's own writes take.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedRecent(androidx.databinding.ObservableBoolean DataSelectedRecent, int fieldId) {
        // Same rule for selectedRecent, marking flag 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives mid-bind sets
        // new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as false or null, so when data or an observable is null, each option
        // renders unselected and the check box unchecked.
        boolean dataSelectedEarliestBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataShowPriorityOrder = false;
        android.graphics.drawable.Drawable dataSelectedManualBoolean0JavaLangObjectNullTvManualAndroidContentContextColorDrawableTvManualContextDrawableShapeSolidE8f2ffRadius10TvManualContextDrawableShapeSolidF5f5f5Radius10 = null;
        androidx.databinding.ObservableBoolean dataSelectedRecent = null;
        int dataSelectedManualBoolean0TvManualGetColorFromResourceTvManualR_color_1678ffTvManualGetColorFromResourceTvManualR_color_666666 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSelectedCurrentOder = false;
        com.android.app.haidaishop.mvvm.viewmodel.NuclearVModel data = mData;
        int dataSelectedEarliestBoolean0TvEarliestGetColorFromResourceTvEarliestR_color_1678ffTvEarliestGetColorFromResourceTvEarliestR_color_666666 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSelectedRecent = false;
        android.graphics.drawable.Drawable dataSelectedEarliestBoolean0JavaLangObjectNullTvEarliestAndroidContentContextColorDrawableTvEarliestContextDrawableShapeSolidE8f2ffRadius10TvEarliestContextDrawableShapeSolidF5f5f5Radius10 = null;
        androidx.databinding.ObservableBoolean dataSelectedManual = null;
        boolean dataSelectedManualBoolean0 = false;
        boolean dataSelectedCurrentOderBoolean0 = false;
        androidx.databinding.ObservableBoolean dataSelectedEarliest = null;
        boolean dataSelectedRecentBoolean0 = false;
        androidx.databinding.ObservableBoolean dataShowPriorityOrder = null;
        com.android.app.haidaishop.bus.home.store.tool.activity.dialog.NuclearModelSettingDialog page = mPage;
        androidx.databinding.ObservableBoolean dataSelectedCurrentOder = null;
        boolean dataShowPriorityOrderGet = false;
        int dataSelectedRecentBoolean0TvRecentGetColorFromResourceTvRecentR_color_1678ffTvRecentGetColorFromResourceTvRecentR_color_666666 = 0;
        android.view.View.OnClickListener pageActionModelAndroidViewViewOnClickListenerValueInt = null;
        android.graphics.drawable.Drawable dataSelectedRecentBoolean0JavaLangObjectNullTvRecentAndroidContentContextColorDrawableTvRecentContextDrawableShapeSolidE8f2ffRadius10TvRecentContextDrawableShapeSolidF5f5f5Radius10 = null;

        // 0xbf is every bit except page (0x40), so all view-model reads are skipped when only the
        // page changed. Example: selectedRecent.set(true) marks 0x10, only the 0xb0 section runs,
        // and only tvRecent is restyled.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is invalidate all (0x80), data (0x20) and selectedEarliest (0x1).
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (data != null) {
                        // read data.selectedEarliest
                        dataSelectedEarliest = data.selectedEarliest;
                    }
                    // Points slot 0 at the current observable, or at nothing when it is null, so
                    // later set calls reach onFieldChange with localFieldId 0.
                    updateRegistration(0, dataSelectedEarliest);


                    if (dataSelectedEarliest != null) {
                        // read data.selectedEarliest.get()
                        dataSelectedEarliestBoolean0 = dataSelectedEarliest.get();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(dataSelectedEarliestBoolean0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read dataSelectedEarliestBoolean0 ? @color/color_1678FF : @color/color_666666
                dataSelectedEarliestBoolean0TvEarliestGetColorFromResourceTvEarliestR_color_1678ffTvEarliestGetColorFromResourceTvEarliestR_color_666666 = ((dataSelectedEarliestBoolean0) ? (getColorFromResource(tvEarliest, R.color.color_1678FF)) : (getColorFromResource(tvEarliest, R.color.color_666666)));
                // read dataSelectedEarliestBoolean0 ? @drawable/shape_solid_e8f2ff_radius_10 : @drawable/shape_solid_f5f5f5_radius_10
                dataSelectedEarliestBoolean0JavaLangObjectNullTvEarliestAndroidContentContextColorDrawableTvEarliestContextDrawableShapeSolidE8f2ffRadius10TvEarliestContextDrawableShapeSolidF5f5f5Radius10 = ((dataSelectedEarliestBoolean0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvEarliest.getContext(), R.drawable.shape_solid_e8f2ff_radius_10)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvEarliest.getContext(), R.drawable.shape_solid_f5f5f5_radius_10)));
            }
            // 0xa4 pairs showPriorityOrder (0x4) with invalidate all and data.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (data != null) {
                        // read data.showPriorityOrder
                        dataShowPriorityOrder = data.showPriorityOrder;
                    }
                    updateRegistration(2, dataShowPriorityOrder);


                    if (dataShowPriorityOrder != null) {
                        // read data.showPriorityOrder.get()
                        dataShowPriorityOrderGet = dataShowPriorityOrder.get();
                    }


                    // read !data.showPriorityOrder.get()
                    androidxDatabindingViewDataBindingSafeUnboxDataShowPriorityOrder = androidx.databinding.ViewDataBinding.safeUnbox(!dataShowPriorityOrderGet);
            }
            // 0xa8 covers selectedCurrentOder (0x8), the value shown by the check box.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (data != null) {
                        // read data.selectedCurrentOder
                        dataSelectedCurrentOder = data.selectedCurrentOder;
                    }
                    updateRegistration(3, dataSelectedCurrentOder);


                    if (dataSelectedCurrentOder != null) {
                        // read data.selectedCurrentOder.get()
                        dataSelectedCurrentOderBoolean0 = dataSelectedCurrentOder.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.selectedCurrentOder.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataSelectedCurrentOder = androidx.databinding.ViewDataBinding.safeUnbox(dataSelectedCurrentOderBoolean0);
            }
            // 0xb0 covers selectedRecent (0x10). This section works the same way as the earliest
            // one, but for tvRecent.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (data != null) {
                        // read data.selectedRecent
                        dataSelectedRecent = data.selectedRecent;
                    }
                    updateRegistration(4, dataSelectedRecent);


                    if (dataSelectedRecent != null) {
                        // read data.selectedRecent.get()
                        dataSelectedRecentBoolean0 = dataSelectedRecent.get();
                    }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(dataSelectedRecentBoolean0) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.selectedRecent.get())
                androidxDatabindingViewDataBindingSafeUnboxDataSelectedRecent = androidx.databinding.ViewDataBinding.safeUnbox(dataSelectedRecentBoolean0);


                // read dataSelectedRecentBoolean0 ? @color/color_1678FF : @color/color_666666
                dataSelectedRecentBoolean0TvRecentGetColorFromResourceTvRecentR_color_1678ffTvRecentGetColorFromResourceTvRecentR_color_666666 = ((dataSelectedRecentBoolean0) ? (getColorFromResource(tvRecent, R.color.color_1678FF)) : (getColorFromResource(tvRecent, R.color.color_666666)));
                // read dataSelectedRecentBoolean0 ? @drawable/shape_solid_e8f2ff_radius_10 : @drawable/shape_solid_f5f5f5_radius_10
                dataSelectedRecentBoolean0JavaLangObjectNullTvRecentAndroidContentContextColorDrawableTvRecentContextDrawableShapeSolidE8f2ffRadius10TvRecentContextDrawableShapeSolidF5f5f5Radius10 = ((dataSelectedRecentBoolean0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRecent.getContext(), R.drawable.shape_solid_e8f2ff_radius_10)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRecent.getContext(), R.drawable.shape_solid_f5f5f5_radius_10)));
            }
            // 0xa2 covers selectedManual (0x2). Each section writes only its own locals, so their
            // order here does not matter.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (data != null) {
                        // read data.selectedManual
                        dataSelectedManual = data.selectedManual;
                    }
                    updateRegistration(1, dataSelectedManual);


                    if (dataSelectedManual != null) {
                        // read data.selectedManual.get()
                        dataSelectedManualBoolean0 = dataSelectedManual.get();
                    }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(dataSelectedManualBoolean0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read dataSelectedManualBoolean0 ? @drawable/shape_solid_e8f2ff_radius_10 : @drawable/shape_solid_f5f5f5_radius_10
                    dataSelectedManualBoolean0JavaLangObjectNullTvManualAndroidContentContextColorDrawableTvManualContextDrawableShapeSolidE8f2ffRadius10TvManualContextDrawableShapeSolidF5f5f5Radius10 = ((dataSelectedManualBoolean0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvManual.getContext(), R.drawable.shape_solid_e8f2ff_radius_10)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvManual.getContext(), R.drawable.shape_solid_f5f5f5_radius_10)));
                    // read dataSelectedManualBoolean0 ? @color/color_1678FF : @color/color_666666
                    dataSelectedManualBoolean0TvManualGetColorFromResourceTvManualR_color_1678ffTvManualGetColorFromResourceTvManualR_color_666666 = ((dataSelectedManualBoolean0) ? (getColorFromResource(tvManual, R.color.color_1678FF)) : (getColorFromResource(tvManual, R.color.color_666666)));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc0L) != 0) {

                // read page::actionModel
                pageActionModelAndroidViewViewOnClickListenerValueInt = (((mPageActionModelAndroidViewViewOnClickListener == null) ? (mPageActionModelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageActionModelAndroidViewViewOnClickListener).setValue(page));
        }
        // batch finished
        if ((dirtyFlags & 0xa4L) != 0) {

            // The check box receives the negation of showPriorityOrder, which is true when data or
            // that observable is null.
            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDataShowPriorityOrder);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // setChecked skips the call when the box already shows the value, which stops a loop
            // with the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDataSelectedCurrentOder);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full invalidate, once after construction, since the inverse
            // listener reads mData at change time and never needs to be replaced.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // A selected option gets the e8f2ff shape and color_1678FF, while an unselected one
            // gets the f5f5f5 shape and color_666666. The same flag goes to setTextStyleBold.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvEarliest, dataSelectedEarliestBoolean0JavaLangObjectNullTvEarliestAndroidContentContextColorDrawableTvEarliestContextDrawableShapeSolidE8f2ffRadius10TvEarliestContextDrawableShapeSolidF5f5f5Radius10);
            com.android.app.haidaishop.adapter.BindAdapter.setTextStyleBold(this.tvEarliest, dataSelectedEarliestBoolean0);
            this.tvEarliest.setTextColor(dataSelectedEarliestBoolean0TvEarliestGetColorFromResourceTvEarliestR_color_1678ffTvEarliestGetColorFromResourceTvEarliestR_color_666666);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // All three options share one listener. When page is null, setValue returns null and
            // the listeners are cleared.
            this.tvEarliest.setOnClickListener(pageActionModelAndroidViewViewOnClickListenerValueInt);
            this.tvManual.setOnClickListener(pageActionModelAndroidViewViewOnClickListenerValueInt);
            this.tvRecent.setOnClickListener(pageActionModelAndroidViewViewOnClickListenerValueInt);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvManual, dataSelectedManualBoolean0JavaLangObjectNullTvManualAndroidContentContextColorDrawableTvManualContextDrawableShapeSolidE8f2ffRadius10TvManualContextDrawableShapeSolidF5f5f5Radius10);
            com.android.app.haidaishop.adapter.BindAdapter.setTextStyleBold(this.tvManual, dataSelectedManualBoolean0);
            this.tvManual.setTextColor(dataSelectedManualBoolean0TvManualGetColorFromResourceTvManualR_color_1678ffTvManualGetColorFromResourceTvManualR_color_666666);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRecent, dataSelectedRecentBoolean0JavaLangObjectNullTvRecentAndroidContentContextColorDrawableTvRecentContextDrawableShapeSolidE8f2ffRadius10TvRecentContextDrawableShapeSolidF5f5f5Radius10);
            com.android.app.haidaishop.adapter.BindAdapter.setTextStyleBold(this.tvRecent, androidxDatabindingViewDataBindingSafeUnboxDataSelectedRecent);
            this.tvRecent.setTextColor(dataSelectedRecentBoolean0TvRecentGetColorFromResourceTvRecentR_color_1678ffTvRecentGetColorFromResourceTvRecentR_color_666666);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.android.app.haidaishop.bus.home.store.tool.activity.dialog.NuclearModelSettingDialog value;
        /**
         * Created once in executeBindings and reused, with only its target updated. Returning null
         * for a null page lets the caller set no listener at all.
         */
        public OnClickListenerImpl setValue(com.android.app.haidaishop.bus.home.store.tool.activity.dialog.NuclearModelSettingDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which is tvEarliest, tvManual or tvRecent, to the page's
            // actionModel.
            this.value.actionModel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.selectedEarliest
        flag 1 (0x2L): data.selectedManual
        flag 2 (0x4L): data.showPriorityOrder
        flag 3 (0x8L): data.selectedCurrentOder
        flag 4 (0x10L): data.selectedRecent
        flag 5 (0x20L): data
        flag 6 (0x40L): page
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
