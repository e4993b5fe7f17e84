/*
 * Runs the home screen: a bottom bar drives FragmentTabsUtils, which holds the tab fragments and
 * the current index that every other method here reads. A tap first reaches checkUpdate, which may
 * refuse it. Accepted taps then reach onOnItemSelected, which records the index, shows the
 * fragment, sets dark status-bar text and closes the order cart when another tab is chosen. A new
 * intent either carries a customer into the order tab or refreshes the store and assignment tabs.
 * The casts assume index 0 holds a StoreMainFragment, index 2 a CreateOrderFragment and index 4 an
 * AssignmentFragment.
 */
package com.android.app.haidaishop.bus.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.fragment.AssignmentFragment;
import com.android.app.haidaishop.bus.home.fragment.CreateOrderFragment;
import com.android.app.haidaishop.bus.home.fragment.StoreMainFragment;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.FragmentTabsUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.statusbar.Utils;
import com.android.app.haidaishop.widget.BottomBarLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * Hosts the home tabs. Bottom-bar positions run 1..5 and map to fragment indices 0..4 (position -
 * 1). A tap on position 3 never makes it the shown tab: checkUpdate refuses it and opens the
 * hang-order screen instead. showCreateOrderFragment shows it.
 */
public class MainActivity extends BaseActivity implements BottomBarLayout.OnItemSelectedListener{
    @BindView(R.id.activity_main_container)
    public FrameLayout activity_main_container;
    @BindView(R.id.activity_main_bottomview)
    public BottomBarLayout mBottomview;
    /**
     * Owns the tab fragment list and the current index; it is null until viewDataBind runs, and
     * every handler below dereferences it.
     */
    private FragmentTabsUtils mFragmentTabsUtils;

    @Override
    protected int layoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        init();
        // The listener is registered first, and the tab helper is built before setTabBar(1)
        // selects the first tab, so any selection callback that setTabBar triggers already finds
        // mFragmentTabsUtils.
        mFragmentTabsUtils = new FragmentTabsUtils(MainActivity.this, 0);
        mBottomview.setTabBar(1);
    }

    @Override
    protected int helpNum() {
        // Returns a fixed code for whichever of fragments 0 to 3 is visible, checked in index
        // order so the first visible one wins. While index 2 is current, or when none of them is
        // visible, the base class value is used instead; fragment 4 has no code of its own.
        if (mFragmentTabsUtils.getCurrentIndex() != 2){
            ArrayList<BaseFragment> tabFragments = mFragmentTabsUtils.getTabFragments();
            if (tabFragments.get(0).isVisible()){
                return 102;
            }
            if (tabFragments.get(1).isVisible()){
                return 301;
            }
            if (tabFragments.get(2).isVisible()){
                return 601;
            }
            if (tabFragments.get(3).isVisible()){
                return 501;
            }
        }
        return super.helpNum();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen records that the last page was not the store list.
        UserUtils.putLastPageIsStoreList(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Dark status-bar text is reapplied on every focus change, not only on tab switches.
        Utils.setStatusTextColor(true, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ArrayList<BaseFragment> tabFragments = mFragmentTabsUtils.getTabFragments();
        // A StoreCustomerDo extra means the order tab should open for that customer; without it
        // the intent only refreshes the store and assignment tabs.
        StoreCustomerDo customerDo = (StoreCustomerDo) intent.getSerializableExtra("customerDo");
        if (customerDo != null){
            BaseFragment baseFragment = tabFragments.get(2);
            if (baseFragment != null){
                // An attached fragment takes the customer directly. A detached one is swapped in
                // the shared list for a new instance built with the customer, so slot 2 already
                // carries the customer when it is shown.
                if (baseFragment.isAdded()) {
                    ((CreateOrderFragment) baseFragment).setStoreCustomerDo(customerDo);
                } else {
                    CreateOrderFragment instance = CreateOrderFragment.newInstance(customerDo, -1L);
                    tabFragments.remove(2);
                    tabFragments.add(2, instance);
                }
                // Shows index 2 directly, without going through checkUpdate, then moves the bar to
                // its matching position 3.
                mFragmentTabsUtils.showCurrentFragment(2);
                mBottomview.setTabBar(3);
            }
            // Returns early so a customer intent skips the refresh below.
            return;
        }
        StoreMainFragment storeMainFragment = (StoreMainFragment) tabFragments.get(0);
        AssignmentFragment assignmentFragment = (AssignmentFragment) tabFragments.get(4);
        // Each refresh runs only on an attached fragment; a null or detached tab is left alone.
        if (storeMainFragment != null && storeMainFragment.isAdded()) {
            storeMainFragment.refreshAll();
            storeMainFragment.initPermissionView();
        }
        if (assignmentFragment != null && assignmentFragment.isAdded()) {
            assignmentFragment.refreshLayout.autoRefresh();
        }
    }

    public void init() {
        mBottomview.setItemSelectedListener(this);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Runs after super so the null overwrites the fragment state the support library just
        // saved under that key; a recreated activity then builds its tabs in viewDataBind rather
        // than restoring old instances.
        super.onSaveInstanceState(outState);
        // Clear the saved fragment state
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * setTabBar(3) updates the bar first, then the direct call to onOnItemSelected sets index 2
     * and shows it, without passing through checkUpdate; closeShopCar is skipped because the
     * position is 3.
     */
    public void showCreateOrderFragment() {
        mBottomview.setTabBar(3);
        onOnItemSelected(3, null);
    }

    /**
     * Reports false when no fragment sits at index 2. Otherwise it casts that fragment to
     * CreateOrderFragment, so another type there would throw ClassCastException, and returns its
     * isCreate().
     */
    public boolean needNotifyCreateOrderFragment(){
        BaseFragment fragment = mFragmentTabsUtils.getFragment(2);
        if (fragment == null){
            return false;
        }
        return ((CreateOrderFragment)fragment).isCreate();
    }

    @Override
    public void onOnItemSelected(int position, View item) {
        // A tap on position 3 is handled in checkUpdate and never reaches here; only
        // showCreateOrderFragment selects it.
        mFragmentTabsUtils.setCurrentIndex(position - 1);
        switch (position) {
            case 1: {
                    mFragmentTabsUtils.showCurrentFragment(0);
                    Utils.setStatusTextColor(true, this);
            }
            break;
            case 2: {
                    mFragmentTabsUtils.showCurrentFragment(1);
                    Utils.setStatusTextColor(true, this);
            }
            break;
            case 3: {
                mFragmentTabsUtils.showCurrentFragment(2);
                Utils.setStatusTextColor(true, this);
            }
            break;
            case 4: {
                mFragmentTabsUtils.showCurrentFragment(3);
                Utils.setStatusTextColor(true, this);
            }
            break;
            case 5: {
                mFragmentTabsUtils.showCurrentFragment(4);
                Utils.setStatusTextColor(true, this);
            }
            break;
        }
        // Choosing any tab other than the order tab closes its cart.
        if (position != 3){
            closeShopCar();
        }
    }

    @Override
    public boolean checkUpdate(int position) {
        // Returning false refuses the tap, so position 3 is never selected through the bar. The
        // hang-order screen opens only when permissionToast returns true for that permission key,
        // and the refusal happens either way.
        if (position == 3){
            if (PermissionHelper.getInstance().permissionToast("STORE_SALE_ADD_REMIT")){
                FlutterUtils.startHangOrder(MainActivity.this, UserUtils.getCurrStoreId(), true);
            }
            return false;
        }
        return true;
    }

    private void closeShopCar(){
        BaseFragment fragment = mFragmentTabsUtils.getFragment(2);
        // instanceof also rejects null, so nothing happens until index 2 holds a
        // CreateOrderFragment.
        if (fragment instanceof CreateOrderFragment){
            ((CreateOrderFragment)fragment).closeShopCar();
        }
    }

    @Override
    public void onBackPressed() {
        // An order fragment that reports it cannot go back consumes the press, and nothing else
        // happens.
        if (mFragmentTabsUtils.getCurrentFragment() instanceof CreateOrderFragment) {
            if (!((CreateOrderFragment) mFragmentTabsUtils.getCurrentFragment()).canBack()) {
                return;
            }
        }
        // When checkExit returns true the task moves to the background, with isFinishing() passed
        // as the nonRoot flag; otherwise a toast asks the user to press back again to exit.
        if (SystemUtility.checkExit()){
            moveTaskToBack(isFinishing());
        } else {
            ToastUtils.show("再按一次返回键退出");
        }
    }
}
