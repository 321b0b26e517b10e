/*
 * A tab view whose data-bound layout reads two variables: enabled controls the badge, and selected
 * mirrors the view's selected state. Both start false.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.MenuItemBinding

/** A tab of a [MenuContainer]: a title, and a badge that fades in and out. */
class MenuItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: MenuItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_menu_item, this, true)

    init {
        binding.setEnabled(false)
        binding.setSelected(false)
    }

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    fun setBadgeVisible(visible: Boolean, animated: Boolean) {
        binding.setEnabled(visible)
        // When not animated, the change is applied immediately; otherwise the binding applies it
        // on the next frame.
        if (!animated) binding.executePendingBindings()
    }

    override fun setSelected(selected: Boolean) {
        // Passed on to the binding so the layout's selected styling follows selections set by
        // MenuContainer.
        super.setSelected(selected)
        binding.setSelected(selected)
    }

    companion object {
        /**
         * Builds a tab and sets its title in one call.
         */
        fun create(context: Context, title: CharSequence): MenuItemView = MenuItemView(context).also { it.title = title }
    }
}
