/*
 * Logs a Firebase Analytics event built from the JSON object in the parameter. The "event" key
 * sets the event name, and every other key is added to the bundle as a string.
 */
package app.web

import android.os.Bundle
import org.json.JSONObject

internal class AnalyticsEventHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val jsonObject = JSONObject(param)
        val bundle = Bundle()
        val keysIterator = jsonObject.keys()

        // Used when the JSON has no "event" key. For example, {"event":"level_up","level":"3"}
        // logs "level_up" with level="3", and {"level":"3"} logs "js".
        var eventName = "js"
        while (keysIterator.hasNext()) {
            val key = keysIterator.next()
            val value = jsonObject.getString(key)
            if (key == "event") eventName = value
            else bundle.putString(key, value)
        }
        host.activity.analyticsManager.analytics.logEvent(eventName, bundle)
        return ""
    }
}
