/*
 * Shows a loading overlay for the live feature, and its state comes from a LiveLoadingViewModel
 * through data binding. The layout is inflated and attached in the constructor. bindViewModel
 * stores the view model, registers both the subscription manager and the view model with the
 * owner's lifecycle, sets the binding's lifecycle owner and starts the frame animation. setLoading
 * writes into the bound view model, so it works only after bindViewModel has run.
 */
package com.obtarel.pokota.feature.live

import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtarel.pokota.common.LifecycleRxSubscriptionManager
import com.obtarel.pokota.common.ViewModelBindable
import com.obtarel.pokota.databinding.LiveLoadingBinding
import com.obtarel.pokota.extention.singleClicks
import io.reactivex.Observable

class LiveLoadingView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), LifecycleObserver, ViewModelBindable<LiveLoadingBinding, LiveLoadingViewModel> {

    lateinit var viewModel: LiveLoadingViewModel
    val binding: LiveLoadingBinding =
            LiveLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    override val lifecycleManager: LifecycleRxSubscriptionManager = LifecycleRxSubscriptionManager()

    /**
     * Throws UninitializedPropertyAccessException if called before bindViewModel, because
     * viewModel is lateinit.
     */
    fun setLoading(loading: Boolean) {
        viewModel.loading.setValue(loading)
    }

    fun bindViewModel(viewModel: LiveLoadingViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        lifecycleManager.registerLifecycle(lifecycleOwner.lifecycle)
        viewModel.registerLifecycle(lifecycleOwner.lifecycle)
        binding.setLoadingViewModel(viewModel)
        binding.lifecycleOwner = lifecycleOwner
        (binding.loadingAnimationImage.drawable as? AnimationDrawable)?.start()
    }

    /**
     * The click stream comes from the singleClicks extension on the close button.
     */
    fun closeClicks(): Observable<Unit> = binding.loadingCloseButton.singleClicks()

}
