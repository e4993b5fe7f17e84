/*
 * Shows the privacy agreement layout, sets its header title in code, and closes itself when the
 * left header view is tapped.
 */
package com.android.app.haidaishop.bus.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;

public class PrivacyAgreeActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected int layoutResource() {
        return R.layout.activity_privacy_agree;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("隐私协议");
    }

    /**
     * Finishing the activity returns to the screen beneath it in the back stack.
     */
    @OnClick(R.id.left)
    public void onViewClicked() {
        finish();
    }
}
