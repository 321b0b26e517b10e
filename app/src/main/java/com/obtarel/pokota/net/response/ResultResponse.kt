/*
 * Plain success flag used by several endpoints; false unless the server sends true.
 */
package com.obtarel.pokota.net.response

class ResultResponse {
    var success: Boolean = false
}
