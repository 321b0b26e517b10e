/*
 * Shows a short toast on owner. Without a message argument, it shows the report string taken from
 * the constructor's context.
 */
package com.obtarel.pokota.util

import android.content.Context
import android.widget.Toast
import com.obtarel.pokota.R

// 通報完了などの短い通知
class ToastPresenter(private val context: Context) {

    fun show(owner: Context, message: CharSequence = context.getString(R.string.report)) {
        Toast.makeText(owner, message, Toast.LENGTH_SHORT).show()
    }
}
