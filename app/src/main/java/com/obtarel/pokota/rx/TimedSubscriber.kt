/*
 * Consumes a Flowable on demand. It requests a fixed count on subscribe and passes each item to a
 * replaceable callback. Callers can request more or cancel through the stored subscription, while
 * errors and completion are ignored.
 */
package com.obtarel.pokota.rx

import io.reactivex.FlowableSubscriber
import org.reactivestreams.Subscription

open class TimedSubscriber<T>(private val initialRequestCount: Long) : FlowableSubscriber<T> {

    private var subscription: Subscription? = null
    private var onNext: ((T) -> Unit)? = null

    fun setOnNext(onNext: ((T) -> Unit)?) {
        this.onNext = onNext
    }

    override fun onSubscribe(s: Subscription) {
        // Items may arrive during this request, before subscription is set, so request() and
        // cancel() do nothing until it returns.
        s.request(initialRequestCount)
        subscription = s
    }

    override fun onNext(t: T) {
        onNext?.invoke(t)
    }

    override fun onError(t: Throwable?) {
    }

    override fun onComplete() {
    }

    fun request(count: Long) {
        subscription?.request(count)
    }

    fun cancel() {
        subscription?.cancel()
    }

    companion object {
        fun <T> timedSubscriber(count: Long, onNextHandle: TimedSubscriber<T>.(next: T) -> Unit): TimedSubscriber<T> {
            return object : TimedSubscriber<T>(count) {
                init {
                    setOnNext { next ->
                        onNextHandle(next)
                    }
                }
            }
        }
    }


}
