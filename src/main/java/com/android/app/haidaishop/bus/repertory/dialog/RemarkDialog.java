/*
 * Bottom-anchored dialog for editing a single remark of at most 50 characters, optionally listing
 * earlier remarks below the editor. The factory methods put the current remark, and optionally the
 * earlier remarks as a Gson JSON string, into the arguments; onCreateView restores both, fills the
 * editor and builds the list. Submit hands the trimmed text to OnSubmitListener. Tapping delete on
 * a remark asks for confirmation through ClearDialog and then passes the remark's id to
 * OnDeleteListener. The caller sets both listeners before showing, and the dialog itself never
 * changes the list.
 */
package com.android.app.haidaishop.bus.repertory.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.RemarkDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注弹窗组件，调用方式：
 * RemarkDialog dialog = RemarkDialog.newInstance(remark);
 * dialog.setOnSubmitListener(onSubmitListener);
 * dialog.show(getChildFragmentManager());
 */
public class RemarkDialog extends DialogFragment {
    @BindView(R.id.remark)
    EditText remark;

    private OnSubmitListener onSubmitListener;
    private OnDeleteListener onDeleteListener;
    private String mOldRemark;

    public static RemarkDialog newInstance(String remark) {
        Bundle bundle = new Bundle();
        bundle.putString("remark", remark);
        RemarkDialog dialog = new RemarkDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public static RemarkDialog newInstance(String remark, List<RemarkDo> orderRemarks) {
        Bundle bundle = new Bundle();
        bundle.putString("remark", remark);
        // The remarks are passed as JSON text so that the Bundle needs only a String; onCreateView
        // parses it back with a matching TypeToken.
        bundle.putString("remarkList", new Gson().toJson(orderRemarks));
        RemarkDialog dialog = new RemarkDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the dialog full width, as tall as SystemUtility.getDialogHeight(), pinned to the
        // bottom and using the AlphaAnim animation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = SystemUtility.getDialogHeight();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AlphaAnim;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.dialog_remark, container, false);
        ButterKnife.bind(this, view);
        // A transparent window background lets only the layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Restores the previous remark and places the cursor after its last character; mOldRemark
        // keeps the starting text for the empty-submit check.
        if (getArguments() != null) {
            mOldRemark = getArguments().getString("remark");
            remark.setText(mOldRemark);
            remark.setSelection(remark.getText().length());
        }
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps input at 50 characters by cutting the text back and moving the cursor to
                // the end. The setText call fires this watcher again, but the length is then
                // exactly 50, so it goes no further. Pasting 60 characters keeps the first 50.
                if (s.length() > 50) {
                    ToastUtils.show("备注不能超过50字");
                    remark.setText(s.subSequence(0, 50));
                    remark.setSelection(50);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // With no arguments, or after the single-argument factory where the "remarkList" key is
        // absent, the string is empty or null and the list stays empty.
        String json = getArguments() == null ? "" : getArguments().getString("remarkList");
        List<RemarkDo> remarkDos = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            remarkDos = gson.fromJson(json, new TypeToken<List<RemarkDo>>() {
            }.getType());
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        RemarkAdapter adapter = new RemarkAdapter(remarkDos);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RemarkItemDecoration(getContext()));

        adapter.addChildClickViewIds(R.id.delete);
        // Only the delete view is registered for child clicks; the remark under it goes to a
        // confirmation dialog.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            if (view1.getId() == R.id.delete) showDeleteDialog((RemarkDo) adapter1.getItem(position));
        });
        return view;
    }

    private void showDeleteDialog(RemarkDo remarkDo) {
        ClearDialog clearDialog = ClearDialog.newInstance("删除提示", "是否删除该条备注？", "删除");
        // On confirm, sends a one-element list holding this remark's id; removing the remark from
        // the displayed list is left to the listener.
        clearDialog.setOnSubmitListener(() -> {
            if (onDeleteListener != null) {
                List<Long> remarkIds = new ArrayList<>();
                remarkIds.add(remarkDo.id);
                onDeleteListener.onDelete(remarkIds);
            }
        });
        clearDialog.show(getChildFragmentManager(), getClass().getSimpleName());
    }

    @OnClick({R.id.close, R.id.submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close) {
            dismiss();
        } else {
            // Without a submit listener the button does nothing.
            if (onSubmitListener == null) return;
            String content = remark.getText().toString().trim();
            // An empty trimmed text is rejected only if there was no previous remark, so clearing
            // an existing remark is allowed and submits an empty string.
            if (TextUtils.isEmpty(content) && TextUtils.isEmpty(mOldRemark)) {
                ToastUtils.show("请输入备注");
                return;
            }
            if (content.length() > 50) {
                ToastUtils.show("备注不能超过50字");
                return;
            }
            // The dialog stays open after submitting; the listener decides when to dismiss it.
            onSubmitListener.onSubmit(content);
        }
    }

    public void show(FragmentManager fragmentManager) {
        // Uses the simple class name as the fragment tag.
        show(fragmentManager, getClass().getSimpleName());
    }

    public interface OnSubmitListener {
        void onSubmit(String remark);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface OnDeleteListener {
        void onDelete(List<Long> remarkIds);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    private static final class RemarkAdapter extends BaseQuickAdapter<RemarkDo, BaseViewHolder> {
        public RemarkAdapter(List<RemarkDo> remarkDos) {
            super(R.layout.list_item_billing_remark, remarkDos);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, RemarkDo remarkDo) {
            baseViewHolder.setText(R.id.content, getSpan(remarkDo));
            // The delete button is shown only on remarks whose createdBy matches the current user
            // id, so only the user's own remarks offer deletion.
            baseViewHolder.setGone(R.id.delete, remarkDo.createdBy.longValue() != UserUtils.getUserId());
        }

        /**
         * Builds "name：time remark", coloring the name and colon with color_333333 and the rest
         * with color_999999. For name "A", time "10:00" and remark "x", the text is "A：10:00 x",
         * l1 is 2 and l2 is 9, so the spans cover [0,2) and [2,9).
         */
        public SpannableString getSpan(RemarkDo remarkDo) {
            StringBuffer stringBuffer = new StringBuffer(remarkDo.createdByName + "：");

            int l1 = stringBuffer.length();
            stringBuffer.append(remarkDo.createdTime);
            stringBuffer.append(" ");
            stringBuffer.append(remarkDo.remark);
            int l2 = stringBuffer.length();
            SpannableString string = new SpannableString(stringBuffer.toString());
            string.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_333333)), 0, l1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_999999)), l1, l2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return string;
        }
    }

    private static final class RemarkItemDecoration extends RecyclerView.ItemDecoration {
        private final int size;

        public RemarkItemDecoration(Context context) {
            // Converts 10 dp to pixels once; the first row gets three times this above it, and
            // every later row gets twice.
            size = SystemUtility.dip2px(context, 10);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.top = size * 3;
            } else {
                outRect.top = size * 2;
            }
        }
    }
}
