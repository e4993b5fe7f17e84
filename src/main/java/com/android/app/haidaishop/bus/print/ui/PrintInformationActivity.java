/*
 * Screen for editing one department's print header/footer information; the department defaults to
 * the current store. init wires a diffing list adapter and loads the department's config, and each
 * data emission fills the list. Footer rows open EditContentDialog and edit their text in place.
 * Image rows either pick or scan a QR code, whose decoded text goes through updateImage, or show
 * the existing one; deleting clears it. Saving sends the adapter's config list to the view model.
 * Once hasUpdate is set, leaving returns PrintCenterActivity.RESULT_CODE so the caller reloads.
 */
package com.android.app.haidaishop.bus.print.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.bus.goods_md.ShowViewActivity;
import com.android.app.haidaishop.bus.print.adapter.PrintInformationAdapter;
import com.android.app.haidaishop.bus.print.adapter.PrintInformationCallBack;
import com.android.app.haidaishop.bus.print.adapter.entity.FooterEntity;
import com.android.app.haidaishop.bus.print.adapter.entity.ImageEntity;
import com.android.app.haidaishop.databinding.ActivityPrintInformationBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.viewmodel.PrintInformationVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.PrintCenterVModelFactory;
import com.android.app.haidaishop.scan.ScanCodeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.widget.PhotoMultSel.PhotoScanCodeSelDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintInformationActivity extends MvvmActivity implements OnRefreshListener, OnItemClickListener, OnItemChildClickListener {
    @DataBind
    ActivityPrintInformationBinding binding;
    @ViewModel(factory = PrintCenterVModelFactory.class)
    PrintInformationVModel vModel;

    /**
     * 数据列表适配器
     */
    private PrintInformationAdapter mAdapter;

    private final Map<StoreConfigTypeEnum, String> updateImg = new HashMap<>();
    /**
     * Adapter position of the image row being edited. It is stored before the asynchronous dialog
     * or decode callback, which later reads it in updateImage.
     */
    private int mCurrentPosition;
    private long mDeptId;

    public static void launch(Context context, long deptId) {
        Intent intent = new Intent(context, PrintInformationActivity.class);
        intent.putExtra("dept_id", deptId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Falls back to the current store id when no dept_id extra is given. It is read before
            // super.onCreate, so mDeptId is set before anything the base class runs during
            // onCreate.
            mDeptId = getIntent().getLongExtra("dept_id", UserUtils.getCurrStoreId());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_print_information;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(ContextCompat.getColor(this, R.color.white)).lightColor();
        binding.layoutTitle.back.setOnClickListener(v -> actionBack());
        binding.layoutTitle.title.setText(getResources().getString(R.string.print_information));
        binding.refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is turned off, so onRefresh only runs if something re-enables it. The
        // finishRefresh in the data observer stays harmless either way.
        binding.refreshLayout.setEnabled(false);
        //保存信息
        binding.btnConfirm.setOnClickListener(v -> actionSavePrintConfig());

        // 初始化列表
        initRecyclerView();

        // 获取数据
        registerShowLoadingObserve();
        // Each emission ends any refresh and replaces the list. If a save has already set
        // hasUpdate, the reload that follows closes the page with a result.
        vModel.data.observe(this, datas -> {
            binding.refreshLayout.finishRefresh();
            mAdapter.setList(datas);
            if (vModel.hasUpdate) {
                actionBack();
            }
        });
        vModel.finishPage.observe(this, v -> actionBack());
        initData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int viewId = view.getId();
        // Only taps on the footer row's root view open the text editor.
        if (viewId == R.id.cl_print_information_footer) {
            showEditContentDialog(position);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.image_view) {
            actionImage(position);
        } else if (viewId == R.id.iv_close) {
            actionDeleteImage(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled. Request 1 decodes the first selected
        // image.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 2:
                    takePicturesResult(data);
                    break;
                case 1:
                    selectImagesResult(data);
                    break;
            }
        }
    }

    private void initRecyclerView() {
        mAdapter = new PrintInformationAdapter();
        mAdapter.setDiffCallback(new PrintInformationCallBack());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        binding.rvContainer.setAdapter(mAdapter);
        binding.rvContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Extra dp_30 space goes only below the last item.
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = (int) getResources().getDimension(R.dimen.dp_30);
                }
            }
        });
    }

    private void initData() {
        vModel.getDeptPrintConfig(mDeptId);
    }

    private void takePicturesResult(Intent data) {


    }

    private void registerShowLoadingObserve() {
        vModel.showLoading.observe(this, b -> {
            if (b) {
                mStatusShowUtils.initWaitDialog().showWaitDialog();
            } else {
                mStatusShowUtils.initWaitDialog().dismissWaitDialog();
            }
        });
    }


    public void showEditContentDialog(int position) {
        FooterEntity entity = (FooterEntity) mAdapter.getItem(position);
        // The dialog edits the entity object directly, then redraws the row at the position
        // captured when the dialog opened.
        EditContentDialog dialog = EditContentDialog.getInstance(entity.getFooter());
        dialog.setCallback(s -> {
            entity.setFooter(s);
            mAdapter.notifyItemChanged(position);
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void actionImage(int position) {
        mCurrentPosition = position;
        ImageEntity item = (ImageEntity) mAdapter.getItem(position);
        // An empty image opens the picker or scanner, whose text result goes to updateImage. An
        // existing image is shown in ShowViewActivity as a QR code.
        if (TextUtils.isEmpty(item.getImage())) {
            new PhotoScanCodeSelDialog.Builder(this, "", 1,
                    s -> updateImage(s)).build().show();
        } else {
            Intent intent = new Intent(this, ShowViewActivity.class);
            intent.putExtra("data", item.getImage()).putExtra("type", "qrcode");
            startActivity(intent);
        }
    }

    private void actionDeleteImage(int position) {
        mCurrentPosition = position;
        // Deleting stores an empty string. It passes the character check, so the row is cleared.
        updateImage("");
    }

    private void selectImagesResult(@NonNull Intent data) {
        ArrayList<String> images = data.getStringArrayListExtra("selectItems");
        if (images != null && images.size() > 0) {
            String s = images.get(0);
            // Only the first selected image is used, and its decoded QR text is stored, not the
            // file path.
            ScanCodeUtils.getInstance().decodeQRCode(this, s, s1 -> updateImage(s1));
        }
    }

    private void updateImage(String imgUrl) {
        // Rejects text containing any of & < > " or '. Example: "a&b" shows the toast and changes
        // nothing.
        Matcher matcher = Pattern.compile("[&<>\"']").matcher(imgUrl);
        if (matcher.find()) {
            ToastUtils.show("二维码内容不能包含'\"&<>");
            return;
        }
        // The stored position may be stale after the list is reloaded. The change is applied only
        // when the row is still an ImageEntity and currently has a bound ImageView; otherwise it
        // is dropped quietly.
        if (mCurrentPosition < 0
                || mCurrentPosition >= mAdapter.getData().size()
                || !(mAdapter.getItem(mCurrentPosition) instanceof ImageEntity)
                || !(mAdapter.getViewByPosition(mCurrentPosition, R.id.image_view) instanceof ImageView)) {
            return;
        }
        ImageEntity item = (ImageEntity) mAdapter.getItem(mCurrentPosition);
        item.setImage(imgUrl);
        // The UPDATE_IMG payload lets the adapter rebind just the image part of the row.
        mAdapter.notifyItemChanged(mCurrentPosition, PrintInformationAdapter.UPDATE_IMG);
    }


    private void actionSavePrintConfig() {
        try {
            // Any exception thrown while building or saving the config list is shown to the user
            // as a toast with its message.
            vModel.savePrintConfig(mAdapter.getConfigDoList(), updateImg, mDeptId);
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
        }
    }

    private void actionBack() {
        // The result is set only after an update. Otherwise the caller gets no RESULT_CODE and
        // does not reload.
        if (vModel.hasUpdate) {
            setResult(PrintCenterActivity.RESULT_CODE, new Intent().putExtra("update", vModel.hasUpdate));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // After an update, back goes through actionBack so the result reaches PrintCenterActivity.
        if (vModel.hasUpdate) {
            actionBack();
        } else {
            super.onBackPressed();
        }
    }
}
