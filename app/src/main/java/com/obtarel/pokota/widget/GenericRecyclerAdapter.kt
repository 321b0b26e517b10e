/*
 * A single RecyclerView adapter whose rows are set up through maps rather than subclasses. Each
 * Item pairs a datum with a layout id, and that id is also the view type. onCreateViewHolder
 * inflates the layout, and onBindViewHolder passes the binding and datum to the action registered
 * for that layout. Clicks on any row go out through itemClicks, and stable ids come from
 * idSelector when it is set.
 */
package com.obtarel.pokota.widget

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Runs init with the new adapter as receiver, so factories, binding actions and idSelector are
 * registered before first use.
 */
fun genericRecyclerAdapter(init: GenericRecyclerAdapter.() -> Unit): GenericRecyclerAdapter =
        GenericRecyclerAdapter().apply(init)

class GenericRecyclerAdapter : RecyclerView.Adapter<GenericRecyclerAdapter.ViewHolder>() {

    class Item(val data: Any?, val layoutId: Int)

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    val layoutTypeFactories = mutableMapOf<Int, LayoutViewTypeFactory>()
    val bindingActions = mutableMapOf<Int, (ViewDataBinding, Any?) -> Unit>()
    // Without idSelector, every item reports NO_ID.
    var idSelector: ((Item, Int) -> Long)? = null

    var items: List<Item> = emptyList()
        private set

    private val itemClickSubject = PublishSubject.create<Item>()

    fun itemClicks(): Observable<Item> = itemClickSubject

    fun createItems(list: List<Any?>, layoutId: Int): List<Item> = list.map { Item(it, layoutId) }

    fun setItems(items: List<Item>) {
        this.items = items
        // Replaces the whole list and rebinds every row; nothing is diffed.
        notifyDataSetChanged()
    }

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].layoutId

    override fun getItemId(position: Int): Long =
            idSelector?.invoke(items[position], position) ?: RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A layout id with no registered factory is inflated directly by a default factory.
        val factory = layoutTypeFactories[viewType] ?: LayoutViewTypeFactory(viewType)
        return ViewHolder(factory.create(parent)).also { holder ->
            holder.itemView.setOnClickListener {
                // The position is read when the click happens, so the item is the one bound at
                // that moment. NO_POSITION (-1) gives null, and the click is dropped.
                items.getOrNull(holder.adapterPosition)?.let { itemClickSubject.onNext(it) }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A layout with no binding action gets no data. executePendingBindings applies the binding
        // changes immediately instead of on the next frame.
        bindingActions[item.layoutId]?.invoke(holder.binding, item.data)
        holder.binding.executePendingBindings()
    }
}
