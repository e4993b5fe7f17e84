/*
 * Builds a bottom-sheet dialog for picking one wholesale market from lists grouped by region. A
 * Builder makes the dialog and feeds it data, plus an optional preselected market id, and a
 * listener. Tapping a row in the adapter sets both the selection and the target id. Submit hands
 * the selection to the listener. A footer link opens another dialog for entering a market, and its
 * result goes to the same listener. The target must be set before the data, so that setData can
 * find and preselect the matching market.
 */
package com.android.app.haidaishop.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.MarketAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.login.dialog.OtherMarketDialog;
import com.android.app.haidaishop.service.data.SysMarketBean;
import com.android.app.haidaishop.utils.SystemUtility;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * 批发市场选择
 */
@SuppressLint("InflateParams")
public class MarketDialog {

    private final Context context;
    private Dialog dialog;
    private MarketAdapter adapter;
    private OnSubmitListener onSubmitListener;
    private SysMarketBean select;
    /**
     * The market id that is highlighted in the adapter and matched against incoming data.
     */
    private Long target; //筛选市场id

    private MarketDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_market, null);
        dialog.setContentView(view);
        // The window is set to a bottom-aligned, full-width sheet whose height comes from
        // SystemUtility.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.top_radius);
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = SystemUtility.getDialogHeight();
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);

        view.findViewById(R.id.close).setOnClickListener(view1 -> dismiss());
        // When a listener is set but nothing is selected, a toast is shown and the dialog stays
        // open. With no listener, the dialog just closes.
        view.findViewById(R.id.type_submit).setOnClickListener(view1 -> {
            if (onSubmitListener != null) {
                if(select == null) {
                    ToastUtils.show("请选择批发市场");
                    return;
                }
                onSubmitListener.onSubmit(select);
            }
            dismiss();
        });

        //设置数据
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // The adapter is assigned inside the call because it is needed right away for the footer
        // and the target. A tapped row becomes the selection and its id becomes the highlighted
        // target.
        recyclerView.setAdapter(adapter = new MarketAdapter(bean -> {
            select = bean;
            setTarget(select.id);
        }));

        //新增监听
        View footView = LayoutInflater.from(context).inflate(R.layout.list_footer_market, recyclerView, false);
        adapter.addFooterView(footView);
        TextView write = footView.findViewById(R.id.write);
        write.setOnClickListener(view1 -> {
            OtherMarketDialog marketDialog = OtherMarketDialog.newInstance(null);
            marketDialog.setOnUpdateListener(updateMarket -> {
                if (onSubmitListener != null) {
                    onSubmitListener.onSubmit(updateMarket);
                }
                dismiss();
            });
            // The cast requires the dialog's context to be a BaseActivity.
            marketDialog.show(((BaseActivity) context).getSupportFragmentManager());
        });
    }

    /**
     * Loads the grouped lists, then scans them for the first market whose id equals target and
     * selects it, using the labeled break to leave both loops. When target is null, equals(null)
     * is false and the existing selection is not changed.
     */
    private void setData(ArrayList<ArrayList<SysMarketBean>> marketList) {
        adapter.setNewInstance(marketList);

        l:for (ArrayList<SysMarketBean> childList : marketList) {
            for(SysMarketBean market : childList) {
                if(market.id.equals(target)) {
                    select = market;
                    break l;
                }
            }
        }
    }

    private void setTarget(Long target) {
        this.target = target;
        adapter.setTarget(target);
    }

    public Long getTarget() {
        return target;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public static class Builder {
        private final MarketDialog dialog;

        public Builder(Context context) {
            dialog = new MarketDialog(context);
        }

        public Builder setData(ArrayList<ArrayList<SysMarketBean>> marketList) {
            dialog.setData(marketList);
            return this;
        }

        /**
         * The target is set before setData so that the scan in setData can preselect the market.
         */
        public Builder setData(ArrayList<ArrayList<SysMarketBean>> marketList, Long target) {
            dialog.setTarget(target);
            dialog.setData(marketList);
            return this;
        }

        /**
         * Groups are added in HashMap key order, which is not sorted.
         */
        public Builder setData(HashMap<String, ArrayList<SysMarketBean>> marketMap) {
            ArrayList<ArrayList<SysMarketBean>> marketList = new ArrayList<>();
            for(String key: marketMap.keySet()) {
                marketList.add(marketMap.get(key));
            }
            dialog.setData(marketList);
            return this;
        }

        public Builder setData(HashMap<String, ArrayList<SysMarketBean>> marketMap, Long target) {
            dialog.setTarget(target);
            ArrayList<ArrayList<SysMarketBean>> list = new ArrayList<>();
            for(ArrayList<SysMarketBean> child : marketMap.values()) {
                // Each group is sorted by ascending sort value. The groups are then ordered by the
                // provinceCode of their first market, parsed as an integer, so "11" comes before
                // "31" because 11 - 31 = -20. Empty groups or non-numeric codes are not handled by
                // this comparison.
                Collections.sort(child, (o1, o2) -> o1.sort - o2.sort);
                list.add(child);
            }
            Collections.sort(list, (lhs, rhs) ->
                    Integer.parseInt(lhs.get(0).provinceCode) - Integer.parseInt(rhs.get(0).provinceCode));
            dialog.setData(list);
            return this;
        }

        public Builder setOnSubmitListener(OnSubmitListener onSubmitListener) {
            dialog.setOnSubmitListener(onSubmitListener);
            return this;
        }

        public MarketDialog build() {
            return dialog;
        }
    }

    public interface OnSubmitListener {
        void onSubmit(SysMarketBean market);
    }
}
