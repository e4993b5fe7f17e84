/*
 * Loads the permission ids of an existing role, or of a system role template, and builds one
 * PermissionFragment per workbench with those ids pre-checked. Edits in any page call
 * updateWorkbenchTags, which recomputes DialogData.held so the tabs can mark workbenches that have
 * checked permissions. Swipes and tab clicks both go through selectWorkbench, which keeps
 * DialogData.current and the pager in step. Since the layout binds to DialogData, every change
 * ends with rebind, which first copies the typed role name back so it is not overwritten. save
 * merges the checked ids of all pages and posts them with the name, while delete asks for
 * confirmation first; both then notify OnUpdateListener and close.
 */
package com.android.app.haidaishop.bus.staff.dialog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bus.staff.ui.PermissionFragment;
import com.android.app.haidaishop.databinding.DialogPermissionBinding;
import com.android.app.haidaishop.service.base.CustomerDeptRoleService;
import com.android.app.haidaishop.service.base.SysCustomerRoleService;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.service.data.SysCustomerRoleDo;
import com.android.app.haidaishop.service.data.SysPermissionDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.permission.PermissionContract;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 职位权限：按管理、门店、仓库、PC 四个工作台分页（PermissionFragment）勾选权限。
 * 类型 1 编辑已有职位（可删除），2 新增职位（可从系统职位带入权限），3 只查看。
 */
public class PermissionDialog extends BindDialogFragment<DialogPermissionBinding> {
    /**
     * 分页顺序：管理、门店、仓库、PC；即工作台根权限的 id
     */
    private static final long[] WORKBENCH_IDS = {PermissionContract.ID_MANAGEMENT_WORKBENCH,
            PermissionContract.ID_STORE_WORKBENCH, PermissionContract.ID_WAREHOUSE_WORKBENCH,
            PermissionContract.ID_PC_WORKBENCH};

    /**
     * Set only by newInstance and not kept in arguments, so init treats a null value as no data
     * and closes.
     */
    private DialogData mData;
    private OnUpdateListener mOnUpdateListener;
    /**
     * Index i holds the page for WORKBENCH_IDS[i]; updateWorkbenchTags depends on this pairing.
     */
    private final List<PermissionFragment> mFragments = new ArrayList<>();

    public static PermissionDialog newInstance(DialogData data) {
        PermissionDialog dialog = new PermissionDialog();
        dialog.mData = data;
        return dialog;
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        mOnUpdateListener = listener;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_permission;
    }

    @Override
    protected int bottomHeight() {
        // For example, a 2000 px tall screen gives a 1740 px dialog.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.87);
    }

    @Override
    protected void init() {
        // Without data there is nothing to show, so the dialog closes before any binding.
        if (mData == null) {
            dismiss();
            return;
        }
        binding.setHandler(new DialogHandler());
        binding.setDialogData(mData);
        // Swipes go through selectWorkbench so the highlighted tab follows the page.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectWorkbench(position);
            }
        });
        Flowable<HttpResult<List<SysPermissionDo>>> request;
        if (mData.role != null && mData.role.id != null) {
            // 已有职位读它的权限
            request = RetrofitUtils.createService(CustomerDeptRoleService.class).selectPermissionByRoleId(mData.role.id);
        } else if (mData.sysRole != null && mData.sysRole.id != null) {
            // 系统职位读模板权限
            request = RetrofitUtils.createService(SysCustomerRoleService.class).getSysRolePermission(mData.sysRole.id);
        } else {
            // A new role without a system template starts with nothing checked and makes no
            // request.
            initPages(new ArrayList<>());
            return;
        }
        request.compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<SysPermissionDo>>(requireContext()) {
                    @Override
                    public void onNext(List<SysPermissionDo> permissions) {
                        // A null response is treated like an empty one, giving pages with nothing
                        // checked.
                        List<Long> ids = new ArrayList<>();
                        if (permissions != null) {
                            for (SysPermissionDo permission : permissions) ids.add(permission.id);
                        }
                        initPages(ids);
                    }
                });
    }

    private void initPages(List<Long> ids) {
        // PermissionFragment.newInstance takes a primitive long[], so the boxed list is copied
        // into one.
        long[] checked = new long[ids.size()];
        for (int i = 0; i < checked.length; i++) checked[i] = ids.get(i);
        // Cleared so that a repeated call builds four pages, not eight.
        mFragments.clear();
        for (long workbenchId : WORKBENCH_IDS) {
            PermissionFragment fragment = PermissionFragment.newInstance(workbenchId, checked, mData.isCheck());
            // Each page reports its changes so the workbench tags are recomputed.
            fragment.setOnUpdatePermission(this::updateWorkbenchTags);
            mFragments.add(fragment);
        }
        // The first tags come from the loaded ids: a workbench counts as held only when its own
        // root id is among them. Later updates look at each page's checked ids instead.
        mData.held.clear();
        for (long workbenchId : WORKBENCH_IDS) {
            if (ids.contains(workbenchId)) mData.held.add(workbenchId);
        }
        // Every page stays alive, so save can read the checked ids of all four.
        binding.pager.setOffscreenPageLimit(WORKBENCH_IDS.length);
        // With this behavior only the visible page is resumed; the others stay started but not
        // resumed.
        binding.pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance, so the pages shown are the same objects that
                // checkedIds and updateWorkbenchTags read.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            // Left empty so the pager never removes a page; every fragment keeps its checked state
            // while the dialog is open.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
        // Pushes the new held set and title into the layout.
        rebind();
    }

    /**
     * 工作台标记：该工作台下有勾选的权限
     */
    private void updateWorkbenchTags() {
        // Rebuilt from scratch each time: unchecking the last store permission drops the store
        // workbench id, and the store tag turns off.
        mData.held.clear();
        for (int i = 0; i < mFragments.size(); i++) {
            if (!mFragments.get(i).getPermissionIds().isEmpty()) mData.held.add(WORKBENCH_IDS[i]);
        }
        rebind();
    }

    private void selectWorkbench(int position) {
        // current drives isManager, isStore, isRepository and isPc.
        mData.current = position;
        // Skipped when the pager is already on that page, which is the case when a swipe led here.
        if (binding.pager.getCurrentItem() != position) binding.pager.setCurrentItem(position);
        rebind();
    }

    /**
     * Binding the data again writes its role name into the input, so the name typed so far goes
     * into the data first.
     */
    private void rebind() {
        // Pending bindings are applied first, so any queued write into the name field lands before
        // the field is read rather than after it.
        binding.executePendingBindings();
        // A null text leaves typedName null, so getRoleName falls back to the role's own name.
        mData.typedName = binding.roleName.getText() == null ? null : binding.roleName.getText().toString();
        binding.setDialogData(mData);
    }

    private List<Long> checkedIds() {
        // The LinkedHashSet drops ids that appear in more than one page and keeps page order:
        // pages giving [5, 7] and [7, 9] yield [5, 7, 9]. Pages not yet added to the manager are
        // skipped.
        Set<Long> ids = new LinkedHashSet<>();
        for (PermissionFragment fragment : mFragments) {
            if (fragment.isAdded()) ids.addAll(fragment.getPermissionIds());
        }
        return new ArrayList<>(ids);
    }

    private void save() {
        // The name is checked before the permissions, so an empty name is reported first.
        String roleName = binding.roleName.getText() == null ? "" : binding.roleName.getText().toString().trim();
        if (roleName.isEmpty()) {
            ToastUtils.show("请输入职位名称");
            return;
        }
        List<Long> ids = checkedIds();
        if (ids.isEmpty()) {
            ToastUtils.show("请选择权限");
            return;
        }
        // Only an edit sends the existing role id; every other type sends null.
        Long roleId = mData.isEdit() ? mData.role.id : null;
        RetrofitUtils.createService(CustomerDeptRoleService.class)
                .saveOrUpdateRole(new CustomerDeptRoleDo(roleName, mData.deptId, roleId, ids))
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Long>(requireContext()) {
                    @Override
                    public void onNext(Long id) {
                        ToastUtils.show("保存成功");
                        // The listener is optional; without one the dialog just shows the toast
                        // and closes.
                        if (mOnUpdateListener != null) mOnUpdateListener.onUpdate();
                        dismiss();
                    }
                });
    }

    private void delete() {
        new ConfirmDialog.Builder(requireContext())
                .setTitle("提示")
                .setContent("确定删除该职位吗？", R.color.color_333333)
                .setPositiveButton("删除", R.color.color_FF3715)
                .setOnPositiveListener(dialog -> {
                    dialog.dismiss();
                    // The id is kept in a local so onDelete can report it after the request
                    // succeeds.
                    Long id = mData.role.id;
                    RetrofitUtils.createService(CustomerDeptRoleService.class)
                            .deleteRoleById(Collections.singletonList(id))
                            .compose(HttpTransformer.with(false))
                            .as(DisposeUtils.autoDispose(this))
                            .subscribe(new HttpSubscriber<String>(requireContext()) {
                                @Override
                                public void onNext(String s) {
                                    ToastUtils.show("删除成功");
                                    if (mOnUpdateListener != null) mOnUpdateListener.onDelete(id);
                                    dismiss();
                                }
                            });
                })
                .create().show();
    }

    /**
     * 对话框上的点击
     */
    public class DialogHandler {
        public void close() {
            dismiss();
        }

        public void save() {
            PermissionDialog.this.save();
        }

        public void delete() {
            PermissionDialog.this.delete();
        }

        /**
         * Indexes 0 to 3 follow WORKBENCH_IDS: management, store, warehouse, PC.
         */
        public void selectManager() {
            selectWorkbench(0);
        }

        public void selectStore() {
            selectWorkbench(1);
        }

        public void selectReposition() {
            selectWorkbench(2);
        }

        public void selectPc() {
            selectWorkbench(3);
        }
    }

    /**
     * 对话框数据，绑定到布局
     */
    public static class DialogData {
        private final int type;
        public final long deptId;
        public final CustomerDeptRoleDo role;
        public final SysCustomerRoleDo sysRole;
        /**
         * 当前工作台分页
         */
        private int current;
        /**
         * 有勾选权限的工作台 id
         */
        private final Set<Long> held = new LinkedHashSet<>();
        /**
         * 已输入的职位名称
         */
        private String typedName;

        /**
         * @param type 1 编辑，2 新增，3 查看
         */
        public DialogData(int type, long deptId, CustomerDeptRoleDo role, SysCustomerRoleDo sysRole) {
            this.type = type;
            this.deptId = deptId;
            this.role = role;
            this.sysRole = sysRole;
        }

        public boolean isEdit() {
            return type == 1;
        }

        public boolean isCheck() {
            return type == 3;
        }

        public boolean isSysRole() {
            return sysRole != null;
        }

        public String getTitle() {
            // Any type other than 1 or 2, such as 3 (view only), shows the role name as the title.
            return type == 1 ? "编辑职位" : type == 2 ? "新增职位" : getRoleName();
        }

        public String getRoleName() {
            // Once rebind has stored the input, typedName wins, so rebinding keeps what was typed
            // instead of restoring the role's saved name. With no role, the name is empty.
            return typedName != null ? typedName : role == null ? "" : role.roleName;
        }

        public String getSysRoleName() {
            // Shares typedName with getRoleName, so either field shows the same typed text after a
            // rebind.
            return typedName != null ? typedName : sysRole == null ? "" : sysRole.roleName;
        }

        public boolean hasPermission() {
            // Asks PermissionHelper whether the current user holds the role add-and-edit
            // permission.
            return PermissionHelper.getInstance().hasPermission("MANAGEMENT_ADD_AND_EDIT_ROLE");
        }

        public boolean isManager() {
            // The indexes match the pager positions set by selectWorkbench.
            return current == 0;
        }

        public boolean isStore() {
            return current == 1;
        }

        public boolean isRepository() {
            return current == 2;
        }

        public boolean isPc() {
            return current == 3;
        }

        public boolean hasManager() {
            // held is filled by initPages and updateWorkbenchTags in the dialog.
            return held.contains(PermissionContract.ID_MANAGEMENT_WORKBENCH);
        }

        public boolean hasStore() {
            return held.contains(PermissionContract.ID_STORE_WORKBENCH);
        }

        public boolean hasRepository() {
            return held.contains(PermissionContract.ID_WAREHOUSE_WORKBENCH);
        }

        public boolean hasPc() {
            return held.contains(PermissionContract.ID_PC_WORKBENCH);
        }
    }

    /**
     * Called after a successful save or delete, just before the dialog closes.
     */
    public interface OnUpdateListener {
        void onUpdate();

        void onDelete(Long id);
    }
}
