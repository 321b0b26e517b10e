/*
 * Stock count for each gift id, given as a list of ItemStock entries.
 */
package com.obtarel.pokota.net.response

class ItemStocksResponse {
    var item_stocks: List<ItemStock> = emptyList()

    class ItemStock {
        var gift_id: Int = 0
        var count: Int = 0
    }
}
