// Stand-in for android.arch.lifecycle (not served): the lifecycle of the whole app, moved by its activities;
// started by ProcessLifecycleOwnerInitializer, the provider that the manifest declares.
package android.arch.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner implements LifecycleOwner {
    static final long TIMEOUT_MS = 700;
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    private int startedCounter = 0;
    private int resumedCounter = 0;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private Handler handler;
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Runnable delayedPauseRunnable = () -> {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    };

    public static LifecycleOwner get() {
        return sInstance;
    }

    static void init(Context context) {
        sInstance.attach(context);
    }

    private void attach(Context context) {
        startedCounter = resumedCounter = 0;
        pauseSent = stopSent = true;
        handler = new Handler(Looper.getMainLooper());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            // The library counts start and resume from each activity's ReportFragment through a
            // process listener and takes only pause and stop from these application callbacks;
            // this stub counts all four here, so start and resume arrive with the activity's own
            // callbacks.
            @Override public void onActivityStarted(Activity activity) {
                startedCounter++;
                if (startedCounter == 1 && stopSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    stopSent = false;
                }
            }
            @Override public void onActivityResumed(Activity activity) {
                resumedCounter++;
                if (resumedCounter == 1) {
                    if (pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                        pauseSent = false;
                    } else {
                        handler.removeCallbacks(delayedPauseRunnable);
                    }
                }
            }
            @Override public void onActivityPaused(Activity activity) {
                resumedCounter--;
                if (resumedCounter == 0) handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
            }
            @Override public void onActivityStopped(Activity activity) {
                startedCounter--;
                if (startedCounter == 0 && pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    stopSent = true;
                }
            }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
