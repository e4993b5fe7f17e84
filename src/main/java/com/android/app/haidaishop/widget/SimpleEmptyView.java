/*
 * Shows an empty-list placeholder by inflating a layout with an image and a message into this
 * FrameLayout. DEFAULT and GOODS both resolve to the same goods-empty image and message.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.app.haidaishop.R;

public class SimpleEmptyView extends FrameLayout {

    private TextView textView;
    private ImageView imageView;

    public enum TYPE{
        DEFAULT, // 默认空提示图
        GOODS // 商品空提示图
    }

    private TYPE type;

    public SimpleEmptyView(Context context) {
        super(context);
        type = TYPE.DEFAULT;
        init(TYPE.DEFAULT);
    }

    public SimpleEmptyView(Context context, TYPE type) {
        super(context);
        init(type);
    }

    private void init(TYPE type){
        this.type = type;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.simple_empty_view, this);
        textView = view.findViewById(R.id.empty_text);
        imageView = view.findViewById(R.id.empty_img);
        setType();
    }

    /**
     * Only stores the type. The image and text are set once during init, so calling this later
     * does not change what is displayed.
     */
    public void setType(TYPE type){
        this.type = type;
    }

    private void setType(){

        // DEFAULT falls through to GOODS, so both types share one image and text.
        switch (type){
            case DEFAULT:
            case GOODS:
                imageView.setImageResource(R.mipmap.icon_goods_empty);
                textView.setText("当前没有数据哦~");
                break;
        }
    }

}
