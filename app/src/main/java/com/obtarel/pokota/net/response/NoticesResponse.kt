/*
 * List of notice resources; empty when the field is absent.
 */
package com.obtarel.pokota.net.response

class NoticesResponse {
    var notice_resources: List<NoticeResource> = emptyList()
}
