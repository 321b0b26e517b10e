/*
 * Hosts LaunchPopupBannerFragment full screen for one banner, which start passes in as a
 * Serializable extra.
 */
package com.obtarel.pokota.feature.launch_popup_banner

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.FrameLayoutBinding
import com.obtarel.pokota.entity.LaunchPopupBanner

class LaunchPopupBannerActivity : BaseActivity() {

    companion object {
        private const val EXTRA_BANNER = "banner"

        fun start(context: Context, banner: LaunchPopupBanner) {
            context.startActivity(Intent(context, LaunchPopupBannerActivity::class.java).putExtra(EXTRA_BANNER, banner))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FrameLayoutBinding>(this, R.layout.activity_launch_popup_banner)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // The cast fails if the activity was started without the banner extra.
            val banner = intent.getSerializableExtra(EXTRA_BANNER) as LaunchPopupBanner
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, LaunchPopupBannerFragment.create(banner))
                .commit()
        }
    }
}
