/*
 * Account settings: the Twitter URL and the SNS kind, which defaults to UNKNOWN's raw value and is
 * converted through SnsAccount.Kind.from on every read.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.SnsAccount

class SettingResponse {
    var twitter_account_url: String? = null
    var sns_account_kind: Int = SnsAccount.Kind.UNKNOWN.rawValue

    val accountKind: SnsAccount.Kind
        get() = SnsAccount.Kind.from(sns_account_kind)
}
