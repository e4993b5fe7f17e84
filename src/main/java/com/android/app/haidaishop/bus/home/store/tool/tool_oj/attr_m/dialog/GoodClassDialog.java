/*
 * Shows a three-column picker for a goods category at top, middle and bottom level. goodDos holds
 * the current pick under keys 0, 1 and 2. It starts from the map passed to getInstance, and each
 * column's selection listener updates it. reqData loads the category tree for the current store
 * and fills the top column. When a preselected top or middle entry exists, it also refills the
 * columns below. getStoreDictTreeDos keeps only entries with the first IsUse status and marks
 * those matching a pick. On ok a top-level pick is required, and the listener receives the map
 * plus the three names.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter.RvGoodClassDialogAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.base.GoodService;
import com.android.app.haidaishop.service.data.StoreDictTreeDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodClassDialog extends BaseCmFragDialog {

    public SelCallBackListener mSelCallBackListener;
    private RvGoodClassDialogAdapter mRvGoodClassDialogAdapter_b,mRvGoodClassDialogAdapter_m,mRvGoodClassDialogAdapter_s;
    /**
     * One shared instance; each call to the map overload replaces its arguments.
     */
    private volatile static GoodClassDialog mGoodClassDialog;

    public static GoodClassDialog getInstance(){
        if(mGoodClassDialog==null){
            mGoodClassDialog=new GoodClassDialog();
        }
        return mGoodClassDialog;
    }

    /**
     * The map is stored as Serializable, so its implementation must be serializable or the cast
     * throws.
     */
    public static GoodClassDialog getInstance(Map<Integer,StoreDictTreeDo>goodDos){
        if(mGoodClassDialog==null){
            mGoodClassDialog=new GoodClassDialog();
        }
        Bundle ggd=new Bundle();
        ggd.putSerializable("data", (Serializable) goodDos);
        mGoodClassDialog.setArguments(ggd);
        return mGoodClassDialog;
    }

    @BindView(R.id.rv_b)
    RecyclerView rv_b;

    @BindView(R.id.rv_m)
    RecyclerView rv_m;

    @BindView(R.id.rv_s)
    RecyclerView rv_s;

    /**
     * init fills this map with three null slots, but reqData replaces the field with the map from
     * the arguments. Later listener updates therefore go to that map.
     */
    private Map<Integer,StoreDictTreeDo> goodDos=new HashMap<>();

    @Override
    protected void init() {
        super.init();
        goodDos.put(0,null);
        rv_b.setLayoutManager(new LinearLayoutManager(rv_b.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvGoodClassDialogAdapter_b=new RvGoodClassDialogAdapter(getActivity());
        // Picking at the top clears every key, so middle and bottom picks disappear. The middle
        // column is rebuilt from the chosen node's children and the bottom column is emptied. The
        // adapters referenced here are created further down, which works because the listener only
        // runs after init finishes.
        mRvGoodClassDialogAdapter_b.setOnSelListener((items, id) -> {
                goodDos.clear();
                StoreDictTreeDo sd = items.get(id);
                if (sd.sel) {
                    goodDos.put(0, sd);
                    mRvGoodClassDialogAdapter_m.setData(getStoreDictTreeDos(sd.storeDictTreeDoList));
                } else {
                    goodDos.put(0, null);
                    mRvGoodClassDialogAdapter_m.setData(new ArrayList<>());
                }
                mRvGoodClassDialogAdapter_s.setData(new ArrayList<>());
            });
        rv_b.setAdapter(mRvGoodClassDialogAdapter_b);
        goodDos.put(1,null);
        rv_m.setLayoutManager(new LinearLayoutManager(rv_m.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvGoodClassDialogAdapter_m=new RvGoodClassDialogAdapter(getActivity());
        // A middle pick fills the bottom column from its children and always clears the bottom
        // pick.
        mRvGoodClassDialogAdapter_m.setOnSelListener((items, id) -> {
            StoreDictTreeDo sd = items.get(id);
            if (sd.sel) {
                mRvGoodClassDialogAdapter_s.setData(getStoreDictTreeDos(sd.storeDictTreeDoList));
                goodDos.put(1, sd);
            } else {
                mRvGoodClassDialogAdapter_s.setData(new ArrayList<>());
                goodDos.put(1, null);
            }
            goodDos.put(2, null);
        });
        rv_m.setAdapter(mRvGoodClassDialogAdapter_m);
        goodDos.put(2,null);
        rv_s.setLayoutManager(new LinearLayoutManager(rv_s.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvGoodClassDialogAdapter_s=new RvGoodClassDialogAdapter(getActivity());
        mRvGoodClassDialogAdapter_s.setOnSelListener((items, id) -> {
            StoreDictTreeDo sd = items.get(id);
            if (sd.sel) {
                goodDos.put(2, sd);
            } else {
                goodDos.put(2, null);
            }
        });
        rv_s.setAdapter(mRvGoodClassDialogAdapter_s);
        // Called last because onNext writes into all three adapters.
        reqData();
    }

    @Override
    public int layout() {
        return R.layout.dialog_good_class;
    }

    @OnClick({R.id.back,R.id.ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                dismiss();
                break;
            case R.id.ok:
                // With no listener set, ok simply closes the dialog.
                if(mSelCallBackListener==null) {
                    dismiss();
                    return;
                }
                // A top-level pick is required; middle and bottom may be empty.
                if(goodDos.get(0)==null||goodDos.get(0).dictName==null){
                    ToastUtils.show("请选择货品分类");
                    return;
                }
                String b=goodDos.get(0).dictName;
                // Middle and bottom names get a "/" prefix so they can be concatenated. Picks
                // "Food", "Fruit" and none give "Food", "/Fruit" and "".
                String m=(goodDos.get(1)==null||goodDos.get(1).dictName==null)?"":"/"+goodDos.get(1).dictName;
                String s=(goodDos.get(2)==null||goodDos.get(2).dictName==null)?"":"/"+goodDos.get(2).dictName;
                mSelCallBackListener.callBack(goodDos,b,m,s);
                dismiss();
                break;
        }
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }

    public interface SelCallBackListener {
        void callBack(Map<Integer,StoreDictTreeDo> dictData, String b, String m, String s);
    }

    private void reqData(){
        goodDos=(Map<Integer,StoreDictTreeDo>)getArguments().getSerializable("data");
        /**Map<Integer,StoreDictTreeDo>goodDos: 0 b大类
         *                              1 m中类
         *                              2 s小类**/
        RetrofitUtils.createService(GoodService.class)
        .selectGoodsClassifyTreeByCustomerDeptId(UserUtils.getCurrStoreId(),false)
        .compose(HttpTransformer.with((BaseActivity)getActivity(),false))
        .as(DisposeUtils.autoDispose(this))
        .subscribe(new HttpSubscriber<ArrayList<StoreDictTreeDo>>(getActivity()) {
            @Override
            public void onNext(ArrayList<StoreDictTreeDo> storeDictTreeDos) {
                // The top column is rebuilt first. The nested checks then refill the middle and
                // bottom columns only along a preselected chain with non-null ids.
                mRvGoodClassDialogAdapter_b.setData(getStoreDictTreeDos(storeDictTreeDos));
                StoreDictTreeDo dic_b =goodDos.get(0);
                if (dic_b!= null&&dic_b.id!=null) {
                    mRvGoodClassDialogAdapter_m.setData(getStoreDictTreeDos(dic_b.storeDictTreeDoList));
                    StoreDictTreeDo dic_m =goodDos.get(1);
                    if (dic_m!= null&&dic_m.id!=null) {
                        mRvGoodClassDialogAdapter_s.setData(getStoreDictTreeDos(dic_m.storeDictTreeDoList));
                    }
                }}});
    }

    /**
     * Resets sel on every node and sets it again when the node's id equals any picked entry's id.
     * It then swaps that entry in goodDos for the freshly loaded node, so later child lookups use
     * loaded data. Nodes are marked and swapped even when the status filter drops them. With picks
     * {0: id 5} and input [X(id 5, first status), Y(id 6, other)], X is marked, goodDos[0] becomes
     * X, and [X] is returned. Ids and statuses must be non-null.
     */
    private ArrayList<StoreDictTreeDo> getStoreDictTreeDos(ArrayList<StoreDictTreeDo> storeDictTreeDos1){
        ArrayList<StoreDictTreeDo>storeDictTreeDos=new ArrayList<>();
        for(int i=0;i<storeDictTreeDos1.size();i++){
            StoreDictTreeDo stt=storeDictTreeDos1.get(i);
            stt.sel=false;
          // Keys are scanned from 0 to size()-1, which assumes goodDos keys start at 0 and are
          // contiguous.
          for(int ii=0;ii<goodDos.size();ii++){
              StoreDictTreeDo dic=goodDos.get(ii);
              if(dic!=null&&stt.id.equals(dic.id)){
                  stt.sel=true;
                  goodDos.put(ii,stt);
              }
          }
            if(stt.status.equals(DictTypes.getInstance().getIsUse().get(0))){
                storeDictTreeDos.add(stt);
            }
        }
        return storeDictTreeDos;
    }

}
