package app.web

import com.facebook.FacebookException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONArray
import org.json.JSONObject

internal class GameRequestHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        try {
            val json = JSONObject(param)
            val createDialog = b.a.f0.a(host.activity)
            val callback = if (json.has("callback")) json.getString("callback") else "afterFreegift"
            val callbackManager = host.activity.eventManager.callbackManager
            if (callbackManager !is b.a.g0.e) {
                throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
            }
            createDialog.e(callbackManager, GameRequestCallback(host, callback))
            val contentBuilder = b.a.k0.c.c.c_2()
            if (json.has("data")) contentBuilder.b = json.getString("data")
            if (json.has("message")) contentBuilder.a = json.getString("message")
            if (json.has("title")) contentBuilder.c = json.getString("title")
            if (json.has("filters")) {
                val filter = json.getString("filters")
                when {
                    filter == "app_users" -> contentBuilder.d = b.a.k0.c.c.d_2.APP_USERS
                    filter == "app_non_users" -> contentBuilder.d = b.a.k0.c.c.d_2.APP_NON_USERS
                }
            }
            val gameRequestContent: b.a.k0.c.c = b.a.k0.c.c(contentBuilder, null)
            createDialog.d(gameRequestContent, b.a.g0.j_2.a_4)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return ""
    }

    private class GameRequestCallback(
            private val host: WebBridge,
            private val callbackName: String
    ) : b.a.k_2<Any?> {
        override fun a(result: Any?) {
            result as b.a.f0.a.e?
            val id = result?.a
            val recipients = result?.b
            val json = JSONObject().run {
                put("id", id)
                put("receivers", JSONArray(recipients))
                toString()
            }
            host.callJs(callbackName, json)
        }

        override fun b() {}
        override fun c(error: FacebookException?) {}
    }
}
