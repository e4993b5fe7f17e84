/*
 * Shows a cached Flutter engine with the status bar hidden. After one second it opens
 * SplashActivity and finishes itself, then broadcasts a release action to this package with a
 * splash route that carries the user token.
 */
package com.android.app.haidaishop.bus.flutter;

import android.content.Intent;
import android.os.Bundle;

import com.android.app.haidaishop.bus.SplashActivity;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FlutterSplashActivity extends FlutterFragmentActivity {
    private Disposable mTimerDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarHelper.with(this).hideStatusBar();

        // The timer is disposed in onDestroy, so leaving the screen before the second passes
        // starts nothing and sends no broadcast.
        mTimerDisposable = Flowable.timer(1000, TimeUnit.MILLISECONDS)
                .doOnComplete(() -> {
                    startActivity(new Intent(FlutterSplashActivity.this, SplashActivity.class));
                    finish();
                    sendBroadcast(new Intent().setAction("flutter_broadcast_release").setPackage(getPackageName()).putExtra("page", "/splash?token=" + UserUtils.getUserToken()));
                }).subscribe();

    }

    @Override
    protected void onDestroy() {
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public String getCachedEngineId() {
        // FlutterFragmentActivity uses the engine cached under this id, so that engine must
        // already be in the cache when the activity starts.
        return "flutter_engine_id";
    }
}
