/*
 * Bottom-anchored dialog listing goods with their discounts. The user selects items, then applies
 * a batch discount or a clearance, changes one item's price, or clears discounts. onCreateView
 * reads the goods and customer id from the arguments, styles the window, and wires the selectAll
 * LiveData to the adapter's selection. It also registers for template-change events, which
 * onDestroyView unregisters. The child dialogs' callbacks pass the updated list on through
 * actionCall, which dismisses this dialog before calling the callback set with
 * setDiscountSettingCall. Clearing discounts is the exception: it reports the list but keeps the
 * dialog open.
 */
package com.android.app.haidaishop.bus.home.billing.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.DiscountGoodsAdapter;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountTemplateEvent;
import com.android.app.haidaishop.databinding.DialogDiscountSettingBinding;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountSettingVModel;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 折扣设置
 */
public class DiscountSettingDialog extends DialogFragment {
    private DialogDiscountSettingBinding binding;
    private DiscountSettingVModel vModel;
    /**
     * Created only when arguments exist; it holds copies of the argument list's references, the
     * list the callbacks send back.
     */
    private ArrayList<GoodsInfoNode> goodsInfoNodeList;
    private DiscountGoodsAdapter goodsAdapter;
    private Action1<List<GoodsInfoNode>> action;
    /**
     * -1 when absent, which ChangePriceDialog treats as no customer and so skips its price fetch.
     */
    private long customerId;

    public static DiscountSettingDialog newInstance(ArrayList<GoodsInfoNode> data, long customerId) {
        DiscountSettingDialog dialog = new DiscountSettingDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        bundle.putLong("customerId", customerId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because setStyle only affects a dialog that has not been created yet.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Simple_Dialog_Fragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (null != arguments) {
            goodsInfoNodeList = new ArrayList<>();

            ArrayList<GoodsInfoNode> data = arguments.getParcelableArrayList("data");
            if (null != data) {
                goodsInfoNodeList.clear();
                goodsInfoNodeList.addAll(data);
            }
            customerId = arguments.getLong("customerId", -1);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_discount_setting, container, false);
        binding.setPage(this);

        // Relies on getDialog() already returning the dialog here, which DialogFragment creates
        // before onCreateView.
        initDialogStyle();

        vModel = new ViewModelProvider(this, new DiscountViewModelFactory()).get(DiscountSettingVModel.class);
        // Runs only once the fragment is started, after goodsAdapter below is assigned. Select-all
        // and deselect-all act only across the full-selection boundary: if a row tap sets false
        // while 4 of 5 rows remain selected, neither branch runs, so those selections survive.
        vModel.selectAll.observe(this, isSelectAll -> {
            // 选中全部
            if (isSelectAll && goodsAdapter.getSelectedItemList().size() < goodsAdapter.getData().size()) {
                goodsAdapter.selectAll(goodsAdapter.getData());

                // 未选中全部
            } else if (!isSelectAll && goodsAdapter.getSelectedItemList().size() == goodsAdapter.getData().size()) {
                goodsAdapter.selectAll(new ArrayList<>());
            }

            // Rebinds every row with the selection payload instead of a full rebind.
            goodsAdapter.notifyItemRangeChanged(0, goodsAdapter.getData().size(), DiscountGoodsAdapter.UPDATE_SELECTED_STATUS);

            // 改变图标
            changeSelectIcon(isSelectAll ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);
        });

        goodsAdapter = new DiscountGoodsAdapter();
        binding.rvSelectedGoods.setAdapter(goodsAdapter);
        goodsAdapter.setList(goodsInfoNodeList);

        // Child clicks open the price editor for that row; row clicks toggle selection and feed
        // the adapter's result into selectAll, which keeps the header icon in step.
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> showChangePriceDialog(position));
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean isSelectAll = goodsAdapter.selectedItem(position);
            vModel.selectAll.setValue(isSelectAll);
        });

        // Paired with the unregister in onDestroyView so each view lifetime subscribes once;
        // EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void showChangePriceDialog(int position) {
        // Ignores rapid repeat taps so two price editors are not stacked.
        if (SystemUtility.isFastClick()) {
            return;
        }

        GoodsInfoNode infoNode = goodsAdapter.getData().get(position);
        ChangePriceDialog dialog = ChangePriceDialog.newInstance(customerId, infoNode);
        // Marks the node as a "CHANGE_PRICE" discount with the new price and redraws its row; then
        // actionCall closes this dialog and sends the whole list, not just this node.
        dialog.setCallBack(price -> {
            infoNode.goodsDiscountInfo.discountType = "CHANGE_PRICE";
            infoNode.goodsDiscountInfo.changePrice = price;
            goodsAdapter.notifyItemChanged(position);
            actionCall(goodsInfoNodeList);
        });
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void initDialogStyle() {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.top_radius);
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 87% of the screen height, e.g. 2000 px gives 1740 px.
        attributes.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.87);
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * 清除折扣
     */
    public void actionClearDiscount() {
        if (SystemUtility.isFastClick()) {
            return;
        }
        // At least one selected item is required before confirmation is asked; the reset itself
        // runs over the adapter's whole list.
        if (goodsAdapter.getSelectedItemList().size() == 0) {
            ToastUtils.show("请选择货品");
            return;
        }

        ConfirmDialog confirmDialog = new ConfirmDialog.Builder(requireContext())
                .setTitle("清空选择")
                .setContent("确定清空所有优惠吗？", R.color.color_333333, 32)
                .setPositiveButton("清空", R.color.color_ff3715)
                .setOnPositiveListener(dialog -> {
                    clearAllDiscount();
                    dialog.dismiss();
                })
                .create();

        confirmDialog.show((int) getResources().getDimension(R.dimen.dp_314));
    }

    /**
     * 清除全部折扣
     */
    private void clearAllDiscount() {
        List<GoodsInfoNode> goodsNodeList = goodsAdapter.getData();

        for (int i = 0; i < goodsNodeList.size(); i++) {
            GoodsInfoNode infoNode = goodsNodeList.get(i);

            // Each node goes back to "NONE": change price and discount become 0, template id -1
            // and the template object null.
            infoNode.goodsDiscountInfo.discountType = "NONE";
            infoNode.goodsDiscountInfo.changePrice = 0;
            infoNode.goodsDiscountInfo.discount = 0;
            infoNode.goodsDiscountInfo.discountTemplateId = -1L;
            infoNode.goodsDiscountInfo.storeDiscountTemplate = null; //清空范本
        }

        goodsAdapter.notifyDataSetChanged();

        // Unlike actionCall this does not dismiss, so the user stays in the dialog after clearing.
        if (null != action) action.call(goodsNodeList);
    }

    public void actionClose() {
        dismiss();
    }

    /**
     * 全选操作
     */
    public void actionSelectAll() {
        // A selectAll with no value yet counts as false, so the first tap selects everything.
        boolean selectAll = vModel.selectAll.getValue() == null ? false : vModel.selectAll.getValue();
        vModel.selectAll.setValue(!selectAll);
    }

    private void changeSelectIcon(int icon) {
        Drawable drawable = ContextCompat.getDrawable(requireContext(), icon);
        // setCompoundDrawables draws with the drawable's existing bounds, which start empty, so
        // they are set to its minimum size or the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvSelectAll.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 批量折扣
     */
    public void actionBatchDiscount() {
        ArrayList<GoodsInfoNode> selectedList = goodsAdapter.getSelectedItemList();
        if (selectedList.size() == 0) {
            ToastUtils.show("请选择商品");
            return;
        }

        // DiscountDialog writes the discount into the selected nodes; this callback then forwards
        // the full list through actionCall and redraws the rows.
        DiscountDialog dialog = DiscountDialog.newInstance(selectedList);
        dialog.setCallBack(() -> {
            actionCall(goodsInfoNodeList);
            goodsAdapter.notifyDataSetChanged();
        });
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * 批量清仓
     */
    public void actionBatchBulkClearance() {
        ArrayList<GoodsInfoNode> selectedList = goodsAdapter.getSelectedItemList();
        if (selectedList.size() == 0) {
            ToastUtils.show("请选择商品");
            return;
        }

        BulkClearanceDialog dialog = BulkClearanceDialog.newInstance(selectedList);
        // The callback only forwards the adapter's list and redraws; this dialog does not touch
        // the prices itself.
        dialog.setCallBack(() -> calculateClearancePrice());
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * 清仓后回传价格并刷新列表
     */
    private void calculateClearancePrice() {
        List<GoodsInfoNode> list = goodsAdapter.getData();
        actionCall(list);
        goodsAdapter.notifyDataSetChanged();
    }

    private void actionCall(List<GoodsInfoNode> data) {
        // Dismisses before calling back; without a callback nothing happens and the dialog stays
        // open.
        if (null != action) {
            dismiss();
            action.call(data);
        }
    }

    /**
     * 设置回调
     */
    public void setDiscountSettingCall(Action1<List<GoodsInfoNode>> action) {
        this.action = action;
    }

    @Subscribe
    public void updateDiscountTemplate(DiscountTemplateEvent event) {
        // Ignores events without a template. Otherwise every node whose discountTemplateId equals
        // the template's id gets the new template object and its row redrawn, so all rows sharing
        // one template update together.
        if (null == event || null == event.getTemplateDo()) return;
        for (GoodsInfoNode infoNode : goodsAdapter.getData()) {
            GoodsDiscountInfo discountInfo = infoNode.goodsDiscountInfo;
            if (discountInfo.discountTemplateId == event.getTemplateDo().getId().longValue()) {
                discountInfo.storeDiscountTemplate = event.getTemplateDo();
                goodsAdapter.notifyItemChanged(goodsAdapter.getItemPosition(infoNode));
            }
        }
    }
}
