/*
 * Edits a shipment's logistics details. It loads the store's logistics-company dictionary and
 * keeps a copy keyed by id. On save it combines an optional image upload with an optional
 * new-company request, then reports the merged result. saveCurrentInfo should run first with the
 * values already on record, because saveLogisticsInfo compares the bound inputs against them to
 * decide what to upload or create. Results reach the view through logisticsCompanyList and
 * saveSuccessCallback, and showLoading brackets the save.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.retrofit.HttpException;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.ResultException;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe:物流信息修改
 */
public class LogisticsInfoVModel extends SimpleViewModel {

    private final UpAwayService mService = RetrofitUtils.createService(UpAwayService.class);
    public final MutableLiveData<Map<String, Object>> saveSuccessCallback = new MutableLiveData<>();
    public final MutableLiveData<List<StoreDictDo>> logisticsCompanyList = new MutableLiveData<>();
    public final int emptyImgRes = R.mipmap.icon_good_add;
    /**
     * Filled by getLogisticsCompany on an io thread and read by saveLogisticsInfo to tell a listed
     * company from a typed-in one. Until that load succeeds it is empty, so every changed name
     * then counts as a new company.
     */
    private final Map<Long, StoreDictDo> mLogisticsCompanyData = new HashMap<>();
    public final ObservableField<String> logisticsNameInput = new ObservableField<>("");
    public final ObservableField<String> logisticsNoInput = new ObservableField<>("");
    public final ObservableBoolean hasImage = new ObservableBoolean(false);
    /**
     * Overrides set so every write also updates hasImage; a null or empty path clears it.
     */
    public final ObservableField<String> consigneeImgObservable = new ObservableField<String>("") {
        @Override
        public void set(String value) {
            super.set(value);
            hasImage.set(!TextUtils.isEmpty(value));
        }
    };
    //当前信息数据
    private long mLogisticsCompanyId;
    private String mLogisticsCompanyName;
    private String mConsigneeImg;

    /**
     * Stores the baseline for change detection: saveLogisticsInfo uploads or creates only what
     * differs from these values.
     */
    public void saveCurrentInfo(long logisticsCompanyId, String logisticsCompanyName, String consigneeImg) {
        mLogisticsCompanyId = logisticsCompanyId;
        mLogisticsCompanyName = logisticsCompanyName;
        mConsigneeImg = consigneeImg;
    }

    /**
     * Records a company picked from the list. If this id is among the loaded companies, the save
     * sends it as is and creates no dictionary entry.
     */
    public void changeLogisticsCompanyId(long logisticsCompanyId) {
        mLogisticsCompanyId = logisticsCompanyId;
    }

    /**
     * 获取物流公司列表
     */
    public void getLogisticsCompany() {
        StoreDictReq req = new StoreDictReq("LOGISTICS_COMPANY");
        // The response list is first published to logisticsCompanyList on the main thread. It is
        // then flattened on an io thread and collected into a map keyed by id, where a duplicate
        // id keeps the last entry. Errors are toasted in doOnError and also passed to toastError.
        addDisposable(mService.selectByCustomerDeptidAndType(req)
                .subscribeOn(Schedulers.io())
                .compose(HttpTransformer.with(false))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(logisticsCompanyList::setValue)
                .doOnError(throwable -> ToastUtils.show(new HttpException(throwable).getErrorMsg()))
                .observeOn(Schedulers.io())
                .flatMap(Flowable::fromIterable)
                .toMap(data -> data.id)
                .doOnSuccess(mLogisticsCompanyData::putAll)
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * 保存物流公司数据，包括物流公司数据和物流公司图片，需要考虑对应关系
     */
    public void saveLogisticsInfo() {
        String consigneeImg = consigneeImgObservable.get();
        String logisticsName = logisticsNameInput.get();
        String logisticsNo = logisticsNoInput.get();
        // An empty or unchanged image passes through as is, and no image (null) as "". Only a new
        // local path is uploaded, and the upload's result replaces it.
        Flowable<String> imageFlow = Flowable.just(consigneeImg == null ? "" : consigneeImg);
        if (!TextUtils.isEmpty(consigneeImg) && !consigneeImg.equals(mConsigneeImg)) {
            //新图片，去上传
            imageFlow = OssHelper.put().addFilePath(consigneeImg).putConsigneeImg();
        }
        // Default company result: a success carrying the current id, so the zip below can finish
        // when no company needs creating.
        HttpResult<Long> result = new HttpResult<>();
        result.setCode(HttpResult.SUCCESS);
        result.setData(mLogisticsCompanyId);
        Flowable<HttpResult<Long>> companyFlow = Flowable.just(result);
        // A save request is made only when the name is non-empty, differs from the baseline, and
        // the current id is not in the cached list. Example: baseline "A", input "B" and id 5
        // cached sends id 5 unchanged. Baseline "A", input "B" and an id not in the cache saves a
        // dictionary entry named "B".
        if (!TextUtils.isEmpty(logisticsName) && !logisticsName.equals(mLogisticsCompanyName)) {
            //新的物流公司数据，包括选择了已存在的物流公司，或者新增一个物流公司
            if (mLogisticsCompanyData.get(mLogisticsCompanyId) == null) {
                StoreDictDo sdd = new StoreDictDo();
                sdd.deptId = UserUtils.getCurrStoreId();
                sdd.dictName = logisticsName;
                sdd.dictType = DictTypes.getInstance().getGoodsDicts().get("物流公司");
                sdd.status = DictTypes.getInstance().getIsUse().get(0);
                companyFlow = mService.saveOrUpdateStoreDictionary(sdd);
            }
        }
        // zip waits for both the image path and the company result. resultHandle merges them, then
        // the typed name and number are added before the map is posted.
        addDisposable(Flowable.zip(imageFlow, companyFlow, this::resultHandle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading.setValue(true))
                .doOnNext(map -> {
                    map.put("logisticsCompanyName", logisticsName);
                    map.put("logisticsNo", logisticsNo);
                    saveSuccessCallback.setValue(map);
                })
                .doOnError(this::errorHandle)
                .doFinally(() -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace));
    }

    /**
     * Builds the map posted to saveSuccessCallback. A non-success company result becomes a
     * ResultException, so the stream fails instead of posting.
     */
    private Map<String, Object> resultHandle(String consigneeImg, HttpResult<Long> httpResult) throws ResultException {
        Map<String, Object> data = new HashMap<>();
        data.put("consigneeImg", consigneeImg);
        if (httpResult != null && httpResult.getErrorCode() == HttpResult.SUCCESS) {
            data.put("logisticsCompanyId", httpResult.getData());
        } else {
            throw new ResultException(httpResult.getErrorCode(), httpResult.getErrorMsg());
        }
        return data;
    }

    /**
     * Server results carry their own message. Any other error, such as a failed upload, is shown
     * with the image-save prefix.
     */
    private void errorHandle(Throwable throwable) {
        if (throwable instanceof ResultException) {
            ToastUtils.show(new HttpException(throwable).getErrorMsg());
        } else {
            ToastUtils.show("图片保存失败：" + throwable.getMessage());
        }
        showLoading.setValue(false);
    }
}
