/*
 * Drives the stock-control bottom bar from a StorageViewModel. It observes the model's
 * notifyShopCar LiveData and writes counts, labels, enablement and visibility into the bar's
 * views. setViewModel, invalidateAll and LiveData changes each set a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, reads the model and the
 * cart bean once, and then updates the views in groups chosen by the bits. The model bit and the
 * invalidate bit drive the isChange visibility toggles. Any of bits 0–2 refreshes the texts, the
 * badge, and the submit button's state.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class LayoutStockControlBottomBindingImpl extends LayoutStockControlBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The five id-only views go to slots 10–14, after slots
        // 0–9, which hold views that receive expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.control_btn, 10);
        sViewsWithIds.put(R.id.style_unit, 11);
        sViewsWithIds.put(R.id.goods_num_change_text, 12);
        sViewsWithIds.put(R.id.goods_num_unit, 13);
        sViewsWithIds.put(R.id.price_total, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutStockControlBottomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0–9 for expression views and 10–14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutStockControlBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is local field 0, which holds the notifyShopCar LiveData
        // registration. For example, bindings[5] becomes addMinusLayout and bindings[0], the root,
        // becomes shopcarLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.addMinusLayout.setTag(null);
        this.addNum.setTag(null);
        this.countText.setTag(null);
        this.goodsNum.setTag(null);
        // mboundView1 and mboundView4 have no public field but still receive values: mboundView1
        // shows the red count, and mboundView4 shows the same style/goods text as countText.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.minusNum.setTag(null);
        this.shopcarLayout.setTag(null);
        this.styleNum.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so a full invalidation makes the
                // next pass run every update group.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 112 is accepted and routed to setViewModel. Any other id returns false, telling
        // the caller that this binding has no such variable.
        if (112 == variableId) {
            setViewModel((com.android.app.haidaishop.mvvm.viewmodel.StorageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.app.haidaishop.mvvm.viewmodel.StorageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x6 as well as 0x7, so replacing the model re-reads isChange as well
            // as the cart values.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 112, that setVariable routes to this setter.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the notifyShopCar LiveData registered in executeBindings. No
                // other local field exists.
                return onChangeViewModelNotifyShopCar((androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.repertory.bean.StorageShopCarBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotifyShopCar(androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.repertory.bean.StorageShopCarBean> ViewModelNotifyShopCar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is in 0x7 but not 0x6, so a cart change refreshes
        // the texts and button but does not re-read isChange.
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
        // Copying and then clearing under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with one model even if setViewModel runs
        // concurrently.
        com.android.app.haidaishop.mvvm.viewmodel.StorageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.android.app.haidaishop.bus.repertory.bean.StorageShopCarBean> viewModelNotifyShopCar = null;
        com.android.app.haidaishop.bus.repertory.bean.StorageShopCarBean viewModelNotifyShopCarValue = null;
        int viewModelNotifyShopCarValueGoodsCount = 0;
        int viewModelNotifyShopCarValueAddCount = 0;
        int viewModelNotifyShopCarValueMinusCount = 0;
        int viewModelNotifyShopCarValueRedCount = 0;
        int viewModelNotifyShopCarValueStyleCount = 0;
        java.lang.String viewModelNotifyShopCarValueBtnStr = null;
        java.lang.String addCountText = null;
        java.lang.String minusCountText = null;
        java.lang.String goodsCountText = null;
        java.lang.String redCountText = null;
        java.lang.String styleCountText = null;
        java.lang.String styleAndGoodsCountText = null;
        boolean goodsCountPositive = false;
        boolean redCountZero = false;
        float submitAlpha = 0.0f;
        boolean viewModelIsChange = false;
        boolean viewModelIsChangeNot = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notifyShopCar
                    viewModelNotifyShopCar = viewModel.getNotifyShopCar();
                }
                // Points local field 0 at the current model's LiveData, so a replaced model's old
                // LiveData stops reaching onFieldChange. With a null model the LiveData passed in
                // is null.
                updateLiveDataRegistration(0, viewModelNotifyShopCar);

                if (viewModelNotifyShopCar != null) {
                    // read viewModel.notifyShopCar.getValue()
                    viewModelNotifyShopCarValue = viewModelNotifyShopCar.getValue();
                }

                // If the model, the LiveData or its value is null, the counts stay 0 and the
                // button text stays null. The bar then shows zeros, passes true to setViewGone for
                // the badge, and disables submit.
                if (viewModelNotifyShopCarValue != null) {
                    viewModelNotifyShopCarValueGoodsCount = viewModelNotifyShopCarValue.getGoodsCount();
                    viewModelNotifyShopCarValueAddCount = viewModelNotifyShopCarValue.getAddCount();
                    viewModelNotifyShopCarValueBtnStr = viewModelNotifyShopCarValue.getBtnStr();
                    viewModelNotifyShopCarValueMinusCount = viewModelNotifyShopCarValue.getMinusCount();
                    viewModelNotifyShopCarValueRedCount = viewModelNotifyShopCarValue.redCount();
                    viewModelNotifyShopCarValueStyleCount = viewModelNotifyShopCarValue.getStyleCount();
                }

                // Converts each count to text; for example, a goods count of 3 becomes "3".
                goodsCountText = "" + viewModelNotifyShopCarValueGoodsCount;
                goodsCountPositive = viewModelNotifyShopCarValueGoodsCount > 0;
                redCountZero = viewModelNotifyShopCarValueRedCount == 0;
                redCountText = "" + viewModelNotifyShopCarValueRedCount;
                styleCountText = "" + viewModelNotifyShopCarValueStyleCount;

                if ((dirtyFlags & 0x7L) != 0) {
                    if (goodsCountPositive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // submit is dimmed while the cart holds no goods
                submitAlpha = goodsCountPositive ? 1.0f : 0.5f;
                // Each count gets a fixed prefix. The minus count goes through Math.abs, so -2 and
                // 2 both render as the prefix followed by 2.
                addCountText = "\u589e\u52a0" + viewModelNotifyShopCarValueAddCount;
                minusCountText = "\u51cf\u5c11" + Math.abs(viewModelNotifyShopCarValueMinusCount);
                // Joins the style and goods counts with fixed unit suffixes. For example, style 2
                // and goods 5 give 2, the first suffix, a space, 5, and then the second suffix.
                styleAndGoodsCountText = viewModelNotifyShopCarValueStyleCount + "\u6b3e " + viewModelNotifyShopCarValueGoodsCount + "\u4ef6";

                // isChange is read only when the model bit or the invalidate bit is set. After a
                // cart-only change the block at the next 0x6 check is skipped, so the toggled
                // views keep their previous state.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isChange()
                        viewModelIsChange = viewModel.isChange();
                    }
                    viewModelIsChangeNot = !viewModelIsChange;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // addMinusLayout and mboundView4 receive the negated isChange, while countText
            // receives isChange itself, so the two groups switch in opposite directions.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.addMinusLayout, viewModelIsChangeNot);
            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.countText, viewModelIsChange);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView4, viewModelIsChangeNot);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addNum, addCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, styleAndGoodsCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNum, goodsCountText);
            // The badge receives redCountZero, so a count of 0 hides it through setViewGone. Its
            // text is set either way.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView1, redCountZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, redCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, styleAndGoodsCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minusNum, minusCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleNum, styleCountText);
            // Submit is enabled only when the goods count is above 0, which matches the alpha
            // chosen earlier.
            this.submit.setEnabled(goodsCountPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, viewModelNotifyShopCarValueBtnStr);
            // View.setAlpha is available from API level 11, so the alpha is applied only on such
            // builds.
            if(getBuildSdkInt() >= 11) {
                this.submit.setAlpha(submitAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notifyShopCar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.notifyShopCar.getValue().getGoodsCount() > 0 ? 1.0f : 0.5f
        flag 4 (0x10L): viewModel.notifyShopCar.getValue().getGoodsCount() > 0 ? 1.0f : 0.5f
    flag mapping end*/
}
