/*
 * Feeds a RecyclerView with user search results and reports row, thumbnail and follow-button taps
 * through three PublishSubjects. setItem replaces the list and clears the loading flag.
 * changePageLoading toggles a trailing progress row, and getItemCount and getItemViewType both
 * read that same flag. Layout ids double as view types, so onCreateViewHolder inflates whatever id
 * getItemViewType returned. For user-name searches the name shows the joined keyword; otherwise it
 * lists matched keyword tags separated by slashes, with the search word in bold.
 */
package com.obtarel.pokota.feature.search

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.UserFollowBinding
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.net.response.UserResource
import com.obtarel.pokota.pref.UserSession
import io.reactivex.subjects.PublishSubject

/**
 * 検索結果：ユーザー一覧のAdapter.
 * ユーザー名検索の場合は結合したキーワードを、
 * それ以外の場合は「/」で区切られたキーワードを表示する
 */
class SearchUserAdapter(private val tabType: SearchTabPager.TabType) : RecyclerView.Adapter<SearchUserAdapter.ViewHolder>() {
    // 読み込み中かどうか。読み込み中ならtrue、読み込み中でないならfalse
    private var isPageLoading = false

    /**
     * Replaced as a whole by setItem and never changed in place.
     */
    private var items: List<UserResource> = listOf()
    /** 検索ワード */
    var searchWord = ""
        /**
         * Only setItem changes it, and a null argument keeps the earlier word for bolding.
         */
        private set
    /** 行クリック [Subject] */
    val clickSubject: PublishSubject<UserResource> = PublishSubject.create()
    /** フォローボタンクリック [Subject] */
    val clickFollowSubject: PublishSubject<UserResource> = PublishSubject.create()
    /** サムネイルクリック [Subject] */
    val thumbnailClickSubject = PublishSubject.create<UserResource>()

    /**
     * viewType is a layout resource id from getItemViewType, so it is passed straight to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    /**
     * Only UserFollowBinding rows get data, and the progress row's binding passes through the when
     * with nothing set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            when (this) {
                is UserFollowBinding -> bindUserView(this, position)
            }
        }
    }

    /**
     * Completes the click streams for their subscribers once the adapter leaves its RecyclerView,
     * and a completed PublishSubject emits nothing more.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        clickSubject.onComplete()
        clickFollowSubject.onComplete()
        thumbnailClickSubject.onComplete()
    }

    /**
     * For example, with 5 items and loading on, itemCount is 6 and position 5 gets the progress
     * layout.
     */
    override fun getItemViewType(position: Int) =
        if (isPageLoading && position == itemCount - 1) {
            R.layout.item_progressbar
        } else {
            R.layout.item_follow
        }

    /**
     * Adds one slot for the progress row while a page is loading.
     */
    override fun getItemCount(): Int = if (isPageLoading) items.size + 1 else items.size

    /** ユーザー一覧設定 */
    fun setItem(items: List<UserResource>, searchWord: String? = null) {
        // Setting a list always ends loading, which drops the progress row.
        isPageLoading = false
        if (searchWord != null) {
            this.searchWord = searchWord
        }
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * ユーザー一覧バインド処理
     */
    private fun bindUserView(binding: UserFollowBinding, position: Int) {
        // The progress row's position never reaches this method, so position is within items.
        val resource = items[position]
        val user = resource.user
        binding.setUser(user)
        binding.thumbnail.secondaryImage.setImageURI(user.thumbnail_image_url)
        binding.executePendingBindings()
        // フォロー状態に応じたボタン画像
        binding.followButton.setImageResource(
            if (user.following) {
                R.drawable.btn_follow_s_on_white
            } else {
                R.drawable.btn_follow_s_off_white
            }
        )
        binding.levelView.setLevel(user.v2_level)
        // フォローボタンの表示/非表示の切り替え
        if (user.id == UserSession(binding.root.context).userId) {
            binding.followButton.setVisibility(View.INVISIBLE)
        } else {
            binding.followButton.setVisibility(View.VISIBLE)
        }

        // アイテムクリック
        binding.root.singleClicks().map { resource }.subscribe(clickSubject)
        // サムネイルクリック
        binding.followContainer.singleClicks().map { resource }.subscribe(thumbnailClickSubject)
        // フォローボタンクリック
        binding.followButton.singleClicks().map { resource }.subscribe(clickFollowSubject)

        // もし「ユーザー名」検索なら
        if (tabType == SearchTabPager.TabType.USER_NAME) {
            // 結合したキーワードを表示
            binding.setName(resource.getJoinedKeyword())
        }
        // それ以外の検索なら
        else {
            val nameBuilder = SpannableStringBuilder()
            // 該当したキーワードをスラッシュ区切りで表示し、検索ワードを太字にする
            resource.keywords?.map { it.tag?.body }?.filterNotNull()?.forEach { str ->
                if (nameBuilder.isNotEmpty()) nameBuilder.append(" / ")
                // For example, if the builder holds "cat / " (length 6), str is "black cat" and
                // searchWord is "cat", then start is 6 and index is 6, so the bold span covers 12
                // to 15.
                val start = nameBuilder.length
                nameBuilder.append(str)

                // Only the first match in each tag is bolded.
                val index = str.indexOf(searchWord)
                if (index >= 0) nameBuilder.setSpan(
                    StyleSpan(Typeface.BOLD), start + index,
                    start + index + searchWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.setName(nameBuilder)
        }
        // 生放送中かどうか
        binding.thumbnail.setVisible(resource.publishing_live?.on_air == true)
        binding.userNameText.requestLayout()
    }

    /*
        ページング処理
     */
    /** 読み込み中か否かを変更する */
    fun changePageLoading(loading: Boolean) {
        // Skips a full refresh when the flag does not change.
        if (isPageLoading == loading) return
        isPageLoading = loading
        notifyDataSetChanged()
    }

    /**
     * The binding is typed as the base class so one holder serves both the user and progress
     * layouts.
     */
    class ViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
