/*
 * Coin shop screen fed by PurchaseRepository. The repository's coin and product subjects update
 * two fields on the main thread, and each update calls render. render rebuilds the whole list as
 * coin header, products and footer. Clicking a product starts a purchase, billing results return
 * to the repository through onActivityResult, and onDestroy disposes it. setup errors are only
 * logged.
 */
package com.obtarel.pokota.feature.coin

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.widget.Toast
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.CoinTextBaseBinding
import com.obtarel.pokota.databinding.EventListBinding2
import com.obtarel.pokota.databinding.GiftIconPriceBaseBinding
import com.obtarel.pokota.entity.Coin
import com.obtarel.pokota.entity.IabProduct
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.ioToMainObservable
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.repository.PurchaseRepository
import com.obtarel.pokota.widget.genericRecyclerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

// コインショップ: 所持コインと購入できる商品
class CoinActivity : BaseActivity() {

    lateinit var binding: EventListBinding2
    private lateinit var repository: PurchaseRepository
    private var coin: Coin? = null
    private var products: List<IabProduct> = emptyList()

    /**
     * Two row layouts are bound here; the footer layout has no binding action.
     */
    private val listAdapter = genericRecyclerAdapter {
        bindingActions[R.layout.view_coin_header] = { b, data -> (b as CoinTextBaseBinding).coinText.text = (data as Coin).count.toString() }
        bindingActions[R.layout.item_iab_product] = { b, data -> (b as GiftIconPriceBaseBinding).coin.text = (data as IabProduct).coin_count.toString() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coin)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.coin_title)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter

        repository = PurchaseRepository(this)
        // Either subject may emit first, since render copes with a missing coin or an empty
        // product list.
        manage(repository.coinSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { coin = it; render() })
        manage(repository.iabProductSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { products = it.iab_products; render() })
        // Only product rows start a purchase; header and footer clicks are dropped.
        manage(listAdapter.itemClicks().filter { it.data is IabProduct }.subscribe { purchase(it.data as IabProduct) })
        manage(repository.setup().ioToMainObservable().bindToActivityDestroy(this).subscribeSuccessError({}, { Timber.w(it) }))
    }

    private fun render() {
        // The header appears only once the coin is known, while the footer is always one null
        // item. For example, no coin and three products give four rows, and with the coin known
        // they give five.
        val items = listAdapter.createItems(listOfNotNull(coin), R.layout.view_coin_header) +
            listAdapter.createItems(products, R.layout.item_iab_product) +
            listAdapter.createItems(listOf(null), R.layout.view_coin_footer)
        listAdapter.setItems(items)
    }

    private fun purchase(product: IabProduct) {
        // A failed purchase shows its message in a short toast; success is ignored.
        manage(repository.requestPurchase(product)
            .bindToActivityDestroy(this)
            .subscribeSuccessError({}, { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The repository sees the result first. super runs only when there is no data or the
        // repository did not handle it.
        if (data == null || !repository.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // The repository is released before the base class tears down.
        repository.dispose()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
