/*
 * Binds a list of gifts to recycler rows, loads each gift's image and reports row taps through
 * clickSubject as a pair of a coin-gift flag and the gift. Taps pass only while the adapter is
 * available. A tap stores its row in sendGiftPosition. The next bind of that row, while available,
 * marks a non-coin gift used and disabled. setUnavailable and setAvailable switch availability and
 * rebind every row, showing the chain timer progress while unavailable. The subject completes when
 * the adapter is detached from its RecyclerView.
 */
package com.obtarel.pokota.feature.live

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.GiftBinding
import com.obtarel.pokota.entity.PocoKnightGift
import com.obtarel.pokota.extention.loadImage
import com.obtarel.pokota.repository.GiftRepository
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.subjects.PublishSubject

class PocoKnightGiftListRecyclerAdapter(private val context: Context)
    : RecyclerView.Adapter<PocoKnightGiftListRecyclerAdapter.ViewHolder>() {
    /**
     * Replaced as a whole by setItems, but each gift's isUsed and enabled flags are changed in
     * place during binding.
     */
    private var items = listOf<PocoKnightGift>()

    private var giftRepository = GiftRepository(context)
    /**
     * Row of the last tapped gift: the click handler sets it and onBindViewHolder clears it.
     */
    private var sendGiftPosition: Int? = null
    private var available = true

    var clickSubject: PublishSubject<Pair<Boolean, PocoKnightGift>> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<GiftBinding>(
                LayoutInflater.from(context),
                R.layout.item_poco_knight_gift,
                null,
                false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gift = items[position]
        holder.binding.gift = gift
        loadImage(holder.binding.itemImage, giftRepository.getImageUrl(gift.gift))
        // Example: while available with sendGiftPosition 3, binding row 3 with a non-coin gift
        // marks it used and disabled and clears the position, but binding row 1 only hides the
        // timer; a coin gift leaves the position set.
        when {
            available && sendGiftPosition != null -> {
                holder.binding.chainTimerProgress.visibility = View.INVISIBLE
                // The gift that was just sent becomes used, unless it is a coin gift
                if (sendGiftPosition == position) {
                    if (!holder.binding.gift!!.isCoinGift) {
                        items[position].isUsed = true
                        items[position].enabled = false
                        sendGiftPosition = null
                    }
                }
            }
            !available -> holder.binding.chainTimerProgress.visibility = View.VISIBLE
            else -> holder.binding.chainTimerProgress.visibility = View.INVISIBLE
        }
        // Makes the binding re-read the gift fields changed above before the pending bindings run.
        holder.binding.notifyChange()
        holder.binding.executePendingBindings()
        // A non-coin gift must be unused and enabled to be sent; a coin gift only needs to be
        // enabled, so it can be sent again and again.
        holder.binding.itemContainer.clicks()
                .filter { available }
                .subscribe {
                    val g = holder.binding.gift ?: return@subscribe
                    if (!g.isUsed && g.enabled && !g.isCoinGift) {
                        sendGiftPosition = position
                        clickSubject.onNext(Pair(false, g))
                    }
                    if (g.enabled && g.isCoinGift) {
                        sendGiftPosition = position
                        clickSubject.onNext(Pair(true, g))
                    }
                }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        clickSubject.onComplete()
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<PocoKnightGift>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun items(): List<PocoKnightGift> = items

    fun setUnavailable() {
        available = false
        notifyDataSetChanged()
    }

    fun setAvailable() {
        available = true
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: GiftBinding) : RecyclerView.ViewHolder(binding.root)
}
