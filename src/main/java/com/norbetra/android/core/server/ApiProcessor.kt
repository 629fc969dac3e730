/*
 * Runs suspending server calls under one policy: an optional progress counter, optional retries
 * through retryWhenFailed, and failures passed to the global exception handler. get turns a
 * failure into null, getResult turns it into Result.failure, and both launch variants pass it to a
 * handleError callback inside a new Job. Cancellation is rethrown rather than handled.
 */
package com.norbetra.android.core.server

import java.io.IOException
import retrofit2.HttpException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.open_api.stable.ErrorResponse
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

private const val TAG = "ApiProcessor"

/**
 * Only I/O failures and HTTP statuses of 500 or above count as retryable, so a 404 or a parse
 * error is not retried.
 */
internal fun Throwable.canRetry() =
        this is IOException || this is HttpException && code() >= 500

@SingleIn(CoreGraphScope::class)
@Inject
class ApiProcessor(
    private val connectivityStateRepository: ConnectivityStateRepository,
    val coroutineContext: CoroutineContext,
    val progressCounter: ProgressCounter,
    val exceptionHandler: GlobalServerExceptionHandler,
    val jackson: ObjectMapper,
) {
    /**
     * A null return means either a failure or a null from block itself, so use getResult to tell
     * them apart. skipListenerForGlobalError defaults to true here, unlike in launch.
     */
    suspend fun <T> get(
        showProgressDialog: Boolean = false,
        skipListenerForGlobalError: Boolean = true,
        retryConfig: RetryConfig? = null,
        block: suspend () -> T,
    ): T? {
        return try {
            if (showProgressDialog) {
                progressCounter.increment()
            }

            when {
                retryConfig != null -> {
                    retryWhenFailed(retryConfig) {
                        block()
                    }
                }

                else -> block()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // server error.
            throw e
        } catch (e: Throwable) {
            exceptionHandler.handle(e, skipListenerForGlobalError)
            null
        } finally {
            // Runs on success, failure and cancellation alike, which keeps the counter balanced
            // with the increment above.
            if (showProgressDialog) {
                progressCounter.decrement()
            }
        }
    }

    /**
     * Follows the same flow as get, but keeps the thrown error in Result.failure after passing it
     * to the handler.
     */
    suspend fun <T> getResult(
        showProgressDialog: Boolean = false,
        skipListenerForGlobalError: Boolean = true,
        retryConfig: RetryConfig? = null,
        block: suspend () -> T,
    ): Result<T> {
        return try {
            if (showProgressDialog) {
                progressCounter.increment()
            }

            when {
                retryConfig != null -> {
                    retryWhenFailed(retryConfig) {
                        block()
                    }
                }

                else -> block()
            }.let { Result.success(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            exceptionHandler.handle(e, skipListenerForGlobalError)
            Result.failure(e)
        } finally {
            if (showProgressDialog) {
                progressCounter.decrement()
            }
        }
    }

    /**
     * supervisorScope returns only after its child finishes, so this suspends for the whole call
     * and returns a completed Job, or null when the launch was skipped.
     */
    suspend fun launch(
        showProgressDialog: Boolean = false,
        skipListenerForGlobalError: Boolean = false,
        handleError: ((GlobalServerExceptionHandler.ErrorInfo?) -> Unit)? = null,
        retryConfig: RetryConfig? = null,
        block: suspend () -> Unit,
    ): Job? {
        return supervisorScope { launch(this, showProgressDialog, skipListenerForGlobalError, handleError, retryConfig, block) }
    }

    fun launch(
        scope: CoroutineScope,
        showProgressDialog: Boolean = false,
        skipListenerForGlobalError: Boolean = false,
        handleError: ((GlobalServerExceptionHandler.ErrorInfo?) -> Unit)? = null,
        retryConfig: RetryConfig? = null,
        block: suspend () -> Unit,
    ): Job? {
        // Without retries, a disconnected device fails fast: handleError gets null and no job
        // starts. With a retryConfig the call starts anyway, and the retries absorb the I/O
        // failures.
        if (retryConfig == null && !connectivityStateRepository.isConnected()) {
            handleError?.invoke(null)
            return null
        }

        // The injected coroutineContext is merged over the scope's context for the new job.
        return scope.launch(coroutineContext) {
            try {
                if (showProgressDialog) {
                    progressCounter.increment()
                }

                when {
                    retryConfig != null -> {
                        retryWhenFailed(retryConfig) {
                            block()
                        }
                    }

                    else -> block()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // process defaults, always get handle info or null for error in case of no connectivity
                val handleInfo = exceptionHandler.handle(e, skipListenerForGlobalError)
                handleError?.invoke(handleInfo)
            } finally {
                if (showProgressDialog) {
                    progressCounter.decrement()
                }
            }
        }
    }


    /**
     * Parses the error body of an HttpException into ErrorResponse and rethrows any other
     * exception unchanged. A missing response or body, or JSON that cannot be read, is logged as a
     * marshalling error, and the original e is then rethrown.
     */
    @Throws(Exception::class)
    fun <T : Any> getErrorOrThrow(e: Exception): ErrorResponse<T> {
        if (e !is HttpException) {
            throw e
        }

        return try {
            val responseBody = e.response()!!.errorBody()!!
            return jackson.readValue<ErrorResponse<T>>(responseBody.byteStream())
        } catch (cause: Exception) {
            Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, cause)
            throw e
        }
    }

    /**
     * Runs block up to retryConfig.attempts + 1 times, with a fixed delay between tries. For
     * example, with attempts = 2 and an IOException each time, counts 0 and 1 lead to retries, and
     * the third failure, at 2 >= 2, is thrown. Any non-retryable error, cancellation included,
     * ends the loop and is thrown at once.
     */
    internal suspend fun <T> retryWhenFailed(
        retryConfig: RetryConfig,
        block: suspend () -> T
    ) = supervisorScope {
        var error: Throwable? = null
        var attempts = 0
        while (isActive) {
            try {
                return@supervisorScope block()
            } catch (e: Throwable) {
                error = e

                if (attempts >= retryConfig.attempts) {
                    throw e
                }
                attempts++

                if (e.canRetry()) {
                    delay(retryConfig.delayMillis)
                } else {
                    break
                }
            }
        }

        throw error!!
    }
}
