/*
 * A TextureView that adds no behaviour; anything it shows is drawn through the usual TextureView
 * surface.
 */
package com.obtarel.pokota.widget.alphamaskmovie

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class AlphaMaskMovieView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextureView(context, attrs, defStyle)
