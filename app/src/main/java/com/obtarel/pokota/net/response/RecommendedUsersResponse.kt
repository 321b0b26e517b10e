/*
 * Recommended user resources; an empty list by default.
 */
package com.obtarel.pokota.net.response

class RecommendedUsersResponse {
    var recommended_users: List<UserResource> = emptyList()
}
