/*
 * Base fragment that builds its view from initMvvm, or else from layoutResId, binds ButterKnife
 * and calls init. loadData runs lazily, once per view, and only when three flags all hold: the
 * view is created (mIsPrepare), setUserVisibleHint reported the fragment visible (mIsVisible), and
 * no load has happened for this view yet (mIsFirstLoad). onDestroyView resets prepare and
 * first-load, so a new view loads again. The Parcelable part writes nothing.
 */
package com.android.app.haidaishop.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.app.haidaishop.utils.StatusShowUtils;

public abstract class BaseFragment extends Fragment implements Parcelable {
    public StatusShowUtils mStatusShowUtils;
    private Unbinder mUnbinder;
    /**
     * Holds the latest value passed to onHiddenChanged. It does not affect lazy loading.
     */
    protected boolean hidden;
    // 标志位，标志Fragment已经初始化完成
    private boolean mIsPrepare = false;

    // 标志位，标志已经初始化完成，并且是否对用户可见
    private boolean mIsVisible = false;

    // 是否第一次加载
    private boolean mIsFirstLoad = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将活动初始化展示工具
        mStatusShowUtils = initStatusShowUtils();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view returned by initMvvm takes precedence, and only a null result falls back to
        // inflating layoutResId.
        View view = initMvvm(inflater, container, savedInstanceState);
        if (view == null) {
            // Inflated with a null parent, so the root's XML layout params are not resolved
            // against the container.
            view = inflater.inflate(layoutResId(), null);
        }
        mUnbinder = ButterKnife.bind(this, view);
        // init runs before onViewCreated, and therefore before any loadData call.
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mIsFirstLoad = true;
        // 标志位，标志Fragment已经初始化完成
        mIsPrepare = false;
        // mIsVisible keeps the last hint, so a view re-created while visible loads again.
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where the visible hint arrived before the view existed: mIsVisible is
        // already true, so the load happens here.
        mIsPrepare = true;
        lazyLoad();
    }

    /**
     * 初始化展示样式
     */
    protected StatusShowUtils initStatusShowUtils() {
        return new StatusShowUtils(this);
    }

    protected void loadData() {
    }

    private void lazyLoad() {
        // For example, a hint of false leaves the data unloaded, and a later hint of true loads it
        // once.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            loadData();
            // Cleared only after loadData returns, so later visibility changes on the same view do
            // not reload.
            mIsFirstLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is taken only from setUserVisibleHint. A fragment that never receives a true
        // hint never calls loadData.
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected abstract int layoutResId();

    /**
     * 初始化表现层框架
     */
    protected View initMvvm(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected abstract void init();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<BaseFragment> CREATOR = new Creator<BaseFragment>() {
        public BaseFragment[] newArray(int size) {
            return new BaseFragment[size];
        }

        public BaseFragment createFromParcel(Parcel arg0) {
            return null;
        }
    };
}
