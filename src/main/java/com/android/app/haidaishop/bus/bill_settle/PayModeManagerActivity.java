/*
 * Lets the user reorder payment modes by dragging rows in a list. launch puts the mode names in a
 * bundle and starts the screen for a result, using inputType as the request code. viewDataBind
 * fills the adapter and attaches a drag helper. Each swap reorders the adapter list, the static
 * payModes list of BillSettleDetailActivity and the entries in its two static position-keyed maps,
 * and sets a change flag. Leaving through the back button or the system back key returns result 16
 * only if a swap happened; otherwise the screen just finishes.
 */
package com.android.app.haidaishop.bus.bill_settle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.bill_settle.adapter.RvPayModeAdaper;
import com.android.app.haidaishop.bus.bill_settle.entity.PayMode;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupStylesReq;
import com.android.app.haidaishop.utils.RecyclerCallback;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class PayModeManagerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sel_list)
    RecyclerView selList;
    private RvPayModeAdaper mRvPayModeAdaper;
    private ArrayList<SaveOrUpdateWithGroupStylesReq> styles = new ArrayList<>();
    /**
     * Set by the first swap and read by toUpdate to decide whether a result is returned.
     */
    private boolean haveChange = false;
    private ArrayList<String> payModes = new ArrayList<>();

    /**
     * inputType is the request code the caller sees in its result callback.
     */
    public static void launch(Activity mContext, ArrayList<String> data, int inputType) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        Intent intent = new Intent(mContext, PayModeManagerActivity.class).putExtra("bundle", bundle);
        mContext.startActivityForResult(intent, inputType);
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        /**沉浸式状态栏*/
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        // The list must be in the "bundle" extra that launch writes; starting this screen any
        // other way gives a null bundle here.
        payModes = getIntent().getBundleExtra("bundle").getStringArrayList("data");
        title.setText("收款方式调序");
        selList.setLayoutManager(new LinearLayoutManager(selList.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvPayModeAdaper = new RvPayModeAdaper(payModes);
        selList.setAdapter(mRvPayModeAdaper);
        RecyclerCallback.with(new RecyclerCallback.OnDragListener() {
            @Override
            public int assignResId() {
                return R.id.scroll;
            }

            @Override
            public void onSelect(RecyclerView.ViewHolder viewHolder) {
                // A position equal to the list size is past the last data row; with three modes,
                // positions 0 to 2 are highlighted and vibrate, while position 3 is ignored.
                if (viewHolder.getAdapterPosition() == mRvPayModeAdaper.getData().size()) {
                    // 当 getAdapterPosition 的值等于 size 的时候,item是最后一个
                    return;
                } else {
                    //选中效果
                    viewHolder.itemView.setBackgroundResource(R.mipmap.bg_scroll_item);
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // A 200 ms vibration confirms that the drag started.
                    vibrator.vibrate(200);
                }
            }

            @Override
            public void onChange(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                int fromAdapterPosition = from.getAdapterPosition();
                int toAdapterPosition = to.getAdapterPosition();
                // The data is swapped before notifyItemMoved so the rows the adapter rebinds match
                // the animation.
                Collections.swap(mRvPayModeAdaper.getData(), fromAdapterPosition, toAdapterPosition);
                mRvPayModeAdaper.notifyItemMoved(fromAdapterPosition, toAdapterPosition);
                Map<Integer, PayMode> mPayMode1 = BillSettleDetailActivity.mPayMode1;
                Map<Integer, PayMode> mPayMode2 = BillSettleDetailActivity.mPayMode2;
                // The static list is swapped at the same positions, so the calling screen sees the
                // same order as this adapter.
                Collections.swap(BillSettleDetailActivity.payModes, fromAdapterPosition, toAdapterPosition);
                // Both maps need entries at both positions, or the get calls fail. New copies are
                // put under swapped keys: for from=0 and to=1, key 0 receives a copy of the old
                // key-1 entry and key 1 a copy of the old key-0 entry.
                PayMode useM1 = new PayMode();
                useM1.setId(mPayMode1.get(fromAdapterPosition).getId());
                useM1.setName(mPayMode1.get(fromAdapterPosition).getName());
                useM1.setMoney(mPayMode1.get(fromAdapterPosition).getMoney());
                PayMode tagM1 = new PayMode();
                tagM1.setId(mPayMode1.get(toAdapterPosition).getId());
                tagM1.setName(mPayMode1.get(toAdapterPosition).getName());
                tagM1.setMoney(mPayMode1.get(toAdapterPosition).getMoney());
                mPayMode1.put(fromAdapterPosition, tagM1);
                mPayMode1.put(toAdapterPosition, useM1);
                PayMode useM2 = new PayMode();
                useM2.setId(mPayMode2.get(fromAdapterPosition).getId());
                useM2.setName(mPayMode2.get(fromAdapterPosition).getName());
                useM2.setMoney(mPayMode2.get(fromAdapterPosition).getMoney());
                PayMode tagM2 = new PayMode();
                tagM2.setId(mPayMode2.get(toAdapterPosition).getId());
                tagM2.setName(mPayMode2.get(toAdapterPosition).getName());
                tagM2.setMoney(mPayMode2.get(toAdapterPosition).getMoney());
                mPayMode2.put(fromAdapterPosition, tagM2);
                mPayMode2.put(toAdapterPosition, useM2);
                // Any single swap counts, even if later swaps restore the original order.
                haveChange = true;
            }

            @Override
            public void onClear(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getAdapterPosition() == mRvPayModeAdaper.getData().size()) {
                    // 当 getAdapterPosition 的值等于 size 的时候,item是最后一个
                    return;
                } else {
                    //清除选中效果
                    viewHolder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_03);
                }
            }
        }).attachToRecyclerView(selList);
    }

    private void upDateColorSort() {
        // Result code 16 tells the caller that the order changed.
        setResult(16);
        finish();
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_pay_mode_manager;
    }

    @OnClick({R.id.back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                toUpdate();
                break;
        }
    }

    /**
     * Shared by the back button and the system back key, so both leave the same way.
     */
    private void toUpdate() {
        if (haveChange) {
            upDateColorSort();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; toUpdate finishes the activity itself, after setting
        // the result when needed.
        toUpdate();
    }
}
