/*
 * Shows one launch banner, bound through LaunchPopupBannerViewModel, and closes its host activity
 * on any tap. A tap on the image logs a banner tap and opens the banner's url: in the app for deep
 * links, or in a web view otherwise. A tap anywhere else on the root logs a skip. The banner comes
 * from the arguments that create sets.
 */
package com.obtarel.pokota.feature.launch_popup_banner

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.analysis.event.trackLaunchPopupBannerSkipButtonTap
import com.obtarel.pokota.analysis.event.trackLaunchPopupBannerTap
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.common.BaseViewModelFragment
import com.obtarel.pokota.common.DeepLinkHandler
import com.obtarel.pokota.databinding.LaunchPopupBannerBinding
import com.obtarel.pokota.entity.LaunchPopupBanner
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.extention.startWebViewActivity

/**
 * 起動時のポップアップバナー: 画像のタップでリンク先へ、それ以外のタップで閉じる。
 */
class LaunchPopupBannerFragment : BaseViewModelFragment() {

    companion object {
        private const val EXTRA_BANNER = "banner"

        fun create(banner: LaunchPopupBanner) = LaunchPopupBannerFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_BANNER, banner) }
        }
    }

    private lateinit var viewModel: LaunchPopupBannerViewModel

    override fun onCreateViewModel(): BaseFragmentViewModel {
        viewModel = LaunchPopupBannerViewModel()
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fails if the fragment was not made through create.
        val banner = arguments!!.getSerializable(EXTRA_BANNER) as LaunchPopupBanner
        val binding = LaunchPopupBannerBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        viewModel.bind(banner)

        // The image's own click listener takes the tap, so the root's skip handler below does not
        // also fire for it.
        binding.bannerImage.singleClicks().subscribe {
            PokotaApplication.analysisEvent.trackLaunchPopupBannerTap(banner.id)
            val activity = requireActivity()
            val url = banner.url
            // With no url, the tap is still tracked and the activity still closes.
            if (url != null) {
                val uri = Uri.parse(url)
                if (DeepLinkHandler.isDeepLink(uri)) DeepLinkHandler.handle(activity, uri) else activity.startWebViewActivity(url)
            }
            activity.finish()
        }.asManaged()
        binding.root.singleClicks().subscribe {
            PokotaApplication.analysisEvent.trackLaunchPopupBannerSkipButtonTap(banner.id)
            requireActivity().finish()
        }.asManaged()
        return binding.root
    }
}
