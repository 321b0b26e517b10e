package com.obtarel.pokota.extention

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Emits whether the soft keyboard is shown, judged by the visible height of the content view
 * while the lifecycle is started. Completes when the lifecycle is destroyed.
 */
fun Activity.observeKeyboardEvent(lifecycleOwner: LifecycleOwner) : Observable<Boolean> {
    val rootView = window.decorView.findViewById<View>(android.R.id.content)
    val rect = Rect()
    // Stays null until someone subscribes. Layout changes before that still update the state but
    // emit nothing.
    var emitter: ObservableEmitter<Boolean>? = null
    var isKeyboardVisible = false
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            rootView.getWindowVisibleDisplayFrame(rect)
            // A gap of over 100dp between the content height and the visible frame counts as the
            // keyboard being shown.
            val isVisible = (rootView.measuredHeight - rect.height()).toFloat() > rootView.context.dp(100)

            // Emits only on a change, so repeated layouts in the same state emit nothing.
            if (isKeyboardVisible != isVisible) {
                isKeyboardVisible = isVisible
                emitter?.onNext(isVisible)
            }
        }
    }

    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            // The listener is attached only between start and stop, so nothing is emitted while
            // stopped.
            rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            emitter?.onComplete()
        }
    })

    // Each subscription replaces the stored emitter, so only the latest subscriber receives events
    // and completion.
    return Observable.create { e ->
        emitter = e
    }
}

/**
 * Make status bar content dark which is icons for Android 6.0 (API 23) or higher.
 */
fun Activity.setLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // OR keeps the other system UI flags as they are.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * Make status bar content white which is icons for Android 6.0 (API 23) or higher.
 */
fun Activity.setDarkStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // AND with the inverted flag clears only the light status bar bit.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * Gets status bar height.
 */
fun Activity.getStatusBarHeight(): Int {
    val rect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)

    // The top edge of the visible display frame is taken as the height.
    return rect.top
}
