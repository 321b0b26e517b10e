/*
 * Lays tabs out horizontally. scrollPosition, a fractional page position, is the single state
 * shared by selection and drawing. A pager scroll or a tab click updates it, and every tab's
 * selected flag is then recomputed from its rounded value. dispatchDraw slides the indicator
 * between neighbouring tabs by the fractional part. Tab clicks are also emitted through
 * clickSubject with the tab's index.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A row of [MenuItemView] tabs over a pager, with an indicator line that follows the pager's scroll. */
open class MenuContainer @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val clicks = PublishSubject.create<Int>()
    val clickSubject: Observable<Int> = clicks

    private val indicatorPaint = Paint().also { it.color = Color.BLACK }
    /**
     * 2 dp converted to pixels.
     */
    private val indicatorHeight = 2 * resources.displayMetrics.density
    private var scrollPosition = 0f

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun addItem(titleResId: Int) = addMenuItem(MenuItemView.create(context, context.getString(titleResId)))

    fun addMenuItem(item: MenuItemView) = addMenuItem(item, LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))

    protected fun addMenuItem(item: MenuItemView, params: LayoutParams) {
        // Each tab's index is fixed when it is added, as the child count at that moment, so tabs
        // must be added in order and never removed.
        val index = childCount
        item.setOnClickListener {
            setSelectedIndex(index)
            clicks.onNext(index)
        }
        // A tab added at the current rounded position starts out selected.
        item.isSelected = index == Math.round(scrollPosition)
        addView(item, params)
    }

    fun setSelectedIndex(index: Int) = onPageScrolled(index, 0f)

    fun onPageScrolled(position: Int, positionOffset: Float) {
        scrollPosition = position + positionOffset
        // Rounding picks the nearer tab. For example, position 1 with offset 0.6 gives 1.6 and
        // selects tab 2.
        val selected = Math.round(scrollPosition)
        for (i in 0 until childCount) getChildAt(i).isSelected = i == selected
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (childCount == 0) return
        // The whole part picks the tab, and coerceIn keeps it within the children.
        val index = scrollPosition.toInt().coerceIn(0, childCount - 1)
        val offset = scrollPosition - index
        val current = getChildAt(index)
        // The indicator moves between this tab and the next by the fraction. For example, 1.25
        // draws it a quarter of the way from tab 1's edges to tab 2's. On the last tab the next
        // tab is the same tab, so the indicator does not move.
        val next = getChildAt(Math.min(index + 1, childCount - 1))
        val left = current.left + (next.left - current.left) * offset
        val right = current.right + (next.right - current.right) * offset
        // Drawn after the children, along the bottom edge.
        canvas.drawRect(left, height - indicatorHeight, right, height.toFloat(), indicatorPaint)
    }
}
