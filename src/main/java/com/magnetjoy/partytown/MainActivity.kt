/*
 * Sets up the app's one activity. It records itself in ActivityHolder, inflates the view binding
 * and shows its root, then constructs each helper with this activity, in the order shown. onResume
 * asks the update manager for the current update state, and onDestroy unregisters the install
 * listener before the activity goes.
 */
package com.magnetjoy.partytown

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdsManager
import app.ads.AnalyticsHelper
import app.ads.BillingManager
import app.ads.UpdateManager
import app.ads.UpdateReadyListener
import app.login.FacebookLoginHelper
import app.ui.ActivityHolder
import app.ui.BackgroundLoader
import app.ui.TouchBinder
import app.web.WebBridge
import com.magnetjoy.partytown.tw.fb.databinding.ActivityMainBinding

/**
 * The only screen. It builds every part in an order in which each finds the parts it reads.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var analyticsManager: AnalyticsHelper
    lateinit var eventManager: TouchBinder
    lateinit var gameWebViewManager: WebBridge
    lateinit var backgroundLoader: BackgroundLoader
    lateinit var adManager: AdsManager
    lateinit var billingManager: BillingManager
    lateinit var updateManager: UpdateManager
    lateinit var loginManager: FacebookLoginHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the helpers are built. FileDownloadListener starts its intent from whatever
        // activity is stored here, so a relaunch replaces the finished one.
        ActivityHolder.currentActivity = this
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        analyticsManager = AnalyticsHelper()
        eventManager = TouchBinder(this)
        // The handler table is reached through the class, not this instance, so it is emptied
        // before the new WebBridge is built. AdsTest expects a relaunched screen's page to reach
        // the new ad container, not the old one.
        WebBridge.handlers.clear()
        gameWebViewManager = WebBridge(this)
        backgroundLoader = BackgroundLoader(this)
        adManager = AdsManager(this)
        billingManager = BillingManager(this)
        updateManager = UpdateManager(this)
        loginManager = FacebookLoginHelper(this)
    }

    override fun onResume() {
        super.onResume()
        // An update downloaded while the app was away still gets its restart prompt.
        updateManager.appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateReadyListener(updateManager))
    }

    override fun onDestroy() {
        updateManager.appUpdateManager.unregisterListener(updateManager.installListener)
        super.onDestroy()
    }
}
