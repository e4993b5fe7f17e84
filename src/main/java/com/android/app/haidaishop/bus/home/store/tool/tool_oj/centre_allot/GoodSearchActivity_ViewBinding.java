/*
 * Looks up the search list, the search box and the clear icon for a GoodSearchActivity, and routes
 * clicks on the clear icon, cancel and unsel to its onClick. The three clickable views are also
 * kept here, so unbind can remove their listeners after the activity's fields are cleared.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class GoodSearchActivity_ViewBinding implements Unbinder {
    private GoodSearchActivity target;

    private View viewSearchClear;

    private View viewSearchCancel;

    private View viewUnsel;

    public GoodSearchActivity_ViewBinding(GoodSearchActivity target) {
        // Uses the decor view, so it must run after the activity has set its content.
        this(target, target.getWindow().getDecorView());
    }

    public GoodSearchActivity_ViewBinding(final GoodSearchActivity target, View source) {
        this.target = target;

        View view;
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ListView.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
        // search_clear is both a field and a click target, so it is found once and then cast to
        // ImageView for the field.
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'search_clear' and method 'onClick'");
        target.search_clear = Utils.castView(view, R.id.search_clear, "field 'search_clear'", ImageView.class);
        viewSearchClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // search_cancel and unsel have no activity field and are kept only so their listeners can
        // be removed.
        view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onClick'");
        viewSearchCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unsel, "method 'onClick'");
        viewUnsel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodSearchActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.search_edit = null;
        target.search_clear = null;

        viewSearchClear.setOnClickListener(null);
        viewSearchClear = null;
        viewSearchCancel.setOnClickListener(null);
        viewSearchCancel = null;
        viewUnsel.setOnClickListener(null);
        viewUnsel = null;
    }
}
