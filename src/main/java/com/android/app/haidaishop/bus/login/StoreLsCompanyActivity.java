/*
 * Lists the logged-in customer's shops in a RecyclerView. The screen title and an "outTo" value
 * come from Intent extras set by the caller, and outTo is handed to RvStoreCompanyAdapter when the
 * adapter is built. After setup, one request to CustomerUserService.selectByLoginCustomer fetches
 * the shops and passes the result to the adapter. Back simply finishes the screen.
 */
package com.android.app.haidaishop.bus.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.login.adapter.RvStoreCompanyAdapter;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.ArrayList;

public class StoreLsCompanyActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;
    private RvStoreCompanyAdapter mRvStoreCompanyAdapter;

    @Override
    protected int layoutResource() {
        return R.layout.activity_store_ls_print;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        super.viewDataBind(savedInstanceState);
        // getStringExtra gives null for a missing extra, which the TextView shows as empty text.
        title.setText(getIntent().getStringExtra("title"));
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        // The adapter must exist before userDptType runs, because the response callback writes
        // into it.
        mRvStoreCompanyAdapter = new RvStoreCompanyAdapter(getIntent().getStringExtra("outTo"));
        rv.setAdapter(mRvStoreCompanyAdapter);
        userDptType();
    }

    /**
     * 数据
     */
    private void userDptType() {
        // Asks for shops with DeptAndRelationReq.createShop(true, "ENABLE"), and on success the
        // returned list is given to the adapter through setNewInstance.
        RetrofitUtils.createService(CustomerUserService.class)
                .selectByLoginCustomer(DeptAndRelationReq.createShop(true, "ENABLE"))
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<CustomerDeptDo>>(this) {
                    @Override
                    public void onNext(ArrayList<CustomerDeptDo> customerDeptDo) {
                        mRvStoreCompanyAdapter.setNewInstance(customerDeptDo);
                    }
                });
    }


    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        // The base class sees the click before the back case finishes the screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
