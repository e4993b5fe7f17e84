/*
 * Shows a dialog for adding up to 50 new goods categories at one of three tree levels and saves
 * them in one batch request. init reads the arguments bundle (title, dict type, parent id, level
 * type and the serialized category tree). It counts the existing entries at the chosen level into
 * datasIsExist and gives RvGoodClassAddAdapter a map of 50 empty rows. On confirm, onClick turns
 * each non-blank row into a BatchSaveOrUpdateStoreDictReq and sends the list. On success it passes
 * the saved rows to SelCallBackListener and dismisses. A global-layout listener on the activity
 * content view hides the confirm button while the keyboard is up; onDestroyView removes it.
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
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter.RvGoodClassAddAdapter;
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
import java.util.HashMap;
import java.util.Map;

public class GoodClassAddDialog extends BaseCmFragDialog{

    public SelCallBackListener mSelCallBackListener;
    private RvGoodClassAddAdapter mRvAddAdapter;
    /**
     * Both getInstance overloads return this one static instance, so each call to the
     * five-argument overload replaces the bundle used by the next init.
     */
    private static GoodClassAddDialog mGoodClassAddDialog;
    /**
     * Existing entries at the chosen level, keyed by their index in their sibling list; only the
     * size is read later, as the starting sort value for new rows.
     */
    private Map<Integer,StoreDictTreeDo> datasIsExist;
    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;


    /**
     * Creates or returns the shared instance without touching its arguments. init reads the bundle
     * without a null check, so the five-argument overload must have set it on this instance first.
     */
    public static GoodClassAddDialog getInstance(){
        if(mGoodClassAddDialog==null){
            mGoodClassAddDialog=new GoodClassAddDialog();
        }
        return mGoodClassAddDialog;
    }

    /**
     * Any exception while building or setting the bundle is printed and swallowed, and the
     * instance keeps its previous arguments. For example, a null classPid fails when putLong
     * unboxes it.
     */
    public static GoodClassAddDialog getInstance(String title,String goodsDict,ArrayList<?> data,Long classPid, int type ){
        if(mGoodClassAddDialog==null){
            mGoodClassAddDialog=new GoodClassAddDialog();
        }
        try{
            Bundle args=new Bundle();
            args.putString("title",title);
            args.putString("goodsDict",goodsDict);
            args.putInt("type",type);
            args.putLong("parentId",classPid);
            args.putSerializable("data",data);
            mGoodClassAddDialog.setArguments(args);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mGoodClassAddDialog;
    }

    @BindView(R.id.rn_ls)
    RecyclerView AddLs;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.title_add)
    TextView title_add;

    @BindView(R.id.affirm)
    TextView affirm;

    @Override
    protected void init() {
        super.init();
        // The list holds top-level StoreDictTreeDo nodes; each nested level is reached through
        // storeDictTreeDoList.
        ArrayList<?> datas= (ArrayList<?>) getArguments().getSerializable("data");
        int type = getArguments().getInt("type", 1);
        datasIsExist=new HashMap<>();
        if(type== StoreClassifyActivity.TYPE[0]){
            title_add.setText("新增货品大类");
            if(datas!=null){
                for(int i=0;i<datas.size();i++){
                    // Entries whose status equals the second IsUse value are not counted, so only
                    // the remaining entries raise the sort base.
                    if(!DictTypes.getInstance().getIsUse().get(1).equals(((StoreDictTreeDo)datas.get(i)).status)){
                        datasIsExist.put(i, (StoreDictTreeDo) datas.get(i));
                    }
                }
            }
        }else if(type==StoreClassifyActivity.TYPE[1]){
            title_add.setText("新增货品中类");
            if(datas!=null){
                for(int i = 0; i < datas.size(); i++){
                    StoreDictTreeDo datas_d=((StoreDictTreeDo)datas.get(i));
                    // Middle level: only the top node whose id matches parentId contributes, and
                    // its children are keyed by their index in that child list.
                    if(datas_d.id==getArguments().getLong("parentId")){
                        for(int ii=0;ii<datas_d.storeDictTreeDoList.size();ii++){
                            if(!DictTypes.getInstance().getIsUse().get(1).equals(datas_d.storeDictTreeDoList.get(ii).status)){
                                datasIsExist.put(ii,datas_d.storeDictTreeDoList.get(ii));
                            }
                        }
                    }
                }
            }
        }else if(type==StoreClassifyActivity.TYPE[2]){
            title_add.setText("新增货品小类");
            if(datas!=null){
                for(int i=0;i<datas.size();i++){
                    // Bottom level: every second-level node under every top node is checked
                    // against parentId, and the matching node's children are collected.
                    ArrayList<StoreDictTreeDo>datas_d=((StoreDictTreeDo)datas.get(i)).storeDictTreeDoList;
                    for(int ii=0;ii<datas_d.size();ii++){
                        StoreDictTreeDo data_dd=datas_d.get(ii);
                        if(data_dd.id==getArguments().getLong("parentId")){
                            for(int iii=0;iii<data_dd.storeDictTreeDoList.size();iii++){
                                if(!DictTypes.getInstance().getIsUse().get(1).equals(data_dd.storeDictTreeDoList.get(iii).status)){
                                    datasIsExist.put(iii,data_dd.storeDictTreeDoList.get(iii));
                                }
                            }
                        }
                    }
                }
            }

        }
        title.setText(getArguments().getString("title"));
        // empty input rows for the adapter
        Map<Integer,StoreDictTreeDo>data=new HashMap<>();
        // Keys 0 to 49 must stay contiguous, because onClick reads rows by index from size()-1
        // down to 0. Slots still null at confirm are skipped.
        for(int i=0;i<50;i++){
            data.put(i,null);
        }
        AddLs.setLayoutManager(new LinearLayoutManager(AddLs.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvAddAdapter=new RvGoodClassAddAdapter(data);
        AddLs.setAdapter(mRvAddAdapter);
        // Runs after the views are bound, because the listener toggles affirm.
        setListenerToRootView();
    }

    @Override
    public int layout() {
        return R.layout.dialog_good_class_add;
    }

    @OnClick({R.id.type_cancel,R.id.affirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.type_cancel:
                dismiss();
                break;
            case R.id.affirm:
                final Map<Integer, StoreDictTreeDo> data = mRvAddAdapter.getData();
                ArrayList<BatchSaveOrUpdateStoreDictReq>datas=new ArrayList<>();
                final ArrayList<StoreDictTreeDo>storeDictTreeDos=new ArrayList<>();
                // New rows are numbered after the existing ones. With 4 existing entries and rows
                // 3 and 7 filled, row 7 gets sort 4 and row 3 gets sort 5, because the loop walks
                // down from the highest index.
                int num=datasIsExist.size();
                for(int i=data.size()-1;i>=0;i--){
                    StoreDictTreeDo dd = data.get(i);
                    // Rows that are null or blank after trimming are skipped; the untrimmed name
                    // is what gets sent.
                    if(dd!=null&&!TextUtils.isEmpty(dd.dictName.trim())){
                        BatchSaveOrUpdateStoreDictReq req=new BatchSaveOrUpdateStoreDictReq();
                        // A current store id of -1 falls back to the parent department id.
                        req.deptId= UserUtils.getCurrStoreId();
                        if(-1==req.deptId)
                            req.deptId=UserUtils.getParentDeptId();
                        // A parentId of -1 marks a top-level add and leaves req.parentId unset.
                        if(getArguments().getLong("parentId")!=-1){
                            req.parentId=getArguments().getLong("parentId");
                        }
                        req.dictName=dd.dictName;
                        req.dictType=getArguments().getString("goodsDict");
                        // sort is the existing count plus the number of requests built so far, so
                        // the values rise by one per non-empty row.
                        req.sort=datas.size()+num;
                        // New and updated entries are saved with the first IsUse status.
                        req.status= DictTypes.getInstance().getIsUse().get(0);
                        req.id=dd.id;
                        datas.add(req);
                        storeDictTreeDos.add(dd);
                    }
                }
                // When no row has text, a toast is shown and the dialog stays open.
                if(datas.size()==0){
                    ToastUtils.show("内容不能为空");
                    return;
                }
                // HttpTransformer gets the host activity cast to BaseActivity, so the dialog must
                // be shown from such an activity.
                RetrofitUtils.createService(UpAwayService.class)
                        .batchSaveOrUpdateStoreDict(datas)
                        .compose(HttpTransformer.with((BaseActivity)getActivity()))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>(getActivity()) {
                            @Override
                            public void onNext(String s) {
                                // The callback map is keyed 0 upward in collection order, which is
                                // highest row index first.
                                Map<Integer,StoreDictTreeDo> dd=new HashMap<>();
                                for(int i=0;i<storeDictTreeDos.size();i++){
                                    dd.put(i,storeDictTreeDos.get(i));
                                }
                                if(mSelCallBackListener!=null)
                                    mSelCallBackListener.callBack(dd);
                                // Dismissal happens only in onNext.
                                GoodClassAddDialog.this.dismiss();

                            }
                        });
                break;
        }
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }


    /**
     * Receives the rows that were sent in the batch.
     */
    public interface SelCallBackListener {
        void callBack(Map<Integer,StoreDictTreeDo> data);
    }

    /**
     * The listener is attached to the activity's content view rather than the dialog's own view,
     * and is kept in fields so onDestroyView can remove that exact instance.
     */
    private void setListenerToRootView() {
        final View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        mRootView = rootView;
        mGlobalLayoutListener =
                () -> {
                    try {
                        //隐藏确认按钮，软键盘显示时保持隐藏，否则显示
                        affirm.setVisibility(View.GONE);
                        // On every layout pass the confirm button's visibility follows the
                        // keyboard state: gone while the keyboard is shown, visible otherwise.
                        boolean keyboardShown = isKeyboardShown(rootView);
                        if (keyboardShown) {
                            affirm.setVisibility(View.GONE);
                        } else {
                            affirm.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);

    }

    @Override
    public void onDestroyView() {
        // Removal comes before super.onDestroyView so no later layout pass on the activity reaches
        // affirm through this dialog.
        if (mRootView != null && mGlobalLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        mRootView = null;
        mGlobalLayoutListener = null;
        super.onDestroyView();
    }


}
