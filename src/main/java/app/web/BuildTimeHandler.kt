/*
 * Returns the same fixed numeric string on every call and ignores the parameter.
 */
package app.web

internal class BuildTimeHandler : NativeHandler {
    override fun call(param: String): String {
        return "1624602661681"
    }
}
