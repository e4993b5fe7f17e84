/*
 * Shows one stock receipt loaded from StockService. onCreate reads the receipt type and id from
 * the intent and sets the title and label caption for that type; getData then fetches the receipt,
 * turns each goods line into a StoreGoodsListItemDo for ReceiptsInfoAdapter, and fills the header
 * and totals. The loaded OrderStockDo, the type and goodsSkuMap are shared state that the click
 * handler and remark callbacks read later, so edit and remark actions depend on getData having
 * succeeded. Remarks for the whole receipt and for single lines are saved through
 * updateOrderRemark, and the views change only when the server reports success. Editing hands the
 * goods map to RepertoryOperationActivity through SPUtil and closes this screen, while repeal
 * cancels the receipt and closes it.
 */
package com.android.app.haidaishop.bus.receipts;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.OrderEditInfo;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.receipts.adapter.ReceiptsInfoAdapter;
import com.android.app.haidaishop.bus.repertory.RepertoryOperationActivity;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.service.data.OrderStockDo;
import com.android.app.haidaishop.service.data.OrderStockGoodsItem;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.req.OrderStockUpdateDto;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiptsActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.operator)
    TextView operator;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.receipt_num)
    TextView receiptNum;
    @BindView(R.id.repeal)
    TextView repeal;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.flex)
    TextView flex;
    @BindView(R.id.iv_flex)
    ImageView ivFlex;
    @BindView(R.id.source)
    TextView source;
    @BindView(R.id.source_text)
    TextView sourceText;
    @BindView(R.id.label_text)
    TextView labelText;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_repeal)
    ImageView ivRepeal;
    @BindView(R.id.change_total_layout)
    LinearLayout changeTotalLayout;
    @BindView(R.id.add_total)
    TextView addTotal;
    @BindView(R.id.add_style)
    TextView addStyle;
    @BindView(R.id.minus_style)
    TextView minusStyle;
    @BindView(R.id.minus_total)
    TextView minusTotal;

    /**
     * True when every goods line is shown expanded; the flex controls toggle it and copy it into
     * each item's own flex flag.
     */
    private boolean isFlex = false;
    private ReceiptsInfoAdapter adapter;

    private long orderId;
    /**
     * Null until getData's onNext runs; getRemark dereferences it, so anything that reads it must
     * run after a successful load, which the edit branch checks explicitly.
     */
    private OrderStockDo orderStockDo;
    /**
     * Receipt type from the intent, 0 when absent; it chooses the title, label caption, adapter
     * mode, totals layout and which remark field is shown.
     */
    private int type;

    /**
     * Goods lines keyed by goods id, filled in getData and serialized to preferences before
     * editing; a later line with the same goods id replaces the earlier one, and the map is never
     * cleared.
     */
    private Map<Long, StoreGoodsListItemDo> goodsSkuMap = new HashMap<>();


    @Override
    protected int layoutResource() {
        return R.layout.activity_receipts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        // Set only for the two adjustment types; the adapter is built with it below.
        boolean isChangeTotal = false;

        Intent intent = getIntent();
        // Both extras fall back to 0 when missing, which leads to the default branch of the switch
        // and a request for id 0.
        type = intent.getIntExtra("type", 0);
        orderId = getIntent().getLongExtra("id", 0);

        // This default caption stays for the record and recover types, which set only the title.
        String labelText = "次品标签";
        String titleText = "";

        switch (type) {
            case RepertoryOperationActivity.TYPE_REPERTORY_IN://入库
                labelText = "入库标签";
                titleText = "入库";
                break;
            case RepertoryOperationActivity.TYPE_REPERTORY_OUT://出库
                labelText = "出库标签";
                titleText = "出库";
                break;
            case RepertoryOperationActivity.TYPE_REPERTORY_CHANGE://库存调整
                isChangeTotal = true;
                labelText = "";
                titleText = "库存调整";
                break;
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_RECORD://记录次品
                titleText = "记录次品";
                break;
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_OUT://次品出库
                labelText = "出库标签";
                titleText = "次品出库";
                break;
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_RECOVER://次品复原
                titleText = "次品复原";
                break;
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_CHANGE://次品调整
                isChangeTotal = true;
                labelText = "";
                titleText = "次品调整";
                break;
            // Unknown types, including the 0 default, get an empty caption and an empty title; the
            // empty caption later hides the whole label row in getData.
            default:
                labelText = "";
                break;
        }
        this.labelText.setText(labelText);
        this.title.setText(titleText);

        // TYPE_REPERTORY_CHANGE and TYPE_SUBSTANDARD_CHANGE are the adjustment types. The same pair
        // is checked in getData and getRemark, so all three places must change together.
        adapter = new ReceiptsInfoAdapter(isChangeTotal);
        recyclerView.setAdapter(adapter);

        getData(orderId);

        // The source row is hidden for every type.
        source.setVisibility(View.GONE);
        sourceText.setVisibility(View.GONE);

        // Saves the order's current remark as loaded or last saved, together with this one item's
        // remark. The item and its TextView are updated only in onNext, and the dialog is
        // dismissed only there.
        adapter.setOnRemarkListener((remarkTv, item) -> {
            RemarkDialog remarkDialog = RemarkDialog.newInstance(item.remark);
            remarkDialog.setOnSubmitListener(remark -> {

                OrderStockUpdateDto updateDto = new OrderStockUpdateDto(orderId, orderStockDo.remark);

                List<OrderStockUpdateDto.OrderStockGoodsRemark> list = new ArrayList<>();
                // Only the edited line's record id and new remark are sent; the other lines'
                // remarks are not included in the request.
                list.add(new OrderStockUpdateDto.OrderStockGoodsRemark(item.orderRecordId, remark));
                updateDto.remarks = list;

                updateOrderRemark(updateDto, new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        item.remark = remark;
                        remarkTv.setText(remark);
                        remarkDialog.dismiss();
                    }
                });
            });
            remarkDialog.show(getSupportFragmentManager());
        });

    }

    /**
     * Fetches the receipt by id and, in one pass on success, stores it in orderStockDo and
     * rebuilds the adapter list, goodsSkuMap and header views. onNext is the only callback
     * overridden here, so none of this runs when the request fails.
     */
    private void getData(long id) {
        StockService service = RetrofitUtils.createOrderService(StockService.class);
        service.getReceiptsInfo(id)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<OrderStockDo>(this) {
                    @Override
                    public void onNext(OrderStockDo data) {
                        orderStockDo = data;
                        //取消，屏蔽撤销按钮
                        repeal.setEnabled(!data.isCancel());
                        //已完成并且撤销，不允许进入编辑
                        edit.setEnabled(!data.isCancel() || !data.isFinish());

                        ivRepeal.setVisibility(data.isCancel() ? View.VISIBLE : View.GONE);

                        List<StoreGoodsListItemDo> newGoodsList = new ArrayList<>();

                        // Totals for the adjustment layout: summed quantities and the number of
                        // lines with a nonzero quantity on each side.
                        int addNumTotal = 0;
                        int minusNumTotal = 0;

                        int countTotal = 0;
                        int costPriceTotal = 0;

                        int addNumCount = 0;
                        int minusNumCount = 0;

                        for (OrderStockGoodsItem goodsList : data.goods) {
                            StoreGoodsListItemDo item = new StoreGoodsListItemDo();
                            item.goodsName = goodsList.goodsName;
                            item.costPrice = goodsList.price;
                            int addNum = goodsList.addNum;
                            // Subtractions may arrive negative. Taking the absolute value makes
                            // goodsCount the total moved: addNum 3 and subtractNum -2 give
                            // minusCount 2 and goodsCount 5.
                            int subtractNum = Math.abs(goodsList.subtractNum);

                            item.addCount = addNum;
                            item.minusCount = subtractNum;
                            item.goodsCount = addNum + subtractNum;
                            item.id = goodsList.goodsId;

                            item.goodsSerial = goodsList.goodsSerial;
                            item.orderRecordId = goodsList.id;
                            item.remark = goodsList.remark;
                            item.goodsSerial = goodsList.goodsSerial;

                            countTotal += item.goodsCount;

                            List<ColorBean> colorList = new ArrayList<>();

                            // keep only colors that have at least one selected size
                            for (ColorBean colorBean : goodsList.storeGoodsVos) {
                                List<SizeBean> sizes = new ArrayList<>();
                                for (SizeBean sizeBean : colorBean.sizes) {
                                    if (sizeBean.selectCount != 0) {
                                        sizes.add(sizeBean);
                                    }
                                }
                                if (!sizes.isEmpty()) {
                                    // This replaces the size list on the response's own ColorBean,
                                    // so the filtered list is what goodsSkuMap later serializes.
                                    colorBean.sizes = sizes;
                                    colorList.add(colorBean);
                                }
                            }
                            item.colorBeanList = colorList;
                            item.goodsSkuVos = goodsList.orderGoodsVoList;

                            // Falls back to sailingPrice when the line price is 0. The product
                            // adds up in integer units; a price of 1500 with goodsCount 5 adds
                            // 7500, which PriceUtils formats for display.
                            int costPrice = item.costPrice == 0 ? item.sailingPrice : item.costPrice;
                            costPriceTotal += costPrice * item.goodsCount;
                            newGoodsList.add(item);
                            goodsSkuMap.put(item.id, item);

                            // Example: lines (add 3, sub 0), (add 0, sub -2) and (add 1, sub -1)
                            // give addNumCount 2, addNumTotal 4, minusNumCount 2 and minusNumTotal
                            // 3.
                            if (addNum != 0){
                                addNumCount++;
                                addNumTotal += addNum;
                            }
                            if (subtractNum != 0){
                                minusNumCount++;
                                minusNumTotal += subtractNum;
                            }
                        }

                        adapter.setNewInstance(newGoodsList);

                        if (type == RepertoryOperationActivity.TYPE_REPERTORY_CHANGE || type == RepertoryOperationActivity.TYPE_SUBSTANDARD_CHANGE){
                            // INVISIBLE rather than GONE keeps their space in the layout while the
                            // adjustment totals are shown.
                            total.setVisibility(View.INVISIBLE);
                            price.setVisibility(View.INVISIBLE);
                            changeTotalLayout.setVisibility(View.VISIBLE);

                            addTotal.setText(String.valueOf(addNumTotal));
                            addStyle.setText(String.valueOf(addNumCount));

                            minusStyle.setText(String.valueOf(minusNumCount));
                            minusTotal.setText(String.valueOf(minusNumTotal));
                        }else{
                            changeTotalLayout.setVisibility(View.GONE);
                            // The style count is the number of goods lines; three lines holding 5,
                            // 2 and 1 pieces give 3 styles and quantity 8.
                            int size = data.goods.size();
                            final String style = size + "款" + "/数量" + countTotal;
                            total.setText(style);
                            String costPriceStr = "金额 ¥" + PriceUtils.intToFloatToString(costPriceTotal);
                            price.setText(costPriceStr);
                        }

                        receiptNum.setText(data.orderSerial);

                        // labelText here is the TextView field filled in onCreate, so an empty
                        // caption from the adjustment or default types hides both caption and
                        // value; the value is still set on the next line.
                        if (TextUtils.isEmpty(labelText.getText())){
                            labelText.setVisibility(View.GONE);
                            label.setVisibility(View.GONE);
                        }
                        label.setText(data.orderLabelName);

                        date.setText(data.customizeTime);
                        operator.setText(data.createdByName);
                        setRemarkStyle(getRemark());
                    }
                });
    }


    /**
     * Appends a space and covers it with a 32dp edit icon, so the shown remark is always followed
     * by the icon and the TextView text ends in that extra character.
     */
    final void setRemarkStyle(String showText) {
        SpannableString spannableString = new SpannableString(showText + " ");
        // start is the length after the space, so the span covers exactly the last character: "ab"
        // becomes "ab " with start 3 and the icon over positions 2 to 3.
        int start = spannableString.length();
        int imageSize = SystemUtility.dip2px(this, 32);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_receipts_edit, null);
        drawable.setBounds(0, 0, imageSize, imageSize);
        // edit icon replaces the trailing space
        ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        spannableString.setSpan(imageSpan, start - 1, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        remark.setText(spannableString);
    }


    /**
     * Adjustment types keep their reason in changeReason and all others in remark; this needs
     * orderStockDo to be loaded.
     */
    private String getRemark() {
        String remark;
        if (type != RepertoryOperationActivity.TYPE_REPERTORY_CHANGE && type != RepertoryOperationActivity.TYPE_SUBSTANDARD_CHANGE) {
            remark = orderStockDo.remark;
        } else {
            remark = orderStockDo.changeReason;
        }
        return remark;
    }


    @OnClick({2131296407, 2131297507, 2131297640, 2131296775, 2131297154, 2131296881, 2131297631})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.repeal://撤销
                repealReceipts();
                break;
            case R.id.edit://编辑
                // Types 1010, 1011 and 1013 show a notice instead of opening the editor: 1010 gets
                // the shipping-order message, the other two the return-order message. The submit
                // listener does nothing here.
                if (type == 1010 || type == 1011 || type == 1013) {
                    ClearDialog dialog;
                    if (type == 1010) {
                        dialog = ClearDialog.newInstance("提示", "发货出库单不支持直接编辑、撤销请去发货单处理", "去发货单");
                    } else {
                        dialog = ClearDialog.newInstance("提示", "退货出库单不支持直接编辑、撤销请去退货单处理", "去退货单");
                    }
                    dialog.setOnSubmitListener(() -> {
                    });
                    dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                } else {
                    // Before the receipt has loaded there is nothing to hand over, so the click is
                    // ignored.
                    if (orderStockDo == null) {
                        break;
                    }
                    // The goods map is written to preferences under receiptsData before the next
                    // screen starts. The intent carries the type and an OrderEditInfo built from
                    // the id, the shown remark and the receipt time.
                    SPUtil.put("receiptsData", new Gson().toJson(goodsSkuMap));
                    Intent intent = new Intent(this, RepertoryOperationActivity.class)
                            .putExtra("type", type)
                            .putExtra("orderInfo", new OrderEditInfo(orderId, getRemark(), orderStockDo.customizeTime));
                    startActivity(intent);
                    // This screen closes, so the user does not come back to it after editing.
                    finish();
                }
                break;
            case R.id.flex:
            case R.id.iv_flex:
                isFlex = !isFlex;
                if (isFlex) {
                    ivFlex.setImageResource(R.mipmap.ic_sort_up_blue);
                    flex.setText("全部收起");
                } else {
                    ivFlex.setImageResource(R.mipmap.ic_sort_down_blue);
                    flex.setText("全部展开");
                }
                // Every item gets the same flag, then the whole list is redrawn.
                for (StoreGoodsListItemDo data : adapter.getData()) {
                    data.flex = isFlex;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.remark:
                // The dialog is prefilled from the TextView, whose text includes the trailing
                // space added by setRemarkStyle.
                RemarkDialog remarkDialog1 = RemarkDialog.newInstance(remark.getText().toString());
                remarkDialog1.setOnSubmitListener(remark ->
                        updateOrderRemark(new OrderStockUpdateDto(orderId, remark),
                                new HttpSubscriber<String>(this) {
                                    @Override
                                    public void onNext(String s) {
                                        // Stored in orderStockDo so that later line-remark saves
                                        // in onCreate send this value and not the one first
                                        // loaded.
                                        if (orderStockDo != null) {
                                            orderStockDo.remark = remark;
                                        }
                                        setRemarkStyle(remark);
                                        remarkDialog1.dismiss();
                                    }
                                }));
                remarkDialog1.show(getSupportFragmentManager());

                break;
            default:
                break;
        }
    }

    /**
     * Used by both header and line remark saves; the caller's subscriber decides what changes on
     * success.
     */
    private void updateOrderRemark(OrderStockUpdateDto updateDto, HttpSubscriber<String> subscribe) {
        StockService service = RetrofitUtils.createOrderService(StockService.class);
        service.updateOrderRemark(updateDto)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(subscribe);
    }

    /**
     * Cancels this receipt by orderId; on success it shows a toast and closes the screen without
     * reloading it.
     */
    private void repealReceipts() {
        StockService service = RetrofitUtils.createOrderService(StockService.class);
        service.receiptsCancel(orderId)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("撤销成功");
                        finish();
                    }
                });
    }


}
