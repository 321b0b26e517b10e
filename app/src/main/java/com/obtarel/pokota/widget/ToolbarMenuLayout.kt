package com.obtarel.pokota.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/** The [MenuContainer] of a toolbar; its items either share the width or wrap their titles. */
class ToolbarMenuLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MenuContainer(context, attrs, defStyle) {

    fun addMenuItem(titleResId: Int) = addItem(titleResId, false)

    fun addItem(titleResId: Int, fillWidth: Boolean) {
        val params = if (fillWidth) LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                     else LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addMenuItem(MenuItemView.create(context, context.getString(titleResId)), params)
    }
}
