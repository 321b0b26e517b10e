/*
 * Shows one ranking category as a ViewPager with one ranking page per range type, a tab menu above
 * it, and a switch button that flips the current page between this period and the previous one.
 * onCreateViewModel reads the extras that create writes and fills two ViewModels. onCreate reads
 * those ViewModels after super.onCreate, so both must be set by then. Page changes re-render the
 * switch, menu clicks move the pager, and switch clicks write the range type into
 * BeforeTimeStateViewModel. That ViewModel's beforeTimeStates map then decides the switch's icon
 * and label.
 */
package com.obtarel.pokota.feature.ranking

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.MenuSwitchBaseBinding
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingCategory
import com.obtarel.pokota.entity.RankingConfiguration
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class RankingCategoryActivity : BaseViewModelActivity() {
    companion object {
        fun start(context: Context, configuration: RankingConfiguration, category: RankingCategory,
                  defaultRangeType: Ranking.RangeType, defaultBeforeTime: String? = null) {
            // Launches with the caller's context, whereas create alone builds the Intent against
            // the application context.
            context.startActivity(create(configuration, category, defaultRangeType, defaultBeforeTime))
        }

        fun create(configuration: RankingConfiguration, category: RankingCategory,
                   defaultRangeType: Ranking.RangeType, defaultBeforeTime: String? = null): Intent {
            // These extra keys must match the strings read back in onCreateViewModel.
            return Intent(PokotaApplication.context, RankingCategoryActivity::class.java).apply {
                putExtra("ranking_configuration", configuration)
                putExtra("ranking_category", category)
                putExtra("range_type", defaultRangeType)
                // A null before time is stored as null, and getStringExtra returns null for it
                // later.
                putExtra("before_time", defaultBeforeTime)
            }
        }
    }

    private lateinit var viewModel: RankingCategoryActivityViewModel
    private lateinit var beforeTimeStateViewModel: BeforeTimeStateViewModel
    private lateinit var binding: MenuSwitchBaseBinding

    override fun onCreateViewModel(): BaseActivityViewModel {
        // The cast assumes the Intent came from create; a missing extra makes this non-null cast
        // throw.
        val defaultRangeType = intent.getSerializableExtra("range_type") as Ranking.RangeType
        val defaultBeforeTime = intent.getStringExtra("before_time")

        // Obtained from this activity's ViewModel store, so the same instance and its state
        // survive recreation.
        val memBeforeTimeStateViewModel = ViewModelProviders.of(this).get(BeforeTimeStateViewModel::class.java)
        // BeforeTimeが指定されているときのみ初期表示のRangeTypeの状態を反映する
        if (defaultBeforeTime != null) {
            memBeforeTimeStateViewModel.setRangeType(defaultRangeType)
        }
        beforeTimeStateViewModel = memBeforeTimeStateViewModel

        val vm = ViewModelProviders.of(this).get(RankingCategoryActivityViewModel::class.java)
        // The pager adapter, menu visibility and ordinalToRangeType all read configuration, so it
        // must be set before onCreate builds the pager.
        vm.configuration = intent.getSerializableExtra("ranking_configuration") as RankingConfiguration
        vm.category = intent.getSerializableExtra("ranking_category") as RankingCategory
        vm.defaultRangeType = defaultRangeType
        vm.defaultBeforeTime = defaultBeforeTime
        viewModel = vm
        return vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ranking_category)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = viewModel.category.title
            setDisplayHomeAsUpEnabled(true)
        }

        for (range in viewModel.rankingRangeTypes) {
            binding.menuContainer.addItem(range.titleResId())
        }

        binding.pager.apply {
            adapter = RankingCategoryPagerAdapter(supportFragmentManager)
            // Keeps every range page alive instead of destroying off-screen ones.
            offscreenPageLimit = Int.MAX_VALUE
            // Uses the enum ordinal as the page index. When the adapter has only one page,
            // ViewPager clamps a larger index, so ordinal 2 lands on page 0.
            currentItem = viewModel.defaultRangeType.ordinal

            addOnPageChangeListener(
                    object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            // Forwards the scroll fraction so the menu can follow the swipe.
                            binding.menuContainer.onPageScrolled(position, positionOffset)
                        }

                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // ページ変更後に表示するRangeTypeを更新する
                            renderSwitchButton(ordinalToRangeType(position))
                        }
                    }
            )
        }

        // RangeKindがTIMEのときのみメニューを表示する
        binding.menuWrapper.visibility = if (viewModel.configuration.rangeKind() == RankingConfiguration.RangeKind.TIME) View.VISIBLE else View.GONE

        // タブクリックで該当ページに飛ぶようにする
        val menuDisposable = binding.menuContainer.clickSubject.subscribe { index -> binding.pager.currentItem = index }
        // The subscription is handed to manage rather than bound to the lifecycle like the switch
        // below.
        manage(menuDisposable)

        val switchButtonDisposable =
                binding.switchTimeView
                        .clicks()
                        .bindToLifecycle(this)
                        .subscribe {
                            // The page index goes through adjustRange, so the toggled type may
                            // differ from the raw menu entry.
                            val rangeType = ordinalToRangeType(binding.pager.currentItem)
                            // 対応するページに表示するBeforeTimeを更新
                            beforeTimeStateViewModel.setRangeType(rangeType)
                            renderSwitchButton(rangeType)
                        }
        manage(switchButtonDisposable)

        // Setting currentItem does not fire onPageSelected, so the initial page's switch is
        // rendered explicitly here.
        renderSwitchButton(viewModel.defaultRangeType)
    }

    private fun renderSwitchButton(rangeType: Ranking.RangeType) {
        // Returns early, leaving the switch unchanged, while beforeTimeStates has no value.
        val map = beforeTimeStateViewModel.beforeTimeStates.value as Map<Ranking.RangeType, Boolean>? ?: return

        // A range type missing from the map also leaves the previous icon and text in place.
        val boolean = map[rangeType] ?: return

        binding.switchTimeIcon.setImageResource(
                if (boolean)
                    R.drawable.icon_next
                else
                    R.drawable.icon_prev
        )

        // true selects the current period's label and false the previous one, matching the icon
        // above.
        val resId =
                when (rangeType) {
                    Ranking.RangeType.DAILY ->
                        if (boolean)
                            R.string.ranking_this_day
                        else
                            R.string.ranking_prev_day
                    Ranking.RangeType.WEEKLY ->
                        if (boolean)
                            R.string.ranking_this_week
                        else
                            R.string.ranking_prev_week
                    Ranking.RangeType.MONTHLY ->
                        if (boolean)
                            R.string.ranking_this_month
                        else
                            R.string.ranking_prev_month
                }
        binding.switchTimeText.setText(resId)
    }

    /**
     * Declared inner so it can read the activity's viewModel when creating pages.
     */
    inner class RankingCategoryPagerAdapter constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Every page gets the same defaultBeforeTime, whatever its range type.
            return RankingFragmentFactory.newInstance(viewModel.category, ordinalToRangeType(position), viewModel.defaultBeforeTime)
        }

        /**
         * Non-TIME configurations show a single page, and the menu is hidden for them in onCreate.
         */
        override fun getCount(): Int =
                if (viewModel.configuration.rangeKind() == RankingConfiguration.RangeKind.TIME)
                    viewModel.rankingRangeTypes.size
                else
                    1

        // 常にページを作り直す
        override fun getItemPosition(item: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged discard and recreate every page fragment.
            return PagerAdapter.POSITION_NONE
        }
    }

    /**
     * The position indexes rankingRangeTypes, so a position past its size throws, and the result
     * is passed through the configuration's adjustRange.
     */
    private fun ordinalToRangeType(ordinal: Int): Ranking.RangeType =
            viewModel.configuration.adjustRange(viewModel.rankingRangeTypes[ordinal])
}
