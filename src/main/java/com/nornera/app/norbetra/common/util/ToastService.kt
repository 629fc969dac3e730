/*
 * Shows a toast using the application context, so callers need no Activity.
 */
package com.nornera.app.norbetra.common.util

import android.widget.Toast
import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.injection.CommonScope
import javax.inject.Inject

@CommonScope
class ToastService @Inject constructor(private val app: App) {

    /**
     * The length is passed to Toast unchanged.
     */
    fun showToast(text: String, length: Int) {
        Toast.makeText(app, text, length).show()
    }
}
