/*
 * Shows a form for creating or editing a store customer: name, phone, level tag, tax rate, a
 * common-use toggle, a block toggle, a merchandiser and a list of logistics addresses. Each static
 * lunch overload drops its extra arguments and hands only the customer id and nameOrNum to
 * FlutterUtils.startCustomerDetails. viewDataBind wires the listeners and stays in create mode
 * when the intent's customerId is 0. Otherwise it fetches the customer and fills the form. The
 * confirm button builds a StoreCustomerCreateReq from the fields, the adapter's addresses, the
 * toggle flags and the merchandiser, then calls create or update, posts RefreshConnecterList and
 * finishes with RESULT_OK. The EventBus registration in viewDataBind is undone in onDestroy, and
 * between them contact-book selections arrive through onEvent.
 */
package com.android.app.haidaishop.bus.home.connection;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bean.RegionBean;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.connection.adapter.LvAddressAdapter;
import com.android.app.haidaishop.bus.home.connection.contact_book.ConnectBookActivity;
import com.android.app.haidaishop.bus.home.connection.dialog.NewAddressDialog;
import com.android.app.haidaishop.bus.home.connection.docum.DocumPeopleDialog;
import com.android.app.haidaishop.bus.sale.dialog.MerchandiserDialog;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.req.StoreCustomerCreateReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.PriceDecimal;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.StringUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.event.RefreshConnecterList;
import com.android.app.haidaishop.utils.event.SelContactFromBook;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.MyListview;
import com.android.app.haidaishop.widget.dialog.TaxDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zcw.togglebutton.ToggleButton;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewOrEditConnectionActivity extends BaseActivity {

    /**
     * Context overload; the merchandiser list is ignored and nameOrNum is passed as null, so the
     * target gets no prefill text.
     */
    public static void lunch(Context mContext, ArrayList<MerchandiserUserDo> sqlCustomerUserDos, long customerId) {
        lunch(mContext, customerId, null);
    }

    /**
     * The merchandiser list and the request code are both ignored, so no result is tied to code by
     * this call.
     */
    public static void lunch(Activity mContext, ArrayList<MerchandiserUserDo> sqlCustomerUserDos, long customerId, String nameOrNum, int code) {
        lunch(mContext, customerId, nameOrNum);
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so call this
     * only while it is attached.
     */
    public static void lunch(Fragment fragment, ArrayList<MerchandiserUserDo> sqlCustomerUserDos, long customerId, String nameOrNum, int code) {
        lunch(fragment.requireContext(), customerId, nameOrNum);
    }

    /**
     * Every other lunch overload ends here, making this the single point that decides where a
     * customer id leads.
     */
    public static void lunch(Context context, long customerId, String nameOrNum) {
        FlutterUtils.startCustomerDetails(context, customerId, nameOrNum);
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.no_addr)
    TextView noAddr;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.common_use_tit)
    TextView commonUseTit;
    @BindView(R.id.common_use)
    ToggleButton commonUse;
    @BindView(R.id.block)
    ToggleButton block;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.click_gendan)
    TextView click_gendan;
    @BindView(R.id.adress_ls)
    MyListview adressLs;
    @BindView(R.id.et_rate)
    TextView et_rate;
    @BindView(R.id.level_tag_a)
    RadioButton levelTagA;
    @BindView(R.id.level_tag_b)
    RadioButton levelTagB;
    @BindView(R.id.level_tag_c)
    RadioButton levelTagC;
    @BindView(R.id.level_tag)
    RadioGroup levelTag;
    @BindView(R.id.stop)
    RelativeLayout stop;
    /**
     * Working address list: it is replaced by the server's list when a customer loads and appended
     * to by refreshAdress, and the same list object is passed to the adapter.
     */
    private List<ConnectAddressDo> addresses = new ArrayList<>();
    private DocumPeopleDialog mDocumPeopleDialog;
    private LvAddressAdapter mLvAddressAdapter;
    /**
     * Rebuilt on every tap of the new-address button by initAddress, so each dialog starts empty.
     */
    private NewAddressDialog mNewAddressDialog;
    //是否使用常用状态
    private boolean isCommonUse;
    //同确定返回是否屏蔽该类型客户，true为屏蔽
    private boolean isBlock;
    //当前编辑哪一个连接者
    private long customerId;
    /**
     * Stays null in create mode and until the edit-mode fetch delivers; the merchandiser choice at
     * confirm and in the merchandiser dialog depends on whether it is set.
     */
    private StoreCustomerDo mStoreCustomerDo;
    //跟单人

    private ArrayList<MerchandiserUserDo> sqlCustomerUserDos;
    /**
     * Level sent at confirm; it starts as LEVELTAG[0] in viewDataBind and onCheckedChanged keeps
     * it in step with the radio group.
     */
    private String levelTagP;
    /**
     * Merchandiser picked in this screen's dialog; when set it wins over both the loaded
     * customer's merchandiser and the current user at confirm.
     */
    private MerchandiserUserDo sqlCustomerUserDo;

    @Override
    protected int layoutResource() {
        return R.layout.activity_new_connection;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        super.viewDataBind(savedInstanceState);
        // Must stay paired with the unregister in onDestroy, or onEvent would keep receiving
        // events for a destroyed activity.
        EventBus.getDefault().register(this);
        sqlCustomerUserDos = (ArrayList<MerchandiserUserDo>) getIntent().getSerializableExtra("docum");
        title.setText("客户");
        nameTxt.setText(Html.fromHtml("姓名称呼<font color='red'>*</font>"));
        commonUseTit.setText(Html.fromHtml("<font color=#333333>常用客户</font> (客户列表优先靠前显示)"));

        // A numeric nameOrNum extra prefills the phone field and anything else prefills the name,
        // so "13800" lands in mobile and "Li" in name; any exception here is printed and setup
        // goes on.
        try {
            if (StringUtils.isNum(getIntent().getStringExtra("nameOrNum"))) {
                mobile.setText(getIntent().getStringExtra("nameOrNum"));
            } else {
                name.setText(getIntent().getStringExtra("nameOrNum"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Radio changes go to onCheckedChanged; checking a button from code, as the customer load
        // does, also fires this listener.
        levelTag.setOnCheckedChangeListener((group, checkedId) -> onCheckedChanged(checkedId));

        // Preset so the confirm check on levelTagP passes even if the user never touches the radio
        // group.
        levelTagP = StoreCustomerCreateReq.LEVELTAG[0];

        mLvAddressAdapter = new LvAddressAdapter();
        adressLs.setAdapter(mLvAddressAdapter);
        // After a row is deleted, the adapter's remaining count decides whether the empty
        // placeholder or the list is shown.
        mLvAddressAdapter.setOnDeleteListener(() -> {
            showAddressList(mLvAddressAdapter.getCount() > 0);
        });

        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Bold only while the field holds text, so clearing it back to empty restores the
                // normal face.
                if (s.length() > 0) {
                    mobile.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    mobile.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });

        name.addTextChangedListener(new TextWatcher() {
            private String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 存储变化后的文本内容
                lastText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The toggles only mirror their state into flags, and those flags are read when confirm is
        // pressed.
        commonUse.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                isCommonUse = on;
            }
        });
        block.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                isBlock = on;
            }
        });

        // A customerId of 0 means create mode: the return skips the fetch and leaves the stop row
        // hidden.
        customerId = getIntent().getLongExtra("customerId", 0);
        if (customerId == 0) {   //新建客户
            return;
        }
        // The stop row is shown only when editing an existing customer.
        stop.setVisibility(View.VISIBLE);
        //获取连接者
        RetrofitUtils.createService(CustomerConnService.class)
                .customer(customerId)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<StoreCustomerDo>(NewOrEditConnectionActivity.this) {
                    @Override
                    public void onNext(StoreCustomerDo storeCustomerDo) {
                        // Kept so that confirm and the merchandiser dialog can fall back to this
                        // customer's merchandiserId.
                        mStoreCustomerDo = storeCustomerDo;
                        name.setText(storeCustomerDo.customerName);
                        mobile.setText(storeCustomerDo.customerPhone);
                        et_rate.setText(UserDataHandleIoUtil.filterValue(storeCustomerDo.tax));

                        // A levelTag matching neither of the first two LEVELTAG entries falls
                        // through to C; the setChecked calls also update levelTagP through the
                        // group listener.
                        if (storeCustomerDo.levelTag.equals(StoreCustomerDo.LEVELTAG[0])) {
                            levelTagA.setChecked(true);
                        } else if (storeCustomerDo.levelTag.equals(StoreCustomerDo.LEVELTAG[1])) {
                            levelTagB.setChecked(true);
                        } else {
                            levelTagC.setChecked(true);
                        }

                        // Only STARS[1] turns common-use on, and the toggle is never switched off
                        // here because the form starts fresh.
                        if (storeCustomerDo.star.equals(StoreCustomerDo.STARS[1])) {
                            commonUse.setToggleOn();
                            isCommonUse = true;
                        }
                        // Any status other than STATUSED[0] counts as blocked.
                        if (!storeCustomerDo.status.equals(StoreCustomerDo.STATUSED[0])) {
                            block.setToggleOn();
                            isBlock = true;
                        }
                        if (storeCustomerDo.merchandiserName != null) {
                            click_gendan.setText(storeCustomerDo.merchandiserName);
                        }
                        // The field now points at the server's list, and the adapter receives that
                        // same list.
                        addresses = storeCustomerDo.getAddresses();

                        showAddressList(addresses.size() > 0);
                        mLvAddressAdapter.setData(NewOrEditConnectionActivity.this, addresses);
                    }
                });
    }


    /**
     * Keeps the placeholder and the list mutually exclusive: exactly one of them is visible.
     */
    private void showAddressList(boolean isHasAddress) {
        if (isHasAddress) {
            noAddr.setVisibility(View.GONE);
            adressLs.setVisibility(View.VISIBLE);
        } else {
            noAddr.setVisibility(View.VISIBLE);
            adressLs.setVisibility(View.GONE);
        }
    }

    /**
     * Passing null data opens the dialog for a new address; its delete callback does nothing
     * because unsaved addresses have no id to delete.
     */
    private void initAddress() {
        mNewAddressDialog = new NewAddressDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "物流地址");
        bundle.putSerializable("data", null);
        mNewAddressDialog.setArguments(bundle);
        mNewAddressDialog.setOnSelCallBackListener(new NewAddressDialog.SelCallBackListener() {
            @Override
            public void delete(long addressId) {
            }

            @Override
            public void callBack(SparseArray<RegionBean> regionSelsSa, String detail, String isdefault) {
                // The list is made visible before the add, since it may have been hidden while
                // empty.
                adressLs.setVisibility(View.VISIBLE);
                refreshAdress(regionSelsSa, detail, isdefault);
            }
        });
    }

    /**
     * regionSelsSa must hold keys 0, 1 and 2 for province, city and district; if a key is missing,
     * get returns null and the .name access throws. isdefault must be non-null for the equals
     * check.
     */
    private void refreshAdress(SparseArray<RegionBean> regionSelsSa, String detail, String isdefault) {
        ConnectAddressDo connectAddress = new ConnectAddressDo();
        connectAddress.province = regionSelsSa.get(0).name;
        connectAddress.provinceCode = (regionSelsSa.get(0).code);
        connectAddress.city = regionSelsSa.get(1).name;
        connectAddress.cityCode = (regionSelsSa.get(1).code);
        connectAddress.district = regionSelsSa.get(2).name;
        connectAddress.districtCode = (regionSelsSa.get(2).code);

        connectAddress.address = detail;
        connectAddress.isDefault = isdefault;

        // Marking the new address as default (ISDEFAULT[1]) first resets every existing entry to
        // ISDEFAULT[0]. With three addresses where the second was default, adding a default fourth
        // leaves the fourth as the only one.
        if (isdefault.equals(ConnectAddressDo.ISDEFAULT[1])) {
            for (int i = 0; i < addresses.size(); i++) {
                addresses.get(i).isDefault = (ConnectAddressDo.ISDEFAULT[0]);
            }
        }
        noAddr.setVisibility(View.GONE);
        addresses.add(connectAddress);
        mLvAddressAdapter.setData(this, addresses);
    }

    /**
     * Runs on the main thread because it writes to views; a contact picked from the book
     * overwrites both the name and the mobile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelContactFromBook event) {
        name.setText(event.getMyContacts().getName());
        mobile.setText(event.getMyContacts().getPhone());

    }

    @Override
    @OnClick({R.id.back, R.id.new_adress, R.id.affirm, R.id.book, R.id.click_gendan, R.id.et_rate})
    public void onClick(View v) {
        // The base class handles the click first, then the switch acts on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.new_adress:
                initAddress();
                mNewAddressDialog.show(getSupportFragmentManager());
                break;
            case R.id.affirm:
                // Only the trimmed name is required, so a name made of spaces is rejected; the
                // phone may be empty.
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    ToastUtils.show("请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(levelTagP)) {
                    ToastUtils.show("请选择等级");
                    return;
                }


                // Addresses come from the adapter rather than the addresses field, so the request
                // reflects what the list currently shows after deletions.
                List<ConnectAddressDo> data = this.mLvAddressAdapter.getData();

                StoreCustomerCreateReq mStoreCustomerCreateReq = new StoreCustomerCreateReq();

                mStoreCustomerCreateReq.setAddresses(data);
                mStoreCustomerCreateReq.levelTag = levelTagP;

                // The rate is sent in hundredths: the exact text "0.00" short-circuits to 0,
                // otherwise bitPrice's value is multiplied by 100 and rounded to the nearest
                // integer, so a value of 6.5 becomes 650.
                if (et_rate.getText().toString().trim().equals("0.00")) {
                    mStoreCustomerCreateReq.tax = 0;
                } else {
                    mStoreCustomerCreateReq.tax = (int) Math.round(PriceDecimal.getInstance().bitPrice(et_rate.getText().toString().trim()).doubleValue() * 100.0);
                }

                // The star and status mapping here is the reverse of the one applied when a
                // customer loads, so an unchanged edit sends the same values back.
                if (isCommonUse) {
                    mStoreCustomerCreateReq.star = (StoreCustomerCreateReq.STAR[1]);
                } else {
                    mStoreCustomerCreateReq.star = (StoreCustomerCreateReq.STAR[0]);
                }
                if (isBlock) {
                    mStoreCustomerCreateReq.status = (StoreCustomerCreateReq.STATUSED[1]);
                } else {
                    mStoreCustomerCreateReq.status = (StoreCustomerCreateReq.STATUSED[0]);
                }

                mStoreCustomerCreateReq.customerName = name.getText().toString().trim();
                mStoreCustomerCreateReq.customerPhone = mobile.getText().toString().trim();

                // A merchandiser picked in this screen's dialog is sent; otherwise the loaded
                // customer's merchandiserId is kept when editing, and the current user's id goes
                // out when creating.
                if (sqlCustomerUserDo != null) {
                    mStoreCustomerCreateReq.merchandiserId = sqlCustomerUserDo.id;
                } else if (mStoreCustomerDo != null) {
                    mStoreCustomerCreateReq.merchandiserId = mStoreCustomerDo.merchandiserId;
                } else {
                    mStoreCustomerCreateReq.merchandiserId = UserUtils.getUserId();
                }


                // Only creation sends the current store as deptId; both paths send the current
                // user as managerUserId.
                if (customerId == 0) {   //新建

                    mStoreCustomerCreateReq.deptId = UserUtils.getCurrStoreId();
                    mStoreCustomerCreateReq.managerUserId = UserUtils.getUserId();

                    RetrofitUtils.createService(CustomerConnService.class)
                            .customerCreate(mStoreCustomerCreateReq)
                            .compose(HttpTransformer.with(this))
                            .as(DisposeUtils.autoDispose(this))
                            .subscribe(new HttpSubscriber<Long>(NewOrEditConnectionActivity.this) {
                                @Override
                                public void onNext(Long customerId) {
                                    // The new id returned by the server is handed back to the
                                    // caller in the result intent.
                                    setResult(RESULT_OK, new Intent().putExtra("customerId", customerId));

                                    EventBus.getDefault().post(new RefreshConnecterList());
                                    finish();
                                }
                            });

                } else {   //编辑
                    // The id in the request tells the server which customer to update, and the
                    // same id goes back in the result.
                    mStoreCustomerCreateReq.id = customerId;
                    mStoreCustomerCreateReq.managerUserId = UserUtils.getUserId();
                    RetrofitUtils.createService(CustomerConnService.class)
                            .customerUpdate(mStoreCustomerCreateReq)
                            .compose(HttpTransformer.with(this))
                            .as(DisposeUtils.autoDispose(this))
                            .subscribe(new HttpSubscriber<String>(NewOrEditConnectionActivity.this) {
                                @Override
                                public void onNext(String s) {
                                    setResult(RESULT_OK, new Intent().putExtra("customerId", mStoreCustomerCreateReq.id));
                                    EventBus.getDefault().post(new RefreshConnecterList());
                                    finish();
                                }
                            });
                }
                break;
            case R.id.book:
                // The contact book opens only if READ_CONTACTS is granted; a refusal shows a toast
                // and nothing else happens.
                new RxPermissions(this).request(Manifest.permission.READ_CONTACTS)
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    startActivity(new Intent(NewOrEditConnectionActivity.this, ConnectBookActivity.class));
                                } else {
                                    Toast.makeText(NewOrEditConnectionActivity.this, "权限已被关闭，请重新开启", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.click_gendan:
                // In edit mode the dialog preselects the loaded customer's merchandiser, even if
                // another was picked earlier on this screen. In create mode it preselects the
                // picked one, or 0 when none has been picked.
                try {
                    long merchandiserId = 0;
                    if (mStoreCustomerDo == null) {
                        if (sqlCustomerUserDo != null) {
                            merchandiserId = sqlCustomerUserDo.id;
                        }
                    } else {
                        merchandiserId = mStoreCustomerDo.merchandiserId;
                    }
                    MerchandiserDialog dialog = MerchandiserDialog.newInstance(merchandiserId);
                    dialog.setActionConfirm(userDo -> {
                        sqlCustomerUserDo = (userDo);
                        // An empty name is shown as "--", but the picked user is still stored and
                        // sent at confirm.
                        String userName = TextUtils.isEmpty(userDo.name) ? "--" : sqlCustomerUserDo.name;
                        click_gendan.setText(userName);
                        dialog.dismiss();
                    });
                    dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.et_rate:
                // The label must hold a parseable number, because Float.parseFloat throws on
                // anything else, such as empty text. The value is converted through PriceUtils for
                // the dialog, and the submitted tax is turned back into label text.
                int rate = PriceUtils.floatToInt(Float.parseFloat(et_rate.getText().toString().trim()));
                TaxDialog dialog = TaxDialog.newInstance(rate);
                dialog.show(getSupportFragmentManager());
                dialog.setOnSubmitListener(tax -> {
                    et_rate.setText(PriceUtils.intToFloatToString(tax));
                });
                break;
            default:
                break;
        }
    }

    /**
     * Ids outside the three level buttons leave levelTagP unchanged.
     */
    public void onCheckedChanged(int checkId) {
        if (checkId == R.id.level_tag_a) {
            levelTagP = StoreCustomerCreateReq.LEVELTAG[0];
        } else if (checkId == R.id.level_tag_b) {
            levelTagP = StoreCustomerCreateReq.LEVELTAG[1];
        } else if (checkId == R.id.level_tag_c) {
            levelTagP = StoreCustomerCreateReq.LEVELTAG[2];
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the dialog reference does not dismiss a dialog that is showing; it only
        // releases the field.
        if (mDocumPeopleDialog != null) {
            mDocumPeopleDialog = null;
        }
        // Ends the EventBus registration made in viewDataBind.
        EventBus.getDefault().unregister(this);
    }
}
