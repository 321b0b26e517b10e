package com.obtarel.pokota.feature.streaming

internal object StreamingViewModelIsStartEnabledClosure : (String?) -> Boolean {
    override fun invoke(title: String?): Boolean {
        // A null title counts as length 0, so it still enables start.
        val titleLength = title?.length ?: 0
        // A title may be at most 22 characters long
        return titleLength <= 22
    }
}
