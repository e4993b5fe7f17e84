/*
 * Shows the current store's delivery orders, with a date range, a free-text customer search and a
 * popup filter for cancel status and document creators. Filter choices build up in one TempParam
 * instance. Every change (a date pick, a filter confirm, each edit of the search box) calls
 * reqData. reqData builds a fresh DeliveryPageReq.Param from TempParam and the static status, then
 * hands it to the hosted DespatchingCentreFragment through update. The fragment is attached in
 * viewDataBind, and the first request is sent from onResume. Callers set status through launch
 * before the screen starts.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.home.store.adapter.StoreFilterAdapter;
import com.android.app.haidaishop.bus.home.store.entity.FilterData;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.req.DeliveryPageReq;
import com.android.app.haidaishop.utils.DateUtils;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.suke.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implementing TextWatcher lets the search box drive requests directly through afterTextChanged.
 */
public class DespatchingCentreActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.date)
    TextView timeQ;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.ll01)
    RelativeLayout ll01;
    @BindView(R.id.ll02)
    RelativeLayout ll02;
    @BindView(R.id.input)
    EditText input;

    /**
     * The field is static, so launch can write it before the activity exists. The value outlives
     * this instance and is sent as the request type on every reqData call. Until launch is called
     * it holds the first entry of DeliveryPageReq.Param.TYPE.
     */
    private static String status = DeliveryPageReq.Param.TYPE[0];

    /**
     * Holds the filter state that each reqData call copies: the time bounds, the canceled flag and
     * the ids of the selected document creators.
     */
    private final TempParam mTempParam = new TempParam();
    /**
     * Built once in initFilters and shown from the filter button.
     */
    private PopupWindow mPopupWindowFilter;
    private DespatchingCentreFragment fragment;
    /**
     * Limits the initial request to the first onResume, so coming back to this screen does not
     * reload the list.
     */
    private boolean first = true;

    /**
     * The value written here stays in the static field until the next launch call, even after this
     * screen closes.
     */
    public static void launch(Context mContext, String title) {
        status = title;
        mContext.startActivity(new Intent(mContext, DespatchingCentreActivity.class));
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_despatching_centre;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        super.viewDataBind(savedInstanceState);
        title.setText("发货单");

        // The default range runs from 90 days ago through today. The label joins the start month
        // and day with a dot, then a dash, then today's month and day.
        String dateStr = DateUtils.stampToDate(DateUtils.getCurrentSysTime(), "yyyy-MM-dd");
        String[] a = dateStr.split("-");
        String last90Date = before90CurrDate();
        String[] b = last90Date.split("-");
        int lastYear = Integer.parseInt(b[0]);
        int lastMonth = lastYear == 0 ? 12 : Integer.parseInt(b[1]);
        // %02d pads the month to two digits; the day and today's parts are already padded by the
        // yyyy-MM-dd pattern.
        String date = String.format("%02d", lastMonth) + "." + b[2] + "-" + a[1] + "." + a[2];
        timeQ.setText(date);

        // Widens the range to whole days: midnight on the start date through 23:59:59 today.
        mTempParam.setStartTime(last90Date + " 00:00:00");
        mTempParam.setEndTime(DateUtils.stampToDate(DateUtils.getCurrentSysTime(), "yyyy-MM-dd") + " 23:59:59");

        // initFilters also starts the network load of document creators.
        initFilters();
        input.addTextChangedListener(this);

        fragment = DespatchingCentreFragment.newInstance();
        // commitNow attaches the fragment synchronously, so it is non-null when onResume calls
        // reqData.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitNow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (first) {
            reqData(status, null);
            first = false;
        }
    }

    /**
     * Calendar.add carries across month and year boundaries, and the pattern matches the one used
     * for today, so split in viewDataBind yields three parts.
     */
    private String before90CurrDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -90);
        Date date = calendar.getTime();
        return format.format(date.getTime());
    }

    /**
     * Optional fields are copied only when non-empty. Empty time strings (reqDt's "all" case) and
     * a null canceled flag therefore leave those parameters unset. A null customer means no search
     * term, and limit becomes the request type.
     */
    private void reqData(String limit, String customer) {
        DeliveryPageReq.Param param = new DeliveryPageReq.Param();
        param.customerDeptId = UserUtils.getCurrStoreId();
        param.type = limit;
        if (!TextUtils.isEmpty(mTempParam.getCanceled())) {
            param.canceled = mTempParam.getCanceled();
        }
        if (!TextUtils.isEmpty(mTempParam.getStartTime())) {
            param.customizeStartTime = mTempParam.getStartTime();
        }
        if (!TextUtils.isEmpty(mTempParam.getEndTime())) {
            param.customizeEndTime = mTempParam.getEndTime();
        }
        // An empty creator list is left out rather than sent as an empty filter.
        if (mTempParam.getDocumPeops().size() != 0) {
            param.createUserIds = mTempParam.getDocumPeops();
        }
        param.customerNamePhone = customer;
        fragment.update(true, param);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, including the setText("") in the cancel branch, which re-requests
        // with an empty search string.
        reqData(status, s.toString());
    }

    /**
     * The generated binding class routes clicks on these five views here.
     */
    @OnClick({R.id.back, R.id.date, R.id.filter, R.id.click_input, R.id.cancel})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                // The keyboard is hidden through the clicked view's window token before the screen
                // finishes.
                keyboard(false, v);
                finish();
                break;
            case R.id.date:
                DateSelDialog dateSelDialog = new DateSelDialog();
                // The dialog's callback forwards the chosen range to reqDt, which updates
                // TempParam and reloads.
                dateSelDialog.setOnSelCallBackListener((startTime, endTime) -> reqDt(startTime, endTime));
                Bundle bundle = new Bundle();
                bundle.putBoolean("is750", true);
                bundle.putString("title", "选择");
                dateSelDialog.setArguments(bundle);
                dateSelDialog.setFastSelVisibility(true);
                dateSelDialog.setDisabled(true);
                dateSelDialog.show(getSupportFragmentManager());
                break;
            case R.id.filter:
                // The isShowing check prevents a second show. The shadow is hidden again by the
                // dismiss listener set in initFilters.
                if (mPopupWindowFilter != null && !mPopupWindowFilter.isShowing()) {
                    shadow.setVisibility(View.VISIBLE);
                    mPopupWindowFilter.showAsDropDown(v);
                }
                break;
            case R.id.click_input:
                // Swaps the header row for the search row.
                ll01.setVisibility(View.GONE);
                ll02.setVisibility(View.VISIBLE);
                // setFocusableInTouchMode is needed for requestFocus to succeed on a touch device
                // before the keyboard is opened.
                input.setFocusable(true);
                input.setFocusableInTouchMode(true);
                input.requestFocus();
                keyboard(true, v);
                break;
            case R.id.cancel:
                ll01.setVisibility(View.VISIBLE);
                ll02.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged, so the list reloads without a search
                // term.
                input.setText("");
                input.setFocusable(false);
                keyboard(false, v);
                break;
            default:
                break;
        }
    }

    /**
     * Opening toggles the soft input without a target view; closing needs the window token of the
     * given view.
     */
    private void keyboard(boolean open, View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (open) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        } else {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initFilters() {
        mPopupWindowFilter = new PopupWindow();
        mPopupWindowFilter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is a fixed 1200 pixels; width spans the parent.
        mPopupWindowFilter.setHeight(1200);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_despatch_filter, null);
        RecyclerView rece_status = view.findViewById(R.id.rece_status);
        RecyclerView doc_people = view.findViewById(R.id.doc_people);
        StoreFilterAdapter statusAdapter = new StoreFilterAdapter(1);
        StoreFilterAdapter customerAdapter = new StoreFilterAdapter(3);

        // Both option grids use three columns.
        rece_status.setLayoutManager(new GridLayoutManager(rece_status.getContext(), 3, GridLayoutManager.VERTICAL, false));
        rece_status.setAdapter(statusAdapter);
        doc_people.setLayoutManager(new GridLayoutManager(doc_people.getContext(), 3, GridLayoutManager.VERTICAL, false));
        doc_people.setAdapter(customerAdapter);
        mPopupWindowFilter.setContentView(view);
        // Focusable and outside-touchable with a background drawable set, so a touch outside the
        // popup dismisses it.
        mPopupWindowFilter.setFocusable(true);
        mPopupWindowFilter.setOutsideTouchable(true);
        mPopupWindowFilter.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Every dismiss path, including the cancel and OK buttons, hides the shadow overlay.
        mPopupWindowFilter.setOnDismissListener(() -> shadow.setVisibility(View.GONE));
        // =======================data========================================
        FilterData filterData = new FilterData();
        ArrayList<FilterData.Status> list = new ArrayList<>();
        list.add(new FilterData.Status("正常", "ENABLE", "0", false));
        list.add(new FilterData.Status("已撤销", "CANCELED", "1", false));
        filterData.setStatus(list);
        statusAdapter.setData(filterData);

        // Loads the store's document creators asynchronously; autoDispose ties the subscription to
        // this activity's lifecycle.
        RetrofitUtils.createService(CustomerConnService.class)
                .selectMerchandiserByCustomerDeptId(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<MerchandiserUserDo>>(this) {
                    @Override
                    public void onNext(List<MerchandiserUserDo> mud) {
                        ArrayList<FilterData.Documentary> list = new ArrayList<>();
                        for (int i = 0; i < mud.size(); i++) {
                            MerchandiserUserDo sqlCus = mud.get(i);
                            // Each creator's id is parsed to a Long, which toSoreFilter later
                            // collects into the request.
                            list.add(new FilterData.Documentary(sqlCus.name, Long.valueOf(sqlCus.id), false, sqlCus.status));
                            filterData.setDocumentary(list);
                            customerAdapter.setData(filterData);
                        }
                    }
                });
        // Reset only clears the check marks in filterData; TempParam keeps its values until OK is
        // pressed.
        view.findViewById(R.id.user_reset).setOnClickListener(v1 -> {
            ArrayList<FilterData.Status> datas = filterData.getStatus();
            ArrayList<FilterData.Documentary> list1 = filterData.getDocumentary();
            datas.get(0).setCheck(false);
            datas.get(1).setCheck(false);
            for (int a = 0; a < list1.size(); a++) {
                list1.get(a).setCheck(false);
            }
            statusAdapter.setData(filterData);
            customerAdapter.setData(filterData);
        });
        view.findViewById(R.id.user_cancel).setOnClickListener(v1 -> mPopupWindowFilter.dismiss());
        // OK copies the current selections into TempParam and reloads before closing the popup.
        view.findViewById(R.id.user_ok).setOnClickListener(v1 -> {
            toSoreFilter(statusAdapter, customerAdapter);
            mPopupWindowFilter.dismiss();
        });
        SwitchButton sbButton = view.findViewById(R.id.switch_button_merchandiser);
        sbButton.setChecked(true);
        // Toggling calls viewDisableMerchandiser whatever the new checked state is.
        sbButton.setOnCheckedChangeListener((view1, isChecked) -> customerAdapter.viewDisableMerchandiser());
    }

    /**
     * Two empty strings mean "all": the times become "" so reqData omits them. Otherwise both
     * inputs are read as yyyy-MM-dd. The label uses their month and day parts, and the times are
     * widened to whole days.
     */
    private void reqDt(String startTime, String endTime) {
        if (startTime.equals("") && endTime.equals("")) {
            mTempParam.setStartTime("");
            mTempParam.setEndTime("");
            timeQ.setText("全部");
        } else {
            String[] startDt = startTime.split("-");
            String[] endDt = endTime.split("-");
            String date = startDt[1] + "." + startDt[2] + "-" + endDt[1] + "." + endDt[2];
            timeQ.setText(date);
            mTempParam.setStartTime(startTime + " 00:00:00");
            mTempParam.setEndTime(endTime + " 23:59:59");
        }
        reqData(status, null);
    }

    /**
     * The cancel filter applies only when exactly one status is checked. If both or neither are
     * checked, canceled becomes null and reqData leaves it out. Otherwise it takes the checked
     * entry's getStatus value.
     */
    private void toSoreFilter(StoreFilterAdapter f1, StoreFilterAdapter f3) {
        ArrayList<?> statusData = f1.getData();
        ArrayList<?> documen = f3.getData();
        if (((FilterData.Status) statusData.get(0)).isCheck() == ((FilterData.Status) statusData.get(1)).isCheck()) {
            mTempParam.canceled = null;
        } else if (((FilterData.Status) statusData.get(0)).isCheck()) {
            mTempParam.canceled = ((FilterData.Status) statusData.get(0)).getStatus();
        } else {
            mTempParam.canceled = ((FilterData.Status) statusData.get(1)).getStatus();
        }
        // Clearing and refilling keeps the same list instance, because documPeops is final.
        mTempParam.getDocumPeops().clear();
        ArrayList<Long> args = new ArrayList<>();
        for (int i = 0; i < documen.size(); i++) {
            FilterData.Documentary documentary = (FilterData.Documentary) documen.get(i);
            if (documentary.isCheck()) {
                args.add(documentary.getId());
            }
        }
        mTempParam.getDocumPeops().addAll(args);
        reqData(status, null);
    }

    /**
     * Plain holder for the filter state. The outer class also writes canceled directly, bypassing
     * the setter.
     */
    private static class TempParam {
        private String startTime;
        private String endTime;
        private final ArrayList<Long> documPeops = new ArrayList<>();
        private String canceled;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public ArrayList<Long> getDocumPeops() {
            return documPeops;
        }

        public String getCanceled() {
            return canceled;
        }

        public void setCanceled(String canceled) {
            this.canceled = canceled;
        }
    }

}
