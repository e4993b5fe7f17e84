/*
 * Shows contacts in a RecyclerView, one name per row, and reports a tapped row's contact through
 * OnItemViewClickListener. setData swaps in a new list and redraws. This is how the contact screen
 * switches between the full list and filtered results.
 */
package com.android.app.haidaishop.bus.home.connection.contact_book;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;

import java.util.ArrayList;

public class ContactsSortAdapter extends RvBaseConfAdapter<ContactsSortAdapter.ViewHolder> {

    private Activity mContext;
    private LayoutInflater mInflater;
    private ArrayList<MyContacts> myContacts = new ArrayList<>();
    /**
     * Keeps the given list without copying it. A null list is allowed, because getItemCount then
     * returns 0.
     */
    public void setData(ArrayList<MyContacts> myContacts){
        this.myContacts = myContacts;
        notifyDataSetChanged();
    }

    public ContactsSortAdapter(Activity ctx) {
        this.mContext = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    @Override
    protected ContactsSortAdapter.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row
        // without adding the row to it yet.
        View view = mInflater.inflate(R.layout.item_contacts_sort, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    protected void dataViewBind(ContactsSortAdapter.ViewHolder holder, int position) {
        final MyContacts account = myContacts.get(position);
        holder.name.setText(account.name);
        // The click listener is set again on each bind so that it holds the contact at this
        // position, even on a recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemViewClickListener must be called before any row is tapped, or this line
                // throws NullPointerException.
                mOnItemViewClickListener.callBack(account);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setData was given null, so the list shows empty instead of crashing.
        return myContacts != null ? myContacts.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.name);
        }
    }

    public interface OnItemViewClickListener{
        void callBack(MyContacts myContacts);
    }
    public OnItemViewClickListener mOnItemViewClickListener;
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener){
        mOnItemViewClickListener = onItemViewClickListener;
    }
}
