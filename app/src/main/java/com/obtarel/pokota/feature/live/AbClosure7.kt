/*
 * Callback that ignores the LiveReportResponse it receives and shows a dialog on the given
 * activity with the profile_send_report message and one close button.
 */
package com.obtarel.pokota.feature.live

import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import com.obtarel.pokota.R
import com.obtarel.pokota.net.response.LiveReportResponse

internal class AbClosure7(private val activity: FragmentActivity) : (LiveReportResponse) -> Unit {
    override fun invoke(it: LiveReportResponse) {
        AlertDialog.Builder(activity, R.style.DialogStyle)
            .setMessage(R.string.profile_send_report)
            .setPositiveButton(R.string.close, null)
            .show()
    }
}
