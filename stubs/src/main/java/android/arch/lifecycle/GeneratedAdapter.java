// Stand-in for android.arch.lifecycle (not served): what the lifecycle annotation processor generates.
package android.arch.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
