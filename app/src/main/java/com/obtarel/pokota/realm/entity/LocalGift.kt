/*
 * Holds one gift as a Realm record that can also be passed between Android components as a
 * Parcelable. A record is filled from a server-side Gift through the secondary constructor, or
 * rebuilt from a Parcel that writeToParcel produced. The parcel constructor must read fields in
 * exactly the order and types that writeToParcel writes them. Rarity is kept as two Int columns
 * and turned back into a GiftRarity on each read. The kind and type strings are compared with the
 * raw values of the nested enums to classify the gift.
 */
package com.obtarel.pokota.realm.entity

import android.os.Parcel
import android.os.Parcelable
import com.obtarel.pokota.entity.Gift
import com.obtarel.pokota.entity.GiftRarity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * ローカルに保存するギフトのデータ・モデル
 */
open class LocalGift : RealmObject, Parcelable, Serializable {
  /**
   * ギフトID
   */
  @PrimaryKey
  var id: Int = 0
  /**
   * 名称
   */
  var name: String = ""
  /**
   * 種別
   */
  var kind: String = ""
  /**
   * 表示名
   */
  var displayName: String = ""
  /**
   * ディレクトリ名
   */
  var dirName: String = ""
  /**
   * 画像URL
   */
  var url: String = ""
  /**
   * コイン数
   */
  var coinCount: Int = 0
  /**
   * 表示順
   */
  var displayOrder: Int = 0
  /**
   * 利用可一フラグ
   */
  var enabled: Boolean = true
  /**
   * 連コンフラグ
   */
  var chainable: Boolean = false
  /**
   * 変化フレーム数(fps)
   */
  var fps: Int = 0
  /**
   * 使用可能フラグ
   */
  var ready: Boolean = false
  /**
   * 作成日時
   */
  var createdAt: Date = Date()
  /**
   * 更新日時
   */
  var updatedAt: Date = Date()
  /**
   * ギフトレアリティ種別値
   */
  var rarityKind: Int = 0
  /**
   * ギフトレアリティ値
   */
  var rarityCount: Int = 0
  /**
   * ギフトタブID
   */
  var giftTabId: Int = 0
  /**
   * ギフトタイプ種別
   * - GiftType を参照
   */
  var type: String = ""
  /**
   * 検索ワード
   */
  var searchWords: String = ""

  /**
   * 既定値で生成
   */
  constructor() : super() {
    // The other two constructors delegate here through this(), so every field starts with a
    // non-null value before they overwrite it.
    name = ""
    kind = ""
    displayName = ""
    dirName = ""
    url = ""
    enabled = true
    createdAt = Date()
    updatedAt = Date()
    type = ""
    searchWords = ""
  }

  /**
   * ギフト種別
   */
  enum class GiftKind(val rawValue: String) {
    UNKNOWN(""),                            // 不明なギフト
    NORMAL_GIFT("normal_gift"),             // 通常ギフト
    VIDEO_GIFT("video_gift"),               // 動画ギフト
    FACE_STICKER("face_sticker");           // フェイススタンプ

    companion object {
      /**
       * Matching is exact and case-sensitive, so an empty or unlisted string such as "sticker"
       * falls back to UNKNOWN instead of throwing.
       */
      fun from(findValue: String): GiftKind = GiftKind.values().firstOrNull { it.rawValue == findValue } ?: UNKNOWN
    }
  }

  /**
   * ギフトタイプ
   */
  enum class GiftType(val rawValue: String) {
    /**
     * These raw strings are compared against the type column. The three knight variants make
     * isPocoKnightGift true, and NORMAL_GIFT does not.
     */
    MINI_POCO_KNIGHT_GIFT("Gifts::MiniPocoKnightGift"),
    NORMAL_POCO_KNIGHT_GIFT("Gifts::NormalPocoKnightGift"),
    MEGA_POCO_KNIGHT_GIFT("Gifts::MegaPocoKnightGift"),
    NORMAL_GIFT("Gifts::NormalGift");                         // 通常ギフト
  }

  /**
   * ギフトレアリティ
   */
  var rarity: GiftRarity
    get() = GiftRarity(rarityKind, rarityCount)
    set(value) {
      // The setter splits the value into two columns. The getter builds a new GiftRarity on every
      // call, so changing the returned object does not change the stored record.
      this.rarityKind = value.kind
      this.rarityCount = value.count
    }

  /**
   * 動画ギフトかどうか
   */
  fun isAnimatableVideo(): Boolean = this.kind == GiftKind.VIDEO_GIFT.rawValue

  /**
   * アニメーション画像ギフトかどうか
   */
  fun isAnimatableImage(): Boolean = this.kind == GiftKind.NORMAL_GIFT.rawValue && this.fps > 0

  /**
   * ポコナイト用ギフトかどうか
   */
  fun isPocoKnightGift(): Boolean =
    this.type == GiftType.MINI_POCO_KNIGHT_GIFT.rawValue || this.type == GiftType.NORMAL_POCO_KNIGHT_GIFT.rawValue || this.type == GiftType.MEGA_POCO_KNIGHT_GIFT.rawValue

  /**
   * Parcelから復元
   */
  constructor(parcel: Parcel) : this() {
    // Each read must match writeToParcel in the same position and type. A single misordered line
    // shifts every later field.
    id = parcel.readInt()
    name = parcel.readString()
    kind = parcel.readString()
    displayName = parcel.readString()
    dirName = parcel.readString()
    url = parcel.readString()
    coinCount = parcel.readInt()
    displayOrder = parcel.readInt()
    // Booleans are sent as one byte, so a written 1 reads back as true and 0 reads back as false.
    enabled = parcel.readByte() != 0.toByte()
    chainable = parcel.readByte() != 0.toByte()
    fps = parcel.readInt()
    ready = parcel.readByte() != 0.toByte()
    // Dates are sent as epoch milliseconds, so the restored Date keeps millisecond precision.
    createdAt = Date(parcel.readLong())
    updatedAt = Date(parcel.readLong())
    rarityKind = parcel.readInt()
    rarityCount = parcel.readInt()
    giftTabId = parcel.readInt()
    type = parcel.readString()
    searchWords = parcel.readString()
  }

  /**
   * ギフトから生成
   *
   * @param gift ギフト
   * @param ready 使用可能フラグ
   */
  constructor(gift: Gift, ready: Boolean = false) : this() {
    this.id = gift.id
    this.name = gift.name
    this.kind = gift.kind
    this.displayName = gift.display_name
    this.dirName = gift.dir_name
    this.url = gift.url
    this.coinCount = gift.coin_count
    this.displayOrder = gift.display_order
    this.enabled = gift.enabled
    this.chainable = gift.chainable
    this.fps = gift.fps
    this.ready = ready
    this.createdAt = gift.created_at.toDate()
    this.updatedAt = gift.updated_at.toDate()
	  // The two rarity columns are set only when the gift carries a rarity. Otherwise they stay at
	  // 0 and 0.
	  gift.rarity?.also { this.rarity = it }
    // A missing tab id is stored as 0, because the column is a non-null Int.
    this.giftTabId = gift.gift_tab_id ?: 0
    this.type = gift.type
    this.searchWords = gift.search_words
  }

  /**
   * The order of these writes defines the parcel layout that the parcel constructor reads back.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeString(kind)
    parcel.writeString(displayName)
    parcel.writeString(dirName)
    parcel.writeString(url)
    parcel.writeInt(coinCount)
    parcel.writeInt(displayOrder)
    parcel.writeByte(if (enabled) 1 else 0)
    parcel.writeByte(if (chainable) 1 else 0)
    parcel.writeInt(fps)
    parcel.writeByte(if (ready) 1 else 0)
    parcel.writeLong(createdAt.time)
    parcel.writeLong(updatedAt.time)
    parcel.writeInt(rarityKind)
    parcel.writeInt(rarityCount)
    parcel.writeInt(giftTabId)
    parcel.writeString(type)
    parcel.writeString(searchWords)
  }

  /**
   * Returns 0 because the parcel carries no file descriptors.
   */
  override fun describeContents(): Int = 0

  /**
   * Android looks up a Parcelable's creator through the static field named CREATOR, which is why
   * the companion object carries that name.
   */
  companion object CREATOR : Parcelable.Creator<LocalGift> {
    override fun createFromParcel(parcel: Parcel): LocalGift {
      return LocalGift(parcel)
    }

    override fun newArray(size: Int): Array<LocalGift?> {
      // The array slots start as null and are filled by the caller.
      return arrayOfNulls(size)
    }
  }
}
