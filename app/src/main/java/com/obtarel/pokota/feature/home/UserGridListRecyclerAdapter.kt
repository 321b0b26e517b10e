/*
 * Shows family memberships as a grid and reports taps as the member's User. setItems swaps the
 * list and redraws everything. onBindViewHolder fills each cell from the membership's user and
 * badge. userClicks() exposes the shared subject that every bound cell feeds.
 */
package com.obtarel.pokota.feature.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.UserBaseBinding
import com.obtarel.pokota.entity.FamilyMembership
import com.obtarel.pokota.entity.User
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Family members as a grid of thumbnails with their badges. */
class UserGridListRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<UserGridListRecyclerAdapter.ViewHolder>() {
    class ViewHolder(val binding: UserBaseBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<FamilyMembership> = listOf()
    private val clickSubject: PublishSubject<User> = PublishSubject.create()

    fun userClicks(): Observable<User> = clickSubject

    fun setItems(items: List<FamilyMembership>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_user_grid, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = items[position]
        // A membership without a user gets a blank cell: its image and badge are cleared and its
        // click listener removed, so a recycled cell stops reporting its previous user.
        val user = member.user_resource?.user ?: run {
            holder.binding.thumbnail.secondaryImage.setImageDrawable(null)
            holder.binding.badgeImage.setImageResource(0)
            holder.itemView.setOnClickListener(null)
            return
        }
        with(holder.binding) {
            setUser(user)
            executePendingBindings()
            thumbnail.secondaryImage.setImageURI(user.thumbnail_image_url)
            // Admins show the badge's admin icon and others its current icon; with no badge icon
            // the value is 0, which shows no image.
            badgeImage.setImageResource((if (member.is_admin) member.fun_badge_icon?.adminIconResourceId() else member.fun_badge_icon?.currentIconResourceId()) ?: 0)
            // This grid never offers deletion.
            deleteButton.visibility = View.GONE
        }
        RxView.clicks(holder.itemView).map { user }.subscribe(clickSubject)
    }
}
