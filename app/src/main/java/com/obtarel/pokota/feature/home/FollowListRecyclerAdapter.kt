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

/** Followings or followers, each with a follow button. */
class FollowListRecyclerAdapter : RecyclerView.Adapter<FollowListRecyclerAdapter.ViewHolder>() {
    class ViewHolder(val binding: UserFollowBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<UserResource> = listOf()
    val clickSubject: PublishSubject<UserResource> = PublishSubject.create()
    val clickFollowSubject: PublishSubject<UserResource> = PublishSubject.create()

    fun setItems(items: List<UserResource>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_follow, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            setUser(item.user)
            setName(item.user.name)
            executePendingBindings()
            thumbnail.secondaryImage.setImageURI(item.user.thumbnail_image_url)
            levelView.setLevel(item.user.v2_level)
            followButton.setImageResource(if (item.user.following) R.drawable.btn_follow_s_on_white else R.drawable.btn_follow_s_off_white)
            RxView.clicks(root).map { item }.subscribe(clickSubject)
            RxView.clicks(followButton).map { item }.subscribe(clickFollowSubject)
        }
    }
}
