/*
 * Shows a Level in the inflated badge layout, and hides itself when the level is null.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.LevelBinding
import com.obtarel.pokota.entity.Level

/** The level badge: the range icon (icon_level_v2_N) and the aggregate level. */
class LevelView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: LevelBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_level, this, true)

    fun setLevel(level: Level?) {
        visibility = if (level == null) GONE else VISIBLE
        // Returning after hiding leaves the last level's icon and text in place, but unseen.
        level ?: return
        // The drawable is found by name at runtime, so range 3 gives icon_level_v2_3. A name with
        // no matching drawable resolves to id 0.
        binding.icon.setImageResource(resources.getIdentifier("icon_level_v2_%d".format(level.levelRangeV2()), "drawable", context.packageName))
        binding.level.text = level.aggregate_level.toString()
    }
}
