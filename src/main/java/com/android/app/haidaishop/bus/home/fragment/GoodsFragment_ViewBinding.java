/*
 * Connects GoodsFragment to its layout. The constructor looks up each required view under the
 * given root, assigns the seven view fields, and gives four views a debouncing click listener that
 * forwards to onViewClicked. Those click views are kept in fields so unbind can detach their
 * listeners. unbind clears the target's view fields and its own references, and it may run only
 * once.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class GoodsFragment_ViewBinding implements Unbinder
{
    private GoodsFragment target;
    private View putGoodsView;
    private View goodsListLayoutView;
    private View goodsOwnLayoutView;
    private View goodsSettingView;
    /**
     * Each quoted string names the field or method in the error raised when the id is missing from
     * the layout or has the wrong type.
     */
    public GoodsFragment_ViewBinding(final GoodsFragment target, View bind){
        this.target =target;
        target.toolbar = Utils.findRequiredViewAsType(bind, R.id.toolbar,"field 'toolbar'", ConstraintLayout.class);
        target.barHeight = Utils.findRequiredView(bind,R.id.bar_height,"field 'barHeight'");
        target.viewPager = Utils.findRequiredViewAsType(bind,R.id.view_pager,"field 'viewPager'", ViewPager.class);
        target.goodsList = Utils.findRequiredViewAsType(bind, R.id.goods_list,"field 'goodsList'", TextView.class);
        target.indicatorGoodsList = Utils.findRequiredViewAsType(bind, R.id.indicator_goods_list,"field 'indicatorGoodsList'", ImageView.class);
        target.goodsOwn = Utils.findRequiredViewAsType(bind, R.id.goods_own,"field 'goodsOwn'", TextView.class);
        target.indicatorGoodsOwn = Utils.findRequiredViewAsType(bind, R.id.indicator_goods_own,"field 'indicatorGoodsOwn'", ImageView.class);
        View view;
        // put_goods, goods_list_layout, goods_own_layout and goods_setting all route to the same
        // onViewClicked, which branches on the view id.
        putGoodsView=view = Utils.findRequiredView(bind,R.id.put_goods,"method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that follows another too closely, before passing
        // the view to the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick (View p0){
                target.onViewClicked(p0);
            }
        });

        goodsListLayoutView=view= Utils.findRequiredView(bind,R.id.goods_list_layout,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });

        goodsOwnLayoutView=view= Utils.findRequiredView(bind, R.id.goods_own_layout,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        goodsSettingView=view= Utils.findRequiredView(bind,R.id.goods_setting,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    /**
     * A second call finds target null and throws IllegalStateException.
     */
    public void unbind(){
        GoodsFragment target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.barHeight = null;
        target.viewPager = null;
        target.goodsList = null;
        target.indicatorGoodsList = null;
        target.goodsOwn = null;
        target.indicatorGoodsOwn = null;
        // Listeners are cleared before the references, so the views no longer hold a handler that
        // points at the fragment.
        putGoodsView.setOnClickListener(null);
        putGoodsView = null;
        goodsListLayoutView.setOnClickListener(null);
        goodsListLayoutView = null;
        goodsOwnLayoutView.setOnClickListener(null);
        goodsOwnLayoutView = null;
        goodsSettingView.setOnClickListener(null);
        goodsSettingView = null;
    }
}
