// Stands in for Puree's PureeOutput: applies its filters to each log, then emits it.
package com.cookpad.puree.outputs;

import com.cookpad.puree.PureeFilter;
import com.cookpad.puree.PureeLogger;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PureeOutput {
    protected OutputConfiguration conf;
    protected final List<PureeFilter> filters = new ArrayList<>();

    public PureeOutput withFilters(Collection<PureeFilter> filters) {
        this.filters.addAll(filters);
        return this;
    }

    /**
     * The logger argument is ignored here, while the library's output also takes its log storage
     * from the logger.
     */
    public void initialize(PureeLogger logger) {
        conf = configure(new OutputConfiguration());
    }

    public void receive(JsonObject jsonLog) {
        JsonObject filteredLog = applyFilters(jsonLog);
        if (filteredLog != null) {
            emit(filteredLog);
        }
    }

    protected JsonObject applyFilters(JsonObject jsonLog) {
        JsonObject filtered = jsonLog;
        for (PureeFilter filter : filters) {
            filtered = filter.apply(filtered);
            if (filtered == null) {
                return null;
            }
        }
        return filtered;
    }

    public void flush() {
    }

    public abstract String type();

    public abstract OutputConfiguration configure(OutputConfiguration conf);

    public abstract void emit(JsonObject jsonLog);
}
