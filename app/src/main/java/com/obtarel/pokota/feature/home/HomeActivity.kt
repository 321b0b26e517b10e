/*
 * Builds the home screen from three parts: a tab pager of timelines from TimelineRepository, a set
 * of buttons that open other screens, and a horizontal strip of followed lives fed by
 * HomeActivityViewModel. On a fresh start it runs a chain of startup prompts in which each step
 * calls the next once its dialogs finish, fail or are skipped. The order is login bonus, Nuu login
 * bonus, first-follow recommendation, launch popup banner, review alert and then the under-18
 * notice. The chain starts only when there is no saved state, so recreating the activity does not
 * repeat it.
 */
package com.obtarel.pokota.feature.home

import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.FollowingLiveBinding
import com.obtarel.pokota.databinding.HomeBinding
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.family.activity.FamilyListActivity
import com.obtarel.pokota.feature.following.FollowingLivesActivity
import com.obtarel.pokota.feature.launch_popup_banner.LaunchPopupBannerActivity
import com.obtarel.pokota.feature.notice.NoticeActivity
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.feature.ranking.RankingActivity
import com.obtarel.pokota.feature.search.SearchActivity
import com.obtarel.pokota.feature.streaming.StreamingActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.LaunchPopupBannerService
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.pref.LaunchPopupBannerPref
import com.obtarel.pokota.pref.ReviewAlertPref
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.realm.entity.TimelineConfiguration
import com.obtarel.pokota.repository.TimelineRepository
import com.obtarel.pokota.widget.genericRecyclerAdapter
import io.reactivex.Observable
import io.reactivex.Single

/**
 * ホーム: タイムラインのタブ、下のバーとヘッダーから各画面へ。起動時はサーバーが返すダイアログを順に出す。
 */
class HomeActivity : BaseViewModelActivity() {

    /**
     * Boolean extras read from the launching intent: EXTRA_FIRST_FOLLOW adds the follow
     * recommendation step, and EXTRA_UNDER_18 shows the restriction dialog at the end of the
     * chain.
     */
    companion object {
        const val EXTRA_FIRST_FOLLOW = "first_follow"
        const val EXTRA_UNDER_18 = "under_18"
    }

    private lateinit var binding: HomeBinding
    private lateinit var viewModel: HomeActivityViewModel
    /**
     * Created on first use and then shared by all the startup steps.
     */
    private val userService by lazy { RetrofitFactory.instance().create(UserService::class.java) }

    /**
     * viewModel is lateinit, so this has to have run before onCreate reads it.
     */
    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(HomeActivityViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets the layout's LiveData expressions update the views.
        binding.setLifecycleOwner(this)

        val repository = TimelineRepository()
        // The pager shows one TimelineFragment per stored configuration and opens on the stored
        // position.
        binding.pager.adapter = TimelinePagerAdapter(supportFragmentManager, repository.getTimelineConfigurations())
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.pager.currentItem = repository.getTimelineConfigurationPosition()

        val userId = UserSession(this).userId
        // Each pair links a view id to its action, and every click subscription is registered with
        // asManaged. The home button only switches the view model's title back to LIVE.
        listOf<Pair<Int, () -> Unit>>(
            R.id.homeButton to { viewModel.title.value = HomeActivityViewModel.HomeTitle.LIVE },
            R.id.searchButton to { startActivity(Intent(this, SearchActivity::class.java)) },
            R.id.liveButton to { startActivity(Intent(this, StreamingActivity::class.java)) },
            R.id.familyButton to { FamilyListActivity.start(this, userId) },
            R.id.notificationButton to { NoticeActivity.start(this) },
            R.id.profileButton to { ProfileActivity.start(this, userId) },
            R.id.ranking_icon to { startActivity(RankingActivity.create()) },
            R.id.followingLivesList to { startActivity(Intent(this, FollowingLivesActivity::class.java)) }
        ).forEach { (id, action) -> findViewById<View>(id).singleClicks().subscribe { action() }.asManaged() }

        // フォロー中の配信の列: 一つを押すとフォロー中の配信の一覧へ
        val followingAdapter = genericRecyclerAdapter {
            // Rows use the followed-live layout, whose binding receives the LiveResource of that
            // row.
            bindingActions[R.layout.item_home_following_live] = { b, data -> (b as FollowingLiveBinding).setLiveResource(data as LiveResource) }
        }
        findViewById<RecyclerView>(R.id.followingLivesList).apply {
            layoutManager = LinearLayoutManager(this@HomeActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = followingAdapter
        }
        // A null list clears the strip.
        viewModel.followingLives.observe(this, Observer { followingAdapter.setItems(followingAdapter.createItems(it.orEmpty(), R.layout.item_home_following_live)) })
        // A tap on any row opens the full list of followed lives rather than the live that was
        // tapped.
        followingAdapter.itemClicks().subscribe { startActivity(Intent(this, FollowingLivesActivity::class.java)) }.asManaged()

        viewModel.refresh()
        if (savedInstanceState == null) checkLoginBonus()
    }

    // 起動時のダイアログ: ログインボーナス → 新規ユーザーのログインボーナス → おすすめユーザーのフォロー → ポップアップバナー → レビュー依頼
    private fun <T> Single<T>.showThen(next: () -> Unit, dialogs: (T) -> Observable<*>?) {
        bindToActivityDestroy(this@HomeActivity)
            .subscribeSuccessError({ response ->
                dialogs(response)?.ignoreElements()?.subscribe({ next() }, { next() })?.asManaged() ?: next()
            }, { next() })
            .asManaged()
    }

    /**
     * Shows the check-in dialog and then, for each emission, the coin dialog. With no login_bonus
     * the chain moves on at once.
     */
    private fun checkLoginBonus() = userService.myLoginBonus().showThen(::checkNuuLoginBonus) { response ->
        response.login_bonus?.let { bonus ->
            LoginBonusCheckinDialogFragment.create(bonus).toObservable(supportFragmentManager)
                .concatMap { GetLoginBonusCoinDialogFragment.create(bonus).toObservable(supportFragmentManager) }
        }
    }

    /**
     * Uses the same pattern for nuu_login_bonus, then continues with checkFirstFollow.
     */
    private fun checkNuuLoginBonus() = userService.myNuuLoginBonus().showThen(::checkFirstFollow) { response ->
        response.nuu_login_bonus?.let { bonus ->
            NuuLoginBonusCheckDialogFragment.create(bonus).toObservable(supportFragmentManager)
                .concatMap { GetNuuLoginBonusCoinDialogFragment.create(bonus).toObservable(supportFragmentManager) }
        }
    }

    private fun checkFirstFollow() {
        // Without the extra, the recommendation step is skipped entirely.
        if (!intent.getBooleanExtra(EXTRA_FIRST_FOLLOW, false)) return checkLaunchPopupBanner()
        // Single.just(Unit) reuses showThen's chaining without making a request. Each user emitted
        // by the dialog is followed in turn, and the chain continues once the dialog's stream
        // ends.
        Single.just(Unit).showThen(::checkLaunchPopupBanner) {
            FirstFollowRecommendDialogFragment.create().toObservable(supportFragmentManager)
                .flatMapSingle { userService.following(it).bindToActivityDestroy(this) }
        }
    }

    private fun checkLaunchPopupBanner() {
        val pref = LaunchPopupBannerPref(this)
        RetrofitFactory.instance().create(LaunchPopupBannerService::class.java).active().showThen(::checkReviewAlert) { response ->
            response.popup_banner?.takeIf { pref.isSavedId(it.id) || pref.shouldShowPopupDisplayTime() }?.let {
                pref.save(it)
                LaunchPopupBannerActivity.start(this, it)
            }
            null
        }
    }

    // 起動画面が受け取ったレビュー依頼を一度だけ出す
    private fun checkReviewAlert() {
        val pref = ReviewAlertPref()
        // Clearing before publishing keeps a stored alert from showing again on a later launch.
        pref.get()?.let {
            pref.clear()
            PokotaApplication.lifecycleEvent.reviewAlerts.onNext(it)
        }
        // Runs whether or not an alert was pending, and it ends the chain.
        checkLiveRestriction()
    }

    private fun checkLiveRestriction() {
        if (intent.getBooleanExtra(EXTRA_UNDER_18, false)) {
            LiveRestrictionDialogFragment.create(LiveRestrictionDialogFragment.RestrictionMessage.UNDER_18)
                .show(supportFragmentManager, "dialog")
        }
    }

    /**
     * FragmentStatePagerAdapter may drop and recreate pages, so getItem builds a fresh
     * TimelineFragment for the position each time it is asked.
     */
    inner class TimelinePagerAdapter(fm: FragmentManager, private val configurations: List<TimelineConfiguration>) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment = TimelineFragment.create(configurations[position])

        override fun getCount(): Int = configurations.size

        override fun getPageTitle(position: Int): CharSequence = configurations[position].title
    }
}
