/*
 * Builds a preorder taxi request from the current ordering parameters and the selected payer,
 * sends it through the ordering API, and reports the result to the caller's callback. The request
 * is enqueued with a callback wrapped by the server callback service. On success the created order
 * goes to the caller and the rides overview is refreshed. Error responses are turned into a
 * failure reason instead. The pickup place, the destination place and the selected payer must
 * already be set, because the non-null assertions throw before anything is sent.
 */
package com.nornera.app.norbetra.passenger.preorder.model

import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.toPosition as toApiPosition
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.order.broadcast.isProjectCodeEnabled
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.rides.overview.RidesOverviewRepository
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.payer.PaymentPayer
import com.norbetra.android.pas.feature.order.CreatePreorderFailedReason
import com.norbetra.android.pas.feature.order.preorder.PreorderClient
import com.norbetra.api.client.OrderingApi
import com.norbetra.api.model.taxi.order.CreateTaxiOrderRequest
import com.norbetra.api.model.taxi.order.CreateTaxiOrderResponse
import com.norbetra.api.model.taxi.order.OrderType
import java.time.ZonedDateTime
import javax.inject.Inject
import retrofit2.Response

@SingleIn(PassengerGraphScope::class)
internal class PreorderClientImpl @Inject constructor(
    private val orderingApi: OrderingApi,
    private val orderingParams: OrderingParams,
    private val serverCallbackService: ServerCallbackService,
    val ridesOverviewRepository: RidesOverviewRepository,
    private val payersRepository: PayersRepository,
) : PreorderClient {

    override fun createPreorder(
        pickupAt: ZonedDateTime,
        callback: PreorderClient.CreatePreorderCallback
    ) {
        // Only the id of the selected passenger note is sent as a special request; with no note
        // selected, the list is empty.
        val passengerIds = orderingParams.selectedPassengerNote?.let { listOf(it.id) } ?: emptyList()

        val selectedPayer = payersRepository.selectedPayer.value!!
        // The project code is sent only when the selected payer has it enabled; otherwise null is
        // sent, even if orderingParams holds a code.
        val projectCodeToUse = if (selectedPayer.isProjectCodeEnabled()) {
            orderingParams.projectCode
        } else {
            null
        }

        val request = CreateTaxiOrderRequest(
            requestedPickupAt = pickupAt.toInstant(),
            pickup = orderingParams.pickupPlace!!.locationAndAddress.toApiPosition(),
            destination = orderingParams.destinationPlace!!.locationAndAddress.toApiPosition(),
            type = OrderType.PREORDER,
            specialRequests = passengerIds,
            payerId = selectedPayer.id,
            paymentType = (selectedPayer as? PaymentPayer)?.payment?.selectedType?.value,
            projectCode = projectCodeToUse
        )

        orderingApi.createPasTaxiOrder(request).enqueue(serverCallbackService.getCallback(object : ServerCallback<CreateTaxiOrderResponse> {
            override fun onSuccess(response: CreateTaxiOrderResponse?) {
                super.onSuccess(response)
                // The body is asserted non-null, so an empty success body throws here before the
                // overview refresh runs.
                callback.onPreorderCreated(response!!.order)
                // Refresh rides overview to get the new ride to the overview
                ridesOverviewRepository.refreshData()
            }

            // The error body is parsed into a CreatePreorderFailedReason for the caller, and true
            // is returned once the failure has been reported.
            override fun onInterceptErrorResponse(response: Response<CreateTaxiOrderResponse>): Boolean {
                callback.onPreorderCreateFailed(
                    CreatePreorderFailedReason.fromResponse(
                        response.errorBody()
                    )
                )
                return true
            }
        }, true))
    }
}
