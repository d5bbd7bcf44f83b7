/*
 * Attaches touch listeners to five of the activity's buttons when constructed, and keeps three
 * Facebook callback managers for other code to use. Each listener gets this binder back so it can
 * reach the activity.
 */
package app.ui

import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.magnetjoy.partytown.MainActivity
import java.util.concurrent.locks.ReentrantLock

class TouchBinder(@JvmField val activity: MainActivity) {
    val loginCallbackManager: CallbackManager = CallbackManagerImpl()
    val permissionCallbackManager: CallbackManager = CallbackManagerImpl()
    val callbackManager: CallbackManager = CallbackManagerImpl()

    init {
        activity.binding.overlayButton.setOnTouchListener(OverlayTouchListener(this))
        activity.binding.actionButton.setOnTouchListener(ClickActionListener(this))
        activity.binding.qualityButton.setOnTouchListener(QualityDialogListener(this))
        activity.binding.languageButton.setOnTouchListener(LanguagePickerListener(this))
        // The login button's listener owns a fresh lock that no other listener shares.
        ReentrantLock().let {
            activity.binding.loginButton.setOnTouchListener(LockedTouchListener(it, this))
        }
    }
}
