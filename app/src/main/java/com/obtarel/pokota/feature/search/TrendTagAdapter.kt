/*
 * Shows the lives for a trending tag and appends one progress row while isPageLoading is set. View
 * types are layout resource ids, so onCreateViewHolder inflates whatever getItemViewType returns.
 * onBindViewHolder fills only live rows and sends each row's taps into clickSubject for the host
 * to observe. setItems replaces the list and hides the loading row; changePageLoading only toggles
 * that row.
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
import com.obtarel.pokota.databinding.LiveItemBinding
import com.obtarel.pokota.entity.LatestCommentSpeed
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.util.setImageUriMedium
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

// 話題のタグ: タグの付いた配信の一覧 (末尾に読み込み中の行)
class TrendTagAdapter : RecyclerView.Adapter<TrendTagAdapter.ViewHolder>() {

    /**
     * setItems copies the list here, so later changes to the caller's list do not reach the
     * adapter.
     */
    private var items: List<LiveResource> = emptyList()
    private var isPageLoading = false

    val clickSubject: Subject<LiveResource> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    /**
     * Example: 10 lives while loading give 11 rows, and the last one is the progress row.
     */
    override fun getItemCount(): Int = if (isPageLoading) items.size + 1 else items.size

    /**
     * The layout id doubles as the view type, and onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int): Int =
        if (isPageLoading && position == itemCount - 1) R.layout.item_progressbar else R.layout.item_live_tag_adapter

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows whose binding is not a LiveItemBinding return here before items[position] is read.
        // The progress row's position has no entry in items.
        val binding = holder.binding as? LiveItemBinding ?: return
        val item = items[position]
        binding.setLiveResource(item)
        val tagMapResource = item.live_tag_maps?.firstOrNull()
        binding.tagMapResource = tagMapResource
        // The title is "#" plus the tag body, all in bold. It is null when the row has no tag map
        // or no body.
        binding.setTitle(tagMapResource?.tag?.body?.let { body ->
            SpannableStringBuilder("#").append(body).apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        })
        // A missing speed falls back to UNKNOWN, and the indicator also takes the on-air state.
        val speedKind = item.latest_comment_speed?.let { LatestCommentSpeed.Kind.from(it.kind) } ?: LatestCommentSpeed.Kind.UNKNOWN
        binding.speedIndicator.setState(speedKind, item.live.on_air)
        binding.onAirContainer.visibility = if (item.live.on_air) View.VISIBLE else View.GONE
        // Each bind subscribes this row's clicks into clickSubject, mapped to the item bound at
        // this time.
        RxView.clicks(holder.itemView).map { item }.subscribe(clickSubject)
        binding.thumbnail.setImageUriMedium(item.user.profile_image_url)
        binding.executePendingBindings()
    }

    fun setItems(items: List<LiveResource>) {
        isPageLoading = false
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    fun changePageLoading(isLoading: Boolean) {
        // Skips a full redraw when the state is unchanged.
        if (isPageLoading == isLoading) return
        isPageLoading = isLoading
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
