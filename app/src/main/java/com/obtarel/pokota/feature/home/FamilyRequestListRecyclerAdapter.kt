/*
 * Shows a list of family requests in a RecyclerView, binding each request to an inflated item
 * layout and turning taps into events. Callers pass data through setItems, which swaps the list
 * and redraws all rows. onBindViewHolder then fills each row and maps row, accept and decline taps
 * to that row's FamilyRequest. Each kind of tap is pushed into its own shared PublishSubject that
 * outside code subscribes to. All three subjects are completed when the adapter leaves its
 * RecyclerView.
 */
package com.obtarel.pokota.feature.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.FamilyRequestBinding
import com.obtarel.pokota.entity.FamilyRequest
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject

class FamilyRequestListRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<FamilyRequestListRecyclerAdapter.ViewHolder>() {

    private var items: List<FamilyRequest> = listOf()
    /**
     * Emits the FamilyRequest whose whole row was tapped; a PublishSubject delivers only to
     * observers already subscribed.
     */
    var clickSubject: PublishSubject<FamilyRequest> = PublishSubject.create<FamilyRequest>()
    var acceptClickSubject: PublishSubject<FamilyRequest> = PublishSubject.create<FamilyRequest>()
    var declineClickSubject: PublishSubject<FamilyRequest> = PublishSubject.create<FamilyRequest>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with a null parent and attachToRoot false; the cast needs item_family_request
        // to generate FamilyRequestBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.item_family_request, null, false) as FamilyRequestBinding
        return ViewHolder(binding)
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    fun setItems(items: List<FamilyRequest>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val familyRequest = items[position]
        holder.binding.setFamilyRequest(familyRequest)
        // Applies bindings at once, so the row shows this request before the view changes below.
        holder.binding.executePendingBindings()

        holder.binding.imageView.setImageURI(familyRequest.user?.thumbnail_image_url)
        holder.binding.familyImageView.setImageURI(familyRequest.family?.thumbnail_image_url)
        // An empty or null body gives GONE, while "hi" gives VISIBLE.
        holder.binding.bodyText.visibility =
                (if (TextUtils.isEmpty(familyRequest.body)) View.GONE else View.VISIBLE)
        // Each stream maps taps to the request captured at bind time, so it reports this row's
        // item.
        RxView.clicks(holder.itemView).map { familyRequest }.subscribe(clickSubject)
        RxView.clicks(holder.binding.acceptButtonLayout).map { familyRequest }.subscribe(acceptClickSubject)
        RxView.clicks(holder.binding.declineButtonLayout).map { familyRequest }.subscribe(declineClickSubject)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Tells every subscriber that no more events will follow.
        clickSubject.onComplete()
        acceptClickSubject.onComplete()
        declineClickSubject.onComplete()
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(var binding: FamilyRequestBinding) : RecyclerView.ViewHolder(binding.root)
}
