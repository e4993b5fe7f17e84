/*
 * Lets the user pick goods and per-SKU quantities for an apply-in or direct-out transfer order,
 * then creates that order or updates an existing one. init reads the type, orderId and orderIds
 * extras, wires the tree adapter and the refresh and search listeners, then either loads an
 * existing order, merges orders, or goes straight to the goods list. getData pages goods from the
 * view model into GoodsNode rows with GoodsSkuNode children; quantity changes roll up to the
 * parent row and to the view model's shop car. After each successful page, filter dictionaries,
 * departments and (for direct-out) out-of-stock tags are fetched until they are cached. Confirming
 * ReceiptsDialog creates or updates the order, posts RefreshEvent, opens TransferOrderActivity and
 * closes this page.
 */
package com.android.app.haidaishop.bus.transfer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.bus.transfer.adapter.provider.ApplyGoodsSkuProvider;
import com.android.app.haidaishop.bus.transfer.bean.RefreshEvent;
import com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog;
import com.android.app.haidaishop.bus.transfer.dialog.TransferSkuDialog;
import com.android.app.haidaishop.bus.transfer.factory.GoodsSkuFactory;
import com.android.app.haidaishop.bus.transfer.fragment.ShopCarFragment;
import com.android.app.haidaishop.databinding.ActivityTranferOperationBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.repository.ApplyTransferRepository;
import com.android.app.haidaishop.mvvm.viewmodel.ApplyTransferViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.TransferViewModelFactory;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsSkuVo;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.utils.textchange.DelayedTextChangeListener;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.android.app.haidaishop.widget.dialog.GoodsFilerDialog;
import com.android.app.haidaishop.widget.dialog.GoodsSortDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请入库/直出页面
 */
public class ApplyTransferActivity extends MvvmActivity implements OnItemChildClickListener {

    /**
     * 申请入库
     */
    public static final int TYPE_APPLY_IN = 0;
    /**
     * 直出
     */
    public static final int TYPE_DIRECT_OUT = 1;

    /**
     * Layout binding; init gives it the handler, view model and type, and its showShopCar flag is
     * the single source for whether the cart panel is open.
     */
    @DataBind
    ActivityTranferOperationBinding binding;
    @ViewModel(factory = TransferViewModelFactory.class, repository = ApplyTransferRepository.class)
    ApplyTransferViewModel viewModel;
    /**
     * Tree adapter whose data list holds goods rows followed by their expanded SKU rows;
     * updateGoodsInfo depends on a SKU row sitting below its parent.
     */
    private ApplyTransferAdapter adapter;
    /**
     * Created lazily on the first showShopCar call and then reused; null means the cart has never
     * been opened, which hideShopCar checks.
     */
    private ShopCarFragment shopCarFragment;
    /**
     * One of TYPE_APPLY_IN or TYPE_DIRECT_OUT; a missing extra reads as -1 and closes the page in
     * init.
     */
    private int type;//申请类型
    private SimpleEmptyView emptyView;
    private GoodsSortDialog sortDialog;
    private GoodsFilerDialog filerDialog;
    /**
     * True when an orderId extra was passed; chooses updateOrder over createOrder on confirm.
     */
    private boolean isEdit;
    private long orderId;
    /**
     * Filter dictionaries, fetched once; filtrateBtn hands the value held at that moment to the
     * filter dialog it creates.
     */
    private Map<String, List<StoreDictDo>> dictMap;
    /**
     * Set only when the page is opened to merge several orders into one.
     */
    private List<Long> orderIds;
    /**
     * Department list cached for ReceiptsDialog; null means it has not arrived yet.
     */
    private List<CustomerDeptRelationDo> deptRelationDoList;
    /**
     * Out-of-stock tag dictionary, loaded only for direct-out and passed to ReceiptsDialog.
     */
    private List<StoreDictDo> dictDoList;
    /**
     * Built on the first confirm and reused, so the dialog keeps the user's earlier choices; it
     * captures the lists and view model values as they were then.
     */
    private ReceiptsDialog.ReceiptsData receiptsData;

    @Override
    protected int layoutResource() {
        return R.layout.activity_tranfer_operation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        // -1 is the "no existing order" marker that isEdit tests below.
        orderId = getIntent().getLongExtra("orderId", -1);
        // The extra must hold a List<Long>; the cast is unchecked.
        Serializable ids = getIntent().getSerializableExtra("orderIds");
        if (ids != null) {
            orderIds = (List<Long>) ids;
        }
        type = getIntent().getIntExtra("type", -1);
        isEdit = orderId != -1;
        // Without a valid type nothing below can choose apply-in or direct-out behaviour, so the
        // page closes before any binding or loading.
        if (type == -1) {
            ToastUtils.show("页面错误");
            finish();
            return;
        }
        // Lets LiveData-bound views in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setHandler(new TransferOperationHandler());
        binding.setViewModel(viewModel);
        binding.setType(type);
        binding.setShowShopCar(false);

        adapter = new ApplyTransferAdapter(false);
        // The provider reports the clicked SKU row position, so the parent's total and the cart
        // are refreshed the same way as the add and minus buttons.
        adapter.addNodeProvider(new ApplyGoodsSkuProvider(false, position -> {
            updateGoodsInfo(position);
            updateShopCar();
        }));
        binding.goodsList.setLayoutManager(new LinearLayoutManager(this));
        binding.goodsList.setAdapter(adapter);
        // Load-more appends the next page instead of resetting the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData(true));
        // Only these child views are routed to onItemChildClick.
        adapter.addChildClickViewIds(R.id.select_btn, R.id.item_layout, R.id.remark, R.id.flex_btn, R.id.add_btn, R.id.minus_btn);
        adapter.setOnItemChildClickListener(this);
        // Shows the refresh animation only; the first request is started explicitly by one of the
        // branches below.
        binding.refreshView.autoRefreshAnimationOnly();
        binding.refreshView.setOnRefreshListener(refreshLayout -> getCount());
        // The keyboard search action reloads the first page and consumes the event.
        binding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getCount();
                return true;
            }
            return false;
        });
        // Typing also reloads the first page, after the delay the listener applies.
        binding.searchView.addTextChangedListener(new DelayedTextChangeListener(object -> getCount()));
        // Edit mode loads the order first, merge mode merges first, and a new order lists goods at
        // once; each path ends in getCount.
        if (isEdit) {
            loadOrderGoods();
        } else {
            if (orderIds != null) {
                // A false result means the merge failed, so the page shows an error and closes.
                viewModel.mergeOrder(this, orderIds).observe(this, aBoolean -> {
                    if (aBoolean) {
                        getCount();
                    } else {
                        ToastUtils.show("信息错误");
                        finish();
                    }
                });
            } else {
                getCount();
            }
        }
        binding.shopCarLayout.setOnClickListener(v -> {

        });
    }

    private void loadOrderGoods() {
        // Hands the order to the view model (true for apply-in) before the first page loads, so
        // listed goods are built after the order's data is set.
        viewModel.loadOrderGoods(this, orderId, new HttpSubscriber<TransferDo>(this) {
            @Override
            public void onNext(TransferDo transferDo) {
                viewModel.setOrderDetail(transferDo, type == TYPE_APPLY_IN);
                ApplyTransferActivity.this.getCount();
            }
        });
    }

    /**
     * Always a first-page load that replaces the current list.
     */
    private void getCount() {
        getData(false);
    }

    /**
     * next false resets the list from the first page; next true appends the following page.
     */
    private void getData(boolean next) {
        viewModel.getData(this, next, new HttpSubscriber<List<StoreGoodsListItemDo>>(this) {
            @Override
            public void onNext(List<StoreGoodsListItemDo> storeGoodsListItemDos) {
                // Reference data is requested only after a successful page, and each getter
                // returns early once its value is cached.
                getOtherData();
                // An empty first page clears the rows and shows the empty view, which is created
                // once and then kept by the adapter.
                if (storeGoodsListItemDos.size() == 0 && !next) {
                    adapter.getData().clear();
                    if (emptyView == null) {
                        emptyView = new SimpleEmptyView(ApplyTransferActivity.this);
                        adapter.setEmptyView(emptyView);
                    }
                    adapter.notifyDataSetChanged();
                    binding.refreshView.finishRefresh(100);
                    return;
                }
                // A first page replaces old rows instead of adding to them.
                if (!next) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // The view model turns raw items into nodes, using the apply-in flag, before they
                // are appended.
                adapter.addData(viewModel.addGoodsToRepository(storeGoodsListItemDos,type==TYPE_APPLY_IN));
                binding.refreshView.finishRefresh();
                // A short page ends paging: with a page size of 20, 13 items call loadMoreEnd,
                // while exactly 20 allows another request, and if that returns 0 items it is
                // appended as nothing and also ends paging.
                if (storeGoodsListItemDos.size() != viewModel.getPageSize()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                binding.refreshView.finishRefresh();
                // Only load-more failures are marked on the footer; a failed first page just stops
                // the refresh animation.
                if (next) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void getOtherData() {
        getFiltrateData();
        getStoreList();
        // Out-of-stock tags are needed only for direct-out and are kept once received.
        if (type == TYPE_DIRECT_OUT && dictDoList == null) {
            getDictList(new HttpSubscriber<List<StoreDictDo>>(this) {
                @Override
                public void onNext(List<StoreDictDo> storeDictDos) {
                    dictDoList = storeDictDos;
                }
            });
        }
    }

    private void getDictList(HttpSubscriber<List<StoreDictDo>> subscriber) {
        // Asks for the OUT_OF_STOCK_TAG dictionary type with the flag set to true.
        StoreDictReq dictReq = new StoreDictReq("OUT_OF_STOCK_TAG", true);
        RetrofitUtils.createService(UpAwayService.class)
                .selectByCustomerDeptidAndType(dictReq)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(subscriber);
    }

    private void getStoreList() {
        // Returns early once the list is cached, so repeated pages do not refetch it.
        if (deptRelationDoList != null) {
            return;
        }
        viewModel.getDeptList(this, new HttpSubscriber<List<CustomerDeptRelationDo>>(this) {
            @Override
            public void onNext(List<CustomerDeptRelationDo> customerDeptRelationDos) {
                deptRelationDoList = customerDeptRelationDos;
            }
        });
    }

    private void getFiltrateData() {
        // Returns early once the map is cached.
        if (dictMap != null) {
            return;
        }
        viewModel.getFiltrateData(this, new HttpSubscriber<Map<String, List<StoreDictDo>>>(this) {
            @Override
            public void onNext(Map<String, List<StoreDictDo>> stringListMap) {
                dictMap = stringListMap;
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Fast-click throttling skips add and minus so rapid taps each change the quantity.
        if (id != R.id.add_btn && id != R.id.minus_btn) {
            if (SystemUtility.isFastClick()) return;
        }
        // Remark, flex, select and item clicks come from goods rows, while add and minus come from
        // SKU rows, which the casts below rely on.
        BaseNode node = (BaseNode) adapter.getItem(position);
        if (id == R.id.remark) {
            GoodsNode goodsNode = (GoodsNode) node;
            RemarkDialog dialog = RemarkDialog.newInstance(goodsNode.remark);
            dialog.setOnSubmitListener(remark -> {
                goodsNode.remark = remark;
                // Refreshes only the edited row after storing the new remark.
                adapter.notifyItemRangeChanged(position, 1);
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager());
        } else if (id == R.id.flex_btn) {
            GoodsNode goodsNode = (GoodsNode) node;
            // With no children yet, the first tap fetches SKUs and opens the SKU dialog instead of
            // expanding; later taps toggle flex and expand or collapse with the "update" payload.
            if (goodsNode.childNode == null) {
                getGoodsSku(goodsNode, position);
            } else {
                goodsNode.flex = !goodsNode.flex;
                this.adapter.expandOrCollapse(position, true, true, "update");
            }
        } else if (id == R.id.add_btn) {
            GoodsSkuNode goodsSkuNode = (GoodsSkuNode) node;
            // Adds one, then rolls the new total up to the parent row and the cart.
            goodsSkuNode.update(goodsSkuNode.selectNum + 1);
            updateGoodsInfo(position);
            updateShopCar();
        } else if (id == R.id.minus_btn) {
            GoodsSkuNode goodsSkuNode = (GoodsSkuNode) node;
            // Stops at zero: selectNum 0 gives -1, so the click returns without changes.
            int min = goodsSkuNode.selectNum - 1;
            if (min < 0) return;
            goodsSkuNode.update(min);
            updateGoodsInfo(position);
            updateShopCar();
        } else if (id == R.id.select_btn || id == R.id.item_layout) {
            onShowSku((GoodsNode) node, position);
        }
    }

    private void onShowSku(GoodsNode goodsNode, int position) {
        // Children that were never fetched from the server (skuToNet false) are fetched and merged
        // before the dialog opens.
        if (goodsNode.childNode == null || !goodsNode.skuToNet) {
            getGoodsSku(goodsNode, position);
        } else {
            showSkuDialog(goodsNode, position);
        }
    }

    private void showSkuDialog(GoodsNode goodsNode, int position) {
        TransferSkuDialog dialog = TransferSkuDialog.newInstance(new TransferSkuDialog.TransferSkuData(goodsNode));
        // On confirm the goods is marked selected, its row is refreshed when a position is known
        // (-1 means the goods has no visible row), the open cart list and totals are refreshed,
        // and an active search with text is cancelled.
        dialog.setOnSelectListener(() -> {
            goodsNode.select = true;
            if (position != -1) {
                adapter.notifyItemRangeChanged(position, 1, "update");
            }
            if (shopCarFragment != null) {
                shopCarFragment.setShopCarList(viewModel.getShopCarList(), true);
            }
            viewModel.addShopCar(goodsNode.goodsId);
            updateShopCar();
            if (viewModel.searchMode.getValue() && !TextUtils.isEmpty(binding.searchView.getText())) {
                binding.getHandler().searchCancel();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void updateShopCar() {
        viewModel.updateShopCar();
    }

    private void updateGoodsInfo(int position) {
        // Walks upward from the SKU row to the nearest goods row, which in the flattened tree is
        // its parent; for rows [goods 0, sku 1, sku 2], position 2 skips index 1 and updates index
        // 0.
        List<BaseNode> data = adapter.getData();
        for (int i = position - 1; i >= 0; i--) {
            BaseNode baseNode = data.get(i);
            if (baseNode instanceof GoodsNode) {
                GoodsNode goodsNode = (GoodsNode) baseNode;
                goodsNode.selectNum = getSelectCount(goodsNode);
                adapter.notifyItemRangeChanged(i, 1, "update");
                break;
            }
        }
    }

    private Integer getSelectCount(GoodsNode goodsNode) {
        // Sums selectNum over SKU children, skipping isOne rows; children with 2 and 3 plus an
        // isOne row give 5, and no children give 0.
        int count = 0;
        List<BaseNode> childNode = goodsNode.getChildNode();
        if (childNode == null) return 0;
        for (BaseNode baseNode : goodsNode.getChildNode()) {
            if (!(baseNode instanceof GoodsSkuNode)) continue;
            GoodsSkuNode goodsSkuNode = (GoodsSkuNode) baseNode;
            if (goodsSkuNode.isOne) continue;
            count = count + goodsSkuNode.selectNum;
        }
        return count;
    }

    /**
     * 获取商品SKU
     */
    private void getGoodsSku(GoodsNode goodsNode, int position) {
        // Builds fresh SKU nodes from the response, copies selectNum and orderGoodsSkuId from old
        // children with the same skuId so earlier quantities survive the refetch, then replaces
        // the children and opens the dialog.
        viewModel.getGoodsSku(goodsNode.goodsId, goodsNode.deptId).observe(this, new HttpObserver<HttpResult<List<StoreGoodsSkuVo>>>() {
            @Override
            public void onSuccess(HttpResult<List<StoreGoodsSkuVo>> listHttpResult) {
                goodsNode.skuToNet = true;
                List<BaseNode> childNodes = GoodsSkuFactory.createGoodsSku(listHttpResult.getData(),type==TYPE_APPLY_IN);
                List<BaseNode> childNode = goodsNode.childNode;
                if (childNode != null) {
                    for (BaseNode o : childNodes) {
                        if (o instanceof GoodsSkuNode) {
                            GoodsSkuNode sku = (GoodsSkuNode) o;
                            // isOne rows are ignored on both sides of the match, like in
                            // getSelectCount.
                            if (sku.isOne) continue;
                            for (BaseNode baseNode : childNode) {
                                if (baseNode instanceof GoodsSkuNode) {
                                    GoodsSkuNode orderSku = (GoodsSkuNode) baseNode;
                                    if (orderSku.isOne || !sku.skuId.equals(orderSku.skuId)) {
                                        continue;
                                    }
                                    sku.selectNum = orderSku.selectNum;
                                    sku.orderGoodsSkuId = orderSku.orderGoodsSkuId;
                                }
                            }

                        }
                    }

                }
                // The new list replaces the old children only after the values have been copied
                // over.
                goodsNode.childNode = childNodes;
                showSkuDialog(goodsNode, position);
            }
        }, this);
    }

    private void receiptsDialog() {
        // Closes the cart panel first so the dialog is not opened on top of it.
        if (binding.getShowShopCar()) {
            binding.setShowShopCar(false);
            showShopCar(false);
        }
        if (receiptsData == null) {
            // Captures selectDeptId and date from the view model at first open; later opens reuse
            // this object.
            receiptsData = new ReceiptsDialog.ReceiptsData(type, deptRelationDoList, dictDoList,viewModel.selectDeptId,viewModel.date);
        }
        ReceiptsDialog dialog = ReceiptsDialog.newInstance(receiptsData);
        dialog.setEdit(isEdit);
        dialog.setOnAffirmListener(data -> {
            if (isEdit) {
                updateOrder(data);
            } else {
                createOrder(data);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void updateOrder(ReceiptsDialog.ReceiptsData data) {
        // After success, posts RefreshEvent for any listeners, opens the order page with the same
        // type and orderId, and closes this page.
        viewModel.updateOrder(orderId, this, data, new HttpSubscriber<String>(this) {
            @Override
            public void onNext(String s) {
                EventBus.getDefault().post(new RefreshEvent());
                startActivity(new Intent(ApplyTransferActivity.this, TransferOrderActivity.class)
                        .putExtra("type", type)
                        .putExtra("orderId", orderId));
                finish();
            }
        });
    }

    private void createOrder(ReceiptsDialog.ReceiptsData data) {
        // The server's response is the new order id, which is passed to the order page.
        viewModel.createOrder(this, data, new HttpSubscriber<Long>(this) {
            @Override
            public void onNext(Long s) {
                EventBus.getDefault().post(new RefreshEvent());
                startActivity(new Intent(ApplyTransferActivity.this, TransferOrderActivity.class)
                        .putExtra("type", type)
                        .putExtra("orderId", s));
                finish();
            }
        });

    }

    private void showShopCar(boolean show) {
        // First use creates the fragment with the cart list and its listener; later uses hand it a
        // fresh list with false.
        if (shopCarFragment == null) {
            shopCarFragment = ShopCarFragment.newInstance(viewModel.getShopCarList());
            shopCarFragment.setOnShopCarClickListener(new ShopCarFragment.OnShopCarClickListener() {
                @Override
                public void onClose() {
                    // Restores each cart goods node's expansion from its flex flag before hiding
                    // the panel.
                    for (BaseNode baseNode : viewModel.getShopCarList()) {
                        if (baseNode instanceof GoodsNode) {
                            GoodsNode goodsNode = (GoodsNode) baseNode;
                            goodsNode.setExpanded(goodsNode.flex);
                        }
                    }
                    binding.setShowShopCar(false);
                    showShopCar(false);
                }

                @Override
                public void onClear() {
                    // Clears the cart in the view model, then redraws every row and the totals.
                    viewModel.clearShopCar();
                    adapter.notifyDataSetChanged();
                    updateShopCar();
                }

                @Override
                public void onDeleteGoods(long id) {
                    // The goods' SKU rows are removed from the adapter data before the view model
                    // deletes the goods, so no orphan SKU rows remain in the flattened list.
                    GoodsNode goodsNode = viewModel.getGoodsById(id);
                    List<BaseNode> childNodes = goodsNode.getChildNode();
                    if (childNodes != null) {
                        adapter.getData().removeAll(childNodes);
                    }
                    viewModel.deleteGoods(id);
                    adapter.notifyDataSetChanged();
                    updateShopCar();
                }

                @Override
                public void onChangeGoods(GoodsNode goodsNode) {
                    // The view model applies the changed node, then every row and the totals are
                    // redrawn.
                    viewModel.updateGoods(goodsNode);
                    adapter.notifyDataSetChanged();
                    updateShopCar();
                }

                @Override
                public void onShowSku(GoodsNode goodsNode) {
                    // Prefers the listed row so its position can be refreshed after selection;
                    // otherwise the view model's node is used with index -1, which showSkuDialog
                    // treats as having no row.
                    int index = findGoods(goodsNode);
                    GoodsNode node = index == -1 ? viewModel.getGoodsById(goodsNode.goodsId) : (GoodsNode) adapter.getItem(index);
                    ApplyTransferActivity.this.onShowSku(node, index);
                }
            });
        } else {
            shopCarFragment.setShopCarList(viewModel.getShopCarList(), false);
        }
        if (show) {
            // commitAllowingStateLoss lets the transaction run even after the activity state is
            // saved, at the risk of it not being restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.shop_car_content, shopCarFragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().remove(shopCarFragment).commitAllowingStateLoss();
        }
        shopCarAnim(show);
    }

    /**
     * Linear search by goodsId over goods rows only; returns the first match or -1.
     */
    private int findGoods(GoodsNode goodsNode) {
        List<BaseNode> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            BaseNode baseNode = data.get(i);
            if (baseNode instanceof GoodsNode) {
                GoodsNode node = (GoodsNode) baseNode;
                if (goodsNode.goodsId.equals(node.goodsId)) return i;
            }
        }
        return -1;
    }

    private void shopCarAnim(boolean show) {
        // The container is made visible and set to the start alpha first, so a hide can fade out
        // before it is set to GONE.
        binding.shopCarContent.setAlpha(show ? 0f : 1f);
        binding.shopCarContent.setVisibility(View.VISIBLE);
        // The start value is read back from the alpha just set: 0 to 1 when showing, 1 to 0 when
        // hiding, over 200 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(binding.shopCarContent.getAlpha(), show ? 1f : 0f);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> binding.shopCarContent.setAlpha((Float) animation.getAnimatedValue()));
        if (!show) {
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    binding.shopCarContent.setVisibility(View.GONE);
                }
            });
        }
        valueAnimator.start();
    }

    private void setFiltrate(boolean flag) {
        // flag true means no filter is active: grey regular text and the off icon; false gives
        // dark bold text and the enabled icon.
        binding.filtrate.setTextColor(getResources().getColor(flag ? R.color.color_666666 : R.color.color_333333));
        binding.filtrate.setTypeface(flag ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        binding.filtrate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, flag ? R.mipmap.icon_filtrate_off : R.mipmap.icon_customer_filter_enable, 0);
    }

    /**
     * Bound to the layout through binding.setHandler in init; the layout calls these methods.
     */
    public final class TransferOperationHandler {
        public void onBack() {
            // An open cart panel is closed instead of leaving the page.
            if (hideShopCar()) return;
            finish();
        }

        public void searchClose() {
            // postValue clears the query on the main thread later, keeping search mode on.
            viewModel.searchQuery.postValue(null);
        }

        public void searchCancel() {
            // setValue clears the query and leaves search mode at once.
            viewModel.searchQuery.setValue(null);
            viewModel.searchMode.setValue(false);
        }

        public void scanOrder() {

        }

        public void searchCode() {

        }

        public void sortBtn() {
            // The dialog is made once, starting from the current sort label; choosing an option
            // updates the label and sort params and reloads the first page.
            if (sortDialog == null) {
                sortDialog = new GoodsSortDialog(ApplyTransferActivity.this, false);
                sortDialog.setOnSelectListener(sortBean -> {
                    binding.latelyUpdate.setText(sortBean.alias);
                    viewModel.setSortParams(sortBean);
                    getCount();
                    sortDialog.dismiss();
                });
                sortDialog.setSelect(binding.latelyUpdate.getText().toString());
            }
            sortDialog.show(binding.latelyUpdate, ApplyTransferActivity.this);
        }

        public void filtrateBtn() {
            if (filerDialog == null) {
                // The dialog is made once, with the dictMap held at that moment.
                filerDialog = new GoodsFilerDialog(ApplyTransferActivity.this, dictMap);
                filerDialog.setOnSubmitResetListener(new GoodsFilerDialog.OnSubmitResetListener() {
                    @Override
                    public void onSubmit(List<Long> brandChoice,
                                         List<Long> yearChoice,
                                         List<Long> seasonChoice,
                                         List<Long> classifyChoice,
                                         List<Long> labelChoice) {
                        boolean flag = true;
                        // Any non-null choice list, even an empty one, counts as an active filter.
                        if (brandChoice != null || yearChoice != null || seasonChoice != null || classifyChoice != null || labelChoice != null) {
                            flag = false;
                        }
                        setFiltrate(flag);
                        viewModel.setFiltrateParams(brandChoice, yearChoice, seasonChoice, classifyChoice, labelChoice);
                        getCount();
                        filerDialog.dismiss();
                    }

                    @Override
                    public void onReset() {
                        // Restores only the unfiltered header style.
                        setFiltrate(true);
                    }
                });
            }
            filerDialog.show(binding.filtrate, ApplyTransferActivity.this);
        }

        public void searchBtn() {
            // Turns search mode on, focuses the search box and opens the keyboard.
            viewModel.searchMode.postValue(true);
            binding.searchView.requestFocus();
            SoftKeyboardUtil.showSoftKeyboard(ApplyTransferActivity.this, binding.searchView);
        }

        public void shopCarClick() {
            // Flips the binding flag and shows or hides the panel to match.
            boolean flag = !binding.getShowShopCar();
            binding.setShowShopCar(flag);
            showShopCar(flag);
        }

        public void affirm() {
            receiptsDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open cart panel.
        if (hideShopCar()) return;
        super.onBackPressed();
    }

    private boolean hideShopCar() {
        // Returns true only when the cart was open and has been closed through shopCarClick, which
        // flips the flag back to false.
        if (shopCarFragment != null && binding.getShowShopCar()) {
            binding.getHandler().shopCarClick();
            return true;
        }
        return false;
    }
}
