/*
 * Renders ranking rows for a RankingConfiguration, which decides the score suffix and the score
 * icon. Each bind fills the data binding and then sets the images, level and follow button
 * directly. Taps are forwarded as the Ranking to clickSubject and as its User to
 * clickFollowSubject, and the caller acts on them.
 */
package com.obtarel.pokota.feature.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.RankingItemBinding
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingConfiguration
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.pref.UserSession
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject

class RankingListRecyclerAdapter(private val context: Context, private val configuration: RankingConfiguration?) : RecyclerView.Adapter<RankingListRecyclerAdapter.ViewHolder>() {

    var items: List<Ranking> = emptyList()
        set(value) {
            // Copied so that changes to the caller's list do not show until items is set again;
            // every row is then redrawn.
            field = ArrayList(value)
            notifyDataSetChanged()
        }

    val clickSubject: PublishSubject<Ranking> = PublishSubject.create()
    val clickFollowSubject: PublishSubject<User> = PublishSubject.create()

    class ViewHolder(val binding: RankingItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ranking, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A row whose ranking has no user is not bound at all.
        val user = item.user ?: return
        with(holder.binding) {
            setRanking(item)
            // COIN scores use the coin suffix; any other kind, or a missing configuration, uses
            // the point suffix.
            setPointSuffix(context.getString(if (configuration?.scoreKind() == RankingConfiguration.ScoreKind.COIN) R.string.ranking_suffix_coin else R.string.ranking_suffix_point))
            // Pending bindings are flushed before the direct view updates below.
            executePendingBindings()
            thumbnailBinding.secondaryImage.setImageURI(user.thumbnail_image_url)
            levelView.setLevel(user.v2_level)
            // Without a configuration, the icon view keeps whatever image it already had.
            configuration?.let { rankingReferenceIconImageView.setImageResource(it.scoreKind().iconResourceId()) }
            follow.setImageResource(if (user.following) R.drawable.btn_follow_s_on_white else R.drawable.btn_follow_s_off_white)
            // On the user's own row the follow button is hidden with INVISIBLE rather than GONE,
            // which keeps the row's layout unchanged.
            follow.visibility = if (user.id == UserSession(context).userId) View.INVISIBLE else View.VISIBLE
            RxView.clicks(root).map { item }.subscribe(clickSubject)
            RxView.clicks(follow).map { user }.subscribe(clickFollowSubject)
        }
    }

    override fun getItemCount(): Int = items.size
}
