/*
 * Callback through which a GooglePayBottomSheetResult is handed back to the caller.
 */
package com.norbetra.android.pas.base.google_pay

interface GooglePayBottomSheetListener {
    fun onResult(result: GooglePayBottomSheetResult)
}
