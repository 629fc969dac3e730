/*
 * The failure cases the error dialog can show: a rejected request with its reason and optional
 * bounds, two Google Pay failures, or a server-supplied title and body.
 */
package com.norbetra.android.pas.base.preorder

import java.time.Duration

sealed interface PreorderFailedData {

    data class RequestFailed(
        val reason: PreorderFailedReason,
        val earliestAllowed: Duration?,
        val latestAllowed: Duration?,
        val flightNumber: String?
    ) : PreorderFailedData

    data object GPayFailed : PreorderFailedData

    data object GPayOutage : PreorderFailedData

    data class DescriptiveServerError(val title: String, val body: String) : PreorderFailedData
}
