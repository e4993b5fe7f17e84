/*
 * Lets the user pick a Bluetooth printer from paired devices or devices found by a scan,
 * test-connect to it, and then pass the choice to the print center screen. init reads the Printer
 * from the intent, builds both lists and registers the Bluetooth state receiver. If Bluetooth is
 * off it only asks to open it; otherwise, after 300 ms, it registers the scan receiver and starts
 * a scan behind a location permission check and a location-enabled check. Tapping a row runs a
 * test connection, and on success that device becomes the single checked device across both lists.
 * actionConfirm stores the printer and the device on the BluetoothUtil singleton before opening
 * PrintCenterActivity, and onDestroy unregisters the receivers, stops the scan and cancels any
 * pending connect.
 */
package com.android.app.haidaishop.bus.print.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.print.adapter.BluetoothDeviceAdapter;
import com.android.app.haidaishop.bus.print.other.Printer;
import com.android.app.haidaishop.bus.print.util.BluetoothUtil;
import com.android.app.haidaishop.databinding.ActivityBluetoothSelectBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * @Description: 蓝牙选择页面
 */
public class BluetoothSelectActivity extends MvvmActivity {

    /**
     * Intent extra key; despite its name it carries the whole Printer parcelable, which init reads
     * back with getParcelableExtra.
     */
    public static final String SELECTED_PRINTER_NAME = "selected_printer_name";

    private BluetoothDeviceAdapter mBluetoothDeviceAdapter;
    private BluetoothDeviceAdapter mConnectedDeviceAdapter;
    private Disposable mConnectDisposable;
    private BluetoothStateReceiver mBluetoothStateReceiver;
    private BluetoothScanReceiver mBluetoothScanReceiver;
    @DataBind
    ActivityBluetoothSelectBinding binding;
    /**
     * Printer taken from the launching intent; it stays null if the extra is absent and is handed
     * unchanged to BluetoothUtil in actionConfirm.
     */
    public Printer printer;


    /**
     * Launches this screen with the given Printer stored under SELECTED_PRINTER_NAME.
     */
    public static void intentBluetoothSelect(Context context, Printer printer) {
        Intent intent = new Intent(context, BluetoothSelectActivity.class);
        intent.putExtra(SELECTED_PRINTER_NAME, printer);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        if (getIntent() != null)
            printer = getIntent().getParcelableExtra(SELECTED_PRINTER_NAME);
        binding.includeTitle.title.setText(getResources().getString(R.string.connect_bluetooth_printer));
        binding.includeTitle.back.setOnClickListener(v -> back());
        binding.includePrinterSelectProgress.step2.setImageResource(R.drawable.ic_icon_selected_on_green);
        binding.setPage(this);

        // Both adapters must exist before any receiver is registered, because the receivers write
        // straight into them.
        initConnectedDeviceRecycleView();
        initOtherDeviceRecycleView();
        initBluetoothStateReceiver();
        // When Bluetooth is off, this only asks to open it. Scanning then starts from
        // BluetoothStateReceiver once the adapter reports STATE_ON.
        if (BluetoothUtil.isClose()) {
            BluetoothUtil.openBluetooth(this);
        } else {
            // Bluetooth is already on, so the scan receiver is registered and scanning starts
            // after 300 ms on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(this::initBluetoothScanReceiver, 300);
        }

    }

    public void back() {
        finish();
    }

    private void initConnectedDeviceRecycleView() {
        mConnectedDeviceAdapter = new BluetoothDeviceAdapter();
        mConnectedDeviceAdapter.setList(BluetoothUtil.getPairedDevices());
        binding.rvConnectedBluetoothDevice.setNestedScrollingEnabled(true);
        binding.rvConnectedBluetoothDevice.setAdapter(mConnectedDeviceAdapter);
        mConnectedDeviceAdapter.setEmptyView(createNoConnectedEmptyView());
        // Pre-checks the paired device whose address BluetoothUtil currently holds, so an earlier
        // choice shows as selected.
        mConnectedDeviceAdapter.setCheckedItem(BluetoothUtil.getInstance().getBluetoothAddress());

        mConnectedDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A paired row is tested with isOther false, so a successful connect checks it in the
            // paired list and clears the scanned list.
            connectTest(false, mConnectedDeviceAdapter.getItem(position));
        });
        mConnectedDeviceAdapter.setCheckedItem(BluetoothUtil.getInstance().getBluetoothAddress());
    }

    private void initOtherDeviceRecycleView() {
        mBluetoothDeviceAdapter = new BluetoothDeviceAdapter();
        binding.rvBluetoothDevice.setNestedScrollingEnabled(true);
        binding.rvBluetoothDevice.setAdapter(mBluetoothDeviceAdapter);
        mBluetoothDeviceAdapter.setEmptyView(createOtherEmptyView());
        mBluetoothDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A scanned row is tested with isOther true, so a successful connect checks it here
            // and clears the paired list.
            connectTest(true, mBluetoothDeviceAdapter.getItem(position));
        });
    }

    /**
     * Opens a socket to the device by address and handles the result on the main thread;
     * autoDispose ties the subscription to this activity's lifecycle. A wait dialog is shown on
     * subscribe and dismissed on both success and error.
     */
    private void connectTest(final boolean isOther, final BluetoothDevice device) {
        BluetoothUtil.getInstance()
                .connect(device.getAddress())
                .observeOn(AndroidSchedulers.mainThread())
                .as(DisposeUtils.autoDispose(BluetoothSelectActivity.this))
                .subscribe(new SingleObserver<BluetoothSocket>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mStatusShowUtils.initWaitDialog().showWaitDialog();
                        // Kept so disposeConnect can cancel a connect that is still pending when
                        // the activity is destroyed.
                        mConnectDisposable = d;
                    }

                    @Override
                    public void onSuccess(BluetoothSocket bluetoothSocket) {
                        mStatusShowUtils.initWaitDialog().dismissWaitDialog();
                        // The socket is closed at once: the connect only proves the device
                        // answers, and the choice is kept as checked state in the adapters.
                        BluetoothUtil.getInstance().closeSocket();
                        savePrinterInfo(isOther, device);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mStatusShowUtils.initWaitDialog().dismissWaitDialog();
                        // On failure only a toast is shown; the checked state of both lists stays
                        // as it was.
                        ToastUtils.show("\u8fde\u63a5\u5931\u8d25");
                    }
                });
    }

    /**
     * Keeps at most one checked device across both lists: for a scanned device, the scanned list
     * checks it and the paired list is cleared, and the reverse for a paired one.
     */
    private void savePrinterInfo(final boolean isOther, final BluetoothDevice device) {
        mBluetoothDeviceAdapter.setCheckedItem(isOther ? device : null);
        mConnectedDeviceAdapter.setCheckedItem(isOther ? null : device);
    }


    public void actionConfirm() {
        BluetoothDevice checkedDevice = mBluetoothDeviceAdapter.getCheckedDevice();
        BluetoothDevice connectedCheckedDevice = mConnectedDeviceAdapter.getCheckedDevice();
        // With nothing checked in either list, confirming does nothing.
        if (checkedDevice == null && connectedCheckedDevice == null) {
            return;
        }
        BluetoothUtil.getInstance().setPrinter(printer);
        // If both lists report a checked device, the scanned one is used.
        BluetoothDevice device = checkedDevice == null ? connectedCheckedDevice : checkedDevice;
        BluetoothUtil.getInstance().setBluetoothDevice(device);
        startActivity(new Intent(this, PrintCenterActivity.class));
    }

    /**
     * 创建没有配对过的设备空布局
     */
    private View createNoConnectedEmptyView() {
        // Plain text view shown when there are no paired devices, 60 dp high with its text
        // centered horizontally.
        TextView view = new TextView(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_60)));
        view.setText("\u6ca1\u6709\u914d\u5bf9\u8fc7\u7684\u8bbe\u5907");
        view.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        view.setTextSize(28);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        return view;
    }

    /**
     * 创建可用设备空布局
     */
    private View createOtherEmptyView() {
        // Inflated empty-state layout shown while no scanned device is listed, with its text and
        // image replaced.
        View inflate = LayoutInflater.from(this).inflate(R.layout.status_empty, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText("\u672a\u641c\u7d22\u5230\u84dd\u7259\u8bbe\u5907");
        tvContent.setPadding(0, 0, 0, 20);
        ImageView ivImg = inflate.findViewById(R.id.iv_image);
        ivImg.setImageResource(R.mipmap.home_function_pri);
        return inflate;
    }

    /**
     * 扫描设备
     */
    private void scanDevice() {
        // From API 23 on, fine location is requested at runtime and the scan continues in
        // onRequestPermissionsResult under request code 0x100; older versions scan directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0x100);
        } else {
            scanBluetooth();
        }
    }

    private void scanBluetooth() {
        // Scanning starts directly only if the GPS or network location provider is enabled;
        // otherwise the user is asked first.
        if (!isOPen()) {
            showOpenGpsDialog();
            return;
        }
        BluetoothUtil.startScan();
    }

    /**
     * The negative button starts a scan anyway; the positive button opens location settings under
     * request code 0x377, whose return is handled in onActivityResult.
     */
    private void showOpenGpsDialog() {
        new ConfirmDialog.Builder(this)
                .setContent("\u4f4d\u7f6e\u4fe1\u606f\u672a\u6253\u5f00\uff0c\u53ef\u80fd\u65e0\u6cd5\u641c\u7d22\u5230\u84dd\u7259\u8bbe\u5907", R.color.color_333333)
                .setPositiveButton("\u524d\u5f80\u5f00\u542f", R.color.color_333333)
                .setOnNegativeListener(dialog -> {
                    dialog.dismiss();
                    BluetoothUtil.startScan();
                })
                .setOnPositiveListener(dialog -> {
                    dialog.dismiss();
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0x377);
                })
                .create()
                .show();
    }

    /**
     * 判断定位是否开启
     */
    private boolean isOPen() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        //通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider counts, so location is treated as on when only network location is
        // enabled.
        return gps || network;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x100) {
            // An empty grantResults array, as when the request is interrupted, is treated the same
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanBluetooth();
            } else {
                showRefusePermissionDialog();
            }
        } else if (requestCode == 0x377) {
            new Handler(Looper.getMainLooper()).postDelayed(BluetoothUtil::startScan, 300);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location settings screen reports back here, whatever the user chose there.
        if (requestCode == 0x377) {
            // The scan starts 300 ms later without rechecking isOPen, so it runs even if location
            // is still off.
            new Handler(Looper.getMainLooper()).postDelayed(BluetoothUtil::startScan, 300);
        }
    }

    /**
     * Explains the denial and offers to open this app's system details page, where the permission
     * can be granted by hand.
     */
    private void showRefusePermissionDialog() {
        new AlertDialog.Builder(this)
                .setTitle("\u63d0\u793a")
                .setMessage("\u6743\u9650\u88ab\u62d2\uff0c\u65e0\u6cd5\u8fdb\u884c\u64cd\u4f5c\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u624b\u52a8\u6388\u4e88\u6743\u9650")
                .setNegativeButton("\u53d6\u6d88", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("\u786e\u5b9a", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                })
                .show();
    }


    /**
     * Registers the scan receiver only on the first call; later calls, such as from the STATE_ON
     * handler after Bluetooth is switched back on, only rescan, so the receiver is never
     * registered twice.
     */
    private void initBluetoothScanReceiver() {
        if (mBluetoothScanReceiver != null) {
            scanDevice();
            return;
        }
        mBluetoothScanReceiver = new BluetoothScanReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mBluetoothScanReceiver, filter);
        scanDevice();
    }

    /**
     * A found device is known if it is paired or already listed; BluetoothDevice equality compares
     * hardware addresses, so a repeat discovery of the same device matches.
     */
    private boolean checkForExistence(BluetoothDevice device) {
        return BluetoothUtil.getPairedDevices().contains(device) ||
                mBluetoothDeviceAdapter.getData().contains(device);
    }

    /**
     * Registered once in init and unregistered in onDestroy; it reacts only to Bluetooth adapter
     * state changes.
     */
    private void initBluetoothStateReceiver() {
        mBluetoothStateReceiver = new BluetoothStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mBluetoothStateReceiver, filter);
    }

    class BluetoothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -1, which never equals STATE_ON, so such broadcasts are
            // ignored.
            int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            // 蓝牙已开启
            if (bluetoothState == BluetoothAdapter.STATE_ON) {
                // After 300 ms the paired list is reloaded, since it could not be read while
                // Bluetooth was off, and scanning is set up or restarted.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    mConnectedDeviceAdapter.setList(BluetoothUtil.getPairedDevices());
                    initBluetoothScanReceiver();
                }, 300);
            }
        }
    }

    /**
     * 蓝牙扫描收到的返回
     */
    class BluetoothScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            switch (action) {
                case BluetoothDevice.ACTION_FOUND: {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Paired or already listed devices are skipped so each device appears once and
                    // never in both lists.
                    if (checkForExistence(device)) {
                        break;
                    }
                    // Devices with a null or empty name are not listed.
                    if (TextUtils.isEmpty(device.getName())) {
                        break;
                    }
                    mBluetoothDeviceAdapter.addData(device);
                    break;
                }
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED: {
                    // Each discovery run starts from an empty scanned list, so devices that
                    // disappeared are dropped.
                    mBluetoothDeviceAdapter.setList(null);
                    break;
                }
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED: {
                    break;
                }
            }

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scan receiver stays null if Bluetooth was never switched on, so both receivers are
        // checked before unregistering.
        if (mBluetoothStateReceiver != null) {
            unregisterReceiver(mBluetoothStateReceiver);
        }

        BluetoothUtil.stopScan();
        if (mBluetoothScanReceiver != null) {
            unregisterReceiver(mBluetoothScanReceiver);
        }
        disposeConnect();
    }

    /**
     * Cancels a pending test connection and closes any socket BluetoothUtil still holds, so
     * nothing outlives the screen.
     */
    private void disposeConnect() {
        if (mConnectDisposable != null) {
            mConnectDisposable.dispose();
            mConnectDisposable = null;
        }
        BluetoothUtil.getInstance().closeSocket();
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_bluetooth_select;
    }
}
