/*
 * Binds family memberships to rows and exposes three subjects, for row taps, long presses and
 * follow-button taps, each emitting the row's membership. updateMembers replaces the whole list
 * and redraws all rows. onBindViewHolder fills in the user's image, level and badge icon, using
 * the admin icon for admins. It shows the follow button only for other users.
 */
package com.obtarel.pokota.feature.family.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.UserResourceBinding
import com.obtarel.pokota.entity.FamilyMembership
import com.obtarel.pokota.pref.UserSession
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject

/** A family's members, each with its badge, level and a follow button. */
class FamilyMemberListRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<FamilyMemberListRecyclerAdapter.ViewHolder>() {
    class ViewHolder(val binding: UserResourceBinding) : RecyclerView.ViewHolder(binding.root)

    private var members: List<FamilyMembership> = listOf()
    val clickSubject: PublishSubject<FamilyMembership> = PublishSubject.create()
    val longClickSubject: PublishSubject<FamilyMembership> = PublishSubject.create()
    val clickFollowSubject: PublishSubject<FamilyMembership> = PublishSubject.create()

    fun updateMembers(members: List<FamilyMembership>) {
        this.members = members
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_family_member, parent, false))

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = members[position]
        val user = member.user_resource?.user
        with(holder.binding) {
            setUser(member.user_resource)
            // Applies the bound user before the views below are set by hand.
            executePendingBindings()
            thumbnail.secondaryImage.setImageURI(user?.thumbnail_image_url)
            levelView.setLevel(user?.v2_level)
            // A missing badge icon or icon id falls back to 0, which clears the image.
            avatar.setImageResource((if (member.is_admin) member.fun_badge_icon?.adminIconResourceId() else member.fun_badge_icon?.currentIconResourceId()) ?: 0)
            // Hidden when the membership has no user, or when it is the signed-in user's own row.
            editButton.visibility = if (user == null || user.id == UserSession(context).userId) View.GONE else View.VISIBLE
            // A null user or null following shows the "off" image.
            editButton.setImageResource(if (user?.following == true) R.drawable.btn_follow_s_on_white else R.drawable.btn_follow_s_off_white)
            // Clicks are mapped to this membership and pushed into the public subjects. Callers
            // subscribe to the subjects, not to the views.
            RxView.clicks(root).map { member }.subscribe(clickSubject)
            RxView.longClicks(root).map { member }.subscribe(longClickSubject)
            RxView.clicks(editButton).map { member }.subscribe(clickFollowSubject)
        }
    }
}
