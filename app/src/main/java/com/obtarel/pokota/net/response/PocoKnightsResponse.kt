/*
 * Poco knights split into mini, normal and mega lists, together with the target festival and the
 * can_inaugurate flag.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Festival
import com.obtarel.pokota.entity.PocoKnight

class PocoKnightsResponse {
    var mini_poco_knights: List<PocoKnight> = emptyList()
    var normal_poco_knights: List<PocoKnight> = emptyList()
    var mega_poco_knights: List<PocoKnight> = emptyList()
    var target_festival: Festival? = null
    var can_inaugurate: Boolean = false
}
