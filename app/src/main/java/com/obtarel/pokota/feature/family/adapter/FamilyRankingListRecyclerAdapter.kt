/*
 * Shows ranking results with two row layouts. Position 0 uses the top layout, which also shows a
 * shared total score text, and every other position uses the plain item layout. getItemViewType
 * returns the layout id itself, so onCreateViewHolder inflates by view type and onBindViewHolder
 * picks its fill code by the generated binding class. setRankings and setTotalScoreText each
 * replace their value and redraw all rows. Clicks on any row come out of clickedItems as that
 * row's result.
 */
package com.obtarel.pokota.feature.family.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.FamilyRankingDetailBinding
import com.obtarel.pokota.databinding.FamilyRankingItemBinding
import com.obtarel.pokota.entity.FamilyRankingResult
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A family ranking of one kind: the first ranker large with the total score, then the others. */
class FamilyRankingListRecyclerAdapter(
    private val context: Context,
    private val rankingKind: FamilyRankingResult.RankingKind
) : RecyclerView.Adapter<FamilyRankingListRecyclerAdapter.ViewHolder>() {
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var rankings: List<FamilyRankingResult> = listOf()
    /**
     * Starts empty; a null passed to setTotalScoreText also becomes empty text.
     */
    private var totalScoreText: String = ""
    private val clickSubject: PublishSubject<FamilyRankingResult> = PublishSubject.create()

    /**
     * Exposed as an Observable, so callers can read clicks but cannot emit into the subject.
     */
    fun clickedItems(): Observable<FamilyRankingResult> = clickSubject

    fun setRankings(rankings: List<FamilyRankingResult>) {
        this.rankings = rankings
        notifyDataSetChanged()
    }

    fun setTotalScoreText(text: String?) {
        totalScoreText = text ?: ""
        notifyDataSetChanged()
    }

    /**
     * For example, three results give the top layout at 0 and the item layout at 1 and 2.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) R.layout.item_family_ranking_top else R.layout.item_family_ranking

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false))

    override fun getItemCount(): Int = rankings.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = rankings[position]
        // A binding of neither class gets only the shared steps after the when.
        when (val binding = holder.binding) {
            is FamilyRankingDetailBinding -> {
                binding.setFamilyRankingResult(result)
                binding.thumbnailImageView.setImageURI(result.user?.thumbnail_image_url)
                binding.levelView.setLevel(result.user?.v2_level)
                binding.rankingReferenceValueTextView.text = result.score
                // Only the top row shows the total, and it redraws when setTotalScoreText is
                // called.
                binding.totalValueTextView.text = totalScoreText
            }
            is FamilyRankingItemBinding -> {
                binding.setFamilyRankingResult(result)
                binding.userThumbnail.secondaryImage.setImageURI(result.user?.thumbnail_image_url)
                binding.levelView.setLevel(result.user?.v2_level)
                binding.rankingReferenceValueTextView.text = result.score
            }
        }
        // Pushes the variable set above into the views now, rather than on the next frame.
        holder.binding.executePendingBindings()
        // A tap anywhere on the row emits that row's result.
        RxView.clicks(holder.itemView).map { result }.subscribe(clickSubject)
    }
}
