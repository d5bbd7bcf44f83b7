/*
 * Returns the constant string "release" on every call and ignores the parameter.
 */
package app.web

internal class BuildTypeHandler : NativeHandler {
    override fun call(param: String): String {
        return "release"
    }
}
