/*
 * Holds the loaded promo screen content: the promo type, its service info dialog, and a company
 * creation URL that the view model leaves null for non-company promos.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.promo

import com.nornera.app.norbetra.passenger.payer_profiles.BusinessPayerProfilePromoType
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog

data class CreateBusinessProfilePromoState(
    val promoType: BusinessPayerProfilePromoType,
    val serviceInfoDialog: ServiceInfoDialog,
    val createCompanyUrl: String?,
) : MVIContent
