/*
 * Shows a set of gifts passed in through the arguments as three four-column grids: stock, coin and
 * used. onCreate reads the gifts, the limit time and the live id, and subscribes giftSubject to
 * GiftSubscriber. onCreateView builds the adapters and wires clicks from the stock and coin
 * adapters into sendGift. onViewCreated then fills the adapters, so they must exist before it
 * runs. sendGift posts a coin change when needed and pushes the event into giftSubject, which
 * GiftSubscriber receives on the main thread until DESTROY.
 */
package com.obtarel.pokota.feature.live

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.ProfileDetailBaseBinding
import com.obtarel.pokota.entity.PocoKnightGift
import com.obtarel.pokota.extention.startWebViewActivity
import com.obtarel.pokota.repository.GiftRepository
import com.obtarel.pokota.util.PokotaEnv
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class PocoKnightGiftPageFragment : BaseFragment() {

    /**
     * Set only in onCreate and first read in onCreateView, so the fragment must be made through
     * create() with this key present.
     */
    private lateinit var limit: DateTime

    private var gifts = emptyList<PocoKnightGift>()
    private var liveId = ""

    private lateinit var binding: ProfileDetailBaseBinding
    private lateinit var stockListAdapter: PocoKnightGiftListRecyclerAdapter
    private lateinit var coinListAdapter: PocoKnightGiftListRecyclerAdapter
    private lateinit var usedListAdapter: PocoKnightGiftListRecyclerAdapter

    /**
     * Events come from the adapters' click streams via sendGift. When the Boolean is true,
     * sendGift has already posted a coin decrease for the gift.
     */
    var giftSubject: PublishProcessor<Pair<Boolean, PocoKnightGift>> = PublishProcessor.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list is only accepted when every element is a PocoKnightGift
        @Suppress("UNCHECKED_CAST")
        gifts = arguments!!.getParcelableArray(EXTRA_GIFTS).asList().let { list -> if (list.all { it is PocoKnightGift }) list as List<PocoKnightGift> else null }!!
        limit = arguments!!.getSerializable(EXTRA_LIMIT) as DateTime
        liveId = arguments!!.getString(EXTRA_LIVE_ID)

        val giftRepository = GiftRepository(context!!)
        // onBackpressureBuffer queues events that arrive faster than they are handled. observeOn
        // with a prefetch of 1 hands them to GiftSubscriber on the main thread one at a time.
        // bindUntilEvent ends the subscription when the fragment is destroyed.
        giftSubject.onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), false, 1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(GiftSubscriber(this, giftRepository))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poco_knight_gift_page, container, false)
        binding.setName(limit.toString("M月d日HH:mm:ss"))
        // Each RecyclerView gets its own GridLayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        val stockLayoutManager = GridLayoutManager(activity, 4)
        val coinLayoutManager = GridLayoutManager(activity, 4)
        val usedLayoutManager = GridLayoutManager(activity, 4)

        stockListAdapter = PocoKnightGiftListRecyclerAdapter(requireContext())
        coinListAdapter = PocoKnightGiftListRecyclerAdapter(requireContext())
        usedListAdapter = PocoKnightGiftListRecyclerAdapter(requireContext())

        // Clicks are forwarded from the stock and coin adapters only. Nothing subscribes to the
        // used adapter's clicks.
        stockListAdapter.clickSubject.subscribe { sendGift(it) }
        coinListAdapter.clickSubject.subscribe { sendGift(it) }
        binding.usedList.layoutManager = stockLayoutManager
        binding.usedList.adapter = stockListAdapter
        binding.coinList.layoutManager = coinLayoutManager
        binding.coinList.adapter = coinListAdapter
        binding.stockList.layoutManager = usedLayoutManager
        binding.stockList.adapter = usedListAdapter
        // Tapping the info area opens a web view on a help article, built by appending a fixed
        // path to the environment's base URL.
        binding.infoContainer.clicks().subscribe { context!!.startWebViewActivity(PokotaEnv.zenDeskBaseUrl() + "hc/ja/articles/360027203232") }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPocoKnightGift()
    }

    private fun initPocoKnightGift() {
        // A gift that is neither used nor a coin gift lands only in stock. A gift that is both a
        // coin gift and used passes both later filters, so it appears in the coin list and in the
        // used list.
        val stockList = gifts.filter { !it.isUsed && !it.isCoinGift }.sortedWith(GiftStockComparator())
        stockListAdapter.setItems(stockList)

        coinListAdapter.setItems(gifts.filter { it.isCoinGift }.sortedWith(GiftCoinComparator()))

        val usedList = gifts.filter { it.isUsed }.sortedWith(GiftUsedComparator())
        usedListAdapter.setItems(usedList)

        // Empty sections are hidden together with their divider views, so no blank grid or stray
        // border shows.
        if (usedList.isEmpty()) {
            binding.stockList.visibility = View.GONE
            binding.usedBorder.visibility = View.GONE
        }

        if (stockList.isEmpty()) {
            binding.usedList.visibility = View.GONE
            binding.infoDivider.visibility = View.GONE
        }
    }

    private fun updatePocoKnightGift(item: PocoKnightGift) {
        val filter = stockListAdapter.items().filter { !it.isUsed && it.gift.id == item.gift.id }
        if (filter.size != 1) {
            return
        }
        val coin = gifts.filter { it.isCoinGift && it.gift.type == item.gift.type }.firstOrNull()
        coin?.let {
            coinListAdapter.setItems(gifts.asSequence().filter { it.isCoinGift }.map(GiftUpdate(it)).toList())
            coinListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A paid send is charged before the event is queued. For example, a gift with coinCount 10
     * posts CoinChangeEvent(-10), then the pair goes into giftSubject.
     */
    private fun sendGift(event: Pair<Boolean, PocoKnightGift>) {
        if (event.first) {
            EventBus.getDefault().post(LiveActivity.CoinChangeEvent(-event.second.gift.coinCount))
        }
        giftSubject.onNext(event)
    }

    companion object {

        private const val EXTRA_GIFTS = "extra_gifts"
        private const val EXTRA_LIMIT = "extra_limit"
        private const val EXTRA_LIVE_ID = "extra_live_id"

        /**
         * Packs the three values under the keys that onCreate reads back. The gifts go in as a
         * Parcelable array, and the limit is stored as a Serializable.
         */
        fun create(gifts: List<PocoKnightGift>, limit: DateTime, liveId: String) =
                PocoKnightGiftPageFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArray(EXTRA_GIFTS, gifts.toTypedArray())
                        putSerializable(EXTRA_LIMIT, limit)
                        putString(EXTRA_LIVE_ID, liveId)
                    }
                }
    }
}
