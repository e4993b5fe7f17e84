/*
 * Shows a bottom dialog with one page and one tab per customer found in the activity-scoped
 * DirectDeliveryVModel's customerSelectedGoodsMap. Page ids come from the map's keys and tab
 * labels from its DeliveryGoodsSummaryNodeBean values, so the two lists line up position by
 * position. Clearing the current customer first asks for confirmation. It then sends a
 * ShopCarEvent with deliveryNum 0 to the view model's shopCarEventObserver for every sale order
 * under that customer's goods, and removes the page. Removing the last page dismisses the dialog.
 */
package com.android.app.haidaishop.bus.delivery.fragment;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.adapter.CustomerPagerAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSummaryNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.ShopCarEvent;
import com.android.app.haidaishop.databinding.DialogDeliveryShopCarBinding;
import com.android.app.haidaishop.mvvm.viewmodel.DirectDeliveryVModel;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送购物车
 */
public class DeliveryShopCar extends DialogFragment {

    /**
     * view
     */
    private DialogDeliveryShopCarBinding mBinding;
    /**
     * parent
     */
    private DirectDeliveryVModel mParentVModel;
    /**
     * 容器适配器
     */
    private CustomerPagerAdapter mAdapter;
    /**
     * 客户昵称
     */
    private final List<String> mCustomerNames = new ArrayList<>();
    /**
     * 页面切换监听
     */
    private final ViewPager2.OnPageChangeCallback mPagerChangeCallback = new ViewPager2.OnPageChangeCallback() {
        // Makes the tab at the selected position bold and every other tab plain. This relies on
        // each tab's custom view being the TextView built by createTabView.
        @Override
        public void onPageSelected(int position) {
            for (int i = 0, length = mBinding.tlTab.getTabCount(); i < length; ++i) {
                TabLayout.Tab tabItem = mBinding.tlTab.getTabAt(i);
                TextView tabView = (TextView) tabItem.getCustomView();
                tabView.setTypeface(tabItem.getPosition() == position
                                            ? Typeface.DEFAULT_BOLD
                                            : Typeface.DEFAULT);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_delivery_shop_car, container, false);
        // The provider is scoped to the activity, so this fragment shares the selection map and
        // the event observer with anything else that gets the view model from the same activity.
        mParentVModel = new ViewModelProvider(requireActivity()).get(DirectDeliveryVModel.class);

        // initDialogStyle reads getDialog() and dereferences it, so the fragment must be shown as
        // a dialog.
        initDialogStyle();
        initView();

        return mBinding.getRoot();
    }

    private void initView() {

        // Page position i holds the i-th key, and the adapter is built from this list.
        List<Long> customerIdList = new ArrayList<>(mParentVModel.customerSelectedGoodsMap.keySet());

        List<BaseNode> selectedGoodsNodes = new ArrayList<>(mParentVModel.customerSelectedGoodsMap.values());
        // Names are collected in value order. A value that is not a DeliveryGoodsSummaryNodeBean
        // is skipped, which would shift every later name against its customer id.
        for (BaseNode data : selectedGoodsNodes) {

            if (!(data instanceof DeliveryGoodsSummaryNodeBean)) {
                continue;
            }

            String customerName = ((DeliveryGoodsSummaryNodeBean) data).customerName;

            mCustomerNames.add(customerName);
        }

        mAdapter = new CustomerPagerAdapter(this, customerIdList);
        mBinding.vpContainer.setAdapter(mAdapter);
        // The mediator calls createTabView for each position to label that page's tab.
        new TabLayoutMediator(mBinding.tlTab, mBinding.vpContainer, (tab, position) -> tab.setCustomView(createTabView(position))).attach();
        mBinding.vpContainer.registerOnPageChangeCallback(mPagerChangeCallback);

        mBinding.setHandle(new ClickHandle());
        // The customer count bound to the layout is kept in step by removeCustomerPager.
        mBinding.setCustomerCount(customerIdList.size());
    }

    private View createTabView(int position) {
        TextView tabView = new TextView(requireContext());
        // 设置颜色选择器
        int[][] states = {{android.R.attr.state_selected}, new int[]{}};
        int[] colors = {ContextCompat.getColor(requireContext(), R.color.color_333333), ContextCompat.getColor(requireContext(), R.color.color_999999)};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        tabView.setText(mCustomerNames.get(position));
        // This overload of setTextSize takes scaled pixels (sp).
        tabView.setTextSize(28.0f);
        // A long name stays on one line at most 6 ems wide and is cut with an ellipsis at the end.
        tabView.setMaxEms(6);
        tabView.setSingleLine();
        tabView.setEllipsize(TextUtils.TruncateAt.END);
        tabView.setTextColor(colorStateList);

        return tabView;
    }

    private void initDialogStyle() {
        Dialog dialog = getDialog();
        // 基本样式
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.top_radius);
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        // Removing the decor view's padding lets the content fill the full window width set below.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // 高度和位置
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog is 87% of the screen height. For example, a 2000 px tall screen gives
        // (int)(2000 * 0.87) = 1740 px.
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.87d);
        dialog.getWindow().setAttributes(params);
    }

    // 显示删除确认弹框
    private void showDeleteConfirmDialog() {
        new ConfirmDialog.Builder(requireContext())
                .setTitle("提-示")
                .setContent("确定清空当前客户及选择\n的货品吗？", R.color.color_333333)
                .setPositiveButton("清空", R.color.color_FF3715)
                .setOnPositiveListener(dialog -> {
                    // The customer is cleared before the confirm dialog is dismissed.
                    innerClearCustomer();
                    dialog.dismiss();
                })
                .create()
                .show((int) getResources().getDimension(R.dimen.dp_360));
    }

    /**
     * 移除当前客户页面，全部移除后关闭弹框
     */
    public void removeCustomerPager() {
        // 移除列表数据
        int currentPosition = mBinding.vpContainer.getCurrentItem();
        // The same index is removed from both the id list and the name list so they stay aligned.
        // notifyItemRemoved lets the pager and its tabs drop that page.
        mAdapter.getData().remove(currentPosition);
        mCustomerNames.remove(currentPosition);
        mAdapter.notifyItemRemoved(currentPosition);

        mBinding.setCustomerCount(mAdapter.getData().size());

        // Once no customer is left there is nothing to show, so the dialog closes itself.
        if (mAdapter.getData().size() == 0) {
            dismiss();
        }
    }

    /**
     * 清空当前选择客户的货品并移除其页面
     */
    private void innerClearCustomer() {
        int currentPosition = mBinding.vpContainer.getCurrentItem();
        // The id is read before removeCustomerPager drops it from the adapter's data.
        long customerId = (long) mAdapter.getData().get(currentPosition);

        // 通知父页面更新选择数据
        updateSelectedData(customerId);

        // The update below only starts an asynchronous stream, so the page is removed before its
        // events reach the view model.
        removeCustomerPager();
    }

    /**
     * 更新已选择的订单
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void updateSelectedData(long customerId) {

        // A customer with no map entry sends no events, but the caller still removes the page.
        BaseNode selectedGoodsNode = mParentVModel.customerSelectedGoodsMap.get(customerId);
        if (selectedGoodsNode == null) {
            return;
        }

        // The goods children are walked on the io scheduler, and each GoodsInfoNodeBean is
        // expanded into its events. The events are passed to shopCarEventObserver.setValue on the
        // main thread. The subscription is bound to this fragment through
        // DisposeUtils.autoDispose, and errors are only printed.
        Observable.fromIterable(selectedGoodsNode.getChildNode()).subscribeOn(Schedulers.io())
                .filter(data -> data instanceof GoodsInfoNodeBean)
                .map(data -> (GoodsInfoNodeBean) data)
                .flatMap(this::buildUpdateInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mParentVModel.shopCarEventObserver::setValue)
                .as(DisposeUtils.autoDispose(this))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Emits one event per SaleOrderInfoNodeBean child, carrying the goods id and that order's
     * customer and order ids. For example, a goods with three sale orders yields three events,
     * each with deliveryNum 0.
     */
    private Observable<ShopCarEvent> buildUpdateInfo(final GoodsInfoNodeBean goodsInfoBean) {
        return Observable.fromIterable(goodsInfoBean.children)
                .filter(data -> data instanceof SaleOrderInfoNodeBean)
                .map(data -> (SaleOrderInfoNodeBean) data)
                .map(saleOrderInfoBean -> {
                    ShopCarEvent event = new ShopCarEvent();
                    event.goodsId = goodsInfoBean.goodsId;
                    event.customerId = saleOrderInfoBean.customerId;
                    event.orderSaleGoodsId = saleOrderInfoBean.orderSaleGoodsId;
                    event.deliveryNum = 0;
                    event.orderSaleId = saleOrderInfoBean.orderSaleId;
                    return event;
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mBinding is still referenced after the view is destroyed, so the callback is removed
        // here to stop page changes from reaching stale tabs.
        mBinding.vpContainer.unregisterOnPageChangeCallback(mPagerChangeCallback);
    }

    /**
     * The layout calls these handlers through setHandle in initView. Clearing goes through the
     * confirm dialog rather than clearing directly.
     */
    public class ClickHandle {
        public void actionClose() {
            dismiss();
        }

        public void actionClear() {
            showDeleteConfirmDialog();
        }
    }
}
