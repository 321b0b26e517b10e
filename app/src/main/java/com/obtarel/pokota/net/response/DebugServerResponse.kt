/*
 * Lists selectable servers, each with a display name and an API base URL.
 */
package com.obtarel.pokota.net.response

class DebugServerResponse {
    var servers: List<Server> = emptyList()

    class Server {
        var name: String = ""
        var api_base_url: String = ""
    }
}
