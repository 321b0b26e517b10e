/*
 * One page of the gift grid, built for a tab id passed through create(). onCreateView reads the
 * tab's gifts from Realm, or for RECENT_TAB_ID the ids saved in GiftTabPref, and shows them four
 * to a row. Tapping a cell calls send(), which asks the hosting LiveActivity to send the gift. On
 * success, send() moves the gift to the front of the saved recent list.
 */
package com.obtarel.pokota.feature.live

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.RecyclerBinding
import com.obtarel.pokota.pref.GiftTabPref
import com.obtarel.pokota.realm.entity.LocalGift
import io.realm.Realm
import io.realm.Sort

/** One tab of the gift panel: the enabled gifts of the tab (the recent tab: the gifts sent last), sent on tap. */
class GiftPageFragment : BaseFragment() {

    private lateinit var binding: RecyclerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_page, container, false)
        // Only create() sets this, so a fragment built any other way fails here.
        val tabId = arguments!!.getInt(EXTRA_TAB_ID)
        val realm = Realm.getDefaultInstance()
        val gifts = if (tabId == RECENT_TAB_ID) {
            // Keeps the saved order, most recent first; ids with no matching LocalGift are
            // dropped.
            GiftTabPref(requireContext()).recentGiftIds().mapNotNull { id -> realm.where(LocalGift::class.java).equalTo("id", id).findFirst() }
        } else {
            // The tab's enabled gifts in display order, without knight gifts.
            realm.where(LocalGift::class.java).equalTo("giftTabId", tabId).equalTo("enabled", true)
                    .sort("displayOrder", Sort.ASCENDING).findAll().filter { !it.isPocoKnightGift() }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = Adapter(gifts)
        return binding.root
    }

    private fun send(gift: LocalGift) {
        // Does nothing when the host is not a LiveActivity; errors from the send are ignored.
        val activity = activity as? LiveActivity ?: return
        activity.sendGift(gift, useStock = false).subscribe({
            val pref = GiftTabPref(activity)
            // Moves the id to the front and trims the list to RECENT_COUNT: after sending 5, the
            // recent list [3, 5, 7] becomes [5, 3, 7].
            pref.putRecentGiftIds((listOf(gift.id) + pref.recentGiftIds().filter { it != gift.id }).take(RECENT_COUNT))
        }, {})
    }

    private inner class Adapter(val gifts: List<LocalGift>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = gifts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gift, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val gift = gifts[position]
            val image = holder.itemView.findViewById<ImageView>(R.id.image)
            image.contentDescription = gift.displayName
            holder.itemView.setOnClickListener { send(gift) }
        }
    }

    companion object {
        private const val EXTRA_TAB_ID = "extra_tab_id"
        private const val RECENT_COUNT = 8
        const val RECENT_TAB_ID = 0

        fun create(tabId: Int) = GiftPageFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_TAB_ID, tabId) }
        }
    }
}
