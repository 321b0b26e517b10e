/*
 * Creates the view model in onCreate, after the base setup, and binds it to this fragment's
 * lifecycle. No reference to it is kept here.
 */
package com.obtarel.pokota.common

import android.os.Bundle

abstract class BaseViewModelDialogFragment : BaseDialogFragment() {

    abstract fun onCreateViewModel(): BaseDialogFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateViewModel().onBindLifecyCycle(this)
    }
}
