/*
 * Wraps a list of user resources, and reading it before assignment throws.
 */
package com.obtarel.pokota.net.response

class UsersResponse {
    lateinit var user_resources: List<UserResource>
}
