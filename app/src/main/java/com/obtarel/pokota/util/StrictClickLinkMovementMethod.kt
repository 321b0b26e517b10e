/*
 * Maps each touch to a character offset and returns true only when the touch lands on a
 * ClickableSpan. Every false result also clears the link highlight.
 */
package com.obtarel.pokota.util

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

// リンクの文字の上をタップしたときだけリンクとして扱い、それ以外のタッチ(長押し等)は View に任せる
class StrictClickLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        // Only DOWN and UP are handled. MOVE, CANCEL and other actions return false and go to the
        // view.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val layout = widget.layout ?: return false
        // Subtracts padding and adds scroll to turn view coordinates into layout coordinates.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        // getOffsetForHorizontal snaps to the nearest character even past a line's end. This
        // bounds check stops a tap in the blank space after short text from hitting a link at the
        // end of the line.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            Selection.removeSelection(buffer)
            return false
        }
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
        if (span == null) {
            Selection.removeSelection(buffer)
            return false
        }
        // DOWN highlights the span as a selection, and UP runs its click and clears the highlight.
        if (action == MotionEvent.ACTION_UP) {
            span.onClick(widget)
            Selection.removeSelection(buffer)
        } else {
            Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span))
        }
        return true
    }
}
