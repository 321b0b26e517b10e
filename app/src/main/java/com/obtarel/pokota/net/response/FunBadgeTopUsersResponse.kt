/*
 * Has the same users list as FunBadgeUsersResponse, declared as a subclass that adds no members.
 */
package com.obtarel.pokota.net.response

class FunBadgeTopUsersResponse : FunBadgeUsersResponse()
