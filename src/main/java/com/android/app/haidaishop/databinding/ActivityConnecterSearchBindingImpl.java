/*
 * Keeps the connecter search views in step with the bound handler and search text through a bit
 * set of dirty flags. Setters and LiveData changes mark bits, requestRebind schedules
 * executeBindings, and that method clears the flags and pushes only the parts whose bits were set.
 * Text typed into the search field flows back into the LiveData through an inverse listener.
 * Clicks on the clear, cancel and add-customer views go through three numbered OnClickListener
 * wrappers into _internalCallbackOnClick, which reads the current handler when the click happens.
 * All reads and writes of the flags happen under the instance lock.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.generated.callback.OnClickListener;

/**
 * Implements the click Listener so that each numbered OnClickListener wrapper calls back into
 * _internalCallbackOnClick with its source id.
 */
public class ActivityConnecterSearchBindingImpl extends ActivityConnecterSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no binding expressions to slots 5 to 7; the constructor reads
        // slot 0 as the root and slots 1 to 4 as the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 5);
        sViewsWithIds.put(R.id.connect_rv, 6);
        sViewsWithIds.put(R.id.btn_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback163;
    private final View.OnClickListener mCallback161;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit field's text changes and copies the current text into the search
        // LiveData; if no LiveData is bound yet, the edit is kept in the field but stored nowhere.
        @Override
        public void onChange() {
            // Inverse of searchText.getValue()
            //         is searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> searchText = mSearchText;
            // searchText.getValue() != null
            boolean searchTextJavaLangObjectNull = false;


            searchTextJavaLangObjectNull = (searchText) != (null);
            if (searchTextJavaLangObjectNull) {


                // MutableLiveData.setValue is meant for the main thread, where text change
                // callbacks run; the new value can then come back as bit 0x1 through
                // onChangeSearchText.
                searchText.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityConnecterSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the four bound views at 1 to 4, and the three id-only views
        // at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConnecterSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setSearchText uses for the
        // search LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clearing the binding tags that the layout placed on these views leaves them as ordinary
        // views once they have been mapped.
        this.addCustomer.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchClear.setTag(null);
        this.searchEdit.setTag(null);
        // Tags the root with this binding so that later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback162 = new OnClickListener(this, 2);
        mCallback163 = new OnClickListener(this, 3);
        mCallback161 = new OnClickListener(this, 1);
        // The field initializer first sets every bit; invalidateAll then narrows the flags to 0x4,
        // so the first executeBindings attaches the listeners and, through the 0x5 mask, also
        // pushes the text state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; assigning it rather than OR-ing drops earlier
                // partial bits, because a full pass covers both variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 38 and 84 select the handler and the search text; any other id returns false, so the
        // caller can tell the variable is not part of this layout.
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.home.billing.ConnecterSearchActivity.ConnSearchHandler) variable);
        }
        else if (84 == variableId) {
            setSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.home.billing.ConnecterSearchActivity.ConnSearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings, so a new handler alone changes no
            // view: flags of 0x2 give 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0. Clicks still use the new
            // handler, because they read mHandler when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSearchText(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> SearchText) {
        // Moves the observer at local slot 0 from the old LiveData to the new one, so later value
        // changes arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, SearchText);
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed value; any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> SearchText, int fieldId) {
        // Only field id 0 marks the search-text bit; returning true tells the base class that the
        // views need rebinding.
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
            // Copying and then zeroing under the lock keeps any flags raised while the views
            // update for the next pass, rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.android.app.haidaishop.bus.home.billing.ConnecterSearchActivity.ConnSearchHandler handler = mHandler;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchText = mSearchText;
        // localize variables for thread safety
        // searchText != null
        boolean searchTextJavaLangObjectNull = false;
        // searchText.getValue()
        java.lang.String searchTextGetValue = null;
        // TextUtils.isEmpty(searchText.getValue())
        boolean searchTextGetValueBoolean = false;

        // 0x5 matches a search-text change (0x1) or a full rebind (0x4). A null LiveData, a null
        // value or an empty value makes isEmpty true; text such as "abc" makes it false.
        if ((dirtyFlags & 0x5L) != 0) {

            searchTextJavaLangObjectNull = (searchText) != (null);
            if (searchTextJavaLangObjectNull) {


                searchTextGetValue = searchText.getValue();
            }

            searchTextGetValueBoolean = android.text.TextUtils.isEmpty(searchTextGetValue);
        }
        // The listeners and the text watcher are attached only on a full rebind, since they read
        // the handler and the LiveData when they fire and never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addCustomer.setOnClickListener(mCallback163);
            this.cancel.setOnClickListener(mCallback162);
            this.searchClear.setOnClickListener(mCallback161);
            // Only the inverse listener is passed, so the watcher's one job is to report edits
            // back into searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The flag and the text come from the same value, so the clear icon's state always
            // matches the text just set in the field.
            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.searchClear, searchTextGetValueBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, searchTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler once and skips the call when no handler is bound, so clicks
        // made before setHandler do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.billing.ConnecterSearchActivity.ConnSearchHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.clearSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.billing.ConnecterSearchActivity.ConnSearchHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.cancel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.billing.ConnecterSearchActivity.ConnSearchHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.addCustomer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
