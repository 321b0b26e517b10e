/*
 * Pairs a user with an optional profile as one serializable object.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class UserWithProfile(val user: User, val profile: Profile?) : Serializable {}
