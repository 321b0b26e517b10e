/*
 * Draws an optional rounded-rectangle background fill and border behind the children of a
 * FrameLayout. Sizes and colours come from XML attributes in init or from the property setters,
 * and each setter calls invalidate. On each draw, dispatchDraw resolves one radius per corner,
 * builds a single Path inset by the border width, then fills and/or strokes it before the children
 * are drawn on top.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obtarel.pokota.R
import kotlin.math.min

class ExtraContainerView : FrameLayout {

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

    /**
     * Fallback radius for any corner whose side-specific radius is unset.
     */
    var cornerRadius = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * A value of -1 means unset. Any value above -1, including 0, overrides cornerRadius for both
     * corners on the right.
     */
    var cornerRightRadius = -1f
        set(value) {
            field = value
            invalidate()
        }

    var cornerLeftRadius = -1f
        set(value) {
            field = value
            invalidate()
        }
    var cornerTopRadius = -1f
        set(value) {
            field = value
            invalidate()
        }
    var cornerBottomRadius = -1f
        set(value) {
            field = value
            invalidate()
        }

    /** 値が{Color.TRANSPARENT}もしくは0の場合は背景色は塗られない */
    var cornerBackgroundColor = 0
        set(value) {
            field = value
            invalidate()
        }

    var cornerBorderWidth = 0f
        set(value) {
            field = value
            invalidate()
        }

    /** 値が{Color.TRANSPARENT}もしくは0の場合は枠線は描かれない */
    var cornerBorderColor = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Reused across draws and reset at the start of drawRoundCorner, so no Paint or Path is
     * allocated during drawing.
     */
    private val cornerBackgroundPaint = Paint()
    private val cornerBorderPaint = Paint()
    private val cornerPath = Path()

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Without attributes the property defaults stay as they are: radius 0, side radii -1, and
        // transparent colours, so nothing is drawn.
        attrs ?: return

        val typedArray =
                context.obtainStyledAttributes(
                        attrs,
                        R.styleable.ExtraContainerView,
                        defStyleAttr,
                        0
                )

        cornerRadius = typedArray.getDimensionPixelSize(
                R.styleable.ExtraContainerView_cornerRadius,
                0
        ).toFloat()
        // The default -1 maps to -1f, the unset marker tested by the corner radius getters.
        cornerRightRadius = typedArray.getDimensionPixelSize(
                R.styleable.ExtraContainerView_cornerRightRadius,
                -1
        ).toFloat()
        cornerLeftRadius = typedArray.getDimensionPixelSize(
                R.styleable.ExtraContainerView_cornerLeftRadius,
                -1
        ).toFloat()
        cornerTopRadius = typedArray.getDimensionPixelSize(
                R.styleable.ExtraContainerView_cornerTopRadius,
                -1
        ).toFloat()
        cornerBottomRadius = typedArray.getDimensionPixelSize(
                R.styleable.ExtraContainerView_cornerBottomRadius,
                -1
        ).toFloat()
        cornerBackgroundColor = typedArray.getColor(
                R.styleable.ExtraContainerView_cornerBackgroundColor,
                Color.TRANSPARENT
        )
        cornerBorderWidth = typedArray.getDimensionPixelSize(
                R.styleable.ExtraContainerView_cornerBorderWidth,
                0
        ).toFloat()
        cornerBorderColor = typedArray.getColor(
                R.styleable.ExtraContainerView_cornerBorderColor,
                Color.TRANSPARENT
        )

        // The TypedArray has to be recycled once all values have been read.
        typedArray.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The shape is drawn before super.dispatchDraw, so the children paint over the background
        // and border.
        if (needDrawRoundCorner()) {
            drawRoundCorner(canvas)
        }
        super.dispatchDraw(canvas)
    }

    private fun needDrawRoundCorner(): Boolean {
        // Color.TRANSPARENT is 0, so a colour left at 0 counts as off. With both colours off,
        // drawRoundCorner is skipped entirely.
        return cornerBackgroundColor != Color.TRANSPARENT || cornerBorderColor != Color.TRANSPARENT
    }

    private fun drawRoundCorner(canvas: Canvas) {
        cornerBackgroundPaint.reset()
        cornerBorderPaint.reset()
        cornerPath.reset()

        // Each getter recomputes from the measured size, so the corner radii are read once here
        // and reused in the arcs below.
        val topLeftRadius = topLeftRadius
        val topRightRadius = topRightRadius
        val bottomLeftRadius = bottomLeftRadius
        val bottomRightRadius = bottomRightRadius

        // The bounds are inset by the border width on every edge. The stroke is centred on the
        // path, so this keeps it inside the view.
        val topY = cornerBorderWidth
        val leftX = cornerBorderWidth
        val rightX = measuredWidth - cornerBorderWidth
        val bottomY = measuredHeight - cornerBorderWidth
        with(cornerPath) {
            // The path starts on the top edge where the top-right arc begins. Each arcTo with
            // forceMoveTo false joins the previous point with a straight line, and those lines
            // form the straight edges.
            moveTo(rightX - topRightRadius, topY)
            // Angles run clockwise from the positive x axis. Starting at 270° and sweeping 90°
            // traces the top-right quarter of an oval whose sides are twice the radius.
            arcTo(
                    rightX - topRightRadius * 2,
                    topY,
                    rightX,
                    topY + topRightRadius * 2,
                    270f,
                    90f,
                    false
            )
            arcTo(
                    rightX - bottomRightRadius * 2,
                    bottomY - bottomRightRadius * 2,
                    rightX,
                    bottomY,
                    0f,
                    90f,
                    false
            )
            arcTo(
                    leftX,
                    bottomY - bottomLeftRadius * 2,
                    leftX + bottomLeftRadius * 2,
                    bottomY,
                    90f,
                    90f,
                    false
            )
            arcTo(
                    leftX,
                    topY,
                    leftX + topLeftRadius * 2,
                    topY + topLeftRadius * 2,
                    180f,
                    90f,
                    false
            )
            // Closes the left edge from the end of the top-left arc back to the starting point.
            close()
        }

        if (cornerBackgroundColor != Color.TRANSPARENT) {
            cornerBackgroundPaint.apply {
                isAntiAlias = true
                color = cornerBackgroundColor
                style = Paint.Style.FILL
            }
            canvas.drawPath(cornerPath, cornerBackgroundPaint)
        }
        // The border uses the same path as the fill. A transparent border colour skips the stroke
        // even when cornerBorderWidth is non-zero.
        if (cornerBorderColor != Color.TRANSPARENT) {
            cornerBorderPaint.apply {
                isAntiAlias = true
                color = cornerBorderColor
                strokeWidth = cornerBorderWidth
                style = Paint.Style.STROKE
            }
            canvas.drawPath(cornerPath, cornerBorderPaint)
        }
    }

    /** 各角の半径は最小辺の半分以下にする */
    private fun minViewSize() = min(measuredWidth, measuredHeight).toFloat()

    /**
     * Left and right radii win over top and bottom, and cornerRadius applies only when neither is
     * set. For example, on a 200×100 view with cornerRadius 80 and cornerTopRadius 10, this corner
     * resolves to 10.
     */
    private val topLeftRadius
        get() = min(
                minViewSize() / 2,
                when {
                    cornerLeftRadius > -1 -> cornerLeftRadius
                    cornerTopRadius > -1 -> cornerTopRadius
                    else -> cornerRadius
                }
        )
    private val topRightRadius
        get() = min(
                minViewSize() / 2,
                when {
                    cornerRightRadius > -1 -> cornerRightRadius
                    cornerTopRadius > -1 -> cornerTopRadius
                    else -> cornerRadius
                }
        )
    /**
     * In the same 200×100 example, neither left nor bottom is set, so cornerRadius 80 is used and
     * then capped to min(50, 80) = 50.
     */
    private val bottomLeftRadius
        get() = min(
                minViewSize() / 2,
                when {
                    cornerLeftRadius > -1 -> cornerLeftRadius
                    cornerBottomRadius > -1 -> cornerBottomRadius
                    else -> cornerRadius
                }
        )
    private val bottomRightRadius
        get() = min(
                minViewSize() / 2,
                when {
                    cornerRightRadius > -1 -> cornerRightRadius
                    cornerBottomRadius > -1 -> cornerBottomRadius
                    else -> cornerRadius
                }
        )
}
