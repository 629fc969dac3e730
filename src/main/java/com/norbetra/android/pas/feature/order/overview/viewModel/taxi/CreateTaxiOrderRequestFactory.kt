/*
 * Turns the current ordering params, the chosen payer and an optional project code into a
 * CreateTaxiOrderRequest for the API. Each field is copied or mapped from those inputs. The pickup
 * time comes from the private helper using the injected server time, and the order type comes from
 * OrderTime.toOrderType, so both follow the same OrderTime case.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PaymentPayer
import com.norbetra.android.core.payer.isProjectCodeEnabled
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.CreateTaxiOrderRequest
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.Passenger
import dagger.Reusable
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject

@Reusable
class CreateTaxiOrderRequestFactory @Inject constructor(
    private val serverTime: ServerTime,
) {

    fun createTaxiOrderRequest(
        params: OrderingParams,
        selectedPayer: Payer,
        selectedProjectCode: String?,
    ): CreateTaxiOrderRequest {
        // A null selection becomes an empty set, so the request always carries a list of ids,
        // which may be empty.
        val specialRequests = params.selectedSpecialRequests ?: emptySet()
        // A chosen project code is dropped unless the payer has project codes enabled.
        val projectCode = if (selectedPayer.isProjectCodeEnabled) selectedProjectCode else null

        // Passenger info is filled only for a valid other person, and the payment type only for a
        // PaymentPayer; otherwise both are null.
        return CreateTaxiOrderRequest(
            requestedServiceId = params.selectedTierId,
            paymentPayerId = selectedPayer.id,
            paymentPayerSelectedSpecialRequestIds = specialRequests.map { it.id },
            projectCode = projectCode,
            passengerNote = params.noteForDriver,
            passengerInfo = (params.passenger as? Passenger.ValidOtherPerson)?.toAnonymousPassenger(),
            routePoints = params.stops.toDefinitions(),
            predefinedPaymentType = (selectedPayer as? PaymentPayer)?.payment?.selectedType,
            orderTime = requestedPickupAt(params.orderTime),
            type = params.orderTime.toOrderType(),
        )
    }

    // A short preorder in minutes and a Date get an explicit pickup time.
    private fun requestedPickupAt(orderTime: OrderTime): Instant? {
        // Server time plus the offset, so 15 minutes at 10:00 gives 10:15; a Date sends its own
        // time and Now sends null.
        return when (orderTime) {
            is OrderTime.Minutes -> serverTime.getInstantTime().plus(orderTime.minutes.toLong(), ChronoUnit.MINUTES)
            is OrderTime.Date -> orderTime.date.toInstant()
            else -> null
        }
    }
}
