package com.norbetra.android.common.server.v3

import retrofit2.Response

/**
 * Hooks driven by ServerCallbackService. onPostExecute runs after every outcome, including
 * cancelled and intercepted calls.
 */
interface ServerCallback<T> {

    fun onInterceptFailure(throwable: Throwable): Boolean {   // if true then onFailure(throwable) is skipped
        return false
    }

    fun onInterceptErrorResponse(response: Response<T>): Boolean { // if true then handleErrorResponse(call, response) is skipped
        return false
    }

    fun onPostExecute() {}

    fun onSuccess(response: T) {}

    fun onFailure(t: Throwable) {}
}
