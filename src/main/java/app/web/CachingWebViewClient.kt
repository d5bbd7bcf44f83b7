/*
 * Serves selected static GET requests for the configured domain from a versioned disk cache. If
 * the file is not cached, it tries the bundled assets, then downloads the file and fills the
 * cache. Each URL path becomes a folder under the external cache directory, and the query string
 * names the file inside it, so a new query string replaces the earlier copy. Main-frame load
 * errors set a flag that onPageStarted clears and onPageFinished acts on: the view is blanked and
 * WebBridge's loadFacebookPageAsync is called. Navigations to non-web URL schemes are handed to
 * other apps.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.ActivityHolder
import app.ui.HttpConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.File
import java.io.FileNotFoundException

/**
 * Our implementation of a [WebViewClient] that intercepts resource loading to pass [WebView]'s cache
 * static resources for faster loading.
 */
class CachingWebViewClient(
    private val activity: Activity,
    private val domain: String,
    private val manager: WebBridge
) : WebViewClient() {

    /**
     * Listed once at construction and checked for null before use. Entries follow the
     * fileName_version pattern, for example main.js_v3.
     */
    private val bundledFiles = activity.assets.list("game")
    /**
     * Set only for main-frame errors, so a failed image or script never triggers the
     * blank-and-reload path.
     */
    private var pageFailed = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (pageFailed) {
            // Navigates away and loads empty HTML so the failed page's content is replaced before
            // loadFacebookPageAsync is called.
            view?.loadUrl("about:blank")
            view?.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
            view?.postInvalidate()
            manager.loadFacebookPageAsync()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Reset on every navigation so that an earlier failure does not trigger the fallback again
        // on the next page.
        pageFailed = false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) pageFailed = true
        FirebaseCrashlytics.getInstance().log("WebViewClient error. Url: ${request?.url}. Error: $error")
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // Only GET requests whose host contains domain are candidates. The match is a substring
        // match, so a subdomain of domain also qualifies.
        if (request == null ||
            !request.method.equals("GET", ignoreCase = true) ||
            request.url.host == null ||
            !request.url.host!!.contains(domain)
        )
            return super.shouldInterceptRequest(view, request)
        val urlStr: String = request.url.toString()
        val extension = MimeTypeMap.getFileExtensionFromUrl(urlStr)

        val allowedExtensions = arrayOf("js", "json", "mp3", "png", "jpg")
        // Besides the listed extensions, any URL containing get_config_json.php is also cached,
        // even though its extension is not in the list.
        if (!allowedExtensions.contains(extension) && !urlStr.contains("get_config_json.php")) {
            return super.shouldInterceptRequest(view, request)
        }

        val split = urlStr.split("/").last().split("?")
        val fileName = split[0]
        val fileVersion = if (split.size > 1) split[1] else "default"

        val currentActivity = ActivityHolder.currentActivity
        val cacheRoot = currentActivity.getExternalFilesDir("cache/")
        // The folder is the whole URL path, for example <root>/game/main.js/, and it holds a
        // single file named after the version.
        val cacheFolder = File(cacheRoot, "${request.url.path}/")
        val cacheFile = File(cacheFolder, fileVersion)
        // Skips caching when the canonical folder or file would fall outside the cache root, for
        // example through ".." in the path or query. Such requests get the WebView's default
        // handling. A null root is replaced with File("").
        if (!isInside(cacheRoot ?: File(""), cacheFolder) || !isInside(cacheFolder, cacheFile)) {
            return super.shouldInterceptRequest(view, request)
        }
        val urlString = request.url.toString()
        val fileUrlExtension = MimeTypeMap.getFileExtensionFromUrl(urlString)
        // The MIME type comes from Android's extension table, and the when block below overrides
        // it for the listed extensions. Other extensions keep the table's result, which may be
        // null.
        var mime: String? =
            if (fileUrlExtension != null)
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileUrlExtension)
            else null

        when (fileUrlExtension) {
            "svg" -> mime = "image/svg+xml"
            "ttf" -> mime = "application/x-font-ttf"
            "eot" -> mime = "application/vnd.ms-fontobject"
            "woff" -> mime = "application/font-woff"
            "woff2" -> mime = "application/font-woff2"
            "js" -> mime = "text/javascript"
            "png" -> mime = "image/png"
            "jpg" -> mime = "image/jpeg"
        }

        // 如果找到本地文件，直接返回
        if (cacheFile.exists()) {
            return WebResourceResponse(mime, "utf-8", cacheFile.inputStream())
        }

        // 庫內文件
        if (bundledFiles != null && bundledFiles.contains("${fileName}_$fileVersion")) {
            val asset = activity.assets.open("game/${fileName}_$fileVersion")
            return WebResourceResponse(mime, "utf-8", asset)
        }

        // 如果沒有找到，則從server下載
        val httpRequest: Request = Request.Builder()
            .url(urlString)
            .build()
        try {
            // Downloads through the shared OkHttp client wrapped by Firebase Performance. The use
            // block closes the response on every exit, including the returns inside it.
            FirebasePerfOkHttpClient.execute(HttpConfig.client.newCall(httpRequest)).use { response ->
                if (!response.isSuccessful) throw FileNotFoundException(urlString)
                // With no body, nothing is written to disk and the WebView handles the request
                // itself.
                val responseBody: ResponseBody = response.body ?: return super.shouldInterceptRequest(view, request)
                val inputStream = responseBody.byteStream()
                // Remove old folder if exists.
                if (cacheFolder.exists()) cacheFolder.deleteRecursively()
                cacheFolder.mkdirs()

                // Writes to a temp file and renames it afterwards, so a partially written download
                // is never picked up as cacheFile by a later request.
                val tempFile = File(cacheFolder, "${fileVersion}_temp").apply {
                    setWritable(true)
                }

                val outputStream = tempFile.outputStream()
                outputStream.use { output ->
                    inputStream.copyTo(output)
                }
                outputStream.flush()
                outputStream.close()

                tempFile.renameTo(cacheFile)
                return WebResourceResponse(
                    mime, "utf-8", cacheFile.inputStream()
                )
            }
        } catch (e: Exception) {
            // Non-success HTTP responses arrive as FileNotFoundException and are only recorded.
            // Any other exception, such as a network or disk error, also calls
            // loadFacebookPageAsync.
            if (e !is FileNotFoundException) manager.loadFacebookPageAsync()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Falling through lets the WebView fetch the resource itself, uncached.
        return super.shouldInterceptRequest(view, request)
    }

    private fun isInside(base: File, child: File): Boolean {
        val basePath = base.canonicalFile.path
        val childPath = child.canonicalFile.path
        // Adding the separator requires a strict descendant and rejects siblings that share a
        // prefix. With base /c/cache, /c/cache/a passes, but /c/cache2/a and /c/cache itself do
        // not.
        return childPath.startsWith(basePath + File.separator)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        try {
            // Schemes other than http and https, such as mailto:, are opened by an external app
            // through ACTION_VIEW. Web URLs load in this same WebView.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            } else view.loadUrl(url)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Always true, so the WebView never performs the navigation itself, even when starting the
        // activity threw.
        return true
    }

}
