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

private const val ON_BROADCAST_EVENT = "onBroadcastBroadcast"

/**
 * Detect and resolve possible [OrderError] from [CreateTaxiOrderUseCase].
 */
internal fun handleOrderErrors(e: Throwable, jackson: ObjectMapper): OrderError? {
    val response: ErrorResponse<*>? = if (e is HttpException) {
        runCatching {
            // The !! calls throw inside runCatching, so a missing response or error body is logged
            // as a marshalling error and yields null like an unparsable body.
            jackson.readValue<ErrorResponse<Any>>(e.response()!!.errorBody()!!.byteStream())
        }.onFailure { t ->
            Logger.networkError(
                GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR,
                t
            )
        }.getOrNull()
    } else null

    // Non-HTTP errors, unreadable bodies and unknown codes all end here as null, so only the three
    // listed codes become an OrderError.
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

internal fun Rider.OtherPerson.toAnonymousPassenger(): AnonymousPassenger =
    AnonymousPassenger(name, phoneNumber)
