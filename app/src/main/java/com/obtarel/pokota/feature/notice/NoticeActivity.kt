/*
 * Shows notices in a ViewPager, with one menu item per Notice.NoticeType kept in step with the
 * pages. Tapping an item switches pages, and scrolling moves the menu along with the pager. Each
 * scroll-state change marks the current page as read. That either calls clearBadge and republishes
 * the global badge count, or just hides the item's badge. On creation the badge counts are fetched
 * to show badges on the first three items, and the current page is marked read when that fetch
 * ends.
 */
package com.obtarel.pokota.feature.notice

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.application.badgeCountSubject
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.MenuBinding
import com.obtarel.pokota.entity.BadgeCount
import com.obtarel.pokota.entity.Notice
import com.obtarel.pokota.entity.NoticeConfiguration
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.ioToMainObservable
import com.obtarel.pokota.extention.subscribeError
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.NoticeService
import com.obtarel.pokota.widget.MenuItemView

class NoticeActivity : BaseActivity() {

    companion object {
        /**
         * The menu items, and so the page order, follow the enum's declaration order.
         */
        private val NOTICE_TYPE_ORDER = Notice.NoticeType.values()

        fun start(context: Context) {
            context.startActivity(Intent(context, NoticeActivity::class.java))
        }

    }

    private lateinit var binding: MenuBinding
    private lateinit var pagerAdapter: NoticePagerAdapter
    private lateinit var menuItems: List<MenuItemView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice)

        // menuItems is built in enum order, so a position indexes both it and the pager's pages.
        menuItems = NOTICE_TYPE_ORDER.map {
            val item = MenuItemView.create(this, getString(it.titleResId()))
            binding.menuContainer.addMenuItem(item)
            item
        }

        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.nav_title_notify)
        // A limit this large keeps every notice page alive instead of recreating pages that scroll
        // off screen.
        binding.pager.offscreenPageLimit = Integer.MAX_VALUE
        pagerAdapter = NoticePagerAdapter(supportFragmentManager)
        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.menuContainer.onPageScrolled(position, positionOffset)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // This runs on every state change of a swipe (dragging, settling, idle), so the
                // same page can be marked read more than once.
                markAsRead(binding.pager.currentItem)
            }
        })
        // clickSubject emits the index of the tapped menu item, which is used directly as the page
        // index.
        val disposable = binding.menuContainer.clickSubject.subscribe {
            binding.pager.currentItem = it
        }
        addDisposable(disposable)
        fetchBadgeCount()
    }

    fun markAsRead(position: Int) {
        val configuration: NoticeConfiguration = pagerAdapter.configurations[position]
        // An empty clear-badge path counts as none, so no request is made and only the local badge
        // is hidden.
        val path = configuration.pathClearBadge.takeIf { it.isNotEmpty() }
        if (path != null) {
            val disposable = RetrofitFactory
                    .instance(null, false)
                    .create(NoticeService::class.java)
                    .clearBadge(path)
                    .ioToMainObservable()
                    .subscribeSuccessError({
                        it.badge_count?.let {
                            PokotaApplication.instance.badgeCountSubject().onNext(it)
                        }
                        // The badge hides after a one-second delay. Errors are ignored, so a
                        // failed request leaves the badge showing.
                        binding.root.postDelayed({
                            menuItems[position].setBadgeVisible(false, true);
                        }, 1000)
                    }, { })
            addDisposable(disposable)
        } else {
            menuItems[position].setBadgeVisible(false, true);
        }
    }

    private fun fetchBadgeCount() {
        val disposable = RetrofitFactory.instance(null, false).create(NoticeService::class.java)
                .myBadgeCount()
                .map { it.badge_count }
                .bindToActivityDestroy(this)
                .doFinally { markAsRead(binding.pager.currentItem) }
                .subscribeError { badgeCount ->
                    if (badgeCount != null) {
                        PokotaApplication.instance.badgeCountSubject().onNext(BadgeCount())
                        // Indexes 0 to 2 must match the enum order used to build menuItems.
                        menuItems[0].setBadgeVisible(badgeCount.information > 0, false)
                        menuItems[1].setBadgeVisible(badgeCount.important > 0, false)
                        menuItems[2].setBadgeVisible(badgeCount.announce > 0, false)
                    }
                }
        addDisposable(disposable)
    }
}
