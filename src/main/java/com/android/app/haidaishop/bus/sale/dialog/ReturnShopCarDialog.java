/*
 * Shows goods being returned and goods being bought together as one cart, in a single flat
 * expandable list driven by GoodsSkuNodeAdapter. The factory stores both goods lists, the order
 * config, the sale request, the customer id and the tax in the arguments, mostly as JSON.
 * initContent reads them back and builds one section per side: an OrdersInfoBean header followed
 * by goods rows, whose children are one sku row per selected size. Taps edit counts, prices,
 * remarks, tax and expansion in place, and count changes go back to the host through update and
 * onCalculate. Each request posted to viewModel.orderReq, and each EventBus discount event
 * received while the view exists, is written back into the rows.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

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
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsInfoBean;
import com.android.app.haidaishop.databinding.DialogContentOweBinding;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.repository.EditReturnRepository;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CreateOrderViewModelFactory;
import com.android.app.haidaishop.mvvm.viewmodel.factory.EditReturnViewModelFactory;
import com.android.app.haidaishop.service.data.CreateSaleReq;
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
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Both sides share one adapter and one data list. A position given to a handler therefore indexes
 * the whole mix of headers, goods rows and visible sku rows.
 */
public class ReturnShopCarDialog extends BaseShopCarDialog<DialogContentOweBinding> implements OnItemChildClickListener {

    /**
     * Created in initContent, so any handler that touches it must run after the content is built.
     */
    private GoodsSkuNodeAdapter adapter;
    /**
     * Injected through the annotation. This class uses it for orderReq, customerLiveData,
     * calculateNotify and the discount info of return goods.
     */
    @ViewModel(factory = EditReturnViewModelFactory.class, repository = EditReturnRepository.class)
    EditReturnViewModel viewModel;
    /**
     * Used only for the discount info of buy goods and for the cache that updateDiscountTemplate
     * searches by template id.
     */
    @ViewModel(factory = CreateOrderViewModelFactory.class, repository = CreateOrderRepository.class)
    CreateOrderViewModel buyViewModel;
    /**
     * Read from the arguments in initContent. Every buy row built by createGoodsInfo gets this
     * value, and so does the temporary node built for a return-row price change.
     */
    private int tax;

    /**
     * Buy goods rows in list order. initBuyData, shopCarUpdateGoods and deleteGoods keep it in
     * step with the adapter, and it is the list passed to DiscountSettingDialog.
     */
    private ArrayList<GoodsInfoNode> shopCarGoodsList = new ArrayList<>();


    /**
     * Both lists must be non-null, because initContent calls size on them after reading them back.
     * Each key written here is read back under the same name in initContent.
     */
    public static ReturnShopCarDialog newInstance(List<GoodsAndSkuBean> returnDataList,
                                                  List<GoodsAndSkuBean> buyDataList,
                                                  OrderConfigBean orderConfigBean,
                                                  long customerId,
                                                  CreateSaleReq saleReq,
                                                  int tax) {
        // Every value is a JSON string or a primitive, so the arguments Bundle can hold it and the
        // fragment can be recreated from them.
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("returnData", gson.toJson(returnDataList));
        bundle.putString("buyData", gson.toJson(buyDataList));
        bundle.putLong("customerId", customerId);
        bundle.putString("saleReq", gson.toJson(saleReq));
        bundle.putString("configBean", gson.toJson(orderConfigBean));
        bundle.putInt("tax", tax);
        ReturnShopCarDialog fragment = new ReturnShopCarDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        viewModel.orderReq.observe(getViewLifecycleOwner(),this::updateAmount);
    }

    @Override
    protected void initContent() {
        Gson gson = new Gson();
        // tax falls back to 0 when the key is absent, and customerId below falls back to -1.
        tax = getArguments().getInt("tax", 0);
        List<GoodsAndSkuBean> returnDataList = gson.fromJson(getArguments().getString("returnData"), new TypeToken<List<GoodsAndSkuBean>>(){}.getType());
        List<GoodsAndSkuBean> buyDataList = gson.fromJson(getArguments().getString("buyData"), new TypeToken<List<GoodsAndSkuBean>>(){}.getType());
        // configBean, saleReq and customerId are not declared here, so they are fields inherited
        // from the base dialog.
        configBean = gson.fromJson(getArguments().getString("configBean"), new TypeToken<OrderConfigBean>(){}.getType());
        saleReq = gson.fromJson(getArguments().getString("saleReq"), new TypeToken<CreateSaleReq>(){}.getType());
        customerId = getArguments().getLong("customerId", -1);

        // selectData wraps the decoded lists themselves. update writes counts into them and
        // deleteGoods removes entries from them, and those are the lists later passed to
        // onCalculate.
        selectData = new SelectData(returnDataList, buyDataList);
        adapter = GoodsSkuNodeAdapter.createReturn(true);

        contentBinding.oweView.setAdapter(adapter);

        // The return section goes in before the buy section, so every return row sits above every
        // buy row. The tax handler, which changes buy rows from the clicked header downward, and
        // deleteGoods both work on this list order.
        ArrayList<BaseNode> nodeList = new ArrayList<>();

        initReturnData(nodeList, returnDataList);
        initBuyData(nodeList, buyDataList);

        adapter.setNewInstance(nodeList);
        adapter.setEmptyView(new SimpleEmptyView(requireContext()));
        // Only views registered here reach onItemChildClick, which dispatches on the view id.
        adapter.addChildClickViewIds(
                R.id.all_flex_btn,
                R.id.add,
                R.id.minus,
                R.id.flex_btn,
                R.id.item_layout,
                R.id.iv_flex,
                R.id.close,
                R.id.iv_remark,
                R.id.remark,
                R.id.change_price,
                R.id.discount,
                R.id.iv_discount,
                R.id.count,
                R.id.tax,
                R.id.goods_edit,
                R.id.logo,
                R.id.shop_more_btn,
                R.id.shop_return_more_btn,
                R.id.tv_batch_discount,
                R.id.sale_goods_remark,
                R.id.return_goods_remark
        );
        adapter.setOnItemChildClickListener(this);

    }


    /**
     * The TYPE_RETURN header is added only when at least one return goods exists, so an empty side
     * shows no header. The header holds saleReq so that its tax can be shown and edited.
     */
    private void initReturnData(List<BaseNode> nodeList, List<GoodsAndSkuBean> returnDataList) {
        if (returnDataList.size() != 0) {
            OrdersInfoBean header = new OrdersInfoBean(OrdersInfoBean.TYPE_RETURN);
            header.saleReq = saleReq;
            nodeList.add(header);
        }
        for (GoodsAndSkuBean item : returnDataList) {
            ReturnGoodsInfoBean goodsInfo = createReturnGoodsInfo(item);
            nodeList.add(goodsInfo);
        }
    }

    /**
     * Builds one return goods row whose children are a SkuBarNode followed by the sku rows. The
     * rows are wired to a per-color parent node, and that parent node is never added to the list.
     */
    private ReturnGoodsInfoBean createReturnGoodsInfo(GoodsAndSkuBean item) {
        List<BaseNode> nodeList = new ArrayList<>();
        nodeList.add(new SkuBarNode(GoodsSkuNode.TYPE_RETURN_GOODS));

        StoreGoodsListItemDo goodsListItemDo = item.itemDo;

        List<GoodsSkuNode.OnChangeListener> listeners = new ArrayList<>();

        // Sum of the selected counts over all colors. For example, sizes with counts 1 and 2 give
        // 3.
        int goodsCount = 0;
        for (ColorBean colorBean : item.skuInfo.storeGoodsVos) {
            int size = colorBean.sizes.size();

            // The per-color parent from createOne stays reachable only through its observer. The
            // observer goes into listeners, and every sku row of this goods is subscribed to it in
            // the second pass.
            GoodsSkuNode parentNode = GoodsSkuNode.createOne(GoodsSkuNode.TYPE_RETURN_GOODS);
            listeners.add(parentNode.observer);

            boolean first = true;
            for (int i = 0; i < size; i++) {
                SizeBean bean = colorBean.sizes.get(i);
                // Sizes with a zero count get no row, so only selected sizes appear.
                if (bean.selectCount == 0) {
                    continue;
                }
                goodsCount += bean.selectCount;
                // Only the first shown size of a color carries the color name, and later rows get
                // an empty one. The last flag checks the size's place in the color's full list,
                // not among the shown rows. For example, with sizes S=1, M=2 and L=0, M gets
                // false.
                GoodsSkuNode node = new GoodsSkuNode(bean, colorBean.colorId, first ? colorBean.colorName : "", GoodsSkuNode.TYPE_RETURN_GOODS, i == size - 1);

                parentNode.subscribe(node.observer);

                nodeList.add(node);

                first = false;
            }

            // Marks the row added last as the foot of this color. The cast holds because every
            // entry after index 0 is a GoodsSkuNode. If a color adds no rows, the previous color's
            // last row is marked again. If only the SkuBarNode exists, nothing is marked.
            if (nodeList.size() > 1) {
                GoodsSkuNode foot = (GoodsSkuNode) nodeList.get(nodeList.size() - 1);
                foot.isFoot = true;
            }
        }

        // This runs after all colors are built, so each sku row is subscribed to the parent
        // observers of every color, including colors that come later in the list.
        for (BaseNode node : nodeList) {
            if (!(node instanceof GoodsSkuNode)) {
                continue;
            }
            GoodsSkuNode goodsSkuNode = (GoodsSkuNode) node;
            if (goodsSkuNode.isOne) {
                continue;
            }
            goodsSkuNode.subscribeAll(listeners);
        }

        // Writes the total into the caller's bean as well, because item.itemDo is the same object
        // passed to the row.
        item.itemDo.goodsCount = goodsCount;
        return new ReturnGoodsInfoBean(goodsListItemDo, nodeList, item.skuInfo);
    }

    /**
     * Like initReturnData, but with a TYPE_BUY header. Each buy row is also appended to
     * shopCarGoodsList, so that list follows the adapter order.
     */
    private void initBuyData(List<BaseNode> nodeList, List<GoodsAndSkuBean> buyDataList) {
        if (buyDataList.size() != 0) {
            OrdersInfoBean header = new OrdersInfoBean(OrdersInfoBean.TYPE_BUY);
            header.saleReq = saleReq;
            nodeList.add(header);
        }
        ArrayList<GoodsInfoNode> list = new ArrayList<>(); // 模板折扣的商品
        for (GoodsAndSkuBean item : buyDataList) {
            GoodsInfoNode goodsInfo = createGoodsInfo(item);

            nodeList.add(goodsInfo);
            shopCarGoodsList.add(goodsInfo);

            // Putting the constant first keeps a null discountType from throwing, but
            // goodsDiscountInfo itself must be non-null here.
            if ("TEMPLATE".equals(goodsInfo.goodsDiscountInfo.discountType)) {
                list.add(goodsInfo);
            }
        }

    }

    /**
     * Same layout as the return goods, with TYPE_BUY. The price and the current tax go into the node
     * through translation.
     */
    private GoodsInfoNode createGoodsInfo(GoodsAndSkuBean item) {
        // The per-color wiring, the skipping of zero counts and the foot marking follow
        // createReturnGoodsInfo step for step, with TYPE_BUY on every node.
        List<BaseNode> nodeList = new ArrayList<>();
        nodeList.add(new SkuBarNode(GoodsSkuNode.TYPE_BUY));

        StoreGoodsListItemDo goodsListItemDo = item.itemDo;

        List<GoodsSkuNode.OnChangeListener> listeners = new ArrayList<>();

        int goodsCount = 0;
        for (ColorBean colorBean : item.skuInfo.storeGoodsVos) {
            int size = colorBean.sizes.size();

            GoodsSkuNode parentNode = GoodsSkuNode.createOne(GoodsSkuNode.TYPE_BUY);
            listeners.add(parentNode.observer);

            boolean first = true;
            for (int i = 0; i < size; i++) {
                SizeBean bean = colorBean.sizes.get(i);
                if (bean.selectCount == 0) {
                    continue;
                }
                goodsCount += bean.selectCount;
                GoodsSkuNode node = new GoodsSkuNode(bean, colorBean.colorId, first ? colorBean.colorName : "", GoodsSkuNode.TYPE_BUY, i == size - 1);

                parentNode.subscribe(node.observer);

                nodeList.add(node);

                first = false;
            }

            if (nodeList.size() > 1) {
                GoodsSkuNode foot = (GoodsSkuNode) nodeList.get(nodeList.size() - 1);
                foot.isFoot = true;
            }
        }

        for (BaseNode node : nodeList) {
            if (!(node instanceof GoodsSkuNode)) {
                continue;
            }
            GoodsSkuNode goodsSkuNode = (GoodsSkuNode) node;
            if (goodsSkuNode.isOne) {
                continue;
            }
            goodsSkuNode.subscribeAll(listeners);
        }

        // As on the return side, goodsCount is written into the caller's bean before the node is
        // built.
        item.itemDo.goodsCount = goodsCount;
        return GoodsInfoNode.translation( goodsListItemDo,item.skuInfo.price, nodeList, tax);
    }


    /**
     * Gives every header the new request and redraws only the header rows. Goods rows keep their
     * current values until a later orderReq value reaches updateAmount.
     */
    @Override
    public void setSaleData(CreateSaleReq data) {
        super.setSaleData(data);

        List<BaseNode> list = adapter.getData();
        int size = list.size();

        for (int i = 0; i < size; i++) {
            BaseNode object = list.get(i);
            if (object instanceof OrdersInfoBean) {
                ((OrdersInfoBean) object).saleReq = data;
                adapter.notifyItemRangeChanged(i, 1);
            }
        }
    }

    /**
     * isFastClick drops repeated taps within a short interval, so one tap cannot open two dialogs
     * or change a count twice. The adapter parameter shadows the field, and calls that need
     * node-adapter methods use this.adapter.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (SystemUtility.isFastClick()) {
            return;
        }

        // The object may be a header, a goods row of either side or a sku row. Cases that cast
        // without an instanceof check assume the tapped view id belongs to that row type.
        Object object = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.add:
                if (object instanceof GoodsSkuNode) {
                    GoodsSkuNode skuNode = (GoodsSkuNode) object;
                    int count = skuNode.sizeBean.selectCount;
                    // Buy rows (TYPE_BUY) store counts as positive numbers and return rows as
                    // negative ones, so "add" moves a return row further below zero. For example,
                    // a return row shown as 2 holds -2, and add makes it -3.
                    if (skuNode.type == GoodsSkuNode.TYPE_BUY) {
                        count += 1;
                    } else {
                        count -= 1;
                    }
                    skuNode.update(count);

                    // update copies the new count into selectData and reports it. updateGoodsCount
                    // then recomputes the total of the goods row that owns this sku row.
                    update();
                    updateGoodsCount(position);
                }
                break;
            case R.id.all_flex_btn:
                // Toggles the header's flag and applies it to every goods row of that header's
                // side. The header is then redrawn so its button shows the new state.
                OrdersInfoBean infoBean = (OrdersInfoBean) object;
                infoBean.flex = !infoBean.flex;
                allFlexGoods(infoBean.isReturn(), infoBean.flex);
                adapter.notifyItemRangeChanged(position, 1);

                break;
            case R.id.flex_btn:
            case R.id.iv_flex:
            case R.id.item_layout:
                // The flag is flipped before expandOrCollapse so that the redraw with payload
                // "update" already sees the new value. expandOrCollapse is called on this.adapter
                // because it is a node-adapter method.
                if (object instanceof GoodsInfoNode) {
                    ((GoodsInfoNode) object).flex = !((GoodsInfoNode) object).flex;
                } else if (object instanceof ReturnGoodsInfoBean) {
                    ((ReturnGoodsInfoBean) object).goods.flex = !((ReturnGoodsInfoBean) object).goods.flex;
                }
                this.adapter.expandOrCollapse(position, true, true, "update");
                break;
            case R.id.iv_remark:
            case R.id.remark:
                showRemark(object);
                break;
            case R.id.logo:
                // The cast means only return rows are expected to carry this logo. The image
                // viewer opens for the goods id.
                ReturnGoodsInfoBean returnGoodsInfoBean = (ReturnGoodsInfoBean) adapter.getItem(position);
                ImagePagerViewActivity.start(requireActivity(), view, returnGoodsInfoBean.goods.id);
                break;
            case R.id.close:
                // Deletion happens only after confirmation. The outer listener is told first, with
                // true for return goods and false for buy goods, and only then does the row leave
                // the local list. Without a listener nothing is deleted.
                if (object instanceof GoodsInfoNode || object instanceof ReturnGoodsInfoBean) {
                    ClearDialog clear = ClearDialog.newInstance("删除货品", "确定删除选的货品吗？", "删除");
                    clear.setOnSubmitListener(() -> {
                        if (onDialogClickListener == null) {
                            return;
                        }
                        if (object instanceof GoodsInfoNode) {
                            onDialogClickListener.onDeleteGoods(((GoodsInfoNode) object).goodsId, false);
                        } else {
                            onDialogClickListener.onDeleteGoods(((ReturnGoodsInfoBean) object).goods.id, true);
                        }
                        deleteGoods(object);
                    });
                    clear.show(getChildFragmentManager(), getClass().getSimpleName());
                }
                break;
            case R.id.minus:
                if (object instanceof GoodsSkuNode) {
                    GoodsSkuNode skuNode = (GoodsSkuNode) object;
                    int count = skuNode.sizeBean.selectCount;
                    // A count of 0 ends the tap here. Buy rows go down by one, and return rows
                    // move up toward zero, so -3 becomes -2. A buy row therefore never goes below
                    // zero by this button, and a return row never goes above it.
                    if (count == 0) {
                        return;
                    }
                    if (skuNode.type == GoodsSkuNode.TYPE_BUY) {
                        count -= 1;
                    } else {
                        count += 1;
                    }
                    skuNode.update(count);

                    update();
                    updateGoodsCount(position);
                }
                break;
            case R.id.shop_more_btn:
                // Only buy goods rows are expected to carry this button. Return rows use
                // shop_return_more_btn below.
                GoodsInfoNode goodsInfoNode = (GoodsInfoNode) object;
                showSaleMorePopup(view, goodsInfoNode);
                break;
            case R.id.shop_return_more_btn:
                ReturnGoodsInfoBean returnGoodsInfoBean1 = (ReturnGoodsInfoBean) object;
                showReturnMorePopup(view, returnGoodsInfoBean1);
                break;
            case R.id.change_price:
                // The position overload acts only on return goods rows. Buy rows reach the
                // GoodsInfoNode overload through the more popup.
                showChangePriceDialog(position);
                break;
            case R.id.discount:
            case R.id.iv_discount:
            case R.id.tv_batch_discount:
                // Opens the discount dialog over every buy goods in shopCarGoodsList, whichever
                // row was tapped.
                showDiscountSettingDialog();
                break;
            case R.id.count:
                if (object instanceof GoodsSkuNode) {
                    GoodsSkuNode skuNode = (GoodsSkuNode) object;
                    EditDialog editDialog = new EditDialog(getContext());
                    // Return rows are shown as positive for editing, and the sign is restored
                    // below. An empty or too long number is ignored, and the row stays unchanged.
                    editDialog.setContent(skuNode.type == GoodsSkuNode.TYPE_BUY ? String.valueOf(skuNode.sizeBean.selectCount) : String.valueOf(-skuNode.sizeBean.selectCount));
                    editDialog.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                    editDialog.setTitle("请输入数量");
                    editDialog.setOnSubmitListener((dialog, text) -> {
                        int count;
                        try {
                            count = Integer.parseInt(text);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Multiplying restores the sign: typing 4 on a return row stores -4, and
                        // typing 4 on a buy row stores 4.
                        skuNode.update((skuNode.type == GoodsSkuNode.TYPE_BUY ? 1 : -1) * count);
                        update();
                        updateGoodsCount(position);

                        // dismiss is reached only after a successful parse, so unparsable input
                        // leaves the dialog open.
                        dialog.dismiss();
                    });
                    editDialog.show();
                }
                break;
            case R.id.tax:
                OrdersInfoBean infoBean1 = (OrdersInfoBean) adapter.getItem(position);
                // A header without a sale request opens no dialog.
                if (infoBean1.saleReq == null) break;
                TaxDialog taxDialog = TaxDialog.newInstance(infoBean1.saleReq.getTax());
                taxDialog.setOnAffirmListener(tax -> {
                    // The tax goes into the header's request and then into every buy goods row
                    // from the header downward. Rows above the clicked header keep their tax.
                    infoBean1.saleReq.setTax(tax);
                    List<BaseNode> nodeList = this.adapter.getData();
                    int length = nodeList.size();
                    for (int i = position; i < length; i++) {
                        BaseNode node = nodeList.get(i);
                        if (!(node instanceof GoodsInfoNode)) {
                            continue;
                        }
                        ((GoodsInfoNode)node).tax = tax;
                    }
                    // Redraws from the header to the end of the list, which covers every row
                    // changed in the loop.
                    adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
                    if (onDialogClickListener != null) {
                        // The new tax is reported only when the outer listener is set.
                        onDialogClickListener.changeTax(tax);
                    }
                });
                taxDialog.show(getChildFragmentManager());
                break;
            case R.id.goods_edit:
                // The host shows the sku picker, and its callback rebuilds the edited row in
                // place. Without an update listener the tap does nothing.
                if (onUpdateListener != null) {

                    if (object instanceof GoodsInfoNode) {
                        onUpdateListener.onShowBuyGoodsSkuDialog((GoodsInfoNode) object, this::shopCarUpdateGoods);
                    } else if (object instanceof ReturnGoodsInfoBean) {

                        onUpdateListener.onShowReturnGoodsSkuDialog((ReturnGoodsInfoBean) object, this::shopCarUpdateReturnData);

                    }

                }
                break;
            case R.id.sale_goods_remark:
            case R.id.return_goods_remark:
                showRemark(object);
                break;
        }
    }

    private void showReturnMorePopup(View view, ReturnGoodsInfoBean infoNode) {
        List<MorePopupWindow.MoreModel> data = new ArrayList<>();
        // Return goods offer only price change and remark. Other-store stock and bulk clearance
        // are for sale goods.
        data.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE));
        data.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_REMARK));

        MorePopupWindow popupUtil = new MorePopupWindow(getContext(), data);
        popupUtil.setOnItemClickListener((data1) -> {
            switch (data1) {
                case MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE:
                    // The row's position is looked up by identity when the item is chosen, so rows
                    // added or removed after the popup opened do not point it at the wrong row.
                    showChangePriceDialog(adapter.getItemPosition(infoNode));
                    break;
                case MorePopupWindow.MoreModel.TYPE_REMARK:
                    showRemark(infoNode);
                    break;
            }
            // The popup closes after any choice, including one that matches no case.
            popupUtil.dismiss();
        });
        popupUtil.show(view);
    }

    /**
     * Sale goods get four actions. Price change uses the node overload, and TYPE_DISCOUNT opens
     * the bulk clearance dialog for this single row.
     */
    private void showSaleMorePopup(View view, GoodsInfoNode infoNode) {
        List<MorePopupWindow.MoreModel> data = new ArrayList<>();
        data.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE));
        data.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_OTHER_STOCK));
        data.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_DISCOUNT));
        data.add(new MorePopupWindow.MoreModel(MorePopupWindow.MoreModel.TYPE_REMARK));

        MorePopupWindow popupWindow = new MorePopupWindow(getContext(), data);
        popupWindow.setOnItemClickListener(type -> {
            switch (type) {
                case MorePopupWindow.MoreModel.TYPE_CHANGE_PRICE:
                    showChangePriceDialog(infoNode);
                    break;
                case MorePopupWindow.MoreModel.TYPE_OTHER_STOCK:
                    showOtherStock(infoNode);
                    break;
                case MorePopupWindow.MoreModel.TYPE_DISCOUNT:
                    showBulkClearanceDialog(infoNode);
                    break;
                case MorePopupWindow.MoreModel.TYPE_REMARK:
                    showRemark(infoNode);
                    break;
            }
            popupWindow.dismiss();
        });

        popupWindow.show(view);
    }

    private void showOtherStock(GoodsInfoNode infoNode) {
        // When permissionToast returns false for STORE_VIEW_OTHER_DEPT_STOCK, no stock dialog is
        // shown.
        if (!PermissionHelper.getInstance().permissionToast("STORE_VIEW_OTHER_DEPT_STOCK")) {
            return;
        }
        OtherShopStockDialog dialog = OtherShopStockDialog.newInstance(infoNode.deptId, infoNode.goodsId, infoNode.goodsSerial);
        dialog.show(getChildFragmentManager());
    }

    /**
     * Edits the remark of a buy or return goods row, and ignores any other object such as a header
     * or a sku row. On submit the text is stored on the row, the matching listener method is
     * called and the row is redrawn.
     */
    private void showRemark(Object object) {
        if (object instanceof GoodsInfoNode) {
            GoodsInfoNode node = (GoodsInfoNode) object;
            RemarkDialog dialog = RemarkDialog.newInstance(node.remark);
            dialog.setOnSubmitListener(text -> {
                node.remark = text;
                if (onUpdateListener != null) {
                    onUpdateListener.onGoodsInfo(node);
                }
                // The index is looked up at submit time because the row may have moved while the
                // dialog was open.
                this.adapter.notifyItemRangeChanged(this.adapter.getData().indexOf(object), 1);
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager());
        } else if (object instanceof ReturnGoodsInfoBean) {
            ReturnGoodsInfoBean node = (ReturnGoodsInfoBean) object;
            RemarkDialog dialog = RemarkDialog.newInstance(node.goods.remark);
            dialog.setOnSubmitListener(text -> {
                node.goods.remark = text;
                if (onUpdateListener != null) {
                    onUpdateListener.onReturnGoodsInfo(node);
                }
                this.adapter.notifyItemRangeChanged(this.adapter.getData().indexOf(object), 1);
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager());
        }
    }

    /**
     * Sets the flag on every goods row of one side, whatever its current state. The walk goes from
     * the end toward the start, so the children that expand inserts, or collapse removes, after
     * index i never shift the indexes still to be visited.
     */
    private void allFlexGoods(boolean isReturn, boolean flex) {
        if (isReturn) {
            for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                Object object = adapter.getItem(i);
                if (object instanceof ReturnGoodsInfoBean) {
                    ((ReturnGoodsInfoBean) object).goods.flex = flex;
                    if (flex) {
                        adapter.expand(i, true, true);
                    } else {
                        adapter.collapse(i, true, true);
                    }
                }
            }
        } else {
            for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                Object object = adapter.getItem(i);
                if (object instanceof GoodsInfoNode) {
                    ((GoodsInfoNode) object).flex = flex;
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
     * Builds a fresh row from the edited data and swaps it in for the first row with the same
     * goods id. If no row matches, the list is left unchanged.
     */
    private void shopCarUpdateReturnData(GoodsAndSkuBean data) {

        ReturnGoodsInfoBean goodsInfoBean = createReturnGoodsInfo(data);
        List<BaseNode> list = this.adapter.getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            BaseNode node = list.get(i);
            if (node instanceof ReturnGoodsInfoBean && ((ReturnGoodsInfoBean) node).goods.id == goodsInfoBean.goods.id) {
                // An expanded row is collapsed first so its old children leave the flat list, and
                // the new row is expanded so its children enter. A collapsed row only needs a
                // redraw.
                if (((ReturnGoodsInfoBean) node).isExpanded()) {
                    this.adapter.collapse(i);
                    list.remove(i);
                    list.add(i, goodsInfoBean);
                    this.adapter.expand(i);
                } else {
                    list.remove(i);
                    list.add(i, goodsInfoBean);
                    this.adapter.notifyItemRangeChanged(i, 1);
                }
                break;
            }
        }
    }

    /**
     * Same swap as shopCarUpdateReturnData for buy goods, matched by goodsId. It also keeps
     * shopCarGoodsList pointing at the new node.
     */
    private void shopCarUpdateGoods(GoodsAndSkuBean data) {
        GoodsInfoNode goodsInfoNode = createGoodsInfo(data);

        List<BaseNode> list = this.adapter.getData();
        int size = list.size();

        for (int i = 0; i < size; i++) {
            BaseNode node = list.get(i);
            if (node instanceof GoodsInfoNode) {
                GoodsInfoNode goods = (GoodsInfoNode) node;
                if (goods.goodsId == goodsInfoNode.goodsId) {
                    if (goods.isExpanded()) {
                        this.adapter.collapse(i);
                        list.remove(i);
                        list.add(i, goodsInfoNode);
                        // The new row is marked as open so its flag matches the expanded state it
                        // gets on the next line.
                        goodsInfoNode.flex = true;
                        this.adapter.expand(i);
                    } else {
                        list.remove(i);
                        list.add(i, goodsInfoNode);
                        this.adapter.notifyItemRangeChanged(i, 1);
                    }
                    // The new node takes the old node's index in shopCarGoodsList, so the discount
                    // dialog sees the goods in the same order.
                    int idx = shopCarGoodsList.indexOf(goods);
                    shopCarGoodsList.remove(goods);
                    shopCarGoodsList.add(idx, goodsInfoNode);
                    break;
                }
            }
        }

    }

    /**
     * Recomputes the selected total of the goods row that owns the sku row at position, summing
     * the children that are not isOne. For example, children counts 1, 0 and 3 give 4.
     */
    private void updateGoodsCount(int position) {
        List<BaseNode> list = this.adapter.getData();
        BaseNode node;

        // Walk back from the clicked sku row to its owning goods row
        while (position >= 0) {
            node = list.get(position);
            if (node instanceof GoodsInfoNode) {
                GoodsInfoNode goodsInfoNode = (GoodsInfoNode) node;
                List<BaseNode> children = goodsInfoNode.getChildNode();
                // A goods row without children ends the method with no change.
                if (children == null) {
                    return;
                }
                int selectCount = 0;
                for (BaseNode data : children) {
                    if (data instanceof GoodsSkuNode) {
                        GoodsSkuNode skuNode = (GoodsSkuNode) data;
                        if (skuNode.isOne) {
                            continue;
                        }
                        selectCount += skuNode.sizeBean.selectCount;
                    }
                }
                goodsInfoNode.selectCount = selectCount;
                // Buy goods with a TEMPLATE discount go to calculatedTemplatePrice instead of
                // being redrawn here.
                if ("TEMPLATE".equals(goodsInfoNode.goodsDiscountInfo.discountType)) {
                    calculatedTemplatePrice(goodsInfoNode.goodsDiscountInfo.discountTemplateId);
                } else {
                    adapter.notifyItemRangeChanged(position, 1);
                }
                break;
            } else if (node instanceof ReturnGoodsInfoBean) {
                ReturnGoodsInfoBean returnGoodsInfoBean = (ReturnGoodsInfoBean) node;
                List<BaseNode> children = returnGoodsInfoBean.getChildNode();
                if (children == null) {
                    return;
                }
                int selectCount = 0;
                for (BaseNode data : children) {
                    if (data instanceof GoodsSkuNode) {
                        GoodsSkuNode skuNode = (GoodsSkuNode) data;
                        if (skuNode.isOne) {
                            continue;
                        }
                        selectCount += skuNode.sizeBean.selectCount;
                    }
                }
                // The return total goes into goods.goodsCount, whereas the buy total goes into
                // selectCount on the node.
                returnGoodsInfoBean.goods.goodsCount = selectCount;
                adapter.notifyItemRangeChanged(position, 1);


                break;
            }
            position--;
        }

    }

    /**
     * Removes a goods row, its visible children and its source entry in selectData. When the row
     * is the last of its side, the section header goes too.
     */
    private void deleteGoods(Object object) {
        List<BaseNode> list = adapter.getData();
        if (object instanceof GoodsInfoNode) {
            GoodsInfoNode deleteData = (GoodsInfoNode) object;
            OrdersInfoBean buyOrder = null;
            int innerCount = 0;
            for (BaseNode node : list) {
                if (node instanceof OrdersInfoBean && ((OrdersInfoBean) node).type == OrdersInfoBean.TYPE_BUY) {
                    buyOrder = (OrdersInfoBean) node;
                } else if (node instanceof GoodsInfoNode) {
                    innerCount += 1;
                }
                // Counting stops at two goods rows of that side. A count of exactly one means the
                // deleted row is the only one left, and its header has already been seen because
                // the header comes first in its section.
                if (innerCount > 1) {
                    break;
                }
            }
            if (innerCount == 1) {
                list.remove(buyOrder);
            }
            list.remove(deleteData);
            // Children are removed only when the row is expanded, because children of a collapsed
            // row are not in the flat list.
            if (deleteData.isExpanded() && deleteData.getChildNode() != null) {
                for (BaseNode node : deleteData.getChildNode()) {
                    list.remove(node);
                }
            }
            // Removes the first source entry with the same goods id. Breaking right after remove
            // keeps the loop from continuing over the list it just changed.
            for (GoodsAndSkuBean data : selectData.buyDataList) {
                if (deleteData.goodsId == data.itemDo.id) {
                    selectData.buyDataList.remove(data);
                    break;
                }
            }

            shopCarGoodsList.remove(deleteData);
        } else {
            ReturnGoodsInfoBean deleteData = (ReturnGoodsInfoBean) object;
            OrdersInfoBean buyOrder = null;
            int innerCount = 0;
            for (BaseNode node : list) {
                if (node instanceof OrdersInfoBean && ((OrdersInfoBean) node).type == OrdersInfoBean.TYPE_RETURN) {
                    buyOrder = (OrdersInfoBean) node;
                } else if (node instanceof ReturnGoodsInfoBean) {
                    innerCount += 1;
                }
                if (innerCount > 1) {
                    break;
                }
            }
            if (innerCount == 1) {
                list.remove(buyOrder);
            }
            list.remove(deleteData);
            if (deleteData.isExpanded() && deleteData.getChildNode() != null) {
                for (BaseNode node : deleteData.getChildNode()) {
                    list.remove(node);
                }
            }
            for (GoodsAndSkuBean data : selectData.returnDataList) {
                if (deleteData.goods.id == data.itemDo.id) {
                    selectData.returnDataList.remove(data);
                    break;
                }
            }

        }
        // A full redraw, because the header, the row and several child rows may all have been
        // removed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the counts of the sku rows currently in the flat list back into the matching
     * SizeBeans of selectData, then reports through onCalculate. Keys are "goodsId/colorId/sizeId",
     * for example "7/12/5", the goods id taken from the goods row above the sku row. Rows of
     * collapsed goods are not in the list and leave their SizeBeans as they were. Without a
     * listener nothing is copied.
     */
    private void update() {
        if (onUpdateListener == null) {
            return;
        }
        List<BaseNode> list = adapter.getData();
        Map<String, GoodsSkuNode> buySkuMap = new HashMap<>();
        Map<String, GoodsSkuNode> returnSkuMap = new HashMap<>();
        // goodsId carries over from the last goods row seen. This works because each sku row
        // follows its goods row in the flat list.
        long goodsId = 0;
        for (BaseNode node : list) {
            if (node instanceof GoodsInfoNode) {
                goodsId = ((GoodsInfoNode) node).goodsId;
            } else if (node instanceof ReturnGoodsInfoBean) {
                goodsId = ((ReturnGoodsInfoBean) node).goods.id;
            }
            if (!(node instanceof GoodsSkuNode)) {
                continue;
            }
            GoodsSkuNode skuNode = (GoodsSkuNode) node;
            if (skuNode.isOne) {
                continue;
            }
            // Buy and return rows go into separate maps, so the same goods, color and size can
            // appear on both sides without one overwriting the other.
            if (skuNode.type == GoodsSkuNode.TYPE_BUY) {
                buySkuMap.put(goodsId + "/" + skuNode.colorId + "/" + skuNode.sizeBean.sizeId, skuNode);
            } else {
                returnSkuMap.put(goodsId + "/" + skuNode.colorId + "/" + skuNode.sizeBean.sizeId, skuNode);
            }
        }
        for (GoodsAndSkuBean buyData : this.selectData.buyDataList) {
            for (ColorBean colorBean : buyData.skuInfo.storeGoodsVos) {
                for (SizeBean sizeBean : colorBean.sizes) {
                    GoodsSkuNode skuNode = buySkuMap.get(buyData.itemDo.id + "/" + colorBean.colorId + "/" + sizeBean.sizeId);
                    if (skuNode == null) {
                        continue;
                    }
                    sizeBean.selectCount = skuNode.sizeBean.selectCount;
                }
            }
        }
        for (GoodsAndSkuBean returnData : this.selectData.returnDataList) {
            for (ColorBean colorBean : returnData.skuInfo.storeGoodsVos) {
                for (SizeBean sizeBean : colorBean.sizes) {
                    GoodsSkuNode skuNode = returnSkuMap.get(returnData.itemDo.id + "/" + colorBean.colorId + "/" + sizeBean.sizeId);
                    if (skuNode == null) {
                        continue;
                    }
                    sizeBean.selectCount = skuNode.sizeBean.selectCount;
                }
            }
        }
        // onCalculate receives selectData even when no count was copied.
        onUpdateListener.onCalculate(selectData);
    }

    /**
     * The same object is also registered as the base dialog's header listener, which is why
     * OnUpdateListener extends OnHeaderListener.
     */
    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
        super.setOnHeaderListener(onUpdateListener);
    }

    /**
     * Acts only when the row at position is a return goods row. The dialog takes a GoodsInfoNode,
     * so a temporary one without children is built from the return row, using the dialog's tax
     * field.
     */
    private void showChangePriceDialog(int position) {
        BaseNode node = adapter.getItem(position);
        if (node instanceof ReturnGoodsInfoBean) {
            ReturnGoodsInfoBean goodsInfo = (ReturnGoodsInfoBean) node;
            GoodsInfoNode infoNode = GoodsInfoNode.translation(goodsInfo.goods, goodsInfo.price, null, tax);
            ChangePriceDialog changePriceDialog = ChangePriceDialog.newInstance(customerId, infoNode);
            changePriceDialog.setCallBack(price -> {
                // Any earlier discount type on the return row is replaced by CHANGE_PRICE together
                // with the chosen price.
                goodsInfo.goods.goodsDiscountInfo.discountType = "CHANGE_PRICE";
                goodsInfo.goods.goodsDiscountInfo.changePrice = price;
                // The temporary node is updated too, since it is the node changePriceAction
                // receives.
                infoNode.goodsDiscountInfo.discountType = "CHANGE_PRICE";
                infoNode.goodsDiscountInfo.changePrice = price;

                // The row is redrawn at the position given when the dialog opened.
                adapter.notifyItemChanged(position);

                if (changePriceAction != null) {
                    changePriceAction.call(infoNode);
                }
            });
            changePriceDialog.show(getChildFragmentManager(), changePriceDialog.getClass().getSimpleName());
        }
    }

    /**
     * Host callbacks set through the two setters. Each one is skipped while it is null.
     */
    private Action1<GoodsInfoNode> changePriceAction;
    private Action1<List<GoodsInfoNode>> discountSettingAction;

    public void setChangPriceAction(Action1<GoodsInfoNode> changePriceAction) {
        this.changePriceAction = changePriceAction;
    }

    private void showDiscountSettingDialog() {
        // The dialog gets the live shopCarGoodsList and the argument customerId. Its result goes
        // through discountResultHandle.
        DiscountSettingDialog dialog = DiscountSettingDialog.newInstance(shopCarGoodsList, customerId);
        dialog.setDiscountSettingCall(this::discountResultHandle);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    public void setDiscountSettingAction(Action1<List<GoodsInfoNode>> discountSettingAction) {
        this.discountSettingAction = discountSettingAction;
    }

    /**
     * Totals are written on the main thread, where the list is edited. One redraw of every row,
     * with payload UPDATE_GOODS_AMOUNT, then happens after the last node. The chain is disposed
     * with this dialog, and errors are only printed.
     */
    private void updateAmount(CreateSaleReq createSaleReq) {

        // Iterates a copy of the adapter data, so changes to the list while the chain runs do not
        // affect the iteration. Only goods rows of either side receive totals.
        Observable.fromIterable(new ArrayList<>(adapter.getData()))

                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(it -> it instanceof GoodsInfoNode || it instanceof ReturnGoodsInfoBean)
                .doOnNext(it -> updateGoodsTotalPrice(createSaleReq, it))
                .observeOn(AndroidSchedulers.mainThread())

                .doOnComplete(() -> {
                    adapter.notifyItemRangeChanged(0,adapter.getData().size(), GoodsSkuNodeAdapter.UPDATE_GOODS_AMOUNT);
                })
                
                .as(DisposeUtils.autoDispose(this))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);

    }

    /**
     * Finds the first request entry with the row's goods id and stores div100 of its
     * taxReceivableAmount as the row total. Buy rows skip entries with goodsNum <= 0, while return
     * rows match on the id alone. With no match, the row keeps its old total.
     * createSaleReq.goodsList must be non-null.
     */
    private void updateGoodsTotalPrice(CreateSaleReq createSaleReq, BaseNode node) {

        for (SaleGoodsReq saleGood : createSaleReq.goodsList) {
            if (node instanceof GoodsInfoNode) {
                GoodsInfoNode goodsnode = (GoodsInfoNode) node;
                if (goodsnode.goodsId != saleGood.goodsId || saleGood.goodsNum <= 0) {
                    continue;
                }
                goodsnode.totalPrice = GoodsSettingHelper.div100(saleGood.taxReceivableAmount);
            } else {
                ReturnGoodsInfoBean returnBean = (ReturnGoodsInfoBean) node;
                if (returnBean.goods.id != saleGood.goodsId) {
                    continue;
                }
                returnBean.totalPrice = GoodsSettingHelper.div100(saleGood.taxReceivableAmount);
            }
            break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroyView. EventBus throws if the
        // same subscriber registers twice, so the pair must stay balanced.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    public void updateDiscount(DiscountEvent event) {
        List<BaseNode> list = adapter.getData();
        for (BaseNode node : list) {
            if (node instanceof GoodsInfoNode) {
                GoodsInfoNode infoNode = (GoodsInfoNode) node;
                buyViewModel.setDiscountInfo(infoNode);
                adapter.notifyItemChanged(adapter.getItemPosition(node));
            } else if (node instanceof ReturnGoodsInfoBean) {
                ReturnGoodsInfoBean goodsInfoNode = (ReturnGoodsInfoBean)node;
                viewModel.setGoodsDiscountInfo(goodsInfoNode.goods.id, goodsInfoNode.goods);
                adapter.notifyItemChanged(adapter.getItemPosition(node));
            }

        }
    }

    @Subscribe
    public void updateDiscountTemplate(DiscountTemplateEvent event) {
        // A null event, or one without a template, changes nothing.
        if (event == null) {
            return;
        }
        if (null == event.getTemplateDo()) {
            return;
        }
        Collection<GoodsDiscountInfo> infos = buyViewModel.getDiscountInfoMap().values();
        for (GoodsDiscountInfo info : infos) {
            // Only the first cached entry with the same template id gets the new template.
            if (info.discountTemplateId == event.getTemplateDo().getId()) {
                info.storeDiscountTemplate = event.getTemplateDo();
                break;
            }
        }
        // Then every buy row using that template gets it and is redrawn. Return rows are not
        // touched.
        List<BaseNode> nodeList = adapter.getData();
        for (BaseNode node : nodeList) {
            if (!(node instanceof GoodsInfoNode)) {
                continue;
            }
            GoodsInfoNode goodsInfoNode = (GoodsInfoNode) node;
            GoodsDiscountInfo info = goodsInfoNode.goodsDiscountInfo;
            if (info.discountTemplateId != event.getTemplateDo().getId()) {
                continue;
            }
            info.storeDiscountTemplate = event.getTemplateDo();
            adapter.notifyItemChanged(adapter.getItemPosition(node));
        }
        // postValue is used for calculateNotify, and the value posted is null.
        viewModel.calculateNotify.postValue(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so no events arrive after the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wraps the single row in a list for the dialog. The result comes back through
     * discountResultHandle, as it does for the discount setting dialog.
     */
    private void showBulkClearanceDialog(GoodsInfoNode infoNode) {
        ArrayList<GoodsInfoNode> list = new ArrayList<>();
        list.add(infoNode);
        BulkClearanceDialog dialog = BulkClearanceDialog.newInstance(list, true);
        dialog.setCallBack(this::discountResultHandle);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Takes the customer from customerLiveData, or -1 when none is loaded, whereas the return
     * overload uses customerId from the arguments. The price is written into the row's discount
     * info, and the one-row list goes through discountResultHandle.
     */
    private void showChangePriceDialog(GoodsInfoNode infoNode) {
        StoreCustomerDo custom = viewModel.customerLiveData.getValue();
        ChangePriceDialog changePriceDialog = ChangePriceDialog.newInstance(custom != null ? custom.id : -1, infoNode);

        changePriceDialog.setCallBack(price -> {
            infoNode.goodsDiscountInfo.discountType = "CHANGE_PRICE";
            infoNode.goodsDiscountInfo.changePrice = price;

            ArrayList<GoodsInfoNode> list = new ArrayList<>();
            list.add(infoNode);

            discountResultHandle(list);
        });
        changePriceDialog.show(getChildFragmentManager(), changePriceDialog.getClass().getSimpleName());

    }

    /**
     * Redraws the whole list because the changed rows' positions are not tracked, then forwards
     * the changed rows to the host when an action is set.
     */
    private void discountResultHandle(List<GoodsInfoNode> data) {
        adapter.notifyDataSetChanged();
        if (discountSettingAction != null) {
            discountSettingAction.call(data);
        }
    }

    private void calculatedTemplatePrice(long templateId) {
    }
    /**
     * Callbacks to the host: onCalculate after count changes, onGoodsInfo and onReturnGoodsInfo
     * after remark edits, and the two sku-picker requests from goods_edit. The callback of each
     * picker request rebuilds the edited row.
     */
    public interface OnUpdateListener extends OnHeaderListener {
        void onCalculate(SelectData selectData);

        void onGoodsInfo(GoodsInfoNode node);

        void onReturnGoodsInfo(ReturnGoodsInfoBean node);

        void onShowBuyGoodsSkuDialog(GoodsInfoNode goodsInfo, ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> call);

        void onShowReturnGoodsSkuDialog(ReturnGoodsInfoBean goodsInfo, ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> call);

    }

    /**
     * Holds the two goods lists handed to onCalculate. They are the lists decoded in initContent,
     * and update and deleteGoods change them in place.
     */
    public static class SelectData {

        public List<GoodsAndSkuBean> returnDataList;

        public List<GoodsAndSkuBean> buyDataList;

        public SelectData(List<GoodsAndSkuBean> returnDataList, List<GoodsAndSkuBean> buyDataList) {
            this.returnDataList = returnDataList;
            this.buyDataList = buyDataList;
        }

    }

    /**
     * Set in initContent. Before that, update and deleteGoods cannot run.
     */
    private SelectData selectData;
    /**
     * Set only through setOnUpdateListener. While it is null, count changes are not reported,
     * remark edits are not forwarded and goods_edit does nothing.
     */
    private OnUpdateListener onUpdateListener;

    /**
     * The layout must match DialogContentOweBinding, the binding type this class passes to its
     * base dialog.
     */
    @Override
    protected int contentLayoutId() {
        return R.layout.dialog_content_owe;
    }
}
