/*
 * Gives event data a shared rule for whether a listener stamp is shown, built on the implementer's
 * listener_stamp_kind and the session's stored user id.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRUser

interface ListenerStampEventData : EventData {

    var listener_stamp_kind: Int?

    fun isListenerStampVisible(user: FIRUser?, liveResource: LiveResource? = null): Boolean {
        // Without a user there is nothing to compare, so the stamp stays hidden.
        if (user == null) return false
        if (FIRListenerStampType.from(listener_stamp_kind) == FIRListenerStampType.UNKNOWN) return false

        // The id is read from the session on each call, so the result follows whichever user is
        // stored at that moment.
        val userId = UserSession(PokotaApplication.context).userId
        // Without a live resource only the given user is compared
        return liveResource?.let { resource -> (resource.user.id != userId && user.id != userId) } ?: (user.id != userId)
    }
}
