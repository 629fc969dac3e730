/*
 * Models why a preorder failed: a coded rejection with optional time limits and flight number, a
 * server-written title and body, or a Google Pay failure or outage.
 */
package com.norbetra.android.core.preorder

import kotlin.time.Duration

sealed interface PreorderFailedData {
    data class RequestFailed(
        val reason: PreorderFailedReason,
        val earliestAllowed: Duration?,
        val latestAllowed: Duration?,
        val flightNumber: String?,
    ) : PreorderFailedData

    data class DescriptiveServerError(
        val title: String,
        val body: String
    ) : PreorderFailedData

    data object GPayFailed : PreorderFailedData

    data object GPayOutage : PreorderFailedData
}
