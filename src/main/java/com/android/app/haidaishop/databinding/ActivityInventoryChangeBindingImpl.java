/*
 * Implements the inventory-change binding by tracking which inputs changed in a bit mask and
 * applying only the matching view updates when executeBindings runs. Each setter stores its value,
 * sets its bit, notifies observers and requests a rebind. executeBindings then clears the mask
 * under the lock, formats the four stock totals into signed text and marks which of the five day
 * buttons is selected. On a full refresh it also installs the click listeners. Clicks come back
 * through _internalCallbackOnClick, which reads the current handler at click time, so changing the
 * handler needs no rebind.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.generated.callback.OnClickListener;

public class ActivityInventoryChangeBindingImpl extends ActivityInventoryChangeBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes stays null when passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 12 to 16 in the bindings array, after slots 0
        // to 11, which hold the views this class binds directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.fast_btn_layout, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.store_list_view, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backView;
    @NonNull
    private final android.widget.TextView substandardIncreaseView;
    @NonNull
    private final android.widget.TextView substandardDecreaseView;
    @NonNull
    private final android.widget.TextView storeView;
    @NonNull
    private final android.widget.TextView stockIncreaseView;
    @NonNull
    private final android.widget.TextView stockDecreaseView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Maps the root's views into a 17-slot array (slots 0 to 16) before the private constructor
     * casts each slot to its field.
     */
    public ActivityInventoryChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each directly bound view has its tag cleared right after it is stored, and setRootTag
        // then records this binding on the root view.
        this.custom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (android.widget.ImageView) bindings[1];
        this.backView.setTag(null);
        this.substandardIncreaseView = (android.widget.TextView) bindings[10];
        this.substandardIncreaseView.setTag(null);
        this.substandardDecreaseView = (android.widget.TextView) bindings[11];
        this.substandardDecreaseView.setTag(null);
        this.storeView = (android.widget.TextView) bindings[7];
        this.storeView.setTag(null);
        this.stockIncreaseView = (android.widget.TextView) bindings[8];
        this.stockIncreaseView.setTag(null);
        this.stockDecreaseView = (android.widget.TextView) bindings[9];
        this.stockDecreaseView.setTag(null);
        this.sevenDay.setTag(null);
        this.thirtyDay.setTag(null);
        this.today.setTag(null);
        this.yesterday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Must come last, after every field is set. It marks the full-refresh bit, so the first
        // executeBindings sets texts, selection and listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial mask with only the
                // full-refresh bit 0x8. Every check in executeBindings (0x9, 0xa and 0x8) includes
                // that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including the all-ones initial value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a numeric variable id to its typed setter. The cast throws ClassCastException if
        // the value has the wrong type, and an unknown id returns false without changing anything.
        if (108 == variableId) {
            setTotalData((com.android.app.haidaishop.bus.repertory.bean.InventoryChangeBean) variable);
        }
        else if (22 == variableId) {
            setDayType((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.repertory.InventoryChangeActivity.InventoryChangeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock and notifies with the same id that
     * setVariable maps here. Only the text and color updates guarded by 0x9 rerun.
     */
    @Override
    public void setTotalData(@Nullable com.android.app.haidaishop.bus.repertory.bean.InventoryChangeBean TotalData) {
        this.mTotalData = TotalData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns only the selection blocks guarded by 0xa. For example, setting dayType to 3
     * gives mask 0x2: 0x2 & 0xa is nonzero, so thirtyDay is selected, while 0x2 & 0x9 and 0x2 &
     * 0x8 are zero, so texts and listeners are left as they were.
     */
    @Override
    public void setDayType(@Nullable java.lang.Integer DayType) {
        this.mDayType = DayType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x4, so a new handler changes no views. The listeners
     * read mHandler when clicked and pick up the new handler directly.
     */
    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.repertory.InventoryChangeActivity.InventoryChangeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to the constructor is 0),
     * so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A setter that runs during the rebind
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent set of
        // values.
        com.android.app.haidaishop.bus.repertory.bean.InventoryChangeBean totalData = mTotalData;
        java.lang.Integer dayType = mDayType;
        com.android.app.haidaishop.bus.repertory.InventoryChangeActivity.InventoryChangeHandler handler = mHandler;
        int totalDataStockDecrease;
        int totalDataStockIncrease;
        int totalDataSubstandardIncrease;
        int totalDataSubstandardDecrease;
        java.lang.String stockIncreaseText;
        java.lang.String stockDecreaseText;
        java.lang.String substandardIncreaseText;
        java.lang.String substandardDecreaseText;
        boolean dayTypeToday;
        boolean dayTypeYesterday;
        boolean dayTypeSevenDay;
        boolean dayTypeThirtyDay;
        boolean dayTypeCustom;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null totalData falls back to zero for all four counts, so the texts become "-0"
            // and "+0/".
            if (totalData != null) {
                // read totalData.stockDecrease
                totalDataStockDecrease = totalData.getStockDecrease();
                // read totalData.substandardIncrease
                totalDataSubstandardIncrease = totalData.getSubstandardIncrease();
                // read totalData.substandardDecrease
                totalDataSubstandardDecrease = totalData.getSubstandardDecrease();
                // read totalData.stockIncrease
                totalDataStockIncrease = totalData.getStockIncrease();
            }
            else {
                totalDataStockDecrease = 0;
                totalDataSubstandardIncrease = 0;
                totalDataSubstandardDecrease = 0;
                totalDataStockIncrease = 0;
            }

            // read ("-") + (Math.abs(totalData.stockDecrease))
            stockDecreaseText = ("-") + (java.lang.Math.abs(totalDataStockDecrease));
            // read (("+") + (totalData.substandardIncrease)) + ("/")
            substandardIncreaseText = (("+") + (totalDataSubstandardIncrease)) + ("/");
            // read ("-") + (Math.abs(totalData.substandardDecrease))
            substandardDecreaseText = ("-") + (java.lang.Math.abs(totalDataSubstandardDecrease));
            // read (("+") + (totalData.stockIncrease)) + ("/")
            stockIncreaseText = (("+") + (totalDataStockIncrease)) + ("/");
        }
        else {
            // When neither totalData nor a full refresh is pending, these defaults go unused,
            // because the matching setText block is skipped too.
            stockIncreaseText = null;
            stockDecreaseText = null;
            substandardIncreaseText = null;
            substandardDecreaseText = null;
            totalDataStockIncrease = 0;
            totalDataStockDecrease = 0;
            totalDataSubstandardIncrease = 0;
            totalDataSubstandardDecrease = 0;
        }
        // dayType values 0 to 4 select today, yesterday, sevenDay, thirtyDay and custom
        // respectively. Any other value leaves all five flags false.
        if ((dirtyFlags & 0xaL) != 0) {
                // a null dayType counts as 0
                int dayTypeValue = ViewDataBinding.safeUnbox(dayType);
                // read dayType == 2
                dayTypeSevenDay = dayTypeValue == 2;
                // read dayType == 1
                dayTypeYesterday = dayTypeValue == 1;
                // read dayType == 4
                dayTypeCustom = dayTypeValue == 4;
                // read dayType == 0
                dayTypeToday = dayTypeValue == 0;
                // read dayType == 3
                dayTypeThirtyDay = dayTypeValue == 3;
        }
        else {
                dayTypeToday = false;
                dayTypeYesterday = false;
                dayTypeThirtyDay = false;
                dayTypeCustom = false;
                dayTypeSevenDay = false;
        }
        // All five buttons receive their flag on each pass: true for the chosen one and false for
        // the rest.
        if ((dirtyFlags & 0xaL) != 0) {
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.custom, dayTypeCustom);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.sevenDay, dayTypeSevenDay);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.thirtyDay, dayTypeThirtyDay);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.today, dayTypeToday);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.yesterday, dayTypeYesterday);
        }
        // Listeners are attached only on a full refresh, because they are fixed objects that never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.custom.setOnClickListener(mCallback6);
            this.backView.setOnClickListener(mCallback1);
            this.storeView.setOnClickListener(mCallback7);
            this.sevenDay.setOnClickListener(mCallback4);
            this.thirtyDay.setOnClickListener(mCallback5);
            this.today.setOnClickListener(mCallback2);
            this.yesterday.setOnClickListener(mCallback3);
        }
        // The color helper gets the raw signed count, not the formatted text or its absolute
        // value.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.substandardIncreaseView, substandardIncreaseText);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.substandardIncreaseView, totalDataSubstandardIncrease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.substandardDecreaseView, substandardDecreaseText);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.substandardDecreaseView, totalDataSubstandardDecrease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockIncreaseView, stockIncreaseText);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.stockIncreaseView, totalDataStockIncrease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockDecreaseView, stockDecreaseText);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.stockDecreaseView, totalDataStockDecrease);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids pair listeners with handler methods: 1 is backView to back, 2 today, 3
        // yesterday, 4 sevenDay, 5 thirtyDay, 6 custom, and 7 storeView to store. Each case reads
        // mHandler at click time and ignores the click while it is null.
        switch(sourceId) {
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.repertory.InventoryChangeActivity.InventoryChangeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.yesterday();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.repertory.InventoryChangeActivity.InventoryChangeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.back();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.repertory.InventoryChangeActivity.InventoryChangeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.sevenDay();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.repertory.InventoryChangeActivity.InventoryChangeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.today();
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.repertory.InventoryChangeActivity.InventoryChangeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.store();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.repertory.InventoryChangeActivity.InventoryChangeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.thirtyDay();
                }
                break;
            }
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.repertory.InventoryChangeActivity.InventoryChangeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.custom();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalData
        flag 1 (0x2L): dayType
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
