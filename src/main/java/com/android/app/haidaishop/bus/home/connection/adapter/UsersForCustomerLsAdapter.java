/*
 * Shows salespeople as rows with a checkbox and name, and lets a tap on a row select or deselect
 * it. The caller supplies the list through setData and reads it back through getData or
 * getArrayData. The selection is kept in each item's seled flag, so the list the caller holds
 * carries the selection. A resign label appears on a row only for items whose status equals the
 * second STATUS entry.
 */
package com.android.app.haidaishop.bus.home.connection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.LsBaseConfAdapter;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.SqlCustomerUserDo;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务员数据适配器
 */
public class UsersForCustomerLsAdapter extends LsBaseConfAdapter {
    /**
     * Starts as an empty list, so getCount returns 0 before setData is called.
     */
    private List<MerchandiserUserDo> sqlCustomerUserDos = new ArrayList<>();

    /**
     * Keeps the caller's list as it is, so the caller and this adapter share the same items and
     * their seled flags.
     */
    public void setData(List<MerchandiserUserDo> sqlCustomerUserDos){
        this.sqlCustomerUserDos = sqlCustomerUserDos;
        notifyDataSetChanged();
    }

    public List<MerchandiserUserDo> getData(){
        return sqlCustomerUserDos;
    }

    /**
     * The cast works only when the list given to setData is an ArrayList. Any other List type
     * makes it throw ClassCastException.
     */
    public ArrayList<MerchandiserUserDo> getArrayData(){
        return (ArrayList<MerchandiserUserDo>)sqlCustomerUserDos;
    }

    @Override
    public int getCount() {
        return sqlCustomerUserDos.size();
    }

    @Override
    public Object getItem(int position) {
        return sqlCustomerUserDos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHold holder = null;
        // When no row is recycled, a new row is inflated and its views are cached in a ViewHold
        // kept in the tag. Recycled rows reuse that holder.
        if (convertView == null) {
            holder = new ViewHold();
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_users_for_customer, null);
            holder.cb = (CheckBox)rowView.findViewById(R.id.cb);
            holder.name = (TextView)rowView.findViewById(R.id.name);
            holder.resign = (TextView)rowView.findViewById(R.id.tv_resign);
            rowView.setTag(holder);
        }else{
            rowView = convertView;
            holder = (ViewHold) rowView.getTag();
        }
        MerchandiserUserDo sqlCustomerUserDo = sqlCustomerUserDos.get(position);
        holder.cb.setChecked(sqlCustomerUserDo.seled);
        holder.name.setText(sqlCustomerUserDo.name);
        // GONE rather than INVISIBLE, so rows without the label take up no space for it.
        holder.resign.setVisibility(MerchandiserUserDo.STATUS[1].equals(sqlCustomerUserDo.status) ? View.VISIBLE : View.GONE);

        // The listener is set again on every bind so that it holds the item at this position, even
        // if the row was recycled from another item.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag on the shared item, then redraws all rows so the checkbox shows
                // the new state.
                if(sqlCustomerUserDo.seled){
                    sqlCustomerUserDo.seled = false;
                }else{
                    sqlCustomerUserDo.seled = true;
                }
                notifyDataSetChanged();
            }
        });
        return rowView;
    }
    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    private static class ViewHold{
        TextView name;
        CheckBox cb;
        TextView resign;
    }

    public interface OnUsersDataOkListener{
        void UsersDataCallBack(List<SqlCustomerUserDo> sqlCustomerUserDos);
    }
    public OnUsersDataOkListener mOnUsersDataOkListener;
    public void setOnUsersDataOkListener(OnUsersDataOkListener onUsersDataOkListener){
        mOnUsersDataOkListener = onUsersDataOkListener;
    }
}
