/*
 * Creates a delivery order by building the request from the injected ordering params, sending it
 * through the order API inside progressCounter.load and turning the reply into its order id. A
 * failure is inspected as an HTTP error: a 400 whose JSON error body carries one of two known
 * codes becomes a typed State, and anything else is rethrown unchanged. The ordering params are
 * read at call time, so they must be complete before this is called.
 */
package com.nornera.app.norbetra.passenger.order.courier

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.convertToHttpException
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.pas_open_api.models.ErrorResponse
import javax.inject.Inject

class CreateDeliveryOrderUseCaseDefault @Inject constructor(
    private val orderControllerApi: OrderControllerApi,
    private val createTaxiOrderRequestFactory: CreateDeliveryOrderRequestFactory,
    private val progressCounter: ProgressCounter,
    private val orderingParams: OrderingParams,
    private val jackson: ObjectMapper
) : CreateDeliveryOrderUseCase {

    override suspend fun createDeliveryOrder(priceToken: String): CreateDeliveryOrderUseCase.State {
        return try {
            // Request building runs inside load as well, so exceptions from the factory reach the
            // same catch as network errors.
            progressCounter.load {
                val request = createTaxiOrderRequestFactory.createDeliveryOrderRequest(priceToken, orderingParams)
                orderControllerApi.createDeliveryOrder(request)
                    .let { CreateDeliveryOrderUseCase.State.OrderCreated(it.orderId) }
            }
        } catch (error: Throwable) {
            // The block runs with the HTTP exception as receiver; a null result, which every
            // non-400 code gives, rethrows the original error.
            error.convertToHttpException {
                if (code() == 400) {
                    // A missing or unparsable error body is logged as a marshalling error and
                    // counts as no code, which leads to a rethrow.
                    val errorResponse: ErrorResponse? = runCatching {
                        jackson.readValue(
                            response()!!.errorBody()!!.byteStream(),
                            object : TypeReference<ErrorResponse>() {}
                        )
                    }
                        .onFailure { Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, it) }
                        .getOrNull()

                    if (errorResponse != null) {
                        // Example: a 400 with code INVALID_PHONE_NUMBER returns
                        // InvalidPhoneNumber, while a 400 with any other code returns null and the
                        // error is rethrown.
                        when (errorResponse.code) {
                            "INVALID_COURIER_PRICE_TOKEN" -> CreateDeliveryOrderUseCase.State.InvalidEstimatedPrice
                            "INVALID_PHONE_NUMBER" -> CreateDeliveryOrderUseCase.State.InvalidPhoneNumber
                            else -> null
                        }
                    } else null
                } else null
            } ?: throw error
        }
    }
}
