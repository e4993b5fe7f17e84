/*
 * Shows a dialog for editing one level of a three-level goods-class tree and saves the edited
 * entries in one batch request. A caller gets the shared instance from getInstance, passing the
 * title, dictionary type, tree, parent id and level. init then copies that level's entries into a
 * position-keyed map for RvGoodClassEditAdapter. Confirm reads the map back from the adapter,
 * builds one request per entry, posts them through UpAwayService and, on success, hands the same
 * map to the SelCallBackListener. While the dialog is shown, a global layout listener on the
 * activity's content view hides the confirm button whenever isKeyboardShown reports the soft
 * keyboard.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog;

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
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.StoreClassifyActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter.RvGoodClassEditAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreDictTreeDo;
import com.android.app.haidaishop.service.req.BatchSaveOrUpdateStoreDictReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodClassEditDialog extends BaseCmFragDialog {

    /**
     * One instance is shared by both getInstance overloads and every call returns it, so the
     * arguments from the last call win.
     */
    private static volatile GoodClassEditDialog mGoodClassEditDialog;
    @BindView(R.id.rn_ls)
    RecyclerView EditLs;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tophint)
    TextView tophint;
    @BindView(R.id.affirm)
    TextView affirm;

    @BindView(R.id.title_edit)
    TextView title_edit;
    private RvGoodClassEditAdapter mRvEditAdapter;
    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    public SelCallBackListener mSelCallBackListener;

    public static GoodClassEditDialog getInstance() {
        if (mGoodClassEditDialog == null) {
            mGoodClassEditDialog = new GoodClassEditDialog();
        }
        return mGoodClassEditDialog;
    }

    /**
     * Stores the arguments that init and onClick read. A null parentId fails on unboxing into
     * putLong, and any exception raised while bundling or calling setArguments is printed while
     * the instance is still returned.
     */
    public static GoodClassEditDialog getInstance(String titles, String goodsDict, ArrayList<?> datas, Long parentId, int type) {
        if (mGoodClassEditDialog == null) {
            mGoodClassEditDialog = new GoodClassEditDialog();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", titles);
            bundle.putString("goodsDict", goodsDict);
            bundle.putInt("type", type);
            bundle.putLong("parentId", parentId);
            bundle.putSerializable("data", datas);
            mGoodClassEditDialog.setArguments(bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mGoodClassEditDialog;
    }


    @Override
    protected void init() {
        super.init();

        // Keys are list positions 0..n-1, so the adapter and onClick can address entries by index.
        // The map stays empty when no level or parent id matches.
        Map<Integer, StoreDictTreeDo> mData = new HashMap<>();
        ArrayList<StoreDictTreeDo> objs = (ArrayList<StoreDictTreeDo>) getArguments().getSerializable("data");
        /**
         * 默认可使用排第一
         * */
        Collections.sort(objs, (o1, o2) -> o1.status.equals(o2.status) ? 0 : DictTypes.getInstance().getIsUse().get(0).equals(o1.status) ? -1 : 1);

        // The level chooses the subtree. TYPE[0] shows the top list itself, TYPE[1] shows the
        // children of the top entry whose id equals parentId, and TYPE[2] shows the children of
        // the second-level entry whose id equals parentId. Only the top list went through the sort
        // above, so child lists keep the order they were given in.
        int types = getArguments().getInt("type", 1);
        if (types == StoreClassifyActivity.TYPE[0]) {
            title_edit.setText("编辑货品大类");
            tophint.setVisibility(View.VISIBLE);
            if (objs != null) {
                for (int i = 0; i < objs.size(); i++) {
                    mData.put(i, objs.get(i));
                }
            }
        } else if (types == StoreClassifyActivity.TYPE[1]) {
            title_edit.setText("编辑货品中类");
            tophint.setVisibility(View.VISIBLE);
            if (objs != null) {
                for (int i = 0; i < objs.size(); i++) {
                    StoreDictTreeDo storeDictTreeDo = objs.get(i);
                    if (storeDictTreeDo.id == getArguments().getLong("parentId")) {
                        for (int j = 0; j < storeDictTreeDo.storeDictTreeDoList.size(); j++) {
                            mData.put(j, storeDictTreeDo.storeDictTreeDoList.get(j));
                        }
                    }
                }
            }
        } else if (types == StoreClassifyActivity.TYPE[2]) {
            title_edit.setText("编辑货品小类");
            // The top hint is shown for the first two levels and hidden only at the third.
            tophint.setVisibility(View.GONE);
            if (objs != null) {
                for (int i = 0; i < objs.size(); i++) {
                    StoreDictTreeDo storeDictTreeDo = objs.get(i);
                    ArrayList<StoreDictTreeDo> storeDictTreeDos = storeDictTreeDo.storeDictTreeDoList;
                    // Scans every second-level list under every top entry, because only the
                    // second-level parent id is passed in, not its top-level ancestor.
                    for (int k = 0; k < storeDictTreeDos.size(); k++) {
                        StoreDictTreeDo childrenDictTreeDo = storeDictTreeDos.get(k);
                        if (childrenDictTreeDo.id == getArguments().getLong("parentId")) {
                            for (int j = 0; j < childrenDictTreeDo.storeDictTreeDoList.size(); j++) {
                                mData.put(j, childrenDictTreeDo.storeDictTreeDoList.get(j));
                            }
                        }
                    }
                }
            }
        }

        title.setText(getArguments().getString("title"));

        EditLs.setLayoutManager(new LinearLayoutManager(EditLs.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvEditAdapter = new RvGoodClassEditAdapter(mData);
        EditLs.setAdapter(mRvEditAdapter);

        // Registered after the views are bound, because the listener toggles affirm.
        setListenerToRootView();

    }

    @Override
    @OnClick({R.id.affirm, R.id.type_cancel})
    public void onClick(View view) {
        // Captured by the success callback, which passes this exact map to the listener.
        final Map<Integer, StoreDictTreeDo> datas;
        switch (view.getId()) {
            case R.id.affirm:
                datas = mRvEditAdapter.getData();
                // With nothing to save, the dialog closes without sending a request.
                if (datas == null || datas.size() == 0) {
                    dismiss();
                    return;
                }
                List<BatchSaveOrUpdateStoreDictReq> oks = new ArrayList<>();
                ArrayList<BatchSaveOrUpdateStoreDictReq> isAdd = new ArrayList<>();
                // Walks keys from the highest down to 0. datas.get(i) looks up an Integer key, so
                // a missing key yields null and is skipped.
                for (int i = datas.size() - 1; i >= 0; i--) {
                    StoreDictTreeDo storeDictTreeDo = datas.get(i);
                    if (storeDictTreeDo != null) {
                        // One blank name aborts the whole save with a toast, even if other rows
                        // were already converted, and no request is sent.
                        if (TextUtils.isEmpty(storeDictTreeDo.dictName.trim())) {
                            ToastUtils.show("请输入正确的内容");
                            return;
                        }
                        // Rows whose status equals the second isUse value go to oks, and all
                        // others go to isAdd; each list numbers its own sort from 0. Example: keys
                        // 0..3 with statuses A,B,A,B, where B is that value, give oks=[3,1] with
                        // sorts 0,1 and isAdd=[2,0] with sorts 0,1, so the request order is
                        // 2,0,3,1.
                        if (DictTypes.getInstance().getIsUse().get(1).equals(storeDictTreeDo.status)) {
                            //先赋值，最后在执行添加顺序不能乱
                            BatchSaveOrUpdateStoreDictReq batchSaveOrUpdateStoreDictReq = new BatchSaveOrUpdateStoreDictReq();
                            batchSaveOrUpdateStoreDictReq.deptId = UserUtils.getCurrStoreId();
                            // Falls back to the parent department when the current store id is -1.
                            if (-1 == batchSaveOrUpdateStoreDictReq.deptId) {
                                batchSaveOrUpdateStoreDictReq.deptId = UserUtils.getParentDeptId();
                            }
                            // A parentId of -1 marks the top level and leaves the request's
                            // parentId unset.
                            if (getArguments().getLong("parentId") != -1) {
                                batchSaveOrUpdateStoreDictReq.parentId = getArguments().getLong("parentId");
                            }
                            batchSaveOrUpdateStoreDictReq.dictName = storeDictTreeDo.dictName;
                            batchSaveOrUpdateStoreDictReq.dictType = getArguments().getString("goodsDict");
                            batchSaveOrUpdateStoreDictReq.sort = oks.size();
                            batchSaveOrUpdateStoreDictReq.status = storeDictTreeDo.status;
                            // An id of 0 is sent as null, so rows without an id carry none in the
                            // request.
                            batchSaveOrUpdateStoreDictReq.id = storeDictTreeDo.id == 0 ? null : storeDictTreeDo.id;
                            oks.add(batchSaveOrUpdateStoreDictReq);
                        } else {
                            BatchSaveOrUpdateStoreDictReq batchSaveOrUpdateStoreDictReq = new BatchSaveOrUpdateStoreDictReq();
                            batchSaveOrUpdateStoreDictReq.deptId = UserUtils.getCurrStoreId();
                            if (-1 == batchSaveOrUpdateStoreDictReq.deptId) {
                                batchSaveOrUpdateStoreDictReq.deptId = UserUtils.getParentDeptId();
                            }
                            if (getArguments().getLong("parentId") != -1) {
                                batchSaveOrUpdateStoreDictReq.parentId = getArguments().getLong("parentId");
                            }
                            batchSaveOrUpdateStoreDictReq.dictName = storeDictTreeDo.dictName;
                            batchSaveOrUpdateStoreDictReq.dictType = getArguments().getString("goodsDict");
                            batchSaveOrUpdateStoreDictReq.sort = isAdd.size();
                            batchSaveOrUpdateStoreDictReq.status = storeDictTreeDo.status;
                            batchSaveOrUpdateStoreDictReq.id = storeDictTreeDo.id == 0 ? null : storeDictTreeDo.id;
                            isAdd.add(batchSaveOrUpdateStoreDictReq);
                        }
                    }
                }
                // Appending the second-status group after the rest fixes the final request order.
                isAdd.addAll(oks);
                // Reached only when every looked-up row was null.
                if (isAdd.size() == 0) {
                    ToastUtils.show("请输入正确的内容");
                    return;
                }
                // The request is bound to this dialog's lifecycle through autoDispose, and the
                // cast requires the host activity to be a BaseActivity.
                RetrofitUtils.createService(UpAwayService.class)
                        .batchSaveOrUpdateStoreDict(isAdd)
                        .compose(HttpTransformer.with((BaseActivity) getActivity()))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>(getActivity()) {
                            @Override
                            public void onNext(String addsuc) {
                                // The listener is optional here; the dialog closes either way once
                                // the server answers.
                                if (mSelCallBackListener != null) {
                                    mSelCallBackListener.callBack(datas);
                                }
                                dismiss();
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

    @Override
    public int layout() {
        return R.layout.dialog_good_class_edit;
    }

    public interface SelCallBackListener {
        void callBack(Map<Integer, StoreDictTreeDo> datas);
    }

    public void setOnSelCallBackListener(SelCallBackListener selCallBackListener) {
        mSelCallBackListener = selCallBackListener;
    }

    private void setListenerToRootView() {
        // Watches the host activity's content view, not the dialog's own view, to detect the
        // keyboard.
        final View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // Drops any earlier listener first, so repeated init calls do not stack listeners.
        removeRootLayoutListener();
        mRootView = rootView;
        // Runs on every global layout pass, and exceptions are printed instead of propagating out
        // of the pass.
        mLayoutListener = () -> {
            try {
                // Hidden first, then shown again only when no keyboard is reported.
                affirm.setVisibility(View.GONE);
                // hide the confirm button while the soft keyboard is shown
                if (isKeyboardShown(rootView)) {
                    affirm.setVisibility(View.GONE);
                } else {
                    affirm.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    /**
     * Clears both references after removal. When nothing is registered, it only resets the fields.
     */
    private void removeRootLayoutListener() {
        if (mRootView != null && mLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mRootView = null;
        mLayoutListener = null;
    }

    @Override
    public void onDestroyView() {
        // Detaches before super.onDestroyView, so layout passes stop touching affirm once the
        // views go away.
        removeRootLayoutListener();
        super.onDestroyView();
    }
}
