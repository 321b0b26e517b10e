package com.obtarel.pokota.net

import common.logging.Logger

internal object RetrofitFactoryCompanionInstanceHttpClientClosure2x1 {
    fun log(curl: String?) {
        Logger.log("Ok2Curl  " + curl)
    }
}
