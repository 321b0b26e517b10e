/*
 * Tags Crashlytics crash reports with the user id and the name of the screen in use.
 */
package com.obtarel.pokota.util

import android.app.Activity
import android.content.Context
import com.crashlytics.android.Crashlytics

class LogUtil(var context: Context) {
    fun setUserInfoToCrashlytics(userId: Int) {
        Crashlytics.setUserIdentifier(userId.toString())
    }

    companion object {
        fun setScreenName(activity: Activity) {
            // Each call overwrites the same key, so reports show the last activity passed here.
            Crashlytics.setString("screenName", activity.javaClass.simpleName)
        }
    }
}
