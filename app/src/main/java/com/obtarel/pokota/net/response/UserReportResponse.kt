/*
 * Result of a user report; success defaults to false.
 */
package com.obtarel.pokota.net.response

class UserReportResponse {
    var success: Boolean = false
}
