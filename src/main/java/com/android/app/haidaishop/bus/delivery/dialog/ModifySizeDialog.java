/*
 * Changes the size of a goods item by moving stock between its SKUs. getViewModel loads the SKU
 * sizes for the goods id into the adapter. The base binding's enable flag starts false and then
 * follows the adapter's selection. After a successful createStockOrder, the dialog shows a toast,
 * passes the selection to the callback and adds each selected size's stock change to the SKU lists
 * cached in the activity-scoped DirectDeliveryVModel. That update runs on an io thread, and then
 * the dialog closes. While the dialog is between onResume and onStop, shaking the device opens the
 * help center.
 */
package com.android.app.haidaishop.bus.delivery.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.delivery.adapter.ModifySizeSkuAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSkuNodeBean;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.mvvm.viewmodel.DirectDeliveryVModel;
import com.android.app.haidaishop.mvvm.viewmodel.ModifySizeVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.DirectDeliveryViewModelFactory;
import com.android.app.haidaishop.service.data.OrderGoodsSize;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.utils.sensor.ShakeListener;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifySizeDialog extends SimpleDialogFragment {
    private long mGoodsId;
    private ModifySizeSkuAdapter mAdapter;
    private ModifySizeVModel mViewModel;

    /**
     * Receives the confirmed selection after a successful change.
     */
    private Action1<SparseArray<OrderGoodsSize>> action;

    /**
     * Activity-scoped, so it is the same instance the delivery screens use, holding their cached
     * SKU lists; updateLocalAllSkuNodeData edits those lists.
     */
    private DirectDeliveryVModel mParentVModel;

    private ShakeListener mShakeListener;//晃动监听

    public static ModifySizeDialog getInstance(long goodsId) {
        ModifySizeDialog dialog = new ModifySizeDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("goods_id", goodsId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // 0 when the argument is missing; getViewModel still requests SKUs with it.
            mGoodsId = getArguments().getLong("goods_id", 0);
        }

        mAdapter = new ModifySizeSkuAdapter();

        mParentVModel = new ViewModelProvider(requireActivity(), null).get(DirectDeliveryVModel.class);

        //晃动
        mShakeListener = new ShakeListener(getActivity());
        // Listening stops first so repeated shakes don't open the help center again. It resumes
        // after 2000 ms if the dialog is still resumed; otherwise onResume starts it again.
        mShakeListener.setOnShakeListener(() -> {
            mShakeListener.stop();

            FlutterUtils.startHelpCenter(requireContext(), 802 ,UserUtils.getCurrStoreId());

            new Handler().postDelayed(() -> {
                if (isResumed()) mShakeListener.start();
            } , 2000);//两秒之后再次开启监听

        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Listening runs only from onResume until onStop, so shakes are ignored once the dialog is
        // stopped.
        if (mShakeListener != null) {
            mShakeListener.start();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
        super.onStop();
    }


    @Override
    public String getDialogTitle() {
        return "改码";
    }


    @Override
    public boolean showDividingLine() {
        return false;
    }

    @Override
    public void actionConfirm() {
        // On success the steps run in this order: toast, callback with the selection, local stock
        // update, dismiss. The update is bound to the activity, so it keeps running after the
        // dialog closes.
        mViewModel.createStockOrder(mAdapter.getSelectedItem(),requestSuccess->{
            ToastUtils.show("修改成功！");

            if (action != null){
                action.call(mAdapter.getSelectedItem());
            }
            updateLocalAllSkuNodeData();
            this.dismiss();
        });
    }

    @Override
    protected boolean moveTheDialogUpAsYouType() {
        return true;
    }

    @Override
    public String buttonText() {
        return "确定改码";
    }

    @Override
    protected View getContentView() {
        View root = View.inflate(getContext(), R.layout.dialog_modify_size, null);
        RecyclerView rvGoodsSku = root.findViewById(R.id.rv_goods_sku);
        rvGoodsSku.setAdapter(mAdapter);
        rvGoodsSku.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the last item gets a 30-pixel bottom gap, in raw pixels rather than dp.
                if (parent.getChildAdapterPosition(view) == mAdapter.getData().size() - 1){
                    outRect.bottom = 30;
                }
            }
        });

        // The flag starts false and after that follows only the adapter's selection listener.
        parentBinding.setEnable(false);
        mAdapter.setOnSkuSelectedListener(isSelected -> parentBinding.setEnable(isSelected));
        return root;
    }

    @Override
    public SimpleViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this, new DirectDeliveryViewModelFactory(new DirectDeliveryRepository()))
                .get(ModifySizeVModel.class);

        // Loads the sizes for mGoodsId; each emitted list replaces the adapter data.
        mViewModel.getGoodsSku(mGoodsId);

        mViewModel.goodsSizeListData.observe(this, goodsSizeListData -> {
            mAdapter.setNewInstance(goodsSizeListData);
        });

        return mViewModel;
    }

    public void setCallback(Action1<SparseArray<OrderGoodsSize>> action){
        this.action = action;
    }

    /**
     * 更新本地所有的发货单的sku列表
     */
    private void updateLocalAllSkuNodeData(){
        // Expects at least two selected entries: keyAt(0) and keyAt(1) take the first two in
        // ascending SparseArray key order, and the map is keyed by their SKU ids.
        Map<Long, List<BaseNode>> skuNodeMap = mParentVModel.getSkuNodeMap();
        SparseArray<OrderGoodsSize> selectedItem = mAdapter.getSelectedItem();
        OrderGoodsSize firstSize = selectedItem.get(selectedItem.keyAt(0));
        OrderGoodsSize secondSize = selectedItem.get(selectedItem.keyAt(1));
        Map<Long, OrderGoodsSize> changedMap = new HashMap<Long, OrderGoodsSize>() {{
            put(firstSize.data.skuId, firstSize);
            put(secondSize.data.skuId, secondSize);
        }};
        // The first entry's goods id decides which cached lists get updated.
        long goodsId = firstSize.data.goodsId;

        // Copies the map's values into an ArrayList on the io thread and emits each cached list.
        // Lists with fewer than two nodes are skipped because updateSkuData reads index 1. Errors
        // are only printed.
        Observable.just(skuNodeMap.values())
                .subscribeOn(Schedulers.io())
                .map(ArrayList::new)
                .flatMap(Observable::fromIterable)
                .filter(list -> list.size() > 1)
                .doOnNext(list -> updateSkuData(list, changedMap, goodsId))
                .as(DisposeUtils.autoDispose(requireActivity()))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * 更新数据
     * @param items     原数据
     * @param changedMap    修改改变后的数据
     * @param goodsId   界面所修改的商品id
     */
    private void updateSkuData(final List<BaseNode> items, final Map<Long, OrderGoodsSize> changedMap, final long goodsId){
        // The node at index 1 decides whether the list belongs to the edited goods, and every node
        // is cast to DeliveryGoodsSkuNodeBean.
        DeliveryGoodsSkuNodeBean secondNode = (DeliveryGoodsSkuNodeBean) items.get(1);
        if (secondNode.orderGoodsSize.data.goodsId != goodsId){return;}

        for (BaseNode node : items) {
            DeliveryGoodsSkuNodeBean childNode = (DeliveryGoodsSkuNodeBean) node;
            OrderGoodsSize fresh = changedMap.get(childNode.orderGoodsSize.data.skuId);
            if (fresh == null){continue;}
            // modifySizeNum is added to the cached stock: stock 5 with -2 becomes 3, and with +2
            // becomes 7. Nodes are changed in place, off the main thread.
            childNode.orderGoodsSize.data.storeGoodsSkuStockDo.stockNum += fresh.data.modifySizeNum;
        }
    }

}
