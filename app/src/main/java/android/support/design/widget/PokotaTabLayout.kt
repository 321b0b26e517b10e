/*
 * Plain TabLayout subclass; @JvmOverloads yields its one-, two- and three-argument constructors.
 */
package android.support.design.widget

import android.content.Context
import android.util.AttributeSet

class PokotaTabLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TabLayout(context, attrs, defStyle)
