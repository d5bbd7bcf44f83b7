package app.web

internal class LogErrorHandler : NativeHandler {
    override fun call(param: String): String {
        b.d.d.l.e.a().b(param)
        return ""
    }
}
