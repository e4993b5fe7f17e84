/*
 * Connects GoodsListFragment to its layout. The constructor assigns the list, search, filter,
 * refresh and counter view fields from the given root. It also points eight clickable views at the
 * fragment's onViewClicked through debouncing listeners. Those eight views are kept in fields so
 * unbind can remove their listeners, and unbind also nulls every view field it set on the
 * fragment. Calling unbind twice throws, because the first call clears target.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.AutoEditText;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListFragment_ViewBinding implements Unbinder
{
    private GoodsListFragment target;
    private View searchCloseView;
    private View putawayGroupView;
    private View updateGroupView;
    private View soldOutGroupView;
    private View latelyUpdateLayoutView;
    private View filtrateLayoutView;
    private View searchBtnView;
    private View searchCancelView;
    public GoodsListFragment_ViewBinding(final GoodsListFragment target, View bind){
        this.target =target;
        // btnGroup is taken as a plain View. The other fields are looked up with their expected
        // class, so a mismatched layout fails here with the field name in the message.
        target.btnGroup = Utils.findRequiredView(bind,  R.id.btn_group,"field 'btnGroup'");
        target.searchGroup = Utils.findRequiredViewAsType(bind,  R.id.search_group,"field 'searchGroup'", RelativeLayout.class);
        target.filtrate = Utils.findRequiredViewAsType(bind, R.id.filtrate,"field 'filtrate'", TextView.class);
        target.ivFiltrate = Utils.findRequiredViewAsType(bind, R.id.iv_filtrate,"field 'ivFiltrate'", ImageView.class);
        target.searchView = Utils.findRequiredViewAsType(bind, R.id.search_view,"field 'searchView'", AutoEditText.class);

        View view;
        // search_close is both a click target and a field: it is looked up once as a View for the
        // listener, and the same view is then cast and stored in searchClose.
        searchCloseView=view = Utils.findRequiredView(bind, R.id.search_close,"field 'searchClose' and method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //view as type 是将bind中的view用cast强制转化为ImageView
        target.searchClose = Utils.castView(view, R.id.search_close,"field 'searchClose'", ImageView.class);


        // Fields for the goods RecyclerView, the app bar, and the SmartRefreshLayout with its
        // header.
        target.goodsList = Utils.findRequiredViewAsType(bind, R.id.goods_list,"field 'goodsList'", RecyclerView.class);
        target.latelyUpdate = Utils.findRequiredViewAsType(bind, R.id.lately_update,"field 'latelyUpdate'", TextView.class);
        target.paramGroup = Utils.findRequiredViewAsType(bind, R.id.param_group,"field 'paramGroup'", RelativeLayout. class);
        target.appBarLayout = Utils.findRequiredViewAsType(bind, R.id.app_bar_layout,"field 'appBarLayout'", AppBarLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(bind, R.id.refresh_header,"field 'refreshHeader'", RefreshHeader.class);
        target.refreshLayout = Utils.findRequiredViewAsType(bind, R.id.refresh_layout,"field 'refreshLayout'", SmartRefreshLayout.class);
        // Each of the three counters has a number view and a label view; only the sold-out counter
        // also has an icon field.
        target.putawayNum = Utils.findRequiredViewAsType(bind, R.id.putaway_num,"field 'putawayNum'", TextView.class);
        target.updateNum = Utils.findRequiredViewAsType(bind, R.id.update_num,"field 'updateNum'", TextView.class);
        target.soldOutNum = Utils.findRequiredViewAsType(bind, R.id.sold_out_num,"field 'soldOutNum'", TextView.class);
        target.tvPutawayNum = Utils.findRequiredViewAsType(bind, R.id.tv_putaway_num,"field 'tvPutawayNum'", TextView.class);
        target.tvUpdateNum = Utils.findRequiredViewAsType(bind, R.id.tv_update_num,"field 'tvUpdateNum'", TextView.class);
        target.tvSoldOutNum = Utils.findRequiredViewAsType(bind, R.id.tv_sold_out_num, "field 'tvSoldOutNum'", TextView.class);
        target.ivSoldOutNum = Utils.findRequiredViewAsType(bind, R.id.iv_sold_out_num,"field 'ivSoldOutNum'", ImageView.class);
        // The putaway, update and sold-out groups, the recent-update and filter layouts, and the
        // search button and cancel all forward to the same onViewClicked, which tells them apart
        // by view id.
        putawayGroupView=view = Utils.findRequiredView(bind, R.id.putaway_group,"method 'onViewClicked'");
        // Each listener captures the final target parameter rather than the field, so clearing the
        // field in unbind does not stop it; only the listener removal further down does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        updateGroupView=view = Utils.findRequiredView(bind, R.id.update_group,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        soldOutGroupView=view = Utils.findRequiredView(bind, R.id.sold_out_group,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        latelyUpdateLayoutView=view = Utils.findRequiredView(bind, R.id.lately_update_layout,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        filtrateLayoutView=view = Utils.findRequiredView(bind, R.id.filtrate_layout,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        searchBtnView=view = Utils.findRequiredView(bind, R.id.search_btn,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        searchCancelView=view = Utils.findRequiredView(bind, R.id.search_cancel,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    /**
     * Clears the fields in the order they were bound, then detaches all eight listeners.
     */
    public void unbind(){
        GoodsListFragment target = this.target;
        // Without this guard a second unbind would call setOnClickListener on view references that
        // are already null.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target =null;
        target.btnGroup = null;
        target.searchGroup = null;
        target.filtrate = null;
        target.ivFiltrate = null;
        target.searchView = null;
        // searchClose is cleared here as a field; its listener is removed below through
        // searchCloseView.
        target.searchClose = null;
        target.goodsList = null;
        target.latelyUpdate = null;
        target.paramGroup = null;
        target.appBarLayout = null;
        target.refreshHeader = null;
        target.refreshLayout = null;
        target.putawayNum = null;
        target.updateNum = null;
        target.soldOutNum = null;
        target.tvPutawayNum = null;
        target.tvUpdateNum = null;
        target.tvSoldOutNum = null;
        target.ivSoldOutNum = null;
        // Each click view loses its listener before its reference is dropped, leaving no path from
        // the view back to the fragment.
        searchCloseView.setOnClickListener(null);
        searchCloseView = null;
        putawayGroupView.setOnClickListener(null);
        putawayGroupView = null;
        updateGroupView.setOnClickListener(null);
        updateGroupView = null;
        soldOutGroupView.setOnClickListener(null);
        soldOutGroupView = null;
        latelyUpdateLayoutView.setOnClickListener(null);
        latelyUpdateLayoutView = null;
        filtrateLayoutView.setOnClickListener(null);
        filtrateLayoutView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
    }
}
