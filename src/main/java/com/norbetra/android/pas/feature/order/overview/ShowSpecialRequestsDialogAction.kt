/*
 * Turns the fragment's special-requests dialog display into a no-argument callback.
 */
package com.norbetra.android.pas.feature.order.overview

internal class ShowSpecialRequestsDialogAction(private val fragment: OrderOverviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.showSpecialRequestsDialog()
    }
}
