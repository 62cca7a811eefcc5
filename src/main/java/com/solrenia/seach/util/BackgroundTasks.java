/*
 * Runs submitted tasks one at a time, in submission order, on a single shared thread.
 */
package com.solrenia.seach.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import si.BackgroundTask;

/**
 * One shared worker thread for background tasks.
 */
public final class BackgroundTasks {

    private static final BackgroundTasks INSTANCE = new BackgroundTasks();

    /**
     * With only one thread, a long task delays every later one. The executor is never shut down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BackgroundTasks() {
    }

    public static BackgroundTasks getInstance() {
        return INSTANCE;
    }

    /**
     * Queues the task and returns it, so the caller can set its callbacks.
     */
    public <T> BackgroundTask<T> submit(BackgroundTask<T> task) {
        executor.execute(task::execute);
        return task;
    }
}
