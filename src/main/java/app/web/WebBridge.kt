/*
 * Sets up the activity's WebView for the web game and routes the page's native calls. The
 * constructor configures the view, exposes a JavaScript interface as ExternalInterface, and
 * registers every handler by name in one table shared by all instances. Handlers answer the page
 * through callJs, which invokes a named window function on the main thread. loadFacebookPage
 * checks the current access token, builds the signed-in URL, installs a web view client scoped to
 * the URL's domain, and clears all cookies, passing the URL to the removal callback.
 */
package app.web

import android.annotation.SuppressLint
import android.os.Build
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import app.ui.ActivityHolder
import app.ui.NetworkErrorRunnable
import com.facebook.AccessToken
import com.magnetjoy.partytown.MainActivity
import com.magnetjoy.partytown.tw.fb.R
import org.json.JSONObject
import java.net.URI
import java.util.Date

@SuppressLint("SetJavaScriptEnabled")
class WebBridge(val activity: MainActivity) {
    companion object {
        /**
         * Kept in the companion object, so the table is shared across WebBridge instances and
         * holds handlers bound to whichever bridge registered them first.
         */
        val handlers = HashMap<String, NativeHandler>()
    }
    val webView: WebView
    /**
     * Three states used by UfPermissionHandler: null means not yet checked, true means granted,
     * and false means refused or requested again.
     */
    var userFriendsGranted: Boolean? = null

    inner class JsBridge {
        @JavascriptInterface
        fun callFromJs(name: String, param: String): String {
            // An unknown name yields "". Exceptions thrown by a handler are not caught here.
            return handlers[name]?.call(param) ?: ""
        }
    }

    init {
        webView = activity.binding.webView
        webView.layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        webView.layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT

        // Third-party cookies must be accepted explicitly for the WebView; the default does not
        // allow them.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        with(webView.settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            builtInZoomControls = false
            displayZoomControls = false
            // Lets page audio and video start without a tap. Loading http content inside an https
            // page is refused.
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)

            // forceDark exists only from Android 10 (API 29) onward, so older versions skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                forceDark = WebSettings.FORCE_DARK_ON
            }
        }

        // Long-press is disabled both through the flag and through a listener, so the page gets no
        // text-selection or context menu.
        webView.isLongClickable = false
        webView.addJavascriptInterface(app.web.JsBridge(), "ExternalInterface")
        webView.setDownloadListener(FileDownloadListener)
        webView.setOnLongClickListener(LongClickBlocker)

        // The names are the strings the page passes to callFromJs. If a name is registered twice,
        // the first handler is kept.
        registerHandler("redirectNative", RedirectHandler(this))
        registerHandler("refreshNative", ReloadPageHandler(this))
        registerHandler("exit", ExitHandler(this))
        registerHandler("getAppVersionCode", BuildNumberHandler())
        registerHandler("getAppVersionName", VersionHandler())
        registerHandler("getAppTimestamp", BuildTimeHandler())
        registerHandler("getAppBuildType", BuildTypeHandler())
        registerHandler("getAppId", PackageNameHandler())
        registerHandler("goToPlayStore", OpenStoreHandler(this))
        registerHandler("cleanCookieNative", ClearCookiesHandler())
        registerHandler("logout", ResetPendingHandler(this))
        registerHandler("buy", PurchaseHandler(this))
        registerHandler("consumePurchase", BillingQueryHandler(this))
        registerHandler("showBannerAd", ShowLoadingHandler(this))
        registerHandler("hideBannerAd", HideLoadingHandler(this))
        registerHandler("hasInterstitialAd", IsReadyHandler(this))
        registerHandler("hasRewardedAd", HasOverlayHandler(this))
        registerHandler("preloadInterstitialAd", PreloadInterstitialHandler(this))
        registerHandler("preloadRewardedAd", PreloadRewardedHandler(this))
        registerHandler("showInterstitialAd", ShowInterstitialHandler(this))
        registerHandler("showRewardedAd", ShowRewardedHandler(this))
        registerHandler("preloadAndShowInterstitialAd", PreloadAndShowInterstitialHandler(this))
        registerHandler("preloadAndShowRewardedAd", PreloadAndShowRewardedHandler(this))
        registerHandler("getUFPermission", UfPermissionHandler(this))
        registerHandler("shareLink", ShareLinkHandler(this))
        registerHandler("sharePhotoBase64", SharePhotoHandler(this))
        registerHandler("showPaymentSuccessful", PaymentSuccessHandler(this))
        registerHandler("onGameStartup", EmptyResultHandler())
        registerHandler("queryPurchase", BillingCloseHandler(this))
        registerHandler("appRequest", GameRequestHandler(this))
        registerHandler("analyticsEvent", AnalyticsEventHandler(this))
        registerHandler("crashLog", LogErrorHandler())
    }

    /**
     * Calls window[name](param) in the page with param as a JSON-quoted string, or logs a console
     * error if no such function exists. For example, callJs("eval", "a") runs window['eval']("a").
     */
    fun callJs(name: String, param: String) {
        val exp = "javascript:if(typeof window['$name']==='function') {window['$name'](${JSONObject.quote(param)});}else{console.error('Native call error: $name is not a function.');}"
        // evaluateJavascript must run on the WebView's thread, so calls from other threads are
        // posted to the view instead of run in place.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            webView.evaluateJavascript(exp, NoOpResultCallback)
        } else {
            webView.post(EvaluateJsRunnable(this, exp))
        }
    }

    fun registerHandler(name: String, handler: NativeHandler) {
        // Registration is first-come: a later call with an existing name is silently ignored,
        // including from a new bridge.
        if (!handlers.containsKey(name)) {
            handlers[name] = handler
        }
    }

    fun loadFacebookPage() {
        val uri = activity.getString(R.string.host) + "fbwd_index.php"
        val session = AccessToken.getCurrentAccessToken()
        // The session counts only when the token exists, has not expired, and its data-access
        // expiry has not passed. Otherwise the login screen is shown and nothing loads.
        val isLoggedIn = session != null && !session.isExpired && !Date().after(session.dataAccessExpirationTime)
        val url = if (!isLoggedIn) {
            activity.loginManager.showLoginScreen()
            null
        } else {
            val loginHelper = activity.loginManager
            // A missing locale falls back to en_US, and the URL always carries token, locale and
            // quality parameters in that order.
            val locale = loginHelper.locale ?: "en_US"
            val q = loginHelper.qualityLevel
            "$uri?access_token=${session?.token}" +
            "&l=${locale}" +
            "&quality=${q}"
        } ?: return

        // URI.create throws IllegalArgumentException on a malformed URL.
        val host = URI.create(url).host
        val split = host.split(".")
        // Reduce the host to its last two labels when it has at least two
        var domain = host
        // Example: host a.b.c splits into three labels, so domain becomes b.c. A single-label host
        // is kept whole.
        if (split.size >= 2) {
            domain = "${split[split.size - 2]}.${split[split.size - 1]}"
        }
        webView.webViewClient = CachingWebViewClient(activity, domain, this)
        // Cookies are removed asynchronously, and the URL goes to the callback that
        // removeAllCookies runs when it finishes.
        CookieManager.getInstance().removeAllCookies(CookieRemovalCallback(this, url))
    }

    /**
     * Runs loadFacebookPage on the UI thread of whichever activity ActivityHolder currently holds,
     * wrapped in NetworkErrorRunnable with the flag set to true.
     */
    fun loadFacebookPageAsync() {
        ActivityHolder.currentActivity.runOnUiThread(
            NetworkErrorRunnable(
                true,
                ::loadFacebookPage
            )
        )
    }
}
