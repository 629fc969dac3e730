/*
 * Claim screen state, holding whether a claim is running and the error to display.
 */
package com.nornera.app.norbetra.passenger.promocode

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.MVIContent

data class ClaimPromoCodeState(
    val isLoading: Boolean = false,
    val error: StringHolder? = null,
) : MVIContent
