/*
 * Shows a payment history as one RecyclerView list mixing two row kinds: date header rows built
 * from DtSort items and payment rows built from RemitDo items. Each item's getItemType picks the
 * layout registered in the constructor and the matching branch in convert, which casts the item.
 * An item must therefore report TIME only if it is a DtSort and CONTENT only if it is a RemitDo.
 * Tapping a payment row opens its record page.
 */
package com.android.app.haidaishop.bus.home.store.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;
import com.android.app.haidaishop.bus.home.store.entity.DtSort;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IaeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Item type keys; every item must return one of these from getItemType.
     */
    public static final int TIME = 0;
    public static final int CONTENT = 1;

    public IaeAdapter() {
        addItemType(TIME, R.layout.item_home_iae);
        addItemType(CONTENT, R.layout.item_home_iae_in);
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TIME:
                DtSort dtSort = (DtSort) item;
                helper.setText(R.id.dt, dtSort.getDt());
                break;
            case CONTENT:

                RemitDo remitDo = (RemitDo) item;
                // Drops the first six characters and strips leading zeros, so "AB1234000456" shows
                // "#456"; the serial must have at least six characters.
                String orderRemitSerial = remitDo.orderRemitSerial.substring(6);
                String serial = orderRemitSerial.replaceAll("^(0+)", "");
                helper.setText(R.id.num, "#" + serial);
                helper.setText(R.id.name, remitDo.storeCustomer.customerName);
                // The amount appears only when positive and the type is TYPE[0] or TYPE[1]; every
                // other case writes an empty string so a recycled row does not keep an old amount.
                if (remitDo.remitAmount > 0) {
                    if (remitDo.type.equals(RemitDo.TYPE[0])) {
                        helper.setText(R.id.refund, "收" + UserDataHandleIoUtil.filterValue(remitDo.remitAmount));
                        helper.setTextColor(R.id.refund, getContext().getResources().getColor(R.color.color_333333));
                    } else if (remitDo.type.equals(RemitDo.TYPE[1])) {
                        helper.setText(R.id.refund, "退" + UserDataHandleIoUtil.filterValue(remitDo.remitAmount));
                        helper.setTextColor(R.id.refund, getContext().getResources().getColor(R.color.color_FF3715));
                    } else {
                        helper.setText(R.id.refund, "");
                    }
                } else {
                    helper.setText(R.id.refund, "");
                }

                // A zero checked amount shows as empty rather than a formatted zero.
                helper.setText(R.id.verification, remitDo.checkSaleAmount != 0 ? UserDataHandleIoUtil.filterValue(remitDo.checkSaleAmount) : "");

                // Takes the characters from eight before the end up to three before it, so a time
                // ending in "10:20:30" shows "10:20"; the value needs at least eight characters.
                helper.setText(R.id.dt, remitDo.customizeTime.substring(remitDo.customizeTime.length() - 8, remitDo.customizeTime.length() - 3));
                // The repeal icon is shown only when both the payment amount and the checked
                // amount are zero.
                helper.setGone(R.id.iv_repeal, !(remitDo.remitAmount == 0 && remitDo.checkSaleAmount == 0));

                helper.itemView.setOnClickListener(v -> RecordingInfoActivity.toPage(getContext(), remitDo));


                break;
        }
    }
}
