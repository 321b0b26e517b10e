/*
 * Base ViewModel that serves as its own LifecycleOwner and RxLifecycle provider, driven by
 * activity events that callers push in through notifyLifecycle. Each event goes into a
 * BehaviorSubject that the Rx transformers read, and CREATE and DESTROY also move the
 * LifecycleRegistry. In onCleared, observers are removed from every LiveData tagged with
 * asManaged, clearSubscription runs, and only then is the registry marked DESTROYED.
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
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * アクティビティのViewModelのベースクラス
 *
 */
abstract class BaseActivityViewModel : ViewModel(), LifecycleOwner, RxSubscriptionManager, LifecycleProvider<ActivityEvent> {
    /**
     * BehaviorSubject replays the latest event, so a transformer built after CREATE still knows
     * the current stage.
     */
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()
    /**
     * Filled by asManaged and emptied in onCleared; a LiveData tagged twice is listed twice.
     */
    private val managedLiveDataList = mutableListOf<LiveData<Any>>()
    override val managedDisposables = CompositeDisposable()

    /**
     * The registry starts INITIALIZED and changes only through notifyLifecycle and onCleared.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * 管理対象LiveDataを登録する.
     * このViewModelが破棄されるときに、登録したLiveDataのリスナーが自動的に解除される.
     */
    fun <T : LiveData<*>> T.asManaged(): T = this.apply {
        // The cast only fits the list's element type; removeObservers does not use the value type.
        @Suppress("UNCHECKED_CAST")
        managedLiveDataList.add(this as LiveData<Any>)
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun lifecycle(): Observable<ActivityEvent> = lifecycleSubject.hide()

    override fun <T> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> = RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    /**
     * bindActivity pairs each event with its closing one; for example, a subscription made after
     * START ends at STOP, and one made after CREATE ends at DESTROY.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycleAndroid.bindActivity(lifecycleSubject)

    fun notifyLifecycle(event: ActivityEvent) {
        lifecycleSubject.onNext(event)
        // Only CREATE and DESTROY change the registry; other events reach the Rx side only.
        when (event) {
            ActivityEvent.CREATE -> lifecycleRegistry.markState(Lifecycle.State.CREATED)
            ActivityEvent.DESTROY -> lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
            else -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        // リスナーをすべて解除
        managedLiveDataList.forEach { it.removeObservers(this) }
        // Clearing drops the references, so a repeated onCleared finds nothing to remove.
        managedLiveDataList.clear()
        clearSubscription()
        // LiveDataと購読の解除後にDESTROYEDへ遷移させる
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
    }
}
