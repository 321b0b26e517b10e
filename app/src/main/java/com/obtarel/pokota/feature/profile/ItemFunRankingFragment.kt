/*
 * Shows a user's fan ranking as a swipeable pager with one page per RangeType, plus two tappable
 * menu headers and a sliding selection indicator. create packs the User into the fragment
 * arguments, and onViewCreated reads it back, builds the pager and wires up clicks and scroll
 * events. Every page change, whether from a swipe or a header tap, reaches onPageScrolled, which
 * passes it to setMenuSelectionIndicatorPosition to move and resize the indicator.
 */
package com.obtarel.pokota.feature.profile

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.FragmentItemFunRankingBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.dp
import com.obtarel.pokota.net.response.TopFunsResponse.RangeType
import com.jakewharton.rxbinding2.view.clicks
import kotlin.math.roundToInt

class ItemFunRankingFragment : BaseFragment() {
    private lateinit var binding: FragmentItemFunRankingBinding
    private lateinit var user: User

    companion object {
        /**
         * Sets the pager's page order; page index and RangeType convert through positions in this
         * array.
         */
        private val RANGE_TYPE_ORDER = RangeType.values()

        fun create(user: User): ItemFunRankingFragment {
            val f2 = ItemFunRankingFragment()
            // The whole User object is stored under the "user_id" key, which onViewCreated reads
            // back.
            f2.arguments = Bundle()
                .apply { putSerializable("user_id", user) }
            return f2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentItemFunRankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the arguments hold no User under that key, so the fragment must be built
        // through create.
        user = arguments!!.getSerializable("user_id") as? User
            ?: throw IllegalStateException("no user")

        with(binding.pager) {
            // Keeps every ranking page alive once it has been created, so swiping back does not
            // rebuild it.
            offscreenPageLimit = Int.MAX_VALUE
            adapter = ItemFunRankingPagerAdapter(childFragmentManager)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    setMenuSelectionIndicatorPosition(position, positionOffset)
                }
            })

            binding.dailyMenuContainer.clicks()
                .subscribe {
                    setCurrentItem(rankingTypeToOrdinal(RangeType.DAILY))
                }

            binding.totalMenuContainer.clicks()
                .subscribe {
                    setCurrentItem(rankingTypeToOrdinal(RangeType.TOTAL))
                }

            // Opens on the TOTAL page, and the scroll callbacks this triggers place the indicator.
            setCurrentItem(rankingTypeToOrdinal(RangeType.TOTAL))
        }
    }

    /**
     * indexOf yields -1 for a type that is not in the array.
     */
    private fun rankingTypeToOrdinal(rankingType: RangeType): Int = RANGE_TYPE_ORDER.indexOf(rankingType)
    private fun ordinalToRankingType(ordinal: Int): RangeType = RANGE_TYPE_ORDER[ordinal]

    private fun setMenuSelectionIndicatorPosition(
        position: Int, positionOffset: Float
    ) = with(binding.menuSelectionIndicator) {
        val menuItems = listOf(binding.dailyMenuContainer, binding.totalMenuContainer)
        // Only positions 0 and 1 are handled, with page 0 tied to the daily header and page 1 to
        // the total header; any other position throws. Example: daily at x=0 with width 100 and
        // total at x=150 with width 120, at offset 0.5, give translateX 75 and a width difference
        // of 10.
        val (translateX, menuWidth) = when (position) {
            0 -> {
                val translateX =
                    (menuItems[1].x - menuItems[0].x) * positionOffset
                val viewWdith =
                    (menuItems[1].width - menuItems[0].width) * positionOffset
                translateX to viewWdith
            }
            1 -> {
                val translateX = menuItems[1].x - menuItems[0].x
                val viewWidth = (menuItems[1].width - menuItems[0].width).toFloat()
                translateX to viewWidth
            }
            else -> throw IllegalArgumentException("Illegal position: $position")
        }
        setTranslationX(translateX)
        val params = layoutParams as RelativeLayout.LayoutParams
        // Magical number
        val marginRight = -context.dp(7f) - menuWidth
        params.setMarginEnd(marginRight.roundToInt())
        layoutParams = params
    }

    inner class ItemFunRankingPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * One page for each RangeType value.
         */
        override fun getCount(): Int = RANGE_TYPE_ORDER.size

        /**
         * Each page is a FunRankingFragment for the same user and the RangeType at that position.
         */
        override fun getItem(position: Int): Fragment =
            FunRankingFragment.create(user, ordinalToRankingType(position))
    }
}
