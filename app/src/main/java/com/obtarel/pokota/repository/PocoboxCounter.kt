/*
 * start seeds two BehaviorSubjects, one for the remaining seconds and one for the status. It then
 * runs two subscriptions kept in one CompositeDisposable. Lifecycle changes switch the status
 * between CountDown and Pause, and a one-second tick on the main thread decrements the count only
 * while the status is CountDown. The exposed streams replay the latest value to new subscribers,
 * and stop ends both subscriptions but keeps the last values.
 */
package com.obtarel.pokota.repository

import com.obtarel.pokota.application.LifecycleEventObserver
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.entity.Pocobox
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * ポコボックスが受け取れるまでの残り秒数を数える.
 * アプリがバックグラウンドの間は止まり (Pause)、0 になると受け取れる (Collectable).
 */
class PocoboxCounter {

    enum class PocoboxStatus { Pause, CountDown, Collectable, Expired }

    private val leftSeconds = BehaviorSubject.create<Long>()
    private val status = BehaviorSubject.create<PocoboxStatus>()
    private val disposables = CompositeDisposable()

    fun countChanges(): Observable<Long> = leftSeconds.hide()

    /**
     * distinctUntilChanged means a status that start pushes again, such as CountDown after a
     * restart, reaches observers only once.
     */
    fun statusChanges(): Observable<PocoboxStatus> = status.distinctUntilChanged()

    // 残り時間 "mm:ss"
    fun timer(): Observable<String> = leftSeconds.map { String.format("%02d:%02d", it / 60, it % 60) }

    fun start(pocobox: Pocobox) {
        // Stopping first keeps a second start from leaving the old tick and lifecycle
        // subscriptions running alongside the new ones.
        stop()
        leftSeconds.onNext(maxOf(pocobox.collectable_seconds, 0).toLong())
        // The order of the checks matters. If collectable_num is 0 and collectable_seconds is also
        // 0, the result is Expired, not Collectable.
        status.onNext(when {
            pocobox.collectable_num <= 0 -> PocoboxStatus.Expired
            pocobox.collectable_seconds <= 0 -> PocoboxStatus.Collectable
            PokotaApplication.lifecycleEvent.appState == LifecycleEventObserver.AppState.BACKGROUND -> PocoboxStatus.Pause
            else -> PocoboxStatus.CountDown
        })
        disposables.add(PokotaApplication.lifecycleEvent.observe().subscribe {
            val current = status.value
            if (it == LifecycleEventObserver.AppState.BACKGROUND && current == PocoboxStatus.CountDown) {
                status.onNext(PocoboxStatus.Pause)
            } else if (it == LifecycleEventObserver.AppState.FOREGROUND && current == PocoboxStatus.Pause) {
                status.onNext(PocoboxStatus.CountDown)
            }
        })
        disposables.add(Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { status.value == PocoboxStatus.CountDown }
                .subscribe {
                    // If leftSeconds has no value yet, the count is taken as 0. For example, from
                    // 1 the count becomes 0, the status becomes Collectable, and the filter then
                    // stops further ticks. From 0 the count stays clamped at 0.
                    val left = (leftSeconds.value ?: 0L) - 1
                    leftSeconds.onNext(maxOf(left, 0L))
                    if (left <= 0L) status.onNext(PocoboxStatus.Collectable)
                })
    }

    fun stop() {
        disposables.clear()
    }
}
