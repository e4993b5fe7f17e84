/*
 * Bridges Android broadcasts to Dart. It starts a Flutter engine, caches it under a fixed id and
 * opens the "native_to_flutter" event channel with this receiver as its stream handler. When Dart
 * listens with the argument "success", the sink is stored, and if a store is selected a type-3
 * message with the user id and token is pushed at once. Each later broadcast becomes a typed JSON
 * message, chosen by checking its extras in a fixed order.
 */
package com.android.app.haidaishop.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.app.haidaishop.utils.UserUtils;
import com.google.gson.Gson;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;

public class FlutterBroadcast extends BroadcastReceiver implements EventChannel.StreamHandler {

  public static final String ACTION_FLUTTER = "flutter_broadcast_release";
  public static final String TYPE_PAGE = "page";
  public static final String TYPE_CALCULATE = "calculate";
  public static final String TYPE_UPDATE_DEP = "update_dep";
  public static final String TYPE_GET_PRINT_DATA = "get_print_data";
  public static final String TYPE_GET_CONFIG_DATA = "get_config_data";
  public static final String TYPE_DOWNLOAD_DEPT = "download_dept";
  /**
   * Static, so each initFlutter call replaces it with the newest engine's executor for all
   * instances.
   */
  private static DartExecutor dartExecutor;

  /**
   * Set only by onListen with the "success" argument and never cleared, not even in onCancel.
   */
  private EventChannel.EventSink eventSink;

  public FlutterBroadcast(Context context) {
    initFlutter(context);
  }

  private void initFlutter(Context context) {
    // 创建 Flutter 引擎
    FlutterEngine flutterEngine = new FlutterEngine(context);
    // 获取 DartExecutor
    dartExecutor = flutterEngine.getDartExecutor();

    // 执行 Dart 代码
    flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

    // 将引擎缓存到 FlutterEngineCache
    FlutterEngineCache.getInstance().put("flutter_engine_id", flutterEngine);
    // 注册 EventChannel
    EventChannel eventChannel = new EventChannel(flutterEngine.getDartExecutor(), "native_to_flutter");
    // Registering this instance makes onListen and onCancel fire on it when Dart subscribes to or
    // cancels the stream.
    eventChannel.setStreamHandler(this);
  }

  public static DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.e("flutter_tag", "onReceive: " + (eventSink == null));
    // Broadcasts that arrive before Dart listens are dropped, not queued. A new engine is created
    // only when none is cached.
    if (intent == null || eventSink == null) {
      if (eventSink == null && !FlutterEngineCache.getInstance().contains("flutter_engine_id")) {
        initFlutter(context);
      }
      return;
    }
    FlutterData data = null;
    // The first matching extra wins, in this order: page (1, with mode), calculate (2), update_dep
    // (3), get_print_data (4), get_config_data (5), download_dept (6). E.g. an intent with both
    // calculate and update_dep sends only type 2, and an intent with none of them sends nothing.
    if (intent.hasExtra(TYPE_PAGE)) {
      String mode = intent.getStringExtra("mode");
      String intentData = intent.getStringExtra(TYPE_PAGE);
      data = new FlutterData(1, mode, intentData);
    } else if (intent.hasExtra(TYPE_CALCULATE)) {
      data = new FlutterData(2, intent.getStringExtra(TYPE_CALCULATE));
    } else if (intent.hasExtra(TYPE_UPDATE_DEP)) {
      data = new FlutterData(3, intent.getStringExtra(TYPE_UPDATE_DEP));
    } else if (intent.hasExtra(TYPE_GET_PRINT_DATA)) {
      data = new FlutterData(4, intent.getStringExtra(TYPE_GET_PRINT_DATA));
    } else if (intent.hasExtra(TYPE_GET_CONFIG_DATA)) {
      data = new FlutterData(5, intent.getStringExtra(TYPE_GET_CONFIG_DATA));
    } else if (intent.hasExtra(TYPE_DOWNLOAD_DEPT)) {
      data = new FlutterData(6, intent.getStringExtra(TYPE_DOWNLOAD_DEPT));
    }
    if (data != null) {
      eventSink.success(data.toJson());
    }
  }

  @Override
  public void onListen(Object arguments, EventChannel.EventSink eventSink) {
    Log.e("flutter_tag", "onListen: " + arguments);
    // Any other argument leaves the sink unset, so later broadcasts are still dropped.
    if ("success".equals(arguments)) {
      this.eventSink = eventSink;
      Log.e("flutter_tag", "onListen: ");
      // When the current store id is -1, no initial update is pushed.
      if (UserUtils.getCurrStoreId() != -1) {
        UpdateDept updateDept = new UpdateDept(UserUtils.getUserId(), UserUtils.getUserToken());
        // Uses type 3, the same type that onReceive uses for update_dep.
        eventSink.success(new FlutterData(3, updateDept.toJson()).toJson());
      }
    }
  }

  /**
   * Gson writes the fields as type, mode and data. The two-argument form leaves mode null, which
   * Gson omits by default.
   */
  static class FlutterData {
    int type;
    String mode;
    String data;

    public FlutterData(int type, String data) {
      this.type = type;
      this.data = data;
    }

    public FlutterData(int type, String mode, String data) {
      this.type = type;
      this.mode = mode;
      this.data = data;
    }

    public String toJson() {
      return new Gson().toJson(this);
    }
  }

  public static class UpdateDept {
    long depId; // 用户id
    String token; //签名

    /**
     * Stores the user id under the JSON key depId, so Dart receives depId and token.
     */
    public UpdateDept(long userId, String signature) {
      this.depId = userId;
      this.token = signature;
    }

    public String toJson() {
      return new Gson().toJson(this);
    }
  }

  /**
   * Same shape as UpdateDept, but the id is serialized under the key userId.
   */
  public static class DownloadDept {
    long userId; // 用户id
    String token; //签名

    public DownloadDept(long userId, String signature) {
      this.userId = userId;
      this.token = signature;
    }

    public String toJson() {
      return new Gson().toJson(this);
    }
  }

  @Override
  public void onCancel(Object arguments) {
    // Only logs; eventSink keeps its last value after Dart cancels.
    Log.d("flutter_tag", "onCancel() returned: ");
  }
}
