package com.android.app.haidaishop.bus.flutter;

import com.android.app.haidaishop.broadcast.FlutterBroadcast;
import com.android.app.haidaishop.service.data.FreePrintEntity;
import com.android.app.haidaishop.service.req.PrintReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit Call whose data comes from the Flutter side over a method channel instead of HTTP.
 * Only execute does any work.
 */
public class FlutterPrintCall implements Call<HttpResult<List<FreePrintEntity>>> {

    private final PrintReq printReq;
    private List<FreePrintEntity> printEntities;

    public FlutterPrintCall(PrintReq req) {
        this.printReq = req;
    }

    @Override
    public Response<HttpResult<List<FreePrintEntity>>> execute() throws IOException {
        // The task only wraps the parsed reply in a success result with code 2000000. It runs only
        // once Flutter answers, so task.get() blocks the caller until then, or until it times out.
        final FutureTask<Response<HttpResult<List<FreePrintEntity>>>> task = new FutureTask<>(() -> {
            final HttpResult<List<FreePrintEntity>> httpResult = new HttpResult<>();
            httpResult.setCode(HttpResult.SUCCESS);
            httpResult.setErrorMsg("success");
            httpResult.setData(printEntities);
            return Response.success(httpResult);
        });
        ((new MethodChannel(FlutterBroadcast.getDartExecutor(), "flutter_to_native_print")))
                .setMethodCallHandler((call, result) -> {
                    try {
                        final String arguments = (String) call.arguments;
                        printEntities = new Gson().fromJson(arguments, new TypeToken<List<FreePrintEntity>>() {
                        }.getType());
                    } catch (RuntimeException e) {
                        // A reply that cannot be read ends the wait as a failure.
                        task.cancel(false);
                        throw e;
                    }
                    new Thread(task).start();
                    result.success(null);
                });
        // The request is sent only after the handler is registered, so the reply cannot arrive
        // before something is listening.
        FlutterUtils.getPrintData(printReq);
        try {
            // Flutter may never answer (a request sent before Dart listens is dropped), so the wait
            // ends as the HTTP path's does, after 15 s.
            return task.get(15, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | CancellationException | TimeoutException e) {
            e.printStackTrace();
            throw new RuntimeException("获取数据失败");
        }
    }

    @Override
    public void enqueue(Callback<HttpResult<List<FreePrintEntity>>> callback) {
    }

    @Override
    public boolean isExecuted() {
        return false;
    }

    @Override
    public void cancel() {

    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public Call<HttpResult<List<FreePrintEntity>>> clone() {
        return null;
    }

    @Override
    public Request request() {
        return null;
    }
}
