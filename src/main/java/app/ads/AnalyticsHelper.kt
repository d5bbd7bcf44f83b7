/*
 * Holds the Firebase Analytics instance, obtained once when the helper is constructed.
 */
package app.ads

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * 分析助手
 * 持有 Firebase Analytics 实例
 */
class AnalyticsHelper {
    val analytics: FirebaseAnalytics = Firebase.analytics
}
