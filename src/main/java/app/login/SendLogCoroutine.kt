package app.login

import app.ui.HttpConfig
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.magnetjoy.partytown.tw.fb.R
import k.g0
import k.x

class SendLogCoroutine(
    private val scope: b.a.v,
    private val loginManager: FacebookLoginHelper,
) {

    // Posts the user id and build information to the log endpoint.
    fun invokeSuspend() {
        try {
            val form = x.a()
            // A null uid is sent as an empty value rather than left out.
            form.a("uid", scope.q ?: "")
            form.a("applicationId", "com.example.partytown.tw.fb")
            form.a("versionCode", "13")
            form.a("versionName", "1.3.0")
            form.a("buildTimestamp", "1624602661681")
            form.a("buildType", "release")
            val body = x(form.a, form.b)
            val builder = g0.a()
            builder.e(loginManager.activity.getString(R.string.host) + "fbwd_log.php")
            builder.c("POST", body)
            val request = builder.a()
            // This call blocks, so it must not run on the main thread. The response is never
            // inspected.
            FirebasePerfOkHttpClient.execute(HttpConfig.client.a(request))
        } catch (e: Exception) {
            // Network and other failures are reported and swallowed.
            b.d.d.l.e.a().c(e)
        }
    }
}
