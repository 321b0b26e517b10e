/*
 * List of IabProduct entries; empty when the field is absent.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.IabProduct

class IabProductsResponse {
    var iab_products: List<IabProduct> = emptyList()
}
