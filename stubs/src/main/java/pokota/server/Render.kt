// Stands in for the Pokota API server's JSON: the store's records in the shapes the app's response classes read.
package pokota.server

import pokota.server.Store.Companion.iso

private val RANKS = listOf("", "E", "D-", "D", "D+", "C-", "C", "C+", "B-", "B", "B+", "A-", "A", "A+", "S-", "S", "S+")

fun Store.userJ(u: Store.User, me: Store.User?): J = obj(
        "id" to u.id, "name" to u.name, "profile_image_url" to u.imageUrl, "thumbnail_image_url" to u.imageUrl,
        "v2_level" to obj("liver_level" to u.level, "listener_level" to u.level, "aggregate_level" to u.level,
                "aggregate_liver_level" to u.level, "aggregate_listener_level" to u.level, "gifting_level" to u.level),
        "following" to (me != null && follows.contains(me.id to u.id)),
        "blocking" to (me != null && blocks.contains(me.id to u.id)),
        "amateur" to u.amateur)

fun profileJ(u: Store.User): J = obj("bio" to u.bio, "place" to u.place, "homepage" to u.homepage, "gender" to u.gender, "profile_skins" to emptyList<Any>())

fun Store.activityJ(u: Store.User): J = obj(
        "rank" to RANKS[u.rankId], "rank_id" to u.rankId, "show_rank_level" to 0, "coin_count" to u.coins,
        "diamond_count" to u.diamonds, "follower_count" to followers(u.id).size, "following_count" to followings(u.id).size,
        "archives_count" to lives.values.count { it.userId == u.id && it.archive != null })

fun Store.liverRankJ(u: Store.User): J {
    val monthly = giftings.filter { it.to == u.id && it.at >= Store.startOf(Store.today().withDayOfMonth(1)) }.sumOf { it.coins }
    return obj("rank" to u.rankId, "rank_id" to u.rankId, "rank_locked" to false, "monthly_point" to monthly,
            "rank_meter_current_point" to monthly % 1000, "rank_meter_text" to "${monthly % 1000}/1000", "rank_up_text" to "ランクアップまであと${1000 - monthly % 1000}pt")
}

fun Store.isHoliday(u: Store.User) = u.holidayUsed.contains(Store.today())

/** A user with profile and counts, as list rows carry them. */
fun Store.userResJ(u: Store.User, me: Store.User?): J = obj("user" to userJ(u, me), "profile" to profileJ(u),
        if (me?.id == u.id) "my_activity" to activityJ(u) else "user_activity" to activityJ(u), "is_holiday" to isHoliday(u),
        "publishing_live" to onAirLive(u.id)?.let { liveJ(it, false) })

/** The full profile (UserResource) of [u] as [me] sees it. */
fun Store.profileResJ(u: Store.User, me: Store.User?): J = userResJ(u, me).also { r ->
    val myLives = lives.values.filter { it.userId == u.id }
    val tags = myLives.flatMap { it.tags }
    r["liver_rank"] = liverRankJ(u)
    r["families"] = families.values.filter { it.ownerId == u.id }.map { familyResJ(it, me, false) }
    r["joining_families"] = families.values.filter { it.ownerId != u.id && it.member(u.id) != null }.map { familyResJ(it, me, false) }
    r["fun_badge_users"] = fans(u.id).take(3).map { (id, _) -> obj("level" to badgeLevel(u.id, id), "user" to userJ(user(id), me), "profile" to profileJ(user(id))) }
    r["funs"] = funsJ(u.id, null, null, me).take(3)
    r["live_tags"] = tags.distinctBy { it.tagId }.map { tagJ(it) }
    r["keywords"] = tags.map { tagMapJ(it) }
    r["has_live_history"] = myLives.isNotEmpty()
    r["visible_rank"] = true
    u.keywords.take(3).forEachIndexed { i, k -> r["keyword${i + 1}"] = k }
}

fun Store.funsJ(liverId: Int, since: Long?, until: Long?, me: Store.User?): List<J> =
        fans(liverId, since, until).mapIndexed { i, (id, coins) -> obj("rank" to i + 1, "coin_count" to coins, "user" to userJ(user(id), me), "profile" to profileJ(user(id))) }

fun tagJ(t: Store.TagMap): J = obj("id" to t.tagId, "body" to t.body)
fun tagMapJ(t: Store.TagMap): J = obj("id" to t.id, "live_id" to t.liveId, "tag" to tagJ(t), "created_at" to iso(t.at))

fun liveJ(l: Store.Live, origin: Boolean): J = obj(
        "id" to l.id.toString(), "title" to l.title, "on_air" to l.onAir, "url" to "${PokotaServer.baseUrl}/hls/${l.id}.m3u8",
        "rtmp_url" to if (origin) "rtmp://127.0.0.1:1935/live/${l.id}" else null,
        "started_at" to iso(l.startedAt), "finished_at" to iso(l.finishedAt))

fun Store.liveResJ(l: Store.Live, me: Store.User?): J {
    val commentCount = comments.count { it.liveId == l.id }
    return obj("user" to userJ(user(l.userId), me), "live" to liveJ(l, false),
            "live_origin" to if (me?.id == l.userId) liveJ(l, true) else null,
            "live_result" to obj("total_viewer_count" to l.everViewers.size, "comment_count" to commentCount, "heart_count" to l.hearts),
            "live_sort_device_score" to obj("public_score" to l.viewers.size * 10 + commentCount),
            "latest_comment_speed" to obj("kind" to if (!l.onAir) 0 else minOf(3, 1 + commentCount / 10)),
            "icon_image_urls" to l.viewers.take(3).mapNotNull { users[it]?.imageUrl },
            "live_tag_maps" to l.tags.map { tagMapJ(it) })
}

/** A LivesResource: the lives plus their side lists, which the app joins back by live id. */
fun Store.livesJ(list: List<Store.Live>, me: Store.User?, banners: Boolean = false, pickup: Store.Live? = null): J = obj(
        "live_resources" to list.map { liveResJ(it, me) },
        "pickuped_live_resource" to pickup?.let { liveResJ(it, me) },
        "banners" to if (banners) list("banners") else null,
        "timeline_labels" to (list + listOfNotNull(pickup)).map { l ->
            obj("live_id" to l.id, "labels" to listOfNotNull(
                    if (l.radio) obj("text" to "ラジオ", "kind" to 2) else null,
                    if (user(l.userId).amateur) obj("text" to "新人", "kind" to 3) else null,
                    l.tags.firstOrNull()?.let { obj("text" to "#${it.body}", "kind" to 4) }))
        },
        "live_tag_maps" to (list + listOfNotNull(pickup)).flatMap { l -> l.tags.map { tagMapJ(it) } },
        "keywords" to (list + listOfNotNull(pickup)).map { l ->
            obj("live_id" to l.id, "keywords" to user(l.userId).keywords.mapIndexed { i, k -> obj("id" to l.userId * 100 + i, "body" to k) })
        })

fun Store.archiveJ(l: Store.Live, me: Store.User?): J {
    val a = l.archive ?: notFound("archive ${l.id}")
    return obj("live" to liveJ(l, false), "user" to userJ(user(l.userId), me), "live_archiving" to archivingJ(a, me))
}

fun archivingJ(a: Store.Archive, me: Store.User?): J = obj(
        "id" to a.id, "url" to "${PokotaServer.baseUrl}/archives/${a.id}.m3u8", "likes_count" to a.likes.size,
        "liked" to (me != null && a.likes.contains(me.id)), "shown" to (me != null && a.seenBy.contains(me.id)), "created_at" to iso(a.createdAt))

fun Store.familyJ(f: Store.Family, me: Store.User?): J = obj(
        "id" to f.id, "title" to f.title, "description" to f.description, "family_image_url" to f.imageUrl, "thumbnail_image_url" to f.imageUrl,
        "member_count" to f.members.size, "joining" to (me != null && f.member(me.id) != null),
        "requesting" to (me != null && f.requests.any { it.userId == me.id }))

fun Store.familyResJ(f: Store.Family, me: Store.User?, full: Boolean = true): J = obj(
        "family" to familyJ(f, me), "user" to userJ(user(f.ownerId), me),
        "members" to if (full) f.members.map { membershipJ(f, it, me) } else null,
        "family_invitation" to f.invitations.firstOrNull { it.userId == me?.id }?.let { invitationJ(f, it, me) },
        "family_refresh_setting" to obj("fun_badge_level" to f.refreshLevel),
        "family_request_count" to if (me != null && f.isAdmin(me.id)) f.requests.size else null,
        "notification" to (me != null && f.notification.contains(me.id)))

fun Store.badgeJ(liverId: Int, userId: Int): J = obj("current" to badgeLevel(liverId, userId))

fun Store.membershipJ(f: Store.Family, m: Store.Membership, me: Store.User?): J = obj(
        "id" to m.id, "user_resource" to userResJ(user(m.userId), me), "is_admin" to m.admin, "fun_badge_icon" to badgeJ(f.ownerId, m.userId))

fun Store.invitationJ(f: Store.Family, i: Store.Invitation, me: Store.User?): J = obj(
        "id" to i.id, "family" to familyJ(f, me), "user" to userJ(user(i.userId), me), "created_at" to iso(i.at))

fun Store.requestJ(f: Store.Family, r: Store.JoinRequest, me: Store.User?): J = obj(
        "id" to r.id, "body" to r.body, "user" to userJ(user(r.userId), me), "family" to familyJ(f, me), "created_at" to iso(r.at))

fun messageJ(m: Store.Message): J = obj(
        "id" to m.id, "body" to if (m.enabled) m.body else "", "kind" to m.kind, "image_url" to m.imageUrl, "thumbnail_image_url" to m.imageUrl,
        "enabled" to m.enabled, "created_at" to iso(m.at), "updated_at" to iso(m.at))

fun Store.messageResJ(f: Store.Family, m: Store.Message, me: Store.User?): J = obj(
        "family_message" to messageJ(m), "user" to users[m.userId]?.let { userJ(it, me) },
        "is_admin" to f.isAdmin(m.userId), "is_member" to (f.member(m.userId) != null),
        "listening_record" to obj("fun_badge_icon" to badgeJ(f.ownerId, m.userId)))

fun Store.readingJ(f: Store.Family, me: Store.User): J {
    val last = f.messages.lastOrNull()
    return obj("family" to familyJ(f, me), "latest_family_message_resource" to last?.let { messageResJ(f, it, me) },
            "unread" to (last != null && last.id > (f.reads[me.id] ?: 0)))
}

fun Store.userFamiliesJ(u: Store.User, me: Store.User?): J {
    val mine = me?.id == u.id
    return obj(
            "creatable" to (mine && !families.containsKey(u.id)),
            "family_description" to (value("family_description") ?: ""),
            "cannot_create_message" to if (families.containsKey(u.id)) "ファミリーは1つしか作れません" else "",
            "families" to families.values.filter { it.ownerId == u.id }.map { familyResJ(it, me, false) },
            "joining_families" to families.values.filter { it.ownerId != u.id && it.member(u.id) != null }.map { familyResJ(it, me, false) },
            "family_message_reading_resources" to if (mine) families.values.filter { it.member(u.id) != null }.map { readingJ(it, u) } else emptyList(),
            "requesting_families" to if (mine) families.values.flatMap { f -> f.requests.filter { it.userId == u.id }.map { requestJ(f, it, me) } } else emptyList(),
            "invitation_families" to if (mine) families.values.flatMap { f -> f.invitations.filter { it.userId == u.id }.map { invitationJ(f, it, me) } } else emptyList(),
            "recommend_families" to if (mine) families.values.filter { it.member(u.id) == null }.map { familyResJ(it, me, false) } else emptyList(),
            "family_description_url" to (value("family_description_url") ?: ""))
}

fun Store.noticeResJ(n: Store.Notice, me: Store.User?): J = obj(
        "notice" to obj("id" to n.id, "code" to n.code, "body" to n.body, "detail_url" to n.detailUrl, "image_url" to n.imageUrl, "created_at" to iso(n.at)),
        "family" to n.familyId?.let { families[it] }?.let { familyJ(it, me) },
        "target_user" to n.targetUserId?.let { users[it] }?.let { userJ(it, me) })

fun Store.badgeCountJ(me: Store.User): J = obj(*listOf("information", "important", "announce").map { type ->
    type to notices.count { it.type == type && (it.userId == null || it.userId == me.id) && !it.readBy.contains(me.id) }
}.toTypedArray())

fun Store.rankingJ(rank: Int, score: String, u: Store.User, me: Store.User?): J =
        obj("rank" to rank, "score" to score, "user" to userJ(u, me), "profile" to profileJ(u))

/** How a user appears in realtime events (FIRUser) within [l]. */
fun Store.firUserJ(u: Store.User, l: Store.Live): J {
    val family = families[l.userId]
    return obj("id" to u.id, "name" to u.name, "thumbnail_image_url" to u.imageUrl, "profile_image_url" to u.imageUrl,
            "v2_level" to userJ(u, null)["v2_level"], "following" to follows.contains(u.id to l.userId), "new_face" to u.amateur,
            "listening_record" to obj("fun_badge_icon" to badgeJ(l.userId, u.id)),
            "liver_family" to obj("is_admin" to (family?.isAdmin(u.id) == true), "is_member" to (family?.member(u.id) != null)),
            "poco_knight" to knights.lastOrNull { it.liverId == l.userId && it.userId == u.id }?.let { obj("type" to it.type) })
}

fun <T> List<T>.page(page: Int?, count: Int): List<T> = drop(maxOf(0, page ?: 0) * count).take(count)
