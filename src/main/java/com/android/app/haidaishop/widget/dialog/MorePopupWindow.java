/*
 * Shows a full-width popup with one row of labelled actions, one grid column per model, and
 * reports the tapped model's type code to the listener set through setOnItemClickListener. The
 * constructor inflates the layout and sets up the grid, the adapter and a divider decoration. show
 * then measures the anchor view on screen. From that it decides whether the popup opens below or
 * above the anchor, shows the matching top or bottom image and centres that image on the anchor.
 * MoreModel pairs a label with a type code and supplies default labels for its four type
 * constants.
 */
package com.android.app.haidaishop.widget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.utils.SystemUtility;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public class MorePopupWindow extends PopupWindow {
    private final Context context;
    private final List<MoreModel> models;
    private ImageView top;
    private ImageView bottom;
    /**
     * Start padding of the content view, read at the end of init and subtracted only when
     * positioning the bottom image in show.
     */
    private int paddingStart;

    public MorePopupWindow(Context context, List<MoreModel> models) {
        this.context = context;
        this.models = models;
        init();
    }

    private void init() {
        // Inflated with a null root, so the XML root's layout params are dropped and the window
        // size is set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_more, null);
        setContentView(view);
        //==== 设置样式 ====
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        // A background drawable is set so the outside-touch setting can dismiss the popup on
        // platform versions that need one.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);

        top = view.findViewById(R.id.bg_top);
        bottom = view.findViewById(R.id.bg_bottom);

        RecyclerView listView = view.findViewById(R.id.list_view);
        // The span count equals the model count, so all items share one row; models must be
        // non-empty because GridLayoutManager needs a span count of at least one.
        listView.setLayoutManager(new GridLayoutManager(context, models.size()));
        // The listener field is read at click time, so a listener set after construction still
        // receives clicks.
        MoreAdapter adapter = new MoreAdapter(models, (adapter1, view1, position) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(((MoreModel) adapter1.getItem(position)).type);
            }
        });
        listView.setAdapter(adapter);
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final Paint paint = new Paint();

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                int childCount = layoutManager.getChildCount();
                // Stops before the last child so no divider follows the final item; with three
                // items, lines are drawn at the right edges of items 0 and 1 only.
                for (int i = 0; i < childCount - 1; i++) {
                    View childAt = layoutManager.getChildAt(i);
                    if (childAt != null) {
                        paint.setColor(context.getResources().getColor(R.color.color_635b57));
                        paint.setStyle(Paint.Style.FILL);
                        // The line is one dip wide in the colour from R.color.color_635b57.
                        paint.setStrokeWidth(SystemUtility.dip2px(context, 1));

                        // Draws a vertical line along the child's right edge, from its top to its
                        // bottom.
                        float stopX = childAt.getX() + childAt.getWidth();
                        float stopY = childAt.getY();
                        c.drawLine(stopX, stopY, stopX, stopY + childAt.getHeight(), paint);
                    }
                }
            }
        });
        paddingStart = view.getPaddingStart();
    }

    /**
     * Does nothing if the popup is already showing.
     */
    public void show(View view) {
        if (!isShowing()) {
            int screenHeight = AutoSizeConfig.getInstance().getScreenHeight();

            int height = view.getHeight();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Opens below when the space under the anchor exceeds three anchor heights. Screen
            // 2000, anchor at y 1500 with height 100: 2000-1500-100 = 400 > 300, so it opens
            // below; at y 1700 it is 200, so it opens above.
            boolean isTop = screenHeight - location[1] - height > height * 3;
            BindAdapter.setViewGone(top, !isTop);
            BindAdapter.setViewGone(bottom, isTop);
            if (isTop) {
                // Posted so the image has been laid out and getWidth is real; x = anchor left +
                // half the anchor width - half the image width.
                top.post(() -> {
                    int offsetX = location[0] + view.getWidth() / 2 - top.getWidth() / 2;
                    top.setX(offsetX);
                });
                showAsDropDown(view);
            } else {
                bottom.post(() -> {
                    int offsetX = location[0] + view.getWidth() / 2 - paddingStart - bottom.getWidth() / 2;
                    bottom.setX(offsetX);
                });

                // Offsets the popup up by 2.5 anchor heights from the anchor's bottom edge; with
                // height 100 that is -250.
                showAsDropDown(view, 0, (int) (-height * 2.5));
            }
        }
    }

    private OnItemClickListener onItemClickListener;

    private static class MoreAdapter extends BaseQuickAdapter<MoreModel, BaseViewHolder> {

        public MoreAdapter(List<MoreModel> data,
                com.chad.library.adapter.base.listener.OnItemClickListener listener) {
            super(R.layout.list_item_more_popup, data);
            setOnItemClickListener(listener);
        }

        @Override
        protected void convert(BaseViewHolder helper, MoreModel item) {
            helper.setText(R.id.item, item.name);
        }
    }

    public interface OnItemClickListener {

        void onClick(int type);
    }

    public static class MoreModel {
        public static final int TYPE_CHANGE_PRICE = 100;
        public static final int TYPE_OTHER_STOCK = 101;
        public static final int TYPE_DISCOUNT = 102;
        public static final int TYPE_REMARK = 103;
        private String name;
        private final int type;

        /**
         * Fills the name from the type constant; any other type leaves the name null.
         */
        public MoreModel(int type) {
            this.type = type;
            initDefName();
        }

        public MoreModel(String name, int type) {
            this.name = name;
            this.type = type;
        }

        private void initDefName() {
            switch (type) {
                case TYPE_CHANGE_PRICE:
                    name = "改价";
                    break;
                case TYPE_DISCOUNT:
                    name = "清仓优惠";
                    break;
                case TYPE_OTHER_STOCK:
                    name = "他店库存";
                    break;
                case TYPE_REMARK:
                    name = "备注";
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
