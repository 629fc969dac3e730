/*
 * Creates, recreates and cancels taxi orders through the order API. Create first builds the
 * request body with the request factory, then returns the order from the response. Create and
 * recreate both run inside handleErrors, which maps one server error code to a typed failure and
 * resets the note state on every outcome. Cancel skips that wrapper.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.statemachine.ResetNoteState
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.pas_open_api.models.ErrorResponse
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import retrofit2.HttpException
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class CreatePasOrderClient @Inject constructor(
    private val orderControllerApi: OrderControllerApi,
    private val resetNoteState: ResetNoteState,
    private val createTaxiOrderRequestFactory: CreateTaxiOrderRequestFactory,
    private val exceptionHandler: GlobalServerExceptionHandler,
    private val jackson: ObjectMapper,
) {
    @Throws(CreateOrderFailedException::class)
    suspend fun createTaxiOrder(params: TaxiOrderRequestParams): PasTaxiOrder = handleErrors {
        orderControllerApi.createTaxiOrder(createTaxiOrderRequestFactory.createTaxiOrderRequest(params)).order
    }


    @Throws(CreateOrderFailedException::class)
    suspend fun recreateOrder(orderId: String): PasTaxiOrder = handleErrors {
        orderControllerApi.recreateTaxiOrder(orderId).order
    }

    /**
     * Only an HttpException has its error body parsed as ErrorResponse. Any parse failure,
     * including a missing response or body hitting !!, is logged as a marshalling error and
     * treated as no body. Only the code "ride_distance_longer_than_allowed" becomes
     * CreateOrderFailedException. Every other failure goes to the global handler and is then
     * rethrown unchanged.
     */
    private suspend fun handleErrors(block: suspend () -> PasTaxiOrder): PasTaxiOrder {
        try {
            return block()
        } catch (e: Exception) {
            val errorBody = if (e is HttpException) try {
                jackson.readValue(
                    e.response()!!.errorBody()!!.byteStream(),
                    object : TypeReference<ErrorResponse>() {}
                )
            } catch (t: Throwable) {
                Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, t)
                null
            } else null

            if (errorBody?.code == "ride_distance_longer_than_allowed") {
                throw CreateOrderFailedException(CreateOrderFailedReason.RIDE_DISTANCE_LONGER_THAN_ALLOWED)
            }
            exceptionHandler.handle(e, false)
            throw e
        } finally {
            // Because this is a finally block, the reset runs after a successful return, after the
            // typed failure and after a rethrow alike.
            resetNoteState.resetIfPossible()
        }
    }

    /**
     * Not wrapped in handleErrors, so failures propagate raw, with no global handling and no note
     * reset.
     */
    suspend fun cancelOrder(orderId: String) {
        orderControllerApi.cancelOrder(orderId)
    }
}
