/*
 * Lists blocked users. setUsers copies the list and redraws every row. Each row's block button
 * emits that row's user on clickBlockSubject for the host to act on, and only the last row shows a
 * bottom border.
 */
package com.obtarel.pokota.feature.setting.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.UserItemBinding
import com.obtarel.pokota.net.response.UserResource
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject

// ブロック中ユーザーの一覧 (ボタンで解除)
class BlockListAdapter(private val context: Context) : RecyclerView.Adapter<BlockListAdapter.ViewHolder>() {

    private var users: List<UserResource> = listOf()
    val clickBlockSubject: PublishSubject<UserResource> = PublishSubject.create()

    fun setUsers(users: List<UserResource>) {
        // The copy keeps later changes to the caller's list out of the adapter.
        this.users = users.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_block, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        holder.binding.setUserResource(user)
        // Example: with 3 users, only position 2 shows the border.
        holder.binding.itemLastBorder.visibility = if (position == users.size - 1) android.view.View.VISIBLE else android.view.View.GONE
        holder.binding.executePendingBindings()
        // A new click subscription is made on each bind, mapped to the user bound at that time.
        RxView.clicks(holder.binding.blockButton).map { user }.subscribe(clickBlockSubject::onNext)
    }

    override fun getItemCount(): Int = users.size

    class ViewHolder(val binding: UserItemBinding) : RecyclerView.ViewHolder(binding.root)
}
