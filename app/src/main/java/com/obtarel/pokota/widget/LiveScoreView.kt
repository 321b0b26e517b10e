/*
 * Shows a live's score by handing the LiveResource to the inflated layout's binding, which does
 * all the formatting. A null resource is passed through unchanged.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.LiveScoreBinding
import com.obtarel.pokota.net.response.LiveResource

class LiveScoreView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: LiveScoreBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_score, this, true)

    fun setLiveResource(liveResource: LiveResource?) {
        binding.setResource(liveResource)
    }
}
