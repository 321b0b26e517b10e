/*
 * Shows a pager of LiveFragments, one per LiveResource, while LivePlayerService renders into this
 * activity's texture view and switches stream when the page changes. The lives come from the
 * intent or, when only a live id is given, from a request. Gifts open in an overlay panel filled
 * from the gift API and Realm. sendGift is the call gift senders use, and it keeps the shown coin
 * count in step with the server's answer. EventBus events, received only between onStart and
 * onStop, adjust the coins, the knight inaugurations and the following state of the shown
 * fragments.
 */
package com.obtarel.pokota.feature.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.Toast
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.event.LiveViewReference
import com.obtarel.pokota.analysis.event.trackLiveViewReference
import com.obtarel.pokota.application.RxBus
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.LivePurchaseBinding
import com.obtarel.pokota.entity.Coin
import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.extention.with
import com.obtarel.pokota.feature.streaming.LiveProfileViewer
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.CoinResource
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.CoinService
import com.obtarel.pokota.net.service.GiftService
import com.obtarel.pokota.net.service.LiveService
import com.obtarel.pokota.net.service.PocoKnightService
import com.obtarel.pokota.realm.entity.LocalGift
import com.obtarel.pokota.entity.PocoKnightGift
import com.obtarel.pokota.net.response.ItemStocksResponse
import com.obtarel.pokota.net.response.PocoKnightsResponse
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.pref.UserSession
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Watching lives: a vertical pager of [LiveFragment]s over the player's surface, with the gift panel and the big profile. */
class LiveActivity : BaseActivity() {

    class UserFollowingChangedEvent(val userId: Int, val following: Boolean)
    class PocoKnightConfirmedEvent(val type: PocoKnight.Type, val liverId: Int)
    class UpdatePocoKnightEvent(val type: PocoKnight.Type, val liverId: Int)
    class CoinChangeEvent(val delta: Int)

    lateinit var binding: LivePurchaseBinding
    var lives: List<LiveResource> = emptyList()
    /**
     * The last known coin balance; changeCoin derives new values from it.
     */
    private var coin = Coin()
    private val liveService get() = RetrofitFactory.instance().create(LiveService::class.java)
    private val profileViewer = object : LiveProfileViewer {
        override val fragmentManager: FragmentManager get() = supportFragmentManager
    }

    /**
     * Null when no lives are set yet or when the pager index is past the end of the list.
     */
    val currentLive: LiveResource? get() = lives.getOrNull(binding.pager.currentItem)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live)
        // The player service draws into this view, so the view is handed over before any live
        // starts.
        LivePlayerService.textureView = binding.textureView
        binding.giftContainer.visibility = View.GONE
        binding.giftContainer.setOnClickListener { hideGifts() }
        // The reference is kept in the companion because start does not put it in the intent. It
        // is taken once and cleared, so a later launch that skips start falls back to the unknown
        // timeline reference.
        val reference = pendingReference ?: LiveViewReference.Timeline("unknown")
        pendingReference = null
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra(EXTRA_LIVES) as? List<LiveResource>
        if (list != null) {
            setLives(list, intent.getIntExtra(EXTRA_INDEX, 0), reference)
        } else {
            // With only a live id, the single live is fetched. On failure the view is tracked as
            // not shown, the error message is toasted and the activity closes.
            liveService.live(intent.getStringExtra(EXTRA_LIVE_ID)).with(this).subscribe({
                setLives(listOf(it), 0, reference)
            }, {
                AnalysisEventTracker.instance.trackLiveViewReference(false, reference)
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                finish()
            })
        }
        // Only the current page's fragment is told whether the player is in the PLAYING state.
        RxBus.livePlayState.subscribe { state ->
            currentFragment()?.setPlaying(state.first == LivePlayerService.LivePlayState.PLAYING)
        }.manage()
        RetrofitFactory.instance().create(CoinService::class.java).myCoin().with(this).subscribeSuccess { setCoin(it.coin) }
    }

    private fun setLives(list: List<LiveResource>, index: Int, reference: LiveViewReference) {
        lives = list
        // The adapter reads the lives field, so that field must be assigned first.
        binding.pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = LiveFragment.create(lives[position])
            override fun getCount(): Int = lives.size
        }
        binding.pager.currentItem = index
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Switching page moves the player to the selected live; the first page is started
            // below instead.
            override fun onPageSelected(position: Int) {
                LivePlayerService.zapping(this@LiveActivity, lives[position])
            }
        })
        // The view is tracked with the starting live, its liver and its index.
        AnalysisEventTracker.instance.trackLiveViewReference(true, reference.setParams(list[index].live.id, list[index].user.id, index))
        LivePlayerService.start(this, list[index])
    }

    fun currentFragment(): LiveFragment? =
            supportFragmentManager.fragments.filterIsInstance<LiveFragment>().firstOrNull { it.live.live.id == currentLive?.live?.id }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    fun closeLive() {
        LivePlayerService.close(this)
        finish()
    }

    override fun onBackPressed() {
        // Back closes the gift panel first, then pops fragments, and only after that leaves the
        // live and stops the player.
        when {
            binding.giftContainer.visibility == View.VISIBLE -> hideGifts()
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            else -> closeLive()
        }
    }

    fun showBigProfile(userId: Int) = profileViewer.showBigProfile(userId, currentLive?.live?.id)

    /** Opens the gift panel: the gifts are stored in Realm, then shown by tab (the recent tab first). */
    fun showGifts() {
        binding.giftContainer.visibility = View.VISIBLE
        // The panel shows at once, and its tabs are filled when the gift list arrives.
        RetrofitFactory.instance().create(GiftService::class.java).gifts().with(this).subscribeSuccess { response ->
            Realm.getDefaultInstance().executeTransaction { realm ->
                response.gifts.forEach { realm.copyToRealmOrUpdate(LocalGift(it, true)) }
            }
            // The recent tab, titled with an empty string, always comes first, followed by the
            // server's tabs in display_order.
            val tabs = listOf(GiftPageFragment.RECENT_TAB_ID to "") +
                    response.gift_tabs.sortedBy { it.display_order }.map { it.id to it.name }
            binding.giftPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment = GiftPageFragment.create(tabs[position].first)
                override fun getCount(): Int = tabs.size
                override fun getPageTitle(position: Int): CharSequence = tabs[position].second
            }
            binding.giftTabIndicator.setupWithViewPager(binding.giftPager)
            // The saved tab is clamped to the last tab; for example, a saved position of 5 with 3
            // tabs opens tab 2.
            binding.giftPager.currentItem = minOf(com.obtarel.pokota.pref.GiftTabPref(this).lastGiftTabPosition(), tabs.size - 1)
            currentLive?.let { showPocoKnightGifts(it) }
        }
    }

    /** A Poco Knight of the liver also gets the knight gifts: one per item in stock, and each for coins. */
    private fun showPocoKnightGifts(live: LiveResource) {
        val me = UserSession(this).userId
        Single.zip(RetrofitFactory.instance().create(PocoKnightService::class.java).pocoKnights(live.user.id),
                RetrofitFactory.instance().create(UserService::class.java).itemStocks(me, live.live.id),
                BiFunction { knights: PocoKnightsResponse, stocks: ItemStocksResponse -> knights to stocks })
                .with(this).subscribeSuccess { (knights, stocks) ->
                    val mine = (knights.mega_poco_knights + knights.normal_poco_knights + knights.mini_poco_knights)
                            .firstOrNull { it.user?.id == me } ?: return@subscribeSuccess
                    val gifts = Realm.getDefaultInstance().where(LocalGift::class.java).findAll().filter { it.isPocoKnightGift() }
                    // Adds one stock entry per counted item: a gift with count 2 appears twice,
                    // and a gift with no stock record not at all. These are followed by one coin
                    // entry for each knight gift.
                    val list = gifts.flatMap { g -> List(stocks.item_stocks.firstOrNull { it.gift_id == g.id }?.count ?: 0) { PocoKnightGift(g) } } +
                            gifts.map { PocoKnightGift(it, isCoinGift = true) }
                    supportFragmentManager.beginTransaction().replace(R.id.pocoKnightGiftContainer,
                            PocoKnightGiftPageFragment.create(list, mine.festival.ended_at, live.live.id)).commit()
                }
    }

    fun hideGifts() {
        // The tab is saved on every close so that showGifts can reopen it.
        com.obtarel.pokota.pref.GiftTabPref(this).putLastGiftTabPosition(binding.giftPager.currentItem)
        binding.giftContainer.visibility = View.GONE
    }

    /** Sends one [gift] to the current live, with coins or from the item stock; the coins shown follow the answer. */
    fun sendGift(gift: LocalGift, useStock: Boolean): Single<CoinResource> {
        // Without a current live, the Single fails instead of sending.
        val live = currentLive ?: return Single.error(IllegalStateException("no live"))
        // Sends one gift per call; on success the balance is replaced by the server's value.
        return liveService.sendGift(live.live.id, gift.id, 1, useStock).with(this).doOnSuccess { setCoin(it.coin) }
    }

    fun setCoin(coin: Coin) {
        this.coin = coin
        binding.setCoin(coin)
        // The header and the gift panel both show the same count.
        binding.myCoin.text = coin.count.toString()
        binding.myCoinInGift.text = coin.count.toString()
    }

    /**
     * Keeps the current text and shifts the count locally without asking the server; for example,
     * 100 with a delta of -30 becomes 70.
     */
    fun changeCoin(delta: Int) = setCoin(Coin().also { it.count = coin.count + delta; it.text = coin.text })

    @Subscribe
    fun onCoinChange(event: CoinChangeEvent) = changeCoin(event.delta)

    @Subscribe
    fun onPocoKnightConfirmed(event: PocoKnightConfirmedEvent) = inaugurate(event.liverId, event.type)

    @Subscribe
    fun onUpdatePocoKnight(event: UpdatePocoKnightEvent) = inaugurate(event.liverId, event.type)

    @Subscribe
    fun onUserFollowingChanged(event: UserFollowingChangedEvent) {
        // Every shown fragment for that liver gets the new following state and is rebound.
        supportFragmentManager.fragments.filterIsInstance<LiveFragment>().filter { it.live.user.id == event.userId }.forEach {
            it.live.user.following = event.following
            it.bindLive(it.live)
        }
    }

    private fun inaugurate(liverId: Int, type: PocoKnight.Type) {
        RetrofitFactory.instance().create(PocoKnightService::class.java).inaugurate(liverId, type.rawValue).with(this).subscribeSuccess {
            // After a successful inauguration, the type's cost is taken from the local balance.
            changeCoin(-type.getCost())
        }
    }

    companion object {
        private const val EXTRA_LIVES = "extra_lives"
        private const val EXTRA_INDEX = "extra_index"
        private const val EXTRA_LIVE_ID = "extra_live_id"
        private const val EXTRA_TAG_MAP_ID = "extra_tag_map_id"
        /**
         * Holds the reference between start and onCreate in process memory rather than in the
         * intent.
         */
        private var pendingReference: LiveViewReference? = null

        fun start(activity: Activity, index: Int, lives: List<LiveResource>, reference: LiveViewReference, tagMapId: Long = 0L) {
            pendingReference = reference
            // Lives are passed as an ArrayList so the extra is Serializable, and onCreate casts it
            // back.
            activity.startActivity(Intent(activity, LiveActivity::class.java)
                    .putExtra(EXTRA_LIVES, ArrayList(lives)).putExtra(EXTRA_INDEX, index).putExtra(EXTRA_TAG_MAP_ID, tagMapId))
        }

        fun start(context: Context, liveId: String, reference: LiveViewReference) {
            pendingReference = reference
            context.startActivity(Intent(context, LiveActivity::class.java).putExtra(EXTRA_LIVE_ID, liveId))
        }
    }
}
