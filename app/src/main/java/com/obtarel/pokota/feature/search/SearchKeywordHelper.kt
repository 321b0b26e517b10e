package com.obtarel.pokota.feature.search

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import com.obtarel.pokota.extention.combineLatest
import com.shopify.livedataktx.a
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
            .d {
                it.trim()
            }
            .g { keyword ->
                callApi(keyword)
                    .toObservable()
                    .subscribeOn(io.reactivex.f.a_2.b())
                    .observeOn(io.reactivex.a.b.a_2.a())
                    .d(ObservableSource<RESPONSE> { it.onComplete() })
            }
            .a(resultSubject)

        // listen search request
        activityViewModel
            .selectedTab
            .a()
            .a { it == type }
            .combineLatest(
                activityViewModel
                    .keyword
                    .a { !it.isNullOrBlank() }
                    .a(debounceTime)
            ) { _, keyword ->
                keyword
            }
            .observe(this, Observer<String> {
                clearRequest()
                fragmentViewModel.loading.b(true)
                searchSubject.onNext(it ?: "")
            })
        // listen search clear request
        activityViewModel
            .keyword
            .a { it.isNullOrBlank() }
            .combineLatest(
                activityViewModel
                    .selectedTab
                    .a { it != type }
            ) { _, _ -> }
            .observe(this, Observer {
                clearRequest()
            })
    }

}
