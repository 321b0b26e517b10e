/*
 * Realm entity for one home timeline tab, keyed by key, holding the path that TimelineService
 * requests plus the layout and offset kinds as raw strings. The nested enums map those strings
 * back to cases, with TABLE and NONE as fallbacks.
 */
package com.obtarel.pokota.realm.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * ホームのタブ(タイムライン)の設定
 */
open class TimelineConfiguration : RealmObject(), Serializable {
    @PrimaryKey
    var key: String = ""
    var title: String = ""
    var path: String? = null
    /**
     * Kept as the raw string value, "table" by default. LayoutKind.from maps it back.
     */
    var layout_kind: String = LayoutKind.TABLE.rawValue
    var offset_kind: String = OffsetKind.PAGE_OFFSET.rawValue
    var displayOrder: Int = 0
    var initial: Boolean = false

    fun offsetKind(): OffsetKind = OffsetKind.from(offset_kind)

    enum class LayoutKind(val rawValue: String) {
        TABLE("table"),
        SMALL("small"),
        SQUARE("square"),
        TILE("tile"),
        LIVE_TAG("live_tag");

        companion object {
            fun from(findValue: String): LayoutKind = values().firstOrNull { it.rawValue == findValue } ?: TABLE
        }
    }

    enum class OffsetKind(val rawValue: String) {
        PAGE_OFFSET("page"),
        MAX_ID_OFFSET("max_id"),
        NONE("none");

        companion object {
            /**
             * For example, "max_id" gives MAX_ID_OFFSET, while an unrecognised string gives NONE.
             */
            fun from(findValue: String): OffsetKind = values().firstOrNull { it.rawValue == findValue } ?: NONE
        }
    }
}
