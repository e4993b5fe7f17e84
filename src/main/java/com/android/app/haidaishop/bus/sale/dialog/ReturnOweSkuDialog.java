/*
 * Picker for returning the owed goods of one order line. newInstance serialises the goods, its sku
 * list and ids into arguments with Gson. init rebuilds them, builds one row per still-owed size,
 * and wires the add and minus buttons and the price and remark editors. Every count change runs
 * updateTotal, which refreshes the bindings and asks FlutterUtils.calculate for the row total,
 * discarding stale answers by sequence number. select hands the edited SaleGoods back to the
 * listener.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode;
import com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweSkuBean;
import com.android.app.haidaishop.bus.sale.adapter.provider.ReturnOweSkuProvider;
import com.android.app.haidaishop.databinding.DialogReturnOweBinding;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.SaleGoodsReq;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action1;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * "退欠货" sku picker: one owed goods of an order, a row per colour/size with its owed count
 * (shortageNum). Counts are kept negative, as in OweShopCarDialog; the row total is priced through
 * FlutterUtils.calculate. The edited goods goes back through OnSelectListener.
 */
public class ReturnOweSkuDialog extends BindDialogFragment<DialogReturnOweBinding> {

    private ReturnOweGoodsBean goodsBean;
    private GoodsSkuNodeAdapter adapter;
    private OnSelectListener onSelectListener;
    private Action1<GoodsDiscountInfo> changePriceAction;
    private long customerId;
    /**
     * Incremented on each updateTotal call. A calculation result is applied only if its captured
     * value still equals this field, so a slow earlier answer cannot overwrite a newer total.
     */
    private int totalSeq;

    public static ReturnOweSkuDialog newInstance(ReturnGoodsNodeBean nodeBean, List<OrderGoodsVo> sku, long customerId) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The goods and sku list travel as JSON strings and are parsed back in init, so the dialog
        // edits fresh objects rather than the caller's.
        bundle.putString("goods", gson.toJson(nodeBean.saleGoods));
        bundle.putString("sku", gson.toJson(sku));
        bundle.putLong("orderId", nodeBean.orderId);
        bundle.putLong("customerId", customerId);
        ReturnOweSkuDialog dialog = new ReturnOweSkuDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void init() {
        Gson gson = new Gson();
        SaleGoods saleGoods = gson.fromJson(getArguments().getString("goods"), SaleGoods.class);
        saleGoods.orderGoodsVoList = gson.fromJson(getArguments().getString("sku"),
                new TypeToken<ArrayList<OrderGoodsVo>>() {
                }.getType());
        // Gson returns null for a missing or null sku string; an empty list keeps the row-building
        // and request loops from failing.
        if (saleGoods.orderGoodsVoList == null) {
            saleGoods.orderGoodsVoList = new ArrayList<>();
        }
        // Defaults to -1 when the argument is absent; the value is only passed on to
        // ChangePriceDialog.
        customerId = getArguments().getLong("customerId", -1L);
        goodsBean = new ReturnOweGoodsBean(saleGoods, getArguments().getLong("orderId"));

        binding.close.setOnClickListener(v -> dismiss());
        binding.select.setOnClickListener(v -> select());
        binding.goodsInfo.setIsShopCar(false);
        binding.goodsInfo.setNameAndSerial(goodsBean.getNameAndSerial());
        binding.goodsInfo.changePrice.setOnClickListener(v -> showChangePriceDialog());
        binding.goodsInfo.remark.setOnClickListener(v -> showRemark());
        binding.skuBar.setType(GoodsSkuNode.TYPE_OWE);
        binding.skuBar.setIsShopCar(false);

        adapter = new GoodsSkuNodeAdapter(false);
        // Typed counts change the node itself; the provider reports them here.
        adapter.addNodeProvider(new ReturnOweSkuProvider(position -> updateTotal()));
        List<BaseNode> rows = new ArrayList<>();
        for (OrderGoodsVo item : saleGoods.orderGoodsVoList) {
            int size = item.sizes == null ? 0 : item.sizes.size();
            // first is reset for each colour, so each colour's first shown size is flagged.
            boolean first = true;
            // last is the index of the final size with a non-zero owed count, so that row can be
            // marked as the colour's last. For example, owed counts [2, 0, 1, 0] give last = 2 and
            // produce rows for index 0 (first) and index 2 (last).
            int last = size - 1;
            while (last >= 0 && (item.sizes.get(last).data == null
                    || item.sizes.get(last).data.getShortageNum() == 0)) last--;
            for (int i = 0; i < size; i++) {
                OrderGoodsVo.OrderGoodsSize sizeData = item.sizes.get(i);
                // Only sizes still owed can be returned.
                if (sizeData.data == null || sizeData.data.getShortageNum() == 0) continue;
                rows.add(new ReturnOweSkuBean(item.goodsColor, sizeData, first, i == last));
                first = false;
            }
        }
        adapter.setList(rows);
        adapter.addChildClickViewIds(R.id.add, R.id.minus);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ReturnOweSkuBean row = (ReturnOweSkuBean) adapter.getItem(position);
            SaleGoodsSkuReq data = row.sizeData.data;
            // Example with shortageNum 3: add takes selectCount through 0, -1, -2, -3 and then
            // refuses; minus walks it back toward 0 and stops there.
            if (view.getId() == R.id.add) {
                // Owed counts are negative and stop at the owed number.
                if (Math.abs(data.selectCount) >= data.getShortageNum()) return;
                data.selectCount--;
            } else {
                if (data.selectCount == 0) return;
                data.selectCount++;
            }
            // The row is redrawn before the total, so its count shows immediately while the priced
            // total may arrive later.
            adapter.notifyItemChanged(position);
            updateTotal();
        });
        binding.recyclerView.setAdapter(adapter);
        updateTotal();
    }

    private void updateTotal() {
        // Rebinding first shows the new count at once alongside the previous total; the priced
        // value follows from the observer.
        binding.setData(goodsBean);
        binding.goodsInfo.setData(goodsBean);
        showTotal();
        int seq = ++totalSeq;
        // With nothing selected, the calculator is skipped and the total is set to 0. totalSeq was
        // still bumped, so any pending answer for an earlier count is ignored.
        if (goodsBean.goodsCount() == 0) {
            goodsBean.totalPrice = 0;
            showTotal();
            return;
        }
        MutableLiveData<CreateSaleReq> data = new MutableLiveData<>();
        // Observed with this fragment as the lifecycle owner, so results arriving after the
        // fragment is destroyed are not delivered.
        data.observe(this, result -> {
            if (seq != totalSeq) return;
            // Only the first goods entry is read, matching the single-goods list sent below.
            goodsBean.totalPrice = GoodsSettingHelper.div100(result.goodsList.get(0).taxReceivableAmount.intValue());
            showTotal();
        });
        FlutterUtils.calculate(requireContext(), CreateSaleReq.calculateOweReq(UserUtils.getCurrStoreId(),
                Collections.singletonList(createGoodsReq())), 0, data);
    }

    private void showTotal() {
        // The absolute value is printed after a fixed minus sign, so totals of -35.5 and 35.5 both
        // show as -¥35.50.
        String total = String.format(Locale.getDefault(), "-¥%.2f", Math.abs(goodsBean.totalPrice));
        binding.setTotalPrice(total);
        binding.goodsInfo.setTotalPrice(total);
    }

    private SaleGoodsReq createGoodsReq() {
        SaleGoods sg = goodsBean.saleGoods;
        List<SaleGoodsSkuReq> skuList = new ArrayList<>();
        int amount = 0;
        for (OrderGoodsVo ogv : sg.orderGoodsVoList) {
            if (ogv.sizes == null) continue;
            for (OrderGoodsVo.OrderGoodsSize size : ogv.sizes) {
                if (size.data == null || size.data.selectCount == 0) continue;
                // amount sums the negative counts; for example, two sizes at -2 and -1 give -3 for
                // the goods line.
                amount += size.data.selectCount;
                SaleGoodsSkuReq skuReq = SaleGoodsSkuReq.calculateOweReq(goodsBean.orderId, sg.id, size.data.id,
                        size.data.goodsId, size.data.skuId, size.data.selectCount, size.data.taxSalePrice, size);
                // The request's id is set to the order sku id, separately from the size's own data
                // id passed as an argument above.
                skuReq.id = size.data.orderSkuId;
                skuList.add(skuReq);
            }
        }
        return SaleGoodsReq.calculateOweReq(goodsBean.orderId, sg.id, sg.goodsId, sg.taxPrice, amount, sg.remark,
                skuList, discountInfo());
    }

    private GoodsDiscountInfo discountInfo() {
        SaleGoods sg = goodsBean.saleGoods;
        // No discount type means the default discount. Otherwise the stored type, amount and
        // template are passed through unchanged.
        if (sg.discountType == null) {
            return GoodsDiscountInfo.buildDefault();
        }
        return GoodsDiscountInfo.buildData(sg.discountType, sg.discount, sg.getPrice(), sg.discountTemplateId,
                sg.discountTemplateDetail);
    }

    private void select() {
        // Blocks returning a goods with no counts. select does not dismiss, so closing is left to
        // the listener or the close button.
        if (goodsBean.goodsCount() == 0) {
            ToastUtils.show("请选择货品数量");
            return;
        }
        if (onSelectListener != null) {
            onSelectListener.onSelect(new ReturnGoodsNodeBean(goodsBean.saleGoods, goodsBean.orderId));
        }
    }

    private void showChangePriceDialog() {
        SaleGoods sg = goodsBean.saleGoods;
        // The price dialog is prefilled only when a changed price is already in effect; otherwise
        // it starts at 0.
        int price = "CHANGE_PRICE".equals(sg.discountType) ? sg.getPrice() : 0;
        ChangePriceDialog dialog = ChangePriceDialog.newInstance(customerId, sg.goodsId, price);
        dialog.setCallBack(changePrice -> {
            // The new price is written into the SaleGoods, so the next request and the node handed
            // back by select carry it. The total is then recalculated.
            sg.discountType = "CHANGE_PRICE";
            sg.price = changePrice;
            if (changePriceAction != null) {
                changePriceAction.call(GoodsDiscountInfo.buildChangePrice(changePrice));
            }
            updateTotal();
        });
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void showRemark() {
        RemarkDialog dialog = RemarkDialog.newInstance(goodsBean.saleGoods.remark);
        dialog.setOnSubmitListener(text -> {
            goodsBean.saleGoods.remark = text;
            // Only the goods info view is rebound; a remark change triggers no recalculation.
            binding.goodsInfo.setData(goodsBean);
            dialog.dismiss();
        });
        dialog.show(getChildFragmentManager());
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setChangePriceAction(Action1<GoodsDiscountInfo> changePriceAction) {
        this.changePriceAction = changePriceAction;
    }

    public interface OnSelectListener {
        void onSelect(ReturnGoodsNodeBean nodeBean);
    }

    @Override
    protected int bottomHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_return_owe;
    }
}
