/*
 * Averages the time between paired start and stop calls and turns it into a quality change: under
 * 5 ms gives DOWN, over 20 ms gives UP, and anything else gives STAY.
 */
package com.obtarel.pokota.feature.streaming

class FrameBenchmarker {

    enum class QualityChange { UP, DOWN, STAY }

    private var startTime = 0L
    private var totalSpare = 0L
    private var count = 0

    // Measures the spare time between the end of one frame and the start of the next
    fun start() {
        startTime = System.nanoTime()
    }

    fun stop() {
        // A stop without a start is ignored, and each start is counted once.
        if (startTime == 0L) return
        totalSpare += System.nanoTime() - startTime
        count++
        startTime = 0L
    }

    fun checkQualityChange(): QualityChange {
        // With no measurements yet, the answer is STAY.
        if (count == 0) return QualityChange.STAY
        // Whole ms: 30_000_000 ns over 3 frames is 10 ms, which gives STAY.
        val averageSpareMs = totalSpare / count / 1_000_000
        return when {
            averageSpareMs < LOW_SPARE_MS -> QualityChange.DOWN
            averageSpareMs > HIGH_SPARE_MS -> QualityChange.UP
            else -> QualityChange.STAY
        }
    }

    fun reset() {
        startTime = 0L
        totalSpare = 0L
        count = 0
    }

    companion object {
        private const val LOW_SPARE_MS = 5L
        private const val HIGH_SPARE_MS = 20L
    }
}
