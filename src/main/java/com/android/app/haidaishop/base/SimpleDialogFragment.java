/*
 * Base class for dialogs that slide up from the bottom. It inflates a shared shell layout, sizes
 * the window to full width at a share of the screen height, and adds the subclass's content view
 * into the shell's container. Subclasses supply the title, content view, view model and confirm
 * action, and may override the hooks for divider, confirm button, label, height and keyboard
 * behavior. When a view model is given, its showLoading flag shows or hides a wait dialog through
 * mStatusShowUtils. initData runs on the first onResume after each view creation.
 */
package com.android.app.haidaishop.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.DialogSimpleFramentBinding;
import com.android.app.haidaishop.utils.StatusShowUtils;

/**
 * 该DialogFragment只适用从底部往上滑出
 */
public abstract class SimpleDialogFragment extends DialogFragment {
    /**
     * Binding of the shared shell layout, set in onCreateView; subclasses reach the shell's views
     * through it.
     */
    protected DialogSimpleFramentBinding parentBinding;
    /**
     * Built from getDialogTitle each time the view is created.
     */
    public ObservableField<String> titleObservable;
    /**
     * True once initData has run for the current view; onDestroyView clears it so a rebuilt view
     * loads its data again.
     */
    private boolean loadData = false;
    public StatusShowUtils mStatusShowUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom style is set only when the layout should not rise with the keyboard, and it
        // must be set here, before the dialog is built.
        if (!moveTheDialogUpAsYouType()) {
            setStyle(STYLE_NORMAL, R.style.Simple_Dialog_Fragment);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the returned root is attached by the fragment machinery
        // itself.
        parentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_simple_frament, container, false);
        parentBinding.setDialog(this);
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        parentBinding.setLifecycleOwner(this);
        parentBinding.setEnable(true);
        // getDialog() already returns the dialog here because DialogFragment builds it before
        // onCreateView.
        initDialogStyle();//初始化对话框样式
        titleObservable = new ObservableField<>(getDialogTitle());//标题数据获取

        //LiveData观察
        SimpleViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // The observer uses mStatusShowUtils, which is assigned further down this method;
            // LiveData delivers values only once the fragment is started, after this method has
            // returned.
            viewModel.showLoading.observe(this, aBoolean -> {
                if (aBoolean) {
                    mStatusShowUtils.initWaitDialog().showWaitDialog();
                } else {
                    mStatusShowUtils.initWaitDialog().dismissWaitDialog();
                }
            });
        }

        //子类内容获取
        View contentView = getContentView();
        // A null content view leaves the container empty.
        if (contentView != null) {
            parentBinding.flContainer.addView(contentView);
        }
        //创建状态显示类
        mStatusShowUtils = initStatusShowUtils();
        return parentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loadData) {
            initData();
            loadData = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadData = false;
    }

    //设置Dialog的宽高
    private void initDialogStyle() {
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.top_radius);//圆角背景
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        double heightPixels = getResources().getDisplayMetrics().heightPixels;
        // Example: with the default 0.87 and a 2000-pixel-tall screen, the height is 1740 pixels;
        // the cast drops any fraction.
        layoutParams.height = (int) (heightProportion() * heightPixels);
        dialog.getWindow().setAttributes(layoutParams);
    }

    public void actionClose() {// 关闭
        // Does nothing if the dialog is not currently visible.
        if (isVisible()) {
            dismiss();
        }
    }

    /**
     * Overridable; it runs after the content view has been added to the container.
     */
    protected StatusShowUtils initStatusShowUtils() { // 初始化StatusShowUtils
        return new StatusShowUtils(this);
    }

    public abstract SimpleViewModel getViewModel();// 创建ViewModel

    public abstract void actionConfirm();

    protected abstract String getDialogTitle();//获取标题

    public boolean showDividingLine() {//是否显示分割线
        return true;
    }

    public boolean hideConfirmButton() {//是否隐藏确定按钮
        return false;
    }

    public String buttonText() {
        return "确定";
    }

    protected void initData() {
    }

    protected abstract View getContentView();// 获取我们内容区域

    public double heightProportion() {
        return 0.87;//Dialog高度占屏幕比例
    }

    /**
     * Returning true skips the custom style in onCreate.
     */
    protected boolean moveTheDialogUpAsYouType() {//整个布局随着键盘上升
        return false;
    }
}
