/*
 * A ViewPager under this name that adds nothing; it pages exactly as a ViewPager does.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet

class SwipeControllVerticalViewPager @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs)
