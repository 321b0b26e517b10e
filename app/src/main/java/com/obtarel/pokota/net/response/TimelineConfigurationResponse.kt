/*
 * Response body holding the timeline configurations, empty by default, and an optional initial
 * key.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.realm.entity.TimelineConfiguration

class TimelineConfigurationResponse {
    var configurations: List<@JvmSuppressWildcards TimelineConfiguration> = emptyList()
    var initial_key: String? = null
}
