/*
 * Lists a family's members for choosing admins, and keeps the selection in the shared
 * SelectUserListViewModel instead of in the adapter. setMembers drops memberships without a user
 * resource, which is what makes the !! in onBindViewHolder hold. Each bound row reads whether its
 * user id is selected, and toggles that user when the row or its button is tapped.
 */
package com.obtarel.pokota.feature.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.UserBinding2
import com.obtarel.pokota.entity.FamilyMembership
import com.obtarel.pokota.feature.family.viewmodel.SelectUserListViewModel
import com.jakewharton.rxbinding2.view.RxView

/** A family's members; a tap toggles the member as an admin in [selectUsers]. */
class FamilySelectAdminRecyclerAdapter(
    private val context: Context,
    private val selectUsers: SelectUserListViewModel
) : RecyclerView.Adapter<FamilySelectAdminRecyclerAdapter.ViewHolder>() {
    class ViewHolder(val binding: UserBinding2) : RecyclerView.ViewHolder(binding.root)

    private var members: List<FamilyMembership> = listOf()

    fun setMembers(members: List<FamilyMembership>) {
        /**
         * Filtering here means positions count only members that have a user resource.
         */
        this.members = members.filter { it.user_resource != null }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_select_admin, parent, false))

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = members[position]
        val user = member.user_resource!!.user
        with(holder.binding) {
            setUser(user)
            executePendingBindings()
            nameView.text = user.name
            levelView.setLevel(user.v2_level)
            thumbnail.secondaryImage.setImageURI(user.thumbnail_image_url)
            // The current badge icon is shown for every member, and a missing one gives 0, which
            // clears the image.
            avatar.setImageResource(member.fun_badge_icon?.currentIconResourceId() ?: 0)
            // Read only at bind time; nothing in this adapter updates the button after a toggle.
            selectButton.isSelected = selectUsers.selected(user.id)
            // The row and its button both call toggle, so a single tap on either flips the
            // selection.
            RxView.clicks(root).subscribe { selectUsers.toggle(user) }
            RxView.clicks(selectButton).subscribe { selectUsers.toggle(user) }
        }
    }
}
