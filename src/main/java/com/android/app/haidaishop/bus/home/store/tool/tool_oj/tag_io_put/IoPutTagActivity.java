/*
 * Shows two single-column lists of tag groups, one for the dictionary type under the "入库标签" key
 * and one for the type under "出库标签", each driven by its own RvTagGroupLvAdapter. viewDataBind
 * creates both adapters with the same edit flag, attaches them, and then loads each list from the
 * server. Each load sends a StoreDictReq built from its dictionary type and passes the returned
 * StoreDictDo list to the matching adapter's setData. When an adapter reports a change, only that
 * list is fetched again, so the two lists refresh independently.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.tag_io_put;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

public class IoPutTagActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.inferior_tag)
    RecyclerView inferiorTag;
    @BindView(R.id.inferior_out_tag)
    RecyclerView inferiorOutTag;

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        super.viewDataBind(savedInstanceState);
        // A missing "edit" extra means read-only (false), and the same flag goes to both adapters,
        // so the two lists are always editable or read-only together.
        boolean edit = getIntent().getBooleanExtra("edit", false);
        title.setText("出入库标签");
        // A GridLayoutManager with a span count of 1 lays items out like a plain vertical list,
        // one per row; raising the span would wrap tag groups into columns.
        inferiorTag.setLayoutManager(new GridLayoutManager(inferiorTag.getContext(), 1, GridLayoutManager.VERTICAL, false));
        inferiorOutTag.setLayoutManager(new GridLayoutManager(inferiorOutTag.getContext(), 1, GridLayoutManager.VERTICAL, false));


        // The dictionary type string is given to the adapter here and is looked up again on every
        // request, so the adapter and the request always use the same key.
        RvTagGroupLvAdapter inferiorGroupLvAdapter = new RvTagGroupLvAdapter(this,inferiorDicts(),edit);

        RvTagGroupLvAdapter inferiorOutGroupLvAdapter = new RvTagGroupLvAdapter(this,inferiorOutDicts(),edit);

        // A change inside the inbound adapter does not patch the list locally; it reloads the
        // whole inbound list from the server, and the outbound list is left unchanged.
        inferiorGroupLvAdapter.setOnInRefreshResulListener(new RvTagGroupLvAdapter.OnInRefreshResulListener() {
            @Override
            public void changeRefreshBack() {
                reqInferiorData(inferiorGroupLvAdapter);
            }
        });
        inferiorOutGroupLvAdapter.setOnInRefreshResulListener(new RvTagGroupLvAdapter.OnInRefreshResulListener() {
            @Override
            public void changeRefreshBack() {
                //重新请求数据
                reqInferiorOutData(inferiorOutGroupLvAdapter);
            }
        });
        // The adapters are attached before the requests start, so each response fills a list that
        // is already on screen.
        inferiorTag.setAdapter(inferiorGroupLvAdapter);
        inferiorOutTag.setAdapter(inferiorOutGroupLvAdapter);
        //从服务器获取数据
        reqInferiorData(inferiorGroupLvAdapter);
        reqInferiorOutData(inferiorOutGroupLvAdapter);




    }

    /**
     * Loads the outbound tag groups: the request carries the outbound dictionary type, and onNext
     * replaces the adapter's data with the returned list. Errors go to HttpSubscriber's default
     * handling. autoDispose ties the call to this activity, so a response that arrives after the
     * activity is gone is dropped and no longer reaches the adapter.
     */
    private void reqInferiorOutData(RvTagGroupLvAdapter inferiorOutGroupLvAdapter) {
        StoreDictReq storeDicReq = new StoreDictReq(inferiorOutDicts());
        RetrofitUtils.createService(UpAwayService.class).selectByCustomerDeptidAndType(storeDicReq)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreDictDo>>(this) {
                    @Override
                    public void onNext(ArrayList<StoreDictDo> storeDictDos) {
                        inferiorOutGroupLvAdapter.setData(storeDictDos);
                    }
                });
    }

    /**
     * Same flow as reqInferiorOutData but for the inbound list. It is called once at startup and
     * again each time the inbound adapter reports a change.
     */
    private void reqInferiorData(RvTagGroupLvAdapter inferiorGroupLvAdapter) {
        StoreDictReq storeDicReq = new StoreDictReq(inferiorDicts());
        RetrofitUtils.createService(UpAwayService.class).selectByCustomerDeptidAndType(storeDicReq)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreDictDo>>(this) {
                    @Override
                    public void onNext(ArrayList<StoreDictDo> storeDictDos) {
                        inferiorGroupLvAdapter.setData(storeDictDos);
                    }
                });
    }

    /**
     * Both lookups go through the shared DictTypes instance, so the two lists depend on its goods
     * dictionary holding these exact keys.
     */
    private String inferiorDicts(){
        return DictTypes.getInstance().getGoodsDicts().get("入库标签");
    }
    private String inferiorOutDicts(){
        return DictTypes.getInstance().getGoodsDicts().get("出库标签");
    }

    private View createEmptyView(String content) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.status_empty, null, false);
        final TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText(content);
        return inflate;
    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View view) {
        // The base handler runs first for every click; after it returns, a click on the back
        // button closes this screen.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_inferior_tag;
    }
}
