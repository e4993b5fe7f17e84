/*
 * Binds the change-record statement screen. It turns an InventoryChangeBean into four signed count
 * labels, highlights one of five period buttons from an integer day type, and sends six clicks to
 * a ChangeRecordStatementHandler. Each setter stores its value, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views they cover, with bit 0x8 forcing every group. Click listeners are
 * attached only on the full pass and read mHandler when a click arrives, so a later handler change
 * needs no rewiring.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ActivityChangeRecordStatementBindingImpl extends ActivityChangeRecordStatementBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because the layout includes no other layouts. sViewsWithIds gives the
     * binding-array slot, 11 to 17, for each view found by resource id; slots 0 to 10 are filled
     * from views that carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.fast_btn_layout, 12);
        sViewsWithIds.put(R.id.statement_bar, 13);
        sViewsWithIds.put(R.id.statement_bar_line, 14);
        sViewsWithIds.put(R.id.statement_total, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(R.id.statement_list_view, 17);
    }
    // dirty bits: 0x1 totalData, 0x2 dayType, 0x4 handler, 0x8 full rebind
    private long mDirtyFlags = -1L;
    /**
     * The views in slots 0, 1, 7, 8, 9 and 10 are kept as private fields here because the parent
     * class has no field for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.TextView substandardDecreaseView;
    @NonNull
    private final android.widget.TextView stockIncreaseView;
    @NonNull
    private final android.widget.TextView stockDecreaseView;
    @NonNull
    private final android.widget.TextView substandardIncreaseView;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each listener wraps this object with a source id from 1 to 6 and forwards its click to
     * _internalCallbackOnClick, which picks the handler method by that id.
     */
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;

    /**
     * mapBindings walks the inflated tree and fills an array of 18 slots, 0 to 17, before the
     * private constructor reads it.
     */
    public ActivityChangeRecordStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the typed views to the parent with zero observable local fields, then clears each
     * captured view's binding tag before creating the listeners.
     */
    private ActivityChangeRecordStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.custom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.substandardDecreaseView = (android.widget.TextView) bindings[10];
        this.substandardDecreaseView.setTag(null);
        this.stockIncreaseView = (android.widget.TextView) bindings[7];
        this.stockIncreaseView.setTag(null);
        this.stockDecreaseView = (android.widget.TextView) bindings[8];
        this.stockDecreaseView.setTag(null);
        this.substandardIncreaseView = (android.widget.TextView) bindings[9];
        this.substandardIncreaseView.setTag(null);
        this.sevenDay.setTag(null);
        this.thirtyDay.setTag(null);
        this.today.setTag(null);
        this.yesterday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback106 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 6);
        mCallback102 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        // invalidateAll must come after the listeners exist, because the full pass it schedules
        // attaches mCallback101 to mCallback106 to the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 alone instead of ORing it in; every mask tested in
     * executeBindings includes 0x8, so all view groups are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter or invalidateAll until the next executeBindings zeroes the flags.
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
     * Routes a value by its binding id to the matching setter: 108 to setTotalData, 22 to
     * setDayType and 38 to setHandler, the same ids those setters pass to notifyPropertyChanged.
     * An unknown id stores nothing and returns false, and a value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setTotalData((com.android.app.haidaishop.bus.repertory.bean.InventoryChangeBean) variable);
        }
        else if (22 == variableId) {
            setDayType((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.repertory.ChangeRecordStatementActivity.ChangeRecordStatementHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested through mask 0x9, which refreshes the four count labels; a null bean is
     * accepted and shown as zero counts.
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
     * Bit 0x2 is tested through mask 0xa, which recomputes the selected period button.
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
     * A new handler takes effect on the next click, because _internalCallbackOnClick reads
     * mHandler at that moment and not a value captured at bind time.
     */
    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.repertory.ChangeRecordStatementActivity.ChangeRecordStatementHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * The parent was given zero observable local fields, so there is nothing to watch and no
     * change is ever reported from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a setter that runs while views are
        // being updated sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalDataSubstandardDecreaseView = null;
        java.lang.String totalDataStockIncreaseView = null;
        java.lang.String totalDataStockDecreaseView = null;
        java.lang.String totalDataSubstandardIncreaseView = null;
        com.android.app.haidaishop.bus.repertory.bean.InventoryChangeBean totalData = mTotalData;
        int totalDataStockIncrease = 0;
        int totalDataStockDecrease = 0;
        int totalDataSubstandardIncrease = 0;
        int totalDataSubstandardDecrease = 0;
        java.lang.Integer dayType = mDayType;
        boolean dayTypeInt0 = false;
        boolean dayTypeInt1 = false;
        boolean dayTypeInt2 = false;
        boolean dayTypeInt3 = false;
        boolean dayTypeInt4 = false;
        com.android.app.haidaishop.bus.repertory.ChangeRecordStatementActivity.ChangeRecordStatementHandler handler = mHandler;

        // Runs when totalData changed or on a full pass; a null bean leaves every count at 0,
        // which gives the labels "-0", "-0", "+0/" and "+0/".
        if ((dirtyFlags & 0x9L) != 0) {
            if (totalData != null) {
                totalDataStockDecrease = totalData.getStockDecrease();
                totalDataSubstandardIncrease = totalData.getSubstandardIncrease();
                totalDataSubstandardDecrease = totalData.getSubstandardDecrease();
                totalDataStockIncrease = totalData.getStockIncrease();
            }
            // increases are shown with "+", decreases with "-"; the first of each pair ends with "/"
            totalDataStockDecreaseView = "-" + java.lang.Math.abs(totalDataStockDecrease);
            totalDataSubstandardDecreaseView = "-" + java.lang.Math.abs(totalDataSubstandardDecrease);
            totalDataStockIncreaseView = ("+" + totalDataStockIncrease) + "/";
            totalDataSubstandardIncreaseView = ("+" + java.lang.Math.abs(totalDataSubstandardIncrease)) + "/";
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null dayType into 0, which selects the today button. The values 0
            // to 4 map to today, yesterday, sevenDay, thirtyDay and custom, and any other number
            // leaves all five flags false.
            int dayTypeValue = ViewDataBinding.safeUnbox(dayType);
            dayTypeInt2 = dayTypeValue == 2;
            dayTypeInt1 = dayTypeValue == 1;
            dayTypeInt4 = dayTypeValue == 4;
            dayTypeInt0 = dayTypeValue == 0;
            dayTypeInt3 = dayTypeValue == 3;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.custom, dayTypeInt4);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.sevenDay, dayTypeInt2);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.thirtyDay, dayTypeInt3);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.today, dayTypeInt0);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.yesterday, dayTypeInt1);
        }
        // The listeners depend on no variable, so only the full-rebind bit attaches them: back 1,
        // today 2, yesterday 3, sevenDay 4, thirtyDay 5, custom 6.
        if ((dirtyFlags & 0x8L) != 0) {
            this.custom.setOnClickListener(mCallback106);
            this.backImage.setOnClickListener(mCallback101);
            this.sevenDay.setOnClickListener(mCallback104);
            this.thirtyDay.setOnClickListener(mCallback105);
            this.today.setOnClickListener(mCallback102);
            this.yesterday.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // setStockCountColor receives the raw signed count, while setText receives the
            // formatted label.
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.substandardDecreaseView, totalDataSubstandardDecrease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.substandardDecreaseView, totalDataSubstandardDecreaseView);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.stockIncreaseView, totalDataStockIncrease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockIncreaseView, totalDataStockIncreaseView);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.stockDecreaseView, totalDataStockDecrease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockDecreaseView, totalDataStockDecreaseView);
            com.android.app.haidaishop.adapter.BindAdapter.setStockCountColor(this.substandardIncreaseView, totalDataSubstandardIncrease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.substandardIncreaseView, totalDataSubstandardIncreaseView);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.android.app.haidaishop.bus.repertory.ChangeRecordStatementActivity.ChangeRecordStatementHandler handler = mHandler;



        // Dispatches by the source id given to each listener in the constructor. handler is a
        // local copy of mHandler and each case checks it for null, so a click before setHandler,
        // or after the handler is cleared, does nothing. An id outside 1 to 6 matches no case and
        // is ignored.
        switch(sourceId) {
            case 1: {
                // handler.back()
                handlerJavaLangObjectNull = ((handler) != (null));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.back();
                }
                break;
            }
            case 2: {
                // handler.today()
                handlerJavaLangObjectNull = ((handler) != (null));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.today();
                }
                break;
            }
            case 4: {
                // handler.sevenDay()
                handlerJavaLangObjectNull = ((handler) != (null));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.sevenDay();
                }
                break;
            }
            case 5: {
                // handler.thirtyDay()
                handlerJavaLangObjectNull = ((handler) != (null));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.thirtyDay();
                }
                break;
            }
            case 6: {
                // handler.custom()
                handlerJavaLangObjectNull = ((handler) != (null));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.custom();
                }
                break;
            }
            case 3: {
                // handler.yesterday()
                handlerJavaLangObjectNull = ((handler) != (null));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.yesterday();
                }
                break;
            }
        }
    }
}
