/*
 * Sealed outcome for the promo code dialog: either the singleton Success, or Failure carrying its
 * error text as a StringHolder.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.core.StringHolder

sealed class PromoCodeDialog {

    data object Success: PromoCodeDialog()

    data class Failure(val errorMessage: StringHolder): PromoCodeDialog()

}
