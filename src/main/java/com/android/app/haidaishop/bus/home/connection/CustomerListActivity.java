package com.android.app.haidaishop.bus.home.connection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

public class CustomerListActivity extends MvvmActivity {
    public static final int REQUEST_CODE = 1000;

    /**
     * Each starter passes the type as the "type" extra and uses REQUEST_CODE, so the caller
     * receives the chosen customer in its own onActivityResult under code 1000.
     */
    public static void startActivityForActivity(Activity activity, int type) {
        activity.startActivityForResult(new Intent(activity, CustomerListActivity.class).putExtra("type", type), REQUEST_CODE);
    }
    /**
     * The Fragment overload starts the activity through the fragment, so the result is delivered
     * to that fragment rather than to its activity.
     */
    public static void startActivityForActivity(Fragment fragment, int type) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), CustomerListActivity.class)
                .putExtra("type", type), REQUEST_CODE);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();

        // Delegates the whole screen to CustomerListFragment. A missing "type" extra becomes 0,
        // which the fragment treats as TYPE_EMPTY.
        getSupportFragmentManager().beginTransaction().replace(R.id.content,
                CustomerListFragment.newInstance(getIntent().getIntExtra("type", 0))).commit();
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_customer_list;
    }

}
