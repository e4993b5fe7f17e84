/*
 * Binds a customer-list screen's views to three variables (an Integer type, a click handler and a
 * CustomerListViewModel) and to six MutableLiveData fields read from that view model. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The type
 * value decides what is passed to setViewGone for the cancel, fastAdd, noSelect and mboundView11
 * views, while the view model's state fields drive the search bar and the color, boldness and sort
 * icon of four filter labels. searchText is bound both ways with searchEdit, and ten click
 * listeners attached on a full bind route through _internalCallbackOnClick to whichever handler is
 * set at click time.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

/**
 * Implements the OnClickListener.Listener interface so that each click listener built in the
 * constructor can hand its numeric source id back to _internalCallbackOnClick on this same object.
 */
public class FragmentCustomerListBindingImpl extends FragmentCustomerListBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included layouts to resolve for this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 17 of the bindings array for views that have an id but no
     * binding expression, so mapBindings can find them by id and the constructor can pass them to
     * the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_layout, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.customer_list_view, 16);
        sViewsWithIds.put(R.id.bottom_layout, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with binding expressions but no id are kept only in these fields; the number in each
     * name is the slot it came from in the bindings array.
     */
    private final android.widget.TextView mboundView1;
    private final android.view.View mboundView11;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when searchEdit's text changes and copies that text into viewModel.searchText; if
        // the view model or its searchText is null, nothing is written and the typed text stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel
            com.android.app.haidaishop.mvvm.viewmodel.CustomerListViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

            // The same boolean is reused for both null checks, first on the view model and then on
            // its searchText field.
            viewModelSearchTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchTextJavaLangObjectNull) {

                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    // Writing the value fires the slot 0 observer when one is registered, which
                    // sets bit 0x1 through onFieldChange and makes executeBindings push the same
                    // text back to searchEdit.
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 stand for LiveData slots 0 to 5 in onFieldChange order, 0x40 for type, 0x80
     * for handler, 0x100 for viewModel and 0x200 for a full rebind. The field starts at -1, with
     * every bit set, but the constructor's invalidateAll replaces that with 0x200. All access
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1;
    // Callback
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each callback field carries the source id equal to its number minus 69, so mCallback70 has
     * id 1 and mCallback79 has id 10.
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root view and fills an array of 18 slots, using the binding tags of
     * views with expressions and sViewsWithIds for the rest.
     */
    public FragmentCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange;
        // the cast views become the superclass's named view fields.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views' tag
        // property free once binding is set up.
        this.cancel.setTag(null);
        this.fastAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noSelect.setTag(null);
        this.searchCancel.setTag(null);
        this.searchClear.setTag(null);
        this.searchEdit.setTag(null);
        this.searchLayout.setTag(null);
        // Ties the root view to this binding object so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 10);
        // These listeners are created once here, but they are attached to the views only in
        // executeBindings, when bit 0x200 is set.
        mCallback74 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 7);
        mCallback75 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 8);
        mCallback72 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 9);
        mCallback73 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind, which sets every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it in; this is enough because each mask that gates an
     * input-reading block in executeBindings includes 0x200, so a full rebind recomputes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is pending, including the -1 held before the constructor's
     * invalidateAll call.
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
     * Ids 110, 38 and 112 select type, handler and viewModel, the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false, so the caller knows this layout has no
     * such variable. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler) variable);
        }
        else if (112 == variableId) {
            setViewModel((com.android.app.haidaishop.mvvm.viewmodel.CustomerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x40 and requests a rebind; a null type later unboxes to 0
     * through safeUnbox, so null behaves like type 0.
     */
    @Override
    public void setType(java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, but no mask in executeBindings tests 0x80; a new handler takes effect
     * because _internalCallbackOnClick reads mHandler on every click.
     */
    @Override
    public void setHandler(com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Marks bit 0x100, which is part of every LiveData mask (0x301 to 0x320), so all six fields
     * are re-read from the new view model and their observers are moved to it.
     */
    @Override
    public void setViewModel(com.android.app.haidaishop.mvvm.viewmodel.CustomerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration for that LiveData;
     * returning true means a dirty bit was set and a rebind should follow, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOweState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOweGoodsState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAzState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMerchandiserState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's whole value changed, so bit 0x1 is set; any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, oweState, which sets bit 0x2.
     */
    private boolean onChangeViewModelOweState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOweState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, oweGoodsState, which sets bit 0x4.
     */
    private boolean onChangeViewModelOweGoodsState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOweGoodsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3, searchState, which sets bit 0x8.
     */
    private boolean onChangeViewModelSearchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 4, azState, which sets bit 0x10.
     */
    private boolean onChangeViewModelAzState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAzState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 5, merchandiserState, which sets bit 0x20.
     */
    private boolean onChangeViewModelMerchandiserState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMerchandiserState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes only the values whose input bits are dirty and then applies them to the views in
     * blocks gated by the same masks. Bits above 0x200 are added to the local copy during the pass
     * to record which branch a condition took, so later values are computed only when they are
     * needed.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent set of variables for the whole pass even if a setter
        // runs on another thread.
        java.lang.Integer type = mType;
        com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
        com.android.app.haidaishop.mvvm.viewmodel.CustomerListViewModel viewModel = mViewModel;
        int typeValue = 0;
        boolean typeIsZero = false;
        boolean typeNotThree = false;
        boolean typeNotTwo = false;

        // Mask 0x240 means the type changed or a full rebind is under way. For example, type 3
        // gives typeIsZero false, typeNotThree false and typeNotTwo true.
        if ((dirtyFlags & 0x240L) != 0) {

                // read type
                typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);

                // read type == 0
                typeIsZero = (typeValue) == (0);

                // read type != 3
                typeNotThree = (typeValue) != (3);

                // read type != 2
                typeNotTwo = (typeValue) != (2);

            // A zero type sets 0x80000, and a nonzero type sets 0x40000, which is the bit that
            // allows typeIsOne to be computed further down.
            if((dirtyFlags & 0x240L) != 0) {

                    if (typeIsZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOweState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOweGoodsState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAzState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMerchandiserState = null;
        java.lang.String viewModelSearchTextGetValue = null;
        boolean viewModelSearchTextGetValueNull = false;
        int oweStateValue = 0;
        boolean oweStateIsZero = false;
        boolean oweStateNotZero = false;
        int oweStateColor = 0;
        int oweGoodsStateValue = 0;
        boolean oweGoodsStateIsZero = false;
        boolean oweGoodsStateNotZero = false;
        int oweGoodsStateColor = 0;
        boolean searchStateValue = false;
        boolean searchStateNotValue = false;
        int azStateValue = 0;
        boolean azStateIsZero = false;
        boolean azStateNotZero = false;
        int azStateColor = 0;
        boolean merchandiserStateValue = false;
        boolean merchandiserStateNotValue = false;
        int merchandiserStateColor = 0;

        // Mask 0x301 covers a full rebind, a new view model or a change in the searchText value.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // With a null view model this passes null, which drops the observer that slot 0
                // held on any earlier view model's searchText.
                updateLiveDataRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }

                // read viewModel.searchText.getValue() == null
                viewModelSearchTextGetValueNull = (viewModelSearchTextGetValue) == (null);

            // A null text sets 0x8000; a non-null text sets 0x4000, which is the bit that allows
            // the isEmpty check further down.
            if((dirtyFlags & 0x301L) != 0) {

                    if (viewModelSearchTextGetValueNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
        }
        // A null view model, a null LiveData or a null value all unbox to 0 here, so they read as
        // the zero state.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oweState
                    viewModelOweState = viewModel.oweState;
                }
                updateLiveDataRegistration(1, viewModelOweState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oweState.getValue())
                oweStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOweState != null ? viewModelOweState.getValue() : null);

                oweStateIsZero = oweStateValue == 0;

                oweStateNotZero = oweStateValue != 0;

            if((dirtyFlags & 0x302L) != 0) {

                    if (oweStateIsZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }
                // These are color resource ids, not color values: state 0 picks color_666666 and
                // any other state, for example 2, picks color_333333.
                oweStateColor = oweStateIsZero ? R.color.color_666666 : R.color.color_333333;
        }
        // Same handling as oweState, using slot 2 and mask 0x304.
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oweGoodsState
                    viewModelOweGoodsState = viewModel.oweGoodsState;
                }
                updateLiveDataRegistration(2, viewModelOweGoodsState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oweGoodsState.getValue())
                oweGoodsStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOweGoodsState != null ? viewModelOweGoodsState.getValue() : null);

                oweGoodsStateIsZero = oweGoodsStateValue == 0;

                oweGoodsStateNotZero = oweGoodsStateValue != 0;

            if((dirtyFlags & 0x304L) != 0) {

                    if (oweGoodsStateIsZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
                // As with oweState, zero picks color_666666 and any other value picks
                // color_333333.
                oweGoodsStateColor = oweGoodsStateIsZero ? R.color.color_666666 : R.color.color_333333;
        }
        // A missing LiveData or value unboxes to false, so searchStateNotValue is then true.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchState
                    viewModelSearchState = viewModel.searchState;
                }
                updateLiveDataRegistration(3, viewModelSearchState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchState.getValue())
                searchStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchState != null ? viewModelSearchState.getValue() : null);

                // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchState.getValue())))
                searchStateNotValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!searchStateValue));
        }
        // Same zero or nonzero handling as oweState, using slot 4 and mask 0x310.
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.azState
                    viewModelAzState = viewModel.azState;
                }
                updateLiveDataRegistration(4, viewModelAzState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.azState.getValue())
                azStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAzState != null ? viewModelAzState.getValue() : null);

                azStateIsZero = azStateValue == 0;

                azStateNotZero = azStateValue != 0;

            if((dirtyFlags & 0x310L) != 0) {

                    if (azStateIsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
                azStateColor = azStateIsZero ? R.color.color_666666 : R.color.color_333333;
        }
        // The boolean is inverted before it picks the color, so false gives color_666666 and true
        // gives color_333333.
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.merchandiserState
                    viewModelMerchandiserState = viewModel.merchandiserState;
                }
                updateLiveDataRegistration(5, viewModelMerchandiserState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.merchandiserState.getValue())
                merchandiserStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMerchandiserState != null ? viewModelMerchandiserState.getValue() : null);

                merchandiserStateNotValue = !merchandiserStateValue;

            if((dirtyFlags & 0x320L) != 0) {

                    if (merchandiserStateNotValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
            }
                merchandiserStateColor = merchandiserStateNotValue ? R.color.color_666666 : R.color.color_333333;
        }
        // derived values: search clear button visibility and the type-dependent visibility of mboundView11
        boolean viewModelSearchTextGetValueIsEmpty = false;
        // This runs only when the text is non-null, because the null case is already settled by
        // viewModelSearchTextGetValueNull when searchClearGone is computed.
        if ((dirtyFlags & 0x4000L) != 0) {
            viewModelSearchTextGetValueIsEmpty = (viewModelSearchTextGetValue == null) || viewModelSearchTextGetValue.isEmpty();
        }
        boolean typeIsOne = false;
        // typeIsOne is computed only for a nonzero type; when the type is 0, typeIsZero already
        // decides typeIsZeroOrOne.
        if ((dirtyFlags & 0x40000L) != 0) {
            typeIsOne = typeValue == 1;
        }
        boolean searchClearGone = false;
        if ((dirtyFlags & 0x301L) != 0) {
            // Null text gives true, "" gives true and "abc" gives false; this value is later
            // passed to setViewGone for searchClear.
            searchClearGone = viewModelSearchTextGetValueNull ? true : viewModelSearchTextGetValueIsEmpty;
        }
        boolean typeIsZeroOrOne = false;
        if ((dirtyFlags & 0x240L) != 0) {
            typeIsZeroOrOne = typeIsZero ? true : typeIsOne;

            // A false result sets 0x400, and only then is typeIsFour computed.
            if((dirtyFlags & 0x240L) != 0) {

                    if (typeIsZeroOrOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
        }
        boolean typeIsFour = false;
        if ((dirtyFlags & 0x400L) != 0) {
            typeIsFour = typeValue == 4;
        }
        boolean typeIsZeroOneOrFour = false;
        if ((dirtyFlags & 0x240L) != 0) {
            // Types 0, 1 and 4 give true; 2, 3 and any other value give false.
            typeIsZeroOneOrFour = typeIsZeroOrOne ? true : typeIsFour;
        }
        // For type 0 the views receive cancel true, fastAdd true, mboundView11 true and noSelect
        // true; for type 2 they receive false, false, false and true.
        if ((dirtyFlags & 0x240L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.cancel, typeIsZero);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.fastAdd, typeNotTwo);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView11, typeIsZeroOneOrFour);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.noSelect, typeNotThree);
        }
        // Listeners and the text watcher are attached only on a full rebind, so ordinary variable
        // or LiveData changes never attach them again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancel.setOnClickListener(mCallback77);
            this.fastAdd.setOnClickListener(mCallback78);
            this.mboundView1.setOnClickListener(mCallback70);
            this.mboundView6.setOnClickListener(mCallback73);
            this.mboundView7.setOnClickListener(mCallback74);
            this.mboundView8.setOnClickListener(mCallback75);
            this.mboundView9.setOnClickListener(mCallback76);
            this.noSelect.setOnClickListener(mCallback79);
            this.searchCancel.setOnClickListener(mCallback72);
            this.searchClear.setOnClickListener(mCallback71);
            // Only the inverse-binding listener is passed, with null for the before, on and after
            // text hooks, so text edits reach the view model only through
            // searchEditandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        // mboundView1 receives searchStateValue and searchLayout receives its negation, so exactly
        // one of the two views is passed true.
        if ((dirtyFlags & 0x308L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView1, searchStateValue);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchLayout, searchStateNotValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // azState drives mboundView6: its color comes from azStateColor and bold is passed as
            // true for any nonzero state.
            com.android.app.haidaishop.adapter.BindAdapter.setTextColor(this.mboundView6, azStateColor);
            com.android.app.haidaishop.adapter.BindAdapter.setTextStyleBold(this.mboundView6, azStateNotZero);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // merchandiserState drives mboundView7, with bold following the raw boolean and the
            // color following its inverse.
            com.android.app.haidaishop.adapter.BindAdapter.setTextColor(this.mboundView7, merchandiserStateColor);
            com.android.app.haidaishop.adapter.BindAdapter.setTextStyleBold(this.mboundView7, merchandiserStateValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // sortIconByState receives the raw integer rather than a zero test, so it can tell
            // apart different nonzero states.
            com.android.app.haidaishop.adapter.BindAdapter.sortIconByState(this.mboundView8, oweStateValue);
            com.android.app.haidaishop.adapter.BindAdapter.setTextColor(this.mboundView8, oweStateColor);
            com.android.app.haidaishop.adapter.BindAdapter.setTextStyleBold(this.mboundView8, oweStateNotZero);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // oweGoodsState drives mboundView9 in the same way that oweState drives mboundView8.
            com.android.app.haidaishop.adapter.BindAdapter.sortIconByState(this.mboundView9, oweGoodsStateValue);
            com.android.app.haidaishop.adapter.BindAdapter.setTextColor(this.mboundView9, oweGoodsStateColor);
            com.android.app.haidaishop.adapter.BindAdapter.setTextStyleBold(this.mboundView9, oweGoodsStateNotZero);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The clear button and the edit text are updated from the same snapshot of searchText
            // taken earlier in this pass.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchClear, searchClearGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The sourceId comes from the listener built in the constructor; mHandler is read fresh on
        // each click and a null handler makes the click do nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView1 through mCallback70.
            case 1: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onSearchClick();
                }
                break;
            }
            // Id 2 comes from searchClear through mCallback71.
            case 2: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onSearchClear();
                }
                break;
            }
            // Id 3 comes from searchCancel through mCallback72.
            case 3: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onSearchCancel();
                }
                break;
            }
            // Id 4 comes from mboundView6, the label styled by azState.
            case 4: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onAzSort();
                }
                break;
            }
            // Id 5 comes from mboundView7, the label styled by merchandiserState.
            case 5: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMerchandiserClick();
                }
                break;
            }
            // Id 6 comes from mboundView8, the label styled by oweState.
            case 6: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onOweSort();
                }
                break;
            }
            // Id 7 comes from mboundView9, the label styled by oweGoodsState.
            case 7: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onOweGoodsSort();
                }
                break;
            }
            // Id 8 comes from the cancel view, which receives typeIsZero in setViewGone.
            case 8: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCancel();
                }
                break;
            }
            // Id 9 comes from fastAdd, which receives typeNotTwo in setViewGone.
            case 9: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onAdd();
                }
                break;
            }
            // Id 10 comes from noSelect, which receives typeNotThree in setViewGone.
            case 10: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.connection.CustomerListFragment.CustomerListClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onNoSelect();
                }
                break;
            }
        }
    }
}
