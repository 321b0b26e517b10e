/*
 * Fragment counterpart of the activity base ViewModel, fed FragmentEvent values through
 * notifyLifecycle. A BehaviorSubject carries every event to the Rx transformers, while CREATE and
 * DESTROY also drive the LifecycleRegistry that this ViewModel exposes as its Lifecycle. LiveData
 * tagged with asManaged loses its observers in onCleared, clearSubscription follows, and the
 * registry is marked DESTROYED last.
 */
package com.obtarel.pokota.common

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * フラグメントのViewModelのベースクラス
 *
 */
abstract class BaseFragmentViewModel : ViewModel(), LifecycleOwner, RxSubscriptionManager, LifecycleProvider<FragmentEvent> {
    /**
     * Keeps the most recent FragmentEvent, so late subscribers start from the current stage.
     */
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()
    /**
     * Grows with each asManaged call and is cleared only in onCleared.
     */
    private val managedLiveDataList = mutableListOf<LiveData<Any>>()

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val managedDisposables = CompositeDisposable()

    /**
     * 管理対象LiveDataを登録する.
     * このViewModelが破棄されるときに、登録したLiveDataのリスナーが自動的に解除される.
     */
    fun <T : LiveData<*>> T.asManaged(): T = this.apply {
        @Suppress("UNCHECKED_CAST")
        managedLiveDataList.add(this as LiveData<Any>)
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun lifecycle(): Observable<FragmentEvent> = lifecycleSubject.hide()

    /**
     * The stream completes as soon as the given event is emitted, even if it never came before.
     */
    override fun <T> bindUntilEvent(event: FragmentEvent):
        LifecycleTransformer<T> = RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    /**
     * bindFragment pairs events; for example, CREATE_VIEW ends at DESTROY_VIEW, START ends at
     * STOP, and ATTACH ends at DETACH.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycleAndroid.bindFragment(lifecycleSubject)

    fun notifyLifecycle(event: FragmentEvent) {
        lifecycleSubject.onNext(event)
        // View-level and attach events pass only to the subject; the registry tracks just CREATED
        // and DESTROYED.
        when (event) {
            FragmentEvent.CREATE -> lifecycleRegistry.markState(Lifecycle.State.CREATED)
            FragmentEvent.DESTROY -> lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
            else -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        // リスナーをすべて解除
        managedLiveDataList.forEach { it.removeObservers(this) }
        managedLiveDataList.clear()

        clearSubscription()

        // LiveDataと購読の解除後にDESTROYEDへ遷移させる
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
    }
}
