package com.android.app.haidaishop.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads. Serial tasks run one after another, in the order they were added, on one
 * worker thread.
 */
public class ThreadPool {
    private static volatile ThreadPool instance;
    private final ExecutorService serialExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "serial-task");
        thread.setDaemon(true);
        return thread;
    });

    public static ThreadPool getInstantiation() {
        if (instance == null) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    public void addSerialTask(Runnable task) {
        serialExecutor.execute(task);
    }
}
