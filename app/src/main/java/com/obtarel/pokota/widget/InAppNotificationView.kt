/*
 * A data-bound banner. Its setters return the view so calls can be chained, and show() runs the
 * slide-in, the timed wait and the slide-out. show must be called after the view is added to a
 * layout, because its work is posted to the view. The returned Single succeeds through finish,
 * either when the slide-out removes the view or when the view leaves the window. onHidden is the
 * only state shared by show, the close button and detaching.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.UserNotificationBinding
import io.reactivex.Single

/** A banner that slides in at the top of the screen, stays [DISPLAY_DURATION] ms (or until closed), slides out and removes itself. */
class InAppNotificationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Each type names the colour resource used for the banner background.
     */
    enum class NotificationType(val colorResId: Int) {
        NORMAL(R.color.black),
        ERROR(R.color.pink)
    }

    private val binding: UserNotificationBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_in_app_notification, this, true)

    /**
     * Subtitle, thumbnail, badge and icon all start hidden; only setBackgroundRes shows the icon
     * again.
     */
    init {
        binding.subTitleContainer.visibility = View.GONE
        binding.userThumbnail.root.visibility = View.GONE
        binding.badgeImage.visibility = View.GONE
        binding.iconContainer.visibility = View.GONE
        setType(NotificationType.NORMAL)
    }

    fun setMessage(message: String): InAppNotificationView = apply {
        binding.title.text = message
    }

    /**
     * Puts resId in the icon image and shows its container; the banner colour comes from setType.
     */
    fun setBackgroundRes(resId: Int): InAppNotificationView = apply {
        binding.iconImage.setImageResource(resId)
        binding.iconContainer.visibility = View.VISIBLE
    }

    fun setType(type: NotificationType): InAppNotificationView = apply {
        binding.notificationContainer.setBackgroundColor(ContextCompat.getColor(context, type.colorResId))
    }

    /**
     * Set by show and cleared by finish, so success is emitted at most once even when both the
     * animation end and detaching call finish.
     */
    private var onHidden: (() -> Unit)? = null

    /** Succeeds once the notification has been shown and hidden again (or taken off the screen). */
    fun show(): Single<Unit> = Single.create { emitter ->
        val banner = binding.notificationContainer
        // Moves the banner up by its own height, then removes this view from its parent.
        val hide = Runnable {
            banner.animate().translationY(-banner.height.toFloat()).setDuration(ANIMATION_DURATION).withEndAction {
                (parent as? ViewGroup)?.removeView(this)
                // If the view is attached, removeView has already called onDetachedFromWindow and
                // therefore finish; this second call finds onHidden null and does nothing.
                finish()
            }.start()
        }
        // Only the emitter of the latest show call is kept.
        onHidden = { emitter.onSuccess(Unit) }
        binding.closeButton.setOnClickListener {
            // Cancels the timed hide so the slide-out starts right away and runs once.
            removeCallbacks(hide)
            hide.run()
        }
        // Disposing the Single only removes a pending timed hide; a slide-out that has already
        // started still ends and removes the view.
        emitter.setCancellable { removeCallbacks(hide) }
        // Posted so the banner has its measured height before it is moved above the top edge. The
        // timed hide is queued only after the slide-in ends.
        post {
            banner.translationY = -banner.height.toFloat()
            banner.animate().translationY(0f).setDuration(ANIMATION_DURATION).withEndAction {
                postDelayed(hide, DISPLAY_DURATION)
            }.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        finish()
    }

    private fun finish() {
        onHidden?.invoke()
        onHidden = null
    }

    companion object {
        /**
         * ANIMATION_DURATION covers each slide, and DISPLAY_DURATION is the wait between the two
         * slides.
         */
        private const val ANIMATION_DURATION = 300L
        private const val DISPLAY_DURATION = 3000L
    }
}
