/*
 * Forwards lifecycle events to one LifecycleRxSubscriptionManager, fixed at construction: for each
 * event the lifecycle library passes to callMethods, the adapter runs the manager's matching
 * handler for create, start, stop or destroy, and it ignores every other event.
 */
package com.obtarel.pokota.common;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class LifecycleRxSubscriptionManager_LifecycleAdapter implements GeneratedAdapter {
  final LifecycleRxSubscriptionManager manager;

  LifecycleRxSubscriptionManager_LifecycleAdapter(LifecycleRxSubscriptionManager manager) {
    this.manager = manager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasNoObserver,
      MethodCallsLogger logger) {
    boolean hasLogger = (logger != null);
    // When hasNoObserver is true, no handler runs, including the four below.
    if (hasNoObserver) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // When a logger is given, approveCall decides whether this handler already ran for the
      // event, so a manager observed more than once still runs each handler once; with no logger
      // the call always goes through.
      if (!hasLogger || logger.approveCall("onLifecycleCreate", 1)) {
        manager.onLifecycleCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onLifecycleStart", 1)) {
        manager.onLifecycleStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onLifecycleStop", 1)) {
        manager.onLifecycleStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onLifecycleDestroy", 1)) {
        manager.onLifecycleDestroy();
      }
      return;
    }
  }
}
