/*
 * Runs a live RTMP broadcast from an Android service that owns one RtmpRecorder and the
 * server-side live session around it. Binding also starts the service and puts it in the
 * foreground with a notification, and the returned LocalBinder gives callers direct access to this
 * instance. The expected order is prepareOrUpdateStreaming, then startStreaming, then
 * closeStreaming and markAsClosed, with StreamingState tracking progress. startStreaming creates
 * the live on the server, starts the recorder at the returned RTMP URL and sends a heartbeat every
 * 60 seconds. Mute state merges the user's choice with phone-call state, and background and
 * foreground actions arrive through EventBus and are reported to the server.
 */
package com.obtarel.pokota.feature.streaming

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.SystemClock
import android.support.v4.app.NotificationCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.event.trackPublisherFPSLog
import com.obtarel.pokota.application.LifecycleEventObserver
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.RxSubscriptionManager
import com.obtarel.pokota.extention.handleApiError
import com.obtarel.pokota.extention.ioToMainObservable
import com.obtarel.pokota.extention.ioToMainSingle
import com.obtarel.pokota.extention.subscribeOnError
import com.obtarel.pokota.extention.subscribeOnResult
import com.obtarel.pokota.extention.subscribeOnSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.HeartbeatResponse
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.LiveService
import com.obtarel.pokota.util.FPSCounter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

class StreamingService : Service(), RxSubscriptionManager {
    /**
     * True only while the phone reports CALL_STATE_OFFHOOK; it is ORed with audioMuted so a call
     * mutes audio without overwriting the user's own mute choice.
     */
    private var inCall = false
    /**
     * Set to true by the app-level BACKGROUND lifecycle event and refreshed on each FPS emission,
     * so each FPS log says whether the app was backgrounded since the previous emission.
     */
    private var inBackground = false
    private lateinit var recorder: RtmpRecorder
    private var heartbeatObserver: Disposable? = null
    private var liveResource: LiveResource? = null
    private var faceDetected = false
    private var audioMuted: Boolean = false
    /**
     * Guards enterBackground and enterForeground so each server notification is sent once per
     * transition, even if the same action arrives twice.
     */
    private var backgrounded = false
    private var radioMode = false
    /**
     * Holds the SystemClock.elapsedRealtime millis of the first successful start; a later
     * startStreaming keeps the old value, and only markAsClosed clears it.
     */
    private var streamingStartTime: Long? = null
    private var currentRequestInfo: RtmpRecorder.RequestInfo? = null
    private var state = StreamingState.INIT
    private val fpsCounter = FPSCounter()
    override val managedDisposables = CompositeDisposable()

    init {
        // This init block only ever sets inBackground to true; it is set back to false only inside
        // the FPS callback in startStreaming.
        PokotaApplication.lifecycleEvent.observe().subscribe(
                { appState ->
                    if (appState == LifecycleEventObserver.AppState.BACKGROUND) {
                        inBackground = true
                    }
                },
                {}
        ).manage()
    }

    fun setState(state: StreamingState) {
        this.state = state
    }

    fun getState() = state

    private val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            inCall = (state == TelephonyManager.CALL_STATE_OFFHOOK)
            // recorder is lateinit and is assigned in onCreate before this listener is registered,
            // so call-state callbacks find it initialised.
            recorder.setMuted(audioMuted || inCall, RtmpRecorder.MType.Audio)
        }
    }

    fun getHeartbeatObserver() = heartbeatObserver

    fun setHeartbeatObserver(heartbeatObserver: Disposable?) {
        this.heartbeatObserver = heartbeatObserver
    }

    fun getLiveResource() = liveResource

    fun setLiveResource(liveResource: LiveResource?) {
        this.liveResource = liveResource
    }

    fun getRecorder() = recorder

    fun isAudioMuted() = audioMuted

    fun setAudioMuted(audioMuted: Boolean) {
        this.audioMuted = audioMuted
        recorder.setMuted(audioMuted || inCall, RtmpRecorder.MType.Audio)
    }

    fun isRadioMode() = radioMode

    fun setRadioMode(isRadioMode: Boolean) {
        radioMode = isRadioMode
        recorder.setRadioMode(isRadioMode)
    }

    fun getStreamingStartTime() = streamingStartTime

    fun setStreamingStartTime(streamingStartTime: Long?) {
        this.streamingStartTime = streamingStartTime
    }

    fun getCurrentRequestInfo() = currentRequestInfo

    /**
     * startService is called first so the service also counts as started and keeps running after
     * clients unbind; startForeground then uses notification id 1.
     */
    override fun onBind(intent: Intent): IBinder {
        startService(intent)

        // NotificationChannel exists only from Android O; on older versions no channel is created
        // and the builder just receives an empty id.
        val channelId = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val id = getString(R.string.notification_channel_id_streaming_service)
            val name = getString(R.string.notification_channel_name_streaming_service)
            val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            id
        }
        else {
            ""
        }

        val activityIntent = Intent(this, StreamingActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, activityIntent, 0)

        val notification = NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.streaming_notification_title))
                .setSmallIcon(R.drawable.icon_app_notification)
                .setContentIntent(pendingIntent)
                .setTicker(getString(R.string.streaming_notification_title))
                .build()
        startForeground(1, notification)

        return LocalBinder()
    }

    override fun onCreate() {
        super.onCreate()
        // Each frame the recorder reports is counted, and fpsCounter turns these counts into the
        // FPS lists logged in startStreaming.
        recorder = RtmpRecorder(this).also { recorder ->
            recorder.setFrameCallback({ fpsCounter.countFrame() })
        }
        // Registration is needed for the @Subscribe handler onStartActionQuietly to receive
        // ServiceActionEvent; onDestroy undoes it.
        EventBus.getDefault().register(this)
        (applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        (applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        // Pending subscriptions are cleared before the recorder is released, so no callback can
        // reach the recorder after release.
        clearSubscription()
        recorder.release()
        super.onDestroy()
    }

    @Subscribe
    fun onStartActionQuietly(event: ServiceActionEvent) {
        when (event.action) {
            StreamingService.ServiceAction.ACTION_ENTER_BACKGROUND -> {
                enterBackground()
            }
            StreamingService.ServiceAction.ACTION_FINISH_BACKGROUND -> {
                enterForeground()
            }
            else -> {}
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY means the system will not recreate the service if it kills the process,
        // so a broadcast is not resumed automatically.
        return START_NOT_STICKY
    }

    /**
     * The first call (state INIT) moves to PREPARED and prepares the recorder; any later call,
     * including during STREAMING, only updates the recorder with the new request info.
     */
    fun prepareOrUpdateStreaming(requestInfo: RtmpRecorder.RequestInfo) {
        currentRequestInfo = requestInfo
        if (state == StreamingState.INIT) {
            state = StreamingState.PREPARED
            prepareStreaming(requestInfo)
        } else {
            recorder.update(requestInfo)
        }

    }

    fun prepareStreaming(requestInfo: RtmpRecorder.RequestInfo) {
        recorder.prepare(requestInfo)
    }

    fun startStreaming(viewModel: StreamingViewModel, shareToTwitter: Boolean, radioMode: Boolean) {
        val service = RetrofitFactory.instance().create(LiveService::class.java)
        // A null comment is sent as an empty string, and missing accounts are sent as null ids.
        service.createLive(
                viewModel.editComment.value ?: "",
                shareToTwitter,
                radioMode,
                viewModel.liveStartAccount.value?.id,
                viewModel.liveTagAccount.value?.id
        ).ioToMainSingle()
                .doAfterTerminate({
                    // Runs on both success and failure, so listeners always get the current state;
                    // after a failure that is still the state from before the call.
                    EventBus.getDefault().post(EventChangeStreamingStatus(state))
                })
                .subscribeOnSuccess { liveResource ->
                    // ライブ作成成功時は、heartbeatの定期送信を開始する
                    setLiveResource(liveResource)
                    EventBus.getDefault().post(EventChangeLiveResource(liveResource, true))
                    // The recorder starts only if the response has live_origin, but the state
                    // below becomes STREAMING either way.
                    liveResource.live_origin?.let {
                        recorder.start(it.rtmp_url)
                    }

                    // heartbeatの定期送信
                    heartbeatObserver?.dispose()
                    // interval emits its first tick after 60 seconds, so the first heartbeat comes
                    // one minute after the live is created.
                    val observable = Observable.interval(60L, TimeUnit.SECONDS)
                    heartbeatObserver = observable.ioToMainObservable().subscribe { sendHeartbeat() }

                    state = StreamingState.STREAMING
                    if (streamingStartTime == null) {
                        streamingStartTime = SystemClock.elapsedRealtime()
                    }

                    // isInBgMode captures the flag before it is refreshed from isForground, and
                    // the log is sent only while STREAMING, using the user id as an Int and the
                    // live id.
                    fpsCounter.observeFps().subscribe { fpsList: List<Int> ->
                        val isInBgMode = inBackground
                        inBackground = !PokotaApplication.isForground()
                        getLiveResource()?.let { resource ->
                            val liveId = resource.user.id to resource.live.id
                            if (state == StreamingState.STREAMING) {
                                PokotaApplication.analysisEvent.trackPublisherFPSLog(liveId.first.toInt(), liveId.second, isInBgMode, fpsList)
                            }
                        }
                    }

                    Observable.interval(0L, 60L, TimeUnit.SECONDS).filter {
                        true
                    }.subscribe { }
                            .manage()
                }
                .manage()
    }

    /**
     * Stops the heartbeat and the recorder at once; the server close request is sent only if a
     * liveResource exists, its errors are ignored, and the state is left to markAsClosed.
     */
    fun closeStreaming() {
        disposeLive()
        liveResource?.let { resource ->
            RetrofitFactory.instance().create(LiveService::class.java)
                    .closelive(resource.live.id)
                    .ioToMainSingle()
                    .doAfterTerminate { clearSubscription() }
                    .subscribeOnError { }
                    .manage()
        }
    }

    /**
     * Resetting streamingStartTime here lets the next startStreaming record a fresh start time.
     */
    fun markAsClosed() {
        state = StreamingState.CLOSED
        streamingStartTime = null
        EventBus.getDefault().post(EventChangeStreamingStatus(state))
    }

    /**
     * The recorder is always told to go to the background, but the server is notified only while
     * STREAMING; liveResource!! relies on startStreaming setting the resource before it sets
     * STREAMING.
     */
    fun enterBackground() {
        recorder.enterBackground()
        if (state != StreamingState.STREAMING) return
        if (backgrounded) return
        backgrounded = true
        val service = RetrofitFactory.instance().create(LiveService::class.java)
        val liveId = liveResource!!.live.id
        service.enterBackground(liveId).ioToMainSingle()
                .subscribeOnSuccess { }
                .manage()
    }

    /**
     * Mirrors enterBackground: the recorder always returns to the foreground, and the server call
     * is made only if an earlier background notice was sent.
     */
    fun enterForeground() {
        recorder.enterForeground()
        if (state != StreamingState.STREAMING) return
        if (!backgrounded) return
        backgrounded = false
        val service = RetrofitFactory.instance().create(LiveService::class.java)
        val liveId = liveResource!!.live.id
        service.finishBackground(liveId).ioToMainSingle()
                .subscribeOnSuccess { }
                .manage()
    }

    /**
     * The heartbeat is disposed but heartbeatObserver keeps its reference; startStreaming disposes
     * it again before replacing it.
     */
    fun disposeLive() {
        heartbeatObserver?.dispose()
        recorder.stop()
    }

    /**
     * Sends the live id and faceDetected flag; both result callbacks are empty, and nothing is
     * sent when liveResource is null.
     */
    private fun sendHeartbeat() {
        liveResource?.let {
            RetrofitFactory.instance().create(LiveService::class.java)
                    .heartbeat(it.live.id, faceDetected)
                    .handleApiError()
                    .ioToMainSingle()
                    .subscribeOnResult({
                    }, {
                    })
                    .manage()
        }
    }

    fun setFilterType(filterType: FilterType) {
        recorder.setFilterType(filterType)
    }

    enum class StreamingState {
        INIT,
        PREPARED,
        STREAMING,
        CLOSED;

        /**
         * True before a broadcast has started, for example INIT or PREPARED, and false for
         * STREAMING and CLOSED.
         */
        val initOrPrepared: Boolean get() = this == INIT || this == PREPARED
    }

    inner class LocalBinder : Binder() {
        /**
         * Returns the outer service instance itself, so bound clients in the same process call its
         * methods directly.
         */
        val service: StreamingService get() = this@StreamingService
    }

    class ServiceActionEvent(val action: ServiceAction)

    /**
     * rawValue gives each action a string form alongside the enum constant.
     */
    enum class ServiceAction(val rawValue: String) {
        ACTION_PREPARE("action_prepare"),
        ACTION_START("action_start"),
        ACTION_CLOSE("action_close"),
        ACTION_CHANGE_SIZE("action_change_size"),
        ACTION_ENTER_BACKGROUND("action_enter_background"),
        ACTION_FINISH_BACKGROUND("action_finish_background");

        companion object
    }

    class EventHeartbeat(
            val heartbeat: HeartbeatResponse) {

    }

    class EventLiveFinishError

    class EventChangeStreamingStatus(
            val status: StreamingState
    )

    /**
     * startStreaming posts this with isInit true when the server returns a newly created live.
     */
    class EventChangeLiveResource(
            val liveResource: LiveResource,
            val isInit: Boolean)
}
