package com.obtarel.pokota.feature.live

import com.obtarel.pokota.entity.PocoKnightGift

/** Knight gifts in stock: in display order. */
class GiftStockComparator : Comparator<PocoKnightGift> {
    override fun compare(a: PocoKnightGift, b: PocoKnightGift): Int =
            compareValuesBy(a, b, { it.gift.displayOrder }, { it.gift.id })
}

/** Knight gifts bought with coins: cheapest first. */
class GiftCoinComparator : Comparator<PocoKnightGift> {
    override fun compare(a: PocoKnightGift, b: PocoKnightGift): Int =
            compareValuesBy(a, b, { it.gift.coinCount }, { it.gift.displayOrder }, { it.gift.id })
}

/** Knight gifts already used: in display order. */
class GiftUsedComparator : Comparator<PocoKnightGift> {
    override fun compare(a: PocoKnightGift, b: PocoKnightGift): Int =
            compareValuesBy(a, b, { it.gift.displayOrder }, { it.gift.id })
}

/** Enables the coin gift [coin] once its stock is used up; other gifts pass unchanged. */
class GiftUpdate(private val coin: PocoKnightGift) : (PocoKnightGift) -> PocoKnightGift {
    override fun invoke(gift: PocoKnightGift): PocoKnightGift =
            gift.apply { if (gift.gift.id == coin.gift.id) enabled = true }
}
