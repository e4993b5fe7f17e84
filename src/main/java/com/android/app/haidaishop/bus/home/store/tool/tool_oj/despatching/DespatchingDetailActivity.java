/*
 * Shows a single delivery order, loaded by the id passed to launch: the customer header, level
 * tag, totals, goods list, logistics data and remark. reqData loads the detail and caches it in
 * deliveryDetDo, which every click action reads except back and the expand/collapse toggle. Clicks
 * on the other actions are ignored until the first load succeeds. The remark and logistics dialogs
 * fill a Reqparam, and updateData merges it with the cached values into an update request and then
 * reloads. Edit and revoke are tied to permission keys and are refused once the order is canceled.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.sale.EditReturnOrderActivity;
import com.android.app.haidaishop.bus.sale.EditSaleOrderActivity;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.order.DeliveryService;
import com.android.app.haidaishop.service.req.DeliveryUpdateReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.LogUtils;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.money.MoneyDispose;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DespatchingDetailActivity extends BaseActivity {

    private DespatchDetailAdapterIn mDespatchDetailAdapterIn;
    /**
     * Expand/collapse state for the goods list. It is flipped each time tuck_up is tapped, after
     * its old value has been passed to the adapter.
     */
    private boolean showed = false;
    /**
     * Stays null until the first detail load succeeds. onClick relies on this to block actions
     * that read it.
     */
    private DeliveryDetailDo deliveryDetDo;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.user_logo)
    TextView user_logo;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.history_owe)
    TextView history_owe;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.datetime)
    TextView datetime;
    @BindView(R.id.ducm_name)
    TextView ducm_name;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.mark_content)
    TextView mark_content;
    @BindView(R.id.addr_img)
    ImageView addr_img;

    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.edit)
    TextView tvEdit;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.tuck_up)
    TextView tuck_up;

    /**
     * The id goes in as an extra, and reqData and cancelEvent read it back with -1 as the default.
     */
    public static void launch(Context mContext, Long orderDeliveryId) {
        mContext.startActivity(
                new Intent(mContext, DespatchingDetailActivity.class)
                        .putExtra("orderDeliveryId", orderDeliveryId)
        );
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_despatching_detail;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        BarHelper.with(this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));
        BindAdapter.setPermissionGone(tvEdit, "STORE_EDIT_DELIVERY");
        BindAdapter.setPermissionGone(tvRevoke, "STORE_CANCELED_DELIVERY");

        mDespatchDetailAdapterIn = new DespatchDetailAdapterIn(this);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mDespatchDetailAdapterIn);
        // Loads right away, and each pull-to-refresh repeats the same request for the same id.
        reqData();

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            reqData();
        });
    }

    private void reqData() {
        // doFinally stops the refresh spinner on both success and error. onNext also stops it on
        // the success path.
        RetrofitUtils.createOrderService(DeliveryService.class)
                .deliverySelectdetailbyid(getIntent().getLongExtra("orderDeliveryId", -1))
                .compose(HttpTransformer.<DeliveryDetailDo>with(this, false))
                .doFinally(() -> smartRefreshLayout.finishRefresh())
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<DeliveryDetailDo>(this) {
                    @Override
                    public void onNext(DeliveryDetailDo deliveryDetailDo) {
                        smartRefreshLayout.finishRefresh();
                        deliveryDetDo = deliveryDetailDo;
                        StoreCustomerDo customer = deliveryDetailDo.customer;
                        // customer and customerName must be non-null. The avatar text is the last
                        // two characters of the name, so "ABCD" shows "CD", while names of one
                        // character or empty are used whole.
                        int length = customer.customerName.length();
                        if (length <= 1) {
                            user_logo.setText(customer.customerName);
                        } else {
                            user_logo.setText(customer.customerName.substring(length - 2, length));
                        }
                        LogUtils.logDeBug("TAG777", customer.levelTag);
                        // Each of the three known level tags gets its own background color. A tag
                        // matching none of them leaves the tag view unchanged. levelTag must be
                        // non-null because equals is called on it.
                        if (customer.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[0])) {
                            tag.setBackgroundColor(getResources().getColor(R.color.color_FFA523));
                            tag.setText(customer.levelTag);
                        }

                        if (customer.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[1])) {
                            tag.setBackgroundColor(getResources().getColor(R.color.color_FFBA17));
                            tag.setText(customer.levelTag);
                        }


                        if (customer.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[2])) {
                            tag.setBackgroundColor(getResources().getColor(R.color.color_FFDA17));
                            tag.setText(customer.levelTag);
                        }
                        // The display name is capped at six characters. An eight-character name
                        // shows its first six followed by "...".
                        if (length <= 6) {
                            user_name.setText(customer.customerName);
                        } else {
                            user_name.setText(customer.customerName.substring(0, 6) + "...");
                        }
                        history_owe.setText("历史欠款 ¥" + MoneyDispose.divide100(customer.ownAmount));
                        order_num.setText("单号 " + deliveryDetailDo.orderSerial);
                        tv_address.setText(deliveryDetailDo.getLogisticsCompanyName() + deliveryDetailDo.getLogisticsNo());
                        // CANCELED[1] shows the canceled stamp. Edit and revoke treat CANCELED[0]
                        // as the active state.
                        if (deliveryDetailDo.canceled.equals(DeliveryDetailDo.CANCELED[1])) {
                            cancel.setVisibility(View.VISIBLE);
                        } else {
                            cancel.setVisibility(View.GONE);
                        }
                        datetime.setText(deliveryDetailDo.customizeTime);
                        ducm_name.setText(deliveryDetailDo.merchandiserName);
                        count.setText("发货" + deliveryDetailDo.goodsStyleNum + "款/数量" + deliveryDetailDo.goodsNum + "/金额 ¥" + MoneyDispose.divide100(deliveryDetailDo.taxReceivableAmount));
                        // Replaces the goods rows with this order's list on every load and
                        // refresh.
                        mDespatchDetailAdapterIn.setData(deliveryDetailDo.storeGoodsList);
                        // The remark is only written when it is non-empty, so an empty remark
                        // leaves the previous text in place.
                        if (deliveryDetailDo.remark != null && deliveryDetailDo.remark.length() > 0) {
                            mark_content.setText(deliveryDetailDo.remark);
                        }
                        GlideUtil.loadRoundedImg(DespatchingDetailActivity.this, addr_img, OssHelper.get().getImageUrl(deliveryDetDo.consigneeImg), 10, -1, -1);
                    }
                });
    }

    @OnClick({R.id.back, R.id.remark, R.id.click_logistics, R.id.to_setting, R.id.tuck_up, R.id.tv_revoke, R.id.edit})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Back and the collapse toggle work before data arrives. Every other action dereferences
        // deliveryDetDo and returns early while it is null.
        if (deliveryDetDo == null && v.getId() != R.id.back && v.getId() != R.id.tuck_up) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.remark:
                try {
                    DespatchDetailRemarkDialog.launch(deliveryDetDo.remark).setOkEventListener(new DespatchDetailRemarkDialog.OkEventListener() {
                                @Override
                                public void event(String remark) {
                                    // Only the remark is set, so updateData copies the consignee
                                    // image and the logistics company and number from the cached
                                    // detail.
                                    Reqparam reqparam = new Reqparam();
                                    reqparam.setRemark(remark);
                                    updateData(reqparam);
                                }
                            }
                    );
                    DespatchDetailRemarkDialog.launch().show(getSupportFragmentManager());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.click_logistics:
                showLogisticsInfoDialog();
                break;
            case R.id.to_setting:
                PrintSelDialog.launch(deliveryDetDo.id).show(getSupportFragmentManager());
                break;
            case R.id.tuck_up:
                // The icon and label swap on each tap. The adapter receives the value before the
                // flip, so the first tap passes false and then sets showed to true.
                if (showed) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_des_detail_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tuck_up.setCompoundDrawables(null, null, drawable, null);
                    tuck_up.setText("全部收起");
                    mDespatchDetailAdapterIn.setShowOrHide(showed);
                    showed = false;
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_des_detail_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tuck_up.setCompoundDrawables(null, null, drawable, null);
                    tuck_up.setText("全部展开");
                    mDespatchDetailAdapterIn.setShowOrHide(showed);
                    showed = true;
                }
                break;
            case R.id.edit:
                // Editing is allowed only while the order is in the CANCELED[0] state; otherwise a
                // toast explains that it was revoked.
                if (deliveryDetDo.canceled.equals(DeliveryDetailDo.CANCELED[0])) {
                    editEvent();
                } else {
                    ToastUtils.show("此单已撤销,不能再编辑");
                }
                break;
            case R.id.tv_revoke:
                // Revoking follows the same state check, so an order already revoked only gets a
                // toast.
                if (deliveryDetDo.canceled.equals(DeliveryDetailDo.CANCELED[0])) {
                    cancelEvent();
                } else {
                    ToastUtils.show("此单已撤销");
                }
                break;
        }
    }

    /**
     * 显示物流信息
     */
    private void showLogisticsInfoDialog() {
        // Opens the dialog prefilled with the cached company id and name, tracking number and
        // consignee image.
        LogisticsInfoDialog logisticsInfoDialog = LogisticsInfoDialog.getInstance(
                deliveryDetDo.logisticsCompanyId
                , deliveryDetDo.logisticsCompanyName
                , deliveryDetDo.logisticsNo
                , deliveryDetDo.consigneeImg);
        // The returned company, number and uploaded image URL fill a Reqparam, and any empty ones
        // fall back to cached values in updateData.
        logisticsInfoDialog.setCallback((logisticsCompanyId, logisticsCompanyName, logisticsNo, uploadConsigneeImgUrl, localConsigneeImgUrl) -> {
            Reqparam reqparam = new Reqparam();
            reqparam.setNum(logisticsNo);
            reqparam.setImgPath(uploadConsigneeImgUrl);
            reqparam.setCom(logisticsCompanyName);
            reqparam.setComId(logisticsCompanyId);
            updateData(reqparam);
        });
        logisticsInfoDialog.show(getSupportFragmentManager(), logisticsInfoDialog.getClass().getSimpleName());
    }

    /**
     * Builds a full update from partial input. A null or empty field in reqparam falls back to the
     * cached value, so an edit from one dialog does not blank the others. The remark is the
     * exception: it is left unset when empty. After the server accepts the update, reqData reloads
     * the page.
     */
    private void updateData(DespatchingDetailActivity.Reqparam reqparam) {
        DeliveryUpdateReq deliveryUpdateReq = new DeliveryUpdateReq();
        // Requires deliveryDetDo to be loaded, which onClick ensures before either dialog can call
        // this.
        deliveryUpdateReq.orderDeliveryId = deliveryDetDo.id;
        if (!TextUtils.isEmpty(reqparam.getRemark())) {
            deliveryUpdateReq.remark = reqparam.getRemark();
        }
        if (!TextUtils.isEmpty(reqparam.getImgPath())) {
            deliveryUpdateReq.consigneeImg = reqparam.getImgPath();
        } else {
            deliveryUpdateReq.consigneeImg = deliveryDetDo.consigneeImg;
        }
        // comId is a boxed Long, so null rather than emptiness selects the cached company id.
        if (reqparam.getComId() != null) {
            deliveryUpdateReq.logisticsCompanyId = reqparam.getComId();
        } else {
            deliveryUpdateReq.logisticsCompanyId = deliveryDetDo.logisticsCompanyId;
        }
        if (!TextUtils.isEmpty(reqparam.getCom())) {
            deliveryUpdateReq.logisticsCompanyName = reqparam.getCom();
        } else {
            deliveryUpdateReq.logisticsCompanyName = deliveryDetDo.logisticsCompanyName;
        }
        if (!TextUtils.isEmpty(reqparam.getNum())) {
            deliveryUpdateReq.logisticsNo = reqparam.getNum();
        } else {
            deliveryUpdateReq.logisticsNo = deliveryDetDo.logisticsNo;
        }
        RetrofitUtils.createOrderService(DeliveryService.class)
                .updateDeliveryBase(deliveryUpdateReq)
                .compose(HttpTransformer.<Boolean>with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        reqData();
                    }
                });
    }

    /**
     * Carries only the fields one dialog changed. A null or empty value means the cached value is
     * kept.
     */
    private class Reqparam {
        private String remark;
        private String num;
        private String imgPath;
        private String com;
        private Long comId;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public Long getComId() {
            return comId;
        }

        public void setComId(Long comId) {
            this.comId = comId;
        }
    }


    /**
     * 带上客户信息跳转到首页
     */
    private void toCreateOrderFragment() {
        // Passes the whole cached customer to MainActivity, and only when it is present.
        if (deliveryDetDo.customer != null) {
            startActivity(new Intent(this, MainActivity.class).putExtra("customerDo", deliveryDetDo.customer));
        }
    }

    /**
     * 去还欠货
     */
    private void toReturnOweGoodsPage() {
        // Assumes the cached customer is non-null and sends only its id.
        startActivity(new Intent(this, EditSaleOrderActivity.class).putExtra("customerId", deliveryDetDo.customer.id));
    }

    /**
     * 去退货
     */
    private void toReturnGoodsPage() {
        // Like toReturnOweGoodsPage, this needs a non-null customer and passes its id.
        startActivity(new Intent(this, EditReturnOrderActivity.class).putExtra("customerId", deliveryDetDo.customer.id));
    }

    /**
     * 撤销单子
     */
    private void cancelEvent() {
        // When the confirm callback runs, the cancel request is sent for the id from the launching
        // intent.
        CancelDialog.getInstance().setOnSelCallBackListener(new CancelDialog.SelCallBackListener() {
            @Override
            public void callBack() {
                RetrofitUtils.createOrderService(DeliveryService.class).deliveryCanceledDelivery(getIntent().getLongExtra("orderDeliveryId", -1))
                        .compose(HttpTransformer.<String>with(DespatchingDetailActivity.this, false))
                        .as(DisposeUtils.autoDispose(DespatchingDetailActivity.this))
                        .subscribe(new HttpSubscriber<String>(DespatchingDetailActivity.this) {
                            @Override
                            public void onNext(String s) {
                                // The cached state is marked canceled before finish closes the
                                // screen.
                                deliveryDetDo.canceled = DeliveryDetailDo.CANCELED[1];
                                ToastUtils.show("撤销成功");
                                finish();
                            }
                        });


            }
        });
        CancelDialog.getInstance().show(getFragmentManager());

    }

    /**
     * 编辑单子
     */
    private void editEvent() {
        // Opens the delivery editor and hands it the cached detail object.
        DirectDeliveryActivity.launchActivity(this, deliveryDetDo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
