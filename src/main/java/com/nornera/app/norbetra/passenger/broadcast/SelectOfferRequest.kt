package com.nornera.app.norbetra.passenger.broadcast

import com.norbetra.android.core.broadcast.DriverNotFoundException

import retrofit2.HttpException

internal suspend fun BroadcastServiceImpl.runSelectOffer(offerId: String) {
    try {
        orderControllerApi.selectOffer(offerId)
    } catch (ex: Throwable) {
        // A conflict response means the offer can no longer be taken
        if (ex is HttpException && ex.code() == 409) {
            // A 409 skips the exception handler.
            throw DriverNotFoundException()
        } else {
            // Other failures are reported here and still rethrown below.
            exceptionHandler.handle(ex, false)
        }
        throw ex
    }
}
