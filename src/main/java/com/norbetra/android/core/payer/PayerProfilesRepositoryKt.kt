/*
 * Derives view-facing values from generated payer models. The selected profile is the business
 * profile whose id equals currentProfileId, otherwise personal. Payment methods and the default
 * method follow from that choice. Card helpers format the issuer and number suffix and decide
 * editability by status. Payment methods map to icons.
 */
package com.norbetra.android.core.payer

import com.norbetra.android.core.R
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.corporate
import com.norbetra.android.open_api.generated.models.ApplePay
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.Cash
import com.norbetra.android.open_api.generated.models.Company
import com.norbetra.android.open_api.generated.models.GooglePay
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.open_api.generated.models.PaymentMethod

/**
 * Null when currentProfileId matches no business profile, which is how the personal profile is
 * represented.
 */
val PayerProfiles.selectedBusinessProfile: BusinessPayerProfile?
    get() = this.businessProfiles.find { it.id == this.currentProfileId }

/** @return false when the personal profile is selected, true when a business one is */
val PayerProfiles.isBusinessSelected: Boolean
    get() = selectedBusinessProfile != null

/**
 * Falls back to the personal profile's methods when no business profile is selected.
 */
val PayerProfiles.paymentMethods: List<PaymentMethod>
    get() = selectedBusinessProfile?.paymentMethods ?: this@paymentMethods.personal.paymentMethods

/**
 * first throws NoSuchElementException if no method is marked default. If several are, the earliest
 * one wins.
 */
val PayerProfiles.selectedMethod: PaymentMethod
    get() = paymentMethods.first { it.default }

/**
 * Only NOT_AUTHORIZED and EXPIRED cards can be edited.
 */
fun Card.isEditable(): Boolean = when (status) {
    CardStatus.NOT_AUTHORIZED -> true
    CardStatus.EXPIRED -> true
    CardStatus.UNKNOWN -> false
    CardStatus.VALID -> false
}

/**
 * withDots true gives "<issuer> •••• <suffix>", and false gives "<issuer> <suffix>".
 */
fun Card.getIssuerAndNumber(withDots: Boolean): String = buildString {
    append(issuerName)
    append(if (withDots) " •••• " else " ")
    append(numberSuffix)
}

fun Card.getDottedNumberSuffix(): String = "•••• $numberSuffix"

/**
 * A profile counts as a company once any of its methods is a Company.
 */
fun BusinessPayerProfile.isCompany(): Boolean = paymentMethods.any { it is Company }

val BusinessPayerProfile.kindShort: StringHolder
    get() = if (isCompany()) StringResource(R.string.payment_profiles_company_title_short)
    else StringResource(R.string.payment_profiles_working_title_short)

/**
 * ApplePay has no icon and yields null. Card icons come from a URL.
 */
val PaymentMethod.iconSource: IconSource?
    get() = when (this) {
        is ApplePay -> null
        is Card -> IconSource.ThemedUrl(icon)
        is Cash -> IconSource.Drawable(R.drawable.ic_banknote_24dp)
        is Company -> IconSource.Vector(LtgIcons.corporate)
        is GooglePay -> IconSource.Drawable(R.drawable.ic_g_pay)
    }
