/*
 * Hosts the search tabs and the SearchViewModel that the tab fragments fetch from this activity.
 * The pager shows one fragment per TabType, and each page change writes the matching TabType into
 * selectedTab. The action button clears the query.
 */
package com.obtarel.pokota.feature.search

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.ViewPager
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.SearchBinding
import com.jakewharton.rxbinding2.view.clicks

class SearchActivity : BaseActivity() {

    private lateinit var binding: SearchBinding
    private lateinit var viewModel: SearchViewModel

    /**
     * Empty string when the keyword LiveData has no value.
     */
    val keyword: String get() = viewModel.keyword.value ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.pager.adapter = SearchTabPager(supportFragmentManager, this)
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Pager positions follow TabType declaration order, the same order SearchTabPager
                // uses.
                viewModel.selectedTab.value = SearchTabPager.TabType.values()[position]
            }
        })
        // Sets the starting tab here because onPageSelected is not called for the page shown
        // first.
        viewModel.selectedTab.value = SearchTabPager.TabType.values()[binding.pager.currentItem]

        // manage ties this subscription to the activity's disposables.
        binding.actionButton.clicks().subscribe { viewModel.query.value = "" }.manage()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
