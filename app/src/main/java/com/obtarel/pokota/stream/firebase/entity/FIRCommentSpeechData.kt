/*
 * Serializable holder of a comment's body text, which is empty when unset.
 */
package com.obtarel.pokota.stream.firebase.entity

import java.io.Serializable

class FIRCommentSpeechData : Serializable {
    var body: String = ""
}
