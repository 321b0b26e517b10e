/*
 * Shows a row of Pocobox collections. Each cell binds the collection and the kind's icon, and the
 * current one can instead show the viewer's profile image. Both setters replace their data and
 * redraw every cell, so the profile may arrive after the collections.
 */
package com.obtarel.pokota.feature.live

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.PocoboxCollectionBinding
import com.obtarel.pokota.entity.Pocobox
import com.obtarel.pokota.entity.PocoboxCollection
import com.obtarel.pokota.extention.loadImage
import com.obtarel.pokota.net.response.UserResource

/** The Pocoboxes opened in a live, in a row; the box being counted down shows the viewer's own icon. */
class PocoboxCollectionAdapter(private val context: Context) : RecyclerView.Adapter<PocoboxCollectionAdapter.ViewHolder>() {

    private var collections = listOf<PocoboxCollection>()
    private var profile: UserResource? = null

    fun setCollections(collections: List<PocoboxCollection>) {
        this.collections = collections
        notifyDataSetChanged()
    }

    /**
     * Until this is called, the current cell shows neither the user icon nor the Pocobox icon.
     */
    fun setProfile(profile: UserResource) {
        this.profile = profile
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = collections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pocobox_collection, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val collection = collections[position]
        holder.binding.setCollection(collection)
        // The user icon appears only for the current collection and only once a profile is known.
        holder.binding.setShowUserIcon(collection.current && profile != null)
        // Every collection except the current one shows its kind's Pocobox icon.
        holder.binding.setShowPocoboxIcon(!collection.current)
        holder.binding.pocoboxIconImage.setImageResource(Pocobox.Kind.from(collection.kind).alternateIconResourceId())
        // Called for every cell, with a null URL when there is no profile.
        loadImage(holder.binding.userIconImage, profile?.user?.profile_image_url)
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: PocoboxCollectionBinding) : RecyclerView.ViewHolder(binding.root)
}
