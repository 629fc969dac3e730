/*
 * Decides whether an order may be created from the current payer, region info and ordering params,
 * returning the first failing BaseReason or null. Checks are ranked: unsupported country, then
 * unavailable payment method, then invalid card, then a missing required project code.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.nornera.api.taxi.entity.RegionInfo
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.payment.CardValidationClient
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.pas.feature.order.validation.BaseReason
import javax.inject.Inject

internal class BaseCreateOrderValidator @Inject constructor(
    private val andPassengerState: AndPassengerState,
    private val regionInfoClient: RegionInfoClient,
    private val orderingParams: OrderingParams,
    private val cardValidationClient: CardValidationClient,
) : CreateOrderValidator.Validator {

    override fun validate(): BaseReason? {
        // Evaluated before the when, so the card client is queried even when an earlier reason is
        // returned.
        val isCardInvalid = validatePaymentCard()

        return when {
            isUnsupportedCountry() -> BaseReason.UnsupportedCountry
            !isPaymentMethodValid() -> BaseReason.UnavailablePaymentMethod
            isCardInvalid != null -> isCardInvalid
            isProjectCodeMissing() -> BaseReason.RequiredProjectCode
            else -> null
        }
    }

    /**
     * Checks whether currently selected payment method (i.e. personal payer with specific card)
     * or selected payer profile is valid.
     */
    private fun isPaymentMethodValid(): Boolean {

        // Checks that the selected payer's type appears among the region's payer profiles.
        fun isPayerProfileAvailable(): Boolean {
            // no selected payer or no known profiles means the profile is not available
            val selectedPayer = andPassengerState.selectedPayer?.type ?: return false

            val availablePayerProfiles = regionInfoClient.getRegionInfo()?.payerProfiles ?: return false
            return selectedPayer in availablePayerProfiles
        }

        fun isPaymentMethodAvailable(): Boolean {
            // corporate payer always available
            return if (andPassengerState.selectedPayer?.type == "CORPORATE") {
                true
            } else {
                val selectedPayment = andPassengerState.selectedPayer?.paymentType ?: return false

                val availablePaymentTypes = regionInfoClient
                    .getRegionInfo()
                    ?.availablePaymentMethods
                    ?: return false

                return selectedPayment in availablePaymentTypes
            }
        }

        // Either check is enough. A payer whose type is listed passes even if its payment type is
        // not, and a CORPORATE payer always passes.
        return isPayerProfileAvailable() || isPaymentMethodAvailable()
    }

    /**
     * Only reached after isPaymentMethodValid passed, which cannot happen with a null payer, so
     * the !! below holds.
     */
    private fun isProjectCodeMissing(): Boolean {
        // if project code mode is required and no code was chosen then it is invalid
        val selectedPayer = andPassengerState.selectedPayer!!
        return selectedPayer.projectCodeMode == "REQUIRED" && !orderingParams.params.isProjectCodeAssigned()
    }

    private fun isUnsupportedCountry(): Boolean {
        val regionInfo = regionInfoClient.getRegionInfo()
        // A missing region info counts as supported; only availability NA fails.
        return regionInfo?.availability == RegionInfo.Availability.NA
    }

    private fun validatePaymentCard(): BaseReason.InvalidCard? {
        val selectedPaymentMethod = andPassengerState.selectedPayer

        // The InvalidCard reason carries the payer's localId and its card status, or UNKNOWN when
        // the client has none.
        if (selectedPaymentMethod != null && selectedPaymentMethod.isInvalidPaymentTypeUsed(cardValidationClient)) {
            val uiModel = BaseReason.InvalidCard.UiModel(
                selectedPaymentMethod.localId,
                cardValidationClient.getStatus(selectedPaymentMethod.localId) ?: CardStatus.UNKNOWN
            )

            return BaseReason.InvalidCard(uiModel)
        }

        return null
    }
}
