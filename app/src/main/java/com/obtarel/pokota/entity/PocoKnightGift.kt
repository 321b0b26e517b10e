/*
 * Gift wrapper that is both Parcelable and Serializable and pairs a LocalGift with three flags.
 * writeToParcel writes the gift first and then one byte per flag. The parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package com.obtarel.pokota.entity

import android.os.Parcel
import android.os.Parcelable
import com.obtarel.pokota.realm.entity.LocalGift
import java.io.Serializable

class PocoKnightGift(
    var gift: LocalGift = LocalGift(),
    var isUsed: Boolean = false,
    var isCoinGift: Boolean = false,
    var enabled: Boolean = true
) : Parcelable, Serializable {

    /**
     * A null gift read from the parcel is replaced by a new LocalGift, and each flag byte counts
     * as true when it is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<LocalGift>(LocalGift::class.java.classLoader) ?: LocalGift(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(gift, flags)
        parcel.writeByte(if (isUsed) 1 else 0)
        parcel.writeByte(if (isCoinGift) 1 else 0)
        parcel.writeByte(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PocoKnightGift> {
        override fun createFromParcel(parcel: Parcel): PocoKnightGift = PocoKnightGift(parcel)

        override fun newArray(size: Int): Array<PocoKnightGift?> = arrayOfNulls(size)
    }
}
