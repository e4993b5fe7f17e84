/*
 * Lets the user search the current store's goods by name and returns the chosen goods id to the
 * caller with result code 16, or -1 when unsel is tapped. The list loads once on open and again
 * whenever the search text listener fires, each time as one page of up to 100 items. mReqSeq
 * numbers the requests, so a late response to an older query cannot overwrite the list built from
 * the latest one. Cancel hides the keyboard and finishes without setting a result.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.adapter.StoreGoodSearchAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.textchange.DelayedTextChangeListener;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.List;

public class GoodSearchActivity extends BaseActivity {
    @BindView(R.id.search)
    ListView search;

    @BindView(R.id.search_edit)
    EditText search_edit;

    @BindView(R.id.search_clear)
    ImageView search_clear;

    private StoreGoodSearchAdapter mStoreGoodSearchAdapter;

    /**
     * Number of the latest goods request; incremented for each request and compared in onNext.
     */
    private int mReqSeq;

    /**
     * The caller receives the pick in onActivityResult under reqCode, with result code 16 and the
     * id in the goodId extra.
     */
    public static void launchForResu(Activity mContext, int reqCode) {
        mContext.startActivityForResult(new Intent(mContext, GoodSearchActivity.class), reqCode);
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_store_good_search;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        mStoreGoodSearchAdapter = new StoreGoodSearchAdapter(this);
        search.setAdapter(mStoreGoodSearchAdapter);
        search.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the adapter's current data, which is the latest accepted response.
            StoreGoodsListItemDo storeGoodsListItemDo = mStoreGoodSearchAdapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("goodId", storeGoodsListItemDo.id);
            setResult(16, intent);
            finish();
        });

        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the box holds text.
                if (editable.length() > 0) {
                    search_clear.setVisibility(View.VISIBLE);
                } else {
                    search_clear.setVisibility(View.GONE);
                }
            }
        });
        search_edit.addTextChangedListener(new DelayedTextChangeListener(o -> reqWithParam()));
        // The initial load runs with the box empty, so the name filter starts as an empty string.
        reqWithParam();
    }

    @OnClick({R.id.search_clear, R.id.unsel, R.id.search_cancel})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search_clear:
                // Clearing the text fires the text watchers, which also hides the clear icon.
                search_edit.setText("");
                break;

            case R.id.unsel:
                Intent intent = new Intent();
                // Sends -1 in goodId with the same result code 16 as a real pick.
                intent.putExtra("goodId", -1);
                setResult(16, intent);
                finish();
                break;

            case R.id.search_cancel:
                // The keyboard is hidden before finishing. No result is set, so the caller gets
                // the default cancelled code.
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null)
                    manager.hideSoftInputFromWindow(v.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                finish();
                break;
        }
    }

    private void reqWithParam() {
        PageReq<StoreGoodsPageReq> pageReq1 = new PageReq<>();
        // Always page 1 with size 100, so items past the first 100 are never shown.
        pageReq1.pageNo = 1;
        pageReq1.pageSize = 100;

        StoreGoodsPageReq storeGoodsListReq = new StoreGoodsPageReq("BASIC");
        // Surrounding spaces are trimmed so they do not change the query.
        storeGoodsListReq.goodsSerialName = search_edit.getText().toString().trim();
        storeGoodsListReq.deptId = UserUtils.getCurrStoreId();
        pageReq1.param = storeGoodsListReq;
        getGoodsList(pageReq1);
    }

    /**
     * Earlier requests are not cancelled, but only the response to the latest request fills the list.
     */
    private void getGoodsList(PageReq<StoreGoodsPageReq> pageReq) {
        // Example: typing a, then ab, issues seq 1, then seq 2; if the response to 1 arrives last,
        // 1 != mReqSeq and it is dropped.
        final int seq = ++mReqSeq;
        RetrofitUtils.createGoodsService(GoodsService.class).goodsList(pageReq)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<StoreGoodsListItemDo>>(this) {

                    @Override
                    public void onNext(List<StoreGoodsListItemDo> list) {
                        if (seq != mReqSeq) return;
                        mStoreGoodSearchAdapter.setData(list);
                    }
                });
    }

}
