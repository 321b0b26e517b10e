/*
 * Runs the broadcaster's live screen around a bound StreamingService. Once bound, the current
 * radio, mute and filter choices are pushed to the service, the preview is prepared on the texture
 * view, and the service's state and live resource are read back. Button clicks reach the service
 * through the service field, which is null until bound and after disconnection. Service status and
 * live resource changes arrive on EventBus. Each new live gets one event subscription, whose
 * comments and gifts are appended to the list, and filter menu changes reapply the filter.
 */
package com.obtarel.pokota.feature.streaming

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.IBinder
import android.support.v7.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.clicks
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.ActivityStreamingBinding
import com.obtarel.pokota.extention.ioToMainSingle
import com.obtarel.pokota.extention.subscribeOnSuccess
import com.obtarel.pokota.feature.live.EventListRecyclerAdapter
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.ProfileService
import com.obtarel.pokota.realm.entity.LocalGift
import com.obtarel.pokota.repository.GiftRepository
import com.obtarel.pokota.stream.StreamLiveEventRepository
import com.obtarel.pokota.stream.firebase.entity.event.AddCommentData
import com.obtarel.pokota.stream.firebase.entity.event.EventData
import com.obtarel.pokota.stream.firebase.entity.event.SendGiftData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** The broadcast screen: title, radio mode, share accounts and filters, then the live with its viewers' events. */
class StreamingActivity : BaseActivity() {

    lateinit var binding: ActivityStreamingBinding
    lateinit var viewModel: StreamingViewModel
    private lateinit var filterViewModel: FilterSelectorMenuDialogViewModel
    /**
     * Null until the binder arrives and after disconnection; callers skip the service while it is
     * null.
     */
    var service: StreamingService? = null
        private set
    val eventAdapter = EventListRecyclerAdapter()
    /**
     * At most one live's event stream is held at a time; stopEvents drops it.
     */
    private var eventRepository: StreamLiveEventRepository? = null
    private var eventDisposable: Disposable? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // Any other binder type is ignored, and the field stays null.
            val service = (binder as? StreamingService.LocalBinder)?.service ?: return
            this@StreamingActivity.service = service
            // Choices made before binding are kept in the view model and sent now, with radio mode
            // set before the preview is prepared.
            service.setRadioMode(viewModel.isRadio.value == true)
            service.prepareOrUpdateStreaming(RtmpRecorder.RequestInfo(binding.textureVideo, facing = true))
            service.setAudioMuted(viewModel.isAudioMuted.value == true)
            applyFilter()
            viewModel.state.value = service.getState()
            // A live the service already knows starts the event stream right away.
            service.getLiveResource()?.let { onLiveResource(it) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the reference is cleared; the view model keeps its last state.
            service = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming)
        viewModel = ViewModelProviders.of(this).get(StreamingViewModel::class.java)
        filterViewModel = ViewModelProviders.of(this).get(FilterSelectorMenuDialogViewModel::class.java)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        // Stays INIT until the service's state is read on connection.
        viewModel.state.value = StreamingService.StreamingState.INIT
        viewModel.canTweetTag.value = true
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = eventAdapter

        binding.textDuration.clicks().subscribe { startStreaming() }.manage()
        binding.closeButton.clicks().subscribe { close() }.manage()
        binding.imageAvatar.clicks().subscribe { toggleMute() }.manage()
        binding.textCount.clicks().subscribe { toggleRadioMode() }.manage()
        binding.textSubtitle.clicks().subscribe { showShareAccounts() }.manage()
        binding.imageBadge.clicks().subscribe { showFilterSelector() }.manage()
        binding.imageMark.clicks().subscribe { showOtherMenu() }.manage()
        binding.editComment.setOnFocusChangeListener { _, hasFocus -> viewModel.isLiveTitleFocused.value = hasFocus }

        // Any preset or parameter change reapplies the filter; dialogShown drives isFilterMode.
        filterViewModel.selectedPreset.observe(this, Observer { applyFilter() })
        filterViewModel.paramValue.observe(this, Observer { applyFilter() })
        filterViewModel.dialogShown.observe(this, Observer { viewModel.isFilterMode.value = it })

        RetrofitFactory.instance().create(ProfileService::class.java).myProfile()
                .ioToMainSingle()
                .subscribeOnSuccess { viewModel.userResource.value = it }
                .manage()

        // Registered before binding; onDestroy unregisters, stops events and unbinds.
        EventBus.getDefault().register(this)
        bindService(Intent(this, StreamingService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        stopEvents()
        unbindService(connection)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // An open share accounts screen is popped first; only when none is open does back close
        // the live.
        if (supportFragmentManager.backStackEntryCount > 0) super.onBackPressed() else close()
    }

    private fun startStreaming() {
        val service = service ?: return
        // Nothing happens without a service, when start is not enabled, or once the state has left
        // init or prepared.
        if (viewModel.isStartEnabled.value != true || !viewModel.state.value!!.initOrPrepared) return
        // Cleared again when the service posts a status change.
        viewModel.isLoading.value = true
        // The second argument tells whether a live start account is selected.
        service.startStreaming(viewModel, viewModel.liveStartAccount.value != null, viewModel.isRadio.value == true)
    }

    private fun close() {
        val service = service
        // The live is ended on the service only while streaming; the screen finishes either way.
        if (service != null && service.getState() == StreamingService.StreamingState.STREAMING) {
            service.closeStreaming()
            service.markAsClosed()
        }
        finish()
    }

    private fun toggleMute() {
        // Null counts as unmuted, so the first toggle mutes; the choice is kept even while unbound
        // and sent on connection.
        val muted = viewModel.isAudioMuted.value != true
        viewModel.isAudioMuted.value = muted
        service?.setAudioMuted(muted)
    }

    private fun toggleRadioMode() {
        // Radio mode can change only while the state is init or prepared.
        if (viewModel.state.value?.initOrPrepared != true) return
        val radio = viewModel.isRadio.value != true
        viewModel.isRadio.value = radio
        service?.setRadioMode(radio)
    }

    private fun showShareAccounts() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.shareAccountContainer, SelectShareAccountFragment())
                .addToBackStack("share")
                .commit()
    }

    private fun showFilterSelector() {
        FilterSelectorMenuDialogFragment().show(supportFragmentManager, "filter")
    }

    private fun showOtherMenu() {
        // Shown only once the service has a start time.
        service?.getStreamingStartTime()?.let {
            StreamingOtherMenuDialogFragment.create(it).show(supportFragmentManager, "other_menu")
        }
    }

    // The custom preset takes the parameters set in the filter menu
    private fun applyFilter() {
        // Does nothing until a preset exists and the service is bound; onServiceConnected calls it
        // again.
        val preset = filterViewModel.selectedPreset.value ?: return
        service?.setFilterType(if (preset is FilterType.CUSTOM) filterViewModel.getCustomParam else preset)
    }

    private fun onLiveResource(liveResource: LiveResource) {
        viewModel.liveResource.value = liveResource
        // The same live keeps its running stream, while the view model still takes the new
        // resource.
        if (eventRepository?.liveResource?.live?.id == liveResource.live.id) return
        stopEvents()
        val repository = StreamLiveEventRepository(liveResource).also { eventRepository = it }
        eventDisposable = repository.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onEvent(liveResource, it) }, {})
    }

    private fun stopEvents() {
        eventDisposable?.dispose()
        // With no stream held, both calls are skipped.
        eventRepository?.dispose()
        eventRepository = null
    }

    private fun onEvent(liveResource: LiveResource, event: EventData) {
        val item = when (event) {
            is AddCommentData -> event.createEventItem(liveResource, true)
            is SendGiftData -> event.createListenerEventItem(GiftRepository(this).find(event.gift.id) ?: LocalGift())
            else -> null
        } ?: return
        eventAdapter.add(item)
        // Each new item scrolls the list to its end.
        binding.recyclerList.scrollToPosition(eventAdapter.itemCount - 1)
    }

    @Subscribe
    fun onStreamingStatusChanged(event: StreamingService.EventChangeStreamingStatus) {
        viewModel.isLoading.value = false
        viewModel.state.value = event.status
    }

    @Subscribe
    fun onLiveResourceChanged(event: StreamingService.EventChangeLiveResource) {
        onLiveResource(event.liveResource)
    }

    @Subscribe
    fun onCommentEditing(event: StreamingOtherMenuDialogFragment.EventCommentEditing) {
        // Nothing on this screen resets the flag.
        viewModel.isCommentEditing.value = true
    }
}
