/*
 * List of live tag maps; empty when the field is absent.
 */
package com.obtarel.pokota.net.response

class LiveTagMapResponse {
    var live_tag_maps: List<LiveTagMapResource> = emptyList()
}
