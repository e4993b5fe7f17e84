/*
 * First step of connecting a printer. It shows six printer models in a two-column grid, lets the
 * user check one, and keeps the confirm button enabled only while one is checked. nextStep passes
 * the checked Printer on to BluetoothSelectActivity, or shows a toast if none is checked.
 */
package com.android.app.haidaishop.bus.print.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.print.adapter.PrinterAdapter;
import com.android.app.haidaishop.bus.print.other.Printer;
import com.android.app.haidaishop.databinding.ActivityPrinterSelectBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 连接打印机第一步：选择打印机型号，下一步选择蓝牙设备（BluetoothSelectActivity）
 */
public class PrinterSelectActivity extends MvvmActivity {
    @DataBind
    ActivityPrinterSelectBinding binding;
    private PrinterAdapter mPrinterAdapter;

    @Override
    protected int layoutResource() {
        return R.layout.activity_printer_select;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        binding.includeTitle.title.setText(getResources().getString(R.string.connect_printer));
        binding.includeTitle.back.setOnClickListener(v -> finish());
        binding.includePrinterSelectProgress.step1.setImageResource(R.drawable.ic_icon_selected_on_green);
        // Sets this activity as the layout's data-binding variable, so layout expressions can
        // reach its public methods.
        binding.setPage(this);

        mPrinterAdapter = new PrinterAdapter();
        binding.rvPrinter.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvPrinter.setAdapter(mPrinterAdapter);
        // A tap checks that position in the adapter; the chosen model is read back later with
        // getCheckedPrinter.
        mPrinterAdapter.setOnItemClickListener((adapter, view, position) -> mPrinterAdapter.setCheckedItem(position));
        // The confirm button follows whatever selected status the adapter reports.
        mPrinterAdapter.setOnSelectedListener(status -> binding.btnConfirm.setEnabled(status));

        // The order of this list is the order shown in the grid.
        List<Printer> data = new ArrayList<>();
        data.add(Printer.createQS_8001());
        data.add(Printer.createZK_HDT334());
        data.add(Printer.createJB_M421());
        data.add(Printer.createJX_X30());
        data.add(Printer.createJB_1324D());
        data.add(Printer.createZK_CC4());
        mPrinterAdapter.setList(data);
        // Sets the button's starting state from the adapter directly: disabled while nothing is
        // checked.
        binding.btnConfirm.setEnabled(mPrinterAdapter.getCheckedPrinter() != null);
    }

    /**
     * 下一步：带着所选打印机去选择蓝牙设备
     */
    public void nextStep() {
        Printer printer = mPrinterAdapter.getCheckedPrinter();
        // Handles nextStep being called with nothing checked: it shows a toast and stays on this
        // page.
        if (printer == null) {
            ToastUtils.show("请选择打印机");
            return;
        }
        BluetoothSelectActivity.intentBluetoothSelect(this, printer);
    }
}
