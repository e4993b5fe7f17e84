/*
 * Attaches ScanResultFragment to an activity under a fixed tag, or reuses one that is already
 * present, and forwards scan and decode requests to it. The fragment receives the activity
 * results, so the caller's callback runs without the activity overriding onActivityResult.
 */
package com.android.app.haidaishop.scan.inner;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.app.haidaishop.utils.action.Action1;

public class ScanResultHelper {
    private static final String TAG = "ScanResultHelper";
    private ScanResultFragment mFragment;

    public ScanResultHelper(FragmentActivity activity) {
        getScanResultFragment(activity);
    }

    /**
     * @param activity 设置fragment到activity
     */
    private void getScanResultFragment(FragmentActivity activity) {
        // Because lookup is by TAG, repeated helpers on one activity share a single fragment and
        // its callback.
        mFragment = findFragment(activity);
        boolean isNewInstance = mFragment == null;
        if (isNewInstance) {
            mFragment = new ScanResultFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .add(mFragment, TAG)
                    .commitAllowingStateLoss();
            // Runs the add now so that the fragment is attached before startScan or decode calls
            // requireContext.
            fragmentManager.executePendingTransactions();
        }
    }

    private ScanResultFragment findFragment(FragmentActivity activity) {
        return (ScanResultFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }


    /**
     * 扫描二维码/条形码
     *
     * @param resultCallback 扫描结果回调
     */
    public void startScan(Action1<String> resultCallback) {
        if (mFragment == null) {
            return;
        }
        mFragment.startScan(resultCallback);
    }

    /**
     * 解析二维码图片
     *
     * @param file           二维码图片
     * @param resultCallback 识别结果回调
     */
    public void decode(String file, Action1<String> resultCallback) {
        if (mFragment == null) {
            return;
        }
        mFragment.decode(file, resultCallback);
    }
}
