/*
 * List of prized events, each with an id, a title and a URL.
 */
package com.obtarel.pokota.net.response

class PrizedEventResource {
    var prized_events: List<PrizedEvent> = emptyList()

    class PrizedEvent {
        var id: Int = 0
        var title: String = ""
        var url: String = ""
    }
}
