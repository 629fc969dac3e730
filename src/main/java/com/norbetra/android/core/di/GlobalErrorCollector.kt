/*
 * Collects global server errors, then, on the component's handler, logs each error and passes an
 * HTTP-style status code to the component's server error handler.
 */
package com.norbetra.android.core.di

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler.ERROR
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalErrorCollector(private val component: CoreComponent) : FlowCollector<ErrorInfo?> {

  override suspend fun emit(value: ErrorInfo?) {
    // A null emission carries no error, so it is dropped before posting.
    if (value == null) return
    component.handler.post {
      Logger.warn("Error response") {
        "code: ${value.error}, ${value.exception}"
      }
      // Maps the error to the HTTP status code expected by the server error handler
      component.serverErrorHandler.handle(
        when (value.error) {
          ERROR.FORCE_UPDATE -> 417
          ERROR.CONFLICT -> 409
          ERROR.NOT_AUTHORIZED -> 401
          // Marshalling errors and the default case both map to 499.
          ERROR.MARSHALLING_ERROR -> 499
          ERROR.DEFAULT -> 499
        }
      )
    }
  }
}
