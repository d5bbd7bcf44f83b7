/*
 * Runs Facebook login for the main activity and then loads per-user settings. On construction it
 * resumes a usable access token or asks LoginManager for the login status. A token leads to
 * startProfilePolling, which polls Profile on a Timer thread until a profile arrives. It then tags
 * analytics and Crashlytics, fetches user settings over HTTP and sends a log in the background.
 * Failures post NetworkErrorRunnable or showLoginScreen to the UI thread. requestFriendsPermission
 * swaps the button's callback to permissionCallback and blocks the caller on a semaphore until
 * that callback releases it.
 */
package app.login

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import app.ui.ActivityHolder
import app.ui.HttpConfig
import app.ui.NetworkErrorRunnable
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.magnetjoy.partytown.MainActivity
import com.magnetjoy.partytown.tw.fb.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONObject
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Semaphore
import java.util.concurrent.locks.ReentrantLock

class FacebookLoginHelper(@JvmField val activity: MainActivity){

    /**
     * Registered on the login button by showLoginScreen. Success starts profile polling, cancel
     * returns to the login screen, and error shows a network error whose action resets to the
     * login screen.
     */
    val loginCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            loginInProgress = false
            startProfilePolling(result.accessToken)
            activity.analyticsManager.analytics.logEvent("fbLoginSuccess", Bundle())
        }

        override fun onCancel() {
            loginInProgress = false
            showLoginScreen()
            activity.analyticsManager.analytics.logEvent("fbLoginCancel", Bundle())
        }

        override fun onError(error: FacebookException) {
            loginInProgress = false
            val r = ResetLoginAction(this@FacebookLoginHelper)
            ActivityHolder.currentActivity.runOnUiThread(NetworkErrorRunnable(false, r))
            FirebaseCrashlytics.getInstance().recordException(error)

            activity.analyticsManager.analytics.logEvent("fbLoginFail", Bundle())
        }
    }

    /**
     * Each outcome sets permissionGranted, true only on success, and releases the semaphore once,
     * which unblocks requestFriendsPermission. A path that skipped the release would leave the
     * waiting thread blocked for good.
     */
    val permissionCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            loginInProgress = false
            permissionGranted = true
            requestingPermissionSemaphore.release()
        }

        override fun onCancel() {
            loginInProgress = false
            permissionGranted = false
            requestingPermissionSemaphore.release()
        }

        override fun onError(error: FacebookException) {
            loginInProgress = false
            permissionGranted = false
            requestingPermissionSemaphore.release()
        }
    }

    /**
     * Replaced with a zero-permit semaphore on every requestFriendsPermission call, so its acquire
     * waits for exactly one release.
     */
    private lateinit var requestingPermissionSemaphore: Semaphore
    private var permissionGranted = false
    @JvmField var loginInProgress = false

    val requestedPermissions = arrayListOf("public_profile", "email", "user_friends")

    /**
     * Holds the server's positive quality or a 1 to 5 value from qualityForMemory, and stays 4
     * until getUserInfo succeeds.
     */
    @JvmField var qualityLevel = 4
    @JvmField var locale: String? = "en_US"
    private val lock = ReentrantLock()

    fun startProfilePolling(accessToken: AccessToken) {
        activity.binding.loginLayout.visibility = View.VISIBLE
        activity.binding.loginLayout.invalidate()
        activity.binding.contentView.visibility = View.GONE
        activity.binding.loginControls.visibility = View.GONE

        // Clearing the current profile makes the poll wait for the fresh fetch instead of finding
        // a cached profile at once.
        Profile.setCurrentProfile(null)
        Profile.fetchProfileForCurrentAccessToken()
        val timer = Timer()
        // The first run comes after 100 ms and then every 100 ms, on the Timer's own thread rather
        // than the UI thread.
        timer.schedule(ProfilePollTask(timer, this, accessToken), 100, 100)
    }

    /**
     * Because run executes on the Timer thread, all view work is posted with runOnUiThread, while
     * the blocking HTTP call in getUserInfo can run here directly.
     */
    private class ProfilePollTask(private val timer: Timer,private val helper: FacebookLoginHelper,private val accessToken: AccessToken) : TimerTask() {

        private var pollCount = 0
        override fun run() {
            val profile = Profile.getCurrentProfile()
            if (profile != null) {
                timer.cancel()

                val analytics = helper.activity.analyticsManager.analytics
                analytics.setUserId(profile.id)
                analytics.setUserProperty("id", profile.id)
                analytics.setUserProperty("name", profile.name)
                analytics.setUserProperty("linkUri", "${profile.linkUri}")
                analytics.setUserProperty("flavor", "twPro")
                analytics.logEvent("login", Bundle().apply {
                    putString("uid", profile.id ?: "")
                    putString("name", profile.name ?: "")
                    putString("flavor", "twPro")
                })

                // Crash reports get the profile id as user id
                FirebaseCrashlytics.getInstance().setUserId(profile.id ?: "")

                FirebaseCrashlytics.getInstance().setCustomKey("id", profile.id ?: "")
                FirebaseCrashlytics.getInstance().setCustomKey("name", profile.name ?: "")
                FirebaseCrashlytics.getInstance().setCustomKey("linkUri", "${profile.linkUri}")

                // The profile is captured now because Profile.getCurrentProfile may change later.
                helper.activity.runOnUiThread(ProfileUpdater(helper, profile))

                try {
                    helper.getUserInfo(helper, accessToken)
                } catch (e: Exception) {
                    ActivityHolder.currentActivity.runOnUiThread(NetworkErrorRunnable(false, LoginResultCallback(1,helper)))
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // getUserInfo has already returned or failed by this point, since it blocks this
                // thread. The log send then runs on the IO dispatcher.
                GlobalScope.launch(Dispatchers.IO) { SendLogCoroutine(profile, helper).invokeSuspend() }
            } else {
                pollCount += 1
                // Thirty polls at 100 ms gives up after about three seconds without a profile and
                // logs out.
                if (pollCount >= 30) {
                    timer.cancel()
                    helper.logout()
                }
            }
        }
    }


    /**
     * Synchronous GET that expects JSON where res equal to 0 means success, with optional quality
     * and locale. A missing body, a parse error, a missing res or a non-zero res leaves result
     * false and shows a network error. For example, {"res":0,"quality":0,"locale":"xx_XX"} gives a
     * memory-based quality and the locale en_US.
     */
    private fun getUserInfo(helper: FacebookLoginHelper, accessToken: AccessToken) {
        val request = Request.Builder()
            .url("${helper.activity.getString(R.string.host)}getUserInfo.php?access_token=${accessToken.token}")
            .build()

        FirebasePerfOkHttpClient.execute(HttpConfig.client.newCall(request)).use { response ->
            var result = false
            try {
                response.body?.let { body ->
                    body.byteStream().bufferedReader().use { it.readText() }.let { json ->
                        JSONObject(json).apply {
                            val quality: Int? = if (has("quality")) getInt("quality") else null
                            val locale: String? = if (has("locale")) getString("locale") else null

                            if (has("res") && getInt("res") == 0) {
                                result = true

                                helper.qualityLevel = helper.qualityForMemory(quality ?: 0)
                                helper.locale = locale
                                // A locale absent from the response leaves helper.locale null.
                                // Only a present but unlisted code falls back to en_US.
                                if (locale != null && SUPPORTED_LANGUAGES.containsKey(locale) == false)
                                    helper.locale = "en_US"

                                // Only this success branch refreshes the settings views.
                                helper.activity.runOnUiThread(SettingsViewUpdater(helper))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            if (!result)
                ActivityHolder.currentActivity.runOnUiThread(NetworkErrorRunnable(false, LoginResultCallback(0, helper)))
        }
    }

    /**
     * A positive server value wins. Otherwise total RAM in MiB picks the level. The ranges share
     * their endpoints and when takes the first match, so 900 gives 1, 1900 gives 2, 3000 gives 3
     * and 8000 gives 5.
     */
    fun qualityForMemory(quality: Int): Int {
        return if (quality > 0)
            quality
        else {
            val mi = ActivityManager.MemoryInfo()
            (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(mi)
            when (mi.totalMem / 1024L / 1024L) {
                in 0..900 -> 1
                in 900..1900 -> 2
                in 1900..3900 -> 3
                in 3900..7900 -> 4
                else -> 5
            }
        }
    }

    /**
     * Maps levels 1 to 5 onto 0% to 80% in steps of 20, so 4 gives "60%".
     */
    fun qualityPercent(quality: Int): String {
        return "${(quality - 1) * 20}%"
    }

    /**
     * Passed to NetworkErrorRunnable as the action after a login error, and it brings back the
     * login screen.
     */
    class ResetLoginAction(private val helper: FacebookLoginHelper) : () -> Unit {
        override fun invoke() {
            helper.showLoginScreen()
        }
    }

    /**
     * Logs the event and posts SettingsRefresher to the UI thread. It does not call LoginManager
     * itself.
     */
    fun logout() {
        activity.analyticsManager.analytics.logEvent("logout", Bundle())
        activity.runOnUiThread(SettingsRefresher(this))
    }

    init {
        activity.binding.loginButton.setPermissions(requestedPermissions)

        val prefs = activity.getPreferences(Context.MODE_PRIVATE)
        // This one-time flag makes the first construction without the stored "1.3.0" key record it
        // and log out once. Later constructions skip this step.
        if (!prefs.getBoolean("1.3.0", false)) {
            prefs.edit {
                putBoolean("1.3.0", true)
            }
            logout()
        }

        val accessToken = AccessToken.getCurrentAccessToken()
        // A token counts as unusable when it is missing, expired, or past its data access expiry.
        if(accessToken == null || accessToken.isExpired || Date().after(accessToken.dataAccessExpirationTime)) {
            // Ask the Facebook app for the login status. With express login turned off, or when
            // the status request cannot start, this goes to the cancel path, which shows the login
            // screen.
            LoginManager.getInstance().retrieveLoginStatus(activity, 5000L, LoginCallbackAdapter(this))
        } else
            startProfilePolling(accessToken)
    }

    fun showLoginScreen() {
        // Ends the Facebook session before the controls are shown again.
        LoginManager.getInstance().logOut()
        activity.binding.loginLayout.visibility = View.VISIBLE
        activity.binding.loginLayout.invalidate()
        activity.binding.loginControls.visibility = View.VISIBLE
        activity.binding.loginControls.invalidate()
        activity.binding.contentView.visibility = View.GONE

        // Both managers are unregistered before loginCallback is registered, so only that callback
        // handles the next button result.
        activity.binding.loginButton.unregisterCallback(activity.eventManager.loginCallbackManager)
        activity.binding.loginButton.unregisterCallback(activity.eventManager.permissionCallbackManager)
        activity.binding.loginButton.registerCallback(activity.eventManager.loginCallbackManager, loginCallback)
    }

    fun requestFriendsPermission() : Boolean {
        val permissions = arrayListOf("user_friends")
        activity.binding.loginButton.unregisterCallback(activity.eventManager.loginCallbackManager)
        activity.binding.loginButton.unregisterCallback(activity.eventManager.permissionCallbackManager)
        activity.binding.loginButton.registerCallback(activity.eventManager.permissionCallbackManager, permissionCallback)
        // The lock serializes concurrent requests, so only one semaphore and permissionGranted
        // pair is live at a time.
        lock.lock()
        requestingPermissionSemaphore = Semaphore(0)
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
        // Blocks until permissionCallback reports the result
        requestingPermissionSemaphore.acquire()
        // The result is copied while the lock is held, so a following request cannot overwrite it
        // before it is returned.
        val granted = permissionGranted
        lock.unlock()
        if (granted)
            // The script-side friends reload is triggered only when the permission was granted.
            activity.gameWebViewManager.callJs("eval", "getAllFriends(0)")
        return granted
    }

    companion object {
        /**
         * Locale codes accepted from the server, mapped to display names. getUserInfo checks the
         * keys.
         */
        @JvmField
        val SUPPORTED_LANGUAGES = mapOf(
            "en_US" to "English",
            "fr_FR" to "Français",
            "es_CO" to "Español",
            "it_IT" to "Italiano",
            "ru_RU" to "P\u0443\u0441\u0441\u043a\u0438\u0439",
            "de_DE" to "Deutsch",
            "pl_PL" to "Polski"
        )
    }

}
