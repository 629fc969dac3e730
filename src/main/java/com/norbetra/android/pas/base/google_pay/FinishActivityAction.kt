/*
 * Exposes the activity's no-animation finish as a plain function for back handling.
 */
package com.norbetra.android.pas.base.google_pay

internal class FinishActivityAction(private val activity: GooglePayWebViewActivity) : () -> Unit {

    override fun invoke() {
        activity.finishWithoutAnimation()
    }
}
