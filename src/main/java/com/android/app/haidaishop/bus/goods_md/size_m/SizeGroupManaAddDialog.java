/*
 * Shows a dialog for creating a new size template. The user types a template name and fills rows
 * of an RvAddSizeManaAdapter list, which can be reordered by long-press drag. On affirm, every
 * non-blank row becomes a SaveOrUpdateWithGroupStylesReq, and the rows go with the trimmed name in
 * one saveOrUpdateWithGroup request whose group id is null. On success the callback runs and the
 * dialog closes. Callers get the dialog through getInstance overloads that reuse one static
 * instance, and onDestroy empties that slot; a layout listener on the activity content view ties
 * affirm's visibility to isKeyboardShown.
 */
package com.android.app.haidaishop.bus.goods_md.size_m;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bus.goods_md.size_m.adapter.RvAddSizeManaAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleGroupDo;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupStylesReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.RvLongClickScrollUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SizeGroupManaAddDialog extends BaseCmFragDialog {

    /**
     * One instance is shared by every getInstance call until it is destroyed, so the arguments from
     * the most recent call replace earlier ones.
     */
    private static volatile SizeGroupManaAddDialog mSizeGroupManaAddDialog;
    /**
     * Content view the layout listener was added to, kept so onDestroyView removes it from the
     * same observer.
     */
    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    /**
     * onNext calls this after a successful save without a null check, so set it through
     * setOnSelCallBackListener before the user can press affirm.
     */
    public SelCallBackListener mSelCallBackListener;
    @BindView(R.id.rn_ls)
    RecyclerView sizeManaAddLs;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_name)
    EditText group_name;
    @BindView(R.id.affirm)
    TextView affirm;
    private RvAddSizeManaAdapter mRvAddSizeManaAdapter;
    /**
     * Maps row index to style; init puts null on keys 0 to 49, so the list starts with fifty empty
     * rows, and null entries are skipped on save.
     */
    private final Map<Integer, StoreGoodsStyleDo> datas = new HashMap<>();

    public SizeGroupManaAddDialog() {
    }

    /**
     * Returns the shared instance, creating it if none exists; the arguments are left alone, so a
     * fresh instance has none.
     */
    public static SizeGroupManaAddDialog getInstance() {
        if (mSizeGroupManaAddDialog == null) {
            mSizeGroupManaAddDialog = new SizeGroupManaAddDialog();
        }
        return mSizeGroupManaAddDialog;
    }

    /**
     * Replaces the arguments with a bundle holding only the title. If the fragment's state is
     * already saved, setArguments throws IllegalStateException, which is printed, and the earlier
     * bundle stays.
     */
    public static SizeGroupManaAddDialog getInstance(String str) {
        if (mSizeGroupManaAddDialog == null)
            mSizeGroupManaAddDialog = new SizeGroupManaAddDialog();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", str);
            mSizeGroupManaAddDialog.setArguments(bundle);  // 填入参数
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mSizeGroupManaAddDialog;
    }

    /**
     * Same reuse as the title-only overload, but the bundle also carries the list under "data" and
     * the group under "group".
     */
    public static SizeGroupManaAddDialog getInstance(String str, ArrayList<?> arrayList, StoreGoodsStyleGroupDo storeGoodsStyleGroupDo) {
        if (mSizeGroupManaAddDialog == null)
            mSizeGroupManaAddDialog = new SizeGroupManaAddDialog();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", str);
            bundle.putSerializable("data", arrayList);
            bundle.putSerializable("group", storeGoodsStyleGroupDo);
            mSizeGroupManaAddDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mSizeGroupManaAddDialog;
    }

    @Override
    public int layout() {
        return R.layout.dialog_size_group_mana_add;
    }


    @Override
    protected void init() {
        // The title is read straight from the arguments, so the dialog must come from an overload
        // that takes a title. A fresh instance from the no-argument overload has null arguments,
        // and this line would throw.
        super.init();
        title.setText(getArguments().getString("title"));
        sizeManaAddLs.setLayoutManager(new LinearLayoutManager(sizeManaAddLs.getContext(), LinearLayoutManager.VERTICAL, false));
        // Putting null on the same fifty keys also empties rows left over from an earlier showing
        // of the reused instance.
        for (int i = 0; i < 50; i++) {
            datas.put(i, null);
        }
        mRvAddSizeManaAdapter = new RvAddSizeManaAdapter(datas);
        sizeManaAddLs.setAdapter(mRvAddSizeManaAdapter);
        // On each drag callback, the two entries are swapped in the adapter's list data at their
        // adapter positions and the move is reported, so the data keeps the on-screen order.
        RvLongClickScrollUtil.get().getStyle_2(getActivity(), sizeManaAddLs, (viewHolder, viewHolder2) -> {
            // 获得拖拽的两个ViewHolder的位置
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = viewHolder2.getAdapterPosition();
            // 更新数据源
            Collections.swap(mRvAddSizeManaAdapter.getListData(), fromPosition, toPosition);
            mRvAddSizeManaAdapter.setListData(mRvAddSizeManaAdapter.getListData());
            // 更新UI
            mRvAddSizeManaAdapter.notifyItemMoved(fromPosition, toPosition);
        });
        // Added after the views are bound, because the listener changes affirm's visibility.
        setListenerToRootView();
    }

    @Override
    @OnClick({R.id.type_cancel, R.id.affirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type_cancel:
                dismiss();
                break;
            case R.id.affirm:
                // A name made only of spaces counts as empty after trim; a toast is shown and
                // nothing is sent.
                if (TextUtils.isEmpty(group_name.getText().toString().trim())) {
                    ToastUtils.show("模板名称不能为空");
                    return;
                }
                ArrayList<SaveOrUpdateWithGroupStylesReq> list = new ArrayList<>();
                // Rows are walked from last to first and list.size() is the position value, so the
                // last filled row gets 0. With rows 2 and 7 filled, row 7 gets 0 and row 2 gets 1.
                for (int i = mRvAddSizeManaAdapter.getData().size() - 1; i >= 0; i--) {
                    StoreGoodsStyleDo item = mRvAddSizeManaAdapter.getData().get(i);
                    if (item == null || TextUtils.isEmpty(item.name.trim())) {
                        continue;
                    }
                    // An id of 0 is sent as null; every row also gets the constant 1 and the first
                    // value of the isUse dictionary list.
                    SaveOrUpdateWithGroupStylesReq req = new SaveOrUpdateWithGroupStylesReq(item.id == 0 ? null : item.id, item.name, 1,
                            list.size(), item.code, DictTypes.getInstance().getIsUse().get(0));
                    list.add(req);
                }
                if (list.size() == 0) {
                    ToastUtils.show("输入内容不能为空");
                    return;
                }
                // HttpTransformer.with casts the host activity to BaseActivity, so the dialog must
                // be shown from one. The subscription is tied to this dialog through
                // DisposeUtils.autoDispose.
                RetrofitUtils.createGoodsService(UpAwayService.class).saveOrUpdateWithGroup(new SaveOrUpdateWithGroupReq(UserUtils.getParentDeptId(), null, group_name.getText().toString().trim(), list))
                        .compose(HttpTransformer.with((BaseActivity) getActivity())).as(DisposeUtils.autoDispose(SizeGroupManaAddDialog.this))
                        .subscribe(new HttpSubscriber<String>(getActivity()) {
                            @Override
                            public void onNext(String data) {
                                ToastUtils.show("添加模板成功");
                                mSelCallBackListener.callBack();
                                dismiss();
                            }
                        });
                break;
        }
    }

    public interface SelCallBackListener {
        void callBack();
    }

    public void setOnSelCallBackListener(SelCallBackListener callBackListener) {
        mSelCallBackListener = callBackListener;
    }

    @Override
    public void onDestroyView() {
        if (mRootView != null && mLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mRootView = null;
        mLayoutListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this instance clears the slot, so the next getInstance call builds a new dialog
        // with fresh fields.
        if (mSizeGroupManaAddDialog == this) {
            mSizeGroupManaAddDialog = null;
        }
    }

    /**
     * Hides the affirm button while the soft keyboard is shown and shows it again
     * once the keyboard is gone.
     */
    private void setListenerToRootView() {
        final View decorView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        mRootView = decorView;
        // Runs on every layout pass of the content view; any exception, including one from using
        // affirm after unbinding, is printed and ignored.
        mLayoutListener = () -> {
            try {
                affirm.setVisibility(View.GONE);
                if (isKeyboardShown(decorView)) {
                    affirm.setVisibility(View.GONE);
                } else {
                    affirm.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }
}
