// Stands in for Puree's PureeFilter.
package com.cookpad.puree;

import com.google.gson.JsonObject;

public interface PureeFilter {
    JsonObject apply(JsonObject jsonLog);
}
