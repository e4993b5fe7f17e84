/*
 * Shows a full-width drop-down list of merchandisers where each row toggles its id in a working
 * selection. The constructor copies the caller's selected ids, so toggling leaves the caller's
 * list unchanged until submit. Row clicks add or remove one id and rebind that row; reset clears
 * all ids and rebinds the list. Submit passes the working list to the listener if one is set, then
 * closes; cancel closes without reporting. showAsDropDown sizes the popup to fill the screen below
 * its anchor.
 */
package com.android.app.haidaishop.bus.home.connection.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.PopupMerchandiserListBinding;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MerchandiserListPopup extends PopupWindow {

    private final FragmentActivity context;
    private final List<MerchandiserUserDo> merchandiserUserDos;
    /**
     * Working selection read by the adapter's convert, so any change needs a rebind to show.
     */
    private final List<Long> selectIds = new ArrayList<>();

    private onSubmitListener onSubmitListener;

    public MerchandiserListPopup(FragmentActivity context, List<MerchandiserUserDo> merchandiserUserDos, List<Long> selectIds) {
        this.context = context;
        this.merchandiserUserDos = merchandiserUserDos;
        this.selectIds.addAll(selectIds);
        init();
    }

    private void init() {
        setFocusable(true);
        // A background drawable lets the touch outside the popup dismiss it, together with outside
        // touch being enabled.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_merchandiser_list, null);
        setContentView(contentView);
        PopupMerchandiserListBinding binding = DataBindingUtil.bind(contentView);

        MerchandiserAdapter merchandiserAdapter = new MerchandiserAdapter(merchandiserUserDos);
        merchandiserAdapter.setOnItemClickListener((adapter, view, position) -> {
            MerchandiserUserDo merchandiserUserDo = merchandiserAdapter.getItem(position);
            long id = merchandiserUserDo.id;
            if (selectIds.contains(id)) {
                // Boxed so the List.remove(Object) overload runs; remove(id) with a primitive
                // would be taken as an index.
                selectIds.remove(Long.valueOf(id));
            } else {
                selectIds.add(id);
            }
            // Rebinds only the clicked row so convert reads the new selection state.
            adapter.notifyItemRangeChanged(position, 1);
        });

        binding.merchandiserListView.setLayoutManager(new LinearLayoutManager(context));
        binding.merchandiserListView.setAdapter(merchandiserAdapter);

        binding.cancel.setOnClickListener(v -> dismiss());

        binding.reset.setOnClickListener(v -> {
            selectIds.clear();
            merchandiserAdapter.notifyDataSetChanged();
        });

        binding.submit.setOnClickListener(v -> {
            if (onSubmitListener != null) {
                // Passes the internal list itself, not a copy.
                onSubmitListener.onSubmit(selectIds);
            }
            dismiss();
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        initHeight(anchor);
        super.showAsDropDown(anchor);
    }

    private void initHeight(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int mHeight = SystemUtility.isAllScreen(context) ? SystemUtility.getRealHeight(context) : SystemUtility.getScreenHeight();
        // Fills from the anchor's bottom to the screen bottom; with a 2000px screen, an anchor at
        // y 300 and height 100, the height is 1600.
        setHeight(mHeight - location[1] - anchor.getHeight());
    }

    public void setOnSubmitListener(MerchandiserListPopup.onSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface onSubmitListener {
        void onSubmit(List<Long> selectIds);
    }

    /**
     * Inner class so convert can read the popup's selectIds.
     */
    private final class MerchandiserAdapter extends BaseQuickAdapter<MerchandiserUserDo, BaseViewHolder> {

        public MerchandiserAdapter(List<MerchandiserUserDo> data) {
            super(R.layout.list_item_merchandise, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MerchandiserUserDo item) {
            View viewById = helper.getView(R.id.select);
            viewById.setSelected(selectIds.contains(item.id));
            helper.setText(R.id.name, item.name);
            // Hides the tv_resign view when the status equals the first STATUS entry.
            helper.setGone(R.id.tv_resign, MerchandiserUserDo.STATUS[0].equals(item.status));
        }
    }
}
