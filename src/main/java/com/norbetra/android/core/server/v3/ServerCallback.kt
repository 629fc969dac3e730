package com.norbetra.android.core.server.v3

import retrofit2.Response

/**
 * Every method has a default, so callers override only what they need.
 */
interface ServerCallback<T> {
    /**
     * Return true if you want to intercept further standard processing of response.
     */
    fun onInterceptErrorResponse(response: Response<T>): Boolean {
        return false
    }

    /**
     * Return true if you want to intercept further standard processing of failure.
     */
    fun onInterceptFailure(throwable: Throwable): Boolean {
        return false
    }

    /**
     * Response may be null, for example on 204 with a non-Unit type or a bodiless 304.
     */
    fun onSuccess(response: T?) {
        // default nothing
    }

    fun onFailure(t: Throwable) {
        // default nothing
    }

    fun onPostExecute() {
        // default nothing
    }

}
