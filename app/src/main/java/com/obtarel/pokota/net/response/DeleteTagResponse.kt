/*
 * Result of deleting a tag; success stays false unless the server sends true.
 */
package com.obtarel.pokota.net.response

class DeleteTagResponse {
    var success: Boolean = false
}
