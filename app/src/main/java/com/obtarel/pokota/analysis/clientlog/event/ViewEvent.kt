/*
 * Client-log event for a viewed screen, serialized with hdfs_path set to "view", optionally
 * carrying a web URL and code.
 */
package com.obtarel.pokota.analysis.clientlog.event

import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.pref.UserSession
import com.google.gson.annotations.SerializedName

class ViewEvent(var view: String, var web_url: String, var web_code: Int) : ClientLogEvent() {

    @SerializedName("hdfs_path")
    override var hdfs_path: String = "view"

    constructor(view: String) : this(view, "", 0)

    @SerializedName("authorized")
    var authorized = UserSession(PokotaApplication.context).isAuthorized
}
