/*
 * Shows a dialog for adding or updating styles in an existing size group. The group's current
 * styles arrive as the "data" argument and the group itself as "group". The user fills rows of an
 * RvAddSizeManaAdapter list, which can be reordered by long-press drag. On affirm, the non-blank
 * rows become SaveOrUpdateWithGroupStylesReq objects whose position values continue after the
 * count of in-use existing styles, and one saveOrUpdateWithGroup request is sent with the group's
 * id and name. Callers get the dialog through getInstance overloads sharing one static instance,
 * and a layout listener on the activity content view ties affirm's visibility to the keyboard.
 */
package com.android.app.haidaishop.bus.goods_md.size_m;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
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

public class SizeManaAddDialog extends BaseCmFragDialog {

    /**
     * Shared by every getInstance call; each overload that takes arguments replaces the bundle of
     * this same instance.
     */
    private static volatile SizeManaAddDialog mSizeManaAddDialog;
    public SelCallBackListener mSelCallBackListener;
    @BindView(R.id.rn_ls)
    RecyclerView sizeManaAddLs;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.affirm)
    TextView affirm;
    private RvAddSizeManaAdapter mRvAddSizeManaAdapter;
    /**
     * Existing styles from the "data" argument, read only to count the ones in use when affirm is
     * pressed.
     */
    private ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos;
    /**
     * Group from the "group" argument; its id and groupName go into the save request, so it must
     * be non-null when affirm is pressed.
     */
    private StoreGoodsStyleGroupDo storeGoodsStyleGroupDo;
    /**
     * Maps row index to style; init puts null on keys 0 to 49, giving fifty empty rows, and null
     * rows are skipped on save.
     */
    private final Map<Integer, StoreGoodsStyleDo> datas = new HashMap<>();
    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mRootLayoutListener;

    public SizeManaAddDialog() {
    }

    /**
     * Returns the shared instance without touching its arguments; init reads title, data and
     * group, so this suits only an instance that already has them.
     */
    public static SizeManaAddDialog getInstance() {
        if (mSizeManaAddDialog == null) {
            mSizeManaAddDialog = new SizeManaAddDialog();
        }
        return mSizeManaAddDialog;
    }

    /**
     * The bundle holds only the title, so init reads null for "data" and "group", while affirm
     * needs both; use the three-argument overload when the dialog may save.
     */
    public static SizeManaAddDialog getInstance(String str) {
        if (mSizeManaAddDialog == null)
            mSizeManaAddDialog = new SizeManaAddDialog();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", str);
            mSizeManaAddDialog.setArguments(bundle);  // 填入参数
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mSizeManaAddDialog;
    }

    /**
     * The list's elements must be StoreGoodsStyleDo, since init casts the list unchecked and
     * onClick reads each element's status. A setArguments failure after the state is saved is
     * caught and printed, keeping the old bundle.
     */
    public static SizeManaAddDialog getInstance(String str, ArrayList<?> arrayList, StoreGoodsStyleGroupDo storeGoodsStyleGroupDo) {
        if (mSizeManaAddDialog == null)
            mSizeManaAddDialog = new SizeManaAddDialog();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", str);
            bundle.putSerializable("data", arrayList);
            bundle.putSerializable("group", storeGoodsStyleGroupDo);
            mSizeManaAddDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mSizeManaAddDialog;
    }

    @Override
    public int layout() {
        return R.layout.dialog_size_mana_add;
    }


    @Override
    protected void init() {
        super.init();
        storeGoodsStyleDos = (ArrayList<StoreGoodsStyleDo>) getArguments().getSerializable("data");
        storeGoodsStyleGroupDo = (StoreGoodsStyleGroupDo) getArguments().getSerializable("group");
        title.setText(getArguments().getString("title"));
        sizeManaAddLs.setLayoutManager(new LinearLayoutManager(sizeManaAddLs.getContext(), LinearLayoutManager.VERTICAL, false));
        // Putting null on the same keys also empties rows left from an earlier showing of the
        // reused instance.
        for (int i = 0; i < 50; i++) {
            datas.put(i, null);
        }
        mRvAddSizeManaAdapter = new RvAddSizeManaAdapter(datas);
        sizeManaAddLs.setAdapter(mRvAddSizeManaAdapter);
        // On each drag step, the two entries are swapped in the adapter's list data and the move
        // is reported, keeping the data in on-screen order.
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
        // Added once the views are bound, because the listener changes affirm's visibility.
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
                // number of styles already in use; new styles are numbered after them
                long inUseCount = 0;
                for (StoreGoodsStyleDo sgsd : storeGoodsStyleDos) {
                    // equals is called on the dictionary value, so a style with a null status is
                    // simply not counted.
                    if (DictTypes.getInstance().getIsUse().get(0).equals(sgsd.status)) {
                        inUseCount++;
                    }
                }
                ArrayList<SaveOrUpdateWithGroupStylesReq> list = new ArrayList<>();
                // Rows are walked from last to first, and inUseCount + list.size() is passed as
                // the position value. With 3 styles in use and rows 0 and 4 filled, row 4 gets 3
                // and row 0 gets 4.
                for (int i = mRvAddSizeManaAdapter.getData().size() - 1; i >= 0; i--) {
                    StoreGoodsStyleDo item = mRvAddSizeManaAdapter.getData().get(i);
                    if (item == null || TextUtils.isEmpty(item.name.trim())) {
                        continue;
                    }
                    // An id of 0 is sent as null; every row also gets the constant 1 and the first
                    // isUse value, and the long sum is its position.
                    SaveOrUpdateWithGroupStylesReq req = new SaveOrUpdateWithGroupStylesReq(item.id == 0 ? null : item.id, item.name, 1,
                            inUseCount + list.size(), item.code, DictTypes.getInstance().getIsUse().get(0));
                    list.add(req);
                }
                // Every row was null or blank, so a toast is shown and nothing is sent.
                if (list.size() == 0) {
                    ToastUtils.show("请完整输入内容");
                    return;
                }
                // The group's stored id and name are sent. The host activity is cast to
                // BaseActivity for HttpTransformer, and the subscription is tied to this dialog
                // through DisposeUtils.autoDispose.
                RetrofitUtils.createGoodsService(UpAwayService.class).saveOrUpdateWithGroup(new SaveOrUpdateWithGroupReq(UserUtils.getParentDeptId(), storeGoodsStyleGroupDo.id,
                        storeGoodsStyleGroupDo.groupName, list))
                        .compose(HttpTransformer.with((BaseActivity) getActivity())).as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>(getActivity()) {
                            @Override
                            public void onNext(String data) {
                                ToastUtils.show("修改成功");
                                // The callback is optional here; without one, the dialog still
                                // shows the toast and closes.
                                if (mSelCallBackListener != null)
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

    /**
     * Hides the affirm button while the soft keyboard is shown and shows it again
     * once the keyboard is gone.
     */
    private void setListenerToRootView() {
        final View decorView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        mRootView = decorView;
        mRootLayoutListener = () -> {
            try {
                // Layout passes can still arrive after unbind has cleared affirm; returning early
                // skips them.
                if (affirm == null)
                    return;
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
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(mRootLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // Removes the listener from the content view it was added to, before the views go away.
        if (mRootView != null && mRootLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mRootLayoutListener);
        }
        mRootView = null;
        mRootLayoutListener = null;
        super.onDestroyView();
    }
}
