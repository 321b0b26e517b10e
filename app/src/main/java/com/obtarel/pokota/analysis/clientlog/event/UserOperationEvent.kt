/*
 * Builds user-operation log events. Each companion factory fixes a view name (either an activity's
 * simple class name or a literal tag such as "banner"), an action string and an optional params
 * map, and returns an event whose hdfs_path is "user_operation". The fields are serialized with
 * Gson. The params values are either Int or String, depending on the factory.
 */
package com.obtarel.pokota.analysis.clientlog.event

import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.feature.signup.SignupActivity
import com.google.gson.annotations.SerializedName

class UserOperationEvent : ClientLogEvent {
    companion object {
        fun createTwitterSignupStart(): UserOperationEvent {
            // The view is taken from simpleName at runtime, so renaming SignupActivity changes the
            // logged view value to the new class name.
            return UserOperationEvent(SignupActivity::class.java.simpleName, "tap.twitter_button")
        }

        fun createSignupSuccess(accountKind: Int): UserOperationEvent {
            // accountKind is stored as an Int. It is serialized as a JSON number, unlike
            // createGiftReceive, which turns its id into a string.
            return UserOperationEvent(SignupActivity::class.java.simpleName, "result.register_done", mapOf("account_kind" to accountKind))
        }

        fun createTwitterSignupFailed(cause: String): UserOperationEvent {
            return UserOperationEvent(SignupActivity::class.java.simpleName, "result.twitter_login_failed", mapOf("cause" to cause))
        }

        fun createFacebookSignupStart(): UserOperationEvent {
            return UserOperationEvent(SignupActivity::class.java.simpleName, "tap.facebook_button")
        }

        fun createFacebookSignupFailed(cause: String): UserOperationEvent {
            return UserOperationEvent(SignupActivity::class.java.simpleName, "result.facebook_login_failed", mapOf("cause" to cause))
        }

        fun createLineSignupStart(): UserOperationEvent {
            return UserOperationEvent(SignupActivity::class.java.simpleName, "tap.line_button")
        }

        fun createLineSignupFailed(cause: String): UserOperationEvent {
            return UserOperationEvent(SignupActivity::class.java.simpleName, "result.line_login_failed", mapOf("cause" to cause))
        }

        fun createZapping(): UserOperationEvent {
            return UserOperationEvent(LiveActivity::class.java.simpleName, "zapping")
        }

        fun createGiftReceive(eventId: Int): UserOperationEvent {
            // eventId is converted with toString, so 42 is logged as the string "42". The view is
            // the literal "gift_event" rather than an activity name.
            return UserOperationEvent("gift_event", "received", mapOf("event_id" to eventId.toString()))
        }

        fun createLaunchLiveFailed(cause: String): UserOperationEvent {
            return UserOperationEvent(LiveActivity::class.java.simpleName, "live.launch_failed", mapOf("cause" to cause))
        }

        /**
         * The action is passed through verbatim, so the caller chooses the exact action string. No
         * params are attached.
         */
        fun createReviewAlertAction(action: String): UserOperationEvent {
            return UserOperationEvent("review_alert", action)
        }

        fun createGoogleSignupStart(): UserOperationEvent {
            return UserOperationEvent(SignupActivity::class.java.simpleName, "tap.google_button")
        }

        fun createGoogleSignupFailed(cause: String): UserOperationEvent {
            return UserOperationEvent(SignupActivity::class.java.simpleName, "result.google_login_failed", mapOf("cause" to cause))
        }

        fun createLineCooperationComplete(): UserOperationEvent {
            return UserOperationEvent(HomeActivity::class.java.simpleName, "line.cooperation")
        }

        fun createBannerTap(bannerId: Int): UserOperationEvent {
            // bannerId stays an Int, so it serializes as a number under the key "id".
            return UserOperationEvent("banner", "tap.banner", mapOf("id" to bannerId))
        }

        fun createLaunchPopupBannerTap(bannerId: Int): UserOperationEvent {
            return UserOperationEvent("launch_popup_banner", "tap.popup_banner", mapOf("id" to bannerId))
        }

        fun createLaunchPopupBannerSkipButtonTap(bannerId: Int): UserOperationEvent {
            return UserOperationEvent("launch_popup_banner", "tap.skip_button", mapOf("id" to bannerId))
        }
    }

    /**
     * This overrides the ClientLogEvent property with the same fixed value for every instance,
     * whichever factory or constructor created it.
     */
    @SerializedName("hdfs_path")
    override var hdfs_path: String = "user_operation"

    /**
     * It defaults to an empty map, so events built with the two-argument constructor serialize
     * params as an empty JSON object.
     */
    @SerializedName("params")
    var params: Map<String, Any> = mapOf()

    /**
     * view and action have no SerializedName annotation, so Gson writes them under their field
     * names.
     */
    var view: String = ""
    var action: String = ""

    /**
     * This delegates to the two-argument constructor first to set view and action. It then
     * replaces the default empty params.
     */
    constructor(view: String, action: String, params: Map<String, Any>) : this(view, action) {
        this.params = params
    }

    constructor(view: String, action: String) {
        this.view = view
        this.action = action
    }
}
