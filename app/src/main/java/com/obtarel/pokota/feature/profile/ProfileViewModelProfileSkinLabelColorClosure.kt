/*
 * Turns a profile skin's label_color hex text into a color int, with a single light-gray fallback
 * for every failure path.
 */
package com.obtarel.pokota.feature.profile

import android.graphics.Color
import android.support.v4.content.ContextCompat
import com.crashlytics.android.Crashlytics
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.entity.ProfileSkin

/**
 * スキン適用時のラベルテキストの色。
 * スキン無効時や設定値が無効な場合はライトグレーを返す。
 */
internal object ProfileViewModelProfileSkinLabelColorClosure : Function1<ProfileSkin?, Int> {
    override fun invoke(profileSkin: ProfileSkin?): Int {
        val labelColor = profileSkin?.label_color

        return if (labelColor != null) {
            var color: Int? = null

            try {
                // The "#" is prepended here, so a stored "336699" is parsed as "#336699"; text
                // that is not in RRGGBB or AARRGGBB form throws.
                color = Color.parseColor("#$labelColor")

            } catch (e: IllegalArgumentException) {
                // Logged instead of rethrown, so color stays null and the elvis fallback below
                // supplies lightGray.
                Crashlytics.logException(IllegalArgumentException("invalid label_color: $labelColor", e))
            }

            color

        } else {
            null

        } ?: ContextCompat.getColor(PokotaApplication.context, R.color.lightGray)
    }
}
