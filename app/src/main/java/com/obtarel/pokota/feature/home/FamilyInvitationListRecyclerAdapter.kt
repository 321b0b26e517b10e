/*
 * Shows a list of family invitations in a RecyclerView, filling each row through data binding and
 * reporting taps through three Rx subjects. Callers replace the list with setItems or drop one
 * entry with removeItem, and both redraw every row. onBindViewHolder links the row, its join
 * button and its decline button to clickSubject, clickJoinSubject and clickDeclineSubject. Each
 * tap sends the invitation itself to subscribers, not a position.
 */
package com.obtarel.pokota.feature.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.FamilyInvitationBinding
import com.obtarel.pokota.entity.FamilyInvitation
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject

class FamilyInvitationListRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<FamilyInvitationListRecyclerAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the rows; getItemCount and onBindViewHolder read only this list.
     */
    private var items: MutableList<FamilyInvitation> = mutableListOf()

    var clickDeclineSubject: PublishSubject<FamilyInvitation> = PublishSubject.create()
    var clickJoinSubject: PublishSubject<FamilyInvitation> = PublishSubject.create()
    var clickSubject: PublishSubject<FamilyInvitation> = PublishSubject.create()

    class ViewHolder(var binding: FamilyInvitationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = DataBindingUtil.inflate<FamilyInvitationBinding>(LayoutInflater.from(context), R.layout.item_family_invitation, null, false)

        return ViewHolder(binding)
    }

    /**
     * Copies the list, so later changes to the caller's list stay hidden until setItems is called
     * again.
     */
    fun setItems(items: List<FamilyInvitation>) {
        // If reset these items, you should create new instances.
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    fun removeItem(item: FamilyInvitation) {
        // Removes the first entry equal to item; if none matches, the list is unchanged but still
        // redrawn.
        items.remove(item)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setInvitation(item)
        // Applies the binding now rather than on the next frame, so the row shows this item before
        // it is measured.
        holder.binding.executePendingBindings()

        // load remote thumbnail image
        item.family?.let {
            holder.binding.thumbnail.secondaryImage.setImageURI(it.thumbnail_image_url)
        }

        // map { item } swaps the click event for the invitation bound at this position.
        RxView.clicks(holder.itemView).map { item }.subscribe(clickSubject)
        RxView.clicks(holder.binding.joinButton).map { item }.subscribe(clickJoinSubject)
        RxView.clicks(holder.binding.declineButton).map { item }.subscribe(clickDeclineSubject)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // A completed PublishSubject emits nothing further to its subscribers.
        clickDeclineSubject.onComplete()
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
