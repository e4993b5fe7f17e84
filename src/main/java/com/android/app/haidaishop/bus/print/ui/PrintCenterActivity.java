/*
 * Print center screen. The static launchers pack one or more order ids, a StoreConfigTypeEnum
 * print type and optional order-type and inventory strings into an Intent. onCreateView reads them
 * back and folds the two local types into their non-local types, setting localData. init binds the
 * layout, derives which sections to hide from the type, and asks the view model for the print
 * config; its printConfigData feeds the options adapter. onResume refreshes the printer status
 * from BluetoothUtil. ClickHandle opens printer selection, preview and header/footer editing,
 * changes the copy count and starts printing with the checked options; printDone then finishes the
 * screen.
 */
package com.android.app.haidaishop.bus.print.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.bus.print.adapter.PrintOptionsAdapter;
import com.android.app.haidaishop.bus.print.other.Printer;
import com.android.app.haidaishop.bus.print.util.BluetoothUtil;
import com.android.app.haidaishop.databinding.ActivityPrintCenterBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.viewmodel.PrintCenterViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.PrintCenterVModelFactory;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PrintCenterActivity extends MvvmActivity {
    /**
     * Result code that PrintInformationActivity sets after a save; onActivityResult reloads the
     * config only when this code comes back.
     */
    public static final int RESULT_CODE = 1001;
    @DataBind
    ActivityPrintCenterBinding binding;
    @ViewModel(factory = PrintCenterVModelFactory.class)
    PrintCenterViewModel viewModel;
    private PrintOptionsAdapter mAdapter;
    /**
     * 打印类型
     */
    private StoreConfigTypeEnum mTypeEnum;
    /**
     * 订单id
     */
    private List<Long> mOrderIdList;
    /**
     * 单据类型
     */
    private String mOrderType;
    /**
     * Set only by intentInventoryReportOrder; every other launcher leaves both fields null, and
     * they are passed unchanged to startPrint.
     */
    String mIsInventory;
    String mOrderStockGoodsType;

    /**
     * 是否是本地经营单据
     */
    private boolean localData = false;

    /**
     * 打印本地经营销售单据
     */
    public static void intentPrintLocalSaleOrder(Context context, long orderId) {
        // The local type never reaches the view model as such: onCreateView turns it into
        // CONFIG_PRINT_SALE and sets localData.
        PrintCenterActivity.intentPrintOrder(context, orderId, StoreConfigTypeEnum.CONFIG_PRINT_LOCAL_SALE);
    }

    /**
     * 打印经营销售单据
     */
    public static void intentPrintSaleOrder(Context context, long orderId) {
        PrintCenterActivity.intentPrintOrder(context, orderId, StoreConfigTypeEnum.CONFIG_PRINT_SALE);
    }

    /**
     * 打印进销存销售单据
     */
    public static void intentPrintSaleDistribution(Context context, long orderId) {
        PrintCenterActivity.intentPrintOrder(context, orderId, StoreConfigTypeEnum.CONFIG_PRINT_DISTRIBUTION);
    }

    /**
     * 打印本地售后单据
     */
    public static void intentPrintLocalRefundOrder(Context context, long orderId) {
        PrintCenterActivity.intentPrintOrder(context, orderId, StoreConfigTypeEnum.CONFIG_PRINT_LOCAL_REMIT);
    }

    /**
     * 打印售后单据
     */
    public static void intentPrintRefundOrder(Context context, long orderId) {
        PrintCenterActivity.intentPrintOrder(context, orderId, StoreConfigTypeEnum.CONFIG_PRINT_REMIT);
    }

    /**
     * 打印物流单据
     */
    public static void intentPrintDeliveryOrder(Context context, ArrayList<Long> deliveryOrderIds) {
        // Delivery printing accepts many ids at once, and the empty order type leaves hiding of
        // the union option to the type check in init.
        PrintCenterActivity.intentPrintOrder(context, deliveryOrderIds, StoreConfigTypeEnum.CONFIG_PRINT_DELIVERY, "");
    }

    /**
     * 打印调拨单
     */
    public static void intentPrintTransferOrder(Context context, long orderId) {
        PrintCenterActivity.intentPrintOrder(context, orderId, StoreConfigTypeEnum.CONFIG_PRINT_TRANSFER);
    }

    /**
     * 采购入库单/盘点入库单/报溢单/销售出库单/报损单/采购退货出库单
     */
    public static void intentPrintInAndOutStockOrder(Context context, long orderId) {
        PrintCenterActivity.intentPrintOrder(context, orderId, StoreConfigTypeEnum.CONFIG_PRINT_STOCK_1);
    }

    /**
     * 打印帖包单据
     */
    public static void intentPrintPastePackage(Context context, ArrayList<Long> deliveryOrderIds) {
        PrintCenterActivity.intentPrintOrder(context, deliveryOrderIds, StoreConfigTypeEnum.CONFIG_PASTE_PACKAGE, "");
    }

    /**
     * 其他出库/其他入库
     *
     * @param orderType 单据类型
     */
    public static void intentStockAdjustmentOrder(Context context, long orderId, String orderType) {
        // The id is wrapped in a one-item list. A non-empty orderType alone makes init hide the
        // union option, even though CONFIG_PRINT_STOCK_2 is not in that check.
        ArrayList<Long> list = new ArrayList<>();
        list.add(orderId);
        PrintCenterActivity.intentPrintOrder(context, list, StoreConfigTypeEnum.CONFIG_PRINT_STOCK_2, orderType);
    }

    /**
     * 盘点超时报损/盘点超时报溢/盘点不足报损/盘点不足报溢  盘点无记录
     *
     * @param orderId             订单id
     * @param isInventory         是否盘点
     * @param orderStockGoodsType 单据类型
     */
    public static void intentInventoryReportOrder(Context context, long orderId, String isInventory, String orderStockGoodsType) {
        // Builds the Intent itself instead of calling intentPrintOrder because it adds two more
        // extras. Every key here must match what onCreateView reads.
        Intent intent = new Intent(context, PrintCenterActivity.class);
        intent.putExtra("print_type", StoreConfigTypeEnum.CONFIG_PRINT_INVENTORY_REPORT);
        ArrayList<Long> list = new ArrayList<>();
        list.add(orderId);
        intent.putExtra("order_id", list);
        intent.putExtra("order_type", "");
        intent.putExtra("isInventory", isInventory);
        intent.putExtra("orderStockGoodsType", orderStockGoodsType);
        context.startActivity(intent);
    }

    /**
     * Single-id form: wraps the id in a list and passes an empty order type.
     */
    public static void intentPrintOrder(Context context, long orderId, StoreConfigTypeEnum typeEnum) {
        ArrayList<Long> list = new ArrayList<>();
        list.add(orderId);
        PrintCenterActivity.intentPrintOrder(context, list, typeEnum, "");
    }

    /**
     * The ids go in as an ArrayList, which is Serializable, so onCreateView can cast
     * getSerializableExtra back to a list.
     */
    public static void intentPrintOrder(Context context, ArrayList<Long> ids, StoreConfigTypeEnum typeEnum, String orderType) {
        Intent intent = new Intent(context, PrintCenterActivity.class);
        intent.putExtra("print_type", typeEnum);
        intent.putExtra("order_id", ids);
        intent.putExtra("order_type", orderType);
        context.startActivity(intent);
    }

    /**
     * This is the layout-inflater factory callback, so it can run once per inflated view. Each run
     * re-reads the same extras and reaches the same state. Example: CONFIG_PRINT_LOCAL_REMIT
     * becomes CONFIG_PRINT_REMIT with localData true.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if (getIntent() != null) {
            mOrderIdList = (ArrayList<Long>) getIntent().getSerializableExtra("order_id");
            mOrderType = getIntent().getStringExtra("order_type");
            mTypeEnum = (StoreConfigTypeEnum) getIntent().getSerializableExtra("print_type");
            // A missing print type falls back to sale printing.
            if (mTypeEnum == null) {
                mTypeEnum = StoreConfigTypeEnum.CONFIG_PRINT_SALE;
            } else if (mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_LOCAL_SALE) {
                mTypeEnum = StoreConfigTypeEnum.CONFIG_PRINT_SALE;
                localData = true;
            } else if (mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_LOCAL_REMIT) {
                mTypeEnum = StoreConfigTypeEnum.CONFIG_PRINT_REMIT;
                localData = true;
            }
            mIsInventory = getIntent().getStringExtra("isInventory");
            mOrderStockGoodsType = getIntent().getStringExtra("orderStockGoodsType");
        }
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_print_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        binding.includeTitle.title.setText(getResources().getString(R.string.print_center));
        binding.includeTitle.back.setOnClickListener(v -> finish());
        binding.setHandle(new ClickHandle());
        binding.setVm(viewModel);
        // The union option is hidden for transfer, delivery, inventory report, paste package and
        // distribution, or whenever an order type was passed.
        binding.setHideUnion(mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_TRANSFER || !TextUtils.isEmpty(mOrderType)
                || mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_DELIVERY
                || mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_INVENTORY_REPORT
                || mTypeEnum == StoreConfigTypeEnum.CONFIG_PASTE_PACKAGE
                || mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_DISTRIBUTION
        );
        // Optional content is hidden only for distribution and paste-package printing.
        binding.setHideOptionalContent(mTypeEnum == StoreConfigTypeEnum.CONFIG_PRINT_DISTRIBUTION
                || mTypeEnum == StoreConfigTypeEnum.CONFIG_PASTE_PACKAGE);

        // 打印 有 Activity 传递订单 ID 显示，无则隐藏
        binding.btnConfirm.setVisibility(mOrderIdList == null ? View.INVISIBLE : View.VISIBLE);
        // The adapter must exist before the observers below, since printConfigData is delivered
        // straight to setList.
        mAdapter = new PrintOptionsAdapter();
        binding.rvCustomContent.setAdapter(mAdapter);
        binding.rvCustomContent.addItemDecoration(printOptionItemSpacing());

        // 初始化空布局
        mAdapter.setEmptyView(createEmptyView());

        // 获取数据
        registerShowLoadingObserve();
        registerPrintDoneObserve();
        // The request is made before printConfigData is observed. LiveData hands its latest value
        // to a newly attached active observer, so a result that arrives first is not lost.
        viewModel.getPrintConfig(mTypeEnum, localData);

        // 数据监听
        viewModel.printConfigData.observe(this, mAdapter::setList);
        // When the wait dialog is dismissed, the view model's print state is cleared.
        initWaitDismissListener();
    }

    private void initWaitDismissListener() {
        mStatusShowUtils.initWaitDialog().setDismissListener(dialog -> {
            viewModel.clearPrint();
        });
    }

    /**
     * 空内容布局
     */
    private TextView createEmptyView() {
        TextView textView = new TextView(this);
        textView.setText("当前没有可选显示内容~");
        textView.setTextSize(28f);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setGravity(Gravity.CENTER);
        // The dp_102 padding above and below sets the height of the empty hint.
        int space = (int) getResources().getDimension(R.dimen.dp_102);
        textView.setPadding(0, space, 0, space);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * This runs on every resume, so returning from PrinterSelectActivity refreshes the labels. The
     * printer label is shown only when both a printer and a Bluetooth name exist. The print button
     * depends on the printer alone.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 设置打印机
        Printer printer = BluetoothUtil.getInstance().getPrinter();
        String bluetoothName = BluetoothUtil.getInstance().getBluetoothName();
        if (printer != null && !TextUtils.isEmpty(bluetoothName)) {
            binding.tvPrinter.setText(getResources().getString(R.string.printer_bluetooth, bluetoothName));
            binding.tvPrinterInfo.setText(getResources().getString(R.string.printer_device, printer.getName(), printer.getPageWidth()));
            binding.tvNoConnect.setVisibility(View.GONE);
        } else {
            binding.tvNoConnect.setVisibility(View.VISIBLE);
        }
        // 打印按钮是否可用
        binding.btnConfirm.setEnabled(printer != null);
    }

    /**
     * 设置打印（自定义内容）个项间距
     */
    private RecyclerView.ItemDecoration printOptionItemSpacing() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = (int) getResources().getDimension(R.dimen.dp_18);

                int space = (int) getResources().getDimension(R.dimen.dp_8);

                // Items are treated as three per row by adapter position modulo 3. The left item
                // gets only right spacing, the right item only left spacing, and the middle item
                // both. Example: position 4 gives 1, so it gets dp_8 on both sides.
                int pos = parent.getChildAdapterPosition(view) % 3;
                if (pos == 0) {
                    outRect.right = space;
                } else if (pos == 2) {
                    outRect.left = space;
                } else {
                    outRect.left = space;
                    outRect.right = space;
                }
            }
        };
    }

    private void registerShowLoadingObserve() {
        // Shows or dismisses the shared wait dialog as the view model's loading flag changes.
        viewModel.showLoading.observe(this, b -> {
            if (b) {
                mStatusShowUtils.initWaitDialog().showWaitDialog();
            } else {
                mStatusShowUtils.initWaitDialog().dismissWaitDialog();
            }
        });
    }

    private void registerPrintDoneObserve() {
        // Any emission closes the screen, whatever its value.
        viewModel.printDone.observe(this, done -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, only the result code. A missing "update" extra counts
        // as true, so the config is reloaded from the view model.
        if (resultCode == RESULT_CODE && data != null && data.getBooleanExtra("update", true)) {
            viewModel.getPrintConfig(mTypeEnum, localData);
        }
    }

    @Override
    protected int helpNum() {
        return 1001;
    }

    public class ClickHandle {

        public void actionConnectPrinter() {
            //跳转链接打印机
            startActivity(new Intent(PrintCenterActivity.this, PrinterSelectActivity.class));
        }

        public void actionPreviewEffect() {
            //打开打印预览
            startActivity(new Intent(PrintCenterActivity.this, PrintPreviewEffectActivity.class));
        }

        /**
         * Request code 100 is not read back. The reload depends on PrintInformationActivity
         * returning RESULT_CODE.
         */
        public void actionEditContent() {
            //编辑页眉页脚
            startActivityForResult(new Intent(PrintCenterActivity.this, PrintInformationActivity.class), 100);
        }

        /**
         * dis is added to the current copy count, and a sum of zero is ignored. Example: at 1 with
         * dis -1 the sum is 0, so the count stays 1.
         */
        public void actionChangedPrintCount(int dis) {
            //打印份数
            int newValue = viewModel.printCount.get() + dis;
            if (newValue == 0) return;
            viewModel.printCount.set(newValue);
        }

        /**
         * Repeated fast taps and closed Bluetooth stop printing early. Otherwise the type, ids,
         * checked options and the inventory and local flags go to the view model.
         */
        public void actionPrint() {
            //打印
            if (SystemUtility.isFastClick()) return;
            if (BluetoothUtil.isClose()) {
                ToastUtils.show("请先打开蓝牙");
                return;
            }
            viewModel.startPrint(mTypeEnum, mOrderIdList, mAdapter.getCheckedOption(), mOrderType, mIsInventory, mOrderStockGoodsType, localData);
        }
    }
}
