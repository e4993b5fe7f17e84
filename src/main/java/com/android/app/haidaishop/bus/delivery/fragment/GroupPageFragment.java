/*
 * Shows one page of outstanding goods as an expandable, paged list grouped by goods, by sale order
 * or by customer, chosen by the "page_type" argument. The fragment-scoped GroupPageVModel loads
 * pages and keeps a map of selected top-level nodes, and the fragment feeds its results to
 * OweGoodsAdapter. The activity-scoped DirectDeliveryVModel is shared with sibling pages: it
 * supplies search conditions, detail data, page switches and shop car events, and it receives tab
 * titles and addGoods/removeGoods calls. A tap on a selection icon or a quantity change first
 * moves the count and selection up through the ancestors by recursion, then cascades them down
 * through the descendants. Each step keeps the selected map and the shared cart in step and
 * redraws the affected rows with partial payloads.
 */
package com.android.app.haidaishop.bus.delivery.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.delivery.Constant;
import com.android.app.haidaishop.bus.delivery.adapter.DiffCallback;
import com.android.app.haidaishop.bus.delivery.adapter.OweGoodsAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.BaseSelectedNode;
import com.android.app.haidaishop.bus.delivery.adapter.bean.CustomerInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.ShopCarEvent;
import com.android.app.haidaishop.bus.delivery.dialog.ChooseGoodsDialog;
import com.android.app.haidaishop.bus.delivery.dialog.ModifySizeDialog;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.databinding.IncludeRecyclerviewBinding;
import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.mvvm.viewmodel.DirectDeliveryVModel;
import com.android.app.haidaishop.mvvm.viewmodel.GroupPageVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.DirectDeliveryViewModelFactory;
import com.android.app.haidaishop.service.data.SaleGoodsSumDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 按商品、销售订单、客户分组
 */
public class GroupPageFragment extends BaseFragment implements OnRefreshListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * Inflated in initMvvm and used from init onward; it holds refreshLayout and rvOweGoods.
     */
    private IncludeRecyclerviewBinding binding;

    /**
     * Its data list is the flattened list of visible nodes, so positions and indexOf results below
     * refer to rows as currently expanded.
     */
    private OweGoodsAdapter mAdapter;
    /**
     * Fragment-scoped state: paging, filters, the selected-node map, orderDeliveryId, customerId,
     * isMoreData and isFromDetail.
     */
    private GroupPageVModel vModel;
    /**
     * Scoped to the hosting activity, so every group page talks to the same instance.
     */
    private DirectDeliveryVModel mParentViewModel;
    /**
     * The grouping of this page; it chooses the request, the diff rule, the row spacing and the
     * key used for selected-node lookups.
     */
    private int type;
    /**
     * One-shot guard, so the detail auto-add and cart dialog happen only on the first data
     * delivery after isFromDetail is set.
     */
    private boolean mAutoOpenShopCar = true;

    //添加商品数量通知刷新
    private final List<Integer> mPayloads = new ArrayList<>();

    /**
     * init reads these three keys back; a customerId of -1 leaves vModel.customerId untouched,
     * while orderDeliveryDetail is copied to vModel.orderDeliveryId as given.
     */
    public static GroupPageFragment getInstance(int type, long customerId, long orderDeliveryDetail) {
        GroupPageFragment fragment = new GroupPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", type);
        bundle.putLong("customerId", customerId);
        bundle.putLong("order_delivery_detail", orderDeliveryDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.include_recyclerview;
    }

    @Override
    protected View initMvvm(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DirectDeliveryViewModelFactory factory = new DirectDeliveryViewModelFactory(new DirectDeliveryRepository());
        // Built with a factory because GroupPageVModel needs a DirectDeliveryRepository.
        vModel = new ViewModelProvider(this, factory)
                .get(GroupPageVModel.class);
        mParentViewModel = new ViewModelProvider(requireActivity(), null)
                .get(DirectDeliveryVModel.class);
        // attachToRoot is false because the returned root is handed back to the caller to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.include_recyclerview, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            // Missing arguments fall back to goods grouping and an orderDeliveryId of -1.
            type = getArguments().getInt("page_type", Constant.TYPE_GROUP_BY_GOODS);
            vModel.orderDeliveryId = getArguments().getLong("order_delivery_detail", -1L);

            long id = getArguments().getLong("customerId", -1L);
            if (id != -1) {
                vModel.customerId = id;
            }
        }
        binding.setLifecycleOwner(this);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.rvOweGoods.setHasFixedSize(true);//提高效率
        mAdapter = new OweGoodsAdapter(false);
        // Diffing is configured for this page's grouping, and dataHandle relies on it through
        // setDiffNewData.
        mAdapter.setDiffCallback(new DiffCallback(type));
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        binding.rvOweGoods.setAdapter(mAdapter);
        binding.rvOweGoods.addItemDecoration(addItemDecoration());
        mAdapter.setEmptyView(R.layout.status_empty);
        // Later pages are requested without the wait dialog; they arrive through loadMoreLiveData
        // and are appended.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestData(false));
        // Observers are attached first, then the first page is requested with the wait dialog
        // shown.
        initObserve();
        requestData(true);
        // Fills the payload list used by every notifyItemChanged call in this class.
        initPayloads();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Paging is reset so the refresh reloads from the first page; the refresh header shows
        // progress instead of the wait dialog, and dataHandle finishes it.
        vModel.resetPageReq();
        requestData(false);
    }

    /**
     * 重置联动，选中状态
     */
    public void resetAndRefresh() {
        //先清除选中对象，否则刷新时无法改掉选中的视觉状态
        vModel.getSelectedNode().clear();

        // autoRefresh reaches onRefresh through the listener registered in init, which resets
        // paging and reloads.
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Rapid repeated taps are dropped.
        if (SystemUtility.isFastClick())
            return;

        int id = view.getId();
        if (id == R.id.tv_expansion) {
            //控制展开和收缩
            mAdapter.expandOrCollapseGoodsChildren(position);
        } else if (id == R.id.tv_all_expansion) {
            // Expands or collapses every child of a customer row at once.
            mAdapter.expandOrCollapseCustomerAllChildren(position);
        } else if (id == R.id.tv_modify_size) {
            //商品规格尺寸编辑
            showModifySizeDialog(position);
        } else if (id == R.id.iv_goods_selected || id == R.id.iv_sale_order_selected
                || id == R.id.iv_customer_selected) {
            //主体节点和子节点不一致
            //1、子节点需要查找所属父节点
            //2、父节点和子节点都需要排除不可操作的情况
            updateNodeInfo(position);
        } else if (id == R.id.tv_delivery_num) {
            //配送数量点击
            showChooseGoodsDialog(position);
        } else if (id==R.id.iv_goods_img) {
            //拿到当前商品的图片进行放大展示
            BaseNode orderGoodsData = mAdapter.getItem(position);
            // The image icon is only handled as a goods row; its goodsId selects the pictures to
            // enlarge.
            GoodsInfoNodeBean goods = (GoodsInfoNodeBean) orderGoodsData;
            ImagePagerViewActivity.start(requireActivity(),view,goods.goodsId);
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (SystemUtility.isFastClick()) {
            return;
        }

        // Goods rows that are main bodies, and any goods row on the customer page, toggle
        // expansion; other goods rows and non-main sale order rows open the quantity dialog;
        // customer rows toggle all children; anything else is ignored.
        BaseNode node = mAdapter.getItem(position);
        if ((node instanceof GoodsInfoNodeBean && ((GoodsInfoNodeBean) node).isMainBody)
                || (node instanceof GoodsInfoNodeBean && type == Constant.TYPE_GROUP_BY_CUSTOMER)) {
            mAdapter.expandOrCollapseGoodsChildren(position);
        } else if ((node instanceof GoodsInfoNodeBean && !((GoodsInfoNodeBean) node).isMainBody)
                || (node instanceof SaleOrderInfoNodeBean && !((SaleOrderInfoNodeBean) node).isMainBody)) {
            showChooseGoodsDialog(position);
        } else if (node instanceof CustomerInfoNodeBean) {
            mAdapter.expandOrCollapseCustomerAllChildren(position);
        }
    }

    /**
     * 添加商品数量更新标识
     */
    private void initPayloads() {
        // Passing both flags lets the adapter rebind only the quantity and selection of a row
        // instead of the whole row.
        mPayloads.add(OweGoodsAdapter.UPDATE_DELIVERY_NUM);
        mPayloads.add(OweGoodsAdapter.UPDATE_SELECTED_STATUS);
    }


    private void initObserve() {
        // vModel observers use the fragment as owner, while observers of the shared parent model
        // use the view lifecycle owner.
        registerRequestErrorObserve();
        registerShowLoadingObserve();
        registerPageChangeObserve();
        registerSearchObserve();
        registerLoadMoreObserve();
        registerShopCarEventObserve();
        registerDetailDataObserve();

        // Full page results replace the list through dataHandle; sums update this page's tab
        // title.
        vModel.pageLiveData.observe(this, this::dataHandle);
        vModel.sumLiveData.observe(this, this::changePageTitle);
    }

    private void registerDetailDataObserve() {
        mParentViewModel.detailData.observe(getViewLifecycleOwner(), data -> {
            if (data == null) {
                return;
            }
            // Non-null detail data is handed to vModel, which dataHandle later checks through
            // isFromDetail.
            vModel.fromDetail(data);
        });
    }


    private void registerPageChangeObserve() {
        mParentViewModel.currentPageIndex.observe(getViewLifecycleOwner(), integer -> {
            // On any page switch this page's title is reset to 0 before vModel.type takes the new
            // index.
            changePageTitle(null);
            vModel.type = integer;
        });
    }

    /**
     * 请求出错
     */
    private void registerRequestErrorObserve() {
        vModel.requestError.observe(this, event -> {
            if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                binding.refreshLayout.finishRefresh();
            }
            // The list is cleared on error, so the empty view set in init is shown.
            mAdapter.setDiffNewData(new ArrayList<>());
        });
    }

    private void registerShowLoadingObserve() {
        vModel.showLoading.observe(this, isShow -> {
            if (isShow)
                mStatusShowUtils.initWaitDialog().showWaitDialog();
            else
                mStatusShowUtils.initWaitDialog().dismissWaitDialog();
        });
    }

    private void registerSearchObserve() {
        // A new search resets paging and filters, then reloads the first page with the wait
        // dialog.
        mParentViewModel.searchCondition.observe(getViewLifecycleOwner(), data -> {
            if (data == null) {
                return;
            }
            vModel.resetPageReq();
            vModel.resetFilterCondition(data);
            requestData(true);
        });
    }

    private void registerLoadMoreObserve() {
        vModel.loadMoreLiveData.observe(this, data -> {
            // The load-more footer is closed or ended by isMoreData before the page is appended
            // with addData, which bypasses diffing.
            if (vModel.isMoreData) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }

            mAdapter.addData(data);
        });
    }

    /**
     * 其他Fragment添加商品，通知其同步，保持购物车类型的状态一致性
     */
    private void registerShopCarEventObserve() {
        // Keeps this page in line with cart changes made on sibling pages for nodes this page has
        // already selected.
        mParentViewModel.shopCarEventObserver.observe(getViewLifecycleOwner(), shopCarEvent -> {
            if (shopCarEvent == null) {
                return;
            }

            long key = 0;
            if (type == Constant.TYPE_GROUP_BY_GOODS) {
                key = shopCarEvent.goodsId;
            } else if (type == Constant.TYPE_GROUP_BY_SALE_ORDER) {
                key = shopCarEvent.orderSaleId;
            } else if (type == Constant.TYPE_GROUP_BY_CUSTOMER) {
                key = shopCarEvent.customerId;
            }

            // The lookup key depends on the page: goods id, sale order id or customer id for the
            // goods, sale-order and customer groupings. Any other type leaves the key at 0.
            BaseSelectedNode parent = vModel.getSelectedNode().get(key);
            // No selected node under this key means nothing on this page needs updating.
            if (parent == null) {
                return;
            }

            // The customer page nests customer, goods and sale line, so it descends two levels;
            // the other pages have one level below the main node.
            if (type == Constant.TYPE_GROUP_BY_CUSTOMER) {
                updateMainBodyCustomerNodeInfo(parent, shopCarEvent);
            } else {
                updateOtherMainBodyNodeInfo(parent, shopCarEvent);
            }
        });
    }

    /**
     * 按客户-销售商品-复杂情况
     * 客户分组对应的销售商品，由按商品分组、或按销售订单分组调整过来
     */
    private void updateMainBodyCustomerNodeInfo(BaseSelectedNode parent, ShopCarEvent shopCarEvent) {
        // Under a customer, children are keyed by goodsId, and their children by orderSaleGoodsId.
        BaseSelectedNode child = parent.selectedChildren.get(shopCarEvent.goodsId);
        if (child == null) {
            return;
        }

        BaseSelectedNode skuInfo = child.selectedChildren.get(shopCarEvent.orderSaleGoodsId);
        if (skuInfo == null) {
            return;
        }
        //子条目是否展开，展开则直接更新数量，否则父条目更新信息
        if (child.isExpanded()) {
            //子条目在一级展开列表中的位置
            int index = mAdapter.getData().indexOf(skuInfo);
            // Goes through the position-based update, which also carries the change up through
            // every ancestor found by findParentNode.
            updateDeliveryNum(index, shopCarEvent.deliveryNum);
        } else {
            parent.deliveryNum += shopCarEvent.deliveryNum - skuInfo.deliveryNum;
            // The customer's selected flag follows its total quantity.
            parent.selected = parent.deliveryNum > 0;

            int position = mAdapter.getItemPosition(parent);
            mAdapter.notifyItemChanged(position, mPayloads);

            //修正子条目选中数量
            updateCollapseParentInfo(child, skuInfo, shopCarEvent.deliveryNum);
        }
    }

    /**
     * 按商品分组
     * 按销售订单分组
     */
    private void updateOtherMainBodyNodeInfo(BaseSelectedNode parent, ShopCarEvent shopCarEvent) {
        // On goods and sale order pages, children of the main node are keyed by orderSaleGoodsId.
        BaseSelectedNode child = parent.selectedChildren.get(shopCarEvent.orderSaleGoodsId);
        if (child == null) {
            return;
        }

        //子条目是否展开，展开则直接更新数量，否则父条目更新信息
        if (parent.isExpanded()) {
            // indexOf returns -1 when the child row is not in the adapter list yet.
            int index = mAdapter.getData().indexOf(child);
            //没找到则说明展开子条目还未刷新
            if (index == -1) {
                // The node-based update changes the counts and the cart without touching the
                // adapter rows.
                updateDeliveryNum(parent, child, shopCarEvent.deliveryNum);
            } else {
                updateDeliveryNum(index, shopCarEvent.deliveryNum);
            }

        } else {
            // The parent is collapsed, so only the parent row is redrawn.
            updateCollapseParentInfo(parent, child, shopCarEvent.deliveryNum);
        }
    }

    /**
     * 同步更新折叠状态的父节点和子节点的信息
     */
    private void updateCollapseParentInfo(BaseSelectedNode parent, BaseSelectedNode child, int deliveryNum) {
        //计算折叠状态的父子节点数量
        int deliveryDiffNum = deliveryNum - child.deliveryNum;
        // Example: child 3 set to 0 gives a difference of -3; the child becomes 0 and unselected,
        // and a parent holding only that 3 also drops to 0.
        child.selected = deliveryNum > 0;

        parent.deliveryNum += deliveryDiffNum;
        // Adding the difference leaves the child equal to deliveryNum.
        child.deliveryNum += deliveryDiffNum;

        parent.selected = parent.deliveryNum > 0;

        // A zero quantity takes the line out of the shared cart; any other value adds or updates
        // it.
        if (child.deliveryNum == 0) {
            mParentViewModel.removeGoods(parent, child);
        } else {
            mParentViewModel.addGoods(parent, child);
        }

        //父节点数量为0则移除选中记录
        if (parent.deliveryNum == 0) {
            vModel.removeSelectedNode(BaseSelectedNode.getKey(parent, type));
        }

        int parentDataIndex = mAdapter.getItemPosition(parent);
        // The parent row may not be in the visible list, in which case it is not redrawn.
        if (parentDataIndex != -1) {
            mAdapter.notifyItemChanged(parentDataIndex, mPayloads);
        }
    }


    /**
     * Adds a top gap of dp_20 above each top-level row of the current grouping, such as customer
     * rows on the customer page; nested rows get none.
     */
    private RecyclerView.ItemDecoration addItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // getChildAdapterPosition can return -1, and positions past the data list, such as
                // the load-more footer, are skipped.
                if (position < 0 || position >= mAdapter.getData().size())
                    return;

                BaseNode node = mAdapter.getItem(position);
                if ((node instanceof CustomerInfoNodeBean && type == Constant.TYPE_GROUP_BY_CUSTOMER)
                        || (node instanceof GoodsInfoNodeBean && type == Constant.TYPE_GROUP_BY_GOODS)
                        || (node instanceof SaleOrderInfoNodeBean && type == Constant.TYPE_GROUP_BY_SALE_ORDER)) {
                    outRect.top = (int) getResources().getDimension(R.dimen.dp_20);
                }
            }
        };
    }

    /**
     * 数据更新展示处理
     */
    protected void dataHandle(List<BaseNode> data) {
        // The diff callback set in init decides which rows change when the new list replaces the
        // old one.
        mAdapter.setDiffNewData(data);

        // Posted, so the scroll search runs after the list has taken the new data.
        binding.rvOweGoods.post(scrollToSaleOrder());

        if (vModel.isMoreData) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }

        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        }

        // Runs once, only when detail data was applied before this result arrived.
        if (vModel.isFromDetail && mAutoOpenShopCar) {
            mAutoOpenShopCar = false;
            //跳转订单详情，自动添加本次订单所有商品，并弹出购物车对话框

            //list拷贝，遍历处理，控制报错
            List<BaseSelectedNode> copySelectedNode = new ArrayList<>(vModel.getSelectedNode().values());
            // Every selected main node and each of its selected children are pushed into the
            // shared cart.
            for (BaseSelectedNode node : copySelectedNode) {
                List<BaseSelectedNode> copySelectedChildren = new ArrayList<>(node.selectedChildren.values());
                for (BaseSelectedNode selectedChild : copySelectedChildren) {
                    mParentViewModel.addGoods(node, selectedChild);
                }
            }

            //延迟300ms打开购物车
            Handler handler = new Handler(Looper.getMainLooper());
            // The handler uses the main looper, so setValue runs on the main thread.
            handler.postDelayed(() -> mParentViewModel.showShopCarDialog.setValue(true), 300);
        }
    }

    private Runnable scrollToSaleOrder() {
        return () -> {
            // Only the sale order page scrolls, and only when an order id was requested.
            if (type != Constant.TYPE_GROUP_BY_SALE_ORDER || mParentViewModel.orderSaleId == 0)
                return;
            List<BaseNode> data = mAdapter.getData();
            // The first row whose orderSaleId matches is scrolled to the top; the id is then
            // cleared whether or not a match was found, so later loads do not jump again.
            for (int i = 0; i < data.size(); i++) {
                BaseNode node = mAdapter.getItem(i);
                if (node instanceof SaleOrderInfoNodeBean &&
                        ((SaleOrderInfoNodeBean) node).orderSaleId == mParentViewModel.orderSaleId) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvOweGoods.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
            //用完之后，置空
            mParentViewModel.orderSaleId = 0;
        };
    }

    private void changePageTitle(SaleGoodsSumDo sumDo) {
        // A null sum shows 0, and any other type leaves every title unchanged.
        switch (type) {
            case Constant.TYPE_GROUP_BY_GOODS:
                // Each page publishes its own count: goods number, sale order number or customer
                // number.
                mParentViewModel.groupByGoodsTitle.setValue(
                        sumDo != null ? sumDo.storeGoodsNum : 0);
                break;
            case Constant.TYPE_GROUP_BY_SALE_ORDER:
                mParentViewModel.groupBySaleOrderTitle.setValue(
                        sumDo != null ? sumDo.orderSaleNum : 0);
                break;
            case Constant.TYPE_GROUP_BY_CUSTOMER:
                mParentViewModel.groupByCustomerTitle.setValue(
                        sumDo != null ? sumDo.storeCustomerNum : 0);
                break;
        }
    }


    private void requestData(final boolean isShowLoading) {
        // Each grouping maps to one vModel query; any other type requests nothing.
        switch (type) {
            case Constant.TYPE_GROUP_BY_GOODS:
                vModel.selectSaleGroupByGoodsByPage(isShowLoading);
                break;
            case Constant.TYPE_GROUP_BY_SALE_ORDER:
                vModel.selectSaleByPage(isShowLoading);
                break;
            case Constant.TYPE_GROUP_BY_CUSTOMER:
                vModel.selectSaleGroupByCustomerAndGoodsByPage(isShowLoading);
                break;
        }
    }

    /**
     * 修改商品尺寸编辑
     */
    private void showModifySizeDialog(final int position) {
        // The row is taken as a goods row, and the dialog is keyed by its goodsId.
        GoodsInfoNodeBean goods = (GoodsInfoNodeBean) mAdapter.getItem(position);
        final ModifySizeDialog dialog = ModifySizeDialog.getInstance(goods.goodsId);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * 修改商品数量对话框
     */
    private void showChooseGoodsDialog(final int position) {
        GoodsInfoNodeBean clicked;
        long orderSaleGoodsId = 0L;
        // A goods row is cloned as is; a sale order row clones its parent goods row and copies the
        // line's quantity, shortage and selection onto it; any other row shows a toast.
        BaseNode data = mAdapter.getItem(position);
        if (data instanceof GoodsInfoNodeBean) {
            GoodsInfoNodeBean node = (GoodsInfoNodeBean) data;
            orderSaleGoodsId = node.orderSaleGoodsId;
            clicked = ((GoodsInfoNodeBean) node.clone());
        } else if (data instanceof SaleOrderInfoNodeBean) {
            SaleOrderInfoNodeBean sku = (SaleOrderInfoNodeBean) data;
            orderSaleGoodsId = sku.orderSaleGoodsId;

            int findPosition = mAdapter.findParentNode(data);
            BaseNode item = mAdapter.getItem(findPosition);

            // The parent found for a sale order row is taken to be a goods row.
            clicked = ((GoodsInfoNodeBean) ((GoodsInfoNodeBean) item).clone());
            clicked.deliveryNum = sku.deliveryNum;
            clicked.shortageNum = sku.shortageNum;
            clicked.selected = sku.selected;
        } else {
            clicked = null;
        }

        if (clicked == null) {
            ToastUtils.show("丢失参数");
            return;
        }

        //去除子条目
        clicked.children = null;
        clicked.selectedChildren = null;

        final ChooseGoodsDialog dialog =
                ChooseGoodsDialog.getInstance(clicked, orderSaleGoodsId, vModel.orderDeliveryId);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
        dialog.setDeliveryNumCallback(count -> {
            // The new count goes through the position captured when the dialog opened, then the
            // dialog closes.
            updateDeliveryNum(position, count);
            dialog.dismiss();
        });
    }

    /**
     * 更新配送数量
     */
    private void updateDeliveryNum(BaseSelectedNode parent, BaseSelectedNode current, final int deliveryNum) {
        // Example: current 2 set to 5 gives a difference of 3, so a parent at 7 becomes 10; only
        // the direct parent is adjusted and no row is redrawn.
        int diffNum = deliveryNum - current.deliveryNum;

        current.selected = deliveryNum > 0;
        current.deliveryNum = deliveryNum;

        parent.deliveryNum += diffNum;
        parent.selected = parent.deliveryNum > 0;

        // Selection follows the new quantity, and the child is added to or removed from the
        // parent's selected children and the cart.
        if (current.selected) {
            parent.addSelectedChild(current, type);
            mParentViewModel.addGoods(parent, current);
        } else {
            parent.removeSelectedChild(current, type);
            mParentViewModel.removeGoods(parent, current);
        }

        // A main node left unselected with no selected children leaves the selected-node map.
        if (!parent.selected && parent.isMainBody && parent.selectedChildren.size() == 0) {
            vModel.removeSelectedNode(BaseSelectedNode.getKey(parent, type));
        }
    }

    //更新数量
    private void updateDeliveryNum(final int position, final int deliveryNum) {
        // -1 comes from indexOf when the row is not in the list.
        if (position == -1) {
            return;
        }

        BaseSelectedNode parent = (BaseSelectedNode) mAdapter.getItem(position);
        // Example: row at 4 set to 1 gives -3, which the recursion applies to the row and to each
        // ancestor.
        int diffNum = deliveryNum - parent.deliveryNum;

        // The flag is set before the recursion because the parent rules read the child's selected
        // flag.
        parent.selected = deliveryNum > 0;
        updateParentNodeSelectAndDeliveryNum(parent, diffNum);

        mAdapter.notifyItemChanged(position, mPayloads);
    }


    /**
     * 修改选中父节点或子节点的选中状态
     *
     * -----------------------------------
     * | 一级节点 |     二级节点   |     说明
     * |   不可点 |     可点亮 全选择 |  逻辑1
     * |   不可点 |     不可点 全不选 |  逻辑2
     * |   可点亮 |     可点亮 全部选 / 全不选 |  逻辑3
     * -----------------------------------
     * 效果上分为二点击父子都能选中，子可点亮但父不可点亮
     * <p>
     * step 1.节点本身处理
     * step 2.首先查找所属父节点，分逻辑1和逻辑2、逻辑3处理，后两者逻辑需要再次递归子库处理。
     * step 3.由于会持有子库，可能再获取二级、三级、四级...库
     */
    private void updateNodeInfo(final int position) {
        BaseSelectedNode clicked = (BaseSelectedNode) mAdapter.getItem(position);
        clicked.selected = !clicked.selected;
        int diffNum = 0;

        //计算数量
        if (clicked.selected) {
            // Selecting adds the full shortage; for example shortage 6 on an empty row gives 6.
            diffNum = clicked.shortageNum;
        } else {
            // Deselecting subtracts the current quantity, which brings the row to 0.
            diffNum = -1 * clicked.deliveryNum;
        }

        //逻辑1、逻辑2
        updateParentNodeSelectAndDeliveryNum(clicked, diffNum);
        //逻辑3
        updateChildNodeSelectAndDeliveryNum(clicked);

        mAdapter.notifyItemChanged(position, mPayloads);
    }


    private void updateParentNodeSelectAndDeliveryNum(final BaseSelectedNode child, int diffNum) {
        // The difference is applied to this node first, then to each ancestor through the
        // recursive call.
        child.deliveryNum += diffNum;

        int findPosition = mAdapter.findParentNode(child);
        if (findPosition != -1) {
            BaseSelectedNode parent = (BaseSelectedNode) mAdapter.getItem(findPosition);
            // The counts are read before this child is added or removed. Example: with A and B
            // selected, deselecting A keeps the parent selected; with only A selected, deselecting
            // A unselects it; with none selected, selecting A selects it.
            if (parent.selectedChildren.size() > 1
                    || (parent.selectedChildren.size() == 0 && child.selected)) {
                parent.selected = true;
            } else if (parent.selectedChildren.size() == 1 && !child.selected) {
                parent.selected = false;
            } else {
                parent.selected = child.selected;
            }

            if (child.selected) {
                parent.addSelectedChild(child, type);
                mParentViewModel.addGoods(parent, child);
            } else {
                parent.removeSelectedChild(child, type);
                mParentViewModel.removeGoods(parent, child);
            }

            // The recursion runs after the parent's flag and selected children are updated, so the
            // grandparent sees the parent's new state.
            updateParentNodeSelectAndDeliveryNum(parent, diffNum);

            if (!parent.selected && parent.isMainBody && parent.selectedChildren.size() == 0) {
                vModel.removeSelectedNode(BaseSelectedNode.getKey(parent, type));
            }
            // Each ancestor row is redrawn as the recursion returns.
            mAdapter.notifyItemChanged(findPosition, mPayloads);
        } else if (child.isMainBody && child.selected) {
            // Only a selected main node with no parent row is entered in the selected-node map,
            // under its grouping key.
            vModel.addSelectedNode(BaseSelectedNode.getKey(child, type), child);
        }
    }

    private void updateChildNodeSelectAndDeliveryNum(final BaseSelectedNode parent) {
        // Sends the node's full shortage or 0, and its selection, down through the whole subtree
        // by recursion, one child at a time.
        parent.deliveryNum = parent.selected ? parent.shortageNum : 0;
        updateLocalSkuData(parent);

        List<BaseNode> children = parent.getChildNode();
        if (children != null && children.size() > 0) {
            int findParentPosition = mAdapter.findParentNode(parent);
            BaseSelectedNode grandParent = null;

            if (findParentPosition != -1) {
                grandParent = (BaseSelectedNode) mAdapter.getItem(findParentPosition);
            }

            for (int i = 0; i < children.size(); i++) {
                BaseSelectedNode child = (BaseSelectedNode) children.get(i);

                //注意父复杂情况
                if (child.selected && parent.selected && grandParent != null && !grandParent.selected) {
                    grandParent.deliveryNum -= child.deliveryNum;
                }
                child.selected = parent.selected;
                // Each child takes the parent's flag and either its full shortage or 0.
                child.deliveryNum = child.selected ? child.shortageNum : 0;

                if (child.selected) {
                    parent.addSelectedChild(child, type);
                    mParentViewModel.addGoods(parent, child);
                } else {
                    parent.removeSelectedChild(child, type);
                    mParentViewModel.removeGoods(parent, child);
                }

                updateChildNodeSelectAndDeliveryNum(child);

                //展开状态才能notify
                if (parent.isExpanded()) {
                    // Children of a collapsed parent are not in the list, so only expanded
                    // children are located and redrawn.
                    int index = mAdapter.getData().indexOf(child);
                    mAdapter.notifyItemChanged(index, mPayloads);
                }
            }
        } else {
            // A leaf main node that ends up unselected leaves the selected-node map.
            if (parent.isMainBody && !parent.selected) {
                vModel.removeSelectedNode(BaseSelectedNode.getKey(parent, type));
            }
        }
    }

    /**
     * 记录极端情况，一个节点的id关联多个子节点skuId
     * 父节点的状态由子节点确定，反向查询
     * 从而确保数据传递
     */
    private void updateLocalSkuData(BaseSelectedNode parent) {
        if (!parent.clickable) {
            //不可点击，是由父节点确定状态，突破此限制，保持禁用状态
            return;
        }

        // Only goods and sale order nodes carry a line id; 0 means there is none, and nothing is
        // sent to the parent model.
        long skuId = 0L;
        if (parent instanceof GoodsInfoNodeBean) {
            GoodsInfoNodeBean node = (GoodsInfoNodeBean) parent;
            skuId = node.orderSaleGoodsId;
        } else if (parent instanceof SaleOrderInfoNodeBean) {
            SaleOrderInfoNodeBean node = (SaleOrderInfoNodeBean) parent;
            skuId = node.orderSaleGoodsId;
        }

        if (skuId != 0L) {
            // The parent model gets the line id with the node's new selection.
            mParentViewModel.updateSkuData(skuId, parent.selected);
        }
    }
}
