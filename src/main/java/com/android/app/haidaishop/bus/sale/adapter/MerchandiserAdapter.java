/*
 * Shows merchandisers as a single-choice list that keeps the chosen row as an id. The row's
 * adapter position is learned only when that row is bound, so getCheckedMerchandiser depends on a
 * bind happening after the choice. Picking a position goes through setChecked(int), which rebinds
 * every row with payload 100 so that only the checked flag is refreshed.
 */
package com.android.app.haidaishop.bus.sale.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ItemMerchandiserBinding;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class MerchandiserAdapter extends BaseQuickAdapter<MerchandiserUserDo, BaseDataBindingHolder<ItemMerchandiserBinding>> {

    /**
     * Defaults to 0, so before any choice a row whose id is 0 binds as checked.
     */
    private long mCurrentCheckedId;
    private int mCurrentCheckedPosition = -1;

    public MerchandiserAdapter() {
        super(R.layout.item_merchandiser);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMerchandiserBinding> holder, MerchandiserUserDo merchandiserUserDo) {
        if (merchandiserUserDo == null) {
            return;
        }
        final ItemMerchandiserBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(merchandiserUserDo);
            dataBinding.setChecked(merchandiserUserDo.id == mCurrentCheckedId);
            if (merchandiserUserDo.id == mCurrentCheckedId) {
                mCurrentCheckedPosition = holder.getAdapterPosition();
            }
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMerchandiserBinding> holder, MerchandiserUserDo item, List<?> payloads) {
        for (Object object : payloads) {
            if (object instanceof Integer) {
                if ((Integer) object == 100) {
                    holder.getDataBinding().setChecked(item.id == mCurrentCheckedId);
                    if (item.id == mCurrentCheckedId) {
                        mCurrentCheckedPosition = holder.getAdapterPosition();
                    }
                }
            }
        }
    }

    /**
     * Clears the remembered position when the id changes but triggers no redraw, so the position
     * stays -1 and getCheckedMerchandiser returns null until the matching row is bound again.
     */
    public void setChecked(long id) {
        if (id != mCurrentCheckedId) {
            mCurrentCheckedPosition = -1;
        }
        mCurrentCheckedId = id;
    }

    /**
     * An int argument picks this overload rather than the id one, so ids must be passed as long.
     */
    public void setChecked(int position) {
        mCurrentCheckedId = getItem(position).id;
        notifyItemRangeChanged(0, getData().size(), 100);
    }

    public MerchandiserUserDo getCheckedMerchandiser() {
        if (mCurrentCheckedPosition == -1) {
            return null;
        }
        return getItem(mCurrentCheckedPosition);
    }
}
