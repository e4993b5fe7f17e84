/*
 * RecyclerView adapter for the store's customer list. Each row shows a shortened name, a
 * two-character avatar, a phone number that is masked when long, the owed amount, the owed goods
 * count, a star and a level badge. Which of the owe and owe-goods cells is highlighted follows the
 * type passed to setData. A row tap either reports the customer id and owed amount to a registered
 * listener, or opens StoreCustSelDetailActivity and finishes the host activity. The three sort
 * flags are only stored and returned; the adapter's own code does not read them.
 */
package com.android.app.haidaishop.bus.home.store.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.StoreCustSelDetailActivity;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.utils.PhoneUtils;
import com.android.app.haidaishop.utils.money.MoneyDispose;
import com.android.app.haidaishop.widget.CircleView;

import java.util.ArrayList;
import java.util.List;

public class CustomerSortAdapter extends RecyclerView.Adapter<CustomerSortAdapter.ViewHolder> {
    /**
     * May be replaced with null by setData; getItemCount treats null as zero rows.
     */
    private List<StoreCustomerListItemDo> customerListItemDos = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * An Activity rather than a plain Context because a row tap can finish it.
     */
    private Activity mContext;
    private OnSelectCustomerListener onSelectCustomerListener;
    /**
     * Highlight modes: index 1 highlights the owed amount, index 2 the owed goods, and any other
     * value restores the default look.
     */
    public static final String[] TXT_TYPE = {"lett", "owe", "oweGood"};
    private String type = TXT_TYPE[0];
    // 字母排序
    private boolean letterSort;
    // 欠款排序
    private boolean oweSort;
    // 欠货排序
    private boolean oweGoodSort;

    public CustomerSortAdapter(Activity mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<StoreCustomerListItemDo> customerListItemDos) {
        this.customerListItemDos = customerListItemDos;
        notifyDataSetChanged();
    }

    /**
     * Unlike the one-argument setData, this also changes the highlight mode; the other keeps the
     * previous mode.
     */
    public void setData(List<StoreCustomerListItemDo> customerListItemDos, String type) {
        this.customerListItemDos = customerListItemDos;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public CustomerSortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, as RecyclerView attaches the row itself.
        return new CustomerSortAdapter.ViewHolder(mInflater.inflate(R.layout.item_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(final CustomerSortAdapter.ViewHolder holder, final int position) {
        String name;
        final StoreCustomerListItemDo storeCustomerListItemDo = customerListItemDos.get(position);
        // The slash is removed from the model object itself, so the change persists for later
        // binds and for the item passed on clicks.
        if (storeCustomerListItemDo.customerName.contains("/")) {
            storeCustomerListItemDo.customerName = storeCustomerListItemDo.customerName.replace("/", "");
        }
        int nameLength = storeCustomerListItemDo.customerName.length();
        // Names up to 6 characters are shown whole; "ABCDEFGH" (8) is shown as "ABCDEF...".
        if (nameLength <= 6) {
            name = storeCustomerListItemDo.customerName;
            holder.name.setText(name);
        } else {
            name = storeCustomerListItemDo.customerName.substring(0, 6);
            holder.name.setText(name + "...");
        }
        String abbrev;
        // The avatar uses the last two characters ("ABCD" gives "CD"). The <= 1 branch also covers
        // an empty name, so substring never gets a negative start.
        if (nameLength <= 1) {
            abbrev = storeCustomerListItemDo.customerName;
            holder.abbrev.setText(abbrev);
        } else {
            abbrev = storeCustomerListItemDo.customerName.substring(nameLength - 2, nameLength);
            holder.abbrev.setText(abbrev);
        }
        holder.abbrev.setBackgroundColor(mContext.getResources().getColor(R.color.color_1678FF));
        if (TextUtils.isEmpty(storeCustomerListItemDo.customerPhone)) {
            holder.mobile.setText("--");
        } else {
            // Numbers with 11 or more characters are masked by PhoneUtils, shorter ones are shown
            // as stored, and an empty or null number shows "--".
            if (storeCustomerListItemDo.customerPhone.length() >= 11) {
                holder.mobile.setText(PhoneUtils.getEncryptPhone(storeCustomerListItemDo.customerPhone));
            } else {
                holder.mobile.setText(storeCustomerListItemDo.customerPhone);
            }
        }
        // 设置欠款 欠货
        if (type.equals(TXT_TYPE[1])) {
            holder.owe.setBackgroundResource(R.drawable.shape_connecter_owe_txt_bg);
            holder.owe.setTextColor(Color.WHITE);
            holder.owe_goods.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.owe_goods.setTextColor(holder.oweGoodsColors);
        } else if (type.equals(TXT_TYPE[2])) {
            holder.owe_goods.setBackgroundResource(R.drawable.shape_connecter_owe_good_txt_bg);
            holder.owe_goods.setTextColor(Color.WHITE);
            holder.owe.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.owe.setTextColor(holder.oweColors);
        } else {
            holder.owe.setBackground(holder.oweBg);
            holder.owe.setTextColor(holder.oweColors);
            holder.owe_goods.setBackground(holder.oweGoodsBg);
            holder.owe_goods.setTextColor(holder.oweGoodsColors);
        }
        // 客户欠款金额
        if (storeCustomerListItemDo.ownAmount != null) {
            if (storeCustomerListItemDo.ownAmount != 0) {
                holder.owe.setText("" + MoneyDispose.divide100(storeCustomerListItemDo.ownAmount));
            } else {
                holder.owe.setText("--");
            }
        } else {
            holder.owe.setText("--");
        }
        // 客户欠货数量
        if (storeCustomerListItemDo.oweNum != null) {
            if (storeCustomerListItemDo.oweNum != 0) {
                // Shown as a magnitude, so -3 and 3 both read "3".
                holder.owe_goods.setText(Math.abs(storeCustomerListItemDo.oweNum) + "");
            } else {
                holder.owe_goods.setText("--");
            }
        } else {
            holder.owe_goods.setText("--");
        }

        // 五星颜色判断
        if (storeCustomerListItemDo.star.equals(StoreCustomerListItemDo.STAR[1])) {
            holder.star.setVisibility(View.VISIBLE);
        } else {
            holder.star.setVisibility(View.GONE);
        }

        // 等级划分
        if (storeCustomerListItemDo.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[0])) {
            holder.letter.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFA523));
            holder.letter.setText(storeCustomerListItemDo.levelTag);
        }
        if (storeCustomerListItemDo.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[1])) {
            holder.letter.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFBA17));
            holder.letter.setText(storeCustomerListItemDo.levelTag);
        }
        if (storeCustomerListItemDo.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[2])) {
            holder.letter.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFDA17));
            holder.letter.setText(storeCustomerListItemDo.levelTag);
        }

        // The listener is rebuilt on every bind and captures this row's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onSelectCustomerListener) {
                    // A null owed amount is reported to the listener as 0.
                    onSelectCustomerListener.onSelect(storeCustomerListItemDo.id, storeCustomerListItemDo.ownAmount == null ? 0: storeCustomerListItemDo.ownAmount);
                } else {
                    mContext.startActivity(new Intent(mContext, StoreCustSelDetailActivity.class).putExtra("customer", storeCustomerListItemDo));
                    // The host activity is closed after opening the detail page.
                    mContext.finish();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return customerListItemDos != null ? customerListItemDos.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCity;
        TextView name;
        TextView mobile;
        TextView owe;
        TextView owe_goods;
        CircleView abbrev;
        CircleView letter;
        ImageView star;
        RelativeLayout todetail_left;
        LinearLayout todetail_right;
        /**
         * Captured right after inflation, before any bind changes them, so the default highlight
         * mode can restore the original colours and backgrounds.
         */
        ColorStateList oweColors;
        ColorStateList oweGoodsColors;
        Drawable oweBg;
        Drawable oweGoodsBg;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(R.id.tvCity);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);
            owe = itemView.findViewById(R.id.owe);
            owe_goods = itemView.findViewById(R.id.owe_goods);
            oweColors = owe.getTextColors();
            oweGoodsColors = owe_goods.getTextColors();
            oweBg = owe.getBackground();
            oweGoodsBg = owe_goods.getBackground();
            abbrev = itemView.findViewById(R.id.abbrev);
            letter = itemView.findViewById(R.id.letter);
            star = itemView.findViewById(R.id.star);
            todetail_left = itemView.findViewById(R.id.todetail_left);
            todetail_right = itemView.findViewById(R.id.todetail_right);
        }
    }

    /**
     * The sort flags are plain state for callers; nothing in this adapter uses them.
     */
    public boolean isLetterSort() {
        return letterSort;
    }

    public void setLetterSort(boolean letterSort) {
        this.letterSort = letterSort;
    }

    public boolean isOweSort() {
        return oweSort;
    }

    public void setOweSort(boolean oweSort) {
        this.oweSort = oweSort;
    }

    public boolean isOweGoodSort() {
        return oweGoodSort;
    }

    public void setOweGoodSort(boolean oweGoodSort) {
        this.oweGoodSort = oweGoodSort;
    }

    /**
     * Once set, row taps go to this listener instead of opening the detail page.
     */
    public void setOnSelectCustomerListener(OnSelectCustomerListener onSelectCustomerListener) {
        this.onSelectCustomerListener = onSelectCustomerListener;
    }

    /**
     * 客户点击时回调接口 返回当前选中客户的id和欠款金额
     */
    public interface OnSelectCustomerListener {
        void onSelect(long customerId, long ownAmount);
    }
}
