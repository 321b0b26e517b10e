// Stands in for Puree's PureeBufferedOutput: buffers filtered logs and emits them in batches on flush and every flush interval, retrying a failed batch with back-off.
package com.cookpad.puree.outputs;

import com.cookpad.puree.PureeLogger;
import com.cookpad.puree.async.AsyncResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class PureeBufferedOutput extends PureeOutput {
    /**
     * Buffered logs live only in this in-memory list, so they are lost when the process ends;
     * Puree's buffered outputs keep them in its storage until a batch is emitted.
     */
    private final List<JsonObject> buffer = new ArrayList<>();
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> scheduledFlush;
    private int retryCount;
    private boolean emitting;

    @Override
    public void initialize(PureeLogger logger) {
        super.initialize(logger);
        executor = logger.getExecutor();
    }

    @Override
    public void receive(final JsonObject jsonLog) {
        executor.execute(() -> {
            JsonObject filteredLog = applyFilters(jsonLog);
            if (filteredLog != null) {
                synchronized (this) {
                    buffer.add(filteredLog);
                }
            }
        });
        synchronized (this) {
            if (scheduledFlush == null) {
                scheduleFlush(conf.getFlushIntervalMillis());
            }
        }
    }

    @Override
    public void flush() {
        executor.execute(this::flushSync);
    }

    public void flushSync() {
        final int count;
        JsonArray jsonLogs = new JsonArray();
        synchronized (this) {
            if (emitting) {
                retryLater();
                return;
            }
            count = Math.min(buffer.size(), conf.getLogsPerRequest());
            if (count == 0) {
                reset();
                return;
            }
            for (JsonObject log : buffer.subList(0, count)) {
                jsonLogs.add(log);
            }
            emitting = true;
        }
        emit(jsonLogs, new AsyncResult() {
            @Override
            public void success() {
                synchronized (PureeBufferedOutput.this) {
                    buffer.subList(0, count).clear();
                    emitting = false;
                    reset();
                    if (!buffer.isEmpty()) {
                        scheduleFlush(conf.getFlushIntervalMillis());
                    }
                }
            }

            @Override
            public void fail() {
                synchronized (PureeBufferedOutput.this) {
                    emitting = false;
                    retryLater();
                }
            }
        });
    }

    @Override
    public void emit(JsonObject jsonLog) {
        // buffered outputs emit batches only
    }

    public abstract void emit(JsonArray jsonArray, AsyncResult result);

    private void scheduleFlush(long delayMillis) {
        if (scheduledFlush != null) {
            scheduledFlush.cancel(false);
        }
        scheduledFlush = executor.schedule(this::flushSync, delayMillis, TimeUnit.MILLISECONDS);
    }

    private void retryLater() {
        if (retryCount >= conf.getMaxRetryCount()) {
            reset();
            return;
        }
        retryCount++;
        scheduleFlush((long) conf.getFlushIntervalMillis() << retryCount);
    }

    private void reset() {
        retryCount = 0;
        if (scheduledFlush != null) {
            scheduledFlush.cancel(false);
            scheduledFlush = null;
        }
    }
}
