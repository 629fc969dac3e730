/*
 * Callback that receives the single outcome of a Google Pay bottom sheet.
 */
package com.norbetra.android.core.google_pay

interface GooglePayBottomSheetListener {
    fun onResult(result: GooglePayBottomSheetResult)
}
