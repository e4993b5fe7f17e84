/*
 * Lets the user pick a settlement mode for the bill settle screen and hands the pick back as a
 * StoreConfigDataEnum. Three radio buttons and a checkbox combine into one CONFIG_NUCLEAR
 * constant. BillSettleDetailActivity.status is read on every change: it steers the radio buttons
 * toward the 3_x constants and hides the checkbox when it is 1. onViewCreated turns the enum
 * passed to getInstance(dataEnum) back into checked controls, and the listeners set up in init
 * keep mDataEnum current. affirm delivers mDataEnum to the registered SelCallBackListener and
 * dismisses.
 */
package com.android.app.haidaishop.bus.bill_settle;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;

/**
 * 核销模式弹框
 */
public class BillSettlePatternDialog extends BaseCmFragDialog {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rb_01)
    RadioButton rb01;
    @BindView(R.id.rb_02)
    RadioButton rb02;
    @BindView(R.id.rb_03)
    RadioButton rb03;
    @BindView(R.id.cb)
    CheckBox cb;

    /**
     * Current selection; null until seeded from arguments or set by a listener, and passed to the
     * callback as is, null included.
     */
    private StoreConfigDataEnum mDataEnum;
    /**
     * Public and may be left unset; onClick checks it for null and then only dismisses.
     */
    public SelCallBackListener mSelCallBackListener;

    private static BillSettlePatternDialog mBillSettlePatternDialog;

    /**
     * Returns the same cached dialog on every call and creates it on first use. It carries no
     * arguments, so onViewCreated sets mDataEnum to null and checks nothing.
     */
    public static BillSettlePatternDialog getInstance() {
        if (mBillSettlePatternDialog == null) {
            mBillSettlePatternDialog = new BillSettlePatternDialog();
        }

        return mBillSettlePatternDialog;
    }

    /**
     * Creates a fresh dialog on each call instead of the cached one, storing dataEnum as a
     * Serializable under "dataEnum" for onViewCreated to restore.
     */
    public static BillSettlePatternDialog getInstance(StoreConfigDataEnum dataEnum) {
        BillSettlePatternDialog dialog = new BillSettlePatternDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataEnum", dataEnum);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void init() {
        super.init();
        title.setText("核销模式");
        // When status is 1 the checkbox is hidden but keeps its space (INVISIBLE, not GONE) and
        // keeps whatever checked state it had.
        if (BillSettleDetailActivity.status == 1) {
            cb.setVisibility(View.INVISIBLE);
        }
        rb01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: with status 0, rb01 checked and the checkbox checked gives
                // CONFIG_NUCLEAR_1_0, and unchecked gives 1_3; with status 1 it gives 3_3 whatever
                // the checkbox says. An unchecked event leaves mDataEnum alone.
                if (cb.isChecked() && isChecked && BillSettleDetailActivity.status == 0) {
                    mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_0;
                }

                if (!cb.isChecked() && isChecked && BillSettleDetailActivity.status == 0) {
                    mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_3;
                }

                if (isChecked && BillSettleDetailActivity.status == 1) {
                    mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_3_3;
                }
            }
        });

        rb02.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike rb01, these two tests ignore status; the status 1 test comes last and
                // overwrites their result with 3_4.
                if (cb.isChecked() && isChecked) {
                    mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_1;
                }

                if (!cb.isChecked() && isChecked) {
                    mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_4;
                }

                if (isChecked && BillSettleDetailActivity.status == 1) {
                    mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_3_4;
                }
            }
        });

        rb03.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb.isChecked() && isChecked) {
                    mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_2;
                }

                if (!cb.isChecked() && isChecked) {
                    mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_5;
                }

                if (isChecked && BillSettleDetailActivity.status == 1) {
                    mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_3_5;
                }
            }
        });

        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the checkbox recomputes the mode from whichever radio button is
                // checked, always as a 1_x constant and without looking at status. With no radio
                // checked, mDataEnum keeps its value.
                if (isChecked) {
                    if (rb01.isChecked()) {
                        mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_0;
                    }

                    if (rb02.isChecked()) {
                        mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_1;
                    }

                    if (rb03.isChecked()) {
                        mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_2;
                    }
                } else {
                    if (rb01.isChecked()) {
                        mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_3;
                    }

                    if (rb02.isChecked()) {
                        mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_4;
                    }

                    if (rb03.isChecked()) {
                        mDataEnum = StoreConfigDataEnum.CONFIG_NUCLEAR_1_5;
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Missing arguments or a missing key yield null. Seeding mDataEnum first means that
        // confirming without touching anything returns the value passed in.
        StoreConfigDataEnum dataEnum = args == null ? null : (StoreConfigDataEnum) args.getSerializable("dataEnum");
        mDataEnum = dataEnum;

        // Constants 1_0, 1_1 and 1_2 check the checkbox and one radio button; the others check
        // only a radio button and leave the checkbox as it was. If the listeners from init are
        // already attached, these setChecked calls fire them and may recompute mDataEnum.
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_0) {
            cb.setChecked(true);
            rb01.setChecked(true);
        }

        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_1) {
            cb.setChecked(true);
            rb02.setChecked(true);
        }

        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2) {
            cb.setChecked(true);
            rb03.setChecked(true);
        }

        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_3 ||
                dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_3) {
            rb01.setChecked(true);
        }

        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_4 ||
                dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_4) {
            rb02.setChecked(true);
        }

        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5 ||
                dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
            rb03.setChecked(true);
        }
    }

    @Override
    public int layout() {
        return R.layout.dialog_bill_settle_pattern;
    }

    /**
     * Reached through the binding for cancel and affirm; affirm reports mDataEnum before
     * dismissing, and cancel dismisses without calling back.
     */
    @Override
    @OnClick({R.id.type_cancel, R.id.affirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.affirm) {
            if (mSelCallBackListener != null) {
                mSelCallBackListener.callBack(mDataEnum);
            }
            dismiss();
        } else if (id == R.id.type_cancel) {
            dismiss();
        }
    }

    /**
     * Replaces any earlier listener, so only the last one set receives the result.
     */
    public void setOnSelCallBackListener(SelCallBackListener callBackListener) {
        mSelCallBackListener = callBackListener;
    }

    /**
     * Receives the chosen mode; dataEnum is null when no selection was seeded or made.
     */
    public interface SelCallBackListener {
        void callBack(StoreConfigDataEnum dataEnum);
    }
}
