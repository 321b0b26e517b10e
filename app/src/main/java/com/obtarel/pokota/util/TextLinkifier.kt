/*
 * Each match of the platform web URL pattern gets its own ClickableSpan covering the matched
 * range, which passes the matched text to onClick. Text without URLs comes back as a
 * SpannableString with no spans.
 */
package com.obtarel.pokota.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View

// 本文中の URL をタップできるリンクにする
object TextLinkifier {

    fun linkify(text: String, onClick: (String) -> Unit): CharSequence {
        val spannable = SpannableString(text)
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val url = matcher.group()
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(url)
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
