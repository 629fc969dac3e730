/*
 * Closed set of bottom-sheet outcomes; only Success carries data, its token string.
 */
package com.norbetra.android.pas.base.google_pay

sealed class GooglePayBottomSheetResult {
    data object GatewayOutage: GooglePayBottomSheetResult()
    data class Success(val token: String): GooglePayBottomSheetResult()
    data object CancelledByUser: GooglePayBottomSheetResult()
    data object Failure: GooglePayBottomSheetResult()
}
