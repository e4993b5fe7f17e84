/*
 * Downloads stored objects either to app-specific files or to the shared image gallery. The target
 * directory, file name, key and the two callbacks live in instance fields, so one helper serves
 * one download at a time, and a later call overwrites the settings of an earlier one. download and
 * downloadApk read the object on an io thread and pass it to resultToFile, then report the saved
 * path to onNext or the failure to onError. downloadH5 resolves the key from a server config
 * value, then runs the same path and unzips the result.
 */
package com.android.app.haidaishop.utils.oss;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.android.app.haidaishop.App;
import com.android.app.haidaishop.service.base.SysConfigService;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.MD5;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.compress.ZipUtils;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class OssDownloadHelper {

    private String filePath;
    private String objectKey;
    private String fileName;
    private Consumer<String> onNext;
    private Consumer<Throwable> onError;

    /**
     * Prefers external app-specific storage and falls back to internal files when
     * getExternalFilesDir returns null.
     */
    public static String getParentPath() {
        File extFilesDir = App.getInstance().getExternalFilesDir("");
        File file = extFilesDir != null ? extFilesDir : App.getInstance().getFilesDir();
        return file.getAbsolutePath();
    }

    public void downloadH5(String version) {
        RetrofitUtils.createService(SysConfigService.class).sysConfigByTag("APP_H5_DOWNLOAD_URL")
                .compose(HttpTransformer.with(false))
                .observeOn(Schedulers.io())
                .doOnNext(url -> {
                    objectKey = url;
                    // Keys are expected as "folder/name": split[0] becomes the directory under the
                    // parent path and split[1] the file name, e.g. "h5/dist.zip" gives .../h5 and
                    // dist.zip; later segments are not used.
                    String[] split = url.split("/");
                    filePath = getParentPath() + "/" + split[0];
                    fileName = split[1];
                    Log.e("XZip","downloadH5: url=" + url);
                    // Callbacks must be set before download(), because download reads onNext and
                    // onError when it assembles its chain.
                    setOnError(throwable -> Log.e("TAG", "downloadH5: " + throwable.toString()))
                            .setOnComplete(s -> {
                                // 解压文件
                                ZipUtils.UnZipFolder(filePath + "/" + fileName, filePath);
                                // The stored path is the archive name without its extension, e.g.
                                // dist.zip gives .../h5/dist, and it is saved alongside the
                                // version only after unzipping returns.
                                String lastFilePath = filePath + "/" + fileName.substring(0, fileName.lastIndexOf("."));
                                Log.e("XZip", "downloadH5: " + lastFilePath);
                                // 保存路径
                                SPUtil.put("h5_filepath", lastFilePath);
                                SPUtil.put("h5_update_version", version);
                            })
                            .download();
                }).subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Overwrites only the three target fields, so callbacks set earlier on this helper still
     * apply.
     */
    public void download(String filePath, String fileName, String objectKey) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.objectKey = objectKey;
        download();
    }

    public void downloadApk(String key, OSSProgressCallback<GetObjectRequest> progressCallback) {
        String[] split = key.split("/");
        fileName = split[1];
        filePath = getParentPath() + "/" + split[0];
        // The caller's progress listener is attached to the request and receives the SDK's
        // progress updates.
        GetObjectRequest request = new GetObjectRequest(OssHelper.getDomainResp().bucketName, key);
        request.setProgressListener(progressCallback);
        OssHelper.getOss().asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // onNext and onError are read here, when the object arrives, so callbacks set
                // after downloadApk returns but before success are still used.
                Flowable.just(result)
                        .subscribeOn(Schedulers.io())
                        .flatMap(OssDownloadHelper.this::resultToFile)
                        .doOnNext(onNext == null ? Functions.emptyConsumer() : onNext)
                        .doOnError(onError == null ? Functions.emptyConsumer() : onError)
                        .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (onError != null) {
                    try {
                        // Only one exception is passed on: the client exception when present, else
                        // the service one.
                        onError.accept(clientException == null ? serviceException : clientException);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * getObject is a blocking call, which is why the chain subscribes on an io thread before
     * mapping the request to its result.
     */
    private void download() {
        Flowable.just(new GetObjectRequest(OssHelper.getDomainResp().bucketName, objectKey))
                .subscribeOn(Schedulers.io())
                .map(getObjectRequest -> OssHelper.getOss().getObject(getObjectRequest))
                .flatMap(this::resultToFile)
                .doOnNext(onNext == null ? Functions.emptyConsumer() : onNext)
                .doOnError(onError == null ? Functions.emptyConsumer() : onError)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Buffers the whole object in memory, sized from its content length cast to int, then writes
     * it to filePath/fileName, replacing any earlier file, and emits that path.
     */
    private Flowable<String> resultToFile(GetObjectResult getObjectResult) {
        Log.e("XZip", "download: onNext");
        try {
            int length = (int) getObjectResult.getContentLength();
            byte[] data = new byte[length];
            int currReadLen = 0;
            try (InputStream objectContent = getObjectResult.getObjectContent()) {
                // read may return fewer bytes than asked, so the loop keeps reading at the
                // advanced offset until length bytes are held.
                while (currReadLen < length) {
                    currReadLen += objectContent.read(data, currReadLen, length - currReadLen);
                }
            }
            new File(filePath).mkdirs();
            File file = new File(filePath + "/" + fileName);
            if (!file.exists()) {
                file.createNewFile();
                Log.e("XZip", "download: createNewFile");
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(data);
            }
        } catch (Exception e) {
            Log.e("XZip", "download: " + e.toString());
            // Any read or write failure becomes an error item, so it reaches the chain's doOnError
            // instead of throwing out of flatMap.
            return Flowable.error(e);
        }
        return Flowable.just(filePath + "/" + fileName);
    }

    public OssDownloadHelper setOnComplete(Consumer<String> listener) {
        onNext = listener;
        return this;
    }

    public OssDownloadHelper setOnError(Consumer<Throwable> onError) {
        this.onError = onError;
        return this;
    }

    /**
     * Decodes the object into a Bitmap and inserts it into the gallery, with the subscription
     * routed through DisposeUtils.autoDispose for the given lifecycle owner; any failure shows a
     * download-failed toast.
     */
    public void downloadImg(String key, LifecycleOwner lifecycleOwner) {
        Single.just(new GetObjectRequest(OssHelper.getDomainResp().bucketName, key))
                .subscribeOn(Schedulers.io())
                .map(getObjectRequest -> OssHelper.getOss().getObject(getObjectRequest))
                .doOnSuccess(getObjectResult -> {
                    try (InputStream objectContent = getObjectResult.getObjectContent()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(objectContent);
                        saveImageToGallery(bitmap, key);
                    }
                })
                .doOnError(throwable -> {
                    ToastUtils.show("图片下载失败");
                })
                .as(DisposeUtils.autoDispose(lifecycleOwner))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    private void saveImageToGallery(Bitmap bitmap, String fileUrl) throws Exception {
        ContentResolver contentResolver = App.getInstance().getContentResolver();

        ContentValues values = new ContentValues();
        // The display name is the MD5 of the key, so saving the same key twice produces the same
        // name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, MD5.md5(fileUrl));
        // Only keys containing .png are saved as PNG; HEIC and everything else is written as JPEG.
        String mimeType = "image/png".equals(getMimeType(fileUrl)) ? "image/png" : "image/jpeg";
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // If the insert yields no Uri, nothing is written and no success toast is shown.
        if (uri != null) {
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            bitmap.compress("image/png".equals(mimeType) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            ToastUtils.show("保存成功");
        }
    }

    private String getMimeType(String fileUrl) {
        // Matches the extension anywhere in the key, in all-lower or all-upper case only.
        if (fileUrl.contains(".png") || fileUrl.contains(".PNG")) {
            return "image/png";
        } else if (fileUrl.contains(".heic") || fileUrl.contains(".HEIC")) {
            return "image/heic";
        } else {
            return "image/jpeg";
        }
    }
}
