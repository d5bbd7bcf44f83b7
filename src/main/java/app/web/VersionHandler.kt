/*
 * Returns the fixed version string "1.3.0" on every call and ignores the parameter.
 */
package app.web

internal class VersionHandler : NativeHandler {
    override fun call(param: String): String {
        return "1.3.0"
    }
}
