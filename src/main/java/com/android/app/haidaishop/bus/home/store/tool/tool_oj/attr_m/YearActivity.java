/*
 * Lets a user view, reorder and add or edit the goods "year" dictionary entries of one store.
 * launch passes the store id, and viewDataBind sets up the list, drag-to-reorder, the dialog
 * callbacks and pull-to-refresh, then triggers the first load through reqData. reqData keeps the
 * full server list in storeDictDos but shows only in-use entries in the adapter. Dragging sets
 * haveChange, and pressing back then sends the new order through reqEdit before closing; otherwise
 * back just finishes.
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

public class YearActivity extends BaseActivity {

  /**
   * Store whose dictionary is edited; it is sent with every saved entry in reqEdit.
   */
  private long mStoreId;

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.add_title)
  TextView add_title;

  @BindView(R.id.sel_list)
  RecyclerView selLs;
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
   * Set only by a drag; it decides whether back saves the order or just closes.
   */
  private boolean haveChange;

  /**
   * Full server list, including entries not in use; the adapter holds only the in-use subset.
   */
  private ArrayList<StoreDictDo> storeDictDos = new ArrayList<>();

  /**
   * Dictionary type key, resolved once per instance from the goods-dictionary map and reused in
   * every request and dialog.
   */
  private final String goodDict = DictTypes.getInstance().getGoodsDicts().get("商品年份");

  private RvAdapter mRvAdapter;

  public static void launch(Context mContext, long dept_id) {
    mContext.startActivity(new Intent(mContext, YearActivity.class).putExtra("dept_id", dept_id));
  }

  @Override
  protected int layoutResource() {
    return R.layout.activity_upgood_m_common;
  }

  @Override
  protected void viewDataBind(Bundle savedInstanceState) {
    super.viewDataBind(savedInstanceState);
    if (getIntent() != null) {
      // Without a dept_id extra, the current user's store is edited.
      mStoreId = getIntent().getLongExtra("dept_id", UserUtils.getCurrStoreId());
    }
    BarHelper.with(this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));
    BindAdapter.setPermissionGone(add_layout, "MANAGEMENT_ADD_AND_EDIT_GOODS");
    title.setText("年份");
    add_title.setText("新增年份");
    selLs.setLayoutManager(new LinearLayoutManager(selLs.getContext(), RecyclerView.VERTICAL, false));
    mRvAdapter = new RvAdapter();
    selLs.setAdapter(mRvAdapter);
    // Swaps the dragged rows in the visible list, then swaps the same two objects inside the full
    // list so both orders stay in step. Example: visible [A,C] and full [A,B,C] with B not in use;
    // dragging A onto C gives visible [C,A], then indexOf finds C=2 and A=0, so full becomes
    // [C,B,A].
    RvLongClickScrollUtil.get().getStyle_1(this, selLs, (source, target) -> {
      int srcPos = source.getAdapterPosition();
      int tarPos = target.getAdapterPosition();

      Collections.swap(mRvAdapter.getData(), srcPos, tarPos);
      Collections.swap(storeDictDos, storeDictDos.indexOf(mRvAdapter.getData().get(srcPos)),
          storeDictDos.indexOf(mRvAdapter.getData().get(tarPos)));

      mRvAdapter.notifyItemMoved(srcPos, tarPos);
      haveChange = true;

    });

    // After the edit or add dialog reports a change, the list is reloaded from the server.
    EditDialog.getInstance("编辑年份", goodDict, storeDictDos)

        .setOnSelCallBackListener(uuid -> reqData());

    AddDialog.getInstance("新增年份", goodDict, storeDictDos)
        .setOnSelCallBackListener(uuid -> reqData());

    // Finishes the refresh animation right away instead of waiting for the response.
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      reqData();
      refreshLayout.finishRefresh();
    });
    refreshHeader.getTextView().setVisibility(View.GONE);
    // The first load goes through the same listener, so reqData runs once on open.
    refreshLayout.autoRefresh();

  }

  private void reqData() {
    StoreDictReq req = new StoreDictReq(goodDict);
    RetrofitUtils.createService(UpAwayService.class)
        .selectByCustomerDeptidAndType(req)
        .compose(HttpTransformer.with(this, false))
        .as(DisposeUtils.autoDispose(this))
        .subscribe(new HttpSubscriber<ArrayList<StoreDictDo>>(this) {
          @Override
          public void onNext(ArrayList<StoreDictDo> StoreDictDos) {
            // Both dialogs read storeDictDos, so it takes the whole response before filtering.
            storeDictDos = StoreDictDos;
            ArrayList<StoreDictDo> list = new ArrayList<>();
            for (int i = 0; i < StoreDictDos.size(); i++) {
              StoreDictDo sdd = StoreDictDos.get(i);
              // An entry counts as in use when its status equals the first value of the isUse
              // list.
              if (sdd.status.equals(DictTypes.getInstance().getIsUse().get(0))) {
                list.add(sdd);
              }
            }
            mRvAdapter.setData(list);

            // The empty state is judged on the full list, so the list area stays visible even when
            // every entry is filtered out.
            if (storeDictDos.size() > 0) {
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

  @OnClick({R.id.back, R.id.edit_color, R.id.add_color})
  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.add_color:
        // The add dialog receives only the visible entries, while the edit dialog below receives
        // the full list.
        AddDialog.getInstance("新增年份", goodDict, mRvAdapter.getData())
            .show(getSupportFragmentManager());
        break;
      case R.id.back:
        // Unsaved reordering is sent on back; the activity closes only after the save succeeds.
        if (haveChange) {
          reqEdit();
        } else {
          finish();
        }
        break;

      case R.id.edit_color:
        EditDialog.getInstance("编辑年份", goodDict, storeDictDos)
            .show(getSupportFragmentManager());
        break;
    }
  }

  private void reqEdit() {

    ArrayList<StoreDictDo> data = mRvAdapter.getData();

    ArrayList<BatchSaveOrUpdateStoreDictReq> list = new ArrayList<>();
    // Walks the visible list from the end, and each entry's sort value is the count of entries
    // already added, so the last row gets 0. Example: [2021, 2022, 2023] yields 2023→0, 2022→1,
    // 2021→2. Blank names are skipped without using up a number.
    for (int i = data.size() - 1; i >= 0; i--) {
      StoreDictDo sdd = data.get(i);
      if (sdd != null && !TextUtils.isEmpty(sdd.dictName.trim())) {
        // An id of 0 is sent as null, so the server receives no id for such entries.
        BatchSaveOrUpdateStoreDictReq req = new BatchSaveOrUpdateStoreDictReq(mStoreId,
            null, sdd.dictName, goodDict, list.size(), sdd.status, sdd.id == 0 ? null :
            sdd.id, null,
            null, "", "", "", "");
        list.add(req);
      }
    }

    // Nothing remains after skipping blanks, so no request is made and the screen stays open.
    if (list.size() == 0) {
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
            YearActivity.this.finish();
          }
        });
  }
}
