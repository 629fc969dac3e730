/*
 * Screen state: whether a claim request is running, plus the latest claim error or null.
 */
package com.norbetra.android.pas.payment.promocode

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.MVIContent

data class ClaimPromoCodeState(
    val isLoading: Boolean = false,
    val error: StringHolder? = null,
) : MVIContent
