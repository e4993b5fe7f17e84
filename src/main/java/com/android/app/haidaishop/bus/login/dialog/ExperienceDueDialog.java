/*
 * Shows a notice that cannot be cancelled, saying that a store's trial period, staff quota or
 * module period has run out, with a button that opens the help center for that store. Callers
 * build it through newInstance, which puts the notice type and store id into the fragment
 * arguments. init reads both back, picks the title and hint text for the type, and wires the two
 * buttons.
 */
package com.android.app.haidaishop.bus.login.dialog;

import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.databinding.DialogExperienceDueBinding;
import com.android.app.haidaishop.utils.UserUtils;

@SuppressWarnings("ConstantConditions")
public class ExperienceDueDialog extends BindDialogFragment<DialogExperienceDueBinding> {
    /**
     * These are the values of the type argument that init switches on. Any other value leaves the
     * title and hint as the layout defines them.
     */
    public static final int TYPE_DEPT = 0;
    public static final int TYPE_STAFF = 1;
    public static final int TYPE_MODULE = 2;

    private long deptId;

    /**
     * Uses the current store id from UserUtils as deptId.
     */
    public static ExperienceDueDialog newInstance(int type) {
        return newInstance(type, UserUtils.getCurrStoreId());
    }

    public static ExperienceDueDialog newInstance(int type, long deptId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("deptId", deptId);
        ExperienceDueDialog dialog = new ExperienceDueDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void init() {
        int type = getArguments().getInt("type");
        deptId = getArguments().getLong("deptId");
        switch (type) {
            case TYPE_DEPT:
                binding.experienceModule.setText("店铺体验时间到期");
                binding.hint.setText("请联系客服或销售咨询续费");
                break;
            case TYPE_STAFF:
                binding.experienceModule.setText("当前员工数超出购买数量");
                binding.hint.setText("请移出部分账号，或联系销售扩容");
                break;
            case TYPE_MODULE:
                binding.experienceModule.setText("该模块使用时间到期");
                binding.hint.setText("请联系客服或销售咨询续费");
                break;
        }
        binding.close.setOnClickListener(v -> dismiss());
        // Opens the help center scoped to the deptId read from the arguments, then closes this
        // dialog.
        binding.fastKnow.setOnClickListener(v -> {
            FlutterUtils.startHelpCenter(requireContext(), 0, deptId);
            dismiss();
        });
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getStyleType() {
        return 2;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_experience_due;
    }


}
