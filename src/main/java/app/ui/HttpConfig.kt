/*
 * Holds one OkHttp client for the app. It is built when HttpConfig.client is first accessed and
 * shared by every caller, so all calls use the same connection pool.
 */
package app.ui

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class HttpConfig {
    companion object {
        // Shared HTTP client with 15 s and 30 s timeouts
        @JvmField
        val client: OkHttpClient

        init {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(15L, TimeUnit.SECONDS)
            builder.readTimeout(30L, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            client = builder.build()
        }
    }
}
