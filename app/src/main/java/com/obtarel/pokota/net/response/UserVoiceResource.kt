/*
 * Wraps one UserVoice, and reading it before assignment throws.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.UserVoice

class UserVoiceResource {
    lateinit var user_voice: UserVoice
}
