/*
 * Lists a contact's logistics addresses in a ListView. Each row shows province, city, district and
 * detail joined together, with an inline image marking the default. An edit button opens
 * NewAddressDialog, whose callbacks rewrite or remove the entry in the shared list. A copy button
 * puts the address text on the clipboard. setData must run before any row is clicked or drawn with
 * the image, since those paths use mContext.
 */
package com.android.app.haidaishop.bus.home.connection.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.LsBaseConfAdapter;
import com.android.app.haidaishop.bean.RegionBean;
import com.android.app.haidaishop.bus.home.connection.dialog.NewAddressDialog;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 物流地址数据适配器
 */
public class LvAddressAdapter extends LsBaseConfAdapter {
    /**
     * Starts empty so getCount is 0 before setData. setData stores the caller's list itself, so
     * the edits and removals made here are visible to the caller and through getData.
     */
    List<ConnectAddressDo> addresses = new ArrayList<>();
    /**
     * Supplies the fragment manager for the dialog, the clipboard service and the drawable for the
     * default marker.
     */
    private FragmentActivity mContext;
    OnDeleteListener onDeleteListener;
    public void setData(FragmentActivity mContext, List<ConnectAddressDo> addresses) {
        this.mContext = mContext;
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    public List<ConnectAddressDo> getData() {
        return addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids change when entries are removed.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        // A recycled row reuses the holder kept in its tag; only a new row is inflated and looked
        // up.
        if (convertView == null) {
            holder = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_01_750, null);
            holder.address_detail = convertView.findViewById(R.id.address_detail);
            holder.address_edit = convertView.findViewById(R.id.address_edit);
            holder.copy = convertView.findViewById(R.id.copy);

            holder.itemView = convertView.findViewById(R.id.item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        ConnectAddressDo connectAddress = addresses.get(position);
        // The address text is HTML-encoded so characters such as '<' or '&' show literally. The
        // img tag is added after encoding so it stays markup, and imageGetter resolves its src as
        // a resource id.
        if (ConnectAddressDo.ISDEFAULT[1].equals(connectAddress.isDefault)) {
            refreshView(holder.address_detail, TextUtils.htmlEncode(getText(connectAddress.province)
                    + getText(connectAddress.city) + getText(connectAddress.district) + getText(connectAddress.address)) + "  <img src=\"2131624138\"/>");
        }else {
            refreshView(holder.address_detail, TextUtils.htmlEncode(getText(connectAddress.province)
                    + getText(connectAddress.city) + getText(connectAddress.district) + getText(connectAddress.address)));

        }
        holder.address_edit.setOnClickListener(v -> {
            // The callbacks update connectAddress in place, and that object is also the element
            // held in addresses.
            NewAddressDialog.getInstance("物流地址", connectAddress).setOnSelCallBackListener(new NewAddressDialog.SelCallBackListener() {
                @Override
                public void callBack(SparseArray<RegionBean> regionSelsSa, String detail, String isdefault) {
                    // Choosing "default" first clears isDefault on every entry, then the edited
                    // entry receives it below, so it becomes the single default.
                    if (isdefault.equals(ConnectAddressDo.ISDEFAULT[1])){
                        for (int i=0;i<addresses.size();i++){
                            addresses.get(i).isDefault=ConnectAddressDo.ISDEFAULT[0];
                        }
                    }
                    // Keys 0, 1 and 2 are read as province, city and district. If a level is
                    // missing, the exception is caught; fields already assigned keep their new
                    // values, and the list is still refreshed.
                    try {
                        connectAddress.province = regionSelsSa.get(0).name;
                        connectAddress.provinceCode = regionSelsSa.get(0).code;
                        connectAddress.city = regionSelsSa.get(1).name;
                        connectAddress.cityCode = regionSelsSa.get(1).code;
                        connectAddress.district = regionSelsSa.get(2).name;
                        connectAddress.districtCode = regionSelsSa.get(2).code;
                        connectAddress.address = detail;
                        connectAddress.isDefault = isdefault;


                        addresses.set(position, connectAddress);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    notifyDataSetChanged();

                }

                @Override
                public void delete(long id) {
                    // Removes the entry by object, not by position, then refreshes and notifies
                    // the owner.
                    addresses.remove(connectAddress);
                    notifyDataSetChanged();
                    if (onDeleteListener != null)
                        onDeleteListener.onDelete();

                }
            });
            NewAddressDialog.getInstance().show(mContext.getSupportFragmentManager());
        });
        holder.copy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is the same concatenation as the row, without HTML encoding or the
            // default marker.
            ClipData mClipData = ClipData.newPlainText("Label", getText(connectAddress.province) + getText(connectAddress.city) + getText(connectAddress.district) + getText(connectAddress.address));
            cmb.setPrimaryClip(mClipData);
            ToastUtils.show("复制成功");

        });
        return convertView;
    }

    private String getText(String text) {
        // Null or empty parts become "", so a missing part never prints as "null".
        return TextUtils.isEmpty(text) ? "" : text;
    }

    private void refreshView(TextView textView, String content) {
        textView.setText(Html.fromHtml(content, imageGetter, null));
    }


    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String s) {
            // The src must be a decimal resource id; any other text makes parseInt throw.
            int id = Integer.parseInt(s);//根据图片的ID值获得Drawable
            //这里获取原图大小
            Drawable drawable = mContext.getResources().getDrawable(id);
            // Html needs bounds on the drawable; they are set to its intrinsic size so it draws at
            // its natural dimensions.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
    };


    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    private static class ViewHold {
        TextView address_detail;
        ImageView address_edit;
        ImageView copy;
        View itemView;
    }
}
