/*
 * Shows a list of Fun entries in item_fun_ranking rows and turns row taps into a stream. setItems
 * swaps the whole list and redraws every row. onBindViewHolder binds one entry to its row and
 * wires taps on that row to push the same entry into the subject that itemClicks exposes.
 */
package com.obtarel.pokota.feature.profile

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.RankingReferenceItemBinding
import com.obtarel.pokota.entity.Fun
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

// トップファン (デイリー / 累計) の一覧
class FunRankingListRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<FunRankingListRecyclerAdapter.ViewHolder>() {

    private var items: List<Fun> = listOf()
    private val clickSubject = PublishSubject.create<Fun>()

    fun itemClicks(): Observable<Fun> = clickSubject

    /**
     * Keeps the caller's list reference, not a copy, and redraws all rows with no diffing.
     */
    fun setItems(items: List<Fun>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fun_ranking, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setFun(item)
        holder.binding.executePendingBindings()
        // The tap is mapped to the entry captured at bind time and then forwarded to clickSubject,
        // whose subscribers get it through itemClicks.
        RxView.clicks(holder.itemView).map { item }.subscribe(clickSubject::onNext)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: RankingReferenceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
