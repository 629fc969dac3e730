/*
 * Coroutine helpers for HTTP calls. launchHttp runs a block on the io dispatcher and drops
 * HttpException and IOException. await suspends on a Retrofit Call, routing its outcome through
 * the callback built by ServerCallbackService.
 */
package com.norbetra.android.common.util

import com.norbetra.android.core.utils.DispatcherProvider

import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * Each call creates a new standalone CoroutineScope, so the returned Job is the only handle for
 * cancelling it; exceptions other than the two caught types are not swallowed here.
 */
fun DispatcherProvider.launchHttp(block: suspend () -> Unit): Job = CoroutineScope(io).launch {
    try {
        block.invoke()
    } catch (e: HttpException) {
        // network errors are ignored
    } catch (e: IOException) {
        // network errors are ignored
    }
}

suspend fun <T> Call<T>.await(
    serverCallbackService: ServerCallbackService,
    ignoreGlobalErrorHandling: (Response<T>) -> Boolean = { false },
    withProgress: Boolean = false
): T {
    // Cancelling the suspended coroutine also cancels the underlying Call.
    return suspendCancellableCoroutine { cancellableContinuation ->
        cancellableContinuation.invokeOnCancellation { cancel() }

        enqueue(serverCallbackService.getCallback(object : ServerCallback<T> {
            override fun onSuccess(response: T?) {
                cancellableContinuation.resume(response as T)
            }

            override fun onFailure(throwable: Throwable) {
                cancellableContinuation.resumeWithException(throwable)
            }

            // Delegates to ignoreGlobalErrorHandling, which defaults to false for every response.
            override fun onInterceptErrorResponse(response: Response<T>): Boolean = ignoreGlobalErrorHandling(response)

        }, withProgress))
    }
}
