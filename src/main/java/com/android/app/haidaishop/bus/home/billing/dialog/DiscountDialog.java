/*
 * Applies one discount to a list of selected goods and reports back through a no-argument
 * callback. The goods arrive as a parcelable list argument and are copied into goodsList when the
 * view is created. They are shown with their count, while a grid of 27 preset discounts fills the
 * shared input when tapped. Confirm validates the input, scales it to an integer in hundredths and
 * writes it into every listed node as a "REBATE", resetting any change price and template. Then,
 * when a callback is set, it dismisses and calls it. getViewModel assigns vModel, which must exist
 * before getContentView binds it.
 */
package com.android.app.haidaishop.bus.home.billing.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.CommonDiscountsAdapter;
import com.android.app.haidaishop.adapter.SelectedGoodsAdapter;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.databinding.DialogDiscountBinding;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountVModel;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.utils.action.Action0;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 折扣计算
 */
public class DiscountDialog extends SimpleDialogFragment {

    private DialogDiscountBinding binding;
    private DiscountVModel vModel;
    private Action0 action;
    /**
     * Starts empty so getContentView shows zero items when the arguments hold no list.
     */
    private List<GoodsInfoNode> goodsList = new ArrayList<>();
    private CommonDiscountsAdapter discountsAdapter;
    private SelectedGoodsAdapter goodsAdapter;

    public static DiscountDialog newInstance(ArrayList<GoodsInfoNode> data) {
        DiscountDialog dialog = new DiscountDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (null != arguments) {
            ArrayList<GoodsInfoNode> data = arguments.getParcelableArrayList("data");
            if (null != data) {
                // Cleared before adding so a recreated view does not double the list from the same
                // arguments.
                goodsList.clear();
                goodsList.addAll(data);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void actionConfirm() {
        String discount = vModel.currentDiscount.get();
        if (TextUtils.isEmpty(discount)) {
            ToastUtils.show("请输入折扣");
            return;
        }

        if (Double.parseDouble(discount) <= 0) {
            ToastUtils.show("输入折扣不能为0");
            return;
        }

        // 将数据回传
        setDiscountOnGoods((int) Math.round(Double.parseDouble(discount) * 100));
    }

    @Override
    protected View getContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_discount, null, false);
        binding.setData(vModel);

        discountsAdapter = new CommonDiscountsAdapter();
        binding.rvPriceTemplate.setAdapter(discountsAdapter);
        discountsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A preset of 85 is written as "0.85", the same scale actionConfirm reverses.
            Integer discount = discountsAdapter.getData().get(position);
            vModel.currentDiscount.set(String.valueOf(discount / 100.0));
        });

        goodsAdapter = new SelectedGoodsAdapter();
        binding.rvSelectedGoods.setAdapter(goodsAdapter);
        goodsAdapter.setNewInstance(goodsList);

        binding.tvSelectedGoodsCount.setText("已选货品 (" + goodsList.size() + ")");

        initCommonDiscountData();

        return binding.getRoot();
    }

    private void initCommonDiscountData() {
        List<Integer> list = new ArrayList<>();
        // Three presets per tens step, base, base+5 and base+8, for bases 10 to 90: 10, 15, 18,
        // 20, 25, 28 up to 90, 95, 98, which is 27 values.
        for (int i = 0; i < 9; i++) {
            int basePrice = (i + 1) * 10;

            list.add(basePrice);
            list.add(basePrice + 5);
            list.add(basePrice + 5 + 3);
        }
        discountsAdapter.setList(list);
    }

    @Override
    public SimpleViewModel getViewModel() {
        return vModel = new ViewModelProvider(this, new DiscountViewModelFactory()).get(DiscountVModel.class);
    }

    /**
     * 给商品设置折扣, 然后回调
     */
    private void setDiscountOnGoods(int discount) {
        // Works on the adapter's data, which was filled from goodsList, so every listed node gets
        // the discount.
        List<GoodsInfoNode> list = goodsAdapter.getData();

        for (int i = 0; i < list.size(); i++) {
            GoodsInfoNode infoNode = list.get(i);
            // Switching to "REBATE" clears the competing discount kinds: change price and template
            // id become -1 to mark them unset, and the template object is dropped.
            infoNode.goodsDiscountInfo.discountType = "REBATE";
            infoNode.goodsDiscountInfo.discount = discount;
            infoNode.goodsDiscountInfo.changePrice = -1; //重置改价
            infoNode.goodsDiscountInfo.discountTemplateId = -1; //重置折扣范本
            infoNode.goodsDiscountInfo.storeDiscountTemplate = null;
        }

        // The nodes are already updated either way; the dialog dismisses and notifies only when a
        // callback exists.
        if (null != action) {
            dismiss();
            action.call();
        }
    }

    /**
     * 设置回调
     */
    public void setCallBack(Action0 action) {
        this.action = action;
    }

    @Override
    public String getDialogTitle() {
        return "折扣";
    }
}
