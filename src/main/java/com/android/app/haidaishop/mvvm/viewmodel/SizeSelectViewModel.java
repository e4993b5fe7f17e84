/*
 * Loads the size groups and the sizes together and posts them as a grouped list for a size picker,
 * along with the position of the group that holds a preselected size. getSizeData fires the group
 * request and the size request together with zip, so mergeData runs only once both have answered.
 * mergeData runs off the main thread and writes lastSelectedGroupPosition, which the main-thread
 * step reads after the merge and posts after the list. The loading flag from SimpleViewModel
 * brackets the whole request, and errors reach toastError.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.goods_md.adapter.entity.SizeGroupBean;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleGroupDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.ResultException;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.RetryWhenFunction;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SizeSelectViewModel extends SimpleViewModel {

    /**
     * Merged groups in the order the group request returned them; each group's sizes keep the
     * order of the size response.
     */
    public final MutableLiveData<List<SizeGroupBean>> data = new MutableLiveData<>();

    /**
     * Index into the list posted to data; -1 means no group holds any of the given size ids. Only
     * mergeData writes it, and each load resets it before matching.
     */
    public int lastSelectedGroupPosition = -1;

    /**
     * Posted only for loads that pass size ids; it carries -1 when none of those ids was found.
     */
    public final MutableLiveData<Integer> lastSelectedGroupPositionLiveData = new MutableLiveData<>();

    /**
     * sizeIds may be null, and then every group is still built but no position is posted. Both
     * requests use the parent department id read at the moment of the call.
     */
    public void getSizeData(List<Long> sizeIds) {

        // retryWhen sits after zip, so each retry that RetryWhenFunction allows subscribes to both
        // requests again and runs the merge again.
        addDisposable(Flowable
                .zip(
                        RetrofitUtils.createGoodsService(UpAwayService.class)
                                .goodsStyleGroupList(UserUtils.getParentDeptId(), false),
                        RetrofitUtils.createGoodsService(UpAwayService.class)
                                .goodsStyleList(UserUtils.getParentDeptId(), "SIZE", null),
                        (groupResult, sizeResult) -> mergeData(groupResult, sizeResult, sizeIds)
                )
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWhenFunction())
                .doOnSubscribe(subscription -> showLoading.setValue(true))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> {
                    // The list is posted first so observers of the position can index into it. A
                    // reload without size ids (after a size is added) posts no position, so the
                    // adapter keeps the group the user is picking in.
                    this.data.setValue(data);
                    // The null check is made against the argument, not the merged result, so a
                    // load with an empty but non-null list still posts -1.
                    if (sizeIds != null) this.lastSelectedGroupPositionLiveData.setValue(lastSelectedGroupPosition);
                })
                .doAfterTerminate(() -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));

    }

    /**
     * A failed response on either side throws ResultException, which zip passes on as an error to
     * toastError, and the loading flag is still cleared. Otherwise each size goes into the group
     * whose id equals its styleGroupId, and sizes that match no group are left out. For example,
     * groups A(id 1) and B(id 2), sizes s10 in group 2 and s11 in group 1, and sizeIds [10] give
     * A=[s11], B=[s10] and position 1.
     */
    private List<SizeGroupBean> mergeData(HttpResult<ArrayList<StoreGoodsStyleGroupDo>> groupResult,
                                          HttpResult<ArrayList<StoreGoodsStyleDo>> styleResult,
                                          List<Long> sizeIds) throws ResultException {
        if (!groupResult.isSuccessful()) {
            throw new ResultException(groupResult.getErrorCode(), groupResult.getErrorMsg());
        }
        if (!styleResult.isSuccessful()) {
            throw new ResultException(styleResult.getErrorCode(), styleResult.getErrorMsg());
        }

        List<SizeGroupBean> data = new ArrayList<>();
        // Reset on every merge so a position from an earlier load never survives. When several
        // groups hold given ids, the last matching index wins because later groups overwrite it.
        lastSelectedGroupPosition = -1;

        ArrayList<StoreGoodsStyleGroupDo> groupList = groupResult.getData();
        ArrayList<StoreGoodsStyleDo> styleList = styleResult.getData();

        for (int i = 0; i < groupList.size(); i++) {
            StoreGoodsStyleGroupDo group = groupList.get(i);

            SizeGroupBean bean = new SizeGroupBean();
            bean.setGroupDo(group);
            ArrayList<StoreGoodsStyleDo> sizes = new ArrayList<>();
            bean.setSizes(sizes);

            // Every size is scanned again for each group, so the work grows with groups times
            // sizes.
            for (StoreGoodsStyleDo size : styleList) {
                if (size.styleGroupId == group.id) {
                    sizes.add(size);
                    if (sizeIds != null && sizeIds.contains(size.id)) {
                        lastSelectedGroupPosition = i;
                    }
                }
            }
            data.add(bean);
        }
        return data;
    }
}
