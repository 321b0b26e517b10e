/*
 * Shows a paged, pull-to-refresh list of notices loaded from the endpoint named in a
 * NoticeConfiguration, and sends taps to profiles, family screens, deep links or a web view. The
 * load-more listener and onResume both call fetchItems. fetchItems appends each non-empty page to
 * noticeResources and passes the whole list to the adapter again. onRefresh clears that state
 * before it fetches. Follow state sits in the target User objects held by adapter items:
 * follow-button taps, userFollowingChangeEvent and a returning profile screen all read or rewrite
 * those objects, and then the adapter is refreshed.
 */
package com.obtarel.pokota.feature.notice

import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.content.UriMatcher
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.common.DeepLinkHandler
import com.obtarel.pokota.databinding.ListRefreshBaseBinding
import com.obtarel.pokota.databinding.NoticeBinding
import com.obtarel.pokota.entity.Notice
import com.obtarel.pokota.entity.NoticeConfiguration
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.addLoadMoreListener
import com.obtarel.pokota.extention.bindMaybeToFragmentDestroy
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.setupRecyclerView
import com.obtarel.pokota.extention.startWebViewActivity
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.family.activity.FamilyActivity
import com.obtarel.pokota.feature.family.activity.FamilyMessageActivity
import com.obtarel.pokota.feature.family.activity.FamilyRequestListActivity
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.NoticeResource
import com.obtarel.pokota.net.service.NoticeService
import com.obtarel.pokota.util.DateUtil
import com.obtarel.pokota.util.colorValue
import com.obtarel.pokota.util.dpi
import com.obtarel.pokota.widget.GenericRecyclerAdapter
import com.obtarel.pokota.widget.LayoutViewTypeFactory
import com.obtarel.pokota.widget.genericRecyclerAdapter
import com.obtarel.pokota.widget.recyclerview.DividerDecoration
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.PublishSubject

class NoticeFragment : BaseFragment(), UserFollowable {

    override val isFollowRequesting = MutableLiveData<Boolean>()
    /**
     * Emits users whose following flag changed; the subscription in onCreate copies that flag into
     * matching rows.
     */
    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lives until destroy, so follow changes still reach the rows while the view is being
        // recreated.
        manage(userFollowingChangeEvent
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .bindMaybeToFragmentDestroy(this)
                .subscribe { user -> updateFollowingStatus(user.id, user.following) }
        )
    }

    private lateinit var binding: ListRefreshBaseBinding
    private lateinit var noticeConfiguration: NoticeConfiguration

    /**
     * Index of the next page for page-based endpoints; -1 means an empty page came back, and it
     * blocks further loading until onRefresh resets it to 0.
     */
    private var page = 0
    /**
     * Stops overlapping requests; set before a request starts and cleared in doFinally.
     */
    private var isLoading = false
    /**
     * Every notice loaded so far, in arrival order; for max-id endpoints the id of its last
     * element is the paging cursor.
     */
    private var noticeResources: MutableList<NoticeResource> = mutableListOf()

    /**
     * Carries the target user of a row whose follow button was tapped; subscribed in onCreateView.
     */
    private val clickFollowSubject = PublishSubject.create<User>()

    private val listAdapter: GenericRecyclerAdapter = genericRecyclerAdapter {
        layoutTypeFactories[R.layout.item_notice] = LayoutViewTypeFactory(R.layout.item_notice)
        // Each row takes one of three looks: family banner, user banner with follow button, or
        // icon only.
        bindingActions[R.layout.item_notice] = NoticeBindingAction { binding: NoticeBinding, item: NoticeResource ->
            binding.setNotice(item)
            val adminTypes = listOf(Notice.Code.OFFICIAL, Notice.Code.LEVEL_UP)
            val familyTypeNames = listOf(
                    Notice.Code.FAMILY_INVITATION_RECEIVED,
                    Notice.Code.FAMILY_REQUEST_RECEIVED,
                    Notice.Code.FAMILY_REQUEST_ACCEPTED,
                    Notice.Code.FAMILY_ADMIN_GRANTED
            )

            var isTapable = false

            // Family notices of the four listed codes show the family thumbnail as a banner and
            // have no follow button.
            if (item.family != null && familyTypeNames.contains(Notice.Code.getCodeType(item.notice.code))) {
                binding.iconImage.visibility = View.GONE
                binding.bannerImage.visibility = View.VISIBLE
                binding.thumbnail.visibility = View.VISIBLE
                binding.closeButton.visibility = View.GONE
                binding.bannerImage.setImageURI(item.family!!.thumbnail_image_url)
            } else if (item.target_user != null && !adminTypes.contains(Notice.Code.getCodeType(item.notice.code))) {
                binding.iconImage.visibility = View.GONE
                binding.bannerImage.visibility = View.VISIBLE
                binding.thumbnail.visibility = View.VISIBLE
                binding.closeButton.visibility = View.VISIBLE
                binding.bannerImage.setImageURI(item.notice.image_url)
                binding.closeButton.setImageResource(
                        if (item.target_user!!.following) R.drawable.btn_follow_s_on_white else R.drawable.btn_follow_s_off_white)
            } else {
                // Fallback for every remaining notice: only the icon, with no banner, thumbnail or
                // button.
                binding.iconImage.visibility = View.VISIBLE
                binding.bannerImage.visibility = View.GONE
                binding.thumbnail.visibility = View.GONE
                binding.closeButton.visibility = View.GONE
                binding.iconImage.setImageURI(item.notice.image_url)
            }

            val color: Int
            val warningCode = item.notice.code
            when (warningCode) {
                // Live-ban and warning notices get a pink title; all others get a black one.
                Notice.Code.LIVE_BANNED.rawValue, Notice.Code.WARNING.rawValue -> color = R.color.pink
                else -> color = R.color.black
            }
            binding.titleText.setTextColor(colorValue(color))

            val itemCode = item.notice.code
            when (itemCode) {
                // User-related codes always count as tappable because clickItem opens a profile
                // for them. Level-up never does, and other codes count only when a detail URL
                // exists.
                Notice.Code.FOLLOWED.rawValue,
                Notice.Code.TWITTER_FRIEND_START.rawValue,
                Notice.Code.USER_INTERESTED.rawValue,
                Notice.Code.ARCHIVE_LIKED.rawValue -> isTapable = true
                Notice.Code.LEVEL_UP.rawValue -> isTapable = false
                else -> isTapable = !item.notice.detail_url.isNullOrEmpty()
            }
            binding.setVisible(isTapable)
            binding.messageText.text = DateUtil.relativeTime(item.notice.created_at)

            // Each bind subscribes to this button's clicks, maps each one through TargetUserMapper
            // for this row's item and forwards the result into clickFollowSubject.
            RxView.clicks(binding.closeButton).map(VoidToUnit).map(TargetUserMapper(item)).subscribe(clickFollowSubject)

            binding.executePendingBindings()
        }
        // Stable ids come from the notice id, so a notice keeps its adapter id when setItems
        // replaces the list.
        idSelector = { item, _ -> (item.data as NoticeResource).notice.id.toLong() }
        setHasStableIds(true)
        // Row clicks are unwrapped to their NoticeResource and handled until the fragment is
        // destroyed.
        manage(itemClicks().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map { it.data as NoticeResource }
                .subscribe { clickItem(it) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false)

        arguments?.let {
            // The configuration arrives through create(); fetchItems reads it, so it must be set
            // here before onResume runs.
            noticeConfiguration = it.getSerializable(EXTRA_NOTICE_CONFIGURATION) as NoticeConfiguration
        }

        // A tap on a followed user goes to unfollowUser, and the tap is dropped if no context is
        // attached. Other users go to followUser. This subscription is bound to DESTROY_VIEW, so
        // each new view subscribes again.
        manage(clickFollowSubject.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe {
            it?.let { user ->
                if (user.following) unfollowUser(context ?: return@let, user) else followUser(user)
            }
        })

        binding.recyclerView.setupRecyclerView(listAdapter) {
            // Reaching the end of the list asks for the next page; the guards in fetchItems drop
            // calls while a load is running or after the last page.
            addLoadMoreListener { fetchItems() }
            addItemDecoration(DividerDecoration(
                    0.5.dpi, colorValue(R.color.white_two),
                    64.dpi, 16.dpi, false))
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; with items already loaded this fetches the following page instead
        // of reloading.
        fetchItems()
    }

    private fun fetchItems() {
        if (isLoading || page == -1) {
            return
        }

        isLoading = true
        val apiClient = RetrofitFactory.instance(null, false).create(NoticeService::class.java)
        // An empty page path selects max-id paging. The cursor is the last loaded notice's id, or
        // null when nothing is loaded or that id is not positive. For example, with ids 50 down to
        // 31 loaded, the request asks for COUNT notices with max id 31. Otherwise the page index
        // is sent.
        val observable = if (TextUtils.isEmpty(noticeConfiguration.pathGetByPage)){
            apiClient.noticeByMaxId(noticeConfiguration.pathGetByMaxId, COUNT,
                    noticeResources.lastOrNull()?.notice?.id?.let { if (it > 0) it else null })
        } else {
            apiClient.noticeByPage(noticeConfiguration.pathGetByPage, COUNT, page)
        }

        manage(observable.bindToFragmentDestroy(this)
                .doFinally {
                    isLoading = false
                    binding.refreshLayout.isRefreshing = false
                }
                .subscribeSuccessError({ response ->
                    if (response.notice_resources.isEmpty()) {
                        page = -1
                        return@subscribeSuccessError
                    }

                    page++

                    noticeResources.addAll(response.notice_resources)
                    // The adapter gets the whole accumulated list each time, not only the new
                    // page.
                    listAdapter.setItems(listAdapter.createItems(noticeResources, R.layout.item_notice))
                }, { }))
    }

    private fun onRefresh() {
        // A refresh during a running load is ignored, and only the spinner is hidden.
        if (isLoading) {
            binding.refreshLayout.isRefreshing = false
            return
        }
        // Page, list and adapter are reset before fetchItems, so the request starts from page 0 or
        // a null cursor.
        page = 0
        noticeResources.clear()
        listAdapter.setItems(listOf())
        fetchItems()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_PROFILE_FROM_NOTICE -> {
                // The profile screen returns user_id and following; a missing id falls back to 0.
                if (data != null) {
                    updateFollowingStatus(
                            data.getIntExtra("user_id", 0),
                            data.getBooleanExtra("following", false)
                    )
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun updateFollowingStatus(userId: Int, following: Boolean) {
        // Walks the adapter's items and changes the User objects in place, so every row that
        // targets this user id picks up the new flag on refresh.
        listAdapter.items.mapNotNull { it.data as? NoticeResource }
                .mapNotNull(NoticeResource::target_user)
                .filter { it.id == userId }
                .forEach { it.following = following }
        listAdapter.refresh()
    }

    private fun clickItem(noticeResource: NoticeResource) {
        when (noticeResource.notice.code) {
            Notice.Code.FOLLOWED.rawValue,
            Notice.Code.TWITTER_FRIEND_START.rawValue,
            Notice.Code.USER_INTERESTED.rawValue,
            Notice.Code.ARCHIVE_LIKED.rawValue -> {
                // Opened for a result so that follow changes made on the profile come back through
                // onActivityResult.
                noticeResource.target_user?.let { user ->
                    val i = Intent(activity, ProfileActivity::class.java)
                    i.putExtra("user_id", user.id)
                    startActivityForResult(i, REQUEST_CODE_PROFILE_FROM_NOTICE)
                }
            }
            // Level-up notices do nothing when tapped.
            Notice.Code.LEVEL_UP.rawValue -> {
            }
            Notice.Code.OFFICIAL.rawValue -> {
                openUrl(noticeResource.notice.detail_url)
            }
            else -> openUrl(noticeResource.notice.detail_url)
        }
    }

    private fun openUrl(uriString: String?) {
        // Null or empty URLs are ignored, as are taps while no activity is attached.
        if (TextUtils.isEmpty(uriString)) return

        val activity = activity ?: return

        val uri = Uri.parse(uriString)
        val path = uri.path
        // Deep links matching a family path open family screens directly, and other deep links go
        // to DeepLinkHandler. Any other URL opens in a web view.
        if (DeepLinkHandler.isDeepLink(uri)) {
            when (matchUrl(uri)) {
                MATCHCODE_FAMILY -> FamilyMessageActivity.start(activity, familyIdFromPath(path))
                MATCHCODE_FAMILY_REQUEST -> FamilyRequestListActivity.start(activity, familyIdFromPath(path))
                MATCHCODE_FAMILY_SETTING -> FamilyActivity.start(activity, familyIdFromPath(path))
                else -> DeepLinkHandler.handle(activity, uri)
            }
        } else {
            activity.startWebViewActivity(uriString)
        }
    }

    /**
     * Splits the path on "/" and parses the second piece; "/12/settings" gives "", "12",
     * "settings" and so returns 12. A short or non-numeric path yields 0.
     */
    private fun familyIdFromPath(path: String): Int {
        return try {
            path.split("/")[1].toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Matches the host "families" plus path patterns, where "*" stands for one segment. For
     * example, host families with path /12/settings returns MATCHCODE_FAMILY_SETTING, and anything
     * unmatched returns NO_MATCH. The matcher is rebuilt on every call.
     */
    private fun matchUrl(uri: Uri): Int {
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        uriMatcher.addURI("families", "/*", MATCHCODE_FAMILY)
        uriMatcher.addURI("families", "/*/requests", MATCHCODE_FAMILY_REQUEST)
        uriMatcher.addURI("families", "/*/requsts", MATCHCODE_FAMILY_REQUEST)
        uriMatcher.addURI("families", "/*/settings", MATCHCODE_FAMILY_SETTING)
        return uriMatcher.match(uri)
    }

    companion object {
        /**
         * Number of notices requested per page.
         */
        private const val COUNT = 20
        private const val EXTRA_NOTICE_CONFIGURATION = "notice_configuration"
        private const val MATCHCODE_FAMILY = 100
        private const val MATCHCODE_FAMILY_REQUEST = 101
        private const val MATCHCODE_FAMILY_SETTING = 102
        /**
         * Request code that links profile results back to onActivityResult.
         */
        private const val REQUEST_CODE_PROFILE_FROM_NOTICE = 99

        /**
         * Puts the configuration into arguments, where onCreateView reads it.
         */
        fun create(configuration: NoticeConfiguration) = NoticeFragment().apply {
            arguments = Bundle().also { it.putSerializable(EXTRA_NOTICE_CONFIGURATION, configuration) }
        }
    }
}
