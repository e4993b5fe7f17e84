package com.android.app.haidaishop;

import android.app.Application;
import android.content.IntentFilter;
import android.os.Build;

import com.android.app.haidaishop.broadcast.FlutterBroadcast;
import com.android.app.haidaishop.utils.ToastSimpleStyle;
import com.hjq.toast.ToastUtils;

/**
 * The Application: the context that App.getInstance() hands to the helpers (preferences, Room,
 * OSS, device info), set up before the first screen.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this, new ToastSimpleStyle(this));
        // Starts and caches the Flutter engine ("flutter_engine_id") the Flutter screens use, and
        // forwards this app's "flutter_broadcast_release" broadcasts to Dart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new FlutterBroadcast(this), new IntentFilter(FlutterBroadcast.ACTION_FLUTTER), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new FlutterBroadcast(this), new IntentFilter(FlutterBroadcast.ACTION_FLUTTER));
        }
    }
}
