/*
 * Shows family members as profile thumbnails with role badges and sends taps on a row to
 * clickSubject as that member's User. Replacing items rebinds every row. Each bind connects that
 * row's clicks to the shared subject. The subject is completed when the adapter is detached from
 * its RecyclerView, and subscribers get nothing after that.
 */
package com.obtarel.pokota.feature.family

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.FamilyMemberIconBinding
import com.obtarel.pokota.entity.FamilyMembership
import com.obtarel.pokota.entity.User
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject

class FamilyMemberIconListRecyclerAdapter : RecyclerView.Adapter<FamilyMemberIconListRecyclerAdapter.ViewHolder>() {
    class ViewHolder(val binding: FamilyMemberIconBinding) : RecyclerView.ViewHolder(binding.root)

    val clickSubject: PublishSubject<User> = PublishSubject.create()

    var items: List<FamilyMembership> = listOf()
        set(value) {
            field = value
            /**
             * Every visible row is rebound, because no per-item difference is computed.
             */
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FamilyMemberIconBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items.getOrNull(position)?.let { item ->
            holder.binding.profileImage.setImageURI(item.user_resource?.user?.thumbnail_image_url)
            // Admins get their admin icon, or comment_badge_admin_none when fun_badge_icon is
            // null, and background 0. Other members get the current icon and circle background,
            // each 0 when null. For example, a non-admin with no badge shows neither, because
            // resource 0 clears the image and the background.
            val (image, bg) = if(item.is_admin) {
                (item.fun_badge_icon?.adminIconResourceId() ?: R.drawable.comment_badge_admin_none) to 0
            } else {
                (item.fun_badge_icon?.currentIconResourceId() ?: 0) to (item.fun_badge_icon?.circleBgDrawableId() ?: 0)
            }
            holder.binding.badgeImage.setImageResource(image)
            holder.binding.badgeImage.setBackgroundResource(bg)
            RxView.clicks(holder.binding.root)
                .map(VoidToUnit)
                .map { item.user_resource?.user }
                .subscribe(clickSubject)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        clickSubject.onComplete()
    }
}
