/*
 * Loads a shop's print-information settings and saves edits to them. Loading hands a baseline list
 * to the repository and publishes display items to data. Saving first checks the edits against
 * that baseline and finishes the page at once when nothing changed. Otherwise it uploads up to
 * four changed images, writes the returned addresses into the matching image entries, and sends
 * the whole list to the save endpoint. The outcome goes to hasUpdate, a toast and finishPage.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.mvvm.repository.PrintRepository;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打印中心-打印信息 ViewModel
 */

public class PrintInformationVModel extends SimpleViewModel {
    private final PrintRepository mRepository;

    public MutableLiveData<List<MultiItemEntity>> data;

    /**
     * Baseline passed to the repository when loading; isChangedContent compares the edits against
     * it by index.
     */
    private final List<DeptPrintConfigDo> mCloneData;

    /**
     * Set to the save result, so it is true only after a save that reported success.
     */
    public boolean hasUpdate;
    public MutableLiveData<Boolean> finishPage;

    public PrintInformationVModel(PrintRepository repository) {
        super();
        mRepository = repository;
        data = new MutableLiveData<>();
        mCloneData = new ArrayList<>();
        finishPage = new MutableLiveData<>();
    }

    /**
     * Shows loading until the repository stream completes or fails, and pushes each emitted item
     * list to data.
     */
    public void getDeptPrintConfig(long deptId) {
        addDisposable(mRepository.getConfigFromPrintInformation(deptId, mCloneData)
                .doOnSubscribe(disposable -> showLoading.setValue(true))
                .doOnNext(data::setValue)
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * 保存打印信息相关配置
     *
     * @param list      打印信息数据list
     * @param updateImg 修改的图片(为空路径则无修改)
     * @param mDeptId   店铺id
     */
    public void savePrintConfig(final List<DeptPrintConfigDo> list, final Map<StoreConfigTypeEnum, String> updateImg, final long mDeptId) {
        // No change means no upload and no request; the page is finished directly.
        if (!isChangedContent(list)) {
            finishPage.setValue(true);
            return;
        }
        String imgPath1 = updateImg.get(StoreConfigTypeEnum.CONFIG_PRINT_IMG_1);
        String imgPath2 = updateImg.get(StoreConfigTypeEnum.CONFIG_PRINT_IMG_2);
        String imgPath3 = updateImg.get(StoreConfigTypeEnum.CONFIG_PRINT_IMG_3);
        String imgPath4 = updateImg.get(StoreConfigTypeEnum.CONFIG_PRINT_IMG_4);
        // A slot without a new local path yields an empty string, so the zip still gets four
        // values and that slot keeps its old address.
        Flowable<String> imageFlow1 = TextUtils.isEmpty(imgPath1) ? Flowable.just("") : OssHelper.put().addFilePath(imgPath1).putPrintImage(mDeptId);
        Flowable<String> imageFlow2 = TextUtils.isEmpty(imgPath2) ? Flowable.just("") : OssHelper.put().addFilePath(imgPath2).putPrintImage(mDeptId);
        Flowable<String> imageFlow3 = TextUtils.isEmpty(imgPath3) ? Flowable.just("") : OssHelper.put().addFilePath(imgPath3).putPrintImage(mDeptId);
        Flowable<String> imageFlow4 = TextUtils.isEmpty(imgPath4) ? Flowable.just("") : OssHelper.put().addFilePath(imgPath4).putPrintImage(mDeptId);
        // zip waits for all four uploads. The resulting map is applied to the list, the beans are
        // gathered back into one list, and that list is saved. finishPage receives the same
        // boolean as hasUpdate, false included. Loading is hidden after success and after error
        // alike.
        addDisposable(Flowable.zip(imageFlow1, imageFlow2, imageFlow3, imageFlow4, this::zipPutImageResult)
                .doOnSubscribe(disposable -> showLoading.setValue(true))
                .flatMap(updatePicMap -> updateSaveParam(list, updatePicMap)) // 更新保存的数据
                .toList()
                .toFlowable()
                .flatMap(mRepository::savePrintConfig) // 调用更新接口
                .doOnNext(aBoolean -> {
                    hasUpdate = aBoolean;
                    ToastUtils.show(aBoolean ? "更新成功" : "更新失败");
                })
                .doOnNext(finishPage::setValue)
                .doAfterTerminate(() -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * 存储图片到oss返回的地址保存到map中
     *
     * @param img1 图片路徑
     * @param img2 图片路徑
     * @param img3 图片路徑
     * @param img4 图片路徑
     * @return 图片路徑保存对象
     */
    private Map<StoreConfigTypeEnum, String> zipPutImageResult(String img1, String img2, String img3, String img4) {
        // Keyed by image slot so updateSaveParam can look up each entry by its type.
        Map<StoreConfigTypeEnum, String> map = new HashMap<>();
        map.put(StoreConfigTypeEnum.CONFIG_PRINT_IMG_1, img1);
        map.put(StoreConfigTypeEnum.CONFIG_PRINT_IMG_2, img2);
        map.put(StoreConfigTypeEnum.CONFIG_PRINT_IMG_3, img3);
        map.put(StoreConfigTypeEnum.CONFIG_PRINT_IMG_4, img4);
        return map;
    }

    /**
     * 更新保存配置参数
     *
     * @param list        保存配置列表
     * @param updatePicMap 更新后的图片地址
     * @return 更新图片路径后的保存配置参数flow
     */
    private Flowable<DeptPrintConfigDo> updateSaveParam(List<DeptPrintConfigDo> list, Map<StoreConfigTypeEnum, String> updatePicMap) {
        // Changes the beans in place, so the caller's list objects carry the new addresses too.
        // Only JSON_OBJECT entries with a non-empty uploaded address are touched.
        return Flowable.fromIterable(list)
                .doOnNext(bean -> {
                    if ("JSON_OBJECT".equals(bean.configDateType)) {
                        String imgPath = updatePicMap.get(bean.type);
                        if (!TextUtils.isEmpty(imgPath)) {
                            ((DeptPrintConfigDo.ImageInfoBean) bean.configDate).VALUE = imgPath;
                        }
                    }
                });
    }

    // 判断数据是否有变化
    private boolean isChangedContent(List<DeptPrintConfigDo> data) {
        // A different entry count counts as a change without further checks.
        if (data.size() != mCloneData.size()) return true;
        for (int i = 0; i < mCloneData.size(); i++) {
            DeptPrintConfigDo dpcd = mCloneData.get(i);
            // An entry with no id has never been saved, so a save is needed.
            if (dpcd.id == null) return true; // 无保存过的新数据
            DeptPrintConfigDo dpcd1 = data.get(i);
            // Image entries compare caption text and address, and footer entries compare their
            // line lists. Entries of any other type never count as a change.
            if ("JSON_OBJECT".equals(dpcd.configDateType)) {
                DeptPrintConfigDo.ImageInfoBean dcBean = dpcd.getImageInfoBean();
                DeptPrintConfigDo.ImageInfoBean dcBean1 = dpcd1.getImageInfoBean();
                if (!dcBean.TEXT.equals(dcBean1.TEXT)) return true;
                if (!dcBean.VALUE.equals(dcBean1.VALUE)) return true;
            } else if ("JSON_ARRAY".equals(dpcd.configDateType)) {
                List<String> footer = dpcd.getFooter();
                List<String> footer1 = dpcd1.getFooter();
                // Footers differ when their line counts differ or any of their lines differ.
                if (footer.size() != footer1.size()) return true;
                if (!footer.equals(footer1)) return true;
                footer.addAll(footer1);
            }
        }
        return false;
    }
}
