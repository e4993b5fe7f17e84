/*
 * Runs a goods-selection screen: a paged list of goods rows, each able to expand into SKU rows,
 * feeds a cart held by StorageViewModel, and the cart is submitted with a remark, label and date.
 * A paging search fragment pushes each result page into loadMore, which merges it through the view
 * model into the adapter and registers that fragment's next() as the load-more trigger. Row taps
 * and the SKU dialog change counts on shared nodes and then funnel through updateGoodsInfo, which
 * marks the parent goods row selected, redraws it and refreshes the cart. The cart popup edits the
 * same nodes and refreshes the whole list itself. init must run first because it builds the
 * adapter and hands type and edit data to the view model.
 */
package com.android.app.haidaishop.bus.repertory;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.OrderEditInfo;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.goods_md.common_pro.AddDialog;
import com.android.app.haidaishop.bus.goods_md.common_pro.EditDialog;
import com.android.app.haidaishop.bus.receipts.dialog.ReceiptsInfoDialog;
import com.android.app.haidaishop.bus.repertory.adapter.StorageAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuNode;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageGoodsProvider;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageGoodsSkuProvider;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.repertory.dialog.StorageShopCarDialog;
import com.android.app.haidaishop.bus.repertory.dialog.StorageSkuDialog;
import com.android.app.haidaishop.bus.repertory.observer.OnUpdateListener;
import com.android.app.haidaishop.databinding.FragmentStorageOperationBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.repository.StorageRepository;
import com.android.app.haidaishop.mvvm.viewmodel.StorageViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.StorageViewModelFactory;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class StorageOperationFragment extends MvvmFragment implements SortFiltrateSearchFragment.OnLoadMoreListener, ReceiptsInfoDialog.OnTagClickListener, OnItemChildClickListener, OnUpdateListener<StorageGoodsSkuNode> {
    @DataBind
    FragmentStorageOperationBinding binding;
    @ViewModel(repository = StorageRepository.class, factory = StorageViewModelFactory.class)
    StorageViewModel viewModel;
    StorageAdapter adapter;
    /**
     * Created lazily on the first submit and reused afterwards, so the add and edit tag callbacks
     * below can push fresh dictionary data into it.
     */
    private ReceiptsInfoDialog dialog;
    /**
     * Replaced on every cart tap; it stays non-null after dismissal, so updateGoodsInfo keeps
     * refreshing the most recent popup's data.
     */
    private StorageShopCarDialog shopCarDialog;
    private int type;
    private OrderEditInfo editInfo;
    /**
     * Remembered from the last loadMore call so a confirmed SKU selection can cancel that
     * fragment's search; it is null until the first page arrives.
     */
    private SortFiltrateSearchFragment searchFragment;

    /**
     * The type travels in the arguments bundle rather than a field, so init can read it again
     * after the fragment is recreated.
     */
    public static StorageOperationFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        StorageOperationFragment fragment = new StorageOperationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_storage_operation;
    }

    @Override
    protected void init() {
        // getArguments() is null unless the fragment came from newInstance. The intent extra may
        // be absent, leaving editInfo null, which submit checks for.
        type = getArguments().getInt("type");
        editInfo = (OrderEditInfo) getActivity().getIntent().getSerializableExtra("orderInfo");

        viewModel.setType(type);
        viewModel.setEditInfo(editInfo);
        viewModel.setFragment(this);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Starts loading the label dictionary that submit later reads through getDictList. The
        // returned value is not observed here, unlike in the add and edit tag callbacks.
        viewModel.initDictList();

        adapter = new StorageAdapter(false, type);
        // The isChange flag passed here also decides in onItemChildClick whether a SKU count may
        // go below zero.
        adapter.addItemProvider(new StorageGoodsSkuProvider(this, viewModel.isChange(), false));
        binding.recyclerView.setAdapter(adapter);

        // Only taps on these view ids reach onItemChildClick; each id expects either a goods node
        // or a SKU node at the tapped position.
        adapter.addChildClickViewIds(R.id.flex_btn, R.id.item_layout, R.id.edit, R.id.add_btn, R.id.minus_btn, R.id.logo, R.id.select_btn);
        adapter.setOnItemChildClickListener(this);

        binding.bottomControl.submit.setOnClickListener(v -> submit());
        binding.bottomControl.shopcarLayout.setOnClickListener(v -> {
            if (SystemUtility.isFastClick()) {
                return;
            }
            shopCarDialog = new StorageShopCarDialog(getContext(), this, binding.bottomControl.getRoot(), type);
            shopCarDialog.setShopCarData(viewModel.getShopCarGoods());
            // The cart is cleared only after the ClearDialog confirms. The full list refresh is
            // needed because any visible row may have held cart counts.
            shopCarDialog.setOnClearListener(() -> {
                ClearDialog dialog = ClearDialog.newInstance();
                dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());

                dialog.setOnSubmitListener(() -> {
                    viewModel.clearShopCar();
                    adapter.notifyDataSetChanged();
                    shopCarDialog.dismiss();
                });
            });
            shopCarDialog.setOnShowSkuListener(this::shopCarOpenSku);
            // Touches the popup intercepts are tested against the submit button, so submit stays
            // usable while the cart overlays it.
            shopCarDialog.setTouchInterceptor((view, event) -> checkClickBottom(event));
            shopCarDialog.show(getActivity().getWindow().getDecorView());
            shopCarDialog.setOnUpdateListener(new StorageShopCarDialog.OnUpdateListener() {
                @Override
                public void onUpdate() {
                    adapter.notifyDataSetChanged();
                    viewModel.notifyShopCar();
                }

                @Override
                public void onDelete(long goodsId) {
                    // A deleted goods entry is unselected and its remark dropped, but only if its
                    // row is in the currently loaded page.
                    int i = findGoods(goodsId);
                    // the goods may not be in the current list
                    if (i != -1) {
                        StorageGoodsNode item = (StorageGoodsNode) adapter.getItem(i);
                        item.setSelect(false);
                        item.setRemark(null);
                    }
                    adapter.notifyDataSetChanged();
                    viewModel.notifyShopCar();
                }
            });
        });
    }

    /**
     * For goods missing from the loaded list, the node comes from the view model and position -1
     * is passed, so after selection only the cart refreshes and no row is redrawn.
     */
    private void shopCarOpenSku(StorageGoodsNode goodsNode) {
        int findGoods = findGoods(goodsNode.getGoodsId());
        showSkuDialog(findGoods, findGoods == -1 ? viewModel.getGoodsById(goodsNode.getGoodsId()) : (StorageGoodsNode) adapter.getItem(findGoods));
    }

    /**
     * Scans linearly, skipping SKU child rows, and returns the adapter position of the first goods
     * row with that id, or -1. Expanded SKU rows shift positions, so the result is only valid for
     * the current data.
     */
    final int findGoods(long goodsId) {
        List<BaseNode> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            BaseNode node = data.get(i);
            if (node instanceof StorageGoodsNode && ((StorageGoodsNode) node).getGoodsId().equals(goodsId)) {
                return i;
            }
        }
        return -1;
    }

    private void submit() {
        if (SystemUtility.isFastClick()) {
            return;
        }
        if (dialog == null) {
            dialog = ReceiptsInfoDialog.newInstance(viewModel.getDictList(), type);
            if (editInfo != null) {
                dialog.setEditInfo(editInfo);
            }
            dialog.setOnTagClickListener(this);
            // The dialog is dismissed before checkImport, so the import check runs with the dialog
            // already closed.
            dialog.setOnSubmitListener((remark, label, date) -> {
                dialog.dismiss();
                viewModel.checkImport(remark, label, date);
            });
        } else {
            // A reused dialog gets the current dictionary list, which may have changed through the
            // tag callbacks since it was built.
            dialog.setStoreDictDos(viewModel.getDictList());
        }
        dialog.show(getChildFragmentManager());
    }

    /**
     * Returns true and clicks submit when the touch falls inside the submit button. The button's
     * screen top is shifted up by the status bar height to match the event's frame. Example:
     * button at screen (600,1800), 200x100, status bar 60 gives x 600–800 and y 1740–1840, so a
     * touch at (700,1790) triggers submit.
     */
    private boolean checkClickBottom(final MotionEvent event) {
        int y = (int) event.getY();
        int x = (int) event.getX();

        int[] location = new int[2];
        binding.bottomControl.submit.getLocationOnScreen(location);

        int left = location[0];
        int right = left + binding.bottomControl.submit.getWidth();
        int top = location[1] - SystemUtility.getStatusBarHeight(requireActivity());
        int bottom = top + binding.bottomControl.submit.getHeight();

        boolean isInsideY = y >= top && y <= bottom;
        boolean isInsideX = x >= left && x <= right;

        boolean isInside = isInsideY && isInsideX;
        if (isInside)
            binding.bottomControl.submit.performClick();
        return isInside;
    }

    @Override
    public void onAddClick(String dictType, ArrayList<StoreDictDo> list) {
        // After a tag is added, the dictionary is reloaded and pushed into the receipts dialog.
        // That dialog exists here because these callbacks come from its own tag listener.
        AddDialog.getInstance("新增标签", dictType, list).setOnSelCallBackListener(src -> viewModel.initDictList().observe(this, storeDictDos -> dialog.setDictData(storeDictDos)));
        AddDialog.getInstance().show(getChildFragmentManager());
    }

    @Override
    public void onEditClick(String dictType, ArrayList<StoreDictDo> list) {
        EditDialog.getInstance("编辑标签", dictType, list).setOnSelCallBackListener(src -> viewModel.initDictList().observe(this, storeDictDos -> dialog.setDictData(storeDictDos)));
        EditDialog.getInstance().show(getChildFragmentManager());
    }

    @Override
    public void loadMore(List<StoreGoodsListItemDo> storeGoodsListItemDos, int page, SortFiltrateSearchFragment fragment, int listCount) {
        searchFragment = fragment;
        if (storeGoodsListItemDos.size() == 0 && page == 1) {
            adapter.getData().clear();
            adapter.setEmptyView(R.layout.simple_empty_view);
            adapter.notifyDataSetChanged();
        } else {
            if (page == 1) {
                binding.recyclerView.scrollToPosition(0);
                List<BaseNode> list = viewModel.mergeGoodsList(storeGoodsListItemDos);
                adapter.setNewInstance(list);
                adapter.getLoadMoreModule().setOnLoadMoreListener(fragment::next);
            } else {
                List<BaseNode> list = viewModel.mergeGoodsList(storeGoodsListItemDos);
                adapter.addData(list);
            }
        }

        // Fifteen is the page size: a full page of 15 leaves more loading possible, while any
        // shorter page, including an empty first page, ends load-more. A last page of exactly 15
        // still allows one more request.
        if (storeGoodsListItemDos.size() == 15) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (SystemUtility.isFastClick()) {
            return;
        }
        Object item = adapter.getItem(position);
        if (id == R.id.flex_btn) {
            StorageGoodsNode node = (StorageGoodsNode) item;
            if (node.isSkuEmpty()) {
                // SKUs are fetched only the first time a goods row is expanded or opened; later
                // taps reuse the stored list.
                viewModel.getSkuList(node.getGoodsId()).observe(this, result -> {
                    node.setSkuList(viewModel.createSkuList(result.getData()));
                    this.adapter.expandOrCollapse(position);
                }, this);
            } else {
                this.adapter.expandOrCollapse(position);
            }
        } else if (R.id.edit == id) {
            StorageGoodsNode node = (StorageGoodsNode) item;
            RemarkDialog dialog = RemarkDialog.newInstance(node.getRemark());
            dialog.show(getChildFragmentManager());
            dialog.setOnSubmitListener(remark -> {
                node.setRemark(remark);
                adapter.notifyItemRangeChanged(position, 1);
                dialog.dismiss();
            });
        } else if (id == R.id.add_btn) {
            StorageGoodsSkuNode node = (StorageGoodsSkuNode) item;
            // The new count is one above the SKU's current count, then pushed back through update
            // before the parent row and cart refresh.
            node.setSelectCount(node.getSkuCount() + 1);
            node.update(node);
            onUpdate(position, node);
        } else if (id == R.id.minus_btn) {
            StorageGoodsSkuNode node = (StorageGoodsSkuNode) item;
            // Outside change mode the count stops at zero; in change mode it may go negative.
            if (!viewModel.isChange() && node.getSkuCount() == 0) {
                return;
            }
            node.setSelectCount(node.getSkuCount() - 1);
            node.update(node);
            onUpdate(position, node);
        } else if (id == R.id.logo) {
            ImagePagerViewActivity.start(requireContext(), view, ((StorageGoodsNode) this.adapter.getItem(position)).getGoodsId());
        } else if (id == R.id.select_btn || id == R.id.item_layout) {
            StorageGoodsNode node = (StorageGoodsNode) item;
            if (node.isSkuEmpty()) {
                viewModel.getSkuList(node.getGoodsId()).observe(this, result -> {
                    node.setSkuList(viewModel.createSkuList(result.getData()));
                    showSkuDialog(position, node);
                }, this);
            } else {
                showSkuDialog(position, node);
            }
        }
    }

    /**
     * The dialog edits a StorageData copy. On confirmation its SKU list and remark are copied back
     * into the node and the totals are recounted before the row and cart refresh.
     */
    private void showSkuDialog(int position, StorageGoodsNode goodsNode) {
        StorageSkuDialog.StorageData data = new StorageSkuDialog.StorageData(goodsNode);
        StorageSkuDialog dialog = StorageSkuDialog.newInstance(data);
        dialog.setOnSelectListener(storageData -> {
            goodsNode.setSkuList(data.getGoods().getChildNode());
            goodsNode.setRemark(data.getGoods().getRemark());
            goodsNode.changeCount();
            onUpdate(position, null);
            if (this.searchFragment != null) {
                this.searchFragment.cancelSearch();
            }
        });
        dialog.show(getChildFragmentManager());
    }

    @Override
    public void onUpdate(int position, StorageGoodsSkuNode data) {
        updateGoodsInfo(position);
    }

    /**
     * A SKU row's position is mapped to its parent goods row. Example: a goods row at 3 expanded
     * into SKUs at 4 and 5, so a change at 5 redraws row 3. At -1 only the cart is refreshed.
     */
    private void updateGoodsInfo(int position) {
        if (position != -1 && adapter.getItem(position) instanceof StorageGoodsSkuNode) {
            position = adapter.findParentNode(position);
        }
        if (position != -1) {
            StorageGoodsNode item = (StorageGoodsNode) adapter.getItem(position);
            item.setSelect(true);
            // This refreshes one row with the TYPE_UPDATE payload rather than rebinding it fully.
            adapter.notifyItemRangeChanged(position, 1, StorageGoodsProvider.TYPE_UPDATE);
        }
        viewModel.notifyShopCar();
        // The popup may already be dismissed; its data is updated anyway so it matches the view
        // model.
        if (shopCarDialog != null) {
            shopCarDialog.setShopCarData(viewModel.getShopCarGoods());
        }
    }
}
