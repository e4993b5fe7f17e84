/*
 * Binds StoreConfigActivity's title field and puts a debounced click listener on six views. Each
 * listener calls the activity's onClick with the tapped view, and onClick then switches on its id.
 * Each clickable view is also stored here so that unbind can remove its listener. unbind clears
 * the title field and the six listeners, and it throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class StoreConfigActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, and null marks the bindings as cleared.
     */
    private StoreConfigActivity target;

    private View clickSkfs;
    private View clickDyzl;
    private View clickMrsz;
    private View clickCpbq;
    private View clickCrjbq;
    private View clickBack;

    public StoreConfigActivity_ViewBinding(StoreConfigActivity target) {
        // With no root given, lookups use the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public StoreConfigActivity_ViewBinding(final StoreConfigActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // No activity field receives these views; they reach the activity only through onClick. A
        // missing id makes findRequiredView throw, with the method name in the message.
        View click= Utils.findRequiredView(source, R.id.click_skfs, "method 'onClick'");
        clickSkfs=click;
        // Each listener captures target, and unbind removes it from the view so the view no longer
        // reaches the activity.
        click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewClicked) {
                target.onClick(viewClicked);
            }
        });
        click= Utils.findRequiredView(source, R.id.click_dyzl, "method 'onClick'");
        clickDyzl=click;
        click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        click= Utils.findRequiredView(source, R.id.click_mrsz, "method 'onClick'");
        clickMrsz=click;
        click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        click= Utils.findRequiredView(source, R.id.click_cpbq, "method 'onClick'");
        clickCpbq=click;
        click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        click= Utils.findRequiredView(source, R.id.click_crjbq, "method 'onClick'");
        clickCrjbq=click;
        click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        // back is bound last, and the activity's onClick finishes the screen when it is tapped.
        click= Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        clickBack=click;
        click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        }

    public void unbind() {
        // The local copy lets the field be nulled first while the activity's title is still
        // cleared through it.
        StoreConfigActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;

        // Each stored view gets its listener removed and is then dropped, which releases the
        // captured activity.
        clickSkfs.setOnClickListener(null);
        clickSkfs = null;

        clickDyzl.setOnClickListener(null);
        clickDyzl = null;

        clickMrsz.setOnClickListener(null);
        clickMrsz = null;

        clickCpbq.setOnClickListener(null);
        clickCpbq = null;

        clickCrjbq.setOnClickListener(null);
        clickCrjbq = null;

        clickBack.setOnClickListener(null);
        clickBack = null;

    }
}
