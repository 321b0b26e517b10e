/*
 * Contract for responses that adjust their own data after parsing, as LivesResource does.
 */
package com.obtarel.pokota.net.response

interface NormalizedResponse {
    fun preProcessResponse()
}
