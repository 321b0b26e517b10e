/*
 * Maps each pager position to a TabType in declaration order, giving one search fragment and one
 * title per type.
 */
package com.obtarel.pokota.feature.search

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.obtarel.pokota.R

// 検索画面のタブ
class SearchTabPager(fm: FragmentManager, private val context: Context) : FragmentPagerAdapter(fm) {

    enum class TabType(val titleResId: Int) {
        USER_NAME(R.string.search_tab_user_name),
        TAG(R.string.search_tab_tag),
        TREND_TAG(R.string.search_tab_trend_tag)
    }

    /**
     * Creates a new fragment per call; FragmentPagerAdapter calls this only when it holds no
     * fragment for the position.
     */
    override fun getItem(position: Int): Fragment = when (TabType.values()[position]) {
        TabType.USER_NAME -> UserSearchFragment()
        TabType.TAG -> TagSearchFragment()
        TabType.TREND_TAG -> TrendTagFragment()
    }

    /**
     * One page per TabType; a new type also needs a case in getItem and a title string.
     */
    override fun getCount(): Int = TabType.values().size

    override fun getPageTitle(position: Int): CharSequence = context.getString(TabType.values()[position].titleResId)
}
