/*
 * A FrameLayout showing a table built from four parts found in one inflated layout: a corner cell,
 * a horizontal header list, a vertical side list and a vertical content list. setAdapter inspects
 * which of ITableContent, IFirstLine, IFirstRow and ILineRow the adapter implements and wires up
 * only those parts. One TableScroll is shared by the content adapter and the TableTouch handler,
 * and that handler is registered on each list that gets set up, so the lists can act on the same
 * gestures. The TableAdapter keeps a back reference to this view, which lets its notifyData
 * refresh every list at once.
 */
package com.android.app.haidaishop.widget.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public class TableView extends FrameLayout {

    /**
     * 表格内容项
     */
    private RecyclerView tableContentView;

    /**
     * 第一行
     */
    private RecyclerView firstLineView;

    /**
     * 第一列
     */
    private RecyclerView firstRowView;

    /**
     * 第一行第一列
     */
    private FrameLayout lineRowView;

    /**
     * Created once per view and passed to both TableTouch and every TableContentAdapter, so they
     * all work on the same scroll object.
     */
    private final TableScroll tableScroll = new TableScroll();

    /**
     * Assigned in init only after tableContentView has been looked up, because TableTouch takes
     * the content list in its constructor.
     */
    private TableTouch tableTouch;

    public TableView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // returned view is this view and the lookups below search its children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.table_layout, this);
        lineRowView = inflate.findViewById(R.id.line_row_view);
        firstLineView = inflate.findViewById(R.id.first_line_view);
        firstRowView = inflate.findViewById(R.id.first_row_view);
        tableContentView = inflate.findViewById(R.id.table_content_view);
        tableTouch = new TableTouch(tableContentView, tableScroll);
    }

    /**
     * The adapter must be attached first so that its getContext and notifyData work inside the
     * callbacks below; parts whose interface the adapter does not implement are left exactly as
     * the layout defines them.
     */
    public void setAdapter(@NonNull TableAdapter adapter) {
        adapter.setTableView(this);
        if (adapter instanceof ITableContent) {
            ITableContent tableContent = (ITableContent) adapter;
            // The shared tableScroll goes to the content adapter as well as to the touch handler.
            TableContentAdapter contentAdapter = new TableContentAdapter(tableScroll, tableContent);
            contentAdapter.setData(tableContent.getTableData());
            tableContentView.setLayoutManager(new LinearLayoutManager(getContext()));
            tableContentView.setAdapter(contentAdapter);
            tableContentView.addOnItemTouchListener(tableTouch);
            // The bound getTableContentType reference is installed, so a subclass override picks
            // the view type of each cell.
            contentAdapter.setOnGetItemViewTypeListener(adapter.tableContentType);
        }
        if (adapter instanceof IFirstLine) {
            IFirstLine firstLine = (IFirstLine) adapter;
            SimpleAdapter lineAdapter = new SimpleAdapter(firstLine);
            lineAdapter.setData(firstLine.getLineData());
            lineAdapter.setOnGetItemViewTypeListener(adapter.firstLineType);
            // The header list scrolls horizontally, while the content and side lists below use the
            // default vertical orientation.
            firstLineView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            firstLineView.setVisibility(VISIBLE);
            firstLineView.setAdapter(lineAdapter);
            firstLineView.addOnItemTouchListener(tableTouch);
            // The touch handler is told about the header list so it can act on it as well as on
            // the content list.
            tableTouch.setLineView(firstLineView);
        }
        if (adapter instanceof IFirstRow) {
            IFirstRow firstRow = (IFirstRow) adapter;
            SimpleAdapter rowAdapter = new SimpleAdapter(firstRow);
            rowAdapter.setData(firstRow.getRowData());
            rowAdapter.setOnGetItemViewTypeListener(adapter.firstRowType);
            firstRowView.setLayoutManager(new LinearLayoutManager(getContext()));
            firstRowView.setVisibility(VISIBLE);
            firstRowView.setAdapter(rowAdapter);
            firstRowView.addOnItemTouchListener(tableTouch);
            tableTouch.setRowView(firstRowView);
        }
        if (adapter instanceof ILineRow) {
            ILineRow lineRow = (ILineRow) adapter;
            // Clearing first keeps a second setAdapter call from stacking a second corner view on
            // top of the first.
            lineRowView.removeAllViews();
            View contentView = lineRow.createView(getContext(), lineRowView);
            lineRowView.addView(contentView);
            // The corner is bound only once, here; notifyAllData does not rebind it, so changed
            // corner data needs another setAdapter call.
            lineRow.convertLineRow(contentView, lineRow.getLineRowData());
            lineRowView.setVisibility(VISIBLE);
        }
    }

    /**
     * Only lists that received an adapter are refreshed; the null checks cover parts the adapter
     * does not implement, and the corner view is left untouched.
     */
    private void notifyAllData() {
        if (tableContentView.getAdapter() != null) {
            tableContentView.getAdapter().notifyDataSetChanged();
        }
        if (firstLineView.getAdapter() != null) {
            firstLineView.getAdapter().notifyDataSetChanged();
        }
        if (firstRowView.getAdapter() != null) {
            firstRowView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The decoration is handed to the TableContentAdapter rather than added to the outer list;
     * before setAdapter has installed a content adapter the call does nothing.
     */
    public void addTableItemDecoration(RecyclerView.ItemDecoration decor) {
        RecyclerView.Adapter adapter = tableContentView.getAdapter();
        if (adapter instanceof TableContentAdapter) {
            ((TableContentAdapter) adapter).setItemDecoration(decor);
        }
    }

    /**
     * Unlike the table decoration, this goes straight onto the RecyclerView, so it works before or
     * after setAdapter.
     */
    public void addFirstLineItemDecoration(RecyclerView.ItemDecoration decor) {
        firstLineView.addItemDecoration(decor);
    }

    public void addFirstRowItemDecoration(RecyclerView.ItemDecoration decor) {
        firstRowView.addItemDecoration(decor);
    }

    /**
     * bg is a drawable or color resource id, passed to setBackgroundResource.
     */
    public void setFirstLineBackground(int bg) {
        firstLineView.setBackgroundResource(bg);
    }

    /**
     * 数据适配器
     */
    public static abstract class TableAdapter {

        private TableView tableView;

        /**
         * These method references are bound once per adapter, so the same listener objects reach
         * the lists, and overrides of the get*Type methods in subclasses are still called through
         * them.
         */
        private final TableContentAdapter.OnGetItemViewTypeListener tableContentType = this::getTableContentType;

        private final SimpleAdapter.OnGetItemViewTypeListener firstLineType = this::getFirstLineType;

        private final SimpleAdapter.OnGetItemViewTypeListener firstRowType = this::getFirstRowType;

        /**
         * Private, yet reachable from the enclosing TableView, which calls it at the start of
         * setAdapter.
         */
        private void setTableView(@Nullable TableView tableView) {
            this.tableView = tableView;
        }

        /**
         * 刷新所有视图项
         */
        @MainThread
        public final void notifyData() {
            // Reading the field into a local keeps the null check and the call on the same
            // reference; before setAdapter the call does nothing.
            TableView view = this.tableView;
            if (view == null) {
                return;
            }
            view.notifyAllData();
        }

        public Context getContext() {
            // Returns null until the adapter has been passed to setAdapter.
            return tableView == null ? null : tableView.getContext();
        }

        @IntRange(from = 0)
        public int getTableContentType(@IntRange(from = 0) int linePosition, @IntRange(from = 0) int rowPosition) {
            // Returning 0 for every cell means one view type; override to return other
            // non-negative types per position.
            return 0;
        }

        @IntRange(from = 0)
        public int getFirstLineType(@IntRange(from = 0) int rowPosition) {
            return 0;
        }

        @IntRange(from = 0)
        public int getFirstRowType(@IntRange(from = 0) int linePosition) {
            return 0;
        }

    }

    /**
     * 视图项
     */
    public static abstract class ViewHolder {
        public final View itemView;
        /**
         * Both positions stay NO_POSITION until code in this package fills them in, so a holder
         * that has never been bound reports NO_POSITION.
         */
        int linePosition = RecyclerView.NO_POSITION;
        int rowPosition = RecyclerView.NO_POSITION;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findViewById(@IdRes int resId) {
            return itemView.findViewById(resId);
        }

        public final int getLinePosition() {
            return this.linePosition;
        }

        public final int getRowPosition() {
            return this.rowPosition;
        }
    }
}
