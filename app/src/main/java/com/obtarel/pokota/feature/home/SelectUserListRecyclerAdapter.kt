/*
 * Lists users with a select button whose state comes from SelectUserListViewModel, which owns the
 * selection. Taps on the row or on the button go through toggle, which enforces
 * FamilyConstant.MEMBER_UPPER_LIMIT before asking the view model to flip the user. onUsersLoaded
 * marks every current item as selected, so it has to be called after the items are set.
 */
package com.obtarel.pokota.feature.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.UserLevelBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.feature.family.viewmodel.FamilyConstant
import com.obtarel.pokota.feature.family.viewmodel.SelectUserListViewModel
import com.jakewharton.rxbinding2.view.RxView

/** Users to pick from; a tap toggles the user in [selectUsers], up to the family member limit. */
class SelectUserListRecyclerAdapter(
    private val context: Context,
    private val selectUsers: SelectUserListViewModel
) : RecyclerView.Adapter<SelectUserListRecyclerAdapter.ViewHolder>() {
    class ViewHolder(val binding: UserLevelBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: MutableList<User> = mutableListOf()

    /**
     * setItems copies the list, while replaceData keeps the caller's list itself, so later edits
     * to that list reach the adapter without any notification.
     */
    fun setItems(items: List<User>) = replaceData(items.toMutableList())

    fun replaceData(items: MutableList<User>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** Freshly loaded users start selected. */
    fun onUsersLoaded() = selectUsers.selectAll(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_select_user, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = items[position]
        with(holder.binding) {
            setUser(user)
            executePendingBindings()
            nameView.text = user.name
            level.setLevel(user.v2_level)
            thumbnail.secondaryImage.setImageURI(user.thumbnail_image_url)
            // Read at bind time only; toggle here does not notify the adapter.
            selectButton.isSelected = selectUsers.selected(user.id)
            RxView.clicks(root).subscribe { toggle(user) }
            RxView.clicks(selectButton).subscribe { toggle(user) }
        }
    }

    private fun toggle(user: User) {
        // Deselecting is always allowed, but selecting is refused once the selection already holds
        // the limit. For example, when the limit is reached, a tap on an unselected user only
        // shows the toast. A null selection counts as zero.
        if (!selectUsers.selected(user.id) && (selectUsers.selectedData.value?.size ?: 0) >= FamilyConstant.MEMBER_UPPER_LIMIT) {
            Toast.makeText(context, context.getString(R.string.family_member_upper_limit, FamilyConstant.MEMBER_UPPER_LIMIT), Toast.LENGTH_SHORT).show()
            return
        }
        selectUsers.toggle(user)
    }
}
