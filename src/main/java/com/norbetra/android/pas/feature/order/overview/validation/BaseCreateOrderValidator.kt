/*
 * Checks an order about to be created against the current ordering parameters, payer profile and
 * Google Pay state, returning the first error found or null when the order may proceed. It reads
 * the current `.value` of each repository's state at call time instead of collecting flows, so the
 * result reflects only that moment. Checks run in a fixed order: trip distance, then Elite paid by
 * cash, then a check chosen by the selected payment method's type, each in its own private
 * overload.
 */
package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.R
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.google_pay.GooglePayAvailability
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.getIssuerAndNumber
import com.norbetra.android.core.payer.selectedBusinessProfile
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.open_api.generated.models.ApplePay
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.Cash
import com.norbetra.android.open_api.generated.models.Company
import com.norbetra.android.open_api.generated.models.GooglePay
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.Stops

import dev.zacsweers.metro.Inject

import java.math.BigDecimal

@Inject
class BaseCreateOrderValidator(
    private val payerProfilesRepository: PayerProfilesRepository,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val pasConfigClient: PasConfigClient,
    private val googlePayRepository: GooglePayRepository,
) {

    /**
     * Returns at the first failing check, so later checks are skipped; for example, a too-short
     * trip paid with an expired card reports only DistanceTooShort.
     */
    fun validate(): OrderValidationError? {
        val ordersParams = orderingParamsRepository.paramsFlow.value
        if (isDistanceTooShort(ordersParams.stops, ordersParams.serviceType)) {
            return OrderValidationError.DialogError.DistanceTooShort
        }

        if (isElitePaidByCash()) {
            return OrderValidationError.DialogError.PaymentError.EliteCashPaymentNotAllowed
        }

        // Both values are null while payer profiles are not loaded, and a null method passes
        // below.
        val paymentMethod = payerProfilesRepository.payerProfiles.value?.selectedMethod
        val selectedBusinessProfile = payerProfilesRepository.payerProfiles.value?.selectedBusinessProfile
        // Cash and ApplePay pass here; Elite paid by cash has already been rejected above.
        return when (paymentMethod) {
            is Card -> validate(paymentMethod)
            is Cash -> null
            is ApplePay,
            null -> null
            is Company -> validate(paymentMethod, selectedBusinessProfile)
            is GooglePay -> validate(paymentMethod, googlePayRepository.googlePayAvailability.value)
        }
    }

    /**
     * Reads the service type from the repository property rather than from the params snapshot
     * used for the distance check.
     */
    private fun isElitePaidByCash(): Boolean {
        if (orderingParamsRepository.serviceType != OverviewServiceType.ELITE) return false
        val paymentMethod = payerProfilesRepository.payerProfiles.value?.selectedMethod
        return paymentMethod is Cash
    }

    /**
     * VALID and UNKNOWN pass; the two failing statuses build a dialog message with the card's
     * issuer and number, formatted without dots.
     */
    private fun validate(card: Card): OrderValidationError.DialogError.PaymentError.InvalidCard? {
        return when (card.status) {
            CardStatus.VALID,
            CardStatus.UNKNOWN -> null

            CardStatus.EXPIRED -> OrderValidationError.DialogError.PaymentError.InvalidCard(
                StringTemplate(
                    R.string.payment_profiles_validation_dialog_card_expired_argS,
                    listOf(card.getIssuerAndNumber(withDots = false))
                )
            )

            CardStatus.NOT_AUTHORIZED -> OrderValidationError.DialogError.PaymentError.InvalidCard(
                StringTemplate(
                    R.string.payment_profiles_validation_dialog_card_not_authorized_argS,
                    listOf(card.getIssuerAndNumber(withDots = false))
                )
            )
        }
    }

    private fun validate(uiGooglePay: GooglePay, availability: GooglePayAvailability?): OrderValidationError? {
        // A null availability, or any state other than these two, lets the order proceed.
        return when (availability) {
            is GooglePayAvailability.NoCards -> {
                OrderValidationError.DialogError.PaymentError.GooglePayNoCards(
                    isGoogleWalletMissing = availability.isGoogleWalletMissing
                )
            }

            is GooglePayAvailability.Unavailable ->
                OrderValidationError.DialogError.PaymentError.GooglePayNotAvailable

            else -> null
        }
    }

    private fun validate(
        company: Company,
        selectedBusinessProfile: BusinessPayerProfile?
    ): OrderValidationError.DialogError.PaymentError.EmployeeLimitExhausted? {
        // A missing limit or amount passes; only a known amount at or below zero blocks.
        val amount = company.remainingLimit?.amount
        // Example: 0.00 or -5 gives EmployeeLimitExhausted, while 5.00 gives null; the dialog
        // falls back to "Company" when no business profile is selected.
        return if (amount != null && amount <= BigDecimal.ZERO) {
            OrderValidationError.DialogError.PaymentError.EmployeeLimitExhausted(
                companyName = selectedBusinessProfile?.name ?: "Company"
            )
        } else {
            null
        }
    }

    // Too short when there is no destination or every destination lies within the minimal stop distance of the pickup.
    private fun isDistanceTooShort(stops: Stops, serviceType: OverviewServiceType): Boolean {
        // The `!!` throws if no pickup is set, so a pickup is a precondition of validate.
        val pickupLocation = stops.pickup!!.locationAndAddress.toLocation()
        // Which stops count as destinations depends on the service type.
        val destinationLocations = stops.getDestinationsForType(serviceType).map { it.locationAndAddress.toLocation() }
        return when {
            destinationLocations.isEmpty() -> true

            else -> {
                destinationLocations.all {
                    // The strict `<` means a destination exactly at the minimal distance is not
                    // too short; example: with a minimum of 100, destinations at 50 and 300 pass,
                    // because one far stop is enough.
                    it.distanceTo(pickupLocation) < pasConfigClient.minimalStopDistance
                }
            }
        }
    }
}
