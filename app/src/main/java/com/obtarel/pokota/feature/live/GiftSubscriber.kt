package com.obtarel.pokota.feature.live

import android.support.v4.app.Fragment
import com.obtarel.pokota.entity.PocoKnightGift
import com.obtarel.pokota.repository.GiftRepository
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import timber.log.Timber

/**
 * Sends tapped gifts to the live one at a time: the next is taken once the server has answered.
 * The pair's first value tells a coin gift (true) from a gift out of the stock (false).
 */
class GiftSubscriber(
        private val fragment: Fragment,
        private val giftRepository: GiftRepository
) : Subscriber<Pair<Boolean, PocoKnightGift>> {

    private var subscription: Subscription? = null

    override fun onSubscribe(s: Subscription) {
        subscription = s
        s.request(1)
    }

    override fun onNext(event: Pair<Boolean, PocoKnightGift>) {
        val activity = fragment.activity as? LiveActivity
        if (activity == null) {
            subscription?.request(1)
            return
        }
        val gift = giftRepository.find(event.second.gift.id) ?: event.second.gift
        activity.sendGift(gift, useStock = !event.first)
                .doFinally { subscription?.request(1) }
                .subscribe({}, { Timber.w(it) })
    }

    override fun onError(t: Throwable) {
        Timber.w(t)
    }

    override fun onComplete() {}
}
