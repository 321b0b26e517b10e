/*
 * Daily and weekly rank numbers; both are zero when the server omits them.
 */
package com.obtarel.pokota.net.response

import java.io.Serializable

class TopFunHistory : Serializable {
    var daily_rank: Int = 0
    var weekly_rank: Int = 0
}
