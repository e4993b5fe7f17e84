/*
 * Builds WeChat OpenSDK share requests that go to a chat session: a mini-program card for a sale
 * order, and image messages built from a file or a byte array. Each path wraps a media object in a
 * WXMediaMessage, attaches PNG thumbnail bytes, and sends a SendMessageToWX.Req whose transaction
 * comes from buildTransaction. Thumbnails from getThumb are re-encoded at scales stepping down by
 * 0.1 until they are under 128 KB. Every method is static and no state is shared between calls.
 */
package com.android.app.haidaishop.utils.wechat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.contract.Contract;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.utils.MD5;
import com.android.app.haidaishop.utils.UserUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WxShareUtils {

    /**
     * 分享订单
     *
     * @param api
     * @param context
     * @param saleDetailDo
     */
    public static void shareSaleOrder(IWXAPI api, Context context, SaleDetailDo saleDetailDo) {
        // The serial must have at least six characters. The first six are dropped and leading
        // zeros are stripped, so "AB12340000507" becomes "#507".
        String subSerialNumber = "#" + saleDetailDo.orderSaleSerial.substring(6).replaceAll("^(0+)", "");
        // The title uses the part of customizeTime before the first space. The page path carries
        // the sale id, the department id and the sharing user's id.
        shareMiniProgram(api,
                subSerialNumber + "订单详情 (" + saleDetailDo.customizeTime.split(" ")[0] + ")" + UserUtils.getCurrStoreNam(),
                "分享销售单", getThumb(context, R.drawable.wenchat_im_banner, 1)
                , "/pages/index?sale=" + saleDetailDo.id + "&dept=" + saleDetailDo.deptId + "&shared=" + UserUtils.getUserId(),
                "miniProgramSaleOrder");
    }

    /**
     * 发送图片
     *
     * @param context
     * @param api
     * @param file
     */
    public static void shareImage(Context context, IWXAPI api, File file) {
        String imgPath;
        // When both the WeChat support level and Android 7.0 or later pass, WeChat gets a
        // FileProvider content URI with read permission. Otherwise it gets the raw absolute path.
        if (checkVersionValid(context, api) && checkAndroidNotBelowN()) {
            imgPath = getFileUri(context, file);
        } else {
            imgPath = file.getAbsolutePath();
        }

        // If the file is missing, getFileUri has already returned null on the URI branch, so the
        // toast shows "path = null".
        if (!file.exists()) {
            ToastUtils.show("path = " + imgPath);
            return;
        }

        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imgPath);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap originBmp = BitmapFactory.decodeFile(file.getAbsolutePath());
        // Scaling to a fixed 150 by 150 ignores the aspect ratio. The source is recycled only when
        // a new bitmap was returned, because createScaledBitmap can hand back the same object.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(originBmp, 150, 150, true);
        if (thumbBmp != originBmp) {
            originBmp.recycle();
        }

        msg.thumbData = getThumb(thumbBmp, 1);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static String getFileUri(Context context, File file) {
        String imgPath;

        if (file != null && file.exists()) {
            Uri uri = FileProvider.getUriForFile(context, "com.android.app.haidaishop.fileProvider", file);
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imgPath = uri.toString();
        } else {
            imgPath = null;
        }

        return imgPath;
    }

    // 判断微信版本是否满足要求
    private static boolean checkVersionValid(Context context, IWXAPI api) {
        boolean result = false;
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion >= 0x27000D00) {
            result = true;
        }
        return result;
    }

    // 判断 手机版本是否 大于 7.0（判断手机系统的版本）
    private static boolean checkAndroidNotBelowN() {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = true;
        }
        return result;
    }

    /**
     * 分享本地图片到微信（获取SDCard\bitmap\bitdrawable 都可以调用此方法，将图片 byte[]发送到微信）
     *
     * @param api
     * @param bytes
     */
    public static void shareImage(IWXAPI api, byte[] bytes) {
        //创建源bitmap
        Bitmap originBmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        //图片对象
        WXImageObject imgObj = new WXImageObject(originBmp);
        // 用 WXImageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //缩略图尺寸
        int THUMB_SIZE = 150;
        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(originBmp, THUMB_SIZE, THUMB_SIZE, true);
        //释放原bitmap
        originBmp.recycle();
        // Thumbnail bytes come from getThumb at scale 1, which steps the scale down if the PNG
        // reaches 128 KB.
        msg.thumbData = getThumb(thumbBmp, 1);

        // 构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Bitmap转换成byte[]
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 is ignored. The bitmap is recycled only
        // after compress has written its bytes into the stream.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // Closing a ByteArrayOutputStream has no effect, so any exception from close is only
        // printed.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将小程序分享给微信好友
     *
     * @param api
     * @param title
     * @param description
     * @param thumb
     * @param path        小程序页面路径
     * @param action
     */
    public static void shareMiniProgram(final IWXAPI api, String title, String description, byte[] thumb, String path, String action) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        // Debug and profile builds open the preview mini-program. All other builds open the
        // release one.
        miniProgramObj.miniprogramType = (Contract.isDebug || Contract.isProfile) ? WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW : WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始ID
        miniProgramObj.path = path;            // 小程序页面路径
        // 用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                     // 小程序消息title
        msg.description = description;               // 小程序消息desc
        msg.thumbData = thumb;                      // 小程序消息封面图片，小于128k

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is derived from the action string alone through MD5.md5.
        req.transaction = buildTransaction(action);
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        Log.e("WxShareUtils", "shareMiniProgram: " + req.transaction);
        api.sendReq(req);
    }

    private static String buildTransaction(String action) {
        return MD5.md5(action);
    }

    /**
     * 获取缩略图
     *
     * @param context
     * @param rId
     * @param scale
     * @return
     */
    private static byte[] getThumb(Context context, int rId, float scale) {
        // Each call, including each retry, decodes the resource again from scratch.
        Bitmap originBmp = BitmapFactory.decodeResource(context.getResources(), rId);

        if (scale != 1) {
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            originBmp = Bitmap.createBitmap(originBmp, 0, 0, originBmp.getWidth(), originBmp.getHeight(), matrix, true);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originBmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        originBmp.recycle();

        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("TAG", "getThumb: " + bytes.length / 1024F);
        // The limit is 128 * 1024 = 131072 bytes. For example, a 200 KB PNG at scale 1 is retried
        // at 0.9F, then 0.8F, and so on, until it encodes below the limit.
        if (bytes.length >= 128 * 1024) {
            return getThumb(context, rId, scale - 0.1F);
        }

        return bytes;
    }

    /**
     * 获取缩略图
     *
     * @param bitmap
     * @param scale
     * @return
     */
    private static byte[] getThumb(Bitmap bitmap, float scale) {
        Bitmap originBmp;

        // At scale 1 the bitmap is copied without a matrix. Any other scale applies a uniform
        // Matrix scale with filtering.
        if (scale != 1) {
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            originBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } else {
            originBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originBmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        originBmp.recycle();

        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("TAG", "getThumb: " + bytes.length / 1024F);
        // The retry passes the caller's bitmap again with a scale 0.1 smaller, rather than the
        // bitmap just encoded.
        if (bytes.length >= 128 * 1024) {
            return getThumb(bitmap, scale - 0.1F);
        }
        return bytes;
    }
}
