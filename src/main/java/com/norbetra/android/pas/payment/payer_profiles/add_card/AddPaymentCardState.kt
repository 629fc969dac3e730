/*
 * Add-card state with a nullable starting URL and headers; loading starts visible.
 */
package com.norbetra.android.pas.payment.payer_profiles.add_card

import com.norbetra.android.core.mvi.MVIContent

data class AddPaymentCardState(
    val initialUrl: String?,
    val initialHeaders: Map<String, String>?,
    val loadingVisible: Boolean = true
): MVIContent
