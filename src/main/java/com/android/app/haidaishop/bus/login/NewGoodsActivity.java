/*
 * Displays a paged, scrollable list of the current store's goods with status ON. One request
 * object is built per activity and reused: onCreate sets the status and fetches, and each
 * load-more event from the adapter advances the page number and fetches again. A response replaces
 * the list if it is a non-empty first page, shows an empty view if it is an empty first page, and
 * otherwise appends. The adapter is then told whether more pages may follow by comparing the
 * result size with the page size.
 */
package com.android.app.haidaishop.bus.login;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.GoodsShelfAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.List;

public class NewGoodsActivity extends BaseActivity {
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    private GoodsShelfAdapter adapter;
    /**
     * The store id is read when the activity object is created, so the list belongs to whichever
     * store is current at that moment.
     */
    private final StoreGoodsPageReq req = new StoreGoodsPageReq(UserUtils.getCurrStoreId(), "BASIC_STATIC");
    private final PageReq<StoreGoodsPageReq> pageReq = new PageReq<>(req);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GoodsShelfAdapter(0);
        goodsList.setAdapter(adapter);
        // Advances the shared page number before fetching, so the response is treated as a later
        // page and appended.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageReq.pageNo++;
            getCount(pageReq);
        });
        // Set before the first fetch, so every request, including later pages, asks only for goods
        // with status ON.
        req.status = "ON";
        getCount(pageReq);
        // Adds 29 pixels above the first item only; every other position, including one with no
        // adapter position, gets no top gap.
        goodsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = 29;
                } else {
                    outRect.top = 0;
                }
            }
        });
    }


    private void getCount(PageReq<StoreGoodsPageReq> pageReq) {
        // Re-enables loading more when starting from the first page, since a loadMoreEnd from an
        // earlier short page would otherwise keep it off.
        if (pageReq.pageNo == 1) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        getGoodsList(pageReq);
    }

    private void getGoodsList(PageReq<StoreGoodsPageReq> pageReq) {
        RetrofitUtils.createGoodsService(GoodsService.class)
                .goodsList(pageReq)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<StoreGoodsListItemDo>>(this) {
                    @Override
                    public void onNext(List<StoreGoodsListItemDo> storeGoodsListItemDos) {
                        // pageReq is read when the response arrives, so the page number at that
                        // moment decides whether the data is replaced or appended.
                        if (pageReq.pageNo == 1) {
                            if (storeGoodsListItemDos.size() > 0) {
                                goodsList.scrollToPosition(0);
                                adapter.setNewInstance(storeGoodsListItemDos);
                            } else if (storeGoodsListItemDos.size() == 0) {
                                // An empty first page clears the old items in place and shows the
                                // empty layout; notifyDataSetChanged is needed because the list
                                // was changed directly.
                                adapter.getData().clear();
                                adapter.setEmptyView(R.layout.simple_empty_view);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            adapter.addData(storeGoodsListItemDos);
                        }
                        // A full page suggests more may follow. With a page size of 20, a reply of
                        // 20 items keeps load-more active for the next page, while 7 items, or
                        // none, ends it.
                        if (storeGoodsListItemDos.size() == pageReq.pageSize) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }
                });

    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_new_goods;
    }
}
