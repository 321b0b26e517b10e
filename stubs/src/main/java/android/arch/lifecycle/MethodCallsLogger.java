// Stand-in for android.arch.lifecycle (not served): lets a generated adapter call each method once.
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    private final Map<String, Integer> calledMethods = new HashMap<>();

    public boolean approveCall(String name, int type) {
        Integer called = calledMethods.get(name);
        int mask = called != null ? called : 0;
        calledMethods.put(name, mask | type);
        return (mask & type) == 0;
    }
}
