/*
 * Uploads images and videos to Aliyun OSS, builds public URLs for stored objects and downloads
 * objects as bitmaps, all with temporary STS credentials. The callback-style methods
 * (putImageTask, getImageUrl, downloadImg) first obtain credentials through getOssStsResp. It
 * reuses credentials cached in SPUtil for 30 minutes or fetches new ones from AliyunService. Each
 * method then builds a fresh client with create. Results go back through the nested listener
 * interfaces, and credential failures go to the caller's error callback where one is given.
 * putImage and its wrappers read the same cache themselves and return a Flowable that uploads
 * synchronously on an io thread and emits the object key.
 */
package com.android.app.haidaishop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.app.haidaishop.App;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.AliyunService;
import com.android.app.haidaishop.service.data.OssStsResp;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class OssUtils {
    /**
     * Appended to URLs by getImageUrl when thumbnailFlag is true; it is an OSS image-processing
     * query asking for the image resized to 50 percent.
     */
    public static final String THUM_PARAM = "?x-oss-process=image/resize,p_50";
    /**
     * Key prefix for the first putImageTask overload; it ends with a slash so the generated file
     * name can be appended directly.
     */
    public static final String DEPT_PATH = "dept-logo/";

    /**
     * SPUtil keys for the credentials as Gson JSON and for the time in milliseconds they were
     * saved; getOssStsResp and putImage both read them to decide whether the cache can be reused.
     */
    private static final String OSS_STS_RESP = "oss_sts_resp";
    private static final String OSS_STS_RESP_TIME = "oss_sts_resp_time";
    /**
     * Sent to getSts as the requesting client type.
     */
    private static final String OSS_TYPE_NAME = "android";

    private OnDownloadListener onDownloadListener;
    private static Handler mainHandler;    //运行在UI线程的handler，用于运行主线程的代码

    private OnDownloadAndFailedListener mOnDownloadAndFailedListener;

    /**
     * Yields "<parent dept id>/<random UUID>" with no extension, so every call gives a distinct
     * path under the department.
     */
    public static String getGoodPath() {
        return UserUtils.getParentDeptId() + "/" + UUID.randomUUID();
    }

    /**
     * 拼接图片地址
     *
     * @param imgPath  父地址
     * @param filename 文件名
     */
    public static String jointImgPath(String imgPath, String filename) {
        // Joins with one "/" and trims nothing, e.g. "shop" and "a.jpg" give "shop/a.jpg".
        return imgPath + "/" + filename;
    }

    /**
     * 上传文件
     *
     * @param context    当前页面对象
     * @param filePath   文件地址
     */
    public static void putImageTask(Context context, String filePath, OnUpdateListener updateListener) {
        // The upload starts only after credentials arrive. On an io thread a client is built and
        // asyncPutObject is started. The flatMap emits only the task handle, so the outcome of the
        // upload reaches updateListener through the SDK callback below, not through the Rx
        // subscriber. Credential failures go to onError via the second argument.
        getOssStsResp(ossStsResp -> Flowable.just(ossStsResp)
                .subscribeOn(Schedulers.io())
                .flatMap(resp -> {
                    OSS ossClient = OssUtils.create(context, resp);
                    // The stored key is "dept-logo/" plus a generated name, and this full key is
                    // what onSuccess receives.
                    String fileNamePath = DEPT_PATH + OssUtils.getFileName(filePath);
                    OSSAsyncTask ossAsyncTask = ossClient.asyncPutObject(new PutObjectRequest(resp.bucketName, fileNamePath, filePath),
                            new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    Log.d("PutObject", "UploadSuccess");
                                    Log.d("ETag", result.getETag());
                                    Log.d("RequestId", result.getRequestId());
                                    updateListener.onSuccess(request, result, fileNamePath);
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // 请求异常
                                    if (clientExcepion != null) {
                                        // 本地异常如网络异常等
                                        clientExcepion.printStackTrace();
                                    }
                                    if (serviceException != null) {
                                        // 服务异常
                                        Log.e("ErrorCode", serviceException.getErrorCode());
                                        Log.e("RequestId", serviceException.getRequestId());
                                        Log.e("HostId", serviceException.getHostId());
                                        Log.e("RawMessage", serviceException.getRawMessage());
                                    }
                                    // Either exception may be null; the listener gets both exactly
                                    // as the SDK reported them.
                                    updateListener.onFailure(request, clientExcepion, serviceException);
                                }
                            });

                    return Flowable.just(ossAsyncTask);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OSSAsyncTask>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Unbounded demand so the single task emission is never held back.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(OSSAsyncTask ossAsyncTask) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only errors raised while building the client or starting the request
                        // arrive here; a failed upload goes to onFailure instead.
                        updateListener.onError(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                }), updateListener::onError
        );

    }

    /**
     * 上传文件
     *
     * @param context        当前页面对象
     * @param filePath       文件地址
     * @param fileLeftPath   文件路径：例如:  dept-logo/
     */
    public static void putImageTask(Context context, String filePath, String fileLeftPath, OnUpdateListener updateListener) {
        // Same flow as the overload above, but the caller chooses the key prefix.
        getOssStsResp(ossStsResp -> Flowable.just(ossStsResp)
                .subscribeOn(Schedulers.io())
                .flatMap(resp -> {
                    OSS ossClient = OssUtils.create(context, resp);
                    String fileName = OssUtils.getFileName(filePath);
                    // fileLeftPath is prepended as given, so it must carry its own trailing slash,
                    // e.g. "dept-logo/" + "x.jpg".
                    OSSAsyncTask ossAsyncTask = ossClient.asyncPutObject(new PutObjectRequest(resp.bucketName, fileLeftPath + fileName, filePath),
                            new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    Log.d("PutObject", "UploadSuccess");
                                    Log.d("ETag", result.getETag());
                                    Log.d("RequestId", result.getRequestId());
                                    // Unlike the first overload, the listener gets only the
                                    // generated name, without fileLeftPath.
                                    updateListener.onSuccess(request, result, fileName);
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // 请求异常
                                    if (clientExcepion != null) {
                                        // 本地异常如网络异常等
                                        clientExcepion.printStackTrace();
                                    }
                                    if (serviceException != null) {
                                        // 服务异常
                                        Log.e("ErrorCode", serviceException.getErrorCode());
                                        Log.e("RequestId", serviceException.getRequestId());
                                        Log.e("HostId", serviceException.getHostId());
                                        Log.e("RawMessage", serviceException.getRawMessage());
                                    }
                                    updateListener.onFailure(request, clientExcepion, serviceException);
                                }
                            });

                    return Flowable.just(ossAsyncTask);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OSSAsyncTask>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(OSSAsyncTask ossAsyncTask) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        updateListener.onError(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                }), updateListener::onError
        );

    }

    /**
     * 上传文件(接收一个集合进行上传)
     *
     * @param context             当前页面对象
     * @param filePath            文件地址
     * @param fileLeftPath        文件路径
     */
    public static void putImageTask(Context context, LifecycleOwner lifecycleOwner, List<String> filePath, String fileLeftPath, OnBatchUpdateListener onBatchUpdateListener) {
        // One single-item Flowable per path, merged below into one stream of paths.
        Flowable<String>[] imageArray = new Flowable[filePath.size()];
        for (int i = 0; i < filePath.size(); i++) {
            imageArray[i] = Flowable.just(filePath.get(i));
        }
        // The merged stream starts only once credentials are available, and every file is uploaded
        // with the same ossStsResp.
        getOssStsResp(ossStsResp -> Flowable.mergeArray(imageArray)
                .subscribeOn(Schedulers.io())
                .map(filePaths -> {
                    // A new client is built for each file.
                    OSS ossClient = OssUtils.create(context, ossStsResp);
                    String fileName = OssUtils.getFileName(filePaths);
                    // putObject blocks until the upload finishes and throws on failure. A throw
                    // ends the stream, so later files are not uploaded and onError runs. Unlike
                    // the second overload, "/" is inserted here between fileLeftPath and the name.
                    ossClient.putObject(new PutObjectRequest(ossStsResp.bucketName, fileLeftPath + "/" + fileName, filePaths));
                    // Emits only the generated name, not the full key with its prefix.
                    return fileName;
                })

                .observeOn(AndroidSchedulers.mainThread())
                .as(DisposeUtils.autoDispose(lifecycleOwner))
                .subscribe(new Subscriber<String>() {
                    // Created in onSubscribe so each subscription starts from an empty list.
                    List<String> fileNames;

                    @Override
                    public void onSubscribe(Subscription s) {
                        fileNames = new ArrayList<>();
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String file) {
                        fileNames.add(file);
                    }

                    @Override
                    public void onError(Throwable t) {
                        onBatchUpdateListener.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        // Runs once, after every file has been uploaded, with the names in the
                        // order they were emitted.
                        onBatchUpdateListener.onSuccess(fileNames);
                    }
                }), onBatchUpdateListener::onError
        );
    }


    /**
     * The path only decides the extension. The name is a hash of a type word, the current
     * milliseconds and Math.random, so two calls in the same millisecond still differ. Any
     * non-video file, a PNG for example, is stored with ".jpg".
     */
    private static String getFileName(String filePaths) {
        String key;
        if (MediaFileUtils.isVideoFileType(filePaths)) {
            key = MD5.md5("video" + System.currentTimeMillis() + Math.random()) + ".mp4";
        } else {
            key = MD5.md5("image" + System.currentTimeMillis() + Math.random()) + ".jpg";
        }
        return key;
    }

    /**
     * Thumbnail URLs by default.
     */
    public static void getImageUrl(Context context, List<String> fileNames, UrlCallback urlCallback) {
        getImageUrl(context, fileNames, true, urlCallback);
    }


    /**
     * 获取域名地址
     *
     * @param context       当前页面对象
     * @param fileNames     文件名(全路径)
     * @param thumbnailFlag 是否返回小图
     */
    public static void getImageUrl(Context context, List<String> fileNames, boolean thumbnailFlag, UrlCallback urlCallback) {

        getOssStsResp(ossStsResp -> {
            // The client is built where the credentials are delivered; building the URLs is then
            // posted to the main thread.
            OSS ossClient = OssUtils.create(context, ossStsResp);
            runUiThread(() -> {
                List<String> urlList = new ArrayList<>();
                try {
                    for (String file : fileNames) {
                        // Builds the object's public URL from bucket and key; the entries of
                        // fileNames must be full object keys.
                        String url = ossClient.presignPublicObjectURL(ossStsResp.bucketName, file);
                        // E.g. the key "1/a.jpg" with thumbnailFlag true gives its URL followed by
                        // "?x-oss-process=image/resize,p_50".
                        urlList.add(url + (thumbnailFlag ? THUM_PARAM : ""));
                    }
                    urlCallback.onCallback(urlList);
                } catch (Exception e) {
                    urlCallback.onFailed();
                    e.printStackTrace();
                }
            });

        }, throwable -> urlCallback.onFailed());
    }

    /**
     * Thumbnail URL by default.
     */
    public static void getImageUrl(Context context, String fileNames, UrlCallback urlCallback) {
        getImageUrl(context, fileNames, true, urlCallback);
    }


    /**
     * 获取域名地址
     *
     * @param context       当前页面对象
     * @param fileNames     文件名
     * @param thumbnailFlag 是否返回小图
     */
    public static void getImageUrl(Context context, String fileNames, boolean thumbnailFlag, UrlCallback urlCallback) {
        getOssStsResp(ossStsResp -> {
            OSS ossClient = OssUtils.create(context, ossStsResp);
            runUiThread(() -> {
                List<String> urlList = new ArrayList<>();
                try {
                    // A single key, but the result is still delivered as a one-element list.
                    String url = ossClient.presignPublicObjectURL(ossStsResp.bucketName, fileNames);
                    urlList.add(url + (thumbnailFlag ? THUM_PARAM : ""));
                    urlCallback.onCallback(urlList);
                } catch (Exception e) {
                    urlCallback.onFailed();
                    e.printStackTrace();
                }
            });

        }, throwable -> urlCallback.onFailed());
    }


    /**
     * Both methods are reached on the main thread: URL results through runUiThread, and credential
     * failures through the main-thread observer in getOssStsResp.
     */
    public interface UrlCallback {
        void onCallback(List<String> url);

        void onFailed();
    }

    private static void runUiThread(Runnable runnable) {
        // The handler is created lazily on the main looper and kept for later calls.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());  //创建handler
        }
        // post always queues, so the runnable runs later on the main thread even when the caller
        // is already on it.
        mainHandler.post(runnable);
    }

    /**
     * 下载图片
     *
     * @param context            当前页面对象
     * @param fileName           要下载的地址
     * @param onDownloadListener 下载监听
     */
    public static void downloadImg(Context context, String fileName, OnDownloadListener onDownloadListener) {
        getOssStsResp(ossStsResp -> {
            // fileName is the full object key inside the bucket.
            GetObjectRequest get = new GetObjectRequest(ossStsResp.bucketName, fileName);
            OSS ossClient = OssUtils.create(context, ossStsResp);
            ossClient.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    Log.d("asyncGetObject", "DownloadSuccess");
                    Log.d("Content-Length", "" + result.getContentLength());

                    InputStream inputStream = result.getObjectContent();

                    // The whole stream is decoded here, before it is closed below.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (onDownloadListener != null) {
                        // The bitmap is handed to the listener on the main thread.
                        Flowable.just(bitmap)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(onDownloadListener::onSuccess);
                    }
                    // 关闭流
                    try {
                        // The stream is closed whether or not a listener was given.
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    // Only listeners that also implement OnDownloadAndFailedListener hear about
                    // failures; a plain OnDownloadListener gets no call.
                    if (onDownloadListener == null || !(onDownloadListener instanceof OnDownloadAndFailedListener))
                        return;
                    OnDownloadAndFailedListener failedListener = (OnDownloadAndFailedListener) onDownloadListener;
                    failedListener.onFailed(request, clientExcepion, serviceException);
                }
            });
        }, throwable -> {
            // No request was made yet; the credential failure is passed on as a local exception.
            if (onDownloadListener instanceof OnDownloadAndFailedListener)
                ((OnDownloadAndFailedListener) onDownloadListener).onFailed(null, new ClientException(throwable), null);
        });

    }

    /**
     * Adds a failure callback to OnDownloadListener; downloadImg detects it with instanceof.
     */
    public interface OnDownloadAndFailedListener extends OnDownloadListener {
        void onFailed(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException);
    }

    public interface OnDownloadListener {
        void onSuccess(Bitmap bitmap);
    }

    public interface OnDomainCallback {
        void onCallback(String domain);
    }

    /**
     * onSuccess gets the generated names of every uploaded file; onError gets a credential failure
     * or the first upload failure.
     */
    public interface OnBatchUpdateListener {

        void onSuccess(List<String> filePath);

        void onError(Throwable throwable);
    }

    /**
     * onFailure is for uploads the SDK reports as failed; onError is for credential failures and
     * errors before the upload starts. The third onSuccess argument is the full key in the first
     * overload and only the file name in the second.
     */
    public interface OnUpdateListener {

        void onSuccess(PutObjectRequest request, PutObjectResult result, String fileNamePath);

        void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException);

        void onError(Throwable throwable);
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    public void setOnDownloadAndFailedListener(OnDownloadAndFailedListener onDownloadAndFailedListener) {
        this.mOnDownloadAndFailedListener = onDownloadAndFailedListener;
    }


    /**
     * Called on the main thread with either cached or freshly fetched credentials.
     */
    public interface OnStsCallback {
        void onCallback(OssStsResp stsResp);
    }

    public interface OnStsFailedCallback {
        void onFailed(Throwable throwable);
    }


    /**
     * Builds a new client from the endpoint and STS keys in ossToken. Connection and socket
     * timeouts are 15 000 ms each, at most 5 requests run at once, and a failed request is retried
     * up to 2 times.
     */
    public static OSSClient create(Context context, OssStsResp ossToken) {
        String endpoint = ossToken.endpoint;
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossToken.accessKeyId, ossToken.accessKeySecret, ossToken.securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        return new OSSClient(context, endpoint, credentialProvider, conf);
    }


    /**
     * Uses a no-op callback and no failure callback. It fetches and caches new credentials only
     * when the cache is stale or empty; with a fresh cache it just parses it. A fetch failure
     * shows only the toast.
     */
    public static void updateStsResp() {
        getOssStsResp(ossStsResp -> {
        }, null);
    }

    static public void getOssStsResp(OnStsCallback callback, OnStsFailedCallback failedCallback) {

        // A default of 0 means nothing was ever saved, so the age equals the whole current epoch
        // time and the cache counts as stale.
        long stsTime = (long) SPUtil.get(OSS_STS_RESP_TIME, 0L);
        String cacheStsResp = (String) SPUtil.get(OSS_STS_RESP, "");
        // 30 * 60 * 1000 = 1 800 000 ms. Credentials saved at time T are reused when checked at T
        // + 29 minutes and refetched at T + 31 minutes.
        boolean oldStsFlag = System.currentTimeMillis() - stsTime < 30 * 60 * 1000;

        //缓存存在且不过期
        if (oldStsFlag && !TextUtils.isEmpty(cacheStsResp)) {
            //使用异步，避免主线程阻塞，出现anr
            Single.just(callback)
                    .subscribeOn(Schedulers.io())
                    .filter(onStsCallback -> onStsCallback != null)
                    .map(onStsCallback -> new Gson().fromJson(cacheStsResp, OssStsResp.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(callback::onCallback)
                    .subscribe();
            // With a usable cache no request is made; the callback gets the parsed cache on the
            // main thread.
            return;
        }

        // Fetched credentials are saved with the current time before the callback runs. On a
        // network or server error a toast is shown and failedCallback, when given, runs instead.
        RetrofitUtils.createService(AliyunService.class)
                .getSts(OSS_TYPE_NAME)
                .compose(HttpTransformer.with(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<OssStsResp>(null) {
                    @Override
                    public void onNext(OssStsResp resp) {
                        // Stored as Gson JSON, the same form the cached path parses back.
                        SPUtil.put(OSS_STS_RESP, new Gson().toJson(resp));
                        // This timestamp starts the 30-minute reuse window.
                        SPUtil.put(OSS_STS_RESP_TIME, System.currentTimeMillis());
                        if (callback != null) {
                            callback.onCallback(resp);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("获取临时凭证失败");
                        if (failedCallback != null) {
                            failedCallback.onFailed(e);
                        }
                    }
                });
    }

    /**
     * @return 返回文件名
     */
    public static Flowable<String> putConsigneeImg(final String uploadFilePath) {
        // Key is "<store id>/delivery/<DateUtils.ToDateStr()>/<uuid>", and putImage adds the
        // extension; the Flowable emits the full key.
        return putImage(uploadFilePath, UserUtils.getCurrStoreId() + "/delivery/" + DateUtils.ToDateStr() + "/" + UUID.randomUUID());
    }

    /**
     * @return 返回文件名
     */
    public static Flowable<String> putPrintImage(final String path,long mDeptId) {
        // Key is "<mDeptId>/config/<uuid>" plus the extension from putImage.
        return putImage(path, mDeptId + "/config/" + UUID.randomUUID());
    }

    /**
     * @return 返回文件名
     */
    public static Flowable<String> putImg(String objectKey, String uploadFilePath) {
        // Argument order is swapped for putImage: objectKey becomes the key prefix and
        // uploadFilePath becomes the local file.
        return putImage(uploadFilePath, objectKey);
    }

    public static Flowable<String> putImage(final String path, final String uploadFilePath) {
        // Same 30-minute cache rule as getOssStsResp, but credentials fetched here are not written
        // back to SPUtil.
        long stsTime = (long) SPUtil.get(OSS_STS_RESP_TIME, 0L);
        String cacheStsResp = (String) SPUtil.get(OSS_STS_RESP, "");
        boolean oldStsFlag = System.currentTimeMillis() - stsTime < 30 * 60 * 1000;
        // The cache is read and parsed when putImage is called, not when the Flowable is
        // subscribed.
        Flowable<OssStsResp> ossApi = oldStsFlag && !TextUtils.isEmpty(cacheStsResp) ?
                Flowable.just(new Gson().fromJson(cacheStsResp, OssStsResp.class)) :
                RetrofitUtils.createService(AliyunService.class)
                        .getSts(OSS_TYPE_NAME)
                        .compose(HttpTransformer.with(false));
        return ossApi
                .subscribeOn(Schedulers.io())
                .map(resp -> {
                    // The application instance serves as the client's context.
                    OSSClient ossClient = OssUtils.create(App.getInstance(), resp);
                    // E.g. "/sdcard/pic/photo.png" gives "photo.png", split into ["photo", "png"],
                    // so the type is "png". A name with no dot, like "photo", falls back to
                    // "jpeg".
                    String[] arr = path.substring(path.lastIndexOf('/') + 1).split("\\.");
                    String type = arr.length > 1 ? arr[arr.length - 1] : "jpeg";
                    String upLoadTargetPath = uploadFilePath + "." + type;
                    // Blocking upload of the local file path to the key uploadFilePath + "." +
                    // type. A thrown exception reaches the returned Flowable's error path.
                    ossClient.putObject(new PutObjectRequest(resp.bucketName, upLoadTargetPath, path));
                    return upLoadTargetPath;
                })
                .flatMap(Flowable::just);
    }

    public static void getOssDomain(BaseActivity baseActivity, OnDomainCallback onDomainCallback) {
    }


}
