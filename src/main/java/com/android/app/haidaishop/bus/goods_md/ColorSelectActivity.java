/*
 * Lets the user pick colors from a grid and hands the picked ones back to the caller. One outer
 * container adapter stacks several header views. From the top, these are an optional
 * selected-colors title and grid, then a bar holding the color title and an add button, then the
 * full color grid. Both grids share one recycled view pool and a three-column layout. Color data
 * arrives through the view model's observed streams (full list, search results, further pages,
 * loading flag), and child clicks move colors between the selected adapter and the color adapter's
 * id set. Confirming packs the selection into the result intent under the same two keys read at
 * launch.
 */
package com.android.app.haidaishop.bus.goods_md;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.goods_md.adapter.ColorAdapter;
import com.android.app.haidaishop.bus.goods_md.adapter.ColorSelectContainerAdapter;
import com.android.app.haidaishop.bus.goods_md.color_m.ColorManaAddDialog;
import com.android.app.haidaishop.databinding.ActivityColorSelecteBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.viewmodel.ColorSelectViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.ColorSelectViewModelFactory;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:颜色选择界面
 */

public class ColorSelectActivity extends MvvmActivity implements OnItemChildClickListener {

    /**
     * Intent extra key for an ArrayList of the selected color objects; read in initParams and
     * written back by actionConfirm.
     */
    public static final String SELECTED_COLOR_DATA = "selected_color_data";
    /**
     * Companion key for an ArrayList<Long> of selected ids, which feed the color adapter's
     * selection markers.
     */
    public static final String SELECTED_COLOR_IDS = "selected_color_ids";

    private static final String COLOR_TITLE = "颜色";
    private static final String SELECTED_COLOR = "已选";
    private static final String NO_COLOR_FOUND = "没有搜索到相关颜色~";
    private static final String PLEASE_ENTER_SEARCH_CONTENT = "请输入搜索关键词~";

    @DataBind
    ActivityColorSelecteBinding binding;
    @ViewModel(factory = ColorSelectViewModelFactory.class)
    ColorSelectViewModel viewModel;

    private ColorSelectContainerAdapter mAdapter; // 主适配器
    private ColorAdapter mSelectedColorAdapter; // 已选颜色Adapter
    private ColorAdapter mColorAdapter; // 颜色Adapter
    private RecyclerView mSelectedColorRv; // 已选颜色Rv
    private RecyclerView mColorRv; // 颜色Rv
    private TextView mColorTitle;
    private TextView mSelectedColorTitle;
    private TextView mSearchEmptyView;
    /**
     * One pool is handed to both grids so item views built for one grid can be reused by the
     * other.
     */
    private RecyclerView.RecycledViewPool recycledViewPool; // recyclerView复用对象池
    /**
     * Created after the add bar is built, but the add text's click lambda only reads this field
     * when tapped, so the later assignment is in time.
     */
    private ColorManaAddDialog mColorManaAddDialog;

    /**
     * Order matters here. The pool must exist before the two grids are built, and mColorTitle is
     * created in initColorRecyclerView before createAddColorBar adds it. initParams may then
     * insert the selected section at header positions 0 and 1, ahead of the add bar and color grid
     * already added.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();

        binding.setHandle(new ClickHandle());
        mAdapter = new ColorSelectContainerAdapter();
        binding.rvColorContainer.setAdapter(mAdapter);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        initSelectedRecyclerView();
        initColorRecyclerView();
        mAdapter.addHeaderView(createAddColorBar());
        mAdapter.addHeaderView(mColorRv);
        initParams();
        createSearchEmptyView();
        initObserve();
        mColorManaAddDialog = new ColorManaAddDialog();
        // Once the add dialog reports back, the color list is requested again with the current
        // selection, the same call made at the end of init.
        mColorManaAddDialog.setOnSelCallBackListener(() -> {
            List<StoreGoodsStyleDo> data = mSelectedColorAdapter.getData();
            viewModel.requestColorData(data);
        });
        List<StoreGoodsStyleDo> data = mSelectedColorAdapter.getData();
        viewModel.requestColorData(data);
    }

    /**
     * The selected list's adapter is built with true and the full list's with false; both send
     * child clicks to this activity's onItemChildClick.
     */
    private void initSelectedRecyclerView() {
        mSelectedColorTitle = createTitle(SELECTED_COLOR);
        mSelectedColorRv = createRecyclerView();
        mSelectedColorAdapter = new ColorAdapter(true);
        mSelectedColorAdapter.setOnItemChildClickListener(this);
        mSelectedColorRv.setAdapter(mSelectedColorAdapter);
    }

    private void initColorRecyclerView() {
        mColorTitle = createTitle(COLOR_TITLE);
        mColorRv = createRecyclerView();
        mColorAdapter = new ColorAdapter(false);
        mColorAdapter.setOnItemChildClickListener(this);
        // Default empty layout for the non-search state; search focus swaps in mSearchEmptyView
        // and clearing the search puts this layout back.
        mColorAdapter.setEmptyView(R.layout.status_empty);
        mColorRv.setAdapter(mColorAdapter);
    }

    /**
     * Copies the launch selection into both adapters. The selected header is only added for a
     * non-empty list, so with zero colors the page starts with just the add bar and the grid.
     */
    private void initParams() {
        if (getIntent() != null) {
            @SuppressWarnings("unchecked")
            ArrayList<StoreGoodsStyleDo> selectedColorDatas = (ArrayList<StoreGoodsStyleDo>) getIntent().getSerializableExtra(SELECTED_COLOR_DATA);
            @SuppressWarnings("unchecked")
            ArrayList<Long> selectedColorIds = (ArrayList<Long>) getIntent().getSerializableExtra(SELECTED_COLOR_IDS);
            if (selectedColorDatas.size() > 0) {
                // 初始化已选颜色RecyclerView数据
                mSelectedColorAdapter.setNewInstance(selectedColorDatas);
                // 初始化颜色选中标识符
                mColorAdapter.changeSelectedColorIds(selectedColorIds);
                // 添加已选颜色Header
                addSelectedColorHeader();
            }
        }
    }

    /**
     * The clicked child's id decides which adapter the position is read from: iv_close resolves
     * against the selected list, tv_color against the full color list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int resId = view.getId();
        if (resId == R.id.iv_close) { // 移除已选颜色
            removeSelectedColor(mSelectedColorAdapter.getItem(position));
        } else if (resId == R.id.tv_color) {
            addSelectedColor(mColorAdapter.getItem(position));
        }
    }

    /**
     * Drops the color from the selected list and clears its id mark. When the list reaches zero
     * size, both selected headers and the title's top padding are removed, undoing
     * addSelectedColorHeader. The matching cell in the color grid is then redrawn so its selected
     * look updates.
     */
    private void removeSelectedColor(StoreGoodsStyleDo color) {
        mSelectedColorAdapter.remove(color);
        mColorAdapter.removeSelectedColorId(color.id);
        if (mSelectedColorAdapter.getData().size() == 0) {
            mAdapter.removeHeaderView(mSelectedColorRv);
            mAdapter.removeHeaderView(mSelectedColorTitle);
            mColorTitle.setPadding(0, 0, 0, 0);
        }
        int itemPosition = mColorAdapter.getItemPosition(color);
        mColorAdapter.notifyItemChanged(itemPosition);
    }

    /**
     * The header is added whenever the list is empty, before the duplicate check; an empty list
     * cannot contain the color, so the header appears exactly when the first color goes in. New
     * colors go to index 0, newest first. Example: selected [A], tapping B gives [B, A]; tapping A
     * again returns early and changes nothing.
     */
    private void addSelectedColor(StoreGoodsStyleDo color) {
        if (mSelectedColorAdapter.getData().size() == 0) {
            addSelectedColorHeader();
        }
        if (mSelectedColorAdapter.getData().contains(color)) {
            return;
        }
        mSelectedColorAdapter.addData(0, color);
        mColorAdapter.addSelectedColorId(color.id);
        int itemPosition = mColorAdapter.getItemPosition(color);
        mColorAdapter.notifyItemChanged(itemPosition);
    }

    /**
     * Title at index 0 and grid at index 1 keep the selected section above the add bar; the dp_25
     * top padding spaces the color title below it.
     */
    private void addSelectedColorHeader() {
        mAdapter.addHeaderView(mSelectedColorTitle, 0);
        mAdapter.addHeaderView(mSelectedColorRv, 1);
        mColorTitle.setPadding(0, (int) getResources().getDimension(R.dimen.dp_25), 0, 0);
    }

    private void initObserve() {
        registerPageRecyclerViewScrollObserve();
        registerSearchFocusObserve();
        registerColorDataObserve();
        registerShowLoadingObserve();
        registerSearchColorDataObserve();
        registerLoadMoreDataObserve();
    }

    /**
     * Asks for the next page when scrolling stops at the bottom, where extent plus offset reaches
     * the range. Example: range 2000, extent 800, offset 1200 gives 2000 >= 2000 and loads; offset
     * 1100 gives 1900 and does not. Each idle stop at the bottom triggers another request.
     */
    private void registerPageRecyclerViewScrollObserve() {
        binding.rvColorContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset())
                        >= recyclerView.computeVerticalScrollRange()) {
                    viewModel.loadMoreData();
                }
            }
        });
    }

    private void registerLoadMoreDataObserve() {
        // Each page is appended to the current list rather than replacing it.
        viewModel.loadMoreDataList.observe(this, mColorAdapter::addData);
    }

    private void registerColorDataObserve() {
        // If the full list changes while a search term is typed, the term is re-run through the
        // view model instead of showing unfiltered data; the results come back through
        // searchColorDataList.
        viewModel.colorDataList.observe(this, data -> {
            String searchColorContent =  binding.etSearchColor.getText().toString();
            if (TextUtils.isEmpty(searchColorContent)) { // 没有输入搜索内容
                mColorAdapter.setNewInstance(data);
            } else {                                      // 有输入搜索内容
                viewModel.searchColor(searchColorContent);
            }
        });
    }

    private void registerSearchColorDataObserve() {
        viewModel.searchColorDataList.observe(this, data -> {
            // The not-found text is only set for a null or empty result, and the adapter is
            // updated with the data either way.
            if (data == null || data.size() == 0) {
                mSearchEmptyView.setText(NO_COLOR_FOUND);
            }
            mColorAdapter.setNewInstance(data);
        });
    }

    private void registerShowLoadingObserve() {
        // true shows the wait dialog and false dismisses it.
        viewModel.showLoading.observe(this, x -> {
            if (x) {
                mStatusShowUtils.initWaitDialog().showWaitDialog();
            } else {
                mStatusShowUtils.initWaitDialog().dismissWaitDialog();
            }
        });
    }

    private void registerSearchFocusObserve() {
        // The clear icon and search title stay on while focused or while text remains, so losing
        // focus with a term typed keeps search mode. Gaining focus blanks the grid and swaps in
        // the prompt view until text is entered.
        binding.etSearchColor.setOnFocusChangeListener((v, hasFocus) -> {
            boolean isNeedShowSearchClearIcon = hasFocus || !TextUtils.isEmpty(binding.etSearchColor.getText().toString());
            mColorTitle.setText(isNeedShowSearchClearIcon ? "颜色搜索结果" : COLOR_TITLE);
            binding.ivClearSearch.setVisibility(isNeedShowSearchClearIcon ? View.VISIBLE : View.INVISIBLE);
            if (hasFocus) {
                mSearchEmptyView.setText(PLEASE_ENTER_SEARCH_CONTENT);
                mColorAdapter.setEmptyView(mSearchEmptyView);
                mColorAdapter.setNewInstance(null);
            }
        });
    }

    /**
     * setTextSize(float) takes scaled pixels, so 28 here is sp.
     */
    private TextView createTitle(String title) {
        TextView textView = new TextView(this);
        textView.setTextSize(28);
        textView.setText(title);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        return textView;
    }

    /**
     * Each grid fills the width, wraps its height and sits dp_20 below the view above. It takes
     * the shared pool, which must therefore be created before this runs.
     */
    private RecyclerView createRecyclerView() {
        RecyclerView recyclerView = new RecyclerView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_20);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setLayoutManager(
                new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        return recyclerView;
    }

    /**
     * The text is pinned to the end of the bar at full bar height and vertically centered. Tapping
     * it opens the add dialog, and the view is passed to BindAdapter.setPermissionGone with the
     * add-and-edit key.
     */
    private TextView createAddColorText() {
        TextView textView = new TextView(this);
        textView.setTextSize(24);
        textView.setText("添加");
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_1678FF));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        layoutParams.gravity = Gravity.END;
        textView.setPadding((int) getResources().getDimension(R.dimen.dp_24), 0,
                (int) getResources().getDimension(R.dimen.dp_24), 0);
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(v -> mColorManaAddDialog.show(getSupportFragmentManager()));
        BindAdapter.setPermissionGone(textView, "MANAGEMENT_ADD_AND_EDIT_GOODS");
        return textView;
    }

    /**
     * A frame lets the title at the start and the add text at the end share one header row.
     */
    private FrameLayout createAddColorBar() {
        FrameLayout layout = new FrameLayout(this);
        layout.addView(mColorTitle);
        layout.addView(createAddColorText());
        return layout;
    }

    /**
     * Built once and reused; only its text changes between the prompt and not-found messages.
     */
    private void createSearchEmptyView() {
        mSearchEmptyView = new TextView(this);
        mSearchEmptyView.setTextSize(28);
        mSearchEmptyView.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        mSearchEmptyView.setPadding(0, (int) getResources().getDimension(R.dimen.dp_120), 0,
                (int) getResources().getDimension(R.dimen.dp_120));
        mSearchEmptyView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSearchEmptyView.setLayoutParams(layoutParams);
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_color_selecte;
    }

    public class ClickHandle {

        /**
         * Closes without setting a result.
         */
        public void actionCancel() {
            finish();
        }

        /**
         * Copies the selected list into a new ArrayList for the extra. The ids come from the color
         * adapter, and both go back under the same keys initParams reads.
         */
        public void actionConfirm() {
            ArrayList<StoreGoodsStyleDo> selectedColorData = new ArrayList<>(mSelectedColorAdapter.getData());
            ArrayList<Long> selectedColorIds = mColorAdapter.getSelectedColorIds();
            Intent intent = new Intent();
            intent.putExtra(SELECTED_COLOR_DATA, selectedColorData);
            intent.putExtra(SELECTED_COLOR_IDS, selectedColorIds);
            setResult(RESULT_OK, intent);
            finish();
        }

        /**
         * Fully leaves search mode. It empties the text, hides the icon, drops focus, restores the
         * title and the default empty layout, asks the view model for the full list again, and
         * hides the keyboard.
         */
        public void actionClearSearchContent(View view) {
            binding.etSearchColor.setText("");
            binding.ivClearSearch.setVisibility(View.INVISIBLE);
            binding.etSearchColor.clearFocus();
            mColorTitle.setText(COLOR_TITLE);
            mColorAdapter.setEmptyView(R.layout.status_empty);
            viewModel.resetColorData();
            SoftKeyboardUtil.hideSoftKeyboard(ColorSelectActivity.this, view);
        }

        /**
         * Empty text blanks the grid behind the prompt; any non-empty text starts a new view-model
         * search on every change.
         */
        public TextViewBindingAdapter.AfterTextChanged afterTextChange() {
            return s -> {
                if (TextUtils.isEmpty(s.toString())) {
                    mSearchEmptyView.setText(PLEASE_ENTER_SEARCH_CONTENT);
                    mColorAdapter.setNewInstance(null);
                } else {
                    viewModel.searchColor(s.toString());
                }
            };
        }

    }
}
