/*
 * Suspending wrappers over Retrofit's await that report failures other than cancellation to the
 * ApiProcessor's global exception handler. await then rethrows every error, while safeAwait
 * swallows it and returns null.
 */
package com.norbetra.android.core.server

import com.norbetra.android.core.logger.Logger

import java.util.concurrent.CancellationException

import retrofit2.Call
import retrofit2.await

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun <T : Any> Call<T>.await(
        apiProcessor: ApiProcessor,
        skipListenerForGlobalError: Boolean = false,
): T {
    return try {
        await()
    } catch (e: Throwable) {
        if (e !is CancellationException) {
            apiProcessor.exceptionHandler
                    .handle(e, skipListenerForGlobalError)
        }
        throw e
    }
}

suspend fun <T : Any> Call<T>.safeAwait(
        apiProcessor: ApiProcessor,
        skipListenerForGlobalError: Boolean,
): T? {
    return try {
        await()
    } catch (e: Throwable) {
        // A cancellation is only logged with the request URL, and like any other failure it yields
        // null instead of propagating.
        if (e is CancellationException) {
            Logger.logcat("error during call: ${request().url}", "Processor", 6, e)
        } else {
            apiProcessor.exceptionHandler
                    .handle(e, skipListenerForGlobalError)
        }
        null
    }
}
