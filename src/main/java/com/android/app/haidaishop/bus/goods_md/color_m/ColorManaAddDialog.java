/*
 * Dialog for entering new colours. It loads the existing enabled colour styles, shows 50 empty
 * slots and lets the user reorder slots by long-press drag. On confirm it sends every filled slot
 * to the server as an enabled style, with sort values that continue after the existing colours.
 * The slot map datas is shared by init, the drag handler and, through the adapter, the confirm
 * click. A layout listener on the activity's content view hides confirm while the soft keyboard is
 * shown, and onDestroyView removes it.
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
import com.android.app.haidaishop.bus.goods_md.color_m.adapter.RvAddColorManaAdapter;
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
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ColorManaAddDialog extends BaseCmFragDialog {

    public SelCallBackListener mSelCallBackListener;

    @BindView(R.id.rn_ls)
    RecyclerView colorManaAddLs;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.affirm)
    TextView affirm;

    private RvAddColorManaAdapter mRvAddColorManaAdapter;
    /**
     * Maps slot positions 0 to 49 to the colour entered there, or to null for an empty slot. It is
     * filled after the style list arrives and rewritten on every drag.
     */
    private Map<Integer, StoreGoodsStyleDo> datas;
    /**
     * Existing enabled colours from the server. Only their count is used, as the first sort value
     * for new entries.
     */
    private ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos = new ArrayList<>();
    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;


    /**
     * Single shared instance returned by both getInstance overloads, created on the first call.
     */
    private static volatile ColorManaAddDialog mColorManaAddDialog;

    public static ColorManaAddDialog getInstance() {
        if (mColorManaAddDialog == null) {
            mColorManaAddDialog = new ColorManaAddDialog();
        }

        return mColorManaAddDialog;
    }

    /**
     * Reuses the shared instance and replaces its arguments with a bundle holding the given text
     * under "title".
     */
    public static ColorManaAddDialog getInstance(String params) {
        if (mColorManaAddDialog == null) {
            mColorManaAddDialog = new ColorManaAddDialog();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", params);
            mColorManaAddDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mColorManaAddDialog;
    }

    @Override
    public int layout() {
        return R.layout.dialog_color_mana_add;
    }

    @Override
    protected void init() {
        super.init();

        title.setText("颜色");
        colorManaAddLs.setLayoutManager(new LinearLayoutManager(colorManaAddLs.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvAddColorManaAdapter = new RvAddColorManaAdapter();
        datas = new HashMap<>();
        // Requests the enabled "COLOUR" styles of the parent department. autoDispose ties the
        // request to this dialog, and the adapter is attached to the list only when the response
        // arrives.
        RetrofitUtils.createGoodsService(UpAwayService.class)
                .goodsStyleList(UserUtils.getParentDeptId(), "COLOUR", "ENABLE")
                .compose(HttpTransformer.with((BaseActivity) getActivity()))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreGoodsStyleDo>>(getActivity()) {
                    @Override
                    public void onNext(ArrayList<StoreGoodsStyleDo> value) {
                        storeGoodsStyleDos = value;
                        // Always fills 50 null slots, so 50 empty rows appear however many colours
                        // already exist.
                        for (int i = 0; i < 50; i++) {
                            datas.put(i, null);
                        }
                        mRvAddColorManaAdapter.setData(datas);
                        colorManaAddLs.setAdapter(mRvAddColorManaAdapter);
                    }
                });

        // Copies the adapter's slots into a list in key order and swaps the two dragged positions.
        // It then rewrites keys 0 to 49 of datas, using null for any key past the list's end.
        // Example: dragging slot 2 onto slot 5 swaps those two values, and every other key keeps
        // its value.
        RvLongClickScrollUtil.get().getStyle_1(getActivity(), colorManaAddLs, (starHolder, endHolder) -> {
            int fromPos = starHolder.getAdapterPosition();
            int eniPos = endHolder.getAdapterPosition();

            ArrayList<StoreGoodsStyleDo> styleDos = new ArrayList<>();
            Map<Integer, StoreGoodsStyleDo> temp = mRvAddColorManaAdapter.getData();
            for (int i = 0; i < temp.size(); i++) {
                styleDos.add(temp.get(i));
            }
            Collections.swap(styleDos, fromPos, eniPos);
            for (int i = 0; i < 50; i++) {
                if (styleDos.size() - 1 >= i) {
                    datas.put(i, styleDos.get(i));
                } else {
                    datas.put(i, null);
                }
            }
            // datas already holds the swapped order; this call only moves the row on screen.
            mRvAddColorManaAdapter.notifyItemMoved(fromPos, eniPos);
        });
        setListenerToRootView();
    }

    @OnClick({R.id.affirm, R.id.type_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.affirm:
                ArrayList<SaveOrUpdateWithGroupStylesReq> styles = new ArrayList<>();

                // New entries are numbered after the existing colours. With 3 existing colours,
                // the first kept slot gets sort value 3, the next 4, and so on.
                int sortInt = storeGoodsStyleDos == null ? 0 : storeGoodsStyleDos.size();

                // Walks the slots from last to first and skips null or blank names, so the lowest
                // filled slot gets the lowest sort value. Example: with slots 0 and 2 filled and 3
                // existing colours, slot 2 gets 3 and slot 0 gets 4.
                for (int i = mRvAddColorManaAdapter.getData().size() - 1; i >= 0; i--) {
                    StoreGoodsStyleDo colorDo = mRvAddColorManaAdapter.getData().get(i);
                    if (colorDo == null || colorDo.name == null || TextUtils.isEmpty(colorDo.name.trim()))
                        continue;
                    SaveOrUpdateWithGroupStylesReq req;
                    // An id of 0 is sent as null; any other id is passed through.
                    req = new SaveOrUpdateWithGroupStylesReq(colorDo.id == 0 ? null : colorDo.id,
                            colorDo.name,
                            0,
                            styles.size() + sortInt,
                            null,
                            "ENABLE");
                    styles.add(req);
                }
                // When no slot holds a name, only a toast is shown and no request is sent.
                if (styles.size() == 0) {
                    ToastUtils.show("请完整输入内容");
                    return;
                }
                RetrofitUtils.createGoodsService(UpAwayService.class)
                        .saveOrUpdateWithGroup(new SaveOrUpdateWithGroupReq(UserUtils.getParentDeptId(),
                                null,
                                null,
                                styles
                        ))
                        .compose(HttpTransformer.with((BaseActivity) getActivity()))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>(getActivity()) {
                            @Override
                            public void onNext(String value) {
                                ToastUtils.show("添加成功");
                                // Called without a null check, so setOnSelCallBackListener must be
                                // called before a save can succeed.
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

    /**
     * 用于全局监听软键盘
     */
    private void setListenerToRootView() {
        // 获取activity的根视图
        final View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // The root view and the listener are kept in fields so onDestroyView can remove exactly
        // this listener.
        mRootView = rootView;
        mGlobalLayoutListener =
                () -> {
                    try {
                        // Runs on every layout pass of the content view. Confirm stays hidden
                        // while the inherited isKeyboardShown reports the keyboard as open and is
                        // shown again otherwise.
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
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // Detaches the keyboard listener before the dialog's views go away. Otherwise the content
        // view would keep calling it after affirm is cleared.
        if (mRootView != null && mGlobalLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        mRootView = null;
        mGlobalLayoutListener = null;
        super.onDestroyView();
    }
}
