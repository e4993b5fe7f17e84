/*
 * Static helpers let the native Android app drive its Flutter screens. Most methods put a route
 * path and a parameter map, usually holding the current store id as depId, into
 * AppFlutterActivity.start to open that page. The others send a broadcast with action
 * flutter_broadcast_release, limited to this app's package, carrying a JSON payload for the
 * running Flutter engine. Two of these, calculate and getConfigData, expect a reply. They first
 * install a MethodChannel handler on the Dart executor that FlutterBroadcast exposes, then send
 * the broadcast, so a reply cannot arrive before its handler exists.
 */
package com.android.app.haidaishop.bus.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.App;
import com.android.app.haidaishop.bean.CalculateBean;
import com.android.app.haidaishop.broadcast.FlutterBroadcast;
import com.android.app.haidaishop.bus.home.fragment.bean.AssignmentTransferBean;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.android.app.haidaishop.service.data.InventoryDo;
import com.android.app.haidaishop.service.order.InventoryService;
import com.android.app.haidaishop.service.req.DeptConfigReq;
import com.android.app.haidaishop.service.req.PrintReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static members; the one piece of state is the pending-calculation map shared by every
 * calculate call.
 */
public class FlutterUtils {

    //库存盘点
    public static void startInventory(FragmentActivity activity) {
        // Asks the order service about the current store first, and picks the Flutter route only
        // when the answer arrives; observe ties the callback to the activity's lifecycle.
        RetrofitUtils.createOrderService(InventoryService.class)
                .checkInventoryCenter(UserUtils.getCurrStoreId())
                .observe(activity, new HttpObserver<HttpResult<InventoryDo>>() {
                    @Override
                    public void onSuccess(HttpResult<InventoryDo> o) {
                        // An answer with no data opens /check; any returned record opens /checking
                        // instead. Both routes get only the current store id.
                        if (o.getData() == null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("depId", UserUtils.getCurrStoreId());
                            AppFlutterActivity.start(activity, "/check", map);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("depId", UserUtils.getCurrStoreId());
                            AppFlutterActivity.start(activity, "/checking", map);
                        }
                    }
                });
    }

    //汇款相关
    public static void startRemitPage(Context ctx, Long orderId, Long customerId, Integer amount) {
        // Nullable Long values are put as they are, so a null id reaches the map as a null value
        // rather than being left out.
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        map.put("orderSaleId", orderId);
        map.put("customerId", customerId);
        map.put("amount", amount);
        AppFlutterActivity.start(ctx, "/remit", map);
    }

    //收款明细
    public static void startGatheringDetail(Context ctx, long orderId, long customerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("customerId", customerId);
        AppFlutterActivity.start(ctx, "/gathering_detail", map);
    }

    //挂单列表
    public static void startHangOrder(FragmentActivity activity, long depId, boolean isOnline) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", depId);
        // The flag is passed as the string "true" or "false", not as a boolean.
        map.put("online", isOnline ? "true" : "false");
        AppFlutterActivity.start(activity, "/hang_order_workbench", map);
    }

    //销售录入
    public static void startSaleEnter(FragmentActivity activity, Long orderId, Long customerId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        map.put("orderSaleId", orderId);
        map.put("customerId", customerId);
        map.put("listType", type);
        AppFlutterActivity.start(activity, "/sale_enter", map);
    }

    //出库列表
    public static void startStock(FragmentActivity activity, Long orderId, String stockType, String goodsType, Long goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        map.put("orderStockGoodsType", goodsType);
        map.put("orderStockType", stockType);
        map.put("orderStockId", orderId);
        map.put("goodsId", goodsId);
        AppFlutterActivity.start(activity, "/stock", map);
    }

    //出库详情
    public static void startStockDetail(FragmentActivity activity, Long orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        map.put("orderStockId", orderId);
        AppFlutterActivity.start(activity, "/stock/detail", map);
    }

    /**
     * 调拨申请
     *
     * @param data 参数 可以为null
     */
    public static void startTransferCenter(FragmentActivity activity, AssignmentTransferBean data) {
        // With a null bean only depId is sent; otherwise both transfer type keys are added from
        // the bean's main and second types.
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        if (data != null) {
            map.put("TransferOrderType", data.getMainType());
            map.put("TransferSelectType", data.getSecondType());
        }
        AppFlutterActivity.start(activity, "/transfer/center", map);
    }

    //订单详情
    public static void startSaleOrder(Context activity, long saleOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        map.put("orderSaleId", saleOrderId);
        AppFlutterActivity.start(activity, "/sale/detail", map);
    }

    public static void startTransferDistribution(FragmentActivity activity) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        AppFlutterActivity.start(activity, "/transfer/distribution", map);
    }

    /**
     * @param orderId 可以为null
     */
    public static void startDirectDeliver(Context context, long customerId, Long orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        map.put("customerId", customerId);
        // A null order id leaves the orderSaleId key out entirely, so the page sees no key instead
        // of a null value.
        if (orderId != null) {
            map.put("orderSaleId", orderId);
        }
        AppFlutterActivity.start(context, "/deliver/direct", map);
    }

    public static void startDeliveryDetail(Context context, long deliveryOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        map.put("deliveryOrderId", deliveryOrderId);
        AppFlutterActivity.start(context, "/delivery/detail", map);
    }

    public static void startTransferDistributionRecord(Context context, long customerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        map.put("customerId", customerId);//必传
        // Fixed -1 values are sent for stockOutDeptId and orderSaleId, while stockInDeptId is the
        // current store.
        map.put("stockOutDeptId", -1);
        map.put("stockInDeptId", UserUtils.getCurrStoreId());
        map.put("orderSaleId", -1);
        AppFlutterActivity.start(context, "/transfer/distribution/record", map);
    }

    /***
     * 体验 门店
     */
    public static void startExperience(Activity context, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        // The caller's requestCode is handed through so the result of the experience page can be
        // matched back to this request.
        AppFlutterActivity.startAndResult(context, "/experience", map, requestCode);
    }

    /**
     * Pending calculate requests, keyed by the string tag sent to Flutter; created on first use
     * and emptied entry by entry as replies arrive. An entry whose reply never comes stays in the
     * map.
     */
    private static Map<String, MutableLiveData<CreateSaleReq>> liveDataMap;

    public static void calculate(Context context, CreateSaleReq saleReq, int checkAmount, MutableLiveData<CreateSaleReq> liveData) {
        if (liveDataMap == null) {
            liveDataMap = new HashMap<>();
        }
        // The tag is the LiveData's hashCode as a decimal string. It travels inside CalculateBean
        // and comes back as calculateBean.tag, which is how a reply finds its LiveData.
        String id = String.valueOf(liveData.hashCode());
        Log.e("flutter_tag", "calculate: hashCode=" + id);
        liveDataMap.put(id, liveData);
        // Every call installs a fresh handler on the flutter_to_native channel, and each one
        // replaces the previous handler on that channel. Earlier requests still resolve, because
        // the handler looks its target up in the shared map by tag rather than holding its own
        // LiveData.
        new MethodChannel(FlutterBroadcast.getDartExecutor(), "flutter_to_native").setMethodCallHandler((methodCall, result) -> {
            Log.e("flutter_tag", "calculate: " + methodCall.arguments);
            // The reply arguments must be a JSON string; the cast and Gson parse both assume that.
            CalculateBean calculateBean = new Gson().fromJson((String) methodCall.arguments, new TypeToken<CalculateBean>() {
            }.getType());
            Log.e("flutter_tag", "calculate: " + new Gson().toJson(calculateBean.saleReq));
            // remove() takes the entry out, so each LiveData receives one result and the map does
            // not keep it. postValue hands the value to observers on the main thread.
            // A reply whose tag has no entry left is dropped.
            MutableLiveData<CreateSaleReq> target = liveDataMap.remove(calculateBean.tag);
            if (target != null) {
                target.postValue(calculateBean.saleReq);
            }
        });
        // The request goes out only after the handler is in place. The calculate extra is the JSON
        // of the sale request, the check amount and the tag.
        context.sendBroadcast(new Intent().setAction("flutter_broadcast_release").setPackage(context.getPackageName()).putExtra("calculate",
                new Gson().toJson(new CalculateBean(saleReq, checkAmount, id))));
    }


    public static void updateDepId(long deptId) {
        // Sends the new department id together with the current user token, so Flutter gets both
        // in one JSON payload. No reply is awaited.
        App.getInstance().sendBroadcast(new Intent().setAction("flutter_broadcast_release").setPackage(App.getInstance().getPackageName()).putExtra("update_dep",
                new FlutterBroadcast.UpdateDept(deptId, UserUtils.getUserToken()).toJson()));
    }

    //通过flutter获取打印数据
    public static void getPrintData(PrintReq req) {
        // Fire and forget: the print request is sent as JSON and nothing here listens for the
        // printed data coming back.
        App.getInstance().sendBroadcast(new Intent().setAction("flutter_broadcast_release").setPackage(App.getInstance().getPackageName()).putExtra("get_print_data",
                new Gson().toJson(req)));
    }

    /**
     * 进入flutter的统计模块主页面
     */
    public static void startBiStatement(Context context, String page, long deptId) {
        Map<String, Object> map = new HashMap<>();
        map.put("topDeptId", UserUtils.getParentDeptId());
        // A deptId of 0 leaves depId out, while topDeptId is always set from the parent
        // department.
        if (deptId != 0) {
            map.put("depId", deptId);
        }
        AppFlutterActivity.start(context, page, map);
    }

    /**
     * 进入flutter的统计模块主页面
     */
    public static void startBiStatement(Context context, String page, long deptId, Integer dateType) {
        Map<String, Object> map = new HashMap<>();
        map.put("topDeptId", UserUtils.getParentDeptId());
        if (deptId != 0) {
            map.put("depId", deptId);
        }
        // A null dateType leaves out the type key, so this overload then sends the same map as the
        // one above.
        if (dateType != null) {
            map.put("type", dateType);
        }
        AppFlutterActivity.start(context, page, map);
    }

    //打开帮助中心，区分页面显示
    public static void startHelpCenter(Context context, int num, Long deptId) {
        // A num of -1 opens nothing. A num of 0 sends no num key, and a null deptId sends no depId
        // key.
        if (num == -1) return;
        Map<String, Object> map = new HashMap<>();
        if (deptId != null) {
            map.put("depId", deptId);
        }
        if (num != 0) {
            map.put("num", num);
        }
        Log.e("TAG", "flutter_tag============toPage: " + context);
        // While AppFlutterActivity.online is true, no new activity is started. The route plus the
        // encoded parameters from createParams are broadcast with mode "to", so the Flutter side
        // is asked to navigate to the page itself.
        if (AppFlutterActivity.online) {
            String page = "/help/center" + AppFlutterActivity.createParams(map);
            context.sendBroadcast(new Intent().setAction("flutter_broadcast_release").setPackage(context.getPackageName()).putExtra("mode", "to").putExtra("page", page));
        } else {
            AppFlutterActivity.start(context, "/help/center", map);
        }
    }

    //获取配置相关数据
    public static Flowable<List<DeptPrintConfigDo>> getConfigData(DeptConfigReq req) {
        // The stream is cold: the handler is installed and the broadcast sent only when someone
        // subscribes, and each subscription repeats both. It emits one list and then completes.
        return Flowable.create(e -> {
            new MethodChannel(FlutterBroadcast.getDartExecutor(), "flutter_to_native_config").setMethodCallHandler((methodCall, result) -> {
                List<DeptPrintConfigDo> data;
                try {
                    // The cast sits inside the try, so a non-string argument fails the same way as
                    // bad JSON, through onError.
                    data = new Gson().fromJson((String) methodCall.arguments, new TypeToken<List<DeptPrintConfigDo>>() {
                    }.getType());
                } catch (RuntimeException ex) {
                    // A reply that cannot be read ends the stream as a failure.
                    e.onError(ex);
                    return;
                }
                // A JSON null parses to a null list. RxJava rejects a null onNext by signalling an
                // error, so the subscriber then sees a failure, not an empty result.
                e.onNext(data);
                e.onComplete();
            });
            // Sent after the handler is registered, so the config reply on
            // flutter_to_native_config always has a receiver.
            App.getInstance().sendBroadcast(new Intent().setAction("flutter_broadcast_release").setPackage(App.getInstance().getPackageName()).putExtra("get_config_data",
                    new Gson().toJson(req)));
        }, BackpressureStrategy.BUFFER);
    }

    public static void startCustomerPortrayal(Context context, long depId, long customerId) {
        Map<String, Object> map = new HashMap<>();
        // Unlike most helpers, the caller's depId is used here, not the current store.
        map.put("topDeptId", UserUtils.getParentDeptId());
        map.put("depId", depId);
        map.put("customerId", customerId);
        AppFlutterActivity.start(context, "/bi/customer/profile", map);
    }

    /**
     * 添加会员
     *
     * @param customerId 会员id
     * @param phoneOrName 手机号或姓名
     */
    public static void startCustomerDetails(Context context, long customerId,String phoneOrName) {
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        // A customerId of 0 and a null or empty phoneOrName are left out, so the page opens with
        // only depId when neither is given.
        if(customerId!=0){
            map.put("customerId", customerId);
        }
        if(!TextUtils.isEmpty(phoneOrName)){
            map.put("nameOrPhone", phoneOrName);
        }
        AppFlutterActivity.start(context, "/add_customer", map);
    }

    //通过flutter下载门店信息
    public static void downloadDept(Context context) {
        // Passes the user id and token, which Flutter needs to fetch store data for this user; no
        // reply is handled here.
        context.sendBroadcast(new Intent().setAction("flutter_broadcast_release").setPackage(context.getPackageName()).putExtra("download_dept",
                new FlutterBroadcast.DownloadDept(UserUtils.getUserId(), UserUtils.getUserToken()).toJson()));
    }

    /**
     * 离线登录flutter
     */
    public static void startOfflineDept(Context context) {
        // The offline entry page gets the current store id and the user's id, name and phone from
        // UserUtils as they are now.
        Map<String, Object> map = new HashMap<>();
        map.put("depId", UserUtils.getCurrStoreId());
        map.put("userId", UserUtils.getUserId());
        map.put("userName", UserUtils.getUserName());
        map.put("userPhone", UserUtils.getUserPhone());
        AppFlutterActivity.start(context, "/offline-enter", map);
    }

    /**
     * flutter数字尊享消费
     */
    public static void startExposure(Context context, long depId, String userPhone) {
        // Uses the depId and phone the caller supplies instead of reading them from UserUtils.
        Map<String, Object> map = new HashMap<>();
        map.put("depId", depId);
        map.put("phone", userPhone);
        AppFlutterActivity.start(context, "/exposure", map);
    }


}
