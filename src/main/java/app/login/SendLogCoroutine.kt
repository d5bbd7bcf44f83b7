/*
 * Builds a form POST from the profile id and fixed build values and runs it synchronously through
 * the shared HttpConfig client, wrapped so Firebase Performance times the call. Any exception goes
 * to Crashlytics instead of the caller.
 */
package app.login

import app.ui.HttpConfig
import com.facebook.Profile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.magnetjoy.partytown.tw.fb.R
import okhttp3.FormBody
import okhttp3.Request

class SendLogCoroutine(
    private val profile: Profile,
    private val loginManager: FacebookLoginHelper,
) {

    // Posts the user id and build information to the log endpoint.
    fun invokeSuspend() {
        try {
            val form = FormBody.Builder()
            // A profile without an id still sends the field, with an empty value.
            form.add("uid", profile.id ?: "")
            form.add("applicationId", "com.example.partytown.tw.fb")
            form.add("versionCode", "13")
            form.add("versionName", "1.3.0")
            form.add("buildTimestamp", "1624602661681")
            form.add("buildType", "release")
            val body = form.build()
            val builder = Request.Builder()
            // The host string is joined directly to the path, so it must end with a slash.
            builder.url(loginManager.activity.getString(R.string.host) + "fbwd_log.php")
            builder.method("POST", body)
            val request = builder.build()
            // execute blocks until the response arrives, so this belongs off the main thread;
            // close releases the response and its connection. HTTP error statuses do not throw, so
            // only I/O and build failures reach the catch.
            FirebasePerfOkHttpClient.execute(HttpConfig.client.newCall(request)).close()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
