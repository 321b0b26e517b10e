/*
 * Shows one live in the live pager and keeps it in step with the server while it is the visible
 * page. The page reads its LiveResource from the arguments, and bindLive pushes each newer copy
 * into the binding, the comment editor and the loading cover. Only the visible, started page calls
 * join(). That refetches the live, subscribes to its event stream and, for a viewer, starts the
 * Pocobox; leave() stops all three. Stream events are turned into rows appended to the event list.
 * The Pocobox runs in a fixed order: startPocobox shows and counts down a box, then openPocobox
 * picks a dialog by the counter status, then completePocobox credits coins and may start the next
 * box.
 */
package com.obtarel.pokota.feature.live

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.LiveActivityBinding
import com.obtarel.pokota.entity.Pocobox
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.observeKeyboardEvent
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.extention.with
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.LiveService
import com.obtarel.pokota.net.service.PocoboxService
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.repository.GiftRepository
import com.obtarel.pokota.repository.PocoboxCounter
import com.obtarel.pokota.stream.StreamLiveEventRepository
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.event.AddCommentData
import com.obtarel.pokota.stream.firebase.entity.event.CumulativeNewFaceUsers
import com.obtarel.pokota.stream.firebase.entity.event.DidBecomeActiveData
import com.obtarel.pokota.stream.firebase.entity.event.EnterUserData
import com.obtarel.pokota.stream.firebase.entity.event.EventData
import com.obtarel.pokota.stream.firebase.entity.event.FinishLiveData
import com.obtarel.pokota.stream.firebase.entity.event.GetFunBadgeData
import com.obtarel.pokota.stream.firebase.entity.event.InauguratePocoKnightData
import com.obtarel.pokota.stream.firebase.entity.event.LiveNewsData
import com.obtarel.pokota.stream.firebase.entity.event.LiveTagEventData
import com.obtarel.pokota.stream.firebase.entity.event.NewFaceFromTag
import com.obtarel.pokota.stream.firebase.entity.event.SendGiftData
import com.obtarel.pokota.stream.firebase.entity.event.SendHeartData
import com.obtarel.pokota.stream.firebase.entity.event.UserLevelUpData
import com.obtarel.pokota.stream.firebase.entity.event.ViewerFollowedPublisherData
import com.obtarel.pokota.stream.firebase.entity.event.WillResignActiveData
import com.obtarel.pokota.realm.entity.LocalGift
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/** One live of the pager: its liver, its events and comment box, hearts, Poco Knights and the Pocobox. */
class LiveFragment : BaseFragment(), UserFollowable {

    lateinit var binding: LiveActivityBinding
    lateinit var live: LiveResource
    /**
     * Rows are only ever appended, by onEvent, and the list is scrolled to the newest one.
     */
    val eventAdapter = EventListRecyclerAdapter()
    /**
     * Built on first use from the live held at that moment, so it must not be touched before
     * onCreateView has set live.
     */
    private val eventRepository by lazy { StreamLiveEventRepository(live) }
    /**
     * Scoped to this fragment; the loading view and bindLive share the same instance.
     */
    private val loadingViewModel by lazy { ViewModelProviders.of(this).get(LiveLoadingViewModel::class.java) }
    private val pocoboxCounter = PocoboxCounter()
    /**
     * Set by startPocobox and cleared by completePocobox; while null, taps on the Pocobox icon do
     * nothing.
     */
    private var pocobox: Pocobox? = null
    /**
     * Starts at Pause, so a tap shows the how-to dialog until the counter reports Collectable.
     */
    private var pocoboxStatus = PocoboxCounter.PocoboxStatus.Pause
    /**
     * Holds the event stream and Pocobox counter subscriptions; leave() clears it rather than
     * disposing it, so a later join() can add to it again.
     */
    private val disposables = CompositeDisposable()
    override val isFollowRequesting = MutableLiveData<Boolean>()
    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()
    /**
     * Each access creates a new service from the shared Retrofit factory.
     */
    private val service get() = RetrofitFactory.instance().create(LiveService::class.java)
    /**
     * True when the signed-in user is this live's liver; a liver gets no Pocobox, and comment rows
     * are built with this flag.
     */
    private val isLiver get() = live.user.id == UserSession(requireContext()).userId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws if the fragment was not made through create(), which is the only place the
        // argument is put.
        live = arguments!!.getSerializable(EXTRA_LIVE) as LiveResource
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false)
        binding.setLifecycleOwner(this)
        // stackFromEnd fills the list from the bottom, so new events appear next to the comment
        // box.
        binding.eventList.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        binding.eventList.adapter = eventAdapter
        binding.loadingView.bindViewModel(loadingViewModel, this)
        binding.commentEditor.bindViewModel(ViewModelProviders.of(this).get(LiveCommentEditorViewModel::class.java), this)
        // Binds the argument copy at once, so the screen has content before join() fetches a newer
        // one.
        bindLive(live)

        val gesture = GestureDetector(context, SwipeGesture {
            // A right fling hides the overlay and a left fling shows it again; SwipeGesture
            // reports nothing for flings that are more vertical than horizontal.
            binding.container.visibility = if (it == SwipeGesture.Toward.RIGHT) View.INVISIBLE else View.VISIBLE
        })
        binding.root.setOnTouchListener { _, e -> gesture.onTouchEvent(e) }
        binding.close.clicks().subscribe { (activity as? LiveActivity)?.closeLive() }
        binding.liveFinishBinding.liveFinishClose.clicks().subscribe { (activity as? LiveActivity)?.closeLive() }
        binding.liveFinishBinding.finishFollowContainer.clicks().subscribe {
            // Toggles on the flag the live currently holds: following users are unfollowed, others
            // followed.
            if (live.user.following) unfollowUser(requireContext(), live.user) else followUser(live.user)
        }
        // Relays each follow change through EventBus so the activity can update its other pages.
        userFollowingChangeEvent.subscribe { EventBus.getDefault().post(LiveActivity.UserFollowingChangedEvent(it.id, it.following)) }
        binding.loadingView.closeClicks().subscribe { (activity as? LiveActivity)?.closeLive() }
        binding.liveProfileBinding.root.clicks().subscribe { showUserCard(null) }
        // Rows without a user, such as system notices, open no card.
        eventAdapter.clickSubject.subscribe { item -> item.user?.let { showUserCard(it.id) } }
        binding.pocoKnight.clicks().subscribe {
            // The last argument is true for viewers and false for the liver.
            PocoKnightsDialogFragment.create(live, live.user.name, !isLiver).show(childFragmentManager, "poco_knights")
        }
        binding.footer.clicks().subscribe { (activity as? LiveActivity)?.showGifts() }
        // Each tap sends one heart through the player service rather than directly.
        binding.heartEventView.clicks().subscribe { LivePlayerService.sendHeart(requireContext(), live, 1) }
        binding.pocoboxIconContainer.clicks().subscribe { openPocobox() }
        // The editor emits the live returned after a sent comment, which is rebound at once.
        binding.commentEditor.sentComments().subscribe { bindLive(it) }
        binding.commentEditorHint.clicks().subscribe { binding.commentEditor.open() }
        // Only keyboard-hidden events (false) pass the filter and close the editor.
        requireActivity().observeKeyboardEvent(this).filter { !it }.subscribe { binding.commentEditor.close() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Pages kept alive off screen by the pager are started too; they wait for
        // setUserVisibleHint before joining.
        if (userVisibleHint) join()
    }

    override fun onStop() {
        // Leaves before super.onStop(), so nothing from the stream arrives once the fragment has
        // stopped.
        leave()
        super.onStop()
    }

    /** The pager tells the page it shows (and the one it no longer shows): only that page joins its live. */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the page is resumed, onStart does the joining instead, so the hint alone only
        // acts on a resumed page.
        if (isResumed) if (isVisibleToUser) join() else leave()
    }

    private fun join() {
        // Refreshes the live details each time the page joins, since the argument copy may be out
        // of date.
        service.live(live.live.id).with(this).subscribeSuccess { bindLive(it) }
        disposables.add(eventRepository.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onEvent(it) }, {}))
        if (!isLiver) startPocobox()
    }

    private fun leave() {
        disposables.clear()
        eventRepository.dispose()
        pocoboxCounter.stop()
    }

    /**
     * The single place where live is replaced. It is called from onCreateView, join, sent comments
     * and the finish event, so every bound view follows the latest copy.
     */
    fun bindLive(resource: LiveResource) {
        live = resource
        binding.commentEditor.liveId = resource.live.id
        binding.setLiveResource(resource)
        binding.setTitle(resource.live.title)
        // A live that is not on air shows the finished state and its finish overlay.
        binding.setFinished(!resource.live.on_air)
        binding.liveFinishBinding.setFinishVisible(!resource.live.on_air)
        binding.setCountVisible(true)
        binding.executePendingBindings()
        loadingViewModel.setLive(resource)
    }

    /**
     * Playing hides the loading cover, and not playing shows it.
     */
    fun setPlaying(playing: Boolean) {
        binding.loadingView.setLoading(!playing)
    }

    private fun showUserCard(userId: Int?) {
        UserProfileDialogFragment.create(live, userId).show(childFragmentManager, "user_profile")
    }

    /**
     * Maps each known stream event to a list row. Event types not listed here, and the finish
     * event, add no row.
     */
    fun onEvent(event: EventData) {
        val item: EventListItem? = when (event) {
            is AddCommentData -> event.createEventItem(live, isLiver)
            is SendGiftData -> event.createListenerEventItem(GiftRepository(requireContext()).find(event.gift.id) ?: LocalGift())
            is SendHeartData -> event.createListenerEventItem()
            is EnterUserData -> event.createListenerEventItem()
            is UserLevelUpData -> event.createListenerEventItem()
            is ViewerFollowedPublisherData -> event.createListenerEventItem()
            is GetFunBadgeData -> event.createListenerEventItem()
            is LiveNewsData -> event.createListenerEventItem()
            is LiveTagEventData -> event.createListenerEventItem(live)
            is NewFaceFromTag -> event.createListenerEventItem()
            is CumulativeNewFaceUsers -> event.createListenerEventItem()
            is InauguratePocoKnightData -> event.createEventItem(live, isLiver)
            is WillResignActiveData -> event.createListenerEventItem()
            is DidBecomeActiveData -> event.createListenerEventItem()
            is FinishLiveData -> {
                // Marks the held live as off air and rebinds it, so the finish overlay shows
                // without a new fetch.
                live.live.on_air = false
                bindLive(live)
                // Playback is stopped through the service; the page itself stays open.
                LivePlayerService.stop(requireContext())
                null
            }
            else -> null
        }
        item?.let {
            eventAdapter.add(it)
            // Scrolls to the row just added, the last index being itemCount minus 1.
            binding.eventList.scrollToPosition(eventAdapter.itemCount - 1)
        }
    }

    private fun startPocobox() {
        RetrofitFactory.instance().create(PocoboxService::class.java).create(live.live.id).with(this).subscribeSuccess { response ->
            val box = response.pocobox ?: return@subscribeSuccess
            pocobox = box
            binding.pocoboxContainer.visibility = View.VISIBLE
            binding.pocoboxIcon.setImageResource(Pocobox.Kind.from(box.kind).alternateIconResourceId())
            // Both subscriptions go into disposables, so leave() ends them together with
            // pocoboxCounter.stop().
            disposables.add(pocoboxCounter.statusChanges().subscribe { pocoboxStatus = it })
            disposables.add(pocoboxCounter.timer().subscribe { binding.pocoboxTimer.text = it })
            pocoboxCounter.start(box)
        }
    }

    private fun openPocobox() {
        val box = pocobox ?: return
        // Only a box the counter reports as Collectable opens the check-in dialog; any other
        // status shows how to earn it.
        if (pocoboxStatus == PocoboxCounter.PocoboxStatus.Collectable) {
            // Only a confirmed check-in (true) completes the box.
            PocoboxCheckinDialogFragment.create(box).showWithHandleCheckin(childFragmentManager).filter { it }.subscribe { completePocobox() }
        } else {
            PocoboxHowToDialogFragment.create(live.live.id, box).showWithHandleFocusComment(childFragmentManager)
                    .filter { it }.subscribe { binding.commentEditor.open() }
        }
    }

    private fun completePocobox() {
        RetrofitFactory.instance().create(PocoboxService::class.java).complete(live.live.id).with(this).subscribeSuccess { response ->
            response.pocobox_complete?.let { (activity as? LiveActivity)?.changeCoin(it.coin) }
            pocobox = null
            binding.pocoboxContainer.visibility = View.GONE
            // A repeat message means another box is offered, so the whole start sequence runs
            // again.
            if (response.repeat_message != null) startPocobox()
        }
    }

    companion object {
        private const val EXTRA_LIVE = "extra_live"

        fun create(live: LiveResource) = LiveFragment().apply {
            // The live is stored as a Serializable under EXTRA_LIVE and read back in onCreateView.
            arguments = Bundle().apply { putSerializable(EXTRA_LIVE, live) }
        }
    }
}
