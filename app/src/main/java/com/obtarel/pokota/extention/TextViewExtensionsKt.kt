/*
 * Sets TextView text either as a digit-grouped integer or as an underlined string; the last two
 * functions are aliases for these.
 */
@file:JvmName("TextViewExtensionsKt")

package com.obtarel.pokota.extention

import android.graphics.Paint
import android.widget.TextView

fun TextView.setFormattedIntText(content: Int) {
    // Grouping follows the default locale, so 1234567 shows as 1,234,567 in an English locale.
    text = String.format("%,d", content)
}

fun TextView.underlinedText(content: String) {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    text = content
}

fun TextView.applyText(content: String) = underlinedText(content)

fun TextView.setNumberText(content: Int) = setFormattedIntText(content)
