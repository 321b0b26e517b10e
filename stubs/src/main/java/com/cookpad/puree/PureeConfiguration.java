// Stands in for Puree's PureeConfiguration: which outputs receive which log classes.
package com.cookpad.puree;

import android.content.Context;

import com.cookpad.puree.outputs.PureeOutput;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PureeConfiguration {
    private final Map<Class<?>, List<PureeOutput>> sourceOutputMap;

    PureeConfiguration(Map<Class<?>, List<PureeOutput>> sourceOutputMap) {
        this.sourceOutputMap = sourceOutputMap;
    }

    PureeLogger createPureeLogger() {
        return new PureeLogger(sourceOutputMap, new Gson());
    }

    public static class Builder {
        private final Map<Class<?>, List<PureeOutput>> sourceOutputMap = new HashMap<>();

        // The logs are buffered in memory, so the context is not needed to open a storage.
        public Builder(Context context) {
        }

        public Builder register(Class<? extends PureeLog> logClass, PureeOutput output) {
            List<PureeOutput> outputs = sourceOutputMap.get(logClass);
            if (outputs == null) {
                outputs = new ArrayList<>();
                sourceOutputMap.put(logClass, outputs);
            }
            outputs.add(output);
            return this;
        }

        public PureeConfiguration build() {
            return new PureeConfiguration(sourceOutputMap);
        }
    }
}
