/*
 * Edits one size template. The dialog shows the template's name and its size entries in a list,
 * where each entry's name and on/off status can be edited and rows can be dragged into a new
 * order. All edits are saved in one request. init reads the title, entries and group from the
 * arguments, sorts the entries and hands them to RvEditSizeManaAdapter as a map keyed by position;
 * the dialog and the adapter both read and write that one map. On confirm, onClick checks the
 * input and builds the request from the map; after a successful save it notifies mAction and
 * mSelCallBackListener and then dismisses. A global layout listener on the activity content hides
 * the confirm button while isKeyboardShown reports true.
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
import com.android.app.haidaishop.bus.goods_md.size_m.adapter.RvEditSizeManaAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleGroupDo;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupStylesReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.RvLongClickScrollUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改模板
 */

public class SizeManaEditDialog extends BaseCmFragDialog {

    /**
     * These four views are assigned by SizeManaEditDialog_ViewBinding from the
     * dialog_size_mana_edit layout and set back to null on unbind.
     */
    @BindView(R.id.group_name)
    EditText groupName;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rn_ls)
    RecyclerView sizeManaEditLs;
    @BindView(R.id.affirm)
    TextView affirm;
    /**
     * Every getInstance overload returns this one shared object and creates it on the first call,
     * so an overload that takes arguments replaces whatever an earlier caller set.
     */
    private static volatile SizeManaEditDialog mSizeManaEditDialog;
    private RvEditSizeManaAdapter mRvEditSizeManaAdapter;
    /**
     * The group being edited, read from the "group" argument in init; its id and the edited name
     * go into the save request.
     */
    private StoreGoodsStyleGroupDo storeGoodsStyleGroupDo;
    /**
     * The root view and listener attached by setListenerToRootView are kept as a pair so that
     * removeRootViewListener can detach exactly that listener.
     */
    private View mLayoutRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    /**
     * Returns the shared instance and leaves its arguments as an earlier overload set them, or
     * with none.
     */
    public static SizeManaEditDialog getInstance() {
        if (mSizeManaEditDialog == null) {
            mSizeManaEditDialog = new SizeManaEditDialog();
        }
        return mSizeManaEditDialog;
    }

    /**
     * The data list is expected to hold StoreGoodsStyleDo items, because init casts it to that
     * type. If setArguments throws, the exception is printed and the instance keeps its previous
     * arguments.
     */
    public static SizeManaEditDialog getInstance(String title, ArrayList<?> data, StoreGoodsStyleGroupDo storeGoodsStyleGroupDo) {
        if (mSizeManaEditDialog == null) {
            mSizeManaEditDialog = new SizeManaEditDialog();
        }
        try {
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putSerializable("data", data);
            args.putSerializable("group",storeGoodsStyleGroupDo);
            mSizeManaEditDialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mSizeManaEditDialog;
    }

    /**
     * Sets only the "title" argument and leaves "data" and "group" unset.
     */
    public static SizeManaEditDialog getInstance(String title) {
        if (mSizeManaEditDialog == null) {
            mSizeManaEditDialog = new SizeManaEditDialog();
        }
        try {
            Bundle args = new Bundle();
            args.putString("title", title);
            mSizeManaEditDialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mSizeManaEditDialog;
    }

    /**
     * The bundle is used as given, with no catch around setArguments; init reads the "title",
     * "data" and "group" keys from it.
     */
    public static SizeManaEditDialog getInstance(Bundle args) {
        if (mSizeManaEditDialog == null) {
            mSizeManaEditDialog = new SizeManaEditDialog();
        }
        mSizeManaEditDialog.setArguments(args);
        return mSizeManaEditDialog;
    }

    @Override
    protected void init() {
        super.init();
        title.setText(getArguments().getString("title"));
        sizeManaEditLs.setLayoutManager(new LinearLayoutManager(sizeManaEditLs.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvEditSizeManaAdapter = new RvEditSizeManaAdapter();
        sizeManaEditLs.setAdapter(mRvEditSizeManaAdapter);
        // The map keys are the display positions 0..n-1. The adapter counts its rows by the map
        // size and finds each row by these keys.
        ArrayList<StoreGoodsStyleDo> data= (ArrayList<StoreGoodsStyleDo>)getArguments().getSerializable("data");
        storeGoodsStyleGroupDo= (StoreGoodsStyleGroupDo) getArguments().getSerializable("group");
        groupName.setText(storeGoodsStyleGroupDo.groupName);
        Map<Integer, StoreGoodsStyleDo> datas = new HashMap<>();
        if (data!=null){
            //排序
            Collections.sort(data, (o1, o2) -> {
                if (o1.status.equals(o2.status)) {
                    return 0;
                } else{
                   if(DictTypes.getInstance().getIsUse().get(0).equals(o1.status))
                       return -1;
                   else
                       return 1;
                }
            });
            for (int i = 0; i < data.size(); i++) {
                datas.put(i, data.get(i));
            }
        }
        // The map itself is handed over, so edits made in the list land in the same map that
        // onClick reads later.
        mRvEditSizeManaAdapter.setData(datas);

        // On a drag, the map is flattened to a list, the two rows are swapped and the list is
        // written back into the map, so the map order matches the order on screen. getListData
        // appends to the adapter's scratch list and setListData empties it, so these two calls
        // must stay paired.
        RvLongClickScrollUtil.get().getStyle_1(getActivity(), sizeManaEditLs, (viewHolder, target) -> {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            ArrayList<StoreGoodsStyleDo> listData = mRvEditSizeManaAdapter.getListData();
            Collections.swap(listData, fromPosition, toPosition);
            mRvEditSizeManaAdapter.setListData(listData);
            mRvEditSizeManaAdapter.notifyItemMoved(fromPosition, toPosition);
        });

        // Attaches the keyboard listener. A listener left by an earlier init is detached first.
        setListenerToRootView();

    }
    //  修改
    public SizeManaEditDialog.SelCallBackListener mSelCallBackListener;
    // 分组回调
    private Action1<Map<Long, SaveOrUpdateWithGroupStylesReq>> mAction;

    /**
     * Confirm checks the input and then sends the save request; cancel only dismisses the dialog.
     */
    @Override
    @OnClick({R.id.affirm, R.id.type_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.affirm:
                if(TextUtils.isEmpty(groupName.getText().toString().trim())){
                    ToastUtils.show("模板名不能为空");
                    return;
                }
                //请求参数
                ArrayList<SaveOrUpdateWithGroupStylesReq> que = new ArrayList<>();//正常的规格
                List<SaveOrUpdateWithGroupStylesReq> ques = new ArrayList<>();//隐藏的规格
                Map<Long, SaveOrUpdateWithGroupStylesReq> datas = new HashMap<>();
                // The loop walks the rows from last to first, so each sequence is numbered in
                // reverse display order: three enabled rows shown as X, Y, Z get Z=0, Y=1, X=2.
                // Any null row or blank name stops the whole save with a toast.
                for (int i = mRvEditSizeManaAdapter.getData().size() - 1; i >= 0 ; i--) {
                    StoreGoodsStyleDo sd = mRvEditSizeManaAdapter.getData().get(i);
                    if (sd == null || sd.name == null || TextUtils.isEmpty(sd.name.trim())) {
                        ToastUtils.show("尺码不能为空");
                        return;
                    } else {
                        SaveOrUpdateWithGroupStylesReq sw;
                        // Rows whose status equals getIsUse().get(1) get their own numbering from
                        // 0, separate from the other rows.
                        if(DictTypes.getInstance().getIsUse().get(1).equals(sd.status)){
                            sw= new SaveOrUpdateWithGroupStylesReq(sd.id, sd.name, 1, ques.size(), sd.code, sd.status);
                            ques.add(sw);
                        }
                        else {
                            sw= new SaveOrUpdateWithGroupStylesReq(sd.id, sd.name, 1, que.size(), sd.code, sd.status);
                            que.add(sw);
                        }
                        // Entries that share an id overwrite one another in this map, so it can
                        // hold fewer entries than the request sends.
                        datas.put(sw.id, sw);
                    }
                }
                // The list sent holds every row that is not getIsUse().get(1) first, followed by
                // the getIsUse().get(1) rows.
                que.addAll(ques);

                // Every row either returns early or ends up in que, so que is empty only when the
                // list has no rows at all.
                if (que.size() == 0) {
                    ToastUtils.show("输入内容不能为空");
                    return;
                }
                // The host activity must be a BaseActivity for this cast. The subscription is
                // disposed together with this dialog.
                RetrofitUtils.createGoodsService(UpAwayService.class)
                        .saveOrUpdateWithGroup(new SaveOrUpdateWithGroupReq(UserUtils.getParentDeptId(),storeGoodsStyleGroupDo.id ,groupName.getText().toString().trim(), que))
                        .compose(HttpTransformer.with((BaseActivity) getActivity()))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>(getActivity()) {
                            @Override
                            public void onNext(String s) {
                                ToastUtils.show("修改成功");
                                //分组回调
                                if (mAction != null) {
                                    mAction.call(datas);
                                }
                                //  回调
                                if (mSelCallBackListener != null)
                                    mSelCallBackListener.callBack(null);
                                // From the confirm button, only this success path closes the
                                // dialog.
                                SizeManaEditDialog.this.dismiss();
                            }
                        });
                break;
            case R.id.type_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * After a successful save, the action receives the sent requests keyed by style id.
     */
    public void setCallBack(Action1<Map<Long, SaveOrUpdateWithGroupStylesReq>> action) {
        mAction = action;
    }

    public interface SelCallBackListener {
        void callBack(ArrayList<StoreGoodsStyleDo> datas);
    }

    @Override
    public int layout() {
        return R.layout.dialog_size_mana_edit;
    }

    /**
     * After a successful save, the listener is called with null rather than with a list.
     */
    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }

    private void setListenerToRootView() {
        // Detaching first keeps a repeated init from stacking a second listener on the same view
        // tree.
        removeRootViewListener();
        final View activityRootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        mLayoutRootView = activityRootView;
        // The visibility is recomputed on every global layout pass of the content view.
        mLayoutListener = () -> {
            try {
                // The listener is removed when the view is destroyed. The catch absorbs any
                // exception raised here.
                affirm.setVisibility(View.GONE);
                if (isKeyboardShown(activityRootView))
                    affirm.setVisibility(View.GONE);
                else
                    affirm.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    /**
     * The fields are cleared even when nothing was attached, so the next attach starts from an
     * empty pair.
     */
    private void removeRootViewListener() {
        if (mLayoutRootView != null && mLayoutListener != null) {
            mLayoutRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mLayoutRootView = null;
        mLayoutListener = null;
    }

    @Override
    public void onDestroyView() {
        // Runs before super so that the content view's observer stops holding this dialog's
        // listener.
        removeRootViewListener();
        super.onDestroyView();
    }
}
