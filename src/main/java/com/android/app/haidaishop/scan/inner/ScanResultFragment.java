/*
 * Hidden fragment that launches a scanning or decoding activity for a result and passes the
 * returned text to the callback stored at launch time.
 */
package com.android.app.haidaishop.scan.inner;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.action.Action1;

public class ScanResultFragment extends Fragment {

    /**
     * Only the latest callback is kept; each new request replaces it.
     */
    private Action1<String> mAction;

    public void startScan(Action1<String> action) {
        // While SystemUtility.isFastClick() reports true, the request is dropped and the previous
        // callback stays.
        if (SystemUtility.isFastClick()) return;
        this.mAction = action;
        startActivityForResult(new Intent(requireContext(), DefaultScanCodeActivity.class), Constant.REQUEST_CODE);
    }

    public void decode(String imgUrl, Action1<String> action) {
        if (SystemUtility.isFastClick()) return;
        this.mAction = action;
        Intent intent = new Intent(requireContext(), DefaultDecodeActivity.class);
        intent.putExtra(Constant.KEY_IMG_URL, imgUrl);
        startActivityForResult(intent, Constant.REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An activity that finishes without setResult gives null data, so the callback is skipped.
        if (requestCode == Constant.REQUEST_CODE && mAction != null && data != null) {
            String result = data.getStringExtra(Constant.KEY_REQUEST);
            mAction.call(result);
        }
    }
}
