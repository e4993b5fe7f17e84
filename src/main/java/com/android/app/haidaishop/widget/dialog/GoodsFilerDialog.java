/*
 * Shows a full-screen filter popup below an anchor view, lists goods dictionary groups, and turns
 * the user's picks into lists of ids. The constructor collects the groups from the supplied map in
 * a fixed order before init builds the views, so GoodsFiltrateAdapter receives them complete; the
 * adapter then holds the selection. Submit reads the adapter's selection map and converts each
 * group into ids. Reset clears the adapter and notifies the listener. show pads the transparent
 * root so that the content starts below the anchor.
 */
package com.android.app.haidaishop.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.GoodsFiltrateAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoodsFilerDialog extends PopupWindow {

    private final Context context;
    private View view;


    private GoodsFiltrateAdapter filtrateAdapter;

    private OnSubmitResetListener onSubmitResetListener;


    public GoodsFilerDialog(Context context, Map<String, List<StoreDictDo>> filters) {
        this.context = context;
        initData(filters);
        init();
    }

    /**
     * Groups in the order of the five dictionary names checked in initData. It is filled before
     * init runs, because init hands this list to the adapter.
     */
    List<List<StoreDictDo>> lists;

    /**
     * Each dictionary name is turned into a map key through DictTypes' goods dictionaries, and a
     * group whose key is absent is skipped, so the list holds from zero to five groups. filters
     * must be non-null.
     */
    private void initData(Map<String, List<StoreDictDo>> filters) {
        this.lists = new ArrayList<>();
        if (filters.containsKey(DictTypes.getInstance().getGoodsDicts().get("商品品牌"))) {
            lists.add(filters.get(DictTypes.getInstance().getGoodsDicts().get("商品品牌")));
        }
        if (filters.containsKey(DictTypes.getInstance().getGoodsDicts().get("商品年份"))) {
            lists.add(filters.get(DictTypes.getInstance().getGoodsDicts().get("商品年份")));
        }
        if (filters.containsKey(DictTypes.getInstance().getGoodsDicts().get("商品季度"))) {
            lists.add(filters.get(DictTypes.getInstance().getGoodsDicts().get("商品季度")));
        }
        if (filters.containsKey(DictTypes.getInstance().getGoodsDicts().get("商品分类"))) {
            lists.add(filters.get(DictTypes.getInstance().getGoodsDicts().get("商品分类")));
        }
        if (filters.containsKey(DictTypes.getInstance().getGoodsDicts().get("商品标签"))) {
            lists.add(filters.get(DictTypes.getInstance().getGoodsDicts().get("商品标签")));
        }
    }


    private void init() {
        // With a non-null root and no attach flag, inflate attaches the layout to the new
        // LinearLayout and returns that LinearLayout, so view is this wrapper and the padding set
        // in show applies to it.
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_goods_filer, new LinearLayout(context));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup fills the screen height. The part above the content is the transparent padding
        // of view.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);

        RecyclerView listItem = view.findViewById(R.id.filer_item_list);
        listItem.setAdapter(filtrateAdapter = new GoodsFiltrateAdapter(lists));
        filtrateAdapter.setEmptyView(R.layout.simple_empty_view);
        // Reset clears the adapter's picks and tells the listener, but leaves the popup open.
        view.findViewById(R.id.type_reset).setOnClickListener(v -> {
            filtrateAdapter.resetSelect();
            if (onSubmitResetListener != null) {
                onSubmitResetListener.onReset();
            }
        });


        view.findViewById(R.id.type_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // Each selected group becomes a list of ids, and a group with nothing picked stays null
        // rather than empty. For example, two brands and nothing else give a two-element brandIds
        // and four nulls. The popup is not dismissed here.
        view.findViewById(R.id.type_submit).setOnClickListener(v -> {

            Map<String, List<StoreDictDo>> filters = filtrateAdapter.getSelectMap();
            List<Long> brandIds = null;
            List<Long> yearIds = null;
            List<Long> seasonIds = null;
            List<Long> categoryIds = null;
            List<Long> tagIds = null;

            // Brand and year are looked up by the literal keys GOODS_BRAND and GOODS_YEAR, while
            // season, category and tag use DictTypes lookups, so the adapter's selection map has
            // to use keys that match these.
            List<StoreDictDo> brands = filters.get("GOODS_BRAND");
            if (brands != null && !brands.isEmpty()) {
                brandIds = new ArrayList<>();
                for (StoreDictDo sd : brands) {
                    brandIds.add(sd.id);
                }
            }

            List<StoreDictDo> years = filters.get("GOODS_YEAR");
            if (years != null && !years.isEmpty()) {
                yearIds = new ArrayList<>();
                for (StoreDictDo sd : years) {
                    yearIds.add(sd.id);
                }
            }


            List<StoreDictDo> season = filters.get(DictTypes.getInstance().getGoodsDicts().get("商品季度"));
            if (season != null && !season.isEmpty()) {
                seasonIds = new ArrayList<>();
                for (StoreDictDo sd : season) {
                    seasonIds.add(sd.id);
                }
            }

            List<StoreDictDo> category = filters.get(DictTypes.getInstance().getGoodsDicts().get("商品分类"));
            if (category != null && !category.isEmpty()) {
                categoryIds = new ArrayList<>();
                for (StoreDictDo sd : category) {
                    categoryIds.add(sd.id);
                }
            }
            List<StoreDictDo> tag = filters.get(DictTypes.getInstance().getGoodsDicts().get("商品标签"));
            if (tag != null && !tag.isEmpty()) {
                tagIds = new ArrayList<>();
                for (StoreDictDo sd : tag) {
                    tagIds.add(sd.id);
                }
            }

            if (onSubmitResetListener != null) {
                onSubmitResetListener.onSubmit(brandIds, yearIds, seasonIds, categoryIds, tagIds);
            }
        });


        // A tap that lands on the root itself, including its transparent padding above the
        // content, dismisses the popup.
        view.setOnClickListener(v -> dismiss());

    }


    /**
     * The top padding is the anchor's screen y plus its height minus the status bar height. For
     * example, y 300, height 120 and a 60 px status bar give 360 px. The activity is used only to
     * read the status bar height, and nothing happens while the popup is already showing.
     */
    public void show(View parent, Activity activity) {
        if (!isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setPadding(0, location[1] + parent.getHeight() - SystemUtility.getStatusBarHeight(activity), 0, 0);
            showAsDropDown(parent);
        }
    }


    /**
     * Clears the selections without calling onReset, unlike the reset button.
     */
    public void reset() {
        filtrateAdapter.resetSelect();
    }


    public void setOnSubmitResetListener(OnSubmitResetListener onSubmitResetListener) {
        this.onSubmitResetListener = onSubmitResetListener;
    }


    /**
     * onSubmit receives null for any group with no selection.
     */
    public interface OnSubmitResetListener {
        void onSubmit(List<Long> brandIds, List<Long> yearIds, List<Long> seasonIds, List<Long> categoryIds, List<Long> tagIds);

        void onReset();
    }


}
