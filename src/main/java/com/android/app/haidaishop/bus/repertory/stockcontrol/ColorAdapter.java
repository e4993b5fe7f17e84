/*
 * Binds one row per color, each holding a nested list of that color's sizes driven by a
 * SizeAdapter. In editable modes a synthetic first size row lets one count be applied to every
 * size of the color. Editing any real size instead zeroes that synthetic row in all colors. Either
 * change is reported through OnChangeListener with the stored position.
 */
package com.android.app.haidaishop.bus.repertory.stockcontrol;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.receipts.adapter.ReceiptsInfoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {

    private ColorAdapter.OnChangeListener onChangeListener;

    private int controlType = -1;
    /**
     * Passed unchanged to every onChange call; setPosition updates it for callbacks that run
     * later.
     */
    private int position = 0;

    public ColorAdapter(List<ColorBean> data, int controlType, int position) {
        super(R.layout.list_item_stock_control_color, data);
        this.controlType = controlType;
        this.position = position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorBean item) {
        helper.setText(R.id.color, item.colorName);
        RecyclerView controlLayout = helper.getView(R.id.control_layout);
        List<SizeBean> sizes = item.sizes;
        // Adds the isOne row only in editable modes, and the isOne check stops repeated binds from
        // adding it twice. The two receipt modes get none. An empty sizes list throws here.
        if (!sizes.get(0).isOne && controlType != ReceiptsInfoAdapter.TYPE_RECEIPTS && controlType != ReceiptsInfoAdapter.TYPE_RECEIPTS_CHANGE) {
            SizeBean sizeDto = new SizeBean();
            sizeDto.isOne = true;
            sizeDto.selectCount = 0;
            sizes.add(0, sizeDto);
        }

        controlLayout.setFocusableInTouchMode(false);
        controlLayout.requestFocus();
        // The nested adapter and its listeners are created once per row view. On rebinds only the
        // data is swapped, and the listeners read sizeAdapter.getData(), so they follow the new
        // list.
        if (controlLayout.getAdapter() == null) {
            SizeAdapter sizeAdapter = new SizeAdapter(sizes, this.controlType);
            sizeAdapter.setOnOneChangeListener(num -> {
                List<SizeBean> data = sizeAdapter.getData();
                // Starts at 1 to skip the synthetic row; a count of 2 sets every real size of this
                // color to 2.
                for (int i = 1; i < data.size(); i++) {
                    data.get(i).selectCount = num;
                }
                sizeAdapter.notifyDataSetChanged();
                if (onChangeListener != null) {
                    onChangeListener.onChange(true, position);
                }
            });
            sizeAdapter.setOnClearOneListener(() -> {
                List<ColorBean> data = getData();
                // Index 0 of every color is zeroed, not only this color's, and the whole color
                // list is redrawn.
                for (ColorBean dto : data) {
                    dto.sizes.get(0).selectCount = 0;
                }
                notifyDataSetChanged();
                if (onChangeListener != null) {
                    onChangeListener.onChange(false, position);
                }
            });
            controlLayout.setAdapter(sizeAdapter);
        } else {
            SizeAdapter adapter = (SizeAdapter) controlLayout.getAdapter();
            adapter.setNewData(sizes);
        }
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }


    public interface OnChangeListener {
        void onChange(boolean isOne, int position);
    }
}
