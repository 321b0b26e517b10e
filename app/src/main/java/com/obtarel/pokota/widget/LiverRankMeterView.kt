/*
 * Maps a LiverRank to its rank image through Rank.from. The lock badge is shown only when
 * rank_locked is exactly true.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.LiverRankMeterBinding
import com.obtarel.pokota.entity.LiverRank
import com.obtarel.pokota.feature.profile.Rank

/** A liver's rank: the rank image, and the lock badge while the rank is locked. */
class LiverRankMeterView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: LiverRankMeterBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_liver_rank_meter, this, true)

    fun setLiverRank(liverRank: LiverRank?) {
        // A null liverRank passes a null rank_id to Rank.from and keeps the badge hidden.
        binding.icon.setImageResource(Rank.from(liverRank?.rank_id).imageId())
        binding.badge.visibility = if (liverRank?.rank_locked == true) View.VISIBLE else View.GONE
    }
}
