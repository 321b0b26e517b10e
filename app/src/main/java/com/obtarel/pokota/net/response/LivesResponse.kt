/*
 * Wraps a list of live resources, with no preprocessing step.
 */
package com.obtarel.pokota.net.response

class LivesResponse {
    lateinit var live_resources: List<LiveResource>
}
