/*
 * Serializable URL and key pair, both empty strings by default.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class OnlineServer : Serializable {
    var url: String = ""
    var key: String = ""
}
