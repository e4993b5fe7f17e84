/*
 * Hosts the goods tab: a ViewPager with two GoodsListFragment pages, the shelf list at index 0 and
 * the own goods list at index 1, under a toolbar with a label and an indicator for each page. Page
 * changes go through switchPager, which restyles the labels, and taps on the tab layouts move the
 * pager. The settings and put-away buttons open other activities for a result. onActivityResult
 * resets both pages when one of the watched request codes returns RESULT_OK. The adapter, the
 * price-change callback and onActivityResult all share the fragments array.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.GoodsOperationActivity;
import com.android.app.haidaishop.bus.goods_md.PutAwayActivity;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.dialog.MoreOperationDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 容器fragment
 */

public class GoodsFragment extends BaseFragment
{
    @BindView(R.id.toolbar)
    ConstraintLayout toolbar;
    @BindView(R.id.bar_height)
    View barHeight;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.goods_list)
    TextView goodsList;
    @BindView(R.id.indicator_goods_list)
    ImageView indicatorGoodsList;
    @BindView(R.id.goods_own)
    TextView goodsOwn;
    @BindView(R.id.indicator_goods_own)
    ImageView indicatorGoodsOwn;

    /**
     * PutAway 操作码标志
     */
    private final int CODE_PUT = 1000;
    /**
     * 复用fragment
     */
    private final GoodsListFragment[] fragments = new GoodsListFragment[2];

    //标记当前pager位置
    private int currPosition = -1;

    /**
     * The arguments are an empty Bundle, so the fragment carries no parameters.
     */
    public static GoodsFragment newInstance()
    {
        Bundle bundle = new Bundle();
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutResId()
    {
        return R.layout.fragment_goods;
    }

    @Override
    protected void init()
    {
        // The spacer view gets exactly the status-bar height, so the toolbar starts below the
        // status bar.
        barHeight.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.getStatusBarHeight()));

        BarHelper.with(requireActivity()).hideHalfStatusBar();
        initFragments();
    }

    private void initFragments()
    {
        // Both pages are built here and kept in the array; instantiateItem swaps in any restored
        // instances, so the adapter and onActivityResult work on the same instances.
        fragments[0] = GoodsListFragment.newInstance(GoodsListFragment.TYPE_GOODS_SHELF);
        fragments[1] = GoodsListFragment.newInstance(GoodsListFragment.TYPE_GOODS_OWN);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Every selection, whether by swipe or by setCurrentItem, goes through
                // switchPager.
                switchPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager())
        {
            @Override
            public Fragment getItem(int position)
            {
                // Returns the instance built in initFragments. FragmentPagerAdapter calls this
                // only when no fragment for the position is already attached to the child manager.
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position)
            {
                // super.instantiateItem returns the already attached fragment when one exists, and
                // the array slot is overwritten with it.
                GoodsListFragment fragment = (GoodsListFragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount()
            {
                // The page count follows the array length, which is 2.
                return fragments.length;
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && getActivity() != null)
            BarHelper.with(requireActivity()).hideHalfStatusBar();
    }

    @OnClick({R.id.put_goods, R.id.goods_list_layout, R.id.goods_own_layout, R.id.goods_setting})
    public void onViewClicked(View view)
    {
        // Tab taps move the pager and skip the fast-click guard; they then fall into the switch,
        // where no case matches their ids. Other ids return early when SystemUtility.isFastClick
        // reports a rapid repeat.
        if(view.getId() == R.id.goods_list_layout)
            viewPager.setCurrentItem(0);
        else if(view.getId() == R.id.goods_own_layout)
            viewPager.setCurrentItem(1);
        else if(SystemUtility.isFastClick()) return;
        switch (view.getId())
        {
            case R.id.goods_setting:
                MoreOperationDialog dialog = new MoreOperationDialog(getContext());
                dialog.setOnItemClickListener(type -> {
                    // The dialog item type doubles as the request code; onActivityResult reacts to
                    // the import, batch and sold-out list types.
                    startActivityForResult(new Intent(getContext(), GoodsOperationActivity.class).putExtra("type", type), type);
                    dialog.dismiss();
                });
                // Price changes are applied only to the shelf list at index 0.
                dialog.setOnChangeGoodsPriceListener(type -> fragments[0].changePrice(type));
                dialog.show();
                break;
            case R.id.put_goods:
                // The put-away screen starts only when permissionToast returns true for
                // STORE_GOODS_PULL_OR_OFF, and its result comes back under CODE_PUT.
                if(PermissionHelper.getInstance().permissionToast("STORE_GOODS_PULL_OR_OFF"))//只判断操作的权限, 不去检查或过滤数据
                    startActivityForResult(new Intent(getContext(), PutAwayActivity.class), CODE_PUT);
                break;
        }
    }

    private void switchPager(int position)
    {
        // currPosition starts at -1, so the first call always applies the styling. Repeated calls
        // for the same page do nothing.
        if(position == currPosition) return;
        currPosition = position;
        // Selected label: bold, alpha 1 and its indicator visible. Other label: normal weight,
        // alpha 0.8 and its indicator invisible.
        if(position == 0)
        {
            indicatorGoodsList.setVisibility(View.VISIBLE);
            goodsList.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            goodsList.setAlpha(1F);
            goodsOwn.setAlpha(0.8F);
            goodsOwn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            indicatorGoodsOwn.setVisibility(View.INVISIBLE);
            return;
        }
        // Mirror of the branch above for the own goods page at index 1.
        indicatorGoodsOwn.setVisibility(View.VISIBLE);
        goodsList.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        goodsOwn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        goodsOwn.setAlpha(1F);
        goodsList.setAlpha(0.8F);
        indicatorGoodsList.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both lists are reset only on RESULT_OK for the import, batch and sold-out list types or
        // CODE_PUT. Entries are null before initFragments has run.
        if(resultCode == Activity.RESULT_OK)
            if(requestCode == GoodsListFragment.TYPE_GOODS_IMPORT || requestCode == GoodsListFragment.TYPE_GOODS_BATCH || requestCode == GoodsListFragment.TYPE_GOODS_SOLD_OUT || requestCode == CODE_PUT)
                for (GoodsListFragment fragment : fragments)//重置页面
                    if(fragment != null) fragment.reset();
    }
}
