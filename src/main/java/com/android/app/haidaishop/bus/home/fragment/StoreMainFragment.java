/*
 * Runs a two-page workbench: a pager holds a StoreFragment and a WarehouseFragment, and a
 * TabLayout with custom tab views sits on top of it. init builds the pager and tabs. It then
 * starts two requests: the workbench permission check, which later decides whether the pager can
 * scroll and which page stays current, and the store config sync into the local Room database.
 * Selecting a tab swaps the MainActivity container between two saved layout params and shows or
 * hides its bottom view. refreshAll reruns the data requests of both pages and the config sync.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.goods_md.StoreLogoParam;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.fragment.adapter.StorePagesAdapter;
import com.android.app.haidaishop.bus.login.ExtistStoreActivity;
import com.android.app.haidaishop.bus.login.SettingActivity;
import com.android.app.haidaishop.bus.login.relationstore.RvStoreStAdapter;
import com.android.app.haidaishop.database.DeptDefaultConfigDao;
import com.android.app.haidaishop.database.RoomDBHelper;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.base.StoreDictService;
import com.android.app.haidaishop.service.base.StoreService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerUserDo;
import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.service.req.DeptConfigReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.ScrollViewPager;
import com.android.app.haidaishop.widget.flashview.NewsflashView;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class StoreMainFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {

	@BindView(R.id.tabs)
	TabLayout         tab;
	@BindView(R.id.show)
	ScrollViewPager   show;
	@BindView(R.id.rl)
	RelativeLayout    rl;
	@BindView(R.id.shadow)
	View              shadow;
	private RvStoreStAdapter mRvStoreStAdapter;
	/**
	 * params1 and params2 hold the MainActivity container's layout params for the two tabs. Each
	 * tab switch saves the container's current params into one field and applies the other.
	 */
	private RelativeLayout.LayoutParams params1;
	private RelativeLayout.LayoutParams params2;
	/**
	 * Index 0 is the StoreFragment and index 1 the WarehouseFragment. refreshAll and
	 * onHiddenChanged cast by these positions, so the order must stay the same.
	 */
	public  List<Fragment>  fragList;
	/**
	 * Assigned only when storeLsReq gets a non-empty list. It is dismissed when this fragment is
	 * hidden.
	 */
	public PopupWindow mPopupWindow;

	/**
	 * The two strings the first tab's NewsflashView flips between: a fixed label and the store
	 * name read during init.
	 */
	private final ArrayList<String> txts = new ArrayList<>();

	@Override
	protected int layoutResId() {
		return R.layout.fragment_store_main;
	}

	@Override
	protected void init() {
		//设定Title区域高度，包含状态栏
		LinearLayout.LayoutParams params    = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (getResources().getDimension(R.dimen.mian_store_tit_bar) + ScreenUtils.getStatusBarHeight()));
		RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(params.width, params.height);
		rl.setLayoutParams(layParams);
		//隐藏状态栏半透明阴影
		BarHelper.with(requireActivity()).hideHalfStatusBar();
		// params2 starts as match-parent, so the first switch to the warehouse tab has params to
		// apply. params1 stays unset until that switch saves the container's params.
		params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

		fragList = new ArrayList<>();
		fragList.add(new StoreFragment());
		fragList.add(new WarehouseFragment());
		show.setAdapter(new StorePagesAdapter(getChildFragmentManager(), fragList));
		// With only two pages, a limit of 2 keeps both page fragments alive while the user
		// switches.
		show.setOffscreenPageLimit(2);
		txts.add("店铺工作台");
		txts.add(UserUtils.getCurrStoreNam());

		tab.setTabMode(TabLayout.MODE_FIXED);
		// setupWithViewPager creates one tab per pager page, so getTabAt(0) and getTabAt(1) below
		// are only valid after this call.
		tab.setupWithViewPager(show);
		View convView01 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_tab_01, null);
		NewsflashView title = convView01.findViewById(R.id.title);
		title.setNewsflash(txts);
		title.setFocusableInTouchMode(false);
		title.startFlipping();
		tab.getTabAt(0).setCustomView(convView01);
		View convView02 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_tab_02, null);
		tab.getTabAt(1).setCustomView(convView02);
		// The listener is added only after both custom views are set, so its callbacks always find
		// tab1_bot, tab2_bot and title.
		tab.addOnTabSelectedListener(this);
		updatePermission();
		updateStoreConfig();

	}

	/**
	 * 重新请求权限
	 */
	private void updatePermission() {
		String[] permissions = {"STORE_WORKBENCH", "WAREHOUSE_WORKBENCH"};
		// The observer is bound to this fragment's lifecycle. Each returned tag result is saved
		// before initPermissionView runs, so hasPermission reads the fresh values.
		PermissionHelper.getInstance().checkUserPermissionsByTag(permissions, UserUtils.getCurrStoreId(), mStatusShowUtils).observe(this,permissinoMap->{
			for(String key : permissinoMap.keySet()){
				PermissionHelper.getInstance().savePermissionByTag(key,permissinoMap.get(key));
			}
			initPermissionView();
		});
	}

	/**
	 * 设置权限显示
	 */
	public void initPermissionView(){
		boolean storePermission = PermissionHelper.getInstance().hasPermission("STORE_WORKBENCH");
		boolean warePermission = PermissionHelper.getInstance().hasPermission("WAREHOUSE_WORKBENCH");
		//如果有两个权限就可以滑动，否则不可以
		show.setScroll(storePermission && warePermission);

		// Example: on page 0 without STORE_WORKBENCH, the pager jumps to page 1 without animation.
		// On page 1 without WAREHOUSE_WORKBENCH, it jumps back to page 0.
		int nowPosition = show.getCurrentItem();
		//哪个界面没有切换到有权限的
		if(nowPosition == 0 && !storePermission){
			show.setCurrentItem(1,false);
		}else if(nowPosition == 1 && !warePermission){
			show.setCurrentItem(0,false);
		}

	}

	/**
	 * 切换门店popu
	 */
	private View storePopuView() {
		@SuppressLint("InflateParams") View acceptOrderPopView = LayoutInflater.from(getActivity()).inflate(R.layout.popu_stores_list, null);
		return acceptOrderPopView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onTabSelected(TabLayout.Tab tabc) {
		// Store tab: shows MainActivity's bottom view, saves the container's current params into
		// params2, applies params1, and shows the tab's bottom marker. The casts require the host
		// activity to be a MainActivity.
		if (tabc.getPosition() == 0) {
			((MainActivity) getActivity()).mBottomview.setVisibility(View.VISIBLE);
			final   FrameLayout   activity_main_container = ((MainActivity) getActivity()).activity_main_container;
			final   RelativeLayout.LayoutParams layoutParams       = (RelativeLayout.LayoutParams) activity_main_container.getLayoutParams();
			params2 = layoutParams;
			activity_main_container.setLayoutParams(params1);
			tabc.getCustomView().findViewById(R.id.tab1_bot).setVisibility(View.VISIBLE);
		}
		// Warehouse tab: hides the bottom view, saves the current params into params1, applies
		// params2, turns the title white and shows its bottom marker.
		if (tabc.getPosition() == 1) {
			((MainActivity) getActivity()).mBottomview.setVisibility(View.GONE);
			final FrameLayout   activity_main_container = ((MainActivity) getActivity()).activity_main_container;
			final RelativeLayout.LayoutParams layoutParams       = (RelativeLayout.LayoutParams) activity_main_container.getLayoutParams();
			params1 = layoutParams;
			activity_main_container.setLayoutParams(params2);
			View v = tabc.getCustomView();
			TextView titleTv = v.findViewById(R.id.title);
			titleTv.setTextColor(Color.WHITE);
			v.findViewById(R.id.tab2_bot).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tabc) {
		// Undoes the selection styling. Both tabs hide their marker, and tab 1 also resets its
		// title to the color_88FFFFFF resource.
		if (tabc.getPosition() == 0) {
			tabc.getCustomView().findViewById(R.id.tab1_bot).setVisibility(View.INVISIBLE);
		}
		if (tabc.getPosition() == 1) {
			View v = tabc.getCustomView();
			TextView titleTv = v.findViewById(R.id.title);
			titleTv.setTextColor(getResources().getColor(R.color.color_88FFFFFF));
			v.findViewById(R.id.tab2_bot).setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The status bar shadow is hidden again each time the pager shows this fragment. The
		// activity check keeps requireActivity from throwing while the fragment is detached.
		if (isVisibleToUser && getActivity() != null) {
			BarHelper.with(requireActivity()).hideHalfStatusBar();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// On hide, any built store popup is closed. On show, page 0 is cast to StoreFragment and
		// asked to refresh.
		if (hidden && mPopupWindow != null) {
			mPopupWindow.dismiss();
		} else if (!hidden) {
			StoreFragment main = (StoreFragment) fragList.get(0);
			if(main != null){
				main.showRefresh();
			}
		}
	}

	/**
	 * 用户底下的门店类型
	 */
	private void userDptType() {
		// Builds the store-list popup view. Its into button opens ExtistStoreActivity and
		// dismisses the popup.
		Log.e("TAG", "userDptType: main fragment refresh");
		// 创建PopupWindow的视图
		final View popuView = storePopuView();
		final RecyclerView ls     = popuView.findViewById(R.id.ls);
		final ImageView    empty  = popuView.findViewById(R.id.empty);
		final ProgressBar  pb     = popuView.findViewById(R.id.pb);
		popuView.findViewById(R.id.into).setOnClickListener(view -> {
			startActivity(new Intent(getActivity(), ExtistStoreActivity.class));
			mPopupWindow.dismiss();
		});
		mRvStoreStAdapter = new RvStoreStAdapter(this);
		// The refresh callback chains two requests. getUserInfo supplies the user id that
		// customeruserDelete needs, and only after the delete succeeds is the list reloaded.
		mRvStoreStAdapter.setOnCallBackRefreshListener(id -> RetrofitUtils.createService(LoginService.class).getUserInfo().compose(HttpTransformer.with((BaseActivity) getActivity())).as(DisposeUtils.autoDispose(getActivity())).subscribe(new HttpSubscriber<CustomerUserDo>(getActivity()) {
			@Override
			public void onNext(CustomerUserDo customerUserDo) {
				RetrofitUtils.createService(StoreService.class).customeruserDelete(id, customerUserDo.id).compose(HttpTransformer.with((BaseActivity) getActivity())).as(DisposeUtils.autoDispose(getActivity())).subscribe(new HttpSubscriber<String>((BaseActivity) getActivity()) {
					@Override
					public void onNext(String mStr) {
						storeLsReq(true, popuView, ls, empty, pb);
					}
				});
			}
		}));
		ls.setLayoutManager(new LinearLayoutManager(getActivity()));
		ls.setAdapter(mRvStoreStAdapter);
		// The first load passes false as isWait. Reloads after a delete pass true.
		storeLsReq(false, popuView, ls, empty, pb);
	}

	/**
	 * 接口请求
	 */
	final void storeLsReq(final boolean isWait, final View popuView, final RecyclerView ls, final ImageView empty, final ProgressBar pb) {
		// Loads the logged-in customer's shops with the ENABLE status. Disposal follows this
		// fragment's lifecycle.
		RetrofitUtils.createService(CustomerUserService.class).selectByLoginCustomer(DeptAndRelationReq.createShop(true, "ENABLE")).compose(HttpTransformer.with((BaseActivity) getActivity(), isWait)).as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<ArrayList<CustomerDeptDo>>((BaseActivity) getActivity()) {
			@Override
			public void onNext(ArrayList<CustomerDeptDo> deptDos) {
				// An empty result shows the empty image and hides the list. In that case no popup
				// is built and the progress bar stays visible.
				if (deptDos.size() == 0) {
					empty.setVisibility(View.VISIBLE);
					ls.setVisibility(View.GONE);
				} else {
					empty.setVisibility(View.GONE);
					ls.setVisibility(View.VISIBLE);
					mRvStoreStAdapter.setData(deptDos);
					//设置图标
					ArrayList<String>       logoList = new ArrayList<>();
					for (int i = 0; i < deptDos.size(); i++) {
						String logoUrl = OssHelper.get().getImageUrl(deptDos.get(i).customerDeptDetailDo.logo);
						logoList.add(logoUrl);
					}
					// Pairs each logo URL with the department id at the same index. This relies on
					// logoList being built from deptDos in the same order and length.
					ArrayList<StoreLogoParam> logoParams = new ArrayList<>();
					for(int i = 0; i < logoList.size(); i++){
						StoreLogoParam param = new StoreLogoParam();
						param.setUrl(logoList.get(i));
						param.setId(deptDos.get(i).id);
						logoParams.add(param);
					}
					// The raw List cast passes StoreLogoParam items to the adapter's setData.
					mRvStoreStAdapter.setData((List) logoParams);

					pb.setVisibility(View.GONE);
					// 设置高度
					mPopupWindow = new PopupWindow(popuView, LinearLayout.LayoutParams.MATCH_PARENT, 1200);
					mPopupWindow.setFocusable(true);
					// Focusable plus outside-touchable, with a non-null background, lets a tap
					// outside close the popup. The dismiss listener then hides the shadow view.
					mPopupWindow.setOutsideTouchable(true);
					// 设置PopupWindow 的背景
					mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					// 设置dismiss 监听
					mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
						@Override
						public void onDismiss() {
							shadow.setVisibility(View.GONE);
						}
					});
				}
			}
		});
	}

	public void refreshAll() {
		// This local list shadows the txts field, which keeps the store name read during init.
		ArrayList<String> txts = new ArrayList<>();
		txts.add("店铺工作台");
		txts.add(UserUtils.getCurrStoreNam());
		NewsflashView title = tab.getTabAt(0).getCustomView().findViewById(R.id.title);
		title.setNewsflash(txts);
		title.setFocusableInTouchMode(false);
		title.startFlipping();

		// Both casts rely on the page order set in init.
		StoreFragment      storeFragment     = (StoreFragment) fragList.get(0);
		WarehouseFragment warehouseFragment = (WarehouseFragment) fragList.get(1);
		storeFragment.reqDaily(); // 获取日常数据
		storeFragment.refeshOrderData(true); // 处理单
		// The tool sub-fragments are only asked for counts when their fields are not null.
		if (storeFragment.storeToolsFragment != null) {
			storeFragment.storeToolsFragment.reqSaleNum(); // 销售单
			storeFragment.storeToolsFragment.reqAllotNum(); // 调拨单
		}
		warehouseFragment.reqCount();
		warehouseFragment.reqRepertoryChange();
		warehouseFragment.realInventoryChange();
		warehouseFragment.initPermissionView();
		if(warehouseFragment.warehouseToolsFragment != null){
			warehouseFragment.warehouseToolsFragment.reqAllotNum();
			warehouseFragment.warehouseToolsFragment.reqSaleNum();
			warehouseFragment.warehouseToolsFragment.reqDistributionNum();
		}
		updateStoreConfig();
	}

	@Override
	@OnClick({R.id.service, R.id.click_chioce, R.id.setting, R.id.tab1, R.id.tab2})
	public void onClick(View v) {
		// tab1 and tab2 select their tab only when permissionToast returns true for that workbench
		// tag.
		switch (v.getId()) {
			case R.id.tab1:
				//店铺工作台的权限
				if(PermissionHelper.getInstance().permissionToast("STORE_WORKBENCH")){
					tab.getTabAt(0).select();
				}
				break;
			case R.id.tab2:
				//仓库工作台
				if(PermissionHelper.getInstance().permissionToast("WAREHOUSE_WORKBENCH")){
					tab.getTabAt(1).select();
				}
				break;
			case R.id.service:
				// Opens the help center with code 102 and the current store id.
				FlutterUtils.startHelpCenter(requireContext(), 102, UserUtils.getCurrStoreId());
				break;
			case R.id.click_chioce:
				startActivity(new Intent(requireContext(), ExtistStoreActivity.class));
				// Finishes the host activity after opening store selection.
				requireActivity().finish();
				break;
				case R.id.setting:{
				startActivity(new Intent(getActivity(), SettingActivity.class));
			}
			break;
		}
	}

	private void updateStoreConfig() {
		// Fetches the current store's config list and flattens it into single items. Each item is
		// saved on an io thread, because observeOn comes before doOnNext and saveStoreConfig makes
		// Room calls. Errors are only printed.
		RetrofitUtils.createService(StoreDictService.class)
				.selectCustomerDeptConfigByDeptId(DeptConfigReq.createGetDeptConfigReq(UserUtils.getCurrStoreId()))
				.compose(HttpTransformer.with(false))
				.observeOn(Schedulers.io())
				.flatMap(Flowable::fromIterable)
				.doOnNext(this::saveStoreConfig)
				.as(DisposeUtils.autoDispose(this))
				.subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
	}

	/**
	 * Writes one config row, keyed by the current store id and the config's type name.
	 */
	private void saveStoreConfig(DeptDefaultConfigDo ddcd) {
		DeptDefaultConfigDao dao = RoomDBHelper.getInstance().getDeptDefaultConfigDao();
		DeptDefaultConfigDo  _do = dao.loadConfigByType(UserUtils.getCurrStoreId(), ddcd.type.name());
		// If no row exists for that store and type, the item is inserted as new.
		if (_do == null) {
			dao.insertConfig(ddcd);
		} else {
			// Copying the stored configId makes the update target the existing row instead of
			// adding a duplicate.
			ddcd.configId = _do.configId;
			dao.updateConfig(ddcd);
		}
	}

}
