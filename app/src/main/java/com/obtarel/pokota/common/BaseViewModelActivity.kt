/*
 * Passes each activity lifecycle callback, as an ActivityEvent, to a view model that the subclass
 * supplies. Create, start and resume events are sent after the superclass call. Pause, stop and
 * destroy events are sent before it, so the model hears of teardown while the activity is still in
 * its earlier state.
 */
package com.obtarel.pokota.common

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.trello.rxlifecycle2.android.ActivityEvent

abstract class BaseViewModelActivity: BaseActivity() {

    private var attachedViewModel: BaseActivityViewModel? = null

    abstract fun onCreateViewModel(): BaseActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreateViewModel runs once, after super.onCreate, so the subclass can rely on what that
        // call set up.
        attachedViewModel = onCreateViewModel()
        attachedViewModel?.notifyLifecycle(ActivityEvent.CREATE)
    }

    override fun onStart() {
        super.onStart()
        attachedViewModel?.notifyLifecycle(ActivityEvent.START)
    }

    override fun onResume() {
        super.onResume()
        attachedViewModel?.notifyLifecycle(ActivityEvent.RESUME)
    }

    override fun onPause() {
        attachedViewModel?.notifyLifecycle(ActivityEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        attachedViewModel?.notifyLifecycle(ActivityEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        attachedViewModel?.notifyLifecycle(ActivityEvent.DESTROY)
        super.onDestroy()
    }

    /**
     * Uses ViewModelProviders scoped to this activity, so repeated calls for one class return the
     * same instance.
     */
    fun <T: ViewModel> viewModelOf(clazz: Class<T>): T {
        return ViewModelProviders.of(this).get(clazz)
    }
}
