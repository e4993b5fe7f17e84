/*
 * Shows goods filter groups, each group a list of dictionary options sharing one dictType, with a
 * titled grid of toggles per group. Each bind builds a nested FiltrateAdapter seeded with the
 * saved selection for that dictType, and the nested adapter's callback stores its list back in
 * selectMap. Once stored, the nested adapter edits that same list object, so selectMap always
 * holds the current choices. resetSelect clears every choice and rebinds the groups.
 */
package com.android.app.haidaishop.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsFiltrateAdapter extends BaseQuickAdapter<List<StoreDictDo>, BaseViewHolder> {

    /**
     * Selected options by dictType; getSelectMap returns this live map.
     */
    private Map<String, List<StoreDictDo>> selectMap = new HashMap<>();

    public GoodsFiltrateAdapter(List<List<StoreDictDo>> data) {
        super(R.layout.list_item_filtrate_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<StoreDictDo> item) {
        // The group's type is taken from its first option, so each group must hold at least one
        // option.
        String type = item.get(0).dictType;
        String title = "";
        // The title is picked by matching the type against the DictTypes entries for brand, year,
        // season, category and tag; a type matching none leaves the title empty.
        if (DictTypes.getInstance().getGoodsDicts().get("商品品牌").equals(type)) {
            title = "品牌";
        }
        if (DictTypes.getInstance().getGoodsDicts().get("商品年份").equals(type)) {
            title = "年份";
        }
        if (DictTypes.getInstance().getGoodsDicts().get("商品季度").equals(type)) {
            title = "季节";
        }
        if (DictTypes.getInstance().getGoodsDicts().get("商品分类").equals(type)) {
            title = "分类";
        }
        if (DictTypes.getInstance().getGoodsDicts().get("商品标签").equals(type)) {
            title = "标签";
        }
        helper.setText(R.id.title, title);
        RecyclerView rv = helper.getView(R.id.item_list);

        // selectMap.get(type) is null until the group is first tapped, in which case
        // FiltrateAdapter starts with its own empty list.
        FiltrateAdapter filtrateAdapter = new FiltrateAdapter(item, selectMap.get(type));

        filtrateAdapter.setOnSelectListener((selectList, dictType) -> selectMap.put(dictType, selectList));

        rv.setAdapter(filtrateAdapter);
        // Row views are reused, so the decoration is added only when none exists, so offsets do
        // not stack on rebind.
        if(rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Child positions taken modulo 3 pick the column spacing: 0 gets 20 on the
                    // right, 2 gets 20 on the left, and 1 gets 10 on each side; e.g. child 4 gives
                    // 1, so 10 and 10.
                    int position = parent.getChildAdapterPosition(view) % 3;
                    if(position == 0) {
                        outRect.right = 20;
                    } else if(position == 2) {
                        outRect.left = 20;
                    } else {
                        outRect.left = 10;
                        outRect.right = 10;
                    }
                }
            });
        }

    }

    public Map<String, List<StoreDictDo>> getSelectMap() {
        return selectMap;
    }

    /**
     * Clearing the map and rebinding gives each group a nested adapter with no saved selection.
     */
    public void resetSelect(){
        selectMap.clear();
        notifyDataSetChanged();
    }
}
