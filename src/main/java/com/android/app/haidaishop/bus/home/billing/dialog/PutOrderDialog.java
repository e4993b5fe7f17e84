/*
 * Lists the orders stored locally for the current store and user, newest first, and lets the user
 * take one out through OrderDaoUtils.hangOutOrder. Tapping an order's hang_out control may first
 * ask for confirmation, because taking an order out replaces the goods and customer currently
 * entered. Before the order is taken out, goods priced by a discount template get that template
 * refreshed from the server's enabled list. If the template is no longer enabled, those goods are
 * reset to a default discount. The resulting order goes to the hang-out listener and the dialog
 * closes.
 */
package com.android.app.haidaishop.bus.home.billing.dialog;

import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.home.billing.adapter.PutOrderAdapter;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.database.OrderDaoUtils;
import com.android.app.haidaishop.database.data.OrderInfoBean;
import com.android.app.haidaishop.databinding.DialogPutOrderBinding;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountRepository;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

public class PutOrderDialog extends BindDialogFragment<DialogPutOrderBinding> {
    private OnHangOutListener onHangOutListener;
    private long customerId;
    private boolean hasGoods;

    public static PutOrderDialog newInstance(boolean hasGoods, Long customerId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasGoods", hasGoods);
        // A null customerId is stored as -1, which init reads back and the click handler treats as
        // no customer entered.
        bundle.putLong("customerId", customerId == null ? -1 : customerId);

        PutOrderDialog dialog = new PutOrderDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_put_order;
    }

    @Override
    protected void init() {
        hasGoods = getArguments().getBoolean("hasGoods", true);
        customerId = getArguments().getLong("customerId", -1);

        // The list is built only when the stored orders arrive, while the close button works
        // before that.
        OrderDaoUtils.getOrderList(UserUtils.getCurrStoreId(), UserUtils.getUserId()).subscribe(this::initData);
        binding.close.setOnClickListener(v -> dismiss());
    }

    private void initData(List<OrderInfoBean> orderInfoBeans) {
        PutOrderAdapter adapter = new PutOrderAdapter();
        binding.orderView.setAdapter(adapter);

        // 正序打开，倒序显示
        List<OrderInfoBean> list = new ArrayList<>();
        // Copies the orders in reverse, so orders loaded as A, B, C are shown as C, B, A.
        for (int i = orderInfoBeans.size() - 1; i >= 0; i--) {
            list.add(orderInfoBeans.get(i));
        }
        adapter.setNewInstance(list);

        adapter.addChildClickViewIds(R.id.hang_out);
        adapter.setOnItemChildClickListener((_adapter, view, position) -> {
            OrderInfoBean item = (OrderInfoBean) _adapter.getItem(position);
            // True when the stored order has no customer, or has one whose id differs from the
            // customer already entered.
            boolean diffCustomer = item.customerDo == null || !item.customerDo.id.equals(customerId);
            // Confirmation is asked when goods are already in the basket, or when a customer is
            // entered and the order belongs to another customer or to none. For example, no goods,
            // customer 5 and an order for customer 5 skip it, and with no customer entered (-1)
            // only goods trigger it.
            if (hasGoods || (customerId != -1 && diffCustomer)) {
                hangOutTip(() -> checkDiscount(item));
            } else {
                checkDiscount(item);
            }
        });
    }

    /**
     * The first goods item with a TEMPLATE discount sends the whole order through updateDiscount
     * and stops the loop. An order with no such item, or with no goods at all, is taken out at
     * once.
     */
    private void checkDiscount(OrderInfoBean item) {
        for (GoodsAndSkuBean bean : item.goodsList) {
            if ("TEMPLATE".equals(bean.itemDo.goodsDiscountInfo.discountType)) {
                updateDiscount(item);
                return;
            }
        }
        hangOut(item);
    }

    /**
     * The listener gets the order as returned by the DAO call, and the dialog closes only after
     * that call emits.
     */
    private void hangOut(OrderInfoBean item) {
        OrderDaoUtils.hangOutOrder(item).subscribe(infoBean -> {
            if (onHangOutListener != null) {
                onHangOutListener.onHangOut(infoBean);
            }
            dismiss();
        });
    }

    // 更新折扣
    private void updateDiscount(OrderInfoBean item) {
        new DiscountRepository()
                .getEnableDiscountTemplateList()
                .subscribe(new HttpSubscriber<List<StoreDiscountTemplateDo>>(requireContext()) {
                    @Override
                    public void onNext(List<StoreDiscountTemplateDo> storeDiscountTemplateDos) {
                        // Each TEMPLATE item gets the enabled template with a matching id
                        // attached. If none matches, its discount info is replaced by the default,
                        // and the order is taken out once all items are checked.
                        for (GoodsAndSkuBean bean : item.goodsList) {
                            if ("TEMPLATE".equals(bean.itemDo.goodsDiscountInfo.discountType)) {
                                boolean isExist = false;
                                for (StoreDiscountTemplateDo sdtd : storeDiscountTemplateDos) {
                                    if (sdtd.getId() == bean.itemDo.goodsDiscountInfo.discountTemplateId) {
                                        bean.itemDo.goodsDiscountInfo.storeDiscountTemplate = sdtd;
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    bean.itemDo.goodsDiscountInfo = GoodsDiscountInfo.buildDefault();
                                }
                            }
                        }
                        hangOut(item);
                    }
                });
    }

    /**
     * The deferred action runs only through ClearDialog's submit listener, and the dialog is shown
     * as a child of this one.
     */
    private void hangOutTip(ClearDialog.OnSubmitListener onSubmitListener) {
        ClearDialog dialog = ClearDialog.newInstance("挂出提示", "挂出将覆盖当前已选筐里的货品和录入客户，确定挂出吗？", "挂出");
        dialog.setOnSubmitListener(onSubmitListener);
        dialog.show(getChildFragmentManager(), getClass().getSimpleName());
    }

    public void setOnHangOutListener(OnHangOutListener onHangOutListener) {
        this.onHangOutListener = onHangOutListener;
    }

    public interface OnHangOutListener {
        void onHangOut(OrderInfoBean orderInfo);
    }
}
