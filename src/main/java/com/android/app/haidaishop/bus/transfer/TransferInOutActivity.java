/*
 * Runs one transfer order on screen: it loads the order by id, shows its goods and their SKUs as
 * an expandable list, lets the user change picked quantities and gather goods into a cart overlay,
 * then confirms and submits. The order id and transfer type come from the launching intent. The
 * order detail is loaded first, and the store dictionary is fetched only after that succeeds. The
 * confirm path runs affirm, then an optional difference or tip dialog, then the receipts dialog,
 * then the import check for inbound types, and ends in updateOrder, which opens the order page and
 * closes this one. The adapter's flattened node list and the view model's goods and cart lists are
 * shared state, so every quantity change recomputes the parent goods count and then the cart
 * count.
 */
package com.android.app.haidaishop.bus.transfer;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.ImportTipDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.bus.transfer.adapter.provider.ApplyGoodsSkuProvider;
import com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog;
import com.android.app.haidaishop.bus.transfer.dialog.TransferSkuDialog;
import com.android.app.haidaishop.bus.transfer.dialog.UndifferentiatedDialog;
import com.android.app.haidaishop.bus.transfer.fragment.ShopCarFragment;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.databinding.ActivityTransferInOutBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.repository.TransferInOutRepository;
import com.android.app.haidaishop.mvvm.viewmodel.TransferInOutViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.TransferInOutViewModelFactory;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * Listens for clicks on child views of list rows; only the ids registered in init reach
 * onItemChildClick.
 */
public class TransferInOutActivity extends MvvmActivity implements OnItemChildClickListener {

    /**
     * The annotation names the factory and repository for this view model; init and everything
     * after it use the field without creating it here.
     */
    @ViewModel(factory = TransferInOutViewModelFactory.class, repository = TransferInOutRepository.class)
    TransferInOutViewModel viewModel;
    @DataBind
    ActivityTransferInOutBinding binding;
    private ApplyTransferAdapter adapter;
    /**
     * Stays null until the dictionary request succeeds; receiptsDialog passes whatever value it
     * holds into the cached ReceiptsData when that is first built.
     */
    private List<StoreDictDo> storeDictDos;

    /**
     * Only TYPE_APPLY_OUT is tested by name below; every other type, including the -1 default,
     * takes the inbound path with the quantity difference check and the import check.
     */
    public final static int TYPE_APPLY_IN = 10;
    public final static int TYPE_APPLY_OUT = 11;
    public final static int TYPE_DIRECT_IN = 12;

    private int type;
    /**
     * Defaults to -1 when the intent has no id; the same value is returned in the result and
     * passed to TransferOrderActivity.
     */
    private long orderId;

    /**
     * Built once on the first confirm and reused by every later receipts dialog.
     */
    private ReceiptsDialog.ReceiptsData receiptsData;
    /**
     * Created lazily by showShopCar and reused after that; it stays null until the cart is first
     * shown.
     */
    private ShopCarFragment shopCarFragment;


    /**
     * Bound to the layout through binding.setHandler, so its public methods are the click targets
     * of the view.
     */
    public final class TransferInOutHandler {
        public void scanOrder() {
        }

        /**
         * 返回
         */
        public void onBack() {
            finish();
        }

        /**
         * 确定，下一步
         */
        public void affirm() {
            // For inbound types with a difference, the user confirms first and then goes straight
            // to the receipts dialog with finish false, skipping UndifferentiatedDialog. Without a
            // difference, inbound types get that dialog, which picks finish. The outbound type
            // always goes to receipts with finish false.
            if (type != TYPE_APPLY_OUT && !checkUndiff()) {
                ClearDialog dialog = ClearDialog.newInstance("提示", "当前入库数和出库数有差异，确认入库吗？", "确定入库");
                dialog.setOnSubmitListener(() -> {
                    receiptsDialog(false, viewModel.getGoodsList());
                });
                dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                return;
            }
            if (type == TYPE_APPLY_OUT) {
                receiptsDialog(false, viewModel.getGoodsList());
            } else showTipDialog(viewModel.getGoodsList());
        }

        /**
         * 点击购物车
         */
        public void shopCarClick() {
            // Toggles cart visibility in the view model first, then shows or hides the fragment to
            // match.
            boolean isShow = !viewModel.isShowShopCar();
            if (isShow) viewModel.showShopCar();
            else viewModel.hideShopCar();
            showShopCar(isShow);
        }

        public void fill() {
            // The whole list is redrawn after the view model's fill. Then the cart is opened if
            // hidden, or its fragment list is refreshed with the true flag if already shown.
            viewModel.fill();
            adapter.notifyDataSetChanged();
            if (!viewModel.isShowShopCar()) {
                shopCarClick();
            } else {
                if (shopCarFragment != null) {
                    shopCarFragment.setShopCarList(viewModel.getShopCarList(), true);
                }
            }
        }
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_transfer_in_out;
    }

    @Override
    protected void init(Bundle bundle) {
        BarHelper.with(this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));
        // Both extras fall back to -1 when absent.
        orderId = getIntent().getLongExtra("orderId", -1);
        type = getIntent().getIntExtra("type", -1);
        binding.setHandler(new TransferInOutHandler());
        binding.setType(type);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        adapter = new ApplyTransferAdapter(false);
        // The SKU provider reports a changed row position, and this runs the same two updates as
        // the add and minus buttons, keeping the parent goods count and the cart count in step.
        adapter.addNodeProvider(new ApplyGoodsSkuProvider(false, position -> {
            updateGoodsInfo(position);
            updateShopCar();
        }));
        binding.goodsView.setLayoutManager(new LinearLayoutManager(this));
        binding.goodsView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.select_btn, R.id.item_layout, R.id.remark, R.id.flex_btn, R.id.add_btn, R.id.minus_btn, R.id.cover);
        adapter.setOnItemChildClickListener(this);
        viewModel.setType(type);
        // On success the adapter gets a new list built by orderToData, and only then is the
        // dictionary requested.
        viewModel.getOrderDetail(orderId).observe(this, new HttpObserver<HttpResult<TransferDo>>() {
            @Override
            public void onSuccess(HttpResult<TransferDo> data) {
                adapter.setNewInstance(viewModel.orderToData(data.getData()));
                getDictList();
            }
        }, this);
        // Setting a listener makes the layout clickable, so taps on the cart area are consumed
        // instead of reaching the goods list beneath it.
        binding.shopCarLayout.setOnClickListener(v -> {
            // 拦截事件
        });
    }

    private void getDictList() {
        viewModel.getDictList(this, new HttpSubscriber<List<StoreDictDo>>(this) {
            @Override
            public void onNext(List<StoreDictDo> storeDictDos) {
                TransferInOutActivity.this.storeDictDos = storeDictDos;
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // Add and minus skip the fast click guard so quick repeated taps all count; every other
        // view acts only when SystemUtility.isFastClick() returns false.
        if ((viewId == R.id.add_btn || viewId == R.id.minus_btn) || !SystemUtility.isFastClick()) {
            BaseNode item = (BaseNode) adapter.getItem(position);
            if (viewId == R.id.remark) {
                GoodsNode goodsNode = (GoodsNode) item;
                RemarkDialog dialog = RemarkDialog.newInstance(goodsNode.remark);
                dialog.setOnSubmitListener((remark) -> {
                    goodsNode.remark = remark;
                    adapter.notifyItemRangeChanged(position, 1);
                    dialog.dismiss();
                });
                dialog.show(getSupportFragmentManager());
            } else if (viewId == R.id.flex_btn) {
                GoodsNode goodsNode = (GoodsNode) item;
                // Flips the stored expansion flag and then expands or collapses the row with
                // animation, passing the "update" payload.
                goodsNode.flex = !goodsNode.flex;
                this.adapter.expandOrCollapse(position, true, true, "update");

            } else if (viewId == R.id.add_btn) {
                GoodsSkuNode goodsSkuNode = (GoodsSkuNode) item;
                // Increases the SKU by one, then refreshes the parent goods row and the cart
                // count.
                goodsSkuNode.update(goodsSkuNode.selectNum + 1);
                updateGoodsInfo(position);
                updateShopCar();
            } else if (viewId == R.id.minus_btn) {
                GoodsSkuNode goodsSkuNode = (GoodsSkuNode) item;
                int selectNum = goodsSkuNode.selectNum - 1;
                // Stops at zero: a SKU at 0 would become -1, so nothing changes and no refresh
                // happens.
                if (selectNum < 0) return;
                goodsSkuNode.update(selectNum);
                updateGoodsInfo(position);
                updateShopCar();
            } else if (viewId == R.id.select_btn || viewId == R.id.item_layout) {
                showSkuDialog((GoodsNode) item, position);
            } else if (viewId == R.id.cover) {
                GoodsNode goodsNode = (GoodsNode) adapter.getItem(position);
                ImagePagerViewActivity.start(this, view, goodsNode.goodsId);
            }
        }
    }

    /**
     * 更新购物车的数量
     */
    private void updateShopCar() {
        viewModel.updateShopCar();
    }

    /**
     * 更新某一个商品的选中数量
     */
    private void updateGoodsInfo(int position) {
        // In the flattened list a SKU row follows its goods row, so walking back from position - 1
        // finds the parent. For data [goods A, sku a1, sku a2] and position 2, i = 1 is a SKU and
        // i = 0 is A, so A.selectNum becomes a1 + a2. At position 0 the loop finds nothing.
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

    /**
     * 获得某一个商品的已选数量
     */
    private Integer getSelectCount(GoodsNode goodsNode) {
        // Sums selectNum over SKU children, leaving out those marked isOne. For example, children
        // at 2 and 3 plus an isOne child at 5 give 5. A goods with no child list gives 0.
        int count = 0;
        List<BaseNode> childNode = goodsNode.getChildNode();
        if (childNode == null) return 0;
        for (BaseNode baseNode : goodsNode.getChildNode()) {
            if (!(baseNode instanceof GoodsSkuNode)) continue;
            GoodsSkuNode skuNode = (GoodsSkuNode) baseNode;
            if (skuNode.isOne) continue;
            else count += skuNode.selectNum;
        }
        return count;
    }

    private void showTipDialog(List<GoodsNode> goodsNodes) {

        // The finish value chosen in this dialog is carried through receipts, import and
        // submission.
        UndifferentiatedDialog dialog = UndifferentiatedDialog.newInstance();
        dialog.setOnInClickListener((finish) -> {
            receiptsDialog(finish, goodsNodes);
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * 检查入库和出库的数量是否有差异
     */
    private boolean checkUndiff() {
        // Returns false at the first non-isOne SKU whose outNum differs from selectNum. An empty
        // goods list returns true.
        for (GoodsNode goodsNode : viewModel.getGoodsList()) {
            for (BaseNode baseNode : goodsNode.getChildNode()) {
                if (!(baseNode instanceof GoodsSkuNode)) continue;
                GoodsSkuNode skuNode = (GoodsSkuNode) baseNode;
                if (skuNode.isOne) continue;
                if (skuNode.outNum.intValue() != skuNode.selectNum) return false;
            }
        }
        return true;
    }

    private void receiptsDialog(boolean finish, List<GoodsNode> goodsNodes) {
        // Built once from the type, dictionary, selected department and date as they stand at this
        // moment; later calls show the same object.
        if (null == receiptsData) {
            receiptsData = new ReceiptsDialog.ReceiptsData(type, storeDictDos, viewModel.getSelectDept(), viewModel.getDate());
        }
        ReceiptsDialog dialog = ReceiptsDialog.newInstance(receiptsData);
        // The outbound type submits directly with importFlag false, and other types first ask the
        // server whether import is needed.
        dialog.setOnAffirmListener((data) -> {
            if (type == TYPE_APPLY_OUT) updateOrder(data, goodsNodes, false, finish);
            else {
                checkImport(data, goodsNodes, finish);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void checkImport(final ReceiptsDialog.ReceiptsData receiptsData, List<GoodsNode> goodsNodes, boolean finish) {
        // A true result submits with importFlag false; a false result goes through the store's
        // stock model in showImportTipDialog.
        viewModel.checkGoodsImport(this, goodsNodes, new HttpSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean aBoolean) {
                if (!aBoolean) showImportTipDialog(receiptsData, goodsNodes, finish);
                else updateOrder(receiptsData, goodsNodes, false, finish);
            }
        });
    }

    // 1.0 显示提示框
    private void showImportTipDialog(ReceiptsDialog.ReceiptsData receiptsData, List<GoodsNode> goodsNodes, boolean finish) {
        // The store's stock model decides the import flag: CONFIG_STOCK_1_0 asks the user,
        // CONFIG_STOCK_1_1 forces true, CONFIG_STOCK_1_2 forces false. Any other value leaves the
        // order unsubmitted.
        StoreConfigDataEnum stockModel = StoreConfigDaoUtil.getStockModel(UserUtils.getCurrStoreId());
        switch (stockModel) {
            case CONFIG_STOCK_1_0:
                ImportTipDialog dialog = ImportTipDialog.newInstance();
                dialog.setOnImportTypeListener((importFlag) -> updateOrder(receiptsData, goodsNodes, importFlag, finish));
                dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
                break;
            case CONFIG_STOCK_1_1:
                updateOrder(receiptsData, goodsNodes, true, finish);
                break;
            case CONFIG_STOCK_1_2:
                updateOrder(receiptsData, goodsNodes, false, finish);
                break;
        }
    }

    private void updateOrder(final ReceiptsDialog.ReceiptsData receiptsData, List<GoodsNode> goodsNodes, boolean importFlag, boolean finish) {
        // Closes the cart overlay before submitting so its state and the view model agree.
        if (viewModel.isShowShopCar()) {
            viewModel.hideShopCar();
            showShopCar(false);
        }
        for (GoodsNode goodsNode : goodsNodes) {
            // Empty remarks are sent as null rather than as empty strings.
            if (TextUtils.isEmpty(goodsNode.remark)) goodsNode.remark = null;
        }
        viewModel.updateOrder(this, receiptsData, goodsNodes, importFlag, finish, new HttpSubscriber<Long>(this) {
            @Override
            public void onNext(Long aLong) {
                // On success the caller receives RESULT_OK with the order id, the order page opens
                // for that id, and this screen closes.
                TransferInOutActivity.this.setResult(RESULT_OK, new Intent().putExtra("orderId", orderId));
                TransferInOutActivity.this.startActivity(new Intent(TransferInOutActivity.this, TransferOrderActivity.class).putExtra("orderId", orderId));
                TransferInOutActivity.this.finish();
            }
        });
    }

    private void showShopCar(boolean isShow) {
        // The listener is attached only when the fragment is first created. Later calls just push
        // the current cart list with the false flag.
        if (shopCarFragment == null) {
            shopCarFragment = ShopCarFragment.newInstance(viewModel.getShopCarList());
            shopCarFragment.setOnShopCarClickListener(new ShopCarFragment.OnShopCarClickListener() {
                @Override
                public void onClose() {
                    // Before hiding, each goods node's expansion is reset to its own flex flag.
                    for (BaseNode baseNode : viewModel.getShopCarList()) {
                        if (baseNode instanceof GoodsNode) {
                            GoodsNode goodsNode = (GoodsNode) baseNode;
                            goodsNode.setExpanded(goodsNode.flex);
                        }
                    }
                    viewModel.hideShopCar();
                    showShopCar(false);
                }

                @Override
                public void onClear() {
                    viewModel.clearShopCar();
                    adapter.notifyDataSetChanged();
                    updateShopCar();
                }

                @Override
                public void onDeleteGoods(long goodsId) {
                    // The goods' SKU rows are removed from the adapter's flattened data directly,
                    // then the view model drops the goods, and the list and cart count are
                    // refreshed.
                    GoodsNode goods = viewModel.getGoodsById(goodsId);
                    List<BaseNode> childNode = goods.getChildNode();
                    if (childNode != null) {
                        adapter.getData().removeAll(childNode);
                    }
                    viewModel.deleteGoods(goodsId);
                    adapter.notifyDataSetChanged();
                    updateShopCar();
                }

                @Override
                public void onChangeGoods(GoodsNode node) {
                    viewModel.updateGoods(node);
                    adapter.notifyDataSetChanged();
                    updateShopCar();
                }

                @Override
                public void onShowSku(GoodsNode node) {
                    // Maps the cart node to its index in the main list by goodsId, so the dialog
                    // edits the list's node and refreshes the right row.
                    int position = findGoods(node);
                    showSkuDialog((GoodsNode) adapter.getItem(position), position);
                }
            });
        } else {
            shopCarFragment.setShopCarList(viewModel.getShopCarList(), false);
        }
        if (isShow) {
            // commitAllowingStateLoss lets the transaction run even after the activity state has
            // been saved, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().replace(R.id.shop_car_content, shopCarFragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().remove(shopCarFragment).commitAllowingStateLoss();
        }
        shopCarAnim(isShow);
    }

    private void showSkuDialog(GoodsNode node, int position) {
        TransferSkuDialog dialog = TransferSkuDialog.newInstance(new TransferSkuDialog.TransferSkuData(node));
        // Selecting in the dialog marks the goods, adds it to the cart, redraws its row, pushes
        // the new list to the cart fragment if one exists, and then updates the count.
        dialog.setOnSelectListener(() -> {
            node.select = true;
            viewModel.addShopCar(node.goodsId);
            adapter.notifyItemRangeChanged(position, 1, "update");
            if (shopCarFragment != null)
                shopCarFragment.setShopCarList(viewModel.getShopCarList(), true);
            updateShopCar();
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Linear scan comparing goodsId with equals; returns the first matching goods row index, or -1
     * when none matches.
     */
    private int findGoods(GoodsNode node) {
        List<BaseNode> data = adapter.getData();
        int count = data.size();
        for (int i = 0; i < count; i++) {
            BaseNode baseNode = data.get(i);
            if (baseNode instanceof GoodsNode) {
                GoodsNode goodsNode = (GoodsNode) baseNode;
                if (node.goodsId.equals(goodsNode.goodsId)) return i;
            }
        }
        return -1;
    }

    /**
     * 购物车动画
     */
    private void shopCarAnim(boolean isShow) {
        // Fades in from alpha 0 or out from alpha 1 over 200 ms at a linear rate. The view stays
        // VISIBLE after fading out, left at alpha 0.
        binding.shopCarContent.setAlpha(isShow ? 0.0f : 1.0f);
        binding.shopCarContent.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(binding.shopCarContent.getAlpha(), isShow ? 1.0f : 0.0f);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener((animation) -> {
            binding.shopCarContent.setAlpha((float) animation.getAnimatedValue());
        });
        animator.start();
    }


}
