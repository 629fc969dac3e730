/*
 * Immutable MVI content for a business-profile promo screen, built from promo type and service
 * info dialog.
 */
package com.norbetra.android.pas.payment.payer_profiles.promo

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.pas.payment.payer_profiles.BusinessPayerProfilePromoType

/**
 * createCompanyUrl is nullable, so readers must handle a missing link.
 */
data class CreateBusinessProfilePromoState(
    val promoType: BusinessPayerProfilePromoType,
    val serviceInfoDialog: ServiceInfoDialog,
    val createCompanyUrl: String?,
) : MVIContent
