/*
 * Shows two lists of store dictionary tag groups: defective-goods tags and defective-goods
 * outbound tags. Each list gets its dictionary type string from DictTypes by a fixed Chinese key.
 * Each list has its own RvTagGroupLvAdapter and its own request to the same service call, and each
 * adapter's refresh callback reruns only its own request. The edit flag from the intent is passed
 * to both adapters. Tapping back closes the screen.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.tag_inferior;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.RvTagGroupLvAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.ArrayList;

public class InferiorTagActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.inferior_tag)
    RecyclerView inferiorTag;
    @BindView(R.id.inferior_out_tag)
    RecyclerView inferiorOutTag;

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        // The status bar is styled before the super call, and the bound views are used only after
        // it.
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        super.viewDataBind(savedInstanceState);


        // Defaults to false when the intent has no "edit" extra, and the same value goes to both
        // adapters.
        boolean edit = getIntent().getBooleanExtra("edit", false);


        title.setText("次品标签");


        // A GridLayoutManager with span count 1 and vertical orientation lays items out in a
        // single column.
        inferiorTag.setLayoutManager(new GridLayoutManager(inferiorTag.getContext(), 1, LinearLayoutManager.VERTICAL, false));
        inferiorOutTag.setLayoutManager(new GridLayoutManager(inferiorOutTag.getContext(), 1, LinearLayoutManager.VERTICAL, false));

        // The dictionary type string is computed again for each adapter and for each request,
        // through the lookup helpers below.
        RvTagGroupLvAdapter inferiorGroupLvAdapter = new RvTagGroupLvAdapter(this, inferiorDicts(), edit);
        RvTagGroupLvAdapter inferiorOutGroupLvAdapter = new RvTagGroupLvAdapter(this,inferiorOutDicts(),edit);

        // When an adapter signals a refresh, only its own group is fetched again and only that
        // adapter's data is replaced.
        inferiorGroupLvAdapter.setOnInRefreshResulListener(() -> reqInferiorData(inferiorGroupLvAdapter));
        inferiorOutGroupLvAdapter.setOnInRefreshResulListener(() -> reqInferiorOutData(inferiorOutGroupLvAdapter));

        inferiorTag.setAdapter(inferiorGroupLvAdapter);
        inferiorOutTag.setAdapter(inferiorOutGroupLvAdapter);
        // The two first loads run independently, and each writes only to its own adapter, so the
        // order in which they finish does not matter.
        reqInferiorData(inferiorGroupLvAdapter);
        reqInferiorOutData(inferiorOutGroupLvAdapter);
    }

    private void reqInferiorOutData(RvTagGroupLvAdapter inferiorOutGroupLvAdapter) {
        // The request carries only the type string for this group.
        StoreDictReq storeDictReq = new StoreDictReq(inferiorOutDicts());
        RetrofitUtils.createService(UpAwayService.class).selectByCustomerDeptidAndType(storeDictReq)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreDictDo>>(this) {
                    @Override
                    public void onNext(ArrayList<StoreDictDo> modelData) {
                        // The adapter's data is replaced with the response list as a whole.
                        inferiorOutGroupLvAdapter.setData(modelData);
                    }
                });
    }

    private void reqInferiorData(RvTagGroupLvAdapter inferiorGroupLvAdapter) {
        StoreDictReq storeDictReq = new StoreDictReq(inferiorDicts());
        RetrofitUtils.createService(UpAwayService.class).selectByCustomerDeptidAndType(storeDictReq)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreDictDo>>(this) {
                    @Override
                    public void onNext(ArrayList<StoreDictDo> modelData) {
                        inferiorGroupLvAdapter.setData(modelData);
                    }
                });
    }

    private String inferiorDicts() {
        // The key must match the map entry exactly, characters included, for the type string to be
        // found.
        return DictTypes.getInstance().getGoodsDicts().get("次品标签");
    }

    private String inferiorOutDicts() {
        return DictTypes.getInstance().getGoodsDicts().get("次品出库标签");
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_inferior_tag;
    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        super.onClick(v);
        // Only the back view is routed here, and it closes the screen.
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
