/*
 * Lists the user's stores as RecyclerView rows and drives the actions on each row. Binding fills
 * in the name, a trial-expiry badge, role styling and the count of related warehouses. It then
 * wires edit, cancel, staff-exit, related-warehouse and row-click handlers, which open dialogs or
 * call StoreService and StaffService and report back through mCallBackRefreshListener. Tapping a
 * row checks the network, fetches the company, checks the trial state and permissions, then saves
 * the chosen store in UserUtils and opens MainActivity. Per-position flags in moreShow and
 * mRelationShows record which panels are open; click handlers change them and rebind every row.
 */
package com.android.app.haidaishop.bus.login.relationstore;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.bus.goods_md.StoreLogoParam;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.fragment.dialog.StoreExitDialog;
import com.android.app.haidaishop.bus.login.EditStoreActivity;
import com.android.app.haidaishop.bus.login.ExtistStoreActivity;
import com.android.app.haidaishop.bus.login.dialog.CancelStoreDialog;
import com.android.app.haidaishop.bus.login.dialog.ExperienceDueDialog;
import com.android.app.haidaishop.service.base.StaffService;
import com.android.app.haidaishop.service.base.StoreService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.experience.DueType;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.OfflineVersionDialog;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RvStoreStAdapter extends RvBaseConfAdapter<RvStoreStAdapter.ViewHolder>{
    /**
     * Replaced, not copied, by setData; getItemCount and CustomerUserDeleteSubscriber read the
     * same list.
     */
    ArrayList<CustomerDeptDo> datas = new ArrayList<>();
    //从Fragment构造时为null
    BaseActivity act;
    /**
     * Receives the id of the store whose row triggered a cancel, relation change, staff exit or
     * expired-trial dialog.
     */
    public CallBackRefreshListener mCallBackRefreshListener;

    /**关联仓库*/
    private SparseBooleanArray mRelationShows = new SparseBooleanArray();
    /**关联仓库主库*/
    private List<CustomerDeptRelationDo> deptRelationDos=new ArrayList<>();
    /**更多显示隐藏*/
    private SparseBooleanArray moreShow = new SparseBooleanArray();//默认全部隐藏

    public RvStoreStAdapter(BaseActivity act) {
        this.act = act;
    }

    /**
     * The activity field stays null here, so dataViewBind stops after the related-warehouse count
     * and sets no click handlers.
     */
    public RvStoreStAdapter(BaseFragment act) {
    }


    /**
     * Only the list is replaced; the position flags in moreShow and mRelationShows keep their old
     * entries.
     */
    public void setData(ArrayList<CustomerDeptDo> customerDeptDos){
        datas = customerDeptDos;
        notifyDataSetChanged();
    }

    public void setData(List<StoreLogoParam> urls){
        notifyDataSetChanged();
    }

    /**
     * Resets moreShow to false for indexes 0 to size−1. Keys at or beyond the new size are left as
     * they were.
     */
    public void setData(ArrayList<CustomerDeptDo> customerDeptDos,
                        List<CustomerDeptRelationDo> deptRelationDos , SparseBooleanArray mRelationShows) {
        this.deptRelationDos = deptRelationDos;
        datas = customerDeptDos;
        this.mRelationShows=mRelationShows;
        for (int i = 0; i < datas.size(); i++) {
            moreShow.put(i,false);//全部隐藏
        }
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        View convertView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_extist_store_20_11_9,null);
        return new ViewHolder(convertView);
    }

    @Override
    protected void dataViewBind(ViewHolder holder, int position) {
        final CustomerDeptDo cdd = datas.get(position);
        /*
        * 体验期
        * */
        final int length = cdd.name.length();
        // Names longer than 15 characters are cut. A 20-character name shows its first 15
        // characters followed by "...".
        if (length > 15) {
            holder.name.setText( cdd.name.substring(0, 15)+"...");
        } else {
            holder.name.setText(cdd.name);
        }
        // Stays null when baseExpiryDate is absent, which sends the row to the inactive badge
        // below.
        Long baseData=null;
        if(cdd.customerDeptDetailDo.baseExpiryDate!=null) {
            baseData = ExperienceHelper.getBaseDate(cdd.customerDeptDetailDo);
        }

        // Exactly one of three badges is shown. Null or ≤0 days shows inactive, 1–30 days shows
        // the short-term badge, and over 30 shows the long-term one. For example, 12 shows "剩余12天"
        // in the short-term badge, and 45 shows it in the long-term badge.
        if (baseData != null &&baseData>0) {
            String baseDay="剩余"+baseData+"天";
            if (baseData <= 30){
                holder.baseGreaterThirty.setVisibility(View.GONE);
                holder.baseInactive.setVisibility(View.GONE);
                holder.baseLessThirty.setVisibility(View.VISIBLE);
                holder.baseLessThirtyDay.setText(baseDay);
            } else{
                holder.baseInactive.setVisibility(View.GONE);
                holder.baseLessThirty.setVisibility(View.GONE);
                holder.baseGreaterThirty.setVisibility(View.VISIBLE);
                holder.baseGreaterThirtyDay.setText(baseDay);
            }

        }else{
            holder.baseGreaterThirty.setVisibility(View.GONE);
            holder.baseLessThirty.setVisibility(View.GONE);
            holder.baseInactive.setVisibility(View.VISIBLE);
        }

        /*
         * 角色
         * */
        holder.tag.setText(cdd.roleName);

        /*
         * 关联仓库个数
         * */
        int size = cdd.customerDeptRelationDos != null ? cdd.customerDeptRelationDos.size() : 0;
        // A null relation list counts as zero.
        holder.brief.setText(Html.fromHtml("关联仓"+size+"个"));
        // Everything after this line needs the activity, for resources, dialogs and navigation.
        if (act==null){
            return;
        }
        loginStoreType(holder, position, cdd);
        // These three views are hidden by BindAdapter based on the named permission tags.
        BindAdapter.setPermissionGone(holder.relevance, "MANAGEMENT_RELATED_WAREHOUSE");
        BindAdapter.setPermissionGone(holder.other_more, "MANAGEMENT_EDIT_AND_CANCEL_STORE");
        BindAdapter.setPermissionGone(holder.view_other_more, "MANAGEMENT_EDIT_AND_CANCEL_STORE");
    }


    /**
     * 是老板还是员工
     */
    private void loginStoreType(ViewHolder holder, int position, CustomerDeptDo customerDeptDo) {
        // The logo is drawn with corner radius 10, with the default head image as placeholder and
        // error image.
        GlideUtil.loadRoundedImg(act, holder.img, OssHelper.get().getImageUrl(customerDeptDo.customerDeptDetailDo.logo), 10,
                R.mipmap.icon_default_head, R.mipmap.icon_default_head);

        // If roleName is null, the exception is caught. The row then keeps whatever tag style and
        // exit-button visibility its recycled view already had.
        try {
            // An exact match on "老板" gets the crown and boss style and hides staff exit. Any other
            // role shows the exit button.
            if (customerDeptDo.roleName.equals("老板")) {

                Drawable drawable = act.getResources().getDrawable(R.mipmap.icon_crown);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                holder.tag.setCompoundDrawables(drawable, null, null, null);
                holder.tag.setBackgroundResource(R.drawable.shape_item_store_boss);
                holder.tag.setTextColor(act.getResources().getColor(R.color.color_FFD1A4));
                holder.staffExit.setVisibility(View.GONE);
            } else {
                holder.tag.setTextColor(act.getResources().getColor(R.color.color_EC8500));
                holder.tag.setBackgroundResource(R.drawable.shape_item_store_emp);
                //员工可退出店铺
                holder.staffExit.setVisibility(View.VISIBLE);
            }
        }catch (NullPointerException ex){
            ex.printStackTrace();
        }
        //编辑
        holder.edit.setOnClickListener(v -> act.startActivityForResult(new Intent(act, EditStoreActivity.class)
                .putExtra("dept_name", customerDeptDo.name).putExtra("dept_id", customerDeptDo.id), ExtistStoreActivity.CODE_EDIT));

        //注销店铺
        holder.logout.setOnClickListener(v -> {
            // The dialog is configured through the two-argument getInstance and shown through the
            // no-argument one. Confirming passes this store's id to the refresh listener.
            CancelStoreDialog.getInstance("注销店铺", customerDeptDo)
                    .setOnSelCallBackListener(() -> {
                        if (mCallBackRefreshListener != null) mCallBackRefreshListener.refresh(customerDeptDo.id);
                    });
            CancelStoreDialog.getInstance().show(act.getSupportFragmentManager());
        });
        //员工退出
        holder.staffExit.setOnClickListener(v -> {
            // Confirming the exit dialog sends customeruserDelete with this store's id and the
            // logged-in user's id. autoDispose ties the call to the activity's lifecycle, and
            // CustomerUserDeleteSubscriber either refreshes the list or leaves for authentication.
            StoreExitDialog.getInstance()
                    .setOnSelCallBackListener(() ->
                            RetrofitUtils.createService(StoreService.class)
                                    .customeruserDelete(customerDeptDo.id, UserUtils.getUserId())
                                    .compose(HttpTransformer.with(act))
                                    .as(DisposeUtils.autoDispose(act))
                                    .subscribe(new CustomerUserDeleteSubscriber(this,act,customerDeptDo))
                    );
            // Shown with the activity's platform getFragmentManager, not the support manager used
            // by the other dialogs.
            StoreExitDialog.getInstance().show(act.getFragmentManager());
        });
        //点击进入店铺
        holder.itemView.setOnClickListener(v ->itemClick(customerDeptDo));
        //木有关联仓
        if (mRelationShows == null) return;
        // A two-column grid of this store's relations is rebuilt on every bind.
        holder.store_ls.setLayoutManager(new GridLayoutManager(holder.store_ls.getContext(), 2, GridLayoutManager.VERTICAL, false));
        holder.store_ls.setAdapter(new RvRelationStAdapter(customerDeptDo.customerDeptRelationDos));

        // SparseBooleanArray.get returns false for a missing key, so positions never recorded keep
        // the panel hidden.
        if (moreShow.size() > 0 && moreShow.get(position)) {
            holder.more.setVisibility(View.VISIBLE);
        } else {
            holder.more.setVisibility(View.GONE);
        }
        /**
         * 更多的显示隐藏
         * */
        holder.view_other_more.setOnClickListener(v -> {
            // Opening a panel closes every other one. With row 0 open, tapping row 2 sets row 0
            // false and row 2 true. Tapping a row whose panel is open clears only that row.
            if (holder.more.getVisibility() == View.GONE) {
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position)
                        moreShow.put(position, true);
                    else moreShow.put(i, false);
                }
            } else {
                moreShow.put(position, false);
            }
            // A full rebind is needed because other rows' panels may have changed too.
            notifyDataSetChanged();
        });
        /**
         * 关联仓下拉显示隐藏
         */
        if (mRelationShows.get(position))
            holder.drawer.setVisibility(View.VISIBLE);
        else
            holder.drawer.setVisibility(View.GONE);
        // The arrow points up while the drawer is visible and down otherwise. It needs bounds set
        // before setCompoundDrawables will draw it.
        Drawable drawable = act.getResources().getDrawable(holder.drawer.getVisibility()==View.VISIBLE?R.mipmap.home_goods_up:R.mipmap.home_goods_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.brief.setCompoundDrawables(null, null, drawable, null);

        holder.brief.setOnClickListener(v -> {//关联仓点击
            // Stores the opposite of the current state: true when the drawer is hidden now, false
            // when it is shown.
            mRelationShows.put(position,holder.drawer.getVisibility() == View.GONE);
            notifyDataSetChanged();
        });
        /**关联仓*/
        holder.relevance.setOnClickListener(v -> {
            List<CustomerDeptRelationDo> mDatas=new ArrayList<>();
            // Copies deptRelationDos into a new list, keeping only entries whose relationDeptId
            // passes the != test against this store's id.
            for (int i = 0; i < deptRelationDos.size(); i++) {
                CustomerDeptRelationDo cdrd=deptRelationDos.get(i);
                if(cdrd.relationDeptId!=customerDeptDo.id)mDatas.add(cdrd);
            }
            // Uses the same set-up-then-show pattern as the cancel dialog; a selection refreshes
            // with this store's id.
            RelationStoreDialog.getInstance("选择关联仓",customerDeptDo,mDatas)
                    .setOnSelCallBackListener(() -> {
                        if (mCallBackRefreshListener != null)mCallBackRefreshListener.refresh(customerDeptDo.id);
                    });
            RelationStoreDialog.getInstance().show(act.getSupportFragmentManager());
        });
    }

    /**
     * Runs the row-tap flow. When offline, it shows offline dialog type 0 and sends no request.
     */
    private void itemClick(CustomerDeptDo customerDeptDo) {
        FragmentManager manager = act.getSupportFragmentManager();
        if (!SystemUtility.isNetworkAvailable()) { //判断是否联网
            OfflineVersionDialog.newInstance(0, customerDeptDo.customerDeptDetailDo)
                    .show(manager);
            return;
        }
        // The request's doOnNext holds the logic; errors are only printed. The Disposable is then
        // zipped with a 3-second timer. If it does not report disposed by then, it is disposed and
        // offline dialog type 1 is shown.
        Disposable subscribe = RetrofitUtils.createService(StaffService.class).selectCompanyByLoginCustomerUser()
                .compose(HttpTransformer.with(act))
                .doOnNext(deptDo -> {
                    // The staff check from the reply is saved before the trial state is evaluated.
                    ExperienceHelper.saveCheckStaff(deptDo.checkStaff());
                    DueType dueType = ExperienceHelper.checkBaseExperience(customerDeptDo.customerDeptDetailDo);
                    // Only NONE continues to the permission check. Any other DueType shows the
                    // expiry dialog and asks the listener to refresh.
                    if (dueType == DueType.NONE) {
                        //检测员工带出角色对应权限,1 访问门店权限,2 仓库权限
                        String[] tags = {"STORE_WORKBENCH", "WAREHOUSE_WORKBENCH"};
                        // The result is observed with the activity as lifecycle owner. tags[0] is
                        // the store tag and tags[1] the warehouse tag, in the order
                        // checkPermission expects.
                        PermissionHelper.getInstance().checkUserPermissionsByTag(tags, customerDeptDo.id, act.mStatusShowUtils).observe(act, strings -> {
                            checkPermission(customerDeptDo, strings.get(tags[0]), strings.get(tags[1]));
                        });
                    } else {
                        ExperienceDueDialog.newInstance(dueType.getType(), customerDeptDo.id).show(manager);
                        mCallBackRefreshListener.refresh(customerDeptDo.id);
                    }
                }).as(DisposeUtils.autoDispose(act))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        //3秒内未返回则视为离线
        Flowable.zip(Flowable.timer(3000, TimeUnit.MILLISECONDS), Flowable.just(subscribe),
                (aLong, subscribe1) -> subscribe1)
                .subscribeOn(Schedulers.io())
                .filter(disposable -> !disposable.isDisposed())
                .doOnNext(Disposable::dispose)
                .doOnNext(aLong -> OfflineVersionDialog.newInstance(1, customerDeptDo.customerDeptDetailDo)
                        .show(manager))
                .subscribe();
    }

    //进入主页面
    private void checkPermission(CustomerDeptDo customerDeptDo, Set<String> storeP, Set<String> wareP) {
        // Either workbench permission is enough to enter the main page.
        boolean storeHasPermission = storeP.contains("STORE_WORKBENCH");
        boolean wareHasPermission = wareP.contains("WAREHOUSE_WORKBENCH");
        // With neither permission, only a toast is shown, and the user stays on this screen.
        if (!storeHasPermission && !wareHasPermission) {
            ToastUtils.show("没有该模块的权限，如需要请联系店铺管理员或老板设置");
        } else {
            //缓存权限
            PermissionHelper.getInstance().savePermissionByTag("STORE_WORKBENCH", storeP);
            // Both permission sets are cached under their tags before switching stores.
            PermissionHelper.getInstance().savePermissionByTag("WAREHOUSE_WORKBENCH", wareP);
            //存入Id和名称
            UserUtils.putCurrStoreId(customerDeptDo.id);
            // Id, name, parent id, logo and detail of the chosen store are saved before
            // MainActivity starts and this activity finishes.
            UserUtils.putCurrStoreName(customerDeptDo.name);
            UserUtils.putParentDeptId(customerDeptDo.parentDeptId);
            UserUtils.putCurrStoreLogo(customerDeptDo.customerDeptDetailDo.logo);
            UserUtils.putCurrStore(customerDeptDo.customerDeptDetailDo);//保存当前店铺
            //进入主页面
            act.startActivity(new Intent(act, MainActivity.class));
            act.finish();
        }
    }

    public ArrayList<CustomerDeptDo> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        // Follows whatever list the latest setData installed.
        return datas.size();
    }

    /**
     * 刷新回调
     */
    public interface CallBackRefreshListener {
        /**
         * Receives the id of the store whose row started the change.
         */
        void refresh(Long customeDeptId);
    }

    public void setOnCallBackRefreshListener(CallBackRefreshListener mCallBackRefreshListener) {
        this.mCallBackRefreshListener = mCallBackRefreshListener;
    }

    /**
     * Looks up every row view once, when the row is inflated. staffExit is shown or hidden later
     * by loginStoreType according to role.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;//店铺名称
        TextView tag;//店铺角色--老板
        TextView brief;//关联仓
        RecyclerView store_ls;//关联仓列表

        TextView edit;//编辑店铺
        TextView logout;//注销店铺
        TextView staffExit;//员工退出
        View relevance;//关联仓
        ImageView other_more;//更多
        LinearLayout more;//显示隐藏布局
        LinearLayout drawer;

        View baseGreaterThirty;//基础模块 大于30天
        TextView baseGreaterThirtyDay;//30天

        View baseLessThirty;       //小于30天
        TextView baseLessThirtyDay;
        View baseInactive;        //失效

        View view_other_more;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            tag = itemView.findViewById(R.id.tag);
            brief = itemView.findViewById(R.id.brief);
            store_ls = itemView.findViewById(R.id.store_ls);
            logout = itemView.findViewById(R.id.logout);
            edit = itemView.findViewById(R.id.edit);

            relevance = itemView.findViewById(R.id.relevance);
            other_more = itemView.findViewById(R.id.other_more);

            baseGreaterThirty = itemView.findViewById(R.id.base_greater_thirty);
            baseGreaterThirtyDay = itemView.findViewById(R.id.base_greater_thirty_day);

            baseLessThirty = itemView.findViewById(R.id.base_less_thirty);
            baseLessThirtyDay = itemView.findViewById(R.id.base_less_thirty_day);

            baseInactive = itemView.findViewById(R.id.base_inactive);

            more = itemView.findViewById(R.id.more);
            drawer = itemView.findViewById(R.id.drawer);
            // Starts with the visibility set in the layout until loginStoreType applies role
            // styling.
            staffExit = itemView.findViewById(R.id.staff_exit);
            view_other_more=itemView.findViewById(R.id.view_other_more);

        }
    }

}
