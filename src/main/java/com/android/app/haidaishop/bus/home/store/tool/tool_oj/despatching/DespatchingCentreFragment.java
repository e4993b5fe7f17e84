/*
 * Shows a paged list of delivery records fetched from the order service, with pull-to-refresh and
 * load-more. The arguments from newInstance hold an optional customer id and a JSON copy of the
 * filter, and init builds the list from them and starts the first request when a filter is
 * present. update, reset and reqData all share the one pageReq object. Its pageNo moves forward
 * before each request and is set back when a request fails. When a customer id was given, reqData
 * writes it into the filter of every request.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.databinding.FragmentDespatchingCentreBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.data.DeliveryDo;
import com.android.app.haidaishop.service.order.DeliveryService;
import com.android.app.haidaishop.service.req.DeliveryPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class DespatchingCentreFragment extends MvvmFragment {
    private DespatchingCentreAdapter mDespatchingCentreAdapter;
    /**
     * Single request object reused for every page. Refresh, load-more and update all change its
     * pageNo and param in place, so a page request always carries the latest filter.
     */
    private final DeliveryPageReq pageReq = new DeliveryPageReq();
    /**
     * Holds -1 when no customer id was passed. Any other value both pins the filter's customerId
     * and turns on the adapter's per-customer mode.
     */
    private Long customerId;

    @DataBind
    FragmentDespatchingCentreBinding binding;

    /**
     * The filter is stored as a JSON string under "data", and init parses it back with Gson.
     */
    public static DespatchingCentreFragment newInstance(long customerId,
                                                        DeliveryPageReq.Param param) {
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(param));
        bundle.putLong("customerId", customerId);
        DespatchingCentreFragment fragment = new DespatchingCentreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No "data" or "customerId" is stored, so init reads customerId as -1 and sends no request
     * until update is called.
     */
    public static DespatchingCentreFragment newInstance() {
        Bundle bundle = new Bundle();
        DespatchingCentreFragment fragment = new DespatchingCentreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        String dataJson = getArguments().getString("data");
        customerId = getArguments().getLong("customerId", -1);
        pageReq.pageNo = 0;
        pageReq.pageSize = 15;
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets true only when a customer id was supplied.
        mDespatchingCentreAdapter = new DespatchingCentreAdapter(customerId != -1);
        binding.list.setAdapter(mDespatchingCentreAdapter);

        // Load-more asks for the page that pageNo already points at, because each earlier request
        // has advanced it.
        mDespatchingCentreAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> DespatchingCentreFragment.this.reqData());

        // Refresh clears the list and restarts from page 0 with the current filter.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            reset();
            reqData();
        });

        // Without a filter nothing is loaded here, which leaves the first request to update.
        if (!TextUtils.isEmpty(dataJson)) {
            DeliveryPageReq.Param param = new Gson().fromJson(dataJson, new TypeToken<DeliveryPageReq.Param>() {
            }.getType());
            update(true, param);
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_despatching_centre;
    }

    /**
     * Passing reset true replaces the list for a new filter, while false appends the next page
     * under the new filter. param must not be null when a customer id is set, because reqData
     * writes into it.
     */
    public void update(boolean reset, DeliveryPageReq.Param param) {
        if (reset) {
            reset();
        }
        pageReq.param = param;
        reqData();
    }

    private void reset() {
        pageReq.pageNo = 0;
        // Checks for null so that reset does not fail on the adapter when it is called before init
        // has created it.
        if (mDespatchingCentreAdapter != null) {
            mDespatchingCentreAdapter.setNewInstance(new ArrayList<>());
        }
    }


    private void reqData() {
        // Post-increment sends the current page and advances the field. For example, the request
        // carries 0, pageNo becomes 1 for the next load, and tempPageNo keeps 0 for rollback.
        final int tempPageNo = pageReq.pageNo++;
        if (customerId != -1) {
            pageReq.param.customerId = customerId;
        }
        RetrofitUtils.createOrderService(DeliveryService.class).deliverySelectByPage(pageReq)
                .compose(HttpTransformer.<ArrayList<DeliveryDo>>with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<DeliveryDo>>(requireContext()) {
                               @Override
                               public void onNext(ArrayList<DeliveryDo> deliveryDos) {
                                   // An empty page installs the empty view, which the adapter
                                   // shows while it holds no rows.
                                   if (deliveryDos.size() == 0) {
                                       mDespatchingCentreAdapter.setEmptyView(new SimpleEmptyView(requireContext()));
                                   }
                                   // After a reset the adapter is empty, so the result replaces
                                   // the list; otherwise the result is appended as the next page.
                                   if (mDespatchingCentreAdapter.getData().size() == 0) {
                                       mDespatchingCentreAdapter.setNewInstance(deliveryDos);
                                   } else {
                                       mDespatchingCentreAdapter.addData(deliveryDos);
                                   }
                                   // A full page means more may follow. With pageSize 15, a
                                   // 15-item page completes the load-more, while a 7-item page
                                   // ends it.
                                   if (deliveryDos.size() >= pageReq.pageSize) {
                                       mDespatchingCentreAdapter.getLoadMoreModule().loadMoreComplete();
                                   } else {
                                       mDespatchingCentreAdapter.getLoadMoreModule().loadMoreEnd();
                                   }
                                   binding.refreshLayout.finishRefresh();
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   // Sets pageNo back so that a retry or the next load-more asks
                                   // for the same page that failed.
                                   pageReq.pageNo = tempPageNo;
                                   mDespatchingCentreAdapter.getLoadMoreModule().loadMoreFail();
                                   binding.refreshLayout.finishRefresh();
                               }
                           }
                );
    }


}
