/*
 * Dialog that lists stored dictionary entries for one goods attribute, chosen by the title
 * argument, and lets the user pick one or add a new name. init reads the title, maps it to a dict
 * type through DictTypes, loads that type's entries from the server into the list, and wires the
 * row taps. A row tap or a successful save hands the entry and the title to SelCallBackListener,
 * then dismisses. One static instance is shared between calls and cleared in onDestroy.
 */
package com.android.app.haidaishop.bus.goods_md.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bus.goods_md.history.adapter.RvHistorySelAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class HistorySelDialog extends BaseCmFragDialog {

    /**
     * The shared instance handed out by both getInstance methods. It is reset to null only when
     * that same instance is destroyed.
     */
    private static volatile HistorySelDialog mHistorySelDialog;

    /**
     * Returns the current shared instance without touching its arguments, so init sees the title
     * from the last getInstance(String) call.
     */
    public static HistorySelDialog getInstance() {
        if (mHistorySelDialog == null) {
            mHistorySelDialog = new HistorySelDialog();
        }
        return mHistorySelDialog;
    }

    /**
     * Reuses the one shared instance and replaces its arguments on each call, so init reads the
     * title from the latest call. An instance whose state is saved cannot take new arguments, so a
     * fresh one takes its place, with its listener.
     */
    public static HistorySelDialog getInstance(String title) {
        if (mHistorySelDialog == null || mHistorySelDialog.isStateSaved()) {
            HistorySelDialog old = mHistorySelDialog;
            mHistorySelDialog = new HistorySelDialog();
            if (old != null) {
                mHistorySelDialog.mSelCallBackListener = old.mSelCallBackListener;
            }
        }
        // Any exception from setArguments is only printed. The instance is still returned, keeping
        // whatever arguments it had before.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            mHistorySelDialog.setArguments(bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mHistorySelDialog;
    }

    @BindView(R.id.rn_ls)
    RecyclerView rnLs;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.input_edit)
    EditText input_edit;
    @BindView(R.id.new_layout)
    LinearLayout newLayout;

    private RvHistorySelAdapter mRvHistorySelAdapter;

    /**
     * Receives both list picks and newly saved entries. It is called without a null check, so it
     * must be set before the user taps a row or commits.
     */
    public SelCallBackListener mSelCallBackListener;

    private String titleS;

    private String goodsDict;

    /**
     * Status values from DictTypes. Index 0 supplies the status of every entry created here.
     */
    private SparseArray<String> isUse;

    @Override
    protected void init() {
        super.init();
        // The title works both as the visible heading and as the key for the dict-type lookup
        // below. It is also echoed back as the label in every callback.
        titleS = getArguments().getString("title");
        title.setText(titleS);

        // The same dict type is used for the list query and for the dictType of a new entry, so a
        // saved name appears under the list it was added from.
        goodsDict = DictTypes.getInstance().getGoodsDicts().get(titleS);
        isUse = DictTypes.getInstance().getIsUse();

        // Applies the add-and-edit goods permission key to the add-new row.
        BindAdapter.setPermissionGone(newLayout, "MANAGEMENT_ADD_AND_EDIT_GOODS");

        rnLs.setLayoutManager(new LinearLayoutManager(rnLs.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvHistorySelAdapter = new RvHistorySelAdapter();
        mRvHistorySelAdapter.setOnItemClickListener(new RvHistorySelAdapter.OnItemClickListener() {
            @Override
            public void callBack(StoreDictDo mStoreDictDo) {
                // Passes the tapped entry back as the server returned it, then closes the dialog.
                mSelCallBackListener.historySelDialogCallBack(mStoreDictDo, titleS);
                dismiss();
            }
        });
        rnLs.setAdapter(mRvHistorySelAdapter);

        StoreDictReq req = new StoreDictReq(goodsDict);
        // The host activity is cast to BaseActivity for the transformer, so the dialog must be
        // shown from a BaseActivity.
        RetrofitUtils.createService(UpAwayService.class)
                .selectByCustomerDeptidAndType(req)
                .compose(HttpTransformer.<ArrayList<StoreDictDo>>with((BaseActivity) getActivity()))
                .as(DisposeUtils.<ArrayList<StoreDictDo>>autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreDictDo>>(getActivity()) {
                    @Override
                    public void onNext(ArrayList<StoreDictDo> StoreDictDos) {
                        // Replaces the adapter's whole list with the server response.
                        mRvHistorySelAdapter.setData(StoreDictDos);
                    }
                });
    }


    @Override
    public int layout() {
        return R.layout.dialog_store_sel;
    }

    @Override
    @OnClick({R.id.store_sel_commit, R.id.type_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type_cancel:
                dismiss();
                break;

            case R.id.store_sel_commit:
                // The name is trimmed first, so whitespace-only input such as "   " becomes "",
                // shows the toast and sends no request.
                String name = input_edit.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("输入的名称不能为空");
                    return;
                }
                final StoreDictDo mStoreDictDo = new StoreDictDo();
                // The new entry gets the current store id, the typed name, this list's dict type
                // and the status at index 0. Its id stays empty until the server replies.
                mStoreDictDo.deptId = UserUtils.getCurrStoreId();
                mStoreDictDo.dictName = name;
                mStoreDictDo.dictType = goodsDict;
                mStoreDictDo.status = isUse.get(0);

                // Each commit click sends one save request. The dialog stays open until the reply
                // arrives.
                RetrofitUtils.createService(UpAwayService.class)
                        .saveOrUpdateStoreDict(mStoreDictDo)
                        .compose(HttpTransformer.<Long>with((BaseActivity) getActivity()))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<Long>(getActivity()) {
                            @Override
                            public void onNext(Long id) {
                                // The server returns the new row's id, which is stored on the
                                // entry before it goes back. The caller then gets an entry shaped
                                // like one picked from the list.
                                mStoreDictDo.id=id;
                                mSelCallBackListener.historySelDialogCallBack(mStoreDictDo, titleS);
                                ToastUtils.show("添加成功");
                                dismiss();
                            }
                        });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static field only when it still points at this instance. An older instance
        // that was replaced in getInstance(String) must not wipe out its replacement when it is
        // destroyed.
        if (mHistorySelDialog == this) {
            mHistorySelDialog = null;
        }
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }

    public interface SelCallBackListener {
        /**
         * label is the dialog title the entry was chosen or created under.
         */
        void historySelDialogCallBack(StoreDictDo mStoreDictDo, String label);
    }
}
