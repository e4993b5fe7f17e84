/*
 * Shows one customer's delivery details above the goods chosen for delivery to that customer, and
 * lets the user edit both. onCreateView reads the customer id and the activity-scoped
 * DirectDeliveryVModel. init then looks up that customer's goods tree and CreateDeliveryReq in the
 * view model's maps, builds the adapter and a header holding address, logistics, date and remark,
 * and loads the tree collapsed. Header dialogs write straight into the shared request and refresh
 * the matching header field. A delivery count change or a sale order deletion walks up the tree
 * through updateParentDeliveryNum, refreshing each level and publishing a ShopCarEvent through the
 * view model at the top.
 */
package com.android.app.haidaishop.bus.delivery.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.delivery.adapter.OweGoodsAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.BaseDeliveryNode;
import com.android.app.haidaishop.bus.delivery.adapter.bean.BaseSelectedNode;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSummaryNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.ShopCarEvent;
import com.android.app.haidaishop.bus.delivery.dialog.ChooseGoodsDialog;
import com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.LogisticsAddressDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.databinding.FragmentCustomerDeliveryInfoBinding;
import com.android.app.haidaishop.databinding.IncludeDeliveryLogisticsInfoBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.viewmodel.DirectDeliveryVModel;
import com.android.app.haidaishop.service.req.CreateDeliveryReq;
import com.android.app.haidaishop.utils.DateUtils;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description：收货地址、物流公司等当前客户配送信息
 */
public class CustomerDeliveryInfoFragment extends MvvmFragment implements OnItemChildClickListener, OnItemClickListener {

    /**
     * Holds the fragment's layout views; init only uses its rvContainer list.
     */
    @DataBind
    FragmentCustomerDeliveryInfoBinding binding;
    /**
     * Created in addLogisticsInfoHead, so the set* helpers below can only run once init has got
     * that far.
     */
    private IncludeDeliveryLogisticsInfoBinding mLogisticsInfoBinding;
    private DirectDeliveryVModel mParentVModel;
    private long mCustomerId;
    /**
     * The same object stored in the view model's createDeliveryReqMap; header dialogs change its
     * fields in place, so anyone reading the map sees the edits.
     */
    private CreateDeliveryReq mCreateDeliveryReq;
    private OweGoodsAdapter mAdapter;
    /**
     * Reused across updates: fields are filled while walking up the tree, the event is published
     * at the top level, and then it is reset.
     */
    private final ShopCarEvent mShopCarEvent = new ShopCarEvent();
    /**
     * Passed as the payload to notifyItemChanged, naming the delivery count and expansion state as
     * the parts to rebind.
     */
    private final List<Integer> mPayloads = new ArrayList<>();

    /**
     * The id goes into the arguments so a recreated fragment can read it back in onCreateView.
     */
    public static CustomerDeliveryInfoFragment getInstance(long customerId) {
        CustomerDeliveryInfoFragment fragment = new CustomerDeliveryInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("customerId", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments, or without the key, mCustomerId stays 0.
            mCustomerId = getArguments().getLong("customerId", 0);
        }
        // Scoped to the activity, so this fragment uses the same view model instance as the host
        // activity and its other fragments.
        mParentVModel = new ViewModelProvider(requireActivity(), null).get(DirectDeliveryVModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_customer_delivery_info;
    }

    @Override
    protected void init() {
        // Each early return below leaves mAdapter and the header binding null, and no list is
        // shown.
        if (mParentVModel == null) return;
        mPayloads.add(OweGoodsAdapter.UPDATE_DELIVERY_NUM);
        mPayloads.add(OweGoodsAdapter.UPDATE_EXPANSION_STATUS);
        BaseNode data = mParentVModel.customerSelectedGoodsMap.get(mCustomerId);
        mCreateDeliveryReq = mParentVModel.createDeliveryReqMap.get(mCustomerId);
        // Both lookups use the customer id; if either entry is missing the page stays empty.
        if (data == null || mCreateDeliveryReq == null) return;
        List<BaseNode> children = data.getChildNode();
        if (children == null) return;
        // The adapter must exist before addLogisticsInfoHead, which adds its header to it.
        mAdapter = new OweGoodsAdapter(true);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        addLogisticsInfoHead();
        binding.rvContainer.setAdapter(mAdapter);
        // The tree is added to the adapter later and asynchronously, once every node is collapsed.
        initShowOffData(data);
    }

    /**
     * 初始化展示数据，默认折叠状态
     *
     * @param data 父类首层数据
     */
    private void initShowOffData(BaseNode data) {
        // flex is the summary node's "all expanded" flag; it is cleared to match the collapsed
        // children.
        if (data instanceof DeliveryGoodsSummaryNodeBean) ((DeliveryGoodsSummaryNodeBean) data).flex = false;
        // Collapses the second level (goods) and third level (sale orders) on an io thread, then
        // adds the root on the main thread only on completion. Example: two goods with three
        // orders each give 2 + 6 setExpanded(false) calls, then one addData. Subscription ends
        // with this fragment's lifecycle through autoDispose. On error the trace is printed and
        // addData never runs.
        Observable.fromIterable(data.getChildNode())
                .subscribeOn(Schedulers.io())
                // 这里开始进二层循环
                .map(o -> (BaseSelectedNode) o)
                // 设置默认折叠
                .doOnNext(goodsInfoNodeBean -> goodsInfoNodeBean.setExpanded(false))
                // 获取3层的数据
                .flatMap(goodsInfoNodeBean -> Observable.fromIterable(goodsInfoNodeBean.children))
                .map(o -> (BaseSelectedNode) o)
                // 设置默认折叠
                .doOnNext(saleOrderInfoNodeBean -> saleOrderInfoNodeBean.setExpanded(false))
                // 全部折叠后在主线程添加数据
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mAdapter.addData(data))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Positions here index the adapter's data without headers, which is why the notifyItemChanged
     * calls below add getHeaderLayoutCount to reach the RecyclerView row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 多次点击
        if (SystemUtility.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.tv_expansion) {
            // 空心框点击
            expandOrCollapseGoodsChildren(position);
        } else if (id == R.id.tv_delivery_num) {
            // 出货选择
            showChooseGoodsDialog(position);
        } else if (id == R.id.iv_delete) {
            // 销售单 item 删除
            deleteSaleOrderItem(position);
        } else if (id == R.id.tv_all_expansion) {
            // 展开或折叠所有
            expandOrCollapseAllGoodsChildren(position);
        } else if (id == R.id.iv_goods_img) {
            // The cast relies on the image view appearing only on goods rows.
            ImagePagerViewActivity.start(requireActivity(), view, ((GoodsInfoNodeBean) mAdapter.getItem(position)).goodsId);
        }
    }

    /**
     * A whole-row click toggles a goods row or opens the count dialog for a sale order row; other
     * rows are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 多次点击
        if (SystemUtility.isFastClick()) return;
        BaseNode data = mAdapter.getItem(position);
        if (data instanceof GoodsInfoNodeBean) {
            // 空心框点击
            expandOrCollapseGoodsChildren(position);
        } else if (data instanceof SaleOrderInfoNodeBean) {
            // 出货选择
            showChooseGoodsDialog(position);
        }
    }

    /**
     * 展开或折叠
     *
     * @param position adapter position
     */
    private void expandOrCollapseGoodsChildren(int position) {
        // 自身折叠或展开，自动更新内部展开标记
        mAdapter.expandOrCollapseGoodsChildren(position);
        // 根据子类展开状态决定是否展开父类
        int parentNodePosition = mAdapter.findParentNode(position);
        // No parent in the list means there is no summary to resync.
        if (parentNodePosition == -1) return;
        DeliveryGoodsSummaryNodeBean parentNode = (DeliveryGoodsSummaryNodeBean) mAdapter.getItem(parentNodePosition);
        // After the toggle, flex ends up true if any goods child is expanded and false only when
        // all are collapsed. Example: collapsing the only expanded one of three goods makes flex
        // false.
        parentNode.flex = false;
        for (BaseNode child : parentNode.getChildNode()) {
            BaseExpandNode goodsChild = (BaseExpandNode) child;
            if (goodsChild.isExpanded()) {
                parentNode.flex = true;
                break;
            }
        }
        // Refreshes only the summary row so its expand-all control matches the new flag.
        mAdapter.notifyItemChanged(parentNodePosition + mAdapter.getHeaderLayoutCount(), mPayloads);
    }

    /**
     * 展开或折叠所有商品
     *
     * @param position adapter position
     */
    private void expandOrCollapseAllGoodsChildren(int position) {
        // 切换汇总项的展开标记
        DeliveryGoodsSummaryNodeBean parentNode = (DeliveryGoodsSummaryNodeBean) mAdapter.getItem(position);
        // Flips the flag and then brings each child in line with it. Example: flex becomes true
        // with children [expanded, collapsed, collapsed], so only the second and third are
        // toggled.
        parentNode.flex = !parentNode.flex;
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount(), mPayloads);
        for (BaseNode child : parentNode.getChildNode()) {
            BaseExpandNode goodsChild = (BaseExpandNode) child;
            // 找到展开的子类折叠或者为展开的子类展开，有多种组合情况
            if (parentNode.flex && !goodsChild.isExpanded() || (!parentNode.flex && goodsChild.isExpanded())) {
                // The position is looked up per child because each expansion inserts rows and
                // shifts the positions of later children.
                mAdapter.expandOrCollapseGoodsChildren(mAdapter.getItemPosition(child));
            }
        }
    }

    private void addLogisticsInfoHead() {
        // Inflated with no parent and not attached, because the adapter takes it as a header view.
        mLogisticsInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.include_delivery_logistics_info, null, false);
        mLogisticsInfoBinding.setHandle(new ClickHandle());
        // Fills all four header fields from the current request before the header is shown.
        setAddress();
        setLogisticsInfo();
        setCustomerTime();
        setRemark();
        mAdapter.addHeaderView(mLogisticsInfoBinding.getRoot());
    }

    /**
     * 选择出货数量
     *
     * @param position adapter position
     */
    private void showChooseGoodsDialog(int position) {
        // Precondition: position is a sale order row whose parent is a goods row.
        SaleOrderInfoNodeBean baseNode = (SaleOrderInfoNodeBean) mAdapter.getItem(position);
        int parentNodePosition = mAdapter.findParentNode(position);
        // 正常情况不可能出现 -1
        if (parentNodePosition == -1) return;
        // The dialog gets a clone of the parent goods node rather than the listed one. The clone
        // carries this sale order's delivery and shortage counts and has its child lists cleared.
        GoodsInfoNodeBean goodsInfoNodeBean = (GoodsInfoNodeBean) ((GoodsInfoNodeBean) mAdapter.getItem(parentNodePosition)).clone();
        goodsInfoNodeBean.deliveryNum = baseNode.deliveryNum;
        goodsInfoNodeBean.shortageNum = baseNode.shortageNum;
        goodsInfoNodeBean.selected = true;
        goodsInfoNodeBean.children = null;
        goodsInfoNodeBean.selectedChildren = null;
        ChooseGoodsDialog dialog = ChooseGoodsDialog.getInstance(goodsInfoNodeBean, baseNode.orderSaleGoodsId, mParentVModel.orderDeliveryId);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
        // The callback gives the new absolute count, and only the difference is pushed up the
        // tree. Example: going from 5 to 8 passes +3. baseNode.deliveryNum is read when the
        // callback fires.
        dialog.setDeliveryNumCallback(deliveryNum -> {
            updateParentDeliveryNum(position, deliveryNum.intValue() - baseNode.deliveryNum);
            dialog.dismiss();
        });
    }

    /**
     * 被子类调用的方法，更新订单销售单位的出货数量
     *
     * @param position adapter position
     * @param value    子类变化的值
     */
    private void updateParentDeliveryNum(int position, int value) {
        // The first call receives the changed row itself, and each recursive call receives its
        // parent.
        BaseDeliveryNode parentNode = (BaseDeliveryNode) mAdapter.getItem(position);
        // This node's stored count plus the change. It is used only for the zero check and the
        // event, and is not written back here. Example: deleting an order of 5 gives value -5 and
        // deliveryNum 0.
        int deliveryNum = parentNode.deliveryNum + value;
        // 对象已经直接改变了，这里刷新界面
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount(), mPayloads);
        // 发布消息
        // 纯粹的子类调用时，父类不设置数据到 mShopCarEvent，父类先更新子类，之后父类的父类又更新父类
        // 直到更新到有销售单id的销售单单位的时候，给 mShopCarEvent 设置数据，再更新订单的父类的界面
        if (parentNode instanceof GoodsInfoNodeBean) {
            // Goods level contributes only the goods id; the summary level adds nothing to the
            // event.
            mShopCarEvent.goodsId = ((GoodsInfoNodeBean) parentNode).goodsId;
        } else if (parentNode instanceof SaleOrderInfoNodeBean) {
            SaleOrderInfoNodeBean saleOrderInfoNodeBean = (SaleOrderInfoNodeBean) parentNode;
            // Only the sale order level carries the count and order ids.
            mShopCarEvent.deliveryNum = deliveryNum;
            mShopCarEvent.orderSaleId = saleOrderInfoNodeBean.orderSaleId;
            mShopCarEvent.orderSaleGoodsId = saleOrderInfoNodeBean.orderSaleGoodsId;
            mShopCarEvent.customerId = saleOrderInfoNodeBean.customerId;
        }
        // Recursion climbs from sale order to goods to summary; the summary has no parent, so it
        // ends the walk.
        int parentNodePosition = mAdapter.findParentNode(parentNode);
        // 获取不到上级说明此纯粹的子类是第一层
        if (parentNodePosition == -1) {
            // The event is published once, from the top level, after all levels below have added
            // their fields. The event is then reset for the next change.
            mParentVModel.shopCarEventObserver.setValue(mShopCarEvent);
            mShopCarEvent.resetData();
            // Here deliveryNum is the summary's total after the change, so zero means this
            // customer has nothing left to deliver.
            if (deliveryNum == 0) {
                // 当前用户下没有有数量的，移除掉界面
                removeCustomerPager();
            }
            return;
        }
        // 更新父类和父类的父类，如果变化值为出货数量为0则移除当前界面，父类和父类的父类都移除内部的数据，
        // 利用变化值更新父类。
        if (deliveryNum == 0) {
            // A node whose count reaches zero is removed from its parent's children before the
            // same change moves one level up. Example: deleting the only order, 5 pieces of a
            // goods totalling 5, removes the order and then the goods.
            mAdapter.innerNodeRemoveData(mAdapter.getItem(parentNodePosition), parentNode);
        }
        updateParentDeliveryNum(parentNodePosition, value);
    }

    /**
     * 用户的销售单都为0
     */
    private void removeCustomerPager() {
        // Only acts when this fragment is hosted inside a ShopCarFragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ShopCarFragment) {
            ((ShopCarFragment) parentFragment).removeCustomerPager();
        }
    }

    /**
     * 删除此 position 的销售单单位
     *
     * @param position adapter position
     */
    private void deleteSaleOrderItem(int position) {
        // Deletion always goes through a confirmation dialog first.
        showDeleteConfirmDialog(position);
    }

    private void showDeleteConfirmDialog(int position) {
        new ConfirmDialog.Builder(requireContext())
                .setTitle("提示")
                .setContent("确定删除该销售单吗？", R.color.color_333333)
                .setPositiveButton("删除", R.color.color_FF3715)
                .setOnPositiveListener(dialog -> {
                    // Uses the position captured when the dialog was opened.
                    realDeleteSaleOrderItem(position);
                    dialog.dismiss();
                }).create().show();
    }

    /**
     * 删除销售单数据项
     *
     * @param position adapter position
     */
    private void realDeleteSaleOrderItem(int position) {
        // 统一处理，调用到最上层做数据更新
        updateParentDeliveryNum(position, ((SaleOrderInfoNodeBean) mAdapter.getItem(position)).deliveryNum * -1);
    }

    /**
     * Attached to the header binding through setHandle. Each public method opens a dialog, writes
     * the result into mCreateDeliveryReq and refreshes one header field.
     */
    public class ClickHandle {
        public void actionAddress() {
            LogisticsAddressDialog dialog = LogisticsAddressDialog.newInstance(mCustomerId);
            dialog.setOnAddressSelectListener(address -> {
                if (address != null) {
                    // Province, city, district and detail are joined with no separators; empty
                    // parts are skipped through getText.
                    mCreateDeliveryReq.customerAddress = getText(address.province) + getText(address.city) + getText(address.district) + getText(address.address);
                    mCreateDeliveryReq.addressId = address.id;
                    setAddress();
                }
            });
            dialog.setOnDeleteAddressListener(addressId -> {
                // Clears the shown address only when the deleted address is the one currently
                // selected; addressId itself is left as it is.
                if (mCreateDeliveryReq.addressId.longValue() == addressId) {
                    mCreateDeliveryReq.customerAddress = "";
                    setAddress();
                }
            });
            dialog.show(getChildFragmentManager());
        }

        /**
         * Returns "" for null or empty input, so the join in actionAddress never contains the text
         * "null".
         */
        private String getText(String str) {
            return TextUtils.isEmpty(str) ? "" : str;
        }

        public void actionLogisticsInfo() {
            // The dialog is prefilled with the request's current logistics values.
            LogisticsInfoDialog ld = LogisticsInfoDialog.getInstance(mCreateDeliveryReq.logisticsCompanyId, mCreateDeliveryReq.logisticsCompanyName, mCreateDeliveryReq.logisticsNo, mCreateDeliveryReq.consigneeImg);
            ld.show(getChildFragmentManager(), ld.getClass().getSimpleName());
            ld.setCallback((logisticsCompanyId, logisticsCompanyName, logisticsNo, uploadConsigneeImgUrl, localConsigneeImgUrl) -> {
                mCreateDeliveryReq.logisticsCompanyId = logisticsCompanyId;
                mCreateDeliveryReq.logisticsCompanyName = logisticsCompanyName;
                mCreateDeliveryReq.logisticsNo = logisticsNo;
                // Both the uploaded and the local image URL are stored; the header shows the local
                // one.
                mCreateDeliveryReq.consigneeImg = uploadConsigneeImgUrl;
                mCreateDeliveryReq.localConsigneeImg = localConsigneeImgUrl;
                setLogisticsInfo();
            });
        }

        public void actionDate() {
            // 已有出货单id时不可修改日期
            if (mParentVModel.orderDeliveryId != 0) return;
            // The dialog is cached in the view model, so it is built and configured only on first
            // use and keeps its state between openings.
            DateSelDialog dialog = mParentVModel.selDialog;
            if (dialog == null) {
                dialog = new DateSelDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is750", true);
                dialog.setArguments(bundle);
                mParentVModel.selDialog = dialog;
                dialog.setDisabled(true);
                dialog.setSelectToday(true);
                dialog.setSingleSel(true);
            } else if (!TextUtils.isEmpty(mCreateDeliveryReq.customizeTime)) {
                // customizeTime holds "date time"; its first token is the date, used as both ends
                // of the single-day selection.
                String time = mCreateDeliveryReq.customizeTime.split(" ")[0];
                dialog.selectDate(time, time);
            } else {
                // 显示时默认赋值为当天
                dialog.setSelectToday(true);
            }
            // The listener is attached on every opening so the result lands in this fragment's
            // request.
            dialog.setOnSelectSingleListener(selectSingleListener());
            dialog.show(getChildFragmentManager());
        }

        private DateSelDialog.OnSelectSingleListener selectSingleListener() {
            return date -> {
                // Stored with a midnight time part; the header shows only the date.
                mCreateDeliveryReq.customizeTime = date + " 00:00:00";
                setCustomerTime();
            };
        }

        public void actionRemark() {
            // A null remark is shown in the dialog as an empty string.
            RemarkDialog dialog = RemarkDialog.newInstance(mCreateDeliveryReq.remark == null ? "" : mCreateDeliveryReq.remark);
            dialog.setOnSubmitListener(remark -> {
                mCreateDeliveryReq.remark = remark;
                setRemark();
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager());
        }
    }

    private void setRemark() {
        // Shows the placeholder "请输入" while no remark is set.
        mLogisticsInfoBinding.setRemark(TextUtils.isEmpty(mCreateDeliveryReq.remark) ? "请输入" : mCreateDeliveryReq.remark);
    }

    private void setCustomerTime() {
        // With no chosen time, the current time formatted by stampToDateSecond is shown; either
        // way only the text before the first space appears.
        String date = TextUtils.isEmpty(mCreateDeliveryReq.customizeTime) ? DateUtils.stampToDateSecond(DateUtils.getCurrentTime()) : mCreateDeliveryReq.customizeTime;
        mLogisticsInfoBinding.setCustomerTime(date.split(" ")[0]);
    }

    private void setAddress() {
        mLogisticsInfoBinding.setAddress(TextUtils.isEmpty(mCreateDeliveryReq.customerAddress) ? "请选择" : mCreateDeliveryReq.customerAddress);
    }

    private void setLogisticsInfo() {
        // Company name and tracking number are joined with no separator; the placeholder "请录入"
        // appears only when both are empty.
        String info = "";
        if (!TextUtils.isEmpty(mCreateDeliveryReq.logisticsCompanyName)) info += mCreateDeliveryReq.logisticsCompanyName;
        if (!TextUtils.isEmpty(mCreateDeliveryReq.logisticsNo)) info += mCreateDeliveryReq.logisticsNo;
        mLogisticsInfoBinding.setCompanyAndLogisticsNo(TextUtils.isEmpty(info) ? "请录入" : info);
        // The header shows the local image path, not the uploaded URL.
        mLogisticsInfoBinding.setConsigneeImg(mCreateDeliveryReq.localConsigneeImg);
    }
}
