/*
 * Fills a store-switching list with one row per CustomerDeptDo: a logo from a parallel URL list, a
 * shortened name, a role badge, a line giving days since creation and linked warehouse count, and
 * a button. getView recycles rows through ViewHold. The button writes the chosen store into
 * UserUtils, starts MainActivity and closes the popup of the owning StoreMainFragment.
 */
package com.android.app.haidaishop.bus.home.store.tool.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.fragment.StoreMainFragment;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.utils.DateUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 切换店铺
 */
public class ToolsStoreLsAdapter extends BaseAdapter {

    /**
     * Used for Glide, resources and starting activities; the click handler casts it to
     * StoreMainFragment, so only that fragment type can host a clickable list.
     */
    private Fragment mContext;
    private ArrayList<CustomerDeptDo> customerDeptDos = new ArrayList<>();
    /**
     * Logo URLs are read at the same position as customerDeptDos, so this list needs at least as
     * many entries as the store list.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * format1 parses both the store's createdTime and the current time with the pattern yyyy-MM-dd
     * HH:mm:ss.
     */
    private SimpleDateFormat format1,format2;

    public ToolsStoreLsAdapter(Fragment mContext) {
        this.mContext = mContext;
        format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Returns the live list rather than a copy.
     */
    public ArrayList<CustomerDeptDo> getData(){
        return customerDeptDos;
    }

    public void setData(ArrayList<CustomerDeptDo> customerDeptDos, List<String> urls) {
        this.urls = urls;
        this.customerDeptDos = customerDeptDos;
        notifyDataSetChanged();
    }

    /**
     * Keeps the previous urls, so the new store list must still line up with them by position.
     */
    public void setData(ArrayList<CustomerDeptDo> customerDeptDos) {
        this.customerDeptDos = customerDeptDos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return customerDeptDos.size();
    }

    @Override
    public Object getItem(int position) {
        return customerDeptDos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow a store when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        if (convertView == null) {
            hold = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tools_store_ls, null);
            hold.img = convertView.findViewById(R.id.img);
            hold.into_store = convertView.findViewById(R.id.into_store);
            hold.name = convertView.findViewById(R.id.name);
            hold.tag = convertView.findViewById(R.id.tag);
            hold.brief = convertView.findViewById(R.id.brief);
            convertView.setTag(hold);
        } else {
            // Recycled rows carry their ViewHold in the tag, which saves the findViewById lookups.
            hold = (ViewHold) convertView.getTag();
        }
        CustomerDeptDo customerDeptDo = customerDeptDos.get(position);
        // Names over five characters are cut to five plus an ellipsis, e.g. "ABCDEFG" shows as
        // "ABCDE...".
        if (customerDeptDo.name.length() > 5) {
            hold.name.setText(customerDeptDo.name.substring(0, 5) + "...");
        } else {
            hold.name.setText(customerDeptDo.name);
        }
        Date start = null;
        Date end = null;
        try {
            start = format1.parse(customerDeptDo.createdTime);
            // The current time is formatted to a second-precision string and parsed back with
            // format1, so both dates come from the same pattern.
            final String stampToDateSecond = DateUtils.stampToDateSecond(DateUtils.getCurrentSysTime());
            end = format1.parse(stampToDateSecond);
        } catch (ParseException e) {
            // If parsing fails, the trace is printed and start or end stays null when passed to
            // differentDays below.
            e.printStackTrace();
        }
        // The days open and the number of linked warehouses (the size of customerDeptRelationDos)
        // are wrapped in grey font tags for Html.fromHtml.
        String brief = "已开通<font color='#666666'>"+DateUtils.differentDays(start,end)+"</font>天，关联仓库<font color='#666666'>"+customerDeptDo.customerDeptRelationDos.size()+"</font>个";
        hold.brief.setText(Html.fromHtml(brief));

        Glide.with(mContext).load(urls.get(position)).placeholder(R.mipmap.icon_default_head).error(R.mipmap.icon_default_head).into(hold.img);
        // The "老板" role gets color_FFA523 text and the boss shape; every other role shares
        // color_FFDA17 and the other shape.
        if (customerDeptDo.roleName.equals("老板")) {
            hold.tag.setTextColor(mContext.getResources().getColor(R.color.color_FFA523));
            hold.tag.setBackgroundResource(R.drawable.shape_emp_type_boss);
        } else {
            hold.tag.setTextColor(mContext.getResources().getColor(R.color.color_FFDA17));
            hold.tag.setBackgroundResource(R.drawable.shape_emp_type_other);
        }
        hold.tag.setText(customerDeptDo.roleName);
        // The current store's row reads "当前店铺" and all others read "切换店铺"; the button gets the
        // same click handler either way.
        if (customerDeptDo.id == UserUtils.getCurrStoreId()) {
            hold.into_store.setText("当前店铺");
            hold.into_store.setBackgroundResource(R.drawable.shape__store_ls_01);
        } else {
            hold.into_store.setText("切换店铺");
            hold.into_store.setBackgroundResource(R.drawable.shape_store_ls_02);
        }
        hold.into_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity first, then saves the chosen id, name, parent dept id and
                // logo, then dismisses the popup; tapping the current store runs this path too.
                mContext.startActivity(new Intent(mContext.getActivity(), MainActivity.class));
                UserUtils.putCurrStoreId(customerDeptDo.id);
                UserUtils.putCurrStoreName(customerDeptDo.name);
                UserUtils.putParentDeptId(customerDeptDo.parentDeptId);
                //切换店铺保存店铺logo地址
                UserUtils.putCurrStoreLogo(customerDeptDo.customerDeptDetailDo.logo);
                ((StoreMainFragment) mContext).mPopupWindow.dismiss();
            }
        });
        return convertView;
    }

    /**
     * Cached child views of one row, stored as that row's tag.
     */
    private class ViewHold {
        CircleImageView img;
        TextView into_store;
        TextView name;
        TextView tag;
        TextView brief;
    }
}
