/*
 * Lists and edits the store dictionary entries of the type found under "商品季度" in DictTypes' goods
 * dictionaries. Pull-to-refresh, started once by autoRefresh, and the add and edit dialog
 * callbacks call reqData, which keeps the full response in storeDictDos and shows only entries
 * whose status equals the first getIsUse() value. Dragging rows reorders both lists and sets
 * haveChange. Back then sends the shown rows through reqEdit and finishes only on success; without
 * a change it finishes at once.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.goods_md.common_pro.AddDialog;
import com.android.app.haidaishop.bus.goods_md.common_pro.EditDialog;
import com.android.app.haidaishop.bus.goods_md.common_pro.adapter.RvAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.req.BatchSaveOrUpdateStoreDictReq;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.RvLongClickScrollUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Description: 季节管理
 */
public class SeasonActivity extends BaseActivity {
    /**
     * Dictionary type sent with every fetch, save and dialog; read once per instance from
     * DictTypes.
     */
    private final String goodDict = DictTypes.getInstance().getGoodsDicts().get("商品季度");

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_title)
    TextView add_title;
    @BindView(R.id.sel_list)
    RecyclerView selList;
    @BindView(R.id.edit_color)
    TextView edit_color;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.ll_empty)
    LinearLayout emptyLl;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_header)
    RefreshHeader refreshHeader;
    @BindView(R.id.add_layout)
    RelativeLayout add_layout;
    @BindView(R.id.rl_something)
    RelativeLayout rl_something;

    private RvAdapter mRvAdapter;
    /**
     * Set only by drag swaps; when true, back saves the order instead of leaving.
     */
    private boolean haveChange;

    /**
     * Full last response, including entries hidden by the status filter; reqData replaces the list
     * object rather than refilling it.
     */
    private ArrayList<StoreDictDo> storeDictDos = new ArrayList<>();
    /**
     * Store id used only in the save request; the fetch in reqData does not pass it.
     */
    private long mStoreId;

    /**
     * Starts the screen for a store id carried in the dept_id extra.
     */
    public static void launch(Context mContext, long storeId) {
        mContext.startActivity(new Intent(mContext, SeasonActivity.class).putExtra("dept_id", storeId));
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_upgood_m_common;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        if (getIntent() != null) {
            // Without the extra, the current store's id from UserUtils is used.
            mStoreId = getIntent().getLongExtra("dept_id", UserUtils.getCurrStoreId());
        }
        BarHelper.with(SeasonActivity.this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));
        // Add layout visibility depends on the MANAGEMENT_ADD_AND_EDIT_GOODS permission key; the
        // edit button gets the same check once data arrives.
        BindAdapter.setPermissionGone(add_layout, "MANAGEMENT_ADD_AND_EDIT_GOODS");

        title.setText("季节");
        add_title.setText("新增季节");


        selList.setLayoutManager(new LinearLayoutManager(selList.getContext(), RecyclerView.VERTICAL, false));
        mRvAdapter = new RvAdapter();
        selList.setAdapter(mRvAdapter);
        // Drag reorder swaps the shown positions in the shown data and the same entries in the full
        // list, and marks the order as changed for back.
        RvLongClickScrollUtil.get().getStyle_1(SeasonActivity.this, selList, (source, target) -> {
            // Positions index the shown data, so the full list is searched for the same objects.
            // Example: full [S,W,X] with W filtered shows [S,X]; dragging X onto S turns shown
            // into [X,S] and swaps full indexes 2 and 0, giving [X,W,S].
            int sourcePosition = source.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();
            int fullSource = storeDictDos.indexOf(mRvAdapter.getData().get(sourcePosition));
            int fullTarget = storeDictDos.indexOf(mRvAdapter.getData().get(targetPosition));
            Collections.swap(mRvAdapter.getData(), sourcePosition, targetPosition);
            Collections.swap(storeDictDos, fullSource, fullTarget);
            mRvAdapter.notifyItemMoved(sourcePosition, targetPosition);
            haveChange = true;

        });
        // Registers refresh callbacks on both dialogs now, with the list held at this moment; the
        // clicks below pass lists again when showing.
        EditDialog.getInstance("编辑季节", goodDict, storeDictDos).setOnSelCallBackListener(sec -> reqData());
        AddDialog.getInstance("新增季节", goodDict, storeDictDos).setOnSelCallBackListener(sec -> reqData());

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reqData();
            // The header is closed right after the request starts, not when the response arrives.
            refreshLayout.finishRefresh();
        });
        refreshHeader.getTextView().setVisibility(View.GONE);
        // Fires the refresh listener, which makes the first load.
        refreshLayout.autoRefresh();

    }

    @OnClick({R.id.back, R.id.edit_color, R.id.add_color})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                // An unsaved reorder goes through reqEdit, which finishes after a successful save;
                // otherwise the screen leaves now.
                if (haveChange) {
                    reqEdit();
                } else {
                    finish();
                }

                break;
            case R.id.add_color:
                // Add gets the shown rows, while edit below gets the full list.
                AddDialog.getInstance("新增季节", goodDict, mRvAdapter.getData()).show(getSupportFragmentManager());

                break;
            case R.id.edit_color:
                EditDialog.getInstance("编辑季节", goodDict, storeDictDos).show(getSupportFragmentManager());
                break;
        }
    }

    private void reqData() {
        StoreDictReq storeDictReq = new StoreDictReq(goodDict);
        RetrofitUtils
                .createService(UpAwayService.class)
                .selectByCustomerDeptidAndType(storeDictReq)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreDictDo>>(this) {
                    @Override
                    public void onNext(ArrayList<StoreDictDo> strings) {
                        // Keeps the response object itself as the full list.
                        storeDictDos = strings;
                        ArrayList<StoreDictDo> sdd = new ArrayList<>();
                        for (int i = 0; i < strings.size(); i++) {
                            StoreDictDo storeDictDo = strings.get(i);
                            // Only entries whose status equals the first getIsUse() value are
                            // shown.
                            if (storeDictDo.status.equals(DictTypes.getInstance().getIsUse().get(0))) {
                                sdd.add(storeDictDo);
                            }
                        }
                        mRvAdapter.setData(sdd);
                        // The views follow the full response size, so a response whose entries are
                        // all filtered out still shows rl_something with no rows.
                        if (strings.size() > 0) {
                            BindAdapter.setPermissionGone(edit_color, "MANAGEMENT_ADD_AND_EDIT_GOODS");
                            rl_something.setVisibility(View.VISIBLE);
                            emptyLl.setVisibility(View.GONE);
                        } else {
                            edit_color.setVisibility(View.GONE);
                            emptyLl.setVisibility(View.VISIBLE);

                        }
                    }
                });
    }

    /**
     * Builds one save request per shown row and sends them in one batch. The loop runs from the
     * last row down and uses the count added so far as sort, so shown [A,B,C] sends C with 0, B
     * with 1 and A with 2. Null rows and names that are blank after trim are skipped and take no
     * sort number; the name is sent untrimmed, and an id of 0 is sent as null.
     */
    private void reqEdit() {
        // This local shadows the field, so only shown rows are saved.
        ArrayList<StoreDictDo> storeDictDos = mRvAdapter.getData();
        ArrayList<BatchSaveOrUpdateStoreDictReq> updateStoreDictReqs = new ArrayList<>();
        for (int i = storeDictDos.size() - 1; i >= 0; i--) {
            StoreDictDo storeDictDo = storeDictDos.get(i);
            if (storeDictDo != null && !TextUtils.isEmpty(storeDictDo.dictName.trim())) {
                BatchSaveOrUpdateStoreDictReq req = new BatchSaveOrUpdateStoreDictReq(mStoreId,
                        null,
                        storeDictDo.dictName,
                        goodDict,
                        updateStoreDictReqs.size(),
                        storeDictDo.status,
                        storeDictDo.id == 0 ? null : storeDictDo.id,
                        null,
                        null,
                        "",
                        "",
                        "",
                        "");
                updateStoreDictReqs.add(req);
            }
        }
        // With nothing valid to send, a toast is shown and the screen stays open.
        if (updateStoreDictReqs.size() == 0) {
            ToastUtils.show("请输入正确的内容");
            return;
        }
        RetrofitUtils
                .createService(UpAwayService.class)
                .batchSaveOrUpdateStoreDict(updateStoreDictReqs)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String o) {
                        ToastUtils.show("修改成功");
                        SeasonActivity.this.finish();
                    }
                });
    }
}
