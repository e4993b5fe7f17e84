/*
 * Shows one goods item's header and SKU list so the user can set how many pieces to ship, then
 * reports the new total back to the caller. Arguments are read in onCreateView, which also creates
 * the adapter and an activity-scoped DirectDeliveryVModel that caches SKU lists by order-goods id.
 * getViewModel loads the SKU list from that cache when present, or requests it otherwise, and
 * every loaded list is written back to the cache. Each quantity change from the adapter updates
 * deliveryNum and the header at once. Confirming passes the total to the callback and stores the
 * edited list in the cache.
 */
package com.android.app.haidaishop.bus.delivery.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.delivery.adapter.OweGoodsAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.provider.DeliveryGoodsSkuProvider;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.databinding.DialogChooseDeliveryGoodsBinding;
import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.mvvm.viewmodel.ChooseDeliveryGoodsVModel;
import com.android.app.haidaishop.mvvm.viewmodel.DirectDeliveryVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.DirectDeliveryViewModelFactory;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.utils.action.Action1;

/**
 * Use the {@link ChooseGoodsDialog#getInstance} factory method to
 * create an instance of this fragment.
 */
public class ChooseGoodsDialog extends SimpleDialogFragment {
    private DialogChooseDeliveryGoodsBinding mBinding;
    private OweGoodsAdapter mAdapter;
    private GoodsInfoNodeBean mGoodsInfoNodeBean;
    /**
     * Key for the shared SKU cache; 0, the value when the argument is absent, makes getViewModel
     * skip loading SKUs.
     */
    private long mOrderSaleGoodsId;
    /**
     * Falls back to -1 when the argument is missing and is passed as-is to getGoodsSkuNodes.
     */
    private long mOrderDeliveryId;//发货单货品id;
    private Action1<Integer> mAction;

    /**
     * Scoped to the host activity, so it outlives this dialog and holds the per-goods SKU cache
     * that requestGoodsSku reads and actionConfirm writes.
     */
    private DirectDeliveryVModel mDeliveryVModel;//viewModel

    /**
     * Arguments go into the fragment bundle so they survive recreation; onCreateView reads them
     * back under the same keys.
     */
    public static ChooseGoodsDialog getInstance(GoodsInfoNodeBean infoNodeBean, long orderSaleGoodsId, long orderDeliveryId) {
        ChooseGoodsDialog dialog = new ChooseGoodsDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods_info", infoNodeBean);
        bundle.putLong("order_sale_goods_id", orderSaleGoodsId);
        bundle.putLong("order_delivery_detail", orderDeliveryId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mGoodsInfoNodeBean = getArguments().getParcelable("goods_info");
            mOrderSaleGoodsId = getArguments().getLong("order_sale_goods_id");
            mOrderDeliveryId = getArguments().getLong("order_delivery_detail", -1);
        }

        // The adapter reports each quantity change through deliveryChangeAction, which keeps the
        // header's delivery count in step with the list.
        mAdapter = new OweGoodsAdapter(deliveryChangeAction());

        // Because the provider is the activity, other screens of the same activity get this same
        // instance and its cache.
        mDeliveryVModel = new ViewModelProvider(requireActivity(), new DirectDeliveryViewModelFactory(new DirectDeliveryRepository()))
                .get(DirectDeliveryVModel.class);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getDialogTitle() {
        return "";
    }

    @Override
    public boolean showDividingLine() {
        return false;
    }

    @Override
    public void actionConfirm() {
        // Reports the edited count, then stores the adapter's current list under
        // mOrderSaleGoodsId, replacing the cached copy so reopening the dialog shows these edits;
        // with no callback set, nothing is saved.
        if (mAction != null){
            mAction.call(mGoodsInfoNodeBean.deliveryNum);

            if (mDeliveryVModel != null) {
                mDeliveryVModel.saveSkuNode(mOrderSaleGoodsId, mAdapter.getData());
            }
        }
    }

    @Override
    public String buttonText() {
        return "选好了";
    }

    @Override
    protected View getContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_choose_delivery_goods, null, false);

        // Without goods info the header stays unbound and the list gets no adapter.
        if (mGoodsInfoNodeBean != null) {
            mBinding.setGoodsImg(mGoodsInfoNodeBean.goodsImg);

            mBinding.setGoodsInfo(mGoodsInfoNodeBean.goodsNameAndSerial);
            mBinding.setStockNum(mGoodsInfoNodeBean.stockNum);
            mBinding.setDeliveryNum(mGoodsInfoNodeBean.deliveryNum);
            mBinding.setShortageNum(mGoodsInfoNodeBean.shortageNum);

            mBinding.rvGoodsSku.setAdapter(mAdapter);
            mBinding.rvGoodsSku.setHasFixedSize(true);

            mBinding.ivGoodsImg.setOnClickListener(view -> {
                ImagePagerViewActivity.start(requireActivity(), view, mGoodsInfoNodeBean.goodsId);
            });
        }

        return mBinding.getRoot();
    }


    @Override
    public SimpleViewModel getViewModel() {
        // Scoped to this dialog rather than the activity, so its loading state goes away with the
        // dialog.
        ChooseDeliveryGoodsVModel vModel = new ViewModelProvider(this, new DirectDeliveryViewModelFactory(new DirectDeliveryRepository()))
                .get(ChooseDeliveryGoodsVModel.class);
        // Loading needs both a nonzero order-goods id and goods info; otherwise the list stays
        // empty.
        if (mOrderSaleGoodsId != 0 && mGoodsInfoNodeBean != null) {
            requestGoodsSku(vModel);
        }

        return vModel;
    }

    public void setDeliveryNumCallback(Action1<Integer> action) {
        mAction = action;
    }

    /**
     * 获取商品sku数据，从接口获取或者复制已有数据
     */
    private void requestGoodsSku(ChooseDeliveryGoodsVModel vModel) {

        //先从本地缓存中取,缓存中没有，再去原商品集合里面取
        if (mDeliveryVModel != null && mDeliveryVModel.getSkuNode(mOrderSaleGoodsId) != null) {
            // Cache hit: the stored nodes are copied instead of requested again.
            vModel.copySkuNodes(mDeliveryVModel.getSkuNode(mOrderSaleGoodsId));
        } else if (mDeliveryVModel != null) {
            // Cache miss: the flag is true when the whole shortage is already set to ship, e.g.
            // shortage 5 with delivery 5, and false for shortage 5 with delivery 3.
            vModel.getGoodsSkuNodes(mOrderSaleGoodsId, mGoodsInfoNodeBean.shortageNum == mGoodsInfoNodeBean.deliveryNum,
                    mDeliveryVModel.detailGoodsSkuNodeMap, mOrderDeliveryId);
        }

        vModel.skuNodeList.observe(this, skuNodeList -> {
            //保存获取到的数据到缓存，下次直接从缓存中取，不再请求服务器数据
            if (mDeliveryVModel != null) {
                mDeliveryVModel.saveSkuNode(mOrderSaleGoodsId, skuNodeList);
            }

        });

        // Only copyNodeList fills the adapter; skuNodeList feeds the cache alone.
        vModel.copyNodeList.observe(this, skuNodes -> {
            mAdapter.setNewInstance(skuNodes);
        });

    }

    private DeliveryGoodsSkuProvider.OnSkuClickListener deliveryChangeAction(){
        return (position, delta) -> {
            // delta is added as given: deliveryNum 4 with delta -1 becomes 3, and the header is
            // rebound to show it.
            mGoodsInfoNodeBean.deliveryNum += delta;
            mBinding.setDeliveryNum(mGoodsInfoNodeBean.deliveryNum);
        };
    }

    private SpannableString changeDeliveryTextStyle(int deliveryNum) {
        // For shortage 5 and delivery 3 this builds 合计欠5/发3 before styling.
        String deliveryText = "合计欠" + mGoodsInfoNodeBean.shortageNum + "/发" + deliveryNum;
        return TextViewUtils.changeDeliveryTextStyle(deliveryText);
    }

}
