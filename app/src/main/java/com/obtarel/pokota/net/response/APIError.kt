/*
 * Turns any request failure into one APIError carrying an ErrorCode, a message and optional SNS
 * fields. create returns an existing APIError unchanged and maps non-HTTP failures to the cancel
 * or network codes. For HTTP errors it parses the server's error body into Body and takes the code
 * from error_code, falling back on the HTTP status.
 */
package com.obtarel.pokota.net.response

import android.content.Context
import com.squareup.moshi.Moshi
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.io.IOException

/**
 * API のエラー。サーバーのエラー本文 {"error_code": "...", "message": "...", ...} を読む
 */
class APIError(
    private val code: ErrorCode,
    override val message: String,
    val sns_account_kind: Int? = null,
    val twitter_screen_name: String? = null,
    cause: Throwable? = null
) : Exception(message, cause) {

    fun errorCode(): ErrorCode = code

    fun errorMessage(): String = message

    override fun toString(): String = "APIError(code=$code, message=$message)"

    enum class ErrorCode(val rawValue: String) {
        UNKNOWN("unknown"),
        NETWORK_ERROR("network_error"),
        AUTHENTICATION_FAILED("authentication_failed"),
        INACTIVE_USER("inactive_user"),
        NEED_LOGIN("need_login"),
        FORCE_UPDATE("force_update"),
        MAINTENANCE("maintenance"),
        ALREADY_FINISHED_LIVE_VIEWING_SESSION("already_finished_live_viewing_session"),
        REQUEST_CANCEL("request_cancel"),
        NOT_FOUND("not_found"),
        BANNED_USER("banned_user");

        companion object {
            /**
             * Matches on rawValue; null or an unknown string gives null, while "maintenance" gives
             * MAINTENANCE.
             */
            fun from(findValue: String?): ErrorCode? = values().firstOrNull { it.rawValue == findValue }
        }
    }

    private class Body {
        var error_code: String? = null
        var message: String? = null
        var sns_account_kind: Int? = null
        var twitter_screen_name: String? = null
    }

    companion object {
        fun create(context: Context, throwable: Throwable): APIError {
            if (throwable is APIError) return throwable
            if (throwable !is HttpException) {
                // Only an IOException whose message is exactly "Canceled" counts as a cancel; any
                // other non-HTTP throwable becomes NETWORK_ERROR.
                val canceled = throwable is IOException && throwable.message == "Canceled"
                return APIError(if (canceled) ErrorCode.REQUEST_CANCEL else ErrorCode.NETWORK_ERROR,
                        throwable.localizedMessage ?: throwable.toString(), cause = throwable)
            }
            // A missing, empty or unparsable body becomes null instead of throwing, so the
            // fallbacks below apply.
            val body = try {
                throwable.response()?.errorBody()?.string()?.let { Moshi.Builder().build().adapter(Body::class.java).fromJson(it) }
            } catch (e: Exception) {
                null
            }
            // Body error_code "foo" with status 404 gives NOT_FOUND; the same body with status 500
            // gives UNKNOWN.
            val code = ErrorCode.from(body?.error_code)
                    ?: if (throwable.code() == 404) ErrorCode.NOT_FOUND else ErrorCode.UNKNOWN
            // The message from the body wins over the HTTP reason phrase.
            return APIError(code, body?.message ?: throwable.message(), body?.sns_account_kind, body?.twitter_screen_name, throwable)
        }
    }
}
