/*
 * Builds and caches Retrofit clients, one for each pair of base URL and long-connection flag, so
 * repeated calls with the same pair share one client. Each client's OkHttp stack adds headers
 * through APIRequestInterceptor, passes traffic through Stetho and a logging interceptor, and uses
 * RxJava2 call adapters. JSON goes through a Moshi instance that registers a DateTime adapter and
 * DataMismatchSafeAdapter factories for four entity types.
 */
package com.obtarel.pokota.net

import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.entity.FamilyInvitation
import com.obtarel.pokota.entity.FunBudgeIcon
import com.obtarel.pokota.entity.LiveNews
import com.obtarel.pokota.entity.OnlineServer
import com.obtarel.pokota.net.adapter.DataMismatchSafeAdapter
import com.obtarel.pokota.net.adapter.DateTimeAdapter
import com.obtarel.pokota.util.PokotaEnv
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.squareup.moshi.Moshi

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.joda.time.DateTime

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitFactory {

    class APIRequestInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Request objects are immutable, so headers are added to a builder copy and the
            // rebuilt request is what proceeds.
            val newRequest = chain.request().newBuilder()
            val context = PokotaApplication.context
            val headerUtil = HTTPHeaderUtil(context)
            // addHeader appends rather than replaces, so a name already on the request or also
            // returned by createHeader is sent with two values.
            newRequest.addHeader("Accept-Language", Locale.getDefault().language)

            headerUtil.createHeader().forEach { (k, v) ->
                newRequest.addHeader(k, v)
            }

            return chain.proceed(newRequest.build())
        }
    }

    companion object {

        // One Retrofit per base URL and connection mode
        private val instanceMap: MutableMap<Pair<String, Boolean>, Retrofit> = mutableMapOf()

        /**
         * Synchronized so that two threads missing the cache for one key cannot both build
         * clients. For example, a null URL with the default flag resolves to the key
         * (PokotaEnv.apiBaseUrl(), false).
         */
        @Synchronized
        fun instance(apiBaseUrl: String? = null, longConnection: Boolean = false): Retrofit {
            val baseUrl = apiBaseUrl ?: PokotaEnv.apiBaseUrl()
            val key = baseUrl to longConnection

            if (instanceMap[key] != null) return instanceMap[key]!!

            val logging = HttpLoggingInterceptor().apply {
                // Level NONE makes this interceptor pass traffic through without logging it.
                level = HttpLoggingInterceptor.Level.NONE
            }
            val okHttpClientBuilder = OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS)
            // Only the read timeout depends on the flag: 60 s for long connections and 10 s
            // otherwise. The connect timeout stays at 5 s.
            if (longConnection) {
                okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
            } else {
                okHttpClientBuilder.readTimeout(10, TimeUnit.SECONDS)
            }
            // As a network interceptor, Stetho sees each request after the application
            // interceptors have added their headers.
            val okHttpClient = okHttpClientBuilder
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(logging)
                .addInterceptor(APIRequestInterceptor())
                .build()
            val moshi = Moshi.Builder()
                .add(DateTime::class.java, DateTimeAdapter())
                .add(DataMismatchSafeAdapter.newFactory(FamilyInvitation::class.java))
                .add(DataMismatchSafeAdapter.newFactory(LiveNews::class.java))
                .add(DataMismatchSafeAdapter.newFactory(FunBudgeIcon::class.java))
                .add(DataMismatchSafeAdapter.newFactory(OnlineServer::class.java))
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
            instanceMap[key] = retrofit

            return retrofit
        }

        /**
         * Shares instance()'s cache, so services created with equal arguments use one Retrofit and
         * one OkHttp client.
         */
        private inline fun <reified Service> create(apiBaseUrl: String? = null, longConnection: Boolean = false): Service {
            return instance(apiBaseUrl, longConnection).create(Service::class.java)
        }
    }
}
