/*
 * Shows the parent department's "COLOUR" goods styles in a draggable list, with dialogs to add and
 * edit colors. viewDataBind wires the list, drag handler, dialog callbacks and refresh, then
 * starts a refresh that runs reqData. reqData keeps every style in storeGoodsStyleDos and shows
 * only the in-use ones. Dragging, adding or editing sets haveChange. Leaving through the back view
 * or the system back then goes through toUpdate, which either sends the shown order with
 * upDateColorSort and closes on success, or just finishes.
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
import com.android.app.haidaishop.bus.goods_md.color_m.ColorManaAddDialog;
import com.android.app.haidaishop.bus.goods_md.color_m.ColorManaEditDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter.RvColorAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupStylesReq;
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

public class ColorsManagerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_header)
    RefreshHeader refreshHeader;
    @BindView(R.id.sel_list)
    RecyclerView selList;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_color)
    TextView edit_color;
    @BindView(R.id.ll_empty)
    LinearLayout emptyLl;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.add_layout)
    RelativeLayout add_layout;
    @BindView(R.id.rl_something)
    RelativeLayout rl_something;

    public static void launch(Context mContext,long storeId) {
        mContext.startActivity(new Intent(mContext, ColorsManagerActivity.class).putExtra("dept_id",storeId));
    }

    private RvColorAdapter mRvColorAdapter;
    /**
     * Set by a drag and by both dialog callbacks; read by toUpdate to decide whether leaving saves
     * first.
     */
    private boolean haveChange;


    /**
     * The full style list from the last response, including entries that are not shown; it is null
     * until the first response arrives.
     */
    private ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos;

    @Override
    protected int layoutResource() {
        return R.layout.activity_upgood_m_common;
    }


    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        BarHelper.with(this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));

        BindAdapter.setPermissionGone(add_layout,"MANAGEMENT_ADD_AND_EDIT_GOODS");

        title.setText("颜色管理");
        selList.setLayoutManager(new LinearLayoutManager(selList.getContext(), RecyclerView.VERTICAL, false));
        mRvColorAdapter = new RvColorAdapter();
        selList.setAdapter(mRvColorAdapter);
        // The same two entries are swapped in the adapter data and in storeGoodsStyleDos. haveChange
        // makes leaving the screen save the order.
        RvLongClickScrollUtil.get().getStyle_1(this, selList, (source, target) -> {
            int sourcePosition = source.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();
            Collections.swap(mRvColorAdapter.getData(), sourcePosition, targetPosition);
            Collections.swap(storeGoodsStyleDos,
                    storeGoodsStyleDos.indexOf(mRvColorAdapter.getData().get(sourcePosition)),
                    storeGoodsStyleDos.indexOf(mRvColorAdapter.getData().get(targetPosition)));
            mRvColorAdapter.notifyItemMoved(sourcePosition,targetPosition);
            haveChange = true;
        });

        // After an add or edit, the list is reloaded and the screen is marked as changed, so
        // leaving will resend the order.
        ColorManaAddDialog.getInstance().setOnSelCallBackListener(() -> {
            reqData();
            haveChange = true;
        });
        ColorManaEditDialog.getInstance(storeGoodsStyleDos).setOnSelCallBackListener(() -> {
            reqData();
            haveChange = true;
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reqData();
            // finishRefresh runs immediately, so the header closes before the response comes back.
            refreshLayout.finishRefresh();
        });

        refreshHeader.getTextView().setVisibility(View.GONE);
        // Triggers the listener above for the first load.
        refreshLayout.autoRefresh();

    }


    /**
     * Reused across saves and cleared at the start of each upDateColorSort, so it never holds
     * entries from an earlier attempt.
     */
    private final ArrayList<SaveOrUpdateWithGroupStylesReq> styles = new ArrayList<>();

    private void upDateColorSort() {
        styles.clear();
        // Walks the shown list from last to first, and the sort value is the count already added.
        // Shown [Red, Blue, Green] becomes Green=0, Blue=1, Red=2, each sent with status "ENABLE".
        for (int i = mRvColorAdapter.getData().size() - 1; i >= 0; i--) {
            styles.add(new SaveOrUpdateWithGroupStylesReq(mRvColorAdapter.getData().get(i).id,
                    mRvColorAdapter.getData().get(i).name, 0, styles.size(),
                    null, "ENABLE"));
        }

        // Only the shown entries are sent, under the parent department id; the screen closes only
        // when the request succeeds.
        RetrofitUtils.createGoodsService(UpAwayService.class)
                .saveOrUpdateWithGroup(new SaveOrUpdateWithGroupReq(UserUtils.getParentDeptId(), null, null, styles))
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("修改成功");
                        finish();
                    }
                });
    }


    private void reqData() {
        // Loads the parent department's COLOUR styles; the response replaces storeGoodsStyleDos.
        RetrofitUtils.createGoodsService(UpAwayService.class)
                .goodsStyleList(UserUtils.getParentDeptId(), "COLOUR", "")
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreGoodsStyleDo>>(this) {
                    @Override
                    public void onNext(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos) {
                        ColorsManagerActivity.this.storeGoodsStyleDos = storeGoodsStyleDos;
                        ArrayList<StoreGoodsStyleDo> list = new ArrayList<>();
                        for (int i = 0; i < storeGoodsStyleDos.size(); i++) {
                            StoreGoodsStyleDo sgsd = storeGoodsStyleDos.get(i);
                            // Only styles whose status equals the first in-use value from
                            // DictTypes are shown; the rest stay only in the full list.
                            if (sgsd.status.equals(DictTypes.getInstance().getIsUse().get(0))) {
                                list.add(sgsd);
                            }
                        }
                        mRvColorAdapter.setData(list);
                        // The test uses the full list, so when styles exist but none are in use,
                        // the list area is shown with no rows.
                        if (storeGoodsStyleDos.size() > 0) {
                            BindAdapter.setPermissionGone(edit_color,"MANAGEMENT_ADD_AND_EDIT_GOODS");
                            BindAdapter.setPermissionGone(iv_edit,"MANAGEMENT_ADD_AND_EDIT_GOODS");
                            selList.setVisibility(View.VISIBLE);
                            rl_something.setVisibility(View.VISIBLE);
                            emptyLl.setVisibility(View.GONE);
                        } else {
                            emptyLl.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick({R.id.back, R.id.add_color, R.id.edit_color})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_color:
                ColorManaAddDialog.getInstance().show(getSupportFragmentManager());
                break;
            case R.id.edit_color:
                // The edit dialog receives the full list as it is when the button is pressed.
                ColorManaEditDialog.getInstance(storeGoodsStyleDos).show(getSupportFragmentManager());
                break;
            case R.id.back:
                toUpdate();
                break;
        }

    }

    /**
     * Shared by the back view and the system back key, so both paths save a changed order before
     * closing.
     */
    private void toUpdate() {
        if (haveChange) {
            upDateColorSort();
        } else finish();
    }

    /**
     * super is not called, so the system back key closes the screen only through toUpdate: at once
     * when nothing changed, or after a successful save.
     */
    @Override
    public void onBackPressed() {
        toUpdate();
    }


}
