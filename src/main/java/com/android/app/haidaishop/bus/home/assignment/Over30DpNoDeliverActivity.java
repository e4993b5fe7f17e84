/*
 * Shows the current store's sale orders in an embedded DealFragment, filtered on shortage status
 * and cancel state. The orders run from a fixed early start to the end of the day returned by
 * DateUtils.before30CurrDate(). The filter object is built once, and each refresh passes it to the
 * fragment through updateParam.
 */
package com.android.app.haidaishop.bus.home.assignment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.deal.DealFragment;
import com.android.app.haidaishop.service.req.SalePageReq;
import com.android.app.haidaishop.utils.DateUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Over30DpNoDeliverActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refreshHeader)
    RefreshHeader refreshHeader;
    private DealFragment fragment;

    @Override
    protected int layoutResource() {
        return R.layout.activity_over30d_p_no_deliver;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        BarHelper.with(this)
                .lightColor()
                .setStatusBackgroundColor(getResources().getColor(R.color.white));
        this.title.setText("超30日未发完货销售单");
        // Array entries pick the filter values: index 1 of the shortage statuses and index 0 of
        // the cancel flags. The fixed start time leaves the range effectively open at its early
        // end.
        SalePageReq.Param param = new SalePageReq.Param();
        param.shortageNumStatus = SalePageReq.SHORTAGE_AMOUNT_STATUS[1];
        param.canceled = SalePageReq.CANCELED[0];
        param.customerDeptId = UserUtils.getCurrStoreId();
        param.customizeStartTime = "1990-01-01 00:00:00";
        // Appending 23:59:59 makes the end include that whole day; for example, a date D becomes
        // "D 23:59:59".
        param.customizeEndTime = DateUtils.before30CurrDate() + " 23:59:59";
        fragment = DealFragment.newInstance(param);
        // commitNow attaches the fragment at once, so it exists before the chained autoRefresh
        // fires the listener that calls updateParam.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitNow();
        // The first refresh starts in the same call chain, before the header text below is hidden;
        // finishRefresh follows updateParam at once instead of waiting for any load.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            fragment.updateParam(param);
            refreshLayout.finishRefresh();
        }).autoRefresh();
        refreshHeader.getTextView().setVisibility(View.GONE);
    }

    @OnClick({R.id.back})
    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click; only the back view closes the screen.
        super.onClick(v);
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
