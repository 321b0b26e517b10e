/*
 * Holds the live streaming screen's UI state as LiveData: writable sources such as state,
 * editComment, isKeyboardVisible and the mode flags are set from outside, and read-only values are
 * derived from them through map, distinct and combine. Derived flags compare with == true or !=
 * true, so an unset or null Boolean counts as false; for example backgroundModeVisibility is true
 * only for bg true, radio not true and streaming true. isLiveTitleOverLength negates
 * isStartEnabled after distinct, and its it != true test turns null as well as false into true.
 * isInitializedAndInvisibleKeyboard checks for a null state before reading initOrPrepared.
 * accountList is a plain list with no observers, unlike the account LiveData that getShareAccount
 * hands out.
 */
package com.obtarel.pokota.feature.streaming

import android.arch.lifecycle.LiveData
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.entity.TwitterAccount
import com.obtarel.pokota.extention.combine
import com.obtarel.pokota.extention.mutableLiveDataOf
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.response.UserResource
import com.shopify.livedataktx.distinct
import com.shopify.livedataktx.map
import io.reactivex.subjects.PublishSubject

/**
 * ライブ配信画面のViewModelを表します。
 */
class StreamingViewModel : BaseActivityViewModel() {

  /**
   * Emits Unit as a bare event with no payload; as a PublishSubject it keeps no last value, so
   * only observers already subscribed when onNext is called receive it.
   */
  val liveTagHelpSubject = PublishSubject.create<Unit>()

  /** ライブ開始時に設定予定の、選択されたTwitterアカウントのリストです。 */
  var accountList: MutableList<TwitterAccount> = mutableListOf()

  /** ライブ開始時に設定予定の、選択されたTwitterアカウントです。 */
  val liveStartAccount = mutableLiveDataOf<TwitterAccount>()

  /** ライブタグでツイートする予定の、選択されたTwitterアカウントです。 */
  val liveTagAccount = mutableLiveDataOf<TwitterAccount>()

  /** ライブ情報のLiveResourceです。 */
  val liveResource = mutableLiveDataOf<LiveResource>()

  /** ライブ配信の状態を表します。 */
  val state = mutableLiveDataOf<StreamingService.StreamingState>()

  /** ライブ配信中かどうかを表します。 */
  val isStreaming: LiveData<Boolean> = state.map { StreamingViewModelIsStreamingClosure(it) }

  /** ライブ配信が終了しているかどうかを表します。 */
  val isClosed: LiveData<Boolean> = state.map { it == StreamingService.StreamingState.CLOSED }

  /** ライブタグのツイートが可能かどうかを表します。 */
  val canTweetTag = mutableLiveDataOf(false)

  /** ライブタイトルを表します。 */
  val editComment = mutableLiveDataOf("")

  /** 文字数制限に達していないかを表します。 */
  val isStartEnabled: LiveData<Boolean> = editComment.map { StreamingViewModelIsStartEnabledClosure(it) }
  /** ライブタイトルが文字数制限を超えているかどうかを表します。 */
  val isLiveTitleOverLength: LiveData<Boolean> = isStartEnabled.distinct().map { it != true }

  /** ぽこ騎士フェス期間中かどうかを表します。 */
  val hasPocoKnightFestival = mutableLiveDataOf(false)

  /** ライブタイトル入力欄にフォーカスがあるかどうかを表します。 */
  val isLiveTitleFocused = mutableLiveDataOf(false)

  /** タイトルのHintを表示するかどうかを表します。 */
  val isVisibleTitleHint: LiveData<Boolean> = combine(state, isLiveTitleFocused, editComment) { s, focused, text ->
    StreamingViewModelIsVisibleTitleHintClosure(s, focused, text)
  }

  /** キーボードが表示されているかを表します。 */
  val isKeyboardVisible = mutableLiveDataOf(false)

  /** ローディングを表示するかどうかを表します。 */
  val isLoading = mutableLiveDataOf(false)

  /** ラジオモードかどうかを表します。 */
  val isRadio = mutableLiveDataOf(false)

  /** バッググラウンドモードかどうかを表します。 */
  val isBackGround = mutableLiveDataOf(false)

  /** バックグラウンドモード表記のViewを表示するかどうかを表します。 */
  val backgroundModeVisibility: LiveData<Boolean> = combine(isBackGround, isRadio, isStreaming) { bg, radio, streaming ->
    bg == true && radio != true && streaming == true
  }

  /** 現在のライブタイトルのValueです。 */
  val liveTitle = mutableLiveDataOf("")

  /** ユーザの情報を表すUserResourceです。 */
  val userResource = mutableLiveDataOf<UserResource>()

  /** コメント欄がフォーカスされたかどうかを表すLiveDataです。 */
  val isCommentEditing = mutableLiveDataOf(false)

  /** フィルターモードかどうかを表します。 */
  val isFilterMode = mutableLiveDataOf(false)

  /** ぽこ騎士アイコンを表示するかどうか */
  val isShowPocoKnightIcon: LiveData<Boolean> = combine(isStreaming, isFilterMode) { streaming, pocoKnight ->
    streaming == true && pocoKnight == true
  }

  /** マイクのミュートの有無のLiveDataです。 */
  val isAudioMuted = mutableLiveDataOf(false)

  /** サービスが起動していて、かつキーボードが非表示かどうかを表します。 */
  val isInitializedAndInvisibleKeyboard: LiveData<Boolean> =
      combine(state, isKeyboardVisible) { s, visible -> s != null && s.initOrPrepared && visible != true }

  /** ライブタグのツイートに使うテキストを表します。 */
  val tweetTagText: LiveData<String> = combine(liveTagAccount, isCommentEditing) { account, editing ->
    StreamingViewModelTweetTagTextClosure(account, editing)
  }

  /** タイプに応じたLiveDataを返します。 */
  fun getShareAccount(accountType: TwitterSelectDialogFragment.AccountType) = when (accountType) {
    // LIVE_TAG selects liveTagAccount and every other AccountType falls back to liveStartAccount;
    // the result is the view model's own MutableLiveData, so a value set through it updates the
    // same field the screen observes, e.g. a selection made for LIVE_TAG lands in liveTagAccount
    // and so feeds tweetTagText.
    TwitterSelectDialogFragment.AccountType.LIVE_TAG -> liveTagAccount
    else -> liveStartAccount
  }

  companion object {

  }
}
