/*
 * A bottom-sheet dialog where the user fills in a stock document's date, remark or adjustment
 * reason, and optionally picks a label, before submitting. newInstance stores the label list as
 * JSON and the operation type in the arguments, and onCreateView rebuilds both, sets the texts and
 * visible sections for the type, and fills the label adapter. setEditInfo must come before the
 * view is created to prefill an existing document and lock the date. Clicks go through
 * onViewClicked; checkSubmit runs after every relevant change to keep the submit button's enabled
 * state in step with the inputs. Results leave only through the OnSubmitListener and
 * OnTagClickListener callbacks.
 */
package com.android.app.haidaishop.bus.receipts.dialog;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.OrderEditInfo;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.bus.receipts.adapter.ReceiptsLabelAdapter;
import com.android.app.haidaishop.bus.repertory.RepertoryOperationActivity;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 收货单据填写弹窗
 */
public class ReceiptsInfoDialog extends DialogFragment implements TextWatcher {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound view fields.
     */
    private Unbinder mUnbinder;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.label_title)
    TextView labelTitle;
    @BindView(R.id.label_list)
    RecyclerView labelList;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.in_out_layout)
    ConstraintLayout inOutLayout;
    @BindView(R.id.reason_content)
    EditText reasonContent;
    @BindView(R.id.reason_layout)
    ConstraintLayout reasonLayout;
    @BindView(R.id.reason_title)
    TextView reasonTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;

    /**
     * One of RepertoryOperationActivity's TYPE_ stock types.
     */
    private int type;
    /**
     * Shows only the ENABLE entries of storeDictDos, and supplies the selected label id on submit.
     */
    private ReceiptsLabelAdapter adapter;
    /**
     * Read only in onCreateView, so setEditInfo has to be called before the dialog's view is
     * created for it to take effect.
     */
    private OrderEditInfo editInfo;
    private boolean isEdit = false;
    /**
     * Full "yyyy-MM-dd HH:mm:ss" timestamp; the date view shows only the part before the space,
     * while onSubmit receives the whole string, and checkSubmit keeps submit disabled while it is
     * empty.
     */
    private String dateText;
    private OnSubmitListener onSubmitListener;
    /**
     * Created on the first date click and reused afterwards, so its listener and settings are
     * applied once.
     */
    private DateSelDialog dateSelDialog;
    private OnTagClickListener onTagClickListener;
    /**
     * The full label list, disabled entries included; the edit and add buttons copy from this list
     * rather than from the adapter's filtered one.
     */
    private ArrayList<StoreDictDo> storeDictDos;

    public ReceiptsInfoDialog() {

    }

    /**
     * The list travels as a JSON string in the arguments, so the view can be rebuilt from them; a
     * null list becomes the JSON text "null", which parses back to null and is replaced by an
     * empty list in onCreateView.
     */
    public static ReceiptsInfoDialog newInstance(ArrayList<StoreDictDo> list, int type) {
        Bundle args = new Bundle();
        args.putString("list", new Gson().toJson(list));
        args.putInt("type", type);
        ReceiptsInfoDialog fragment = new ReceiptsInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the content view is attached, which happens after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getDialog().getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        lp.height = SystemUtility.getDialogHeight();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomToTopAnim;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
        View inflate = inflater.inflate(R.layout.dialog_receipts_info, container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        type = getArguments().getInt("type");
        // A type not listed here leaves the layout's own texts and visibility; the two adjust
        // types show only the reason section, and the others show only the label section.
        switch (type) {
            case RepertoryOperationActivity.TYPE_REPERTORY_IN:
                submit.setText("确定入库");
                labelTitle.setText("入库标签");
                inOutLayout.setVisibility(View.VISIBLE);
                reasonLayout.setVisibility(View.GONE);
                break;
            case RepertoryOperationActivity.TYPE_REPERTORY_OUT:
                submit.setText("确定出库");
                labelTitle.setText("出库标签");
                inOutLayout.setVisibility(View.VISIBLE);
                reasonLayout.setVisibility(View.GONE);
                break;
            case RepertoryOperationActivity.TYPE_REPERTORY_CHANGE:
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_CHANGE:
                submit.setText("确定调整");
                reasonTitle.setText("调整原因");
                reasonLayout.setVisibility(View.VISIBLE);
                inOutLayout.setVisibility(View.GONE);
                break;
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_RECORD:
                submit.setText("确定记录次品");
                labelTitle.setText("次品标签");
                reasonLayout.setVisibility(View.GONE);
                inOutLayout.setVisibility(View.VISIBLE);
                break;
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_OUT:
                submit.setText("确定出库");
                labelTitle.setText("次品出库标签");
                reasonLayout.setVisibility(View.GONE);
                inOutLayout.setVisibility(View.VISIBLE);
                break;
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_RECOVER:
                submit.setText("确定次品复原");
                labelTitle.setText("次品标签");
                reasonLayout.setVisibility(View.GONE);
                inOutLayout.setVisibility(View.VISIBLE);
                break;
        }
        // The TypeToken keeps StoreDictDo as the element type; a plain List class would make Gson
        // return untyped maps.
        storeDictDos = new Gson().fromJson(getArguments().getString("list"), new TypeToken<List<StoreDictDo>>() {
        }.getType());
        if (storeDictDos == null) {
            storeDictDos = new ArrayList<>();
        }
        // Entries whose status is not exactly "ENABLE" are hidden from the picker but stay in
        // storeDictDos.
        List<StoreDictDo> list = new ArrayList<>();
        for (StoreDictDo storeDictDo : storeDictDos) {
            if ("ENABLE".equals(storeDictDo.status)) {
                list.add(storeDictDo);
            }
        }
        adapter = new ReceiptsLabelAdapter(list);
        // Positions are taken in threes; with size 18px the offsets (left, right) are (0,18),
        // (9,9) and (18,0), so each item gives up 18px and both inner gaps are 27px.
        labelList.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int size = SystemUtility.dip2px(getContext(), 6);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A view without a position gives -1, and -1 % 3 is -1 in Java, so it falls to the
                // last branch.
                int adapterPosition = parent.getChildAdapterPosition(view);
                int position = adapterPosition % 3;
                if (position == 0) {
                    outRect.right = size;
                    outRect.left = 0;
                } else if (position == 1) {
                    outRect.right = size / 2;
                    outRect.left = size / 2;
                } else {
                    outRect.right = 0;
                    outRect.left = size;
                }

            }
        });
        // customizeTime must start with a "yyyy-MM-dd" part before any space, or the split and
        // parse fail; only the date is kept, and the time of day comes from the current clock.
        if (editInfo != null) {
            Calendar calendar = Calendar.getInstance();
            String[] strings = editInfo.customizeTime.split(" ")[0].split("-");
            calendar.set(Calendar.YEAR, Integer.parseInt(strings[0]));
            // Calendar months count from zero, so month 12 in the text is stored as 11.
            calendar.set(Calendar.MONTH, Integer.parseInt(strings[1]) - 1);
            calendar.set(Calendar.DATE, Integer.parseInt(strings[2]));
            dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
            date.setText(dateText.split(" ")[0]);
            // Adjust types (TYPE_REPERTORY_CHANGE/TYPE_SUBSTANDARD_CHANGE) edit the remark in the
            // reason field. All other types edit it in the remark view.
            switch (type) {
                case RepertoryOperationActivity.TYPE_REPERTORY_CHANGE:
                case RepertoryOperationActivity.TYPE_SUBSTANDARD_CHANGE:
                    reasonContent.setText(editInfo.remark);
                    // Moves the cursor to the end of the prefilled reason.
                    reasonContent.setSelection(reasonContent.getText().length());
                    break;
                default:
                    remark.setText(editInfo.remark);
                    break;
            }
        } else {
            // A new document starts at the current date and time.
            dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            date.setText(dateText.split(" ")[0]);
        }
        // Hidden while editing, matching the isEdit guard that ignores date clicks.
        ivDate.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        // Only the reason field is watched, since it is the only text that checkSubmit reads.
        reasonContent.addTextChangedListener(this);
        labelList.setAdapter(adapter);
        adapter.setOnSelectChangeListener(selectDo -> checkSubmit());
        checkSubmit();
        return inflate;
    }

    /**
     * Passing null switches back to create mode; either way it has to happen before onCreateView.
     */
    public void setEditInfo(OrderEditInfo editInfo) {
        this.editInfo = editInfo;
        isEdit = editInfo != null;
    }

    public void show(FragmentManager fragmentManager) {
        this.show(fragmentManager, getClass().getSimpleName());
    }

    /**
     * Routed here by the click listeners from the view binding for six views; the date and remark
     * ids are the same views as the fields.
     */
    @OnClick({R.id.date, R.id.remark, R.id.close, R.id.submit, R.id.edit_btn, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_btn:
                if (onTagClickListener != null) {
                    // The listener receives new list objects made by copy(), disabled entries
                    // included, so changes to that list do not touch storeDictDos.
                    ArrayList<StoreDictDo> copyList = new ArrayList<>();
                    if (storeDictDos != null) {
                        for (StoreDictDo storeDictDo : storeDictDos) {
                            copyList.add(storeDictDo.copy());
                        }
                    }
                    onTagClickListener.onEditClick(getDictType(), copyList);
                }
                break;
            case R.id.add_btn:
                if (onTagClickListener != null) {
                    ArrayList<StoreDictDo> copyList = new ArrayList<>();
                    if (storeDictDos != null) {
                        for (StoreDictDo storeDictDo : storeDictDos) {
                            copyList.add(storeDictDo.copy());
                        }
                    }
                    onTagClickListener.onAddClick(getDictType(), copyList);
                }
                break;
            case R.id.close:
                dismiss();
                break;
            // Adjust types send the reason text with a null id; every other type sends the remark
            // and the adapter's selected label id.
            case R.id.submit:
                if (onSubmitListener != null) {
                    String content;
                    Long id;
                    switch (type) {
                        case RepertoryOperationActivity.TYPE_REPERTORY_CHANGE:
                        case RepertoryOperationActivity.TYPE_SUBSTANDARD_CHANGE:
                            content = reasonContent.getText().toString();
                            id = null;
                            break;
                        default:
                            content = remark.getText().toString();
                            id = adapter.getSelectId();
                            break;
                    }
                    onSubmitListener.onSubmit(content, id, dateText);
                }
                break;
            case R.id.date:
                // In edit mode the date is fixed; SystemUtility.isFastClick also drops rapid
                // repeat taps that would open the picker twice.
                if (isEdit || SystemUtility.isFastClick()) {
                    return;
                }
                if (dateSelDialog == null) {
                    dateSelDialog = new DateSelDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is750", true);
                    bundle.putString("title", "选择");
                    dateSelDialog.setArguments(bundle);
                    dateSelDialog.setSingleSel(true);
                    dateSelDialog.setDisabled(true);
                    dateSelDialog.setSelectToday(true);
                    // The picked string is parsed as year-month-day with the month moved to
                    // zero-based; the time of day is taken from the moment of picking.
                    dateSelDialog.setOnSelectSingleListener((date) -> {
                        Calendar calendar = Calendar.getInstance();
                        String[] strings = date.split("-");
                        calendar.set(Calendar.YEAR, Integer.parseInt(strings[0]));
                        calendar.set(Calendar.MONTH, Integer.parseInt(strings[1]) - 1);
                        calendar.set(Calendar.DATE, Integer.parseInt(strings[2]));
                        dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
                        // Shows the picked string itself, cut at the first space, not the
                        // reformatted dateText.
                        this.date.setText(date.split(" ")[0]);
                        checkSubmit();
                    });
                }
                dateSelDialog.show(getActivity().getSupportFragmentManager());
                break;
            case R.id.remark:
                // Opens prefilled with the current remark; a submit replaces the text and closes
                // that dialog, and a cancel leaves the remark unchanged.
                RemarkDialog dialog = RemarkDialog.newInstance(this.remark.getText().toString());
                dialog.setOnSubmitListener(remark1 -> {
                    this.remark.setText(remark1);
                    dialog.dismiss();
                });
                dialog.show(getChildFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Maps the type to its label name, the same strings as the titles in onCreateView, then to a
     * dictionary key. TYPE_REPERTORY_CHANGE and TYPE_SUBSTANDARD_CHANGE leave dictName null.
     */
    private String getDictType() {
        Map<String, String> goodsDicts = DictTypes.getInstance().getGoodsDicts();
        String dictName = null;
        switch (type) {
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_RECORD:
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_RECOVER:
                dictName = "次品标签";
                break;
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_OUT:
                dictName = "次品出库标签";
                break;
            case RepertoryOperationActivity.TYPE_REPERTORY_OUT:
                dictName = "出库标签";
                break;
            case RepertoryOperationActivity.TYPE_REPERTORY_IN:
                dictName = "入库标签";
                break;
        }
        return goodsDicts.get(dictName);
    }

    /**
     * Only rewrites the arguments, so the shown labels and storeDictDos change when onCreateView
     * runs again; setDictData updates a visible dialog.
     */
    public void setStoreDictDos(ArrayList<StoreDictDo> storeDictDos) {
        getArguments().putString("list", new Gson().toJson(storeDictDos));
    }

    /**
     * Needs the adapter, so it works only after onCreateView; the cast means the caller must pass
     * an ArrayList or null.
     */
    public void setDictData(List<StoreDictDo> dictDos) {
        storeDictDos = (ArrayList<StoreDictDo>) dictDos;
        if (storeDictDos == null)
            storeDictDos = new ArrayList<>();
        List<StoreDictDo> list = new ArrayList<>();
        for (StoreDictDo storeDictDo : storeDictDos) {
            if ("ENABLE".equals(storeDictDo.status)) {
                list.add(storeDictDo);
            }
        }
        // The adapter is reset before the filtered list goes in, the same ENABLE filter as in
        // onCreateView.
        adapter.reset();
        adapter.setNewInstance(list);
    }

    /**
     * Example: for an adjust type with an empty reason, enable becomes false and submit shows at
     * half alpha; for other types only a non-empty dateText is needed.
     */
    private void checkSubmit() {
        boolean enable = true;
        switch (this.type) {
            case RepertoryOperationActivity.TYPE_REPERTORY_CHANGE:
            case RepertoryOperationActivity.TYPE_SUBSTANDARD_CHANGE:
                enable = !TextUtils.isEmpty(reasonContent.getText().toString());
                break;
        }
        enable = enable && !TextUtils.isEmpty(dateText);
        submit.setEnabled(enable);
        submit.setAlpha(enable ? 1f : 0.5f);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Rechecks on each edit of the reason, so submit turns on as soon as the field has text.
        checkSubmit();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDestroyView() {
        // unbind clears the bound view fields and their click listeners; it is not called when
        // binding never took place.
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {

        /**
         * Both callbacks receive the dictionary key from getDictType, which is null for the adjust
         * types, and a copied label list.
         */
        void onAddClick(String dictType, ArrayList<StoreDictDo> copyList);

        void onEditClick(String dictType, ArrayList<StoreDictDo> copyList);
    }

    public interface OnSubmitListener {

        /**
         * adjustResult is the reason or the remark depending on type, adjustId is null for adjust
         * types, and date is the full timestamp string.
         */
        void onSubmit(String adjustResult, Long adjustId, String date);
    }
}
