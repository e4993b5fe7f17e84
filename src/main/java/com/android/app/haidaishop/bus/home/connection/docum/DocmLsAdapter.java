/*
 * Shows merchandiser users in a ListView, one name per row, keeping only those whose isRegister()
 * is true. The constructor copies the qualifying entries into the adapter's own list once. Adding
 * to or removing from the caller's list later does not change the rows. getCount, getItem and
 * bindView all read that filtered list, so positions refer to it and not to the input.
 */
package com.android.app.haidaishop.bus.home.connection.docum;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.LsBaseConfAdapter;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;

import java.util.ArrayList;

public class DocmLsAdapter extends LsBaseConfAdapter {
    /**
     * Starts empty, so a null argument gives an adapter with zero rows instead of a crash.
     */
    private ArrayList<MerchandiserUserDo> sqlCustomerUserDos = new ArrayList<MerchandiserUserDo>();

    public DocmLsAdapter(ArrayList<MerchandiserUserDo> sqlCustomerUserDos) {
        if (null == sqlCustomerUserDos) {
            return;
        }

        //只显示已注册的
        for (MerchandiserUserDo mud : sqlCustomerUserDos) {
            // Skipping unregistered users shifts positions; for input [A unregistered, B
            // registered] there is one row, and position 0 is B.
            if (mud.isRegister()) {
                this.sqlCustomerUserDos.add(mud);
            }
        }
    }

    @Override
    public int getCount() {
        return sqlCustomerUserDos.size();
    }

    @Override
    public Object getItem(int i) {
        return sqlCustomerUserDos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids do not follow a user when the list changes.
        return i;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        // Only new rows are inflated and have their TextView looked up; recycled rows reuse the
        // holder stored in the tag.
        if (convertView == null) {
            hold = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newcust_docm, null);
            hold.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        MerchandiserUserDo mud = sqlCustomerUserDos.get(position);
        hold.name.setText(mud.name);
        return convertView;
    }

    private static class ViewHold {
        TextView name;
    }
}
