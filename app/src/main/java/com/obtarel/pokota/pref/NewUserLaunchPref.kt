/*
 * Records when a new user signed up and, on a later check made at least one day after signup,
 * sends a single Adjust event. A stored flag ensures the event is sent at most once.
 * checkElapsedDays does nothing until signup has stored a time.
 */
package com.obtarel.pokota.pref

import android.content.Context
import com.obtarel.pokota.analysis.adjust.AdjustTracker
import com.obtarel.pokota.extention.pref

private const val PREF_NEW_USER_LAUNCH_SIGNUP_TIME = "PREF_NEW_USER_LAUNCH_SIGNUP_TIME"
private const val PREF_NEW_USER_LAUNCH_ALREADY_SENT_LAUNCH_SINCE_1DAY = "PREF_NEW_USER_LAUNCH_ALREADY_SENT_LAUNCH_SINCE_1DAY"

/**
 * 新規ユーザのためのLaunch SharedPreferences
 */
class NewUserLaunchPref(val context: Context) {

    /**
     * Calling this again resets the start time but not the sent flag.
     */
    fun signup() {
        context.pref.edit().putLong(PREF_NEW_USER_LAUNCH_SIGNUP_TIME, System.currentTimeMillis()).apply()
    }

    fun checkElapsedDays() {
        val signupDatetime = context.pref.getLong(PREF_NEW_USER_LAUNCH_SIGNUP_TIME, -1)
        if (signupDatetime < 0) return
        val systemTime = System.currentTimeMillis()
        // The difference is in milliseconds, not days.
        val elapsedDays = systemTime - signupDatetime
        // 1日間経過したか？
        if (elapsedDays >= (1000 * 60 * 60 * 24)) {
            sendNewUserLaunchSince1DayUniqueEvent()
        }
    }

    private fun sendNewUserLaunchSince1DayUniqueEvent() {
        val isAlready = context.pref.getBoolean(PREF_NEW_USER_LAUNCH_ALREADY_SENT_LAUNCH_SINCE_1DAY, false)
        if (!isAlready) {
            val adjustTracker = AdjustTracker()
            adjustTracker.track(AdjustTracker.EventType.NUU_SINCE1DAY)
            // The flag is set only after track is called, and once it is true no further event is
            // sent.
            context.pref.edit().putBoolean(PREF_NEW_USER_LAUNCH_ALREADY_SENT_LAUNCH_SINCE_1DAY, true).apply()
        }
    }

}
