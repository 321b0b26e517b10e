/*
 * Builds one tab per Notice.NoticeType in the enum's declaration order, each page being a
 * NoticeFragment made from that type's configuration, so adding an enum value adds a tab.
 */
package com.obtarel.pokota.feature.notice

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.obtarel.pokota.entity.Notice
import com.obtarel.pokota.entity.NoticeConfiguration

// お知らせの種類ごとのタブ
class NoticePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    val configurations: List<NoticeConfiguration> = Notice.NoticeType.values().map { it.configuration() }

    override fun getItem(position: Int): Fragment = NoticeFragment.create(configurations[position])

    override fun getCount(): Int = configurations.size
}
