/*
 * Preorder failures; because PreorderError extends OrderError, any of them can be used wherever an
 * OrderError is expected.
 */
package com.norbetra.android.pas.feature.order.utils

import com.norbetra.android.core.preorder.PreorderFailedReason
import kotlin.time.Duration

sealed interface PreorderError : OrderError {
    data class DescriptiveServerError(
        val title: String,
        val body: String,
    ) : PreorderError

    /**
     * Carries the failure reason together with optional allowed time bounds and a flight number,
     * any of which may be null.
     */
    data class RequestFailed(
        val reason: PreorderFailedReason,
        val earliestAllowed: Duration?,
        val latestAllowed: Duration?,
        val flightNumber: String?,
    ) : PreorderError

    data object GPayOutage : PreorderError

    data object GPayFailed : PreorderError
}
