// Stands in for the Pokota API server: an in-memory HTTP server on loopback, seeded from pokota-seed.json.
package pokota.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

typealias J = MutableMap<String, Any?>

fun obj(vararg pairs: Pair<String, Any?>): J = linkedMapOf(*pairs)

class ApiException(val status: Int, val code: String, message: String, val extra: Map<String, Any?> = emptyMap()) : RuntimeException(message)

fun notFound(what: String = "not found"): Nothing = throw ApiException(404, "not_found", what)
fun badRequest(what: String): Nothing = throw ApiException(400, "unknown", what)

class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray)

class Req(
    val method: String,
    val path: String,
    val pathParams: List<String>,
    val query: Map<String, List<String>>,
    val form: Map<String, List<String>>,
    val json: Map<String, Any?>?,
    val parts: List<Part>,
    val token: String?,
    val store: Store
) {
    var user: Store.User? = null
    val responseHeaders = mutableMapOf<String, String>()
    val me: Store.User get() = user ?: throw ApiException(401, "need_login", "ログインしてください")

    fun p(i: Int): String = pathParams[i]
    fun pInt(i: Int): Int = pathParams[i].toIntOrNull() ?: notFound()
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qInt(name: String): Int? = q(name)?.toIntOrNull()
    fun f(name: String): String? = form[name]?.firstOrNull() ?: (json?.get(name) as? String)
    fun fs(name: String): String = f(name) ?: badRequest("$name is required")
    fun fInt(name: String): Int? = f(name)?.toIntOrNull() ?: (json?.get(name) as? Number)?.toInt()
    fun fBool(name: String): Boolean = f(name)?.let { it == "true" || it == "1" } ?: (json?.get(name) as? Boolean) ?: false
    fun ints(name: String): List<Int> = (json?.get(name) as? List<*>)?.mapNotNull { (it as? Number)?.toInt() }
            ?: form[name]?.mapNotNull { it.toIntOrNull() } ?: form["$name[]"]?.mapNotNull { it.toIntOrNull() } ?: emptyList()
}

class Route(val method: String, template: String, val open: Boolean, val handler: (Req) -> Any?) {
    val regex = Regex(template.replace(Regex("\\{[a-z_]+\\}"), "([^/]+)"))
}

object PokotaServer {
    private const val STOP_KEY = "pokota.server.stop"
    private val moshi = Moshi.Builder().build()
    private val jsonAdapter = moshi.adapter(Any::class.java)
    private var server: HttpServer? = null
    private var stopper: Runnable? = null

    @JvmStatic
    val port: Int get() = Integer.getInteger("pokota.server.port", 18080)

    @JvmStatic
    val baseUrl: String get() = "http://127.0.0.1:$port"

    @JvmStatic
    var store: Store = Store.load()
        private set

    private val routes: List<Route> by lazy { Api.routes() }

    /** Starts the server once; a server that an earlier class loader started on the port is stopped first. */
    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        (System.getProperties()[STOP_KEY] as? Runnable)?.run()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "pokota-server").apply { isDaemon = true } }
        // The dispatcher thread inherits daemon status from the thread that starts it.
        Thread { http.start() }.apply { isDaemon = true; start(); join() }
        server = http
        stopper = Runnable { stop() }.also { System.getProperties()[STOP_KEY] = it }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        if (System.getProperties()[STOP_KEY] === stopper) System.getProperties().remove(STOP_KEY)
    }

    /** Reloads the seed: every test starts from the same state. */
    @JvmStatic
    @Synchronized
    fun reset() {
        store = Store.load()
        store.families.values.forEach { Api.latestMessage(store, it) }
    }

    /** The client logs (POST /v1/client_logs) received since the last reset, one JSON object per log. */
    @JvmStatic
    @Synchronized
    fun clientLogs(): List<String> = store.clientLogs.map { jsonAdapter.toJson(it) }

    fun toJson(value: Any?): String = jsonAdapter.toJson(value)

    fun parseJson(text: String): Any? = norm(jsonAdapter.fromJson(text))

    // Moshi reads every number as Double; integral ones are kept as Int (or Long) so they print without ".0".
    fun norm(value: Any?): Any? = when (value) {
        is Double -> if (value == Math.rint(value) && Math.abs(value) < 1e15) {
            if (Math.abs(value) <= Int.MAX_VALUE) value.toInt() else value.toLong()
        } else value
        is Map<*, *> -> value.entries.associateTo(linkedMapOf<String, Any?>()) { it.key.toString() to norm(it.value) }
        is List<*> -> value.mapTo(mutableListOf()) { norm(it) }
        else -> value
    }

    private fun handle(exchange: HttpExchange) {
        var status = 200
        var contentType = "application/json; charset=utf-8"
        var body: ByteArray
        try {
            val method = exchange.requestMethod
            val path = exchange.requestURI.rawPath.trimEnd('/').ifEmpty { "/" }
            val raw = exchange.requestBody.readBytes()
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val result: Any? = if (method == "GET" && !path.startsWith("/v")) {
                val file = store.file(path) ?: notFound()
                contentType = file.first
                file.second
            } else {
                var params: List<String> = emptyList()
                val route = routes.firstOrNull { r ->
                    r.method == method && r.regex.matchEntire(path)?.also { m -> params = m.groupValues.drop(1).map { decode(it) } } != null
                } ?: notFound("no route for $method $path")
                val req = Req(method, path, params, parseQuery(exchange.requestURI.rawQuery),
                        if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(String(raw, Charsets.UTF_8)) else emptyMap(),
                        if (type.startsWith("application/json") && raw.isNotEmpty()) parseJson(String(raw, Charsets.UTF_8)) as? Map<String, Any?> else null,
                        if (type.startsWith("multipart/")) parseMultipart(type, raw) else emptyList(),
                        token, store)
                if (store.maintenance) throw ApiException(503, "maintenance", "メンテナンス中です")
                if (store.forceUpdate) throw ApiException(400, "force_update", "アプリを更新してください")
                req.user = token?.let { store.sessions[it] }?.let { store.users[it] }
                if (!route.open && req.user == null && token != null) {
                    val lost = store.lost[token]?.let { store.users[it] }
                    if (lost != null) throw ApiException(401, "need_login", "ログインし直してください",
                            obj("sns_account_kind" to lost.snsKind, "twitter_screen_name" to lost.twitterUrl?.substringAfterLast("/")))
                    throw ApiException(401, "authentication_failed", "セッションが無効です")
                }
                if (!route.open) req.me
                if (req.user?.banned == true) throw ApiException(403, "banned_user", "アカウントが停止されています")
                route.handler(req).also { req.responseHeaders.forEach { (k, v) -> exchange.responseHeaders.add(k, v) } }
            }
            body = if (result is ByteArray) result else toJson(result ?: obj()).toByteArray()
        } catch (e: ApiException) {
            status = e.status
            body = toJson(obj("error_code" to e.code, "message" to e.message) + e.extra).toByteArray()
        } catch (e: Exception) {
            status = 500
            body = toJson(obj("error_code" to "unknown", "message" to e.toString())).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

    private fun parseQuery(raw: String?): Map<String, List<String>> {
        if (raw.isNullOrEmpty()) return emptyMap()
        return raw.split("&").filter { it.isNotEmpty() }.groupBy(
                { URLDecoder.decode(it.substringBefore("="), "UTF-8") },
                { URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") })
    }

    private fun parseMultipart(type: String, raw: ByteArray): List<Part> {
        val boundary = ("--" + type.substringAfter("boundary=").trim('"')).toByteArray(Charsets.ISO_8859_1)
        val parts = mutableListOf<Part>()
        var start = indexOf(raw, boundary, 0)
        while (start >= 0) {
            val headerStart = start + boundary.size + 2
            val next = indexOf(raw, boundary, headerStart)
            if (next < 0) break
            val headerEnd = indexOf(raw, "\r\n\r\n".toByteArray(), headerStart)
            if (headerEnd in 0 until next) {
                val headers = String(raw, headerStart, headerEnd - headerStart, Charsets.UTF_8)
                val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val partType = headers.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(":")?.trim()
                val out = ByteArrayOutputStream()
                out.write(raw, headerEnd + 4, maxOf(0, next - 2 - (headerEnd + 4)))
                parts.add(Part(name, filename, partType, out.toByteArray()))
            }
            start = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}
