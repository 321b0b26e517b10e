/*
 * List of family requests; empty when the field is missing.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.FamilyRequest

class FamilyRequestsResponse {
    var requests: List<FamilyRequest> = emptyList()
}
