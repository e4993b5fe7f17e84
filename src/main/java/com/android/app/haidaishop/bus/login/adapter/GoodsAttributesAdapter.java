/*
 * Shows the goods-attribute entries as centred text items, each with an icon above its title, and
 * opens the matching management screen when one is tapped. Titles and icons come from two resource
 * arrays that are read once in the constructor and paired by position. A tap compares the tapped
 * title with fixed string resources to pick the screen, and every screen gets the same parent
 * department id read at construction.
 */
package com.android.app.haidaishop.bus.login.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.BrandActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.ColorsManagerActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.CustomTagActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.SeasonActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.SizeManageActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.StoreClassifyActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.YearActivity;
import com.android.app.haidaishop.utils.UserUtils;

/**
 * 商品属性
 */
public class GoodsAttributesAdapter extends RecyclerView.Adapter<GoodsAttributesAdapter.InnerViewHolder> {

    private final Context mContext;
    /**
     * Titles for each item. Their count sets the item count, and mIcon is read at the same
     * position.
     */
    private final String[] mTitle;
    private final Drawable[] mIcon;
    /**
     * Read once from UserUtils when the adapter is built, so a later change is not seen by this
     * adapter.
     */
    private final long parentDeptId;

    public GoodsAttributesAdapter(Context context) {
        mContext = context;
        mTitle = context.getResources().getStringArray(R.array.goods_management);
        // Each icon is copied out of the typed array before recycle, because the array must not be
        // used after it is recycled.
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.goods_management_icon);
        mIcon = new Drawable[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            mIcon[i] = typedArray.getDrawable(i);
        }
        typedArray.recycle();
        parentDeptId = UserUtils.getParentDeptId();
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Items are plain TextViews built in code rather than inflated. The holder's itemView is
        // the TextView itself, and onBindViewHolder and onClick cast it back.
        TextView textView = new TextView(mContext);
        textView.setTextSize(24);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        return new InnerViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(mTitle[position]);
        // Full width and wrapped height, with a dp_43 bottom margin as spacing between items. The
        // params are set again on each bind.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.dp_43);
        textView.setLayoutParams(layoutParams);
        Drawable drawable = mIcon[position];
        if (drawable != null) {
            // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set
            // to its minimum size. A null icon leaves the top slot empty.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public int getItemCount() {
        return mTitle.length;
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public InnerViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatch goes by the shown text. A title in goods_management that matches none of
            // the seven strings does nothing on tap.
            String title = ((TextView) v).getText().toString();
            long deptId = parentDeptId;
            if (title.equals(mContext.getResources().getString(R.string.manager_color))) {
                ColorsManagerActivity.launch(mContext, deptId);
            } else if (title.equals(mContext.getResources().getString(R.string.manager_size))) {
                SizeManageActivity.launch(mContext, deptId);
            } else if (title.equals(mContext.getResources().getString(R.string.manager_store))) {
                StoreClassifyActivity.launch(mContext, deptId);
            } else if (title.equals(mContext.getResources().getString(R.string.manager_brand))) {
                BrandActivity.launch(mContext, deptId);
            } else if (title.equals(mContext.getResources().getString(R.string.manager_year))) {
                YearActivity.launch(mContext, deptId);
            } else if (title.equals(mContext.getResources().getString(R.string.manager_season))) {
                SeasonActivity.launch(mContext, deptId);
            } else if (title.equals(mContext.getResources().getString(R.string.manager_label))) {
                CustomTagActivity.launch(mContext, deptId);
            }
        }
    }
}
