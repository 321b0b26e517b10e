/*
 * Top funs list, with a DAILY or TOTAL range selector.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Fun

class TopFunsResponse {
    var funs: List<Fun> = emptyList()

    enum class RangeType {
        DAILY,
        TOTAL
    }
}
