/*
 * Shows a dialog when the network is missing or unstable, offering a switch to offline mode.
 * newInstance stores the type and the department, turned into JSON, in the arguments. init reads
 * them back to bind the layout and wire the buttons. With no department, the offline button opens
 * the department page. With a department, it checks whether the offline module has expired before
 * opening the sale page. dismiss tells an optional listener before the dialog closes.
 */
package com.android.app.haidaishop.widget;

import android.os.Bundle;
import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.databinding.DialogNotNetVersionBinding;
import com.android.app.haidaishop.service.data.CustomerDeptDetailDo;
import com.android.app.haidaishop.utils.experience.DueType;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.experience.ExperienceType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

/**
 * 离线版本弹窗
 */
public class OfflineVersionDialog extends BindDialogFragment<DialogNotNetVersionBinding> {
    private OnDismissListener onDismissListener;

    public static final int TYPE_NOT_NET = 0; //无网络
    public static final int TYPE_UNSTABLE_NET = 1; //网络不稳定

    /**
     * A time limit in milliseconds that other code can use when deciding on offline mode; this
     * class does not read it.
     */
    public static final long CHECK_OFFLINE_TIME = 3000; //检测离线模式，最大的监测毫秒值

    private View.OnClickListener backListener; //返回按钮监听

    public static OfflineVersionDialog newInstance(int type, CustomerDeptDetailDo dept) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        // The department is passed as a JSON string in the Bundle. With Gson, a null department is
        // written as "null" and read back as null.
        args.putString("dept", new Gson().toJson(dept));

        OfflineVersionDialog dialog = new OfflineVersionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void init() {
        //初始化网络类型
        int type = getArguments().getInt("type", TYPE_NOT_NET);
        CustomerDeptDetailDo dept = new Gson().fromJson(getArguments().getString("dept"), new TypeToken<CustomerDeptDetailDo>() {}.getType());
        binding.setType(type);

        // The back listener is read only here, so it must be set before init runs. A custom
        // listener replaces the default dismiss and is responsible for closing the dialog itself.
        if(backListener == null) {
            binding.back.setOnClickListener(v -> dismiss());
        } else {
            binding.back.setOnClickListener(v -> backListener.onClick(v));
        }

        binding.toOffline.setOnClickListener(v-> {
            if(dept == null) {
                toOfflineDeptPage();
            } else {
                // The sale page opens and the dialog closes only when checkExperience returns
                // NONE. Any other result shows an expiry toast and leaves the dialog open.
                DueType due = ExperienceHelper.checkExperience(dept, ExperienceType.OFFLINE);
                if(due == DueType.NONE) {
                    toOfflineSalePage(dept.deptId);
                    dismiss();
                } else {
                    ToastUtils.show("该模块已到期，请联系客服或销售咨询");
                }
            }
        });
    }

    private void toOfflineDeptPage() {
        FlutterUtils.startOfflineDept(requireContext());
    }

    private void toOfflineSalePage(long deptId) {
        FlutterUtils.startHangOrder(requireActivity(), deptId, false);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_not_net_version;
    }

    public OfflineVersionDialog setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
        return this;
    }

    @Override
    public void dismiss() {
        // The listener is called before super.dismiss. The default back button and a successful
        // switch to offline both go through here.
        if(onDismissListener != null) onDismissListener.onDismiss();
        super.dismiss();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

}
