/*
 * Adapts a ServerCallback into a Retrofit Callback and routes each result to onSuccess or
 * onFailure, then always to onPostExecute. Successful and 304 responses go to onSuccess, with 204
 * given special handling. Any other status first gives the callback a chance to intercept it, then
 * passes the code to ServerErrorHandler and finally calls onFailure. The progress variant shares
 * one ProgressCounter across all calls. Cancelled calls skip everything except onPostExecute.
 */
package com.norbetra.android.core.server.v3

import androidx.annotation.VisibleForTesting
import com.nornera.api.taxi.Error
import com.google.gson.Gson
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.model.AppSettings
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

@Deprecated("Use openapi instead", ReplaceWith("ApiProcessor"))
@SingleIn(CoreGraphScope::class)
@Inject
class ServerCallbackService(
    private val serverErrorHandler: ServerErrorHandler,
    private val progressCounter: ProgressCounter,
    appSettings: AppSettings,
) {

    /**
     * When true, failures that are not IOException are rethrown as RuntimeException, so that call
     * gets neither onFailure nor onPostExecute.
     */
    @VisibleForTesting
    internal var isTestEnv = appSettings.envConfig.showDebugMenu

    fun <T> getCallback(serverCallback: ServerCallback<T>, withProgress: Boolean = false): Callback<T> {
        return if (withProgress) {
            getProgressCallbackInternal(serverCallback)
        } else {
            getCallbackInternal(serverCallback)
        }
    }

    private fun <T> getCallbackInternal(serverCallback: ServerCallback<T>): Callback<T> {
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                processResponse(call, response, serverCallback)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                processFailure(call, t, serverCallback)
            }
        }
    }

    /**
     * The counter goes up when the callback is built, not when the call starts, and comes back
     * down only after Retrofit invokes one of the two methods below.
     */
    private fun <T> getProgressCallbackInternal(serverCallback: ServerCallback<T>): Callback<T> {
        progressCounter.increment()
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                processResponse(call, response, serverCallback)
                progressCounter.decrement()
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                processFailure(call, t, serverCallback)
                progressCounter.decrement()
            }
        }
    }

    private fun <T> processResponse(call: Call<T>, response: Response<T>, serverCallback: ServerCallback<T>) {
        // A cancelled call gets neither success nor failure, but onPostExecute below still runs.
        if (!call.isCanceled) {
            if (response.isSuccessful || response.code() == 304 /* NOT_MODIFIED */) {
                // The Unit cast is unchecked, so a ClassCastException comes from the callback's
                // own typed override. If that happens, null is tried next. If the callback's type
                // is not nullable, Kotlin's parameter check throws NullPointerException, which is
                // reported through onFailure with the URL.
                if (response.code() == 204) { // no content
                    try {
                        @Suppress("UNCHECKED_CAST")
                        serverCallback.onSuccess(Unit as T)
                    } catch (cce: ClassCastException) {
                        try {
                            serverCallback.onSuccess(null)
                        } catch (npe: NullPointerException) {
                            val e = NullPointerException(
                                call.request().url.toString() + " - Expected type is not nullable"
                            )
                            Logger.warn("Empty body - IllegalArgumentException", e)
                            serverCallback.onFailure(e)
                        }
                    }
                } else {
                    // Anything thrown here is reported as an empty or unparsable body, including
                    // exceptions raised by the callback's own onSuccess code.
                    try {
                        serverCallback.onSuccess(response.body())
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        val e = NullPointerException(
                            call.request().url.toString() + " - Empty response body (or parsing error)"
                        )
                        Logger.warn("Empty response body (or parsing error)", t)
                        serverCallback.onFailure(e)
                    }
                }
            } else {
                // Intercepting only skips logging and ServerErrorHandler. onFailure still receives
                // the HttpException either way.
                if (!serverCallback.onInterceptErrorResponse(response)) {
                    handleErrorResponse(call, response)
                }
                serverCallback.onFailure(HttpException(response))
            }
        }
        serverCallback.onPostExecute()
    }

    private fun <T> processFailure(call: Call<T>, t: Throwable, serverCallback: ServerCallback<T>) {
        if (!call.isCanceled) {
            // Returning true from onInterceptFailure suppresses onFailure but not onPostExecute.
            if (!serverCallback.onInterceptFailure(t)) {
                // IOException is treated as an expected network failure and goes straight to
                // onFailure. Every other exception is logged as an error first.
                if (t !is IOException) {
                    Logger.error("Request - unexpected exception") {
                        "url:${call.request().url} exception:${t.javaClass.name} ${t.message}"
                    }
                    if (isTestEnv) {
                        throw RuntimeException(t)
                    }
                }
                serverCallback.onFailure(t)
            }
        }
        serverCallback.onPostExecute()
    }

    private fun <T> handleErrorResponse(call: Call<T>, response: Response<T>) {
        // For example, code 500 with message "Internal Server Error" produces "500 Internal Server
        // Error " followed by the request URL.
        val url = String.format("%d %s %s", response.code(), response.message(), call.request().url)
        Logger.warn("Error response") { url }
        serverErrorHandler.handle(response.code())
    }

    /**
     * This parses the error body as the API Error type. It returns null when there is no error
     * body, when the body is empty, or when the body is not valid JSON for that type.
     */
    fun parseErrorResponse(response: Response<*>): Error? {
        try {
            val gson = Gson()
            return gson.fromJson(response.errorBody()?.charStream(), Error::class.java)
        } catch (ignored: Exception) {
            return null
        }
    }

    /**
     * This works the same way as the overload above, but for a caller-chosen class.
     */
    fun <T> parseErrorResponse(response: Response<*>, clazz: Class<T>): T? {
        try {
            val gson = Gson()
            return gson.fromJson(response.errorBody()?.charStream(), clazz)
        } catch (ignored: Exception) {
        }
        return null
    }

}
