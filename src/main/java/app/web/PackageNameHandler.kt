/*
 * Returns the same constant package-name string for every call and ignores the parameter.
 */
package app.web

internal class PackageNameHandler : NativeHandler {
    override fun call(param: String): String {
        return "com.example.game"
    }
}
