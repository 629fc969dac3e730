/*
 * Lists the preorder failures the dialog can show: server-provided text, two Google Pay cases, or
 * a request failure whose reason selects the message.
 */
package com.norbetra.android.core.preorder

import kotlin.time.Duration

sealed interface PreorderFailedDialogData {
    data class DescriptiveServerError(val title: String, val body: String) : PreorderFailedDialogData
    data object GPayFailed : PreorderFailedDialogData
    data object GPayOutage : PreorderFailedDialogData

    /**
     * The nullable fields only fill in messages for some reasons.
     */
    data class RequestFailed(
        val reason: PreorderFailedReason,
        val earliestAllowed: Duration?,
        val latestAllowed: Duration?,
        val flightNumber: String?,
    ) : PreorderFailedDialogData
}
