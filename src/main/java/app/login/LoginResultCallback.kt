package app.login

/**
 * Retry action of the getUserInfo error dialog. code tells where the request failed (1 sending it, 0 with its answer);
 * either way the user goes back to the login screen.
 */
class LoginResultCallback(val code: Int, private val helper: FacebookLoginHelper) : () -> Unit {
    override fun invoke() {
        helper.showLoginScreen()
    }
}
