/*
 * Shows a store's goods tag dictionary, lets the user reorder, add and edit tags, and saves a
 * changed order when leaving. Loading starts from autoRefresh in viewDataBind, which runs reqData.
 * reqData sorts the server list so that in-use entries come first, keeps that full list in
 * storeDictDos and gives only the in-use prefix to the adapter. A drag swaps the same positions in
 * both lists and sets haveChange. The back button then sends the adapter's order through reqEdit
 * before closing, and without a drag it just closes.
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

public class CustomTagActivity extends BaseActivity {

    @BindView(R.id.sel_list)
    RecyclerView selList;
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
    /**
     * Holds only in-use tags; its positions match the first entries of storeDictDos because of the
     * sort in reqData.
     */
    private RvAdapter mRvAdapter;
    /**
     * The store the saves are made for, taken from the launch extra or, when that is absent, from
     * the current store.
     */
    private long mStoreId;
    /**
     * Set only by a drag, and decides whether back saves the order or just closes.
     */
    private boolean haveChange;
    /**
     * Full list from the last load, with in-use entries first; each reload replaces the list
     * object rather than refilling it.
     */
    private ArrayList<StoreDictDo> storeDictDos = new ArrayList<>();
    /**
     * Dictionary type key, looked up once per instance; it is used as the load filter and as the
     * type of every saved entry.
     */
    private final String goodDict = DictTypes.getInstance().getGoodsDicts().get("商品标签");

    /**
     * The store id is passed under dept_id, which viewDataBind reads back.
     */
    public static void launch(Context mContext, long dept_id) {
        mContext.startActivity(new Intent(mContext, CustomTagActivity.class).putExtra("dept_id", dept_id));
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_upgood_m_common;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        if (getIntent() != null){
            // The default applies when the intent lacks the extra; the field stays 0 only if
            // getIntent returns null.
            mStoreId = getIntent().getLongExtra("dept_id", UserUtils.getCurrStoreId());
        }

        BarHelper.with(this)
                .lightColor()
                .setStatusBackgroundColor(getResources().getColor(R.color.white));

        BindAdapter.setPermissionGone(add_layout,"MANAGEMENT_ADD_AND_EDIT_GOODS");
        title.setText("自定义标签");
        add_title.setText("新增标签");
        selList.setLayoutManager(new LinearLayoutManager(selList.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvAdapter = new RvAdapter();
        selList.setAdapter(mRvAdapter);

        // A long-press drag reports the moved holder and the target holder. Swapping both lists at
        // the same indices keeps storeDictDos in step with the adapter: for example, moving
        // position 2 onto 0 swaps entries 0 and 2 in each list.
        RvLongClickScrollUtil.get().getStyle_1(this,selList, (viewHolder, to) -> {
            int fromPos =  viewHolder.getAdapterPosition() ;
            int toPos = to.getAdapterPosition();
            Collections.swap(mRvAdapter.getData(),fromPos,toPos);
            Collections.swap(storeDictDos,fromPos,toPos);
            mRvAdapter.notifyItemMoved(fromPos, toPos);
            haveChange = true;
        });
        // Both dialogs get a callback that reloads the list when they report back.
        EditDialog.getInstance("编辑标签", goodDict, storeDictDos).setOnSelCallBackListener(b -> reqData());
        AddDialog.getInstance("新增标签", goodDict, storeDictDos).setOnSelCallBackListener(b -> reqData());
        // The refresh indicator is closed right away, not when the request returns.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            reqData();
            refreshLayout1.finishRefresh();
        });
        refreshHeader.getTextView().setVisibility(View.GONE);
        // Triggers the refresh listener, which performs the first load.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.back, R.id.edit_color, R.id.add_color})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.edit_color://编辑标签
                // The edit dialog gets the full list, including tags not in use, while the add
                // dialog below gets only the in-use adapter data.
                EditDialog.getInstance("编辑标签", goodDict, storeDictDos, 6)
                        .show(getSupportFragmentManager());
                break;
            case R.id.add_color://增加标签
                AddDialog.getInstance("新增标签", goodDict, mRvAdapter.getData(), 6).show(getSupportFragmentManager());
                break;
            case R.id.back:
                // Unsaved order is sent first. reqEdit closes the activity only after the server
                // accepts the save, so an empty list or a failed save leaves the screen open.
                if (haveChange){
                    reqEdit();
                }else {
                    finish();
                }
                break;
        }
    }

    private void reqData() {
        StoreDictReq req = new StoreDictReq(goodDict);
        RetrofitUtils.createService(UpAwayService.class).selectByCustomerDeptidAndType(req)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<ArrayList<StoreDictDo>>(this) {
            @Override
            public void onNext(ArrayList<StoreDictDo> storeDictDos) {
                // Equal statuses compare as 0; otherwise the in-use status sorts first.
                // Collections.sort is stable, so server order is kept within each group. For
                // statuses off, on, off, on the result is the two on entries followed by the two
                // off entries.
                Collections.sort(storeDictDos, (o1, o2) -> {
                    if (o1.status.equals(o2.status))
                        return 0;
                    else if (DictTypes.getInstance().getIsUse().get(0).equals(o1.status))
                        return -1;
                    else
                        return 1;
                });
                CustomTagActivity.this.storeDictDos = storeDictDos;
                // Filtering the sorted list gives exactly its in-use prefix, which the drag swap
                // depends on.
                ArrayList<StoreDictDo> list= new ArrayList<>();
                for (int i = 0; i < CustomTagActivity.this.storeDictDos.size(); i++) {
                    StoreDictDo sdd = CustomTagActivity.this.storeDictDos.get(i);
                    if (sdd.status.equals(DictTypes.getInstance().getIsUse().get(0))) {
                        list.add(sdd);
                    }
                }
                mRvAdapter.setData(list);
                // If any tags were loaded, even unused ones, the list area is shown; otherwise the
                // edit button is hidden and the empty view appears.
                if (CustomTagActivity.this.storeDictDos.size() > 0) {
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

    private void reqEdit() {
        ArrayList<StoreDictDo> data = mRvAdapter.getData();
        ArrayList<BatchSaveOrUpdateStoreDictReq> list = new ArrayList<>();
        // Walking backwards numbers the entries from the last one shown. With A, B, C on screen, C
        // is sent with sort 0, B with 1 and A with 2. The number comes from list.size(), so
        // skipped entries take no number.
        for (int i = data.size() - 1; i >= 0; i--) {
            StoreDictDo sdd = data.get(i);
            // Null entries, and names that are blank after trimming, are left out of the save.
            if (sdd == null || TextUtils.isEmpty(sdd.dictName.trim())) {
                continue;
            }
            BatchSaveOrUpdateStoreDictReq req =  new BatchSaveOrUpdateStoreDictReq(mStoreId, null, sdd.dictName,
                    goodDict, list.size(), sdd.status
                    , sdd.id ==0L? null: sdd.id, null, null, "", "", "", "");
            list.add(req);
        }
        // If no valid entry remains, a toast asks for proper input and the screen stays open.
        if (list.size() == 0) {
            ToastUtils.show("请输入正确的内容");
            return;
        }
        // The whole list goes in one batch call, and the screen closes only in onNext, after the
        // server answers.
        RetrofitUtils.createService(UpAwayService.class).batchSaveOrUpdateStoreDict(list)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<String>(this) {
            @Override
            public void onNext(String s) {
                ToastUtils.show("修改成功");
                finish();
            }
        });
    }
}
