/*
 * Forwards each fragment lifecycle step to the view model made in onCreate. Create, start and
 * resume are sent after super runs, while pause, stop, view destruction and destroy are sent
 * before it. The view model therefore sees the fragment already set up on the way in and not yet
 * torn down on the way out.
 */
package com.obtarel.pokota.common

import android.os.Bundle
import com.trello.rxlifecycle2.android.FragmentEvent

abstract class BaseViewModelFragment : BaseFragment() {

    /**
     * Null before onCreate, and replaced with a new view model every time onCreate runs.
     */
    private var attachedViewModel: BaseFragmentViewModel? = null

    abstract fun onCreateViewModel(): BaseFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachedViewModel = onCreateViewModel()
        attachedViewModel?.notifyLifecycle(FragmentEvent.CREATE)
    }

    override fun onStart() {
        super.onStart()
        attachedViewModel?.notifyLifecycle(FragmentEvent.START)
    }

    override fun onResume() {
        super.onResume()
        attachedViewModel?.notifyLifecycle(FragmentEvent.RESUME)
    }

    override fun onPause() {
        attachedViewModel?.notifyLifecycle(FragmentEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        attachedViewModel?.notifyLifecycle(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        attachedViewModel?.notifyLifecycle(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDestroy() {
        attachedViewModel?.notifyLifecycle(FragmentEvent.DESTROY)
        super.onDestroy()
    }
}
