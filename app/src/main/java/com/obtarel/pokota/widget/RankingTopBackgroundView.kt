/*
 * A View that adds no behaviour; its whole look comes from layout attributes.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RankingTopBackgroundView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle)
