/*
 * Shows a cart dialog that lists owed goods from earlier sales orders above newly bought goods in
 * one expandable tree, and lets the user change quantities, prices, tax, remarks and discounts.
 * newInstance packs the inputs as JSON in the arguments, and initContent rebuilds them into
 * oweShopCarData, shopCarData and the adapter's node list, so the dialog edits its own copies.
 * Quantity edits change the row nodes first; update() then copies the counts back into those two
 * structures and hands them to OnUpdateListener.onCalculate. Row totals come in through
 * oweViewModel.orderReq, which updateAmount matches to rows. EventBus discount events and new sale
 * data from the base class also rewrite rows while the view exists.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode;
import com.android.app.haidaishop.bus.home.billing.data.SkuBarNode;
import com.android.app.haidaishop.bus.home.billing.dialog.BulkClearanceDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.ShopCarDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.TaxDialog;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountEvent;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountTemplateEvent;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.EditDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.sale.adapter.bean.OrdersInfoBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOrderNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweSkuBean;
import com.android.app.haidaishop.databinding.DialogContentOweBinding;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.repository.EditReturnOweRepository;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnOweViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CreateOrderViewModelFactory;
import com.android.app.haidaishop.mvvm.viewmodel.factory.EditReturnOweViewModelFactory;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleAndSaleGoodsDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.SaleGoodsReq;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.android.app.haidaishop.widget.dialog.MorePopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OweShopCarDialog extends BaseShopCarDialog<DialogContentOweBinding> implements OnItemChildClickListener {
    /**
     * Tree adapter built in owe mode in initContent. Its flat data list holds headers, order nodes
     * and goods rows, plus the size rows of each expanded goods row.
     */
    private GoodsSkuNodeAdapter adapter;
    /**
     * Owed sales orders deserialized from the arguments. deleteGoods trims it, and update() writes
     * edited size lists back into it before onCalculate.
     */
    private List<SaleAndSaleGoodsDo> oweShopCarData;
    /**
     * Bought goods keyed by goods id, deserialized from the arguments. update() copies edited size
     * counts into it, and deleteGoods removes a goods by its id.
     */
    private Map<Long, GoodsAndSkuBean> shopCarData;
    /**
     * Host callback. When it is null, quantity edits still change the rows, but update() reports
     * nothing.
     */
    private OnUpdateListener onUpdateListener;
    /**
     * Buy goods rows in display order, kept in step with the adapter by initBuyData,
     * updateShopCarBuyGoods and deleteGoods. It is the list handed to the discount setting dialog.
     */
    private ArrayList<GoodsInfoNode> shopCarGoodsList = new ArrayList<>();
    /**
     * Optional hook that receives goods rows after a discount or a buy-row price change.
     */
    private Action1<List<GoodsInfoNode>> discountSettingAction;
    /**
     * Tax read from the arguments, default 0. It is passed to every buy goods row that
     * createGoodsInfo builds.
     */
    private int tax;
    /**
     * Supplies discount info for buy rows, the cached discount info map and the current customer.
     */
    @ViewModel(factory = CreateOrderViewModelFactory.class, repository = CreateOrderRepository.class)
    CreateOrderViewModel viewModel;
    /**
     * Supplies orderReq, whose updates refresh row totals, along with owed-goods discount info and
     * calculateNotify.
     */
    @ViewModel(factory = EditReturnOweViewModelFactory.class, repository = EditReturnOweRepository.class)
    EditReturnOweViewModel oweViewModel;

    /**
     * The lists, map and request are stored as JSON strings, so the dialog later works on fresh
     * copies and the caller's objects are not changed by edits here. The customer id and tax go in
     * as plain values.
     */
    public static OweShopCarDialog newInstance(List<SaleAndSaleGoodsDo> oweGoodsData, Map<Long, GoodsAndSkuBean> buyGoodsData, OrderConfigBean configBean, CreateSaleReq saleReq, long customerID, int tax) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("oweData", gson.toJson(oweGoodsData));
        bundle.putString("buyData", gson.toJson(buyGoodsData));
        bundle.putString("configBean", gson.toJson(configBean));
        bundle.putString("saleReq", gson.toJson(saleReq));
        bundle.putLong("customerId", customerID);
        bundle.putInt("tax", tax);
        OweShopCarDialog instance = new OweShopCarDialog();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Row totals are refreshed each time orderReq emits. The observer is bound to the view
     * lifecycle, so it stops when the view is destroyed.
     */
    @Override
    protected void init() {
        super.init();
        oweViewModel.orderReq.observe(getViewLifecycleOwner(), req -> updateAmount(req));
    }

    /**
     * Arguments are read back under the same keys newInstance wrote, and customerId falls back to
     * -1 when missing. The owe section is built before the buy section, so owed orders come first
     * in the list. Every child view id that onItemChildClick handles is registered on the adapter.
     */
    @Override
    protected void initContent() {
        Gson gson = new Gson();
        tax = getArguments().getInt("tax", 0);
        oweShopCarData = gson.fromJson(getArguments().getString("oweData"), new TypeToken<List<SaleAndSaleGoodsDo>>() {
        }.getType());
        shopCarData = gson.fromJson(getArguments().getString("buyData"), new TypeToken<Map<Long, GoodsAndSkuBean>>() {
        }.getType());
        configBean = gson.fromJson(getArguments().getString("configBean"), new TypeToken<OrderConfigBean>() {
        }.getType());
        saleReq = gson.fromJson(getArguments().getString("saleReq"), new TypeToken<CreateSaleReq>() {
        }.getType());
        customerId = getArguments().getLong("customerId", -1);
        List<BaseNode> list = new ArrayList<>();
        initOweData(list, oweShopCarData);
        initBuyData(list, shopCarData);
        adapter = GoodsSkuNodeAdapter.createOwe(true);
        adapter.addChildClickViewIds(R.id.all_flex_btn, R.id.flex_btn, R.id.item_layout, R.id.iv_flex,
                R.id.add, R.id.minus, R.id.remark, R.id.iv_remark, R.id.close, R.id.discount,
                R.id.iv_discount, R.id.change_price, R.id.count, R.id.tax, R.id.goods_edit, R.id.logo,
                R.id.shop_more_btn, R.id.shop_owe_more_btn, R.id.tv_batch_discount,R.id.sale_goods_remark,R.id.owe_goods_remark);
        adapter.setOnItemChildClickListener(this);
        contentBinding.oweView.setAdapter(adapter);
        adapter.setNewInstance(list);
        // Shown when neither section produced any rows.
        adapter.setEmptyView(new SimpleEmptyView(requireContext()));
    }

    /**
     * Appends the buy section after the owe section: a header, then one goods row per entry in map
     * iteration order.
     */
    private void initBuyData(List<BaseNode> list, Map<Long, GoodsAndSkuBean> buyGoodsData) {
        // The TYPE_BUY header is added only when there is at least one buy goods, so an empty
        // map adds no rows.
        if (buyGoodsData.size() != 0) {
            OrdersInfoBean infoBean = new OrdersInfoBean(OrdersInfoBean.TYPE_BUY);
            infoBean.saleReq = this.saleReq;
            list.add(infoBean);
        }
        for (GoodsAndSkuBean item : buyGoodsData.values()) {
            GoodsInfoNode node = createGoodsInfo(item);
            shopCarGoodsList.add(node);
            list.add(node);
        }
    }

    /**
     * Builds one buy goods row. Its children are a SkuBarNode followed by one size row for each
     * size with a nonzero count. Each color also gets a node from GoodsSkuNode.createOne that is
     * never added to the rows: that color's size rows subscribe to it, and later every size row
     * subscribes to all the color nodes. Example: red with counts 2 and 0 plus blue with 3 gives
     * the bar plus two size rows, and a goods count of 5.
     */
    private GoodsInfoNode createGoodsInfo(GoodsAndSkuBean info) {
        List<BaseNode> children = new ArrayList<>();
        children.add(new SkuBarNode());
        int selectCount = 0;
        StoreGoodsListItemDo itemDo = info.itemDo;
        List<GoodsSkuNode.OnChangeListener> colorChangeListeners = new ArrayList<>();
        for (ColorBean bean : info.skuInfo.storeGoodsVos) {
            int colorSize = bean.sizes.size();
            GoodsSkuNode node = GoodsSkuNode.createOne(GoodsSkuNode.TYPE_BUY);
            colorChangeListeners.add(node.observer);
            boolean one = true;
            for (int index = 0; index < colorSize; index++) {
                SizeBean sizeBean = bean.sizes.get(index);
                if (sizeBean.selectCount == 0) continue;
                // Only the first selected size of a color carries the color name; later sizes of
                // that color get an empty name. The last-size flag follows the size index, not the
                // last selected size.
                GoodsSkuNode sku = new GoodsSkuNode(sizeBean, bean.colorId, one ? bean.colorName : "", GoodsSkuNode.TYPE_BUY, index == colorSize - 1);
                node.subscribe(sku.observer);
                children.add(sku);
                selectCount = selectCount + sizeBean.selectCount;
                one = false;
            }
            // Index 0 is always the SkuBarNode, so the cast runs only once a size row exists. It
            // marks whichever size row is last at that moment.
            if (children.size() > 1) {
                ((GoodsSkuNode) children.get(children.size() - 1)).isFoot = true;
            }
        }
        // Second pass, run after every color node exists: each size row not flagged isOne
        // subscribes to all the color nodes' listeners.
        for (BaseNode base : children) {
            if (base instanceof GoodsSkuNode) {
                GoodsSkuNode node = (GoodsSkuNode) base;
                if (node.isOne) continue;
                node.subscribeAll(colorChangeListeners);
            }
        }
        // The goods count written to itemDo is the sum of the selected counts across all colors.
        itemDo.goodsCount = selectCount;
        GoodsInfoNode infoNode = GoodsInfoNode.translation(itemDo, info.skuInfo.price, children,tax);
        return infoNode;
    }

    /**
     * Groups owed goods under their sales order: one order node for each sale that has at least
     * one goods with a size list. The order node is created on the first such goods and holds
     * oneOrderList by reference, so goods added after it still show. The TYPE_OWE header is added
     * only if some order node was made.
     */
    private void initOweData(List<BaseNode> list, List<SaleAndSaleGoodsDo> oweGoodsData) {
        OrdersInfoBean ordersInfoBean = new OrdersInfoBean(OrdersInfoBean.TYPE_OWE);
        ordersInfoBean.saleReq=this.saleReq;
        List<BaseNode> orderList = new ArrayList<>();
        ordersInfoBean.setChildNode(orderList);
        for (SaleAndSaleGoodsDo sale : oweGoodsData) {
            boolean add = false;
            List<BaseNode> oneOrderList = new ArrayList<>();
            for (SaleGoods goods : sale.saleGoodsList) {
                // Sale goods without a size list are skipped and add no row.
                if (goods.orderGoodsVoList == null) continue;
                if (!add) {
                    add = true;
                    ReturnOrderNodeBean info = new ReturnOrderNodeBean();
                    info.goodsDo = sale;
                    info.goodsList = oneOrderList;
                    orderList.add(info);
                }
                ReturnOweGoodsBean node = createOwnGoodsInfo(goods, sale.id);
                oneOrderList.add(node);
            }
        }
        if (orderList.size()>0){
            list.add(ordersInfoBean);
        }
    }

    /**
     * Builds an owed goods row for one sale goods: an owe-type SkuBarNode, then one row per size
     * with a nonzero count, with the first row of each color flagged. orderId ties the row to its
     * sales order. update, updateShopCarOwnGoods and updateGoodsTotalPrice use it to find the row
     * again.
     */
    private ReturnOweGoodsBean createOwnGoodsInfo(SaleGoods saleGoods, long orderId) {
        List<BaseNode> children = new ArrayList<>();
        children.add(new SkuBarNode(GoodsSkuNode.TYPE_OWE));
        for (OrderGoodsVo item : saleGoods.orderGoodsVoList) {
            int size = item.sizes.size();
            boolean one = true;
            for (int i = 0; i < size; i++) {
                OrderGoodsVo.OrderGoodsSize size1 = item.sizes.get(i);
                if (size1.data.selectCount == 0) continue;
                ReturnOweSkuBean skuBean = new ReturnOweSkuBean(item.goodsColor, size1, one, i == size - 1);
                children.add(skuBean);
                one = false;
            }
            // As in createGoodsInfo, index 0 is the bar node, so isFoot is set only when a size
            // row exists.
            if (children.size() > 1) {
                ((ReturnOweSkuBean) children.get(children.size() - 1)).isFoot = true;
            }
        }
        ReturnOweGoodsBean skuBean = new ReturnOweGoodsBean(saleGoods, orderId);
        skuBean.setChildNode(children);
        return skuBean;
    }

    /**
     * Routes each registered child click by view id, and drops a click that follows the previous
     * one too quickly. Several ids are shared by buy and owed rows, so most branches check the
     * item type first. The all_flex_btn and tax branches cast the item to a header, and logo casts
     * it to an owed goods row.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (SystemUtility.isFastClick()) return;
        Object item = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.all_flex_btn:
                OrdersInfoBean orderInfo = (OrdersInfoBean) item;
                // Toggling a header flips the expand state of every goods row in that header's
                // section, then redraws only the header.
                orderInfo.flex = !orderInfo.flex;
                allFlexGoods(orderInfo.isOwe(), orderInfo.flex);
                adapter.notifyItemRangeChanged(position, 1);
                break;
            case R.id.iv_flex:
            case R.id.flex_btn:
            case R.id.item_layout:
                // Tapping a goods row toggles its flex flag and expands or collapses its size rows
                // with the update payload.
                if (item instanceof ReturnOweGoodsBean) {
                    ReturnOweGoodsBean oweInfo = (ReturnOweGoodsBean) item;
                    oweInfo.flex = !oweInfo.flex;
                    this.adapter.expandOrCollapse(position, true, true, "update");
                } else if (item instanceof GoodsInfoNode) {
                    GoodsInfoNode infoNode = (GoodsInfoNode) item;
                    infoNode.flex = !infoNode.flex;
                    this.adapter.expandOrCollapse(position, true, true, "update");
                }
                break;
            case R.id.add:
                if (item instanceof GoodsSkuNode) {
                    GoodsSkuNode node = (GoodsSkuNode) item;
                    // Buy counts go up by one with no upper limit here. Afterwards the parent
                    // goods row's count and the host are refreshed.
                    int count = node.sizeBean.selectCount + 1;
                    node.update(count);
                    updateBuyGoodsInfo(position);
                    update();
                } else if (item instanceof ReturnOweSkuBean) {
                    ReturnOweSkuBean skuInfo = (ReturnOweSkuBean) item;
                    // Owed counts are stored as negatives, so add lowers selectCount by one until
                    // its magnitude equals shortageNum. Example: with shortageNum 3 the count goes
                    // 0, -1, -2, -3, and further taps return early.
                    if (Math.abs(skuInfo.sizeData.data.selectCount) == skuInfo.sizeData.data.shortageNum) {
                        return;
                    }
                    skuInfo.sizeData.data.selectCount--;
                    adapter.notifyItemRangeChanged(position, 1);
                    updateOweGoodsInfo(position);
                    update();
                }
                break;
            case R.id.minus:
                if (item instanceof GoodsSkuNode) {
                    GoodsSkuNode node = (GoodsSkuNode) item;
                    int count = node.sizeBean.selectCount;
                    // A buy count of 0 cannot be lowered further.
                    if (count == 0) return;
                    node.update(--count);
                    updateBuyGoodsInfo(position);
                    update();
                } else if (item instanceof ReturnOweSkuBean) {
                    ReturnOweSkuBean node = (ReturnOweSkuBean) item;
                    // For owed rows, minus moves the negative count back toward 0 and stops at 0.
                    if (node.sizeData.data.selectCount == 0) {
                        return;
                    }
                    node.sizeData.data.selectCount++;
                    adapter.notifyItemRangeChanged(position, 1);
                    updateOweGoodsInfo(position);
                    update();
                }
                break;
            case R.id.remark:
            case R.id.iv_remark:
            case R.id.sale_goods_remark:
            case R.id.owe_goods_remark:
                showRemark(item);
                break;
            case R.id.close:
                // Only goods rows can be deleted. After confirmation the host gets the goods id,
                // or the sale goods id with true for owed goods, and the row is removed locally.
                // Both steps happen only while onDialogClickListener is set.
                if (item instanceof GoodsInfoNode || item instanceof ReturnOweGoodsBean) {
                    ClearDialog dialog = ClearDialog.newInstance("删除货品", "确定删除选的货品吗？", "删除");
                    dialog.setOnSubmitListener(() -> {
                        if (onDialogClickListener != null) {
                            if (item instanceof GoodsInfoNode) {
                                onDialogClickListener.onDeleteGoods(((GoodsInfoNode) item).goodsId, false);
                            } else {
                                onDialogClickListener.onDeleteGoods(((ReturnOweGoodsBean) item).saleGoods.id, true);
                            }
                            deleteGoods(item);
                        }
                    });
                    dialog.show(getChildFragmentManager(), getClass().getSimpleName());
                }
                break;
            case R.id.discount:
            case R.id.iv_discount:
            case R.id.tv_batch_discount:
                showDiscountSettingDialog();
                break;
            case R.id.tax:
                OrdersInfoBean info = (OrdersInfoBean) adapter.getItem(position);
                // The dialog starts from the header's current tax. On confirm, every buy goods row
                // from this header down takes the new tax, those rows are redrawn, and the host is
                // told.
                TaxDialog taxDialog = TaxDialog.newInstance(info.saleReq.getTax());
                taxDialog.setOnAffirmListener(tax -> {
                    info.saleReq.setTax(tax);
                    List<BaseNode> datas = this.adapter.getData();
                    int size = datas.size();
                    // Starts at the header's position, so only rows below it change. The type
                    // check skips owed rows.
                    for (int i = position; i < size; i++) {
                        BaseNode node = datas.get(i);
                        if (node instanceof GoodsInfoNode) {
                            GoodsInfoNode goodsInfoNode = (GoodsInfoNode) node;
                            goodsInfoNode.tax = tax;
                        }
                    }
                    adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
                    if (onDialogClickListener != null) {
                        onDialogClickListener.changeTax(tax);
                    }
                });
                taxDialog.show(getChildFragmentManager());
                break;
            case R.id.count:
                EditDialog dialog = new EditDialog(getContext());
                dialog.setTitle("请输入数量");
                dialog.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                if (item instanceof GoodsSkuNode) {
                    GoodsSkuNode node = (GoodsSkuNode) item;
                    // The dialog opens with the current count. Input that does not parse as an int
                    // leaves the dialog open and the count unchanged.
                    dialog.setContent(String.valueOf(node.sizeBean.selectCount));
                    dialog.setOnSubmitListener((dialog1, content) -> {
                        int count;
                        try {
                            count = Integer.parseInt(content);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        node.update(count);
                        updateBuyGoodsInfo(position);
                        update();
                        dialog1.dismiss();
                    });
                } else if (item instanceof ReturnOweSkuBean) {
                    ReturnOweSkuBean bean = (ReturnOweSkuBean) item;
                    // Owed counts are negative, so the dialog shows and accepts the positive
                    // amount. Example: selectCount -2 shows 2. With shortageNum 3, entering 3
                    // stores -3, while entering 4 shows a toast and keeps the dialog open.
                    dialog.setContent(String.valueOf(-bean.sizeData.data.selectCount));
                    dialog.setOnSubmitListener((dialog2, content) -> {
                        int newNum;
                        try {
                            newNum = Integer.parseInt(content);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        if (newNum > bean.sizeData.data.shortageNum) {
                            ToastUtils.show("输入数量不能超过欠货数");
                            return;
                        }
                        bean.sizeData.data.selectCount = -newNum;
                        adapter.notifyItemRangeChanged(position, 1);
                        updateOweGoodsInfo(position);
                        update();
                        dialog2.dismiss();
                    });
                }
                dialog.show();
                break;
            case R.id.logo:
                ReturnOweGoodsBean goodsBean = (ReturnOweGoodsBean) adapter.getItem(position);
                // Opens the image viewer for this owed row's goods id, using the tapped view.
                ImagePagerViewActivity.start(requireActivity(), view, goodsBean.saleGoods.goodsId);
                break;
            case R.id.change_price:
                showChangePriceDialog(position);
                break;
            case R.id.goods_edit:
                // Size editing is handed to the host. Its callback returns new data, which
                // rebuilds the matching row in place.
                if (onUpdateListener != null) {
                    if (item instanceof GoodsInfoNode) {
                        onUpdateListener.onShowBuySkuDialog((GoodsInfoNode) item, buyData -> updateShopCarBuyGoods(buyData));
                    } else if (item instanceof ReturnOweGoodsBean) {
                        onUpdateListener.onShowOwnSkuDialog((ReturnOweGoodsBean) item, goods -> updateShopCarOwnGoods(goods));
                    }
                }
                break;
            case R.id.shop_more_btn:
                showSaleMorePopup(view, (GoodsInfoNode) item);
                break;
            case R.id.shop_owe_more_btn:
                showOweMorePopup(view, ((ReturnOweGoodsBean) item));
                break;
            default:
                break;
        }
    }

    /**
     * Offers change price and remark for an owed goods row. The popup closes after either choice
     * runs.
     */
    private void showOweMorePopup(View view, ReturnOweGoodsBean obj) {
        List<MorePopupWindow.MoreModel> list = new ArrayList<>();
        list.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE));
        list.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_REMARK));
        MorePopupWindow window = new MorePopupWindow(getContext(), list);
        window.setOnItemClickListener(type -> {
            switch (type) {
                case MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE:
                    // Position is looked up from the node because the list may have changed since
                    // the popup opened.
                    showChangePriceDialog(adapter.getItemPosition(obj));
                    break;
                case MorePopupWindow.MoreModel.TYPE_REMARK:
                    showRemark(obj);
                    break;
            }
            window.dismiss();
        });
        window.show(view);
    }

    /**
     * Offers change price, stock in other stores, a single-goods clearance discount and remark for
     * a buy goods row.
     */
    private void showSaleMorePopup(View view, GoodsInfoNode obj) {
        List<MorePopupWindow.MoreModel> list = new ArrayList<>();
        list.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE));
        list.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_OTHER_STOCK));
        list.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_DISCOUNT));
        list.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_REMARK));
        MorePopupWindow window = new MorePopupWindow(getContext(), list);
        window.setOnItemClickListener(type -> {
            switch (type) {
                case MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE:
                    showChangePriceDialog(obj);
                    break;
                case MorePopupWindow.MoreModel.TYPE_OTHER_STOCK:
                    showOtherStock(obj);
                    break;
                case MorePopupWindow.MoreModel.TYPE_DISCOUNT:
                    showBulkClearanceDialog(obj);
                    break;
                case MorePopupWindow.MoreModel.TYPE_REMARK:
                    showRemark(obj);
                    break;
            }
            window.dismiss();
        });
        window.show(view);
    }

    /**
     * Opens the stock of this goods in other departments only when the permission check passes.
     * Otherwise it returns without opening anything.
     */
    private void showOtherStock(GoodsInfoNode infoNode) {
        if (!PermissionHelper.getInstance().permissionToast("STORE_VIEW_OTHER_DEPT_STOCK")) {
            return;
        }
        OtherShopStockDialog.newInstance(infoNode.deptId, infoNode.goodsId, infoNode.goodsSerial).show(getChildFragmentManager());
    }

    /**
     * Edits the remark of either row type. On submit the remark is stored on the row, or on its
     * sale goods for owed rows. The host then gets the changed row, and the row is redrawn at its
     * current index.
     */
    private void showRemark(Object item) {
        if (item instanceof GoodsInfoNode) {
            GoodsInfoNode node = (GoodsInfoNode) item;
            RemarkDialog dialog = RemarkDialog.newInstance(node.remark);
            dialog.setOnSubmitListener(remark -> {
                node.remark = remark;
                if (onUpdateListener != null) {
                    onUpdateListener.onBuyGoodsInfo(node);
                }
                adapter.notifyItemRangeChanged(adapter.getData().indexOf(item), 1);
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager());
        } else if (item instanceof ReturnOweGoodsBean) {
            ReturnOweGoodsBean bean = (ReturnOweGoodsBean) item;
            RemarkDialog dialog = RemarkDialog.newInstance(bean.saleGoods.remark);
            dialog.setOnSubmitListener(remark -> {
                bean.saleGoods.remark = remark;
                if (onUpdateListener != null) {
                    onUpdateListener.onOweGoodsInfo(bean);
                }
                adapter.notifyItemRangeChanged(adapter.getData().indexOf(item), 1);
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager());
        }
    }

    /**
     * Sets flex on every goods row of one section and expands or collapses it. The loop runs from
     * the last row to the first because expanding inserts size rows after index i and collapsing
     * removes them. That shifts only indices above i, which the loop has already visited.
     */
    private void allFlexGoods(boolean isOwn, boolean flex) {
        if (isOwn) {
            for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                Object item = adapter.getItem(i);
                if (item instanceof ReturnOweGoodsBean) {
                    ((ReturnOweGoodsBean) item).flex = flex;
                    if (flex) {
                        adapter.expand(i, true, true);
                    } else {
                        adapter.collapse(i, true, true);
                    }
                }
            }
        } else {
            for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                Object item = adapter.getItem(i);
                if (item instanceof GoodsInfoNode) {
                    ((GoodsInfoNode) item).flex = flex;
                    if (flex) {
                        adapter.expand(i, true, true);
                    } else {
                        adapter.collapse(i, true, true);
                    }
                }
            }
        }
    }

    /**
     * Replaces an owed goods row with one rebuilt from the edited sale goods, matched by order
     * sale id and goods id. The last order node seen before the match is the owning order, and its
     * goodsList takes the new row at the old index so the tree stays consistent.
     */
    private void updateShopCarOwnGoods(SaleGoods data) {
        ReturnOweGoodsBean item = createOwnGoodsInfo(data, data.orderSaleId);
        List<BaseNode> datas = adapter.getData();
        int size = datas.size();
        ReturnOrderNodeBean orderNodeBean = null;
        for (int i = 0; i < size; i++) {
            BaseNode node = datas.get(i);
            if (node instanceof ReturnOrderNodeBean) {
                orderNodeBean = (ReturnOrderNodeBean) node;
            }
            if (node instanceof ReturnOweGoodsBean) {
                ReturnOweGoodsBean one = (ReturnOweGoodsBean) node;
                if (one.saleGoods.orderSaleId == item.orderId && one.saleGoods.goodsId.equals(item.saleGoods.goodsId)) {
                    // An expanded row is collapsed first so its old size rows leave the list. The
                    // new row is then put in place and expanded so its own size rows are inserted.
                    // A collapsed row is simply swapped and redrawn.
                    if (one.isExpanded()) {
                        if (orderNodeBean != null) {
                            int index = orderNodeBean.goodsList.indexOf(one);
                            orderNodeBean.goodsList.remove(index);
                            orderNodeBean.goodsList.add(index, item);
                        }
                        adapter.collapse(i);
                        datas.remove(i);
                        datas.add(i, item);
                        item.flex = true;
                        adapter.expand(i);
                    } else {
                        if (orderNodeBean != null) {
                            int index = orderNodeBean.goodsList.indexOf(one);
                            orderNodeBean.goodsList.remove(index);
                            orderNodeBean.goodsList.add(index, item);
                        }
                        datas.remove(i);
                        datas.add(i, item);
                        adapter.notifyItemRangeChanged(i, 1);
                    }
                    // Only the first matching row is replaced.
                    break;
                }
            }
        }
    }

    /**
     * Does the same replacement for a buy goods row, matched by goods id. shopCarGoodsList also
     * takes the new node at the old node's index, so the discount dialog sees the rebuilt row.
     */
    private void updateShopCarBuyGoods(GoodsAndSkuBean data) {
        GoodsInfoNode infoNode = createGoodsInfo(data);
        List<BaseNode> datas = adapter.getData();
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            BaseNode baseNode = datas.get(i);
            if (baseNode instanceof GoodsInfoNode) {
                GoodsInfoNode node = (GoodsInfoNode) baseNode;
                if (node.goodsId == infoNode.goodsId) {
                    if (node.isExpanded()) {
                        adapter.collapse(i);
                        datas.remove(i);
                        datas.add(i, infoNode);
                        infoNode.flex = true;
                        adapter.expand(i);
                    } else {
                        datas.remove(i);
                        datas.add(i, infoNode);
                        adapter.notifyItemRangeChanged(i, 1);
                    }
                    int index = shopCarGoodsList.indexOf(node);
                    shopCarGoodsList.remove(node);
                    shopCarGoodsList.add(index, infoNode);
                    break;
                }
            }
        }
    }

    /**
     * Removes a goods row, and the group rows above it when it was the last of its group, then
     * redraws the whole list because many positions may shift. The backing data is trimmed too, so
     * the next update() no longer reports the goods.
     */
    private void deleteGoods(Object obj) {
        List<BaseNode> datas = adapter.getData();
        BaseExpandNode buyHeader = null;
        if (obj instanceof GoodsInfoNode) {
            GoodsInfoNode node = (GoodsInfoNode) obj;
            int buySize = 0;
            // The loop counts buy goods rows and stops after two. Exactly one means this is the
            // last buy goods, so the TYPE_BUY header goes with it.
            for (BaseNode baseNode : datas) {
                if (baseNode instanceof OrdersInfoBean && ((OrdersInfoBean) baseNode).type == OrdersInfoBean.TYPE_BUY) {
                    buyHeader = (OrdersInfoBean) baseNode;
                } else if (baseNode instanceof GoodsInfoNode) {
                    buySize++;
                }
                if (buySize > 1) break;
            }
            // Example: with one buy goods, both the header and the row go; with two, only the row
            // goes.
            if (buySize == 1) {
                datas.remove(buyHeader);
            }
            datas.remove(node);
            // Size rows are in the flat list only while their goods row is expanded, so they are
            // removed only in that case.
            if (node.isExpanded() && node.getChildNode() != null) {
                for (BaseNode childNode : node.getChildNode()) {
                    datas.remove(childNode);
                }
            }
            // The map is keyed by goods id, so removing the goods here drops it from what update()
            // reports.
            shopCarData.remove(node.goodsId);
            shopCarGoodsList.remove(node);
        } else {
            ReturnOweGoodsBean item = (ReturnOweGoodsBean) obj;
            OrdersInfoBean ownHeader = null;
            for (BaseNode data : datas) {
                if (data instanceof OrdersInfoBean) {
                    OrdersInfoBean headerBean = (OrdersInfoBean) data;
                    if (headerBean.type == OrdersInfoBean.TYPE_OWE) {
                        ownHeader = headerBean;
                        break;
                    }
                }
            }
            ReturnOrderNodeBean orderNode = null;
            // Walks up from the row to the nearest order node, which is the order the row belongs
            // to.
            int startIndex = datas.indexOf(item) - 1;
            for (int i = startIndex; i >= 0; i--) {
                BaseNode resultBaseNode = datas.get(i);
                if (resultBaseNode instanceof ReturnOrderNodeBean) {
                    orderNode = (ReturnOrderNodeBean) resultBaseNode;
                    break;
                }
            }
            if (orderNode != null && orderNode.getChildNode() != null) {
                // If the order has other goods, only this row goes. Otherwise the order node goes
                // too, and so does the TYPE_OWE header when this order was its only child.
                if (orderNode.getChildNode().size() > 1) {
                    datas.remove(item);
                    if (item.isExpanded() && item.getChildNode() != null) datas.removeAll(item.getChildNode());
                    orderNode.getChildNode().remove(item);
                } else if (ownHeader != null && ownHeader.getChildNode() != null) {
                    if (ownHeader.getChildNode().size() <= 1) {
                        datas.remove(ownHeader);
                    }
                    datas.remove(orderNode);
                    ownHeader.getChildNode().remove(orderNode);
                    datas.remove(item);
                    if (item.isExpanded() && item.getChildNode() != null) datas.removeAll(item.getChildNode());
                    orderNode.getChildNode().remove(item);
                }
                // Mirrors the removal in oweShopCarData: the sale goods is dropped by id, and the
                // whole order is dropped once it has no goods left.
                for (SaleAndSaleGoodsDo goods : oweShopCarData) {
                    if (goods.id.equals(orderNode.goodsDo.id)) {
                        for (SaleGoods item1 : goods.saleGoodsList) {
                            if (item.saleGoods.id.equals(item1.id)) {
                                goods.saleGoodsList.remove(item1);
                                break;
                            }
                        }
                        if (goods.saleGoodsList.size() == 0) {
                            oweShopCarData.remove(goods);
                        }
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Refreshes the owed goods row that owns the size row at position, found by walking up to the
     * nearest owed goods row.
     */
    private void updateOweGoodsInfo(int position) {
        List<BaseNode> datas = adapter.getData();
        for (int i = position - 1; i >= 0; i--) {
            if (datas.get(i) instanceof ReturnOweGoodsBean) {
                adapter.notifyItemRangeChanged(i, 1);
                return;
            }
        }
    }

    /**
     * Walks up from a size row to its goods row and sets the goods row's selectCount to the sum of
     * its size rows' counts, skipping isOne rows. Example: sizes holding 2 and 3 give 5. A goods
     * row with no children is passed over, and the search continues upward.
     */
    private void updateBuyGoodsInfo(int position) {
        List<BaseNode> datas = adapter.getData();
        for (int i = position - 1; i >= 0; i--) {
            if (datas.get(i) instanceof GoodsInfoNode) {
                GoodsInfoNode item = (GoodsInfoNode) datas.get(i);
                List<BaseNode> childNode = item.getChildNode();
                if (childNode == null) continue;
                int size = 0;
                for (BaseNode node : childNode) {
                    if (node instanceof GoodsSkuNode) {
                        GoodsSkuNode skuNode = (GoodsSkuNode) node;
                        if (skuNode.isOne) continue;
                        size += skuNode.sizeBean.selectCount;
                    }
                }
                item.selectCount = size;
                adapter.notifyItemRangeChanged(i, 1);
                break;
            }
        }
    }

    /**
     * Pushes edited counts back into the two backing structures, then reports them through
     * onCalculate. Without a listener it does nothing. Buy counts go through a map of the current
     * size rows. Owed goods pass their edited size lists by reference to the matching sale goods.
     */
    private void update() {
        if (onUpdateListener != null) {
            List<BaseNode> datas = adapter.getData();
            Map<String, GoodsSkuNode> idMap = new HashMap<>();
            for (BaseNode data : datas) {
                if (data instanceof GoodsInfoNode) {
                    GoodsInfoNode node = (GoodsInfoNode) data;
                    if (node.getChildNode() == null) {
                        continue;
                    }
                    for (BaseNode child : node.getChildNode()) {
                        if (child instanceof GoodsSkuNode) {
                            GoodsSkuNode skuNode = (GoodsSkuNode) child;
                            // Only real size rows of TYPE_BUY are collected. Rows flagged isOne are
                            // skipped. The key is "goodsId/colorId/sizeId", for example "5/12/3".
                            if (skuNode.isOne || skuNode.type != GoodsSkuNode.TYPE_BUY) continue;
                            // The key is built from goods id, color id and size id, matching the
                            // lookup below.
                            idMap.put(node.goodsId + "/" + skuNode.colorId + "/" + skuNode.sizeBean.sizeId, skuNode);
                        }
                    }
                } else if (data instanceof ReturnOweGoodsBean) {
                    ReturnOweGoodsBean bean = (ReturnOweGoodsBean) data;
                    for (SaleAndSaleGoodsDo one : oweShopCarData) {
                        // Matched by order id, then by sale goods id. The list reference is
                        // copied, so later edits to the row also change oweShopCarData.
                        if (one.id.equals(bean.orderId)) {
                            for (SaleGoods item : one.saleGoodsList) {
                                if (item.id.equals(bean.saleGoods.id)) {
                                    item.orderGoodsVoList = bean.saleGoods.orderGoodsVoList;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }
            // Each size in shopCarData takes the count of the size row with the same key. Sizes
            // without a row, such as those at count 0 when the row was built, keep their stored
            // value.
            for (Map.Entry<Long, GoodsAndSkuBean> entry : shopCarData.entrySet()) {
                GoodsAndSkuBean item = entry.getValue();
                for (ColorBean bean : item.skuInfo.storeGoodsVos) {
                    for (SizeBean sizeBean : bean.sizes) {
                        GoodsSkuNode node = idMap.get(entry.getKey() + "/" + bean.colorId + "/" + sizeBean.sizeId);
                        if (node == null) continue;
                        sizeBean.selectCount = node.sizeBean.selectCount;
                    }
                }
            }
            onUpdateListener.onCalculate(oweShopCarData, shopCarData);
        }
    }

    /**
     * OnUpdateListener extends the base header listener, so the same object is also registered for
     * header events.
     */
    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
        setOnHeaderListener(onUpdateListener);
    }

    /**
     * Changes the price of the owed goods row at position. The dialog starts from the current
     * price only when the goods already has CHANGE_PRICE; otherwise it starts at 0. On confirm the
     * row switches to CHANGE_PRICE with the new price, the discount info is saved in oweViewModel,
     * calculateNotify is posted, and the host gets the row.
     */
    private void showChangePriceDialog(int position) {
        final ReturnOweGoodsBean item = (ReturnOweGoodsBean) adapter.getItem(position);
        int price = 0;
        if (item.saleGoods.discountType.equals("CHANGE_PRICE")) {
            price = item.saleGoods.getPrice();
        }
        ChangePriceDialog dialog = ChangePriceDialog.newInstance(customerId, item.saleGoods.goodsId, price);
        dialog.setCallBack(price1 -> {
            item.saleGoods.discountType = "CHANGE_PRICE";
            item.saleGoods.price = price1;
            adapter.notifyItemChanged(position);
            //* 改价修改折扣状态
            oweViewModel.saveDiscountInfo(item.saleGoods.id, GoodsDiscountInfo.buildChangePrice(price1));
            oweViewModel.calculateNotify.postValue(null);

            if (onUpdateListener != null) {
                onUpdateListener.onOweGoodsInfo(item);
            }
        });
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Opens the discount setting dialog over all buy goods rows for the current customer. Its
     * results go through discountResultHandle.
     */
    private void showDiscountSettingDialog() {
        DiscountSettingDialog dialog = DiscountSettingDialog.newInstance(shopCarGoodsList, customerId);
        dialog.setDiscountSettingCall(this::discountResultHandle);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    public void setDiscountSettingAction(Action1<List<GoodsInfoNode>> discountSettingAction) {
        this.discountSettingAction = discountSettingAction;
    }

    /**
     * After the base class stores the request, every header row gets the new request and is
     * redrawn.
     */
    @Override
    public void setSaleData(@NonNull CreateSaleReq saleReq) {
        super.setSaleData(saleReq);
        List<BaseNode> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            BaseNode baseNode = data.get(i);
            if (baseNode instanceof OrdersInfoBean) {
                OrdersInfoBean infoBean = (OrdersInfoBean) baseNode;
                infoBean.saleReq = saleReq;
                adapter.notifyItemRangeChanged(i, 1);
            }
        }
    }

    /**
     * Iterates a copy of the row list taken when orderReq emits, so rows added or removed later
     * are not visited in this pass. Only goods rows of either type are kept.
     */
    @SuppressLint("CheckResult")
    private void updateAmount(CreateSaleReq createSaleReq) {
        // Totals are matched on an io thread. The adapter is notified on the main thread once all
        // rows are done, with payload UPDATE_GOODS_AMOUNT. The subscription is tied to this dialog
        // and disposed with it.
        Observable.fromIterable(new ArrayList<>(adapter.getData()))
                .subscribeOn(Schedulers.io())
                .filter(baseNode -> baseNode instanceof GoodsInfoNode || baseNode instanceof ReturnOweGoodsBean)
                .doOnNext(baseNode -> updateGoodsTotalPrice(createSaleReq, baseNode))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> adapter.notifyItemRangeChanged(0, adapter.getData().size(), GoodsSkuNodeAdapter.UPDATE_GOODS_AMOUNT))
                .as(DisposeUtils.autoDispose(OweShopCarDialog.this))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Copies a goods row's total from the first matching line of the order request. Buy rows match
     * on goods id and skip lines with goodsNum 0 or less. Owed rows match on goods id and the
     * related order sale id. A row with no match keeps its previous total.
     */
    private void updateGoodsTotalPrice(CreateSaleReq createSaleReq, BaseNode baseNode) {
        for (SaleGoodsReq req : createSaleReq.goodsList) {
            if (baseNode instanceof GoodsInfoNode) {
                GoodsInfoNode goodsInfoNode = (GoodsInfoNode) baseNode;
                if (goodsInfoNode.goodsId != req.goodsId) continue;
                if (req.goodsNum <= 0) continue;
                goodsInfoNode.totalPrice = GoodsSettingHelper.div100(req.taxReceivableAmount);
                break;
            } else {
                ReturnOweGoodsBean goodsBean = (ReturnOweGoodsBean) baseNode;
                if (!goodsBean.saleGoods.goodsId.equals(req.goodsId)) continue;
                if (goodsBean.orderId != req.relationOrderSaleId) continue;
                goodsBean.totalPrice = GoodsSettingHelper.div100(req.taxReceivableAmount);
                break;
            }
        }
    }

    /**
     * Registers with EventBus each time the view is created. onDestroyView unregisters, so the
     * subscribe methods run only while the view and its adapter exist.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * On any discount event, every goods row gets its discount info refreshed from the matching
     * view model and is redrawn at its current position.
     */
    @Subscribe
    public void updateDiscount(DiscountEvent event) {
        for (BaseNode node : adapter.getData()) {
            if (node instanceof GoodsInfoNode) {
                GoodsInfoNode goodsInfoNode = (GoodsInfoNode) node;
                viewModel.setDiscountInfo(goodsInfoNode);
                adapter.notifyItemChanged(adapter.getItemPosition(node));
            } else if (node instanceof ReturnOweGoodsBean) {
                ReturnOweGoodsBean oweGoodsBean = (ReturnOweGoodsBean) node;
                oweViewModel.setDiscountInfo(oweGoodsBean.saleGoods);
                adapter.notifyItemChanged(adapter.getItemPosition(node));
            }
        }
    }

    /**
     * Applies a changed discount template to the first cached discount info that uses its id, then
     * to every buy row whose discount info uses it. It then posts calculateNotify so totals are
     * recalculated. A null event or null template is ignored.
     */
    @Subscribe
    public void updateDiscountTemplate(DiscountTemplateEvent event) {
        if (event == null || event.getTemplateDo() == null) return;
        //* 更新模板
        for (GoodsDiscountInfo info : viewModel.getDiscountInfoMap().values()) {
            if (info.discountTemplateId == event.getTemplateDo().getId()) {
                info.storeDiscountTemplate = event.getTemplateDo();
                break;
            }
        }
        //* 更新货品折扣信息
        for (BaseNode node : adapter.getData()) {
            if (!(node instanceof GoodsInfoNode)) continue;
            GoodsDiscountInfo goodsDiscountInfo = ((GoodsInfoNode) node).goodsDiscountInfo;
            if (goodsDiscountInfo.discountTemplateId == event.getTemplateDo().getId()) {
                goodsDiscountInfo.storeDiscountTemplate = event.getTemplateDo();
                adapter.notifyItemChanged(adapter.getItemPosition(node));
            }
        }
        oweViewModel.calculateNotify.postValue(null);
    }

    /**
     * Unregisters after the base teardown, pairing the registration made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs the clearance discount dialog for a single buy goods row. Its result goes through
     * discountResultHandle, like the discount setting dialog.
     */
    private void showBulkClearanceDialog(@NonNull GoodsInfoNode goodsInfoNode) {
        ArrayList<GoodsInfoNode> goodsInfoNodes = new ArrayList<>();
        goodsInfoNodes.add(goodsInfoNode);
        BulkClearanceDialog dialog = BulkClearanceDialog.newInstance(goodsInfoNodes, true);
        dialog.setCallBack(this::discountResultHandle);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Changes a buy goods row's price, using customer id -1 when no customer is loaded. On confirm
     * the row's discount type becomes CHANGE_PRICE with the new price, and the row is passed on as
     * a one-element list.
     */
    private void showChangePriceDialog(@NonNull GoodsInfoNode goodsInfoNode) {
        StoreCustomerDo customerDo = viewModel.customerLiveData.getValue();
        ChangePriceDialog dialog = ChangePriceDialog.newInstance(customerDo != null ? customerDo.id : -1, goodsInfoNode);
        dialog.setCallBack(integer -> {
            goodsInfoNode.goodsDiscountInfo.discountType = "CHANGE_PRICE";
            goodsInfoNode.goodsDiscountInfo.changePrice = integer;
            ArrayList<GoodsInfoNode> selected = new ArrayList<>();
            selected.add(goodsInfoNode);
            discountResultHandle(selected);
        });
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Redraws every row, since a discount can change several goods at once, then forwards the
     * changed rows to discountSettingAction if one is set.
     */
    private void discountResultHandle(List<GoodsInfoNode> newData) {
        adapter.notifyDataSetChanged();
        if (discountSettingAction != null)
            discountSettingAction.call(newData);
    }

    @Override
    protected int contentLayoutId() {
        return R.layout.dialog_content_owe;
    }

    /**
     * Host callbacks. Two report a changed row after remark or price edits, onCalculate receives
     * the backing data after quantity changes, and two show a size editing dialog whose callback
     * rebuilds the row.
     */
    public interface OnUpdateListener extends BaseShopCarDialog.OnHeaderListener {
        void onBuyGoodsInfo(GoodsInfoNode infoNode);

        void onOweGoodsInfo(ReturnOweGoodsBean infoNode);

        void onCalculate(List<SaleAndSaleGoodsDo> oweData, Map<Long, GoodsAndSkuBean> buyData);

        void onShowBuySkuDialog(GoodsInfoNode infoNode, ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback);

        void onShowOwnSkuDialog(ReturnOweGoodsBean item, ShopCarDialog.EditGoodsCallback<SaleGoods> callback);
    }
}
