/*
 * Shows the intent's "data" path in one of three ways. When the type extra is "qrcode", a QR code
 * is generated from the path. Otherwise a non-empty "imgUrl" extra is loaded with Glide. Otherwise
 * a video and/or an image is shown according to the path's file type. The checks run in that
 * order, and the first two return early.
 */
package com.android.app.haidaishop.bus.goods_md;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.utils.LogUtils;
import com.android.app.haidaishop.utils.MediaFileUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.bumptech.glide.Glide;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowViewActivity extends BaseActivity {

    /**
     * Compared against the intent's "type" extra to switch into QR code mode.
     */
    public static final String TYPE_QRCODE = "qrcode";

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.video)
    VideoView video;

    //数据源
    private String path;
    private boolean imageType;
    private String type;

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .lightColor();
        super.viewDataBind(savedInstanceState);
        //获取上一个界面的数据
        path = getIntent().getStringExtra("data");
        imageType = getIntent().getBooleanExtra("imageType", false);
        String imgUrl = getIntent().getStringExtra("imgUrl");

        if (TYPE_QRCODE.equals(getIntent().getStringExtra("type"))) {
            // Encodes path as a QR bitmap 200dp wide, converted to pixels for this screen. A null
            // result shows the error icon instead.
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(path, AutoSizeUtils.dp2px(this, 200));
            image.setVisibility(View.VISIBLE);
            if (bitmap == null) image.setImageResource(R.mipmap.icon_image_error);
            else image.setImageBitmap(bitmap);
            return;
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            image.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(imgUrl)
                    .placeholder(R.mipmap.icon_image_error)
                    .error(R.mipmap.icon_image_error)
                    .into(image);
            return;
        }

        // The video check and the image check are separate ifs, so a path that passes both makes
        // both views visible.
        if (MediaFileUtils.isVideoFileType(path)) {
            //显示视频
            video.setVisibility(View.VISIBLE);
            //创建出来一个控制VideoView状态
            MediaController controller = new MediaController(this);
            //将VideoView设置控制
            video.setMediaController(controller);
            //播放文件的路径
            video.setVideoPath(path);

            //开始播放
            video.start();
        }

        LogUtils.logDeBug("TAG852", path);
        // imageType lets the caller force image display even when the file type check fails. The
        // text after "?" is cut off before loading, so "x.png?sig=1" loads "x.png".
        if (MediaFileUtils.isImageFileType(path) || imageType) {
            String[] s = path.split("\\?");
            String play = s[0];
            LogUtils.logDeBug("TAG852", path);
            image.setVisibility(View.VISIBLE);
            //显示图片
            Glide.with(this)
                    .load(play)
                    .placeholder(R.mipmap.icon_image_error)
                    .error(R.mipmap.icon_image_error)
                    .into(image);

        }
    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        // Reached through the generated binding's debounced listener on the back view.
        if (v.getId() == R.id.back) {
            finish();
        }
    }


    @Override
    protected int layoutResource() {
        return R.layout.fragment_show_view;
    }
}
