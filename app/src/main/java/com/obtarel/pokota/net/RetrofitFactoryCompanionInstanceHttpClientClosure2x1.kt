/*
 * Writes the given string to Timber's debug log after a fixed prefix.
 */
package com.obtarel.pokota.net

import timber.log.Timber

internal object RetrofitFactoryCompanionInstanceHttpClientClosure2x1 {
    fun log(curl: String?) {
        Timber.d("Ok2Curl  " + curl)
    }
}
