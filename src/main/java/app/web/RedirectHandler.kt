/*
 * Sends the page's top window to the address in param by evaluating a script through callJs, and
 * answers "".
 */
package app.web

import org.json.JSONObject

class RedirectHandler(private val bridge: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val target = param
        // JSONObject.quote escapes quotes and backslashes, so the address becomes exactly one
        // string literal in the script.
        bridge.callJs("eval", "top.location.href=${JSONObject.quote(target)};")
        return ""
    }
}
