package app.ui

import k.e0
import java.util.concurrent.TimeUnit

class HttpConfig {
    companion object {
        // Shared HTTP client with 15 s and 30 s timeouts
        @JvmField
        val client: e0

        init {
            val builder = e0.a()
            builder.r = k.n0.c.b("timeout", 15L, TimeUnit.SECONDS)
            builder.s_2 = k.n0.c.b("timeout", 30L, TimeUnit.SECONDS)
            builder.f = true
            // This is built once when the companion initializes. Every caller shares this
            // instance.
            client = e0(builder)
        }
    }
}
