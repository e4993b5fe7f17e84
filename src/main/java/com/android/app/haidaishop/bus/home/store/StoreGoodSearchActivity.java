/*
 * Shows a searchable list of the current store's goods and works in one of two modes, chosen by
 * the TYPE intent extra. viewDataBind sets up that mode, the adapter and the listeners, then sends
 * a first request with an empty keyword. After that, each delayed text change (and, in delivery
 * mode, the keyboard search key) rebuilds a page request, and each response replaces the adapter's
 * data. Tapping an item either returns its id through setResult (delivery mode) or opens
 * StoreGoodOrderLsActivity with the item; both paths finish this page.
 */
package com.android.app.haidaishop.bus.home.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

/**
 * 线下门店搜索商品
 */

public class StoreGoodSearchActivity extends BaseActivity {
    /**
     * Holds the list currently shown; item clicks index its getData() by the clicked position, so
     * the list and this data must stay in step.
     */
    private StoreGoodSearchAdapter mStoreGoodSearchAdapter;

    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_clear)
    ImageView search_clear;
    @BindView(R.id.unsel)
    TextView unSel;
    @BindView(R.id.search)
    ListView search;
    /**
     * Intent extra key; only when its value equals TYPE_DELIVERY does the page return a selection
     * instead of opening the order list.
     */
    public static final String TYPE = "type";
    // 用来标识是从出库调用过来的
    public static final String TYPE_DELIVERY = "delivery";
    // 是否从出库调用搜索 默认false
    public boolean isFromDelivery;
    /**
     * Starts without the TYPE extra, so isFromDelivery stays false; delivery mode needs a caller
     * that adds TYPE_DELIVERY itself.
     */
    public static void launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, StoreGoodSearchActivity.class));
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_store_good_search;
    }
    /**
     * ButterKnife routes the three bound ids here; super.onClick runs first, then the switch acts
     * on the id.
     */
    @OnClick({R.id.search_cancel, R.id.search_clear, R.id.unsel})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search_cancel: // 取消
                // 首先隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            case R.id.search_clear:
                search_edit.setText("");
                break;
            case R.id.unsel: // 不使用筛选
                // A goodsId of -1 is returned to tell the caller that no goods filter is chosen.
                setResult(RESULT_OK, new Intent().putExtra("goodsId", -1));
                finish();
                break;
        }
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        // The status bar is set to white before super.viewDataBind runs.
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        super.viewDataBind(savedInstanceState);
        if (getIntent() != null) {
            // equals is called on the constant, so a missing extra (null) gives false rather than
            // an exception.
            isFromDelivery = TYPE_DELIVERY.equals(getIntent().getStringExtra(TYPE));
            getIntent().getLongExtra("goods_id", -1);
        }
        if (isFromDelivery) {
            unSel.setText("不使用筛选");
            unSel.setVisibility(View.VISIBLE);
            // 显示右下角为搜索
            search_edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            search_edit.setInputType(InputType.TYPE_CLASS_TEXT);
            unSel.setBackgroundColor(ContextCompat.getColor(this, R.color.color_e8f2ff));
            unSel.setTextColor(ContextCompat.getColor(this, R.color.color_1678FF));
            unSel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // 不指定键盘状态
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        } else {
            // 进入页面时隐藏键盘
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        mStoreGoodSearchAdapter = new StoreGoodSearchAdapter(this);
        search.setAdapter(mStoreGoodSearchAdapter);
        // The position indexes the adapter data directly; the page finishes after either branch.
        search.setOnItemClickListener((parent, view, position, id) -> {
            StoreGoodsListItemDo storeGoodsListItemDo = mStoreGoodSearchAdapter.getData().get(position);
            if (isFromDelivery) {
                // 返回上一页
                setResult(RESULT_OK, new Intent().putExtra("goodsId", storeGoodsListItemDo.id));
            } else {
                startActivity(new Intent(this, StoreGoodOrderLsActivity.class).putExtra("good", storeGoodsListItemDo));
            }
            finish();
        });
        // 监听editText内容输入
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds at least one character.
                if (s.length() > 0) {
                    search_clear.setVisibility(View.VISIBLE);
                } else {
                    search_clear.setVisibility(View.GONE);
                }
            }
        });
        // 监听文本改变事件 并添加延时
        search_edit.addTextChangedListener(new DelayedTextChangeListener(o -> reqWithParam()));
        if (isFromDelivery) {
            // Only delivery mode wires the keyboard search action; returning true consumes it so
            // the key does nothing else.
            search_edit.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    reqWithParam();
                    return true;
                }
                return false;
            });
        }
        // The first load uses the empty keyword, before the user types anything.
        reqWithParam();
    }
    /**
     * 拼接参数
     */
    private void reqWithParam() {
        // Always asks for page 1 with up to 1000 items; no further pages are requested.
        PageReq<StoreGoodsPageReq> req = new PageReq<>();
        req.pageNo = 1;
        req.pageSize = 1000;
        StoreGoodsPageReq param = new StoreGoodsPageReq("BASIC");
        // The keyword is trimmed, so input of only spaces is sent as an empty string.
        param.goodsSerialName = search_edit.getText().toString().trim();
        // Results are limited to the store the user currently has selected.
        param.deptId = UserUtils.getCurrStoreId();
        req.param = param;
        getGoodsList(req);
    }
    /**
     * 获取商品列表
     */
    private void getGoodsList(PageReq<StoreGoodsPageReq> pageReq) {
        // The request is auto-disposed with this activity's lifecycle; each response replaces the
        // adapter's whole list.
        RetrofitUtils.createGoodsService(GoodsService.class).goodsList(pageReq)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<StoreGoodsListItemDo>>(this) {
                    @Override
                    public void onNext(List<StoreGoodsListItemDo> storeGoodsListItemDos) {
                        mStoreGoodSearchAdapter.setData(storeGoodsListItemDos);
                    }
                });
    }
}
