/*
 * Hosts a TypeScreenDateFragment in the content area and sends the chosen order ids back to the
 * calling screen. The selection is read from the view model's order list, which drives the copy
 * button's label and is read again when the button is pressed. Pressing copy with a non-empty
 * selection returns RESULT_OK with the ids as a long array under "orderIds" and closes the screen.
 * The view model's showBtn value is passed to the binding's gone flag.
 */
package com.android.app.haidaishop.bus.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.substandard.TypeScreenDateFragment;
import com.android.app.haidaishop.databinding.ActivityCopyInTransferBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.viewmodel.CopyInTransferViewModel;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class CopyInTransferActivity extends MvvmActivity {

    @DataBind
    ActivityCopyInTransferBinding binding;
    @ViewModel
    CopyInTransferViewModel viewModel;

    @Override
    protected int layoutResource() {
        return R.layout.activity_copy_in_transfer;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));
        binding.setGone(false);
        binding.back.setOnClickListener(v -> finish());
        binding.copy.setOnClickListener(v -> {
            // The selection is read at click time, not cached; a null or empty list shows a toast
            // and keeps the screen open without setting a result.
            List<Long> list = viewModel.getOrderList().getValue();
            if (list == null || list.size() == 0) {
                ToastUtils.show("请选择单据");
                return;
            }
            // The ids are unboxed into a primitive array because the extra is put as long[]; for
            // example a list of 3 and 7 becomes {3, 7}.
            long[] arr = new long[list.size()];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = list.get(i);
            }
            setResult(Activity.RESULT_OK, new Intent().putExtra("orderIds", arr));
            finish();
        });

        // The fragment is created with the change-record copy type, an id of -1L and false.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, TypeScreenDateFragment.newInstance(TypeScreenDateFragment.TYPE_CHANGE_RECORD_COPY, -1L, false)).commit();

        viewModel.getShowBtn().observe(this, aBoolean -> binding.setGone(aBoolean));
        viewModel.getOrderList().observe(this, longList -> {
            // The label carries the selection size once anything is chosen; two selected ids give
            // the base text followed by (2).
            binding.copy.setText((longList == null || longList.size() == 0) ? "复制入库单去调拨" : String.format("复制入库单去调拨（%d）", longList.size()));
        });
    }
}
