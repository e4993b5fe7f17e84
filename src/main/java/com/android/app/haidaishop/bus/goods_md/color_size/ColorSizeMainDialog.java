/*
 * A dialog for picking product colors and sizes, each loaded from the goods service into its own
 * list and pre-ticked from the IDs it was given. reqColors fills a three-column grid through
 * RvColorSelAdapter. reqSizes chains two requests, one for size groups and one for all sizes, then
 * nests the sizes under their groups in a RvToolGroupLvAdapter. Adapter callbacks write the
 * current picks into colors and sizes_lab. Affirm hands both to mSelCallBackListener as a map. One
 * static instance is reused, so getInstance must run before each show so that init reads the
 * newest arguments.
 */
package com.android.app.haidaishop.bus.goods_md.color_size;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bus.goods_md.color_m.ColorManaAddDialog;
import com.android.app.haidaishop.bus.goods_md.size_m.SizeGroupManaAddDialog;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleGroupDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.LogUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ColorSizeMainDialog extends BaseCmFragDialog {
    /**
     * Receives the confirmed picks. Affirm calls it without a null check, so
     * setOnSelCallBackListener must be called before the user can confirm.
     */
    public SelCallBackListener mSelCallBackListener;
    @BindView(R.id.rn_ls)
    RecyclerView colorSelLs;
    @BindView(R.id.size_ls)
    RecyclerView sizeSelLs;
    @BindView(R.id.no_data_color)
    ImageView noDataColor;
    @BindView(R.id.no_data_size)
    ImageView noDataSize;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.color_add)
    TextView colorAdd;
    @BindView(R.id.size_group_add)
    TextView sizeGroupAdd;
    private RvColorSelAdapter mRvColorSelAdapter;
    /**
     * Holds the current color picks. The color adapter replaces this with its own result list, so
     * the adapter keeps refilling that same list in place after each click.
     */
    private ArrayList<StoreGoodsStyleDo> colors;
    /**
     * Holds the current size picks. It is rebuilt from sizesBeSel whenever sizes load, and
     * replaced by setSizes when the user picks in the group list.
     */
    private ArrayList<StoreGoodsStyleDo> sizes_lab;
    /**
     * One shared instance serves both getInstance overloads. Each call swaps its arguments instead
     * of creating a new dialog, until that dialog is destroyed.
     */
    private static volatile ColorSizeMainDialog mColorSizeMainDialog;
    private RvToolGroupLvAdapter mRvSizeGroupLvAdapter;
    /**
     * Holds the IDs of the sizes to show as already picked, read from the "size" argument in init.
     */
    private ArrayList<Long> sizesBeSel = new ArrayList<>();
    /**
     * Created anew in each init. Its callback reloads colors, which rebuilds the grid from the
     * "color" argument, so colors returns to those preset IDs.
     */
    private ColorManaAddDialog mColorManaAddDialog;

    /**
     * Replaces the whole argument Bundle with one holding only the color and size ID lists, so a
     * title set by the other overload is dropped and init sets a null title.
     */
    public static ColorSizeMainDialog getInstance(ArrayList<Long> cs, ArrayList<Long> ss) {
        if (mColorSizeMainDialog == null) {
            mColorSizeMainDialog = new ColorSizeMainDialog();
        }
        // Fragment.setArguments throws once the fragment's state has been saved. The exception is
        // printed and the instance is returned with its previous arguments.
        try {
            Bundle data = new Bundle();
            data.putSerializable("color", cs);
            data.putSerializable("size", ss);
            mColorSizeMainDialog.setArguments(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mColorSizeMainDialog;
    }

    /**
     * Replaces the argument Bundle with one holding only the title, so no color or size IDs are
     * carried.
     */
    public static ColorSizeMainDialog getInstance(String title) {
        if (mColorSizeMainDialog == null) {
            mColorSizeMainDialog = new ColorSizeMainDialog();
        }
        try {
            Bundle data = new Bundle();
            data.putString("title", title);
            mColorSizeMainDialog.setArguments(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mColorSizeMainDialog;
    }

    @Override
    protected void init() {
        super.init();
        colors = new ArrayList<>();
        sizes_lab = new ArrayList<>();
        // This is an unchecked cast. A missing "size" key yields null, which is replaced by an
        // empty list, so every size starts unpicked.
        sizesBeSel = (ArrayList<Long>) getArguments().getSerializable("size");
        if (sizesBeSel == null) {
            sizesBeSel = new ArrayList<>();
        }
        title.setText(getArguments().getString("title"));
        colorSelLs.setLayoutManager(new GridLayoutManager(colorSelLs.getContext(), 3, GridLayoutManager.VERTICAL, false));
        sizeSelLs.setLayoutManager(new GridLayoutManager(sizeSelLs.getContext(), 1, GridLayoutManager.VERTICAL, false));
        // The two requests run independently, and either may finish first.
        reqColors();
        reqSizes();
        BindAdapter.setPermissionGone(colorAdd, "MANAGEMENT_ADD_AND_EDIT_GOODS");
        BindAdapter.setPermissionGone(sizeGroupAdd, "MANAGEMENT_ADD_AND_EDIT_GOODS");
        mColorManaAddDialog = new ColorManaAddDialog();
        mColorManaAddDialog.setOnSelCallBackListener(new ColorManaAddDialog.SelCallBackListener() {
            @Override
            public void callBack() {
                reqColors();
            }
        });
    }

    /**
     * Loads the size groups first, then starts the size request inside the first onNext, so both
     * lists are in hand when the adapter is built. Sizes are fetched with a null status, where
     * colors pass "ENABLE".
     */
    private void reqSizes() {
        RetrofitUtils.createGoodsService(UpAwayService.class)
                .goodsStyleGroupList(UserUtils.getParentDeptId(), false)
                .compose(HttpTransformer.with((BaseActivity) getActivity()))
                .as(DisposeUtils.<ArrayList<StoreGoodsStyleGroupDo>>autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreGoodsStyleGroupDo>>(getActivity()) {
                    @Override
                    public void onNext(final ArrayList<StoreGoodsStyleGroupDo> storeGoodsStyleGroupDos) {
                        RetrofitUtils.createGoodsService(UpAwayService.class)
                                .goodsStyleList(UserUtils.getParentDeptId(), "SIZE", null)
                                .compose(HttpTransformer.with((BaseActivity) getActivity()))
                                .as(DisposeUtils.<ArrayList<StoreGoodsStyleDo>>autoDispose(ColorSizeMainDialog.this))
                                .subscribe(new HttpSubscriber<ArrayList<StoreGoodsStyleDo>>(getActivity()) {
                                    @Override
                                    public void onNext(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos) {
                                        // The empty placeholder depends on the number of groups,
                                        // not the number of sizes.
                                        if (storeGoodsStyleGroupDos.size() < 1) {
                                            noDataSize.setVisibility(View.VISIBLE);
                                            sizeSelLs.setVisibility(View.GONE);
                                        } else {
                                            noDataSize.setVisibility(View.GONE);
                                            sizeSelLs.setVisibility(View.VISIBLE);
                                        }
                                        // Builds an all-false check table of groups by all sizes,
                                        // not by each group's own sizes. With 2 groups and 5
                                        // sizes, it holds two maps of 5 false entries each.
                                        Map<Integer, Map<Integer, Boolean>> gm3 = new HashMap<>();
                                        // Maps each group index to the sizes whose styleGroupId
                                        // matches that group's id, in server order.
                                        Map<Integer, ArrayList<StoreGoodsStyleDo>> gm = new HashMap<>();
                                        for (int i = 0; i < storeGoodsStyleGroupDos.size(); i++) {
                                            Map<Integer, Boolean> gm2 = new HashMap<>();
                                            for (int j = 0; j < storeGoodsStyleDos.size(); j++) {
                                                gm2.put(j, false);
                                            }
                                            gm3.put(i, gm2);
                                        }
                                        // Ends as the index of the last group holding a preset
                                        // size, or -1 if there is none. With presets in groups 0
                                        // and 2, sel is 2.
                                        int sel = -1;
                                        // Refilled with the preset sizes, so confirming without
                                        // touching the list returns them. A size listed twice in
                                        // sizesBeSel is added twice.
                                        sizes_lab = new ArrayList<>();
                                        for (int i = 0; i < storeGoodsStyleGroupDos.size(); i++) {
                                            StoreGoodsStyleGroupDo sgsgd = storeGoodsStyleGroupDos.get(i);
                                            ArrayList<StoreGoodsStyleDo> ns = new ArrayList<>();
                                            for (int j = 0; j < storeGoodsStyleDos.size(); j++) {
                                                StoreGoodsStyleDo sgsd = storeGoodsStyleDos.get(j);
                                                if (sgsgd.id == sgsd.styleGroupId) {
                                                    ns.add(sgsd);
                                                    for (int k = 0; k < sizesBeSel.size(); k++) {
                                                        if (sizesBeSel.get(k) == sgsd.id) {
                                                            sizes_lab.add(sgsd);
                                                            sel = i;
                                                        }
                                                    }

                                                }
                                            }
                                            gm.put(i, ns);
                                        }
                                        // This flag is static and set through the class, so it
                                        // applies to every user of RvColorSizeSelAdapter, not only
                                        // this adapter.
                                        RvColorSizeSelAdapter.ENABLE = true;
                                        mRvSizeGroupLvAdapter = new RvToolGroupLvAdapter(
                                                storeGoodsStyleGroupDos,
                                                gm,
                                                gm3,
                                                sel,
                                                sizesBeSel,
                                                getActivity()
                                        );
                                        mRvSizeGroupLvAdapter.setOnInClickResulListener(new RvToolGroupLvAdapter.OnInClickResulListener() {
                                            @Override
                                            public void callBack(ArrayList<StoreGoodsStyleDo> reSultData) {
                                                setSizes(reSultData);
                                            }
                                        });
                                        // A refresh request reruns reqSizes, which rebuilds
                                        // sizes_lab from sizesBeSel and drops picks made since the
                                        // last load.
                                        mRvSizeGroupLvAdapter.setOnInRefreshResulListener(new RvToolGroupLvAdapter.OnInRefreshResulListener() {
                                            @Override
                                            public void callBack() {
                                                reqSizes();
                                            }
                                        });
                                        sizeSelLs.setAdapter(mRvSizeGroupLvAdapter);
                                    }
                                });
                    }
                });
    }

    /**
     * Fetches only colors of type "COLOUR" with status "ENABLE". Each call builds a new adapter,
     * so earlier clicks are replaced by the preset IDs.
     */
    private void reqColors() {
        RetrofitUtils.createGoodsService(UpAwayService.class)
                .goodsStyleList(UserUtils.getParentDeptId(), "COLOUR", "ENABLE")
                .compose(HttpTransformer.with((BaseActivity) getActivity()))
                .as(DisposeUtils.<ArrayList<StoreGoodsStyleDo>>autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreGoodsStyleDo>>(getActivity()) {
                    @Override
                    public void onNext(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos) {
                        if (storeGoodsStyleDos.size() < 1) {
                            noDataColor.setVisibility(View.VISIBLE);
                            colorSelLs.setVisibility(View.GONE);
                        } else {
                            noDataColor.setVisibility(View.GONE);
                            colorSelLs.setVisibility(View.VISIBLE);
                        }
                        // Reads the "color" ID list fresh from the arguments on every load. The
                        // adapter pre-ticks the colors whose IDs appear in that list.
                        mRvColorSelAdapter = new RvColorSelAdapter(
                                storeGoodsStyleDos,
                                (ArrayList<Long>) getArguments().getSerializable("color"),
                                getActivity()
                        );
                        // Both callbacks store the adapter's result list. callBackAuto delivers
                        // the preset picks and callBack delivers the picks after each click.
                        mRvColorSelAdapter.setOnInClickResulListener(new RvColorSelAdapter.OnInClickResulListener() {
                            @Override
                            public void callBack(ArrayList<StoreGoodsStyleDo> reSultData) {
                                colors = reSultData;
                            }

                            @Override
                            public void callBackAuto(ArrayList reSultData) {
                                colors = reSultData;
                            }
                        });
                        // Must follow the listener registration, or the preset colors never reach
                        // colors and confirming without a click returns an empty list.
                        mRvColorSelAdapter.setData();
                        colorSelLs.setAdapter(mRvColorSelAdapter);
                    }
                });
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<StoreGoodsStyleDo> getSizes() {
        return sizes_lab;
    }

    /**
     * Replaces the reference with the list the group adapter passes, then logs its size.
     */
    public void setSizes(ArrayList<StoreGoodsStyleDo> sizes) {
        sizes_lab = sizes;
        LogUtils.logDeBug("TAG22222", "reSultData4:" + sizes_lab.size());
    }

    @OnClick({R.id.affirm, R.id.type_cancel, R.id.size_group_add, R.id.color_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_cancel:
                dismiss();
                break;
            case R.id.affirm:
                LogUtils.logDeBug("TAG22222", "reSultData5:" + sizes_lab.size());
                Map<Integer, ArrayList<StoreGoodsStyleDo>> map = new HashMap<>();
                map.put(0, colors);
                map.put(1, sizes_lab);
                mSelCallBackListener.callBack(map);
                dismiss();
                break;
            case R.id.color_add:
                mColorManaAddDialog.show(getFragmentManager());
                break;
            case R.id.size_group_add:
                // Shows the size-group dialog with a title, then registers the size reload on the
                // instance that the no-argument getInstance() returns.
                SizeGroupManaAddDialog.getInstance("新增模块").show(getFragmentManager());
                SizeGroupManaAddDialog.getInstance().setOnSelCallBackListener(new SizeGroupManaAddDialog.SelCallBackListener() {
                    @Override
                    public void callBack() {
                        reqSizes();
                    }
                });
                break;
            default:
                break;
        }
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }

    @Override
    public int layout() {
        return R.layout.dialog_color_size;
    }

    /**
     * Clears the static slot only when it still points at this instance, so a newer instance
     * stored there is left in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mColorSizeMainDialog == this) {
            mColorSizeMainDialog = null;
        }
    }


    /**
     * The map carries both picks, despite the parameter name: key 0 holds colors and key 1 holds
     * sizes.
     */
    public interface SelCallBackListener {
        void callBack(Map<Integer, ArrayList<StoreGoodsStyleDo>> sizes);
    }
}
