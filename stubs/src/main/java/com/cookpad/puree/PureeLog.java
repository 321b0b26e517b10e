// Stands in for Puree's PureeLog: the marker of a log object, serialized with Gson.
package com.cookpad.puree;

public interface PureeLog {
}
