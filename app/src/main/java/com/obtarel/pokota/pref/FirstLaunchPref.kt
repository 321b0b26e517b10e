/*
 * Tracks an install's first launch in shared preferences and reports retention events to Adjust
 * from it. finish stores the first-launch time and clears the first-launch flag. Until then
 * isFirstLaunch stays true and neither check method finds a stored time. checkElapsedDays and
 * checkNextDayLaunch each compare the stored time with now. Each fires its event at most once,
 * guarded by a persisted checked flag.
 */
package com.obtarel.pokota.pref

import android.content.Context
import com.obtarel.pokota.analysis.adjust.AdjustTracker
import com.obtarel.pokota.extention.pref
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import org.joda.time.DateTime
import org.joda.time.Days

class FirstLaunchPref(var context: Context) {

    /**
     * Persisted flag that stops checkNextDayLaunch from running again once one or more calendar
     * days have passed; each property here writes through with apply(), so the disk write is
     * asynchronous.
     */
    private var isNextDayChecked: Boolean
        get() = context.pref.getBoolean(PREF_NEXT_DAY_LAUNCH_CHECKED, false)
        set(value) {
            context.pref.edit().putBoolean(PREF_NEXT_DAY_LAUNCH_CHECKED, value).apply()
        }

    /**
     * Set once the one-day event has been sent, so later calls inside the same window do nothing.
     */
    private var isSinceOneDayChecked: Boolean
        get() = context.pref.getBoolean(PREF_SINCE_ONE_DAY_CHECKED, false)
        set(value) {
            context.pref.edit().putBoolean(PREF_SINCE_ONE_DAY_CHECKED, value).apply()
        }

    /**
     * Same guard as above for the three-day event.
     */
    private var isSinceThreeDayChecked: Boolean
        get() = context.pref.getBoolean(PREF_SINCE_THREE_DAY_CHECKED, false)
        set(value) {
            context.pref.edit().putBoolean(PREF_SINCE_THREE_DAY_CHECKED, value).apply()
        }

    /**
     * The flag defaults to true and the time defaults to -1, so this is true only while neither
     * value has been written by finish.
     */
    fun isFirstLaunch(): Boolean {
        return (context.pref.getBoolean(PREF_FIRST_LAUNCH, true) &&
                context.pref.getLong(PREF_FIRST_LAUNCH_TIME, -1L) < 0)
    }

    fun checkElapsedDays() {
        val currentTime = System.currentTimeMillis()
        val firstLaunchTime = context.pref.getLong(PREF_FIRST_LAUNCH_TIME, -1L)
        // With no stored time this is now plus one millisecond, far beyond four days, so neither
        // window below matches.
        val elapsedTime = currentTime - firstLaunchTime
        val oneDay = TimeUnit.DAYS.toMillis(1)
        val twoDay = TimeUnit.DAYS.toMillis(2)
        val threeDay = TimeUnit.DAYS.toMillis(3)
        val fourDay = TimeUnit.DAYS.toMillis(4)
        // Both windows include their ends; e.g. 30 hours elapsed is in the one-day window, 60
        // hours is in neither, and 80 hours is in the three-day window.
        if (oneDay <= elapsedTime && twoDay >= elapsedTime) {
            // The flag is saved before tracking, so an exception while tracking does not lead to a
            // second attempt.
            if (!this.isSinceOneDayChecked) {
                this.isSinceOneDayChecked = true
                val adjustTracker = AdjustTracker()
                adjustTracker.trackEvent(AdjustTracker.EventType.SINCE1DAY)
                adjustTracker.trackS2SEvent(context, AdjustTracker.EventType.SINCE1DAY_S2S)  // Adjust S2S event.
            }
        } else if (threeDay <= elapsedTime && fourDay >= elapsedTime) {
            if (!this.isSinceThreeDayChecked) {
                this.isSinceThreeDayChecked = true
                val adjustTracker2 = AdjustTracker()
                adjustTracker2.trackEvent(AdjustTracker.EventType.SINCE3DAY)
            }
        }
    }

    fun checkNextDayLaunch() {
        // The lock lives in the companion object, so it serialises this check-then-set across all
        // instances in the process; checkElapsedDays does not take it.
        lock.lock()
        try {
            val firstLaunchTime = context.pref.getLong(PREF_FIRST_LAUNCH_TIME, -1L)
            if (firstLaunchTime == -1L) {
                return
            }
            if (this.isNextDayChecked) {
                return
            }
            val firstLaunchDateTime = DateTime(firstLaunchTime)
            // Truncating to midnight in the default time zone makes the comparison count calendar
            // days, not 24-hour spans.
            val firstLaunchDate = DateTime(
                firstLaunchDateTime.year,
                firstLaunchDateTime.monthOfYear,
                firstLaunchDateTime.dayOfMonth,
                0,
                0
            )
            val currentDateTime = DateTime()
            val currentDate = DateTime(
                currentDateTime.year,
                currentDateTime.monthOfYear,
                currentDateTime.dayOfMonth,
                0,
                0
            )
            val periodDays = Days.daysBetween(firstLaunchDate, currentDate)
            // E.g. a first launch at 23:50 and now at 00:10 the next day gives exactly one day and
            // sends the event, though only 20 minutes passed.
            if (periodDays == Days.ONE) {
                val adjustTracker = AdjustTracker()
                adjustTracker.trackEvent(AdjustTracker.EventType.SECOND_DAY_LAUNCH)
                adjustTracker.trackS2SEvent(context, AdjustTracker.EventType.SECOND_DAY_LAUNCH_S2S) // Adjust S2S Event.
            }
            // Any gap of one day or more marks the check done, so a first return on day three or
            // later sends no event and never will.
            if (periodDays.compareTo(Days.ONE) >= 0) {
                this.isNextDayChecked = true
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Two separate edits; either one alone already makes isFirstLaunch false, and the time written
     * here is the base for both check methods.
     */
    fun finish() {
        context.pref.edit().putBoolean(PREF_FIRST_LAUNCH, false).apply()
        context.pref.edit().putLong(PREF_FIRST_LAUNCH_TIME, System.currentTimeMillis()).apply()
    }

    companion object {
        private val lock = ReentrantLock()

        /**
         * Gathers the five key names this class reads and writes.
         */
        fun allKeys(): Set<String> {
            return setOf(
                PREF_FIRST_LAUNCH,
                PREF_FIRST_LAUNCH_TIME,
                PREF_NEXT_DAY_LAUNCH_CHECKED,
                PREF_SINCE_ONE_DAY_CHECKED,
                PREF_SINCE_THREE_DAY_CHECKED
            )
        }

        const val PREF_FIRST_LAUNCH = "PREF_FIRST_LAUNCH"
        const val PREF_FIRST_LAUNCH_TIME = "PREF_FIRST_LAUNCH_TIME"
        const val PREF_NEXT_DAY_LAUNCH_CHECKED = "PREF_NEXT_DAY_LAUNCH_CHECKED"
        const val PREF_SINCE_ONE_DAY_CHECKED = "PREF_SINCE_ONE_DAY_CHECKED"
        const val PREF_SINCE_THREE_DAY_CHECKED = "PREF_SINCE_THREE_DAY_CHECKED"
    }
}
