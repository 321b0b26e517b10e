/*
 * Shows a full-screen profile card for one viewer of a live broadcast, or for its broadcaster when
 * no user ID is given, and offers follow, block, comment-block, report and family shortcuts. The
 * factory packs the broadcast and optional ID into arguments, and onViewCreated reads them back
 * and starts the network loads. When the profile arrives, bindViewer fills the layout and wires
 * every click, and later actions read the stored viewerResponse. Follow changes come back through
 * userFollowingChangeEvent and rebind the card. A second fetch of the logged-in user's own viewer
 * record decides whether the admin item appears in the action menu.
 */
package com.obtarel.pokota.feature.live

import android.arch.lifecycle.MutableLiveData
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.UserProfileDialogBinding
import com.obtarel.pokota.databinding.FavoriteBaseBinding
import com.obtarel.pokota.entity.LiverRank
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToDialogFragmentDestroy
import com.obtarel.pokota.extention.color
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.family.ListenerBadgeFactory
import com.obtarel.pokota.feature.family.activity.FamilyActivity
import com.obtarel.pokota.feature.family.activity.FamilyMessageActivity
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.feature.profile.Rank
import com.obtarel.pokota.feature.report.ReportActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.FamilyResource
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.response.ViewerResponse
import com.obtarel.pokota.net.service.LiveService
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.pref.UserSession
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/**
 * ユーザープロフィールダイアログ
 */
class UserProfileDialogFragment : BaseDialogFragment(), UserFollowable {

    /**
     * Assigned in onCreateView, so every use in onCreate's subscriber and later must run after the
     * view exists.
     */
    private lateinit var binding: UserProfileDialogBinding

    /**
     * 配信情報
     */
    private lateinit var liveResource: LiveResource

    /**
     * 表示したいユーザーのID。null の場合は配信者を表示する
     */
    private var userId: Int? = null

    /**
     * 表示対象ユーザーの情報
     */
    private var viewerResponse: ViewerResponse? = null

    /**
     * ログインユーザーの情報
     */
    private var selfViewerResponse: ViewerResponse? = null

    /**
     * Overrides from UserFollowable; its follow helpers drive these, and this class only listens
     * to userFollowingChangeEvent.
     */
    override val isFollowRequesting = MutableLiveData<Boolean>()

    /**
     * Each emitted User is the followed or unfollowed account; onCreate rebinds the card and
     * reposts its id and following flag.
     */
    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()

    /**
     * Subscriptions passed to manage() are expected to land here.
     */
    override val managedDisposables: CompositeDisposable = CompositeDisposable()

    companion object {

        private const val EXTRA_LIVE_RESOURCE = "live_resource"

        private const val EXTRA_USER_ID = "user_id"

        // A null userId is stored as a null serializable, so onViewCreated's safe cast yields null
        // and the broadcaster is loaded.
        fun create(liveResource: LiveResource, userId: Int? = null): UserProfileDialogFragment {
            return UserProfileDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_LIVE_RESOURCE, liveResource)
                    putSerializable(EXTRA_USER_ID, userId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound until DESTROY, so events arriving after the fragment is destroyed are dropped.
        userFollowingChangeEvent.compose(bindUntilEvent<User>(FragmentEvent.DESTROY))
                .subscribe {
                    binding.setViewer(viewerResponse)
                    binding.executePendingBindings()
                    EventBus.getDefault().post(LiveActivity.UserFollowingChangedEvent(it.id, it.following))
                }
                .manage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UserProfileDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are only read here, so create() must be the way this fragment is built, or the
        // forced unwrap fails.
        liveResource = arguments!!.getSerializable(EXTRA_LIVE_RESOURCE) as LiveResource
        userId = arguments!!.getSerializable(EXTRA_USER_ID) as? Int

        // The three family slots stay hidden until bindFamilyLabel shows those that have data.
        binding.firstButtonFrame.visibility = View.GONE
        binding.secondButtonFrame.visibility = View.GONE
        binding.thirdButtonFrame.visibility = View.GONE

        // Tapping anywhere on the transparent full-screen root closes the card.
        binding.root.clicks()
                .subscribe { dismiss() }
        // A given userId loads that viewer's record for this live; otherwise the broadcaster's
        // record is loaded. Any error dismisses the card instead of showing an empty one.
        RetrofitFactory.instance().create(LiveService::class.java)
                .run {
                    userId
                            ?.let {
                                viewers(liveResource.live.id, it)
                            }
                            ?: livers(liveResource.live.id)
                }
                .bindToDialogFragmentDestroy(this)
                .subscribeSuccessError({
                    this.viewerResponse = it
                    bindViewer()
                }, { dismiss() })
        // The logged-in user's own viewer record is fetched only when someone else is
        // broadcasting. Until it arrives, selfViewerResponse is null and the admin menu item is
        // not offered.
        if (liveResource.user.id != UserSession(requireContext()).userId()) {
            RetrofitFactory.instance().create(LiveService::class.java)
                    .viewers(liveResource.live.id, UserSession(requireContext()).userId())
                    .bindToDialogFragmentDestroy(this)
                    .subscribeSuccess({
                        this.selfViewerResponse = it
                    })
        }
    }

    /**
     * Does nothing if no profile has loaded; otherwise fills every view from viewerResponse and
     * sets up the click handlers that later call the block, report and follow methods.
     */
    private fun bindViewer() {
        viewerResponse?.let { viewerResponse ->
            binding.setViewer(viewerResponse)
            // The online icon image and its visibility both follow the gender icon lookup: no
            // resource means the icon is hidden.
            viewerResponse.profile.genderTyped().toIconResourceId()?.let { res ->
                binding.onlineIcon.setImageResource(res)
            }
            binding.onlineIcon.visibility = viewerResponse.profile.genderTyped().toIconResourceId()?.let { View.VISIBLE } ?: View.GONE
            binding.levelView.setLevel(viewerResponse.user.v2_level)
            binding.coverImage.setImageURI(viewerResponse.user.thumbnail_image_url)
            // With three or more families, all three bars get the favorite style; with fewer, they
            // keep their default.
            if ((viewerResponse.families?.size ?: 0) >= 3) {
                binding.firstButtonBar.setFavorite(true)
                binding.secondButtonBar.setFavorite(true)
                binding.thirdButtonBar.setFavorite(true)
            }
            // Slots map to list indexes 0–2. With two families, for example, the third lookup
            // returns null and its frame is hidden.
            bindFamilyLabel(binding.firstButtonFrame, binding.firstButtonBar, viewerResponse.families?.getOrNull(0))
            bindFamilyLabel(binding.secondButtonFrame, binding.secondButtonBar, viewerResponse.families?.getOrNull(1))
            bindFamilyLabel(binding.thirdButtonFrame, binding.thirdButtonBar, viewerResponse.families?.getOrNull(2))
            val isOwnProfile = viewerResponse.user.id == UserSession(requireContext()).userId()
            // INVISIBLE keeps the arrow's layout space on the user's own card, while the header is
            // removed entirely.
            binding.arrowIcon.visibility = if (isOwnProfile) View.INVISIBLE else View.VISIBLE
            binding.headerLayout.visibility = if (isOwnProfile) View.GONE else View.VISIBLE
            // The divider shows only when there is a family list to separate and the card is
            // someone else's.
            binding.divider.visibility = if (viewerResponse.families?.isNotEmpty() == true && !isOwnProfile) View.VISIBLE else View.GONE

            // A null result means no badge applies, which hides the verified icon.
            val verified = ListenerBadgeFactory().makeImage(
                    viewerResponse.listening_record?.fun_badge_icon,
                    viewerResponse.is_admin(),
                    viewerResponse.is_member())
            binding.verifiedIcon.visibility = verified?.let { View.VISIBLE } ?: View.GONE
            verified?.let { res ->
                binding.verifiedIcon.setImageResource(res)
            }

            // コメントブロック可能で、表示対象がログインユーザー自身でない場合のみ true
            binding.setOwnProfile(viewerResponse.can_commet_blocking && userId != UserSession(requireContext()).userId())
            // True only for the broadcaster card (no userId) when no liver rank came back.
            binding.setFollowing(userId == null && viewerResponse.liver_rank == null)
            binding.executePendingBindings()
            bindLiverRank(viewerResponse.liver_rank)
            // Opens the full profile page for the shown user within this live.
            binding.avatarImage.clicks()
                    .subscribe {
                        ProfileActivity.start(requireContext(), viewerResponse.user.id, liveResource.live.id)
                    }
            // Follow state is read from viewerResponse at tap time, so after
            // userFollowingChangeEvent rebinds, the next tap takes the opposite branch.
            binding.headerLayout.clicks()
                    .compose(bindUntilEvent<Unit>(FragmentEvent.DESTROY))
                    .subscribe {
                        if (!viewerResponse.user.following) {
                            followUser(viewerResponse.user)
                        } else {
                            context?.let {
                                unfollowUser(it, viewerResponse.user)
                            }
                        }
                    }
                    .manage()
            binding.arrowIcon.clicks()
                    .subscribe {
                        showOtherActionDialog()
                    }
            // Tapping the name toggles comment blocking: a non-null user_comment_blocking means
            // the user is already blocked, so the tap unblocks.
            binding.nameText.clicks()
                    .subscribe {
                        if (viewerResponse.user_comment_blocking != null) {
                            unblockComment()
                        } else {
                            confirmBlockComment()
                        }
                    }
        }
    }

    /**
     * The binding parameter is the slot's own FavoriteBaseBinding and shadows the fragment's field
     * inside this method.
     */
    private fun bindFamilyLabel(group: ViewGroup, binding: FavoriteBaseBinding, family: FamilyResource?) {
        if (family == null) {
            group.visibility = View.GONE
            return
        }
        group.visibility = View.VISIBLE
        binding.textView.text = family.family?.title
        binding.iconRight.setImageURI(family.family?.thumbnail_image_url)
        // joining is checked at tap time. Only an explicit true opens the family chat; false or
        // null opens the family page.
        binding.root.clicks()
                .subscribe {
                    family.family?.apply {
                        if (this.joining == true) {
                            FamilyMessageActivity.start(requireContext(), this.id)
                        } else {
                            FamilyActivity.start(requireContext(), this.id)
                        }
                    }
                }
    }

    /**
     * The rank meter always receives the value, even null, while the tag container is shown only
     * when a rank exists.
     */
    private fun bindLiverRank(liverRank: LiverRank?) {
        binding.rankMeterView.setLiverRank(liverRank)
        binding.tagContainer.visibility = liverRank?.let { View.VISIBLE } ?: View.GONE
        liverRank?.apply {
            // The left icon is set only when rank_id is present and Rank.from maps it to a rank.
            rank_id?.let { Rank.from(it) }?.let { rank ->
                binding.leftIcon.setImageResource(rank.imageId())
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // 透明な背景を設定
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Matching the window to the screen lets the transparent root cover everything, so taps
        // outside the card reach the dismiss handler.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Menu order fixes the indexes: 0 is report, 1 is block or unblock, and 2 is either the admin
     * item or cancel.
     */
    private fun showOtherActionDialog() {
        val activity = activity ?: return
        val viewer = viewerResponse ?: return
        val actions = mutableListOf<String>()
        actions.add(getString(R.string.report))
        if (viewer.user.blocking) {
            actions.add(getString(R.string.unblock))
        } else {
            actions.add(getString(R.string.block))
        }
        // Shown only to an admin viewer, and never when the card belongs to the broadcaster.
        if (selfViewerResponse?.is_admin() == true && viewer.user.id != liveResource.user.id) {
            actions.add(getString(R.string.report_instead_of_liver))
        }
        actions.add(getString(R.string.cancel))

        // Example: a non-admin list is [report, block, cancel], size 3, so index 2 cancels. An
        // admin list is [report, block, admin item, cancel], size 4, so index 2 calls
        // confirmBlock(adminBlock = true) and index 3 falls to else.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                0 -> {
                    report()
                }
                1 -> {
                    if (viewer.user.blocking) {
                        unblock()
                    } else {
                        confirmBlock()
                    }
                }
                // A list size of 3 is the only case without the admin item.
                2 -> {
                    // 管理者用の項目がない場合、2番目はキャンセル
                    if (actions.size == 3) {
                        dialog.cancel()
                    } else {
                        confirmBlock(adminBlock = true)
                    }
                }
                else -> dialog.cancel()
            }
        }
        AlertDialog.Builder(activity).setItems(actions.toTypedArray(), listener).show()
    }

    /**
     * Yes picks the plain or admin block request; no just closes the prompt.
     */
    private fun confirmBlock(adminBlock: Boolean = false) {
        val activity = activity ?: return
        AlertDialog.Builder(activity, R.style.DialogStyle)
                .setMessage(R.string.confirm_block)
                .setPositiveButton(R.string.yes, { _, _ ->
                    if (adminBlock) {
                        blockByAdmin()
                    } else {
                        block()
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show()
    }

    /**
     * Returns silently if the host activity is gone or no profile is loaded.
     */
    private fun block() {
        val activity = activity ?: return
        val viewer = viewerResponse ?: return
        // On success, the result goes to AbClosure together with the viewer and activity captured
        // here.
        RetrofitFactory.instance().create(UserService::class.java)
                .block(viewer.user.id)
                .bindToDialogFragmentDestroy(this)
                .subscribeSuccess(AbClosure(viewer, activity))
    }

    private fun blockByAdmin() {
        val activity = activity ?: return
        val viewer = viewerResponse ?: return
        // Sends both the broadcaster's id and the target's id, unlike block, which sends only the
        // target.
        RetrofitFactory.instance().create(UserService::class.java)
                .blockByAdmin(liveResource.user.id, viewer.user.id)
                .bindToDialogFragmentDestroy(this)
                .subscribeSuccess(AbClosure2(activity))
    }

    /**
     * Runs only from menu index 1 when user.blocking is already true.
     */
    private fun unblock() {
        val activity = activity ?: return
        val viewer = viewerResponse ?: return
        RetrofitFactory.instance().create(UserService::class.java)
                .unblock(viewer.user.id)
                .bindToDialogFragmentDestroy(this)
                .subscribeSuccess(AbClosure8(viewer, activity))
    }

    /**
     * Confirmation step before blockComment; declining sends nothing.
     */
    private fun confirmBlockComment() {
        val activity = activity ?: return
        AlertDialog.Builder(activity, R.style.DialogStyle)
                .setMessage(R.string.confirm_comment_block)
                .setPositiveButton(R.string.yes, { _, _ ->
                    blockComment()
                })
                .setNegativeButton(R.string.no, null)
                .show()
    }

    private fun blockComment() {
        // Comment blocking is scoped to this broadcaster and needs an explicit viewer ID, so it
        // does nothing on the broadcaster's own card, where userId is null.
        if (userId != null) {
            RetrofitFactory.instance().create(UserService::class.java)
                    .blockComment(liveResource.user.id, userId!!)
                    .bindToDialogFragmentDestroy(this)
                    .subscribeSuccess {
                        // Storing the returned value makes user_comment_blocking non-null, so the
                        // next name tap chooses unblockComment.
                        viewerResponse?.user_comment_blocking = it
                        binding.setViewer(viewerResponse)
                        binding.executePendingBindings()
                    }
        }
    }

    private fun unblockComment() {
        if (userId != null) {
            RetrofitFactory.instance().create(UserService::class.java)
                    .unblockComment(liveResource.user.id, userId!!)
                    .bindToDialogFragmentDestroy(this)
                    .subscribeSuccess {
                        // Clearing the field makes the next name tap ask to block again.
                        viewerResponse?.user_comment_blocking = null
                        binding.setViewer(viewerResponse)
                        binding.executePendingBindings()
                    }
        }
    }

    /**
     * Does nothing before a profile is loaded.
     */
    private fun report() {
        val context = requireContext()
        viewerResponse?.apply {
            // The broadcaster reports inside this card with a free-text dialog; anyone else is
            // sent to ReportActivity with the card-profile view and live report type.
            if (liveResource.user.id == UserSession(context).userId()) {
                showReportDialog()
            } else {
                ReportActivity.start(context, user.id, liveResource.live.id,
                        ReportActivity.ClientView.CARD_PROFILE_VIEW, ReportActivity.ReportType.LIVE)
            }
        }
    }

    private fun showReportDialog() {
        val activity = activity ?: return
        val editText = EditText(activity)
        editText.setHint(R.string.report_body_placeholder)
        // Black text is set directly on the EditText so the input stays readable in DialogStyle.
        editText.setTextColor(requireContext().color(R.color.black))
        AlertDialog.Builder(activity, R.style.DialogStyle)
                .setTitle(R.string.confirm_report)
                .setView(editText)
                .setPositiveButton(R.string.yes, { _, _ ->
                    reportUser(editText.text.toString())
                })
                .setNegativeButton(R.string.no, null)
                .show()
    }

    /**
     * Sends the live id, the card-profile view's raw value, two nulls, the typed body and the
     * reported user's id. The success result goes to AbClosure7.
     */
    private fun reportUser(body: String) {
        val activity = activity ?: return
        val viewer = viewerResponse ?: return
        RetrofitFactory.instance().create(LiveService::class.java)
                .report(liveResource.live.id, ReportActivity.ClientView.CARD_PROFILE_VIEW.rawValue,
                        null, null, body, viewer.user.id)
                .bindToDialogFragmentDestroy(this)
                .subscribeSuccess(AbClosure7(activity))
    }
}
