/*
 * Reads the environment name and the API and web base URLs from string resources through the
 * application context, so each value comes from the build's resources. The root path equals the
 * environment name, and the debug key is the only persistent key listed.
 */
package com.obtarel.pokota.util

import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication

class PokotaEnv {
    companion object {
        val DEBUG_KEY_ENV = "DEBUG_ENV"

        /**
         * Each call reads the resource again, so PokotaApplication.context must be set before any
         * of these functions runs.
         */
        fun env(): String = PokotaApplication.context.getString(R.string.firebase_env)

        /** The Firebase database's root for this environment. */
        fun rootPath(): String = env()

        fun apiBaseUrl(): String = PokotaApplication.context.getString(R.string.api_base_url)

        fun webBaseUrl(): String = PokotaApplication.context.getString(R.string.web_base_url)

        fun webHost(): String = PokotaApplication.context.getString(R.string.web_host)

        fun webAppBaseUrl(): String = PokotaApplication.context.getString(R.string.web_app_base_url)

        fun zenDeskBaseUrl() = PokotaApplication.context.getString(R.string.web_zendesk_base_url)

        fun allPersistentKey(): Set<String> = setOf(DEBUG_KEY_ENV)
    }
}
