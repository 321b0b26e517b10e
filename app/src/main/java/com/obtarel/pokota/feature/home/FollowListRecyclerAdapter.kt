/*
 * Shows a list of users, each row bound to one UserResource, and reports taps through two
 * subjects: a row tap goes to clickSubject and a follow button tap goes to clickFollowSubject.
 * Callers fill the rows with setItems and subscribe to the subjects to act on them, since the
 * adapter itself never changes anyone's following state.
 */
package com.obtarel.pokota.feature.home

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.UserFollowBinding
import com.obtarel.pokota.net.response.UserResource
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject

// フォロー / フォロワー一覧 (行タップでプロフィール、ボタンでフォロー切り替え)
class FollowListRecyclerAdapter : RecyclerView.Adapter<FollowListRecyclerAdapter.ViewHolder>() {

    private var items: List<UserResource> = listOf()
    val clickSubject: PublishSubject<UserResource> = PublishSubject.create()
    val clickFollowSubject: PublishSubject<UserResource> = PublishSubject.create()

    fun setItems(items: List<UserResource>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setItems is called again; every row is then redrawn.
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_follow, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setUser(item.user)
        holder.binding.setName(item.user.name)
        // The button's selected state mirrors user.following as it was when bound, and it only
        // changes when new items are set.
        holder.binding.followButton.isSelected = item.user.following
        holder.binding.executePendingBindings()
        RxView.clicks(holder.itemView).map { item }.subscribe(clickSubject::onNext)
        RxView.clicks(holder.binding.followButton).map { item }.subscribe(clickFollowSubject::onNext)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: UserFollowBinding) : RecyclerView.ViewHolder(binding.root)
}
