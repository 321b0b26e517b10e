/*
 * getItemOffsets reserves a strip of height pixels below each item that gets a divider, and onDraw
 * paints that strip. Both use hasDivider, so the reserved space and the drawn line always match.
 */
package com.obtarel.pokota.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/** Draws a [height] px line of [color] under each item, inset by [marginStart] / [marginEnd]; under the last item only if [showLast]. */
class DividerDecoration(
        private val height: Int,
        color: Int,
        private val marginStart: Int,
        private val marginEnd: Int,
        private val showLast: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().also { it.color = color }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        // Rows being removed report NO_POSITION and get no divider. Without showLast, the item at
        // itemCount-1 is skipped; with 5 items, only positions 0 to 3 get dividers.
        return showLast || position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + marginStart
        // The line's horizontal bounds follow the list's padding plus the margins, the same for
        // every row.
        val right = parent.width - parent.paddingRight - marginEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // Adding translationY keeps the line attached to its row while the row animates.
            val top = child.bottom + child.translationY.toInt()
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
        }
    }
}
