/*
 * Returns true only for a non-null, initOrPrepared state, unfocused input (null counts as
 * unfocused) and a null or blank title.
 */
package com.obtarel.pokota.feature.streaming

internal object StreamingViewModelIsVisibleTitleHintClosure :
    (StreamingService.StreamingState?, Boolean?, String?) -> Boolean {
    override fun invoke(state: StreamingService.StreamingState?, focused: Boolean?, title: String?): Boolean =
        state != null &&
                state.initOrPrepared &&
                focused != true &&
                title.isNullOrBlank()
}
