// Stands in for rxlifecycle-kotlin 2.2.2: binds a stream to the lifecycle of its provider.
package com.trello.rxlifecycle2.kotlin

import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.Single

fun <T, E> Observable<T>.bindToLifecycle(provider: LifecycleProvider<E>): Observable<T> =
        this.compose<T>(provider.bindToLifecycle<T>())

fun <T, E> Single<T>.bindToLifecycle(provider: LifecycleProvider<E>): Single<T> =
        this.compose<T>(provider.bindToLifecycle<T>())
