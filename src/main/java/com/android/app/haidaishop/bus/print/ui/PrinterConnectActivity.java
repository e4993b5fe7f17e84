/*
 * Lets the user pick a printer model and a Bluetooth device, from three lists: six fixed models,
 * already-paired devices, and devices found by discovery. Tapping a device runs a test connection
 * through the `BluetoothUtil` singleton. On success, that device is marked in its own list and
 * cleared from the other, and if a model is checked, both are stored in `BluetoothUtil`. Tapping a
 * model stores the pair only when some device is already checked. Scanning needs Bluetooth on,
 * location permission on Android M and above, and location services on. Two broadcast receivers
 * drive refreshes, and `onDestroy` unregisters them, stops discovery and cancels any test.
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
import android.graphics.Rect;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.print.adapter.BluetoothDeviceAdapter;
import com.android.app.haidaishop.bus.print.adapter.PrinterAdapter;
import com.android.app.haidaishop.bus.print.other.Printer;
import com.android.app.haidaishop.bus.print.util.BluetoothUtil;
import com.android.app.haidaishop.databinding.ActivityPrinterConnectBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PrinterConnectActivity extends MvvmActivity {
    @DataBind
    ActivityPrinterConnectBinding binding;

    /**
     * Registered in `init` and listens for Bluetooth on/off changes. When Bluetooth turns on, it
     * refreshes the paired list and starts scanning.
     */
    private BluetoothStateReceiver mBluetoothStateReceiver;
    /**
     * Stays null until Bluetooth is on, since it is created by `initBluetoothScanReceiver`. The
     * null checks in that method and in `onDestroy` rely on this.
     */
    private BluetoothScanReceiver mBluetoothScanReceiver;
    private PrinterAdapter mPrinterAdapter;
    private BluetoothDeviceAdapter mConnectedDeviceAdapter;
    private BluetoothDeviceAdapter mBluetoothDeviceAdapter;
    /**
     * Holds the running test connection so that dismissing the wait dialog or destroying the
     * activity can cancel it.
     */
    private Disposable mConnectDisposable;


    @Override
    protected int layoutResource() {
        return R.layout.activity_printer_connect;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        binding.setHandle(new ClickHandle());
        binding.includeTitle.back.setOnClickListener(v -> finish());
        binding.includeTitle.title.setText(getResources().getString(R.string.connect_printer));
        // Dismissing the wait dialog cancels the pending test connection and closes the socket.
        mStatusShowUtils.initWaitDialog().setDismissListener(dialog -> disposeConnect());
        initPrinterRecycleView();
        initConnectedDeviceRecycleView();
        initOtherDeviceRecycleView();
        // Must follow the three `init...RecycleView` calls, because it fills `mPrinterAdapter` and
        // `mConnectedDeviceAdapter`.
        initData();
        initBluetoothStateReceiver();
        // When Bluetooth is off, the scan receiver is not registered here. After the user turns
        // Bluetooth on, `BluetoothStateReceiver` sees `STATE_ON` and calls
        // `initBluetoothScanReceiver`.
        if (BluetoothUtil.isClose()) {
            BluetoothUtil.openBluetooth(this);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(this::initBluetoothScanReceiver, 300);
        }
    }

    private void initPrinterRecycleView() {
        mPrinterAdapter = new PrinterAdapter();
        binding.rvPrinter.setAdapter(mPrinterAdapter);
        binding.rvPrinter.setNestedScrollingEnabled(true);
        binding.rvPrinter.addItemDecoration(setPrinterItemSpacing());
        // The model is marked checked even when no device is selected. It is only saved once a
        // device with a non-empty address is checked in either list.
        mPrinterAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPrinterAdapter.setCheckedItem(position);
            BluetoothDevice CheckedDevice = mConnectedDeviceAdapter.getCheckedDevice();
            BluetoothDevice otherCheckedDevice = mBluetoothDeviceAdapter.getCheckedDevice();
            if ((CheckedDevice == null || TextUtils.isEmpty(CheckedDevice.getAddress())) && (otherCheckedDevice == null || TextUtils.isEmpty(otherCheckedDevice.getAddress()))) {
                return;
            }
            BluetoothUtil.getInstance().setPrinter(mPrinterAdapter.getItem(position));
            // If both lists had a checked device, the paired one wins. `savePrinterInfo` normally
            // leaves only one list checked.
            BluetoothUtil.getInstance().setBluetoothDevice(CheckedDevice == null ? otherCheckedDevice : CheckedDevice);
        });

    }

    private void initConnectedDeviceRecycleView() {
        mConnectedDeviceAdapter = new BluetoothDeviceAdapter();
        binding.rvConnectedBluetoothDevice.setNestedScrollingEnabled(true);
        binding.rvConnectedBluetoothDevice.setAdapter(mConnectedDeviceAdapter);
        mConnectedDeviceAdapter.setEmptyView(createNoConnectedEmptyView());
        // Pre-selects the device whose address `BluetoothUtil` last stored.
        mConnectedDeviceAdapter.setCheckedItem(BluetoothUtil.getInstance().getBluetoothAddress());
        mConnectedDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            connectTest(false, mConnectedDeviceAdapter.getItem(position));
        });
    }

    private void initOtherDeviceRecycleView() {
        mBluetoothDeviceAdapter = new BluetoothDeviceAdapter();
        binding.rvBluetoothDevice.setNestedScrollingEnabled(true);
        binding.rvBluetoothDevice.setAdapter(mBluetoothDeviceAdapter);
        mBluetoothDeviceAdapter.setEmptyView(createOtherEmptyView());
        mBluetoothDeviceAdapter.setOnItemClickListener((adapter, view, position) -> connectTest(true, mBluetoothDeviceAdapter.getItem(position)));
    }

    /**
     * `isOther` says which list the device came from (true means the discovery list). It is passed
     * through to `savePrinterInfo` so the right list gets the check mark. `autoDispose` ties the
     * subscription to this activity's lifecycle.
     */
    private void connectTest(boolean isOther, BluetoothDevice device) {
        BluetoothUtil.getInstance().connect(device.getAddress())
                .observeOn(AndroidSchedulers.mainThread())
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new SingleObserver<BluetoothSocket>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mStatusShowUtils.initWaitDialog().showWaitDialog("连接测试");
                        // Kept so that `disposeConnect` can cancel the attempt, for example when
                        // the user dismisses the wait dialog.
                        mConnectDisposable = d;
                    }

                    @Override
                    public void onSuccess(BluetoothSocket socket) {
                        mStatusShowUtils.initWaitDialog().dismissWaitDialog();
                        savePrinterInfo(isOther, device);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mStatusShowUtils.initWaitDialog().dismissWaitDialog();
                        ToastUtils.show("连接失败");
                    }
                });
    }

    /**
     * Keeps at most one checked device across the two lists. For example, a device picked from
     * discovery is checked there and the paired list is cleared.
     */
    private void savePrinterInfo(boolean isOther, BluetoothDevice device) {
        mBluetoothDeviceAdapter.setCheckedItem(isOther ? device : null);
        mConnectedDeviceAdapter.setCheckedItem(isOther ? null : device);
        // Without a checked model, the device is only marked. A later model tap in
        // `initPrinterRecycleView` then stores both.
        if (mPrinterAdapter.getCheckedPrinter() != null) {
            BluetoothUtil.getInstance().setPrinter(mPrinterAdapter.getCheckedPrinter());
            BluetoothUtil.getInstance().setBluetoothDevice(device);
        }
    }


    private View createNoConnectedEmptyView() {
        TextView view = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) this.getResources().getDimension(R.dimen.dp_60));
        view.setLayoutParams(layoutParams);
        view.setText("没有配对过的设备");
        view.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        view.setTextSize(28);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        return view;
    }

    private View createOtherEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.status_empty, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("未搜索到蓝牙设备");
        tv_content.setPadding(0, 0, 0, 20);
        ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(R.mipmap.home_function_pri);
        return view;
    }

    /**
     * Every item gets right and bottom spacing. Only layout positions 0 and 1 also get a left
     * inset.
     */
    private RecyclerView.ItemDecoration setPrinterItemSpacing() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                if (position <= 1) {
                    outRect.left = (int) getResources().getDimension(R.dimen.dp_30);
                }
                outRect.right = (int) getResources().getDimension(R.dimen.dp_20);
                outRect.bottom = (int) getResources().getDimension(R.dimen.dp_20);
            }
        };
    }


    private void initData() {
        initPrinterData();
        mConnectedDeviceAdapter.setList(BluetoothUtil.getPairedDevices());
    }

    private void initPrinterData() {
        List<Printer> data = new ArrayList<>();
        data.add(Printer.createQS_8001());
        data.add(Printer.createZK_HDT334());
        data.add(Printer.createJB_M421());
        data.add(Printer.createJX_X30());
        data.add(Printer.createJB_1324D());
        data.add(Printer.createZK_CC4());
        mPrinterAdapter.setList(data);
    }

    /**
     * On M and above, permission is requested every time. The result arrives in
     * `onRequestPermissionsResult` under code `0x100`, which calls `scanBluetooth` on a grant.
     */
    private void scanDevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0x100);
        } else {
            scanBluetooth();
        }
    }

    /**
     * With location services off, the dialog is shown instead of scanning. Its negative button
     * scans anyway, and its positive button opens location settings under code `0x377`.
     */
    private void scanBluetooth() {
        if (!isOPen()) {
            showOpenGpsDialog();
            return;
        }
        BluetoothUtil.startScan();
    }

    private void showOpenGpsDialog() {
        ConfirmDialog dialog = new ConfirmDialog.Builder(this)
                .setContent("位置信息未打开，可能无法搜索到蓝牙设备", R.color.color_333333)
                .setPositiveButton("前往开启", R.color.color_333333)
                .setOnNegativeListener(dialog1 -> {
                    dialog1.dismiss();
                    BluetoothUtil.startScan();
                })
                .setOnPositiveListener(dialog1 -> {
                    dialog1.dismiss();
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0x377);
                })
                .create();
        dialog.show();
    }

    /**
     * True if either the GPS or the network location provider is enabled.
     */
    private boolean isOPen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);//GPS定位是否开启
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);//网络定位是否开启

        return gps || network;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanBluetooth();
            } else {
                showRefusePermissionDialog();
            }
        } else if (requestCode == 0x377) {
            new Handler().postDelayed(BluetoothUtil::startScan, 300);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from location settings restarts discovery after 300 ms, whatever the user
        // changed there.
        if (requestCode == 0x377) {
            new Handler().postDelayed(BluetoothUtil::startScan, 300);
        }
    }

    private void showRefusePermissionDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("权限被拒，无法进行操作，请在设置中手动授予权限")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .show();

    }

    /**
     * Registers the discovery receiver only once. Later calls, such as on a repeated `STATE_ON`,
     * just start a new scan.
     */
    private void initBluetoothScanReceiver() {
        if (mBluetoothScanReceiver != null) {
            scanDevice();
            return;
        }
        mBluetoothScanReceiver = new BluetoothScanReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);//搜索发现设备
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);//扫描开始
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);//扫描结束
        registerReceiver(mBluetoothScanReceiver, filter);
        scanDevice();
    }


    /**
     * Skips devices already paired or already shown, so a device reported more than once by
     * discovery appears only once.
     */
    private boolean checkForExistence(BluetoothDevice device) {
        return BluetoothUtil.getPairedDevices().contains(device) || mBluetoothDeviceAdapter.getData().contains(device);
    }

    class BluetoothScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED: //搜索开始
                    // Clears the discovery list at the start of each discovery run, so results
                    // from an earlier scan are not mixed in.
                    mBluetoothDeviceAdapter.setList(null);
                    break;

                case BluetoothDevice.ACTION_FOUND://搜索发现设备
                    BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (!checkForExistence(bluetoothDevice)) {
                        mBluetoothDeviceAdapter.addData(bluetoothDevice);
                    }
                    break;
            }
        }
    }


    private void initBluetoothStateReceiver() {
        mBluetoothStateReceiver = new BluetoothStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mBluetoothStateReceiver, intentFilter);
    }

    class BluetoothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The `-1` default means a broadcast without the state extra is ignored. Only
            // `STATE_ON` triggers work, after a 300 ms delay.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

            if (state == BluetoothAdapter.STATE_ON) {
                new Handler().postDelayed(() -> {
                    mConnectedDeviceAdapter.setList(BluetoothUtil.getPairedDevices());
                    initBluetoothScanReceiver();
                }, 300);
            }
        }
    }

    /**
     * Set on the binding in `init` as the click handler for the layout.
     */
    public class ClickHandle {

        /**
         * Ignores taps while a scan is running. If Bluetooth is off, it asks to enable it, and
         * `BluetoothStateReceiver` then starts the scan once Bluetooth is on.
         */
        public void actionSearchDevices() {
            if (BluetoothUtil.isScanning()) {
                ToastUtils.show("正在搜索");
                return;
            }
            if (BluetoothUtil.isClose()) {
                BluetoothUtil.openBluetooth(PrinterConnectActivity.this);
            } else {
                scanDevice();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // `mBluetoothScanReceiver` may be null if Bluetooth was never turned on while this screen
        // was open, hence the checks before unregistering.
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
     * Cancels a pending test connection if there is one, and always asks `BluetoothUtil` to close
     * its socket.
     */
    private void disposeConnect() {
        if (mConnectDisposable != null) {
            mConnectDisposable.dispose();
            mConnectDisposable = null;
        }
        BluetoothUtil.getInstance().closeSocket();
    }
}
