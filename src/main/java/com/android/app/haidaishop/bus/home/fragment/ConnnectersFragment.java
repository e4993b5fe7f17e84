/*
 * Shows the customer tab: a title with the enabled-customer count for the current store, an add
 * button and a disabled-customers entry, with CustomerListFragment filling R.id.customer_layout.
 * The count is fetched in init, on every onResume and whenever UserUtils reports a store change
 * through onChange. Tapping add loads the current store's merchandiser users once, keeps them in
 * sqlCustomerUserDos and passes them to NewOrEditConnectionActivity. onChange clears that list, so
 * the next tap reloads it for the new store. init registers with EventBus and UserUtils, and
 * onDestroy and onDestroyView undo those registrations.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.home.connection.ConnecterProhibitActivity;
import com.android.app.haidaishop.bus.home.connection.CustomerListFragment;
import com.android.app.haidaishop.bus.home.connection.NewOrEditConnectionActivity;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.req.StoreCustomerPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.event.RefreshConnecterList;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.statusbar.Utils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnnectersFragment extends BaseFragment implements View.OnClickListener, UserUtils.OnChangeStoreIdListener
{

    @BindView(R.id.customer_add)
    ImageView customerAdd;
    @BindView(R.id.tv_title)
    TextView  mTitleTv;

    /**
     * Merchandiser users of the current store that have a non-empty name, sorted by descending
     * status. It is null until the first successful load and again after a store change.
     */
    private ArrayList<MerchandiserUserDo> sqlCustomerUserDos;

    @BindView(R.id.rl)
    RelativeLayout rl;

    @Override
    protected void init()
    {
        // The header height is the title-bar dimension plus the status-bar height. With a 132px
        // dimension and a 66px status bar the header is 198px tall, so its content sits below the
        // status bar.
        rl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, (int) (getResources().getDimension(R.dimen.mian_store_tit_bar) + ScreenUtils.getStatusBarHeight())));

        BarHelper.with(requireActivity()).hideHalfStatusBar();
        EventBus.getDefault().register(this);
        BindAdapter.setPermissionGone(customerAdd, "STORE_ADD_CUSTOMER");
        getCustomerCount();
        // Child list fragment is created with TYPE_EMPTY.
        getChildFragmentManager().beginTransaction().replace(R.id.customer_layout, CustomerListFragment.newInstance(CustomerListFragment.TYPE_EMPTY)).commit();
        // Registers for store changes; onDestroyView removes this listener again.
        UserUtils.addOnChangeStoreIdListener(this);
    }

    private void getCustomerCount()
    {
        // Asks the server for the number of ENABLE customers of the current store, using the
        // BASIC_STATIC select type.
        StoreCustomerPageReq.Param param = new StoreCustomerPageReq.Param();
        param.deptId = UserUtils.getCurrStoreId();
        param.selectType = "BASIC_STATIC";
        param.status = "ENABLE";
        RetrofitUtils.createService(CustomerConnService.class)
                .customerPageCount(param)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Integer>(requireContext())
                {
                    @Override
                    public void onNext(Integer integer)
                    {
                        // The count arrives as an Integer and is formatted with the device locale,
                        // so 12 gives "客户(12)".
                        mTitleTv.setText(String.format(Locale.getDefault(), "客户(%d)", integer));
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // getActivity can be null when the hint is set before the fragment is attached, so the bar
        // is restyled only once an activity exists.
        if(isVisibleToUser && getActivity() != null)
            BarHelper.with(requireActivity()).hideHalfStatusBar();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshConnecterList event)
    {

    }


    /**
     * 请求维护用户
     */
    public void reqCustomersUsers()
    {
        // After a successful load the list is reused until the store changes, so later taps open
        // the editor without another request.
        if(sqlCustomerUserDos != null)
        {
            NewOrEditConnectionActivity.lunch(requireActivity(), sqlCustomerUserDos, 0L);
            return;
        }
        // Each list item is emitted on its own and items whose name is null or empty are dropped.
        // The rest are collected and sorted so a larger status comes first, then turned back into
        // a Flowable for HttpSubscriber.
        RetrofitUtils.createService(CustomerConnService.class)
                .selectMerchandiserByCustomerDeptId(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with((BaseActivity) getActivity(), false))
                .flatMap(Flowable::fromIterable)
                .filter(merchandiserUserDo -> !TextUtils.isEmpty(merchandiserUserDo.name))
                .toList()
                .doOnSuccess(merchandiserUserDos -> Collections.sort(merchandiserUserDos, (o1, o2) -> o2.status.compareTo(o1.status)))
                .toFlowable()
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<MerchandiserUserDo>>(getActivity())
                {
                    @Override
                    public void onNext(List<MerchandiserUserDo> sqlCustomerUserDos)
                    {
                        // Copied into an ArrayList because the cache field and the launch call
                        // take that type.
                        ConnnectersFragment.this.sqlCustomerUserDos = new ArrayList<>(sqlCustomerUserDos);
                        NewOrEditConnectionActivity.lunch(requireActivity(), ConnnectersFragment.this.sqlCustomerUserDos, 0L);
                    }
                });
    }


    @Override
    @OnClick({R.id.customer_add, R.id.customer_prohibit})
    public void onClick(View v)
    {
        // Reached both through View.OnClickListener and through the OnClick binding of the two
        // ids.
        switch (v.getId())
        {
            case R.id.customer_add://新建客户
                reqCustomersUsers();
                break;
            case R.id.customer_prohibit://禁用
                startActivity(new Intent(getActivity(), ConnecterProhibitActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onChange(long deptId)
    {
        // deptId is not read; the count and the next user load both take the store id from
        // UserUtils.
        sqlCustomerUserDos = null;
        getCustomerCount();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Utils.setStatusTextColor(true, getActivity());
        getCustomerCount();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Paired with addOnChangeStoreIdListener in init; the EventBus registration is undone
        // separately in onDestroy.
        UserUtils.removeOnChangeStoreIdListener(this);
    }

    @Override
    protected int layoutResId()
    {
        return R.layout.fragment_customers;
    }
}
