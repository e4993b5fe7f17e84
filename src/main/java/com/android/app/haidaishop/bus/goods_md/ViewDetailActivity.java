/*
 * Loads the image at the intent's "data" path with Glide, showing the error icon as placeholder
 * and on failure, and closes when the back view is clicked.
 */
package com.android.app.haidaishop.bus.goods_md;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.bumptech.glide.Glide;

public class ViewDetailActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.video)
    VideoView video;

    //数据源
    private String path;
    private boolean imageType;

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        //获取上一个界面的数据
        path = getIntent().getStringExtra("data");

        {
            // Made visible unconditionally. Unlike ShowViewActivity, there is no file type check
            // here, and the video view is left untouched.
            image.setVisibility(View.VISIBLE);
            //显示图片
            Glide.with(this)
                    .load(path)
                    .placeholder(R.mipmap.icon_image_error)
                    .error(R.mipmap.icon_image_error)
                    .into(image);
        }
    }


    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }


    @Override
    protected int layoutResource() {
        // Uses the same layout as ShowViewActivity, so the bound video view exists but keeps
        // whatever state the layout gives it.
        return R.layout.fragment_show_view;
    }
}
