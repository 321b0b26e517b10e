/*
 * Exposes RecyclerRefreshLayout under this package's name and adds nothing to it.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.util.AttributeSet
import com.dinuscxj.refresh.RecyclerRefreshLayout

class SwipeRefreshLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : RecyclerRefreshLayout(context, attrs)
