/*
 * Looks up locally saved gifts by id in the default Realm instance opened at construction. find
 * and getImage return the same first match, or null when no gift has that id.
 */
package com.obtarel.pokota.repository

import android.content.Context
import com.obtarel.pokota.realm.entity.LocalGift
import io.realm.Realm

// 端末に保存したギフト (Realm の LocalGift) を引く
class GiftRepository(val context: Context) {

    private val realm: Realm = Realm.getDefaultInstance()

    fun find(giftId: Int): LocalGift? = realm.where(LocalGift::class.java).equalTo("id", giftId).findFirst()

    fun getImage(giftId: Int): LocalGift? = find(giftId)

    fun getImageUrl(gift: LocalGift): String = gift.url
}
