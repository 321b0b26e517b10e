/*
 * Lists ranking categories as item_ranking_summary rows and reports the tapped category through
 * categoryClicks. setItems copies the given list and redraws all rows. Each bind sets the category
 * on the row's binding and forwards taps on the row to the subject as that category.
 */
package com.obtarel.pokota.feature.ranking

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.RankingSummaryBinding2
import com.obtarel.pokota.entity.RankingCategory
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RankingSummaryListRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<RankingSummaryListRecyclerAdapter.ViewHolder>() {

    private var items: List<RankingCategory> = emptyList()
    private val categoryClickSubject = PublishSubject.create<RankingCategory>()

    class ViewHolder(val binding: RankingSummaryBinding2) : RecyclerView.ViewHolder(binding.root)

    fun categoryClicks(): Observable<RankingCategory> = categoryClickSubject

    fun setItems(items: List<RankingCategory>) {
        // Copies the list, so later changes to the caller's list do not alter what the adapter
        // shows without a redraw.
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ranking_summary, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setRankingCategory(item)
        // Applies the binding at once, so the row is correct before it is drawn rather than on a
        // later frame.
        holder.binding.executePendingBindings()
        // The subject is passed as the observer, so each tap reaches categoryClicks subscribers as
        // the category bound here.
        RxView.clicks(holder.itemView).map { item }.subscribe(categoryClickSubject)
    }

    override fun getItemCount(): Int = items.size
}
