/*
 * List of user resources; empty when the field is absent.
 */
package com.obtarel.pokota.net.response

class FirstFollowResponse {
    var user_resources: List<UserResource> = emptyList()
}
