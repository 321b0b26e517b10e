/*
 * Plays a recorded archive as an HLS stream through ExoPlayer on a texture view, and lets the
 * viewer pause, seek, like, share, follow the uploader, report the archive, or delete their own.
 * The Archive arrives in the launching intent, and initPlayer must run before initView and the
 * lifecycle callbacks, because they all use exoPlayer. A 200 ms Timer polls the player and posts
 * the elapsed time and seek bar position to the UI thread. It starts on resume and on play, and
 * stops on pause, on the pause button and while the seek thumb is dragged. Results of the like and
 * unlike calls are copied into the archive, which is then rebound.
 */
package com.obtarel.pokota.feature.archive

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.ShareCompat
import android.support.v7.app.AlertDialog
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import timber.log.Timber
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.ArchiveVideoBaseBinding
import com.obtarel.pokota.entity.Archive
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.feature.report.ReportActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.ArchiveService
import com.obtarel.pokota.pref.UserSession
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.subjects.PublishSubject
import java.util.Timer
import java.util.TimerTask

class PlayArchiveActivity : BaseActivity(), UserFollowable {
    private lateinit var archive: Archive
    private lateinit var binding: ArchiveVideoBaseBinding
    private lateinit var exoPlayer: SimpleExoPlayer
    private lateinit var playerTimer: Timer
    /**
     * Seek target in milliseconds, set while the user drags the seek bar and applied only when the
     * drag ends; it starts at 0.
     */
    private var seekTo: Long = 0

    /**
     * Both members are required by UserFollowable; any user emitted on userFollowingChangeEvent
     * makes onCreate rebind the archive.
     */
    override val isFollowRequesting: MutableLiveData<Boolean> = MutableLiveData()
    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()

    companion object {
        // The archive travels as an extra under "archive", and onCreate reads it back with
        // getSerializableExtra, so the two keys must match.
        fun start(context: Context, archive: Archive) {
            val intent = Intent(context, PlayArchiveActivity::class.java)
                    .putExtra("archive", archive)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_play_archive, null, false)
        setContentView(binding.root)
        // スリープ無効化
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_close)
        // The archive must be read before initPlayer and initView, because both read its fields
        // and lateinit would throw otherwise.
        archive = intent.getSerializableExtra("archive") as Archive

        initPlayer()
        initView()

        // Rebinding after a follow change lets the follow UI show the new state; the subscription
        // ends at DESTROY.
        userFollowingChangeEvent
                .compose(bindUntilEvent<User>(ActivityEvent.DESTROY))
                .subscribe {
                    Timber.d("resultHash archive.user.hashCode():${archive.user.hashCode()} it.hash:${it.hashCode()}")
                    binding.setArchive(archive)
                    binding.executePendingBindings()
                }.manage()

        // The server is told about the view only when the archive is not yet marked as shown.
        if (!archive.live_archiving.shown) showingArchive()
    }

    override fun onResume() {
        super.onResume()
        // This runs after first creation as well, so playback starts automatically, and the timer
        // is always running before any onPause.
        exoPlayer.playWhenReady = true
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.playWhenReady = false
        stopTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is not cancelled here because onPause has already stopped it.
        exoPlayer.release()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The uploader gets the menu holding delete, and everyone else gets the one holding
        // report.
        if (isMe()) menuInflater.inflate(R.menu.menu_my_archive, menu)
        else menuInflater.inflate(R.menu.menu_archive, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> openDeleteArchiveDialog()
            R.id.menu_report -> showReportActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initPlayer() {
        // One bandwidth meter feeds both the adaptive track selector and the data source, so
        // throughput measured on segment downloads drives the quality choice.
        val bandwidthMeter = DefaultBandwidthMeter()
        exoPlayer = ExoPlayerFactory.newSimpleInstance(
                this,
                DefaultTrackSelector(AdaptiveTrackSelection.Factory(bandwidthMeter))
        )

        val contentUri = Uri.parse(archive.live_archiving.url)
        val dataSourceFactory = DefaultDataSourceFactory(this,
                "pokota-android", bandwidthMeter)
        // The handler binds to the thread running onCreate, the main thread, so the source
        // listener's callbacks arrive there.
        val mainHandler = Handler()
        val listener = ArchiveSourceListener()
        val hlsMediaSource = HlsMediaSource(contentUri, dataSourceFactory, mainHandler, listener)

        binding.videoView.requestFocus()
        exoPlayer.prepare(hlsMediaSource)
        exoPlayer.setVideoListener(object : SimpleExoPlayer.VideoListener {
            override fun onRenderedFirstFrame() {}

            // The texture view stretches each frame to its bounds, so the axis with the smaller
            // ratio is scaled up to restore the aspect ratio and crop the overflow. For example, a
            // 1080x1920 view with 1280x720 video gives multiX 0.84 and multiY 2.67, so scaleX is
            // 3.16 and scaleY is 1. Matrix.setScale without a pivot scales about the top-left
            // corner.
            override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                // 縦横比を保ったままビューを埋めるように拡大
                val multiX = binding.videoView.width.toFloat() / width
                val multiY = binding.videoView.height.toFloat() / height

                val scaleX: Float
                val scaleY: Float
                when {
                    multiX > multiY -> {
                        scaleX = 1f
                        scaleY = multiX / multiY
                    }
                    else -> {
                        scaleX = multiY / multiX
                        scaleY = 1f
                    }
                }

                val matrix = Matrix()
                matrix.setScale(scaleX, scaleY)
                binding.videoView.setTransform(matrix)
            }
        })
        // The listener is registered before the view is attached, so the first size report already
        // gets the transform.
        exoPlayer.setVideoTextureView(binding.videoView)
    }

    private fun initView() {
        binding.setArchive(archive)
        binding.executePendingBindings()

        // Play and pause swap button visibility themselves, because onResume and onPause do not
        // touch the buttons.
        binding.playButton.clicks().subscribe {
            binding.playButton.visibility = View.GONE
            binding.pauseButton.visibility = View.VISIBLE
            exoPlayer.playWhenReady = true
            startTimer()
        }.manage()
        binding.pauseButton.clicks().subscribe {
            binding.playButton.visibility = View.VISIBLE
            binding.pauseButton.visibility = View.GONE
            exoPlayer.playWhenReady = false
            stopTimer()
        }.manage()
        // Hiding the container keeps the uploader from following themselves, although the click
        // subscription below is still made.
        if (isMe()) {
            binding.followContainer.visibility = View.GONE
        }
        binding.followContainer.clicks().subscribe {
            val user = archive.user
            if (user.following) unfollowUser(this, user)
            else followUser(user)
        }.manage()
        binding.likeIcon.clicks().subscribe {
            if (archive.live_archiving.liked) unlikeArchive()
            else likeArchive()
        }.manage()
        binding.shareButton.clicks().subscribe {
            showShareDialog()
        }.manage()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The parameter shadows the field, hence the qualified assignment. Progress is in
            // seconds because startTimer sets it from the position divided by 1000, so dragging to
            // 75 stores 75000 ms. Progress 0, or a bar whose max is still 0, is ignored.
            override fun onProgressChanged(seekBar: SeekBar, seekTo: Int, fromUser: Boolean) {
                if (seekTo == 0 || binding.seekBar.max == 0) return
                // シークバーは秒単位
                if (fromUser) this@PlayArchiveActivity.seekTo = seekTo * 1000L
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Stopping the timer keeps the periodic update from moving the thumb out from
                // under the user's finger.
                stopTimer()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks to the last stored target, then restarts the updates.
                exoPlayer.seekTo(seekTo)
                startTimer()
            }
        })

    }

    private fun openDeleteArchiveDialog() {
        AlertDialog.Builder(this, R.style.DialogStyle)
                .setMessage(R.string.confirm_delete)
                .setPositiveButton(R.string.yes) { _, _ -> deleteArchive() }
                .setNegativeButton(R.string.no, null)
                .show()
    }

    private fun deleteArchive() {
        val service = RetrofitFactory.instance().create(ArchiveService::class.java)
        // The activity closes only on success; on failure it stays open.
        service.deleteArchive(archive.live.id)
                .bindToActivityDestroy(this)
                .subscribeSuccess {
                    finish()
                }.manage()
    }

    private fun showReportActivity() {
        // Passes the uploader id and the live id, and starts the report screen from the
        // application context.
        ReportActivity.start(
                PokotaApplication.context,
                archive.user.id,
                archive.live.id,
                ReportActivity.ClientView.ARCHIVE_VIEW,
                ReportActivity.ReportType.ARCHIVE
        )
    }

    private fun startTimer() {
        // A cancelled Timer cannot be rescheduled, so a new one is made each time. The old one is
        // cancelled first so that repeated resume or play calls never leave two timers posting
        // updates.
        if (::playerTimer.isInitialized) playerTimer.cancel()
        playerTimer = Timer()
        playerTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // This runs on the timer's own thread, so the player is read here and the view
                // changes are posted to the UI thread. For example, a position of 125 s shows as 2
                // and 5.
                val duration = exoPlayer.duration / 1000
                val position = exoPlayer.currentPosition / 1000
                binding.timeText.post {
                    binding.timeText.text = PokotaApplication.context.getString(R.string.user_profile_archive_time, position / 60, position % 60)
                    binding.seekBar.max = duration.toInt()
                    binding.seekBar.progress = position.toInt()
                }
            }
        }, 0, 200)
    }

    private fun stopTimer() {
        // This relies on startTimer having run at least once, which onResume guarantees before any
        // pause.
        playerTimer.cancel()
        playerTimer.purge()
    }

    private fun showingArchive() {
        val service = RetrofitFactory.instance().create(ArchiveService::class.java)
        // The response is ignored; the call only records the view on the server.
        service.showingArchive(archive.live.id)
                .bindToActivityDestroy(this)
                .subscribeSuccess { }.manage()
    }

    private fun likeArchive() {
        val service = RetrofitFactory.instance().create(ArchiveService::class.java)
        service.likeArchive(archive.live.id)
                .bindToActivityDestroy(this)
                .subscribeSuccess {
                    // The new liked flag and count come from the server response, falling back to
                    // false and 0 when the response has no live_archiving.
                    val liveArchiving = it.live_archiving
                    archive.live_archiving.liked = liveArchiving?.liked ?: false
                    archive.live_archiving.likes_count = liveArchiving?.likes_count ?: 0
                    binding.setArchive(archive)
                    binding.executePendingBindings()
                }.manage()
    }

    private fun unlikeArchive() {
        val service = RetrofitFactory.instance().create(ArchiveService::class.java)
        service.cancelLikeArchive(archive.live.id)
                .bindToActivityDestroy(this)
                .subscribeSuccess {
                    // This mirrors likeArchive, including the false and 0 fallbacks.
                    val liveArchiving = it.live_archiving
                    archive.live_archiving.liked = liveArchiving?.liked ?: false
                    archive.live_archiving.likes_count = liveArchiving?.likes_count ?: 0
                    binding.setArchive(archive)
                    binding.executePendingBindings()
                }.manage()
    }

    private fun showShareDialog() {
        val shareBuilder: ShareCompat.IntentBuilder = ShareCompat.IntentBuilder.from(this)
        // The live URL is shared as plain text through the system chooser.
        shareBuilder.setText(archive.live.url)
        shareBuilder.setType("text/plain")
        shareBuilder.startChooser()
    }

    private fun isMe(): Boolean {
        // Ownership is decided by comparing the uploader's id with the session's user id; it
        // drives the menu choice and the hidden follow container.
        val userId = UserSession(this).userId
        return archive.user.id == userId
    }

}
