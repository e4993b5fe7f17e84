/*
 * Browses the store's goods classification tree one level at a time: major, middle and minor
 * classes, coded 1 to 3. Each load fetches the whole tree, walks down from the top using
 * parentTopId and parentId to the level being shown, and drops disabled entries before handing the
 * list to the adapter. The level, both parent ids and the dictionary key move together:
 * onNewIntent steps down and the back button steps up. The add and edit dialogs receive the full
 * tree plus the nearest chosen parent, and report back through callbacks that reload.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter.RvGoodClassifyAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.GoodClassAddDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.GoodClassEditDialog;
import com.android.app.haidaishop.service.base.GoodService;
import com.android.app.haidaishop.service.data.StoreDictTreeDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class StoreClassifyActivity extends BaseActivity {

    /**
     * Level codes compared against type; index 0 is the major class, the level a fresh start
     * shows.
     */
    public static final int[] TYPE = new int[]{1, 2, 3};//1、大 2、中 3、小。默认大类
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.be_title)
    TextView be_title;
    @BindView(R.id.add_title)
    TextView add_title;
    @BindView(R.id.sel_list)
    RecyclerView selList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_header)
    RefreshHeader refreshHeader;
    @BindView(R.id.add_layout)
    RelativeLayout add_layout;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.ll_empty)
    LinearLayout emptyLl;
    @BindView(R.id.rl_something)
    RelativeLayout rl_something;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.edit_color)
    TextView edit_color;

    private RvGoodClassifyAdapter mRvAdapter;
    private long mStoreId;
    /**
     * The full tree from the last load, unfiltered; the add and edit dialogs get this rather than
     * the filtered level.
     */
    private ArrayList<StoreDictTreeDo> storeDictDos = new ArrayList();//当前要编辑的所有数据
    /**
     * Dictionary key for the current level, looked up by label and swapped whenever the level
     * changes.
     */
    private String goodDict = DictTypes.getInstance().getGoodsDicts().get("商品分类");//当前字典内容
    /**
     * -1 means no parent chosen. Both at -1 is the major level; only parentTopId set is the middle
     * level; both set is the minor level.
     */
    private Long parentId = -1L, parentTopId = -1L;
    private int type;//类型

    public static void launch(Context mContext, long storeId) {
        mContext.startActivity(new Intent(mContext, StoreClassifyActivity.class)
                .putExtra("classId", storeId));
    }

    /**
     * Carries the level and parent ids that onNewIntent applies; the first launch form sets only
     * the store id.
     */
    public static void launch(Context mContext, long classId, long topParentId, long parentId, int classType, ArrayList<StoreDictTreeDo> list) {
        mContext.startActivity(new Intent(mContext, StoreClassifyActivity.class)
                .putExtra("classId", classId)
                .putExtra("parentId", parentId)
                .putExtra("parentTopId", topParentId)
                .putExtra("type", classType)
                .putExtra("data", list)
        );
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_upgood_m_common;
    }

    @Override
    protected void viewDataBind(Bundle instanceState) {
        super.viewDataBind(instanceState);

        if (getIntent() != null) {
            // Without a classId extra the current store is used, and the level starts at 1.
            mStoreId = getIntent().getLongExtra("classId", UserUtils.getCurrStoreId());
            type = getIntent().getIntExtra("type", 1);
        }
        BarHelper.with(this)
                .lightColor()
                .setStatusBackgroundColor(getResources().getColor(R.color.white));
        BindAdapter.setPermissionGone(add_layout, "MANAGEMENT_ADD_AND_EDIT_GOODS");
        title.setText("货品分类");
        add_title.setText("新增大类");
        be_title.setText("已有大类");

        selList.setLayoutManager(new LinearLayoutManager(selList.getContext(), RecyclerView.VERTICAL, false));
        mRvAdapter = new RvGoodClassifyAdapter(this);
        selList.setAdapter(mRvAdapter);
        //编辑、新增分类后刷新
        GoodClassEditDialog.getInstance().setOnSelCallBackListener(list -> {
            reqData();
        });
        GoodClassAddDialog.getInstance().setOnSelCallBackListener(list -> {
            reqData();
        });
        refreshLayout.setOnRefreshListener(refreshLayout1 -> reqData());
        refreshHeader.getTextView().setVisibility(View.GONE);
        refreshLayout.autoRefresh();

    }

    /**
     * Applies the level and parent ids from a new intent. Types 2 and 3 switch the labels and
     * dictionary. Any other type, including a missing one read as -1, keeps the labels and
     * dictionary already shown but still stores the new type and ids.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        type = intent.getIntExtra("type", -1);
        parentId = intent.getLongExtra("parentId", -1L);
        parentTopId = intent.getLongExtra("parentTopId", -1L);
        if (type == TYPE[1]) {
            be_title.setText("已有中类");
            add_title.setText("新增中类");
            goodDict = DictTypes.getInstance().getGoodsDicts().get("货品中类");//当前字典内容
        } else if (type == TYPE[2]) {
            be_title.setText("已有小类");
            add_title.setText("新增小类");
            goodDict = DictTypes.getInstance().getGoodsDicts().get("货品小类");//当前字典内容
        }
        reqData();
    }

    @OnClick({ R.id.back, R.id.edit_color,R.id.add_color})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.back:
                // Back climbs one level before leaving. From minor to middle only parentId is
                // cleared, so the middle list of the same major class reloads. From middle to
                // major both ids are cleared. At the major level, or with any other type, the
                // screen closes.
                if (type == TYPE[2]) {
                    type--;
                    parentId = -1L;
                    be_title.setText("已有中类");
                    add_title.setText("新增中类");
                    goodDict = DictTypes.getInstance().getGoodsDicts().get("货品中类");//当前字典内容
                    reqData();
                } else if (type == TYPE[1]) {
                    type--;
                    parentTopId = -1L;
                    parentId = -1L;
                    be_title.setText("已有大类");
                    add_title.setText("新增大类");
                    goodDict = DictTypes.getInstance().getGoodsDicts().get("商品分类");//当前字典内容
                    reqData();
                } else
                    finish();
                break;
            //编辑分类
            case R.id.edit_color:
                // The dialogs get the nearest chosen parent: parentId at the minor level,
                // otherwise parentTopId, which is -1 at the major level.
                if (parentId != -1L) {
                    GoodClassEditDialog.getInstance("编辑货品分类", goodDict, storeDictDos, parentId, type).show(getSupportFragmentManager());
                } else {
                    GoodClassEditDialog.getInstance("编辑货品分类", goodDict, storeDictDos, parentTopId, type).show(getSupportFragmentManager());
                }
                break;
            case R.id.add_color:
                if (parentId != -1L) {
                    GoodClassAddDialog.getInstance("新增货品分类", goodDict, storeDictDos, parentId, type).show(getSupportFragmentManager());

                } else {
                    GoodClassAddDialog.getInstance("新增货品分类", goodDict, storeDictDos, parentTopId, type).show(getSupportFragmentManager());

                }
                break;
        }
    }

    /**
     * doOnError closes the refresh indicator on failure, since onNext is the only other place that
     * does.
     */
    private void reqData() {
        RetrofitUtils.createService(GoodService.class)
                .selectGoodsClassifyTreeByCustomerDeptId(mStoreId, true)
                .compose(HttpTransformer.with(this))
                .doOnError(e -> refreshLayout.finishRefresh())
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreDictTreeDo>>(this) {
                    @Override
                    public void onNext(ArrayList<StoreDictTreeDo> list) {
                        refreshLayout.finishRefresh();
                        storeDictDos = list;
                        ArrayList<StoreDictTreeDo> data = new ArrayList<>();

                        for (int i = 0; i < storeDictDos.size(); i++) {
                            StoreDictTreeDo dictTreeDo = storeDictDos.get(i);
                            // The top level keeps only entries whose status equals the first isUse
                            // value; status must be non-null here, as equals is called on it.
                            if (dictTreeDo.status.equals(DictTypes.getInstance().getIsUse().get(0))) {
                                data.add(dictTreeDo);
                            }
                        }
                        //按上级分类取出子分类
                        if (!parentTopId.equals(-1L)) {
                            // Descends by id. With major classes A (id 10) and B (id 11) and
                            // parentTopId 10, data becomes A's children; if parentId is 20 as
                            // well, it becomes the children of A's child with id 20. Child levels
                            // are not filtered by the first isUse value, only by the removal step
                            // below. The loop bound reads data.size() on each pass, so after a
                            // match the loop continues over the replaced list.
                            for (int i = 0; i < data.size(); i++) {
                                StoreDictTreeDo dictTableDo = data.get(i);
                                if (dictTableDo.id.equals(parentTopId)) {
                                    data = new ArrayList<>(dictTableDo.storeDictTreeDoList);
                                    if (!parentId.equals(-1L))
                                        for (int ii = 0; ii < data.size(); ii++) {
                                            if (parentId.equals(data.get(ii).id)) {
                                                data = new ArrayList<>(data.get(ii).storeDictTreeDoList);
                                            }
                                        }
                                }
                            }
                        }
                        // Entries whose status equals the second isUse value are removed from the
                        // chosen level. A null status stays, because equals is called on
                        // disabledStatus.
                        ArrayList<StoreDictTreeDo> no = new ArrayList<>();
                        String disabledStatus = DictTypes.getInstance().getIsUse().get(1);
                        //去掉状态为 isUse 第二项的数据
                        for (StoreDictTreeDo dictTreeDo : data) {
                            if (disabledStatus.equals(dictTreeDo.status)) {
                                no.add(dictTreeDo);
                            }
                        }
                        data.removeAll(no);
                        // The adapter receives the level and the top parent id along with the
                        // filtered list.
                        mRvAdapter.setData(data, type, parentTopId);
                        // The edit controls are revealed, subject to permission, only when there
                        // is data. On an empty result the list gives way to the empty panel; the
                        // edit controls go too unless the level still holds disabled entries,
                        // which the edit dialog lists for enabling again.
                        if (data.size() > 0) {
                            BindAdapter.setPermissionGone(edit_color, "MANAGEMENT_ADD_AND_EDIT_GOODS");
                            BindAdapter.setPermissionGone(iv_edit, "MANAGEMENT_ADD_AND_EDIT_GOODS");
                            selList.setVisibility(View.VISIBLE);
                            emptyLl.setVisibility(View.GONE);
                        } else {
                            // At the major level, `no` is always empty when the two isUse values
                            // differ, because that level was already filtered. There the controls
                            // hide only when the whole tree is empty: a tree holding one major
                            // class with another status shows the empty panel but keeps the edit
                            // controls.
                            if (no.isEmpty() && (!parentTopId.equals(-1L) || storeDictDos.isEmpty())) {
                                edit_color.setVisibility(View.GONE);
                                iv_edit.setVisibility(View.GONE);
                            }
                            selList.setVisibility(View.GONE);
                            emptyLl.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

}
