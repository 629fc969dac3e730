/*
 * Selects an offer through the order API: a 409 conflict becomes DriverNotFoundException, and any
 * other failure goes to the exception handler and is rethrown.
 */
package com.norbetra.android.pas.broadcast.data

import retrofit2.HttpException
import java.net.HttpURLConnection

internal class SelectOfferAction(
    private val broadcastService: BroadcastService,
    private val offerId: String,
) {
    suspend operator fun invoke() {
        try {
            broadcastService.orderControllerApi.selectOffer(offerId)
        } catch (e: Throwable) {
            if (e is HttpException && e.code() == HttpURLConnection.HTTP_CONFLICT) {
                throw DriverNotFoundException()
            } else {
                // Reported before rethrowing, so callers still receive the original exception; the
                // conflict case never reaches the handler.
                broadcastService.exceptionHandler.handle(e, false)
                throw e
            }
        }
    }
}
