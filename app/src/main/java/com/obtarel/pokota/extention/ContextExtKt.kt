/*
 * Extension helpers on Context and Fragment that read network state from the system
 * ConnectivityManager, start activities, web views or an external browser, and turn dp values and
 * resource ids into pixels, colors, drawables and integers. The network properties query the
 * active network again on each read and keep nothing.
 */
package com.obtarel.pokota.extention

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import timber.log.Timber
import com.obtarel.pokota.common.WebViewActivity
import kotlin.math.roundToInt

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.isNetworkConnected : Boolean
    get() = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false

val Context.isWifiConnected : Boolean get() {
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // Only the network type is checked, so a mobile or ethernet connection reports false.
    return activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
}

fun Context.startActivityBy(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

fun Fragment.startActivityBy(cls: Class<*>) {
    // requireContext throws if the fragment is not attached.
    startActivity(Intent(requireContext(), cls))
}

/**
 * Start WebViewActivity by url.
 * @param url if this is null, do nothing.
 * @param ignoreLiveLaunch whether ignores live launch setting or not.
 */
fun Context.startWebViewActivity(url: String?, ignoreLiveLaunch: Boolean = false) {
    url ?: return
    startActivity(WebViewActivity.create(this, url, ignoreLiveLaunch))
}

/**
 * Start WebViewActivity with custom toolbar title
 */
fun Context.startWebViewActivity(titleId: Int, url: String) {
    startActivity(WebViewActivity.create(this, titleId, url))
}

/**
 * Opens url by system browser if possible.
 */
fun Context.openBrowser(urlString: String?) {
    // Null or empty input returns quietly, and a missing browser is only logged, so the caller
    // gets no signal either way.
    if (urlString == null || urlString.isEmpty()) {
        return
    }

    val uri = Uri.parse(urlString)
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        Timber.d(e.message)
    }
}

fun Context.dp(value: Float): Float {
    // Scales by the screen density, so 16 at density 2.0 gives 32.0 pixels.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}

fun Context.dp(value: Int) = this.dp(value.toFloat())

fun Context.dpi(value: Float): Int {
    // Rounds to the nearest pixel, so 1.5 at density 1.0 gives 2.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).roundToInt()
}

fun Context.dpi(value: Int) = dpi(value.toFloat())

fun Context.color(id: Int) : Int {
    return ContextCompat.getColor(this, id)
}

fun Context.drawable(id: Int) : Drawable? {
    return ContextCompat.getDrawable(this, id)
}

fun Context.dimenToPx(id: Int) : Int {
    // Returns whole pixels, and any nonzero dimension becomes at least one pixel.
    return resources.getDimensionPixelSize(id)
}

fun Context.integer(id: Int) : Int {
    return resources.getInteger(id)
}
