/*
 * A Puree filter that adds fields to each log's JSON object in place. It adds a fresh log id,
 * device and app details from HTTPHeaderUtil, two fixed values and a timestamp in seconds, then
 * returns the same object. Because addProperty replaces existing members, an event field with any
 * of these names is overwritten.
 */
package com.obtarel.pokota.analysis.clientlog.filter

import com.cookpad.puree.PureeFilter
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.net.HTTPHeaderUtil
import com.google.gson.JsonObject
import org.joda.time.DateTime
import java.util.Locale
import java.util.UUID

class AppInfoFilter: PureeFilter {

    override fun apply(jsonLog: JsonObject): JsonObject {
        // The app info is rebuilt on every apply call from the application context.
        val appInfo = HTTPHeaderUtil(PokotaApplication.context).createAppInfo()

        // A random UUID per call gives each log a distinct id, even when the same event is logged
        // twice.
        jsonLog.addProperty("log_id", UUID.randomUUID().toString())
        jsonLog.addProperty("unique_device_id", appInfo.uuid)
        jsonLog.addProperty("os_ver", appInfo.osVersion)
        jsonLog.addProperty("app_ver", appInfo.appVersionCode)
        jsonLog.addProperty("device", "sp") //sp 固定
        jsonLog.addProperty("access_type", "app") //app 固定
        jsonLog.addProperty("model", appInfo.model) //DEVICE名
        jsonLog.addProperty("tz", appInfo.timezone)
        jsonLog.addProperty("language", appInfo.language)
        jsonLog.addProperty("location", appInfo.location)
        jsonLog.addProperty("app_id", appInfo.appId)
        val dateTime =  DateTime.now()
        // Milliseconds are turned into fractional seconds: 1500 ms becomes 1.5, which is formatted
        // as "1.50000". Locale.US keeps the decimal separator a dot.
        val now =  dateTime.millis / 1000.0
        jsonLog.addProperty("log_date", String.format(Locale.US, "%.5f",now))
        return jsonLog
    }
}
