/*
 * Serializable alert text: a message, a description and two button labels.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class ReviewAlert : Serializable {
    var message: String = ""
    var description: String = ""
    var review_button: String = ""
    var cancel_button: String = ""
}
