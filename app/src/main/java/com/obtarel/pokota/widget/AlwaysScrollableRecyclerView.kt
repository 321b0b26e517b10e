/*
 * A RecyclerView with no overrides; @JvmOverloads generates the constructors that XML inflation
 * and code both need.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

class AlwaysScrollableRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)
