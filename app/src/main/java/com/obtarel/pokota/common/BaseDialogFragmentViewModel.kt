/*
 * Base ViewModel for dialogs: LiveData marked with asManaged is recorded, and when the ViewModel
 * is cleared, observers for the dialog passed to onBindLifecyCycle are removed from it.
 */
package com.obtarel.pokota.common

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import com.trello.rxlifecycle2.components.support.RxDialogFragment
import java.lang.ref.WeakReference

/**
 * ダイアログのViewModelのベースクラス
 *
 */
abstract class BaseDialogFragmentViewModel : ViewModel() {
    private val managedLiveDataList = mutableListOf<LiveData<Any>>()

    /**
     * Weak, so holding the dialog here does not keep it from being garbage collected.
     */
    private var lifecycleProviderReference: WeakReference<RxDialogFragment>? = null

    /**
     * 管理対象LiveDataを登録する.
     * このViewModelが破棄されるときに、登録したLiveDataのリスナーが自動的に解除される.
     */
    fun <T : LiveData<*>> T.asManaged() = this.apply {
        @Suppress("UNCHECKED_CAST")
        managedLiveDataList.add(this as LiveData<Any>)
    }

    open fun onBindLifecyCycle(lifecycleProvider: RxDialogFragment) {
        this.lifecycleProviderReference = WeakReference(lifecycleProvider)
    }

    override fun onCleared() {
        super.onCleared()
        // If no dialog was bound or it was already collected, no observers are removed, but the
        // list is still emptied.
        lifecycleProviderReference?.get()?.let { lifecycleProvider ->
            // リスナーをすべて解除
            managedLiveDataList.forEach { it.removeObservers(lifecycleProvider) }
        }
        managedLiveDataList.clear()
        lifecycleProviderReference?.clear()
        lifecycleProviderReference = null
    }
}
