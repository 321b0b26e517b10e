/*
 * Draws a string as a horizontal, centered row of images, one ImageView per character, looked up
 * in a char-to-drawable map. Glyph height and spacing come from the CustomCharTextView XML
 * attributes read during construction. registerAll must supply every character before setText is
 * called with it.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.obtarel.pokota.R
import com.obtarel.pokota.util.dpi

class CustomCharTextView : LinearLayout {

    /**
     * Accumulates across registerAll calls, and a later entry for the same char replaces the
     * earlier one.
     */
    private val resourceMapping = mutableMapOf<Char, Int>()
    /**
     * Glyph height in pixels; it is WRAP_CONTENT when the attribute is absent, and stays 0 when
     * the view is built without attributes.
     */
    private var textSize = 0
    private var textSpace = 0

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        attrs ?: return

        val typedArray =
                context.obtainStyledAttributes(
                        attrs,
                        R.styleable.CustomCharTextView,
                        defStyleAttr,
                        0
                )

        textSize = typedArray.getDimensionPixelSize(
                R.styleable.CustomCharTextView_textSize,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textSpace = typedArray.getDimensionPixelSize(R.styleable.CustomCharTextView_textSpace, 0)

        typedArray.recycle()
    }

    fun registerAll(resourceMapping: Map<Char, Int>) {
        this.resourceMapping.putAll(resourceMapping)
    }

    fun setText(text: String) {
        // Each call rebuilds the row from scratch.
        removeAllViews()
        var index = 0
        for (char in text) {
            // Throws on the first unregistered char, after the glyphs before it have already been
            // added.
            val resId = resourceMapping[char] ?: throw IllegalArgumentException("target char is not resource registered: text=$text char=$char")
            val view = ImageView(context)
            val layoutParams =
                    LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            textSize
                    )
            // A single character gets no margins.
            if (text.length > 1) {
                // Each neighbor contributes half the gap: with textSpace 10 the glyphs sit 5+5=10
                // px apart, while an odd 9 gives 4+4=8.
                val margin = textSpace / 2

                // This branch wins even at the first or last position, so a colon never uses the
                // half-space margins.
                if (char == ':') {
                    // 「:」は余白を調整し、高さを小さめにする
                    layoutParams.setMargins(
                            3.8f.dpi.toInt(), 2.8f.dpi.toInt(), 4.1f.dpi.toInt(), 0.8f.dpi.toInt()
                    )
                    // For example, a 40 px glyph height becomes a 32 px colon.
                    layoutParams.height = (layoutParams.height * 0.8).toInt()
                } else if (index == 0) {
                    layoutParams.setMargins(0, 0, margin, 0)
                } else if (index == text.lastIndex) {
                    layoutParams.setMargins(margin, 0, 0, 0)
                } else {
                    layoutParams.setMargins(margin, 0, margin, 0)
                }
            }
            view.layoutParams = layoutParams
            // With FIT_CENTER, the width follows the drawable's aspect ratio at the fixed height.
            view.adjustViewBounds = true
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            view.setImageResource(resId)

            addView(view)
            index++
        }
    }
}
