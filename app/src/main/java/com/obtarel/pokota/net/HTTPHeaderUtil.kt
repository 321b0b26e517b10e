/*
 * Builds the device and app headers for requests from the Android context. createAppInfo gathers
 * the package id, version code, OS release, model, default time zone and locale, and a device UUID
 * into AppInfo. createWebViewHeader turns that into X- headers with a fixed platform of "android".
 * createHeader adds a bearer token when the stored session has one. Every call reads the package
 * manager and the current defaults again, so a change of locale or time zone shows up on the next
 * call.
 */
package com.obtarel.pokota.net

import android.content.Context
import android.os.Build
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.util.DeviceUuid
import java.util.Locale
import java.util.TimeZone

/**
 * API と Web に付ける端末・アプリの情報
 */
class HTTPHeaderUtil(private val context: Context) {

    class AppInfo(
        val appId: String,
        val appVersionCode: String,
        val osVersion: String,
        val model: String,
        val timezone: String,
        val language: String,
        val location: String,
        val uuid: String
    )

    fun createAppInfo(): AppInfo {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        /**
         * Build.VERSION.RELEASE and Build.MODEL fall back to "" so no header value is null;
         * language and location both come from the same default Locale, for example "ja" and "JP".
         */
        return AppInfo(
            appId = context.packageName,
            appVersionCode = packageInfo.versionCode.toString(),
            osVersion = Build.VERSION.RELEASE ?: "",
            model = Build.MODEL ?: "",
            timezone = TimeZone.getDefault().id,
            language = Locale.getDefault().language,
            location = Locale.getDefault().country,
            uuid = DeviceUuid(context).uuid
        )
    }

    fun createWebViewHeader(): Map<String, String> {
        val appInfo = createAppInfo()
        return mapOf(
            "X-App-Id" to appInfo.appId,
            "X-App-Version" to appInfo.appVersionCode,
            "X-Platform" to "android",
            "X-OS-Version" to appInfo.osVersion,
            "X-Model" to appInfo.model,
            "X-Timezone" to appInfo.timezone,
            "X-Language" to appInfo.language,
            "X-Location" to appInfo.location,
            "X-Device-UUID" to appInfo.uuid
        )
    }

    fun createHeader(): Map<String, String> {
        val token = UserSession(context).token
        // Authorization is added only for a non-empty token, as "Bearer " plus the token, so token
        // abc gives "Bearer abc"; an empty token yields exactly the WebView headers.
        return if (token.isEmpty()) createWebViewHeader() else createWebViewHeader() + ("Authorization" to "Bearer $token")
    }
}
