package com.obtarel.pokota.coin

import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.row
import com.obtarel.pokota.ScreenFlow.start
import com.obtarel.pokota.ScreenFlow.store
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.CoinTextBaseBinding
import com.obtarel.pokota.databinding.GiftIconPriceBaseBinding
import com.obtarel.pokota.feature.coin.CoinActivity
import com.obtarel.pokota.widget.GenericRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class CoinActivityTest {

    @Test
    fun shopListsProductsAndAPurchaseStaysUnpaid() {
        ScreenFlow.signIn(4, "session-yui")
        val activity = start(CoinActivity::class.java)
        val list = activity.binding.recyclerView
        waitUntil { list.adapter!!.itemCount == 4 }
        assertEquals("12000", ((list.row(0) as GenericRecyclerAdapter.ViewHolder).binding as CoinTextBaseBinding).coinText.text.toString())
        val product = list.row(1) as GenericRecyclerAdapter.ViewHolder
        assertEquals("100", (product.binding as GiftIconPriceBaseBinding).coin.text.toString())

        product.itemView.performClick()
        // One looper idle lets the click's work run before the balances are read.
        waitUntil { true }
        assertEquals(12000, store.users[4]!!.coins)
        assertEquals("12000", ((list.row(0) as GenericRecyclerAdapter.ViewHolder).binding as CoinTextBaseBinding).coinText.text.toString())
    }
}
