// Stand-in for android.arch.lifecycle (not served): marks a lifecycle observer.
package android.arch.lifecycle;

public interface LifecycleObserver {
}
