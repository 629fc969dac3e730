/*
 * Turns booking parameters into the API request body. The body has two stops, the payer and the
 * tier. Both the order type and the pickup instant are derived from OrderTime. At most one special
 * request comes from the selected passenger note, and a project code is sent only when the payer
 * allows one. For minute-based orders the pickup instant is read from server time on each call, so
 * repeated calls can produce different instants.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.order.models.Place
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.norbetra.android.open_api.generated.models.CreateTaxiOrderRequest
import com.norbetra.android.open_api.generated.models.BooleanSpecialRequest
import com.norbetra.android.open_api.generated.models.StopDefinition
import com.norbetra.android.open_api.generated.models.TaxiOrderType as OrderType
import com.norbetra.android.open_api.generated.models.Position
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.time.toKotlinInstant
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class CreateTaxiOrderRequestFactory @Inject constructor(
    private val serverTime: ServerTime,
) {
    fun createTaxiOrderRequest(params: TaxiOrderRequestParams): CreateTaxiOrderRequest {
        // A selected note yields a single id, and no note yields an empty list. Each id is later
        // sent as a BooleanSpecialRequest.
        val notes = params.broadcastParams.selectedPassengerNote?.let { listOf(it.id) } ?: emptyList()

        // Any typed project code is dropped unless the payer is corporate with a project code mode
        // other than NONE.
        val projectCode = if (params.selectedPayer.isProjectCodeEnabled()) {
            params.broadcastParams.projectCode
        } else {
            null
        }

        // The stop order is fixed: pickup first, then destination.
        return CreateTaxiOrderRequest(
            stops = listOf(
                StopDefinition(position = toPosition(params.broadcastParams.pickupPlace)),
                StopDefinition(position = toPosition(params.broadcastParams.destinationPlace)),
            ),
            payerProfileId = params.selectedPayer.id,
            tierId = params.broadcastParams.tierId,
            type = params.broadcastParams.orderTime.toOrderType(),
            requestedPickupAt = params.broadcastParams.orderTime.requestedPickupAt()?.toKotlinInstant(),
            typedSpecialRequests = notes.map { BooleanSpecialRequest(it) },
            projectCode = projectCode,
        )
    }

    /**
     * Short preorders get a pickup instant counted from server time rather than the device clock.
     * For example, server time 12:00 plus 15 minutes gives 12:15. Date orders send their own time,
     * Now orders send null.
     */
    private fun OrderTime.requestedPickupAt(): Instant? =
        when (this) {
            is OrderTime.Minutes -> Instant.ofEpochMilli(serverTime.timeMillis()).plus(minutes.toLong(), ChronoUnit.MINUTES)
            is OrderTime.Date -> date.toInstant()
            else -> null
        }

    /**
     * There is no else branch, so each new OrderTime subtype must be mapped here before this
     * compiles.
     */
    private fun OrderTime.toOrderType(): OrderType =
        when (this) {
            is OrderTime.Now -> OrderType.NORMAL
            is OrderTime.Minutes -> OrderType.SHORT_PREORDER
            is OrderTime.Date -> OrderType.PREORDER
        }

    /**
     * Coordinates and address text are all taken from the place's locationAndAddress.
     */
    private fun toPosition(place: Place): Position =
        place.locationAndAddress.run {
            Position(
                lat = latitude,
                lon = longitude,
                placeName = address,
            )
        }
}
