/*
 * Lists departments with a name and a rounded logo. On a tap it opens a screen chosen by the outTo
 * code given at construction: print information for "02" or smart configuration for "03". Each
 * logo URL is resolved through OssHelper on the first bind and kept per position in mImgUrlArray,
 * so later binds of that position reuse it.
 */
package com.android.app.haidaishop.bus.login.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity;
import com.android.app.haidaishop.bus.print.ui.PrintInformationActivity;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 选择店铺适配器
 */
public class RvStoreCompanyAdapter extends BaseQuickAdapter<CustomerDeptDo, BaseViewHolder> implements OnItemClickListener {

    public static final String OUTTO_PRINT = "02";
    public static final String OUTTO_DEFAULT_SET = "03";
    /**
     * Resolved logo URLs, keyed by list position.
     */
    private final SparseArray<String> mImgUrlArray = new SparseArray<>();
    private final String outTo;

    public RvStoreCompanyAdapter(String outTo) {
        super(R.layout.item_store_compay_sel);
        setOnItemClickListener(this);
        this.outTo = outTo;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDeptDo item) {
        helper.setText(R.id.name, item.name);
        // An empty or missing cached URL means the logo name is resolved and stored. Otherwise the
        // stored URL is loaded.
        String imgUrl = mImgUrlArray.get(getItemPosition(item));
        if (TextUtils.isEmpty(imgUrl)) {
            String logo = item.customerDeptDetailDo.logo;
            imgUrl = OssHelper.get().getImageUrl(logo);
            loadDeptLogo(helper, imgUrl);
            mImgUrlArray.put(getItemPosition(item), imgUrl);
        } else {
            loadDeptLogo(helper, imgUrl);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CustomerDeptDo item = getItem(position);
        // The two checks are separate, and any other outTo value makes a tap do nothing. Both
        // screens get the tapped department's id.
        if (outTo.equals(OUTTO_PRINT)) {
            PrintInformationActivity.launch(getContext(), item.id);
        }
        if (outTo.equals(OUTTO_DEFAULT_SET)) {
            SmartConfigurationActivity.launchActivity(getContext(), item.id, true);
        }
    }

    private void loadDeptLogo(BaseViewHolder helper, String imgUrl) {
        // Uses a corner value of 8, with the default head image passed for both fallback images.
        GlideUtil.loadRoundedImg(getContext(), (ImageView) helper.getView(R.id.img), imgUrl, 8, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
    }
}
