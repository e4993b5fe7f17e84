/*
 * Keeps the signed-in user's permission keys per module in memory, backed by SharedPreferences
 * JSON stored under "permissions" plus the module tag. A lazily created singleton restores the
 * cached management, store and warehouse sets when it is built. The check methods then scan every
 * module set for the requested keys. The update methods query selectUserPermissionsByUserId, write
 * each result to both the map and preferences, and deliver it through LiveData. The bulk refresh
 * fetches three tags in sequence with Flowable.concat and then notifies registered listeners. A
 * separate full permission tree is cached under PERMISSION_LIST and serves lookups by id.
 */
package com.android.app.haidaishop.utils.permission;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.SysPermissionService;
import com.android.app.haidaishop.service.data.SysPermissionDetailDo;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.StatusShowUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 权限管理
 */
public class PermissionHelper {
    /**
     * Prefix for per-module preference keys; for the store module the key becomes
     * "permissionsSTORE_WORKBENCH".
     */
    public static final String PERMISSIONS = "permissions";
    /**
     * Toast text that permissionToast shows when a check fails.
     */
    public static final String NOT_PERMISSION_TIP = "没有该模块的权限，如需要请联系店铺管理员或老板设置";
    /**
     * Preference key holding the JSON of the full permission tree list.
     */
    public static final String PERMISSION_LIST = "permission_list";
    /**
     * Maps a module tag to that module's permission keys. Update methods replace a module's set as
     * a whole. Checks ignore the map keys and search all values.
     */
    private final Map<String, Set<String>> userPermissionMap = new HashMap<>();
    private static PermissionHelper helper;
    /**
     * Full permission tree. getAllPermissions swaps in a freshly parsed list on every read, while
     * updateAllPermission clears and refills whichever list the field holds at the time.
     */
    private List<SysPermissionDetailDo> allPermissions = new ArrayList<>();
    /**
     * Listeners called when updateUserPermissions completes. Registration skips entries that are
     * already present.
     */
    private final List<OnUpdatePermissionListener> onUpdatePermissionListeners = new ArrayList<>();


    /**
     * Restores three module sets from preferences. An empty stored string means nothing was
     * cached, so that module gets no map entry. The PC tag is not read here.
     */
    private PermissionHelper() {
        String main = (String) SPUtil.get(PERMISSIONS + PermissionContract.MANAGEMENT_WORKBENCH, "");
        String store = (String) SPUtil.get(PERMISSIONS + PermissionContract.STORE_WORKBENCH, "");
        String warehouse = (String) SPUtil.get(PERMISSIONS + PermissionContract.WAREHOUSE_WORKBENCH, "");
        if (!TextUtils.isEmpty(main)) {
            userPermissionMap.put(PermissionContract.MANAGEMENT_WORKBENCH, new Gson().fromJson(main, new TypeToken<Set<String>>() {

            }.getType()));
        }
        if (!TextUtils.isEmpty(store)) {
            userPermissionMap.put(PermissionContract.STORE_WORKBENCH, new Gson().fromJson(store, new TypeToken<Set<String>>() {

            }.getType()));
        }
        if (!TextUtils.isEmpty(warehouse)) {
            userPermissionMap.put(PermissionContract.WAREHOUSE_WORKBENCH, new Gson().fromJson(warehouse, new TypeToken<Set<String>>() {

            }.getType()));
        }
    }

    /**
     * The first call builds the instance, which loads the cached sets. Later calls return that
     * same instance.
     */
    public static PermissionHelper getInstance() {
        if (helper == null) {
            synchronized (PermissionHelper.class) {
                if (helper == null) {
                    helper = new PermissionHelper();
                }
            }
        }
        return helper;
    }

    /**
     * 判断是否有权限
     */
    public boolean hasPermission(String permission) {
        // With no module loaded at all, every key is denied.
        if (userPermissionMap.isEmpty()) {
            return false;
        }
        // Any module set that contains the key grants it; for example, a store key found only in
        // the warehouse set still returns true.
        Collection<Set<String>> strs = userPermissionMap.values();
        for (Set<String> str : strs) {
            if (str.contains(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否包含多个权限
     */
    public boolean hasPermissions(String[] permissions) {
        // Unlike the single-key check, an empty array with a non-empty map returns true, because
        // the loop never runs.
        if (userPermissionMap.isEmpty()) {
            return false;
        }
        Collection<Set<String>> strs = userPermissionMap.values();
        // Each required key may be satisfied by a different module set. For {A, B}, with A in the
        // store set and B in the warehouse set, the result is true.
        for (String permission : permissions) {
            boolean good = false;
            for (Set<String> str : strs) {
                if (str.contains(permission)) {
                    good = true;
                    break;
                }
            }
            if (!good) {
                //只要有一个没有就result不需要继续判断下去
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否包含至少一个权限
     */
    public boolean hasPermissionsByOne(String[] permissions) {
        // Returns true at the first key found in any set; an empty array returns false.
        if (userPermissionMap.isEmpty()) {
            return false;
        }
        Collection<Set<String>> strs = userPermissionMap.values();
        for (String permission : permissions) {
            for (Set<String> str : strs) {
                if (str.contains(permission)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据权限获取结果
     */
    public boolean permissionToast(String permission) {
        // Returns the same answer as hasPermission and adds a toast only when access is denied.
        boolean result = hasPermission(permission);
        if (!result) {
            ToastUtils.show(NOT_PERMISSION_TIP);
        }
        return result;
    }

    public LiveData<Set<String>> updateUserPermissionsByTag(String tag) {
        return updateUserPermissionsByTag(tag, false);
    }

    public LiveData<Set<String>> updateUserPermissionsByTag(String tag, boolean update) {
        return updateUserPermissionsByTag(tag, update, null);
    }

    /**
     * The management tag is scoped to the parent department id and every other tag to the current
     * store id, the same rule updateUserPermissions applies.
     */
    public LiveData<Set<String>> updateUserPermissionsByTag(String tag, boolean update, StatusShowUtils utils) {
        long deptId = PermissionContract.MANAGEMENT_WORKBENCH.equals(tag) ? UserUtils.getParentDeptId() : UserUtils.getCurrStoreId();
        return updateUserPermissionsByTag(tag, update, deptId, utils);
    }

    /**
     * 更新权限
     *
     * @param tag     更新权限类别
     * @param update  是否忽略缓存强制更新
     * @param deptId  部门id
     * @param utils   加载框
     */
    public LiveData<Set<String>> updateUserPermissionsByTag(String tag, boolean update, long deptId, StatusShowUtils utils) {
        // postValue is used on both paths, so even a cache hit reaches observers asynchronously
        // rather than during this call.
        MutableLiveData<Set<String>> result = new MutableLiveData<>();
        Set<String> permissions = userPermissionMap.get(tag);
        // A cached set counts as a hit only when it is non-null, non-empty and no refresh is
        // forced. An empty cached set therefore always triggers a request.
        if (permissions != null && !permissions.isEmpty() && !update) {
            result.postValue(permissions);
        } else {
            RetrofitUtils.createService(CustomerUserService.class)
                    .selectUserPermissionsByUserId(UserUtils.getUserId(), deptId, tag)
                    .compose(HttpTransformer.with(utils))
                    .subscribe(new HttpSubscriber<Set<String>>(null) {
                        @Override
                        public void onNext(Set<String> strings) {
                            // Map and preferences are updated before observers are told, so a
                            // check made from an observer already sees the new set. In the shown
                            // code the LiveData only gets a value here.
                            userPermissionMap.put(tag, strings);
                            SPUtil.put(PERMISSIONS + tag, new Gson().toJson(strings));
                            result.postValue(strings);
                        }
                    });
        }
        return result;
    }

    /**
     * 更新用户权限
     */
    public void updateUserPermissions(StatusShowUtils utils) {
        // Order matters. concat emits one response per request in request order, and onNext files
        // each response under the first tag not yet in set, so the i-th response is stored under
        // tags[i].
        final String[] tags = {PermissionContract.MANAGEMENT_WORKBENCH, PermissionContract.STORE_WORKBENCH, PermissionContract.WAREHOUSE_WORKBENCH};
        List<Flowable<HttpResult<Set<String>>>> source = new ArrayList<>();
        for (String tag : tags) {
            long deptId = PermissionContract.MANAGEMENT_WORKBENCH.equals(tag) ? UserUtils.getParentDeptId() : UserUtils.getCurrStoreId();
            Flowable<HttpResult<Set<String>>> permissions = RetrofitUtils.createService(CustomerUserService.class)
                    .selectUserPermissionsByUserId(UserUtils.getUserId(), deptId, tag);
            source.add(permissions);
        }
        // Tracks which tags have already received a response during this call only; a second call
        // starts with an empty set.
        Set<String> set = new HashSet<>();
        Flowable.concat(source)
                .compose(HttpTransformer.with(utils))
                .subscribe(new HttpSubscriber<Set<String>>(null) {
                    @Override
                    public void onNext(Set<String> strings) {
                        String save = null;
                        for (String tag : tags) {
                            if (!set.contains(tag)) {
                                save = tag;
                                break;
                            }
                        }
                        // Responses arriving after all three tags are filled are ignored.
                        if (save == null) {
                            return;
                        }
                        set.add(save);
                        userPermissionMap.put(save, strings);
                        SPUtil.put(PERMISSIONS + save, new Gson().toJson(strings));
                    }

                    @Override
                    public void onComplete() {
                        // Listeners run only when the whole sequence completes, after all three
                        // module sets have been stored.
                        for (OnUpdatePermissionListener listener : onUpdatePermissionListeners) {
                            listener.onUpdatePermission();
                        }

                    }
                });
    }

    /**
     * Queries the given tags for an explicit department and returns the results keyed by tag,
     * without touching the cache or preferences. Responses are matched by position just as in
     * updateUserPermissions. With tags [A, A, B], the second response lands under B and the third
     * is dropped.
     */
    public LiveData<Map<String, Set<String>>> checkUserPermissionsByTag(String[] tag, long deptId, StatusShowUtils utils) {
        MutableLiveData<Map<String, Set<String>>> result = new MutableLiveData<>();
        List<Flowable<HttpResult<Set<String>>>> source = new ArrayList<>();
        for (String s : tag) {
            Flowable<HttpResult<Set<String>>> permissions = RetrofitUtils.createService(CustomerUserService.class)
                    .selectUserPermissionsByUserId(UserUtils.getUserId(), deptId, s);
            source.add(permissions);
        }
        Map<String, Set<String>> permissions = new HashMap<>();
        Flowable.concat(source)
                .compose(HttpTransformer.with(utils))
                .subscribe(new HttpSubscriber<Set<String>>(null) {
                    @Override
                    public void onNext(Set<String> strings) {
                        for (String s : tag) {
                            if (!permissions.containsKey(s)) {
                                permissions.put(s, strings);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The map is posted once, after every request has emitted.
                        result.postValue(permissions);
                    }
                });
        return result;
    }

    /**
     * 保存权限
     */
    public void savePermissionByTag(String tag, Set<String> permissions) {
        // Replaces the module set in memory and in preferences together, so a new instance
        // restores the same set.
        userPermissionMap.put(tag, permissions);
        SPUtil.put(PERMISSIONS + tag, new Gson().toJson(permissions));
    }

    public SysPermissionDetailDo getPermissionById(long id) {
        // Searches linearly by id through the list just reloaded from preferences and returns null
        // when no entry matches.
        List<SysPermissionDetailDo> allPermissions = getAllPermissions();
        if (allPermissions == null) {
            return null;
        }
        for (SysPermissionDetailDo permission : allPermissions) {
            if (permission.id == id) {
                return permission;
            }
        }
        return null;
    }

    private List<SysPermissionDetailDo> getAllPermissions() {
        // Re-parses the stored JSON on every call. A missing or empty value leaves the field as a
        // new empty list, so callers never receive null.
        String json = (String) SPUtil.get(PERMISSION_LIST, "");
        allPermissions = new Gson().fromJson(json, new TypeToken<List<SysPermissionDetailDo>>() {

        }.getType());
        if (allPermissions == null) {
            allPermissions = new ArrayList<>();
        }
        return allPermissions;
    }

    public LiveData<List<SysPermissionDetailDo>> getAllPermissionByLocal() {
        List<SysPermissionDetailDo> allPermissions = getAllPermissions();
        // Serves the list from preferences when it is present and falls back to a network fetch
        // only when it is empty. The cache path uses setValue, which LiveData requires to be
        // called on the main thread.
        if (allPermissions == null || allPermissions.isEmpty()) {
            return updateAllPermission();
        } else {
            MutableLiveData<List<SysPermissionDetailDo>> result = new MutableLiveData<>();
            result.setValue(allPermissions);
            return result;
        }
    }

    public LiveData<List<SysPermissionDetailDo>> updateAllPermission() {
        MutableLiveData<List<SysPermissionDetailDo>> listMutableLiveData = new MutableLiveData<>();
        // Includes the PC tag alongside the three user modules, so the tree covers all four
        // modules.
        String[] tags = {PermissionContract.MANAGEMENT_WORKBENCH, PermissionContract.PC_WORKBENCH, PermissionContract.STORE_WORKBENCH, PermissionContract.WAREHOUSE_WORKBENCH};
        RetrofitUtils.createService(SysPermissionService.class)
                .getPermissionTree(Arrays.asList(tags))
                .compose(HttpTransformer.with(false))
                .subscribe(new HttpSubscriber<List<SysPermissionDetailDo>>(null) {
                    @Override
                    public void onNext(List<SysPermissionDetailDo> sysPermissionDetailDos) {
                        // Replaces the contents of the list the field currently references, then
                        // persists it so getAllPermissions and getPermissionById see the new tree.
                        allPermissions.clear();
                        allPermissions.addAll(sysPermissionDetailDos);
                        SPUtil.put(PERMISSION_LIST, new Gson().toJson(allPermissions));
                        listMutableLiveData.setValue(allPermissions);
                    }
                });
        return listMutableLiveData;
    }

    public void addOnUpdatePermissionListener(OnUpdatePermissionListener onUpdatePermissionListener) {
        // Duplicates are detected by equals, so one listener registered twice is still called once
        // per refresh.
        if (!onUpdatePermissionListeners.contains(onUpdatePermissionListener)) {
            onUpdatePermissionListeners.add(onUpdatePermissionListener);
        }
    }

    /**
     * Called after updateUserPermissions has stored every module set.
     */
    public interface OnUpdatePermissionListener {
        void onUpdatePermission();
    }
}
