/*
 * Opens an in-app link in the screen that matches its host. The first path segment is the id. A
 * "lives" host starts LiveActivity unless ignoreLiveLaunch is set. The "users" and "families"
 * hosts need a numeric id.
 */
package com.obtarel.pokota.common

import android.app.Activity
import android.net.Uri
import com.obtarel.pokota.analysis.event.LiveViewReference
import com.obtarel.pokota.feature.family.activity.FamilyMessageActivity
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.feature.profile.ProfileActivity

/**
 * アプリ内リンク (pokota://lives/<id>, pokota://users/<id>, pokota://families/<id>) を対応する画面で開く。
 */
object DeepLinkHandler {
    private const val SCHEME = "pokota"

    /**
     * Only the scheme is checked, so a pokota link with an unknown host still passes here and is
     * then ignored by open.
     */
    fun isDeepLink(uri: Uri): Boolean = uri.scheme == SCHEME

    /**
     * Shorthand for open that never suppresses a live launch and tags it with a default Other
     * reference.
     */
    fun handle(activity: Activity, uri: Uri) = open(activity, uri, false, LiveViewReference.Other())

    fun open(activity: Activity, uri: Uri, ignoreLiveLaunch: Boolean, reference: LiveViewReference) {
        val id = uri.pathSegments.firstOrNull() ?: return
        when (uri.host) {
            "lives" -> if (!ignoreLiveLaunch) LiveActivity.start(activity, id, reference)
            "users" -> id.toIntOrNull()?.let { ProfileActivity.start(activity, it) }
            "families" -> id.toIntOrNull()?.let { FamilyMessageActivity.start(activity, it) }
        }
    }
}
