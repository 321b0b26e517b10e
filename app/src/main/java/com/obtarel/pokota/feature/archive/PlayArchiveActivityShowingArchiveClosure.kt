package com.obtarel.pokota.feature.archive

import com.obtarel.pokota.net.response.ArchiveResponse

/**
 * Stateless singleton, so every caller shares one instance, and invoking it does nothing.
 */
internal object PlayArchiveActivityShowingArchiveClosure : (ArchiveResponse) -> Unit {
    // The archive response is not used here
    override fun invoke(it: ArchiveResponse) {
    }
}
