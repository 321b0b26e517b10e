/*
 * Adapts a typed NoticeBinding and NoticeResource callback to the untyped (ViewDataBinding, Any?)
 * binding signature by casting both arguments.
 */
package com.obtarel.pokota.feature.notice

import android.databinding.ViewDataBinding
import com.obtarel.pokota.databinding.NoticeBinding
import com.obtarel.pokota.net.response.NoticeResource

class NoticeBindingAction(private val action: (binding: NoticeBinding, resource: NoticeResource) -> Unit) : (ViewDataBinding, Any?) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: Any?) {
        // Any other binding or item type throws ClassCastException, and a null item also throws.
        action(binding as NoticeBinding, item as NoticeResource)
    }
}
