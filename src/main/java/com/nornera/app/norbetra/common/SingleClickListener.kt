/*
 * Ignores clicks for 250 ms after each accepted click.
 */
package com.nornera.app.norbetra.common

import android.view.View

open class SingleClickListener(private val callback: (v: View) -> Unit) : View.OnClickListener {

    companion object {
        /**
         * Shared by every instance, so one click blocks all such listeners.
         */
        var enabled: Boolean = true
        private val ENABLE_AGAIN = Runnable { enabled = true }
    }

    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            v.postDelayed(ENABLE_AGAIN, 250)
            callback.invoke(v)
        }
    }
}
