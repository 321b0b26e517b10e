/*
 * Report submission result returned by ArchiveService.report; false by default.
 */
package com.obtarel.pokota.net.response

class LiveReportResponse {
    var success: Boolean = false
}
