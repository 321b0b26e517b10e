/*
 * Shows family resources as rows with an image, a title, a member count and a horizontal strip of
 * member icons. Tapping a row emits its resource through clickSubject. setItems replaces the list
 * and redraws every row. Callers get the subject only as an Observable, so they can listen but not
 * emit.
 */
package com.obtarel.pokota.feature.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.FamilyResourceBinding
import com.obtarel.pokota.feature.family.FamilyMemberIconListRecyclerAdapter
import com.obtarel.pokota.net.response.FamilyResource
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A user's own families: image, title, member count and member icons. */
class FamilyUserListRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<FamilyUserListRecyclerAdapter.ViewHolder>() {
    class ViewHolder(val binding: FamilyResourceBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<FamilyResource> = listOf()
    private val clickSubject: PublishSubject<FamilyResource> = PublishSubject.create()

    fun clickSubject(): Observable<FamilyResource> = clickSubject

    fun setItems(items: List<FamilyResource>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_family, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            setFamilyResource(item)
            executePendingBindings()
            title.text = item.family?.title
            // A null family or member count gives empty text.
            memberCount.text = item.family?.member_count?.toString()
            image.setImageURI(item.family?.thumbnail_image_url)
            // Each bind sets a new layout manager and a new icon adapter on the nested list, so a
            // recycled row does not keep the previous family's icons.
            familyMemberList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Null members give an empty icon strip.
            familyMemberList.adapter = FamilyMemberIconListRecyclerAdapter().apply { items = item.members ?: listOf() }
        }
        // Taps anywhere on the row emit this resource, including for rows whose family is null.
        RxView.clicks(holder.itemView).map { item }.subscribe(clickSubject)
    }
}
