/*
 * Hosts a coin-use setting screen where a switch and a clickable container both feed an
 * ItemSearchViewModel. A dialog picks a coin cost from two parallel resource arrays, and the cost
 * and switch state are written to PokotaPreference when the activity is destroyed.
 */
package com.obtarel.pokota.feature.setting

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.ItemSearchBinding
import com.obtarel.pokota.preference.PokotaPreference
import com.jakewharton.rxbinding2.view.clicks

class ItemSearchActivity : BaseViewModelActivity() {
    lateinit var viewModel: ItemSearchViewModel
    lateinit var binding: ItemSearchBinding

    /**
     * Creates the view model and stores it in the field that onCreate and onDestroy read.
     */
    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(ItemSearchViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_item_search, null, false)

        val binding: ItemSearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_item_search)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        setContentView(binding.root)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.item_search_title)

        binding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && viewModel.useCoin.value == false) {
                openDialog()
            }
            viewModel.setUseCoin(isChecked)
        }

        addDisposable(binding.containerOne.clicks().subscribe {
            openDialog()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        val pref = PokotaPreference(this)
        // Null values are skipped, which leaves the stored preference unchanged.
        viewModel.coinCost.value?.let {
            pref.pokoMonCoinCost = it
        }
        viewModel.useCoin.value?.let {
            pref.useCoin = it
        }
    }

    private fun openDialog() {
        AlertDialog.Builder(this).setItems(resources.getStringArray(R.array.item_search_coin_text), { dialog, which ->
            viewModel.coinCost.postValue(resources.getIntArray(R.array.item_search_coin_cost)[which])
        }).show()
    }
}
