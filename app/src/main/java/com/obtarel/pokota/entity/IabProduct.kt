/*
 * Serializable product record: an identifier, a coin count and a payload string.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class IabProduct : Serializable {
    var product_identifier: String = ""
    var coin_count: Int = 0
    var developer_payload: String = ""
}
