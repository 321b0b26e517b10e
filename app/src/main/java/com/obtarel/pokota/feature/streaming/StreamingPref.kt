/*
 * Holds a persisted flag, default false, recording whether the share description was shown.
 */
package com.obtarel.pokota.feature.streaming

import com.obtarel.pokota.util.PrefDelegate

class StreamingPref : PrefDelegate.PreferenceValues {
    var hasDisplayedShareDescription by PrefDelegate<Boolean>("HAS_DISPLAYED_SHARE_DESCRIPTION", pref,false, Boolean::class.javaObjectType)
}
