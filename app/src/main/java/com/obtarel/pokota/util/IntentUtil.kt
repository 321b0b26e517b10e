/*
 * Opens the mail app for an inquiry, and shows the error message for force-update and maintenance
 * API errors. Both handlers need the activity that PokotaApplication.lifecycleEvent tracks,
 * because a dialog needs an activity. sendEmail and start do the same as sendMail.
 */
package com.obtarel.pokota.util

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.net.response.APIError
import com.obtarel.pokota.pref.UserSession

object IntentUtil {

    // お問い合わせメール (端末情報とユーザーIDを本文に入れる)
    fun sendMail(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val body = "\n\n----\nUser ID: ${UserSession(context).userId}\nApp: ${info.versionName}\n" +
                "Device: ${Build.MODEL}\nOS: Android ${Build.VERSION.RELEASE}\n"
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.about_mailer))
                .putExtra(Intent.EXTRA_TEXT, body)
        // With no mail app installed, resolveActivity returns null and nothing happens, so
        // startActivity never throws ActivityNotFoundException here.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    fun sendEmail(context: Context) = sendMail(context)

    fun start(context: Context) = sendMail(context)

    // 強制アップデート: 理由を出してストアへ
    fun handleForceUpdate(apiError: APIError) {
        val context = PokotaApplication.context
        val store = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.play_store_url)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = PokotaApplication.lifecycleEvent.currentActivity
        // With no usable activity, the store opens directly and the message is not shown.
        if (activity == null || activity.isFinishing) {
            context.startActivity(store)
            return
        }
        AlertDialog.Builder(activity)
                .setMessage(apiError.errorMessage())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> activity.startActivity(store) }
                .show()
    }

    // メンテナンス中: 理由を出す
    fun handleMaintenance(apiError: APIError) {
        // Unlike the force-update case, when no activity is available nothing is shown at all.
        val activity = PokotaApplication.lifecycleEvent.currentActivity ?: return
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
                .setMessage(apiError.errorMessage())
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }
}
