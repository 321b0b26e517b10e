/*
 * Callback that ignores the UsersResponse it receives and shows a dialog on the given activity
 * with the block_list_bloked message and one close button.
 */
package com.obtarel.pokota.feature.live

import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import com.obtarel.pokota.R
import com.obtarel.pokota.net.response.UsersResponse

internal class AbClosure2(private val activity: FragmentActivity) : (UsersResponse) -> Unit {
    override fun invoke(it: UsersResponse) {
        AlertDialog.Builder(activity, R.style.DialogStyle)
            .setMessage(R.string.block_list_bloked)
            .setNeutralButton(R.string.close, null)
            .show()
    }
}
