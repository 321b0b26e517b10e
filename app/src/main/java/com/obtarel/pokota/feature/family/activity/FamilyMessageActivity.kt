/*
 * Shows one family's message thread: it loads the latest page, pages older messages in as the list
 * nears its top, and pulls newer ones whenever the live stream signals. It also sends text and
 * photos, deletes messages, and shows the ranking buttons. One `messages` list, the
 * `minId`/`maxId` cursors and a single `isLoading` flag are shared by `fetchFirst`, `fetchForward`
 * and `fetchBackward`. `fetchFirst` must run first, because it sets both cursors and opens the
 * stream that drives `fetchForward`. After each change the whole list is handed back to the
 * adapter, and most views depend on the Retrofit calls being bound to the activity lifecycle.
 */
package com.obtarel.pokota.feature.family.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import com.crashlytics.android.Crashlytics
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.FamilyDetailBinding
import com.obtarel.pokota.entity.FamilyMessage
import com.obtarel.pokota.entity.FamilyRankingResult
import com.obtarel.pokota.entity.TopFamilyRankingResource
import com.obtarel.pokota.extention.bindToLifecycle
import com.obtarel.pokota.extention.startWebViewActivity
import com.obtarel.pokota.extention.subscribeBy
import com.obtarel.pokota.feature.edit_profile.EditProfileActivity
import com.obtarel.pokota.feature.family.fragment.PreviewImageFragment
import com.obtarel.pokota.feature.home.FamilyMessageListRecyclerAdapter
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.FamilyMessageResource
import com.obtarel.pokota.net.response.FamilyResource
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.stream.StreamFamilyMessageRepository
import com.obtarel.pokota.util.BitmapUtil
import com.obtarel.pokota.widget.EndlessScrollListener
import com.obtarel.pokota.widget.InAppNotificationView
import com.desmond.squarecamera.CameraActivity
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.RxTextView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent

class FamilyMessageActivity : BaseActivity() {
    companion object {
        const val EXTRA_FAMILY_ID = "family_id"

        /**
         * Page size for every message request. A response shorter than this marks that direction
         * as exhausted.
         */
        var LIMIT = 30

        fun start(context: Context, familyId: Int) {
            context.startActivity(Intent(context, FamilyMessageActivity::class.java).putExtra(EXTRA_FAMILY_ID, familyId))
        }
    }

    /**
     * Taken from the intent extra. When the extra is missing it falls back to the session user's
     * id.
     */
    var familyId = 0
    /**
     * Filled in asynchronously by the family request. Until it arrives, background toggling and
     * owner or admin delete checks see null.
     */
    private var familyResource: FamilyResource? = null
    /**
     * True once no older messages remain, which stops `fetchBackward`.
     */
    private var loadedFirst = false
    /**
     * True once no newer messages remain. Each stream event clears it so `fetchForward` can run
     * again.
     */
    private var loadedLast = false
    /**
     * One flag shared by all fetches and by `showLoading`/`hideLoading`, so only one of these
     * operations starts at a time.
     */
    var isLoading = false
    /**
     * Id of the last list item, used as the cursor for newer messages. Despite its name it is the
     * id at the newest end of the list.
     */
    private var minId = 0
    /**
     * Id of the first list item, used as the cursor for older messages.
     */
    private var maxId = 0
    private lateinit var listAdapter: FamilyMessageListRecyclerAdapter
    private var familyMessageRepository: StreamFamilyMessageRepository? = null
    /**
     * Source of truth for the adapter. Each fetch mutates it and then passes it whole to
     * `setItems`, so deletions must remove items here too.
     */
    private val messages = mutableListOf<FamilyMessageResource>()
    /**
     * Result of the latest validation. It sets the send button colour and lets the length warning
     * fire only on a change from valid to invalid.
     */
    var canSend = true

    lateinit var binding: FamilyDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_family_message, null, false)

        setContentView(binding.root)

        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        familyId = intent.getIntExtra(EXTRA_FAMILY_ID, UserSession(this).id)

        listAdapter = FamilyMessageListRecyclerAdapter(this)

        val linearLayoutManager = LinearLayoutManager(this)
        binding.listView.layoutManager = linearLayoutManager
        binding.listView.adapter = listAdapter

        binding.listView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // The gesture is consumed whenever a fourth pointer goes down, even if no
                // thumbnail URL is known yet.
                if (e.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_POINTER_DOWN && e.pointerCount == 4) {
                    // 4本指でタッチされた場合は、背景画像の表示を切り替える。
                    familyResource?.family?.thumbnail_image_url?.let { imageUrl ->
                        if (binding.familyBackgroundImage.controller != null) {
                            // Clearing the controller hides the image. The next four-finger touch
                            // reloads it from the URL.
                            binding.familyBackgroundImage.controller = null
                        } else {
                            binding.familyBackgroundImage.setImageURI(imageUrl)
                        }
                    }
                    return true
                }

                return false
            }
        })


        binding.listView.addOnScrollListener(object : EndlessScrollListener(listAdapter, linearLayoutManager) {
            override fun onLoadMore() {
                fetchBackward()
            }
        })

        // スクロールに合わせてランキングボタンを隠す。
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var scrolledDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                binding.rankingButtonContainer.apply {
                    animate().cancel()
                    // Moves the container by each scroll delta, clamped to [-height, 0]. Example:
                    // with height 120, translationY -100 and dy 50, it becomes -50. With dy -200
                    // it clamps to -120.
                    translationY = (translationY + dy).coerceIn(-height.toFloat(), 0.toFloat())
                }

                // Keeps only the latest delta. Its sign decides which way the container snaps once
                // scrolling stops.
                scrolledDy = dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                val topButton = binding.rankingButtonContainer
                // Nothing to snap when the container is already fully at 0 or fully at -height.
                if (topButton.translationY == 0.toFloat() || topButton.translationY == -topButton.height.toFloat()) return

                // The last delta was zero or negative, so snap to -height. Otherwise snap to 0.
                val y = if (scrolledDy <= 0) -topButton.height.toFloat() else 0.toFloat()
                topButton.animate().translationY(y).setInterpolator(DecelerateInterpolator()).setDuration(200).start()
            }
        })

        binding.familyGiftingContainer.clicks().subscribe {
            startActivity(FamilyRankingActivity.newIntent(familyId, FamilyRankingResult.RankingKind.GIFTING))
        }.manage()

        binding.familyCommentContainer.clicks().subscribe {
            startActivity(FamilyRankingActivity.newIntent(familyId, FamilyRankingResult.RankingKind.COMMENT))
        }.manage()

        binding.familyViewTimeContainer.clicks().subscribe {
            startActivity(FamilyRankingActivity.newIntent(familyId, FamilyRankingResult.RankingKind.VIEW_TIME))
        }.manage()


        val maxCommentLength = resources.getInteger(R.integer.family_message_max_length)

        // 入力チェック
        RxTextView.textChanges(binding.editComment).map { canSend(it.toString()) }.bindToLifecycle(this).subscribe { isValid ->
            // 入力ステータスをチェックする。
            if (!isValid && canSend && binding.editComment.length() > maxCommentLength) {
                // バリデーションエラー時のInAppNotificationを表示する。
                // 文字数制限を越えた場合にのみ表示する。
                val notificationView = InAppNotificationView(PokotaApplication.context)
                        .setMessage(getString(R.string.validation_message_format, getString(R.string.comment), maxCommentLength.toString()))
                        .setBackgroundRes(R.drawable.icon_alert)
                        .setType(InAppNotificationView.NotificationType.ERROR)
                PokotaApplication.lifecycleEvent.inAppNotifications.onNext(notificationView)
            }

            // Must be updated after the check above, which relies on the previous value.
            canSend = isValid

            if (canSend) {
                binding.sendButton.setBackgroundResource(R.drawable.rectangle_corner20_black)
            } else {
                binding.sendButton.setBackgroundResource(R.drawable.rectangle_corner20_light_gray)
            }
        }.manage()


        // 写真の送信
        binding.sendPhoto.clicks().compose(RxPermissions(this).ensureEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)).buffer(2).subscribe { list ->
            if (list.all { it.granted }) {
                showSelectionDialog()
            }
        }.manage()

        // コメントの送信
        binding.sendButton.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            // Re-validates at click time. The input is cleared right away, and `sendMessage`
            // restores it if the request fails.
            if (canSend(binding.editComment.text.toString())) {
                sendMessage(binding.editComment.text.toString())
                binding.editComment.setText("")
            }
        }.manage()

        // 画像のプレビュー
        listAdapter.clickSubject.subscribe { item ->
            if (FamilyMessage.Kind.from(item.family_message.kind) == FamilyMessage.Kind.IMAGE) {
                item.family_message.image_url?.let {
                    showPreview(it)
                }
            }
        }.manage()

        // リンクのタップ
        listAdapter.linkClickSubject.subscribe {
            startWebViewActivity(it)
        }.manage()

        // プロフィールへ
        listAdapter.clickProfileImageSubject.subscribe { user ->
            user?.let {
                ProfileActivity.start(this, user.id)
            }
        }.manage()

        // Only image and text messages can be deleted. Before the family resource loads, only the
        // message's author passes the check.
        listAdapter.longClickSubject.subscribe { item ->
            if (FamilyMessage.Kind.from(item.family_message.kind) == FamilyMessage.Kind.IMAGE || FamilyMessage.Kind.from(item.family_message.kind) == FamilyMessage.Kind.TEXT) {
                // 画像・テキストのときは削除のAlertを表示する。
                // ファミリーのオーナー、メッセージの投稿者、ファミリーの管理者の場合のみ削除できる。
            val isFamilyAdmin = familyResource?.user?.id == UserSession(this).id
            val isMessageAdmin = item.user?.id == UserSession(this).id
            val isFamilyMemberAdmin = familyResource?.members?.find { it.user_resource?.user?.id == UserSession(this).id }?.is_admin == true
            if (isFamilyAdmin || isMessageAdmin || isFamilyMemberAdmin) {
                    confirmDeleteMessage(item)
                }
            }
        }.manage()

        fetchFirst()
    }

    override fun onNewIntent(intent: Intent) {
        // Makes later `intent` reads return the new intent. `familyId` itself is read only in
        // `onCreate`.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    private fun canSend(text: String): Boolean {
        val maxCommentLength = resources.getInteger(R.integer.family_message_max_length)
        // Rejects text that is blank or longer than the configured maximum. Example: with a limit
        // of 500, 501 characters or only spaces fail.
        return !(text.length > maxCommentLength || text.isBlank())
    }

    // =================================================================
    // MARK: Menu
    // =================================================================

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_family_message, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_view) {
            FamilySettingActivity.start(this, familyId)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs the family request and the first message page in parallel. Only the message request
     * clears `isLoading`.
     */
    private fun fetchFirst() {
        if (isLoading) return
        isLoading = true

        // コミュニティの取得
        RetrofitFactory.instance().create(FamilyService::class.java).family(familyId).bindToLifecycle(this).subscribeBy({ resource ->
            familyResource = resource
            supportActionBar?.title = resource.family?.title
            // コミュニティのタイトルの表示
        }, {}).manage()

        // メッセージの取得
        RetrofitFactory.instance().create(FamilyService::class.java).messages(familyId, LIMIT).bindToLifecycle(this).subscribeBy({ response ->
            messages.addAll(response.family_messages.reversed())

            // Because the page is reversed, the first item supplies `maxId` and the last item
            // supplies `minId`. The last one is also reported as read.
            if (response.family_messages.isNotEmpty()) {
                val firstItem = messages.firstOrNull()
                val lastItem = messages.lastOrNull()

                if (firstItem != null) {
                    maxId = firstItem.family_message.id
                }

                if (lastItem != null) {
                    minId = lastItem.family_message.id

                    hasRead(minId)
                }

                listAdapter.setItems(messages)
                setupExtraScrollingBuffer()
                binding.listView.scrollToPosition(messages.size - 1)
            }

            // 取得件数がLIMIT未満なら、これ以上読み込むデータはない
            if (response.family_messages.size < LIMIT) {
                // A short first page means there is nothing in either direction. Example: 12 of 30
                // sets both flags. Stream events later re-enable forward loading.
                loadedFirst = true
                loadedLast = true
            }

            // ランキングの表示
            response.rankings?.let { ranking ->
                bindTopRankers(ranking)
            }

            // リアルタイム更新
            familyMessageRepository?.dispose()
            // The previous stream is disposed before a new one opens on the returned server, so
            // repeated calls keep a single subscription.
            familyMessageRepository = StreamFamilyMessageRepository(familyId, response.online_server)

            // Every stream event triggers a forward fetch and does not use the event's payload.
            // While another load is running, that event is dropped.
            familyMessageRepository?.observe()?.bindToLifecycle(this)?.subscribe {
                loadedLast = false
                fetchForward()
            }
            isLoading = false
        }, {
            isLoading = false
        }).manage()
    }

    private fun bindTopRankers(rankings: TopFamilyRankingResource) {
        // Each ranking kind is paired with its image view. A missing ranking hides its image. A
        // present ranking must carry a user, because `user!!` throws otherwise.
        listOf(rankings.top_gifting to binding.giftingRankerImage,
                rankings.top_comment to binding.commentRankerImage,
                rankings.top_view_time to binding.viewTimeRankerImage).forEach { (ranking, image) ->
            ranking?.let {
                image.setImageURI(ranking.user!!.thumbnail_image_url)
            }

            image.visibility = if (ranking != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Marks messages up to this id as read. Success and failure are both ignored.
     */
    private fun hasRead(messageId: Int) {
        RetrofitFactory.instance().create(FamilyService::class.java)
                .messageRead(familyId, messageId).bindToLifecycle(this)
                .subscribeBy({}, {}).manage()
    }

    /**
     * Appends newer messages after `minId` and scrolls to the end. Even an empty response re-sets
     * the items and scrolls, as long as the list is not empty.
     */
    private fun fetchForward() {
        if (isLoading || loadedLast) return
        isLoading = true

        RetrofitFactory.instance().create(FamilyService::class.java)
                .messagesByMinId(familyId, minId, LIMIT).bindToLifecycle(this)
                .subscribeBy({ response ->
                    messages.addAll(response.family_messages.reversed())

                    val lastItem = messages.lastOrNull()
                    if (lastItem != null) {
                        minId = lastItem.family_message.id
                        listAdapter.setItems(messages)
                        setupExtraScrollingBuffer()
                        binding.listView.scrollToPosition(messages.size - 1)
                    }

                    // A page shorter than `LIMIT` means the newest message has been reached.
                    if (response.family_messages.size < LIMIT) {
                        loadedLast = true
                    }

                    isLoading = false
                }, {
                    isLoading = false
                }).manage()
    }

    /**
     * Pads the list bottom so the last item can sit above the ranking container. It waits until
     * the last row has a view holder.
     */
    private fun setupExtraScrollingBuffer(guardCounter: Int = 0) {
        val viewHolder =
                binding.listView.findViewHolderForAdapterPosition(listAdapter.itemCount - 1) ?: let {
                    // Retries on later main-thread posts. After the tenth retry (counter 10) it
                    // logs the problem and gives up without padding.
                    if (guardCounter == 10) {
                        Crashlytics.logException(IllegalStateException("Too many recursion"))
                        return
                    }
                    // Kick again
                    Handler().post { setupExtraScrollingBuffer(guardCounter + 1) }
                    return
                }

        val bottomButtonHeight = binding.listView.height + binding.rankingButtonContainer.height
        // Example: list height 1000 plus container 100 gives 1100. If the last item's bottom is
        // 600 at scroll offset 0, the padding is 500. Content that already fills the space gets 0.
        val diff = bottomButtonHeight - (viewHolder.itemView.bottom + binding.listView.computeVerticalScrollOffset())
        val extraBottomPadding = maxOf(diff, 0)
        // Padding and scrolling change only when the value differs, which avoids redundant layout
        // passes.
        if (binding.listView.paddingBottom != extraBottomPadding) {
            binding.listView.setPadding(0, 0, 0, extraBottomPadding)
            binding.listView.scrollToPosition(listAdapter.itemCount - 1)
        }
    }

    /**
     * Prepends older messages before `maxId`. It is triggered by the endless-scroll listener.
     */
    private fun fetchBackward() {
        if (isLoading || loadedFirst) return
        isLoading = true

        RetrofitFactory.instance().create(FamilyService::class.java)
                .messagesByMaxId(familyId, maxId, LIMIT).bindToLifecycle(this)
                .subscribeBy({ response ->
                    messages.addAll(0, response.family_messages.reversed())
                    val firstItem = messages.firstOrNull()
                    if (firstItem != null) {
                        maxId = firstItem.family_message.id
                        listAdapter.setItems(messages)
                        // Scrolls to the last of the newly inserted rows, which is the boundary
                        // with the previously loaded messages.
                        binding.listView.scrollToPosition(response.family_messages.size - 1)
                    }

                    // A page shorter than `LIMIT` means the oldest message has been reached.
                    if (response.family_messages.size < LIMIT) {
                        loadedFirst = true
                    }

                    isLoading = false
                }, {
                    isLoading = false
                }).manage()
    }

    private fun showSelectionDialog() {
        val items = arrayOf(getString(R.string.action_sheet_camera), getString(R.string.action_sheet_album))
        AlertDialog.Builder(this)
                .setItems(items) { _, which ->
                    // カメラを表示
                    if (which == 0) {
                        startCamera()
                    } else {
                        startExternalAppSelectableImage()
                    }
                }
                .show()
    }

    private fun startCamera() {
        // Request code 101 is matched in `onActivityResult`.
        startActivityForResult(Intent(this, CameraActivity::class.java), 101)
    }

    private fun startExternalAppSelectableImage() {
        // Opens the system document picker restricted to openable images. The MIME list narrows
        // the accepted formats further. Request code 102 shares the same result handling.
        startActivityForResult(
                Intent.createChooser(
                        Intent().setAction(Intent.ACTION_OPEN_DOCUMENT)
                                .putExtra(Intent.EXTRA_MIME_TYPES, EditProfileActivity.Companion.SUPPORT_IMAGE_FORMATS)
                                .addCategory(Intent.CATEGORY_OPENABLE)
                                .setType("image/*"), null), 102)
    }

    /**
     * Success does nothing here. New messages reach the list only through the fetch methods.
     */
    private fun sendMessage(text: String) {
        RetrofitFactory.instance().create(FamilyService::class.java)
                .sendMessageText(familyId, text).bindToLifecycle(this)
                .subscribeBy({}, {
                    // 送信に失敗した場合は入力内容を戻す
                    if (!isDestroyed) {
                        binding.editComment.setText(text, TextView.BufferType.NORMAL)
                    }
                }).manage()
    }

    private fun sendPhoto(imageUri: Uri) {
        // Decodes the URI into a bitmap, then uploads it base64-encoded. The result is ignored.
        BitmapUtil.getBitmapFromUri(imageUri).flatMap { bitmap ->
            RetrofitFactory.instance().create(FamilyService::class.java)
                    .uploadMessageImage(familyId, BitmapUtil.base64(bitmap))
        }.bindToLifecycle(this).subscribeBy {}.manage()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Camera and picker results go through the same path: only an OK result with data
            // opens the post preview.
            101, 102 -> {
                if (resultCode != Activity.RESULT_OK) return

                data?.let {
                    showPostPreview(it.data)
                }
            }
        }
    }

    private fun showPreview(imageUrl: String) {
        PreviewImageFragment.create(PreviewImageFragment.Type.PREVIEW, imageUrl).show(supportFragmentManager)
                .bindToLifecycle(this).subscribe({}, {}).manage()
    }

    private fun showPostPreview(imageUri: Uri) {
        // The upload starts only when the preview emits success. Any other outcome drops the
        // image.
        PreviewImageFragment.create(PreviewImageFragment.Type.POST, imageUri.toString()).show(supportFragmentManager)
                .bindToLifecycle(this).subscribe({ sendPhoto(imageUri) }, {}).manage()
    }

    private fun confirmDeleteMessage(message: FamilyMessageResource) {
        AlertDialog.Builder(this, R.style.DialogStyle)
                .setMessage(R.string.confirm_delete)
                .setCancelable(true)
                .setPositiveButton(R.string.yes) { _, _ ->
                    deleteMessage(message)
                }
                .setNegativeButton(R.string.no, null)
                .show()
    }

    private fun deleteMessage(message: FamilyMessageResource) {
        // `showLoading` also sets `isLoading`, so no fetch can start while the delete is pending.
        showLoading()
        RetrofitFactory.instance().create(FamilyService::class.java).deleteMessge(familyId, message.family_message.id).bindToLifecycle(this).subscribeBy({
            // 削除したメッセージを一覧から除く
            messages.remove(message)
            // Removing the item from both `messages` and the adapter keeps them aligned, so later
            // `setItems` calls don't bring the message back.
            listAdapter.removeItem(message)

            hideLoading()
        }, {
            hideLoading()
        }).manage()
    }

    private fun showLoading() {
        isLoading = true
        binding.progressContainer.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        isLoading = false
        binding.progressContainer.visibility = View.GONE
    }

    override fun onDestroy() {
        // Closes the realtime stream so it stops triggering `fetchForward` after the screen is
        // gone.
        familyMessageRepository?.dispose()

        super.onDestroy()
    }
}
