/*
 * Launcher base activity that turns a state-machine state into a switch to that state's activity.
 */
package com.nornera.app.norbetra.common.activity

import android.annotation.SuppressLint
import android.content.Intent
import au.com.ds.ef.State
import com.norbetra.android.core.activity.LogActivity
import com.norbetra.android.core.statemachine.AbstractActivityState

@SuppressLint("Registered")
open class BaseLauncherActivity : LogActivity() {

    /**
     * Non-activity states are ignored. Otherwise the incoming data URI is forwarded and CLEAR_TOP
     * replaces all other flags. The default transition becomes a fade, and this launcher finishes.
     */
    protected fun startActivityByState(state: State<*>) {
        if (state !is AbstractActivityState<*>) {
            return
        }

        startActivity(Intent(this, state.getActivityClass()).also {
            it.data = intent.data
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

}
