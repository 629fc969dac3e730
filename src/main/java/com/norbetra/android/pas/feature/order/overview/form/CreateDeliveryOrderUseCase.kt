/*
 * Places a courier delivery order and turns the outcome into a State for the caller. invoke builds
 * the request from the current ordering params and the selected payer profile, then sends it
 * through OrderControllerApi. Client errors are mapped from the server's error code. On success, a
 * background promo-code reload is launched. If the server asks for a digital-wallet payment,
 * Google Pay is started, and the new order is cancelled when that payment fails. A null result
 * means there is no state to show: either an unreadable 4xx error or a user-cancelled payment.
 */
package com.norbetra.android.pas.feature.order.overview.form

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.RuntimeJsonMappingException
import com.norbetra.android.core.analytics.MarketingAnalytics
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.rides.CancelRideUseCase
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.convertToHttpException
import com.norbetra.android.core.utils.toPosition
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.models.Contact
import com.norbetra.android.open_api.generated.models.CreateDeliveryOrderRequest
import com.norbetra.android.open_api.generated.models.DeliveryOrderStop
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.open_api.stable.ErrorResponse
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.PersonParams
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Inject
class CreateDeliveryOrderUseCase(
    private val orderControllerApi: OrderControllerApi,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
    private val coroutineScope: CoroutineScope,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val jackson: ObjectMapper,
    private val startGooglePayUseCase: StartGooglePayUseCase,
    private val cancelRideUseCase: CancelRideUseCase,
) {

    /**
     * Outcomes of one invoke call. Only OrderCreated carries data; the other states name the
     * failure to present.
     */
    sealed class State {
        data class OrderCreated(val orderId: String, val showConfirmationDialog: Boolean) : State()

        data object CreateOrderFailed : State()

        data object OrderLimitExceeded : State()

        data object InvalidPhoneNumber : State()

        data object InvalidEstimatedPrice : State()

        data object GPayFailed : State()

        data object GPayOutage : State()
    }

    /**
     * Returns null in two cases: a 4xx response whose error body is unreadable or has no code, and
     * a Google Pay flow the user cancelled. All other outcomes return a State.
     */
    suspend operator fun invoke(
        priceToken: String,
        uuid: String,
    ): State? {
        MarketingAnalytics.logAddToCard()
        val request = createRequest(priceToken = priceToken, uuid = uuid)

        // createRequest is called before this try. A missing precondition in it therefore throws
        // out of invoke and is not mapped to a State.
        val response = try {
            orderControllerApi.createDeliveryOrder(createDeliveryOrderRequest = request)
        } catch (e: Throwable) {
            return e.convertToHttpException { with(this) {
                // Only 4xx bodies are parsed for an error code; any other status becomes
                // CreateOrderFailed without reading the body.
                if (code() in 400..499) {
                    val errorResponse = try {
                        val value = jackson.readValue(
                            response()!!.errorBody()!!.byteStream(),
                            object : TypeReference<ErrorResponse<Any>>() {},
                        )
                        // A body that deserializes to null is treated as a mapping error
                        if (value !is ErrorResponse<*>) {
                            throw RuntimeJsonMappingException(
                                "Deserialized value did not match the specified type; specified " +
                                    "${ErrorResponse::class.qualifiedName}(non-null) but was " +
                                    "${value?.let { it::class.qualifiedName }}"
                            )
                        }
                        value
                    } catch (parseError: Throwable) {
                        // Any parse failure, including a missing response or error body, is logged
                        // and yields null. The when below then maps that null to a null result.
                        Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, parseError)
                        null
                    }
                    val code = errorResponse?.code
                    // For example, a body with code "invalid_phone_number" gives
                    // InvalidPhoneNumber, while an unrecognised code such as "foo" gives
                    // CreateOrderFailed.
                    when (code) {
                        null -> null
                        "order_limit_exceeded" -> State.OrderLimitExceeded
                        "invalid_phone_number" -> State.InvalidPhoneNumber
                        "invalid_courier_price_token" -> State.InvalidEstimatedPrice
                        else -> State.CreateOrderFailed
                    }
                } else {
                    State.CreateOrderFailed
                }
            } }
        }

        // Launched in the injected scope so invoke does not wait for the reload. runCatching drops
        // any failure, so it cannot affect the order result.
        coroutineScope.launch {
            runCatching {
                promoCodeClaimsRepository.loadAll(null)
            }
        }

        val shipmentId = response.shipmentId
        val shipmentPrice = response.shipmentPrice
        // Google Pay is started only when the server returns a shipment id, a shipment price and
        // the wallet-payment flag all together. Otherwise the order is reported as created
        // straight away.
        if (shipmentId != null && shipmentPrice != null && response.initDigitalWalletPayment) {
            when (
                val result = startGooglePayUseCase(
                    true,
                    shipmentPrice.amount,
                    shipmentPrice.ccy,
                    DigitalWalletPaymentSubjectType.COURIER_ORDER,
                    shipmentId,
                )
            ) {
                is StartGooglePayUseCase.Result.Failure -> {
                    // The order already exists on the server at this point, so a failed payment
                    // cancels it before a failure is returned.
                    cancelRideUseCase(
                        rideId = response.orderId,
                        rideType = RideType.DELIVERY,
                        retryConfig = RetryConfig.USER_WAITING,
                    )
                    return when (result.reason) {
                        // A user cancellation returns null rather than an error state.
                        StartGooglePayUseCase.Result.Reason.CANCELLED_BY_USER -> null
                        StartGooglePayUseCase.Result.Reason.OUTAGE -> State.GPayOutage
                        StartGooglePayUseCase.Result.Reason.OTHER -> State.GPayFailed
                    }
                }

                else -> Unit
            }
        }

        // Reached when no wallet payment was requested or when Google Pay returned any result
        // other than Failure.
        MarketingAnalytics.logPurchase(response.shipmentPrice)
        return State.OrderCreated(
            orderId = response.orderId,
            showConfirmationDialog = response.showConfirmationDialog,
        )
    }

    /**
     * Preconditions: payer profiles must be loaded, and deliveryParams with sender and receiver,
     * the pickup stop and at least one delivery destination must all be set. A missing one throws
     * instead of producing a request. Only the first delivery destination is sent.
     */
    private fun createRequest(
        priceToken: String,
        uuid: String,
    ): CreateDeliveryOrderRequest {
        val params = orderingParamsRepository.orderingParams
        val payerProfiles = payerProfilesRepository.payerProfiles.value!!
        val payerProfileId = payerProfiles.currentProfileId
        val paymentMethodId = payerProfiles.selectedMethod.id
        val deliveryParams = params.deliveryParams!!
        val stop = params.stops.getDestinationsForType(OverviewServiceType.DELIVERY).first()

        return CreateDeliveryOrderRequest(
            priceToken = priceToken,
            paymentMethodId = paymentMethodId,
            payerProfileId = payerProfileId,
            pickup = DeliveryOrderStop(
                contact = deliveryParams.sender!!.toContact(),
                position = params.stops.pickup!!.toPosition(),
                noteForDriver = deliveryParams.sender.note?.takeIf { it.isNotBlank() },
            ),
            destination = DeliveryOrderStop(
                contact = deliveryParams.receiver!!.toContact(),
                position = stop.toPosition(),
                noteForDriver = deliveryParams.receiver.note?.takeIf { it.isNotBlank() },
            ),
            projectCode = params.projectCode,
            tierId = params.selectedTierId,
            orderUuid = uuid
        )
    }

    /**
     * The phone is sent as its fullNumber value.
     */
    private fun PersonParams.toContact() = Contact(name = name, phoneNumber = phone.fullNumber)
}
