/*
 * Holds one process-wide subject for the unread count. Because it is a BehaviorSubject, a new
 * subscriber first gets the latest value, if one was sent.
 */
package com.obtarel.pokota.application

import com.obtarel.pokota.entity.BadgeCount
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

// お知らせの未読数 (最新の値をアプリ全体で共有する)
private val badgeCounts: Subject<BadgeCount> = BehaviorSubject.create()

/**
 * Every instance returns the same subject, and callers can both push values into it and read from
 * it.
 */
fun PokotaApplication.badgeCountSubject(): Subject<BadgeCount> = badgeCounts
