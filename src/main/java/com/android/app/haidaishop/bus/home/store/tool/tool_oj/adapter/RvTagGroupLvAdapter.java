/*
 * Renders one card for a single goods dictionary, such as a defective, inbound or outbound label
 * group. The card holds a five-column grid of the enabled entries, plus add and edit buttons.
 * setData keeps the full list for the dialogs and a filtered list of enabled entries for display.
 * onBindViewHolder works out the card title and which permission gates the buttons by matching
 * goodDict against DictTypes. Confirming the add or edit dialog calls back through
 * mOnInRefreshResulListener so the owner can reload data and call setData again.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.goods_md.common_pro.AddDialog;
import com.android.app.haidaishop.bus.goods_md.common_pro.EditDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.utils.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.Map;

public class RvTagGroupLvAdapter extends RecyclerView.Adapter<RvTagGroupLvAdapter.ViewHolder> {

    private BaseActivity mContext;
    /**
     * Full list, including disabled entries; this is what the add and edit dialogs receive.
     */
    private ArrayList<StoreDictDo> mStoreDictDos = new ArrayList<StoreDictDo>();
    /**
     * Entries whose status equals the first value of DictTypes' isUse list; only these are shown
     * in the grid.
     */
    private ArrayList<StoreDictDo> mStoreDictDosEnable = new ArrayList<StoreDictDo>();

    public OnInRefreshResulListener mOnInRefreshResulListener; // 添加删除刷新

    private String goodDict;
    /**
     * When true, the button permission checks in onBindViewHolder are skipped and both buttons
     * stay visible.
     */
    private final boolean editPermission;


    public void setData(ArrayList<StoreDictDo> StoreDictDos) {

        // Keeps the caller's list reference rather than a copy. A null status in any entry throws
        // in the loop below.
        mStoreDictDos = StoreDictDos;

        mStoreDictDosEnable.clear();
        for (int i = 0; i < StoreDictDos.size(); i++) {
            StoreDictDo sdd = StoreDictDos.get(i);
            if (sdd.status.equals(DictTypes.getInstance().getIsUse().get(0))) {
                mStoreDictDosEnable.add(sdd);
            }
        }

        // The enabled list is rebuilt before notifying, because the next bind reads it to build a
        // new child adapter.
        notifyDataSetChanged();
    }

    public RvTagGroupLvAdapter(BaseActivity context, String goodDict, boolean editPermission) {
        this.mContext = context;
        this.goodDict = goodDict;
        this.editPermission = editPermission;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_size_group, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A new layout manager and child adapter are made on every bind, so the grid always
        // reflects the latest mStoreDictDosEnable.
        viewHolder.size_ls.setLayoutManager(new GridLayoutManager(viewHolder.size_ls.getContext(), 5, RecyclerView.VERTICAL, false));
        viewHolder.size_ls.setHasFixedSize(true);
        viewHolder.size_ls.setAdapter(new RvTagChildrenLvAdapter(mContext, mStoreDictDosEnable));
        if (mStoreDictDosEnable.size() == 0) {
            viewHolder.size_ls.setVisibility(View.GONE);
            viewHolder.no_data_color.setVisibility(View.VISIBLE);
        } else {
            viewHolder.size_ls.setVisibility(View.VISIBLE);
            viewHolder.no_data_color.setVisibility(View.GONE);
        }
        // -1 means goodDict matched none of the four labels, 1 means a defective label, and 0
        // means an inbound or outbound label. If several entries map to the same value, the last
        // matching check sets the title and num.
        int num = -1;
        viewHolder.type.setTextColor(mContext.getResources().getColor(R.color.color_333333));

        if (goodDict.equals(DictTypes.getInstance().getGoodsDicts().get("次品标签"))) {
            viewHolder.type.setText("次品标签");
            num = 1;
        }
        if (goodDict.equals(DictTypes.getInstance().getGoodsDicts().get("次品出库标签"))) {
            viewHolder.type.setText("次品出库标签");
            num = 1;
        }
        if (goodDict.equals(DictTypes.getInstance().getGoodsDicts().get("入库标签"))) {
            viewHolder.type.setText("入库标签");
            num = 0;
        }
        if (goodDict.equals(DictTypes.getInstance().getGoodsDicts().get("出库标签"))) {
            viewHolder.type.setText("出库标签");
            num = 0;
        }

        // Example: with editPermission false and goodDict equal to the "入库标签" entry, num is 0 and
        // visibility depends on WAREHOUSE_ADD_AND_EDIT_BOUND_LABEL. When num stays -1, both
        // buttons remain shown.
        boolean add_permission = true;
        if (!editPermission) {
            if (num == 0) {
                add_permission = PermissionHelper.getInstance().hasPermission("WAREHOUSE_ADD_AND_EDIT_BOUND_LABEL");
            } else if (num == 1) {
                add_permission = PermissionHelper.getInstance().hasPermission("WAREHOUSE_ADD_AND_EDIT_SUBSTANDARD_LABEL");
            }
        }
        BindAdapter.setViewGone(viewHolder.add_size, !add_permission);
        BindAdapter.setViewGone(viewHolder.edit, !add_permission);

        viewHolder.add_size.setText("新增");
        viewHolder.add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets goodDict and the full list, disabled entries included. Its
                // result map is ignored and only a refresh is requested.
                AddDialog.getInstance("新增标签", goodDict, mStoreDictDos).setOnSelCallBackListener(new AddDialog.SelCallBackListener() {
                    @Override
                    public void callBack(Map<Integer, Map<Integer, Boolean>> datas) {
                        // mOnInRefreshResulListener must be set by the owner before a dialog
                        // confirms, or this call throws.
                        mOnInRefreshResulListener.changeRefreshBack();
                    }
                });
                AddDialog.getInstance().show(mContext.getSupportFragmentManager());
            }
        });
        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditDialog.getInstance("编辑标签", goodDict, mStoreDictDos).setOnSelCallBackListener(new EditDialog.SelCallBackListener() {
                    @Override
                    public void callBack(Map<Integer, Map<Integer, Boolean>> datas) {
                        mOnInRefreshResulListener.changeRefreshBack();
                    }
                });
                EditDialog.getInstance().show(mContext.getSupportFragmentManager());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always a single card; the entries themselves are laid out by the nested grid.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView size_ls;
        TextView type;
        TextView edit;
        TextView add_size;
        ImageView no_data_color;

        public ViewHolder(View itemView) {
            super(itemView);
            size_ls = itemView.findViewById(R.id.size_ls);
            type = itemView.findViewById(R.id.type);
            edit = itemView.findViewById(R.id.edit);
            add_size = itemView.findViewById(R.id.add_size);
            no_data_color = itemView.findViewById(R.id.no_data_color);
        }
    }


    public OnInClickResulListener mOnInClickResulListener;

    /**
     * Result callback the owner can register through setOnInClickResulListener.
     */
    public interface OnInClickResulListener {
        void callBack(ArrayList datas);
    }

    public void setOnInClickResulListener(OnInClickResulListener onInClickResulListener) {
        this.mOnInClickResulListener = onInClickResulListener;
    }


    /**
     * Called after an add or edit dialog confirms, so the owner can reload the dictionary and pass
     * it back through setData.
     */
    public interface OnInRefreshResulListener {
        void changeRefreshBack();
    }

    public void setOnInRefreshResulListener(OnInRefreshResulListener onInClickResulListener) {
        this.mOnInRefreshResulListener = onInClickResulListener;
    }
}
