/*
 * Receives the result of the login status request started in FacebookLoginHelper's init. A
 * returned token goes straight to profile polling, while a failure or an error shows the login
 * screen.
 */
package app.login

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.LoginStatusCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends the same analytics event names as loginCallback, so both login paths are counted together.
 */
internal class LoginCallbackAdapter(private val owner: FacebookLoginHelper) : LoginStatusCallback {
    override fun onFailure() {
        owner.showLoginScreen()
        owner.activity.analyticsManager.analytics.logEvent("fbLoginCancel", Bundle())
    }

    /**
     * Unlike onFailure, an error is also recorded in Crashlytics and counted as a failed login.
     */
    override fun onError(error: Exception) {
        owner.showLoginScreen()
        owner.activity.analyticsManager.analytics.logEvent("fbLoginFail", Bundle())
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    override fun onCompleted(accessToken: AccessToken) {
        owner.startProfilePolling(accessToken)
        owner.activity.analyticsManager.analytics.logEvent("fbLoginSuccess", Bundle())
    }
}
