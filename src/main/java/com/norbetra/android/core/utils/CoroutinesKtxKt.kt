/*
 * Adds coroutine helpers around Retrofit calls, StateFlow mapping, scopes and timing. The Call
 * helpers share one private value function, which counts the request in an optional
 * ProgressCounter and turns every failure except cancellation into null. Call.await instead
 * bridges ServerCallbackService's callbacks into a suspending call that throws on failure.
 * rethrowCancel is the step that lets cancellation escape the catch blocks.
 */
package com.norbetra.android.core.utils

import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlin.time.measureTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import retrofit2.HttpException
import retrofit2.Call
import retrofit2.Response
import retrofit2.await

/**
 * Built on first access and then shared by every coroutine that installs it.
 */
val baseCoroutineExceptionHandler: CoroutineExceptionHandler by lazy {
    object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation is ignored, anything else is rethrown
            if (exception !is CancellationException) {
                throw exception
            }
        }
    }
}

/**
 * Declared Nothing? so a catch block can end with this call: cancellation is rethrown, any other
 * throwable makes the catch evaluate to null.
 */
inline fun Throwable.rethrowCancel(): Nothing? {
    if (this is CancellationException) {
        throw this
    }
    return null
}

/**
 * The initial value is computed right away from the source's current value, so the result holds a
 * value before any collector starts.
 */
fun <T, R> StateFlow<T>.map(
    scope: CoroutineScope,
    started: SharingStarted = WhileSubscribedOrRetained,
    mapper: (value: T) -> R,
): StateFlow<R> = object : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        this@map.collect { value ->
            collector.emit(mapper(value))
        }
    }
}.stateIn(scope, started, mapper(value))

/**
 * Runs Retrofit's await in the given context; an HTTP or network error gives null, not an
 * exception.
 */
suspend fun <T : Any> Call<T>.value(
    coroutineContext: CoroutineContext,
    progressCounter: ProgressCounter?,
): T? = value(coroutineContext, progressCounter) { await() }

/**
 * The dispatcher is passed as the coroutine context, so the call runs on that dispatcher.
 */
suspend fun <T : Any> Call<T?>.awaitNullable(
    dispatcher: CoroutineDispatcher,
    progressCounter: ProgressCounter?,
): T? = value(dispatcher, progressCounter) { await() }

// Any failure other than cancellation yields null
private suspend fun <T> value(
    coroutineContext: CoroutineContext,
    progressCounter: ProgressCounter?,
    block: suspend () -> T,
): T? {
    // Counted before the call; each exit path below decrements exactly once.
    progressCounter?.increment()
    return try {
        val response = withContext(coroutineContext) { block() }
        progressCounter?.decrement()
        response
    } catch (e: Throwable) {
        progressCounter?.decrement()
        e.rethrowCancel()
    }
}

/**
 * CoroutineScope adds a fresh Job when the context has none, so block runs under that Job instead
 * of the caller's.
 */
suspend fun <T> newScope(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
): T {
    val scope = CoroutineScope(context)
    return withContext(scope.coroutineContext) { block() }
}

/**
 * Starts a coroutine on io with no parent; exceptions other than the two caught here are not
 * handled here.
 */
fun DispatcherProvider.launchHttp(block: suspend () -> Unit): Job =
    CoroutineScope(io).launch {
        try {
            block()
        } catch (e: HttpException) {
            // HTTP errors are ignored
        } catch (e: IOException) {
            // network errors are ignored
        }
    }

suspend fun <T> Call<T>.await(
    serverCallbackService: ServerCallbackService,
    ignoreGlobalErrorHandling: (Response<T>) -> Boolean = { false },
    withProgress: Boolean = false
): T {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(
            serverCallbackService.getCallback(
                object : ServerCallback<T> {
                    @Suppress("UNCHECKED_CAST")
                    override fun onSuccess(response: T?) {
                        // A null body is passed on as is, even though T may be non-null.
                        continuation.resume(response as T)
                    }

                    override fun onFailure(t: Throwable) {
                        continuation.resumeWithException(t)
                    }

                    // Reports the caller's decision for this error response back to the callback
                    // service.
                    override fun onInterceptErrorResponse(response: Response<T>): Boolean =
                        ignoreGlobalErrorHandling(response)
                },
                withProgress
            )
        )
    }
}

/**
 * Pads the run to at least time: a block taking 300 ms with time 1 s is followed by a 700 ms
 * delay; if block throws, there is no delay.
 */
suspend fun runForAtLeast(time: Duration, block: suspend () -> Unit) {
    val source = TimeSource.Monotonic
    val duration = source.measureTime { block() }
    if (duration < time) delay(time - duration)
}
