/*
 * Hooks ServerCallbackService calls for one request; all default to no-ops, and intercept hooks
 * return true to suppress default error handling.
 */
package com.nornera.app.norbetra.common.server.v3

import retrofit2.Response

interface ServerCallback<T> {
    fun onSuccess(response: T) {}
    fun onFailure(t: Throwable) {}

    fun onInterceptErrorResponse(response: Response<T>): Boolean = false
    fun onInterceptFailure(throwable: Throwable): Boolean = false

    fun onPostExecute() {}
}
