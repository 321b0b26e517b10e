/*
 * Shows one list of Poco Knights as grid cells holding only a name. setItems replaces the whole
 * list and redraws every cell. A knight without a user gets an empty name.
 */
package com.obtarel.pokota.feature.live

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.obtarel.pokota.R
import com.obtarel.pokota.entity.PocoKnight

/** A grid of a liver's Poco Knights of one rank; empty seats (knights without a user) show no name. */
class PocoKnightsListRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<PocoKnightsListRecyclerAdapter.ViewHolder>() {

    private var items = listOf<PocoKnight>()

    fun setItems(items: List<PocoKnight>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_poco_knight_grid, parent, false) as ViewGroup)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].user?.name.orEmpty()
    }

    class ViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        /**
         * The name is taken as the cell's second child, so the child order in
         * item_poco_knight_grid must keep a TextView at index 1.
         */
        val name = view.getChildAt(1) as TextView
    }
}
