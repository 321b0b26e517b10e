/*
 * Shows banners in a list that repeats them without end when there is more than one, and forwards
 * banner taps through a subject.
 */
package com.obtarel.pokota.feature.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.BannerItemBinding
import com.obtarel.pokota.entity.Banner
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject

class BannerListRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<BannerListRecyclerAdapter.ViewHolder>() {

    private var items: List<Banner> = listOf()
    private val bannerClickSubject: PublishSubject<Banner> = PublishSubject.create<Banner>()

    fun getBannerClickSubject(): PublishSubject<Banner> = bannerClickSubject

    /**
     * Returns the real banners, not the repeated item count.
     */
    fun getItems(): List<Banner> = items

    fun setItems(items: List<Banner>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<BannerItemBinding>(
                LayoutInflater.from(context), R.layout.item_banner, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions wrap by modulo. For example, with 3 banners, position 7 shows 7 % 3 = 1, the
        // second banner. An empty list reports 0 items, so no bind runs and the modulo never meets
        // zero.
        val banner = items[position % items.size]
        holder.binding.setBanner(banner)
        holder.binding.executePendingBindings()
        holder.binding.bannerImage.setImageURI(banner.image_url)
        // A tap emits the banner shown, so callers do not need the large position number.
        RxView.clicks(holder.itemView).map { banner }.subscribe(bannerClickSubject)
    }

    // 最後のバナーの次は最初へ: TimelineListRecyclerAdapter が size * 100 から送り続ける
    override fun getItemCount(): Int = if (items.size > 1) Int.MAX_VALUE else items.size

    class ViewHolder(val binding: BannerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
