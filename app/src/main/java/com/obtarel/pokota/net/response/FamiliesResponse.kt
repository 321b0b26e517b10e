/*
 * Holds a list of FamilyResource entries; it must be assigned before it is read.
 */
package com.obtarel.pokota.net.response

class FamiliesResponse {
    lateinit var families: List<FamilyResource>
}
