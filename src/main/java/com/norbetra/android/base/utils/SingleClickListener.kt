/*
 * Debounces clicks: a click runs its callback only if no SingleClickListener click happened in the
 * last 250 ms, because the companion's enabled flag is shared by all instances.
 */
package com.norbetra.android.base.utils

import android.view.View

open class SingleClickListener(
    private val callback: (View) -> Unit,
) : View.OnClickListener {

    companion object {
        var enabled = true
        private val ENABLE_AGAIN = Runnable { enabled = true }
    }

    override fun onClick(view: View) {
        if (enabled) {
            enabled = false
            view.postDelayed(ENABLE_AGAIN, 250)
            // The flag is already cleared when the callback runs, so a click that the callback
            // triggers synchronously is ignored.
            callback(view)
        }
    }
}

fun View.setSingleClickListener(clickListener: (View) -> Unit) {
    setOnClickListener(SingleClickListener(clickListener))
}
