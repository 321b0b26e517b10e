/*
 * LiveData helpers: a MutableLiveData factory, and combiners built on MediatorLiveData that
 * recompute from every source's current value whenever any source emits.
 */
package com.obtarel.pokota.extention

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData

/**
 * A null initial leaves the value unset, so observers are not called until the first assignment.
 */
fun <T> mutableLiveDataOf(initial: T? = null): MutableLiveData<T> =
    MutableLiveData<T>().apply { if (initial != null) value = initial }

// どちらかが変わるたびに最新の値同士で block を呼ぶ
fun <A, B, R> combineLatest(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        // Reads both current values, so a source that has not emitted yet is passed as null. For
        // example, a at 1 with b unset gives block(1, null).
        val update = { value = block(a.value, b.value) }
        addSource(a) { update() }
        addSource(b) { update() }
    }

/**
 * The JVM name avoids a clash with the top-level combineLatest, which compiles to the same JVM
 * signature.
 */
@JvmName("combineLatestWith")
fun <A, B, R> LiveData<A>.combineLatest(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> = combineLatest(this, other, block)

fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R): LiveData<R> = combineLatest(a, b, block)

fun <A, B, C, R> combine(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A?, B?, C?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        val update = { value = block(a.value, b.value, c.value) }
        addSource(a) { update() }
        addSource(b) { update() }
        addSource(c) { update() }
    }
