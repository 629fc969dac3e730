/*
 * Creates a scheduled taxi order. toPreOrderParams turns OrderingParams into PreorderParams and
 * adds an anonymous passenger when someone else rides. invoke builds a CreateTaxiOrderRequest with
 * the current payer profile and payment method, sends it inside apiProcessor.get, and turns an
 * HTTP error body into a PreorderError, either the server's descriptive message or RequestFailed
 * with the tier's allowed booking window. On success it reloads promo codes in the background and
 * runs Google Pay when the server asks for it, cancelling the order if payment fails. It then
 * reports the created order.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.open_api.generated.models.AnonymousPassenger
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.Rider
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.MarketingAnalytics
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.preorder.PreorderFailedReason
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.rides.CancelRideUseCase
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.models.CreateTaxiOrderRequest
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.ErrorCode
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PassengerOverviewTierData
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.open_api.generated.models.TaxiOrderType
import com.norbetra.android.open_api.generated.models.CreateTaxiOrderResponse
import com.norbetra.android.open_api.stable.ErrorResponse
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.utils.PreorderError
import dev.zacsweers.metro.Inject
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Only Rider.OtherPerson yields an AnonymousPassenger. Null special requests stay null, and
 * duplicate request values collapse into one set entry.
 */
fun OrderingParams.toPreOrderParams(): PreorderParams {
    val anonymousPassengerDetail = if (rider is Rider.OtherPerson) {
        AnonymousPassenger(
            rider.name,
            rider.phoneNumber,
        )
    } else {
        null
    }
    // The arguments are positional, so their order must match the PreorderParams constructor.
    return PreorderParams(
        stops,
        selectedSpecialRequestsCurrentlyApplicable?.map { it.requestValue }?.toSet(),
        noteForDriver,
        anonymousPassengerDetail,
        this.serviceType,
    )
}

@Inject
public class CreatePreorderUseCase(
    private val orderOutputFlow: OrderOutputFlow,
    private val api: OrderControllerApi,
    @MainCoroutineScope private val coroutineScope: CoroutineScope,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
    private val apiProcessor: ApiProcessor,
    private val orderOverviewRepository: OrderOverviewRepository,
    private val startGooglePayUseCase: StartGooglePayUseCase,
    private val cancelRideUseCase: CancelRideUseCase,
    private val upcomingRidesRepository: UpcomingRidesRepository,
) {

    /**
     * Returns null on success and when the user cancels Google Pay; any other failure with a
     * parsed server body comes back as a PreorderError.
     */
    public suspend operator fun invoke(
        date: ZonedDateTime,
        flightNumber: String?,
        orderingParams: PreorderParams,
        priceToken: String?,
        selectedTierId: String?,
        projectCode: String?,
        orderUuid: String,
    ): PreorderError? {
        // Logged before the request, so failed attempts are counted too.
        MarketingAnalytics.logAddToCard()
        // A snapshot taken now; if it is null, both payer ids are sent as null.
        val payerProfiles = payerProfilesRepository.payerProfiles.value

        // A blank driver note is sent as null, and null special requests are sent as an empty
        // list.
        val request = CreateTaxiOrderRequest(
            requestedPickupAt = date.toKotlinInstant(),
            type = TaxiOrderType.PREORDER,
            priceToken = priceToken,
            stops = orderingParams.stops.toDefinitions(orderingParams.serviceType),
            payerProfileId = payerProfiles?.currentProfileId,
            paymentMethodId = payerProfiles?.selectedMethod?.id,
            noteForDriver = orderingParams.noteForDriver?.takeIf { it.isNotBlank() },
            tierId = selectedTierId,
            flightNumber = flightNumber,
            typedSpecialRequests = orderingParams.specialRequests?.toList() ?: emptyList(),
            otherPersonOrder = orderingParams.otherPassenger,
            projectCode = projectCode,
            orderUuid = orderUuid,
        )

        val showableFailedReason: PreorderError? = apiProcessor.get(true) {
            // Only HttpException is handled here; other exceptions leave the block unchanged.
            val response = try {
                api.createTaxiOrder(request)
            } catch (e: Exception) {
                // Only HTTP failures carry a server error body; anything else propagates
                if (e !is HttpException) throw e
                val errorResponse = try {
                    // A missing response or error body makes the !! throw inside this try. That
                    // exception is logged like a parse failure, and the original HttpException is
                    // rethrown.
                    apiProcessor.jackson.readValue<ErrorResponse<Any>>(e.response()!!.errorBody()!!.byteStream())
                } catch (marshallingException: Exception) {
                    Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, marshallingException)
                    throw e
                }
                // Returning from the lambda makes this the call's result, so the success steps
                // below are skipped.
                return@get getFailedReason(errorResponse, flightNumber, selectedTierId)
            }

            // Started in the injected main scope, so it does not hold up this call; runCatching
            // keeps a failed reload from affecting the order result.
            coroutineScope.launch {
                runCatching { promoCodeClaimsRepository.loadAll(null) }
            }

            val price = response.order.paymentDetails?.ridePrice?.totalPrice
            // Payment runs only when the server flags it and a total price is known. A flagged
            // order without a price goes straight to success.
            if (response.initDigitalWalletPayment && price != null) {
                val googlePayResult = startGooglePayUseCase(
                    true,
                    price.amount,
                    price.ccy,
                    DigitalWalletPaymentSubjectType.TAXI_PRE_ORDER,
                    response.order.orderId,
                )

                if (googlePayResult is StartGooglePayUseCase.Result.Failure) {
                    // The order can't stay without a completed payment
                    cancelRideUseCase(response.order.orderId, RideType.TAXI, RetryConfig.USER_WAITING)
                    // A user cancellation also cancels the order but returns null, so no error is
                    // shown.
                    return@get when (googlePayResult.reason) {
                        StartGooglePayUseCase.Result.Reason.CANCELLED_BY_USER -> null
                        StartGooglePayUseCase.Result.Reason.OTHER -> PreorderError.GPayFailed
                        StartGooglePayUseCase.Result.Reason.OUTAGE -> PreorderError.GPayOutage
                    }
                }
            }

            // Reached when no payment was needed or the payment succeeded.
            handleSuccess(response, price)
            null
        }

        return showableFailedReason
    }

    /**
     * Publishes the created order on the output flow and refreshes the upcoming-rides list.
     */
    private fun handleSuccess(response: CreateTaxiOrderResponse, price: Money?) {
        MarketingAnalytics.logPurchase(price)
        CoreAnalytics.event("onScheduleRideSuccess")
        orderOutputFlow.emit(OrderOutputEvent.PreorderCreated(response))
        upcomingRidesRepository.refreshData()
    }

    /**
     * The server's descriptive message wins. Otherwise RequestFailed carries the selected tier's
     * earliest and latest pre-order times; a non-null flight number switches the latest bound to
     * the flight limit. If the overview isn't loaded, the tier isn't found or it isn't a
     * PassengerOverviewTierData, both bounds are null.
     */
    private suspend fun getFailedReason(
        response: ErrorResponse<Any>,
        flightNumber: String?,
        selectedTierId: String?,
    ): PreorderError {
        val reason = PreorderFailedReason.fromResponse(response)

        val error = handleDescriptiveErrorFromServer(response)
            ?: run {
                val tierData = orderOverviewRepository.overviewData.value
                    ?.tiers?.firstOrNull { x -> x.tierId == selectedTierId } as? PassengerOverviewTierData

                PreorderError.RequestFailed(
                    reason,
                    tierData?.preOrderAvailability?.earliestAllowedPreOrder,
                    if (flightNumber == null) {
                        tierData?.preOrderAvailability?.latestAllowedPreOrder
                    } else {
                        tierData?.preOrderAvailability?.latestAllowedFlightPreOrder
                    },
                    flightNumber,
                )
            }

        // Runs whichever error is returned, clearing the tiers and reloading the overview.
        if (reason == PreorderFailedReason.INVALID_PRICE_TOKEN) {
            orderOverviewRepository.resetTiers()
            orderOverviewRepository.loadData()
        }

        return error
    }

    /**
     * The code is compared ignoring case. details must be a map holding string title and body;
     * anything else returns null, and the caller falls back to RequestFailed.
     */
    private fun handleDescriptiveErrorFromServer(response: ErrorResponse<Any>): PreorderError.DescriptiveServerError? {
        if (!ErrorCode.TAXI_ORDER_DESCRIPTIVE_ERROR.value.equals(response.code, ignoreCase = true)) {
            return null
        }

        val details = response.details as? Map<*, *> ?: return null

        val title = details["title"] as? String
        val body = details["body"] as? String

        return if (title != null && body != null) {
            PreorderError.DescriptiveServerError(title, body)
        } else {
            null
        }
    }
}
