/*
 * Edits or creates a cash-sale order that combines a return/owed-goods cart, held by oweViewModel,
 * with an add-purchase cart, held by viewModel. With an orderId extra it loads the order detail
 * and then the customer; without one it loads only the customer. The customer step sets the tax
 * and builds the two tabs. Either view model's calculateNotify reruns pricing, which chains both
 * carts' requests, prices them, and pushes the result into oweViewModel and any open cart dialog.
 * The cart dialog edits both carts through callbacks, and paying saves the order before opening
 * the order info or settlement screen.
 */
package com.android.app.haidaishop.bus.sale;

import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bus.bill_settle.BillSettleDetailActivity;
import com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.billing.dialog.BillingFinishDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.ShopCarDialog;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean;
import com.android.app.haidaishop.bus.sale.dialog.BaseShopCarDialog;
import com.android.app.haidaishop.bus.sale.dialog.OweShopCarDialog;
import com.android.app.haidaishop.bus.sale.fragment.ReturnOweFragment;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.databinding.ActivityEditSaleOrderBinding;
import com.android.app.haidaishop.databinding.TabTitleBinding;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.repository.EditReturnOweRepository;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnOweViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CreateOrderViewModelFactory;
import com.android.app.haidaishop.mvvm.viewmodel.factory.EditReturnOweViewModelFactory;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleAndSaleGoodsDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 现销编辑加购欠货
 */
public class EditSaleOrderActivity extends MvvmActivity implements BaseShopCarDialog.OnDialogClickListener {
    @DataBind
    ActivityEditSaleOrderBinding binding;
    /**
     * Owns the return/owed-goods cart, the order request, the header config, wipe-zero and tax;
     * saveOrder on it sends the order that pay creates.
     */
    @ViewModel(factory = EditReturnOweViewModelFactory.class, repository = EditReturnOweRepository.class)
    EditReturnOweViewModel oweViewModel;
    /**
     * Owns the add-purchase cart and the customer; its calculation request is built first and then
     * handed to oweViewModel.
     */
    @ViewModel(factory = CreateOrderViewModelFactory.class, repository = CreateOrderRepository.class)
    CreateOrderViewModel viewModel;

    /**
     * Stays 0 when the launching intent carries no customerId extra.
     */
    private long customerId; // 客户id
    private Fragment[] fragments; // tab页
    /**
     * Starts non-empty so showShopCar has a config to pass before the first value arrives; after
     * that it is replaced by each config observed in init.
     */
    private OrderConfigBean configBean = new OrderConfigBean(); // 发货地址、是否自动发货、配送时间
    /**
     * True only when an orderId extra was passed; it is forwarded to the cart dialog.
     */
    private boolean isEdit = false; // 是否是编辑

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();

        customerId = getIntent().getLongExtra("customerId", 0L);
        // -1 marks a new order; any other value is the id of the order to edit.
        long orderId = getIntent().getLongExtra("orderId", -1L);
        binding.setHandler(new EditSaleOrderHandler());
        binding.setLifecycleOwner(this);
        binding.setViewModel(oweViewModel);

        // Seeds an empty request, which showShopCar and onPay later read through
        // orderReq.getValue().
        oweViewModel.orderReq.postValue(CreateSaleReq.createEmpty());
        // Keeps the field in step with every config posted to configBeanMutableLiveData, including
        // the ones posted by the cart dialog header.
        oweViewModel.getOrderConfig().observe(this, (OrderConfigBean bean) -> configBean = bean);
        // -1新建 否则编辑
        if (orderId == -1) {
            // 根据客户请求欠货和退货购物车数据
            oweViewModel.setOrderId(null);
            // Null tax and null config make the customer step fall back to the customer's tax,
            // today's date and the default address.
            getCustomerInfo(null, null);
        } else {
            // 根据订单信息获取订单商品加入给购物车
            isEdit = true;
            oweViewModel.setOrderId(orderId);
            getOrderDetail(orderId);
        }
        // Both carts trigger the same recalculation, so a change in either one reprices the whole
        // order.
        viewModel.calculateNotify.observe(this, (o) -> calculate());
        oweViewModel.calculateNotify.observe(this, (o) -> calculate());
        getIntent().putExtra("isBuy", true);
    }

    //region ========================================== 网络请求 ===================================================

    // 计算金额
    private void calculate() {
        // The purchase cart's request goes into oweViewModel.calculateReq, and only that returned
        // request is priced.
        CreateSaleReq calculateReq = viewModel.calculateReq();
        calculatePrice(oweViewModel.calculateReq(calculateReq));
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail(long orderId) {
        oweViewModel.getOrderDetail(orderId).observe(this, new HttpObserver<HttpResult<SaleDetailDo>>() {
            @Override
            public void onSuccess(HttpResult<SaleDetailDo> response) {
                SaleDetailDo data = response.getData();
                // Wipe-zero and check amount are copied from the saved order so that recalculation
                // and the cart dialog start from the stored values.
                oweViewModel.wipeZero = data.wipeOffAmount;
                oweViewModel.setCheckAmount(data.checkAmount);
                viewModel.setEditOrderInfo(data);
                oweViewModel.setEditData(data);
                // Reprices once both carts hold the order's goods.
                oweViewModel.calculateNotify.postValue(null);

                // 发货地址等头部数据
                OrderConfigBean bean = new OrderConfigBean();
                bean.address = new ConnectAddressDo();
                // The address is rebuilt from the order's stored text with id -1, not looked up
                // among the customer's saved addresses.
                bean.address.id = -1L;
                bean.address.address = data.customerAddress;
                bean.isAutoSend = StoreConfigDaoUtil.publishDefault(UserUtils.getCurrStoreId());
                // Keeps only the text before the first space, which matches the "yyyy-MM-dd" form
                // that new orders use.
                bean.time = data.customizeTime.split(" ")[0];
                oweViewModel.configBeanMutableLiveData.postValue(bean);

                // The order's own tax and header are passed on, so the customer step does not
                // replace them with defaults.
                getCustomerInfo(data.tax, bean);
            }
        }, this);
    }

    /**
     * 获取客户信息，未传入配置时使用默认地址
     *
     * @param orderTax   税率
     * @param configBean 发货地址、是否自动发货、配送时间
     */
    private void getCustomerInfo(Integer orderTax, OrderConfigBean configBean) {
        oweViewModel.getCustomerInfo(customerId).observe(this, new HttpObserver<HttpResult<StoreCustomerDo>>() {
            @Override
            public void onSuccess(HttpResult<StoreCustomerDo> response) {
                StoreCustomerDo data = response.getData();
                viewModel.customerLiveData.setValue(data);
                // This is the parameter, which shadows the field of the same name; null means a
                // new order.
                OrderConfigBean bean = configBean;
                if (bean == null) {
                    bean = new OrderConfigBean();
                    bean.isAutoSend = StoreConfigDaoUtil.publishDefault(UserUtils.getCurrStoreId());
                    bean.time = SystemUtility.timeToString(Calendar.getInstance(), "yyyy-MM-dd");
                    // The first address whose isDefault is in ISDEFAULT[1] wins; if none matches,
                    // address stays null.
                    for (ConnectAddressDo cad : data.addresses) {
                        if (ConnectAddressDo.ISDEFAULT[1].contains(cad.isDefault)) {
                            bean.address = cad;
                            break;
                        }
                    }
                }
                // Posted on both paths, so in the edit path the same header is posted a second
                // time.
                oweViewModel.configBeanMutableLiveData.postValue(bean);

                int tax;
                // A saved order's tax takes precedence; otherwise the customer's tax is used, with
                // null treated as 0.
                if (orderTax != null) {
                    tax = orderTax;
                } else {
                    tax = data.tax == null ? 0 : data.tax;
                }
                // Sets the tax on both view models and posts a recalculation.
                changeTax(tax);
                // Tabs and pager are built only after the customer arrives, so fragments stays
                // null until then.
                initView();
            }
        });
    }

    /**
     * 获取计算后的总金额
     *
     * @param calculateReq 退货和当前购物车
     */
    private void calculatePrice(CreateSaleReq calculateReq) {
        // Each priced result replaces the stored order request and refreshes the open cart dialog.
        oweViewModel.calculatePriceByFlutter(this, calculateReq).observe(this, createSaleReq -> {
            oweViewModel.saveAndUpdate(createSaleReq);
            if (shopCarDialog != null) shopCarDialog.setSaleData(createSaleReq);
        });
    }

    //endregion

    private void initView() {
        // Index 0 is the return/owed-goods tab and index 1 is the purchase tab; the fragments
        // array and the handler's casts depend on this order.
        String[] titles = new String[]{"退欠货", "加购"};
        fragments = new Fragment[titles.length];
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(initTitleView(titles[0])));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(initTitleView(titles[1])));

        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Fragments are created once and cached in the array, which is how the cart dialog
                // callbacks reach them later.
                if (fragments[position] == null) {
                    if (position == 0) {
                        fragments[position] = ReturnOweFragment.newInstance(customerId);
                    } else {
                        BillingGoodsFragment fragment = BillingGoodsFragment.newInstance();
                        fragments[position] = fragment;
                        // 等 购物车位置出来再传
                        binding.shopCar.post(() -> fragment.setEndPoint(
                                new PointF(SystemUtility.dip2px(EditSaleOrderActivity.this, 85),
                                        binding.shopCar.getY())));
                    }
                }
                return fragments[position];
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step when the user swipes pages.
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                if (tab != null) tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is drawn bold in blue, and onTabUnselected sets it back to
                // normal grey.
                if (tab.getCustomView() != null) {
                    TabTitleBinding tabBind = DataBindingUtil.findBinding(tab.getCustomView());
                    tabBind.title.setTypeface(Typeface.DEFAULT_BOLD);
                    tabBind.title.setTextColor(getResources().getColor(R.color.color_1678FF));
                }
                // Tab taps drive the pager, just as page changes drive the tabs.
                binding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TabTitleBinding tabBind = DataBindingUtil.findBinding(tab.getCustomView());
                    tabBind.title.setTypeface(Typeface.DEFAULT);
                    tabBind.title.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private View initTitleView(String title) {
        // Inflated against the tab layout for layout params but not attached; the tab adds the
        // view itself.
        TabTitleBinding tabTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.tab_title, binding.tabLayout, false);
        tabTitleBinding.title.setText(title);
        return tabTitleBinding.getRoot();
    }

    /**
     * 保存并创建订单
     */
    private void createOrder(Boolean gathering) {
        // The cart dialog is closed before the save request starts.
        if (shopCarDialog != null) shopCarDialog.dismiss(binding.shopCarDialog);
        oweViewModel.saveOrder().observe(this, new HttpObserver<HttpResult<SaleDo>>() {
            @Override
            public void onSuccess(HttpResult<SaleDo> response) {
                // Null means the user cancelled the collect-or-credit choice, so the order info
                // page opens; true opens settlement as Type1 and false as Type2, and the screen
                // finishes in every case.
                if (gathering == null) {
                    SaleDo data = response.getData();
                    SaleInfoActivity.start(EditSaleOrderActivity.this, data.id);
                } else {
                    BillSettleDetailActivity.buildFromOrder(
                            EditSaleOrderActivity.this, response.getData(),
                            gathering ? BillSettleDetailActivity.HandleType.Type1
                                    : BillSettleDetailActivity.HandleType.Type2);
                }
                finish();
            }
        });
    }

    //region ========================================== 处理页面事件 ===================================================

    @Override
    public void onClearShopCar() {
        // Clears both carts, because the dialog shows them together.
        viewModel.clearShopCar();
        oweViewModel.clearShopCar();
        shopCarDialog.dismiss(binding.shopCarDialog);
    }

    /**
     * 删除商品
     *
     * @param skuId       删除的商品id
     * @param returnOwe   是否为退欠货
     */
    @Override
    public void onDeleteGoods(long skuId, boolean returnOwe) {
        // The flag chooses which cart owns the sku; the other cart is left untouched.
        if (returnOwe) {
            oweViewModel.deleteGoods(skuId);
        } else {
            viewModel.removeGoods(skuId);
        }
        // When both carts are empty, listeners are told the cart was cleared and the dialog
        // closes; a recalculation is posted either way.
        if (oweViewModel.getShopCarListCount() == 0
                && viewModel.getShopCarData().size() == 0) {
            oweViewModel.clearCarNotify.postValue(null);
            shopCarDialog.dismiss(binding.shopCarDialog);
        }
        oweViewModel.calculateNotify.postValue(null);
    }

    @Override
    public void onClose() {
        shopCarDialog.dismiss(binding.shopCarDialog);
    }

    @Override
    public void changeTax(int checkId) {
        // The same rate goes to both view models, so both halves of the chained request are priced
        // with it.
        oweViewModel.tax = checkId;
        viewModel.tax = checkId;
        oweViewModel.calculateNotify.postValue(null);
    }

    // dialog
    private OweShopCarDialog shopCarDialog;

    //region ========================================== 返回提示 ===================================================

    @Override
    public void onBackPressed() {
        // Leaves at once only when both carts are empty; otherwise a confirm dialog appears, and
        // its submit button finishes the activity.
        if (oweViewModel.getShopCarListCount() == 0
                && viewModel.getShopCarData().size() == 0) {
            super.onBackPressed();
        } else {
            ClearDialog dialog = ClearDialog.newInstance("", "确定返回吗？返回后本次编辑的内容将会清除", "留在该页", "确认返回", ClearDialog.HIGHLIGHT_CANCEL);
            dialog.setOnSubmitListener(this::finish);
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }

    //endregion

    @Override
    protected int layoutResource() {
        return R.layout.activity_edit_sale_order;
    }

    /**
     * Set as the layout's handler in init, so these methods are the layout's click targets.
     */
    public final class EditSaleOrderHandler {
        //region ========================================== 点击事件 ===================================================

        /**
         * 返回键
         */
        public void onBack() {
            onBackPressed();
        }

        /**
         * 购物车
         */
        public void showShopCar() {
            // Prevents a second dialog from opening over one that is showing.
            if (shopCarDialog != null && shopCarDialog.isShowing()) return;
            // The dialog is built from both carts, the current header, the priced order request,
            // the customer id and the purchase cart's tax.
            shopCarDialog = OweShopCarDialog.newInstance(oweViewModel.getAllData(), viewModel.getShopCarData(),
                    configBean, oweViewModel.orderReq.getValue(), customerId, viewModel.tax);
            shopCarDialog.setEdit(isEdit);
            shopCarDialog.setCheckAmount(oweViewModel.getCheckAmount());
            shopCarDialog.setOnUpdateListener(new OweShopCarDialog.OnUpdateListener() {
                @Override
                public void onHeader(OrderConfigBean configBean) {
                    oweViewModel.configBeanMutableLiveData.postValue(configBean);
                    oweViewModel.calculateNotify.postValue(null);
                }

                @Override
                public void wipeZero(int wipeZero) {
                    oweViewModel.wipeZero = wipeZero;
                    oweViewModel.calculateNotify.postValue(null);
                }

                @Override
                public void onCalculate(List<SaleAndSaleGoodsDo> datas, Map<Long, GoodsAndSkuBean> mapData) {
                    // Replaces the owed goods and then each edited sku in the purchase cart, so
                    // the single recalculation after them sees both changes.
                    oweViewModel.replaceGoods(datas);
                    for (GoodsAndSkuBean bean : mapData.values()) {
                        viewModel.replaceSku(bean.itemDo.id, bean.skuInfo, true);
                    }
                    oweViewModel.calculateNotify.postValue(null);
                }

                @Override
                public void onBuyGoodsInfo(GoodsInfoNode infoNode) {
                    viewModel.updateGoods(infoNode);
                }

                @Override
                public void onOweGoodsInfo(ReturnOweGoodsBean goodsBean) {
                    oweViewModel.updateGoods(goodsBean);
                }

                @Override
                public void onShowBuySkuDialog(GoodsInfoNode infoNode, ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> goodsCallback) {
                    // Relies on the pager having already created the purchase tab at index 1.
                    BillingGoodsFragment fragment = (BillingGoodsFragment) fragments[1];
                    fragment.shopCarShowSkuDialog(infoNode, goodsCallback);
                }

                @Override
                public void onShowOwnSkuDialog(ReturnOweGoodsBean goodsBean, ShopCarDialog.EditGoodsCallback<SaleGoods> goodsCallback) {
                    ReturnOweFragment fragment = (ReturnOweFragment) fragments[0];
                    fragment.shopCarShowSkuDialog(goodsBean, goodsCallback);
                }
            });
            shopCarDialog.setOnDialogClickListener(EditSaleOrderActivity.this);
            shopCarDialog.setDiscountSettingAction(datas -> {
                // The recalculation is posted before the discount is saved; postValue delivers it
                // later, on the main thread.
                oweViewModel.calculateNotify.postValue(null);
                viewModel.saveDiscountSetting(datas);
            });
            shopCarDialog.show(getSupportFragmentManager(), binding.shopCarDialog);
        }

        /**
         * 支付
         */
        public void onPay() {
            // The toast shows only when both carts have zero goods; one non-empty cart is enough
            // to continue.
            if (oweViewModel.getShopCarGoodsCount() == 0) {
                if (viewModel.getShopCarGoodsCount() == 0) {
                    ToastUtils.show("购物车选择的货品数量为0");
                    return;
                }
            }
            // 收账or赊账
            BillingFinishDialog dialog = BillingFinishDialog.newInstance(viewModel.customerLiveData.getValue().customerName,
                    oweViewModel.orderReq.getValue().taxReceivableAmount.intValue() > 0);
            dialog.setOnDialogListener(new BillingFinishDialog.OnDialogListener() {
                @Override
                public void onCancel() {
                    // Cancel still saves the order, but with null, which leads to the order info
                    // page instead of settlement.
                    createOrder(null);
                }

                @Override
                public void onConfirm(boolean isSuccess) {
                    createOrder(isSuccess);
                }
            });
            dialog.show(getSupportFragmentManager());
        }

        //endregion
    }
}
