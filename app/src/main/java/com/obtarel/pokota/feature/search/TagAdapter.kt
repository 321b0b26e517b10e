/*
 * Feeds a RecyclerView with tag search results in two sections, current lives then past lives,
 * each with a header row only when it has items, plus a trailing progress row while a page loads.
 * getItemViewType returns a layout id that onCreateViewHolder inflates directly, and
 * onBindViewHolder picks the bind path from the binding class. setItems, addItems and
 * changePageLoading change the lists or loading flag and then refresh everything with
 * notifyDataSetChanged.
 */
package com.obtarel.pokota.feature.search

import android.content.Context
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
import com.obtarel.pokota.databinding.CountBinding
import com.obtarel.pokota.entity.LatestCommentSpeed
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.response.LiveTagSearchResponse
import com.obtarel.pokota.util.setImageUriMedium
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.collections.firstOrNull

class TagAdapter : RecyclerView.Adapter<TagAdapter.ViewHolder>() {

    /**
     * First section; when non-empty, its header takes position 0.
     */
    var currentData = mutableListOf<LiveResource>()
    var pastData = mutableListOf<LiveResource>()

    /**
     * Emits the LiveResource of a tapped item row to current subscribers.
     */
    val clickSubject : Subject<LiveResource> = PublishSubject.create()

    private fun getCurrentItemCount() = currentData.size
    private fun getPastItemCount() = pastData.size

    /**
     * When true, one extra last row uses item_progressbar, which onBindViewHolder leaves unbound.
     */
    private var isPageLoading = false

    private val boldSpan = StyleSpan(Typeface.BOLD)
    /**
     * Only its length is used, to size the bold span in bindTags.
     */
    private var keyword = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // viewType is a layout resource id from getItemViewType.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        //                                     ヘッダー          ヘッダー以外
        val itemCount = (if (getCurrentItemCount() > 0) getCurrentItemCount() + 1 else 0) +
                        (if (getPastItemCount() > 0) getPastItemCount() + 1 else 0)
        // Example: 3 current, 2 past, loading gives (3+1)+(2+1)+1 = 8.
        return if (isPageLoading) itemCount + 1 else itemCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        when (binding) {
            is CountBinding -> bindHeaderData(binding, position)
            is LiveItemBinding -> bindTags(holder, binding, position)
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Checked before isHeader, so the last row is the progress row whenever loading.
            isPageLoading && position == itemCount - 1 -> R.layout.item_progressbar
            isHeader(position) -> R.layout.item_tag_adapter_header
            else -> R.layout.item_live_tag_adapter
        }
    }

    /**
     * The second header sits right after the current items; with no current items, position 0 is
     * the past header.
     */
    private fun isHeader(position: Int) =
        position == 0 || (currentData.isNotEmpty() && position == getCurrentItemCount() + 1)

    /**
     * With 3 current items, positions 1-3 map to currentData[0..2], 4 is the past header and 5
     * maps to pastData[0]; header and progress positions must not be passed.
     */
    private fun getItem(position: Int): LiveResource {
        return if (currentData.isEmpty()) {
            pastData[position - 1] // ヘッダーの0番目
        } else {
            if (position <= currentData.size) {
                currentData[position - 1] // ヘッダーの0番目
            } else {
                pastData[position - 2 - currentData.size] // 1はcurrentのヘッダー
            }
        }
    }

    private fun bindHeaderData(binding: CountBinding, position: Int) {
        // Position 0 shows the past header only when there are no current items.
        val header = if (position == 0 && currentData.isNotEmpty()) {
            R.string.search_tag_header_current
        } else {
            R.string.search_tag_header_past
        }
        binding.setCount(header)
        binding.executePendingBindings()
    }

    private fun bindTags(
        holder: TagAdapter.ViewHolder,
        binding: LiveItemBinding,
        position: Int
    ) {
        val item = getItem(position)
        binding.setLiveResource(item)

        var title: SpannableStringBuilder? = null
        val tagMapResource = item.live_tag_maps?.let { it.firstOrNull() }
        binding.tagMapResource = tagMapResource
        val tagBody = tagMapResource?.tag?.body
        if (tagBody != null) {
            title = SpannableStringBuilder()
            // Bolds the characters after "#" up to the keyword length, capped at the tag length:
            // keyword "ab" with tag "abc" bolds "ab" in "#abc".
            title.append("#").append(tagBody).setSpan(boldSpan, 1, 1 + Math.min(keyword.length, tagBody.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.setTitle(title)

        // A missing comment speed falls back to UNKNOWN.
        val speedKind = item.latest_comment_speed?.let { LatestCommentSpeed.Kind.from(it.kind) }
            ?: LatestCommentSpeed.Kind.UNKNOWN
        binding.speedIndicator.setState(speedKind, item.live.on_air)
        binding.onAirContainer.visibility = if (item.live.on_air) View.VISIBLE else View.GONE
        // Each bind forwards this row's clicks, mapped to the bound item, into clickSubject.
        RxView.clicks(holder.itemView).map { item }.subscribe(clickSubject)

        binding.thumbnail.setImageUriMedium(item.user.profile_image_url)
        binding.executePendingBindings()
    }

    /**
     * Clears past data too and loads only current results, also hiding the progress row.
     */
    fun setItems(keyword: String, response: LiveTagSearchResponse?) {
        isPageLoading = false
        this.keyword = keyword
        currentData.clear()
        pastData.clear()
        response?.tagLiveResources?.let { currentData.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * "now" appends current results; any other type appends the extended results to the past
     * section.
     */
    fun addItems(requestType: String, response: LiveTagSearchResponse?) {
        isPageLoading = false
        when(requestType) {
            "now" -> response?.tagLiveResources?.let { currentData.addAll(it) }
            else -> response?.extendTagLiveResources?.let { pastData.addAll(it) }
        }
        notifyDataSetChanged()
    }

    fun changePageLoading(isLoading: Boolean) {
        // Skips the full refresh when the state is unchanged.
        if (isPageLoading == isLoading) return
        isPageLoading = isLoading
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
