/*
 * Stores one ReviewAlert as a Moshi JSON string under a single key in application-wide
 * preferences. get reverses save, and clear deletes the key.
 */
package com.obtarel.pokota.pref

import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.entity.ReviewAlert
import com.obtarel.pokota.extention.pref
import com.squareup.moshi.Moshi

class ReviewAlertPref {

    fun save(reviewAlert: ReviewAlert) {
        val jsonString = Moshi.Builder().build().adapter<ReviewAlert>(ReviewAlert::class.java).toJson(reviewAlert)
        PokotaApplication.context.pref.edit().putString(REVIEW_ALERT, jsonString).apply()
    }

    fun get(): ReviewAlert? {
        val adapter = Moshi.Builder().build().adapter<ReviewAlert>(ReviewAlert::class.java)
        val jsonString = PokotaApplication.context.pref.getString(REVIEW_ALERT, null)
        // Returns null when nothing is saved or the stored JSON is null. Malformed JSON makes
        // fromJson throw.
        return jsonString?.let { adapter.fromJson(it) }
    }

    fun clear() {
        PokotaApplication.context.pref.edit().remove(REVIEW_ALERT).apply()
    }

    companion object {
        private const val REVIEW_ALERT = "REVIEW_ALERT"
    }
}
