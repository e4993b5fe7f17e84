/*
 * Holds the state of a staff member's department and role assignment screen, and turns it into the
 * list that screen shows. The role list is loaded from the repository for the user's parent
 * department, the department list is pushed in by updateDeptData, and the staff member's id and
 * current assignments arrive through setStaffStoreMap. getDeptDoList merges these three sources
 * with mDesignatedDeptId into a fresh list. setStaffStoreMap has to run before getStaffId,
 * getStaffDeptList or getDeptDoList, and the role list has to be loaded before a default role can
 * be applied.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.mvvm.repository.StaffRepository;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.service.data.CustomerDeptUserDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action1;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StaffDataShareViewModel extends SimpleViewModel {
    private String mCurrentStaffPhone;
    private final List<CustomerDeptRoleDo> mDeptRoleList = new ArrayList<>();
    private final List<CustomerDeptDo> mDeptDoList = new ArrayList<>();
    private final StaffRepository mRepository;

    /**
     * Department that takes the first loaded role as a default; zero means none, which is also
     * what clearData resets it to.
     */
    public long mDesignatedDeptId;
    /**
     * Key 0 holds the staff id and key 1 holds that staff member's department assignments; both
     * are filled only by setStaffStoreMap.
     */
    private final SparseArray<Object> sparseArray = new SparseArray<>();

    public StaffDataShareViewModel(StaffRepository repository) {
        mRepository = repository;
    }

    public final MutableLiveData<Boolean> saveOrUpdateResult = new MutableLiveData<>();

    public void selectRoleByCustomerDeptId() {
        selectRoleByCustomerDeptId(false, null);
    }

    /**
     * Each emission replaces the whole role list rather than appending, so repeated calls never
     * leave duplicates.
     */
    public void selectRoleByCustomerDeptId(boolean isShowToast, Action1<Integer> call) {
        long parentDeptId = UserUtils.getParentDeptId();
        addDisposable(mRepository.selectRoleByCustomerDeptId(parentDeptId).doOnNext(list -> {
            mDeptRoleList.clear();
            mDeptRoleList.addAll(list);
            // The callback gets the number of roles loaded, so the caller can react to an empty
            // list.
            if (call != null) call.call(list.size());
        }).doOnError(throwable -> {
            // When isShowToast is false, failures stay silent apart from the stack trace printed
            // by the subscribe error handler.
            if (isShowToast) ToastUtils.show(throwable.getMessage());
        }).subscribe(Functions.emptyConsumer(), Throwable::printStackTrace));
    }

    public void updateDeptData(List<CustomerDeptDo> data) {
        mDeptDoList.clear();
        mDeptDoList.addAll(data);
    }

    public List<CustomerDeptDo> getDeptDoList() {
        // The Gson round trip builds new objects, so filling in roles below never changes
        // mDeptDoList itself.
        List<CustomerDeptDo> customerDeptDoList = new Gson().fromJson(new Gson().toJson(mDeptDoList), new TypeToken<List<CustomerDeptDo>>() {
        }.getType());
        List<CustomerDeptUserDo> staffDeptList = getStaffDeptList();
        // For each assignment, the matching department takes its role and the scan breaks.
        // Example: assignment for dept 5, designated 7, departments [7, 5]: 7 gets the first
        // loaded role, then 5 gets the assigned role. With departments [5, 7], the break at 5
        // means 7 is never reached.
        for (int i = 0; i < staffDeptList.size(); i++) {
            CustomerDeptUserDo customerDeptUserDo = staffDeptList.get(i);
            for (CustomerDeptDo customerDept : customerDeptDoList) {
                if (customerDeptUserDo.deptId == customerDept.id) {
                    customerDept.roleName = customerDeptUserDo.roleName;
                    customerDept.roleId = customerDeptUserDo.roleId;
                    break;
                } else if (i == 0 && customerDept.id == mDesignatedDeptId) {
                    customerDept.roleId = mDeptRoleList.get(0).id;
                    customerDept.roleName = mDeptRoleList.get(0).roleName;
                }
            }
        }

        // With no assignments, the first department with the designated id and no role (roleId <=
        // 0) gets the first loaded role; mDeptRoleList must not be empty here.
        if (staffDeptList.size() == 0 && mDesignatedDeptId != 0) {
            for (CustomerDeptDo customerDeptDo : customerDeptDoList) {
                if (customerDeptDo.id == mDesignatedDeptId && customerDeptDo.roleId <= 0) {
                    customerDeptDo.roleName = mDeptRoleList.get(0).roleName;
                    customerDeptDo.roleId = mDeptRoleList.get(0).id;
                    break;
                }
            }
        }
        return customerDeptDoList;
    }

    /**
     * Unchecked cast; this returns null until setStaffStoreMap has stored key 1.
     */
    public List<CustomerDeptUserDo> getStaffDeptList() {
        return (List<CustomerDeptUserDo>) sparseArray.get(1);
    }

    public long getStaffId() {
        // Unboxing cast, so key 0 must hold a Long; an empty map makes it throw.
        return (long) sparseArray.get(0);
    }

    public List<CustomerDeptRoleDo> getDeptRoleList() {
        return mDeptRoleList;
    }

    /**
     * Only keys 0 and 1 are copied, and the old contents are cleared first so no earlier staff
     * member's values remain.
     */
    public void setStaffStoreMap(SparseArray<Object> staffStoreMap) {
        sparseArray.clear();
        sparseArray.put(0, staffStoreMap.get(0));
        sparseArray.put(1, staffStoreMap.get(1));
    }

    public void setBindPhone(String bindPhone) {
        mCurrentStaffPhone = bindPhone;
    }

    public String getCurrentStaffPhone() {
        return mCurrentStaffPhone;
    }

    /**
     * Resets only the per-staff state; the loaded department and role lists are kept for the next
     * staff member.
     */
    public void clearData() {
        mCurrentStaffPhone = "";
        sparseArray.clear();
        mDesignatedDeptId = 0;
    }

    public void setDesignatedDeptId(long deptId) {
        mDesignatedDeptId = deptId;
    }
}
