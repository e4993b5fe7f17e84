/*
 * Hosts a goods list fragment in one of three modes chosen by the int extra "type": importing
 * goods into the current store, batch actions on listed goods, or handling goods that are off the
 * shelf. onCreate builds the fragment for that mode and shows the matching title and button group.
 * The action buttons then land in onViewClicked, which reads the fragment's current selection and
 * either sends a request directly or opens a dialog first. pullOrOff, batchChangePrice and
 * importGoods each turn the selection into one GoodsService request, tied to this activity by the
 * same compose/as chain. On success each sets RESULT_OK for the caller, then either refreshes the
 * fragment or closes the screen.
 */
package com.android.app.haidaishop.bus;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.fragment.GoodsListFragment;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.req.GoodsPriceDo;
import com.android.app.haidaishop.service.req.GoodsPriceDoWithIdDo;
import com.android.app.haidaishop.service.req.GoodsPriceModifyMultiReq;
import com.android.app.haidaishop.service.req.StoreGoodsImportRep;
import com.android.app.haidaishop.service.req.StoreGoodsPullOrOffReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.dialog.ChangePriceDialog;
import com.android.app.haidaishop.widget.dialog.CreateCodeDialog;
import com.android.app.haidaishop.widget.dialog.SoldOutDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品操作相关
 */
public class GoodsOperationActivity extends BaseActivity {
    /**
     * onCreate makes at most one of importBtn, batchGroup and soldOutGroup visible, depending on
     * the mode.
     */
    @BindView(R.id.import_btn)
    TextView importBtn;
    @BindView(R.id.batch_group)
    LinearLayout batchGroup;
    @BindView(R.id.sold_out_group)
    LinearLayout soldOutGroup;
    @BindView(R.id.title)
    TextView title;

    /**
     * Owns the list and its selection; every action except back reads fragment.getSelect(), so
     * this must be assigned in onCreate before any click can arrive.
     */
    private GoodsListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        findViewById(R.id.title_layout).setBackgroundColor(Color.WHITE);

        // The default -1 matches no case in the switch below, so the fragment is still created
        // with it, but the title keeps its layout text and no button group is shown.
        int type = getIntent().getIntExtra("type", -1);
        fragment = GoodsListFragment.newInstance(type);
        // replace clears whatever fragment R.id.content already holds before adding this one, so
        // the container shows a single list.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();

        // The switch uses the bound view fields, so they must already be set once super.onCreate
        // returns.
        switch (type) {
            case GoodsListFragment.TYPE_GOODS_IMPORT:
                title.setText("从分店导入货品");
                importBtn.setVisibility(View.VISIBLE);
                // Keeps the import button label in step with the selection count: selecting 3
                // items puts 3 inside the brackets.
                fragment.setOnSelectChangeListener(integer -> importBtn.setText("确定导入（" + integer + "）"));
                break;
            case GoodsListFragment.TYPE_GOODS_BATCH:
                title.setText("批量操作");
                batchGroup.setVisibility(View.VISIBLE);
                break;
            case GoodsListFragment.TYPE_GOODS_SOLD_OUT:
                title.setText("已下架货品");
                soldOutGroup.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.back, R.id.import_btn, R.id.batch_sold_out, R.id.change_price
            , R.id.create_code, R.id.sold_out_change_price, R.id.sold_out_put_away})
    public void onViewClicked(View view) {
        // Back needs no selection. Every other case starts from fragment.getSelect() and shows a
        // toast instead of acting when it is null or empty; for sold_out_put_away that check
        // happens inside pullOrOff.
        switch (view.getId()) {
            case R.id.back:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                finish();
                break;
            case R.id.import_btn:
                List<StoreGoodsListItemDo> dos = fragment.getSelect();
                if (dos == null || dos.size() == 0) {
                    ToastUtils.show("请选择需要导入的商品");
                } else {
                    importGoods(dos);
                }
                break;
            case R.id.batch_sold_out:
                List<StoreGoodsListItemDo> listItemDos = fragment.getSelect();
                if (listItemDos == null || listItemDos.size() == 0) {
                    ToastUtils.show("请选择商品");
                    return;
                }
                SoldOutDialog dialog = new SoldOutDialog(this);
                // OFF makes pullOrOff keep the screen open and reset the list after success, so
                // the dialog is dismissed right after the request is started.
                dialog.setOnConfirmListener(() -> {
                    pullOrOff(listItemDos, "OFF");
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.change_price:
                List<StoreGoodsListItemDo> itemDos = fragment.getSelect();
                if (itemDos == null || itemDos.size() == 0) {
                    ToastUtils.show("请选择商品");
                    return;
                }
                ChangePriceDialog changePriceDialog = new ChangePriceDialog(this);
                // Pre-fills the dialog from the selected goods before it is shown.
                changePriceDialog.setData(itemDos); // 设置默认数据
                // The dialog's two submit paths choose the request type: onDiscountSubmit sends
                // DISCOUNT and onChangeSubmit sends PRICE, passing the same four price values
                // either way.
                changePriceDialog.setOnChangeSubmitListener(new ChangePriceDialog.OnSubmitListener() {
                    @Override
                    public void onDiscountSubmit(Integer sailingPrice, Integer takingPrice, Integer packagePrice, Integer costPrice) {
                        batchChangePrice("DISCOUNT", itemDos, sailingPrice, takingPrice, packagePrice, costPrice);
                        changePriceDialog.dismiss();
                    }

                    @Override
                    public void onChangeSubmit(Integer sailingPrice, Integer takingPrice, Integer packagePrice, Integer costPrice) {
                        batchChangePrice("PRICE", itemDos, sailingPrice, takingPrice, packagePrice, costPrice);
                        changePriceDialog.dismiss();
                    }
                });
                changePriceDialog.show();
                break;
            case R.id.create_code:
                List<StoreGoodsListItemDo> selectList = fragment.getSelect();
                if (selectList == null || selectList.size() == 0) {
                    ToastUtils.show("请选择商品");
                    return;
                }

                CreateCodeDialog createCodeDialog = new CreateCodeDialog(this);
                createCodeDialog.setData(selectList);
                createCodeDialog.setOnSubmitListener((upDate, goodsNum, colorNum, size, price) ->
                        Log.e("TAG", "onSubmit: " + upDate + "/" + goodsNum + "/" + colorNum + "/" + size + "/" + price));
                createCodeDialog.show();
                break;
            case R.id.sold_out_change_price:
                List<StoreGoodsListItemDo> itemDos1 = fragment.getSelect();
                if (itemDos1 == null || itemDos1.size() == 0) {
                    ToastUtils.show("请选择商品");
                    return;
                }
                ChangePriceDialog soldOutChangePriceDialog = new ChangePriceDialog(this);
                // Same DISCOUNT/PRICE mapping as the change_price case, applied to goods selected
                // in the sold-out mode.
                soldOutChangePriceDialog.setOnChangeSubmitListener(new ChangePriceDialog.OnSubmitListener() {
                    @Override
                    public void onDiscountSubmit(Integer sailingPrice, Integer takingPrice, Integer packagePrice, Integer costPrice) {
                        batchChangePrice("DISCOUNT", itemDos1, sailingPrice, takingPrice, packagePrice, costPrice);
                        soldOutChangePriceDialog.dismiss();
                    }

                    @Override
                    public void onChangeSubmit(Integer sailingPrice, Integer takingPrice, Integer packagePrice, Integer costPrice) {
                        batchChangePrice("PRICE", itemDos1, sailingPrice, takingPrice, packagePrice, costPrice);
                        soldOutChangePriceDialog.dismiss();
                    }
                });
                soldOutChangePriceDialog.setData(itemDos1);
                soldOutChangePriceDialog.show();
                break;
            case R.id.sold_out_put_away:
                List<StoreGoodsListItemDo> selectList2 = fragment.getSelect();
                // No empty check here; pullOrOff does it, and ON makes it close the screen after
                // success.
                pullOrOff(selectList2, "ON");
                break;
            default:
                break;
        }
    }

    /**
     * 上架/下架
     *
     * @param listItemDos 选中的商品
     * @param status      OFF--下架
     */
    private void pullOrOff(List<StoreGoodsListItemDo> listItemDos, String status) {
        // Covers callers that skip their own check, such as sold_out_put_away.
        if (listItemDos == null || listItemDos.size() == 0) {
            ToastUtils.show("请选择商品");
            return;
        }
        // Copies each selected item's id into a primitive array in list order; items with ids 11
        // and 12 give {11, 12}.
        long[] goodsId = new long[listItemDos.size()];
        int size = listItemDos.size();
        StoreGoodsListItemDo item;
        for (int i = 0; i < size; i++) {
            item = listItemDos.get(i);
            goodsId[i] = item.id;
        }
        // The request names the goods, the current store and the status.
        // HttpTransformer.with(this) and autoDispose(this) tie the call to this activity, so only
        // onNext is overridden here.
        RetrofitUtils.createGoodsService(GoodsService.class)
                .pullOrOff(new StoreGoodsPullOrOffReq(goodsId, UserUtils.getCurrStoreId(), status, false))
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        // Set before the branch so the caller gets RESULT_OK whether the screen
                        // stays open or finishes.
                        setResult(RESULT_OK);
                        if ("OFF".equals(status)) {
                            // For OFF the screen stays open, so the selection is cleared and the
                            // fragment is reset for the next batch.
                            fragment.clearSelect();
                            fragment.reset();
                            ToastUtils.show("批量下架成功");
                        } else {
                            ToastUtils.show("批量上架成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * 批量改价
     *
     * @param listItemDos  选中的商品
     * @param sailingPrice 零售价
     * @param takingPrice  提货价
     * @param packagePrice 批发价
     * @param costPrice    成本价
     */
    private void batchChangePrice(String type, List<StoreGoodsListItemDo> listItemDos
            , Integer sailingPrice, Integer takingPrice, Integer packagePrice, Integer costPrice) {
        // type is DISCOUNT or PRICE from the dialog callbacks. The four prices travel unchanged as
        // a single GoodsPriceDo that covers every selected item.
        GoodsPriceModifyMultiReq req = new GoodsPriceModifyMultiReq(type);
        req.price = new GoodsPriceDo(sailingPrice, takingPrice, packagePrice, costPrice);
        req.deptIds = new ArrayList<>();
        req.goodsIds = new ArrayList<>();
        // deptIds is kept free of duplicates, while goodsIds gets one entry per item: three items
        // in departments 5, 5 and 7 give deptIds [5, 7] and three goodsIds.
        for (StoreGoodsListItemDo sglid : listItemDos) {
            if (!req.deptIds.contains(sglid.deptId)) {
                req.deptIds.add(sglid.deptId);
            }
            req.goodsIds.add(sglid.id);
        }
        RetrofitUtils.createGoodsService(GoodsService.class)
                .multiPrice(req)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        // The screen stays open after a price change; the fragment is reset so the
                        // list reflects the new prices.
                        fragment.reset();
                        setResult(RESULT_OK);
                        ToastUtils.show("修改价格成功");
                    }
                });
    }

    /**
     * 导入货品
     *
     * @param listItemDos 导入的货品
     */
    private void importGoods(List<StoreGoodsListItemDo> listItemDos) {
        // 价格 以及 ID
        List<GoodsPriceDoWithIdDo> priceDos = new ArrayList<>();
        // Holds the target stores; it gets exactly one entry, the current store id.
        List<Long> ids = new ArrayList<>();
        for (StoreGoodsListItemDo sglid : listItemDos) {
            // Each item contributes its id plus its getNew* prices, so each imported good carries
            // its own four prices.
            priceDos.add(new GoodsPriceDoWithIdDo(sglid.id, sglid.getNewSailingPrice()
                    , sglid.getNewTakingPrice(), sglid.getNewPackagePrice(), sglid.getNewCostPrice()));
        }
        ids.add(UserUtils.getCurrStoreId());
        StoreGoodsImportRep rep = new StoreGoodsImportRep(priceDos, ids);

        RetrofitUtils.createGoodsService(GoodsService.class)
                .otherImportGoods(rep)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        // A successful import always closes the screen, returning RESULT_OK.
                        ToastUtils.show("导入成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected int helpNum() {
        // This reads the same extra as onCreate. The import and sold-out types share one value,
        // and every other type uses the base class value.
        int type = getIntent().getIntExtra("type", -1);
        if (type == GoodsListFragment.TYPE_GOODS_IMPORT || type == GoodsListFragment.TYPE_GOODS_SOLD_OUT) {
            return 301;
        }
        return super.helpNum();
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_goods_operation;
    }
}
