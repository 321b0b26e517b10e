/*
 * Boots the whole process in onCreate by initializing emoji, Realm, Crashlytics, Twitter, the
 * Karte tracker, Fresco, Puree, Adjust and network monitoring. It then exposes itself, its context
 * and a LifecycleEventObserver through companion fields. That observer feeds two streams. In-app
 * notification views are attached to the current activity one at a time. Review alerts open a
 * dialog whose chosen action may launch the store page or a feedback screen. Process-wide resume
 * and pause are forwarded to StreamingService over EventBus, and the companion helpers only work
 * after onCreate has run.
 */
package com.obtarel.pokota.application

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ProcessLifecycleOwner
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.multidex.MultiDexApplication
import android.support.text.emoji.EmojiCompat
import android.support.text.emoji.bundled.BundledEmojiCompatConfig
import android.support.v4.app.FragmentActivity
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.ndk.CrashlyticsNdk
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.adjust.AdjustRegistry
import com.obtarel.pokota.analysis.clientlog.PureeConfigurator
import com.obtarel.pokota.analysis.event.trackReviewAlert
import com.obtarel.pokota.common.NetworkStateBroadcastReceiver
import com.obtarel.pokota.entity.GiftTab
import com.obtarel.pokota.entity.ReviewAlert
import com.obtarel.pokota.extention.bindToFragmentManager
import com.obtarel.pokota.extention.ioToMainSingle
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.review.ReviewAlertDialogFragment
import com.obtarel.pokota.feature.review.UserVoiceActivity
import com.obtarel.pokota.feature.streaming.StreamingService
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.ReviewAlertService
import com.obtarel.pokota.realm.PokotaMigration
import com.obtarel.pokota.widget.InAppNotificationView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import io.fabric.sdk.android.Fabric
import io.karte.android.tracker.Tracker
import io.reactivex.FlowableSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import org.greenrobot.eventbus.EventBus
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

class PokotaApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // setReplaceAll(true) makes EmojiCompat draw every emoji it recognizes with the bundled
        // font, not just the ones the system font lacks. The init callback does nothing, so
        // initialization failures are not reported here.
        EmojiCompat.init(BundledEmojiCompatConfig(this)
                .setReplaceAll(true)
                .registerInitCallback(object : EmojiCompat.InitCallback() {
                    override fun onInitialized() {

                    }
                }))
        // These must be set before the setup calls, because setupRealm passes `context` to
        // Realm.init and the companion getters read these fields. analysisEvent is assigned just
        // after setupLifecyleEvent, which is fine because the review-alert consumer reads it only
        // when an alert is delivered.
        instance = this
        context = applicationContext
        setupLogger()
        setupLifecyleEvent()
        analysisEvent = AnalysisEventTracker.instance
        setupRealm()
        setupFabric()
        setupTwitter()
        setupKarte()
        AppInitializer.initialize(this)

        // Downsampling lets Fresco decode large images at a reduced size instead of at full
        // resolution.
        val imagePipelineConfig = ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .build()
        Fresco.initialize(context, imagePipelineConfig)

        PureeConfigurator.configure(context)
        AdjustRegistry.register(context)
        NetworkStateBroadcastReceiver.register(context)
        // Tell the streaming service when the app moves to or returns from the background
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                EventBus.getDefault().post(StreamingService.ServiceActionEvent(StreamingService.ServiceAction.ACTION_FINISH_BACKGROUND))
            }

            // ProcessLifecycleOwner sends ON_PAUSE only after the last activity pauses, with a
            // short delay. Switching between activities or rotating therefore does not post a
            // background event.
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                EventBus.getDefault().post(StreamingService.ServiceActionEvent(StreamingService.ServiceAction.ACTION_ENTER_BACKGROUND))
            }
        })
    }


    private fun setupKarte() {
        // The application key comes from string resources.
        Tracker.init(this, getString(R.string.karte_application_key))
    }

    fun setupLogger() {
    }


    /**
     * The observer gets both activity callbacks and component callbacks. Both subscribers below
     * read its currentActivity at delivery time, not at emission time.
     */
    fun setupLifecyleEvent() {
        lifecycleEvent = LifecycleEventObserver()
        registerActivityLifecycleCallbacks(lifecycleEvent)
        registerComponentCallbacks(lifecycleEvent)
        // in-app notifications are requested one at a time; the next one is requested once the current one is done
        lifecycleEvent.inAppNotifications.onBackpressureBuffer().subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread(), false, 1).subscribe(object : FlowableSubscriber<InAppNotificationView> {

            // The subscription is kept so that the asynchronous completion callbacks in onNext can
            // pull the next view. Together with observeOn's prefetch of 1, at most one
            // notification is in flight at a time.
            private var subscription: Subscription? = null

            override fun onSubscribe(s: Subscription) {
                subscription = s
                // Only one item is requested here, so every later item depends on onNext calling
                // request(1) again.
                s.request(1)
            }

            override fun onComplete() {

            }

            override fun onNext(view: InAppNotificationView) {
                val activity = lifecycleEvent.currentActivity
                // The view is added full-size to the activity's decor view, so it overlays the
                // whole window. The next view is requested when show()'s Single succeeds or fails,
                // so a failing show does not stall the queue.
                activity?.let {
                    val window = activity.window
                    val decorView = window.decorView as ViewGroup
                    val layoutParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                    decorView.addView(view, layoutParams)
                    view.show().let({
                        it.subscribeSuccessError(
                                success = {
                                    subscription?.request(1)
                                },
                                error = {
                                    subscription?.request(1)
                                })
                    })
                } ?: kotlin.run {
                    // Single.delay runs on RxJava's computation scheduler by default, so
                    // request(1) is called from that thread.
                    io.reactivex.Single.just<Boolean>(true)
                            .delay(1000L * 3, TimeUnit.MILLISECONDS)
                            .subscribe(
                                    Consumer<Boolean> {
                                        subscription?.request(1)
                                    },
                                    Consumer<Throwable> {
                                        subscription?.request(1)
                                    })
                }
            }

            override fun onError(t: Throwable?) {
            }
        })

        // register review alert
        lifecycleEvent.reviewAlerts.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<ReviewAlert> {
            // onBackpressureLatest keeps only the newest pending alert if several arrive before
            // the main thread handles them. Showing the dialog needs a FragmentActivity's support
            // fragment manager. With any other activity, or none, the alert is dropped and no
            // "show" event is tracked.
            val activity = lifecycleEvent.currentActivity
            if (activity is FragmentActivity) {
                analysisEvent.trackReviewAlert("show")
                val fragment = ReviewAlertDialogFragment.newInstance(it.message, it.description, it.review_button, it.cancel_button)
                fragment.showForAction(activity.supportFragmentManager).bindToFragmentManager(activity.supportFragmentManager).subscribe(Consumer<ReviewAlertDialogFragment.Action> {
                    // The delete request is sent for every emitted action before it is inspected,
                    // and both its success and error results are ignored.
                    RetrofitFactory.instance().create(ReviewAlertService::class.java).delete().ioToMainSingle().subscribeSuccessError({}, {})
                    it?.let {
                        when (it) {
                            // FLAG_ACTIVITY_NEW_TASK is required because these startActivity calls
                            // go through the Application, not an Activity context. The store URL
                            // is read from string resources.
                            ReviewAlertDialogFragment.Action.DO_REVIEW -> {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.setData(Uri.parse(getString(R.string.play_store_url)))
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)

                            }
                            ReviewAlertDialogFragment.Action.SEND_USER_VOICE -> {
                                val intent = Intent(context, UserVoiceActivity::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                            else -> {}
                        }
                    }
                })
            }
        })
    }

    /**
     * Realm compares the stored schema with CURRENT_VERSION and runs PokotaMigration when the
     * stored one is older. Setting this as the default configuration makes
     * Realm.getDefaultInstance() use it everywhere.
     */
    fun setupRealm() {
        Realm.init(context)
        val config = RealmConfiguration.Builder()
                .schemaVersion(PokotaMigration.CURRENT_VERSION)
                .migration(PokotaMigration())
                .build()

        // Use the config
        Realm.setDefaultConfiguration(config)
    }

    fun setupFabric() {
        val crashlytics = Crashlytics();
        // CrashlyticsNdk adds reporting of native crashes on top of the Java-level Crashlytics
        // kit.
        Fabric.with(this, crashlytics, CrashlyticsNdk())
    }

    fun setupTwitter() {
        // The consumer key and secret are read from string resources, and SDK debug output is
        // turned off.
        val config = TwitterConfig.Builder(this)
                .logger(DefaultLogger(3))
                .twitterAuthConfig(TwitterAuthConfig(getString(R.string.twitter_consumer_key), getString(R.string.twitter_consumer_secret)))
                .debug(false)
                .build()
        Twitter.initialize(config)
    }

    /**
     * The lateinit fields are written only in onCreate through private setters. Reading them
     * earlier throws UninitializedPropertyAccessException. giftTabs is publicly writable and
     * starts as an empty list.
     */
    companion object {
        lateinit var instance: PokotaApplication
            private set
        lateinit var context: Context
            private set
        lateinit var lifecycleEvent: LifecycleEventObserver
            private set
        lateinit var analysisEvent: AnalysisEventTracker
            private set
        var giftTabs: List<GiftTab> = emptyList()

        fun isForground(): Boolean {
            // Any appState other than FOREGROUND yields false.
            return lifecycleEvent.appState == LifecycleEventObserver.AppState.FOREGROUND
        }

        fun isGiftDownloading(): Boolean {
            return lifecycleEvent.isGiftDownloading
        }
    }
}
