/*
 * Appends live events one at a time and picks an item layout from each event's type. The layout
 * resource id doubles as the view type, so creating a holder inflates that id directly, and
 * binding dispatches on the generated binding class. Row taps publish the bound item on
 * clickSubject.
 */
package com.obtarel.pokota.feature.live

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.EventHeaderBinding
import com.obtarel.pokota.databinding.EventListItemBinding
import com.obtarel.pokota.databinding.EventListItemIconBadgeRelativeBinding
import com.obtarel.pokota.databinding.EventListItemTextBadgeBinding
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import io.reactivex.subjects.PublishSubject

/** The live's event list: comments, gifts, entries and system lines, each in its own item layout. */
class EventListRecyclerAdapter : RecyclerView.Adapter<EventListRecyclerAdapter.ViewHolder>() {

    private val items = mutableListOf<EventListItem>()
    val clickSubject: PublishSubject<EventListItem> = PublishSubject.create()

    fun add(item: EventListItem) {
        items.add(item)
        // Only the new last position is announced, so earlier rows are not redrawn.
        notifyItemInserted(items.size - 1)
    }

    /**
     * Returns the backing list itself, typed as read-only, so it reflects later add calls.
     */
    fun items(): List<EventListItem> = items

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position].type) {
        EventListItem.EventType.USER_ACTION -> R.layout.item_event_user_action
        EventListItem.EventType.GIFT -> R.layout.item_event_gift
        EventListItem.EventType.ENTER_USER -> R.layout.item_event_enter_user
        else -> R.layout.item_event_system
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A binding class not listed here gets no item, but its pending bindings still run.
        when (val binding = holder.binding) {
            is EventListItemBinding -> binding.setItem(item)
            is EventListItemIconBadgeRelativeBinding -> binding.setItem(item)
            is EventListItemTextBadgeBinding -> binding.setItem(item)
            is EventHeaderBinding -> binding.setItem(item)
        }
        holder.binding.executePendingBindings()
        // Setting the listener replaces the one from an earlier bind, so a reused row reports its
        // current item.
        holder.binding.root.setOnClickListener { clickSubject.onNext(item) }
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
