/*
 * Opens one stock or defective-goods operation screen, chosen by the integer type extra. onCreate
 * maps that type to a title and passes the same value to SortFiltrateSearchFragment. It places
 * that fragment in the content container, and the back view closes the screen.
 */
package com.android.app.haidaishop.bus.repertory;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

public class RepertoryOperationActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    /**
     * Values passed as the type intent extra. Each one also selects the fragment's mode, so
     * callers and SortFiltrateSearchFragment must agree on them.
     */
    public static final int TYPE_REPERTORY_IN = 1001;//入库
    public static final int TYPE_REPERTORY_OUT = 1002;//出库
    public static final int TYPE_REPERTORY_CHANGE = 1003;//库存调整
    public static final int TYPE_SUBSTANDARD_RECORD = 1004;//记录次品
    public static final int TYPE_SUBSTANDARD_OUT = 1005;//次品出库
    public static final int TYPE_SUBSTANDARD_RECOVER = 1006;//次品复原
    public static final int TYPE_SUBSTANDARD_CHANGE = 1007;//次品数量调整


    @Override
    protected int layoutResource() {
        return R.layout.activity_repertory_operation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarHelper.with(this).setStatusBackgroundColor(this.getResources().getColor(R.color.white)).lightColor();

        // A missing extra gives 0, which matches no case, so the title stays empty and the
        // fragment still receives 0. For example, 1002 sets the title 出库 and creates the fragment
        // with 1002.
        int type = getIntent().getIntExtra("type", 0);
        String title = "";
        switch (type) {
            case TYPE_REPERTORY_IN: {
                title = "入库";
                break;
            }
            case TYPE_REPERTORY_OUT: {
                title = "出库";
                break;
            }
            case TYPE_REPERTORY_CHANGE: {
                title = "库存调整";
                break;
            }
            case TYPE_SUBSTANDARD_RECORD: {
                title = "记录次品";
                break;
            }
            case TYPE_SUBSTANDARD_OUT: {
                title = "次品出库";
                break;
            }
            case TYPE_SUBSTANDARD_RECOVER: {
                title = "次品复原";
                break;
            }
            case TYPE_SUBSTANDARD_CHANGE: {
                title = "次品数量调整";
                break;
            }
        }
        this.title.setText(title);
        SortFiltrateSearchFragment fragment = SortFiltrateSearchFragment.newInstance(type);
        // replace puts this fragment into the content container in place of whatever it held
        // before.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    @OnClick({R.id.back, R.id.scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                finish();
                break;
        }
    }
}
