/*
 * Checks or requests the user_friends permission, caching the answer in the bridge's
 * userFriendsGranted. It always answers "", so the page learns nothing from the return value.
 */
package app.web

import com.facebook.AccessToken

class UfPermissionHandler(private val bridge: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        when (bridge.userFriendsGranted) {
            true -> return ""
            // A known refusal triggers a new request, and the stored state becomes whatever
            // requestFriendsPermission reports.
            false -> bridge.userFriendsGranted =
                bridge.activity.loginManager.requestFriendsPermission()
            // State is still unknown here. With no token or an expired one, the state stays null,
            // so the next call checks again.
            null -> {
                val accessToken = AccessToken.getCurrentAccessToken()
                if (accessToken == null || accessToken.isExpired) {
                    return ""
                }

                val granted = accessToken.permissions?.contains("user_friends") == true

                if (granted) {
                    bridge.userFriendsGranted = true
                } else {
                    bridge.userFriendsGranted = false
                    bridge.activity.loginManager.requestFriendsPermission()
                }
            }
        }

        return ""
    }
}
