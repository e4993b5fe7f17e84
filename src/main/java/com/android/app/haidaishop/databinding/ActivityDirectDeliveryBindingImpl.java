/*
 * Binds a direct-delivery screen's layout to a DirectDeliveryVModel, a click handle and an edit
 * flag, keeping the views' text, visibility and tab styles in step with the view model's
 * observables. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, reads each changed source and writes only
 * the views whose mask overlaps the snapshot. Eight click listeners made in the constructor all
 * route through _internalCallbackOnClick, which forwards to the handle by listener id. The
 * constructor ends with invalidateAll, so the first pass binds every view and registers every
 * observer.
 */
package com.android.app.haidaishop.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.generated.callback.OnClickListener;
import com.android.app.haidaishop.mvvm.viewmodel.DirectDeliveryVModel;

/**
 * @Description : 直发配货
 */
public class ActivityDirectDeliveryBindingImpl extends ActivityDirectDeliveryBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 17 to 22 of the bindings array that mapBindings fills; the
     * other slots, 0 to 16, are the views the constructor casts by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_tab_container, 17);
        sViewsWithIds.put(R.id.ll_filter, 18);
        sViewsWithIds.put(R.id.fl_container, 19);
        sViewsWithIds.put(R.id.fl_shop_car_container, 20);
        sViewsWithIds.put(R.id.cl_bottom, 21);
        sViewsWithIds.put(R.id.guide_line, 22);
    }

    /**
     * One bit per source: 0x1 to 0x20 for the six observables (customerCount,
     * totalDeliveryNumObservable, currentPageIndex and the three group titles), 0x40 vm, 0x80
     * handle, 0x100 isEdit, 0x200 rebind everything. It starts at -1 so every bit reads as dirty
     * until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;
    /**
     * These views have no public field in the base binding, so they are held here after being
     * taken from the bindings array.
     */
    private final TextView filterGoodsView;
    private final TextView filterCustomerView;
    private final ConstraintLayout shopCarLayout;
    private final TextView totalDeliveryNumView;
    private final TextView tvCustomerCount;
    private final TextView totalDeliveryTextView;
    private final Button tvGoToDelivery;
    private final Group editGroup;
    private final TextView tvEditHint;

    // listeners
    private final View.OnClickListener groupBySaleOrderCallback;
    /**
     * Each callback carries a fixed id, from 1 to 8, that selects a case in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener groupByGoodsCallback;
    private final View.OnClickListener filterByCustomerCallback;
    private final View.OnClickListener groupByCustomerCallback;
    private final View.OnClickListener shopCallback;
    private final View.OnClickListener filterByGoodsCallback;
    private final View.OnClickListener deliveryCallback;
    private final View.OnClickListener backCallback;

    /**
     * mapBindings walks the inflated root and fills an array of 23 slots, which the private
     * constructor then splits into typed fields.
     */
    public ActivityDirectDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices used here must match those filled by mapBindings and sViewsWithIds; a wrong
     * index would cast the wrong view.
     */
    private ActivityDirectDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observables it will track, matching the local field
        // ids 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[21]
            , (ConstraintLayout) bindings[17]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[20]
            , (Guideline) bindings[22]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clearing each view's tag removes the marker used to find it during mapping.
        this.back.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterGoodsView = (TextView) bindings[10];
        this.filterGoodsView.setTag(null);
        this.filterCustomerView = (TextView) bindings[11];
        this.filterCustomerView.setTag(null);
        this.shopCarLayout = (ConstraintLayout) bindings[12];
        this.shopCarLayout.setTag(null);
        this.totalDeliveryNumView = (TextView) bindings[13];
        this.totalDeliveryNumView.setTag(null);
        this.tvCustomerCount = (TextView) bindings[14];
        this.tvCustomerCount.setTag(null);
        this.totalDeliveryTextView = (TextView) bindings[15];
        this.totalDeliveryTextView.setTag(null);
        this.tvGoToDelivery = (Button) bindings[16];
        this.tvGoToDelivery.setTag(null);
        this.editGroup = (Group) bindings[8];
        this.editGroup.setTag(null);
        this.tvEditHint = (TextView) bindings[9];
        this.tvEditHint.setTag(null);
        this.tvCustomerBubble.setTag(null);
        this.tvGoodsBubble.setTag(null);
        this.tvGroupByCustomer.setTag(null);
        this.tvGroupByGoods.setTag(null);
        this.tvGroupBySaleOrder.setTag(null);
        this.tvSaleBubble.setTag(null);
        // Marks the root as owned by this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        groupByGoodsCallback = new OnClickListener(this, 2);
        // Creation order does not matter; only the id passed to each OnClickListener decides which
        // handle method runs.
        backCallback = new OnClickListener(this, 1);
        filterByCustomerCallback = new OnClickListener(this, 6);
        filterByGoodsCallback = new OnClickListener(this, 5);
        groupBySaleOrderCallback = new OnClickListener(this, 3);
        deliveryCallback = new OnClickListener(this, 8);
        shopCallback = new OnClickListener(this, 7);
        groupByCustomerCallback = new OnClickListener(this, 4);
        // Schedules the first bind with every view and observer included.
        invalidateAll();
    }

    /**
     * Setting only 0x200 is enough for a full pass, because every mask in executeBindings includes
     * 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one from a setter or an observable change, counts as a pending bind.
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
     * The ids matched here are the same ones each setter passes to notifyPropertyChanged. An
     * unknown id returns false and leaves all state as it was.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setVm((DirectDeliveryVModel) variable);
        }
        else if (37 == variableId) {
            setHandle((DirectDeliveryActivity.ClickHandle) variable);
        }
        else if (54 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the next executeBindings reads the new vm. Bit
     * 0x40 is in masks 0x241 through 0x260, so a new vm rereads all six observables.
     */
    @Override
    public void setVm(DirectDeliveryVModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in no view mask, because the click cases read mHandle only when a click happens.
     * A new handle therefore takes effect at once, with no view rewritten.
     */
    @Override
    public void setHandle(DirectDeliveryActivity.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in mask 0x300, which drives only the edit group and the edit hint.
     */
    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings (0 to 5). The cast in each case relies on that slot always holding the same
     * observable type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCustomerCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmTotalDeliveryNumObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmCurrentPageIndex((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeVmGroupBySaleOrderTitle((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeVmGroupByCustomerTitle((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeVmGroupByGoodsTitle((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the source dirty; any other id returns false and no rebind
     * follows. The five handlers below follow the same rule with their own bit.
     */
    private boolean onChangeVmCustomerCount(ObservableInt VmCustomerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which feeds mask 0x242 (total delivery number and total text).
     */
    private boolean onChangeVmTotalDeliveryNumObservable(ObservableField<String> VmTotalDeliveryNumObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which feeds mask 0x244 and so restyles all three tabs.
     */
    private boolean onChangeVmCurrentPageIndex(MutableLiveData<Integer> VmCurrentPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which feeds mask 0x248 (sale-order bubble).
     */
    private boolean onChangeVmGroupBySaleOrderTitle(MutableLiveData<Integer> VmGroupBySaleOrderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which feeds mask 0x250 (customer bubble).
     */
    private boolean onChangeVmGroupByCustomerTitle(MutableLiveData<Integer> VmGroupByCustomerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which feeds mask 0x260 (goods bubble).
     */
    private boolean onChangeVmGroupByGoodsTitle(MutableLiveData<Integer> VmGroupByGoodsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes every value for the dirty masks, then writes views
     * under the same masks. Each mask is a source bit plus 0x40 (vm) and 0x200 (all).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so one pass uses a single consistent vm and edit flag.
        DirectDeliveryVModel vm = mVm;
        boolean isEdit = mIsEdit;
        boolean vmCustomerCountIsZero = false;
        String vmCustomerCountText = null;
        String vmTotalDeliveryNum = null;
        String vmTotalDeliveryText = null;
        boolean goodsTabChecked = false;
        boolean saleOrderTabChecked = false;
        boolean customerTabChecked = false;
        boolean goodsTabClickable = false;
        boolean saleOrderTabClickable = false;
        boolean customerTabClickable = false;
        Drawable goodsTabDrawable = null;
        Drawable saleOrderTabDrawable = null;
        Drawable customerTabDrawable = null;
        int goodsTabColor = 0;
        int saleOrderTabColor = 0;
        int customerTabColor = 0;
        String saleBubbleText = null;
        String customerBubbleText = null;
        String goodsBubbleText = null;
        boolean notEditing = false;

        // Example: mask 0x241 = 0x200 | 0x40 | 0x1, so this runs on a full rebind, a new vm or a
        // customerCount change.
        if ((dirtyFlags & 0x241L) != 0) {
                ObservableInt vmCustomerCount = null;
                if (vm != null) {
                    // read vm.customerCount
                    vmCustomerCount = vm.customerCount;
                }
                // Registers slot 0 on whatever observable the current vm holds, so later changes
                // to it reach onChangeVmCustomerCount. A null vm leaves the count at 0.
                updateRegistration(0, vmCustomerCount);

                int customerCount = 0;
                if (vmCustomerCount != null) {
                    // read vm.customerCount.get()
                    customerCount = vmCustomerCount.get();
                }

                // read vm.customerCount.get() == 0
                vmCustomerCountIsZero = customerCount == 0;
                // read (vm.customerCount.get()) + ("个客户")
                vmCustomerCountText = customerCount + "个客户";
        }
        // With a null vm or a null value, vmTotalDeliveryNum stays null, and the string
        // concatenation below turns it into the text null.
        if ((dirtyFlags & 0x242L) != 0) {
                ObservableField<String> vmTotalDeliveryNumObservable = null;
                if (vm != null) {
                    // read vm.totalDeliveryNumObservable
                    vmTotalDeliveryNumObservable = vm.totalDeliveryNumObservable;
                }
                updateRegistration(1, vmTotalDeliveryNumObservable);

                if (vmTotalDeliveryNumObservable != null) {
                    // read vm.totalDeliveryNumObservable.get()
                    vmTotalDeliveryNum = vmTotalDeliveryNumObservable.get();
                }

                // read ("合计发") + (vm.totalDeliveryNumObservable.get())
                vmTotalDeliveryText = "合计发" + vmTotalDeliveryNum;
        }
        // Recomputes all three tabs together, since one page index decides every tab's checked and
        // clickable state.
        if ((dirtyFlags & 0x244L) != 0) {
                MutableLiveData<Integer> vmCurrentPageIndex = null;
                if (vm != null) {
                    // read vm.currentPageIndex
                    vmCurrentPageIndex = vm.currentPageIndex;
                }
                // LiveData is registered through updateLiveDataRegistration rather than
                // updateRegistration; slots 2 to 5 all use it.
                updateLiveDataRegistration(2, vmCurrentPageIndex);

                // safeUnbox turns a null vm, null LiveData or null value into 0, which selects the
                // goods tab.
                int currentPageIndex = ViewDataBinding.safeUnbox(vmCurrentPageIndex != null ? vmCurrentPageIndex.getValue() : null);
                // page 0: group by goods, page 1: group by sale order, page 2: group by customer
                goodsTabClickable = currentPageIndex != 0;
                // Example: index 1 gives saleOrderTabChecked true and saleOrderTabClickable false,
                // while the goods and customer tabs stay unchecked and clickable. An index outside
                // 0 to 2 leaves all three unchecked and clickable.
                customerTabChecked = currentPageIndex == 2;
                saleOrderTabChecked = currentPageIndex == 1;
                customerTabClickable = currentPageIndex != 2;
                saleOrderTabClickable = currentPageIndex != 1;
                goodsTabChecked = currentPageIndex == 0;
                if((dirtyFlags & 0x244L) != 0) {
                    if(customerTabChecked) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x244L) != 0) {
                    if(saleOrderTabChecked) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x244L) != 0) {
                    if(goodsTabChecked) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // A checked tab gets the checked-tab drawable and colour resource, and an
                // unchecked tab gets the other pair. The same rule is repeated for each tab.
                Context customerTabContext = this.tvGroupByCustomer.getContext();
                customerTabDrawable = customerTabChecked ? AppCompatResources.getDrawable(customerTabContext, R.drawable.shape_checked_tab)
                        : AppCompatResources.getDrawable(customerTabContext, R.drawable.shape_unchecked_tab);
                customerTabColor = customerTabChecked ? getColorFromResource(this.tvGroupByCustomer, R.color.color_1678ff)
                        : getColorFromResource(this.tvGroupByCustomer, R.color.color_666666);
                saleOrderTabDrawable = saleOrderTabChecked
                        ? AppCompatResources.getDrawable(this.tvGroupBySaleOrder.getContext(), R.drawable.shape_checked_tab)
                        : AppCompatResources.getDrawable(this.tvGroupBySaleOrder.getContext(), R.drawable.shape_unchecked_tab);
                saleOrderTabColor = saleOrderTabChecked ? getColorFromResource(this.tvGroupBySaleOrder, R.color.color_1678ff)
                        : getColorFromResource(this.tvGroupBySaleOrder, R.color.color_666666);
                // Same choice as the other tabs, written by passing the chosen resource id to a
                // single getDrawable call.
                goodsTabDrawable = AppCompatResources.getDrawable(this.tvGroupByGoods.getContext(),
                        goodsTabChecked ? R.drawable.shape_checked_tab : R.drawable.shape_unchecked_tab);
                goodsTabColor = goodsTabChecked ? getColorFromResource(this.tvGroupByGoods, R.color.color_1678ff)
                        : getColorFromResource(this.tvGroupByGoods, R.color.color_666666);
        }
        // Each bubble reads its own title LiveData and formats it with the format_int_to_string
        // resource.
        if ((dirtyFlags & 0x248L) != 0) {
                MutableLiveData<Integer> vmGroupBySaleOrderTitle = null;
                if (vm != null) {
                    // read vm.groupBySaleOrderTitle
                    vmGroupBySaleOrderTitle = vm.groupBySaleOrderTitle;
                }
                updateLiveDataRegistration(3, vmGroupBySaleOrderTitle);

                // A null vm or LiveData passes a null Integer to the format call.
                Integer vmGroupBySaleOrderTitleGetValue = vmGroupBySaleOrderTitle != null ? vmGroupBySaleOrderTitle.getValue() : null;
                saleBubbleText = this.tvSaleBubble.getResources().getString(R.string.format_int_to_string, vmGroupBySaleOrderTitleGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {
                MutableLiveData<Integer> vmGroupByCustomerTitle = null;
                if (vm != null) {
                    // read vm.groupByCustomerTitle
                    vmGroupByCustomerTitle = vm.groupByCustomerTitle;
                }
                updateLiveDataRegistration(4, vmGroupByCustomerTitle);

                Integer vmGroupByCustomerTitleGetValue = vmGroupByCustomerTitle != null ? vmGroupByCustomerTitle.getValue() : null;
                customerBubbleText = this.tvCustomerBubble.getResources().getString(R.string.format_int_to_string, vmGroupByCustomerTitleGetValue);
        }
        // Unlike the two bubbles above, this read uses an if statement, but the result is the
        // same: null when the vm or LiveData is missing.
        if ((dirtyFlags & 0x260L) != 0) {
                MutableLiveData<Integer> vmGroupByGoodsTitle = null;
                if (vm != null) {
                    // read vm.groupByGoodsTitle
                    vmGroupByGoodsTitle = vm.groupByGoodsTitle;
                }
                updateLiveDataRegistration(5, vmGroupByGoodsTitle);

                Integer vmGroupByGoodsTitleGetValue = null;
                if (vmGroupByGoodsTitle != null) {
                    // read vm.groupByGoodsTitle.getValue()
                    vmGroupByGoodsTitleGetValue = vmGroupByGoodsTitle.getValue();
                }
                goodsBubbleText = this.tvGoodsBubble.getResources().getString(R.string.format_int_to_string, vmGroupByGoodsTitleGetValue);
        }

        // notEditing only needs computing when isEdit is dirty or on a full rebind, the same mask
        // that writes the edit views.
        if ((dirtyFlags & 0x300L) != 0) {
                // read !isEdit
                notEditing = !isEdit;
        }
        // These five listeners never change, so they are attached only on a full rebind. The three
        // tab listeners are attached in the 0x244 block instead, because their clickable state
        // depends on the page.
        if ((dirtyFlags & 0x200L) != 0) {
            this.back.setOnClickListener(backCallback);
            this.filterGoodsView.setOnClickListener(filterByGoodsCallback);
            this.filterCustomerView.setOnClickListener(filterByCustomerCallback);
            this.shopCarLayout.setOnClickListener(shopCallback);
            this.tvGoToDelivery.setOnClickListener(deliveryCallback);
        }
        // Passes true to setViewInvisible on the total number when there are no customers, for
        // example a count of 0. The count text, such as 3 followed by the fixed suffix, is set at
        // the same time.
        if ((dirtyFlags & 0x241L) != 0) {
            BindAdapter.setViewInvisible(this.totalDeliveryNumView, vmCustomerCountIsZero);
            TextViewBindingAdapter.setText(this.tvCustomerCount, vmCustomerCountText);
        }
        // Both views show the same total: one as the bare value, the other with the fixed prefix
        // in front.
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.totalDeliveryNumView, vmTotalDeliveryNum);
            TextViewBindingAdapter.setText(this.totalDeliveryTextView, vmTotalDeliveryText);
        }
        // Exactly one of the two views receives true: the edit group when editing, the edit hint
        // when not.
        if ((dirtyFlags & 0x300L) != 0) {
            BindAdapter.setViewGone(this.editGroup, isEdit);
            BindAdapter.setViewGone(this.tvEditHint, notEditing);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomerBubble, customerBubbleText);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsBubble, goodsBubbleText);
        }
        // Each tab gets bold text, the bottom drawable, the text colour and its click listener
        // from the values computed above.
        if ((dirtyFlags & 0x244L) != 0) {
            BindAdapter.setTextStyleBold(this.tvGroupByCustomer, customerTabChecked);
            TextViewBindingAdapter.setDrawableBottom(this.tvGroupByCustomer, customerTabDrawable);
            this.tvGroupByCustomer.setTextColor(customerTabColor);
            // The current tab is given clickable false, so tapping the tab already shown does not
            // call the handle again.
            ViewBindingAdapter.setOnClick(this.tvGroupByCustomer, groupByCustomerCallback, customerTabClickable);
            BindAdapter.setTextStyleBold(this.tvGroupByGoods, goodsTabChecked);
            TextViewBindingAdapter.setDrawableBottom(this.tvGroupByGoods, goodsTabDrawable);
            this.tvGroupByGoods.setTextColor(goodsTabColor);
            ViewBindingAdapter.setOnClick(this.tvGroupByGoods, groupByGoodsCallback, goodsTabClickable);
            BindAdapter.setTextStyleBold(this.tvGroupBySaleOrder, saleOrderTabChecked);
            TextViewBindingAdapter.setDrawableBottom(this.tvGroupBySaleOrder, saleOrderTabDrawable);
            this.tvGroupBySaleOrder.setTextColor(saleOrderTabColor);
            ViewBindingAdapter.setOnClick(this.tvGroupBySaleOrder, groupBySaleOrderCallback, saleOrderTabClickable);
        }
        // The sale-order bubble is written last, but it shares no view with the other blocks, so
        // the order of writes does not matter.
        if ((dirtyFlags & 0x248L) != 0) {
            TextViewBindingAdapter.setText(this.tvSaleBubble, saleBubbleText);
        }
    }

    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case reads
        // mHandle at click time and does nothing while no handle is set.
        switch(sourceId) {
            // Id 2 belongs to the group-by-goods tab.
            case 2: {
                // handle != null
                boolean handleJavaLangObjectNull2 = false;
                // handle
                com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity.ClickHandle handle = mHandle;

                // The null check lets clicks arrive before setHandle, or after it is given null,
                // without a crash.
                handleJavaLangObjectNull2 = (handle) != (null);
                if (handleJavaLangObjectNull2) {



                    handle.actionGroupByGoods();
                }
                break;
            }
            // Id 1 belongs to the back view.
            case 1: {
                // handle != null
                boolean handleJavaLangObjectNull1 = false;
                // handle
                com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity.ClickHandle handle = mHandle;

                handleJavaLangObjectNull1 = (handle) != (null);
                if (handleJavaLangObjectNull1) {



                    handle.actionFinish();
                }
                break;
            }
            // Id 6 belongs to filterCustomerView.
            case 6: {
                // handle != null
                boolean handleJavaLangObjectNull6 = false;
                // handle
                com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity.ClickHandle handle = mHandle;

                handleJavaLangObjectNull6 = (handle) != (null);
                if (handleJavaLangObjectNull6) {



                    handle.actionFilterByCustomer();
                }
                break;
            }
            // Id 5 belongs to filterGoodsView.
            case 5: {
                // handle != null
                boolean handleJavaLangObjectNull5 = false;
                // handle
                com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity.ClickHandle handle = mHandle;

                handleJavaLangObjectNull5 = (handle) != (null);
                if (handleJavaLangObjectNull5) {



                    handle.actionFilterByGoods();
                }
                break;
            }
            // Id 3 belongs to the group-by-sale-order tab.
            case 3: {
                // handle != null
                boolean handleJavaLangObjectNull3 = false;
                // handle
                com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity.ClickHandle handle = mHandle;

                handleJavaLangObjectNull3 = (handle) != (null);
                if (handleJavaLangObjectNull3) {



                    handle.actionGroupBySaleOrder();
                }
                break;
            }
            // Id 8 belongs to the go-to-delivery button.
            case 8: {
                // handle != null
                boolean handleJavaLangObjectNull8 = false;
                // handle
                com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity.ClickHandle handle = mHandle;

                handleJavaLangObjectNull8 = (handle) != (null);
                if (handleJavaLangObjectNull8) {



                    handle.actionDelivery();
                }
                break;
            }
            // Id 7 belongs to the shop-car layout.
            case 7: {
                // handle != null
                boolean handleJavaLangObjectNull7 = false;
                // handle
                com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity.ClickHandle handle = mHandle;

                handleJavaLangObjectNull7 = (handle) != (null);
                if (handleJavaLangObjectNull7) {



                    handle.actionShop();
                }
                break;
            }
            // Id 4 belongs to the group-by-customer tab.
            case 4: {
                // handle != null
                boolean handleJavaLangObjectNull4 = false;
                // handle
                com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity.ClickHandle handle = mHandle;

                handleJavaLangObjectNull4 = (handle) != (null);
                if (handleJavaLangObjectNull4) {



                    handle.actionGroupByCustomer();
                }
                break;
            }
        }
    }
}
