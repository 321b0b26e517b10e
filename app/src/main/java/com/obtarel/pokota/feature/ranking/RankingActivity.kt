/*
 * Shows ranking lists in a pager, one page per range type, for whichever ranking configuration the
 * user picks from a row of text labels. It first asks the server for the configurations,
 * optionally for a given liver's user id, and falls back to two built-in configurations if that
 * request fails. Choosing a configuration clears the per-range toggles in
 * BeforeTimeStateViewModel, restyles the labels, redraws the switch button and makes the adapter
 * rebuild every page. The adapter reads currentConfiguration, so it is attached to the pager only
 * after the first configuration has been bound.
 */
package com.obtarel.pokota.feature.ranking

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.MenuSwitchTimeBaseBinding
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingConfiguration
import com.obtarel.pokota.entity.UserWithProfile
import com.obtarel.pokota.extention.bindToLifecycle
import com.obtarel.pokota.extention.color
import com.obtarel.pokota.extention.dpi
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.home.RankingFragment
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.RankingService
import com.jakewharton.rxbinding2.view.clicks

class RankingActivity : BaseActivity() {
    private lateinit var beforeTimeStateViewModel: BeforeTimeStateViewModel
    private lateinit var binding: MenuSwitchTimeBaseBinding
    private var liver: UserWithProfile? = null
    private var initialKey: String? = null
    private lateinit var pagerAdapter: RankingPagerAdapter
    private lateinit var configurations: List<RankingConfiguration>
    private lateinit var currentConfiguration: RankingConfiguration
    /**
     * The pager position indexes RANGE_TYPE_ORDER, so this always matches the page on screen;
     * before the adapter is attached currentItem is 0, which gives the first range type.
     */
    private val currentRangeType: Ranking.RangeType
        get() = ordinalToRangeType(binding.pager.currentItem)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        beforeTimeStateViewModel = ViewModelProviders.of(this).get(BeforeTimeStateViewModel::class.java)

        binding = DataBindingUtil.inflate<MenuSwitchTimeBaseBinding>(layoutInflater, R.layout.activity_ranking, null, false)
        setContentView(binding.root)

        // The keys are the same strings as EXTRA_LIVER and EXTRA_INITIAL_KEY; a missing or
        // mistyped extra leaves the field null.
        this.liver = intent.getSerializableExtra("liver") as? UserWithProfile
        this.initialKey = intent.getStringExtra("initial_key")

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Menu items are added in RANGE_TYPE_ORDER, so a menu index, a pager position and an index
        // into RANGE_TYPE_ORDER all name the same range type.
        RANGE_TYPE_ORDER.forEach { binding.menuContainer.addItem(it.titleResId()) }

        // With this limit every page stays alive; there are at most as many pages as range types.
        binding.pager.offscreenPageLimit = Int.MAX_VALUE
        pagerAdapter = RankingPagerAdapter(supportFragmentManager)
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                binding.menuContainer.onPageScrolled(i, v)
            }

            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
                renderSwitchButton(ordinalToRangeType(i))
            }
        })

        // A click on menu item i moves the pager to page i, which then fires onPageSelected to
        // redraw the switch button.
        binding.menuContainer.clickSubject.subscribe { i -> binding.pager.currentItem = i }.manage()

        // The toggle changes only the state of the range type on screen, and the button is redrawn
        // at once to show it.
        binding.switchTimeView.clicks()
                .bindToLifecycle(this)
                .subscribe { _ ->
                    beforeTimeStateViewModel.toggle(currentRangeType)
                    renderSwitchButton(currentRangeType)
                }.manage()

        fetchRankingConfigurations()
    }

    private fun fetchRankingConfigurations() {
        RetrofitFactory.instance()
                .create(RankingService::class.java)
                .rankingConfigurations(liver?.user?.id)
                .bindToLifecycle(this)
                .subscribeSuccessError({ bindRankingConfigurations(it.configurations) }) {
                    bindRankingConfigurations(defaultRankingConfigurations())
                }.manage()
    }

    private fun defaultRankingConfigurations() = listOf(
            RankingConfiguration().also {
                it.title = getString(R.string.ranking_tab_liver)
                it.path = "/v3/ranking_summary"
                it.score_kind = RankingConfiguration.ScoreKind.SUMMARY.rawValue
                it.range_kind = RankingConfiguration.RangeKind.TIME.rawValue
                it.view_name = "Liver_RankingViewController"
            },
            RankingConfiguration().also {
                it.title = getString(R.string.ranking_tab_gifting)
                it.path = "/v2/gifting_ranking"
                it.score_kind = RankingConfiguration.ScoreKind.COIN.rawValue
                it.range_kind = RankingConfiguration.RangeKind.TIME.rawValue
                it.view_name = "Gifting_RankingViewController"
            }
    )

    /**
     * Clears and rebuilds one label per configuration, then selects the starting one and attaches
     * the adapter.
     */
    private fun bindRankingConfigurations(configurations: List<RankingConfiguration>) {
        binding.typeContainer.removeAllViews()
        configurations.forEach { configuration ->
            binding.typeContainer.addView(TextView(this).also { view ->
                view.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT).also {
                    it.marginStart = dpi(24)
                    it.marginEnd = dpi(24)
                }
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.selectableItemBackgroundBorderless, typedValue, true)
                view.setBackgroundResource(typedValue.resourceId)
                view.gravity = Gravity.CENTER_VERTICAL
                view.text = configuration.title
                view.setTextColor(color(R.color.black))
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                view.maxLines = 1
                view.maxWidth = view.context.dpi(80)
                view.ellipsize = TextUtils.TruncateAt.END

                view.clicks()
                        .subscribe { updateCurrentConfiguration(configuration) }
            })
        }
        this.configurations = configurations
        // Starts on the configuration whose key equals initialKey, otherwise on the first one; an
        // empty list makes first() throw NoSuchElementException.
        updateCurrentConfiguration(configurations.firstOrNull { it.key == initialKey } ?: configurations.first())
        // Attached only here because getCount and getItem read the lateinit currentConfiguration,
        // which the line above has just set.
        binding.pager.adapter = pagerAdapter
        renderSwitchButton(ordinalToRangeType(0))
    }

    private fun updateCurrentConfiguration(configuration: RankingConfiguration) {
        currentConfiguration = configuration
        renderCurrentConfiguration()
        // The reset runs before renderSwitchButton, so the button shows the cleared state of the
        // new configuration and not the old one.
        beforeTimeStateViewModel.reset()
        renderSwitchButton(currentRangeType)
        // Because getItemPosition returns POSITION_NONE, this drops every existing page and builds
        // new fragments for the new configuration.
        pagerAdapter.notifyDataSetChanged()
    }

    private fun ordinalToRangeType(ordinal: Int): Ranking.RangeType {
        return RANGE_TYPE_ORDER[ordinal]
    }

    private fun renderCurrentConfiguration() {
        (0 until binding.typeContainer.childCount).forEach {
            // indexOf compares with equals, so the first configuration equal to the current one is
            // the label drawn in bold.
            val style = if (it == configurations.indexOf(currentConfiguration)) Typeface.BOLD else Typeface.NORMAL
            (binding.typeContainer.getChildAt(it) as TextView).setTypeface(null, style)
        }
        // The range menu is hidden unless the range kind is TIME, which matches getCount returning
        // a single page in that case.
        binding.menuWrapper.visibility = if (currentConfiguration.rangeKind() != RankingConfiguration.RangeKind.TIME) View.GONE else View.VISIBLE
    }

    private fun renderSwitchButton(rangeType: Ranking.RangeType) {
        // If the view model has no value yet, or none for this range type, the button keeps
        // whatever it showed before.
        beforeTimeStateViewModel.beforeTimeStates.value?.get(rangeType)?.let {
            // For example, a true state for WEEKLY shows icon_next with ranking_this_week, and
            // false shows icon_prev with ranking_prev_week.
            binding.switchTimeIcon.setImageResource(if (it) R.drawable.icon_next else R.drawable.icon_prev)
            binding.switchTimeText.setText(when (rangeType) {
                Ranking.RangeType.DAILY -> if (it) R.string.ranking_this_day else R.string.ranking_prev_day
                Ranking.RangeType.WEEKLY -> if (it) R.string.ranking_this_week else R.string.ranking_prev_week
                Ranking.RangeType.MONTHLY -> if (it) R.string.ranking_this_month else R.string.ranking_prev_month
            })
        }
    }

    inner class RankingPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // RANKED_IN lists need a liver; without one they fall through to RankingFragment, and
            // so does any kind that is neither RANKED_IN nor SUMMARY.
            return if (currentConfiguration.scoreKind() == RankingConfiguration.ScoreKind.RANKED_IN && liver != null) {
                RankingUserFragmentFactory.create(currentConfiguration, currentConfiguration.adjustRange(ordinalToRangeType(position)), liver!!.user)
            } else if (currentConfiguration.scoreKind() == RankingConfiguration.ScoreKind.SUMMARY) {
                RankingSummaryFragment.create(currentConfiguration, currentConfiguration.adjustRange(ordinalToRangeType(position)))
            } else {
                RankingFragment.create(currentConfiguration, currentConfiguration.adjustRange(ordinalToRangeType(position)))
            }
        }

        override fun getCount(): Int {
            return if (currentConfiguration.rangeKind() == RankingConfiguration.RangeKind.TIME) {
                // One page per range type for time-based rankings; any other range kind gets a
                // single page.
                Ranking.RangeType.values().size
            } else {
                1
            }
        }

        override fun getItemPosition(item: Any): Int {
            // Marks every page as stale so that notifyDataSetChanged rebuilds them all.
            return POSITION_NONE
        }
    }

    companion object {
        const val EXTRA_LIVER = "liver"
        const val EXTRA_INITIAL_KEY = "initial_key"

        val RANGE_TYPE_ORDER = Ranking.RangeType.values()

        /**
         * Builds the launch intent from the application context and adds each extra only when its
         * argument is non-null, so the activity reads null for anything left out.
         */
        fun create(liver: UserWithProfile? = null, initialKey: String? = null): Intent {
            return Intent(PokotaApplication.context, RankingActivity::class.java).also {
                liver?.let { liver ->
                    it.putExtra("liver", liver)
                }
                initialKey?.let { initialKey ->
                    it.putExtra("initial_key", initialKey)
                }
            }
        }
    }
}
