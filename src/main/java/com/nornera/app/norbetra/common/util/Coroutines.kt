/*
 * Bridges Retrofit calls into coroutines. launchHttp runs a block on the provider's io dispatcher.
 * await suspends until a ServerCallbackService callback resumes it with the body or an error.
 */
package com.nornera.app.norbetra.common.util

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

fun DispatcherProvider.launchHttp(block: suspend () -> Unit): Job =
    CoroutineScope(io).launch {
        // HTTP and IO failures end the job silently; other exceptions are not caught here.
        try {
            block()
        } catch (_: HttpException) {
        } catch (_: IOException) {
        }
    }

suspend fun <T> Call<T>.await(
    serverCallbackService: ServerCallbackService,
    ignoreGlobalErrorHandling: (Response<T>) -> Boolean = { false },
    withProgress: Boolean = false,
): T {
    return suspendCancellableCoroutine {
        // Cancelling the suspended coroutine also cancels the underlying Retrofit call.
        it.invokeOnCancellation {
            cancel()
        }

        enqueue(
            serverCallbackService.getCallback(
                object : ServerCallback<T> {
                    override fun onSuccess(response: T?) {
                        it.resume(response as T)
                    }

                    override fun onFailure(t: Throwable) {
                        it.resumeWithException(t)
                    }

                    // Hands each error response to the caller's predicate, which defaults to false
                    // for every response.
                    override fun onInterceptErrorResponse(response: Response<T>) =
                        ignoreGlobalErrorHandling(response)
                },
                withProgress,
            ),
        )
    }
}
