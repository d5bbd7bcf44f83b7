/*
 * Writes the raw parameter as a Crashlytics log line, which is attached to later crash reports,
 * and returns an empty string.
 */
package app.web

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class LogErrorHandler : NativeHandler {
    override fun call(param: String): String {
        FirebaseCrashlytics.getInstance().log(param)
        return ""
    }
}
