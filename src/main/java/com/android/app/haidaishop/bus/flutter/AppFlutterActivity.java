/*
 * Hosts the Flutter UI in a native Android activity and links it to native features. The static
 * start methods put a route and a query string carrying the user token and id into the intent. The
 * route chooses the cached engine, and the route plus query go back to Dart through getPage. Dart
 * calls arrive on the channel that configureFlutterEngine registers, and onMethodCall sends each
 * method name to printing, image upload, WeChat sharing, native screens or config lookups. Calls
 * that wait on another activity keep their Result in tempResult until onActivityResult completes
 * it. A shake listener, armed after each resume, opens the help center.
 */
package com.android.app.haidaishop.bus.flutter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.bus.bill_settle.BillSettleDetailActivity;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.bus.home.connection.contact_book.ConnectBookActivity;
import com.android.app.haidaishop.bus.home.connection.contact_book.MyContacts;
import com.android.app.haidaishop.bus.home.store.StoreCustSelDetailRightActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DeliveryDetailActivity;
import com.android.app.haidaishop.bus.login.dialog.ExperienceDueDialog;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
import com.android.app.haidaishop.bus.sale.dialog.OtherShopStockDialog;
import com.android.app.haidaishop.bus.transfer.CopyInTransferActivity;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.FileUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.experience.DueType;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.experience.ExperienceType;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.sensor.ShakeListener;
import com.android.app.haidaishop.utils.wechat.WxShareUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own MethodCallHandler, so every Dart call on the registered channel lands in
 * onMethodCall. As a FlutterFragmentActivity it also has the support fragment manager that the
 * dialogs here are shown with.
 */
public class AppFlutterActivity extends FlutterFragmentActivity implements MethodChannel.MethodCallHandler {

    /**
     * The only channel this class registers a handler on, in configureFlutterEngine; the Dart side
     * must use the same name.
     */
    public static final String METHOD_CHANNEL = "flutter_to_native";
    public static final String METHOD_CHANNEL_INIT = "flutter_to_native_init";

    public static final String METHOD_CHANNEL_CONFIG = "flutter_to_native_config";

    public static final String METHOD_CHANNEL_PRINT = "flutter_to_native_print";

    public static final String EVENT_CHANNEL = "native_to_flutter";

    /**
     * The method-name constants are matched against call.method in onMethodCall. A name with no
     * case falls to the default branch, which never answers the Result.
     */
    private static final String METHOD_TOAST = "toast";
    //分享销售单
    private static final String METHOD_SHARE_SALE = "shareSale";
    private static final String METHOD_GET_PAGE = "getPage";
    private static final String METHOD_FINISH = "finish";
    private static final String METHOD_CHECK_EXPERIENCE = "checkExperience";

    private static final String METHOD_GET_OSS = "getOss";
    private static final String METHOD_UPLOAD_IMG = "uploadImg";
    private static final String METHOD_CHECK_PERMISSION = "checkPermission";

    private static final String METHOD_CUSTOMER_DETAIL = "customerDetail";

    private static final String METHOD_PRINT_STOCK = "printStock";
    private static final String METHOD_PRINT_SALE = "printSale";
    private static final String METHOD_PRINT_DELIVERY = "printDelivery";
    private static final String METHOD_PRINT_DIFFERENCE = "printDifference";
    private static final String METHOD_PRINT_LOCAL_SALE = "printLocalSale";
    private static final String METHOD_PRINT_GATHERING = "printGathering";
    private static final String METHOD_PRINT_LOCAL_REMIT = "printLocalRemit";

    private static final String METHOD_PROXY_CONFIG = "proxyConfig";

    private static final String METHOD_RISK_PHOTO_VOUCHER = "riskPhotoVoucher";
    private static final String METHOD_LOGISTICS_PHOTO_VOUCHER = "logisticsPhotoVoucher";

    private static final String METHOD_ADDRESS_BOOK = "addressBook";

    private static final String METHOD_DEPT_CONFIG = "deptConfig";

    private static final String METHOD_SALE_ORDER_DETAIL = "saleOrderDetail";
    //直接收款
    private static final String METHOD_GATHERING_CUSTOMER = "gatheringCustomer";

    private static final String METHOD_GATHERING_ORDER = "gatheringOrder";

    private static final String METHOD_OTHER_STOCK_DIALOG = "otherStockDialog";

    private static final String METHOD_DELIVERY = "delivery";
    //流水详情
    private static final String METHOD_GATHERING_DETAIL = "gatheringDetail";
    //配货明细
    private static final String METHOD_DELIVERY_DETAIL = "deliveryDetail";

    private static final String METHOD_PRINT_DISTRIBUTION = "printDistribution";
    private static final String METHOD_SHARE_SALE_IMG = "shareSaleImg";
    //登录体验号
    private static final String METHOD_LOGIN_EXPERIENCE_ACCOUNT = "loginExperienceAccount";
    //复制入库
    private static final String METHOD_COPY_STOCK_IN_ORDER = "copyStockInOrder";
    private static final String METHOD_DOWNLOAD_IMAGE = "downloadImage";

    /**
     * Route constants are passed as the page argument of the start methods, and getCachedEngineId
     * reads that page back from the intent.
     */
    public final static String ROUTE_DELIVER_DIRECT = "/deliver/direct";
    public static final String ROUTE_DELIVER_DETAIL = "/delivery/detail";

    //库存首页
    public static final String ROUTE_STOCK = "/stock";
    //库存详情
    public static final String ROUTE_STOCK_DETAIL = "/stock/detail";
    //销售首页
    public static final String ROUTE_SALE_ENTER = "/sale_enter";
    //销售单详情页
    public static final String ROUTE_SALE_DETAIL = "/sale/detail";
    //销量进销存
    public static final String ROUTE_BI_SALE = "/bi/sale";
    //销售配货排行
    public static final String ROUTE_BI_DEPT_SALE = "/bi/dept/sale";
    //销售配货应收应退
    public static final String ROUTE_BI_DEPT_REMIT = "/bi/dept/remit";
    //配货人员排行
    public static final String ROUTE_BI_DEPT_USER = "/bi/dept_user";
    //已建档客户排行
    public static final String ROUTE_BI_CUSTOMER = "/bi/customer";
    public static final String ROUTE_BI_CUSTOMER_PROFILE = "/bi/customer/profile";
    //收退款应收应付
    public static final String ROUTE_BI_REMIT = "/bi/remit";
    public static final String ROUTE_BI_GOODS = "/bi/goods";

    //体验流程
    public static final String ROUTE_EXPERIENCE = "/experience";

    public static final String ROUTE_HELP_CENTER = "/help/center";

    //盘点中心
    public static final String ROUTE_CHECK = "/check";
    public static final String ROUTE_CHECKING = "/checking";
    //收退款首页
    public static final String ROUTE_REMIT = "/remit";

    //离线销售首页
    public static final String ROUTE_OFFLINE_ENTER = "/offline-enter";

    //挂单按钮
    public static final String ROUTE_HANG_ORDER_WORKBENCH = "/hang_order_workbench";
    public static final String ROUTE_EXPOSURE = "/exposure";

    //补录收款
    public static final String ROUTE_GATHERING_DETAIL = "/gathering_detail";

    public static final String ROUTE_ADD_CUSTOMER = "/add_customer";

    //调拨单中心
    public static final String ROUTE_TRANSFER_CENTER = "/transfer/center";
    //调拨单配货
    public static final String ROUTE_TRANSFER_DISTRIBUTION = "/transfer/distribution";
    //调拨单出库记录（待下级入库）
    public static final String ROUTE_TRANSFER_DISTRIBUTION_RECORD = "/transfer/distribution/record";
    /**
     * Handled by toPrintTransfer, which reads "orderId" from a map argument.
     */
    private static final String METHOD_PRINT_TRANSFER = "printTransfer";

    /**
     * PARAMS_PAGE holds the route and PARAMS_MAP holds the query string built by createParams;
     * getPage joins the two.
     */
    private final static String PARAMS_PAGE = "params_page";
    private final static String PARAMS_MAP = "params_map";

    private static final String TAG = "flutter_tag";

    /**
     * Static, so it stays true only until the first onCreate in the process. Every later instance
     * sends the release broadcast during onCreate.
     */
    private static boolean first = true;

    /**
     * Set true in onCreate and false in onDestroy. Being static, it reflects the latest lifecycle
     * change of any instance.
     */
    public static boolean online;

    private FlutterEngine flutterEngine;
    private IWXAPI iwxapi;
    /**
     * Observed with this activity as lifecycle owner, so the delayed setValue from onResume
     * reaches the observer only while the activity is at least started.
     */
    private MutableLiveData<Object> shakeLiveData;
    private ShakeListener mShakeListener;

    /**
     * page is filled in getCachedEngineId and params in onCreate.
     */
    private String page;
    private String params;

    /**
     * With an empty map the query holds only the user fields, e.g. "?token=T&userId=U".
     */
    public static void start(Context context, String page) {
        Intent intent = new Intent(context, AppFlutterActivity.class);
        intent.putExtra(PARAMS_PAGE, page);
        intent.putExtra(PARAMS_MAP, createParams(new HashMap<>()));
        context.startActivity(intent);
    }

    public static void start(Context context, String page, Map<String, Object> map) {
        Intent intent = new Intent(context, AppFlutterActivity.class);
        intent.putExtra(PARAMS_MAP, createParams(map));
        intent.putExtra(PARAMS_PAGE, page);
        context.startActivity(intent);
    }

    /**
     * The caller gets the request code back in its onActivityResult. The loginExperienceAccount
     * call sets RESULT_OK before closing.
     */
    public static void startAndResult(Activity context, String page, Map<String, Object> map, int code) {
        Intent intent = new Intent(context, AppFlutterActivity.class);
        intent.putExtra(PARAMS_MAP, createParams(map));
        intent.putExtra(PARAMS_PAGE, page);
        context.startActivityForResult(intent, code);
    }

    /**
     * Builds "?" followed by each key=value& pair, then token and userId, e.g. {a=1} gives
     * "?a=1&token=T&userId=U". Pairs follow the map's iteration order. Values are appended as
     * their string form, unescaped, and a null value appears as "null".
     */
    public static String createParams(Map<String, Object> args) {
        StringBuilder builder = new StringBuilder();
        builder.append("?");
        for (String key : args.keySet()) {
            builder.append(key)
                    .append("=")
                    .append(args.get(key))
                    .append("&");
        }
        builder.append("token=")
                .append(UserUtils.getUserToken())
                .append("&")
                .append("userId=")
                .append(UserUtils.getUserId());
        return builder.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarHelper.with(this)
                .lightColor()
                .hideHalfStatusBar();

        // Set before anything else so other code can see that a Flutter screen is open.
        online = true;
        params = getIntent().getStringExtra(PARAMS_MAP);

        // On any launch after the first, this broadcasts a release to receivers in this app's own
        // package only, as setPackage ensures. The extra carries the route plus the query string
        // of this launch.
        if (!first) {
            sendBroadcast(new Intent()
                    .setAction("flutter_broadcast_release")
                    .setPackage(getPackageName())
                    .putExtra("page", page + params));
        }
        first = false;

        // The WeChat API created here is used by shareSale and shareSaleImg, so those calls rely
        // on onCreate having run.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        shakeLiveData = new MutableLiveData<>();
        // The observer dereferences mShakeListener, which initShake sets in onResume before the
        // delayed value is posted.
        shakeLiveData.observe(this, o -> mShakeListener.start());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        online = false;
    }

    @Override
    protected void onResume() {
        // initShake builds the listener only once per instance, so repeated resumes reuse it.
        initShake();
        if (mShakeListener != null) {
            // Shake detection starts two seconds after resume, through the LiveData observer,
            // rather than at once.
            new Handler().postDelayed(() -> shakeLiveData.setValue(null), 2000);
        }

        super.onResume();
        // Reapplies the status-bar styling on the main thread 500 ms after resume. The
        // subscription is not kept or disposed.
        Flowable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> BarHelper.with(this)
                        .lightColor()
                        .hideHalfStatusBar())
                .subscribe();
    }

    @Override
    protected void onPause() {
        // Stops sensor listening while paused; the next onResume starts it again after the delay.
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
        super.onPause();
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        // The engine is stored before super so the channel below is built on this same engine's
        // Dart executor.
        this.flutterEngine = flutterEngine;
        super.configureFlutterEngine(flutterEngine);
        // All Dart-to-native calls this class answers come through this single registration.
        new MethodChannel(this.flutterEngine.getDartExecutor(), METHOD_CHANNEL).setMethodCallHandler(this);
    }

    @Nullable
    @Override
    public String getCachedEngineId() {
        // Also records the route into page for getPage. page must be non-null, because switching
        // on a null String throws a NullPointerException. Every branch returns the same id, so all
        // routes share one engine, which the Flutter embedding expects to find in its engine
        // cache.
        page = getIntent().getStringExtra(PARAMS_PAGE);
        switch (page) {
            case ROUTE_STOCK:
                return "flutter_engine_id";
            case ROUTE_SALE_ENTER:
                return "flutter_engine_id";
            case ROUTE_CHECK:
                return "flutter_engine_id";

            default:
                return "flutter_engine_id";
        }
    }


    /**
     * A missing orderInventoryId becomes 0. isInventory and orderStockGoodsType are passed on as
     * they arrive, possibly null.
     */
    private void printDifference(MethodCall methodCall) {
        Integer inventoryReportOrderId = methodCall.argument("orderInventoryId");
        String isInventory = methodCall.argument("isInventory");
        String orderStockGoodsType = methodCall.argument("orderStockGoodsType");
        PrintCenterActivity.intentInventoryReportOrder(
                this,
                inventoryReportOrderId == null ? 0 : inventoryReportOrderId,
                isInventory,
                orderStockGoodsType
        );
    }

    /**
     * Holds the Result of the latest addressBook or copyStockInOrder call for onActivityResult to
     * complete. A second such call before the first returns replaces it.
     */
    private MethodChannel.Result tempResult;

    @Override
    public void onMethodCall(MethodCall call, @NonNull MethodChannel.Result result) {
        // Each branch casts call.arguments to the type it expects; a Dart value of another type
        // throws ClassCastException. Branches without a result call leave the Dart future
        // unanswered.
        Log.e(TAG, "onMethodCall: " + call.method);
        switch (call.method) {
            case METHOD_PRINT_STOCK:
                toPrintStock(call);
                break;
            case METHOD_PRINT_SALE:
                toPrintSale(call);
                break;
            case METHOD_RISK_PHOTO_VOUCHER:
                // The argument is a local file path. A successful upload sends its emitted value
                // to Dart. On failure doOnError first replies null, and then the subscriber's
                // error handler shows a retry toast.
                OssHelper.put()
                        .addFilePath((String) call.arguments)
                        .putRiskImg()
                        .doOnNext(result::success)
                        .doOnError(throwable -> result.success(null))
                        .subscribe(Functions.emptyConsumer(), throwable -> {
                            ToastUtils.show("上传失败，请重试");
                        });
                break;
            case METHOD_DOWNLOAD_IMAGE:
                // Downloads the image at the given key or URL; nothing is sent back to Dart.
                OssHelper.download().downloadImg((String) call.arguments, this);
                break;
            case METHOD_LOGISTICS_PHOTO_VOUCHER:
                // Same flow as the risk voucher, but the path goes through putConsigneeImg.
                OssHelper.put()
                        .addFilePath((String) call.arguments)
                        .putConsigneeImg()
                        .doOnNext(result::success)
                        .doOnError(throwable -> result.success(null))
                        .subscribe(Functions.emptyConsumer(), throwable -> {
                            ToastUtils.show("上传失败，请重试");
                        });
                break;
            case METHOD_SHARE_SALE:
                // The argument is a JSON string that Gson parses into SaleDetailDo before it is
                // shared to WeChat.
                WxShareUtils.shareSaleOrder(iwxapi, this, (SaleDetailDo) new Gson().fromJson((String) call.arguments, new TypeToken<SaleDetailDo>() {
                }.getType()));
                break;
            case METHOD_SHARE_SALE_IMG:
                // The argument arrives as raw image bytes; shareSaleImg writes them to a file off
                // the main thread.
                shareSaleImg((byte[]) call.arguments);
                break;
            case METHOD_PRINT_GATHERING:
                toPrintGathering(call);
                break;
            case METHOD_PRINT_DELIVERY:
                toPrintDelivery(call);
                break;
            case METHOD_PRINT_LOCAL_SALE:
                // Expects the id to be decoded as a Long. The refund variant below does the same.
                PrintCenterActivity.intentPrintLocalSaleOrder(this, (Long) call.arguments);
                break;
            case METHOD_PRINT_LOCAL_REMIT:
                PrintCenterActivity.intentPrintLocalRefundOrder(this, (Long) call.arguments);
                break;
            case METHOD_PRINT_DIFFERENCE:
                printDifference(call);
                break;
            case METHOD_TOAST:
                // Shows whatever object Dart sent as the toast text.
                ToastUtils.show(call.arguments);
                break;
            case METHOD_FINISH:
                // Closes this screen and sends the splash release broadcast.
                exitFlutter();
                break;
            case METHOD_UPLOAD_IMG:
                uploadImg(call, result);
                break;
            case METHOD_GET_PAGE:
                // Replies with the route followed by the query string, e.g.
                // "/stock?token=T&userId=U".
                result.success(page + params);
                break;
            case METHOD_CUSTOMER_DETAIL:
                // The Integer id is widened to long through its string form, e.g. 42 becomes "42"
                // and then 42L.
                startActivity(new Intent(this, StoreCustSelDetailRightActivity.class)
                        .putExtra("customerId", Long.parseLong((Integer) call.arguments + ""))
                );
                break;

            case METHOD_PRINT_DISTRIBUTION:
                toPrintDistribution(call);
                break;

            case METHOD_SALE_ORDER_DETAIL:
                SaleInfoActivity.start(this, Long.parseLong((Integer) call.arguments + ""));
                break;
            case METHOD_GATHERING_CUSTOMER:
                // Opens settlement for the customer parsed from JSON and then closes the Flutter
                // screen, so Dart gets no reply.
                BillSettleDetailActivity.buildFromOrderDirect(
                        this,
                        (StoreCustomerDo) new Gson().fromJson((String) call.arguments, new TypeToken<StoreCustomerDo>() {
                        }.getType()),
                        BillSettleDetailActivity.HandleType.Type1
                );
                exitFlutter();
                break;
            case METHOD_GATHERING_ORDER:
                // Same as above, but settlement is built from a sale order parsed from JSON.
                BillSettleDetailActivity.buildFromOrder(
                        this,
                        (SaleDo) new Gson().fromJson((String) call.arguments, new TypeToken<SaleDo>() {
                        }.getType()),
                        BillSettleDetailActivity.HandleType.Type1
                );
                exitFlutter();
                break;
            case METHOD_OTHER_STOCK_DIALOG:
                openOtherStockDialog(call);
                break;

            case METHOD_DELIVERY_DETAIL:
                DeliveryDetailActivity.launch(this, (Integer) call.arguments);
                break;

            case METHOD_ADDRESS_BOOK:
                // The result is saved before launching, so the reply can come later. It is
                // answered only if permission is granted and a contact comes back with RESULT_OK.
                tempResult = result;
                toAddressBookPage();
                break;

            case METHOD_GATHERING_DETAIL:
                RecordingInfoActivity.toPage(
                        this,
                        (RemitDo) new Gson().fromJson((String) call.arguments, new TypeToken<RemitDo>() {
                        }.getType())
                );
                break;

            case METHOD_PROXY_CONFIG:
                getProxyConfig(result);
                break;

            case METHOD_DEPT_CONFIG:
                deptConfig(call, result);
                break;

            case METHOD_GET_OSS:
                // Replies with the image URL that OssHelper resolves for the given key.
                result.success(OssHelper.get().getImageUrl((String) call.arguments));
                break;

            case METHOD_CHECK_PERMISSION:
                Log.e(TAG, "onMethodCall: " + call.arguments);
                // Replies 1 when the named permission is held and 0 otherwise.
                result.success(
                        PermissionHelper.getInstance().hasPermission((String) call.arguments) ? 1 : 0
                );
                break;

            case METHOD_DELIVERY:
                // Opens direct delivery with the sale detail parsed from the JSON argument.
                DirectDeliveryActivity.launchActivity(this, (SaleDetailDo) new Gson().fromJson((String) call.arguments, new TypeToken<SaleDetailDo>() {
                }.getType()));
                break;

            case METHOD_LOGIN_EXPERIENCE_ACCOUNT:
                // Stores the token from the argument map, then sets RESULT_OK so a caller of
                // startAndResult sees success before this screen closes.
                UserUtils.putUserToken(call.argument("token"));
                setResult(RESULT_OK);
                exitFlutter();
                break;

            case METHOD_COPY_STOCK_IN_ORDER:
                // The transfer picker's order ids come back through onActivityResult under
                // CODE_COPY_IN_TRANSFER.
                tempResult = result;
                startActivityForResult(new Intent(this, CopyInTransferActivity.class), CODE_COPY_IN_TRANSFER);
                break;

            case METHOD_PRINT_TRANSFER:
                toPrintTransfer(call);
                break;

            case METHOD_CHECK_EXPERIENCE:
                // The argument is an int experience type. The reply is 1 when the check finds
                // nothing due; otherwise it is 0 and the due dialog is shown with that due type.
                DueType dueType = ExperienceHelper.checkExperience(
                        UserUtils.getCurrStore(),
                        ExperienceType.createByType((int) call.arguments)
                );
                result.success(dueType == DueType.NONE ? 1 : 0);
                if (dueType != DueType.NONE) {
                    ExperienceDueDialog.newInstance(dueType.getType()).show(getSupportFragmentManager());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Maps the config name to a store setting for the current store. An unknown name, or a type
     * with no case here, returns without answering the Result.
     */
    private void deptConfig(MethodCall call, MethodChannel.Result result) {
        StoreConfigTypeEnum type = StoreConfigTypeEnum.getType((String) call.arguments);
        if (type == null) return;
        long currStoreId = UserUtils.getCurrStoreId();
        String value = null;
        switch (type) {
            case CONFIG_PRICE_1:
                // The two price settings reply with enum names; distribution replies with its
                // VALUE field.
                value = StoreConfigDaoUtil.getPriceSellingSetting(currStoreId).name();
                break;
            case CONFIG_PRICE_2:
                value = StoreConfigDaoUtil.getPriceReturnGoodsSetting(currStoreId).name();
                break;
            case CONFIG_DISTRIBUTION_1:
                value = StoreConfigDaoUtil.getDistribution(currStoreId).VALUE;
                break;
            case ORDER_DELIVERY_EDIT_1:
            case ORDER_REMIT_EDIT_1:
            case ORDER_SALE_EDIT_1:
                value = StoreConfigDaoUtil.getEditOrderTimeModel(type, UserUtils.getCurrStoreId());
                break;
        }
        if (value != null) {
            // A null value gets no reply, and an empty string is sent to Dart as null.
            result.success(TextUtils.isEmpty(value) ? null : value);
        }
    }

    //底层图片转image文件后再发送到微信
    @SuppressLint("CheckResult")
    private void shareSaleImg(byte[] img) {
        // The bytes become a file on a computation thread, and the share then runs on the main
        // thread. A failure in either step shows the share-failed toast.
        Flowable.just(img)
                .subscribeOn(Schedulers.computation())
                .map(imgByte -> FileUtils.byte2ImgFile(this, imgByte))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        saleImgFile -> WxShareUtils.shareImage(this, iwxapi, saleImgFile),
                        throwable -> ToastUtils.show("分享失败，请重试")
                );
    }

    /**
     * Kept distinct from CODE_COPY_IN_TRANSFER (100) so onActivityResult can tell the two replies
     * apart.
     */
    public static final int CODE_ADDRESS_BOOK = 101;

    private void toAddressBookPage() {
        // Asks for contact-reading permission; autoDispose ties the subscription to this
        // activity's lifecycle. On denial only a toast is shown and tempResult is left unanswered.
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS)
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startActivityForResult(new Intent(
                                            AppFlutterActivity.this,
                                            ConnectBookActivity.class),
                                    CODE_ADDRESS_BOOK
                            );
                        } else {
                            ToastUtils.show("权限已被关闭，请重新开启");
                        }
                    }
                });
    }

    public static final int CODE_COPY_IN_TRANSFER = 100;

    /**
     * Finishes first and then broadcasts the release with "/splash" plus this launch's query
     * string in place of the current route.
     */
    private void exitFlutter() {
        finish();
        sendBroadcast(new Intent()
                .setAction("flutter_broadcast_release")
                .setPackage(getPackageName())
                .putExtra("page", "/splash" + params));
    }

    private void openOtherStockDialog(MethodCall call) {
        // Reads "depId" and "goodsId" from the map; either may be null and is passed to the dialog
        // as is.
        Integer deptId = call.argument("depId");
        Integer goodsId = call.argument("goodsId");
        OtherShopStockDialog.newInstance(deptId, goodsId, null).show(getSupportFragmentManager());
    }


    private void getProxyConfig(MethodChannel.Result result) {
        // System.getProperty returns null when no proxy is set, so Dart may receive null ip and
        // port values.
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        Map<String, String> map = new HashMap<>();
        map.put("ip", proxyHost);
        map.put("port", proxyPort);
        result.success(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancel, returns here and leaves tempResult unanswered.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case CODE_ADDRESS_BOOK:
                // The picked contact is sent to Dart as a map with name and phone keys.
                MyContacts contacts = (MyContacts) data.getSerializableExtra("data");
                if (tempResult == null || contacts == null) {
                    ToastUtils.show("选择已失效，请重试");
                    return;
                }
                Map<String, Object> contactMap = new HashMap<>();
                contactMap.put("name", contacts.name);
                contactMap.put("phone", contacts.phone);
                tempResult.success(contactMap);
                break;

            case CODE_COPY_IN_TRANSFER:
                // The ids go to Dart as a long array, which may be null if the extra is absent.
                long[] orderIds = data.getLongArrayExtra("orderIds");
                if (tempResult != null) {
                    tempResult.success(orderIds);
                } else {
                    ToastUtils.show("选择已失效，请重试");
                }
                break;
            default:
                break;
        }
    }

    private void toPrintGathering(MethodCall call) {
        // Unboxing cast, so a null argument throws NullPointerException instead of printing.
        int storeSaleRefundOrderId = (int) call.arguments;
        PrintCenterActivity.intentPrintRefundOrder(this, storeSaleRefundOrderId);
    }


    private void toPrintDelivery(MethodCall call) {
        // The single id is wrapped in a one-item Long list, e.g. 7 becomes [7L].
        int deliveryOrderId = (int) call.arguments;
        ArrayList<Long> idList = new ArrayList<>();
        idList.add(Long.valueOf(deliveryOrderId));
        PrintCenterActivity.intentPrintDeliveryOrder(this, idList);
    }

    private void toPrintDistribution(MethodCall call) {
        int orderId = (int) call.arguments;
        PrintCenterActivity.intentPrintSaleDistribution(this, orderId);
    }

    private void toPrintSale(MethodCall call) {
        int orderId = (int) call.arguments;
        PrintCenterActivity.intentPrintSaleOrder(this, orderId);
    }

    private void toPrintTransfer(MethodCall call) {
        // The id comes from the "orderId" map key. If it is missing, a toast is shown and nothing
        // prints.
        Integer orderId = call.argument("orderId");
        if (orderId == null) {
            ToastUtils.show("获取订单出错，请重试");
            return;
        }
        PrintCenterActivity.intentPrintTransferOrder(this, orderId);
    }

    private void toPrintStock(MethodCall call) {
        Integer orderId = call.argument("orderId");
        if (orderId == null) {
            ToastUtils.show("获取订单出错，请重试");
            return;
        }
        // type may be null and is passed through to the stock adjustment print.
        String type = call.argument("type");
        PrintCenterActivity.intentStockAdjustmentOrder(this, orderId, type);
    }


    /**
     * objectKey must contain a dot, since the name is everything before the last dot: "a/b.jpg"
     * gives "a/b". With no dot, substring(0, -1) throws. The upload is auto-disposed with the
     * activity, and a failure replies null.
     */
    private void uploadImg(MethodCall call, MethodChannel.Result result) {
        String objectKey = call.argument("objectKey");
        String uploadImagePath = call.argument("uploadFilePath");
        String name = objectKey.substring(0, objectKey.lastIndexOf("."));
        OssHelper.put()
                .addFilePath(uploadImagePath)
                .putInventoryImg(name)
                .doOnNext(result::success)
                .doOnError(throwable -> result.success(null))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * On a shake it opens the help center and stops listening, so one shake opens it once; the
     * next resume re-arms it.
     */
    private void initShake() {
        if (mShakeListener != null) return;
        mShakeListener = new ShakeListener(this, false);
        mShakeListener.setOnShakeListener(() -> {
            toHelp();
            mShakeListener.stop();
        });
    }

    private void toHelp() {
        // Passes 0 and the current store id to the help center launcher.
        FlutterUtils.startHelpCenter(this, 0, UserUtils.getCurrStoreId());
    }
}
