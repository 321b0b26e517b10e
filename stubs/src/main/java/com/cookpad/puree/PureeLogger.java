// Stands in for Puree's PureeLogger: serializes each log with Gson and passes it to its outputs, which work on one background thread.
package com.cookpad.puree;

import com.cookpad.puree.outputs.PureeOutput;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class PureeLogger {
    private final Map<Class<?>, List<PureeOutput>> sourceOutputMap;
    private final Gson gson;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "puree");
        thread.setDaemon(true);
        return thread;
    });

    PureeLogger(Map<Class<?>, List<PureeOutput>> sourceOutputMap, Gson gson) {
        this.sourceOutputMap = sourceOutputMap;
        this.gson = gson;
        for (PureeOutput output : outputs()) {
            output.initialize(this);
        }
    }

    public ScheduledExecutorService getExecutor() {
        return executor;
    }

    public void send(PureeLog log) {
        List<PureeOutput> outputs = sourceOutputMap.get(log.getClass());
        for (PureeOutput output : outputs != null ? outputs : Collections.<PureeOutput>emptyList()) {
            output.receive(gson.toJsonTree(log).getAsJsonObject());
        }
    }

    public void flush() {
        for (PureeOutput output : outputs()) {
            output.flush();
        }
    }

    private Set<PureeOutput> outputs() {
        Set<PureeOutput> outputs = new LinkedHashSet<>();
        for (List<PureeOutput> registered : sourceOutputMap.values()) {
            outputs.addAll(registered);
        }
        return outputs;
    }
}
