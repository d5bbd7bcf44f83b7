/*
 * Checks for app updates through Play Core's AppUpdateManager and offers a restart once an update
 * has been installed. Construction creates the update manager, registers InstallStateListener and
 * requests update info. A successful result goes to AppUpdateCheckListener, and both listeners
 * receive this manager. showRestartSnackbar puts a persistent message on the activity's root
 * layout, and its restart action is an UpdateButtonClickListener.
 */
package app.ads

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.magnetjoy.partytown.MainActivity
import com.magnetjoy.partytown.tw.fb.R
import java.util.Locale

/**
 * 更新管理器
 * 负责检查和处理应用更新
 */
class UpdateManager(
    @JvmField var activity: MainActivity
) {
    @JvmField var appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    @JvmField val installListener = InstallStateListener(this)
    
    init {
        // 注册安装状态监听，并在获取到更新信息后进行检查
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Registered in init, so install state changes are observed until the activity is
        // destroyed.
        appUpdateManager.registerListener(installListener)
        // Only the success path is handled; if fetching update info fails, no check runs.
        appUpdateInfoTask.addOnSuccessListener(AppUpdateCheckListener(this))
    }
    
    fun showRestartSnackbar() {
        val label = activity.getString(R.string.app_update_success)
        // LENGTH_INDEFINITE keeps the snackbar visible until it is dismissed or its action is
        // tapped.
        val snackbar = Snackbar.make(activity.binding.rootLayout, label, Snackbar.LENGTH_INDEFINITE)
        // A fixed locale keeps the uppercasing the same whatever the device language.
        val restartLabel = activity.getString(R.string.restart).toUpperCase(Locale.US)
        snackbar.setAction(restartLabel, UpdateButtonClickListener(this))
        snackbar.show()
    }
}
