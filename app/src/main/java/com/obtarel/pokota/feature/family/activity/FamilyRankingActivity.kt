/*
 * Shows one ranking kind for a family as a pager with one page per ranking range. newIntent builds
 * the intent from the application context and carries the family id and a serializable kind.
 * onCreate reads both back, titles the bar by kind, and adds one menu tab per RankingRange value
 * in enum order. Each page is a FamilyRankingFragment for the same family and kind, using the
 * range at that position. Pager scrolls move the tab indicator, and tab clicks set the pager's
 * current page.
 */
package com.obtarel.pokota.feature.family.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.MenuPagerBinding
import com.obtarel.pokota.entity.FamilyRankingResult
import com.obtarel.pokota.feature.family.fragment.FamilyRankingFragment

/** One family ranking kind, a weekly and a monthly page. */
class FamilyRankingActivity : BaseActivity() {

    companion object {
        const val EXTRA_FAMILY_ID = "family_id"
        const val EXTRA_RANKING_KIND = "ranking_kind"

        fun newIntent(familyId: Int, kind: FamilyRankingResult.RankingKind): Intent =
            Intent(PokotaApplication.context, FamilyRankingActivity::class.java)
                .putExtra(EXTRA_FAMILY_ID, familyId)
                .putExtra(EXTRA_RANKING_KIND, kind)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: MenuPagerBinding = DataBindingUtil.setContentView(this, R.layout.activity_family_ranking)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val familyId = intent.getIntExtra(EXTRA_FAMILY_ID, 0)
        // The cast throws if the extra is missing or of another type, so callers are expected to
        // use newIntent.
        val kind = intent.getSerializableExtra(EXTRA_RANKING_KIND) as FamilyRankingResult.RankingKind
        // The when is exhaustive over the three kinds, so adding a kind requires a new title here.
        supportActionBar?.setTitle(when (kind) {
            FamilyRankingResult.RankingKind.GIFTING -> R.string.family_ranking_gifting
            FamilyRankingResult.RankingKind.COMMENT -> R.string.family_ranking_comment
            FamilyRankingResult.RankingKind.VIEW_TIME -> R.string.family_ranking_view_time
        })

        // The same array feeds the tabs, the pages and the page count, so tab index, page index
        // and range index all match.
        val ranges = FamilyRankingResult.RankingRange.values()
        // WEEKLY gets the "this week" label and every other range gets "this month". For example,
        // with WEEKLY then MONTHLY, tab 0 is this week and tab 1 is this month.
        ranges.forEach { binding.menu.addItem(if (it == FamilyRankingResult.RankingRange.WEEKLY) R.string.ranking_this_week else R.string.ranking_this_month) }
        binding.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = FamilyRankingFragment.create(familyId, kind, ranges[position])
            override fun getCount(): Int = ranges.size
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.menu.onPageScrolled(position, positionOffset)
            }
        })
        // The clicked tab index is used directly as a page index, which is valid because tabs and
        // pages both come from ranges.
        binding.menu.clickSubject.subscribe { binding.pager.currentItem = it }.manage()
    }
}
