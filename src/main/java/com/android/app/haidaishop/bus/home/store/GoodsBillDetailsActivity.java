/*
 * Shows the sale records of one goods item for the current store. lunch passes a screen title and
 * a goods id. viewDataBind sets the title and the list adapter, then builds a request filtered by
 * store and goods id. saleRecords sends it and puts the result into the list. A search button
 * opens the store goods search in place of this screen.
 */
package com.android.app.haidaishop.bus.home.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.adapter.DealLsAdapter;
import com.android.app.haidaishop.service.base.SaleListService;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.req.SalePageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.List;

/**
 * 商品账单详情
 */

public class GoodsBillDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;    // 标题

    @BindView(R.id.deal)
    ListView deal;    // 交易记录

    private DealLsAdapter mDealLsAdapter;

    /**
     * The goods id is read back with getLongExtra under the key "goodId".
     */
    public static void lunch(Context mContext, String title, Long goodId) {
        mContext.startActivity(new Intent(mContext, GoodsBillDetailsActivity.class)
                .putExtra("title", title)
                .putExtra("goodId", goodId));
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_good_bill_details;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        // -1 is the value used when no goods id was passed.
        Long goodId = getIntent().getLongExtra("goodId", -1L);
        title.setText(getIntent().getStringExtra("title"));
        mDealLsAdapter = new DealLsAdapter(this);
        deal.setAdapter(mDealLsAdapter);
        SalePageReq req = new SalePageReq();
        // One request only, page 1 with 100 rows, and no later pages are asked for, so the list
        // holds at most the first 100 records.
        req.pageNo = 1;
        req.pageSize = 100;
        SalePageReq.Param param = new SalePageReq.Param();
        // Records are filtered to the store currently chosen in UserUtils as well as to this goods
        // id.
        param.customerDeptId = UserUtils.getCurrStoreId();
        param.goodsId = goodId;
        req.param = param;
        saleRecords(req);
    }

    private void saleRecords(SalePageReq spr) {
        RetrofitUtils.createOrderService(SaleListService.class).saleSelectByPage(spr)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<SaleDo>>(this) {
                    @Override
                    public void onNext(List<SaleDo> sd) {
                        // Each reply replaces the adapter's data as a whole rather than appending
                        // to it.
                        mDealLsAdapter.setData(sd);
                    }
                });
    }

    @Override
    @OnClick({R.id.back, R.id.next})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The search screen opens and this one finishes, so leaving the search screen does not
            // return here.
            case R.id.next:    // 搜索
                StoreGoodSearchActivity.launch(this);
                finish();
                break;
        }
    }
}
