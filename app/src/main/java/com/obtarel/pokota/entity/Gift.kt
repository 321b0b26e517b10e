/*
 * Carries a gift's attributes as a serializable object and checks whether a stored LocalGift still
 * matches it. equalsToLocal compares the fields one by one, returns false at the first difference,
 * and returns true only when all eighteen checks pass.
 */
package com.obtarel.pokota.entity

import com.obtarel.pokota.realm.entity.LocalGift
import org.joda.time.DateTime
import java.io.Serializable

class Gift : Serializable {
    var id: Int = 0
    var name: String = ""
    var display_name: String = ""
    var kind: String = ""
    var dir_name: String = ""
    var url: String = ""
    var fps: Int = 0
    var coin_count: Int = 0
    var display_order: Int = 0
    var enabled: Boolean = true
    var chainable: Boolean = true
    var rarity: GiftRarity? = null
    /**
     * Both timestamps must be assigned before equalsToLocal runs, because reading an unset
     * lateinit property throws.
     */
    lateinit var created_at: DateTime
    lateinit var updated_at: DateTime
    var gift_tab_id: Int? = null
    var type: String = ""
    var search_words: String = ""

    fun equalsToLocal(localGift: LocalGift): Boolean {
        if (id != localGift.id) return false
        if (name != localGift.name) return false
        if (display_name != localGift.displayName) return false
        if (kind != localGift.kind) return false
        if (dir_name != localGift.dirName) return false
        if (url != localGift.url) return false
        if (fps != localGift.fps) return false
        if (coin_count != localGift.coinCount) return false
        if (display_order != localGift.displayOrder) return false
        if (enabled != localGift.enabled) return false
        if (chainable != localGift.chainable) return false
        // With no rarity, both safe-call results are null, so these two checks pass only if the
        // local rarity kind and count are also null.
        if (rarity?.kind != localGift.rarityKind) return false
        if (rarity?.count != localGift.rarityCount) return false
        // Dates are compared as epoch milliseconds, so the DateTime and the local Date match
        // whenever they mark the same instant, whatever their time zones.
        if (created_at.millis != localGift.createdAt.time) return false
        if (updated_at.millis != localGift.updatedAt.time) return false
        if (gift_tab_id != localGift.giftTabId) return false
        if (type != localGift.type) return false
        if (search_words != localGift.searchWords) return false

        return true
    }
}
