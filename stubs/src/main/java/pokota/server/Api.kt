// Stands in for the Pokota API server's endpoints: each route reads and changes the in-memory store.
package pokota.server

import com.google.firebase.database.FirebaseDatabase
import pokota.server.Store.Companion.iso
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.UUID

object Api {
    private val success get() = obj("success" to true)
    private val table = mutableListOf<Route>()

    private fun get(path: String, open: Boolean = false, h: (Req) -> Any?) { table.add(Route("GET", path, open, h)) }
    private fun post(path: String, open: Boolean = false, h: (Req) -> Any?) { table.add(Route("POST", path, open, h)) }
    private fun put(path: String, open: Boolean = false, h: (Req) -> Any?) { table.add(Route("PUT", path, open, h)) }
    private fun delete(path: String, open: Boolean = false, h: (Req) -> Any?) { table.add(Route("DELETE", path, open, h)) }

    private val Req.s get() = store
    private val rootPath get() = System.getProperty("pokota.firebase.root", "local")

    /** Writes a live event where FirebaseLiveEventRepository listens: `<root>/lives/<id>/events`. */
    private fun liveEvent(l: Store.Live, type: String, data: J) {
        FirebaseDatabase.getInstance().getReference("$rootPath/lives/${l.id}/events").push()
                .setValue(obj("type" to type, "body" to (data["body"] ?: ""), "data" to data, "created_at" to Store.now()))
    }

    private fun message(viewer: String, publisher: String = viewer): J = obj("viewer" to viewer, "publisher" to publisher)

    fun routes(): List<Route> {
        if (table.isEmpty()) { account(); common(); users(); lives(); timelines(); families(); rankings(); notices(); shop() }
        return table
    }

    private fun signIn(s: Store, kind: Int, identity: String, screenName: String? = null): J {
        val key = "$kind:$identity"
        val created = !s.snsAccounts.containsKey(key)
        val user = s.snsAccounts[key]?.let { s.users[it] } ?: Store.User(s.newId(), screenName ?: "ユーザー${s.users.size + 1}").also {
            it.snsKind = kind
            it.amateur = true
            if (kind == 1) it.twitterUrl = "https://twitter.com/${screenName ?: it.id}"
            s.users[it.id] = it
            s.snsAccounts[key] = it.id
        }
        val token = UUID.randomUUID().toString()
        s.sessions[token] = user.id
        return obj("user" to s.userJ(user, user), "token" to token, "sns_account_kind" to kind, "created" to created)
    }

    private fun account() {
        post("/v1/twitter/accounts", true) { signIn(it.s, 1, it.fs("access_token")) }
        post("/v1/line/accounts", true) { signIn(it.s, 3, it.fs("access_token")) }
        post("/v1/google/accounts", true) { signIn(it.s, 4, it.fs("id_token")) }
        put("/v1/{sns}/sessions", true) { r ->
            val kind = mapOf("twitter" to 1, "facebook" to 2, "line" to 3, "google" to 4)[r.p(0)] ?: notFound()
            if (!r.s.snsAccounts.containsKey("$kind:${r.fs("access_token")}"))
                throw ApiException(401, "need_login", "アカウントが見つかりません", obj("sns_account_kind" to kind))
            signIn(r.s, kind, r.fs("access_token")).also { it.remove("created"); it.remove("sns_account_kind") }
        }
        delete("/v1/session") { r -> r.s.sessions.remove(r.token); success }
        put("/v1/session") { r ->
            r.responseHeaders["Set-Cookie"] = "_pokota_session=${r.token}; domain=127.0.0.1; Path=/; HttpOnly"
            success
        }
        delete("/v1/me") { r ->
            val id = r.me.id
            with(r.s) {
                users.remove(id)
                sessions.values.removeIf { it == id }
                snsAccounts.values.removeIf { it == id }
                follows.removeIf { it.first == id || it.second == id }
                blocks.removeIf { it.first == id || it.second == id }
                lives.values.filter { it.userId == id }.forEach { lives.remove(it.id) }
                families.remove(id)
                families.values.forEach { f -> f.members.removeIf { it.userId == id }; f.invitations.removeIf { it.userId == id }; f.requests.removeIf { it.userId == id } }
            }
            success
        }
    }

    private fun common() {
        get("/v1/app_launch", true) { r -> obj("user" to r.user?.let { r.s.userJ(it, it) }, "review_alert" to r.user?.reviewAlert) }
        delete("/v1/my_review_alert") { r -> r.me.reviewAlert = null; success }
        post("/v1/client_logs", true) { r ->
            val logs = r.json?.get("logs") as? List<*> ?: badRequest("logs is required")
            r.s.clientLogs.addAll(logs)
            success
        }
        post("/v1/adjust_logs", true) { r -> r.s.adjustLogs.add(r.json?.get("log")); obj() }
        post("/v1/lost_sessions", true) { r -> r.s.lostSessions.add(obj("user_id" to r.fInt("user_id"), "uuid" to r.f("uuid"), "token" to r.f("token"), "rand" to r.f("rand"))); obj() }
        get("/v1/debug/servers.json", true) { r -> obj("servers" to r.s.list("debug_servers")) }
        get("/v1/prized_events") { r -> obj("prized_events" to r.s.list("prized_events")) }
        get("/v1/launch_popup_banners/active") { r -> obj("popup_banner" to r.s.list("launch_popup_banners").firstOrNull()) }
        get("/v1/my_settings") { r -> obj("twitter_account_url" to r.me.twitterUrl, "sns_account_kind" to r.me.snsKind) }
        post("/v1/user_voices") { r ->
            val voice = obj("id" to r.s.newId(), "body" to r.fs("body"), "user_id" to r.me.id)
            r.s.userVoices.add(voice)
            obj("user_voice" to voice)
        }
        post("/v1/birthdays") { r ->
            val birthday = r.fs("birthday")
            r.s.birthdays[r.me.id] = birthday
            r.me.birthday = birthday
            obj()
        }
        get("/v1/gifts", true) { r -> obj("gifts" to r.s.gifts, "gift_tabs" to r.s.list("gift_tabs")) }
        post("/v1/my_login_bonus") { r ->
            val u = r.me
            if (u.bonusDate == Store.today()) return@post obj()
            val coins = r.s.value("login_bonus_coins") as List<Int>
            u.bonusDays = if (u.bonusDate == Store.today().minusDays(1)) u.bonusDays % coins.size + 1 else 1
            u.bonusDate = Store.today()
            u.coins += coins[u.bonusDays - 1]
            obj("login_bonus" to obj("current_days" to u.bonusDays - 1, "bonus_coins" to coins))
        }
        post("/v1/my_nuu_login_bonus") { r ->
            val u = r.me
            val coins = r.s.value("nuu_login_bonus_coins") as List<Int>
            if (!u.amateur || u.nuuDate == Store.today() || u.nuuDays >= coins.size) return@post obj()
            u.nuuDays++
            u.nuuDate = Store.today()
            u.coins += coins[u.nuuDays - 1]
            obj("nuu_login_bonus" to obj("current_day" to u.nuuDays - 1, "bonus_coin" to coins[u.nuuDays - 1],
                    "collectings" to (0 until u.nuuDays).map { obj("day_count" to it) }))
        }
        get("/v1/my_holiday_tickets") { r -> holidayJ(r.me) }
        post("/v1/my_holiday_tickets/use") { r ->
            val u = r.me
            val date = try { LocalDate.parse(r.fs("date"), DateTimeFormatter.BASIC_ISO_DATE) } catch (e: Exception) { badRequest("date must be yyyyMMdd") }
            if (u.holidayTickets <= 0) badRequest("お休みチケットがありません")
            if (date.isBefore(Store.today()) || date.isAfter(Store.today().plusDays(1))) badRequest("今日か明日を選んでください")
            if (u.holidayUsed.contains(date)) badRequest("その日はすでにお休みです")
            u.holidayTickets--
            u.holidayUsed.add(date)
            holidayJ(u)
        }
    }

    private fun holidayJ(u: Store.User): J = obj(
            "holiday_tickets" to obj("total" to u.holidayTickets, "last_used_at" to u.holidayUsed.maxOrNull()?.let { iso(Store.startOf(it)) }),
            "can_use_ticket" to (u.holidayTickets > 0 && !(u.holidayUsed.contains(Store.today()) && u.holidayUsed.contains(Store.today().plusDays(1)))))

    private fun users() {
        val byName = { r: Req, type: String?, query: String? ->
            r.s.users.values.filter { u ->
                query.isNullOrEmpty() || u.name.contains(query) || (type == "keyword" && u.keywords.any { it.contains(query) })
            }.filter { !it.banned && !r.s.blocks.contains(it.id to r.me.id) }
        }
        get("/v1/users") { r -> obj("user_resources" to byName(r, "name", r.q("query")).map { r.s.userResJ(it, r.me) }) }
        get("/v2/users") { r ->
            obj("user_resources" to byName(r, r.q("type"), r.q("query")).page(r.qInt("page"), r.qInt("count") ?: 50).map { r.s.userResJ(it, r.me) })
        }
        get("/v1/users/recommends") { r ->
            val s = r.s
            obj("user_resources" to s.users.values.filter { it.id != r.me.id && !it.banned && !s.follows.contains(r.me.id to it.id) && !s.blocks.contains(it.id to r.me.id) }
                    .sortedByDescending { s.followers(it.id).size }.take(10).map { s.userResJ(it, r.me) })
        }
        put("/v1/me/following") { r ->
            obj("user_resources" to r.ints("user_ids").mapNotNull { r.s.users[it] }.map { follow(r, it); r.s.userResJ(it, r.me) })
        }
        get("/v1/users/{id}/profile") { r -> r.s.profileResJ(r.s.user(r.pInt(0)), r.me) }
        put("/v1/users/{id}/following") { r -> obj("user" to r.s.userJ(follow(r, r.s.user(r.pInt(0))), r.me)) }
        delete("/v1/users/{id}/following") { r ->
            val u = r.s.user(r.pInt(0))
            r.s.follows.remove(r.me.id to u.id)
            obj("user" to r.s.userJ(u, r.me))
        }
        get("/v1/users/{id}/followers") { r -> obj("user_resources" to r.s.followers(r.s.user(r.pInt(0)).id).page(r.qInt("page"), 20).map { r.s.userResJ(r.s.user(it), r.me) }) }
        get("/v1/users/{id}/followings") { r -> obj("user_resources" to r.s.followings(r.s.user(r.pInt(0)).id).page(r.qInt("page"), 20).map { r.s.userResJ(r.s.user(it), r.me) }) }
        get("/v1/blocking_users") { r ->
            obj("user_resources" to r.s.blocks.filter { it.first == r.me.id }.mapNotNull { r.s.users[it.second] }
                    .page(r.qInt("page"), r.qInt("count") ?: 20).map { r.s.userResJ(it, r.me) })
        }
        put("/v1/users/{id}/blocking") { r ->
            val u = r.s.user(r.pInt(0))
            if (u.id == r.me.id) badRequest("自分はブロックできません")
            r.s.blocks.add(r.me.id to u.id)
            r.s.follows.remove(u.id to r.me.id)
            obj("user_resources" to listOf(r.s.userResJ(u, r.me)))
        }
        delete("/v1/users/{id}/blocking") { r ->
            val u = r.s.user(r.pInt(0))
            r.s.blocks.remove(r.me.id to u.id)
            obj("user_resources" to listOf(r.s.userResJ(u, r.me)))
        }
        put("/v1/users/{id}/user_blocking") { r ->
            val liver = r.s.user(r.pInt(0))
            val target = r.s.user(r.fInt("blocking_user_id") ?: badRequest("blocking_user_id is required"))
            requireModerator(r, liver.id)
            r.s.blocks.add(liver.id to target.id)
            obj("user_resources" to listOf(r.s.userResJ(target, r.me)))
        }
        put("/v1/users/{id}/comment_blocking") { r -> commentBlock(r, true) }
        delete("/v1/users/{id}/comment_blocking") { r -> commentBlock(r, false) }
        post("/v2/users/{id}/reports") { r -> report(r, "user", r.s.user(r.pInt(0)).id.toString()) }
        get("/v1/users/{id}/live_tags") { r ->
            val id = r.s.user(r.pInt(0)).id
            obj("live_tag_maps" to r.s.lives.values.filter { it.userId == id }.flatMap { it.tags }.sortedByDescending { it.id }
                    .page(r.qInt("page"), r.qInt("count") ?: 20).map { tagMapJ(it) })
        }
        get("/v1/users/{id}/archives") { r ->
            val id = r.s.user(r.pInt(0)).id
            val maxId = r.qInt("max_id")
            obj("archives" to r.s.lives.values.filter { it.userId == id && it.archive != null && (maxId == null || it.id < maxId) }
                    .sortedByDescending { it.id }.take(r.qInt("count") ?: 20).map { r.s.archiveJ(it, r.me) })
        }
        get("/v1/users/{id}/item_stocks") { r ->
            if (r.pInt(0) != r.me.id) notFound()
            obj("item_stocks" to r.me.itemStocks.filter { it.value > 0 }.map { obj("gift_id" to it.key, "count" to it.value) })
        }
        get("/v1/users/{id}/families") { r -> r.s.userFamiliesJ(r.s.user(r.pInt(0)), r.me) }
        get("/v1/my_families") { r ->
            val mine = r.s.families.values.filter { it.member(r.me.id) != null }
            obj("families" to mine.map { r.s.familyResJ(it, r.me, false) }, "family_message_reading_resources" to mine.map { r.s.readingJ(it, r.me) })
        }
        get("/v1/my_families/invitations") { r ->
            obj("family_invitations" to r.s.families.values.flatMap { f -> f.invitations.filter { it.userId == r.me.id }.map { r.s.invitationJ(f, it, r.me) } })
        }
        get("/v2/users/{id}/top_funs/total") { r -> obj("funs" to r.s.funsJ(r.s.user(r.pInt(0)).id, null, null, r.me).page(r.qInt("page"), 20)) }
        get("/v2/users/{id}/top_funs/daily/{date}") { r ->
            val day = parseDay(r.p(1))
            obj("funs" to r.s.funsJ(r.s.user(r.pInt(0)).id, Store.startOf(day), Store.startOf(day.plusDays(1)), r.me).page(r.qInt("page"), 20))
        }
        get("/v1/users/{id}/fun_badge_users/monthly/{date}") { r ->
            val liver = r.s.user(r.pInt(0))
            val month = parseDay(r.p(1)).withDayOfMonth(1)
            obj("users" to r.s.fans(liver.id, Store.startOf(month), Store.startOf(month.plusMonths(1))).page(r.qInt("page"), 20).map { (id, _) ->
                obj("level" to r.s.badgeLevel(liver.id, id), "user" to r.s.userJ(r.s.user(id), r.me), "profile" to profileJ(r.s.user(id)))
            })
        }
        get("/v1/my_profile") { r -> r.s.profileResJ(r.me, r.me) }
        put("/v1/my_profile") { r ->
            val u = r.me
            r.f("name")?.takeIf { it.isNotBlank() }?.let { u.name = it }
            r.fInt("gender")?.let { u.gender = it }
            r.f("homepage")?.let { u.homepage = it }
            r.f("place")?.let { u.place = it }
            r.f("bio")?.let { u.bio = it }
            r.form["keywords[]"]?.let { u.keywords = it.filter { k -> k.isNotBlank() }.toMutableList() }
            if ((r.fInt("birth_year") ?: 0) > 0) u.birthday = "%04d%02d%02d".format(r.fInt("birth_year"), r.fInt("birth_month"), r.fInt("birth_mday"))
            r.s.profileResJ(u, u)
        }
        post("/v1/my_profile/image") { r ->
            r.me.imageUrl = saveImage(r, "users/${r.me.id}-${r.s.newId()}", r.parts.firstOrNull()?.bytes)
            r.s.profileResJ(r.me, r.me)
        }
        get("/v1/my_profile/families") { r -> r.s.userFamiliesJ(r.me, r.me) }
        delete("/v1/my_profile/live_tags/{tag_id}") { r ->
            val tagId = r.pInt(0)
            val removed = r.s.lives.values.filter { it.userId == r.me.id }.sumOf { l -> l.tags.count { it.tagId == tagId }.also { l.tags.removeIf { it.tagId == tagId } } }
            obj("success" to (removed > 0))
        }
    }

    private fun parseDay(text: String): LocalDate {
        val digits = text.filter { it.isDigit() }
        return try {
            if (digits.length >= 8) LocalDate.parse(digits.take(8), DateTimeFormatter.BASIC_ISO_DATE)
            else LocalDate.of(digits.take(4).toInt(), digits.drop(4).take(2).toInt(), 1)
        } catch (e: Exception) {
            badRequest("bad date $text")
        }
    }

    private fun saveImage(r: Req, name: String, bytes: ByteArray?): String {
        if (bytes == null || bytes.isEmpty()) badRequest("image is required")
        val path = "/images/$name.jpg"
        r.s.images[path] = "image/jpeg" to bytes
        return PokotaServer.baseUrl + path
    }

    private fun follow(r: Req, u: Store.User): Store.User {
        if (u.id == r.me.id) badRequest("自分はフォローできません")
        if (r.s.blocks.contains(u.id to r.me.id)) badRequest("フォローできません")
        if (r.s.follows.add(r.me.id to u.id)) r.s.addNotice(u.id, "information", 3, "${r.me.name}さんにフォローされました", targetUserId = r.me.id)
        return u
    }

    /** The liver or an admin of the liver's family may moderate the liver's lives. */
    private fun requireModerator(r: Req, liverId: Int) {
        if (r.me.id != liverId && r.s.families[liverId]?.isAdmin(r.me.id) != true) throw ApiException(403, "unknown", "権限がありません")
    }

    private fun commentBlock(r: Req, block: Boolean): J {
        val liver = r.s.user(r.pInt(0))
        val target = r.s.user(r.qInt("blocking_user_id") ?: r.fInt("blocking_user_id") ?: badRequest("blocking_user_id is required"))
        requireModerator(r, liver.id)
        if (block) r.s.commentBlocks.add(liver.id to target.id) else r.s.commentBlocks.remove(liver.id to target.id)
        return obj("user_id" to liver.id, "blocking_user_id" to target.id)
    }

    private fun report(r: Req, kind: String, id: String): J {
        r.s.reports.add(obj("kind" to kind, "id" to id, "reporter_id" to r.me.id, "client_view" to r.fInt("client_view"), "reason" to r.fInt("reason"),
                "target" to r.fInt("target"), "body" to r.f("body"), "user_id" to r.fInt("user_id")))
        return success
    }

    private fun lives() {
        get("/v1/lives/followings") { r ->
            val maxId = r.qInt("max_id")
            val list = r.s.followings(r.me.id).mapNotNull { id -> r.s.lives.values.filter { it.userId == id && (it.onAir || it.archive != null) }.maxByOrNull { it.id } }
                    .filter { maxId == null || it.id < maxId }.sortedWith(compareBy<Store.Live>({ !it.onAir }, { -it.id }))
            r.s.livesJ(list.page(r.qInt("page"), r.qInt("count") ?: 30), r.me)
        }
        post("/v1/lives") { r ->
            val u = r.me
            r.s.lives.values.filter { it.userId == u.id && it.onAir }.forEach { close(r.s, it) }
            val live = Store.Live(r.s.newId(), u.id, r.f("title") ?: "")
            live.onAir = true
            live.radio = r.fBool("radio_mode")
            live.startedAt = Store.now()
            r.s.lives[live.id] = live
            r.s.liveResJ(live, u)
        }
        get("/v1/lives/{live_id}") { r ->
            val l = r.s.live(r.p(0))
            if (l.onAir && l.userId != r.me.id && l.viewers.add(r.me.id)) l.everViewers.add(r.me.id)
            r.s.liveResJ(l, r.me)
        }
        put("/v1/lives/{live_id}/close") { r -> ownLive(r).let { close(r.s, it); r.s.liveResJ(it, r.me) } }
        put("/v1/lives/{live_id}/heartbeat") { r ->
            val l = ownLive(r)
            if (!l.onAir) throw ApiException(400, "already_finished_live_viewing_session", "配信は終了しています")
            l.heartbeatAt = Store.now()
            obj("viewer_count" to l.viewers.size)
        }
        put("/v1/lives/{live_id}/background") { r ->
            ownLive(r).let { it.background = true; liveEvent(it, "will_resign_active", obj("message" to message("配信者が席を外しています", "バックグラウンドに移動しました"))) }
            success
        }
        put("/v1/lives/{live_id}/foreground") { r ->
            ownLive(r).let { it.background = false; liveEvent(it, "did_become_active", obj("message" to message("配信者が戻りました", "配信に戻りました"))) }
            success
        }
        post("/v1/lives/{live_id}/comments") { r ->
            val l = onAir(r)
            val body = r.fs("body").trim()
            if (body.isEmpty() || body.length > 1000) badRequest("コメントは1〜1000文字です")
            if (r.s.blocks.contains(l.userId to r.me.id)) throw ApiException(403, "unknown", "コメントできません")
            val comment = Store.Comment(r.s.newId(), l.id, r.me.id, body, Store.now())
            r.s.comments.add(comment)
            if (l.userId != r.me.id && l.viewers.add(r.me.id)) l.everViewers.add(r.me.id)
            if (!r.s.commentBlocks.contains(l.userId to r.me.id)) {
                val mention = r.fInt("mention_user_id")?.let { r.s.users[it] }
                val knight = r.s.knights.lastOrNull { it.liverId == l.userId && it.userId == r.me.id }
                liveEvent(l, "add_comment", obj("id" to comment.id, "mention" to (mention?.id ?: 0), "mention_text" to mention?.let { "@${it.name} " },
                        "send_user" to r.s.firUserJ(r.me, l), "speech_data" to obj("body" to body), "body" to body,
                        "effect_v3" to when {
                            knight != null -> mapOf("PocoKnights::Mini" to 12, "PocoKnights::Normal" to 13, "PocoKnights::Mega" to 14)[knight.type] ?: 0
                            r.s.families[l.userId]?.isAdmin(r.me.id) == true -> 1
                            else -> 0
                        }))
            }
            r.s.liveResJ(l, r.me)
        }
        post("/v1/lives/{live_id}/live_tags") { r ->
            val l = onAir(r)
            val body = r.fs("body").trim().removePrefix("#")
            if (body.isEmpty() || body.length > 15) badRequest("タグは1〜15文字です")
            val tag = r.s.addTag(l, body, r.me.id, Store.now())
            liveEvent(l, "add_live_tag", obj("message" to message("#$body が追加されました"), "tag" to tagJ(tag), "tagged_user" to r.s.firUserJ(r.me, l)))
            r.s.liveResJ(l, r.me)
        }
        post("/v1/lives/{live_id}/hearts") { r ->
            val l = onAir(r)
            val count = maxOf(1, r.fInt("count") ?: 1)
            l.hearts += count
            liveEvent(l, "send_heart", obj("message" to message("${r.me.name}がハートを送りました"), "send_user" to r.s.firUserJ(r.me, l),
                    "heart_count" to count, "total_heart_count" to l.hearts, "heart_type" to 0))
            obj("success" to true, "heart_count" to l.hearts)
        }
        post("/v1/lives/{live_id}/gifts") { r ->
            val l = onAir(r)
            val gift = r.s.gift(r.fInt("gift_id") ?: badRequest("gift_id is required")) ?: notFound("gift")
            val count = maxOf(1, r.fInt("count") ?: 1)
            val u = r.me
            val useStock = r.fBool("use_stock")
            val coins = if (useStock) 0 else count * (gift["coin_count"] as Int)
            if (useStock) {
                if ((u.itemStocks[gift["id"] as Int] ?: 0) < count) badRequest("アイテムが足りません")
                u.itemStocks[gift["id"] as Int] = u.itemStocks[gift["id"] as Int]!! - count
            } else if (u.coins < coins) badRequest("コインが足りません")
            u.coins -= coins
            val liver = r.s.user(l.userId)
            liver.diamonds += coins
            r.s.giftings.add(Store.Gifting(l.id, u.id, l.userId, gift["id"] as Int, count, coins, Store.now()))
            val atLive = r.s.giftings.filter { it.liveId == l.id }.sumOf { it.coins }
            liveEvent(l, "send_gift", obj("id" to gift["id"], "gift" to (gift + ("count" to count)), "transaction_token" to UUID.randomUUID().toString(),
                    "total_received_diamond_count" to liver.diamonds.toDouble(), "total_received_at_live_diamond_count" to atLive.toDouble(),
                    "send_user" to r.s.firUserJ(u, l), "message" to message("${u.name}が${gift["display_name"]}を贈りました")))
            obj("coin" to coinJ(u))
        }
        get("/v1/lives/{live_id}/viewers/{user_id}") { r -> viewerJ(r, r.s.live(r.p(0)), r.s.user(r.pInt(1))) }
        get("/v1/lives/{live_id}/liver") { r -> r.s.live(r.p(0)).let { viewerJ(r, it, r.s.user(it.userId)) } }
        post("/v1/lives/{live_id}/reports") { r -> report(r, "live", r.s.live(r.p(0)).id.toString()) }

        get("/v1/lives/{live_id}/archive") { r -> r.s.archiveJ(r.s.live(r.p(0)), r.me) }
        delete("/v1/lives/{live_id}/archive") { r -> ownLive(r).let { it.archive ?: notFound(); it.archive = null }; success }
        put("/v1/lives/{live_id}/archive/showing") { r -> archive(r).also { it.seenBy.add(r.me.id) }.let { obj("live_archiving" to archivingJ(it, r.me)) } }
        put("/v1/lives/{live_id}/archive/like") { r ->
            val l = r.s.live(r.p(0))
            val a = archive(r)
            if (a.likes.add(r.me.id) && l.userId != r.me.id) r.s.addNotice(l.userId, "information", 6, "${r.me.name}さんがアーカイブにいいねしました", targetUserId = r.me.id)
            obj("live_archiving" to archivingJ(a, r.me))
        }
        delete("/v1/lives/{live_id}/archive/like") { r -> archive(r).also { it.likes.remove(r.me.id) }.let { obj("live_archiving" to archivingJ(it, r.me)) } }
        post("/v1/lives/{live_id}/archive/reports") { r -> archive(r); report(r, "archive", r.p(0)) }

        get("/v1/pocoboxes/howto") { r ->
            val l = r.s.live(r.q("live_id") ?: badRequest("live_id is required"))
            val done = r.s.pocoboxCompleted[r.me.id to l.id].orEmpty()
            val current = r.s.pocoboxes[r.me.id to l.id]?.kind
            obj("super_box_num" to done.count { it == 2 }, "hyper_box_num" to done.count { it == 3 },
                    "collections" to (1..3).map { k -> obj("kind" to k, "count" to done.count { it == k }, "current" to (current == k), "collected" to done.contains(k)) })
        }
        post("/v1/pocoboxes") { r ->
            val l = r.s.live(r.fs("live_id"))
            if (!l.onAir) badRequest("配信は終了しています")
            val box = r.s.pocoboxes.getOrPut(r.me.id to l.id) {
                Store.Pocobox(r.s.newId(), minOf(3, 1 + r.s.pocoboxCompleted[r.me.id to l.id].orEmpty().size), Store.now())
            }
            obj("pocobox" to obj("id" to box.id, "kind" to box.kind, "collectable_num" to box.kind * 10, "collectable_seconds" to box.kind * 60))
        }
        post("/v1/pocoboxes/complete") { r ->
            val l = r.s.live(r.fs("live_id"))
            val box = r.s.pocoboxes.remove(r.me.id to l.id) ?: notFound("pocobox")
            val coin = box.kind * 10
            r.me.coins += coin
            r.s.pocoboxCompleted.getOrPut(r.me.id to l.id) { mutableListOf() }.add(box.kind)
            obj("pocobox_complete" to obj("coin" to coin, "downgrade" to false), "repeat_message" to if (box.kind < 3) "次のポコボックスを開けよう" else null)
        }
        get("/v1/users/{id}/poco_knights") { r ->
            val liver = r.s.user(r.pInt(0))
            val mine = r.s.knights.filter { it.liverId == liver.id }
            val j = { type: String -> mine.filter { it.type == type }.map { knightJ(r, it) } }
            obj("mini_poco_knights" to j("PocoKnights::Mini"), "normal_poco_knights" to j("PocoKnights::Normal"), "mega_poco_knights" to j("PocoKnights::Mega"),
                    "target_festival" to festivalJ(r.s), "can_inaugurate" to (liver.id != r.me.id))
        }
        post("/v1/users/{id}/poco_knights") { r ->
            val liver = r.s.user(r.pInt(0))
            val type = r.fs("type")
            val cost = mapOf("PocoKnights::Mini" to 3333, "PocoKnights::Normal" to 11111, "PocoKnights::Mega" to 55555)[type] ?: badRequest("unknown type $type")
            if (liver.id == r.me.id) badRequest("自分のポコナイトにはなれません")
            if (r.me.coins < cost) badRequest("コインが足りません")
            r.me.coins -= cost
            liver.diamonds += cost
            r.s.knights.removeAll { it.liverId == liver.id && it.userId == r.me.id }
            r.s.knights.add(Store.Knight(r.s.newId(), liver.id, r.me.id, type, Store.now()))
            val items = mapOf("PocoKnights::Mini" to 3, "PocoKnights::Normal" to 4, "PocoKnights::Mega" to 5)[type]!!
            r.s.gifts.filter { it["type"] == type.replace("PocoKnights::", "Gifts::") + "PocoKnightGift" }.forEach { g -> r.me.itemStocks[g["id"] as Int] = (r.me.itemStocks[g["id"] as Int] ?: 0) + items }
            obj()
        }
    }

    private fun festivalJ(s: Store): J? = (s.value("festival") as? Map<String, Any?>)?.let {
        obj("id" to it["id"], "name" to it["name"], "ended_at" to iso(Store.startOf(Store.today().plusDays((it["ended_days"] as Int).toLong()))))
    }

    private fun knightJ(r: Req, k: Store.Knight): J = obj("id" to k.id, "type" to k.type, "created_at" to iso(k.at), "updated_at" to iso(k.at),
            "user" to r.s.users[k.userId]?.let { r.s.userJ(it, r.me) }, "liver" to r.s.userJ(r.s.user(k.liverId), r.me), "festival" to festivalJ(r.s))

    private fun ownLive(r: Req): Store.Live = r.s.live(r.p(0)).also { if (it.userId != r.me.id) throw ApiException(403, "unknown", "自分の配信ではありません") }
    private fun onAir(r: Req): Store.Live = r.s.live(r.p(0)).also { if (!it.onAir) throw ApiException(400, "already_finished_live_viewing_session", "配信は終了しています") }
    private fun archive(r: Req): Store.Archive = r.s.live(r.p(0)).archive ?: notFound("archive")

    private fun close(s: Store, l: Store.Live) {
        if (!l.onAir) return
        l.onAir = false
        l.finishedAt = Store.now()
        l.viewers.clear()
        l.archive = Store.Archive(s.newId(), l.finishedAt!!)
        s.pocoboxes.keys.removeIf { it.second == l.id }
        liveEvent(l, "finish_live", obj("live_id" to l.id, "message" to message("配信が終了しました")))
    }

    private fun viewerJ(r: Req, l: Store.Live, u: Store.User): J {
        val s = r.s
        val family = s.families[l.userId]
        return obj("user" to s.userJ(u, r.me), "profile" to profileJ(u), "liver_rank" to s.liverRankJ(u),
                "families" to s.families.values.filter { it.ownerId == u.id }.map { s.familyResJ(it, r.me, false) },
                "listening_record" to obj("fun_badge_icon" to s.badgeJ(l.userId, u.id)),
                "user_comment_blocking" to if (s.commentBlocks.contains(l.userId to u.id)) obj("user_id" to l.userId, "blocking_user_id" to u.id) else null,
                "can_commet_blocking" to (u.id != l.userId && (r.me.id == l.userId || family?.isAdmin(r.me.id) == true)),
                "is_holiday" to s.isHoliday(u), "keyword" to u.keywords.joinToString(" "),
                "is_admin" to (family?.isAdmin(u.id) == true), "is_member" to (family?.member(u.id) != null))
    }

    fun coinJ(u: Store.User): J = obj("count" to u.coins, "text" to "%,d".format(u.coins))

    private fun visibleLives(r: Req): List<Store.Live> = r.s.lives.values.filter { l ->
        l.onAir && !r.s.blocks.contains(l.userId to r.me.id) && !r.s.blocks.contains(r.me.id to l.userId)
    }

    private fun timelines() {
        get("/v1/timeline_configurations") { r ->
            obj("configurations" to r.s.list("timeline_configurations"), "initial_key" to r.s.value("initial_timeline_key"))
        }
        get("/v1/timelines/{key}") { r ->
            val onAir = visibleLives(r)
            val page = r.qInt("page")
            when (r.p(0)) {
                "popular" -> {
                    val list = onAir.sortedByDescending { it.viewers.size * 10 + r.s.comments.count { c -> c.liveId == it.id } }
                    val pickup = list.firstOrNull()?.takeIf { list.size > 1 }
                    r.s.livesJ(list.filter { it != pickup }.page(page, 20), r.me, banners = (page ?: 0) == 0, pickup = if ((page ?: 0) == 0) pickup else null)
                }
                "new" -> {
                    val maxId = r.qInt("max_id")
                    r.s.livesJ(onAir.filter { maxId == null || it.id < maxId }.sortedByDescending { it.id }.take(20), r.me)
                }
                "radio" -> r.s.livesJ(onAir.filter { it.radio }.page(page, 20), r.me)
                "live_tags" -> r.s.livesJ(onAir.filter { it.tags.isNotEmpty() }, r.me)
                else -> notFound("timeline ${r.p(0)}")
            }
        }
        get("/v1/live_tag_maps") { r ->
            val now = r.q("type") != "past"
            val query = r.q("query")?.removePrefix("#")
            val lastId = r.qInt("last_id")
            val count = r.qInt("count") ?: 50
            val maps = r.s.lives.values.filter { it.onAir == now }.flatMap { it.tags }
                    .filter { (query.isNullOrEmpty() || it.body.startsWith(query)) && (lastId == null || it.id < lastId) }.sortedByDescending { it.id }
            // past lives come through extend_live_tag_maps, as the app reads them
            tagSearchJ(r, maps.take(count), maps.size > count, if (now) emptyList() else maps.take(count).map { obj("live_tag_map_id" to it.id, "on_air_live_id" to it.liveId) })
        }
        get("/v1/live_tag_maps/trend") { r ->
            val onAir = visibleLives(r)
            val count = r.qInt("count") ?: 50
            val byTag = onAir.flatMap { it.tags }.groupBy { it.tagId }.values.sortedByDescending { it.size }
            val maps = byTag.map { it.maxByOrNull { t -> t.id }!! }.page(r.qInt("page"), count)
            tagSearchJ(r, maps, byTag.size > ((r.qInt("page") ?: 0) + 1) * count, maps.map { obj("live_tag_map_id" to it.id, "on_air_live_id" to it.liveId) })
        }
    }

    private fun tagSearchJ(r: Req, maps: List<Store.TagMap>, hasNext: Boolean, extend: List<J>): J = obj(
            "has_next" to hasNext, "live_tag_maps" to maps.map { tagMapJ(it) }, "keywords" to maps.distinctBy { it.tagId }.map { tagJ(it) },
            "extend_live_tag_maps" to extend, "live_resources" to maps.map { it.liveId }.distinct().mapNotNull { r.s.lives[it] }.map { r.s.liveResJ(it, r.me) })

    private fun families() {
        val fam = { r: Req -> r.s.family(r.pInt(0)) }
        val admin = { r: Req -> fam(r).also { if (!it.isAdmin(r.me.id)) throw ApiException(403, "unknown", "管理者ではありません") } }
        val member = { r: Req -> fam(r).also { if (it.member(r.me.id) == null) throw ApiException(403, "unknown", "メンバーではありません") } }
        post("/v1/families") { r ->
            val s = r.s
            if (s.families.containsKey(r.me.id)) badRequest("ファミリーは1つしか作れません")
            val title = r.fs("title").trim()
            if (title.isEmpty()) badRequest("タイトルを入力してください")
            val f = Store.Family(r.me.id, r.me.id, title, r.f("description") ?: "")
            f.refreshLevel = r.fInt("fun_badge_refresh_level") ?: 1
            f.members.add(Store.Membership(s.newId(), r.me.id, true))
            f.notification.add(r.me.id)
            s.families[f.id] = f
            invite(r, f, r.ints("user_ids"))
            latestMessage(s, f)
            s.familyResJ(f, r.me)
        }
        get("/v1/families/{id}") { r -> r.s.familyResJ(fam(r), r.me) }
        put("/v1/families/{id}") { r ->
            val f = admin(r)
            r.f("title")?.trim()?.takeIf { it.isNotEmpty() }?.let { f.title = it }
            r.f("description")?.let { f.description = it }
            r.fInt("fun_badge_refresh_level")?.let { f.refreshLevel = it }
            r.s.familyResJ(f, r.me)
        }
        delete("/v1/families/{id}") { r ->
            val f = fam(r)
            if (f.ownerId != r.me.id) throw ApiException(403, "unknown", "オーナーではありません")
            r.s.families.remove(f.id)
            success
        }
        post("/v1/families/{id}/image") { r ->
            val f = admin(r)
            f.imageUrl = saveImage(r, "families/${f.id}-${r.s.newId()}", r.parts.firstOrNull()?.bytes)
            r.s.familyResJ(f, r.me)
        }
        put("/v1/families/{id}/notification") { r ->
            val f = member(r)
            if (r.fBool("enabled")) f.notification.add(r.me.id) else f.notification.remove(r.me.id)
            success
        }
        put("/v1/families/{id}/administrators") { r ->
            val f = fam(r)
            if (f.ownerId != r.me.id) throw ApiException(403, "unknown", "オーナーではありません")
            val ids = r.ints("user_ids").toSet()
            f.members.forEach { m ->
                val was = m.admin
                m.admin = m.userId == f.ownerId || ids.contains(m.userId)
                if (m.admin && !was) r.s.addNotice(m.userId, "important", 12, "「${f.title}」の管理者になりました", familyId = f.id)
            }
            r.s.familyResJ(f, r.me)
        }
        delete("/v1/families/{id}/membership") { r ->
            val f = member(r)
            if (f.ownerId == r.me.id) badRequest("オーナーは退出できません")
            f.members.removeIf { it.userId == r.me.id }
            f.notification.remove(r.me.id)
            success
        }
        delete("/v1/families/{id}/memberships/{membership_id}") { r ->
            val f = admin(r)
            val m = f.members.firstOrNull { it.id == r.pInt(1) } ?: notFound("membership")
            if (m.userId == f.ownerId) badRequest("オーナーは削除できません")
            f.members.remove(m)
            success
        }
        get("/v1/families/{id}/messages") { r ->
            val f = member(r)
            val count = r.qInt("count") ?: 30
            val maxId = r.qInt("max_id")
            val minId = r.qInt("min_id")
            val list = when {
                maxId != null -> f.messages.filter { it.id < maxId }.takeLast(count)
                minId != null -> f.messages.filter { it.id > minId }.take(count)
                else -> f.messages.takeLast(count)
            }.reversed()
            val ranking = { kind: String -> familyRanking(r.s, f, kind, "weekly").firstOrNull()?.let { (id, score) -> obj("rank" to 1, "score" to score, "user" to r.s.userJ(r.s.user(id), r.me)) } }
            obj("family_messages" to list.map { r.s.messageResJ(f, it, r.me) },
                    "rankings" to obj("top_gifting" to ranking("gifting"), "top_comment" to ranking("comment"), "top_view_time" to ranking("view_time")))
        }
        post("/v1/families/{id}/messages") { r ->
            val body = r.fs("body").trim()
            if (body.isEmpty()) badRequest("メッセージを入力してください")
            postMessage(r, member(r), body, "text", null)
        }
        post("/v1/families/{id}/messages/image") { r ->
            val f = member(r)
            val bytes = try { java.util.Base64.getMimeDecoder().decode(r.fs("image").substringAfter("base64,")) } catch (e: IllegalArgumentException) { badRequest("image must be base64") }
            postMessage(r, f, "", "image", saveImage(r, "messages/${f.id}-${r.s.newId()}", bytes))
        }
        delete("/v1/families/{id}/messages/{message_id}") { r ->
            val f = member(r)
            val m = f.messages.firstOrNull { it.id == r.pInt(1) } ?: notFound("message")
            if (m.userId != r.me.id && !f.isAdmin(r.me.id)) throw ApiException(403, "unknown", "削除できません")
            m.enabled = false
            success
        }
        put("/v1/families/{id}/messages/{message_id}/read") { r ->
            val f = member(r)
            val id = r.pInt(1)
            if (f.messages.none { it.id == id }) notFound("message")
            f.reads[r.me.id] = maxOf(f.reads[r.me.id] ?: 0, id)
            success
        }
        put("/v1/families/{id}/invitations") { r -> invite(r, admin(r), r.ints("user_ids")); success }
        put("/v1/families/{id}/invitations/{invitation_id}/accept") { r ->
            val f = fam(r)
            val inv = f.invitations.firstOrNull { it.id == r.pInt(1) && it.userId == r.me.id } ?: notFound("invitation")
            f.invitations.remove(inv)
            join(r.s, f, r.me.id)
            success
        }
        put("/v1/families/{id}/invitations/{invitation_id}/decline") { r ->
            val f = fam(r)
            if (!f.invitations.removeIf { it.id == r.pInt(1) && it.userId == r.me.id }) notFound("invitation")
            success
        }
        post("/v1/families/{id}/requests") { r ->
            val f = fam(r)
            if (f.member(r.me.id) != null) badRequest("すでにメンバーです")
            if (f.requests.none { it.userId == r.me.id }) {
                f.requests.add(Store.JoinRequest(r.s.newId(), r.me.id, r.f("body") ?: "", Store.now()))
                f.members.filter { it.admin }.forEach { r.s.addNotice(it.userId, "important", 10, "${r.me.name}さんからファミリー申請が届きました", familyId = f.id, targetUserId = r.me.id) }
            }
            success
        }
        get("/v1/families/{id}/requests") { r -> val f = admin(r); obj("requests" to f.requests.page(r.qInt("page"), 20).map { r.s.requestJ(f, it, r.me) }) }
        put("/v1/families/{id}/requests/{request_id}/accept") { r ->
            val f = admin(r)
            val req = f.requests.firstOrNull { it.id == r.pInt(1) } ?: notFound("request")
            f.requests.remove(req)
            join(r.s, f, req.userId)
            r.s.addNotice(req.userId, "important", 11, "「${f.title}」への参加が承認されました", familyId = f.id)
            success
        }
        put("/v1/families/{id}/requests/{request_id}/decline") { r ->
            if (!admin(r).requests.removeIf { it.id == r.pInt(1) }) notFound("request")
            success
        }
        get("/v1/families/{id}/rankings/{kind}/{range}") { r ->
            val f = fam(r)
            val ranks = familyRanking(r.s, f, r.p(1), r.p(2))
            obj("family_ranking_results" to ranks.mapIndexed { i, (id, score) -> obj("rank" to i + 1, "score" to score, "user" to r.s.userJ(r.s.user(id), r.me)) },
                    "total_score_text" to when (r.p(1)) { "gifting" -> "合計 %,dコイン"; "comment" -> "合計 %,dコメント"; else -> "合計 %,d分" }
                            .format(ranks.sumOf { it.second.filter { c -> c.isDigit() }.toIntOrNull() ?: 0 }))
        }
        val recommended = { r: Req, ids: List<Int> ->
            val f = fam(r)
            obj("recommended_users" to ids.filter { f.member(it) == null && f.invitations.none { i -> i.userId == it } }.mapNotNull { r.s.users[it] }
                    .page(r.qInt("page"), r.qInt("count") ?: 20).map { r.s.userResJ(it, r.me) })
        }
        get("/v1/families/{id}/recommended_users/followers") { r -> recommended(r, r.s.followers(r.me.id)) }
        get("/v1/families/{id}/recommended_users/followings") { r -> recommended(r, r.s.followings(r.me.id)) }
        get("/v1/families/{id}/recommended_users/top_funs") { r -> recommended(r, r.s.fans(fam(r).ownerId).map { it.first }) }
    }

    private fun invite(r: Req, f: Store.Family, ids: List<Int>) {
        ids.mapNotNull { r.s.users[it] }.filter { f.member(it.id) == null && f.invitations.none { i -> i.userId == it.id } }.forEach { u ->
            f.invitations.add(Store.Invitation(r.s.newId(), u.id, Store.now()))
            r.s.addNotice(u.id, "important", 9, "「${f.title}」に招待されました", familyId = f.id, targetUserId = r.me.id)
        }
    }

    private fun join(s: Store, f: Store.Family, userId: Int) {
        if (f.member(userId) == null) f.members.add(Store.Membership(s.newId(), userId, false))
        f.requests.removeIf { it.userId == userId }
        f.invitations.removeIf { it.userId == userId }
        f.notification.add(userId)
    }

    /** Keeps a family's latest message where FirebaseFamilyMessageRepository listens (a family without messages has its id only). */
    fun latestMessage(s: Store, f: Store.Family) {
        val m = f.messages.lastOrNull()
        FirebaseDatabase.getInstance().getReference("$rootPath/families/${f.id}/latest_message").setValue(
                m?.let { messageJ(it).also { j -> j["family_id"] = f.id; j["user_id"] = it.userId; j["user_name"] = s.users[it.userId]?.name } }
                        ?: obj("family_id" to f.id))
    }

    private fun postMessage(r: Req, f: Store.Family, body: String, kind: String, imageUrl: String?): J {
        val m = Store.Message(r.s.newId(), r.me.id, body, kind, imageUrl, Store.now())
        f.messages.add(m)
        f.reads[r.me.id] = m.id
        FirebaseDatabase.getInstance().getReference("$rootPath/families/${f.id}/latest_message")
                .setValue(messageJ(m).also { it["family_id"] = f.id; it["user_id"] = r.me.id; it["user_name"] = r.me.name })
        return r.s.messageResJ(f, m, r.me)
    }

    /** Members of [f] ranked by what they did for the family's owner within [range]: (user id, score text). */
    private fun familyRanking(s: Store, f: Store.Family, kind: String, range: String): List<Pair<Int, String>> {
        val since = Store.startOf(if (range == "monthly") Store.today().withDayOfMonth(1) else Store.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)))
        val ids = f.members.map { it.userId }.filter { it != f.ownerId }
        val ownerLives = s.lives.values.filter { it.userId == f.ownerId }
        val scores = ids.map { id ->
            id to when (kind) {
                "gifting" -> s.giftings.filter { it.to == f.ownerId && it.from == id && it.at >= since }.sumOf { it.coins }
                "comment" -> s.comments.count { c -> c.userId == id && c.at >= since && ownerLives.any { it.id == c.liveId } }
                "view_time" -> ownerLives.filter { it.startedAt >= since && it.everViewers.contains(id) }
                        .sumOf { (((it.finishedAt ?: Store.now()) - it.startedAt) / 60_000).toInt() }
                else -> notFound("ranking $kind")
            }
        }.filter { it.second > 0 }.sortedByDescending { it.second }
        return scores.map { (id, score) -> id to when (kind) { "gifting" -> "%,dコイン"; "comment" -> "%,dコメント"; else -> "%,d分" }.format(score) }
    }

    /** The period a ranking covers: this day, week or month; with [before], the one before it. */
    private fun period(range: String, before: Boolean): Pair<Long?, Long?> {
        val today = Store.today()
        val start = when (range) {
            "daily" -> today
            "weekly" -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            "monthly" -> today.withDayOfMonth(1)
            else -> return null to null
        }
        if (!before) return Store.startOf(start) to null
        val prev = when (range) { "daily" -> start.minusDays(1); "weekly" -> start.minusWeeks(1); else -> start.minusMonths(1) }
        return Store.startOf(prev) to Store.startOf(start)
    }

    private fun categoryScores(s: Store, c: Map<String, Any?>, range: String, before: Boolean): List<Pair<Int, Int>> {
        val (since, until) = period(range, before)
        val points = (c["points"] as? Map<String, Int>).orEmpty()
        return s.users.keys.map { id ->
            id to (points[id.toString()] ?: 0) + s.giftings.filter { it.to == id && (since == null || it.at >= since) && (until == null || it.at < until) }.sumOf { it.coins }
        }.filter { it.second > 0 && (c["score_kind"] == "gift" || points.containsKey(it.first.toString())) }.sortedByDescending { it.second }
    }

    private fun rankings() {
        val before = { r: Req -> r.q("t") != null }
        val beforeText = { range: String -> iso(period(range, true).first) }
        get("/v3/ranking_configurations") { r ->
            val configs: List<Any?> = r.s.list("ranking_configurations")
            val target = r.qInt("target_user_id")?.let { r.s.user(it) }
            obj("configurations" to configs + listOfNotNull(target?.let {
                obj("key" to "ranked_in", "title" to "ランクイン", "path" to "/v3/users/${it.id}/ranking_ranked_in", "score_kind" to "ranked_in",
                        "range_kind" to "time", "range_types" to listOf("daily", "weekly", "monthly"), "view_name" to "RankedIn_RankingViewController")
            }))
        }
        get("/v3/ranking_summary/{range}") { r ->
            obj("categories" to r.s.list("ranking_categories").map { categoryJ(it, null) }, "before" to beforeText(r.p(0)))
        }
        get("/v3/ranking_categories/{id}/{range}") { r ->
            val c = r.s.list("ranking_categories").firstOrNull { it["id"] == r.pInt(0) } ?: notFound("category")
            val ranks = categoryScores(r.s, c, r.p(1), before(r)).mapIndexed { i, (id, score) -> r.s.rankingJ(i + 1, "%,d".format(score), r.s.user(id), r.me) }
            obj("ranks" to ranks.page(r.qInt("page"), r.qInt("count") ?: 30), "before" to beforeText(r.p(1)))
        }
        get("/v3/users/{id}/ranking_ranked_in/{range}") { r ->
            val id = r.s.user(r.pInt(0)).id
            obj("categories" to r.s.list("ranking_categories").mapNotNull { c ->
                categoryScores(r.s, c, r.p(1), before(r)).indexOfFirst { it.first == id }.takeIf { it >= 0 }?.let { categoryJ(c, it + 1) }
            }, "before" to beforeText(r.p(1)))
        }
        val ranking = { r: Req, scores: List<Pair<Int, Int>>, range: String ->
            val ranks = scores.mapIndexed { i, (id, score) -> r.s.rankingJ(i + 1, "%,d".format(score), r.s.user(id), r.me) }
            obj("ranks" to ranks.page(r.qInt("page"), r.qInt("count") ?: 30),
                    "user_rank" to ranks.firstOrNull { (it["user"] as J)["id"] == r.me.id }, "before" to beforeText(range))
        }
        val gifts = { r: Req, range: String, byGiver: Boolean ->
            val (since, until) = period(range, before(r))
            val liver = r.qInt("user_id")
            r.s.giftings.filter { (since == null || it.at >= since) && (until == null || it.at < until) && (!byGiver || liver == null || it.to == liver) }
                    .groupBy { if (byGiver) it.from else it.to }.mapValues { e -> e.value.sumOf { it.coins } }.toList()
                    .filter { r.s.users.containsKey(it.first) }.sortedByDescending { it.second }
        }
        get("/v2/gifting_ranking/{range}") { r -> ranking(r, gifts(r, r.p(0), true), r.p(0)) }
        get("/v2/gifting_ranking") { r -> ranking(r, gifts(r, "total", true), "total") }
        get("/v2/liver_point_ranking/{range}") { r -> ranking(r, gifts(r, r.p(0), false), r.p(0)) }
        get("/v2/liver_point_ranking") { r -> ranking(r, gifts(r, "total", false), "total") }
    }

    private fun categoryJ(c: Map<String, Any?>, rank: Int?): J = obj("id" to c["id"], "title" to c["title"], "rank" to rank, "image_url" to c["image_url"],
            "score_kind" to c["score_kind"], "date_range" to (c["date_range"] ?: listOf("daily", "weekly", "monthly")))

    private fun notices() {
        val types = setOf("information", "important", "announce")
        val mine = { r: Req, type: String -> r.s.notices.filter { it.type == type && (it.userId == null || it.userId == r.me.id) }.sortedByDescending { it.id } }
        get("/v1/my_badge_count") { r -> obj("badge_count" to r.s.badgeCountJ(r.me)) }
        get("/v1/my_notices/{type}") { r ->
            if (r.p(0) !in types) notFound()
            val maxId = r.qInt("max_id")
            val count = r.qInt("count") ?: 20
            val list = mine(r, r.p(0)).filter { maxId == null || it.id < maxId }
            obj("notice_resources" to (if (r.q("page") != null) list.page(r.qInt("page"), count) else list.take(count)).map { r.s.noticeResJ(it, r.me) })
        }
        put("/v1/my_notices/{type}/read") { r ->
            if (r.p(0) !in types) notFound()
            mine(r, r.p(0)).forEach { it.readBy.add(r.me.id) }
            obj("badge_count" to r.s.badgeCountJ(r.me))
        }
    }

    private fun shop() {
        get("/v1/my_coin") { r -> obj("coin" to coinJ(r.me)) }
        get("/v1/iab_products") { r -> obj("iab_products" to r.s.list("iab_products")) }
        // Billing never completes here, so no receipt can be verified.
        post("/v1/iab_products/purchase") { r -> r.me; throw ApiException(400, "unknown", "購入を確認できませんでした") }
    }
}
