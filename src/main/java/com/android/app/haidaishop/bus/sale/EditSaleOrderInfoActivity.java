/*
 * Opens an existing sale order for editing inside a CreateOrderFragment. It first loads the order
 * detail, gives it to the view model, and stores isBuy, checkAmount and wipeOffAmount on this
 * activity's intent. It then loads the customer, overwrites the customer's tax with the order's,
 * and puts the fragment into R.id.content. Pressing back asks for confirmation only while the
 * purchase cart holds goods.
 */
package com.android.app.haidaishop.bus.sale;

import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.home.billing.ShopCarHandler;
import com.android.app.haidaishop.bus.home.fragment.CreateOrderFragment;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.databinding.ActivityEditSaleOrderInfoBinding;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CreateOrderViewModelFactory;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

/**
 * 现销编辑加购欠货
 */
public class EditSaleOrderInfoActivity extends MvvmActivity {
    @DataBind
    ActivityEditSaleOrderInfoBinding binding;
    @ViewModel(factory = CreateOrderViewModelFactory.class, repository = CreateOrderRepository.class)
    CreateOrderViewModel viewModel;

    private long customerId; // 客户id

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();

        long orderId = getIntent().getLongExtra("orderId", -1L);
        // Missing extras default to -1 here for both ids.
        customerId = getIntent().getLongExtra("customerId", -1L);
        binding.setHandler(new EditSaleOrderInfoHandler());
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        getOrderDetail(orderId);
    }

    //region ========================================== 网络请求 ===================================================

    /**
     * 获取订单详情
     */
    private void getOrderDetail(long orderId) {
        RetrofitUtils.createOrderService(SaleService.class)
                .saleOrderDetail(orderId)
                .observe(this, new HttpObserver<HttpResult<SaleDetailDo>>() {
                    @Override
                    public void onSuccess(HttpResult<SaleDetailDo> response) {
                        SaleDetailDo data = response.getData();
                        // Edit info is set on the view model before the fragment that shares it is
                        // created.
                        viewModel.setEditOrderInfo(data);
                        viewModel.setCheckAmount(data.checkAmount);
                        // Written to this activity's intent before the customer request starts, so
                        // they are in place before the fragment is added.
                        getIntent().putExtra("isBuy", true);
                        getIntent().putExtra("checkAmount", data.checkAmount);
                        getIntent().putExtra("wipeOffAmount", data.wipeOffAmount);
                        // The customer request starts only after the order arrives, because it
                        // needs the order's tax.
                        getCustomerInfo(orderId, data.tax);
                    }
                }, this);
    }

    /**
     * 获取客户信息
     *
     * @param orderId 订单id
     * @param tax     税率
     */
    private void getCustomerInfo(long orderId, int tax) {
        viewModel.getCustomerInfo(customerId).observe(this, new HttpObserver<HttpResult<StoreCustomerDo>>() {
            @Override
            public void onSuccess(HttpResult<StoreCustomerDo> response) {
                StoreCustomerDo data = response.getData();
                // Replacing the customer's tax makes the fragment start with the rate saved on the
                // order, not the customer's current one.
                data.tax = tax;
                // replace swaps out anything already in R.id.content, so a second success leaves
                // one fragment, not two.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, CreateOrderFragment.newInstance(data, orderId))
                        .commit();
            }
        }, this);
    }

    //endregion

    //region ========================================== 返回提示 ===================================================

    @Override
    public void onBackPressed() {
        // A non-empty purchase cart triggers the confirm dialog, and its submit button finishes
        // the activity.
        if (viewModel.getShopCarData().size() != 0) {
            ClearDialog dialog = ClearDialog.newInstance("", "确定返回吗？返回后本次编辑的内容将会清除", "留在该页", "确认返回", ClearDialog.HIGHLIGHT_CANCEL);
            dialog.setOnSubmitListener(this::finish);
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        } else {
            super.onBackPressed();
        }
    }

    //endregion

    @Override
    protected int helpNum() {
        return 604;
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_edit_sale_order_info;
    }

    /**
     * Only onBack does anything; the three ShopCarHandler overrides have empty bodies, so those
     * actions do nothing on this screen.
     */
    public final class EditSaleOrderInfoHandler extends ShopCarHandler {

        //region ========================================== 点击事件 ===================================================

        /*
         * 返回键
         */
        public void onBack() {
            onBackPressed();
        }

        @Override
        public void onClick() {
        }

        @Override
        public void settleAccounts() {
        }

        @Override
        public void putUp() {
        }
        //endregion
    }
}
