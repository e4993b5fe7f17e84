/*
 * Shows the goods picked for each customer as a panel: a tab row over a ViewPager2 with one page
 * per customer, built from the selection map in the activity-scoped DirectDeliveryVModel. show
 * adds the fragment into a host container and fades it in, and dismiss reverses that. Clearing a
 * customer, after confirmation, sends that customer's sale order lines to the shared view model as
 * events, removes the page, and dismisses once no page is left.
 */
package com.android.app.haidaishop.bus.delivery.fragment;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.delivery.adapter.CustomerPagerAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSummaryNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.ShopCarEvent;
import com.android.app.haidaishop.databinding.FragmentDeliveryShopCarBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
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
 * 已选中商品 弹层
 */
public class ShopCarFragment extends MvvmFragment {

    @DataBind
    FragmentDeliveryShopCarBinding mBinding;

    /**
     * show stores these three values and dismiss reads them, so dismiss does nothing until show
     * has run.
     */
    private ViewGroup mFlContainer;
    private boolean mShowing;
    private FragmentManager mFragmentManager;

    private DirectDeliveryVModel mParentVModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init reads this view model, so it is fetched before the base view creation. Scoping it
        // to the activity shares the selection map with the host screen.
        mParentVModel = new ViewModelProvider(requireActivity(), null).get(DirectDeliveryVModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Holds the tab titles by page index. removeCustomerPager removes the entry at the same index
     * as the adapter data so the two lists stay aligned.
     */
    private final List<String> mCustomerNames = new ArrayList<>();
    private CustomerPagerAdapter mAdapter;

    private final ViewPager2.OnPageChangeCallback mPagerChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // The color state list from createTabView changes only color, so weight is set here:
            // bold for the selected tab, normal for all others.
            final int tabCount = mBinding.tlTab.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                final TabLayout.Tab tabAt = mBinding.tlTab.getTabAt(i);
                ((TextView) tabAt.getCustomView()).setTypeface(tabAt.getPosition() == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    };

    @Override
    protected int layoutResId() {
        return R.layout.fragment_delivery_shop_car;
    }

    @Override
    protected void init() {
        // keySet and values of one map iterate in the same order, so page i gets
        // customerIds.get(i). createTabView looks names up by page index, so each value is
        // expected to be a summary bean.
        final List<Long> customerIds = new ArrayList<>(mParentVModel.customerSelectedGoodsMap.keySet());
        final List<BaseNode> nodes = new ArrayList<>(mParentVModel.customerSelectedGoodsMap.values());
        mCustomerNames.clear();
        for (BaseNode node : nodes) {
            if (node instanceof DeliveryGoodsSummaryNodeBean) {
                final DeliveryGoodsSummaryNodeBean summaryBean = (DeliveryGoodsSummaryNodeBean) node;
                mCustomerNames.add(summaryBean.customerName);
            }
        }
        mAdapter = new CustomerPagerAdapter(this, customerIds);
        mBinding.vpContainer.setAdapter(mAdapter);

        // With autoRefresh on, the mediator rebuilds the tabs when the adapter reports a removal.
        // With smooth scroll off, tapping a tab jumps straight to its page.
        final TabLayoutMediator mediator = new TabLayoutMediator(mBinding.tlTab, mBinding.vpContainer, true, false, (tab, position) -> {
            tab.setCustomView(createTabView(position));
        });
        mediator.attach();
        mBinding.vpContainer.registerOnPageChangeCallback(mPagerChangeCallback);

        mBinding.setHandle(new ClickHandle());
        mBinding.setCustomerCount(customerIds.size());
    }

    private View createTabView(int position) {
        final TextView tv = new TextView(requireContext());
        // The empty state set matches any state, so it must stay last. A selected tab gets
        // color_333333, and every other tab falls through to color_999999.
        final int[][] states = {{android.R.attr.state_selected}, {}};
        final int[] colors = {ContextCompat.getColor(requireContext(), R.color.color_333333), ContextCompat.getColor(requireContext(), R.color.color_999999)};
        final ColorStateList colorStateList = new ColorStateList(states, colors);
        tv.setText(mCustomerNames.get(position));
        // A setTextSize call with no unit is in sp. A name longer than six ems is cut to one line
        // with a trailing ellipsis.
        tv.setTextSize(28);
        tv.setMaxEms(6);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(colorStateList);
        return tv;
    }

    /**
     * rid is the view inside vg that receives the fragment, and a second call while showing is
     * ignored. vg fades from alpha 0 to 1 over 300 ms.
     */
    public void show(ViewGroup vg, int rid, FragmentManager fm) {
        if (mShowing) {
            return;
        }
        vg.setVisibility(View.VISIBLE);
        mShowing = true;
        mFlContainer = vg;
        mFragmentManager = fm;
        final FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.dialog_enter, R.anim.dialog_exit);
        ft.add(rid, this).commit();
        final ObjectAnimator animator = ObjectAnimator.ofFloat(vg, "alpha", 0.0f, 1.0f);
        animator.setDuration(300);
        animator.start();
    }

    public void dismiss() {
        if (mFragmentManager == null || mFlContainer == null) {
            return;
        }
        if (!mShowing) {
            return;
        }
        mShowing = false;
        final FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.dialog_enter, R.anim.dialog_exit);
        ft.remove(this).commit();
        final ObjectAnimator animator = ObjectAnimator.ofFloat(mFlContainer, "alpha", 1.0f, 0.0f);
        animator.setDuration(300);
        animator.start();
        // The container is hidden only after the 300 ms fade, and only if show has not run again
        // in that time, so a quick reopen stays visible.
        new Handler().postDelayed(() -> {
            if (!mShowing) {
                mFlContainer.setVisibility(View.GONE);
            }
        }, 300);
    }

    public boolean isShowing() {
        return mShowing;
    }

    public class ClickHandle {
        public void actionClose() {
            dismiss();
        }

        public void actionClear() {
            showDeleteConfirmDialog();
        }
    }

    private void showDeleteConfirmDialog() {
        new ConfirmDialog.Builder(requireContext())
                .setTitle("提示")
                .setContent("确定清空当前客户及选择\n的货品吗？", R.color.color_333333)
                .setPositiveButton("清空", R.color.color_FF3715)
                .setOnPositiveListener(dialog -> {
                    innerClearCustomer();
                    dialog.dismiss();
                })
                .create()
                .show((int) getResources().getDimension(R.dimen.dp_360));
    }

    /**
     * For example, with three customers and page 1 current, ids and names shrink to two entries
     * and the pager shows the former page 2. Removing the last page dismisses the panel.
     */
    public void removeCustomerPager() {
        final int currentItem = mBinding.vpContainer.getCurrentItem();
        mAdapter.getData().remove(currentItem);
        mCustomerNames.remove(currentItem);
        mAdapter.notifyItemRemoved(currentItem);
        mBinding.setCustomerCount(mAdapter.getData().size());
        if (mAdapter.getData().size() == 0) {
            dismiss();
        }
    }

    private void innerClearCustomer() {
        // The id is read and its events sent before removeCustomerPager, because that method takes
        // the id out of the adapter data.
        final int currentItem = mBinding.vpContainer.getCurrentItem();
        updateSelectedData(mAdapter.getData().get(currentItem));
        removeCustomerPager();
    }

    /**
     * Two goods with three sale orders each give six events. The walk runs on an io thread and
     * delivery happens on the main thread, and autoDispose ties the stream to this fragment. If
     * the customer has no node, nothing is sent.
     */
    private void updateSelectedData(long customerId) {
        final BaseNode baseNode = mParentVModel.customerSelectedGoodsMap.get(customerId);
        if (baseNode == null) {
            return;
        }
        Observable.fromIterable(baseNode.getChildNode())
                .subscribeOn(Schedulers.io())
                .filter(node -> node instanceof GoodsInfoNodeBean)
                .map(node -> (GoodsInfoNodeBean) node)
                .flatMap(this::buildUpdateInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mParentVModel.shopCarEventObserver::setValue)
                .as(DisposeUtils.autoDispose(this))
                .subscribe(Functions.emptyConsumer());
    }

    /**
     * Builds one event per sale order child, with the goods id, the order's customer, sale and
     * sale-goods ids, and a delivery count of zero.
     */
    private Observable<ShopCarEvent> buildUpdateInfo(final GoodsInfoNodeBean goodsInfoBean) {
        return Observable.fromIterable(goodsInfoBean.children)
                .filter(node -> node instanceof SaleOrderInfoNodeBean)
                .map(node -> (SaleOrderInfoNodeBean) node)
                .map(saleOrderInfoBean -> {
                    final ShopCarEvent shopCarEvent = new ShopCarEvent();
                    shopCarEvent.goodsId = goodsInfoBean.goodsId;
                    shopCarEvent.customerId = saleOrderInfoBean.customerId;
                    shopCarEvent.orderSaleGoodsId = saleOrderInfoBean.orderSaleGoodsId;
                    shopCarEvent.deliveryNum = 0;
                    shopCarEvent.orderSaleId = saleOrderInfoBean.orderSaleId;
                    return shopCarEvent;
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in init, so the callback does not keep touching the
        // binding after the view is gone.
        mBinding.vpContainer.unregisterOnPageChangeCallback(mPagerChangeCallback);
    }
}
