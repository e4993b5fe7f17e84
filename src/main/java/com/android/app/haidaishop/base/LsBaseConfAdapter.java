/*
 * ListView base adapter that forwards getView to the abstract bindView. Subclasses still implement
 * getCount, getItem and getItemId from BaseAdapter.
 */
package com.android.app.haidaishop.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Description: ListView 约定型适配器基类
 */
public abstract class LsBaseConfAdapter extends BaseAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is passed on unchanged, so bindView can reuse a recycled row or inflate a
        // new one when it is null.
        return bindView(position, convertView, parent);
    }

    protected abstract View bindView(int position, View convertView, ViewGroup parent);
}
