// Stands in for the Pokota API server's data: the in-memory state, loaded from pokota-seed.json.
package pokota.server

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

@Suppress("UNCHECKED_CAST")
class Store private constructor(private val seed: Map<String, Any?>) {

    class User(val id: Int, var name: String) {
        var imageUrl: String? = null
        var coins = 0
        var diamonds = 0
        var bio = ""
        var place = ""
        var homepage = ""
        var gender = 0
        var birthday: String? = null
        var level = 1
        var rankId = 1
        var amateur = false
        var banned = false
        var keywords = mutableListOf<String>()
        var reviewAlert: Map<String, Any?>? = null
        var holidayTickets = 0
        var holidayUsed = mutableListOf<LocalDate>()
        var bonusDays = 0
        var bonusDate: LocalDate? = null
        var nuuDays = 0
        var nuuDate: LocalDate? = null
        var snsKind = 0
        var twitterUrl: String? = null
        val itemStocks = sortedMapOf<Int, Int>()
    }

    class Live(val id: Int, val userId: Int, var title: String) {
        var onAir = false
        var radio = false
        var startedAt = 0L
        var finishedAt: Long? = null
        val viewers = linkedSetOf<Int>()
        val everViewers = linkedSetOf<Int>()
        var hearts = 0
        var background = false
        var heartbeatAt: Long? = null
        var archive: Archive? = null
        val tags = mutableListOf<TagMap>()
    }

    class Archive(val id: Int, val createdAt: Long) {
        val likes = linkedSetOf<Int>()
        val seenBy = linkedSetOf<Int>()
    }

    class TagMap(val id: Int, val liveId: Int, val tagId: Int, val body: String, val userId: Int, val at: Long)
    class Comment(val id: Int, val liveId: Int, val userId: Int, val body: String, val at: Long)
    class Gifting(val liveId: Int, val from: Int, val to: Int, val giftId: Int, val count: Int, val coins: Int, val at: Long)
    class Membership(val id: Int, val userId: Int, var admin: Boolean)
    class Invitation(val id: Int, val userId: Int, val at: Long)
    class JoinRequest(val id: Int, val userId: Int, val body: String, val at: Long)
    class Message(val id: Int, val userId: Int, val body: String, val kind: String, val imageUrl: String?, val at: Long) {
        var enabled = true
    }

    class Family(val id: Int, val ownerId: Int, var title: String, var description: String) {
        var imageUrl: String? = null
        var refreshLevel = 1
        val members = mutableListOf<Membership>()
        val invitations = mutableListOf<Invitation>()
        val requests = mutableListOf<JoinRequest>()
        val messages = mutableListOf<Message>()
        val notification = linkedSetOf<Int>()
        val reads = mutableMapOf<Int, Int>()
        fun member(userId: Int) = members.firstOrNull { it.userId == userId }
        fun isAdmin(userId: Int) = member(userId)?.admin == true
    }

    class Notice(val id: Int, val type: String, val code: Int, val body: String, val userId: Int?, val at: Long) {
        var detailUrl: String? = null
        var imageUrl: String? = null
        var familyId: Int? = null
        var targetUserId: Int? = null
        val readBy = linkedSetOf<Int>()
    }

    class Knight(val id: Int, val liverId: Int, val userId: Int, val type: String, val at: Long)
    class Pocobox(val id: Int, var kind: Int, val at: Long)

    /** Tests may set these to have every API call answer MAINTENANCE or FORCE_UPDATE. */
    var maintenance = false
    var forceUpdate = false

    private var nextId = 1000
    fun newId() = ++nextId

    val users = sortedMapOf<Int, User>()
    val sessions = mutableMapOf<String, Int>()
    /** Sessions the server has lost (token to user): their requests answer need_login with the user's SNS account. */
    val lost = mutableMapOf<String, Int>()
    val snsAccounts = mutableMapOf<String, Int>()
    val follows = linkedSetOf<Pair<Int, Int>>()
    val blocks = linkedSetOf<Pair<Int, Int>>()
    val commentBlocks = linkedSetOf<Pair<Int, Int>>()
    val lives = sortedMapOf<Int, Live>()
    val comments = mutableListOf<Comment>()
    val giftings = mutableListOf<Gifting>()
    val families = sortedMapOf<Int, Family>()
    val notices = mutableListOf<Notice>()
    val knights = mutableListOf<Knight>()
    val pocoboxes = mutableMapOf<Pair<Int, Int>, Pocobox>()
    val pocoboxCompleted = mutableMapOf<Pair<Int, Int>, MutableList<Int>>()
    val images = mutableMapOf<String, Pair<String, ByteArray>>()

    val clientLogs = mutableListOf<Any?>()
    val adjustLogs = mutableListOf<Any?>()
    val reports = mutableListOf<Map<String, Any?>>()
    val userVoices = mutableListOf<Map<String, Any?>>()
    val lostSessions = mutableListOf<Map<String, Any?>>()
    val birthdays = mutableMapOf<Int, String>()

    fun list(key: String): List<Map<String, Any?>> = (seed[key] as? List<Map<String, Any?>>).orEmpty()
    fun value(key: String): Any? = seed[key]

    val gifts get() = list("gifts").map { gift -> LinkedHashMap(gift).also { it["url"] = "${PokotaServer.baseUrl}/gift_resources/${it["dir_name"]}.zip" } }
    fun gift(id: Int) = gifts.firstOrNull { it["id"] == id }

    init {
        val ago = { m: Any? -> now() - ((m as? Number)?.toLong() ?: 0L) * 60_000 }
        list("users").forEach { u ->
            val user = User(u["id"] as Int, u["name"] as String)
            user.imageUrl = u["image"]?.let { "${PokotaServer.baseUrl}/images/$it" }
            user.coins = u["coins"] as? Int ?: 0
            user.diamonds = u["diamonds"] as? Int ?: 0
            user.bio = u["bio"] as? String ?: ""
            user.place = u["place"] as? String ?: ""
            user.gender = u["gender"] as? Int ?: 0
            user.level = u["level"] as? Int ?: 1
            user.rankId = u["rank_id"] as? Int ?: 1
            user.amateur = u["amateur"] == true
            user.banned = u["banned"] == true
            user.holidayTickets = u["holiday_tickets"] as? Int ?: 0
            user.keywords = (u["keywords"] as? List<String>).orEmpty().toMutableList()
            user.reviewAlert = u["review_alert"] as? Map<String, Any?>
            (u["item_stocks"] as? Map<String, Int>)?.forEach { (k, v) -> user.itemStocks[k.toInt()] = v }
            (u["sns"] as? Map<String, Any?>)?.let {
                user.snsKind = it["kind"] as Int
                snsAccounts["${it["kind"]}:${it["token"]}"] = user.id
                if (user.snsKind == 1) user.twitterUrl = "https://twitter.com/${it["screen_name"] ?: user.name}"
            }
            (u["session"] as? String)?.let { sessions[it] = user.id }
            users[user.id] = user
        }
        (seed["follows"] as? List<List<Int>>)?.forEach { follows.add(it[0] to it[1]) }
        (seed["blocks"] as? List<List<Int>>)?.forEach { blocks.add(it[0] to it[1]) }
        list("lives").forEach { l ->
            val live = Live(l["id"] as Int, l["user_id"] as Int, l["title"] as? String ?: "")
            live.onAir = l["on_air"] == true
            live.radio = l["radio_mode"] == true
            live.startedAt = ago(l["started_ago"])
            if (!live.onAir) live.finishedAt = ago(l["finished_ago"])
            (l["viewers"] as? List<Int>)?.let { live.viewers.addAll(it); live.everViewers.addAll(it) }
            live.hearts = l["hearts"] as? Int ?: 0
            (l["archive"] as? Map<String, Any?>)?.let { a ->
                live.archive = Archive(a["id"] as Int, live.finishedAt ?: live.startedAt).also {
                    it.likes.addAll((a["likes"] as? List<Int>).orEmpty())
                    it.seenBy.addAll((a["seen"] as? List<Int>).orEmpty())
                }
            }
            (l["tags"] as? List<String>)?.forEach { addTag(live, it, live.userId, live.startedAt) }
            lives[live.id] = live
        }
        list("comments").forEach { c -> comments.add(Comment(newId(), c["live_id"] as Int, c["user_id"] as Int, c["body"] as String, ago(c["ago"]))) }
        list("giftings").forEach { g ->
            val gift = gift(g["gift_id"] as Int)!!
            val count = g["count"] as? Int ?: 1
            giftings.add(Gifting(g["live_id"] as Int, g["user_id"] as Int, lives[g["live_id"]]!!.userId, gift["id"] as Int, count, count * (gift["coin_count"] as Int), ago(g["ago"])))
        }
        list("families").forEach { f ->
            val family = Family(f["id"] as Int, f["owner_id"] as Int, f["title"] as String, f["description"] as? String ?: "")
            family.refreshLevel = f["fun_badge_refresh_level"] as? Int ?: 1
            family.imageUrl = f["image"]?.let { "${PokotaServer.baseUrl}/images/$it" }
            (f["members"] as List<Int>).forEach { family.members.add(Membership(newId(), it, it == family.ownerId || (f["admins"] as? List<Int>).orEmpty().contains(it))) }
            (f["invitations"] as? List<Int>)?.forEach { family.invitations.add(Invitation(newId(), it, ago(30))) }
            (f["requests"] as? List<Map<String, Any?>>)?.forEach { family.requests.add(JoinRequest(newId(), it["user_id"] as Int, it["body"] as? String ?: "", ago(it["ago"]))) }
            (f["messages"] as? List<Map<String, Any?>>)?.forEach { family.messages.add(Message(newId(), it["user_id"] as Int, it["body"] as String, "text", null, ago(it["ago"]))) }
            (f["notification"] as? List<Int>)?.let { family.notification.addAll(it) }
            (f["reads"] as? Map<String, Int>)?.forEach { (k, v) -> family.reads[k.toInt()] = family.messages.getOrNull(v - 1)?.id ?: 0 }
            families[family.id] = family
        }
        list("notices").forEach { n ->
            notices.add(Notice(newId(), n["type"] as String, n["code"] as Int, n["body"] as String, n["user_id"] as? Int, ago(n["ago"])).also {
                it.detailUrl = n["detail_url"] as? String
                it.familyId = n["family_id"] as? Int
                it.targetUserId = n["target_user_id"] as? Int
            })
        }
        list("poco_knights").forEach { k -> knights.add(Knight(newId(), k["liver_id"] as Int, k["user_id"] as Int, k["type"] as String, ago(k["ago"]))) }
    }

    fun addTag(live: Live, body: String, userId: Int, at: Long): TagMap {
        val tagId = lives.values.flatMap { it.tags }.plus(live.tags).firstOrNull { it.body == body }?.tagId ?: newId()
        return TagMap(newId(), live.id, tagId, body, userId, at).also { live.tags.add(it) }
    }

    fun file(path: String): Pair<String, ByteArray>? {
        images[path]?.let { return it }
        if (path.startsWith("/images/")) return "image/png" to PNG
        if (path.startsWith("/gift_resources/")) {
            val out = java.io.ByteArrayOutputStream()
            java.util.zip.ZipOutputStream(out).use { zip ->
                zip.putNextEntry(java.util.zip.ZipEntry(path.substringAfterLast("/").removeSuffix(".zip") + "/0.png"))
                zip.write(PNG)
                zip.closeEntry()
            }
            return "application/zip" to out.toByteArray()
        }
        Regex("/(hls|archives)/(\\d+)\\.m3u8").matchEntire(path)?.groupValues?.let { (_, kind, id) -> playlist(kind, id.toInt())?.let { return it } }
        if (path == "/" || !path.contains(".")) return "text/html; charset=utf-8" to "<html><body><h1>Pokota</h1><p>$path</p></body></html>".toByteArray()
        return null
    }

    /** The HLS playlist of a live on air (the last 3 segments of 2 s, sliding with the clock) or of an archive (the whole live, ended). */
    private fun playlist(kind: String, id: Int): Pair<String, ByteArray>? {
        val live = (if (kind == "hls") lives[id]?.takeIf { it.onAir } else lives.values.firstOrNull { it.archive?.id == id }) ?: return null
        val text = StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n")
        if (kind == "hls") {
            val first = maxOf(0L, (now() - live.startedAt) / 2000 - 2)
            text.append("#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:$first\n")
            (first..first + 2).forEach { text.append("#EXTINF:2.0,\n$id/$it.ts\n") }
        } else {
            val seconds = ((live.finishedAt ?: live.startedAt) - live.startedAt) / 1000
            text.append("#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n")
            (0 until seconds step 10).forEach { text.append("#EXTINF:${minOf(10L, seconds - it)}.0,\n$id/${it / 10}.ts\n") }
            text.append("#EXT-X-ENDLIST\n")
        }
        return "application/vnd.apple.mpegurl" to text.toString().toByteArray()
    }

    fun user(id: Int): User = users[id] ?: notFound("user $id")
    fun live(id: String): Live = id.toIntOrNull()?.let { lives[it] } ?: notFound("live $id")
    fun family(id: Int): Family = families[id] ?: notFound("family $id")
    fun onAirLive(userId: Int) = lives.values.lastOrNull { it.userId == userId && it.onAir }

    fun followers(userId: Int) = follows.filter { it.second == userId }.map { it.first }.filter { users.containsKey(it) }
    fun followings(userId: Int) = follows.filter { it.first == userId }.map { it.second }.filter { users.containsKey(it) }

    /** Coins given to [liverId] by each fan since [since] (all time if null), highest first. */
    fun fans(liverId: Int, since: Long? = null, until: Long? = null): List<Pair<Int, Int>> =
            giftings.filter { it.to == liverId && (since == null || it.at >= since) && (until == null || it.at < until) }
                    .groupBy { it.from }.mapValues { e -> e.value.sumOf { it.coins } }
                    .toList().sortedByDescending { it.second }

    fun badgeLevel(liverId: Int, fanId: Int): Int? {
        val coins = fans(liverId).firstOrNull { it.first == fanId }?.second ?: return null
        return listOf(1, 100, 500, 2000, 10000).count { coins >= it }.takeIf { it > 0 }
    }

    fun addNotice(userId: Int, type: String, code: Int, body: String, familyId: Int? = null, targetUserId: Int? = null) {
        notices.add(Notice(newId(), type, code, body, userId, now()).also {
            it.familyId = familyId
            it.targetUserId = targetUserId
        })
    }

    companion object {
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")

        fun load(): Store {
            val text = Store::class.java.getResourceAsStream("/pokota-seed.json")!!.reader(Charsets.UTF_8).readText()
            return Store(PokotaServer.parseJson(text) as Map<String, Any?>)
        }

        // java.time's clock, not System.currentTimeMillis, which Robolectric replaces with its own in the code it loads.
        fun now(): Long = Instant.now().toEpochMilli()
        fun iso(millis: Long?): String? = millis?.let { Instant.ofEpochMilli(it).truncatedTo(ChronoUnit.MILLIS).toString() }
        fun today(): LocalDate = LocalDate.now(ZoneId.systemDefault())
        fun startOf(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }
}
