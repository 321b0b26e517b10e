/*
 * Serializable set of three request paths, each empty unless given.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class NoticeConfiguration(
    var pathGetByPage: String = "",
    var pathGetByMaxId: String = "",
    var pathClearBadge: String = ""
) : Serializable
