package com.obtarel.pokota.realm

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * Realm のスキーマ移行
 */
class PokotaMigration : RealmMigration {

    companion object {
        const val CURRENT_VERSION = 1L
    }

    // Version 1 is the first schema (LocalGift, TimelineConfiguration): nothing older to move yet
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    }
}
