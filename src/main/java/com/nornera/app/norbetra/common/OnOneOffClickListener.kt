package com.nornera.app.norbetra.common

import android.view.View

/**
 * Handles the first click only; later clicks are ignored until [reset] (written from its caller,
 * the old delivery pickup form, which resets it whenever a validation result is shown).
 */
abstract class OnOneOffClickListener : View.OnClickListener {

    private var clicked = false

    abstract fun onOneClick(v: View)

    override fun onClick(v: View) {
        if (clicked) return
        clicked = true
        onOneClick(v)
    }

    fun reset() {
        clicked = false
    }
}
