/*
 * Opens a Facebook game request dialog configured from the JSON parameter. The optional data,
 * message and title fields are copied into the request content. The callback is registered with
 * the activity's callbackManager before show, so the dialog's result reaches GameRequestCallback.
 * On success, that callback sends the request id and recipients to the page through
 * WebBridge.callJs, addressed to the function named in "callback". Any exception, such as
 * malformed JSON, is recorded to Crashlytics, and the call still returns an empty string.
 */
package app.web

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.gamingservices.GameRequestDialog
import com.facebook.share.model.GameRequestContent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONArray
import org.json.JSONObject

internal class GameRequestHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        try {
            val json = JSONObject(param)
            val dialog = GameRequestDialog(host.activity)
            // Names the JavaScript function that receives the result, defaulting to afterFreegift
            // when the JSON omits it.
            val callback = if (json.has("callback")) json.getString("callback") else "afterFreegift"
            dialog.registerCallback(host.activity.eventManager.callbackManager, GameRequestCallback(host, callback))
            val contentBuilder = GameRequestContent.Builder()
            if (json.has("data")) contentBuilder.setData(json.getString("data"))
            if (json.has("message")) contentBuilder.setMessage(json.getString("message"))
            if (json.has("title")) contentBuilder.setTitle(json.getString("title"))
            if (json.has("filters")) {
                val filter = json.getString("filters")
                // Only "app_users" and "app_non_users" set a filter. Any other value leaves the
                // request without filters.
                when {
                    filter == "app_users" -> contentBuilder.setFilters(GameRequestContent.Filters.APP_USERS)
                    filter == "app_non_users" -> contentBuilder.setFilters(GameRequestContent.Filters.APP_NON_USERS)
                }
            }
            dialog.show(contentBuilder.build())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return ""
    }

    private class GameRequestCallback(
            private val host: WebBridge,
            private val callbackName: String
    ) : FacebookCallback<GameRequestDialog.Result?> {
        override fun onSuccess(result: GameRequestDialog.Result?) {
            val id = result?.requestId
            val recipients = result?.requestRecipients
            // Builds a string such as {"id":"123","receivers":["a","b"]} for the named JavaScript
            // function.
            val json = JSONObject().run {
                put("id", id)
                put("receivers", JSONArray(recipients))
                toString()
            }
            host.callJs(callbackName, json)
        }

        /**
         * Cancellation and errors send nothing back, so the page's callback runs only on success.
         */
        override fun onCancel() {}
        override fun onError(error: FacebookException?) {}
    }
}
