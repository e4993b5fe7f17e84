/*
 * Drives the screen for creating a new goods item or editing a stored one. When the launching
 * intent has no goodsId, the form starts empty in create mode with the current store preselected;
 * otherwise reqGoodInfo fills the widgets and the shared entity mGoodEditToSveEntity from the
 * server. Pickers and dialogs write ids into that entity and display names into the text views,
 * and checkSubmit enables the two create buttons once serial, price A, colors and sizes are
 * present. Submitting first runs imgsDataUpdate to upload only media not yet stored, then
 * reqPutAway (create) or upDateData and reqUpdate (edit) build the request from the typed fields
 * and the entity. A seven-entry side menu follows the scroll position and scrolls to a section
 * when tapped.
 */
package com.android.app.haidaishop.bus.goods_md;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.GoodsOperationActivity;
import com.android.app.haidaishop.bus.goods_md.adapter.RvImagesSelAdapter;
import com.android.app.haidaishop.bus.goods_md.adapter.RvVideoImagesSelAdapter;
import com.android.app.haidaishop.bus.goods_md.color_size.ColorSizeMainDialog;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.goods_md.dialog.SizeSelectDialog;
import com.android.app.haidaishop.bus.goods_md.history.HistorySelDialog;
import com.android.app.haidaishop.bus.goods_md.store_up.StoreUpSelDialog;
import com.android.app.haidaishop.bus.home.fragment.GoodsListFragment;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.GoodClassDialog;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.StoreDictTreeDo;
import com.android.app.haidaishop.service.data.StoreGoodsDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleGroupDo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.req.CheckIsGoodsExistReq;
import com.android.app.haidaishop.service.req.GoodsGoodsCreateReq;
import com.android.app.haidaishop.service.req.StoreGoodsDetailReq;
import com.android.app.haidaishop.service.req.StoreGoodsUpdateReq;
import com.android.app.haidaishop.url.Version1UrlGoods;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.ListToStringUtil;
import com.android.app.haidaishop.utils.LogUtils;
import com.android.app.haidaishop.utils.MediaFileUtils;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.PhotoMultSel.PhotoMultSelDialog;
import com.android.app.haidaishop.widget.scrollview.MyScrollView;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.android.app.haidaishop.widget.text.MoneyTextWatcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PutAwayActivity extends BaseActivity implements TextWatcher, HistorySelDialog.SelCallBackListener {

    /**
     * Request code for ColorSelectActivity; onActivityResult hands a RESULT_OK reply carrying this
     * code to changeSelectedColorData, which replaces the selected colors.
     */
    public static final int SELECTED_COLOR = 3;
    public static final int REQUEST_SELECT_IMAGES_CODE = 1;
    public static final int TYPE_PHOTO = 2;
    /**
     * Read by onActivityResult for PhotoMultSelDialog.REQUEST_IMAGES_CODE results: 1 appends the
     * picked items to the main media list, 2 to the detail list, and any other value makes those
     * results ignored. Being static, the value is shared by every instance of this class.
     */
    public static int SEL_MODE;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.theme)
    MyScrollView theme;
    @BindView(R.id.main_video)
    LinearLayout mainVideo;
    @BindView(R.id.details_ip)
    TextView detailsIp;
    @BindView(R.id.good_num_tit)
    TextView goodNumTit;
    @BindView(R.id.good_num)
    EditText goodNum;
    @BindView(R.id.good_name)
    EditText goodName;
    @BindView(R.id.edit_store_type)
    TextView editStoreType;
    @BindView(R.id.edit_store_type_tit)
    TextView editStoreTypeTit;
    @BindView(R.id.ip_a_pri_tit)
    TextView ipAPriTit;
    @BindView(R.id.ip_a_pri)
    EditText ipAPri;
    @BindView(R.id.ip_b_pri)
    EditText ipBPri;
    @BindView(R.id.ip_c_pri)
    EditText ipCPri;
    @BindView(R.id.rmb_ip_a)
    TextView rmbIpA;
    @BindView(R.id.rmb_ip_b)
    TextView rmbIpB;
    @BindView(R.id.rmb_ip_c)
    TextView rmbIpC;
    @BindView(R.id.edit_color_tit)
    TextView editColorSizeTit;
    @BindView(R.id.edit_color)
    TextView editColorSize;
    @BindView(R.id.edit_size_tit)
    TextView editSizeTit;
    @BindView(R.id.edit_size)
    TextView editSize;
    @BindView(R.id.tx_brand)
    TextView tx_brand;
    @BindView(R.id.tx_year)
    TextView tx_year;
    @BindView(R.id.tx_season)
    TextView tx_season;
    @BindView(R.id.tx_tag)
    TextView tx_tag;
    @BindView(R.id.tx_up_of_date)
    TextView tx_up_of_date;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.tx_useofage)
    TextView tx_useofage;
    @BindView(R.id.tx_texture)
    TextView tx_texture;
    @BindView(R.id.tx_pattern)
    TextView tx_pattern;
    @BindView(R.id.tx_style)
    TextView tx_style;
    @BindView(R.id.tx_element)
    TextView tx_element;
    @BindView(R.id.tx_sell_p)
    TextView tx_sell_p;
    @BindView(R.id.tx_fashion_element)
    TextView tx_fashion_element;
    @BindView(R.id.tx_technology)
    TextView tx_technology;
    @BindView(R.id.tx_new_style)
    TextView tx_new_style;
    @BindView(R.id.tx_model)
    TextView tx_model;
    @BindView(R.id.tx_sex)
    TextView tx_sex;
    @BindView(R.id.tx_series)
    TextView tx_series;
    @BindView(R.id.line_ip)
    TextView lineIp;
    @BindView(R.id.designer_num_ip)
    TextView designer_num_ip;
    @BindView(R.id.designer_style_num)
    EditText designer_style_num;
    @BindView(R.id.code_pattern_ip)
    TextView code_pattern_ip;
    @BindView(R.id.security_type_ip)
    TextView security_type_ip;
    @BindView(R.id.action_standard_ip)
    TextView action_standard_ip;
    @BindView(R.id.pass_level_ip)
    TextView pass_level_ip;
    @BindView(R.id.producing_area_ip)
    TextView producing_area_ip;
    @BindView(R.id.grade_ip)
    TextView grade_ip;
    @BindView(R.id.fact_finder_ip)
    TextView fact_finder_ip;
    @BindView(R.id.delivery_date_ip)
    TextView delivery_date_ip;
    @BindView(R.id.start_line_ip)
    TextView start_line_ip;
    @BindView(R.id.video_imgs)
    RecyclerView videoImgs;
    @BindView(R.id.details_imgs)
    RecyclerView detailsImgs;
    @BindView(R.id.style_ls)
    ListView styleLs;
    @BindView(R.id.base_info)
    LinearLayout baseInfo;
    @BindView(R.id.pri_sys)
    LinearLayout priSys;
    @BindView(R.id.layout_store_up)
    LinearLayout layoutStoreUp;
    @BindView(R.id.good_tag)
    LinearLayout goodTag;
    @BindView(R.id.good_details)
    LinearLayout goodDetails;
    @BindView(R.id.product_info)
    LinearLayout productInfo;
    @BindView(R.id.ll_create)
    LinearLayout llCreate;
    @BindView(R.id.go_and_next)
    Button goAndNext;
    @BindView(R.id.go)
    Button go;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.edit_store_up)
    TextView edit_store_up;
    @BindView(R.id.color_show)
    TextView colorShow;
    @BindView(R.id.size_show)
    TextView sizeShow;
    @BindView(R.id.rmb_ip_cost)
    TextView rmbIpCost;
    @BindView(R.id.ip_cost)
    EditText ipCost;
    @BindView(R.id.cost_layout)
    RelativeLayout costLayout;
    /**
     * Main media shown in videoImgs: image URLs for items loaded from the server plus local paths
     * of newly picked files. When exactly one video is present, onActivityResult keeps it at index
     * 0 of this list.
     */
    private final ArrayList<String> mImageVideoPaths = new ArrayList<>();
    /**
     * Detail images shown in detailsImgs, filled the same way as mImageVideoPaths but without any
     * video handling.
     */
    private final ArrayList<String> mImagePaths = new ArrayList<>();
    /**
     * Holds the id-based choices (classification, dictionary picks, colors, sizes, stores) and, in
     * edit mode, the loaded values; both request builders read from it. go_and_next replaces it
     * with a fresh instance after a successful create.
     */
    private GoodEditToSveEntity mGoodEditToSveEntity;
    private RvVideoImagesSelAdapter mRvVideoImagesSelAdapter;
    private RvImagesSelAdapter mRvImagesSelAdapter;
    /**
     * Storage folder passed to the upload and sent as imgPath on create; in edit mode reqGoodInfo
     * replaces it with the item's own folder when the server returns one.
     */
    private String imgPath = OssHelper.getGoodPath();
    /**
     * These three counters are set back to zero at the start of both reqPutAway and reqUpdate.
     */
    private int count = 0;
    private int count1 = 0;
    private int count2 = 0;
    private StylesAdapter styles_adapter;
    /**
     * Highlight state of the seven side-menu entries, keyed by position; the initial loop, the
     * scroll listener and the menu click handler each leave exactly one entry set to true.
     */
    private SparseBooleanArray styleTag;
    /**
     * Color and size ids that checkSubmit requires to be non-empty. The picker callbacks point
     * these fields at the lists returned by the entity getters before refilling them, while
     * reqGoodInfo adds the loaded ids to them directly.
     */
    private ArrayList<Long> colors = new ArrayList<>();
    private ArrayList<Long> sizes = new ArrayList<>();

    private FinishCallBackListener mFinishCallBackListener;
    private AgainCallBackListener mAgainCallBackListener;
    private BaseCallBackListener mBaseCallBackListener;
    private ImgUpdateOssFinishListener mImgUpdateOssFinishListener;
    /**
     * Ids of the stores chosen for listing, handed to StoreUpSelDialog as its "data" argument. The
     * dialog callback, create-mode setup, reqGoodInfo and go_and_next each rewrite it together
     * with the entity's store list.
     */
    private final ArrayList<Long> deptDos = new ArrayList<>();
    private StoreUpSelDialog mStoreUpSelDialog;
    /**
     * Index of the last entry in extraImgs that already exists in storage; imgsDataUpdate uploads
     * only entries after it, and -1 means every entry is uploaded. Example: after 3 images are
     * loaded it is 2, so a fourth picked image at index 3 is the only one sent.
     */
    private int imgsUpdated = -1;
    /**
     * Same role as imgsUpdated, applied to extraDetails and the detail images.
     */
    private int imgsDetailUpdated = -1;
    /**
     * Color objects sent to ColorSelectActivity so it opens with the current choice; refilled from
     * its reply and, in edit mode, from the loaded item.
     */
    private ArrayList<StoreGoodsStyleDo> mSelectedColors = new ArrayList<>();
    /**
     * Names of the selected sizes, passed to SizeSelectDialog together with the size ids and
     * rewritten by its callback.
     */
    private final ArrayList<String> mSelectedSizeNames = new ArrayList<>();
    /**
     * Stored file names of main media, in order: reqGoodInfo fills it with the loaded names and
     * upDateData appends newly uploaded ones. Joined into goodsImgs on update, with its first
     * entry used as the cover.
     */
    private ArrayList<String> mImageVideoPathsBackups = new ArrayList<>();
    /**
     * Stored file names of detail images, filled and used like mImageVideoPathsBackups but for
     * goodsDetail.
     */
    private ArrayList<String> mImageDetailPathsBackups = new ArrayList<>();
    /**
     * Main media entries in the order they were added, used by imgsDataUpdate with imgsUpdated to
     * find items still to upload. A video that onActivityResult moves to the front of
     * mImageVideoPaths keeps its original place here.
     */
    private ArrayList<String> extraImgs = new ArrayList<>();
    /**
     * Counterpart of extraImgs for the detail images, read with imgsDetailUpdated.
     */
    private ArrayList<String> extraDetails = new ArrayList<>();

    @Override
    protected int helpNum() {
        return 301;
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_putaway;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        super.viewDataBind(savedInstanceState);
        // The activity itself is the watcher for the serial and the four price fields, so every
        // edit to them runs afterTextChanged and with it checkSubmit.
        goodNum.addTextChangedListener(this);

        //检查货号是否存在
        goodNum.setOnFocusChangeListener((v, hasFocus) -> checkGoodsNum(hasFocus));

        ipAPri.addTextChangedListener(this);
        ipBPri.addTextChangedListener(this);
        ipCPri.addTextChangedListener(this);
        ipCost.addTextChangedListener(this);
        // A MoneyTextWatcher is constructed for each price field with the same cap of 99999999;
        // the instances are not kept in fields here.
        new MoneyTextWatcher(ipAPri, 99999999);
        new MoneyTextWatcher(ipBPri, 99999999);
        new MoneyTextWatcher(ipCPri, 99999999);
        new MoneyTextWatcher(ipCost, 99999999);
        title.setText("上货");
        // Side-menu titles; position 0 to 6 matches the section views mainVideo, baseInfo, priSys,
        // layoutStoreUp, goodTag, goodDetails and productInfo, the order both the scroll listener
        // and StylesAdapter rely on.
        String[] ss = {
                "主图", "基础资料", "价格体系",
                "上架店铺", "货品标签",
                "详情资料", "生产资料"

        };
        // Required fields get their titles rendered as red HTML text ending in an asterisk.
        goodNumTit.setText(Html.fromHtml("<font color='red'>货号*</font>"));
        editColorSizeTit.setText(Html.fromHtml("<font color='red'>颜色*</font>"));
        editSizeTit.setText(Html.fromHtml("<font color='red'>尺码*</font>"));
        ipAPriTit.setText(Html.fromHtml("<font color='red'>销售价A(客户类型A)*</font>"));

        styles_adapter = new StylesAdapter(ss);
        styleLs.setAdapter(styles_adapter);

        // Both media grids lay out four items per row, scrolling vertically.
        videoImgs.setLayoutManager(new GridLayoutManager(videoImgs.getContext(),
                4, RecyclerView.VERTICAL, false));
        mRvVideoImagesSelAdapter = new RvVideoImagesSelAdapter(this,
                mImageVideoPaths);
        // Each delete notification from the main grid lowers imgsUpdated by one, shifting the
        // boundary between stored and new entries that imgsDataUpdate uses to pick uploads.
        mRvVideoImagesSelAdapter.setOnDeleteListener(() -> {
            imgsUpdated--;
        });
        videoImgs.setAdapter(mRvVideoImagesSelAdapter);

        detailsImgs.setLayoutManager(new GridLayoutManager(detailsImgs.getContext(),
                4, RecyclerView.VERTICAL, false));
        mRvImagesSelAdapter = new RvImagesSelAdapter(this,
                mImagePaths);
        // Same boundary bookkeeping for the detail grid, lowering imgsDetailUpdated on each delete
        // notification.
        mRvImagesSelAdapter.setOnDeleteListener(() -> imgsDetailUpdated--);
        detailsImgs.setAdapter(mRvImagesSelAdapter);

        // The menu starts with the first entry, the main media section, highlighted and all others
        // off.
        styleTag = new SparseBooleanArray();
        for (int i = 0; i < 7; i++) {
            styleTag.put(i, i == 0);
        }

        //上货切换菜单控制逻辑
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener needs API 23, hence the version check; on older
            // devices the menu highlight does not follow scrolling and only changes when an entry
            // is tapped.
            theme.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Compares scrollY with each section's top Y in turn; each range check can
                    // overwrite the previous one, and 0 remains when scrollY is above baseInfo.
                    // Example: with baseInfo at 400, priSys at 900, scrollY 650 falls in the
                    // second range and gives position 1.
                    int position = 0;
                    if (scrollY >= baseInfo.getY() && scrollY < priSys.getY()) {
                        position = 1;
                    }
                    if (scrollY >= priSys.getY() && scrollY < layoutStoreUp.getY()) {
                        position = 2;
                    }
                    if (scrollY >= layoutStoreUp.getY() && scrollY < goodTag.getY()) {
                        position = 3;
                    }
                    if (scrollY >= goodTag.getY() && scrollY < goodDetails.getY()) {
                        position = 4;
                    }
                    if (scrollY >= goodDetails.getY() && scrollY < productInfo.getY()) {
                        position = 5;
                    }
                    if (scrollY >= productInfo.getY()) {
                        position = 6;
                    }
                    // When theme.isSole() returns true, the last entry is chosen regardless of the
                    // Y comparisons above.
                    if (theme.isSole()) {
                        position = 6;
                    }
                    // Rewrites every flag so that only the computed position stays true, then
                    // redraws the menu rows.
                    for (int i = 0; i < ss.length; i++) {
                        styleTag.put(i, i == position);
                    }
                    styles_adapter.notifyDataSetChanged();
                }
            });
        }

        //选择颜色尺码
        ColorSizeMainDialog mColorSizeMainDialog = ColorSizeMainDialog.getInstance("选择颜色尺码");
        // hashMapALL carries colors under key 0 and sizes under key 1. The entity's color and size
        // lists are cleared and refilled with the picked ids, names are shown in the list's
        // bracketed toString form, and checkSubmit re-evaluates the buttons.
        mColorSizeMainDialog.setOnSelCallBackListener(hashMapALL -> {

            colors = mGoodEditToSveEntity.getColors();

            ArrayList<String> colorNames = new ArrayList<>();
            colors.clear();
            for (int i = 0; i < hashMapALL.get(0).size(); i++) {
                colors.add(hashMapALL.get(0).get(i).id);
                colorNames.add(hashMapALL.get(0).get(i).name);
            }
            sizes = mGoodEditToSveEntity.getSize();

            ArrayList<String> sizeNames = new ArrayList<>();
            sizes.clear();
            for (int i = 0; i < hashMapALL.get(1).size(); i++) {
                sizes.add(hashMapALL.get(1).get(i).id);
                sizeNames.add(hashMapALL.get(1).get(i).name);
            }
            colorShow.setText("颜色：" + colorNames.toString());
            sizeShow.setText("尺码：" + sizeNames.toString());
            checkSubmit();
        });

        //创建上架店铺Dialog
        mStoreUpSelDialog = new StoreUpSelDialog();
        // Replaces the whole store selection: the entity's store list and deptDos are cleared
        // first, so an empty pick leaves both empty and shows "无" without refilling anything.
        mStoreUpSelDialog.setOnSelCallBackListener(deptDos -> {
            ArrayList<Long> storeList = mGoodEditToSveEntity.getStoreList();
            storeList.clear();
            this.deptDos.clear();
            if (deptDos.size() == 0) {
                edit_store_up.setText("无");
                return;
            }
            for (int i = 0; i < deptDos.size(); i++) {
                CustomerDeptDo customerDeptDo = deptDos.get(i);
                storeList.add(customerDeptDo.id);
                this.deptDos.add(customerDeptDo.id);
            }
            edit_store_up.setText("已选" + deptDos.size() + "个店铺");
        });

        // The entity is created before the create-mode defaults and reqGoodInfo write to it; the
        // dialog callbacks registered above only run later, on user action.
        mGoodEditToSveEntity = new GoodEditToSveEntity();
        // getLongExtra falls back to -1 when no goodsId was passed, and that value selects create
        // mode below.
        Long goodsId = getIntent().getLongExtra("goodsId", -1L);
        Long deptId = getIntent().getLongExtra("deptId", -1L);
        BindAdapter.setPermissionGone(costLayout, "STORE_EDIT_GOODS_COST_PRICE");
        //添加商品
        if (goodsId.longValue() == -1) {
            llCreate.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.GONE);
            /**
             * 自动增加默认店铺的id
             */
            long currStoreId = UserUtils.getCurrStoreId();
            mGoodEditToSveEntity.getStoreList().add(currStoreId);
            this.deptDos.add(currStoreId);
            edit_store_up.setText("已选1个店铺");
        }
        //编辑商品
        else {
            // Edit mode hides the create buttons, shows the save row, retitles the screen and
            // loads the stored item for goodsId and deptId.
            llCreate.setVisibility(View.GONE);
            llEdit.setVisibility(View.VISIBLE);
            title.setText("编辑");
            reqGoodInfo(goodsId, deptId);
        }
    }


    /**
     * 失去焦点时检查货号是否已存在
     */
    private void checkGoodsNum(boolean hasFocus) {
        // Runs only when the serial field loses focus with non-empty text. It sends the serial,
        // the current store id and the entity id (set once an existing item is loaded), and reacts
        // to the single-letter code in the reply.
        if (hasFocus) {
            return;
        }
        String goodsNum = goodNum.getText().toString();
        if (TextUtils.isEmpty(goodsNum)) {
            return;
        }

        RetrofitUtils.createGoodsService(GoodsService.class)
                .checkGoodsExist(new CheckIsGoodsExistReq(goodsNum, UserUtils.getCurrStoreId(), mGoodEditToSveEntity.getId()))
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        // Code A opens a dialog saying the serial already exists in this store,
                        // whose confirm clears the field and refocuses it; B only shows a toast
                        // pointing to the delisted goods list; C offers importing from a branch; D
                        // takes no action.
                        switch (s) {
                            case "A":
                                ClearDialog dialog = ClearDialog.newInstance("",
                                        "该货号已存在本店", "返回修改", 1, true);
                                dialog.setOnSubmitListener(() -> {
                                    goodNum.setText("");
                                    goodNum.requestFocus();
                                });
                                dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                            case "B":
                                ToastUtils.show("该货号处于下架状态，请去下架货品列表处理");
                                break;
                            case "C":
                                ClearDialog dialog1 = ClearDialog.newInstance("",
                                        "老板下已有该货号，如需上架本店，请去“从分店导入”",
                                        "返回修改", "从分店导入");
                                dialog1.setOnSubmitListener(() -> {
                                    // Opens GoodsOperationActivity with TYPE_GOODS_IMPORT and the
                                    // typed number, then closes this screen.
                                    startActivity(new Intent(PutAwayActivity.this, GoodsOperationActivity.class)
                                            .putExtra("type", GoodsListFragment.TYPE_GOODS_IMPORT)
                                            .putExtra("goodsNum", goodsNum)
                                    );
                                    finish();
                                });
                                // Cancelling the C dialog clears the typed serial so it is not
                                // submitted as is.
                                dialog1.setOnCancelListener(() -> goodNum.setText(""));
                                dialog1.show(getSupportFragmentManager(), getClass().getSimpleName());
                                break;
                            case "D":

                                break;
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.back, R.id.ll_color, R.id.store_type, R.id.store_up, R.id.brand, R.id.year,
            R.id.season, R.id.launch_time, R.id.tag, R.id.designer_style_num, R.id.useofage,
            R.id.texture, R.id.pattern, R.id.style, R.id.element, R.id.sell_p, R.id.fashion_element,
            R.id.technology, R.id.new_style, R.id.model, R.id.sex, R.id.series, R.id.line,
            R.id.designer_num, R.id.code_pattern, R.id.security_type, R.id.action_standard,
            R.id.pass_level, R.id.producing_area, R.id.grade, R.id.fact_finder, R.id.delivery_date,
            R.id.start_line, R.id.go, R.id.go_and_next, R.id.save, R.id.ll_size})
    public void onClick(View v) {
        // The base handler runs first, then SystemUtility.isFastClick drops rapid repeat taps
        // before any dialog opens or request starts.
        super.onClick(v);
        if (SystemUtility.isFastClick()) return;
        DateSelDialog dateSelDialog = null;
        switch (v.getId()) {
            case R.id.back:
                // Back asks for confirmation through showExitDialog, the same prompt used by
                // onBackPressed.
                showExitDialog("确定返回吗？返回后本次编辑的内容将会被清除", null);
                break;
            case R.id.go:
                // Create and close: putData uploads new media and sends the create request; on
                // success callBack2 sets RESULT_OK and finishes the screen.
                putData(new FinishCallBackListener() {
                    @Override
                    public void callBack2() {
                        setResult(Activity.RESULT_OK);
                        PutAwayActivity.this.finish();
                    }
                });
                break;
            case R.id.launch_time:
                // The picked day is stored with " 00:00:00" appended, so the request gets a full
                // date-time while the view shows only the day.
                dateSelDialog = new DateSelDialog();
                Bundle args = new Bundle();
                args.putBoolean("is750", true);
                args.putString("title", "选择");
                dateSelDialog.setArguments(args);
                dateSelDialog.setSingleSel(true);
                dateSelDialog.setOnSelectSingleListener(new DateSelDialog.OnSelectSingleListener() {
                    @Override
                    public void onSelect(String date) {
                        mGoodEditToSveEntity.setOnSaleTime(date + " 00:00:00");
                        tx_up_of_date.setText(date);
                    }
                });
                dateSelDialog.show(getSupportFragmentManager());
                break;
            case R.id.store_type:
                // Seeds the classification dialog with the current top, middle and small ids under
                // keys 0, 1 and 2; any of them may be null.
                Map<Integer, StoreDictTreeDo> map = new HashMap<>();
                StoreDictTreeDo goodDo0 = new StoreDictTreeDo();
                goodDo0.id = mGoodEditToSveEntity.getGoodsClassify();
                map.put(0, goodDo0);
                StoreDictTreeDo goodDo1 = new StoreDictTreeDo();
                goodDo1.id = mGoodEditToSveEntity.getGoodsClassifyMiddle();
                map.put(1, goodDo1);
                StoreDictTreeDo goodDo2 = new StoreDictTreeDo();
                goodDo2.id = mGoodEditToSveEntity.getGoodsClassifySmall();
                map.put(2, goodDo2);
                GoodClassDialog.getInstance(map).setOnSelCallBackListener(new GoodClassDialog.SelCallBackListener() {
                    @Override
                    public void callBack(Map<Integer, StoreDictTreeDo> goodDos, String nameLeft, String name, String nameRight) {
                        // A level missing from the reply is written back as null, so choosing a
                        // shallower class clears the deeper ids. An exception anywhere in this
                        // block is printed and the remaining steps, including checkSubmit, are
                        // skipped.
                        try {
                            editStoreType.setText(nameLeft + name + nameRight);
                            if (goodDos.get(0) != null) {
                                mGoodEditToSveEntity.setGoodsClassify(goodDos.get(0).id);
                            } else {
                                mGoodEditToSveEntity.setGoodsClassify(null);
                            }
                            if (goodDos.get(1) != null) {
                                mGoodEditToSveEntity.setGoodsClassifyMiddle(goodDos.get(1).id);
                            } else {
                                mGoodEditToSveEntity.setGoodsClassifyMiddle(null);
                            }
                            if (goodDos.get(2) != null) {
                                mGoodEditToSveEntity.setGoodsClassifySmall(goodDos.get(2).id);
                            } else {
                                mGoodEditToSveEntity.setGoodsClassifySmall(null);
                            }
                            checkSubmit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                GoodClassDialog.getInstance().show(getSupportFragmentManager());
                break;
            case R.id.go_and_next:
                // Create and continue: after a successful create the result is set to RESULT_OK,
                // then every input, media list and choice is reset so the next item starts from an
                // empty form.
                putData(new AgainCallBackListener() {
                    @Override
                    public void callBack1() {
                        setResult(Activity.RESULT_OK);
                        goodNum.setText("");
                        goodName.setText("");
                        editStoreType.setText("");
                        ipAPri.setText("");
                        ipBPri.setText("");
                        ipCPri.setText("");
                        ipCost.setText("");
                        tx_brand.setText("");
                        tx_year.setText("");
                        tx_season.setText("");
                        tx_up_of_date.setText("");
                        tx_tag.setText("");
                        describe.setText("");
                        tx_useofage.setText("");
                        tx_texture.setText("");
                        tx_pattern.setText("");
                        tx_style.setText("");
                        tx_element.setText("");
                        tx_sell_p.setText("");
                        tx_fashion_element.setText("");
                        tx_technology.setText("");
                        tx_new_style.setText("");
                        tx_model.setText("");
                        tx_sex.setText("");
                        tx_series.setText("");
                        lineIp.setText("");
                        designer_num_ip.setText("");
                        designer_style_num.setText("");
                        code_pattern_ip.setText("");
                        security_type_ip.setText("");
                        action_standard_ip.setText("");
                        pass_level_ip.setText("");
                        producing_area_ip.setText("");
                        grade_ip.setText("");
                        fact_finder_ip.setText("");
                        delivery_date_ip.setText("");
                        start_line_ip.setText("");
                        // Display lists and extra lists are cleared together, so the next
                        // imgsDataUpdate sees no leftover entries.
                        mImageVideoPaths.clear();
                        mImagePaths.clear();
                        extraImgs.clear();
                        extraDetails.clear();
                        mRvVideoImagesSelAdapter.notifyDataSetChanged();
                        mRvImagesSelAdapter.notifyDataSetChanged();
                        // A fresh entity drops every id; its store list is then reseeded with the
                        // current store, the same default as create-mode setup.
                        mGoodEditToSveEntity = new GoodEditToSveEntity();
                        edit_store_up.setText("已选1个店铺");
                        ArrayList<Long> storeList = mGoodEditToSveEntity.getStoreList();
                        long currStoreId = UserUtils.getCurrStoreId();
                        storeList.clear();
                        storeList.add(currStoreId);
                        deptDos.clear();
                        deptDos.add(currStoreId);
                        // The color and size fields are cleared as well, so checkSubmit sees
                        // nothing chosen and the pickers show "选择" again.
                        mSelectedColors.clear();
                        sizes.clear();
                        colors.clear();
                        mSelectedSizeNames.clear();
                        editColorSize.setText("选择");
                        editSize.setText("选择");
                    }
                });
                break;
            case R.id.grade:
                // Each dictionary field opens the shared history dialog with its own title;
                // historySelDialogCallBack switches on the same title strings to decide which view
                // and entity field receive the pick.
                showHistoryDialog("等级");
                break;
            case R.id.save:
                // The save button in edit mode goes through upDateData and reqUpdate, not putData.
                upDateData();
                break;
            case R.id.sex:
                showHistoryDialog("性别");
                break;
            case R.id.tag:
                showHistoryDialog("商品标签");
                break;
            case R.id.season:
                showHistoryDialog("商品季度");
                break;
            case R.id.year:
                showHistoryDialog("商品年份");
                break;
            case R.id.ll_color:
                // Colors are chosen in ColorSelectActivity with a result, while sizes use
                // SizeSelectDialog inside this screen.
                launchColorSelectedPage();
                break;
            case R.id.ll_size:
                showSizeSelectedDialog();
                break;
            case R.id.useofage:
                showHistoryDialog("年龄");
                break;
            case R.id.style:
                showHistoryDialog("商品风格");
                break;
            case R.id.pattern:
                showHistoryDialog("商品图案");
                break;
            case R.id.texture:
                showHistoryDialog("商品材质");
                break;
            case R.id.element:
                showHistoryDialog("商品成分");
                break;
            case R.id.sell_p:
                showHistoryDialog("商品卖点");
                break;
            case R.id.fashion_element:
                showHistoryDialog("商品流行元素");
                break;
            case R.id.technology:
                showHistoryDialog("商品工艺");
                break;
            case R.id.new_style:
                showHistoryDialog("商品款型");
                break;
            case R.id.model:
                showHistoryDialog("商品版型");
                break;
            case R.id.series:
                showHistoryDialog("商品系列");
                break;
            case R.id.line:
                showHistoryDialog("流水");
                break;
            case R.id.code_pattern:
                showHistoryDialog("码型");
                break;
            case R.id.security_type:
                showHistoryDialog("安全类型");
                break;
            case R.id.action_standard:
                showHistoryDialog("执行标准");
                break;
            case R.id.pass_level:
                showHistoryDialog("合格等级");
                break;
            case R.id.start_line:
                showHistoryDialog("起订量");
                break;
            case R.id.producing_area:
                showHistoryDialog("产地");
                break;
            case R.id.fact_finder:
                showHistoryDialog("检查员");
                break;
            case R.id.delivery_date:
                showHistoryDialog("货期");
                break;
            case R.id.designer_num:
                showHistoryDialog("设计师号");
                break;
            case R.id.brand:
                showHistoryDialog("商品品牌");
                break;
            case R.id.store_up:
                // Non-empty store text sets the static StoreUpSelDialog.hasData flag; deptDos is
                // passed as a Serializable argument so the dialog opens with the current pick.
                if (!edit_store_up.getText().toString().equals("")) {
                    StoreUpSelDialog.hasData = true;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", deptDos);
                mStoreUpSelDialog.setArguments(bundle);
                mStoreUpSelDialog.show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Two chained lookups for the parent department: the style group list, then, started from
     * inside its onNext, the enabled SIZE styles. The inner handler takes no action on its list.
     */
    private void req() {
        RetrofitUtils.createGoodsService(UpAwayService.class)
                .goodsStyleGroupList(UserUtils.getParentDeptId(),
                        false)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreGoodsStyleGroupDo>>(this) {
                    @Override
                    public void onNext(ArrayList<StoreGoodsStyleGroupDo> storeGoodsStyleGroupDos) {

                        RetrofitUtils.createGoodsService(UpAwayService.class)
                                .goodsStyleList(UserUtils.getParentDeptId(),
                                        "SIZE", "ENABLE")
                                .compose(HttpTransformer.with(PutAwayActivity.this))
                                .as(DisposeUtils.autoDispose(PutAwayActivity.this))
                                .subscribe(new HttpSubscriber<ArrayList<StoreGoodsStyleDo>>(PutAwayActivity.this) {
                                    @Override
                                    public void onNext(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos) {

                                    }
                                });
                    }
                });


    }

    /**
     * Create path: imgsDataUpdate reports the stored names of this round's uploaded main and
     * detail media, and reqPutAway then builds and sends the create request with them and the
     * caller's follow-up listener.
     */
    private void putData(BaseCallBackListener mBaseCallBackListener) {
        imgsDataUpdate(new ImgUpdateOssFinishListener() {
            @Override
            public void callBack(ArrayList<String> mImageVideoPathsBackups, ArrayList<String> mImageDetailPathsBackups) {
                // Closes the wait dialog that imgsDataUpdate opens when it has files to upload.
                mStatusShowUtils
                        .initWaitDialog()
                        .dismissWaitDialog();
                reqPutAway(mImageVideoPathsBackups, mImageDetailPathsBackups, mBaseCallBackListener);
            }
        });
    }

    /**
     * 编辑提交
     */
    private void upDateData() {

        // Edit path: names from this upload are appended after the names loaded by reqGoodInfo, so
        // the stored order is loaded items first, then new ones; goodsImgs and goodsDetail are set
        // from the joined lists before reqUpdate reads them.
        imgsDataUpdate(new ImgUpdateOssFinishListener() {
            @Override
            public void callBack(ArrayList<String> mImageVideoPathsBackups, ArrayList<String> mImageDetailPathsBackups) {
                mStatusShowUtils
                        .initWaitDialog()
                        .dismissWaitDialog();
                PutAwayActivity.this.mImageVideoPathsBackups.addAll(mImageVideoPathsBackups);
                mGoodEditToSveEntity.setGoodsImgs(ListToStringUtil.ListToString(PutAwayActivity.this
                        .mImageVideoPathsBackups));
                PutAwayActivity.this.mImageDetailPathsBackups.addAll(mImageDetailPathsBackups);
                mGoodEditToSveEntity.setGoodsDetail(ListToStringUtil.ListToString(PutAwayActivity.this
                        .mImageDetailPathsBackups));
                // Every entry now counts as stored: the boundaries move to the last index, e.g. 3
                // loaded plus 2 new images give imgsUpdated 4, so a later save does not upload
                // them again.
                imgsUpdated = extraImgs.size() - 1;
                imgsDetailUpdated = extraDetails.size() - 1;
                mRvVideoImagesSelAdapter.setData(mImageVideoPaths, extraImgs, PutAwayActivity.this.mImageVideoPathsBackups, imgsUpdated);
                mRvImagesSelAdapter.setData(mImagePaths, extraDetails, PutAwayActivity.this.mImageDetailPathsBackups, imgsDetailUpdated);
                // The cover is the first stored main name, or an empty string when no main media
                // remain.
                if(PutAwayActivity.this.mImageVideoPathsBackups.size()>0){
                    mGoodEditToSveEntity.setCover(PutAwayActivity.this
                            .mImageVideoPathsBackups.get(0));
                } else {
                    mGoodEditToSveEntity.setCover("");
                }
                reqUpdate();
            }
        });
    }

    private void reqPutAway(ArrayList<String> mImageVideoPathsBackups, ArrayList<String> mImageDetailPathsBackups,
                            BaseCallBackListener mBaseCallBackListener) {
        // Sizes are checked before colors, so with both empty only the size message appears;
        // nothing is sent when either is empty.
        if (mGoodEditToSveEntity.getSize().size() == 0) {
            ToastUtils.show("请选择尺码");
            return;
        } else if (mGoodEditToSveEntity.getColors().size() == 0) {
            ToastUtils.show("请选择颜色");
            return;
        }
        count = 0;
        count1 = 0;
        count2 = 0;
        GoodsGoodsCreateReq goodsGoodsCreateReq = new GoodsGoodsCreateReq();
        // The create request always uses the current store as deptId; the stores the item is
        // listed on come from storeList.
        goodsGoodsCreateReq.deptId = UserUtils.getCurrStoreId();
        goodsGoodsCreateReq.goodsSerial = goodNum.getText().toString().trim();
        goodsGoodsCreateReq.colors = mGoodEditToSveEntity.getColors();
        goodsGoodsCreateReq.size = mGoodEditToSveEntity.getSize();
        goodsGoodsCreateReq.storeList = mGoodEditToSveEntity.getStoreList();

        String sailingPrice = ipAPri.getText().toString().trim();
        if (TextUtils.isEmpty(sailingPrice)) {
            ToastUtils.show("请输入价格");
            return;
        }
        // Prices are typed in yuan and sent as integer cents, so "12.5" becomes 1250. Each price
        // is rounded to the nearest cent, and afterTextChanged already limits
        // input to two decimal places. A price that comes out as 0 cents, such as "0.00", is
        // refused.
        goodsGoodsCreateReq.sailingPrice = (int) Math.round(Double.parseDouble(sailingPrice) * 100);
        if (goodsGoodsCreateReq.sailingPrice == 0) {
            ToastUtils.show("输入价格不能为0");
            return;
        }
        // Prices B, C and cost are optional: a blank field leaves the request value unset, but a
        // typed value that rounds to 0 cents stops the submit exactly as for price A.
        String takingPrice = ipBPri.getText().toString().trim();
        if (!TextUtils.isEmpty(takingPrice)) {
            goodsGoodsCreateReq.takingPrice = (int) Math.round(Double.parseDouble(takingPrice) * 100);
            if (goodsGoodsCreateReq.takingPrice == 0) {
                ToastUtils.show("输入价格不能为0");
                return;
            }
        }
        String packagePrice = ipCPri.getText().toString().trim();
        if (!TextUtils.isEmpty(packagePrice)) {
            goodsGoodsCreateReq.packagePrice = (int) Math.round(Double.parseDouble(packagePrice) * 100);
            if (goodsGoodsCreateReq.packagePrice == 0) {
                ToastUtils.show("输入价格不能为0");
                return;
            }
        }
        // 成本价
        String costPrice = ipCost.getText().toString().trim();
        if (!TextUtils.isEmpty(costPrice)) {
            goodsGoodsCreateReq.costPrice = (int) Math.round(Double.parseDouble(costPrice) * 100);
            if (goodsGoodsCreateReq.costPrice == 0) {
                ToastUtils.show("输入价格不能为0");
                return;
            }
        }
        goodsGoodsCreateReq.goodsName = goodName.getText().toString();
        // Only names from this upload are sent; in create mode imgsUpdated never rises above -1,
        // so that is every picked main and detail item.
        goodsGoodsCreateReq.goodsImgs = ListToStringUtil.ListToString(mImageVideoPathsBackups);
        goodsGoodsCreateReq.goodsDetail = ListToStringUtil.ListToString(mImageDetailPathsBackups);
        goodsGoodsCreateReq.intro = describe.getText().toString().trim();
        goodsGoodsCreateReq.designSerial = designer_style_num.getText().toString().trim();
        // The cover is the first name from the upload; with no main media it stays unset.
        if (mImageVideoPathsBackups != null && mImageVideoPathsBackups.size() > 0) {
            goodsGoodsCreateReq.cover = mImageVideoPathsBackups.get(0);
        }
        // imgPath tells the server which folder the names belong to; it is the same folder passed
        // to the upload in imgsDataUpdate.
        goodsGoodsCreateReq.imgPath = this.imgPath;
        goodsGoodsCreateReq.goodsClassify = mGoodEditToSveEntity.getGoodsClassify();
        goodsGoodsCreateReq.goodsClassifyMiddle = mGoodEditToSveEntity.getGoodsClassifyMiddle();
        goodsGoodsCreateReq.goodsClassifySmall = mGoodEditToSveEntity.getGoodsClassifySmall();

        goodsGoodsCreateReq.supplierId = mGoodEditToSveEntity.getSupplierId();
        goodsGoodsCreateReq.supplierSerial = mGoodEditToSveEntity.getSupplierSerial();
        goodsGoodsCreateReq.goodsBrand = mGoodEditToSveEntity.getGoodsBrand();
        goodsGoodsCreateReq.goodsYear = mGoodEditToSveEntity.getGoodsYear();
        goodsGoodsCreateReq.goodsSeason = mGoodEditToSveEntity.getGoodsSeason();
        goodsGoodsCreateReq.goodsLabel = mGoodEditToSveEntity.getGoodsLabel();
        goodsGoodsCreateReq.onSaleTime = mGoodEditToSveEntity.getOnSaleTime();
        goodsGoodsCreateReq.designNum = mGoodEditToSveEntity.getDesignNum();
        goodsGoodsCreateReq.stream = mGoodEditToSveEntity.getStream();
        goodsGoodsCreateReq.codeType = mGoodEditToSveEntity.getCodeType();
        goodsGoodsCreateReq.securityType = mGoodEditToSveEntity.getSecurityType();
        goodsGoodsCreateReq.standards = mGoodEditToSveEntity.getStandards();
        goodsGoodsCreateReq.qualifyLevel = mGoodEditToSveEntity.getQualifyLevel();
        goodsGoodsCreateReq.area = mGoodEditToSveEntity.getArea();
        goodsGoodsCreateReq.levelTag = mGoodEditToSveEntity.getLevelTag();
        goodsGoodsCreateReq.checkName = mGoodEditToSveEntity.getCheckName();
        goodsGoodsCreateReq.deliveryDate = mGoodEditToSveEntity.getDeliveryDate();
        goodsGoodsCreateReq.minimumOrderQuantity = mGoodEditToSveEntity.getMinimumOrderQuantity();
        goodsGoodsCreateReq.fabricA = mGoodEditToSveEntity.getFabricA();
        goodsGoodsCreateReq.fabricB = mGoodEditToSveEntity.getFabricB();
        goodsGoodsCreateReq.fabricC = mGoodEditToSveEntity.getFabricC();
        goodsGoodsCreateReq.accessoriesA = mGoodEditToSveEntity.getAccessoriesA();
        goodsGoodsCreateReq.accessoriesB = mGoodEditToSveEntity.getAccessoriesB();
        goodsGoodsCreateReq.accessoriesC = mGoodEditToSveEntity.getAccessoriesC();
        goodsGoodsCreateReq.material = mGoodEditToSveEntity.getMaterial();
        goodsGoodsCreateReq.pattern = mGoodEditToSveEntity.getPattern();
        goodsGoodsCreateReq.style = mGoodEditToSveEntity.getStyle();
        goodsGoodsCreateReq.component = mGoodEditToSveEntity.getComponent();
        goodsGoodsCreateReq.sellingPoint = mGoodEditToSveEntity.getSellingPoint();
        goodsGoodsCreateReq.popularElement = mGoodEditToSveEntity.getPopularElement();
        goodsGoodsCreateReq.technology = mGoodEditToSveEntity.getTechnology();
        goodsGoodsCreateReq.plateType = mGoodEditToSveEntity.getPlateType();
        goodsGoodsCreateReq.model = mGoodEditToSveEntity.getModel();
        goodsGoodsCreateReq.gender = mGoodEditToSveEntity.getGender();
        goodsGoodsCreateReq.series = mGoodEditToSveEntity.getSeries();
        goodsGoodsCreateReq.age = mGoodEditToSveEntity.getAge();
        RetrofitUtils.createGoodsService(UpAwayService.class)
                .goodsGoodsCreate(goodsGoodsCreateReq)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("创建商品成功");
                        // The listener's type picks the follow-up: AgainCallBackListener resets
                        // the form, FinishCallBackListener closes the screen, and a plain
                        // BaseCallBackListener gets only the toast.
                        if (mBaseCallBackListener instanceof AgainCallBackListener) {
                            ((AgainCallBackListener) mBaseCallBackListener).callBack1();
                        }
                        if (mBaseCallBackListener instanceof FinishCallBackListener) {
                            ((FinishCallBackListener) mBaseCallBackListener).callBack2();
                        }
                    }
                });
    }

    private void reqGoodInfo(Long goodsId, Long deptId) {

        // Loads one item for the given goods and dept ids and copies it into three places: the
        // display widgets, the entity read by reqUpdate, and the media lists used by
        // imgsDataUpdate. It is started once, from viewDataBind in edit mode.
        RetrofitUtils.createGoodsService(GoodsService.class)
                .goodsDetails(new StoreGoodsDetailReq(goodsId, deptId, false))
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<StoreGoodsDo>(this) {
                    @Override
                    public void onNext(StoreGoodsDo storeGoodsDo) {
                        // Falls back to the default goods folder when the item has no folder, so
                        // later uploads in this screen still have a target.
                        PutAwayActivity.this.imgPath =
                                storeGoodsDo.imgPath == null
                                        ? OssHelper.getGoodPath()
                                        : storeGoodsDo.imgPath;
                        //商品图片
                        if (storeGoodsDo.goodsImgs != null) {
                            //多张图片
                            if (storeGoodsDo.goodsImgs.contains(",")) {
                                // goodsImgs is a comma-separated list of stored names; each
                                // becomes a display path via OssGetHelper.jointImgPath while the
                                // raw name goes to mImageVideoPathsBackups, keeping both in the
                                // same order. Example: "a.jpg,b.jpg" yields two display paths and
                                // backups [a.jpg, b.jpg].
                                String[] goodsImgs = storeGoodsDo.goodsImgs.split(",");
                                List<String> imgs = new ArrayList<>();
                                for (int i = 0; i < goodsImgs.length; i++) {
                                    imgs.add(OssGetHelper.jointImgPath(storeGoodsDo.imgPath, goodsImgs[i]));
                                    mImageVideoPathsBackups.add(goodsImgs[i]);
                                }
                                LogUtils.logDeBug("TAG", "reqGoodInfo:" + mImageVideoPathsBackups.size());
                                showEditGoodsImgs(imgs);
                            } else {
                                //单张图片
                                List<String> imgs = new ArrayList<>();
                                // An empty string adds nothing, so showEditGoodsImgs receives an
                                // empty list and leaves imgsUpdated as it was.
                                if (!TextUtils.isEmpty(storeGoodsDo.goodsImgs)) {
                                    imgs.add(OssGetHelper.jointImgPath(storeGoodsDo.imgPath, storeGoodsDo.goodsImgs));
                                    mImageVideoPathsBackups.add(storeGoodsDo.goodsImgs);
                                }
                                showEditGoodsImgs(imgs);
                            }
                        }
                        //商品详情
                        if (storeGoodsDo.goodsDetail != null) {
                            //多张图片
                            if (storeGoodsDo.goodsDetail.contains(",")) {
                                // Detail names are split and stored the same way as the main
                                // images, into mImageDetailPathsBackups.
                                String[] goodsDetails = storeGoodsDo.goodsDetail.split(",");
                                List<String> imgs = new ArrayList<>();
                                for (int i = 0; i < goodsDetails.length; i++) {
                                    imgs.add(OssGetHelper.jointImgPath(storeGoodsDo.imgPath, goodsDetails[i]));
                                    mImageDetailPathsBackups.add(goodsDetails[i]);
                                }
                                showEditGoodsDetails(imgs);
                            } else {
                                //单张图片
                                List<String> imgs = new ArrayList<>();
                                if (!TextUtils.isEmpty(storeGoodsDo.goodsDetail)) {
                                    imgs.add(OssGetHelper.jointImgPath(storeGoodsDo.imgPath, storeGoodsDo.goodsDetail));
                                    mImageDetailPathsBackups.add(storeGoodsDo.goodsDetail);
                                }
                                showEditGoodsDetails(imgs);
                            }
                        }

                        // The update's deptId is the current store id, not the deptId the item was
                        // loaded with.
                        mGoodEditToSveEntity.setId(storeGoodsDo.id);
                        mGoodEditToSveEntity.setDeptId(UserUtils.getCurrStoreId());
                        mGoodEditToSveEntity.setImgPath(storeGoodsDo.imgPath);
                        mGoodEditToSveEntity.setStyle(storeGoodsDo.style);
                        mGoodEditToSveEntity.setPattern(storeGoodsDo.pattern);
                        mGoodEditToSveEntity.setGoodsLabel(storeGoodsDo.goodsLabel);
                        mGoodEditToSveEntity.setGoodsSeason(storeGoodsDo.goodsSeason);
                        mGoodEditToSveEntity.setGoodsYear(storeGoodsDo.goodsYear);
                        mGoodEditToSveEntity.setGoodsBrand(storeGoodsDo.goodsBrand);
                        mGoodEditToSveEntity.setOnSaleTime(storeGoodsDo.onSaleTime);
                        // Loaded color, size and store ids are added to the entity's lists without
                        // clearing them first.
                        for (int i = 0; i < storeGoodsDo.colors.size(); i++) {
                            mGoodEditToSveEntity.getColors().add(storeGoodsDo.colors.get(i).id);
                        }
                        for (int i = 0; i < storeGoodsDo.sizes.size(); i++) {
                            mGoodEditToSveEntity.getSize().add(storeGoodsDo.sizes.get(i).id);
                        }
                        if (storeGoodsDo.deptDos != null) {
                            for (int i = 0; i < storeGoodsDo.deptDos.size(); i++) {
                                mGoodEditToSveEntity.getStoreList().add(storeGoodsDo.deptDos.get(i).id);
                            }
                        }
                        mGoodEditToSveEntity.setGoodsSerial(storeGoodsDo.goodsSerial);
                        mGoodEditToSveEntity.setAge(storeGoodsDo.age);
                        mGoodEditToSveEntity.setArea(storeGoodsDo.area);
                        mGoodEditToSveEntity.setCheckName(storeGoodsDo.checkName);
                        mGoodEditToSveEntity.setCodeType(storeGoodsDo.codeType);
                        mGoodEditToSveEntity.setComponent(storeGoodsDo.component);
                        // The entity keeps the loaded prices, but reqUpdate reads prices from the
                        // four text fields filled further down.
                        mGoodEditToSveEntity.setCostPrice(storeGoodsDo.costPrice);
                        mGoodEditToSveEntity.setTakingPrice(storeGoodsDo.takingPrice);
                        mGoodEditToSveEntity.setPackagePrice(storeGoodsDo.packagePrice);
                        mGoodEditToSveEntity.setSailingPrice(storeGoodsDo.sailingPrice);
                        mGoodEditToSveEntity.setGender(storeGoodsDo.gender);
                        mGoodEditToSveEntity.setGoodsClassify(storeGoodsDo.goodsClassify);
                        mGoodEditToSveEntity.setGoodsClassifyMiddle(storeGoodsDo.goodsClassifyMiddle);
                        mGoodEditToSveEntity.setGoodsClassifySmall(storeGoodsDo.goodsClassifySmall);
                        mGoodEditToSveEntity.setGoodsClassifySmallName(storeGoodsDo.goodsClassifySmallName);
                        mGoodEditToSveEntity.setGoodsClassifyMiddleName(storeGoodsDo.goodsClassifyMiddleName);
                        mGoodEditToSveEntity.setGoodsClassifyName(storeGoodsDo.goodsClassifyName);
                        mGoodEditToSveEntity.setTechnology(storeGoodsDo.technology);
                        mGoodEditToSveEntity.setGoodsName(storeGoodsDo.goodsName);
                        mGoodEditToSveEntity.setIntro(storeGoodsDo.intro);
                        mGoodEditToSveEntity.setLevelTag(storeGoodsDo.levelTag);
                        mGoodEditToSveEntity.setPlateType(storeGoodsDo.plateType);
                        mGoodEditToSveEntity.setPopularElement(storeGoodsDo.popularElement);
                        mGoodEditToSveEntity.setDesignNum(storeGoodsDo.designNum);
                        mGoodEditToSveEntity.setMaterial(storeGoodsDo.material);
                        mGoodEditToSveEntity.setDeliveryDate(storeGoodsDo.deliveryDate);
                        mGoodEditToSveEntity.setMinimumOrderQuantity(storeGoodsDo.minimumOrderQuantity);
                        mGoodEditToSveEntity.setModel(storeGoodsDo.model);
                        mGoodEditToSveEntity.setSecurityType(storeGoodsDo.securityType);
                        mGoodEditToSveEntity.setSellingPoint(storeGoodsDo.sellingPoint);
                        mGoodEditToSveEntity.setCover(storeGoodsDo.cover);

                        goodNum.setText(storeGoodsDo.goodsSerial);
                        goodName.setText(storeGoodsDo.goodsName);
                        // This block runs when either list is non-empty. The shown text is the
                        // list's toString with square brackets removed, so each element's own
                        // toString decides the wording, e.g. two entries appear as "x, y".
                        if (storeGoodsDo.colors.size() > 0 || storeGoodsDo.sizes.size() > 0) {
                            editColorSize.setText(storeGoodsDo.colors.toString().replace("[", "").replace("]", ""));
                            editSize.setText(storeGoodsDo.sizes.toString().replace("[", "").replace("]", ""));

                            // The Gson round trip makes mSelectedColors a new list of new
                            // StoreGoodsStyleDo objects, independent of storeGoodsDo.colors.
                            mSelectedColors = (ArrayList<StoreGoodsStyleDo>) new Gson().fromJson(new Gson().toJson(storeGoodsDo.colors), new TypeToken<List<StoreGoodsStyleDo>>() {
                            }.getType());
                            // The loaded ids also go into the colors and sizes fields that
                            // checkSubmit reads, and the size names into mSelectedSizeNames for
                            // SizeSelectDialog.
                            for (int i = 0; i < storeGoodsDo.colors.size(); i++) {
                                colors.add(storeGoodsDo.colors.get(i).id);
                            }
                            mSelectedSizeNames.clear();
                            for (int i = 0; i < storeGoodsDo.sizes.size(); i++) {
                                sizes.add(storeGoodsDo.sizes.get(i).id);

                                mSelectedSizeNames.add(storeGoodsDo.sizes.get(i).name);
                            }
                        }

                        // Classification text joins the available names with "/":
                        // top/middle/small, or top/middle when small is null; when middle is null
                        // only the top name shows, even if a small name exists.
                        if (mGoodEditToSveEntity.getGoodsClassifyMiddleName() != null &&
                                mGoodEditToSveEntity.getGoodsClassifySmallName() != null) {
                            editStoreType.setText(mGoodEditToSveEntity.getGoodsClassifyName()
                                    + "/" + mGoodEditToSveEntity.getGoodsClassifyMiddleName()
                                    + "/" + mGoodEditToSveEntity.getGoodsClassifySmallName());
                        } else if (mGoodEditToSveEntity.getGoodsClassifyMiddleName() != null &&
                                mGoodEditToSveEntity.getGoodsClassifySmallName() == null) {
                            editStoreType.setText(mGoodEditToSveEntity.getGoodsClassifyName()
                                    + "/" + mGoodEditToSveEntity.getGoodsClassifyMiddleName());
                        } else if (mGoodEditToSveEntity.getGoodsClassifyMiddleName() == null &&
                                mGoodEditToSveEntity.getGoodsClassifySmallName() != null) {
                            editStoreType.setText(mGoodEditToSveEntity.getGoodsClassifyName());
                        } else if (mGoodEditToSveEntity.getGoodsClassifyMiddleName() == null &&
                                mGoodEditToSveEntity.getGoodsClassifySmallName() == null) {
                            editStoreType.setText(mGoodEditToSveEntity.getGoodsClassifyName());
                        }


                        // Each price watcher is detached while the stored price is written and
                        // then reattached, so afterTextChanged and checkSubmit do not run for
                        // these programmatic fills; a null price shows as an empty field.
                        ipAPri.removeTextChangedListener(PutAwayActivity.this);
                        String s1 = storeGoodsDo.sailingPrice == null ? "" : PriceUtils.intToFloatToString(storeGoodsDo.sailingPrice);
                        ipAPri.setText(s1);
                        ipAPri.addTextChangedListener(PutAwayActivity.this);

                        ipBPri.removeTextChangedListener(PutAwayActivity.this);
                        String s2 = storeGoodsDo.takingPrice == null ? "" : PriceUtils.intToFloatToString(storeGoodsDo.takingPrice);
                        ipBPri.setText(s2);
                        ipBPri.addTextChangedListener(PutAwayActivity.this);

                        ipCPri.removeTextChangedListener(PutAwayActivity.this);
                        String s3 = storeGoodsDo.packagePrice == null ? "" : PriceUtils.intToFloatToString(storeGoodsDo.packagePrice);
                        ipCPri.setText(s3);
                        ipCPri.addTextChangedListener(PutAwayActivity.this);

                        ipCost.removeTextChangedListener(PutAwayActivity.this);
                        String s4 = storeGoodsDo.costPrice == null ? "" : PriceUtils.intToFloatToString(storeGoodsDo.costPrice);
                        ipCost.setText(s4);
                        ipCost.addTextChangedListener(PutAwayActivity.this);


                        // deptDos is rebuilt from the loaded store ids so the store dialog opens
                        // with them, and the text shows how many there are.
                        if (storeGoodsDo.deptDos != null) {
                            edit_store_up.setText("已选" + storeGoodsDo.deptDos.size() + "个店铺");
                            deptDos.clear();
                            for (CustomerDeptDo cdd : storeGoodsDo.deptDos) {
                                deptDos.add(cdd.id);
                            }
                        }
                        // The views show the server's display names, while the entity keeps the
                        // matching ids set above.
                        tx_brand.setText(storeGoodsDo.goodsBrandName);
                        tx_year.setText(storeGoodsDo.goodsYearName);
                        tx_season.setText(storeGoodsDo.goodsSeasonName);
                        tx_tag.setText(storeGoodsDo.goodsLabelName);
                        tx_up_of_date.setText(storeGoodsDo.onSaleTime);
                        describe.setText(storeGoodsDo.intro);
                        tx_useofage.setText(storeGoodsDo.ageName);
                        tx_texture.setText(storeGoodsDo.materialName);
                        tx_pattern.setText(storeGoodsDo.patternName);
                        tx_style.setText(storeGoodsDo.styleName);
                        tx_element.setText(storeGoodsDo.componentName);
                        tx_sell_p.setText(storeGoodsDo.sellingPointName);
                        tx_fashion_element.setText(storeGoodsDo.popularElementName);
                        tx_technology.setText(storeGoodsDo.technologyName);
                        tx_new_style.setText(storeGoodsDo.modelName);
                        tx_model.setText(storeGoodsDo.plateTypeName);
                        tx_sex.setText(storeGoodsDo.genderName);
                        tx_series.setText(storeGoodsDo.seriesName);
                        lineIp.setText(storeGoodsDo.streamName);
                        designer_num_ip.setText(storeGoodsDo.designNumName);
                        designer_style_num.setText(storeGoodsDo.designSerial);
                        code_pattern_ip.removeTextChangedListener(PutAwayActivity.this);
                        code_pattern_ip.setText(storeGoodsDo.codeTypeName);
                        code_pattern_ip.addTextChangedListener(PutAwayActivity.this);
                        security_type_ip.setText(storeGoodsDo.securityTypeName);
                        action_standard_ip.setText(storeGoodsDo.standardsName);
                        pass_level_ip.setText(storeGoodsDo.qualifyLevelName);
                        producing_area_ip.setText(storeGoodsDo.areaName);
                        grade_ip.setText(storeGoodsDo.levelTagName);
                        fact_finder_ip.setText(storeGoodsDo.checkUserName);
                        delivery_date_ip.setText(storeGoodsDo.deliveryDateName);
                        start_line_ip.setText(storeGoodsDo.minimumOrderQuantityName);
                    }
                });

    }

    private void showEditGoodsImgs(List<String> fileName) {
        // Turns each joined path into a URL with OssHelper.get().getImageUrl, appends it to the
        // display list and extraImgs, and marks them all as stored by setting imgsUpdated to the
        // last index. Example: 3 loaded images give imgsUpdated 2, so only entries from index 3 on
        // are uploaded later.
        List<String> imgPaths = new ArrayList<>();
        for (String s : fileName) {
            Log.e("TAG", "showEditGoodsImgs: " + s);
            String imageUrl = OssHelper.get().getImageUrl(s);
            imgPaths.add(imageUrl);
        }
        mImageVideoPaths.addAll(imgPaths);
        if (imgPaths.size() > 0) {
            imgsUpdated = imgPaths.size() - 1;
        }
        List<String> strings = new ArrayList<>(imgPaths);
        extraImgs.addAll(strings);
        mRvVideoImagesSelAdapter.setData(mImageVideoPaths, extraImgs, mImageVideoPathsBackups, imgsUpdated);
    }

    private void showEditGoodsDetails(List<String> fileName) {
        // Detail counterpart of showEditGoodsImgs, appending to mImagePaths and extraDetails and
        // setting imgsDetailUpdated instead.
        List<String> imgPaths = new ArrayList<>();
        for (String s : fileName) {
            String fileUri = OssHelper.get().getImageUrl(s);
            imgPaths.add(fileUri);
        }
        mImagePaths.addAll(imgPaths);
        if (imgPaths.size() > 0) {
            imgsDetailUpdated = imgPaths.size() - 1;
        }
        List<String> strings = new ArrayList<>(imgPaths);
        extraDetails.addAll(strings);
        mRvImagesSelAdapter.setData(mImagePaths, extraDetails, mImageDetailPathsBackups, imgsDetailUpdated);

    }

    private void reqUpdate() {
        // Builds the edit request: a blank serial stops with a toast, prices are validated and
        // converted as on create, and images and cover come from the values upDateData has just
        // set on the entity, so this must run after that step.
        count = 0;
        count1 = 0;
        count2 = 0;
        StoreGoodsUpdateReq updateReq = new StoreGoodsUpdateReq();
        updateReq.id = mGoodEditToSveEntity.getId();
        updateReq.deptId = mGoodEditToSveEntity.getDeptId();
        if (!TextUtils.isEmpty(goodNum.getText().toString().trim())) {
            updateReq.goodsSerial = goodNum.getText().toString();
            // No empty check on colors or sizes happens on this path; setSubmitEnable only toggles
            // the two create buttons, not save.
            updateReq.colors = mGoodEditToSveEntity.getColors();
            updateReq.size = mGoodEditToSveEntity.getSize();
            updateReq.storeList = mGoodEditToSveEntity.getStoreList();
            updateReq.onSaleTime = mGoodEditToSveEntity.getOnSaleTime();

            String sailingPrice = ipAPri.getText().toString().trim();
            if (TextUtils.isEmpty(sailingPrice)) {
                ToastUtils.show("请输入价格");
                return;
            }
            updateReq.sailingPrice = (int) Math.round(Double.parseDouble(sailingPrice) * 100);

            if (updateReq.sailingPrice == 0) {
                ToastUtils.show("输入价格不能为0");
                return;
            }
            String takingPrice = ipBPri.getText().toString().trim();
            if (!TextUtils.isEmpty(takingPrice)) {
                updateReq.takingPrice = (int) Math.round(Double.parseDouble(takingPrice) * 100);
                if (updateReq.takingPrice == 0) {
                    ToastUtils.show("输入价格不能为0");
                    return;
                }
            }
            String packagePrice = ipCPri.getText().toString().trim();
            if (!TextUtils.isEmpty(packagePrice)) {
                updateReq.packagePrice = (int) Math.round(Double.parseDouble(packagePrice) * 100);
                if (updateReq.packagePrice == 0) {
                    ToastUtils.show("输入价格不能为0");
                    return;
                }
            }
            String costPrice = ipCost.getText().toString().trim();
            if (!TextUtils.isEmpty(costPrice)) {
                updateReq.costPrice = (int) Math.round(Double.parseDouble(costPrice) * 100);
                if (updateReq.costPrice == 0) {
                    ToastUtils.show("输入价格不能为0");
                    return;
                }
            }
            // Each ternary yields the getter's value either way, null included.
            updateReq.goodsClassify = mGoodEditToSveEntity.getGoodsClassify() == null
                    ? null : mGoodEditToSveEntity.getGoodsClassify();
            updateReq.goodsClassifyMiddle = mGoodEditToSveEntity.getGoodsClassifyMiddle() == null
                    ? null : mGoodEditToSveEntity.getGoodsClassifyMiddle();
            updateReq.goodsClassifySmall = mGoodEditToSveEntity.getGoodsClassifySmall() == null
                    ? null : mGoodEditToSveEntity.getGoodsClassifySmall();

            updateReq.cover = mGoodEditToSveEntity.getCover();
            updateReq.imgPath = mGoodEditToSveEntity.getImgPath();
            updateReq.goodsImgs = mGoodEditToSveEntity.getGoodsImgs();
            updateReq.goodsDetail = mGoodEditToSveEntity.getGoodsDetail();
            updateReq.goodsName = goodName.getText().toString();
            updateReq.intro = describe.getText().toString().trim();

            updateReq.supplierId = mGoodEditToSveEntity.getSupplierId();
            updateReq.supplierSerial = mGoodEditToSveEntity.getSupplierSerial();
            updateReq.goodsBrand = mGoodEditToSveEntity.getGoodsBrand();
            updateReq.goodsYear = mGoodEditToSveEntity.getGoodsYear();
            updateReq.goodsSeason = mGoodEditToSveEntity.getGoodsSeason();
            updateReq.goodsLabel = mGoodEditToSveEntity.getGoodsLabel();
            updateReq.designNum = mGoodEditToSveEntity.getDesignNum();
            updateReq.designSerial = designer_style_num.getText().toString().trim();
            updateReq.stream = mGoodEditToSveEntity.getStream();
            updateReq.codeType = mGoodEditToSveEntity.getCodeType();
            updateReq.securityType = mGoodEditToSveEntity.getSecurityType();
            updateReq.standards = mGoodEditToSveEntity.getStandards();
            updateReq.qualifyLevel = mGoodEditToSveEntity.getQualifyLevel();
            updateReq.area = mGoodEditToSveEntity.getArea();
            updateReq.levelTag = mGoodEditToSveEntity.getLevelTag();
            updateReq.checkName = mGoodEditToSveEntity.getCheckName();
            updateReq.deliveryDate = mGoodEditToSveEntity.getDeliveryDate();
            updateReq.minimumOrderQuantity = mGoodEditToSveEntity.getMinimumOrderQuantity();
            updateReq.fabricA = mGoodEditToSveEntity.getFabricA();
            updateReq.fabricB = mGoodEditToSveEntity.getFabricB();
            updateReq.fabricC = mGoodEditToSveEntity.getFabricC();
            updateReq.accessoriesA = mGoodEditToSveEntity.getAccessoriesA();
            updateReq.accessoriesB = mGoodEditToSveEntity.getAccessoriesB();
            updateReq.accessoriesC = mGoodEditToSveEntity.getAccessoriesC();
            updateReq.material = mGoodEditToSveEntity.getMaterial();
            updateReq.pattern = mGoodEditToSveEntity.getPattern();
            updateReq.style = mGoodEditToSveEntity.getStyle();
            updateReq.component = mGoodEditToSveEntity.getComponent();
            updateReq.sellingPoint = mGoodEditToSveEntity.getSellingPoint();
            updateReq.popularElement = mGoodEditToSveEntity.getPopularElement();
            updateReq.technology = mGoodEditToSveEntity.getTechnology();
            updateReq.plateType = mGoodEditToSveEntity.getPlateType();
            updateReq.model = mGoodEditToSveEntity.getModel();
            updateReq.gender = mGoodEditToSveEntity.getGender();
            updateReq.series = mGoodEditToSveEntity.getSeries();
            updateReq.age = mGoodEditToSveEntity.getAge();
        } else {
            ToastUtils.show("输入货号");
            return;
        }
        // This request builds its service with Version1UrlGoods.BASE_URL through createService,
        // while the other requests here use createGoodsService.
        RetrofitUtils.createService(UpAwayService.class, Version1UrlGoods.BASE_URL, null, true)
                .goodsGoodsUpdate(updateReq)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("修改商品成功");
                        // The caller receives RESULT_OK with the updated item's id as the
                        // "goodsId" extra, then the screen closes.
                        setResult(Activity.RESULT_OK, new Intent().putExtra("goodsId", updateReq.id));
                        finish();
                    }
                });
    }

    private void imgsDataUpdate(ImgUpdateOssFinishListener mImgUpdateOssFinishListener) {
        // Fresh local lists collect only this round's uploaded names; the listener receives them,
        // and on the edit path upDateData appends them to the fields of the same name.
        ArrayList<String> mImageVideoPathsBackups = new ArrayList<>();
        ArrayList<String> mImageDetailPathsBackups = new ArrayList<>();
        ArrayList<String> imgItems = new ArrayList<>();
        // Entries past the stored boundary are new. Example: extraImgs of size 5 with imgsUpdated
        // 2 gives imgItems from indexes 3 and 4; with imgsUpdated -1 every entry is taken.
        for (int i = 0; i < extraImgs.size(); i++) {
            if (i > imgsUpdated) {
                imgItems.add(extraImgs.get(i));
            }
        }
        ArrayList<String> detailItems = new ArrayList<>();
        for (int i = 0; i < extraDetails.size(); i++) {
            if (i > imgsDetailUpdated) {
                detailItems.add(extraDetails.get(i));
            }
        }
        // With nothing new, the listener runs at once with two empty lists, before any wait dialog
        // or upload.
        if (detailItems.size() == 0 && imgItems.size() == 0) {
            mImgUpdateOssFinishListener.callBack(mImageVideoPathsBackups, mImageDetailPathsBackups);
            return;
        }
        mStatusShowUtils.initWaitDialog()
                .showWaitDialog();

        // Main items come first, then detail items, in one upload batch to the imgPath folder.
        List<String> objects = new ArrayList<>();
        objects.addAll(imgItems);
        objects.addAll(detailItems);
        // 上传结果按顺序先归入主图，再归入详情图
        OssHelper.put()
                .lifecycleOwner(this)
                .addAllFilePath(objects)
                .putGoodsImage(imgPath, filePath -> {
                    // Each finished upload is assigned by count, not matched to its path: the
                    // first imgItems.size() names fill the main list and the rest fill the detail
                    // list, so the result order follows the order callbacks arrive in.
                    if (mImageVideoPathsBackups.size() < imgItems.size()) {
                        mImageVideoPathsBackups.add(filePath);
                    } else if (mImageDetailPathsBackups.size() < detailItems.size()) {
                        mImageDetailPathsBackups.add(filePath);
                    }
                    // The listener fires once both lists have reached their expected sizes,
                    // handing over the names in arrival order.
                    if (mImageVideoPathsBackups.size() == imgItems.size() && mImageDetailPathsBackups.size() == detailItems.size()) {
                        mImgUpdateOssFinishListener.callBack(mImageVideoPathsBackups, mImageDetailPathsBackups);
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shared by the serial and the four price fields; whichever field changed, each currency
        // label is shown only while its price field has text.
        if (ipAPri.getText().length() > 0) {
            rmbIpA.setVisibility(View.VISIBLE);
        } else {
            rmbIpA.setVisibility(View.GONE);
        }
        if (ipBPri.getText().length() > 0) {
            rmbIpB.setVisibility(View.VISIBLE);
        } else {
            rmbIpB.setVisibility(View.GONE);
        }
        if (ipCPri.getText().length() > 0) {
            rmbIpC.setVisibility(View.VISIBLE);
        } else {
            rmbIpC.setVisibility(View.GONE);
        }
        // 成本价
        if (ipCost.getText().length() > 0) {
            rmbIpCost.setVisibility(View.VISIBLE);
        } else {
            rmbIpCost.setVisibility(View.GONE);
        }
        // 限制小数点后最多两位
        String str = s.toString().trim();
        int posDot = str.indexOf(".");
        if (posDot >= 0 && (s == ipAPri.getText() || s == ipBPri.getText()
                || s == ipCPri.getText() || s == ipCost.getText())) {
            if (str.length() - posDot - 1 > 2) {
                s.delete(posDot + 3, posDot + 4);
            }
        }
        // checkSubmit runs after every change, so the create buttons track the serial and price A
        // as they are typed.
        checkSubmit();
    }


    /**
     * 检查提交
     */
    private void checkSubmit() {
        // Enables the create buttons only when serial and price A have text and both the field and
        // the entity color and size lists are non-empty; the first failing check disables them and
        // returns.
        if (goodNum.getText().length() <= 0) {
            setSubmitEnable(false);
            return;
        }
        if (ipAPri.getText().length() <= 0) {
            setSubmitEnable(false);
            return;
        }
        if (colors.size() <= 0) {
            setSubmitEnable(false);
            return;
        }
        if (sizes.size() <= 0) {
            setSubmitEnable(false);
            return;
        }
        if (mGoodEditToSveEntity.getColors() == null || mGoodEditToSveEntity.getColors().size() == 0) {
            setSubmitEnable(false);
            return;
        }
        if (mGoodEditToSveEntity.getSize() == null || mGoodEditToSveEntity.getSize().size() == 0) {
            setSubmitEnable(false);
            return;
        }
        setSubmitEnable(true);
    }

    /**
     * Only go and go_and_next are toggled; the edit-mode save button is not touched here.
     */
    private void setSubmitEnable(boolean enable) {
        goAndNext.setEnabled(enable);
        go.setEnabled(enable);
    }

    /**
     * 打开历史Dialog选择
     */
    private void showHistoryDialog(String titleText) {
        // The listener is registered through getInstance() and the dialog shown through
        // getInstance(titleText); historySelDialogCallBack switches on the same title strings used
        // here.
        HistorySelDialog.getInstance().setOnSelCallBackListener(this);
        HistorySelDialog.getInstance(titleText).show(getSupportFragmentManager());
    }

    @Override
    public void historySelDialogCallBack(StoreDictDo storeDictDo, String type) {
        // Each case shows dictName in its view and stores the dictionary id in the entity; a type
        // with no matching case leaves the form unchanged.
        switch (type) {
            case "商品图案":
                String name = storeDictDo.dictName;
                tx_pattern.setText(name);
                mGoodEditToSveEntity.setPattern(storeDictDo.id);
                break;
            case "商品标签":
                String name1 = storeDictDo.dictName;
                tx_tag.setText(name1);
                mGoodEditToSveEntity.setGoodsLabel(storeDictDo.id);
                break;
            case "商品卖点":
                String name2 = storeDictDo.dictName;
                tx_sell_p.setText(name2);
                mGoodEditToSveEntity.setSellingPoint(storeDictDo.id);
                break;
            case "执行标准":
                action_standard_ip.setText(storeDictDo.dictName);
                mGoodEditToSveEntity.setStandards(storeDictDo.id);
                break;
            case "合格等级":
                pass_level_ip.setText(storeDictDo.dictName);
                mGoodEditToSveEntity.setQualifyLevel(storeDictDo.id);
                break;
            case "等级":
                grade_ip.setText(storeDictDo.dictName);
                mGoodEditToSveEntity.setLevelTag(storeDictDo.id);
                break;
            case "商品品牌":
                String name3 = storeDictDo.dictName;
                tx_brand.setText(name3);
                mGoodEditToSveEntity.setGoodsBrand(storeDictDo.id);
                break;
            case "年龄":
                String name4 = storeDictDo.dictName;
                tx_useofage.setText(name4);
                mGoodEditToSveEntity.setAge(storeDictDo.id);
                LogUtils.logDeBug("TAG987", "年龄:" + storeDictDo.id);
                break;
            case "安全类型":
                String name5 = storeDictDo.dictName;
                security_type_ip.setText(name5);
                mGoodEditToSveEntity.setSecurityType(storeDictDo.id);
                break;
            case "性别":
                String name6 = storeDictDo.dictName;
                tx_sex.setText(name6);
                mGoodEditToSveEntity.setGender(storeDictDo.id);
                break;
            case "商品成分":
                String name7 = storeDictDo.dictName;
                tx_element.setText(name7);
                mGoodEditToSveEntity.setComponent(storeDictDo.id);
                break;
            case "货期":
                String name8 = storeDictDo.dictName;
                delivery_date_ip.setText(name8);
                mGoodEditToSveEntity.setDeliveryDate(storeDictDo.id);
                break;
            case "起订量":
                String name9 = storeDictDo.dictName;
                start_line_ip.setText(name9);
                mGoodEditToSveEntity.setMinimumOrderQuantity(storeDictDo.id);
                break;
            case "检查员":
                String name10 = storeDictDo.dictName;
                fact_finder_ip.setText(name10);
                mGoodEditToSveEntity.setCheckName(storeDictDo.id);
                break;
            case "码型":
                String name11 = storeDictDo.dictName;
                code_pattern_ip.setText(name11);
                mGoodEditToSveEntity.setCodeType(storeDictDo.id);

                break;
            case "设计师号":
                String name12 = storeDictDo.dictName;
                designer_num_ip.setText(name12);
                mGoodEditToSveEntity.setDesignNum(storeDictDo.id);
                break;
            case "流水":
                String name13 = storeDictDo.dictName;
                lineIp.setText(name13);
                mGoodEditToSveEntity.setStream(storeDictDo.id);
                break;
            case "产地":
                String name14 = storeDictDo.dictName;
                producing_area_ip.setText(name14);
                mGoodEditToSveEntity.setArea(storeDictDo.id);
                break;
            case "商品风格":
                String name15 = storeDictDo.dictName;
                tx_style.setText(name15);
                mGoodEditToSveEntity.setStyle(storeDictDo.id);
                break;
            case "商品流行元素":
                String name16 = storeDictDo.dictName;
                tx_fashion_element.setText(name16);
                mGoodEditToSveEntity.setPopularElement(storeDictDo.id);
                break;
            case "商品材质":
                String name17 = storeDictDo.dictName;
                tx_texture.setText(name17);
                mGoodEditToSveEntity.setMaterial(storeDictDo.id);
                break;
            case "商品年份":
                String name18 = storeDictDo.dictName;
                tx_year.setText(name18);
                mGoodEditToSveEntity.setGoodsYear(storeDictDo.id);
                break;
            case "商品季度":
                String name19 = storeDictDo.dictName;
                tx_season.setText(name19);
                mGoodEditToSveEntity.setGoodsSeason(storeDictDo.id);
                break;
            case "商品工艺":
                String name20 = storeDictDo.dictName;
                tx_technology.setText(name20);
                mGoodEditToSveEntity.setTechnology(storeDictDo.id);
                break;
            // "商品款型" fills tx_new_style and model, while "商品版型" fills tx_model and plateType,
            // matching reqGoodInfo, which shows modelName in tx_new_style and plateTypeName in
            // tx_model.
            case "商品款型":
                String name21 = storeDictDo.dictName;
                tx_new_style.setText(name21);
                mGoodEditToSveEntity.setModel(storeDictDo.id);
                break;
            case "商品系列":
                String name22 = storeDictDo.dictName;
                tx_series.setText(name22);
                mGoodEditToSveEntity.setSeries(storeDictDo.id);
                break;
            case "商品版型":
                String name23 = storeDictDo.dictName;
                tx_model.setText(name23);
                mGoodEditToSveEntity.setPlateType(storeDictDo.id);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 上货选择图片视频
        if (requestCode == PhotoMultSelDialog.REQUEST_IMAGES_CODE && SEL_MODE == 1 && resultCode == Activity.RESULT_OK) {
            // Picked items are appended to both extraImgs and the display list before the video
            // check, so a rejected batch has to be removed from the tail of both.
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            extraImgs.addAll(selectItems);
            mImageVideoPaths.addAll(selectItems);
            Log.e("TAG144", "REQUEST_SELECT_IMAGES_CODE: " + extraImgs.size());
            Log.e("TAG144", "REQUEST_SELECT_IMAGES_CODE: " + mImageVideoPaths.size());

            // Counts videos over the whole main list, loaded and new, remembering the last video's
            // index; this local count shadows the field of the same name.
            int videoIndex = 0;
            int count = 0;
            for (int i = 0; i < mImageVideoPaths.size(); i++) {
                if (MediaFileUtils.isVideoFileType(mImageVideoPaths.get(i))) {
                    count++;
                    videoIndex = i;
                }
            }

            //选择多个时
            if (count >= 2) {
                ToastUtils.show("只能选择一个视频");
                ArrayList<String> selectItemss = data.getStringArrayListExtra("selectItems");
                for (int i = 0; i < selectItemss.size(); i++) {
                    mImageVideoPaths.remove(mImageVideoPaths.size() - 1);
                    extraImgs.remove(extraImgs.size() - 1);
                }
                mRvVideoImagesSelAdapter.setData(mImageVideoPaths, extraImgs, mImageVideoPathsBackups, imgsUpdated);
                return;
            }

            //选择一个时
            if (count == 1) {
                ArrayList<String> images = new ArrayList<>();
                //视频
                images.add(mImageVideoPaths.get(videoIndex));
                //图片
                for (int i = 0; i < mImageVideoPaths.size(); i++) {
                    if (i != videoIndex) {
                        images.add(mImageVideoPaths.get(i));
                    }
                }
                mImageVideoPaths.clear();
                mImageVideoPaths.addAll(images);
                mRvVideoImagesSelAdapter.setData(mImageVideoPaths, extraImgs, mImageVideoPathsBackups, imgsUpdated);
            }

            if (count == 0) {
                Log.e("TAG", "onActivityResult: " + mImageVideoPaths.size());
                mRvVideoImagesSelAdapter.setData(mImageVideoPaths, extraImgs, mImageVideoPathsBackups, imgsUpdated);
            }
        }
        // 详情选择图片
        if (requestCode == PhotoMultSelDialog.REQUEST_IMAGES_CODE && SEL_MODE == 2 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            extraDetails.addAll(selectItems);
            mImagePaths.addAll(selectItems);
            mRvImagesSelAdapter.setData(mImagePaths, extraDetails, mImageDetailPathsBackups, imgsDetailUpdated);
            detailsIp.setText(mImagePaths.size() + "张");
        }
        if (requestCode == SELECTED_COLOR && resultCode == RESULT_OK) {
            changeSelectedColorData(data);
        }
    }

    private void launchColorSelectedPage() {
        // Sends the current color objects and ids so the picker opens with them; the reply comes
        // back to onActivityResult under SELECTED_COLOR.
        Intent intent = new Intent(this, ColorSelectActivity.class);
        intent.putExtra("selected_color_data", mSelectedColors);
        intent.putExtra("selected_color_ids", mGoodEditToSveEntity.getColors());
        startActivityForResult(intent, SELECTED_COLOR);
    }

    private void changeSelectedColorData(Intent data) {
        // Replaces the color ids and mSelectedColors with the reply; an empty reply resets the
        // text to "选择". Otherwise the names are joined with "/", e.g. two colors named red and
        // blue show as "red/blue".
        ArrayList<StoreGoodsStyleDo> colorNames = (ArrayList<StoreGoodsStyleDo>) data.getSerializableExtra("selected_color_data");
        ArrayList<Long> colorIds = (ArrayList<Long>) data.getSerializableExtra("selected_color_ids");
        // Points the colors field at the list the entity getter returns, then clears and refills
        // it with the reply's ids.
        colors = mGoodEditToSveEntity.getColors();
        colors.clear();
        colors.addAll(colorIds);
        mSelectedColors.clear();
        mSelectedColors.addAll(colorNames);

        if (colorIds.size() == 0) {
            editColorSize.setText("选择");
            checkSubmit();
            return;
        }
        StringBuilder selectedColorDesc = new StringBuilder();
        for (int i = 0; i < colorNames.size(); i++) {
            selectedColorDesc.append(colorNames.get(i).name);
            if (i != colorNames.size() - 1) {
                selectedColorDesc.append("/");
            }
        }
        editColorSize.setText(selectedColorDesc.toString());
        checkSubmit();
    }

    private void showSizeSelectedDialog() {
        // Opens with the current size ids and names; the callback refills the entity's size list
        // and mSelectedSizeNames, joins the names with "/", and an empty pick resets the text to
        // "选择".
        SizeSelectDialog dialog = SizeSelectDialog.newInstance(sizes, mSelectedSizeNames);
        dialog.setCallBack((sizeIds, sizeNames) -> {

            sizes = mGoodEditToSveEntity.getSize();
            sizes.clear();
            sizes.addAll(sizeIds);

            mSelectedSizeNames.clear();

            if (sizeIds.size() == 0) {
                editSize.setText("选择");
                checkSubmit();
                return;
            }
            StringBuilder selectedSizeDesc = new StringBuilder();
            for (int i = 0; i < sizeNames.size(); i++) {
                selectedSizeDesc.append(sizeNames.get(i));
                mSelectedSizeNames.add(sizeNames.get(i));
                if (i != sizeNames.size() - 1) {
                    selectedSizeDesc.append("/");
                }
            }
            editSize.setText(selectedSizeDesc.toString());
            checkSubmit();
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());

    }

    @Override
    public void onBackPressed() {
        // System back shows the same confirmation prompt as the on-screen back button instead of
        // closing at once.
        showExitDialog("确定返回吗？返回后本次编辑的内容将会被清除", null);
    }

    /**
     * Receives from imgsDataUpdate the stored names of this round's uploaded main and detail
     * media, each in arrival order.
     */
    private interface ImgUpdateOssFinishListener {
        void callBack(ArrayList<String> mImageVideoPathsBackups, ArrayList<String> mImageDetailPathsBackups);
    }

    /**
     * Marker type: reqPutAway checks which sub-interface a listener implements to choose the
     * follow-up after a successful create.
     */
    private interface BaseCallBackListener {

    }

    private interface AgainCallBackListener extends BaseCallBackListener {
        void callBack1();
    }

    private interface FinishCallBackListener extends BaseCallBackListener {
        void callBack2();
    }

    /**
     * Adapter for the seven-entry side menu: each row reads its highlight from styleTag and, when
     * tapped, highlights itself alone and scrolls theme to the matching section.
     */
    private class StylesAdapter extends BaseAdapter {

        String[] tagArr;

        public StylesAdapter(String[] tagArr) {
            this.tagArr = tagArr;
        }

        @Override
        public int getCount() {
            return tagArr.length;
        }

        @Override
        public Object getItem(int position) {
            return tagArr[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v;
            ViewHold viewHold;
            // Row views are reused through the ViewHold stored as the view tag; a new click
            // listener is set on every bind so it captures the current position.
            if (convertView == null) {
                viewHold = new ViewHold();
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_putaway_styles, null);
                viewHold.style_name = v.findViewById(R.id.style_name);
                viewHold.item_layout = v.findViewById(R.id.item_layout);
                viewHold.bar = v.findViewById(R.id.bar);
                v.setTag(viewHold);
            } else {
                v = convertView;
                viewHold = (ViewHold) v.getTag();
            }
            viewHold.style_name.setText(tagArr[position]);

            // Highlighted row: white background, blue bold text and a visible bar; other rows are
            // transparent, grey, not bold and without the bar.
            if (styleTag.get(position)) {
                viewHold.item_layout.setBackgroundColor(Color.WHITE);
                viewHold.style_name.setTextColor(Color.parseColor("#1678FF"));
                viewHold.style_name.getPaint().setFakeBoldText(true);
                viewHold.bar.setVisibility(View.VISIBLE);
            } else {
                viewHold.item_layout.setBackgroundColor(Color.TRANSPARENT);
                viewHold.style_name.setTextColor(Color.parseColor("#666666"));
                viewHold.style_name.getPaint().setFakeBoldText(false);
                viewHold.bar.setVisibility(View.GONE);
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < tagArr.length; i++) {
                        if (i == position) {
                            styleTag.put(i, true);
                        } else {
                            styleTag.put(i, false);
                        }
                    }
                    styles_adapter.notifyDataSetChanged();
                    // Positions 0 to 6 map to mainVideo, baseInfo, priSys, layoutStoreUp, goodTag,
                    // goodDetails and productInfo; on API 23 and later the scroll listener then
                    // recomputes the highlight from the new position.
                    if (position == 0) {
                        theme.scrollTo(0, (int) mainVideo.getY());
                    }
                    if (position == 1) {
                        theme.scrollTo(0, (int) baseInfo.getY());
                    }
                    if (position == 2) {
                        theme.scrollTo(0, (int) priSys.getY());
                    }
                    if (position == 3) {
                        theme.scrollTo(0, (int) layoutStoreUp.getY());
                    }
                    if (position == 4) {
                        theme.scrollTo(0, (int) goodTag.getY());
                    }
                    if (position == 5) {
                        theme.scrollTo(0, (int) goodDetails.getY());
                    }
                    if (position == 6) {
                        theme.scrollTo(0, (int) productInfo.getY());
                    }
                }
            });

            return v;
        }

        /**
         * Caches the row's title text, background layout and highlight bar so getView does not
         * look them up again.
         */
        private class ViewHold {

            TextView style_name;

            RelativeLayout item_layout;

            View bar;
        }

    }

}
