/*
 * Optional nuu_login_bonus object; null when the response has none.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.NuuLoginBonus

class NuuLoginBonusResponse {
    var nuu_login_bonus: NuuLoginBonus? = null
}
