/*
 * Shows a web page in a toolbar activity, loading the URL from the launching intent and deciding
 * how each link the user follows is opened. Both WebViewClient overloads pass every navigation
 * into the private shouldOverrideUrlLoading. That method sends deep links, mail and phone links
 * out of the page. It reloads the app's own host with extra headers and loads other hosts plainly.
 * Alongside the first load, a session request copies its Set-Cookie value and a JSON cookie of the
 * app headers into the WebView cookie store, then reloads the page. When an own-host page reaches
 * /withdraws/complete, a withdraw call runs, and its callback clears the stored session and
 * restarts at the splash screen.
 */
package com.obtarel.pokota.common

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Build
import android.support.v7.widget.Toolbar
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber
import com.crashlytics.android.Crashlytics
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.event.LiveViewReference
import com.obtarel.pokota.analysis.event.trackView
import com.obtarel.pokota.analysis.event.trackWebView
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.WebViewContainerBinding
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.ioToMainObservable
import com.obtarel.pokota.extention.isPokotaHost
import com.obtarel.pokota.extention.subscribeError
import com.obtarel.pokota.feature.splash.SplashActivity
import com.obtarel.pokota.net.HTTPHeaderUtil
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.AuthService
import com.obtarel.pokota.net.service.SessionService
import com.obtarel.pokota.pref.AuthSession
import com.obtarel.pokota.util.IntentUtil
import com.squareup.moshi.Moshi

class WebViewActivity : BaseActivity() {

    /**
     * This is inflated in onCreate, and the WebView callbacks and the URL handler read it, so they
     * depend on onCreate having run first.
     */
    private lateinit var binding: WebViewContainerBinding

    private lateinit var url: String

    /**
     * Zero means no fixed title, so the page's own title is shown; a positive value is used as a
     * string resource id.
     */
    private var titleId: Int = 0

    /**
     * This is parsed again from url on every read, so it always follows the current url field.
     */
    private val uri: Uri
        get() =
            Uri.parse(url)

    /**
     * Only the app's own host gets the headers built by HTTPHeaderUtil; any other host gets an
     * empty map, so those headers are not sent there.
     */
    private val headers: Map<String, String>
        get() = if (uri.isPokotaHost()) {
            HTTPHeaderUtil(this).createWebViewHeader()
        } else {
            mapOf()
        }

    companion object {

        var EXTRA_URL = "url"

        var EXTRA_TITLE_ID = "title_id"

        var EXTRA_IGNORE_LIVE_LAUNCH = "ignore_live_launch"

        /**
         * This builder puts no ignore-live-launch extra, so the handler reads it as false.
         */
        fun create(context: Context, titleId: Int, url: String): Intent {
            return Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE_ID, titleId)
        }

        /**
         * This builder puts no title id, so titleId reads 0 and the page title becomes the
         * activity title.
         */
        fun create(
            context: Context,
            url: String,
            ignoreLiveLaunch: Boolean = false
        ): Intent {
            return Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_IGNORE_LIVE_LAUNCH, ignoreLiveLaunch)
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("WebViewActivity_onCreate")
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_webview, null, false)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val cookieManager = CookieManager.getInstance()
        cookieManager.acceptCookie()

        // This must be set before headers or uri are read, because both derive from it.
        url = intent.getStringExtra(EXTRA_URL)
        titleId = intent.getIntExtra(EXTRA_TITLE_ID, 0)
        if (titleId > 0) {
            setTitle(titleId)
        }

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true // localStorageの利用許可

            webChromeClient =
                object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        // タイトルの指定がない場合はWebページのタイトルをアクティビティに設定
                        if (titleId == 0) {
                            setTitle(title)
                        }
                    }
                }

            webViewClient =
                object : WebViewClient() {

                    // This reports the activity title, the URL the activity was started with and
                    // the failing status code.
                    override fun onReceivedHttpError(
                        view: WebView,
                        request: WebResourceRequest,
                        errorResponse: WebResourceResponse
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)
                        PokotaApplication.analysisEvent.trackView(
                            view = this@WebViewActivity.title.toString(),
                            url = this@WebViewActivity.url,
                            code = errorResponse.statusCode
                        )
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String
                    ): Boolean {
                        // On API 24 and later WebView calls the request overload below instead, so
                        // returning false here leaves this path inactive there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            return false
                        }

                        Timber.d("webview:url:$url")
                        // If the activity's handler returns true, the WebView cancels its own
                        // load; otherwise the superclass decides.
                        return this@WebViewActivity.shouldOverrideUrlLoading(view?.url, url) || super.shouldOverrideUrlLoading(view, url)
                    }

                    @TargetApi(Build.VERSION_CODES.N)
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        val url = request.url.toString()
                        Timber.d("webview:url:$url")
                        return this@WebViewActivity.shouldOverrideUrlLoading(view.url, url) || super.shouldOverrideUrlLoading(view, request)
                    }
                }
        }

        // This request finishes asynchronously, so the page first loads without the cookies and is
        // reloaded once they are stored.
        refreshCookieSession()

        binding.webView.loadUrl(url, headers)

        PokotaApplication.analysisEvent.trackWebView(url)
    }

    /**
     * URLのハンドリング
     *
     * @return ハンドリングしたらtrue
     */
    private fun shouldOverrideUrlLoading(currentUrl: String?, url: String): Boolean {
        // A true result tells the WebView not to load the URL itself; the branches below load or
        // open it on their own.
        val uri = Uri.parse(url)
        val ignoreLiveLaunch = intent.getBooleanExtra(EXTRA_IGNORE_LIVE_LAUNCH, false)
        when {
            DeepLinkHandler.isDeepLink(uri) -> {
                // The live view reference depends on the page being left, not on the link. For
                // example, a current URL with path /festivals/12 gives segments [festivals, 12],
                // so firstKey is festivals and Event is chosen. A null current URL gives an empty
                // list and Other.
                val pathSegments = currentUrl?.let { Uri.parse(it) }?.pathSegments ?: listOf()
                val firstKey = pathSegments.getOrNull(0)

                val liveViewReference = when {
                    firstKey == "festivals" -> LiveViewReference.Event()

                    else -> LiveViewReference.Other()
                }

                DeepLinkHandler.open(this@WebViewActivity, uri, ignoreLiveLaunch, liveViewReference)
            }
            uri.scheme == "mailto" -> {
                IntentUtil.sendMail(this)
            }
            uri.scheme == "tel" -> {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            }
            uri.isPokotaHost() -> {
                Timber.v("webView isPokotaHost")
                // On the own host, /withdraws returns false so the WebView loads it normally.
                // /withdraws/complete starts the withdrawal and blocks the page. Any other path
                // falls through and is reloaded through loadUrl so the app headers go with it.
                when (Uri.parse(url).path) {
                    "/withdraws" -> {
                        return false
                    }
                    "/withdraws/complete" -> {
                        withdraw()
                        return true
                    }
                }
                binding.webView.loadUrl(url, headers)
            }
            else -> {
                Timber.v("webView is NOT PokotaHost")
                // Other hosts are loaded through loadUrl without the extra headers.
                binding.webView.loadUrl(url)
            }
        }
        // Every branch that reaches here has already opened or loaded the URL, so the original
        // navigation is cancelled.
        return true
    }

    // 退会処理
    private fun withdraw() {
        val service = RetrofitFactory.instance().create(AuthService::class.java)

        // The callback below clears the stored session and opens the splash screen.
        service.withdraw()
            .bindToActivityDestroy(this)
            .subscribeError {
                AuthSession.clear(this)
                // NEW_TASK together with CLEAR_TASK removes the existing activities, so Back
                // cannot return to this page.
                startActivity(Intent(this, SplashActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
    }

    override fun onBackPressed() {
        // Back steps through the page history first and closes the activity only when there is
        // none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Webページにセッションクッキーを使えるようもらっておく
     */
    private fun refreshCookieSession() {
        val service = RetrofitFactory.instance().create(SessionService::class.java)

        service.session()
            .bindToActivityDestroy(this)
            .subscribeError { result ->

                result.response()?.headers()?.get("Set-Cookie")?.let { setCookieHeader ->

                    val domain =
                        Regex("domain=(.+?);").find(setCookieHeader)?.groups?.get(1)?.value
                            ?: "service.example"
                    Timber.d("domain:$domain")

                    try {
                        // Session Cookie設定
                        CookieManager.getInstance().apply {
                            // The whole Set-Cookie header value is stored under the extracted
                            // domain.
                            setCookie(domain, setCookieHeader)
                        }
                        // Custom header cookie設定
                        val moshi = Moshi.Builder().build()
                        val adapter = moshi.adapter(Map::class.java)
                        // The app headers are serialized as one JSON object and stored in a secure
                        // cookie named custom_headers, so web pages can read them.
                        val customHeaders = adapter.toJson(HTTPHeaderUtil(this).createWebViewHeader())
                        CookieManager.getInstance()
                            .setCookie(domain, "custom_headers=" + customHeaders + "; domain=" + domain + "; path=/; secure")

                        // Flushing writes the cookies to storage before the reload, so the
                        // reloaded page sends them.
                        CookieManager.getInstance().flush()
                        binding.webView.reload()
                    } catch (e: PackageManager.NameNotFoundException) {
                        Timber.e("refreshCookieSession error $e")
                        Crashlytics.logException(e)
                    }
                }
            }
            .manage()
    }
}
