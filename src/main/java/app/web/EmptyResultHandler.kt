/*
 * Ignores its parameter and always answers with an empty string.
 */
package app.web

internal class EmptyResultHandler : NativeHandler {
    override fun call(param: String): String {
        return ""
    }
}
