/*
 * Sends a passenger's scheduled taxi ride to the server and reports the outcome through
 * CreatePreorderCallback. createPreorder uses a feature flag to pick one of two request paths: the
 * newer one posts a CreateTaxiOrderRequest to the ordering API, and the older one builds a
 * CreatePreOrderRequest for the preorder API. Both paths read pickup, destination, payer and notes
 * from the shared OrderingParams and AndPassengerState, which must already be filled in. On
 * success each path hands a PasTaxiOrder to the callback and then refreshes the overview
 * repository; on an error response it decodes a CreatePreorderFailedReason from the body.
 */
package com.nornera.app.norbetra.passenger.preorder.model

import com.nornera.api.taxi.value.CreatePreOrderRequest
import com.nornera.api.taxi.value.PreOrderInfo
import com.nornera.api2.taxi.PreOrderApi
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.toPosition
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.broadcast.isProjectCodeEnabled
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.rides.overview.OverviewRepository
import com.nornera.app.norbetra.passenger.server.toNewPosition
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper
import com.norbetra.api.client.OrderingApi
import com.norbetra.api.model.taxi.order.CreateTaxiOrderRequest
import com.norbetra.api.model.taxi.order.CreateTaxiOrderResponse
import com.norbetra.api.model.taxi.order.OrderType
import com.norbetra.api.model.taxi.order.PasTaxiOrder

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

import javax.inject.Inject

import retrofit2.Response

@PassengerScope
class PreorderClient @Inject constructor(
    private val preOrderApi: PreOrderApi,
    private val orderingApi: OrderingApi,
    private val passenger: Passenger,
    private val passengerState: AndPassengerState,
    private val orderingParams: OrderingParams,
    private val serverCallbackService: ServerCallbackService,
    val overviewRepository: OverviewRepository,
    private val featureFlagHelper: FeatureFlagHelper
) {

    interface CreatePreorderCallback {
        /**
         * Called when preorder creation succeeded.
         *
         * @param pasTaxiOrder information about created preorder
         */
        fun onPreorderCreated(pasTaxiOrder: PasTaxiOrder)

        /**
         * Called when preorder creation failed or was rejected by the server.
         *
         * @param reason why the creation failed
         */
        fun onPreorderCreateFailed(reason: CreatePreorderFailedReason)
    }

    /**
     * The flag is read on every call, so a change takes effect for the next preorder, and both
     * paths report back asynchronously through the enqueued call.
     */
    fun createPreorder(pickupAt: ZonedDateTime, callback: CreatePreorderCallback) {
        if (featureFlagHelper.useOrderApiForPreorder) createPreorderNew(pickupAt, callback)
        else createPreorderOld(pickupAt, callback)
    }

    private fun createPreorderNew(pickupAt: ZonedDateTime, callback: CreatePreorderCallback) {
        // Only the selected passenger note, if any, becomes a note id, so the SHOP and CARGO tags
        // of the older path are not sent here.
        var notes = orderingParams.selectedPassengerNote
            ?.let { listOf(it.id) } ?: emptyList()

        // Precondition: a payer, and below it the pickup and destination places, must be selected,
        // or the !! throws NullPointerException before any request is sent.
        val selectedPaymentMethod = passengerState.selectedPayer!!
        // The project code is sent only when the chosen payer has project codes enabled; otherwise
        // null is sent even if a code was entered.
        val projectCode = if (selectedPaymentMethod.isProjectCodeEnabled)
            orderingParams.projectCode
        else null

        orderingApi.createPasTaxiOrder(
            CreateTaxiOrderRequest(
                requestedPickupAt = pickupAt.toInstant(),
                pickup = orderingParams.pickupPlace!!.locationAndAddress.toPosition(),
                destination = orderingParams.destinationPlace!!.locationAndAddress.toPosition(),
                orderType = OrderType.PREORDER,
                notes = notes,
                payerId = selectedPaymentMethod.localId,
                paymentType = selectedPaymentMethod.paymentType,
                projectCode = projectCode,
            )
        ).enqueue(serverCallbackService.getCallback(object : ServerCallback<CreateTaxiOrderResponse> {

            // The callback runs first, and the overview repository is refreshed after it.
            override fun onSuccess(response: CreateTaxiOrderResponse) {
                super.onSuccess(response)
                callback.onPreorderCreated(response.order)
                overviewRepository.refreshData()
            }

            // Decodes the error body into a reason, which is GENERAL if nothing matches, and
            // returns true after notifying the callback.
            override fun onInterceptErrorResponse(response: Response<CreateTaxiOrderResponse>): Boolean {
                callback.onPreorderCreateFailed(
                    CreatePreorderFailedReason.fromResponse(response.errorBody())
                )
                return true
            }

        }, true))
    }

    /**
     * Older path that fills the mutable request field by field and always sends the project code,
     * whatever the payer.
     */
    @Deprecated("")
    private fun createPreorderOld(pickupAt: ZonedDateTime, callback: CreatePreorderCallback) {
        val instant = pickupAt.toInstant()
        val epochMilliReadyAt = instant.toEpochMilli()

        val request = CreatePreOrderRequest()
        request.passengerId = passenger.userId
        request.payerId = passengerState.selectedPayer!!.localId

        // Each run block only scopes its temporaries, and the place is copied into the API
        // Position as the address plus latitude and longitude.
        run {
            val pickup = com.nornera.api.taxi.value.Position()
            val pickupLocationAndAddress = orderingParams.pickupPlace!!.locationAndAddress
            pickup.placeName = pickupLocationAndAddress.address
            pickup.lat = pickupLocationAndAddress.latitude
            pickup.lon = pickupLocationAndAddress.longitude

            request.pickup = pickup
        }
        run {
            val destination = com.nornera.api.taxi.value.Position()
            val locationAndAddress = orderingParams.destinationPlace!!.locationAndAddress
            destination.placeName = locationAndAddress.address
            destination.lat = locationAndAddress.latitude
            destination.lon = locationAndAddress.longitude

            request.destination = destination
        }

        // The zone is dropped and only the instant is kept as epoch milliseconds, so 10:00 at
        // UTC+1 and 09:00 UTC become the same Date.
        request.requestedPickupAt = Date(epochMilliReadyAt)
        request.projectCode = orderingParams.projectCode

        request.notes = ArrayList()
        // Receive and send orders get a fixed SHOP or CARGO note and ignore the selected passenger
        // note, while other types carry that note's id if one is selected.
        if (orderingParams.orderType == com.nornera.app.norbetra.passenger.order.models.OrderType.RECEIVE) {
            request.notes.add("SHOP")
        } else if (orderingParams.orderType == com.nornera.app.norbetra.passenger.order.models.OrderType.SEND) {
            request.notes.add("CARGO")
        } else {
            val note = orderingParams.selectedPassengerNote
            if (note != null) {
                request.notes.add(note.id)
            }
        }
        val createPreOrderApi = preOrderApi.createPreOrder(passenger.userId, request)
        // Error bodies here are decoded with fromResponseOld, which matches numeric code strings.
        createPreOrderApi.enqueue(serverCallbackService.getCallback(object : ServerCallback<PreOrderInfo> {
            override fun onSuccess(response: PreOrderInfo) {
                super.onSuccess(response)
                callback.onPreorderCreated(response.toPasTaxiOrder())
                overviewRepository.refreshData()
            }

            override fun onInterceptErrorResponse(response: Response<PreOrderInfo>): Boolean {
                callback.onPreorderCreateFailed(
                    CreatePreorderFailedReason.fromResponseOld(response.errorBody())
                )
                return true
            }
        }, true))
    }

    /**
     * Converts the older response into the PasTaxiOrder the callback expects, so both paths report
     * the same type, with orderType fixed to PREORDER and notes copied into a List.
     */
    private fun PreOrderInfo.toPasTaxiOrder(): PasTaxiOrder =
        PasTaxiOrder(
            id = id,
            requestedPickupAt = requestedPickupAt.toInstant(),
            pickup = pickup.toNewPosition(),
            destination = destination.toNewPosition(),
            orderType = OrderType.PREORDER,
            notes = notes.toList(),
            payerId = payer.localId,
            paymentType = payer.paymentType,
            projectCode = projectCode
        )
}

/**
 * Zone carrying the Europe/Prague region rules, including daylight-saving changes.
 */
val PRAGUE_TIMEZONE: ZoneId = ZoneId.of("Europe/Prague")
