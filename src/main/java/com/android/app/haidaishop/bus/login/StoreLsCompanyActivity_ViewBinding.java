/*
 * Binds StoreLsCompanyActivity's title and RecyclerView fields by id and routes debounced taps on
 * back to its onClick. unbind nulls both fields and removes the back listener, and it throws if
 * the bindings were already cleared.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class StoreLsCompanyActivity_ViewBinding implements Unbinder {
    private StoreLsCompanyActivity target;

    private View clickBack;

    public StoreLsCompanyActivity_ViewBinding(StoreLsCompanyActivity target) {
        // The decor view is the lookup root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public StoreLsCompanyActivity_ViewBinding(final StoreLsCompanyActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

        // back has no activity field; the view is kept here only so that unbind can remove its
        // listener.
        View click= Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        clickBack=click;
        click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        }

    public void unbind() {
        StoreLsCompanyActivity target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        target.rv = null;

        clickBack.setOnClickListener(null);
        clickBack = null;

    }
}
