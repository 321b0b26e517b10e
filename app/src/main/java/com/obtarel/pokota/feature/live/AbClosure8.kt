/*
 * Callback that, on a UsersResponse, clears the blocking flag of the user held by the captured
 * ViewerResponse, then shows the block_list_unbloked message with one close button.
 */
package com.obtarel.pokota.feature.live

import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import com.obtarel.pokota.R
import com.obtarel.pokota.net.response.UsersResponse
import com.obtarel.pokota.net.response.ViewerResponse

internal class AbClosure8(private val response: ViewerResponse, private val activity: FragmentActivity) : (UsersResponse) -> Unit {
    override fun invoke(it: UsersResponse) {
        // This changes the captured ViewerResponse itself, so any code holding that object sees
        // the cleared flag.
        response.user.isBlocking = false
        AlertDialog.Builder(activity, R.style.DialogStyle)
            .setMessage(R.string.block_list_unbloked)
            .setNeutralButton(R.string.close, null)
            .show()
    }
}
