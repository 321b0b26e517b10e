/*
 * Draws a live's comment speed with three image bars in the inflated layout. setState hides the
 * whole view unless the live is on air and the speed is known; otherwise it lights the leading
 * bars and dims the rest.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.CommentSpeedIndicatorBaseBinding
import com.obtarel.pokota.entity.LatestCommentSpeed

/** Three bars lit by how fast a live's comments come (Kind's order after UNKNOWN); hidden while the live is off air. */
class CommentSpeedIndicatorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: CommentSpeedIndicatorBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_comment_speed_indicator, this, true)

    fun setState(kind: LatestCommentSpeed.Kind, isOnAir: Boolean) {
        visibility = if (isOnAir && kind != LatestCommentSpeed.Kind.UNKNOWN) VISIBLE else GONE
        listOf(binding.leftImage, binding.centerImage, binding.rightImage).forEachIndexed { index, image ->
            image.isActivated = index < kind.ordinal
            image.alpha = if (image.isActivated) 1f else INACTIVE_ALPHA
        }
    }

    companion object {
        /**
         * The alpha given to unlit bars, so they stay faintly visible.
         */
        private const val INACTIVE_ALPHA = 0.3f
    }
}
