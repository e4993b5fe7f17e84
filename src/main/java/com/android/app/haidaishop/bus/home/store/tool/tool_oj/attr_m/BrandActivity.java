/*
 * Shows the current store's goods-brand dictionary entries in a list that can be reordered by
 * dragging, with add and edit dialogs and a save on leaving. viewDataBind reads the store id,
 * wires the list, drag handler, dialog callbacks and pull-to-refresh, then starts a refresh that
 * runs reqData. reqData keeps the full server list in storeDictDos and shows only the entries
 * whose status matches the first "in use" value. A drag swaps entries in both lists and sets
 * haveChange. Pressing the back view then calls reqEdit, which sends every shown entry with its
 * new sort position and closes the screen once the save succeeds.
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
 * 品牌管理
 */
public class BrandActivity extends BaseActivity {


    @BindView(R.id.sel_list)
    RecyclerView selLs;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_title)
    TextView add_title;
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

    public static void launch(Context mContext ,long storeId) {
        mContext.startActivity(new Intent(mContext, BrandActivity.class).putExtra("dept_id", storeId));
    }

    private RvAdapter mRvAdapter;
    private long mStoreId;
    private ArrayList<StoreDictDo> storeDictDos=new ArrayList<>();
    /**
     * Dictionary type key for brands, looked up once from DictTypes; it is the type sent in every
     * load and save here and is passed to both dialogs.
     */
    private final String  goodDict = DictTypes.getInstance().getGoodsDicts().get("商品品牌");


    @Override
    protected int layoutResource() {
        return R.layout.activity_upgood_m_common;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);

        if (getIntent()!=null){
            // The store id comes from the "dept_id" extra that launch puts in, and falls back to
            // the current store id when the extra is absent.
            mStoreId = getIntent().getLongExtra("dept_id",UserUtils.getCurrStoreId());
        }

        BarHelper.with(this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));

        // The add area's visibility is handed to BindAdapter.setPermissionGone with the goods
        // add/edit permission key.
        BindAdapter.setPermissionGone(add_layout,"MANAGEMENT_ADD_AND_EDIT_GOODS");

        title.setText("品牌");
        add_title.setText("新增品牌");
        selLs.setLayoutManager(new LinearLayoutManager(selLs.getContext(), RecyclerView.VERTICAL, false));
        mRvAdapter = new RvAdapter();
        selLs.setAdapter(mRvAdapter);

        // Dragging swaps the same two entries in the adapter data and in storeDictDos. It then
        // marks the order as changed, so leaving the screen saves it.
        RvLongClickScrollUtil.get().getStyle_1(this, selLs, (source, target) -> {
            int sourcePosition = source.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();
            StoreDictDo sourceItem = mRvAdapter.getData().get(sourcePosition);
            StoreDictDo targetItem = mRvAdapter.getData().get(targetPosition);
            Collections.swap(mRvAdapter.getData(), sourcePosition, targetPosition);
            // indexOf is needed because storeDictDos also holds entries that are not shown, so
            // positions differ: with full [A(off), B, C] and shown [B, C], shown positions 0 and 1
            // are full indices 1 and 2.
            Collections.swap(storeDictDos, storeDictDos.indexOf(sourceItem), storeDictDos.indexOf(targetItem));
            mRvAdapter.notifyItemMoved(sourcePosition,targetPosition);
            haveChange = true;
        });

        // After either dialog reports a change, the list is reloaded from the server; unlike a
        // drag, this does not set haveChange.
        EditDialog.getInstance("编辑品牌", goodDict,  storeDictDos).setOnSelCallBackListener(sec -> reqData());
        AddDialog.getInstance("新增品牌",goodDict, storeDictDos).setOnSelCallBackListener(sec -> reqData());

        // finishRefresh is called right after the request starts, so the header closes without
        // waiting for the response.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reqData();
            refreshLayout.finishRefresh();
        });
        refreshHeader.getTextView().setVisibility(View.GONE);

        // Triggers the refresh listener above, which performs the first load.
        refreshLayout.autoRefresh();
    }

    /**
     * Set only by the drag handler; it decides whether the back view saves the order or simply
     * finishes.
     */
    private boolean haveChange;

    @OnClick({R.id.edit_color, R.id.back, R.id.add_color})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_color:
                // The add dialog gets only the shown (in-use) entries, while the edit dialog gets
                // the full list.
                AddDialog.getInstance("新增品牌", goodDict, mRvAdapter.getData()).show(getSupportFragmentManager());
                break;
            case R.id.back:
                if (haveChange) {
                    reqEdit();
                } else {
                    this.finish();
                }
                break;
            case R.id.edit_color:
                EditDialog.getInstance("编辑品牌",goodDict, storeDictDos).show(getSupportFragmentManager());
                break;
        }

    }


    private void reqData() {
        StoreDictReq req = new StoreDictReq(goodDict);

        RetrofitUtils.createService(UpAwayService.class)
                .selectByCustomerDeptidAndType(req)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreDictDo>>(this) {
                    @Override
                    public void onNext(ArrayList<StoreDictDo> storeDictDos) {
                        // Replaces the full list that the drag handler searches with indexOf.
                        BrandActivity.this.storeDictDos = storeDictDos;
                        ArrayList<StoreDictDo> list = new ArrayList<>();
                        for (int i = 0; i < BrandActivity.this.storeDictDos.size(); i++) {
                            StoreDictDo sdd = BrandActivity.this.storeDictDos.get(i);
                            // Keeps only entries whose status equals the first value of DictTypes'
                            // in-use list; the others stay in storeDictDos but are not shown.
                            if (sdd.status.equals(DictTypes.getInstance().getIsUse().get(0))) {
                                list.add(sdd);
                            }
                        }
                        mRvAdapter.setData(list);
                        // The test uses the full list, so if every entry is filtered out the empty
                        // view stays hidden and the list is blank.
                        if (BrandActivity.this.storeDictDos.size() > 0) {
                            BindAdapter.setPermissionGone(edit_color,"MANAGEMENT_ADD_AND_EDIT_GOODS");
                            rl_something.setVisibility(View.VISIBLE);
                            emptyLl.setVisibility(View.GONE);
                        } else {
                            // With no entries at all, the edit control is hidden and the empty
                            // placeholder is shown.
                            edit_color.setVisibility(View.GONE);
                            emptyLl.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void reqEdit() {
        ArrayList<StoreDictDo> data = mRvAdapter.getData();
        ArrayList<BatchSaveOrUpdateStoreDictReq> list = new ArrayList<>();
        BatchSaveOrUpdateStoreDictReq req;
        // The list is walked from last to first, and each entry's sort value is the number already
        // added. Shown [A, B, C] is sent as C=0, B=1, A=2.
        for (int i = data.size() - 1; i >= 0; i--) {
            StoreDictDo sdd = data.get(i);
            // Null entries and names that are blank after trimming are left out, and they do not
            // use up a sort number.
            if (sdd == null || TextUtils.isEmpty(sdd.dictName.trim())) continue;
            // An id of 0 is sent as null; other ids are sent as they are, together with the
            // entry's current status.
            req = new BatchSaveOrUpdateStoreDictReq(mStoreId, null,
                    sdd.dictName, goodDict, list.size(), sdd.status,
                    sdd.id == 0L ? null : sdd.id,null,null,"","","","");
            list.add(req);
        }

        //真输入才能增加

        if (list.size() == 0) {
            // Nothing is sent and the screen stays open; haveChange stays true, so pressing back
            // again tries the save again.
            ToastUtils.show("请输入正确的内容");
            return;
        }
        RetrofitUtils.createService(UpAwayService.class)
                .batchSaveOrUpdateStoreDict(list)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("修改成功");
                        // The screen closes only after a successful save; on failure it stays
                        // open.
                        finish();
                    }
                });
    }

}
