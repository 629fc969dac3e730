/*
 * Sorts network failures into an ERROR category, logs the ones that are not HTTP errors and
 * publishes the result through a shared StateFlow that observers collect. handle classifies the
 * throwable and builds ErrorInfo, then stores it in state unless the caller asked to skip the
 * listener. restartState resets state to null, so an equal ErrorInfo can be emitted again, since a
 * StateFlow does not re-emit a value equal to its current one.
 */
package com.norbetra.android.core.server.interceptor

import com.fasterxml.jackson.core.JacksonException
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.oneOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

object GlobalServerExceptionHandler {

    data class ErrorInfo(
        val error: ERROR,
        val exception: Throwable,
    )

    enum class ERROR {
        FORCE_UPDATE,
        CONFLICT,
        NOT_AUTHORIZED,
        MARSHALLING_ERROR,
        DEFAULT,
    }

    private val _state = MutableStateFlow<ErrorInfo?>(null)
    val state: StateFlow<ErrorInfo?> = _state.asStateFlow()

    fun restartState() {
        _state.value = null
    }

    /**
     * skipListenerForGlobalError holds back publishing only for MARSHALLING_ERROR and DEFAULT, and
     * the ErrorInfo is returned either way.
     */
    fun handle(e: Throwable, skipListenerForGlobalError: Boolean): ErrorInfo {
        val error = when (e) {
            is HttpException -> handle(e)
            is JacksonException -> {
                Logger.networkError(ERROR.MARSHALLING_ERROR, e)
                ERROR.MARSHALLING_ERROR
            }
            else -> {
                Logger.networkError(ERROR.DEFAULT, e)
                ERROR.DEFAULT
            }
        }
        val returnValue = ErrorInfo(error, e)
        // Errors that must always reach the global listener are published even when skipping
        if (skipListenerForGlobalError && !returnValue.error.oneOf(
                ERROR.FORCE_UPDATE,
                ERROR.CONFLICT,
                ERROR.NOT_AUTHORIZED,
            )
        ) {
            return returnValue
        }
        _state.value = returnValue
        return returnValue
    }

    private fun handle(exception: HttpException): ERROR {
        // For example, a 409 response becomes CONFLICT, while a 404 or 500 falls through to
        // DEFAULT; HTTP errors are not logged here.
        return when (exception.code()) {
            401 -> ERROR.NOT_AUTHORIZED
            409 -> ERROR.CONFLICT
            417 -> ERROR.FORCE_UPDATE
            else -> ERROR.DEFAULT
        }
    }
}
