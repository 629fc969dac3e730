/*
 * Screen state with a nullable starting URL and headers, plus a loading flag that defaults to
 * true.
 */
package com.nornera.app.norbetra.passenger.webview

import com.norbetra.android.core.mvi.MVIContent

data class AddPaymentCardState(
    val initialUrl: String?,
    val initialHeaders: Map<String, String>?,
    val loadingVisible: Boolean = true
) : MVIContent
