/*
 * Binds each department row with its name, a formatted member count, an add button shown only with
 * permission, and a logo. The logo is loaded through Glide as a rounded image from a URL built by
 * OssHelper, or a default head icon is shown instead. Taps on the add-click view reach the owner
 * as child clicks.
 */
package com.android.app.haidaishop.bus.staff.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CustomerDeptAdapter extends BaseQuickAdapter<CustomerDeptDo, BaseViewHolder> {

    /**
     * Final and set once, so every row shares the same visibility for the add button for the life
     * of this adapter.
     */
    private final boolean mHasAddPermission;

    public CustomerDeptAdapter(boolean hasAddPermission) {
        super(R.layout.item_customer_dept);
        mHasAddPermission = hasAddPermission;
        addChildClickViewIds(R.id.view_add_click);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerDeptDo customerDeptDo) {
        holder.setText(R.id.tv_dept_name, customerDeptDo.name);
        holder.setText(R.id.tv_staff_count, getContext().getResources().
                getString(R.string.staff_count_1, customerDeptDo.customerNum));
        holder.setVisible(R.id.tv_add_staff, mHasAddPermission);
        // A missing detail object is treated like an empty logo, so both cases fall through to the
        // default icon.
        String customDetailLog = customerDeptDo.customerDeptDetailDo == null ? "" : customerDeptDo.customerDeptDetailDo.logo;
        if (!TextUtils.isEmpty(customDetailLog)) {
            ImageView imageView = holder.getView(R.id.iv_dept_log);
            GlideUtil.loadRoundedImg(getContext(), imageView, OssHelper.get().getImageUrl(customDetailLog),
                    0, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        } else {
            // Needed because holders are recycled: without this reset, a row with no logo could
            // keep the image loaded for an earlier row.
            holder.setImageResource(R.id.iv_dept_log, R.mipmap.icon_default_head);
        }
    }
}
