/*
 * Shows the deal list of one goods item. The item arrives as a serialized object in the intent's
 * "good" extra; its serial and name form the title, and a DealFragment for its id is placed in
 * R.id.content. Each pull-to-refresh hands the id back to the fragment, and back closes the screen
 * while next opens the goods search screen and closes this one.
 */
package com.android.app.haidaishop.bus.home.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.store.deal.DealFragment;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreGoodOrderLsActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int layoutResource() {
        return R.layout.activity_store_good_order_ls;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        BarHelper.with(this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));
        StoreGoodsListItemDo good = (StoreGoodsListItemDo) getIntent().getSerializableExtra("good");
        // Without the extra the title keeps its layout text and neither the fragment nor the
        // refresh listener is set up.
        if (good == null) { //有错误
            return;
        }
        String goodsName = GoodsSettingHelper.getGoodsNameAndSerial(good.goodsSerial, good.goodsName);
        title.setText(goodsName);
        DealFragment dealFragment = DealFragment.newInstance(good.id);

        // commitNow attaches the fragment synchronously, so it exists before the refresh listener
        // below can call updateParam on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, dealFragment).commitNow();
        refreshLayout.setOnRefreshListener(layout -> {
            dealFragment.updateParam(good.id);
            // The refresh ends as soon as updateParam returns, so the header does not stay open
            // while the fragment works.
            layout.finishRefresh();
        }).autoRefresh();
    }

    @Override
    @OnClick({R.id.back, R.id.next})
    public void onClick(View v) {
        // The base class sees the click first, before the id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next:
                StoreGoodSearchActivity.launch(this);
                // Finishing after the launch keeps this screen off the back stack, so back from
                // search skips it.
                finish();
                break;
        }
    }
}
