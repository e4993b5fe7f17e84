/*
 * Edits the logistics details of a delivery: the company, the tracking number and a consignee
 * photo. Arguments are read in onCreateView, and getViewModel creates a dialog-scoped
 * LogisticsInfoVModel seeded with the starting company id, name and image. getContentView binds
 * that view model and fills its input fields, so getViewModel must run first. initData loads the
 * company list. Picking a company, scanning a code or choosing a photo updates the view model.
 * Confirming asks it to save and, once saveSuccessCallback emits, hands the saved values to the
 * Callback and closes the dialog.
 */
package com.android.app.haidaishop.bus.delivery.dialog;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.delivery.adapter.LogisticsCompanyAdapter;
import com.android.app.haidaishop.bus.goods_md.ShowViewActivity;
import com.android.app.haidaishop.databinding.DialogLogisticsInfoBinding;
import com.android.app.haidaishop.mvvm.viewmodel.LogisticsInfoVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.DirectDeliveryViewModelFactory;
import com.android.app.haidaishop.scan.ScanCodeUtils;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.widget.PhotoMultSel.PhotoMultSelDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 更多物流相关信息
 */
public class LogisticsInfoDialog extends SimpleDialogFragment implements OnItemClickListener {
    /**
     * Each key is used both in the argument bundle and in the result map that saveSuccessCallback
     * delivers.
     */
    public static final String LOGISTICS_COMPANY_ID = "logisticsCompanyId";
    public static final String LOGISTICS_COMPANY_NAME = "logisticsCompanyName";
    public static final String LOGISTICS_NO = "logisticsNo";
    public static final String CONSIGNEE_IMG = "consigneeImg";

    private DialogLogisticsInfoBinding mBinding;
    private LogisticsCompanyAdapter mAdapter;
    private LogisticsInfoVModel mVModel;
    /**
     * Start values, overwritten from the arguments in onCreateView; the strings default to empty
     * rather than null.
     */
    private long mLogisticsCompanyId = 0L;
    private String mLogisticsCompanyName = "", mLogisticsNo = "", mConsigneeImg = "";

    private Callback mCallback;//回调

    public static LogisticsInfoDialog getInstance(Long logisticsCompanyId, String logisticsCompanyName, String logisticsNo, String consigneeImg) {
        LogisticsInfoDialog dialog = new LogisticsInfoDialog();
        Bundle bundle = new Bundle();
        // A null company id is stored as 0, the same value onCreateView falls back to.
        bundle.putLong(LOGISTICS_COMPANY_ID, logisticsCompanyId == null ? 0 : logisticsCompanyId);
        bundle.putString(LOGISTICS_COMPANY_NAME, logisticsCompanyName);
        bundle.putString(LOGISTICS_NO, logisticsNo);
        bundle.putString(CONSIGNEE_IMG, consigneeImg);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mLogisticsCompanyId = bundle.getLong(LOGISTICS_COMPANY_ID, 0);
            // getString with a default also returns "" when the stored value is null, so a null
            // name, number or image passed to getInstance arrives as an empty string.
            mLogisticsCompanyName = bundle.getString(LOGISTICS_COMPANY_NAME, "");
            mLogisticsNo = bundle.getString(LOGISTICS_NO, "");
            mConsigneeImg = bundle.getString(CONSIGNEE_IMG, "");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getDialogTitle() {
        return "物流公司/单号/照片凭证";
    }

    @Override
    protected boolean moveTheDialogUpAsYouType() {
        return true;
    }

    @Override
    public void actionConfirm() {
        mVModel.saveLogisticsInfo();
        // Old observers are removed before adding one, so repeated confirm taps leave a single
        // observer and the callback is not run once per tap.
        mVModel.saveSuccessCallback.removeObservers(this);
        mVModel.saveSuccessCallback.observe(this, map -> {
            // The saved values come from the result map, while imgUrl is read separately from
            // consigneeImgObservable, the image the dialog currently shows.
            long logisticsCompanyId = (Long) map.get(LOGISTICS_COMPANY_ID);
            String logisticsCompanyName = (String) map.get(LOGISTICS_COMPANY_NAME);
            String logisticsNo = (String) map.get(LOGISTICS_NO);
            String consigneeImg = (String) map.get(CONSIGNEE_IMG);
            String imgUrl = mVModel.consigneeImgObservable.get();
            //将相关数据回传
            mCallback.call(logisticsCompanyId, logisticsCompanyName, logisticsNo, consigneeImg, imgUrl);

            // The dialog closes only from this observer, so it stays open until
            // saveSuccessCallback emits.
            dismiss();
        });
    }

    @Override
    protected View getContentView() {
        // Relies on getViewModel having already assigned mVModel, which this method binds and
        // seeds.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_logistics_info, null, false);

        mAdapter = new LogisticsCompanyAdapter();
        mAdapter.setOnItemClickListener(this);
        mBinding.rvLogistics.setAdapter(mAdapter);



        mBinding.rvLogistics.addItemDecoration(addItemDecoration());

        mBinding.setHandle(new ClickHandle());

        mBinding.setVm(mVModel);

        // Fills the inputs from the arguments; the company id was already handed over in
        // getViewModel through saveCurrentInfo.
        mVModel.logisticsNoInput.set(mLogisticsNo);

        mVModel.consigneeImgObservable.set(mConsigneeImg);
        mVModel.logisticsNameInput.set(mLogisticsCompanyName);


        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Requests the company list; the observer replaces the adapter data each time a new list
        // is emitted.
        mVModel.getLogisticsCompany();
        mVModel.logisticsCompanyList.observe(this, storeDictDos -> {
            mAdapter.setNewInstance(storeDictDos);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo-picker result is handled, and only the first selected path is kept.
        if (requestCode == PhotoMultSelDialog.REQUEST_IMAGES_CODE && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("selectItems");

            if (pathList != null && pathList.size() > 0) {
                // The picked local path replaces any earlier image; actionAddPhoto later tells it
                // apart from server paths, which contain /delivery/.
                mVModel.consigneeImgObservable.set(pathList.get(0));
            }
        }
    }

    @Override
    public SimpleViewModel getViewModel() {
        // Built without a repository and scoped to this dialog; saveCurrentInfo gives it the
        // starting company id, name and image.
        mVModel = new ViewModelProvider(this, new DirectDeliveryViewModelFactory(null))
                .get(LogisticsInfoVModel.class);
        mVModel.saveCurrentInfo(mLogisticsCompanyId, mLogisticsCompanyName, mConsigneeImg);
        return mVModel;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the company id and the shown name change; the tracking number input is left as it
        // is.
        StoreDictDo storeDictDo = mAdapter.getItem(position);
        mVModel.changeLogisticsCompanyId(storeDictDo.id);
        mVModel.logisticsNameInput.set(storeDictDo.dictName);
    }

    private RecyclerView.ItemDecoration addItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item, the first included, gets a dp_20 top gap, read from resources on
                // each call.
                outRect.top = (int) getContext().getResources().getDimension(R.dimen.dp_20);
            }
        };
    }

    /**
     * Bound to the layout as its handle; its methods are the click targets for scanning, adding a
     * photo and deleting it.
     */
    public class ClickHandle {
        public void actionScan() {
            ScanCodeUtils.getInstance().scan(requireActivity(), result -> {

                // Matches any single character in U+4E00 to U+9FA5, the common CJK ideograph
                // block; one such character is enough to reject the scan.
                String regex = "[\u4e00-\u9fa5]";
                Matcher m = Pattern.compile(regex).matcher(result);
                if (m.find()) {// 包含中文

                    ToastUtils.show("不能包含文字");
                } else {

                    // An accepted result replaces whatever tracking number was typed.
                    mBinding.etLogisticsNo.setText(result);
                }

            });
        }


        public void actionAddPhoto() {
            // With an image present the tap opens a preview; without one it opens the picker.
            if (mVModel.hasImage.get()) {

                String consigneeImg = mVModel.consigneeImgObservable.get();

                // A value containing /delivery/ is a server path and becomes a full-size image
                // URL; a local path from the picker goes to the viewer unchanged.
                if (consigneeImg.contains("/delivery/")) {//服务器上的图片路径，转换为完整地址
                    consigneeImg = OssHelper.get()
                            .thumbnail(false)
                            .getImageUrl(consigneeImg);
                }

                LogisticsInfoDialog.this.startActivity(new Intent(requireActivity(), ShowViewActivity.class)
                        .putExtra("data", consigneeImg)
                        .putExtra("imageType", true)
                );
            } else {
                // The chosen image comes back through onActivityResult.
                new PhotoMultSelDialog.Builder(LogisticsInfoDialog.this, "", 1).build().show();
            }
        }

        public void actionDeletePhoto() {
            // Sets the empty string, the same value used when no image argument was given.
            mVModel.consigneeImgObservable.set("");
        }

    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        /**
         * consigneeImg is the saved value from the result map; previewPicUrl is the image shown in
         * the dialog at confirm time.
         */
        void call(long logisticsCompanyId, String logisticsCompanyName, String logisticsNo, String consigneeImg, String previewPicUrl);
    }
}
