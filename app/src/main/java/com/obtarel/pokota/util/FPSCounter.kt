/*
 * frames is atomic, so countFrame can be called from any thread while the timer thread reads and
 * resets the count with getAndSet(0).
 */
package com.obtarel.pokota.util

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

// 配信映像のフレーム数を1秒ごとに数え、1分ぶんの毎秒fpsをまとめて流す
class FPSCounter {

    private val frames = AtomicInteger()

    fun countFrame() {
        frames.incrementAndGet()
    }

    fun observeFps(): Observable<List<Int>> =
            Observable.interval(1, TimeUnit.SECONDS)
                    .map { frames.getAndSet(0) }
                    .buffer(60)
}
