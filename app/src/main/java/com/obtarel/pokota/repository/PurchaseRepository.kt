/*
 * Wraps in-app billing through IabHelper and the server's coin and purchase services, turning each
 * callback into an RxJava Single or Observable. Setup fetches the coin balance and the products,
 * starts the helper, queries the inventory, then sends each owned purchase to the server and
 * consumes it. A new purchase shares the same tail: launch the flow, report it to the server,
 * consume it, then reload the balance. Each step that gets a balance updates the coin field and
 * coinSubject.
 */
package com.obtarel.pokota.repository

import android.content.Intent
import timber.log.Timber
import com.crashlytics.android.Crashlytics
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.adjust.AdjustTracker
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.entity.Coin
import com.obtarel.pokota.entity.IabProduct
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.ioToMainObservable
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.iab.IabHelper
import com.obtarel.pokota.iab.IabResult
import com.obtarel.pokota.iab.Inventory
import com.obtarel.pokota.iab.Purchase
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.IabProductsResponse
import com.obtarel.pokota.net.service.CoinService
import com.obtarel.pokota.net.service.PurchaseService
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.karte.android.tracker.Tracker
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

/**
 * The activity builds the helper, launches purchase flows and ties the balance reload in
 * consumeAsync to its destruction.
 */
class PurchaseRepository(val context: RxAppCompatActivity) {
    var helper: IabHelper? = null

    /**
     * Emits each new balance: from myCoin in setup, from the server's reply to a purchase, and
     * from the reload after a consume.
     */
    val coinSubject = PublishSubject.create<Coin>()
    /**
     * Reading this before the first myCoin or purchase response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coin: Coin

    private var iabProducts = emptyList<IabProduct>()

    val iabProductSubject = PublishSubject.create<IabProductsResponse>()

    init {
        helper = IabHelper(context, context.getString(R.string.iab_public_key))
    }

    // Loads the coin balance and products, then verifies and consumes purchases left unfinished
    fun setup(): Observable<Coin> {
        return RetrofitFactory.instance().create(CoinService::class.java).myCoin()
                .flatMap { coinResource ->
                    coin = coinResource.coin
                    coinSubject.onNext(coinResource.coin)
                    RetrofitFactory.instance().create(PurchaseService::class.java).getProducts()
                }
                .flatMap { productsResponse ->
                    iabProducts = productsResponse.iab_products
                    iabProductSubject.onNext(productsResponse)
                    // The chain stays a Single until flatMapObservable below fans the inventory
                    // out into one item per purchase.
                    startSetup()
                }
                .flatMap { syncInventory() }
                .flatMapObservable { inventory -> consumeIncompletePurchase(inventory) }
                .flatMap {
                    // Logs a non-fatal report for each purchase that is retried.
                    Crashlytics.logException(Throwable("Retrying incomplete purchase"))
                    purchase(it)
                }
                .flatMap { consumeAsync(it) }
    }

    /**
     * On failure helper is cleared, after which dispose and handleActivityResult do nothing and
     * later helper?. calls are skipped.
     */
    private fun startSetup(): Single<IabResult> {
        return Single.create { emitter ->
            helper?.startSetup { result ->
                if (!result.isSuccess) {
                    helper = null
                    if (!emitter.isDisposed)
                        emitter.onError(Exception(result.message))
                } else {
                    emitter.onSuccess(result)
                }
            }
        }
    }

    /**
     * Errors when helper has been cleared, the query failed or no inventory came back. The error
     * carries result.message.
     */
    private fun syncInventory(): Single<Inventory> {
        return Single.create { emitter ->
            helper?.queryInventoryAsync { result, inventory ->
                if (helper == null || result.isFailure || inventory == null) {
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception(result.message))
                    }
                } else {
                    emitter.onSuccess(inventory)
                }
            }
        }
    }

    /**
     * An empty purchase list gives an Observable that completes at once.
     */
    private fun consumeIncompletePurchase(inventory: Inventory): Observable<Purchase> {
        return Observable.fromArray(*inventory.allPurchases.toTypedArray<Purchase>())
    }


    /**
     * Emits the refreshed balance once the purchase has been launched, accepted by the server and
     * consumed. It ends without a value if the flow returns no purchase.
     */
    fun requestPurchase(iabProduct: IabProduct): Observable<Coin> {
        return launchPurchaseFlow(iabProduct).flatMap { purchase(it) }
                .flatMap { consumeAsync(it) }
    }

    fun dispose() {
        if (helper != null)
            helper!!.dispose()
    }

    /**
     * The activity's onActivityResult must forward its results here so the helper can finish a
     * launched purchase flow. It returns false once the helper is gone.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return if (helper != null) helper!!.handleActivityResult(requestCode, resultCode, data) else false

    }

    private fun launchPurchaseFlow(iabProduct: IabProduct): Observable<Purchase> {
        return Observable.create { emitter ->
            helper?.launchPurchaseFlow(context, iabProduct.product_identifier, 10001,
                    { result, purchase ->
                        if (helper == null) {
                            emitter.onComplete()
                        } else {
                            // A failure with response -1005 is not raised as an error. If the
                            // purchase is null, the stream then just completes, so requestPurchase
                            // emits nothing.
                            if (result.isFailure && result.response != -1005) {
                                if (!emitter.isDisposed) {
                                    emitter.onError(Exception(result.message))
                                }
                            } else if (purchase != null) {
                                // The product's coin count is copied onto the Purchase so that
                                // purchase() can choose which tracking event to send.
                                purchase.coinCount = iabProduct.coin_count
                                emitter.onNext(purchase)
                            }
                            emitter.onComplete()
                        }
                    }, iabProduct.developer_payload)
        }
    }

    /**
     * Posts the raw purchase JSON, signature and payload to the server. On success it stores the
     * returned balance, sends the analytics events, publishes the coin and passes the same
     * Purchase on to be consumed. Server errors go to ObservableErrorHandler.
     */
    private fun purchase(purchase: Purchase): Observable<Purchase> {
        return Observable.create { emitter ->
            RetrofitFactory.instance()
                    .create(PurchaseService::class.java)
                    .purchase(purchase.originalJson,
                            purchase.signature,
                            purchase.developerPayload)
                    .ioToMainObservable()
                    .subscribeSuccessError(
                            {
                                coin = it.coin
                                val t = AdjustTracker()
                                t.trackEvent(AdjustTracker.EventType.PURCHASED)
                                val tracker = Tracker.getInstance(PokotaApplication.instance)
                                // When the product has a positive coin count, the view event also
                                // carries coin_count, which is set to the new total balance.
                                if (purchase.coinCount > 0) {
                                    val properties = JSONObject()
                                    properties.put("coin_count", it.coin.count)
                                    tracker.view("purchase_complete", "購入完了", properties)
                                } else {
                                    tracker.view("purchase_complete", "購入完了")
                                }
                                coinSubject.onNext(it.coin)
                                emitter.onNext(purchase)
                                emitter.onComplete()
                            },
                            ObservableErrorHandler(emitter)
                    )
        }
    }


    /**
     * Consumes the purchase through the helper and then reloads the balance from the server.
     */
    private fun consumeAsync(purchase: Purchase): Observable<Coin> {
        return Observable.create { emitter ->
            helper?.consumeAsync(purchase
            ) { _, result ->
                if (helper == null) {
                    emitter.onComplete()
                } else if (result != null && result!!.isFailure) {
                    Timber.w(result!!.message)
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception(result!!.message))
                    }
                } else {
                    RetrofitFactory.instance().create(CoinService::class.java)
                            .myCoin()
                            .bindToActivityDestroy(context)
                            .subscribeSuccessError(
                                    {
                                        coin = it.coin
                                        coinSubject.onNext(it.coin)
                                        emitter.onNext(it.coin)
                                        emitter.onComplete()
                                    }) {
                                if (!emitter.isDisposed) {
                                    emitter.onError(it)
                                }
                            }
                }
            }
        }
    }

    companion object {
    }


}
