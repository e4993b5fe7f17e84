/*
 * Builds the filter panel as rows of groups. Each group's chips are shown by a nested
 * ScreenItemAdapter, which reports its pending choice back through onSelectListener. Merchandisers
 * are split into enabled and disabled lists, and a switch on the operator row decides whether the
 * disabled ones are shown as well. reset, cancel and submit move the choices between the two maps
 * and then redraw every group.
 */
package com.android.app.haidaishop.bus.substandard.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filter panel with one row per group. The status group is always first; the operator group
 * follows only when merchandisers holds an enabled one with a name. Choices go into tempSelect
 * while the panel is open. submit commits them to select, and cancel discards them.
 */
public class ScreenAdapter extends BaseQuickAdapter<List<MerchandiserUserDo>, BaseViewHolder> {
    /**
     * These group titles also serve as the keys of both selection maps and as the screenType put
     * on each option.
     */
    public static final String TYPE_STATUS = "单据状态";
    public static final String TYPE_OPERATOR = "操作人";

    /**
     * One flag for the whole adapter; it starts true, so at first only enabled merchandisers are
     * listed.
     */
    private boolean mHideDisableMerchandiser = true;

    // 可用理货员
    private final List<MerchandiserUserDo> enableMerchandiser = new ArrayList<>();

    // 不可用理货员
    private final List<MerchandiserUserDo> disableMerchandiser = new ArrayList<>();

    /**
     * Committed choices, keyed by group title; each value is the option list that was chosen for
     * that group.
     */
    private final Map<String, List<MerchandiserUserDo>> select = new HashMap<>();

    /**
     * Choices made since the last submit or cancel, in the same form as select.
     */
    private final Map<String, List<MerchandiserUserDo>> tempSelect = new HashMap<>();

    /**
     * Stores the child adapter's own list, not a copy, so later toggles in that child change this
     * entry in place.
     */
    private final ScreenItemAdapter.OnSelectListener onSelectListener = (roleDo, type) -> {
        tempSelect.put(type, roleDo);
    };

    /**
     * Spacing for rows of three: with 6dp, gaps go 0|6 for the first, 3|3 for the second and 6|0
     * for the third item, so every item gives up 6dp and the gaps between neighbours are 9dp.
     */
    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The dp value is turned into pixels for the current screen density each time an
            // offset is asked for.
            int spaceDp = SystemUtility.dip2px(getContext(), 6);
            int position = parent.getChildAdapterPosition(view);
            switch (position % 3) {
                case 0:
                    outRect.left = 0;
                    outRect.right = spaceDp;
                    break;
                case 1:
                    outRect.right = spaceDp / 2;
                    outRect.left = spaceDp / 2;
                    break;
                case 2:
                    outRect.right = 0;
                    outRect.left = spaceDp;
                    break;
            }
        }
    };

    /**
     * The groups are built first, then split into enabled and disabled lists for the operator
     * switch.
     */
    public ScreenAdapter(List<MerchandiserUserDo> merchandisers) {
        super(R.layout.list_item_screen, initData(merchandisers));
        splitMerchandisers(merchandisers);
        // 初始化选中项
        MerchandiserUserDo merchandiserUserDo = getData().get(0).get(0);
        select.put(merchandiserUserDo.screenType, Collections.singletonList(merchandiserUserDo));
        tempSelect.putAll(select);
    }

    /**
     * Adds the operator group to a panel that was made without one, e.g. before the merchandisers
     * came. A panel that has one keeps it, and the choices made so far stay.
     */
    public void addMerchandisers(List<MerchandiserUserDo> merchandisers) {
        // A panel that already has two groups stays as it is.
        if (getData().size() > 1) {
            return;
        }
        List<List<MerchandiserUserDo>> screenList = initData(merchandisers);
        if (screenList.size() > 1) {
            splitMerchandisers(merchandisers);
            addData(screenList.get(1));
        }
    }

    /**
     * Both lists are cleared first, so calling this again replaces the previous split instead of
     * adding to it.
     */
    private void splitMerchandisers(List<MerchandiserUserDo> merchandisers) {
        // 分离可用和不可用的理货员
        enableMerchandiser.clear();
        disableMerchandiser.clear();
        for (MerchandiserUserDo merchandiser : merchandisers) {
            // Entries with an empty name are left out of both lists.
            if (TextUtils.isEmpty(merchandiser.name)) {
                continue;
            }
            // An entry whose status equals STATUS[1] goes in the disabled list; any other status,
            // null included, counts as enabled.
            if (MerchandiserUserDo.STATUS[1].equals(merchandiser.status)) {
                disableMerchandiser.add(merchandiser);
            } else {
                enableMerchandiser.add(merchandiser);
            }
        }
    }

    /**
     * The status group always has the two options "ENABLE" and "CANCELED". The operator group is
     * added only when at least one entry has a name and a status other than STATUS[1].
     */
    private static List<List<MerchandiserUserDo>> initData(List<MerchandiserUserDo> merchandisers){
        List<List<MerchandiserUserDo>> screenList = new ArrayList<>();
        // 状态
        List<MerchandiserUserDo> merchandisers1 = new ArrayList<>();
        MerchandiserUserDo normal = new MerchandiserUserDo();
        normal.screenType = TYPE_STATUS;
        normal.name = "正常";
        normal.value = "ENABLE";
        MerchandiserUserDo revoke = new MerchandiserUserDo();
        revoke.name = "已撤销";
        revoke.screenType = TYPE_STATUS;
        revoke.value = "CANCELED";
        merchandisers1.add(normal);
        merchandisers1.add(revoke);
        screenList.add(merchandisers1);
        // 操作人
        if(merchandisers != null && !merchandisers.isEmpty()){
            List<MerchandiserUserDo> merchandisers2 = new ArrayList<>();
            for (MerchandiserUserDo merchandiser : merchandisers) {
                // 搜索出有效理货员
                if(!TextUtils.isEmpty(merchandiser.name) && !MerchandiserUserDo.STATUS[1].equals(merchandiser.status)){
                    merchandisers2.add(merchandiser);
                    // This sets screenType on the caller's own objects, and the operator row takes
                    // its title and key from it.
                    merchandiser.screenType = TYPE_OPERATOR;
                }
            }
            if (!merchandisers2.isEmpty()) {
                screenList.add(merchandisers2);
            }
        }
        return screenList;
    }

    @Override
    protected void convert(BaseViewHolder holder, List<MerchandiserUserDo> merchandisers) {
        // The row's title and map key come from its first option, so a group is never added empty.
        String screenType = merchandisers.get(0).screenType;
        holder.setText(R.id.item_title, screenType);
        holder.setVisible(R.id.group_switch, TYPE_OPERATOR.equals(screenType));
        SwitchButton switchButton = holder.getView(R.id.switch_button_merchandiser);
        // The switch is set from the shared flag before its listener is attached. Toggling it on
        // any row redraws every row, and the operator list is rebuilt from that flag.
        switchButton.setChecked(mHideDisableMerchandiser);
        switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            mHideDisableMerchandiser = isChecked;
            notifyDataSetChanged();// 刷新下数据
        });
        RecyclerView recyclerView = holder.getView(R.id.screen_item_list);
        // The operator row's list is refilled at each bind: with the flag off it holds enabled and
        // then disabled merchandisers, with it on only the enabled ones.
        if(TYPE_OPERATOR.equals(screenType) && !mHideDisableMerchandiser){
            merchandisers.clear();
            merchandisers.addAll(enableMerchandiser);
            merchandisers.addAll(disableMerchandiser);
        }else if(TYPE_OPERATOR.equals(screenType)){
            merchandisers.clear();
            merchandisers.addAll(enableMerchandiser);
        }
        // A new child adapter is made at each bind and starts from the committed choice in select
        // for this group.
        ScreenItemAdapter adapter = new ScreenItemAdapter(merchandisers, select.get(screenType),screenType);
        recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(onSelectListener);
        // Rows are reused, so the decoration is added only when the list has none yet, which keeps
        // the offsets from adding up.
        if(recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Returns the live map; it changes on the next submit or reset.
     */
    public Map<String, List<MerchandiserUserDo>> getSelect(){
        return select;
    }

    /**
     * Everything is cleared and the first status option becomes the only choice again, both
     * committed and pending.
     */
    public void reset() {
        select.clear();
        tempSelect.clear();
        // 重置时清空所有选择,然后默认选择第一个
        MerchandiserUserDo merchandiserUserDo = getData().get(0).get(0);
        select.put(merchandiserUserDo.screenType,Collections.singletonList(merchandiserUserDo));
        tempSelect.putAll(select);
        notifyDataSetChanged();
    }

    /**
     * Throws away pending choices by copying the committed ones back, then redraws the groups from
     * them.
     */
    public void cancel() {
        tempSelect.clear();
        tempSelect.putAll(select);
        notifyDataSetChanged();
    }

    /**
     * Makes the pending choices the committed ones; the map entries point to the same lists that
     * tempSelect held.
     */
    public void submit() {
        select.clear();
        select.putAll(tempSelect);
        notifyDataSetChanged();
    }
}
