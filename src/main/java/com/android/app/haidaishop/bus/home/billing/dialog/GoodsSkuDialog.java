/*
 * A dialog for picking per-size quantities of one goods item, grouped by color, that shows a
 * running tax-inclusive total and reports the chosen counts to a listener. newInstance packs its
 * inputs as JSON and initBuy parses them, then builds the SKU node list and a map of per-SKU
 * request objects keyed by skuId. Each count change goes through updateGoodsCount, which syncs
 * that map and calls calculateDiscountPrice. That method merges this goods into the order's goods
 * list from the activity-scoped CreateOrderViewModel and lets FlutterUtils.calculate post a result
 * into a LiveData whose observer writes totalPrice. Discount changes from the popup's sub-dialogs
 * or from EventBus template events redraw the price label and recalculate.
 */
package com.android.app.haidaishop.bus.home.billing.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.home.billing.adapter.provider.SkuNodeProvider;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode;
import com.android.app.haidaishop.bus.home.billing.data.NoneNode;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountEvent;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountTemplateEvent;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.sale.dialog.OtherShopStockDialog;
import com.android.app.haidaishop.databinding.DialogGoodsSkuBinding;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleGoodsReq;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.sensor.ShakeListener;
import com.android.app.haidaishop.widget.dialog.MorePopupWindow;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsSkuDialog extends BindDialogFragment<DialogGoodsSkuBinding> {

    /**
     * Parsed from the "skuList" argument; storeGoodsVos supplies the colors and sizes, price is
     * the unit price given to every SKU request, and select writes the chosen counts back into it
     * before reporting.
     */
    private StoreGoodsWithPriceVo goodsWithPriceVo;
    /**
     * Parsed from the "goods" argument; supplies the initial remark, the id for the image viewer
     * and orderGoodsId, and its goodsDiscountInfo is overwritten on every price calculation.
     */
    private StoreGoodsListItemDo listItemDo;
    private GoodsSkuNodeAdapter adapter;

    private OnSelectListener onSelectListener;
    private OnJumpBillingPageListener onJumpBillingPageListener;

    // skuId / SaleGoodsSkuReq  单品修改数量后 记录数量 计算价格使用
    Map<Long, SaleGoodsSkuReq> skuReqsMap = new HashMap<>();
    private Action1<GoodsInfoNode> actionDiscount;
    private ShakeListener mShakeListener;
    /**
     * Read from the arguments with a default of 0, passed into the goods node and copied onto
     * every CreateSaleReq.
     */
    private int tax; // 税费
    /**
     * Starts as listItemDo.remark, is replaced when RemarkDialog submits, and is handed out
     * through onSelect.
     */
    private String goodsRemark;
    /**
     * Obtained from the activity's ViewModelStore, so the goods list, customer and discount
     * settings belong to the surrounding order screen.
     */
    private CreateOrderViewModel createOrderViewModel;

    /**
     * Both objects travel as JSON strings, so the dialog works on its own parsed copies. A String
     * put with putSerializable is still read back by getString in initBuy.
     */
    public static GoodsSkuDialog newInstance(StoreGoodsListItemDo listItemDo, StoreGoodsWithPriceVo goodsWithPriceVo, boolean goodsList, int tax) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("skuList", new Gson().toJson(goodsWithPriceVo));
        bundle.putString("goods",new Gson().toJson(listItemDo));
        bundle.putBoolean("goodsListFlag", goodsList);
        bundle.putInt("tax", tax);
        GoodsSkuDialog goodsSkuDialog = new GoodsSkuDialog();
        goodsSkuDialog.setArguments(bundle);
        return goodsSkuDialog;
    }

    @Override
    protected void init() {
        createOrderViewModel = new ViewModelProvider(requireActivity(), null)
                .get(CreateOrderViewModel.class);
        initBuy();

        mShakeListener = new ShakeListener(getActivity());
        // The listener stops while the help center opens and restarts 2000 ms later if the dialog
        // is still resumed (otherwise onResume restarts it), so one shake opens it only once.
        mShakeListener.setOnShakeListener(() -> {
            mShakeListener.stop();
            FlutterUtils.startHelpCenter(requireContext(), 603, UserUtils.getCurrStoreId());
            new Handler().postDelayed(() -> {
                if (isResumed()) mShakeListener.start();
            }, 2000);
        });
    }

    private void initBuy() {
        Gson gson = new Gson();

        // Arguments must be set, as newInstance does, because getArguments() is dereferenced
        // directly here.
        tax = getArguments().getInt("tax", 0);
        listItemDo = gson.fromJson(getArguments().getString("goods"), StoreGoodsListItemDo.class);
        goodsWithPriceVo = gson.fromJson(getArguments().getString("skuList"), StoreGoodsWithPriceVo.class);

        boolean goodsList = getArguments().getBoolean("goodsListFlag", false);

        goodsRemark = listItemDo.remark;
        binding.setGoodsList(goodsList);

        binding.close.setOnClickListener(v -> dismiss());

        // Both buttons ignore select's result, so an empty selection only shows its toast and the
        // dialog stays open.
        binding.select.setOnClickListener(v -> select());

        binding.addShopCar.setOnClickListener(v -> select());

        // 商品详情 - 去结算页面
        binding.goBillingPage.setOnClickListener(v -> {
            // The jump waits for select to return true, but select returns true without checking
            // counts when no select listener is set.
            if (select()) {
                if (onJumpBillingPageListener != null) {
                    onJumpBillingPageListener.onJump();
                }
            }
        });

        binding.goodsInfo.logo.setOnClickListener(v -> ImagePagerViewActivity.start(requireActivity(), v, listItemDo.id));

        // ** 商品信息 **
        binding.goodsInfo.close.setVisibility(View.GONE);
        binding.goodsInfo.shopcarLayout.setVisibility(View.GONE); // 不显示购物车
        binding.goodsInfo.moreBtn.setVisibility(View.VISIBLE);

        binding.setIsSkuDialog(true);

        binding.goodsInfo.moreBtn.setOnClickListener(v -> showMorePopup());

        adapter = new GoodsSkuNodeAdapter(false);
        binding.recyclerView.setAdapter(adapter);

        // 构建新的数据(添加商品信息)
        GoodsInfoNode goodsInfoNode = GoodsInfoNode.translation(listItemDo, goodsWithPriceVo.price, null ,tax);
        inflaterLabel(goodsInfoNode);

        List<BaseNode> entities = new ArrayList<>();
        List<GoodsSkuNode.OnChangeListener> listenerList = new ArrayList<>();
        // Example: a color with sizes S, M and L adds an all-row, then S (labelled with the color
        // name), M, and L (marked last); a color with one size adds just that row.
        int selectCount = 0; // 合计选了几件商品
        for (ColorBean colorBean : goodsWithPriceVo.storeGoodsVos) {
            List<SizeBean> sizeBeanList = colorBean.sizes;
            int size = sizeBeanList.size();
            GoodsSkuNode topNode = null;
            if (size > 1) { // 当 >1时 才显示全部按钮
                topNode = GoodsSkuNode.createOne(GoodsSkuNode.TYPE_BUY);
                // Every all-row's observer is collected for the second pass below.
                listenerList.add(topNode.observer);
                entities.add(topNode);
            }
            for (int i = 0; i < size; i++) {
                SizeBean sizeBean = sizeBeanList.get(i);
                GoodsSkuNode goodsSkuNode = new GoodsSkuNode(sizeBean, colorBean.colorId, i == 0 ? colorBean.colorName : "", GoodsSkuNode.TYPE_BUY, i == size - 1);
                if (topNode != null) {
                    // The all-row holds the observers of its own color's size rows so a change on
                    // it can reach them.
                    topNode.subscribe(goodsSkuNode.observer);
                }
                entities.add(goodsSkuNode);

                selectCount += sizeBean.selectCount;
                Log.e("TAG", "initBuy: calculateReq");
                // One request per SKU, starting from the parsed selectCount and the goods unit
                // price; a repeated skuId overwrites the earlier entry.
                SaleGoodsSkuReq saleGoodsSkuReq = SaleGoodsSkuReq.calculateReq(null, goodsInfoNode.orderGoodsId, sizeBean.orderGoodsSkuId, goodsInfoNode.goodsId,
                        sizeBean.skuId, sizeBean.selectCount, this.goodsWithPriceVo.price);
                skuReqsMap.put(sizeBean.skuId, saleGoodsSkuReq);
            }
        }
        if (listenerList.size() > 0) {
            // Each size row is given the whole list of all-row observers, from every color and not
            // only its own.
            for (BaseNode baseNode : entities) { // 绑定全部按钮其它sku
                if (!(baseNode instanceof GoodsSkuNode)) continue;
                GoodsSkuNode skuNode = (GoodsSkuNode) baseNode;
                if (skuNode.isOne) continue;
                skuNode.subscribeAll(listenerList);
            }
        }

        // The sum of the parsed counts; with 0 the total is reset, otherwise an asynchronous
        // calculation starts.
        goodsInfoNode.selectCount = selectCount;
        calculateDiscountPrice(goodsInfoNode);
        binding.setData(goodsInfoNode);

        // The loops in this class look for GoodsSkuNode items in adapter.getData(), so they rely
        // on the adapter listing the NoneNode's children as flat items.
        NoneNode node = new NoneNode(entities);
        adapter.addData(node);

        // Changes made inside the SKU provider rerun updateGoodsCount for the whole list.
        adapter.addItemProvider(new SkuNodeProvider(position -> updateGoodsCount()));
        adapter.addChildClickViewIds(R.id.close, R.id.minus, R.id.add);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Object node1 = this.adapter.getItem(position);

            switch (view.getId()) {
                case R.id.close: // 取消 关闭
                    dismiss();
                    break;
                case R.id.minus: // 减少
                    if (!(node1 instanceof GoodsSkuNode)) return;
                    GoodsSkuNode skuNode = (GoodsSkuNode) node1;
                    // Decrement stops at zero so counts never go negative; increment below checks
                    // no limit here.
                    if (skuNode.sizeBean.selectCount == 0) return;
                    skuNode.update(skuNode.sizeBean.selectCount - 1);
                    updateGoodsCount();
                    break;
                case R.id.add: // 添加
                    if (!(node1 instanceof GoodsSkuNode)) return;
                    GoodsSkuNode skuNode2 = (GoodsSkuNode) node1;
                    skuNode2.update(skuNode2.sizeBean.selectCount + 1);
                    updateGoodsCount();
                    break;
            }
        });
    }

    /**
     * Builds the four-entry action menu anchored on the more button.
     */
    private void showMorePopup() {
        List<MorePopupWindow.MoreModel> modelList = new ArrayList<>();
        modelList.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE)); // 改价
        modelList.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_OTHER_STOCK)); // 其它门店库存
        modelList.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_DISCOUNT)); // 打包清仓
        modelList.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_REMARK)); // 备注

        MorePopupWindow morePopupWindow = new MorePopupWindow(getContext(), modelList);
        morePopupWindow.setOnItemClickListener(type -> {
            // A tap dropped by the fast-click guard returns before dismiss, so the popup stays
            // open.
            if (SystemUtility.isFastClick()) return;
            switch (type) {
                case MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE:
                    showChangePriceDialog();
                    break;
                case MorePopupWindow.MoreModel.TYPE_OTHER_STOCK:
                    showOtherStock();
                    break;
                case MorePopupWindow.MoreModel.TYPE_DISCOUNT:
                    showBulkClearanceDialog();
                    break;
                case MorePopupWindow.MoreModel.TYPE_REMARK:
                    showRemark();
                    break;
            }
            morePopupWindow.dismiss();
        });
        morePopupWindow.show(binding.goodsInfo.moreBtn);
    }

    /**
     * 查询门店库存
     */
    private void showOtherStock() {
        // Opens the stock dialog only when permissionToast returns true for this permission key.
        if(PermissionHelper.getInstance().permissionToast("STORE_VIEW_OTHER_DEPT_STOCK")){//查看其它门店库存
            GoodsInfoNode data = binding.getData();
            OtherShopStockDialog.newInstance(data.deptId, data.goodsId, data.goodsSerial).show(getChildFragmentManager());
        }
    }

    /**
     * 备注
     */
    private void showRemark() {
        RemarkDialog remarkDialog = RemarkDialog.newInstance(goodsRemark);
        remarkDialog.setOnSubmitListener(remark -> {
            // The new remark is kept only in this field until select passes it to the listener.
            goodsRemark = remark;
            remarkDialog.dismiss();
        });
        remarkDialog.show(getChildFragmentManager());
    }

    /**
     * 更新数量
     */
    private void updateGoodsCount() {
        // Counts only size rows; all-rows are skipped so their counts are not added twice. Each
        // row's count is copied into its request in skuReqsMap, which is what the price
        // calculation sends.
        int selectCount = 0;
        for (BaseNode baseNode : adapter.getData()) {
            if (!(baseNode instanceof GoodsSkuNode)) continue;
            GoodsSkuNode skuNode = (GoodsSkuNode) baseNode;
            if (skuNode.isOne) continue;
            SizeBean sizeBean = skuNode.sizeBean;
            selectCount += sizeBean.selectCount;
            SaleGoodsSkuReq saleGoodsSkuReq = skuReqsMap.get(sizeBean.skuId);
            if (saleGoodsSkuReq != null) {
                saleGoodsSkuReq.goodsNum = sizeBean.selectCount;
            }
        }
        GoodsInfoNode data = binding.getData();
        // The header count changes first, then calculateDiscountPrice either resets the total or
        // starts a new calculation.
        data.selectCount = selectCount;
        binding.setData(data);
        calculateDiscountPrice(data);
    }

    /**
     * Returns false, with a toast, only when a listener is set and every size row is at zero.
     * Otherwise it copies counts into goodsWithPriceVo and reports them.
     */
    private boolean select() {
        if (onSelectListener != null) {
            List<BaseNode> data = adapter.getData();

            int selectCount = 0;
            Map<String, GoodsSkuNode> nodeMap = new HashMap<>();
            for (BaseNode baseNode : data) {
                if (!(baseNode instanceof GoodsSkuNode)) continue;
                GoodsSkuNode skuNode = (GoodsSkuNode) baseNode;
                if (skuNode.isOne) continue;
                selectCount += skuNode.sizeBean.selectCount;
                // Key is colorId and sizeId joined by a slash, e.g. color 12 and size 3 give
                // "12/3", and the loop below uses the same key to find each SizeBean.
                nodeMap.put(skuNode.colorId + "/" + skuNode.sizeBean.sizeId, skuNode);
            }

            if (selectCount == 0) {
                ToastUtils.show("请选择货品数量");
                return false;
            }
            // 修改
            for (ColorBean colorBean : goodsWithPriceVo.storeGoodsVos) {
                List<SizeBean> sizeBeanList = colorBean.sizes;
                for (SizeBean sizeBean : sizeBeanList) {
                    GoodsSkuNode skuNode = nodeMap.get(colorBean.colorId + "/" + sizeBean.sizeId);
                    if (skuNode == null) continue;
                    // Copies the row's count into the SizeBean of goodsWithPriceVo, so the
                    // reported object carries the chosen counts whether or not the rows share
                    // those beans.
                    sizeBean.selectCount = skuNode.sizeBean.selectCount;
                }
            }
            // billingSelect is always true from this dialog.
            onSelectListener.onSelect(true, goodsWithPriceVo, binding.getData(), goodsRemark);
        }
        return true;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnJumpBillingPageListener(OnJumpBillingPageListener onJumpBillingPageListener) {
        this.onJumpBillingPageListener = onJumpBillingPageListener;
    }

    public void setActionDiscount(Action1<GoodsInfoNode> actionDiscount) {
        this.actionDiscount = actionDiscount;
    }

    /**
     * Entry point for discount results: redraws the price label, then recalculates the total.
     */
    public void updateGoodsInfo(GoodsInfoNode newData) {
        inflaterLabel(newData);
        calculateDiscountPrice(newData);
    }

    private void inflaterLabel(GoodsInfoNode newData) {
        // The node price goes through div100 before being formatted with the discount info; both
        // the normal and return layouts get the same text.
        double goodsPrice = GoodsSettingHelper.div100(newData.price);
        binding.goodsInfo.goodsPrice.setText(GoodsSettingHelper.getDiscountText(requireContext(), goodsPrice, newData.goodsDiscountInfo));
        binding.returnGoodsInfo.goodsPrice.setText(GoodsSettingHelper.getDiscountText(requireContext(), goodsPrice, newData.goodsDiscountInfo));
    }

    // 计算商品总价
    private void calculateDiscountPrice(GoodsInfoNode newData) {
        // With nothing selected no calculation request is sent and the total becomes 0.0.
        if (newData.selectCount <= 0) {
            resetTotalPrice(newData);

            return;
        }

        final GoodsInfoNode goodsInfoNode = newData;
        List<SaleGoodsReq> saleGoodsReqList = createSaleGoodsReq(newData);
        CreateSaleReq createSaleReq = CreateSaleReq.calculateReq(UserUtils.getCurrStoreId(), saleGoodsReqList);
        // The request carries the dialog's tax value alongside the goods list built from the
        // order.
        createSaleReq.tax = tax;

        // A new LiveData per call, observed with this fragment as lifecycle owner. An earlier
        // calculation can still deliver after a later one starts, and it writes the same node.
        MutableLiveData<CreateSaleReq> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.observe(this, createSaleReq1 -> {
            for (SaleGoodsReq saleGoodsReq : createSaleReq1.goodsList) {
                // Only the entry whose goodsId matches this goods sets totalPrice, from its
                // taxReceivableAmount via intToDouble.
                if (saleGoodsReq.goodsId.equals(goodsInfoNode.goodsId)) {
                    goodsInfoNode.totalPrice = GoodsSettingHelper.intToDouble(saleGoodsReq.taxReceivableAmount);//计算含税应收金额
                    binding.setData(goodsInfoNode);
                    // If the count has dropped to zero since the request was sent, no new
                    // calculation ran, so a late result is cleared back to 0.0 here.
                    if (goodsInfoNode.selectCount == 0) {
                        resetTotalPrice(goodsInfoNode);
                    }
                }
            }
        });
        FlutterUtils.calculate(requireContext(), createSaleReq, 0, mutableLiveData);
    }

    private void resetTotalPrice(GoodsInfoNode newData) {
        newData.totalPrice = 0.0;
        binding.setData(newData);
    }

    private List<SaleGoodsReq> createSaleGoodsReq(GoodsInfoNode newData) {
        // Starts from the order's current goods list as built by the shared view model.
        List<SaleGoodsReq> saleGoodsReqList = createOrderViewModel.buildSaleGoodsReqList(null);

        // listItemDo is handed to calculateSaleReq, so it first takes the node's current discount
        // info.
        listItemDo.goodsDiscountInfo = newData.goodsDiscountInfo;
        List<SaleGoodsSkuReq> skuReqs = new ArrayList<>();
        for(SaleGoodsSkuReq skuReq : skuReqsMap.values()){
            // Only SKUs with a positive count are sent; zero-count entries stay in the map for
            // later changes.
            if(skuReq.goodsNum.intValue() > 0){
                skuReqs.add(skuReq);
            }
        }
        SaleGoodsReq saleGoodsReq = SaleGoodsReq.calculateSaleReq(null, listItemDo.orderGoodsId,
                newData.goodsId, goodsWithPriceVo.price,
                listItemDo, newData.selectCount, skuReqs);
        // billingSelect true: the first order entry with the same goodsId is replaced in place; if
        // none matches, nothing is added. Otherwise the goods is appended as a new entry.
        if (newData.billingSelect) { // 替换
            Iterator<SaleGoodsReq> iterator = saleGoodsReqList.iterator();
            while (iterator.hasNext()) {
                SaleGoodsReq goodsReq = iterator.next();
                if (goodsReq.goodsId.equals(saleGoodsReq.goodsId)) {
                    int index = saleGoodsReqList.indexOf(goodsReq);
                    saleGoodsReqList.set(index, saleGoodsReq);
                    break;
                }
            }
        } else {
            saleGoodsReqList.add(saleGoodsReq); // 直接加
        }
        return saleGoodsReqList;
    }

    @Override
    protected int bottomHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_goods_sku;
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard from the list's window before the dialog goes away.
        SoftKeyboardUtil.hideSoftKeyboard(binding.recyclerView);
        super.dismiss();
    }

    @Override
    public void onResume() {
        // Paired with stop in onStop; together with the delayed restart in init, the shake
        // listener runs only while the dialog is resumed.
        if (mShakeListener != null) {
            mShakeListener.start();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered with the view and unregistered in onDestroyView, so the event handler runs
        // only while the binding exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    public void updateDiscountTemplate(DiscountTemplateEvent discountTemplate){ // 模板修改事件
        GoodsInfoNode goodsInfoNode = binding.getData();
        if(goodsInfoNode == null ||discountTemplate == null || discountTemplate.getTemplateDo() == null) return;
        // Ignores events for any template other than the one this goods' discount uses;
        // goodsDiscountInfo is dereferenced without a null check.
        if(goodsInfoNode.goodsDiscountInfo.discountTemplateId != discountTemplate.getTemplateDo().getId().longValue()) return;

        // Swaps in the updated template, then redraws and recalculates like any other discount
        // change.
        goodsInfoNode.goodsDiscountInfo.storeDiscountTemplate = discountTemplate.getTemplateDo();

        inflaterLabel(goodsInfoNode);
        calculateDiscountPrice(goodsInfoNode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 打包清仓设置
     */
    private void showBulkClearanceDialog(){
        // The clearance dialog gets a one-item list holding the current node, and its callback
        // returns a list that goes to discountResultHandle.
        ArrayList<GoodsInfoNode> clearanceGoodsList = new ArrayList<>();
        clearanceGoodsList.add(binding.getData());
        BulkClearanceDialog dialog = BulkClearanceDialog.newInstance(clearanceGoodsList, true);
        dialog.setCallBack(newData -> discountResultHandle(newData));
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * 特价
     */
    private void showChangePriceDialog() {
        StoreCustomerDo storeCustomerDo = createOrderViewModel.customerLiveData.getValue();
        // -1 is passed when no customer is set in the shared view model.
        long customerId = storeCustomerDo != null? storeCustomerDo.id.longValue() : -1L;
        GoodsInfoNode goodsInfoNode = binding.getData();
        ChangePriceDialog dialog = ChangePriceDialog.newInstance(customerId, goodsInfoNode);
        dialog.setCallBack(integer -> {
            // The price result is written straight onto the node's discount info, then handled the
            // same way as a clearance result.
            goodsInfoNode.goodsDiscountInfo.discountType = "CHANGE_PRICE";
            goodsInfoNode.goodsDiscountInfo.changePrice = integer;
            ArrayList<GoodsInfoNode> clearanceGoodsList = new ArrayList<>();
            clearanceGoodsList.add(goodsInfoNode);
            discountResultHandle(clearanceGoodsList);
        });
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * 折扣设置 结果处理
     */
    private void discountResultHandle(List<GoodsInfoNode> newData){
        // Only the first node updates this dialog, but the whole list is saved to the view model.
        updateGoodsInfo(newData.get(0));
        createOrderViewModel.saveDiscountSetting(newData);
        // The whole order is recalculated and DiscountEvent is posted only when more than one
        // goods is affected or this goods is already in the order; otherwise the setting is only
        // saved.
        if (newData.size() > 1 || newData.get(0).billingSelect) { // 当选中就需要立即执行新的折扣
            createOrderViewModel.calculateNotify.postValue(null);
            EventBus.getDefault().post(new DiscountEvent());
        }
    }

    /**
     * The first argument is true whenever this dialog calls it; the remark is the one edited here.
     */
    public interface OnSelectListener {
        void onSelect(boolean billingSelect, StoreGoodsWithPriceVo goodsWithPriceVo, GoodsInfoNode goodsInfoNode, String remark);
    }

    public interface OnJumpBillingPageListener {
        void onJump();
    }

}
