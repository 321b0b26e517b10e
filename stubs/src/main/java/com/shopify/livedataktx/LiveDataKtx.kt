// Stands in for Shopify's livedata-ktx (1.x, android.arch): LiveData operators built on MediatorLiveData.
package com.shopify.livedataktx

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.os.Handler
import android.os.Looper

fun <T> LiveData<T>.distinct(): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    var initialized = false
    var last: T? = null
    mediator.addSource(this) {
        if (!initialized || it != last) {
            initialized = true
            last = it
            mediator.value = it
        }
    }
    return mediator
}

fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    mediator.addSource(this) { if (predicate(it)) mediator.value = it }
    return mediator
}

fun <T, R> LiveData<T>.map(mapper: (T) -> R?): MediatorLiveData<R> {
    val mediator = MediatorLiveData<R>()
    mediator.addSource(this) { mediator.value = mapper(it) }
    return mediator
}

fun <T> LiveData<T>.debounce(delayMillis: Long): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    mediator.addSource(this) { value ->
        pending?.let { handler.removeCallbacks(it) }
        pending = Runnable { mediator.value = value }.also { handler.postDelayed(it, delayMillis) }
    }
    return mediator
}

fun <T, U, R> LiveData<T>.combineWith(other: LiveData<U>, combiner: (T, U?) -> R?): MediatorLiveData<R> {
    val mediator = MediatorLiveData<R>()
    mediator.addSource(this) { mediator.value = combiner(it, other.value) }
    mediator.addSource(other) { mediator.value = combiner(value, it) }
    return mediator
}
