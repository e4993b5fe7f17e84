/*
 * Dialog for editing existing colours. getInstance(list) stores the colours as JSON in the
 * arguments, and init parses them back. init puts colours with the first getIsUse status first,
 * gives them to the adapter keyed by position, and lets a long-press drag reorder them. On
 * confirm, every non-null row must have a non-blank name. Rows with the second getIsUse status are
 * numbered separately and sent after the others, all in one save call. A content-view layout
 * listener hides confirm while the keyboard is up.
 */
package com.android.app.haidaishop.bus.goods_md.color_m;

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
import com.android.app.haidaishop.bus.goods_md.color_m.adapter.RvEditColorManaAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupStylesReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.RvLongClickScrollUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ColorManaEditDialog extends BaseCmFragDialog {

    public SelCallBackListener mSelCallBackListener;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rn_ls)
    RecyclerView colorManaEditLs;
    @BindView(R.id.affirm)
    TextView affirm;

    private RvEditColorManaAdapter mRvEditColorManaAdapter;

    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mRootLayoutListener;

    /**
     * Shared instance reused by both getInstance overloads and created on the first call.
     */
    private static volatile ColorManaEditDialog mColorManaEditDialog;

    /**
     * Serialises the list to a JSON string under "data", which init reads back. Each call replaces
     * the arguments of the shared instance.
     */
    public static ColorManaEditDialog getInstance(ArrayList<?> list) {
        if (mColorManaEditDialog == null) {
            mColorManaEditDialog = new ColorManaEditDialog();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("data", new Gson().toJson(list));
            mColorManaEditDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mColorManaEditDialog;
    }

    /**
     * Leaves the arguments untouched, so init uses whatever "data" was stored last.
     */
    public static ColorManaEditDialog getInstance() {
        if (mColorManaEditDialog == null) {
            mColorManaEditDialog = new ColorManaEditDialog();
        }
        return mColorManaEditDialog;
    }

    @Override
    public int layout() {
        return R.layout.dialog_color_mana_edit;
    }

    @Override
    protected void init() {
        super.init();
        title.setText("颜色");

        // The TypeToken tells Gson the element type, so the JSON is restored as StoreGoodsStyleDo
        // objects and not generic maps.
        String colorDatasStr = getArguments().getString("data");
        ArrayList<StoreGoodsStyleDo> colorDatas = new Gson().fromJson(colorDatasStr,
                new TypeToken<ArrayList<StoreGoodsStyleDo>>() {
                }.getType());
        colorManaEditLs.setLayoutManager(new LinearLayoutManager(colorManaEditLs.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvEditColorManaAdapter = new RvEditColorManaAdapter();
        colorManaEditLs.setAdapter(mRvEditColorManaAdapter);
        Map<Integer, StoreGoodsStyleDo> datas = new HashMap<>();
        if (colorDatas != null) {
            // getIsUse() 首项状态的排在前面
            Collections.sort(colorDatas, (o1, o2) -> {
                if (o1.status.equals(o2.status)) {
                    return 0;
                } else if (DictTypes.getInstance().getIsUse().get(0).equals(o1.status)) {
                    return -1;
                } else {
                    return 1;
                }
            });
            // Keys are list positions 0 to n-1, the form setData takes. When no data was parsed,
            // the map stays empty.
            for (int i = 0; i < colorDatas.size(); i++) {
                datas.put(i, colorDatas.get(i));
            }
        }
        mRvEditColorManaAdapter.setData(datas);
        // Swaps the two rows in the adapter's list and stores the list back before the on-screen
        // move is shown.
        RvLongClickScrollUtil.get().getStyle_1(getActivity(), colorManaEditLs, (starHolder, endHolder) -> {
            int fromPos = starHolder.getAdapterPosition();
            int eniPos = endHolder.getAdapterPosition();
            ArrayList<StoreGoodsStyleDo> listData = mRvEditColorManaAdapter.getListData();
            Collections.swap(listData, fromPos, eniPos);
            mRvEditColorManaAdapter.setListData(listData);
            mRvEditColorManaAdapter.notifyItemMoved(fromPos, eniPos);

        });
        setListenerToRootView();
    }

    @OnClick({R.id.affirm, R.id.type_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.affirm:
                ArrayList<SaveOrUpdateWithGroupStylesReq> styles = new ArrayList<>();
                ArrayList<SaveOrUpdateWithGroupStylesReq> editStyles = new ArrayList<>();
                // Walks rows from last to first and skips null rows. Any row with a blank name
                // aborts the whole save with a toast.
                for (int i = mRvEditColorManaAdapter.getData().size() - 1; i >= 0; i--) {
                    StoreGoodsStyleDo colorDo = mRvEditColorManaAdapter.getData().get(i);
                    if (colorDo == null)
                        continue;
                    if (colorDo.name == null || TextUtils.isEmpty(colorDo.name.trim())) {
                        ToastUtils.show("输入内容不能为空");
                        return;
                    }
                    // Rows with the second getIsUse status go to editStyles, and all others go to
                    // styles. Each list numbers its sort values from 0 in walk order. Example:
                    // rows walked as X (other status), Y (second status), Z (other status) give X
                    // sort 0, Z sort 1 and Y sort 0.
                    if (DictTypes.getInstance().getIsUse().get(1).equals(colorDo.status)) {
                        editStyles.add(new SaveOrUpdateWithGroupStylesReq(colorDo.id,
                                colorDo.name,
                                0,
                                editStyles.size(),
                                null,
                                colorDo.status));
                    } else {
                        styles.add(new SaveOrUpdateWithGroupStylesReq(colorDo.id,
                                colorDo.name,
                                0,
                                styles.size(),
                                null,
                                colorDo.status));
                    }
                }
                // Places the second-status rows after all other rows in the request, with their
                // own sort values starting again at 0.
                styles.addAll(editStyles);
                // Reached only when every row was null, because a blank name has already returned.
                if (styles.size() == 0) {
                    ToastUtils.show("输入内容不能为空");
                    return;
                }
                RetrofitUtils.createGoodsService(UpAwayService.class)
                        .saveOrUpdateWithGroup(new SaveOrUpdateWithGroupReq(UserUtils.getParentDeptId(),
                                null,
                                null,
                                styles))
                        .compose(HttpTransformer.with((BaseActivity) getActivity()))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>(getActivity()) {
                            @Override
                            public void onNext(String value) {
                                ToastUtils.show("修改成功");
                                // Called without a null check, so the listener must be set before
                                // a save can succeed.
                                mSelCallBackListener.callBack();
                                dismiss();
                            }
                        });
                break;
            case R.id.type_cancel:
                dismiss();
                break;
            default:
        }
    }

    public interface SelCallBackListener {
        void callBack();
    }

    public void setOnSelCallBackListener(SelCallBackListener selCallBackListener) {
        this.mSelCallBackListener = selCallBackListener;
    }

    @Override
    public void onDestroyView() {
        removeRootLayoutListener();
        super.onDestroyView();
    }

    /**
     * Removes the stored listener from the stored root view, then clears both fields. A later call
     * with nothing stored does nothing.
     */
    private void removeRootLayoutListener() {
        if (mRootView != null && mRootLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mRootLayoutListener);
        }
        mRootView = null;
        mRootLayoutListener = null;
    }

    /**
     * 用于全局监听软键盘
     */
    private void setListenerToRootView() {
        // 获取activity的根视图
        final View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // Clears any listener left from an earlier init, so reopening the shared instance leaves a
        // single listener on the content view.
        removeRootLayoutListener();
        mRootView = rootView;
        mRootLayoutListener =
                () -> {
                    try {
                        // Runs on each layout pass. Confirm is hidden while the inherited
                        // isKeyboardShown reports the keyboard as open and is shown otherwise.
                        affirm.setVisibility(View.GONE);
                        if (isKeyboardShown(rootView)) {
                            affirm.setVisibility(View.GONE);
                        } else {
                            affirm.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mRootLayoutListener);
    }
}
