/*
 * Creates a new return order or edits an existing one. It keeps two carts: goods being returned,
 * held in EditReturnViewModel, and goods bought in the same order, held in CreateOrderViewModel.
 * Setup reads the customer id and an optional order id from the intent. When editing, it first
 * restores the saved order into both view models, then loads the customer, applies the tax and
 * builds the two-tab pager. Changes from the flag, the cart dialog or tax post to either view
 * model's calculateNotify; each post reruns one merge-and-price pass whose result is saved and
 * pushed to an open cart dialog. Paying saves the order and opens the sale info or settlement
 * screen.
 */
package com.android.app.haidaishop.bus.sale;

import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsInfoBean;
import com.android.app.haidaishop.bus.sale.dialog.BaseShopCarDialog;
import com.android.app.haidaishop.bus.sale.dialog.ReturnShopCarDialog;
import com.android.app.haidaishop.bus.sale.fragment.ReturnGoodsFragment;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.databinding.ActivityEditReturnOrderBinding;
import com.android.app.haidaishop.databinding.TabTitleBinding;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.repository.EditReturnRepository;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CreateOrderViewModelFactory;
import com.android.app.haidaishop.mvvm.viewmodel.factory.EditReturnViewModelFactory;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.widget.dialog.TipDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * <pre>
 *     desc   : 编辑退货单
 * </pre>
 */
public class EditReturnOrderActivity extends MvvmActivity implements BaseShopCarDialog.OnDialogClickListener {
    /**
     * Layout binding. init attaches the click handler, the lifecycle owner and the shared order
     * request to it.
     */
    @DataBind
    ActivityEditReturnOrderBinding binding;
    /**
     * Falls back to 0 when the intent has no customerId. It is used to fetch the customer and is
     * handed to the cart dialog.
     */
    private long            customerId;
    /**
     * Header settings (address, date, auto-send) last emitted by getOrderConfig. It starts as an
     * empty bean, so showShopCar has a non-null value before the first emission.
     */
    private OrderConfigBean configBean = new OrderConfigBean();
    /**
     * Null until showShopCar first runs, so calculatePrice and createOrder check it. The dialog
     * callbacks dereference it directly because they can only come from an existing dialog.
     */
    private ReturnShopCarDialog shopCarDialog;
    /**
     * Owns the return cart, the shared orderReq, customer, header config, tax and wipe-off amount.
     * Its calculateNotify drives recalculation.
     */
    @ViewModel(factory = EditReturnViewModelFactory.class,repository = EditReturnRepository.class)
    EditReturnViewModel viewModel;
    /**
     * Owns the purchase cart. Its request is merged into the return request before pricing.
     */
    @ViewModel(factory = CreateOrderViewModelFactory.class,repository = CreateOrderRepository.class)
    CreateOrderViewModel buyViewModel;
    /**
     * True only when an order id was passed. It is forwarded to the cart dialog.
     */
    private boolean isEdit = false;
    /**
     * Pager pages: index 0 is the return-goods page and index 1 is the purchase page. The
     * SKU-dialog callbacks cast these slots to their page types.
     */
    private Fragment[] fragments;

    @Override
    protected int layoutResource() {
        return R.layout.activity_edit_return_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        customerId = getIntent().getLongExtra("customerId", 0);
        // -1 means no saved order, so a new return order is being created.
        long orderId = getIntent().getLongExtra("orderId", -1);
        binding.setHandler(new EditReturnOrderHandler());
        binding.setLifecycleOwner(this);
        binding.setShopCar(viewModel.orderReq);
        // The view model receives null instead of -1 for a new order.
        viewModel.setOrderId(orderId == -1 ? null : orderId);
        viewModel.getOrderConfig().observe(this, configBean -> EditReturnOrderActivity.this.configBean = configBean);
        // Seeds an empty request so the binding and the cart dialog have a value before the first
        // pricing result arrives.
        viewModel.orderReq.postValue(CreateSaleReq.createEmpty());
        // A new order fetches the customer right away and uses defaults. An edit loads the order
        // first, which then fetches the customer with the order's tax and header.
        if (orderId == -1)
            getCustomerInfo(null, null);
        else {
            isEdit = true;
            getOrderDetail(orderId);
        }
        // Both carts trigger the same full recalculation, because the total depends on both sides.
        viewModel.calculateNotify.observe(this, o -> calculate());
        buyViewModel.calculateNotify.observe(this, o -> calculate());
        // Puts isBuy=true on this activity's intent after setup. Anything that later reads this
        // intent will see it.
        getIntent().putExtra("isBuy", true);
    }

    /**
     * The purchase side builds its request first, then the return side folds it into its own
     * request. The merged request is then priced.
     */
    private void calculate() {
        CreateSaleReq sale = buyViewModel.calculateReq();
        calculatePrice(viewModel.calculateReq(sale));
    }

    private void getOrderDetail(long orderId) {
        viewModel.getOrderDetail(orderId).observe(this, new HttpObserver<HttpResult<SaleDetailDo>>() {
            @Override
            public void onSuccess(HttpResult<SaleDetailDo> result) {
                SaleDetailDo data = result.getData();
                // Only the exact string "YES" marks the return as defective. The button state and
                // the view model are set together so they agree.
                boolean selected = "YES".equals(data.substandard);
                binding.returnSecond.setSelected(selected);
                viewModel.setReturnSecond(selected);
                // Wipe-off and check amounts are restored before any recalculation, so the first
                // pass already includes them.
                viewModel.wipeZero = data.wipeOffAmount;
                viewModel.setCheckAmount(data.checkAmount);
                // Both carts are loaded before the notify is posted, so the first calculation sees
                // the complete order.
                buyViewModel.setEditOrderInfo(data);
                viewModel.setEditData(data);
                viewModel.calculateNotify.postValue(null);
                // The header comes from the saved order, not from the customer's defaults. Only
                // the address text is copied, and its id is set to -1.
                OrderConfigBean bean = new OrderConfigBean();
                bean.address = new ConnectAddressDo();
                bean.address.id = -1L;
                bean.address.address = data.customerAddress;
                bean.isAutoSend = StoreConfigDaoUtil.publishDefault(UserUtils.getCurrStoreId());
                // Keeps only the text before the first space, for example the date part of "date
                // time". A value without a space is kept whole.
                bean.time = data.customizeTime.split(" ")[0];
                // Passing the order's tax keeps the customer's default tax from replacing it.
                getCustomerInfo(data.tax, bean);
            }
        }, this);
    }

    /**
     * orderTax and configBean are null for a new order. In that case header defaults are built
     * from the customer data.
     */
    private void getCustomerInfo(Integer orderTax, OrderConfigBean configBean) {
        viewModel.getCustomerInfo(customerId).observe(this, new HttpObserver<HttpResult<StoreCustomerDo>>() {
            @Override
            public void onSuccess(HttpResult<StoreCustomerDo> result) {
                StoreCustomerDo data = result.getData();
                // Both view models need the customer. setValue updates them at once, before tax
                // and the pager are set up below.
                viewModel.customerLiveData.setValue(data);
                buyViewModel.customerLiveData.setValue(data);
                OrderConfigBean bean = configBean;
                // Defaults: auto-send comes from the store config and the date is today as
                // yyyy-MM-dd. The address is the first one whose isDefault is contained in
                // ISDEFAULT[1]. If none matches, the address stays null.
                if (bean == null) {
                    bean = new OrderConfigBean();
                    bean.isAutoSend = StoreConfigDaoUtil.publishDefault(UserUtils.getCurrStoreId());
                    bean.time = SystemUtility.timeToString(Calendar.getInstance(), "yyyy-MM-dd");
                    for (ConnectAddressDo cad : data.addresses) {
                        if (ConnectAddressDo.ISDEFAULT[1].contains(cad.isDefault)) {
                            bean.address = cad;
                            break;
                        }
                    }
                }
                viewModel.orderConfigBeanMutableLiveData.postValue(bean);
                // Precedence is the order's tax, then the customer's tax, then 0. For example,
                // orderTax null and customer tax 13 gives 13; both null gives 0.
                changeTax(orderTax == null ? data.tax == null ? 0 : data.tax : orderTax);
                // The tabs and pages are built only after the customer, header and tax are set.
                initView();
            }
        });
    }

    /**
     * The priced request is stored in the view model. It is also handed to the cart dialog when
     * one exists, so totals refresh while it is open.
     */
    private void calculatePrice(CreateSaleReq saleReq) {
        viewModel.calculatePriceByFlutter(this,saleReq)
                .observe(this, createSaleReq -> {
                    viewModel.saveAndUpdate(createSaleReq);
                    if (shopCarDialog != null)
                        shopCarDialog.setSaleData(createSaleReq);
                });
    }

    private void initView() {
        String[] titles = new String[]{"退实物", "加购"};
        // Both slots stay empty until the pager asks for a page or restores one.
        fragments = new Fragment[]{null, null};
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(initTitleView(titles[0])));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(initTitleView(titles[1])));
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A page is created only the first time it is asked for. The purchase page also
                // gets an end point 85dp from the left at the cart view's Y. That is posted so the
                // Y is read after layout.
                if (fragments[position] == null) {
                    if (position == 0) {
                        fragments[position] = ReturnGoodsFragment.newInstance();
                    } else {
                        BillingGoodsFragment fragment = BillingGoodsFragment.newInstance();
                        fragments[position] = fragment;
                        binding.shopCar.post(() -> fragment.setEndPoint(new PointF(SystemUtility.dip2px(EditReturnOrderActivity.this, 85),
                                binding.shopCar.getY())));
                    }
                }
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore, FragmentPagerAdapter can return an existing fragment without
                // calling getItem. Recording the real instance keeps the casts in the cart dialog
                // callbacks pointing at the page actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step with swipes. The resulting tab selection sets the pager to
                // the page it is already on.
                TabLayout.Tab tabAt = binding.tabLayout.getTabAt(position);
                if (tabAt != null)
                    tabAt.select();
                // The defective toggle applies only to returned goods, so it shows only on page 0.
                binding.returnSecondLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    // This local binding shadows the activity field and refers to the tab title.
                    // The setCurrentItem call below still uses the activity binding.
                    TabTitleBinding binding = DataBindingUtil.findBinding(tab.getCustomView());
                    binding.title.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.title.setTextColor(getResources().getColor(R.color.color_1678FF));
                }
                binding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TabTitleBinding binding = DataBindingUtil.findBinding(tab.getCustomView());
                    binding.title.setTypeface(Typeface.DEFAULT);
                    binding.title.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private View initTitleView(String title) {
        // Inflated unattached because the tab adds the view itself. findBinding later recovers
        // this binding from the tab's custom view.
        TabTitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.tab_title, binding.tabLayout, false);
        titleBinding.title.setText(title);
        return titleBinding.getRoot();
    }

    /**
     * Empties both carts, then closes the dialog that raised the callback.
     */
    @Override
    public void onClearShopCar() {
        viewModel.clearShopCar();
        buyViewModel.clearShopCar();
        shopCarDialog.dismiss(binding.shopCarDialog);
    }

    @Override
    public void onDeleteGoods(long itemId, boolean isReturnGoods) {
        // The dialog reports which cart the item came from, and only that cart is changed.
        if (isReturnGoods)
            viewModel.deleteGoods(itemId);
        else
            buyViewModel.removeGoods(itemId);
        // When both carts are empty, listeners are told and the dialog closes. A recalculation is
        // still posted so the totals drop to the empty state.
        if (viewModel.getShopCarList().size() == 0 && buyViewModel.getShopCarData().size() == 0) {
            viewModel.clearCarNotify.postValue(null);
            shopCarDialog.dismiss(binding.shopCarDialog);
        }
        viewModel.calculateNotify.postValue(null);
    }

    @Override
    public void onClose() {
        shopCarDialog.dismiss(binding.shopCarDialog);
    }

    @Override
    public void changeTax(int tax) {
        buyViewModel.tax = tax;
        viewModel.tax = tax;
        viewModel.calculateNotify.postValue(null);
    }

    @Override
    public void onBackPressed() {
        // With both carts empty the screen closes at once. Otherwise a confirm dialog appears, and
        // its submit finishes without saving.
        if (viewModel.getShopCarList().size() == 0 && buyViewModel.getShopCarData().size() == 0)
            super.onBackPressed();
        else {
            ClearDialog dialog = ClearDialog.newInstance("", "确定返回吗？返回后本次编辑的内容将会清除", "留在该页",
                    "确认返回", 1);
            dialog.setOnSubmitListener(this::finish);
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }

    /**
     * A null gathering opens the sale info page. true opens settlement as Type1 and false as
     * Type2. After any successful save this screen closes.
     */
    private void createOrder(Boolean gathering) {
        if (shopCarDialog != null)
            shopCarDialog.dismiss(binding.shopCarDialog);
        viewModel.saveOrder().observe(this, new HttpObserver<HttpResult<SaleDo>>() {
            @Override
            public void onSuccess(HttpResult<SaleDo> result) {
                if (gathering == null) {
                    SaleDo data = result.getData();
                    SaleInfoActivity.start(EditReturnOrderActivity.this, data.id);
                } else {
                    BillSettleDetailActivity.buildFromOrder(EditReturnOrderActivity.this, result.getData(),
                            gathering ? BillSettleDetailActivity.HandleType.Type1 :
                                    BillSettleDetailActivity.HandleType.Type2);
                }
                finish();
            }
        });
    }

    public final class EditReturnOrderHandler {
        /**
         * The explanation dialog is shown on every tap, and the flag flips at the same time.
         * Recalculation is skipped when both carts are empty because there is nothing to price.
         */
        public void returnSecond() {
            TipDialog.newInstance("是否次品", "退实物货品是次品，则退实物后增加次品库存。如果不勾选次品，则默认是正品，增加正品库存")
                    .show(getSupportFragmentManager());
            boolean selected = !binding.returnSecond.isSelected();
            binding.returnSecond.setSelected(selected);
            viewModel.setReturnSecond(selected);
            if (viewModel.getShopCarGoodsNum() == 0 && buyViewModel.getShopCarGoodsCount() == 0)
                return;
            viewModel.calculateNotify.postValue(null);
        }

        public void onBack() {
            onBackPressed();
        }

        public void showShopCar() {
            // Prevents a second dialog. Each opening builds a fresh dialog from copies of the
            // current cart values, so later cart changes reach it only through the listeners and
            // setSaleData.
            if (shopCarDialog != null && shopCarDialog.isShowing())
                return;
            ArrayList returnDataList = new ArrayList<>(viewModel.getShopCarList().values());
            ArrayList buyDataList = new ArrayList<>(buyViewModel.getShopCarData().values());
            shopCarDialog = ReturnShopCarDialog.newInstance(returnDataList, buyDataList,
                    configBean, customerId, viewModel.orderReq.getValue(), viewModel.tax);
            shopCarDialog.setEdit(isEdit);
            shopCarDialog.setCheckAmount(viewModel.getCheckAmount());
            shopCarDialog.setOnDialogClickListener(EditReturnOrderActivity.this);
            shopCarDialog.setOnUpdateListener(new ReturnShopCarDialog.OnUpdateListener() {
                @Override
                public void onHeader(OrderConfigBean configBean) {
                    viewModel.orderConfigBeanMutableLiveData.postValue(configBean);
                    viewModel.calculateNotify.postValue(null);
                }

                @Override
                public void wipeZero(int wipeOffAmount) {
                    viewModel.wipeZero = wipeOffAmount;
                    viewModel.calculateNotify.postValue(null);
                }

                @Override
                public void onCalculate(ReturnShopCarDialog.SelectData data) {
                    for (GoodsAndSkuBean returnDataBean : data.returnDataList) {
                        viewModel.replaceSku(returnDataBean.itemDo.id, returnDataBean.skuInfo, true);
                    }
                    for (GoodsAndSkuBean buyDataBean : data.buyDataList) {
                        buyViewModel.replaceSku(buyDataBean.itemDo.id, buyDataBean.skuInfo, true);
                    }
                    viewModel.calculateNotify.postValue(null);
                }

                @Override
                public void onGoodsInfo(GoodsInfoNode infoNode) {
                    buyViewModel.updateGoods(infoNode);
                }

                @Override
                public void onReturnGoodsInfo(ReturnGoodsInfoBean infoNode) {
                    viewModel.updateGoods(infoNode);
                }

                @Override
                public void onShowBuyGoodsSkuDialog(GoodsInfoNode goodsInfoNode, ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback) {
                    // Assumes the pager has already created the purchase page. fragments[1] is
                    // filled only then.
                    BillingGoodsFragment fragment = (BillingGoodsFragment) fragments[1];
                    fragment.shopCarShowSkuDialog(goodsInfoNode, callback);
                }

                @Override
                public void onShowReturnGoodsSkuDialog(ReturnGoodsInfoBean goodsInfoBean, ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback) {
                    // Same assumption for the return page in slot 0.
                    ReturnGoodsFragment fragment = (ReturnGoodsFragment) fragments[0];
                    fragment.shopCarShowSkuDialog(goodsInfoBean, callback);
                }
            });
            shopCarDialog.setChangPriceAction(infoNode -> {
                // A changed price on a returned item is saved as a discount setting before
                // repricing.
                viewModel.saveDiscountSetting(infoNode);
                viewModel.calculateNotify.postValue(null);
            });
            shopCarDialog.setDiscountSettingAction(discountSettingBeanHashMap -> {
                // Purchase-side discount settings go to the buy view model. The recalculation is
                // posted first, but it runs later because postValue is asynchronous.
                viewModel.calculateNotify.postValue(null);
                buyViewModel.saveDiscountSetting(discountSettingBeanHashMap);
            });
            shopCarDialog.show(getSupportFragmentManager(), binding.shopCarDialog);
        }

        public void onPay() {
            // Refuses to pay when both carts are empty, counting goods in both view models.
            if (viewModel.getShopCarGoodsNum() == 0 && buyViewModel.getShopCarGoodsCount() == 0) {
                ToastUtils.show("购物车选择的货品数量为0");
                return;
            }
            // The finish dialog gets the customer name and whether the tax receivable amount is
            // above 0. Cancel saves with a null choice, and confirm passes its boolean choice on
            // to createOrder.
            BillingFinishDialog dialog = BillingFinishDialog.newInstance(
                    viewModel.customerLiveData.getValue().customerName,
                    viewModel.orderReq.getValue().taxReceivableAmount.intValue() > 0);
            dialog.setOnDialogListener(new BillingFinishDialog.OnDialogListener() {
                @Override
                public void onCancel() {
                    createOrder(null);
                }

                @Override
                public void onConfirm(boolean huikuan) {
                    createOrder(huikuan);
                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }
}
