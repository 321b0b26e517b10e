/*
 * Holds the archives list from a response; reading it before assignment throws.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Archive

class ArchivesResponse {
    lateinit var archives: List<Archive>
}
