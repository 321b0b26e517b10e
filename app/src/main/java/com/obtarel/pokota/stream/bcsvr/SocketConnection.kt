/*
 * Keeps a subscribed WebSocket alive and hands each message's payload to payloadListener. open
 * builds a new client and socket. onOpen then sends SUB with key, starts a 30-second PING timer
 * and a 5-second check timer, and resets the failure flag and the last-message time. onMessage and
 * onFailure update that shared state, and the check timer reopens the socket after a failure or
 * after ten minutes without messages. close stops everything, including the check timer.
 */
package com.obtarel.pokota.stream.bcsvr

import android.os.SystemClock
import timber.log.Timber
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor

/**
 * OkHttpのWebSocketのラッパー
 */
class SocketConnection(private val url: String, private val key: String? = null) : WebSocketListener() {

    /**
     * 受信時のペイロードのコールバック
     */
    var payloadListener: ((String) -> Unit)? = null

    private var client: OkHttpClient? = null
    /**
     * Replaced on every open and nulled by closeSocket; onOpen compares against it to drop
     * callbacks from replaced sockets.
     */
    private var webSocket: WebSocket? = null

    private var pingTimer: Timer? = null

    private var checkTimer: Timer? = null
    /**
     * elapsedRealtime in ms of the last open or message; while null, the silence check is skipped.
     */
    private var lastMessagedAt: Long? = null
    /**
     * Set by onFailure and cleared only in onOpen, so reopen is retried on every check tick until
     * a connection opens.
     */
    private var needReopen = false

    init {
        Timber.d("SocketConnection::url=$url, key=$key")
    }

    @Synchronized
    fun open() {
        // Tears down any previous socket and ping timer so a repeated open leaves only one
        // connection running.
        closeSocket()

        val request = Request.Builder()
            .url(url)
            .build()

        client = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE // BASICにするとログが出る
            })
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .pingInterval(10, TimeUnit.SECONDS)
            .build()

        webSocket = client?.newWebSocket(request, this)
        client?.dispatcher()?.executorService()?.shutdown()
    }

    @Synchronized
    fun close() {
        closeSocket()

        // Unlike closeSocket, this also stops the check timer, so no reconnection follows an
        // explicit close.
        checkTimer?.cancel()
        checkTimer = null
    }

    @Synchronized
    override fun onOpen(webSocket: WebSocket, response: Response?) {
        // Ignores open events from a socket that a later open has already replaced.
        if (webSocket !== this.webSocket) return
        Timber.d("SocketConnection::open:code=${response?.code()}")

        // 接続が出来たらまずは手続きとしてSUB
        val success = webSocket.send("SUB\t$key")
        Timber.d("SocketConnection::SUB:success=$success")

        // PING用のタイマーを起動
        pingTimer?.cancel()
        val timeMillis = TimeUnit.SECONDS.toMillis(30)
        // With initialDelay 0, a PING goes out right after SUB, then every 30 seconds.
        pingTimer = timer(name = "SocketConnection:Ping:Timer", daemon = false, initialDelay = 0, period = timeMillis) {
            sendPing()
        }

        // 死活監視用のタイマーを起動
        checkTimer?.cancel()
        val checkTimeMillis = TimeUnit.SECONDS.toMillis(5)
        checkTimer = timer(name = "SocketConnection:Check:Timer", daemon = false, initialDelay = 0, period = checkTimeMillis) {
            reopenIfNeeded()
        }
        lastMessagedAt = SystemClock.elapsedRealtime()
        needReopen = false
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        Timber.d("SocketConnection::message:$text")

        // タブ区切りの3番目の要素がペイロード
        val payload = text.split("\t").getOrNull(2)
        if (payload != null) {
            Timber.d("SocketConnection::payload:$payload")
            payloadListener?.invoke(payload)
        }

        // Any message, even one without a payload, resets the silence timer.
        lastMessagedAt = SystemClock.elapsedRealtime()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.w("SocketConnection::error:${t.message}")

        // No reconnect happens here; the next check tick, within 5 seconds, reopens.
        needReopen = true
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Timber.d("SocketConnection::close")
    }

    private fun sendPing() {
        val success = webSocket?.send("PING")
        Timber.d("SocketConnection::ping:success=$success")
    }

    private fun reopenIfNeeded() {
        // エラーで再接続が必要な場合
        if (needReopen) {
            Timber.d("SocketConnection::reopen:needed")
            reopen()
        }
        lastMessagedAt?.let {
            // 前回受信してから10分経過した場合
            if (SystemClock.elapsedRealtime() - it > TimeUnit.MINUTES.toMillis(10)) {
                Timber.d("SocketConnection::reopen:timeout")
                reopen()
            }
        }
    }

    private fun reopen() {
        Timber.d("SocketConnection::reopen")

        closeSocket()
        open()
    }

    private fun closeSocket() {
        // Code 1000 signals a normal closure, and no reason is given.
        webSocket?.close(Code.MANUAL_CLOSE.rawValue, null)
        webSocket = null
        // The check timer stays running so it can keep watching the reopened socket.
        client = null

        pingTimer?.cancel()
        pingTimer = null
    }

    private enum class Code(val rawValue: Int) {
        MANUAL_CLOSE(1000) // 正常停止コード
    }

}
