/*
 * Extensions that count text length with each emoji as one character, and that detect characters
 * not allowed in tags.
 */
package com.obtarel.pokota.extention

import android.support.text.emoji.EmojiCompat
import android.support.text.emoji.EmojiSpan
import android.text.Spannable

/**
 * Gets character count including emoji which character count is regarded as 1
 */
val CharSequence.charCountWithEmoji: Int
    get() {
        // Processing marks each emoji with an EmojiSpan; if the result is not Spannable, no emoji
        // are counted.
        val sequence = EmojiCompat.get().process(this)

        val emojiCount = (sequence as? Spannable)
                ?.getSpans(0, sequence.length, EmojiSpan::class.java)
                ?.size ?: 0

        val emojiLengthSum = (sequence as? Spannable)
                ?.getSpans(0, sequence.length, EmojiSpan::class.java)
                ?.sumBy { sequence.getSpanEnd(it) - sequence.getSpanStart(it) } ?: 0

        // Each emoji span adds one and removes its own length: for example, a 2-char emoji in text
        // of length 5 gives 5+1-2=4.
        return length + emojiCount - emojiLengthSum
    }

val CharSequence.containsTagRestrictedCharacter: Boolean
    get() = Regex("[♯#＃\\s]").containsMatchIn(this)
