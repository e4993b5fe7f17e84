/*
 * Lists deactivated stores in a tall dialog and lets the user re-enable each one from its row.
 * getInstance stores the list as a serializable argument. getContentView builds a RecyclerView
 * whose adapter reports child clicks to this dialog, and initData then loads the argument list
 * into that adapter, so the view must be built first. Tapping a row's restart button sends an
 * enable request for that store. On success the row is dropped from the list and the optional
 * callback set through setEnableStoreCall runs.
 */
package com.android.app.haidaishop.bus.login.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.service.base.StoreService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.action.Action0;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class LoggedOutStoreDialog extends SimpleDialogFragment implements OnItemChildClickListener {
    private LoggedOutStoreAdapter mAdapter;
    private Action0 mCallBack;

    /**
     * Adds a dp_50 gap under every row, the last one included, because getItemOffsets is applied
     * to each item.
     */
    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = (int) getResources().getDimension(R.dimen.dp_50);
        }
    };

    public static LoggedOutStoreDialog getInstance(ArrayList<CustomerDeptDo> data) {
        LoggedOutStoreDialog dialog = new LoggedOutStoreDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected View getContentView() {
        RecyclerView view = new RecyclerView(requireContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        view.addItemDecoration(itemDecoration);
        // params is the same object just passed to setLayoutParams, so setting the top margin here
        // still applies and leaves a dp_50 gap above the list.
        params.topMargin = (int) getResources().getDimension(R.dimen.dp_50);
        view.setAdapter(mAdapter = new LoggedOutStoreAdapter());
        mAdapter.setOnItemChildClickListener(this);
        // The empty layout is shown whenever the adapter holds no rows, for example after the last
        // store has been re-enabled.
        mAdapter.setEmptyView(R.layout.status_empty);
        return view;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Without arguments the adapter keeps its initial data.
        if (arguments != null) {
            //noinspection unchecked
            ArrayList<CustomerDeptDo> data = (ArrayList<CustomerDeptDo>) arguments.getSerializable("data");
            mAdapter.setNewInstance(data);
        }
    }

    @Override
    protected String getDialogTitle() {
        return "已注销店铺";
    }

    /**
     * Hides the base dialog's confirm button, because re-enabling happens per row. For the same
     * reason actionConfirm is left empty.
     */
    @Override
    public boolean hideConfirmButton() {
        return true;
    }

    @Override
    public void actionConfirm() {

    }

    @Override
    public double heightProportion() {
        return 0.9;
    }

    @Override
    public boolean showDividingLine() {
        return false;
    }

    /**
     * No view model is supplied, and nothing in this dialog reads one.
     */
    @Override
    public SimpleViewModel getViewModel() {
        return null;
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The adapter registers only R.id.restart for child clicks. position is the adapter
        // position of the tapped row.
        if (view.getId() == R.id.restart) {
            enableStore(position);
        }
    }

    /**
     * Sends a one-element batch holding the tapped store's id. On success the row is looked up
     * again by its item, so changes to the list in the meantime are accounted for.
     */
    private void enableStore(int position) {
        ArrayList<Long> storeIds = new ArrayList<>();
        CustomerDeptDo item = mAdapter.getItem(position);
        storeIds.add(item.id);
        // getActivity() is cast to BaseActivity three times here, so the dialog must be hosted by
        // a BaseActivity or the cast fails.
        RetrofitUtils.createService(StoreService.class).customerDeptBatchEnable(storeIds)
                .compose(HttpTransformer.with((BaseActivity) getActivity()))
                .as(DisposeUtils.autoDispose((BaseActivity) getActivity()))
                .subscribe(new HttpSubscriber<String>((BaseActivity) getActivity()) {
                    @Override
                    public void onNext(String id) {
                        ToastUtils.show("启用成功");
                        // keep the adapter data in step with the removed row
                        int index = mAdapter.getData().indexOf(item);
                        // indexOf returns -1 when the item is already gone, for example when a
                        // second tap on the same row sent another request before the first one
                        // finished. In that case nothing is removed.
                        if (index >= 0) {
                            mAdapter.getData().remove(index);
                            mAdapter.notifyItemRemoved(index);
                        }
                        // The callback runs after every successful enable, whether or not a row
                        // was removed.
                        if (mCallBack != null) {
                            mCallBack.call();
                        }
                    }
                });
    }

    public void setEnableStoreCall(Action0 callBack) {
        mCallBack = callBack;
    }

    /**
     * Binds each CustomerDeptDo to the item layout and registers the restart button for child
     * clicks, which reach the dialog through onItemChildClick.
     */
    public static class LoggedOutStoreAdapter extends BaseQuickAdapter<CustomerDeptDo, BaseViewHolder> {

        public LoggedOutStoreAdapter() {
            super(R.layout.item_dialog_logouted_store);
            addChildClickViewIds(R.id.restart);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CustomerDeptDo item) {
            helper.setText(R.id.name, item.name);
            ImageView imageView = helper.getView(R.id.img);
            // Loads the store logo from the URL built by OssHelper with corner radius 10, using
            // the default head icon as both the placeholder and the error image.
            // item.customerDeptDetailDo must be non-null here.
            GlideUtil.loadRoundedImg(getContext(), imageView,
                    OssHelper.get().getImageUrl(item.customerDeptDetailDo.logo), 10, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        }
    }
}
