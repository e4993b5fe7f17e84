/*
 * Lists sale orders to settle against a fixed balance, and each row has a check box and an
 * editable settle amount. The adapter keeps the balance still free in canCust. setData seeds it
 * from earlier selections, and checkEvent takes or returns an order's debt when a row is tapped.
 * Each row's CheckValueWatcher adds the old text's amount back before an edit and subtracts the
 * new amount after it. Every change is passed on through OnCanCustListener, and amounts are longs
 * in hundredths of the shown figure, so text "12.5" stands for 1250.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.LsBaseConfAdapter;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.utils.LogUtils;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class BillSettleSelAdaper extends LsBaseConfAdapter {
    /**
     * Row data keyed by list position; getCount and getItem treat the keys as positions 0 to n-1.
     */
    private SparseArray<SaleDo> datas = new SparseArray<>();
    /**
     * Checked state per position; a checked row's EditText is enabled and shows its checkAmount,
     * an unchecked one shows 0.
     */
    private SparseBooleanArray tags = new SparseBooleanArray();
    /**
     * Balance still free to assign, in hundredths; it shrinks as orders are checked or amounts
     * typed and is sent to the listener after each change.
     */
    private long canCust;
    private ArrayList<SaleDo> saleDosSel = new ArrayList<>() ;
    private CheckValueWatcher mCheckValueWatcher ;

    /**
     * EditText that took focus in the latest bind, so the host can reach the field the user is
     * typing in.
     */
    private View focusView;

    public OnCanCustListener mOnCanCustListener;
    /**
     * Position of the last EditText released by touch, or -1 for none; bindView gives focus back
     * to it because notifyDataSetChanged rebinds every row.
     */
    private int mCurrentTouchedIndex = -1 ;

    public BillSettleSelAdaper(long balance) {
        this.canCust = balance;
    }

    /**
     * Loads the list and marks orders already in saleDosSel as checked, reusing the selected
     * object so its checkAmount survives. Each match subtracts its checkAmount while the balance
     * is still above 0, and once it is not, later matches stay unchecked. Example: balance 50000
     * and two matches of 30000 give 20000 after the first and -10000 after the second, with both
     * checked.
     */
    public void setData(ArrayList<SaleDo> list,ArrayList<SaleDo> saleDosSel) {
        this.saleDosSel=saleDosSel;
        for (int i = 0; i < list.size(); i++) {
            SaleDo sd = list.get(i);
            datas.put(i, sd);
            tags.put(i, false);
            //匹配已选择的订单数据
            for (int j=0 ;j<saleDosSel.size();j++){
                SaleDo sdSel=saleDosSel.get(j);
                if(sd.id.equals(sdSel.id)){
                   if(canCust>0){
                       canCust-=sdSel.checkAmount;
                       datas.put(i, sdSel);
                       tags.put(i, true);
                   }
                }
            }
        }
        // Called with no null check, so setmOnCanCustListener must run before setData.
        mOnCanCustListener.CanCust(canCust);
        notifyDataSetChanged();

    }

    public SparseArray<SaleDo> getSparseData() {
        return datas;
    }

    public SparseBooleanArray getTagsData() {
        return tags;
    }

    public long getBalance() {
        return this.canCust;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The old watcher is taken off before setText so that filling the field with the stored amount
     * does not run the add-back and subtract logic. A new watcher for this position is attached
     * only after the text is set.
     */
    @Override
    protected View bindView(final int i, View view, ViewGroup viewGroup) {
        final ViewHold viewHold;
        if (view == null) {
            viewHold = new ViewHold();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bill_settle_sel, null);
            viewHold.cb=view.findViewById(R.id.cb) ;
            viewHold.name=view.findViewById(R.id.name) ;
            viewHold.debt=view.findViewById(R.id.debt);
            viewHold.datetime=view.findViewById(R.id.datetime);
            viewHold.billsettle=view.findViewById(R.id.billsettle);
            view.setTag(viewHold);
        } else {
            viewHold = (ViewHold) view.getTag();
        }
        //重新执行此方法前要先把之前的watcher移除再重新添加 否则多次调用到afterTextChanged
        // 当前方法多次执行到 afterTextChanged  所以重跑的时候必需移除 否则会出现叠加多次计算 产生几何级别数据
        if (viewHold.billsettle.getTag() instanceof TextWatcher) {//移除监听
            viewHold.billsettle.removeTextChangedListener((TextWatcher) viewHold.billsettle.getTag());
        }

        SaleDo sd = datas.get(i);
        viewHold.name.setText("销售单"+sd.orderSaleSerial);
        viewHold.debt.setText("结欠¥"+ UserDataHandleIoUtil.filterValue(sd.balanceAmount));
        viewHold.datetime.setText(sd.createdTime);
        boolean isChck = tags.get(i);//check状态
        //checkbox的选中状态和editText的enable状态
        viewHold.cb.setChecked(isChck);
        viewHold.billsettle.setEnabled(isChck);
        //editText的更改金额显示
        String billsettle = isChck ? UserDataHandleIoUtil.filterValue(sd.checkAmount) : "0";
        // Drops a ".00" tail: "12.00" becomes "12", while "12.50" keeps its decimals here and is
        // trimmed next to "12.5".
        String [] s = billsettle.split("\\.");
        if(s.length > 1 && s[1].equals("00")){
            billsettle = s[0];
        }
        String billsettle1=removeDecimalLastIndex0(billsettle);
        viewHold.billsettle.setText(billsettle1);

        // The whole row toggles selection; the check box only mirrors tags.
        view.setOnClickListener(v -> checkEvent(i));
        mCheckValueWatcher=new CheckValueWatcher(i,viewHold.billsettle);
        viewHold.billsettle.addTextChangedListener(mCheckValueWatcher);
        viewHold.billsettle.setTag(mCheckValueWatcher);
        viewHold.billsettle.setOnTouchListener(new OnEditTextTouched(i));
        // Focus is cleared on each bind and put back only on the last touched row, so after a
        // refresh the cursor stays in the field being edited.
        viewHold.billsettle.clearFocus();
        if(i == mCurrentTouchedIndex){
            viewHold.billsettle.requestFocus();
            focusView = viewHold.billsettle;
        }
        return view;
    }

    public View getFocusView() {
        return focusView;
    }


    //小数时删除末尾的一个0
    private String removeDecimalLastIndex0(String amount) {
        // Removes one trailing zero only when the text has a decimal point: "12.50" gives "12.5",
        // and "120" is left as is.
        if (amount.contains(".")&&amount.lastIndexOf("0")==(amount.length()-1)) {
            return amount.substring(0, amount.lastIndexOf("0"));
        } else {
            return amount;
        }
    }

    //点击事件 点击选择左侧的checkbox
    private void checkEvent(int i) {
        // Unchecking returns the row's checkAmount to the balance and sets it to 0.
        if (tags.get(i)) {
            SaleDo sd = datas.get(i);
            canCust += sd.checkAmount;//反选后 把点击左侧的商品金额加回去
            datas.get(i).checkAmount = 0L;//把此商品的可结金额设置为0
            LogUtils.logDeBug("TAG787","checkEvent3") ;
        } else {
            // With no balance left the row cannot be checked; the method returns before the tag
            // flips or the listener is called.
            if (canCust <= 0) {
                //余额全部被扣除完毕 不能再进行check选择
                ToastUtils.show("余额不够");
                return;
            }else{
                SaleDo sd = datas.get(i);
                // Checking takes the whole debt if the balance covers it, otherwise the rest of
                // the balance. Example: balance 30000 and debt 50000 give checkAmount 30000 and
                // balance 0.
                if(canCust >= sd.balanceAmount){
                    canCust -= sd.balanceAmount;
                    datas.get(i).checkAmount = sd.balanceAmount;
                    LogUtils.logDeBug("TAG787","checkEvent1") ;
                }else if(canCust < sd.balanceAmount && canCust > 0){
                    datas.get(i).checkAmount = canCust;
                    canCust = 0;
                    LogUtils.logDeBug("TAG787","checkEvent2") ;
                }
            }
        }
        //点击后的check状态
        tags.put(i, !tags.get(i));
        notifyDataSetChanged();
        //回调给其他界面可结余额
        if (mOnCanCustListener != null) {
            mOnCanCustListener.CanCust(canCust);
        }
    }


    public void setmOnCanCustListener(OnCanCustListener mOnCanCustListener) {
        this.mOnCanCustListener = mOnCanCustListener;
    }

    public interface OnCanCustListener {
        void CanCust(long canCusts);
    }

    private static class ViewHold {
        CheckBox cb;
        TextView name;
        TextView debt;
        TextView datetime;
        EditText billsettle;
    }


    /**
     * Keeps the balance in step with one row's EditText at a fixed position. beforeTextChanged
     * returns the old amount to canCust and afterTextChanged takes the new, capped amount out
     * again, so both halves must run for every change.
     */
    private class CheckValueWatcher implements TextWatcher {
        int position;
        SaleDo saleDo;
        EditText billsettle;
        /**
         * Whether the text had a decimal point before this edit; this keeps a point that was just
         * typed but drops one left bare when the digit after it is deleted.
         */
        private boolean hasPoint;

        public CheckValueWatcher(int position,EditText billsettle) {
            this.position = position;
            this.billsettle= billsettle;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //把修改前的金额先加回可结余额
            String ss = s.toString();
            // The old text is completed to a parseable number: "" or "." give "0", ".5" gives
            // "0.5", and "5." gives "5.0".
            if(ss.length() == 1 && ss.equals(".") || (TextUtils.isEmpty(ss))){
                ss = "0";
            }else if(ss.indexOf(".") == 0){
                ss = "0" + ss;
            }else if(ss.length() == 2 && ss.indexOf(".") == 1){
                ss = ss + "0";
            }
            // Example: old text "12.5" adds 1250 back to canCust.
            double ss1 = GoodsSettingHelper.multiply(Double.parseDouble(ss), 100);
            hasPoint = s.toString().contains(".");
            canCust += (int) ss1;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Reads the new text, tidies it, converts it to hundredths, caps it and subtracts it from
         * canCust. Edits made to s here run this watcher again before this pass goes on.
         */
        @Override
        public void afterTextChanged(Editable s) {
            System.out.println("afterTextChanged = " + s.toString());
            saleDo = datas.get(position);//从上往下的条目位置
            if (saleDo == null) saleDo = new SaleDo();//防空控制

            if (TextUtils.isEmpty(s.toString().trim())) {//删除到无任何字符
                saleDo.checkAmount = 0L;
            } else {
                try {
                    String str = s.toString().trim();
                    int start = str.indexOf(".");
                    //防止出现这种情况 Except 9.230
                    if (start >= 0 && str.length() - start - 1 > 2) {
                        // Keeps two decimals: "9.230" loses the character after the second decimal
                        // and becomes "9.23".
                        s.delete(start + 3, start + 4);//删除多余的小数
                    }
                    if (str.equals(".")) {
                        s.replace(0, 1, "0");//单独的小数点替换为0
                    } else if (str.lastIndexOf(".") == str.length() - 1 && hasPoint) {
                        //原数字为12. 把小数点去掉
                        s.delete(str.length() - 1, str.length());
                    } else if (str.length() > 1 && str.indexOf("0") == 0 && str.indexOf("0.") != 0) {
                        //去掉开头多余的0
                        s.delete(0, 1);
                    }
                    // Dividing by 0.01 turns the text into hundredths, the unit of checkAmount and
                    // canCust; the later cast to long drops any fraction.
                    double price = GoodsSettingHelper.divide(Double.parseDouble(s.toString()), 0.01);

                    //先把可结金额移除此可结算上限  再条件过滤
                    if (canCust > saleDo.balanceAmount) {
                        // canCust already includes the old amount here, so it is the whole balance
                        // open to this row. When it is above the debt the debt is the cap, and the
                        // field is rewritten with the watcher detached so setText does not
                        // re-enter it.
                        if (price > saleDo.balanceAmount) {
                            saleDo.checkAmount = saleDo.balanceAmount;
                            //销毁监听 防止死循环
                            billsettle.removeTextChangedListener(this);

                            String pricese = UserDataHandleIoUtil.filterValue(saleDo.checkAmount);
                            if (pricese.contains(".00")) {
                                pricese = pricese.replace(".00", "");
                            }

                            billsettle.setText(pricese);
                            billsettle.setSelection(billsettle.length());
                            billsettle.addTextChangedListener(this);
                        } else {
                            saleDo.checkAmount = (long) price;
                        }
                    }
                    if (canCust <= saleDo.balanceAmount) {
                        // Otherwise the balance is the cap; only one of the two blocks runs
                        // because canCust does not change between them. Example: canCust 20000,
                        // debt 50000 and text "300" give price 30000, so checkAmount becomes 20000
                        // and the field is rewritten from it.
                        if (price >= canCust) {
                            saleDo.checkAmount = canCust;
                            //销毁监听 防止死循环
                            billsettle.removeTextChangedListener(this);

                            String pricese = UserDataHandleIoUtil.filterValue(saleDo.checkAmount);
                            if (pricese.contains(".00")) {
                                pricese = pricese.replace(".00", "");
                            }

                            //小数时删除末尾的一个0
                            String pricese1=removeDecimalLastIndex0(pricese);

                            billsettle.setText(pricese1);
                            billsettle.setSelection(billsettle.length());
                            billsettle.addTextChangedListener(this);

                        }else {
                            saleDo.checkAmount = (long) price;
                        }
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // An emptied field counts as 0; on unparsable text checkAmount keeps its earlier value
            // and is subtracted again.
            canCust = canCust - saleDo.checkAmount;

            //回调给其他界面可结余额
            if (mOnCanCustListener != null) {
                mOnCanCustListener.CanCust(canCust);
            }
            // Stores back the same SaleDo, or a new one if the position had none.
            datas.put(position, saleDo);
        }
    }

    /**
     * Records which row's EditText the user last released so bindView can restore focus there;
     * returning false leaves the touch to the EditText's own handling.
     */
    private class OnEditTextTouched implements View.OnTouchListener {
        private final int position ;

        public OnEditTextTouched(int position) {
            this.position = position;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                mCurrentTouchedIndex = position ;
            }
            return false;
        }
    }


}
