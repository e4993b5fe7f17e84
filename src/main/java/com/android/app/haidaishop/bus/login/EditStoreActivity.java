/*
 * Screen for creating a new store or editing an existing one, chosen by whether a department id
 * extra arrived. In edit mode it loads the store detail and then the market by id, fills the form
 * and caches the detail object; in create mode the submit button starts disabled. Watchers on the
 * name, address, market and phone fields re-run checkCreate, which enables submit only when all
 * four hold text and the name fits 12 characters. Markets are fetched once and grouped by city
 * code before the picker opens, and a logo chosen through the photo dialog is uploaded so its
 * returned name goes into the save request. On save success it either calls ActivityManagerUtils
 * clear and starts ExtistStoreActivity, or returns a result to the caller.
 */
package com.android.app.haidaishop.bus.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bean.RegionBean;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.SysMarketService;
import com.android.app.haidaishop.service.data.CustomerDeptDetailDo;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.SysMarketBean;
import com.android.app.haidaishop.service.req.SysMarketPageReq;
import com.android.app.haidaishop.service.req.UpdateCustomerDeptReq;
import com.android.app.haidaishop.utils.ActivityManagerUtils;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.MarketDialog;
import com.android.app.haidaishop.widget.PhotoMultSel.PhotoMultSelDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 创建和编辑店铺
 */
public class EditStoreActivity extends BaseActivity implements TextWatcher {

    /**
     * Long extra; when it is absent the id defaults to TYPE_CREATE and the screen runs in create
     * mode.
     */
    public static final String PARAMS_DEPT_ID = "dept_id";            //部门id
    public static final String PARAMS_DEPT_NAME = "dept_name";            //部门名称
    /**
     * Read as a boolean defaulting to false; when true, a successful save starts
     * ExtistStoreActivity instead of returning a result.
     */
    public static final String PARAMS_ROLE_PAGE = "role_page";            //是否是角色选择页面进入，用于判断创建成功跳转页面

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.stall_name)
    EditText stallName;
    @BindView(R.id.market)
    TextView market;
    @BindView(R.id.detailed_address)
    EditText detailedAddress;
    @BindView(R.id.stall_phone)
    EditText stallPhone;
    @BindView(R.id.create)
    TextView create;
    @BindView(R.id.stall_logo)
    CircleImageView stallLogo;

    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * Sentinel for a missing id extra; an id equal to -1 is also treated as create mode.
     */
    private final long TYPE_CREATE = -1;
    private long customerDeptId;
    /**
     * Id of the detail record, copied into the detail sent with an edit request; stays 0 in create
     * mode.
     */
    private long deptDetailId;
    /**
     * -1 means no market chosen yet; passed to MarketDialog as the preselected market id.
     */
    private long marketId = -1;
    private boolean isCreate;

    /**
     * Stored image name rather than a full URL: OssHelper turns it into a URL for display, and it
     * is sent unchanged in the save request. Null until loaded or uploaded.
     */
    private String logoName;
    private boolean rolePage;//是否是角色选择页面进入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarHelper.with(this)
                .hideHalfStatusBar();

        // Gives the placeholder view the status bar height so the layout below it starts under the
        // bar after the BarHelper call.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusBarHeight());
        statusBar.setLayoutParams(layoutParams);

        customerDeptId = getIntent().getLongExtra(PARAMS_DEPT_ID, TYPE_CREATE);
        rolePage = getIntent().getBooleanExtra(PARAMS_ROLE_PAGE,false);
        isCreate = customerDeptId == TYPE_CREATE;

        title.setText(isCreate ? "新增店铺" : "店铺编辑");
        // Each watcher registers itself in its constructor, so no reference is kept; besides
        // trimming, each re-runs checkCreate after every change.
        new TextCountWatcher(12, "店铺名字不能超过12个字", stallName);
        new TextCountWatcher(50, "详细地址不能超过50个字", detailedAddress);
        // market is a TextView filled only from code, so the activity's own onTextChanged
        // revalidates whenever a market is loaded or picked.
        market.addTextChangedListener(this);
        stallPhone.addTextChangedListener(phoneWatcher);

        back.setImageResource(R.mipmap.back_white);

        // Create mode starts disabled because every field is empty; in edit mode the loaded values
        // reach the fields through setText, which fires the watchers and so can enable the button.
        if (isCreate) {
            setCreateEnable(false);
        } else {
            create.setText("确认");
            getStallInfo();
        }

        stallName.setOnCreateContextMenuListener(this);
        detailedAddress.setOnCreateContextMenuListener(this);
        stallPhone.setOnCreateContextMenuListener(this);
    }

    /**
     * Resolves logoName to a URL through OssHelper and loads it, using the default stall icon both
     * as placeholder and on error.
     */
    private void getLogo() {
        String url = OssHelper.get().getImageUrl(logoName);
        Log.e("TAG", "getLogo: "+url );
        GlideUtil.loadRoundedImg(this, stallLogo,url,0,
                R.mipmap.icon_stall_def,R.mipmap.icon_stall_def);
    }

    /**
     * Server detail in edit mode, null in create mode; createStall overwrites its name and detail
     * and hands it back to the caller as JSON.
     */
    private CustomerDeptDo detailDo;


    private void getStallInfo() {
        RetrofitUtils.createService(CustomerUserService.class)
                .selectStallDetail(customerDeptId)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<CustomerDeptDo>(this) {
                    @Override
                    public void onNext(final CustomerDeptDo detail) {
                        // Each setText below runs checkCreate, but the button stays disabled until
                        // getMarketData fills the market text.
                        detailDo = detail;
                        deptDetailId = detail.customerDeptDetailDo.id;
                        logoName = detail.customerDeptDetailDo.logo;
                        getLogo();
                        stallName.setText(detail.name);
                        stallPhone.setText(detail.customerDeptDetailDo.phone);
                        detailedAddress.setText(detail.customerDeptDetailDo.address);
                        String province = detail.customerDeptDetailDo.province;
                        String city = detail.customerDeptDetailDo.city;
                        String district = detail.customerDeptDetailDo.district;
                        // Rebuilds the region selection from the loaded province, city and
                        // district.
                        setAddress(detail.customerDeptDetailDo);
                        marketId = detail.customerDeptDetailDo.marketId;

                        // Second request resolves the market name; its result sets
                        // selectSysMarket, which createStall reads for the market id.
                        getMarketData(detail.customerDeptDetailDo.marketId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //详情获取失败创建按钮要为不可点击
                        setCreateEnable(false);
                    }
                });

    }

    private void getMarketData(Long id) {
        RetrofitUtils.createService(SysMarketService.class)
                .selectMarketById(id)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<SysMarketBean>(this){
                    @Override
                    public void onNext(SysMarketBean sysMarketBean) {
                        selectSysMarket = sysMarketBean;
                        market.setText(selectSysMarket.name);
                    }
                });


    }

    /**
     * Stores province, city and district as RegionBean entries at keys 0, 1 and 2 of a new
     * SparseArray, replacing any earlier selection.
     */
    private void setAddress(CustomerDeptDetailDo customerDeptDetail) {
        regionSelsSa = new SparseArray<>();
        RegionBean regionBean = new RegionBean();
        regionBean.code = customerDeptDetail.provinceCode;
        regionBean.name = customerDeptDetail.province;
        RegionBean regionBean1 = new RegionBean();
        regionBean1.code = customerDeptDetail.cityCode;
        regionBean1.name = customerDeptDetail.city;
        RegionBean regionBean2 = new RegionBean();
        regionBean2.code = customerDeptDetail.districtCode;
        regionBean2.name = customerDeptDetail.district;

        regionSelsSa.put(0, regionBean);
        regionSelsSa.put(1, regionBean1);
        regionSelsSa.put(2, regionBean2);
    }

    /**
     * Stops at the first failing check. Example: name "Shop A" with a market set but an empty
     * address leaves the button disabled; a 13-character name also disables it.
     */
    private void checkCreate() {
        if (TextUtils.isEmpty(stallName.getText().toString()) || stallName.getText().toString().length() > 12) {
            setCreateEnable(false);
            return;
        }
        if (TextUtils.isEmpty(market.getText().toString())) {
            setCreateEnable(false);
            return;
        }
        if (TextUtils.isEmpty(detailedAddress.getText().toString())) {
            setCreateEnable(false);
            return;
        }
        if (TextUtils.isEmpty(stallPhone.getText().toString())) {
            setCreateEnable(false);
            return;
        }
        setCreateEnable(true);

    }

    private void setCreateEnable(boolean enable) {
        // Half alpha marks the disabled state visually alongside setEnabled.
        create.setAlpha(enable ? 1.0f : 0.5f);
        create.setEnabled(enable);
    }

    @OnClick({R.id.back, R.id.market, R.id.stall_logo, R.id.stall_address, R.id.create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.stall_address:
                showAddressDialog();
                break;
            case R.id.market:
                // Loads and caches markets on the first click, then opens the picker once they are
                // available.
                getMarketList(() -> showMarketDialog());
                break;
            case R.id.stall_logo:
                // Opens a picker limited to one image; its result arrives in onActivityResult
                // under PhotoMultSelDialog.REQUEST_IMAGES_CODE.
                new PhotoMultSelDialog.Builder(this, "", 1).build().show();
                break;
            case R.id.create:
                createStall();
                break;
        }
    }

    /**
     * Builds a fresh detail from the form and sends one saveOrUpdate request; create and edit
     * differ only in whether the department and detail ids are included.
     */
    private void createStall() {
        CustomerDeptDetailDo customerDeptDetail = new CustomerDeptDetailDo();
        customerDeptDetail.address = detailedAddress.getText().toString();
        customerDeptDetail.phone = stallPhone.getText().toString();
        customerDeptDetail.marketId = selectSysMarket.id;
        customerDeptDetail.logo = logoName;

        UpdateCustomerDeptReq req;

        String name = stallName.getText().toString();
        // Keeps the cached detail in step with the saved name, so the JSON returned to the caller
        // matches the form.
        if (detailDo != null) {
            detailDo.name = name;
        }
        if (isCreate) {
            // Create request carries no department id; the edit branch below adds customerDeptId
            // to the request and deptDetailId to the detail.
            req = new UpdateCustomerDeptReq("SHOP_AND_STOREHOUSE", "ENABLE", name, customerDeptDetail);
        } else {
            customerDeptDetail.id = deptDetailId;
            req = new UpdateCustomerDeptReq(customerDeptId, "SHOP_AND_STOREHOUSE", "ENABLE", name, customerDeptDetail);
        }

        if (detailDo != null) {
            detailDo.customerDeptDetailDo = customerDeptDetail;
        }
        RetrofitUtils.createService(CustomerUserService.class)
                .saveOrUpdate(req)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String deptId) {
                        // Role-selection entry: after the ActivityManagerUtils clear call it opens
                        // ExtistStoreActivity with first=true instead of setting a result.
                        if (rolePage){//是角色选择页面进入的
                            ActivityManagerUtils.getInstance().clear(EditStoreActivity.this);
                            ToastUtils.show("创建完成");
                            EditStoreActivity.this.startActivity(new Intent(EditStoreActivity.this,ExtistStoreActivity.class)
                                    .putExtra("first",true));

                        }else {
                            if (isCreate) {
                                setResult(RESULT_OK);
                                ToastUtils.show("创建完成");
                            } else {
                                // The caller gets the updated detail serialized with Gson under
                                // the "data" extra.
                                setResult(RESULT_OK, new Intent().putExtra("data", new Gson().toJson(detailDo)));
                                ToastUtils.show("编辑完成");
                            }
                        }

                        // Reached on every success path, so the screen always closes after a save.
                        finish();

                    }
                });


    }

    /**
     * Caps an EditText at count characters: longer input is cut back and a toast shown, and every
     * change re-runs checkCreate.
     */
    private class TextCountWatcher implements TextWatcher {

        private final EditText editText;
        private final String tip;
        private final int count;

        public TextCountWatcher(int count, String tip, EditText editText) {
            this.count = count;
            this.tip = tip;
            this.editText = editText;
            editText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Truncating calls setText, which re-enters this method with the cut text; its length
            // then equals count, so the recursion stops. Example: count 12 and 13 characters typed
            // gives a toast, the first 12 kept and the cursor at 12.
            if (s.length() > this.count) {
                ToastUtils.show(this.tip);
                editText.setText(s.subSequence(0, this.count));
                editText.setSelection(this.count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkCreate();
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Activity-level watcher, attached only to market.
        checkCreate();
    }

    /**
     * Lets getMarketList run the next step whether the markets came from the network or the cache.
     */
    private interface Callback {
        void onCallback();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Loads every market once and groups them by cityCode; later calls go straight to the
     * callback. The map is assigned only in onNext, so a failed load leaves it null and the next
     * click retries.
     */
    private void getMarketList(Callback callback) {
        if (marketBeanMap == null) {
            RetrofitUtils.createService(SysMarketService.class)
                    .selectByParam(new SysMarketPageReq())
                    .compose(HttpTransformer.with(this))
                    .as(DisposeUtils.autoDispose(this))
                    .subscribe(new HttpSubscriber<List<SysMarketBean>>(this) {
                        @Override
                        public void onNext(List<SysMarketBean> beans) {
                            marketBeanMap = new HashMap<>();

                            // Grouping keeps server order inside each city: markets m1, m2, m3
                            // with city codes A, B, A become A to [m1, m3] and B to [m2].
                            for (SysMarketBean bean : beans) {
                                String key = bean.cityCode;
                                if (marketBeanMap.containsKey(key)) {
                                    marketBeanMap.get(key).add(bean);
                                } else {
                                    ArrayList<SysMarketBean> list = new ArrayList<>();
                                    list.add(bean);
                                    marketBeanMap.put(key, list);
                                }
                            }
                            callback.onCallback();

                        }
                    });
        } else {
            callback.onCallback();
        }
    }

    /**
     * Market used for the save request; set from the loaded detail or from the picker.
     */
    private SysMarketBean selectSysMarket;

    private void showMarketDialog() {
        MarketDialog dialog = new MarketDialog.Builder(this)
                .setData(marketBeanMap, marketId)
                .build();
        // A pick updates the preselection id, the saved market and the shown name; the text change
        // re-runs checkCreate.
        dialog.setOnSubmitListener((bean) -> {
            marketId = bean.id;
            selectSysMarket = bean;
            market.setText(bean.name);
        });
        dialog.show();
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_info_store;
    }


    /**
     * Keeps only digits and '-' in the phone field, then re-runs checkCreate after each change.
     */
    private final TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            String target = s.toString();
            int len = target.length();
            StringBuilder sb = new StringBuilder();
            // Example: "138 00a-1" becomes "13800-1" because the space and the letter are dropped.
            for (int i = 0; i < len; i++) {
                char c = target.charAt(i);
                if (c == '-') {
                    sb.append(c);
                } else if (!('0' > c || c > '9')) {
                    sb.append(c);
                }
            }

            // Ends the recursion: setText below fires this method again, and that second pass
            // finds the text already clean and returns.
            if (stallPhone.getText().toString().contentEquals(sb)) {
                return;
            }
            stallPhone.setText(sb);
            // Puts the cursor at the end, since setText would otherwise move it.
            stallPhone.setSelection(sb.length());
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkCreate();
        }
    };


    /**
     * Region selection keyed 0 to 2 for province, city and district; null until setAddress runs.
     */
    private SparseArray<RegionBean> regionSelsSa;

    private void showAddressDialog() {
    }

    /**
     * Null until markets are first loaded; keys are city codes and values are the markets in that
     * city.
     */
    private HashMap<String, ArrayList<SysMarketBean>> marketBeanMap;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first selected path is uploaded; the returned image name replaces logoName and
        // the logo view reloads from the new URL.
        if (requestCode == PhotoMultSelDialog.REQUEST_IMAGES_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            if (selectItems != null && selectItems.size() > 0) {
                OssHelper.put()
                        .addFilePath(selectItems.get(0))
                        .lifecycleOwner(this)
                        .loading(mStatusShowUtils)
                        .putDeptImage(imagePath -> {
                            logoName = imagePath;
                            Glide.with(this).load(OssHelper.get().getImageUrl(logoName)).into(stallLogo);
                        });


            }
        }


    }
}
