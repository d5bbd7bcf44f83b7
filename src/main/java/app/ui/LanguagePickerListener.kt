/*
 * When a touch is released, opens a single-choice dialog of the login helper's supported languages
 * with the current locale checked, and hands each pick to LanguageClickListener.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import app.login.FacebookLoginHelper
import app.login.LanguageClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.magnetjoy.partytown.tw.fb.R

class LanguagePickerListener(private val owner: TouchBinder) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                v.performClick()
                val loginManager = owner.activity.loginManager
                val languages = FacebookLoginHelper.SUPPORTED_LANGUAGES
                // Keys and values come from the same map in the same iteration order, so index i
                // of codes and of names describes the same entry.
                val codes = languages.keys.toTypedArray()
                // An unknown locale gives -1, which leaves no item checked.
                val checkedItem = codes.indexOf(loginManager.locale)
                val names = languages.values.toTypedArray()
                val builder = MaterialAlertDialogBuilder(loginManager.activity)
                builder.setTitle(R.string.language_title)
                val listener = LanguageClickListener(loginManager, codes, names)
                // Single-choice list of language names with the current one checked
                builder.setSingleChoiceItems(names, checkedItem, listener)
                builder.show()
                // The release returns false after the dialog is shown, while every other action is
                // consumed.
                false
            }
            else -> true
        }
    }
}
