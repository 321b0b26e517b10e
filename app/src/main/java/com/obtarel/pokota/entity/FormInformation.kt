/*
 * Serializable name and URL pair, both empty strings by default.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class FormInformation : Serializable {
    var name: String = ""
    var url: String = ""
}
