/*
 * Optional login bonus; null when the response has none.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.LoginBonus

class LoginBonusResponse {
    var login_bonus: LoginBonus? = null
}
