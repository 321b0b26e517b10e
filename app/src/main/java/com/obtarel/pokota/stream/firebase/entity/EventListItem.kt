/*
 * Holds one entry of a live event list and turns its fields into styled Android text and drawable
 * resource ids for display. The caller sets the public fields first, then calls the builders,
 * which read them at call time through the application-wide context. userActionText chooses the
 * badge-award layout for FUN_BADGE_GET events with a known badge level and otherwise uses the
 * default name, mention and body layout. The liver flag is shared by the builders: it switches
 * their text size and swaps the plain comment background for a dark one.
 */
package com.obtarel.pokota.stream.firebase.entity

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.TextAppearanceSpan
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.entity.FunBudgeIcon
import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.extention.color
import com.obtarel.pokota.extention.dpi
import com.obtarel.pokota.util.dpi
import com.obtarel.pokota.widget.textspan.TextSpanFactory

class EventListItem {
    var id: Int = 0
    var body: CharSequence = ""
    var url: String? = null
    /**
     * Null, empty and whitespace-only urls all count as having no url.
     */
    val hasUrl: Boolean get() = !url.isNullOrBlank()
    var type: EventType = EventType.UNKNOWN
    var user: FIRUser? = null
    var image = ""
    var backgroundEffect = R.drawable.comment_effect_0
    var mention = ""
    var isMentioned = false
    var nameStyle: Int = R.style.TextWhiteThree_Small
    var textStyle = R.style.TextWhiteThree_Small
    /**
     * The JvmName makes the Java-side getter isListenerStampVisible rather than
     * getListenerStampVisible.
     */
    @get:JvmName("isListenerStampVisible") var listenerStampVisible = false
    var listenerStampType: FIRListenerStampType? = null
    var pocoKnightType: PocoKnight.Type? = null
    var liver = false
    var indentation = 0

    /**
     * Admin is checked before member, so a user flagged as both gets the admin icon. A family user
     * without a badge gets the matching "none" icon, and anyone else gets a transparent drawable.
     */
    fun userIcon(): Int {
        return when {
            user?.liver_family?.is_admin == true ->
                user?.listening_record?.fun_badge_icon?.adminIconResourceId()
                        ?: R.drawable.comment_badge_admin_none
            user?.liver_family?.is_member == true ->
                user?.listening_record?.fun_badge_icon?.familyIconResourceId()
                        ?: R.drawable.comment_badge_family_none
            else -> R.drawable.transparent
        }
    }

    /**
     * Uses the same two checks as userIcon, so it is false exactly when userIcon takes its
     * transparent branch.
     */
    fun hasUserIcon(): Boolean =
            user?.liver_family?.is_admin == true || user?.liver_family?.is_member == true

    /**
     * Repeater ranges 2 to 5 map to levels 1 to 4; for example, range 3 gives icon_repeat_level_2.
     * A null user or any other range gives a transparent drawable.
     */
    fun repeatViewingIcon(): Int {
        return when (user?.repeaterRange()) {
            2 -> R.drawable.icon_repeat_level_1
            3 -> R.drawable.icon_repeat_level_2
            4 -> R.drawable.icon_repeat_level_3
            5 -> R.drawable.icon_repeat_level_4
            else -> R.drawable.transparent
        }
    }

    /**
     * A null user counts as range 0, so the result agrees with the transparent case of
     * repeatViewingIcon.
     */
    fun hasRepeatViewingIcon(): Boolean {
        val range = user?.repeaterRange() ?: 0
        return range in 2..5
    }

    /**
     * Falls back to the default layout when the type is not FUN_BADGE_GET, when no badge icon is
     * present, or when funBadgeGetActionText returns null for a level outside 1 to 5.
     */
    fun userActionText(): SpannableStringBuilder {
        val text = if (this.type == EventType.FUN_BADGE_GET) {
            val icon = this.user?.listening_record?.fun_badge_icon
            icon?.let { this.funBadgeGetActionText(it) }
        } else null

        return text ?: this.defaultUserActionText()
    }

    /**
     * The margin span covers the whole default text. LeadingMarginSpan.Standard(indentation, 0)
     * shifts only the first line of each paragraph by indentation pixels, and wrapped lines start
     * at 0. The badge-award layout is never indented here.
     */
    fun indentedUserText(): SpannableStringBuilder {
        return defaultUserActionText().apply {
            setSpan(
                    LeadingMarginSpan.Standard(indentation, 0),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun defaultUserActionText(): SpannableStringBuilder {
        val userNameStyleSpan = TextAppearanceSpan(PokotaApplication.context, this.nameStyle)
        // Event types with a fixed background use white or black names. Other types are coloured
        // by fan badge level 1 to 5; an unlisted level uses badge_level_none_comment, while a
        // missing badge uses the separate badge_level_none colour.
        val malStyleId = when (this.type) {
            EventType.GIFT, EventType.ENTER_USER, EventType.NEW_FACE_TAG -> R.color.white
            EventType.LIVE_TAG, EventType.CUMMULATIVE_ATTRACTION -> R.color.black
            else -> {
                val fanBadge = this.user?.listening_record?.fun_badge_icon
                if (fanBadge != null) {
                    when (fanBadge.current) {
                        1 -> R.color.badge_level_1_comment
                        2 -> R.color.badge_level_2_comment
                        3 -> R.color.badge_level_3_comment
                        4 -> R.color.badge_level_4_comment
                        5 -> R.color.badge_level_5_comment
                        else -> R.color.badge_level_none_comment
                    }
                } else {
                    R.color.badge_level_none
                }
            }
        }
        val malStyleSpan = ForegroundColorSpan(PokotaApplication.context.color(malStyleId))
        val mentionStyleSpan = TextAppearanceSpan(PokotaApplication.context, R.style.TextComment_Mention)
        // The rookie image is drawn at 14dp square, offset 4dp from the left.
        val newFaceSpan = TextSpanFactory.create(
                context = PokotaApplication.context,
                resource = R.drawable.comment_rookie,
                bounds = Rect(4.dpi, 0, 18.dpi, 14.dpi)
        )

        val bodyStyle = TextAppearanceSpan(PokotaApplication.context, textStyle)

        // Each segment records start before appending, so every span covers only its own segment.
        // For example, name "Aki", no rookie, empty mention and body "hi" give "Aki  hi", with the
        // name span at 0..3, the mention span at 3..4 and the body span at 4..7.
        return SpannableStringBuilder().apply {
            var start = this.length
            this.append(this@EventListItem.user?.name ?: "")
            this.setSpan(userNameStyleSpan, start, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.setSpan(malStyleSpan, start, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // placeholder text shown as the rookie badge image
            if (this@EventListItem.user?.new_face == true) {
                start = this.length
                this.append("{new_face}")
                this.setSpan(newFaceSpan, start, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            start = this.length
            this.append(" " + this@EventListItem.mention)
            this.setSpan(mentionStyleSpan, start, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            start = this.length
            this.append(" " + this@EventListItem.body)
            this.setSpan(bodyStyle, start, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Runs last so the size span, when liver is set, covers the whole built text,
            // including the placeholder characters.
            resizeSpannable(this)
        }
    }

    /**
     * Returns null for levels outside 1 to 5 so that userActionText falls back to the default
     * layout.
     */
    private fun funBadgeGetActionText(fanBadge: FunBudgeIcon): SpannableStringBuilder? {
        val resId = when (fanBadge.current) {
            1 -> R.drawable.badge_large_level_1
            2 -> R.drawable.badge_large_level_2
            3 -> R.drawable.badge_large_level_3
            4 -> R.drawable.badge_large_level_4
            5 -> R.drawable.badge_large_level_5
            else -> return null
        }
        val context = PokotaApplication.context
        val newFanBadgeSpan = TextSpanFactory.create(context, resId, Rect(0, 0, context.dpi(17), context.dpi(20)))
        return SpannableStringBuilder().apply {
            this.append(this@EventListItem.user?.name.toString())
            this.setSpan(
                    TextAppearanceSpan(PokotaApplication.context, nameStyle),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            var len = this.length
            // The effect name is styled like the user name, and its trailing space separates it
            // from the badge image.
            this.append(context.getString(R.string.live_comment_effect_name) + " ")
            this.setSpan(
                    TextAppearanceSpan(PokotaApplication.context, nameStyle),
                    len,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            len = this.length
            // These placeholder characters carry the badge image span, drawn 17dp wide and 20dp
            // tall.
            this.append("{funbadge}")
            this.setSpan(newFanBadgeSpan, len, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            len = this.length
            this.append(" " + this@EventListItem.body)
            this.setSpan(
                    TextAppearanceSpan(PokotaApplication.context, textStyle),
                    len,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            resizeSpannable(this)
        }
    }

    fun getBodySpan(): CharSequence {
        return resizeFont(body)
    }

    fun getLevelupSpan(): CharSequence {
        // The name and body are joined with no separator before resizing.
        return resizeFont(String.format("%s%s", user?.name, body))
    }

    /**
     * Unlike the other builders, this one always sets an explicit size, using either the liver or
     * the listener system dimension.
     */
    fun getSystemSpan(): CharSequence {
        return SpannableStringBuilder(body).apply {
            val fontSize = if (liver) R.dimen.text_size_system_liver else R.dimen.text_size_system_listener
            setSpan(AbsoluteSizeSpan(PokotaApplication.context.resources.getDimensionPixelSize(fontSize)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Mutates the given spannable in place and does nothing when liver is false.
     */
    private fun resizeSpannable(spannable: Spannable) {
        if (liver) spannable.setSpan(AbsoluteSizeSpan(liverFontSize), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * When liver is false, the input is returned as is. Otherwise it is copied into a new builder,
     * so the caller's sequence is never modified.
     */
    private fun resizeFont(sequence: CharSequence): CharSequence {
        return if (liver) {
            SpannableStringBuilder(sequence).apply {
                setSpan(AbsoluteSizeSpan(liverFontSize), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else sequence
    }

    /**
     * Re-read from resources on each access rather than cached.
     */
    private val liverFontSize
        get() = PokotaApplication.context.resources.getDimensionPixelSize(com.obtarel.pokota.R.dimen.text_size_liver)

    /**
     * Only the default effect_0 background is swapped for its dark variant in liver mode; any
     * other effect is returned unchanged.
     */
    fun getCommentBackgroundEffect(): Int =
            if (liver && backgroundEffect == R.drawable.comment_effect_0) R.drawable.comment_effect_0_dark else backgroundEffect


    enum class EventType(val rawValue: Int) {
        UNKNOWN(0),
        SYSTEM(1),
        USER_ACTION(2),
        GIFT(3),
        SEND_HEART(4),
        SHARE(5),
        USER_SYSTEM(6),
        FUN_BADGE_GET(7),
        LEVEL_UP(8),
        ENTER_USER(9),
        LIVE_NEWS(10),
        INAUGURATE_POCO_KNIGHT(11),
        LIVE_TAG(12),
        NEW_FACE_TAG(13),
        CUMMULATIVE_ATTRACTION(14);
        companion object {
            /**
             * Does a linear scan of the values. Unknown raw values map to UNKNOWN instead of
             * throwing; for example, from(7) gives FUN_BADGE_GET and from(99) gives UNKNOWN.
             */
            fun from(findValue: Int): EventType = EventType.values().firstOrNull { it.rawValue == findValue } ?: UNKNOWN
        }
    }
}
