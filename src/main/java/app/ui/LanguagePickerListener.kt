package app.ui

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertController
import app.login.FacebookLoginHelper
import app.login.LanguageClickListener
import com.magnetjoy.partytown.tw.fb.R

class LanguagePickerListener(private val owner: TouchBinder) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Other actions return true so the gesture keeps coming and ACTION_UP arrives. Only
        // ACTION_UP opens the picker.
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Touch is handled here, so this keeps click accessibility events firing.
                v.performClick()
                val loginManager = owner.activity.loginManager
                val languages = FacebookLoginHelper.languages
                val codes = languages.keys.toTypedArray()
                val checkedItem = b.d.b.d.a.W1(codes, loginManager.currentLanguage)
                // Codes and names come from the same map, so index i in one matches index i in the
                // other.
                val names = languages.values.toTypedArray()
                val builder = b.d.b.d.n.b_2(loginManager.activity)
                builder.c(R.string.language_title)
                val listener = LanguageClickListener(loginManager, codes, names)
                // Single-choice list of language names with the current one checked
                val params: AlertController.b_2 = builder.a_4
                params.m = names
                params.o = listener
                params.r = checkedItem
                params.q = true
                builder.b()
                false
            }
            else -> true
        }
    }
}
