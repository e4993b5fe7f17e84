/*
 * Uploads a list of local files to the bucket and hands back each object key. Callers add paths
 * and optionally a loading dialog and a lifecycle owner, then pick an upload method that decides
 * how keys are named. Every method funnels into putImage, which runs a blocking putObject per file
 * on an io thread and delivers results on the main thread. Methods taking a Consumer start the
 * upload at once; methods returning a Flowable leave subscribing to the caller, and each
 * subscription uploads the files again.
 */
package com.android.app.haidaishop.utils.oss;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.android.app.haidaishop.utils.DateUtils;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.MD5;
import com.android.app.haidaishop.utils.MediaFileUtils;
import com.android.app.haidaishop.utils.StatusShowUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OssPutHelper {

    private List<String> filePaths;
    private LifecycleOwner lifecycleOwner;
    private StatusShowUtils showUtils;


    public OssPutHelper() {

    }

    public OssPutHelper loading(StatusShowUtils showUtils) {
        this.showUtils = showUtils;
        return this;
    }

    public OssPutHelper lifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * The list is created lazily, so at least one add call must precede an upload; duplicates are
     * kept and uploaded twice.
     */
    public OssPutHelper addFilePath(String filePath) {
        if (filePaths == null) {
            filePaths = new ArrayList<>();
        }
        filePaths.add(filePath);
        return this;
    }

    public OssPutHelper addAllFilePath(List<String> filePath) {
        if (filePaths == null) {
            filePaths = new ArrayList<>();
        }
        filePaths.addAll(filePath);
        return this;
    }

    public void putDeptImage(Consumer<String> imageUrlConsumer) {
        putImage(imageUrlConsumer, filePath -> {
            // The consumer receives the full key, e.g. dept-logo/<md5>.png.
            String fileName = "dept-logo" + "/" + createFileName(filePath);
            OssHelper.getOss().putObject(new PutObjectRequest(OssHelper.getDomainResp().bucketName, fileName, filePath));
            return fileName;
        }, true);
    }

    public void putGoodsImage(String goodsPath, Consumer<String> imageUrl) {
        putImage(imageUrl, filePath -> {
            String fileName = createFileName(filePath);
            String imageUrls = goodsPath + "/" + fileName;
            OssHelper.getOss().putObject(new PutObjectRequest(OssHelper.getDomainResp().bucketName, imageUrls, filePath));
            Log.e("TAG", "putGoodsImage: " + imageUrls + "/"+ filePath + "/" + fileName);
            // The consumer receives only the generated file name, not the goodsPath prefix used
            // for the stored key.
            return fileName;
        }, true);
    }

    public void putConsigneeImg(Consumer<String> imageUrl) {
        // The folder is fixed once per call, while each file gets its own UUID.
        String fileName = UserUtils.getCurrStoreId() + "/delivery/" + DateUtils.ToDateStr() + "/";
        putImage(imageUrl, filePath -> {
            String name = fileName + UUID.randomUUID() + getSuffix(filePath);
            PutObjectRequest request = new PutObjectRequest(OssHelper.getDomainResp().bucketName, name, filePath);
            OssHelper.getOss().putObject(request);
            return name;
        }, true);
    }

    public Flowable<String> putConsigneeImg() {
        // The UUID is drawn once, so every file in this call shares one base name and keys differ
        // only by suffix.
        String fileName = UserUtils.getCurrStoreId() + "/delivery/" + DateUtils.ToDateStr() + "/" + UUID.randomUUID();
        return putImage(imageUrl -> {

        }, filePath -> {
            String name = fileName + getSuffix(filePath);
            PutObjectRequest request = new PutObjectRequest(OssHelper.getDomainResp().bucketName, name, filePath);
            OssHelper.getOss().putObject(request);
            return name;
        }, false);
    }

    public Flowable<String> putRiskImg() {
        return putImage(imageUrl -> {

        }, filePath -> {
            // Here the UUID is drawn per file, so each key is distinct.
            String fileName = UserUtils.getCurrStoreId() + "/article/customer_risk/" + UUID.randomUUID();
            String name = fileName + getSuffix(filePath);
            PutObjectRequest request = new PutObjectRequest(OssHelper.getDomainResp().bucketName, name, filePath);
            OssHelper.getOss().putObject(request);
            return name;
        }, false);
    }

    public void putPrintImage(long mDeptId, Consumer<String> imageUrlConsumer) {
        String fileName = mDeptId + "/config/";
        putImage(imageUrlConsumer, filePath -> {
            String name = fileName + UUID.randomUUID() + getSuffix(filePath);
            PutObjectRequest request = new PutObjectRequest(OssHelper.getDomainResp().bucketName, name, filePath);
            OssHelper.getOss().putObject(request);
            return name;
        }, true);
    }

    public Flowable<String> putPrintImage(long mDeptId) {
        // As with putConsigneeImg(), all files share one UUID.
        String fileName = mDeptId + "/config/" + UUID.randomUUID();
        return putImage(imageUrl -> {

        }, filePath -> {
            String name = fileName + getSuffix(filePath);
            PutObjectRequest request = new PutObjectRequest(OssHelper.getDomainResp().bucketName, name, filePath);
            OssHelper.getOss().putObject(request);
            return name;
        }, false);
    }

    public Flowable<String> putInventoryImg(String uploadFilePath) {
        return putImage(imageUrl -> {

        }, filePath -> {
            // The caller supplies the full key stem; only the suffix is added.
            String name = uploadFilePath + getSuffix(filePath);
            PutObjectRequest request = new PutObjectRequest(OssHelper.getDomainResp().bucketName, name, filePath);
            OssHelper.getOss().putObject(request);
            return name;
        }, false);
    }

    /**
     * Files upload one after another in list order, and the map emits each key as its upload
     * finishes.
     */
    private Flowable<String> putImage(Consumer<String> imageUrl, Function<String, String> getUrlAction, boolean isSubscribe) {
        Flowable<String> flowableMap = Flowable.fromIterable(filePaths)
                .subscribeOn(Schedulers.io())
                .map(getUrlAction)
                .compose(transformer(imageUrl));

        if (isSubscribe && lifecycleOwner != null) {
            // Errors are already toasted by the transformer, so the subscriber handlers stay
            // empty; with a lifecycle owner the subscription is routed through
            // DisposeUtils.autoDispose.
            flowableMap.as(DisposeUtils.autoDispose(lifecycleOwner)).subscribe(url -> { }, throwable -> { });
        } else if (isSubscribe) {
            flowableMap.subscribe(url -> { }, throwable -> { });
        }

        return flowableMap;
    }

    private <T> FlowableTransformer<T, T> transformer(Consumer<T> imageUrl) {
        FlowableTransformer<T, T> transformer = upstream -> upstream
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .doOnError(throwable -> dismissLoading("上传图片失败"))
                .doOnComplete(() -> dismissLoading(null))
                .doOnCancel(() -> dismissLoading(null))
                .doOnNext(imageUrl);
        return transformer;
    }

    private void showLoading() {
        if (showUtils != null) {
            showUtils.initWaitDialog().showWaitDialog();
        }
    }

    private void dismissLoading(String msg) {
        // A null or empty message closes the dialog silently.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
        if (showUtils != null) {
            showUtils.initWaitDialog().dismissWaitDialog();
        }
    }

    private String createFileName(String filePath) {
        // Videos always get .mp4 whatever their real extension; the time and random value make the
        // MD5 name differ between calls.
        if (MediaFileUtils.isVideoFileType(filePath)) {
            return MD5.md5("video" + System.currentTimeMillis() + Math.random()) + ".mp4";
        } else {
            return MD5.md5("image" + System.currentTimeMillis() + Math.random()) + getSuffix(filePath);
        }
    }

    private String getSuffix(String filePath) {
        // The check looks anywhere in the lower-cased path, and webp wins over png, e.g. "a.PNG"
        // gives .png, while any other type gives .jpg.
        if (filePath.toLowerCase().contains(".webp")) {
            return ".webp";
        }
        if (filePath.toLowerCase().contains(".png")) {
            return ".png";
        } else {
            return ".jpg";
        }
    }
}
