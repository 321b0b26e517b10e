/*
 * Wraps one Coin from a response; the coin must be set before it is read.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Coin

class CoinResource {
    lateinit var coin: Coin
}
