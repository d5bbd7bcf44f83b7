package app.web

import android.view.View

/**
 * Consumes every long click, so the web view shows no selection or context menu.
 */
object LongClickBlocker : View.OnLongClickListener {
    override fun onLongClick(v: View?) = true
}
