/*
 * Optional pocobox object; null when the response has none.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Pocobox

class PocoboxResponse {
    var pocobox: Pocobox? = null
}
