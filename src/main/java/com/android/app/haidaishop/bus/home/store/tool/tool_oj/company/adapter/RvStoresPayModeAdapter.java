/*
 * Shows departments as rows with a name and a toggle, taking the names from a list and the on/off
 * states from a SparseArray keyed by row position. Flipping a toggle stores the new state under
 * that position, redraws the row and hands both collections to the optional listener. The row
 * count comes from the state array, so the two collections must line up by position.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.company.adapter;

import android.annotation.SuppressLint;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;

public class RvStoresPayModeAdapter extends RecyclerView.Adapter<RvStoresPayModeAdapter.ViewHolder> {
    /**
     * Keys are adapter positions, not department ids.
     */
    private SparseArray<Boolean> datas = new SparseArray<>();
    private ArrayList<CustomerDeptDo> customerDeptDos = new ArrayList<>();

    public void setData(SparseArray<Boolean> datas, ArrayList<CustomerDeptDo> customerDeptDos) {
        this.datas = datas;
        this.customerDeptDos = customerDeptDos;
        notifyDataSetChanged();
    }

    public SparseArray<Boolean> getData() {
        return datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_paymode_stores_edit, null));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Detaches a TextWatcher kept in the name view's tag, if there is one, before the recycled
        // row is bound.
        if (viewHolder.name.getTag() instanceof TextWatcher)
            viewHolder.name.removeTextChangedListener((TextWatcher) viewHolder.name.getTag());

        final int position = i;
        CustomerDeptDo cdd = customerDeptDos.get(position);
        viewHolder.name.setText(cdd.name);
        // A position with no stored state makes get return null, and unboxing that throws; the
        // catch prints the error and leaves the toggle untouched.
        try {
            if (datas.get(position))
                viewHolder.tb.setToggleOn();
            else
                viewHolder.tb.setToggleOff();
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.tb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                datas.put(position, on);
                notifyItemChanged(position);
                if (mOnCallBackListener != null)
                    mOnCallBackListener.callBack(customerDeptDos, datas);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: states at keys 0, 1 and 2 give three rows, so customerDeptDos then needs at
        // least three entries or the get in onBindViewHolder throws.
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ToggleButton tb;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            tb = (ToggleButton) itemView.findViewById(R.id.tb);
        }
    }

    public interface OnCallBackListener {
        void callBack(ArrayList<CustomerDeptDo> customerDeptDos, SparseArray<Boolean> datas);
    }

    public OnCallBackListener mOnCallBackListener;

    public void setOnCallBackListener(OnCallBackListener mOnCallBackListener) {
        this.mOnCallBackListener = mOnCallBackListener;
    }

}
