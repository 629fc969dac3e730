/*
 * Wraps Retrofit calls and coroutine launches so that failures other than cancellation are
 * swallowed: calls resolve to null and launched blocks end silently. Both public call extensions
 * go through the private value helper, which keeps an optional ProgressCounter balanced by
 * incrementing it before the call and decrementing it after success or failure.
 */
package com.norbetra.android.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await

/**
 * Created on first access; it drops cancellation exceptions and rethrows any other exception.
 */
val baseCoroutineExceptionHandler by lazy {
    CoroutineExceptionHandler { _, exception ->
        if (exception !is CancellationException) throw exception
    }
}

suspend fun <T : Any> Call<T>.value(
    coroutineContext: CoroutineContext,
    progressCounter: ProgressCounter?
): T? {
    // This resolves to the private three-argument value, not to this extension; Retrofit's await
    // throws on a null body, which here becomes null.
    return value(coroutineContext, progressCounter) { await() }
}

suspend fun <T : Any> Call<T>.awaitNullable(
    dispatcher: CoroutineDispatcher, progressCounter: ProgressCounter?
): T? {
    // The cast selects Retrofit's nullable await overload, so an empty body returns null instead
    // of throwing.
    @Suppress("UNCHECKED_CAST")
    return value(dispatcher, progressCounter) { (this as Call<T?>).await() }
}

// Runs the call on the given context, tracking progress; any failure other than cancellation yields null.
private suspend fun <T : Any> value(
    coroutineContext: CoroutineContext,
    progressCounter: ProgressCounter?,
    awaitCallback: suspend () -> T?
): T? {
    progressCounter?.increment()

    return try {
        val result = withContext(coroutineContext) {
            awaitCallback()
        }
        progressCounter?.decrement()

        result
    } catch (e: Throwable) {
        // The counter is also decremented here, so every increment is matched even when the call
        // fails or is cancelled.
        progressCounter?.decrement()
        if (e is CancellationException) throw e

        null
    }
}

@Deprecated(message = "Use run with null handler")
fun CoroutineScope.launchIgnoringExceptions(block: suspend () -> Unit): Job {
    return launch {
        try {
            block()
        } catch (e: Throwable) {
            // exceptions are deliberately ignored
        }
    }
}

fun CoroutineScope.launchIgnoringExceptions(
    dispatcher: CoroutineDispatcher, loading: Boolean = true, block: suspend () -> Unit
): Job {
    val job = launch(dispatcher) {
        try {
            block()
        } catch (e: Throwable) {
            // exceptions are deliberately ignored
        }
    }
    job.invokeOnCompletion { }
    return job
}

suspend fun <T> newScope(
    context: CoroutineContext, block: suspend CoroutineScope.() -> T
): T {
    // CoroutineScope adds a fresh Job when the context has none, so the block does not run as a
    // child of the caller's Job.
    return withContext(CoroutineScope(context).coroutineContext) {
        block()
    }
}
