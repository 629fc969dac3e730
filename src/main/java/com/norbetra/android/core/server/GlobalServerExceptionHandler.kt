/*
 * Maps network failures to an ERROR category and publishes them through a shared StateFlow for
 * app-wide listeners. handle classifies HTTP status codes, Jackson parse failures and everything
 * else, logging the latter two. It pushes the result to state unless the caller asks to skip it,
 * and restartState clears the state back to null.
 */
package com.norbetra.android.core.server

import com.fasterxml.jackson.core.JacksonException
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.oneOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

object GlobalServerExceptionHandler {

    private val _state: MutableStateFlow<ErrorInfo?> = MutableStateFlow(null)
    val state: StateFlow<ErrorInfo?> = _state.asStateFlow()

    fun restartState() {
        _state.value = null
    }

    fun handle(e: Throwable, skipListenerForGlobalError: Boolean): ErrorInfo {
        val error = when (e) {
            is HttpException -> handle(exception = e)
            is JacksonException -> {
                Logger.networkError(ERROR.MARSHALLING_ERROR, e)
                ERROR.MARSHALLING_ERROR
            }

            else -> {
                Logger.networkError(ERROR.DEFAULT, e)
                ERROR.DEFAULT
            }
        }
        val errorInfo = ErrorInfo(error = error, exception = e)

        // Force-update, conflict and unauthorized errors, as matched by oneOf, are published even
        // when the caller asked to skip; for example, a 401 with skip=true still reaches state.
        if (skipListenerForGlobalError.not() || oneOf(
                errorInfo.error,
                ERROR.FORCE_UPDATE,
                ERROR.CONFLICT,
                ERROR.NOT_AUTHORIZED
            )
        ) {
            _state.value = errorInfo
        }
        return errorInfo
    }

    /**
     * Unlisted HTTP codes such as 500 fall back to DEFAULT.
     */
    private fun handle(exception: HttpException) = when (exception.code()) {
        401 -> ERROR.NOT_AUTHORIZED
        409 -> ERROR.CONFLICT
        417 -> ERROR.FORCE_UPDATE
        else -> ERROR.DEFAULT
    }

    data class ErrorInfo(
        val error: ERROR,
        val exception: Throwable
    )

    enum class ERROR {
        FORCE_UPDATE,
        CONFLICT,
        NOT_AUTHORIZED,
        MARSHALLING_ERROR,
        DEFAULT
    }
}
