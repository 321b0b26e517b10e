/*
 * Ties Rx subscriptions to any Lifecycle it is registered on, so they can end earlier than the
 * ViewModel that holds this object. registerLifecycle adds it as an observer. The ON_CREATE,
 * ON_START, ON_STOP and ON_DESTROY callbacks are then forwarded into a BehaviorSubject that the
 * transformers read. ON_DESTROY also calls clearSubscription.
 */
package com.obtarel.pokota.common

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * rxSubscriptionManagerを解除したいのに, ViewModel等の永続的なデータクラスの生存期間より,より短い期間のライフサイクルを持ちたい, というときに使う.
 */
class LifecycleRxSubscriptionManager : LifecycleObserver, RxSubscriptionManager, LifecycleInitable,
    LifecycleProvider<Lifecycle.Event> {
    /**
     * Only the four annotated events are emitted; ON_RESUME and ON_PAUSE never pass through this
     * subject.
     */
    private val lifecycleSubject = BehaviorSubject.create<Lifecycle.Event>()

    override val managedDisposables: CompositeDisposable = CompositeDisposable()

    override fun lifecycle(): Observable<Lifecycle.Event> = lifecycleSubject.hide()

    override fun <T : Any?> bindUntilEvent(event: Lifecycle.Event): LifecycleTransformer<T> = RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    /**
     * Unlike the ViewModel bases, there is no pairing: a stream bound after ON_START still ends
     * only at ON_DESTROY.
     */
    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> = bindUntilEvent(Lifecycle.Event.ON_DESTROY)

    override fun registerLifecycle(lifecycle: Lifecycle) {
        // Adding an observer brings it up to the lifecycle's current state, so registering late
        // still emits ON_CREATE and ON_START.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifecycleCreate() = lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifecycleStart() = lifecycleSubject.onNext(Lifecycle.Event.ON_START)

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() = lifecycleSubject.onNext(Lifecycle.Event.ON_STOP)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        // The event is emitted first, so bound streams complete before clearSubscription runs.
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY)
        clearSubscription()
    }
}
