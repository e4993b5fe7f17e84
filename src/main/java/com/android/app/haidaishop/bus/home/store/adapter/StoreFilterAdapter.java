/*
 * Shows one kind of filter option as a list of check boxes, chosen once by the sort value given to
 * the constructor: SORT[0] status, SORT[1] cancel, SORT[2] merchandiser, SORT[3] diff, SORT[4]
 * sale type. setData takes only the list of that kind from a FilterData, and tapping a box flips
 * the check flag on the option object itself and redraws, so getData hands back those same objects
 * carrying the user's choices. For merchandisers, mAllDocumentary holds every named entry and
 * documentary the shown subset, rebuilt by filterMerchandiser whenever setData or
 * viewDisableMerchandiser runs.
 */
package com.android.app.haidaishop.bus.home.store.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.entity.FilterData;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class StoreFilterAdapter extends RecyclerView.Adapter<StoreFilterAdapter.ViewHolder> {

    /**
     * A sort outside these values makes getData and getItemCount fall through to diffs while
     * onBindViewHolder sets nothing.
     */
    public static final int[] SORT = {1, 2, 3, 4, 5};
    private final int sort;
    private ArrayList<FilterData.Status> status = new ArrayList<>();
    private ArrayList<FilterData.Cancel> cancel = new ArrayList<>();
    private ArrayList<FilterData.Diff> diffs = new ArrayList<>();
    /**
     * When true, only merchandisers whose status equals MerchandiserUserDo.STATUS[0] are listed.
     */
    private boolean mHideDisableMerchandiser;
    // 所有状态的跟单人员
    private ArrayList<FilterData.Documentary> mAllDocumentary = new ArrayList<>();
    /**
     * The shown merchandiser list; it is only ever filled from mAllDocumentary.
     */
    private ArrayList<FilterData.Documentary> documentary = new ArrayList<>();
    private ArrayList<FilterData.SaleType> saleTypes = new ArrayList<>();

    public StoreFilterAdapter(int sort, boolean hideDisableMerchandiser) {
        this.sort = sort;
        this.mHideDisableMerchandiser = hideDisableMerchandiser;
    }

    /**
     * Defaults to hiding merchandisers whose status is not STATUS[0].
     */
    public StoreFilterAdapter(int sort) {
        this(sort, true);
    }

    /**
     * Only the list matching sort is taken, by reference; the lists for other kinds keep their
     * earlier values.
     */
    public void setData(FilterData filterData) {
        if (sort == SORT[0]) {
            status = filterData.getStatus();
        }
        if (sort == SORT[1]) {
            cancel = filterData.getCancel();
        }
        if (sort == SORT[2]) {
            // Cleared before refilling so a second setData replaces the merchandisers instead of
            // adding them twice.
            mAllDocumentary.clear();
            // Entries with an empty or null name are removed from the FilterData's own list in
            // place, so the caller's list loses them too.
            Iterator<FilterData.Documentary> iterator = filterData.getDocumentary().iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next()
                        .getName())) iterator.remove();
            }
            mAllDocumentary.addAll(filterData.getDocumentary());
            filterMerchandiser();
        }
        if (sort == SORT[3]) {
            diffs = filterData.getDiffs();
        }
        if (sort == SORT[4]) {
            saleTypes = filterData.getSaleTypes();
        }
        notifyDataSetChanged();

    }

    /**
     * Like getItemCount, any sort other than SORT[0], SORT[1], SORT[2] and SORT[4] returns diffs.
     */
    public ArrayList<?> getData() {
        if (sort == SORT[0]) {
            return status;
        } else if (sort == SORT[1]) {
            return cancel;
        } else if (sort == SORT[2]) {
            return documentary;
        } else if (sort == SORT[4]) {
            return saleTypes;
        } else {
            return diffs ;
        }
    }

    // 切换是否显示已经离职的跟单人员
    public void viewDisableMerchandiser() {
        // Rebuilding from mAllDocumentary keeps the same option objects, so check flags survive
        // toggling; a checked merchandiser that becomes hidden is no longer in getData.
        mHideDisableMerchandiser = !mHideDisableMerchandiser;
        filterMerchandiser();
        notifyDataSetChanged();
    }

    private void filterMerchandiser() {
        documentary.clear();
        // Hidden mode keeps STATUS[0] entries in their original order; shown mode lists all of
        // them sorted by status in descending natural order, via o2.compareTo(o1).
        if (mHideDisableMerchandiser) {
            for (FilterData.Documentary documentary : mAllDocumentary) {
                if (MerchandiserUserDo.STATUS[0].equals(documentary.getStatus()))
                    this.documentary.add(documentary);
            }

        } else {
            this.documentary.addAll(mAllDocumentary);
            Collections.sort(this.documentary, (o1, o2) -> o2.getStatus().compareTo(o1.getStatus()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_filter, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        if (sort == SORT[0]) {
            final FilterData.Status s = status.get(position);
            viewHolder.txt.setText(s.getName());
            // Box state and bold text both mirror isCheck on every bind, so a recycled row always
            // matches its option.
            viewHolder.txt.setChecked(s.isCheck());
            viewHolder.txt.getPaint()
                    .setFakeBoldText(s.isCheck());

            viewHolder.txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The CheckBox toggles itself on click, but the redraw then sets it from this
                    // flag, so the flag on the option is what counts.
                    s.setCheck(!s.isCheck());

                    notifyDataSetChanged();
                }
            });
        } else if (sort == SORT[1]) {

            final FilterData.Cancel s = cancel.get(position);
            viewHolder.txt.setText(s.getName());
            viewHolder.txt.setChecked(s.isCheck());
            viewHolder.txt.getPaint()
                    .setFakeBoldText(s.isCheck());

            viewHolder.txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    s.setCheck(!s.isCheck());
                    notifyDataSetChanged();
                }
            });

        } else if (sort == SORT[2]) {

            final FilterData.Documentary s = documentary.get(position);
            viewHolder.txt.setText(s.getName());
            viewHolder.txt.setChecked(s.isCheck());
            viewHolder.txt.getPaint()
                    .setFakeBoldText(s.isCheck());
            // 离职用户显示离职标记
            viewHolder.resignTv.setVisibility(MerchandiserUserDo.STATUS[1].equals(s.getStatus()) ? View.VISIBLE : View.GONE);
            viewHolder.txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    s.setCheck(!s.isCheck());
                    notifyDataSetChanged();
                }
            });
        } else if (sort == SORT[3]) {
            final FilterData.Diff s = diffs.get(position);
            viewHolder.txt.setText(s.getName());
            viewHolder.txt.setChecked(s.isCheck());
            viewHolder.txt.getPaint()
                    .setFakeBoldText(s.isCheck());

            viewHolder.txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same flip of the option's flag as in the other kinds, written as an if/else.
                    if (s.isCheck()) {
                        s.setCheck(false);
                    } else {
                        s.setCheck(true);
                    }
                    notifyDataSetChanged();
                }
            });
        }else if(sort == SORT[4]){
            final FilterData.SaleType s = saleTypes.get(position);
            viewHolder.txt.setText(s.getName());
            viewHolder.txt.setChecked(s.isCheck());
            viewHolder.txt.getPaint()
                    .setFakeBoldText(s.isCheck());
            viewHolder.txt.setOnClickListener(view -> {
                s.setCheck(!s.isCheck());
                notifyDataSetChanged();
            });
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the same choice of list as getData.
        if (sort == SORT[0]) {
            return status.size();
        } else if (sort == SORT[1]) {
            return cancel.size();
        } else if (sort == SORT[2]) {
            return documentary.size();
        } else if(sort == SORT[4]){
            return saleTypes.size();
        } else {
            return diffs.size();
        }
    }

    /**
     * resignTv visibility is set only in the SORT[2] branch; for other kinds it stays as the
     * layout defines it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox txt;
        TextView resignTv;

        public ViewHolder(View itemView) {
            super(itemView);
            txt = (CheckBox) itemView.findViewById(R.id.txt);
            resignTv = itemView.findViewById(R.id.tv_resign);
        }
    }

}
