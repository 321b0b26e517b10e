/*
 * Extension functions that push values onto Android views: visibility, margins, Fresco image
 * loading with resize limits, tints for compound drawables, and visibility changes animated
 * through the support TransitionManager. The set* functions at the end only forward to the bind*,
 * apply* and drawable* functions, so the behaviour lives in those. An animated visibility change
 * builds a Transition from a TransitionSpec and starts a delayed transition on the parent before
 * it writes the new visibility.
 */
@file:JvmName("ViewExtensionsKt")

package com.obtarel.pokota.util

import android.graphics.PorterDuff
import android.net.Uri
import android.support.transition.Fade
import android.support.transition.Slide
import android.support.transition.Transition
import android.support.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obtarel.pokota.entity.LatestCommentSpeed
import com.obtarel.pokota.entity.Level
import com.obtarel.pokota.entity.Profile
import com.obtarel.pokota.extention.setGiftImage
import com.obtarel.pokota.repository.GiftRepository
import com.obtarel.pokota.widget.CommentSpeedIndicatorView
import com.obtarel.pokota.widget.DraweeCircularProgressDrawable
import com.obtarel.pokota.widget.ExtraContainerView
import com.obtarel.pokota.widget.LevelView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.math.roundToInt

/**
 * false gives GONE, so the view also stops taking layout space.
 */
fun View.bindIsVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * The sense is the reverse of bindIsVisible: true hides the view but keeps its layout space.
 */
fun View.bindIsInvisible(isInvisible: Boolean) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

fun View.bindMargin(margin: Float) {
    // The cast throws if the view's layout params carry no margins. Each side is rounded with
    // roundToInt, so 12.5f becomes 13. Assigning layoutParams again makes the new margins take
    // effect in layout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = margin.roundToInt()
    params.leftMargin = margin.roundToInt()
    params.rightMargin = margin.roundToInt()
    params.bottomMargin = margin.roundToInt()
    layoutParams = params
}

fun View.bindMarginTop(margin: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = margin.roundToInt()
    layoutParams = params
}

fun View.bindMarginBottom(margin: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = margin.roundToInt()
    layoutParams = params
}

fun ImageView.bindGender(gender: Profile.Gender?) {
    // A null gender gives a null id, which keeps the previous image and hides the view with GONE.
    val resId = gender?.toIconResourceId()
    resId?.let { setImageResource(it) }
    visibility = if (resId == null) View.GONE else View.VISIBLE
}

fun ExtraContainerView.bindTopRadius(radius: Float) {
    cornerTopRadius = radius
}

fun ExtraContainerView.bindBottomRadius(radius: Float) {
    cornerBottomRadius = radius
}

/**
 * A null uri keeps the image already shown instead of clearing it.
 */
fun SimpleDraweeView.bindImageURI(uri: String?) {
    if (uri != null) {
        setImageURI(uri)
    }
}

fun SimpleDraweeView.bindImageUriSmall(uri: String?) {
    setImageUriConstrained(uri, ImageSize.SMALL)
}

fun SimpleDraweeView.bindImageUriMedium(uri: String?) {
    setImageUriConstrained(uri, ImageSize.MEDIUM)
}

fun SimpleDraweeView.bindImageUriLarge(uri: String?) {
    setImageUriConstrained(uri, ImageSize.LARGE)
}

fun CommentSpeedIndicatorView.setState(kind: Int, isOnAir: Boolean) {
    setState(LatestCommentSpeed.Kind.from(kind), isOnAir)
}

/**
 * The source is decoded under square ResizeOptions of size.pixelSize. The old controller is passed
 * to the builder so Fresco can reuse it when it installs the new request. A null uri does nothing.
 */
fun SimpleDraweeView.setImageUriConstrained(uri: String?, size: ImageSize) {
    if (uri != null) {
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setResizeOptions(ResizeOptions(size.pixelSize, size.pixelSize))
                .build()
        controller = Fresco.newDraweeControllerBuilder()
                .setOldController(controller)
                .setImageRequest(request)
                .build()
    }
}

fun ImageView.bindImageDrawable(imageResourceId: Int?) {
    if (imageResourceId != null) {
        setImageResource(imageResourceId)
    }
}

fun SimpleDraweeView.bindGiftThumbnail(giftId: Int) {
    // Ids of zero or less are skipped. After that the repository is asked whether the gift exists
    // before its image is fetched and handed to setGiftImage.
    if (giftId <= 0) {
        return
    }
    if (GiftRepository(context).find(giftId) != null) {
        val gift = GiftRepository(context).getImage(giftId)
        setGiftImage(this, gift)
    }
}

fun LevelView.bindLevel(level: Level) {
    setLevel(level)
}

fun TextView.bindMissionRewardCount(count: Int?) {
    // null counts as 0, and values above 99 show as "99+". For example, 120 shows 99+ and 99 shows
    // 99.
    val value = count ?: 0
    text = if (value > 99) "99+" else "$value"
}

fun TextView.drawableLeftTint(color: Int) {
    drawableTint(color, 0)
}

fun TextView.drawableBottomTint(color: Int) {
    drawableTint(color, 3)
}

// index follows compoundDrawables: 0 left, 1 top, 2 right, 3 bottom
fun TextView.drawableTint(color: Int, index: Int) {
    // mutate() gives the drawable its own state, so the filter does not tint other views that
    // share it. The safe calls skip a missing drawable at that index. SRC_IN keeps the drawable's
    // shape and fills it with color.
    compoundDrawables[index]?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * With a null spec, or an animation that yields no Transition, only the visibility is set.
 * Otherwise beginDelayedTransition on a parent ViewGroup runs before the visibility write, so that
 * write is animated.
 */
fun View.applyVisibilityTransition(spec: TransitionSpec?) {
    if (spec != null) {
        val transition = spec.createTransition()
        if (transition != null) {
            when (parent) {
                is ViewGroup -> TransitionManager.beginDelayedTransition((parent) as ViewGroup, spec.createTransition())
            }
        }
    }
    // A null spec leaves the view GONE.
    visibility = if (spec?.isVisible == true) View.VISIBLE else View.GONE
}

private fun TransitionSpec.createTransition(): Transition? {
    // Slide uses the spec's edge, Scale maps to ChangeBounds and None gives null, which means no
    // animation.
    val transition = when (animation) {
        is TransitionSpec.Animation2.Slide -> Slide().apply {
            setSlideEdge(animation.edge)
        }
        is TransitionSpec.Animation2.Fade -> Fade()
        is TransitionSpec.Animation2.Scale -> android.support.transition.ChangeBounds()
        is TransitionSpec.Animation2.None -> null
    }
    // The duration is applied only when a transition was built.
    transition?.setDuration(duration)
    return transition
}

/**
 * disabled swaps in the None animation, so the visibility still changes, but at once.
 */
fun View.applyVisibilitySlideTransition(isVisible: Boolean, duration: Long, edge: Int, disabled: Boolean = false) {
    applyVisibilityTransition(TransitionSpec(
            isVisible,
            if (disabled) {
                TransitionSpec.Animation2.None()
            } else {
                TransitionSpec.Animation2.Slide(edge)
            },
            duration
    ))
}

fun View.applyVisibilityFadeTransition(isVisible: Boolean, duration: Long, disabled: Boolean = false) {
    applyVisibilityTransition(TransitionSpec(
            isVisible,
            if (disabled) {
                TransitionSpec.Animation2.None()
            } else {
                TransitionSpec.Animation2.Fade()
            },
            duration
    ))

}

fun ImageView.setResourceId(resId: Int) {
    setImageResource(resId)
}

fun SimpleDraweeView.setShowImageLoading(isShowLoading: Boolean, loadingColor: Int) {
    // Nothing happens when loading is not shown. A loadingColor of 0 keeps the drawable's own
    // colour.
    if (isShowLoading) {
        // Any exception while the progress drawable is built or installed is swallowed.
        try {
            val drawable = DraweeCircularProgressDrawable(context).also {
                if (loadingColor != 0) {
                    it.mutate()
                    it.setColorFilter(loadingColor, PorterDuff.Mode.SRC_IN)
                }
            }
            hierarchy.setProgressBarImage(drawable)
        } catch (e: Exception) {
        }
    }
}

// Java のバインディングから呼ばれる名前 (同じ処理は上の bind* にある)
fun View.setVisible(isVisible: Boolean) = bindIsVisible(isVisible)

fun View.setVisibleOrGone(isVisible: Boolean) = bindIsVisible(isVisible)

/**
 * The flag is inverted, so true hides the view with GONE.
 */
fun View.setHidden(isHidden: Boolean) = bindIsVisible(!isHidden)

/**
 * The flag is inverted into bindIsInvisible, so false gives INVISIBLE.
 */
fun View.setVisibleOrInvisible(isVisible: Boolean) = bindIsInvisible(!isVisible)

fun View.setVisibleAnimated(isVisible: Boolean, duration: Long, disabled: Boolean) =
        applyVisibilityFadeTransition(isVisible, duration, disabled)

/**
 * This is the same fade as setVisibleAnimated, and both hide with GONE.
 */
fun View.setVisibleOrGoneAnimated(isVisible: Boolean, duration: Long, disabled: Boolean) =
        applyVisibilityFadeTransition(isVisible, duration, disabled)

fun View.setMargin(margin: Float) = bindMargin(margin)

fun SimpleDraweeView.setImageUri(uri: String?) = bindImageURI(uri)

fun SimpleDraweeView.setImageUriSmall(uri: String?) = bindImageUriSmall(uri)

fun SimpleDraweeView.setImageUriMedium(uri: String?) = bindImageUriMedium(uri)

fun SimpleDraweeView.setImageUriLarge(uri: String?) = bindImageUriLarge(uri)

fun ImageView.setImageResourceId(imageResourceId: Int?) = bindImageDrawable(imageResourceId)

fun ImageView.setImageResource(imageResourceId: Int?) = bindImageDrawable(imageResourceId)

fun TextView.setBottomTint(color: Int) = drawableBottomTint(color)

/**
 * Tints all four compound drawables, indices 0 to 3.
 */
fun TextView.setDrawableTint(color: Int) = (0..3).forEach { drawableTint(color, it) }

fun TextView.setCountText(count: Int?) = bindMissionRewardCount(count)

/**
 * kind reaches setState above, which converts it with LatestCommentSpeed.Kind.from.
 */
fun CommentSpeedIndicatorView.setCommentSpeed(kind: Int, isOnAir: Boolean) = setState(kind, isOnAir)
