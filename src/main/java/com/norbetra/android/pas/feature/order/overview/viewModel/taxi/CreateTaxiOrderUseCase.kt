/*
 * Places a taxi order from the current ordering state and turns the server's answer into an output
 * event or an error dialog. invoke logs analytics events and reads the price offer from the first
 * selected tier. It builds a CreateTaxiOrderRequest from the ordering params, the current payer
 * profile and its selected payment method, then sends it through apiProcessor. A returned order is
 * emitted on the order output flow. A failure is mapped by handleOrderErrors to a dialog, or
 * passed to the global exception handler when no dialog matches, and an expired price token also
 * reloads the tiers.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.analytics.MarketingAnalytics
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.server.interceptor.HttpLoggerConfig
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.getPriceOffer
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.models.AnonymousPassenger
import com.norbetra.android.open_api.generated.models.BooleanSpecialRequest
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.CreateTaxiOrderRequest
import com.norbetra.android.open_api.generated.models.PriceOffer
import com.norbetra.android.open_api.generated.models.TaxiOrderType
import com.norbetra.android.open_api.stable.ErrorResponse
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDataHolder
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import com.norbetra.android.pas.feature.order.params.Rider
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.HttpException
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

private const val ON_BROADCAST_EVENT = "onBroadcastBroadcast"

internal class CreateTaxiOrderUseCase @Inject constructor(
    private val orderOutputFlow: OrderOutputFlow,
    private val eventsClient: EventsClient,
    private val jackson: ObjectMapper,
    private val orderingParamsHolder: OrderingParamsHolder,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val orderControllerApi: OrderControllerApi,
    private val orderFailedDataHolder: OrderFailedDataHolder,
    private val apiProcessor: ApiProcessor,
    private val exceptionHandler: GlobalServerExceptionHandler,
    private val taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
    private val serverTime: ServerTime,
) {
    suspend operator fun invoke() {
        MarketingAnalytics.logAddToCard()
        // The pricing-experiment params go with the same event name to both CoreAnalytics and
        // eventsClient, so both sinks get identical payloads.
        val firebaseParams = orderingParamsHolder.getPricingExperimentAnalyticsParams()
        CoreAnalytics.event(ON_BROADCAST_EVENT, firebaseParams)
        eventsClient.logEvent(ON_BROADCAST_EVENT, firebaseParams)

        // firstOrNull takes only the first emitted value; if that is null or the flow ends empty,
        // priceOffer stays null and the request carries no price token.
        val selectedTierData = taxiOrderOverviewDataSource.selectedTier.firstOrNull()
        val priceOffer = selectedTierData?.getPriceOffer(orderingParamsHolder.orderTime)
        // A null profiles value leaves both payerProfileId and paymentMethodId null in the
        // request.
        val payerProfiles = payerProfilesRepository.payerProfiles.value
        val request = createTaxiOrderRequest(
            orderingParams = orderingParamsHolder.orderingParams,
            priceOffer = priceOffer,
            payerProfileId = payerProfiles?.currentProfileId,
            paymentMethodId = payerProfiles?.selectedMethod?.id,
            projectCode = orderingParamsHolder.projectCode,
        )

        // Only the order field of the response is kept, and the BODY logging config travels as
        // headers on this call.
        val result = apiProcessor.getResult(true) {
            orderControllerApi.createTaxiOrder(request, HttpLoggerConfig(HttpLoggerLevel.BODY).toHeaders()).order
        }

        result.fold(
            onSuccess = { order ->
                // Start broadcasting the created order
                orderOutputFlow.emit(OrderOutputEvent.StartBroadcast(order))
            },
            onFailure = {
                val dialogData = handleOrderErrors(it, jackson)
                if (dialogData == null) {
                    // Errors covered by global handlers
                    exceptionHandler.handle(it, false)
                } else {
                    // Price offer expired, tiers must be loaded again
                    if (dialogData is OrderFailedDataHolder.DialogData.PriceOfferExpired) {
                        // Tiers are cleared before loadData, so the reload does not start from the
                        // rejected offer.
                        taxiOrderOverviewDataSource.resetTiers()
                        taxiOrderOverviewDataSource.loadData()
                    }
                    // The dialog is published for all three known codes; for an expired offer this
                    // happens after the reload has been started.
                    orderFailedDataHolder.update(dialogData)
                }
            },
        )
    }

    private fun createTaxiOrderRequest(
        orderingParams: OrderingParams,
        priceOffer: PriceOffer?,
        payerProfileId: String?,
        paymentMethodId: String?,
        projectCode: String?,
    ): CreateTaxiOrderRequest {
        // Null special requests become an empty list, and otherPersonOrder is filled only when the
        // rider is Rider.OtherPerson, otherwise null.
        return CreateTaxiOrderRequest(
            typedSpecialRequests = (orderingParams.selectedSpecialRequests ?: emptySet()).map { BooleanSpecialRequest(it.id) },
            otherPersonOrder = (orderingParams.rider as? Rider.OtherPerson)?.toAnonymousPassenger(),
            noteForDriver = orderingParams.noteForDriver,
            payerProfileId = payerProfileId,
            paymentMethodId = paymentMethodId,
            priceToken = priceOffer?.token,
            projectCode = projectCode,
            requestedPickupAt = orderingParams.orderTime.requestedPickupAt(),
            stops = orderingParams.stops.toDefinitions(OverviewServiceType.TAXI),
            tierId = orderingParams.selectedTierId,
            type = orderingParams.orderTime.toOrderType(),
        )
    }

    /**
     * Short preorders send server time plus their minutes and a Date its own time; Now sends null.
     */
    private fun OrderTime.requestedPickupAt(): Instant? {
        return when (this) {
            is OrderTime.Date -> {
                date.toKotlinInstant()
            }
            OrderTime.Now -> {
                null
            }
            is OrderTime.Minutes -> {
                // Uses server time, not the device clock; for example, Minutes with 15 gives the
                // server instant plus 15 minutes.
                serverTime.instantTime.plus(minutes.toDuration(DurationUnit.MINUTES))
            }
        }
    }
}

// Maps known order error codes from the server to the dialog to show; null for anything else
private fun handleOrderErrors(e: Throwable, jackson: ObjectMapper): OrderFailedDataHolder.DialogData? {
    // Only HttpException carries a body to parse; any other throwable yields null here and so a
    // null dialog.
    val errorResponse = if (e is HttpException) {
        try {
            // A missing response or error body makes the !! throw inside the try, so it is logged
            // as a marshalling error and treated as unknown.
            jackson.readValue<ErrorResponse<Any>>(e.response()!!.errorBody()!!.byteStream())
        } catch (t: Throwable) {
            Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, t)
            null
        }
    } else {
        null
    }
    // Codes must match exactly; a null code or any other string falls to else and returns null.
    return when (errorResponse?.code) {
        "invalid_price_token" -> OrderFailedDataHolder.DialogData.PriceOfferExpired
        "order_limit_exceeded" -> OrderFailedDataHolder.DialogData.OrderLimitExceeded
        "ride_distance_longer_than_allowed" -> OrderFailedDataHolder.DialogData.DistanceLongerThanAllowed
        else -> null
    }
}

private fun Rider.OtherPerson.toAnonymousPassenger(): AnonymousPassenger {
    // Only the name and phone number are copied into the passenger.
    return AnonymousPassenger(name, phoneNumber)
}
