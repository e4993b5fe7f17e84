/*
 * Feeds a ListView of ConnectAddressDo addresses. Each row shows province, city, district and
 * street joined into one line, plus a default badge, a copy icon and an edit icon. setData
 * supplies both the list and the activity that the copy button uses for the clipboard, so it must
 * run before a copy click. Row taps and edit taps are forwarded to the OnItemClickListener, and a
 * row whose address holds the no-logistics marker hides its copy and edit icons.
 */
package com.android.app.haidaishop.bus.home.billing.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.RegionBean;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LogiAddressAdapter extends BaseAdapter {
    /**
     * Starts empty so that getCount returns 0 before setData is called.
     */
    private List<ConnectAddressDo> addresses = new ArrayList<>();
    private FragmentActivity mContext;
    private OnItemClickListener onItemClickListener;
    public EditCallBackListener mEditCallBackListener;

    /**
     * Keeps the caller's list by reference rather than copying it. Changes the caller makes later
     * show up at the next notify, and a null list would make getCount fail.
     */
    public void setData(FragmentActivity context, List<ConnectAddressDo> addresses) {
        mContext = context;
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list instance the adapter draws from.
     */
    public List<ConnectAddressDo> getData() {
        return this.addresses;
    }

    @Override
    public int getCount() {
        return this.addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return this.addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHold holder;
        // Builds the view and holder only for a fresh row. A recycled convertView brings its
        // cached holder back through the tag.
        if (convertView == null) {
            holder = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_02_750, null);
            holder.address_detail = (TextView) convertView.findViewById(R.id.address_detail);
            holder.address_edit = (ImageView) convertView.findViewById(R.id.address_edit);
            holder.copy = (ImageView) convertView.findViewById(R.id.copy);
            holder.defau = (TextView) convertView.findViewById(R.id.defau);
            holder.itemView = convertView.findViewById(R.id.item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        // Each lambda below captures this row's address, and the listeners are replaced on every
        // bind. A recycled view therefore never acts on the address it showed before.
        final ConnectAddressDo cad = this.addresses.get(position);
        // getText turns null or empty parts into "" so the word "null" never shows. For example,
        // province "A", city null, district "B" and address "C" display as "ABC".
        holder.address_detail.setText(getText(cad.province) + getText(cad.city) + getText(cad.district) + getText(cad.address));
        // equals is called on the constant, so a null isDefault simply hides the badge.
        if (ConnectAddressDo.ISDEFAULT[1].equals(cad.isDefault)) {
            holder.defau.setVisibility(View.VISIBLE);
        } else {
            holder.defau.setVisibility(View.GONE);
        }

        // 不需要物流地址时隐藏复制和编辑
        boolean flag = "不需要物流地址".equals(cad.address);
        // Visibility is set in both cases because a recycled row may still carry the state of the
        // previous address.
        holder.copy.setVisibility(flag ? View.GONE : View.VISIBLE);
        holder.address_edit.setVisibility(flag ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(cad);
            }
        });
        holder.address_edit.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onEditClick(cad);
            }
        });
        // Copies the same joined text that the row displays. This uses mContext from setData,
        // which must have been called first.
        holder.copy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", getText(cad.province) + getText(cad.city) + getText(cad.district) + getText(cad.address)));
            ToastUtils.show("复制成功");
        });
        return convertView;
    }

    /**
     * Null-safe string join helper. It returns "" for null or empty input and the text unchanged
     * otherwise.
     */
    private String getText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public void setOnEditCallBackListener(EditCallBackListener editCallBackListener) {
        mEditCallBackListener = editCallBackListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the row's child views so that findViewById runs only when a view is first inflated.
     */
    private static class ViewHold {
        TextView address_detail;
        ImageView address_edit;
        ImageView copy;
        TextView defau;
        View itemView;
    }

    public interface EditCallBackListener {
        void editCallBack(SparseArray<RegionBean> regions, String detailed_address);
    }

    /**
     * Row taps call onItemClick, and taps on the edit icon call onEditClick. Both receive the
     * row's address, and nothing happens while the listener is null.
     */
    public interface OnItemClickListener {
        void onItemClick(ConnectAddressDo address);

        void onEditClick(ConnectAddressDo address);
    }
}
