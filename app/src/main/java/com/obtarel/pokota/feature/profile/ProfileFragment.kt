/*
 * Shows a profile screen for either the signed-in user or another user, chosen by the user id and
 * optional live id passed as fragment arguments. onCreateView binds the layout to a
 * ProfileViewModel and wires click streams, the two family lists and the live-tag list. Each
 * onResume and each pull-to-refresh calls fetch, which loads a UserResource from one of two
 * endpoints and hands it to initView. initView fills the views and stores the resource in the view
 * model. The menu, click handlers, block and unblock, and follow-change handling later read that
 * stored value. Many branches depend on isMe, which compares userId with the id kept in
 * UserPreferences.
 */
package com.obtarel.pokota.feature.profile

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.PointF
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.event.LiveViewReference
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.ProfileFragmentBinding
import com.obtarel.pokota.entity.Family
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.getDrawableIdentifier
import com.obtarel.pokota.extention.openBrowser
import com.obtarel.pokota.extention.startWebViewActivity
import com.obtarel.pokota.extention.setGone
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.extention.startActivityBy
import com.obtarel.pokota.extention.getStatusBarHeight
import com.obtarel.pokota.extention.subscribeResult
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.feature.archive.ArchiveListActivity
import com.obtarel.pokota.feature.coin.CoinActivity
import com.obtarel.pokota.feature.family.activity.FamilyActivity
import com.obtarel.pokota.feature.family.activity.FamilyListActivity
import com.obtarel.pokota.feature.family.activity.FamilyMessageActivity
import com.obtarel.pokota.feature.family.fragment.PreviewImageFragment
import com.obtarel.pokota.feature.follow.FollowListActivity
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.feature.home.FamilyJoinRoundListRecyclerAdapter
import com.obtarel.pokota.feature.home.FamilyUserListRecyclerAdapter
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.feature.report.ReportActivity
import com.obtarel.pokota.feature.setting.HolidayTicketActivity
import com.obtarel.pokota.feature.setting.SettingActivity
import com.obtarel.pokota.feature.streaming.StreamingActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.UserResource
import com.obtarel.pokota.net.service.ProfileService
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.preference.UserPreferences
import com.obtarel.pokota.util.PokotaEnv
import com.obtarel.pokota.widget.GenericRecyclerAdapter
import com.obtarel.pokota.widget.genericRecyclerAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class ProfileFragment : BaseFragment(), UserFollowable {
    //region User Followable
    override val isFollowRequesting: MutableLiveData<Boolean> = MutableLiveData()
    //endregion

    companion object {
        // Argument keys written by create and read back in onCreate.
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_LIVE_ID = "EXTRA_LIVE_ID"

        // Builds the fragment with its arguments. The live id is stored only when non-null, so
        // getString in onCreate then yields null and liveId stays null.
        fun create(userId: Int, liveId: String?): ProfileFragment {
            val args = Bundle()
            args.putInt(EXTRA_USER_ID, userId)
            liveId?.let { args.putString(EXTRA_LIVE_ID, it) }
            return ProfileFragment().apply { arguments = args }
        }
    }

    /**
     * Assigned in onCreateView. Every later callback, including fetch results and click handlers,
     * reaches the views and the view model through it.
     */
    lateinit var binding: ProfileFragmentBinding

    /**
     * Pulsing animator on photoBadge while the user is publishing a live. initView cancels and
     * replaces it on each load, so at most one is held.
     */
    private var livePublishingAnimation: ObjectAnimator? = null

    /**
     * Stays 0 until onCreate reads the arguments.
     */
    var userId: Int = 0

    /**
     * When set, the own-profile menu is suppressed and a report is filed as a LIVE report instead
     * of a PROFILE report.
     */
    var liveId: String? = null

    private lateinit var familyListAdapter: FamilyUserListRecyclerAdapter
    private lateinit var familyJoinAdapter: FamilyJoinRoundListRecyclerAdapter

    /**
     * Subscribed in initFamily. Each emitted User replaces the user inside the currently loaded
     * resource.
     */
    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()

    /**
     * Kept as a fragment field, so it outlives a destroyed view and still holds the tags from the
     * last load when the view is rebuilt.
     */
    private val liveTagAdapter: GenericRecyclerAdapter = genericRecyclerAdapter { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            userId = it.getInt(EXTRA_USER_ID)
            liveId = it.getString(EXTRA_LIVE_ID)
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root gets no layout params from the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false)

        (activity as? AppCompatActivity)?.let {
            val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Inside StreamingActivity the toolbar is pushed below the status bar. For example, a
            // 72px status bar gives the toolbar a top margin of 72.
            if (activity is StreamingActivity) {
                val p = (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)
                p?.topMargin = activity!!.getStatusBarHeight()
                toolbar.layoutParams = p
            }
        }

        // isMe is set on the fragment-scoped view model before the binding uses it.
        binding.setViewModel(ViewModelProviders.of(this).get(ProfileViewModel::class.java).also {
            it.isMe = isMe()
        })
        // Lets LiveData fields of the view model used in the layout refresh the bindings.
        binding.setLifecycleOwner(this)
        initClicks()
        initFamily()
        initLiveTag()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener, which calls fetch on this fragment, once the view is gone.
        binding.refreshLayout.setOnRefreshListener(null)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so counts and follow state changed elsewhere are
        // picked up.
        fetch()
    }

    /**
     * Own profile: settings menu, but only when no live id is given. Other user: nothing until a
     * resource is loaded, then the blocked or normal menu depending on the user's blocking flag.
     * initView, blockUser and unblockUser invalidate the menu so it is rebuilt here.
     */
    override fun onCreateOptionsMenu(menu: Menu?, menuInflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, menuInflater)
        if (isMe()) {
            // ライブIDがある場合はメニューを表示しない
            if (liveId == null) {
                menuInflater?.inflate(R.menu.menu_my_profile, menu)
            }
        } else {
            binding.viewModel?.userResource?.value?.user?.let {
                if (it.blocking) {
                    menuInflater?.inflate(R.menu.menu_profile_blocked, menu)
                } else {
                    menuInflater?.inflate(R.menu.menu_profile, menu)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_setting -> startActivityBy(SettingActivity::class.java)
            // A live id present means the report refers to that live. Otherwise it refers to the
            // profile.
            R.id.menu_report -> {
                val lId = liveId
                if (lId != null) {
                    ReportActivity.start(activity!!, userId, lId, ReportActivity.ClientView.PROFILE_VIEW, ReportActivity.ReportType.LIVE)
                } else {
                    ReportActivity.start(activity!!, userId, null, ReportActivity.ClientView.PROFILE_VIEW, ReportActivity.ReportType.PROFILE)
                }
            }
            R.id.menu_block -> showBlockDialog()
            R.id.menu_unblock -> unblockUser()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every subscription goes through addDisposable so it is released with the fragment.
     */
    private fun initClicks() {
        addDisposable(binding.avatarView.clicks().subscribe {
            val user = binding.viewModel?.userResource?.value

            // Tapping another user's avatar while they are publishing opens that live, provided
            // the host is a BaseActivity. In all other cases it previews the profile image, if
            // there is one.
            val publishingLive = user?.publishing_live
            if (publishingLive != null && !isMe()) {
                val baseActivity = activity as? BaseActivity
                if (baseActivity != null) {
                    LiveActivity.start(baseActivity, publishingLive.id, LiveViewReference.Profile())
                    return@subscribe
                }
            }

            user?.user?.profile_image_url?.let {
                addDisposable(
                    PreviewImageFragment.create(PreviewImageFragment.Type.PREVIEW, it)
                        .show(fragmentManager!!)
                        .bindToFragmentDestroy(this)
                        .subscribe({}, {})
                )
            }
        })

        // The filter makes this container react only on the own profile.
        addDisposable(binding.followContainer.clicks()
            .filter { isMe() }
            .subscribe {
                activity?.startWebViewActivity(PokotaEnv.webBaseUrl() + "diamonds/banner")
            })

        addDisposable(binding.nameContainer.clicks()
            .filter { isMe() }
            .subscribe {
                startActivityBy(CoinActivity::class.java)
            })

        addDisposable(binding.detailLayout.clicks()
            .subscribe {
                FollowListActivity.startActivity(activity!!, userId, true)
            })

        addDisposable(binding.profileLayout.clicks()
            .subscribe {
                FollowListActivity.startActivity(activity!!, userId, false)
            })

        addDisposable(binding.recyclerContainer.clicks()
            .subscribe {
                activity?.startWebViewActivity(PokotaEnv.webBaseUrl() + "liver_reports/daily_summary")
            })

        addDisposable(binding.detailContainer.clicks()
            .subscribe {
                startActivityBy(HolidayTicketActivity::class.java)
            })

        addDisposable(binding.summaryContainer.clicks()
            .subscribe {
                // For another user with id 42 the path becomes "onetime_missions?user_id=42",
                // appended to the web base URL. The own profile uses the bare path.
                val missionPath = if (isMe()) "onetime_missions" else "onetime_missions?user_id=${userId}"
                activity?.startWebViewActivity(PokotaEnv.webBaseUrl() + missionPath)
            })

        addDisposable(binding.frameContainer.clicks()
            .subscribe {
                val missionPath = if (isMe()) "monthly_missions" else "monthly_missions?user_id=${userId}"
                activity?.startWebViewActivity(PokotaEnv.webBaseUrl() + missionPath)
            })

        addDisposable(binding.levelContainer.clicks()
            .subscribe {
                // Ignored until a resource has been loaded. Uses the loaded user's id rather than
                // userId.
                val user = binding.viewModel?.userResource?.value

                if (user != null) {
                    ArchiveListActivity.start(activity!!, user.user.id)
                }
            })

        // Lifts both bio limits to Int.MAX_VALUE. initView restores the three-line limit whenever
        // the bio text changes.
        addDisposable(binding.actionButton.clicks()
            .subscribe {
                binding.viewModel?.let {
                    it.bioTextLine.value = Integer.MAX_VALUE
                    it.maxCharCount.value = Integer.MAX_VALUE
                }
            })

        // Each of the five stat views maps its clicks to its funBadgeUser as read at click time. A
        // null badge or user is ignored, and any other user opens their own profile carrying the
        // same live id.
        listOf(
            binding.statOne,
            binding.statTwo,
            binding.statThree,
            binding.statFour,
            binding.statFive
        ).map { statBinding ->
            return@map statBinding.root.singleClicks().map {
                statBinding.funBadgeUser
            }
        }.forEach {
            addDisposable(it.subscribe { badgeUser ->
                badgeUser?.user?.let { user ->
                    ProfileActivity.start(requireContext(), user.id, liveId)
                }
            })
        }

        // Ignored before the first load. Passes whether the resource has any fun badge users.
        addDisposable(binding.backgroundImage.singleClicks()
            .subscribe {
                val resource = binding.viewModel?.userResource?.value ?: return@subscribe
                startActivity(FunRankingActivity.create(resource.user, resource.fun_badge_users.isNotEmpty()))
            })
    }

    /**
     * Both family adapters send their clicks to startFamilyActivity. Visibility is set again on
     * each load in initView.
     */
    private fun initFamily() {
        familyListAdapter = FamilyUserListRecyclerAdapter(activity!!)
        addDisposable(familyListAdapter.clickSubject().subscribe { familyResource ->
            startFamilyActivity(familyResource.family)
        })
        binding.gridView.layoutManager = LinearLayoutManager(activity!!)
        binding.gridView.adapter = familyListAdapter
        binding.gridView.setGone(false)

        familyJoinAdapter = FamilyJoinRoundListRecyclerAdapter(activity!!)
        addDisposable(familyJoinAdapter.clickSubject().subscribe { familyResource ->
            startFamilyActivity(familyResource.family)
        })
        binding.listView.layoutManager = LinearLayoutManager(activity!!)
        binding.listView.adapter = familyJoinAdapter
        binding.listView.setGone(false)

        // The header is hidden on the own profile. The banner image turns INVISIBLE, keeping its
        // space, for other users.
        binding.headerContainer.visibility = if (isMe()) View.GONE else View.VISIBLE
        binding.bannerImage.visibility = if (isMe().not()) View.INVISIBLE else View.VISIBLE

        // isMe is evaluated once here, so this handler exists only when the view is built for the
        // own profile.
        if (isMe()) {
            addDisposable(binding.statsLayout.clicks().subscribe {
                FamilyListActivity.start(activity!!, userId)
            })
        }

        // Pull-to-refresh triggers fetch, whose success and error callbacks both stop the spinner.
        binding.refreshLayout.setOnRefreshListener {
            fetch()
        }

        // Changes the resource's user in place, then reassigns the same object so LiveData
        // observers are notified. If nothing has been loaded, null is written instead. The change
        // is also posted on the default EventBus and written to the activity result.
        addDisposable(userFollowingChangeEvent
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe { changedUser ->
                binding.viewModel?.userResource?.value?.apply {
                    user = changedUser
                }.also {
                    binding.viewModel?.userResource?.value = it
                }

                EventBus.getDefault().post(LiveActivity.UserFollowingChangedEvent(changedUser.id, changedUser.following))

                setResult()
            })
    }

    /**
     * Families the user has joined open the message screen. A false or null joining flag opens the
     * family page, and a null family is ignored.
     */
    private fun startFamilyActivity(family: Family?) {
        if (family == null) return
        if (family.joining == true) {
            FamilyMessageActivity.start(activity!!, family.id)
        } else {
            FamilyActivity.start(activity!!, family.id)
        }
    }

    /**
     * Flexbox lets the tags wrap across rows. The item-count check shows tags kept from an earlier
     * load as soon as the view is rebuilt.
     */
    private fun initLiveTag() {
        binding.recycler.adapter = liveTagAdapter

        val layoutManager = FlexboxLayoutManager(requireContext())
        binding.recycler.layoutManager = layoutManager
        if (liveTagAdapter.itemCount > 0) {
            binding.recycler.visibility = View.VISIBLE
        }

        // Inside ProfileActivity the tag list goes into its container. Any other host uses
        // bigProfileContainer.
        val containerViewId = if (activity is ProfileActivity) R.id.container else R.id.bigProfileContainer

        // ライブタグ押下
        addDisposable(binding.separator.clicks().subscribe {
            // The tag fragment is added over the profile with a back-stack entry, so back returns
            // to the profile unchanged.
            fragmentManager!!.beginTransaction()
                .setCustomAnimations(R.anim.display_in_to_left, R.anim.display_out_to_right,
                    R.anim.display_in_to_left, R.anim.display_out_to_right)
                .add(containerViewId, LiveTagFragment.create(userId), "profileLiveTag")
                .addToBackStack("profile")
                .commit()
        })

        binding.executePendingBindings()
    }

    /**
     * Only the positive button triggers the block request. The negative button just closes the
     * dialog.
     */
    private fun showBlockDialog() {
        AlertDialog.Builder(activity!!, R.style.DialogStyle)
            .setMessage(R.string.confirm_block)
            .setPositiveButton(R.string.yes) { _, _ -> blockUser() }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /**
     * On success the loaded user is marked blocking in place and the menu is rebuilt, so
     * onCreateOptionsMenu now shows the blocked menu. This expects a resource to be loaded.
     */
    private fun blockUser() {
        val service = RetrofitFactory.instance()
            .create(UserService::class.java)

        addDisposable(service.block(userId)
            .bindToFragmentDestroy(this)
            .subscribeSuccess {
                val user = binding.viewModel?.userResource?.value!!
                user.user.blocking = true
                activity?.invalidateOptionsMenu()
                AlertDialog.Builder(activity!!, R.style.DialogStyle)
                    .setMessage(R.string.block_list_bloked)
                    .setPositiveButton(R.string.close, null)
                    .show()
            })
    }

    /**
     * Mirror of blockUser: clears the blocking flag, then rebuilds the menu so the normal profile
     * menu returns.
     */
    private fun unblockUser() {
        val service = RetrofitFactory.instance()
            .create(UserService::class.java)

        addDisposable(service.unblock(userId)
            .bindToFragmentDestroy(this)
            .subscribeSuccess {
                val user = binding.viewModel?.userResource?.value!!
                user.user.blocking = false
                activity?.invalidateOptionsMenu()
                AlertDialog.Builder(activity!!, R.style.DialogStyle)
                    .setMessage(R.string.block_list_unbloked)
                    .setPositiveButton(R.string.close, null)
                    .show()
            })
    }

    /**
     * The own profile comes from ProfileService and any other user from UserService by id. Both
     * results feed initView, and the request is tied to the fragment's destruction.
     */
    private fun fetch() {
        val observable = if (isMe()) {
            RetrofitFactory.instance()
                .create(ProfileService::class.java)
                .myProfile()
        } else {
            RetrofitFactory.instance()
                .create(UserService::class.java)
                .profile(userId)
        }

        addDisposable(observable
            .bindToFragmentDestroy(this)
            .subscribeResult({ resource ->
                binding.refreshLayout.setRefreshing(false)
                initView(resource)
            }, { e ->
                timber.log.Timber.d(e, "profileResponseError ${e.message}")
                binding.refreshLayout.setRefreshing(false)
            }))
    }

    /**
     * Applies one loaded resource to the views. The view model receives it only near the end, so
     * the earlier steps read the previous value where they read it at all.
     */
    private fun initView(b: UserResource) {
        val genderIcon = b.profile.genderTyped().toIconResourceId()
        genderIcon?.let {
            binding.detailImage.setImageResource(it)
        }
        // The gender icon is hidden when the profile's gender has no icon.
        binding.detailImage.visibility = if (genderIcon == null) View.GONE else View.VISIBLE

        // Stops any running pulse before deciding from the new data whether to start another.
        livePublishingAnimation?.cancel()
        livePublishingAnimation = null
        if (b.publishing_live != null) {
            makePublishingAnimation(binding.photoBadge).let {
                livePublishingAnimation = it
                it.start()
            }
        }

        // フォローボタン押下時
        addDisposable(binding.bannerContainer.clicks()
            .subscribe {
                // Uses the resource captured for this load: not following means follow, otherwise
                // unfollow.
                if (b.user.following.not()) {
                    followUser(b.user)
                } else {
                    unfollowUser(activity!!, b.user)
                }
            })

        // Asks for the options menu to be rebuilt, since its content depends on the loaded user
        // and its blocking flag.
        activity?.invalidateOptionsMenu()

        binding.executePendingBindings()

        // プロフ画像
        val pointF = PointF(1.0f, .0f)
        // With Fresco's normalized focus point, (1, 0) keeps the top-right corner of the photo in
        // view when it is cropped.
        binding.photoView.hierarchy?.setActualImageFocusPoint(pointF)
        binding.avatarView.setImageURI(b.user.thumbnail_image_url)

        // レベル
        val level = b.user.v2_level.aggregate_level
        // The frame comes from the aggregate level. For example, level 23 falls in 20..29 and
        // gives level20.
        binding.shareImage.setImageResource(levelFrameResId(level))
        // The badge drawable is looked up by the name "icon_level_v2_" followed by levelRangeV2 of
        // the user's level.
        binding.copyImage.setImageResource(
            resources.getDrawableIdentifier(
                "icon_level_v2_%d".format(b.user.v2_level.levelRangeV2())
            )
        )
        binding.copyText.text = getString(R.string.level_en_format, level)

        // ホームページ
        addDisposable(binding.footerContainer.clicks().filter { b.profile.homepage != null }.subscribe {
            activity?.openBrowser(b.profile.homepage!!)
        })

        addDisposable(binding.fanContainer.clicks().subscribe {
            b.form_information?.url?.let { url ->
                activity?.openBrowser(url)
            }
        })

        // The divider shows when either family list has entries. For example, no families but two
        // joining families hides gridView, shows listView and shows the divider.
        var existFamily = false
        when {
            b.families?.isNotEmpty() == true -> {
                binding.gridView.visibility = View.VISIBLE
                familyListAdapter.setItems(b.families!!)
                existFamily = true
            }
            else -> binding.gridView.visibility = View.GONE
        }
        when {
            b.joining_families?.isNotEmpty() == true -> {
                binding.listView.visibility = View.VISIBLE
                familyJoinAdapter.setItems(b.joining_families!!)
                existFamily = true
            }
            else -> binding.listView.visibility = View.GONE
        }
        binding.divider.visibility = if (existFamily) View.VISIBLE else View.GONE

        // ライブ活動
        binding.levelText.text =
            if (isMe()) (b.my_activity?.archives_count?.toString() ?: "0")
            else (b.user_activity?.archives_count?.toString() ?: "0")

        // ライブタグ
        if (b.live_tags?.isNotEmpty() == true) {
            val items = liveTagAdapter.createItems(b.live_tags!!, R.layout.item_live_tag)
            liveTagAdapter.setItems(items)
            binding.recycler.visibility = View.VISIBLE
        } else {
            liveTagAdapter.setItems(emptyList())
            binding.recycler.visibility = View.GONE
        }

        // ライバーランク
        binding.headerBinding.rankMeter.setLiverRank(b.liver_rank)

        // プロフ & bio更新
        val oldBio = binding.viewModel?.userResource?.value?.profile?.bio
        val bioDiff = b.profile.bio != oldBio
        binding.viewModel?.let { vm ->
            vm.userResource.value = b
            if (bioDiff) {
                vm.maxCharCount.value = Int.MAX_VALUE
                vm.bioTextLine.value = 3
            }
        }

        binding.nameText.post {
            binding.viewModel?.userResource
        }
        binding.nameText.post {
            binding.viewModel
        }

        binding.executePendingBindings()
    }

    /**
     * Reports user_id and the current following flag to the host activity as RESULT_OK. It expects
     * a loaded resource.
     */
    private fun setResult() {
        val intent = Intent(); intent.putExtra("user_id", userId)
        val u = binding.viewModel?.userResource?.value!!
        intent.putExtra("following", u.user.following)
        activity?.setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Fades the view from alpha 1.0 to 0.3 over 1000 ms and back, repeating without end, so one
     * full pulse takes 2 seconds.
     */
    private fun makePublishingAnimation(view: View): ObjectAnimator = ObjectAnimator
        .ofFloat(view, "alpha", 1.0f, .3f)
        .setDuration(1000).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

    /**
     * Returns false while the fragment has no context, for example when detached, so the
     * other-user branches run then.
     */
    private fun isMe() = context?.let {
        userId == UserPreferences(it).userId
    } ?: false

    /**
     * Maps a level to its frame in bands of ten, with 1..4 and 5..9 as separate bands. Anything
     * outside 1..99, including 0, negatives and 100 or more, gives level100.
     */
    @DrawableRes
    private fun levelFrameResId(level: Int): Int = when (level) {
        in 1..4 -> R.drawable.level1
        in 5..9 -> R.drawable.level5
        in 10..19 -> R.drawable.level10
        in 20..29 -> R.drawable.level20
        in 30..39 -> R.drawable.level30
        in 40..49 -> R.drawable.level40
        in 50..59 -> R.drawable.level50
        in 60..69 -> R.drawable.level60
        in 70..79 -> R.drawable.level70
        in 80..89 -> R.drawable.level80
        in 90..99 -> R.drawable.level90
        else -> R.drawable.level100
    }
}
