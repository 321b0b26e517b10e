/*
 * Holds the state of a live comment editor that switches between plain comments and tags, checks
 * the typed text and posts it through LiveService. The text and isTagMode streams combine into
 * validationError, which drives canSend, while mode also drives the placeholder hint. sendContent
 * reads canSend, clears the text, then sends it as a tag or as a comment.
 */
package com.obtarel.pokota.feature.live

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.LifecycleViewModel
import com.obtarel.pokota.extention.bindToDialogFragmentDestroy
import com.obtarel.pokota.extention.charCountWithEmoji
import com.obtarel.pokota.extention.containsTagRestrictedCharacter
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.LiveService
import com.obtarel.pokota.stream.firebase.entity.FIRUser
import com.shopify.livedataktx.combineWith
import com.shopify.livedataktx.map

class LiveCommentEditorViewModel : LifecycleViewModel() {

    enum class Mode {
        TEXT, TAG;

        fun switch(): Mode {
            return if (this == TEXT) TAG else TEXT
        }
    }

    enum class ValidationError(val stringResourceId: Int?) {
        /**
         * BLANK carries no string resource, unlike the length and character errors.
         */
        BLANK(null),
        COMMENT_LENGTH(R.string.comment_over_length_error),
        TAG_LENGTH(R.string.tag_over_length_error),
        TAG_INVALID_CHARACTER(R.string.tag_invalid_character_error)
    }

    val mode = MutableLiveData<Mode>().apply { value = Mode.TEXT }
    val isTagMode: LiveData<Boolean> = mode.map { it == Mode.TAG }
    val text = MutableLiveData<String>()
    val tagEnabled = MutableLiveData<Boolean>()
    val mentionUser = MutableLiveData<FIRUser?>()
    /**
     * Checks run in order, so blank text wins first; a 16-character tag with restricted characters
     * reports TAG_LENGTH, not TAG_INVALID_CHARACTER. Tags count with charCountWithEmoji, while
     * comments use String.length, and a null isTagMode is treated as comment mode.
     */
    val validationError: LiveData<ValidationError?> = text.combineWith(isTagMode) { text, tagMode ->
        when {
            text.isNullOrEmpty() -> ValidationError.BLANK
            tagMode == true && text.charCountWithEmoji > 15 -> ValidationError.TAG_LENGTH
            tagMode == true && text.containsTagRestrictedCharacter -> ValidationError.TAG_INVALID_CHARACTER
            tagMode != true && text.length > 1000 -> ValidationError.COMMENT_LENGTH
            else -> null
        }
    }
    val canSend = validationError.map { it == null }
    val editorHint = mode.map {
        PokotaApplication.instance.getString(
            if (it == Mode.TAG) R.string.tag_input_placeholder else R.string.chat_input_placeholder
        )
    }
    val isActive = MutableLiveData<Boolean>()

    fun sendContent(liveId: String, onSuccess: (resource: LiveResource) -> Unit) {
        // Returns silently when canSend is false or unset, or the text is null.
        val text = text.value.takeIf { canSend.value ?: false } ?: return
        val tagEnabled = isTagMode.value ?: false
        val mentionUser = mentionUser.value
        // Clearing the text makes validationError BLANK and canSend false, so the same text can't
        // be sent again at once.
        this.text.value = ""
        // Only the comment path gets onSuccess; a tag's response is ignored.
        if (tagEnabled) sendAsTag(liveId, text) else sendAsComment(liveId, text, mentionUser, onSuccess)
    }

    private fun sendAsComment(liveId: String, body: String, mentionUser: FIRUser?, onSuccess: (resource: LiveResource) -> Unit) {
        RetrofitFactory.instance().create(LiveService::class.java).sendComment(liveId, body, mentionUser?.id)
                .bindToDialogFragmentDestroy(this)
                .subscribeSuccess {
                    onSuccess(it)
                }
                .manage()
    }

    fun sendAsTag(liveId: String, body: String) {
        // The mode goes back to TEXT before the request, whatever its result; calling this
        // directly skips validation and the text reset.
        mode.value = Mode.TEXT
        RetrofitFactory.instance().create(LiveService::class.java).sendTag(liveId, body)
                .bindToDialogFragmentDestroy(this)
                .subscribeSuccess {
                }
                .manage()
    }
}
