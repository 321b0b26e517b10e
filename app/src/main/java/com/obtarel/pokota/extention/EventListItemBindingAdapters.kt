/*
 * Maps an event item's listener stamp type to a drawable looked up by resource name and sets it on
 * an ImageView. setListenerStamp and bindItem are aliases of bindListenerStamp.
 */
package com.obtarel.pokota.extention

import android.widget.ImageView
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType

// コメント欄のリスナースタンプ画像 (種別ごとの drawable、無ければ消す)
object EventListItemBindingAdapters {

    @JvmStatic
    fun bindListenerStamp(view: ImageView, item: EventListItem?) {
        val name = when (item?.listenerStampType) {
            FIRListenerStampType.CRAP -> "icon_listener_stamp_crap"
            FIRListenerStampType.WELCOME -> "icon_listener_stamp_welcome"
            else -> null
        }
        val resId = name?.let { view.resources.getDrawableIdentifier(it) } ?: 0
        // The image is cleared when no type matches or the lookup returns 0, so the view never
        // keeps an earlier stamp.
        if (resId != 0) view.setImageResource(resId) else view.setImageDrawable(null)
    }

    @JvmStatic
    fun setListenerStamp(view: ImageView, item: EventListItem?) = bindListenerStamp(view, item)

    @JvmStatic
    fun bindItem(view: ImageView, item: EventListItem?) = bindListenerStamp(view, item)
}
