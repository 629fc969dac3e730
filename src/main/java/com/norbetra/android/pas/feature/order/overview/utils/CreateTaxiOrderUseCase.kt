/*
 * Places a taxi order and turns the server's answer into either a started broadcast or an
 * OrderError. The use case reads the current ordering params, the selected tier's price token and
 * the payer profile, and builds one CreateTaxiOrderRequest. It sends that request through
 * apiProcessor. A success is emitted on orderOutputFlow. A failure is parsed by handleOrderErrors;
 * an expired price also makes the repository reset and reload the tiers, while an error with no
 * mapped code goes to the global exception handler.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.open_api.generated.models.AnonymousPassenger
import com.norbetra.android.open_api.generated.models.TaxiOrderType
import com.norbetra.android.open_api.stable.ErrorResponse
import com.norbetra.android.pas.feature.order.params.Rider
import com.norbetra.android.pas.feature.order.utils.OrderError
import retrofit2.HttpException
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.HttpLoggerConfig
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.models.CreateTaxiOrderRequest
import com.norbetra.android.open_api.generated.models.FixedOverviewPrice
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import dev.zacsweers.metro.Inject
import kotlin.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.firstOrNull

private const val ON_BROADCAST_EVENT = "onBroadcastBroadcast"

/**
 * Detect and resolve possible [OrderError] from [CreateTaxiOrderUseCase].
 */
internal fun handleOrderErrors(e: Throwable, jackson: ObjectMapper): OrderError? {
    // Only an HttpException has an error body to parse, so any other throwable leaves response
    // null and the function returns null.
    val response: ErrorResponse<*>? = if (e is HttpException) {
        // A missing response or error body makes the !! throw inside runCatching, so it is logged
        // as a marshalling error and yields null instead of propagating.
        runCatching {
            jackson.readValue<ErrorResponse<Any>>(e.response()!!.errorBody()!!.byteStream())
        }.onFailure { t ->
            Logger.networkError(
                GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR,
                t
            )
        }.getOrNull()
    } else null

    // A null response or an unlisted code gives null, e.g. code "invalid_price_token" maps to
    // PriceOfferExpired and "foo" maps to null.
    return when (response?.code) {
        "ride_distance_longer_than_allowed" -> OrderError.DistanceLongerThanAllowed
        "order_limit_exceeded" -> OrderError.OrderLimitExceeded
        "invalid_price_token" -> OrderError.PriceOfferExpired
        else -> null
    }
}

/** Maps the order time to the order type sent to the server. */
internal fun OrderTime.toOrderType(): TaxiOrderType = when (this) {
    is OrderTime.Now -> TaxiOrderType.NORMAL
    is OrderTime.Minutes -> TaxiOrderType.SHORT_PREORDER
    is OrderTime.Date -> TaxiOrderType.PREORDER
}

/**
 * Copies only name and phone number; it is used only when the rider is Rider.OtherPerson,
 * otherwise the request's otherPersonOrder is null.
 */
internal fun Rider.OtherPerson.toAnonymousPassenger(): AnonymousPassenger =
    AnonymousPassenger(name, phoneNumber)

@Inject
class CreateTaxiOrderUseCase(
    private val orderOutputFlow: OrderOutputFlow,
    private val eventsClient: EventsClient,
    private val jackson: ObjectMapper,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val orderControllerApi: OrderControllerApi,
    private val apiProcessor: ApiProcessor,
    private val exceptionHandler: GlobalServerExceptionHandler,
    private val orderOverviewRepository: OrderOverviewRepository,
    private val serverTime: ServerTime,
) {

    // Returns null both on success and on an unmapped failure (after the global handler has it),
    // so null alone does not mean the order was created.
    suspend operator fun invoke(orderUuid: String): OrderError? {
        val params = orderingParamsRepository.getPricingExperimentAnalyticsParams()

        // The same event name and pricing experiment params go to both analytics sinks before the
        // request is sent, so the event is logged even if ordering then fails.
        CoreAnalytics.event("onBroadcastBroadcast", params)
        eventsClient.logEvent("onBroadcastBroadcast", params)

        val orderingParams = orderingParamsRepository.orderingParams

        // Waits for the first selected tier from the flow; the token is sent only for a
        // FixedOverviewPrice, and any other price type or no tier sends a null token.
        val priceOfferToken = orderOverviewRepository.selectedTier.firstOrNull()?.price
            ?.let { it as? FixedOverviewPrice }
            ?.token

        // A snapshot of the current value; if it is null, both payerProfileId and paymentMethodId
        // are sent as null.
        val payerProfiles = payerProfilesRepository.payerProfiles.value

        val request = createTaxiOrderRequest(
            params = orderingParams,
            priceToken = priceOfferToken,
            payerProfileId = payerProfiles?.currentProfileId,
            paymentMethodId = payerProfiles?.selectedMethod?.id,
            projectCode = orderingParamsRepository.projectCode,
            orderUuid = orderUuid,
        )

        // The created order is read from the response's order field, and the outcome is inspected
        // below via exceptionOrNull and onSuccess; the headers ask for body-level HTTP logging of
        // this call.
        val result = apiProcessor.getResult<PasTaxiOrder> {
            orderControllerApi
                .createTaxiOrder(
                    createTaxiOrderRequest = request,
                    headers = HttpLoggerConfig(HttpLoggerLevel.BODY).toHeaders(),
                ).order
        }

        val exception = result.exceptionOrNull()
        val orderError = exception?.let {
            handleOrderErrors(it, jackson)
        }

        return if (exception == null) {
            result.onSuccess {
                orderOutputFlow.emit(OrderOutputEvent.StartBroadcast(it))
            }
            // Success returns null after the order has been emitted for broadcasting.
            null
        } else {
            // Errors not mapped to an order error go to the global handler
            if (orderError == null) {
                // Unlike the mapped cases, the caller receives null here, so any user feedback for
                // these errors comes from the global handler.
                exceptionHandler.handle(exception, skipListenerForGlobalError = false)
            } else if (orderError is OrderError.PriceOfferExpired) {
                // The rejected token came from the loaded tiers, so the tiers are reset and then
                // loaded again before PriceOfferExpired is returned.
                orderOverviewRepository.resetTiers()
                orderOverviewRepository.loadData()
            }

            orderError
        }
    }

    // Derives type and pickup time from the same orderTime, e.g. OrderTime.Minutes(15) gives
    // SHORT_PREORDER with pickup at server now plus 15 minutes. A null special requests list is
    // sent as an empty list.
    private fun createTaxiOrderRequest(
        params: OrderingParams,
        priceToken: String?,
        payerProfileId: String?,
        paymentMethodId: String?,
        projectCode: String?,
        orderUuid: String
    ) = CreateTaxiOrderRequest(
        otherPersonOrder = (params.rider as? Rider.OtherPerson)?.toAnonymousPassenger(),
        requestedPickupAt = requestedPickupAt(params.orderTime),
        stops = params.stops.toDefinitions(params.serviceType),
        type = params.orderTime.toOrderType(),
        typedSpecialRequests = params.selectedSpecialRequestsCurrentlyApplicable?.map { it.requestValue }.orEmpty(),
        noteForDriver = params.noteForDriver,
        priceToken = priceToken,
        payerProfileId = payerProfileId,
        paymentMethodId = paymentMethodId,
        projectCode = projectCode,
        tierId = params.selectedTierId,
        orderUuid = orderUuid,
    )


    /**
     * Pickup is offset from server time, not the device clock, e.g. Minutes(15) gives server now
     * plus 15 minutes. A Date sends its own time; Now sends null.
     */
    private fun requestedPickupAt(orderTime: OrderTime): Instant? =
        when (orderTime) {
            is OrderTime.Minutes -> serverTime.instantTime.plus(orderTime.minutes.minutes)
            is OrderTime.Date -> orderTime.date.toKotlinInstant()
            else -> null
        }
}
