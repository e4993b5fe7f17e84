/*
 * Lists Bluetooth devices by name and address and marks the row whose address matches the selected
 * address. The selection is kept as an address plus an optional cached device. The device overload
 * of setCheckedItem passes its address to the string overload, which refreshes every row with the
 * UPDATE_SELECTED_STATUS payload so that only the marker is rebound. getCheckedDevice finds the
 * device in the current data when only the address is known.
 */
package com.android.app.haidaishop.bus.print.adapter;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.android.app.haidaishop.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BluetoothDeviceAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

    /**
     * Payload for notifyItemRangeChanged; the partial convert then toggles only the connected
     * marker and leaves name and address alone.
     */
    public static final int UPDATE_SELECTED_STATUS = 100;
    private String mAddress;
    private BluetoothDevice mCheckedDevice;

    public BluetoothDeviceAdapter() {
        super(R.layout.item_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        // A null or empty device name shows a fixed placeholder text instead of a blank row.
        helper.setText(R.id.tv_device_name, TextUtils.isEmpty(item.getName()) ? "未知" : item.getName());
        helper.setText(R.id.tv_device_address, item.getAddress());
        // A null mAddress marks no row, because String.equals(null) is false.
        helper.setVisible(R.id.tv_connected, item.getAddress().equals(mAddress));
    }

    @Override
    protected void convert(BaseViewHolder holder, BluetoothDevice item, List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((int) payload == UPDATE_SELECTED_STATUS) {
                    holder.setVisible(R.id.tv_connected, item.getAddress().equals(mAddress));
                }
            }
        }
    }

    public void setCheckedItem(BluetoothDevice device) {
        mCheckedDevice = device;
        // A null device clears the selection by setting the empty address.
        setCheckedItem(device == null ? "" : device.getAddress());
    }

    public void setCheckedItem(String address) {
        mAddress = address;
        // Drops a cached device whose address differs from the new one, so getCheckedDevice looks
        // it up again from the list.
        if (mCheckedDevice != null && !mCheckedDevice.getAddress().equals(address)) {
            mCheckedDevice = null;
        }
        notifyItemRangeChanged(0, getData().size(), UPDATE_SELECTED_STATUS);
    }

    public BluetoothDevice getCheckedDevice() {
        // When only an address was set, the first listed device with that address is found and
        // cached; if none matches, null is returned.
        if (mCheckedDevice == null && !TextUtils.isEmpty(mAddress)) {
            for (BluetoothDevice device : getData()) {
                if (device.getAddress().equals(mAddress)) {
                    mCheckedDevice = device;
                    return mCheckedDevice;
                }
            }
        }
        return mCheckedDevice;
    }
}
