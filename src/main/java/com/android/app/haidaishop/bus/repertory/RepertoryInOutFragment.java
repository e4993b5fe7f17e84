/*
 * Builds a new stock document, or edits an existing one, for one of seven kinds: stock in, stock
 * out, adjustment, or a substandard record, out, recover or adjust. The kind comes from the "type"
 * argument. init turns that kind into a bottom-bar mode and a server stockType. In edit mode it
 * restores the saved goods selection. It also wires the bottom bar: tapping the bar opens a popup
 * of the chosen goods, and submitting opens a ReceiptsInfoDialog. Goods pages arrive through
 * loadMore. A confirmed submit runs checkImport, then possibly showImportTipDialog, then
 * createOrder or updateOrder. These open ReceiptsActivity and finish the host. Tag dictionaries
 * load through getDictList at start and again after a tag is added or edited.
 */
package com.android.app.haidaishop.bus.repertory;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bean.ExtraInfo;
import com.android.app.haidaishop.bean.OrderEditInfo;
import com.android.app.haidaishop.bean.StockGoodsItem;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bus.goods_md.common_pro.AddDialog;
import com.android.app.haidaishop.bus.goods_md.common_pro.EditDialog;
import com.android.app.haidaishop.bus.receipts.ReceiptsActivity;
import com.android.app.haidaishop.bus.receipts.dialog.ReceiptsInfoDialog;
import com.android.app.haidaishop.bus.repertory.adapter.StockControlAdapter;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.ImportTipDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RepertoryDialog;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.CheckGoodsImportedReq;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.stockcontrol.StockControlBottomView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 库存管理 创建 入库 出库等单据页面
 */
public class RepertoryInOutFragment extends BaseFragment implements SortFiltrateSearchFragment.OnLoadMoreListener, ReceiptsInfoDialog.OnTagClickListener {
    /**
     * Kind codes passed through newInstance. init maps each one to a bottom-bar mode and a
     * stockType, getDictList maps it to a dictionary type, and createOrder picks its success toast
     * from it.
     */
    public static final int TYPE_REPERTORY_IN = 1001;
    public static final int TYPE_REPERTORY_OUT = 1002;
    public static final int TYPE_REPERTORY_CHANGE = 1003;
    public static final int TYPE_SUBSTANDARD_RECORD = 1004;
    public static final int TYPE_SUBSTANDARD_OUT = 1005;
    public static final int TYPE_SUBSTANDARD_RECOVER = 1006;
    public static final int TYPE_SUBSTANDARD_CHANGE = 1007;

    /**
     * Filled by the generated binding class. It shows the goods pages delivered to loadMore.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Holds the selected goods. getDataToType, getData and the popup all read the selection from
     * here.
     */
    @BindView(R.id.bottom_control)
    StockControlBottomView bottomControl;

    /**
     * Read from the arguments in init. It is also sent as the "type" extra to ReceiptsActivity.
     */
    private int type;
    private StockControlAdapter adapter;
    /**
     * Null until the first submit tap creates it. After that it is reused, and the dictionary
     * reply checks it for null before pushing data in.
     */
    ReceiptsInfoDialog dialog;
    /**
     * Non-null only when the host activity's intent carries "orderInfo". Its orderId is what
     * updateOrder sends.
     */
    private OrderEditInfo editInfo;
    /**
     * Server order kind set in init. Any value containing SUBSTANDARD gives the request a
     * SUBSTANDARD goods type.
     */
    private String stockType;
    /**
     * Chooses updateOrder over createOrder, and enables both the saved-selection restore and
     * matchData.
     */
    private boolean isEdit;
    /**
     * Keyed by goods list item id and restored from the "receiptsData" preference in edit mode.
     * matchData copies saved counts from it onto freshly fetched rows.
     */
    private Map<Long, StoreGoodsListItemDo> goodsSkuMap;
    /**
     * Latest tag dictionary list. It stays null for the two adjustment kinds, because getDictList
     * returns before any request for them.
     */
    ArrayList<StoreDictDo> storeDictDos;

    /**
     * The only place here that sets the arguments, so init's getArguments relies on the fragment
     * being made this way.
     */
    public static RepertoryInOutFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RepertoryInOutFragment instance = new RepertoryInOutFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_repertory_in_out;
    }

    @Override
    protected void init() {
        type = getArguments().getInt("type");
        // Edit mode is taken from the host activity's intent, not from the fragment arguments.
        editInfo = (OrderEditInfo) getActivity().getIntent().getSerializableExtra("orderInfo");
        isEdit = editInfo != null;
        switch (type) {
            case TYPE_REPERTORY_IN:
                bottomControl.setType(StockControlBottomView.TYPE_IN);
                stockType = "DIRECT_IN";
                break;
            case TYPE_REPERTORY_OUT:
                bottomControl.setType(StockControlBottomView.TYPE_OUT);
                stockType = "DIRECT_OUT";
                break;
            case TYPE_REPERTORY_CHANGE:
                bottomControl.setType(StockControlBottomView.TYPE_CHANGE);
                stockType = "ADJUST";
                break;
            case TYPE_SUBSTANDARD_RECORD:
                bottomControl.setType(StockControlBottomView.TYPE_SUBSTANDARD_RECORD);
                stockType = "SUBSTANDARD_RECORD";
                break;
            case TYPE_SUBSTANDARD_OUT:
                bottomControl.setType(StockControlBottomView.TYPE_SUBSTANDARD_OUT);
                stockType = "SUBSTANDARD_OUT";
                break;
            case TYPE_SUBSTANDARD_RECOVER:
                bottomControl.setType(StockControlBottomView.TYPE_SUBSTANDARD_RECOVER);
                stockType = "SUBSTANDARD_RECOVER";
                break;
            case TYPE_SUBSTANDARD_CHANGE:
                bottomControl.setType(StockControlBottomView.TYPE_SUBSTANDARD_CHANGE);
                stockType = "SUBSTANDARD_ADJUST";
                break;
            default:
                break;
        }

        // Created after the switch so the adapter gets the mode chosen above. An unknown type
        // leaves the bottom bar at whatever mode it already had.
        adapter = new StockControlAdapter(this, bottomControl.getType(), false);
        if (isEdit) {
            Gson gson = new Gson();
            // Read only in edit mode. The same map goes to the adapter and the bottom bar so the
            // rows and the totals start from one selection.
            String receiptsData = (String) SPUtil.get("receiptsData", "");
            goodsSkuMap = gson.fromJson(receiptsData, new TypeToken<Map<Long, StoreGoodsListItemDo>>() {
            }.getType());
            adapter.setGoodsSkuMap(goodsSkuMap);
            bottomControl.setData(goodsSkuMap);
        }

        recyclerView.setAdapter(adapter);
        bottomControl.setOnClickListener(v -> {
            // A quick repeat tap is ignored so the popup isn't stacked twice.
            if (SystemUtility.isFastClick()) {
                return;
            }

            RepertoryDialog repertoryDialog = new RepertoryDialog(getContext(), this, bottomControl);
            // Clearing asks for confirmation first. Only a confirmed submit removes the data, but
            // any dismissal refreshes the list and the popup and then closes the popup.
            repertoryDialog.setOnClearListener(() -> {
                //清空
                ClearDialog clearDialog = ClearDialog.newInstance();
                clearDialog.setOnSubmitListener(() -> {
                    bottomControl.removeData();
                });
                clearDialog.show(getChildFragmentManager(), clearDialog.getClass().getSimpleName());
                clearDialog.setOnDismissListener(() -> {
                    // 刷新列表
                    adapter.notifyDataSetChanged();
                    repertoryDialog.notifyData();
                    repertoryDialog.dismiss();
                });
            });
            // Every touch in the popup is checked against the bottom bar's submit button, so the
            // button stays usable while the popup covers the screen.
            repertoryDialog.setTouchInterceptor((v1, event) -> checkClickBottom(event));
            repertoryDialog.show(getActivity().getWindow().getDecorView());
            // Counts changed inside the popup are redrawn in the list rows once it closes.
            repertoryDialog.setOnDismissListener(() -> adapter.notifyDataSetChanged());
        });
        // The lambda parameter named type hides the field, which is why the code inside uses
        // this.type.
        bottomControl.setOnSubmitListener(type -> {
            if (SystemUtility.isFastClick()) {
                return;
            }

            // Built on the first submit and reused, so later dictionary lists reach it only
            // through setStoreDictDos and setDictData.
            if (dialog == null) {
                dialog = ReceiptsInfoDialog.newInstance(storeDictDos, this.type);
                if (isEdit) dialog.setEditInfo(editInfo);
                dialog.setOnTagClickListener(this);
                dialog.setOnSubmitListener((remark, dictType, serviceTime) -> {
                    // Only goods matching the current mode count. An empty result shows a toast
                    // and leaves the dialog open.
                    List<StoreGoodsListItemDo> data = bottomControl.getDataToType();
                    if (data == null || data.isEmpty()) {
                        ToastUtils.show("请选择货品");
                    } else {
                        dialog.dismiss();
                        // Adjustments (the two change bottom types) carry no tag, matching getDictList,
                        // which loads no dictionary for them.
                        ExtraInfo extraInfo = (bottomControl.getType() == StockControlBottomView.TYPE_SUBSTANDARD_CHANGE || bottomControl.getType() == StockControlBottomView.TYPE_CHANGE) ? new ExtraInfo(serviceTime, remark) :
                                new ExtraInfo(serviceTime, remark, dictType);
                        checkImport(extraInfo);
                    }
                });
            }
            dialog.show(getChildFragmentManager());
        });

        // The first dictionary load. Its reply may arrive before or after the dialog exists, which
        // is why both cases are handled.
        getDictList(new HttpSubscriber<List<StoreDictDo>>(getContext()) {
            @Override
            public void onNext(List<StoreDictDo> data) {
                RepertoryInOutFragment.this.storeDictDos = (ArrayList<StoreDictDo>) data;
                // A dialog built before this reply gets the list in its arguments for its next
                // view, and in its live list while its view is shown.
                if (RepertoryInOutFragment.this.dialog != null) {
                    RepertoryInOutFragment.this.dialog.setStoreDictDos(RepertoryInOutFragment.this.storeDictDos);
                    if (RepertoryInOutFragment.this.dialog.getView() != null) {
                        RepertoryInOutFragment.this.dialog.setDictData(data);
                    }
                }
            }
        });
    }

    /**
     * 点击按钮检查事件
     */
    private boolean checkClickBottom(MotionEvent event) {
        // y is tested against the button's top and height, x against its left and width.
        boolean is = false;
        // Returns true only for a touch on the submit button. The button is then clicked, and the
        // result goes back to the popup's touch interceptor.
        int y = (int) event.getY();
        int x = (int) event.getX();
        int[] location = new int[2];
        bottomControl.getSubmitBtn().getLocationOnScreen(location);
        if (y >= location[1] && y <= location[1] + bottomControl.getSubmitBtn().getHeight() && x >= location[0] && x <= location[0] + bottomControl.getSubmitBtn().getWidth())
            is = true;
        if (is) bottomControl.getSubmitBtn().performClick();
        return is;
    }

    @Override
    public void onAddClick(String dictType, ArrayList<StoreDictDo> storeList) {
        AddDialog addDialog = AddDialog.getInstance("新增标签", dictType, storeList);
        addDialog.setOnSelCallBackListener(storeDictDo -> {
            getDictList(new HttpSubscriber<List<StoreDictDo>>(getContext()) {
                @Override
                public void onNext(List<StoreDictDo> result) {
                    RepertoryInOutFragment.this.storeDictDos = (ArrayList<StoreDictDo>) result;
                    RepertoryInOutFragment.this.dialog.setDictData(result);
                }
            });
        });
        AddDialog.getInstance().show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onEditClick(String dictType, ArrayList<StoreDictDo> storeList) {
        EditDialog editDialog = EditDialog.getInstance("编辑标签", dictType, storeList);
        editDialog.setOnSelCallBackListener(storeDictDo -> {
            getDictList(new HttpSubscriber<List<StoreDictDo>>(getContext()) {
                @Override
                public void onNext(List<StoreDictDo> result) {
                    RepertoryInOutFragment.this.storeDictDos = (ArrayList<StoreDictDo>) result;
                    RepertoryInOutFragment.this.dialog.setDictData(result);
                }
            });
        });
        EditDialog.getInstance().show(getActivity().getSupportFragmentManager());
    }

    /**
     * Asks the server whether the selected goods are imported for the current store. If the server
     * says true, the order is saved with importUnSaleGoods false. If it says false, the choice
     * goes to showImportTipDialog.
     */
    private void checkImport(ExtraInfo extraInfo) {
        // This list is passed on to the tip dialog path, while the true branch reads
        // bottomControl.getData() again.
        List<StockGoodsItem> data = bottomControl.getData();
        // Duplicate goods ids are skipped so each goods id appears once in the request.
        List<Long> goodsIds = new ArrayList<>();
        for (StockGoodsItem item : data) {
            if (!goodsIds.contains(item.goodsId)) {
                goodsIds.add(Long.valueOf(item.goodsId));
            }
        }

        RetrofitUtils.createGoodsService(GoodsService.class).goodsCheckImport(new CheckGoodsImportedReq(goodsIds, UserUtils.getCurrStoreId()))
                .compose(HttpTransformer.with(this)).as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Boolean>(getContext()) {
                    @Override
                    public void onNext(Boolean b) {
                        if (!b) {
                            showImportTipDialog(extraInfo, data);
                        } else {
                            extraInfo.importUnSaleGoods = false;
                            if (isEdit) {
                                updateOrder(extraInfo, bottomControl.getData());
                            } else {
                                createOrder(extraInfo, bottomControl.getData());
                            }
                        }
                    }
                });
    }

    /**
     * The store's stock model decides: CONFIG_STOCK_1_0 lets the user choose, CONFIG_STOCK_1_1
     * forces importUnSaleGoods true, CONFIG_STOCK_1_2 forces it false, and any other value saves
     * nothing.
     */
    private void showImportTipDialog(ExtraInfo extraInfo, List<StockGoodsItem> data) {
        StoreConfigDataEnum configInfo = StoreConfigDaoUtil.getStockModel(UserUtils.getCurrStoreId());
        switch (configInfo) {
            case CONFIG_STOCK_1_0:
                ImportTipDialog importTipDialog = ImportTipDialog.newInstance();
                importTipDialog.setOnImportTypeListener(importUnSaleGoods -> {
                    extraInfo.importUnSaleGoods = importUnSaleGoods;
                    createOrUpdateOrder(extraInfo, data);
                });
                importTipDialog.show(getChildFragmentManager(), importTipDialog.getClass().getSimpleName());
                break;
            case CONFIG_STOCK_1_1:
                extraInfo.importUnSaleGoods = true;
                createOrUpdateOrder(extraInfo, data);
                break;
            case CONFIG_STOCK_1_2:
                extraInfo.importUnSaleGoods = false;
                createOrUpdateOrder(extraInfo, data);
                break;
            default:
                break;
        }
    }

    /**
     * Shared tail for the tip-dialog paths, so they follow the same edit-or-create choice as
     * checkImport.
     */
    private void createOrUpdateOrder(ExtraInfo extraInfo, List<StockGoodsItem> data) {
        if (isEdit) {
            updateOrder(extraInfo, data);
        } else {
            createOrder(extraInfo, data);
        }
    }

    /**
     * 编辑单据
     */
    private void updateOrder(ExtraInfo extraInfo, List<StockGoodsItem> data) {
        // For example, "SUBSTANDARD_OUT" gives "SUBSTANDARD" and "DIRECT_IN" gives "NORMAL".
        String goodsType = stockType.contains("SUBSTANDARD") ? "SUBSTANDARD" : "NORMAL";
        // Same request as createOrder except that it carries the edited order's id. Both send the
        // status "FINISH".
        BatchStockRep batchStockRep = new BatchStockRep(editInfo.orderId, UserUtils.getCurrStoreId(), stockType, goodsType,
                data, "FINISH", extraInfo);
        RetrofitUtils.createOrderService(StockService.class).updateStockOrder(batchStockRep)
                .compose(HttpTransformer.with(this)).as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Long>(getContext()) {
                    @Override
                    public void onNext(Long orderId) {
                        ToastUtils.show("编辑成功");
                        // The detail screen opens with the id the server returns. The host is
                        // finished so back does not return to the editor.
                        startActivity(new Intent(RepertoryInOutFragment.this.getContext(), ReceiptsActivity.class).putExtra("type", type).putExtra("id", orderId));
                        getActivity().finish();
                    }
                });
    }

    /**
     * 新增单据
     */
    private void createOrder(ExtraInfo extraInfo, List<StockGoodsItem> data) {
        String goodsType = stockType.contains("SUBSTANDARD") ? "SUBSTANDARD" : "NORMAL";
        // Same request as updateOrder but with no order id, so the server creates a new document.
        BatchStockRep batchStockRep = new BatchStockRep(UserUtils.getCurrStoreId(), stockType, goodsType, data, "FINISH", extraInfo);
        RetrofitUtils.createOrderService(StockService.class).createStockOrder(batchStockRep)
                .compose(HttpTransformer.with(this)).as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Long>(getContext()) {
                    @Override
                    public void onNext(Long orderId) {
                        // Only the toast text depends on the kind. Navigation afterwards is the
                        // same for every kind.
                        switch (type) {
                            case TYPE_REPERTORY_IN:
                                ToastUtils.show("入库成功");
                                break;
                            case TYPE_REPERTORY_OUT:
                                ToastUtils.show("出库成功");
                                break;
                            case TYPE_REPERTORY_CHANGE:
                                ToastUtils.show("调整成功");
                                break;
                            case TYPE_SUBSTANDARD_RECORD:
                                ToastUtils.show("次品记录成功");
                                break;
                            case TYPE_SUBSTANDARD_OUT:
                                ToastUtils.show("次品出库成功");
                                break;
                            case TYPE_SUBSTANDARD_RECOVER:
                                ToastUtils.show("次品复原成功");
                                break;
                            case TYPE_SUBSTANDARD_CHANGE:
                                ToastUtils.show("次品调整成功");
                                break;
                            default:
                                break;
                        }
                        startActivity(new Intent(RepertoryInOutFragment.this.getContext(), ReceiptsActivity.class).putExtra("type", type).putExtra("id", orderId));
                        getActivity().finish();
                    }
                });
    }

    /**
     * Maps the kind to a dictionary type and subscribes the caller's subscriber. For the two
     * adjustment kinds it returns before any request, so that subscriber never receives data.
     * Record and recover share the SUBSTANDARD_GOODS dictionary.
     */
    private void getDictList(HttpSubscriber<List<StoreDictDo>> subscriber) {
        String dictType = "";
        switch (type) {
            case TYPE_REPERTORY_IN:
                dictType = "WARE_HOUSING";
                break;
            case TYPE_REPERTORY_OUT:
                dictType = "OUT_OF_STOCK_TAG";
                break;
            case TYPE_REPERTORY_CHANGE:
                return;
            case TYPE_SUBSTANDARD_RECORD:
            case TYPE_SUBSTANDARD_RECOVER:
                dictType = "SUBSTANDARD_GOODS";
                break;
            case TYPE_SUBSTANDARD_OUT:
                dictType = "SUBSTANDARD_OUT_OF_STOCK_TAG";
                break;
            case TYPE_SUBSTANDARD_CHANGE:
                return;
            default:
                break;
        }
        StoreDictReq req = new StoreDictReq(dictType, true);

        RetrofitUtils.createService(UpAwayService.class)
                .selectByCustomerDeptidAndType(req)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(subscriber);
    }

    @Override
    public void onDestroyView() {
        // The bottom bar is released before the base class tears down the view.
        bottomControl.onDestroy();
        super.onDestroyView();
    }

    /**
     * In edit mode, each fetched row whose id is in goodsSkuMap takes the saved remark and counts.
     * This way, rows on pages fetched again show the quantities already entered. Rows not in the
     * map keep their server values.
     */
    private void matchData(List<StoreGoodsListItemDo> data) {
        if (!isEdit || goodsSkuMap == null || goodsSkuMap.isEmpty() || data == null || data.isEmpty())
            return;
        for (StoreGoodsListItemDo item : data) {
            StoreGoodsListItemDo listItemDo = goodsSkuMap.get(item.id);
            if (listItemDo != null) {
                item.remark = listItemDo.remark;
                item.goodsCount = listItemDo.goodsCount;
                item.addCount = listItemDo.addCount;
                item.minusCount = listItemDo.minusCount;
            }
        }
    }

    @Override
    public void loadMore(List<StoreGoodsListItemDo> data, int page, SortFiltrateSearchFragment fragment, int listCount) {
        // An empty first page clears the old rows and shows the empty layout.
        if (data.size() == 0 && page == 1) {
            adapter.getData().clear();
            adapter.setEmptyView(R.layout.simple_empty_view);
            adapter.notifyDataSetChanged();
        } else {
            // A first page replaces the rows, scrolls back to the top and points load-more at the
            // given fragment's next.
            if (page == 1) {
                if (data != null && data.size() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                matchData(data);
                adapter.setNewInstance(data);
                adapter.getLoadMoreModule().setOnLoadMoreListener(fragment::next);
            } else {
                // Later pages are matched the same way, then appended.
                matchData(data);
                adapter.addData(data);
            }
        }
        // A reply of exactly 15 items leaves loading more open. Any other size, 0 included, ends
        // it.
        if (data.size() == 15) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
