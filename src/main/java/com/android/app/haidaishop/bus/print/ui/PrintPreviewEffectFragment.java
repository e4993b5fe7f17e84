/*
 * Shows a list of print-preview images for a single order type. The order type is passed in
 * through `getInstance` as the `"order_type"` argument and read in `onCreateView`, before the base
 * class builds the view. `init` hands the type to `PrintEffectAdapter` and fills it with the
 * drawable ids chosen by `getPreviews`. The edit-content button opens `PrintInformationActivity`.
 */
package com.android.app.haidaishop.bus.print.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.print.adapter.PrintEffectAdapter;
import com.android.app.haidaishop.databinding.FragmentPrintPreviewEffectBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;

import java.util.ArrayList;
import java.util.List;

public class PrintPreviewEffectFragment extends MvvmFragment {
    @DataBind
    FragmentPrintPreviewEffectBinding binding;

    private String mOrderType;

    /**
     * Stores the order type in the arguments Bundle so the value survives fragment re-creation,
     * where a constructor field would not.
     */
    public static PrintPreviewEffectFragment getInstance(String orderType) {
        PrintPreviewEffectFragment fragment = new PrintPreviewEffectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_print_preview_effect;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The two-argument `getString` returns `""` when the key is absent or null. That keeps
            // `mOrderType` non-null whenever arguments exist, which matters because a switch on a
            // null String throws `NullPointerException`.
            mOrderType = getArguments().getString("order_type", "");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvEditCustomContent.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), PrintInformationActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void init() {
        // The adapter receives the order type as well as the image list.
        PrintEffectAdapter adapter = new PrintEffectAdapter(mOrderType);
        binding.rvPrintEffect.setAdapter(adapter);
        adapter.setNewInstance(getPreviews());
    }


    /**
     * Maps the order-type title to its preview drawable ids. For example, "销售单" yields four
     * images, "发货单" yields one, and a title matching no case yields an empty list, so the list
     * just shows nothing.
     */
    private List<Integer> getPreviews() {
        List<Integer> list = new ArrayList<>();
        // The case labels must match the titles exactly as the hosting screen passes them. Any
        // spelling difference falls through to an empty list.
        switch (mOrderType) {
            case "销售单":
                list.add(R.drawable.print_preview_xsd_a);
                list.add(R.drawable.print_preview_xsd_b);
                list.add(R.drawable.print_preview_xsd_c);
                list.add(R.drawable.print_preview_xsd_d);
                break;
            case "收退款单":
                list.add(R.drawable.print_preview_skd_a);
                list.add(R.drawable.print_preview_skd_b);
                break;
            case "发货单":
                list.add(R.drawable.print_preview_fhd);
                break;
            case "调拨单":
                list.add(R.drawable.print_preview_dbd_a);
                list.add(R.drawable.print_preview_dbd_b);
                break;
            case "出入库单":
                list.add(R.drawable.print_preview_crk_a);
                list.add(R.drawable.print_preview_crk_b);
                break;
            case "库存调整单":
                list.add(R.drawable.print_preview_kctz_a);
                list.add(R.drawable.print_preview_kctz_b);
                break;
            case "贴包单":
                list.add(R.drawable.paste_package);
                break;
        }
        return list;
    }
}
