/*
 * Runs a keyword search for one tab and routes each response into resultSubject. Keywords pushed
 * into searchSubject are trimmed, sent to callApi on the IO scheduler, and the response is
 * delivered on the main thread. A debounced, non-blank keyword starts a search only while this
 * helper's tab is selected. A blank keyword on that tab only clears the request.
 */
package com.obtarel.pokota.feature.search

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import com.obtarel.pokota.extention.combineLatest
import com.shopify.livedataktx.debounce
import com.shopify.livedataktx.distinct
import com.shopify.livedataktx.filter
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.subjects.Subject

interface SearchKeywordHelper<RESPONSE : Any> : LifecycleOwner {

    val searchSubject: Subject<String>

    val resultSubject: Subject<RESPONSE>

    val debounceTime: Long

    fun callApi(keyword: String): Single<RESPONSE>

    fun clearRequest()

    fun initSearchEvent(type: SearchTabPager.TabType, activityViewModel: SearchViewModel, fragmentViewModel: SearchFragmentViewModel) {
        // to search api
        searchSubject
            .map {
                it.trim()
            }
            .switchMap { keyword ->
                callApi(keyword)
                    .toObservable()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .onErrorResumeNext(ObservableSource<RESPONSE> { it.onComplete() })
            }
            .subscribe(resultSubject)

        // listen search request
        activityViewModel
            .selectedTab
            .distinct()
            .filter { it == type }
            .combineLatest(
                activityViewModel
                    .keyword
                    .filter { !it.isNullOrBlank() }
                    .debounce(debounceTime)
            ) { _, keyword ->
                keyword
            }
            .observe(this, Observer<String?> {
                // The previous results are cleared and loading is shown before the new keyword is
                // emitted.
                clearRequest()
                fragmentViewModel.loading.setValue(true)
                searchSubject.onNext(it ?: "")
            })
        // listen search clear request
        activityViewModel
            .keyword
            .filter { it.isNullOrBlank() }
            .combineLatest(
                activityViewModel
                    .selectedTab
                    .filter { it == type }
            ) { _, _ -> }
            .observe(this, Observer {
                clearRequest()
            })
    }

}
