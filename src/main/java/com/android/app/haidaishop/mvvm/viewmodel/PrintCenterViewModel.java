/*
 * Drives printing of order documents to a Bluetooth printer. The user picks copies (customer,
 * shop, finance), an interval and a copy count through observable fields bound to the view.
 * startPrint connects the printer on a worker, builds one HTTP request per order per selected
 * copy, and runs those requests in order. It then reprints every fetched list for the extra
 * copies, closes the socket and posts printDone. The worker tasks share the request queue and the
 * fetched lists, and both are cleared at the end.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.bus.print.util.BluetoothUtil;
import com.android.app.haidaishop.mvvm.repository.PrintRepository;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.android.app.haidaishop.service.data.FreePrintEntity;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.ResultException;
import com.android.app.haidaishop.utils.thread.ThreadPool;
import com.hjq.toast.ToastUtils;

import io.reactivex.internal.functions.Functions;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 打印中心ViewModel
 */

public class PrintCenterViewModel extends SimpleViewModel {
    /**
     * Holds the selected copy labels, keyed 0 = customer, 1 = shop, 2 = finance. SparseArray keeps
     * its keys sorted, so copies are requested in that order whatever order they were ticked in.
     */
    private final SparseArray<String> mUnionArray = new SparseArray<>();
    private final PrintRepository mRepository;

    public final MutableLiveData<List<DeptPrintConfigDo>> printConfigData;
    /**
     * Holds the seconds to wait after each printed document: 0, 3 or 5, set only through
     * checkedIntervalId.
     */
    public int mPrintInterval;
    /**
     * Total copies of each document; any value above 1 drives repeatPrint.
     */
    public final ObservableInt printCount;
    public final ObservableInt checkedIntervalId;
    public final ObservableBoolean customerUnion;
    public final ObservableBoolean deptUnion;
    public final ObservableBoolean financeUnion;
    public final MutableLiveData<Boolean> printDone;

    /**
     * Pending print-data requests, filled by createRequest and drained by print on the worker
     * thread.
     */
    private final ArrayDeque<Call<HttpResult<List<FreePrintEntity>>>> callArrayDeque;
    /**
     * Lists fetched successfully in the first pass, kept so repeats print without fetching again.
     */
    private final List<List<FreePrintEntity>> mRepeatData;
    /**
     * Remaining repeat passes, set to printCount minus one just before repeatPrint is queued.
     */
    private int repeatCount;

    public PrintCenterViewModel(PrintRepository repository) {
        // Seeded to match customerUnion, whose initial true value goes through the constructor and
        // so never reaches the overridden set.
        mUnionArray.put(0, "客户联");
        printConfigData = new MutableLiveData<>();
        printCount = new ObservableInt(1);
        // Overriding set keeps mPrintInterval in step with the checked radio button. The initial
        // value bypasses set, which matches the default interval of 0.
        checkedIntervalId = new ObservableInt(R.id.rbtn_no_interval) {
            @Override
            public void set(int value) {
                super.set(value);
                changePrintInterval(value);
            }
        };
        customerUnion = new ObservableBoolean(true) {
            @Override
            public void set(boolean value) {
                super.set(value);
                updatePrintUnion(0, value ? "客户联" : "");
            }
        };
        // Unlike the customer copy, the shop and finance copies start unchecked, so their keys
        // start absent.
        deptUnion = new ObservableBoolean() {
            @Override
            public void set(boolean value) {
                super.set(value);
                updatePrintUnion(1, value ? "店铺联" : "");
            }
        };
        financeUnion = new ObservableBoolean() {
            @Override
            public void set(boolean value) {
                super.set(value);
                updatePrintUnion(2, value ? "财务联" : "");
            }
        };
        printDone = new MutableLiveData<>();
        callArrayDeque = new ArrayDeque<>();
        mRepeatData = new ArrayList<>();
        mRepository = repository;
    }

    /**
     * An empty label removes the key, so the array holds only checked copies and its size counts
     * them.
     */
    private void updatePrintUnion(int key, String value) {
        if (TextUtils.isEmpty(value)) {
            mUnionArray.remove(key);
        } else {
            mUnionArray.put(key, value);
        }
    }

    /**
     * Loading is shown on subscribe and hidden on completion or error. Each emitted config list is
     * pushed to printConfigData, and errors go to toastError.
     */
    public void getPrintConfig(StoreConfigTypeEnum mTypeEnum, boolean localData) {
        addDisposable(mRepository.getPrintConfigFromCenter(mTypeEnum, localData)
                .doOnSubscribe(disposable -> showLoading.setValue(true))
                .doOnNext(printConfigData::setValue)
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * Maps a radio-button id to seconds; an unknown id leaves the previous interval in place.
     */
    private void changePrintInterval(int viewId) {
        if (viewId == R.id.rbtn_no_interval) {
            mPrintInterval = 0;
        } else if (viewId == R.id.rbtn_three_seconds_interval) {
            mPrintInterval = 3;
        } else if (viewId == R.id.rbtn_five_seconds_interval) {
            mPrintInterval = 5;
        }
    }

    // 开始打印
    public void startPrint(StoreConfigTypeEnum typeEnum, List<Long> orderIdList, List<StoreConfigTypeEnum> checkedOption,
                           String orderType, String isInventory, String orderStockGoodsType, boolean localData) {
        // Sale and remit prints need at least one copy selected; with none, nothing is queued and
        // a toast asks for a choice.
        if ((typeEnum == StoreConfigTypeEnum.CONFIG_PRINT_SALE && mUnionArray.size() == 0)
                || (typeEnum == StoreConfigTypeEnum.CONFIG_PRINT_REMIT && mUnionArray.size() == 0)) {
            ToastUtils.show("请选择打印联");
            return;
        }
        // Set on the main thread here; the worker tasks later clear it with postValue.
        showLoading.setValue(true);
        ThreadPool.getInstantiation().addSerialTask(() -> {
            try {
                // Connecting happens on the worker. If it throws, none of the later tasks are
                // queued, so printDone is not posted.
                BluetoothUtil.getInstance().connectPrinter();
                createRequest(typeEnum, orderIdList, checkedOption, orderType, isInventory, orderStockGoodsType, localData);
                // print, repeatPrint and disconnectPrinter are added as separate serial tasks
                // behind this one, so they start after every request is queued. Example:
                // printCount 3 gives repeatCount 2, so each fetched list prints three times in
                // total.
                ThreadPool.getInstantiation().addSerialTask(print());
                repeatCount = printCount.get() - 1;
                ThreadPool.getInstantiation().addSerialTask(repeatPrint());
                ThreadPool.getInstantiation().addSerialTask(disconnectPrinter());
            } catch (Exception e) {
                showLoading.postValue(false);
                ToastUtils.show("连接打印机失败");
            }
        });
    }

    /**
     * 构建请求
     */
    private void createRequest(StoreConfigTypeEnum typeEnum, List<Long> orderIdList, List<StoreConfigTypeEnum> checkedOption,
                               String orderType, String isInventory, String orderStockGoodsType, boolean localData) {
        // Orders form the outer loop and copies the inner one. Two orders with customer and
        // finance checked give four calls: order 1 customer, order 1 finance, order 2 customer,
        // order 2 finance. Every type gets one call per selected copy, though only sale and remit
        // pass the label on.
        for (Long orderId : orderIdList) {
            for (int i = 0; i < mUnionArray.size(); i++) {
                addCall(typeEnum, orderId, checkedOption, orderType, mUnionArray.valueAt(i), isInventory, orderStockGoodsType, localData);
            }
        }
    }

    private void addCall(StoreConfigTypeEnum typeEnum, long orderId, List<StoreConfigTypeEnum> checkedOption,
                         String orderType, String union, String isInventory, String orderStockGoodsType, boolean localData) {
        // Types not listed in the switch leave call null, so nothing is queued for them.
        Call<HttpResult<List<FreePrintEntity>>> call = null;
        switch (typeEnum) {
            case CONFIG_PRINT_SALE:
                call = mRepository.callSaleOrderPrintData(orderId, checkedOption, union, localData);
                break;
            case CONFIG_PRINT_REMIT:
                call = mRepository.callRemitOrderPrintData(orderId, checkedOption, union, localData);
                break;
            case CONFIG_PRINT_DELIVERY:
                call = mRepository.callDeliverOrderPrintData(orderId, checkedOption);
                break;
            case CONFIG_PRINT_STOCK_1:
            case CONFIG_PRINT_STOCK_2:
                call = mRepository.callStockOrderPrintData(orderId, checkedOption, orderType);
                break;
            case CONFIG_PRINT_TRANSFER:
                call = mRepository.callTransferOrderPrintData(orderId, checkedOption);
                break;
            case CONFIG_PASTE_PACKAGE:
                call = mRepository.callPastePackagePrintData(orderId);
                break;
            case CONFIG_PRINT_INVENTORY_REPORT:
                call = mRepository.callInventoryOrderPrintData(orderId, checkedOption, isInventory, orderStockGoodsType);
                break;
            case CONFIG_PRINT_DISTRIBUTION:
                call = mRepository.callDistributionPrintData(orderId);
                break;
            default:
                break;
        }
        if (call != null) {
            callArrayDeque.add(call);
        }
    }

    /**
     * 打印数据
     */
    private Runnable print() {
        return () -> {
            // Each request runs synchronously. A failed one is toasted and skipped, and its data
            // is not kept for repeats.
            while (!callArrayDeque.isEmpty()) {
                try {
                    List<FreePrintEntity> list = resultHandle(callArrayDeque.pop());
                    printData(list);
                    mRepeatData.add(list);
                } catch (Exception e) {
                    ToastUtils.show(e.getMessage());
                }
            }
        };
    }

    private void printData(List<FreePrintEntity> data) throws Exception {
        BluetoothUtil.command.printData(data);
        // Sleeps after every document, the last one included; an interval of 3 waits 3000 ms.
        Thread.sleep(mPrintInterval * 1000);
    }

    /**
     * 重复打印
     */
    private Runnable repeatPrint() {
        return () -> {
            // Each pass reprints all kept lists in order. Decrementing in finally makes every pass
            // count even when one of them fails.
            while (repeatCount != 0) {
                try {
                    // 一次重复中任一份打印失败则跳过本次剩余部分
                    try {
                        for (int i = 0; i < mRepeatData.size(); i++) {
                            printData(mRepeatData.get(i));
                        }
                    } catch (Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                } finally {
                    repeatCount--;
                }
            }
        };
    }

    /**
     * 关闭打印机
     */
    private Runnable disconnectPrinter() {
        return () -> {
            try {
                BluetoothUtil.getInstance().closeSocket();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whether closing succeeds or throws, so the shared lists are emptied and the
                // view learns that printing ended. postValue is used because this runs on a worker
                // thread.
                callArrayDeque.clear();
                mRepeatData.clear();
                showLoading.postValue(false);
                printDone.postValue(true);
            }
        };
    }

    private List<FreePrintEntity> resultHandle(Call<HttpResult<List<FreePrintEntity>>> call) throws IOException, ResultException {
        // execute blocks, so this must run off the main thread; network failures reach the catch
        // in print as IOException.
        Response<HttpResult<List<FreePrintEntity>>> response = call.execute();
        HttpResult<List<FreePrintEntity>> result = response.body();
        // A missing body or a non-success code becomes a ResultException with code 500. It carries
        // the server message, or a fallback text when there is no body.
        if (result == null || result.getErrorCode() != HttpResult.SUCCESS) {
            String errorMsg = result == null ? "获取打印数据失败" : result.getErrorMsg();
            throw new ResultException(500, errorMsg);
        }
        return result.getData();
    }

    /**
     * Drops requests not yet sent and closes the printer socket.
     */
    public void clearPrint() {
        callArrayDeque.clear();
        BluetoothUtil.getInstance().closeSocket();
    }
}
