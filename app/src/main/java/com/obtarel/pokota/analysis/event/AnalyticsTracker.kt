/*
 * Maps each sign-up or login step to a client-log event and sends it through Puree. The overloaded
 * track methods forward to the named methods.
 */
package com.obtarel.pokota.analysis.event

import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.RegistorDoneEvent
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent
import com.obtarel.pokota.entity.User

// サインアップ/ログインの計測 (各 LoginProvider から呼ばれる)
object AnalyticsTracker {

    /**
     * Forwards to trackTwitterLogin. The overload that takes a user forwards to trackUser.
     */
    fun track(tracker: AnalysisEventTracker) = trackTwitterLogin(tracker)

    fun track(tracker: AnalysisEventTracker, user: User) = trackUser(tracker, user)

    fun trackTwitterLogin(tracker: AnalysisEventTracker) = Puree.send(UserOperationEvent.createTwitterSignupStart())

    fun trackLogin(tracker: AnalysisEventTracker) = Puree.send(UserOperationEvent.createGoogleSignupStart())

    /**
     * Both trackUser callers and trackEventLineSignUpComplete end here, so each records a
     * register_done event with the user's id.
     */
    fun trackUser(tracker: AnalysisEventTracker, user: User) = Puree.send(RegistorDoneEvent(user.id))

    /**
     * A null cause becomes an empty string, so the factory never receives null. The LINE error
     * method below follows the same rule.
     */
    fun trackError(tracker: AnalysisEventTracker, cause: String?) =
            Puree.send(UserOperationEvent.createGoogleSignupFailed(cause ?: ""))

    fun trackEventLineSignUp(tracker: AnalysisEventTracker) = Puree.send(UserOperationEvent.createLineSignupStart())

    fun trackEventLineSignUpError(tracker: AnalysisEventTracker, cause: String?) =
            Puree.send(UserOperationEvent.createLineSignupFailed(cause ?: ""))

    fun trackEventLineSignUpComplete(tracker: AnalysisEventTracker, user: User) = trackUser(tracker, user)
}
