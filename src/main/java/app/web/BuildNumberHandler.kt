/*
 * Answers every call with the fixed build-number string "13" and ignores the parameter.
 */
package app.web

internal class BuildNumberHandler : NativeHandler {
    override fun call(param: String): String {
        return "13"
    }
}
