/*
 * Wraps ServerCallback hooks into Retrofit callbacks that apply app-wide handling to each response
 * or failure. getCallback picks a plain or a progress-counting wrapper; both route to
 * processResponse or processFailure, which post connectivity events on the bus, dispatch success
 * or failure to the ServerCallback, and hand error status codes to ServerErrorHandler. Cancelled
 * calls skip all of that, yet onPostExecute runs last on each path that returns normally. The
 * parseErrorResponse helpers decode an error body with Gson and return null on any parse failure.
 */
package com.nornera.app.norbetra.common.server.v3

import com.nornera.api.taxi.Error
import com.nornera.app.norbetra.common.event.InternetAvailableEvent
import com.nornera.app.norbetra.common.event.NoInternetEvent
import com.nornera.app.norbetra.common.injection.CommonScope
import com.google.gson.Gson
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.logger.Logger
import com.squareup.otto.Bus
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

@CommonScope
class ServerCallbackService
@Inject constructor(
    private val bus: Bus,
    private val serverErrorHandler: ServerErrorHandler,
    private val progressCounter: ProgressCounter,
    appSettings: AppSettings
) {
    // When the debug menu is enabled, unexpected non-IO failures are rethrown in processFailure
    // instead of only being logged.
    internal var isTestEnv = appSettings.envConfig.showDebugMenu

    fun <T> getCallback(serverCallback: ServerCallback<T>, withProgress: Boolean = false): Callback<T> {
        return if (withProgress) getProgressCallbackInternal(serverCallback) else getCallbackInternal(serverCallback)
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

    private fun <T> getProgressCallbackInternal(serverCallback: ServerCallback<T>): Callback<T> {
        // The counter goes up when the callback is built, not when the call starts, so each
        // callback built here needs exactly one onResponse or onFailure to bring it back down.
        progressCounter.increment()
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                processResponse(call, response, serverCallback)
                // The decrement comes after processing, so progress stays counted while onSuccess
                // or onFailure run.
                progressCounter.decrement()
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                processFailure(call, t, serverCallback)
                progressCounter.decrement()
            }
        }
    }

    private fun <T> processResponse(call: Call<T>, response: Response<T>, serverCallback: ServerCallback<T>) {
        // A cancelled call gets no events and no success or failure hook, only onPostExecute
        // below.
        if (!call.isCanceled) {
            bus.post(InternetAvailableEvent())
            // responses outside the 2xx range are errors, except 304 (not modified)
            if (response.isSuccessful || response.code() == 304) {
                // With T erased, the cast itself never fails; a callback of another type throws
                // ClassCastException once its onSuccess receives Unit, and null is tried next.
                if (response.code() == 204) {
                    try {

                        // workaround to fix type erasure
                        @Suppress("UNCHECKED_CAST")
                        serverCallback.onSuccess(Unit as T)
                    } catch (e: ClassCastException) {

                        try {
                            @Suppress("UNCHECKED_CAST")
                            serverCallback.onSuccess(null as T)
                        } catch (e: NullPointerException) {
                            val illegalArgumentException =
                                NullPointerException("${call.request().url} - Expected type is not nullable")
                            Logger.warn("Empty body - IllegalArgumentException", illegalArgumentException)
                            serverCallback.onFailure(illegalArgumentException)
                        }
                    }
                } else {
                    // most of our responses contains some body
                    try {
                        // A null body, such as an empty body from NullOnEmptyConverterFactory or a
                        // 304, reaches onSuccess as null. What onSuccess throws on a body is
                        // reported as is; on no body, as an empty body.
                        @Suppress("UNCHECKED_CAST")
                        serverCallback.onSuccess(response.body() as T)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        if (response.body() != null) {
                            Logger.warn("onSuccess failed", e)
                            serverCallback.onFailure(e)
                        } else {
                            val nullPointerException = NullPointerException("${call.request().url} - Empty response body")
                            Logger.warn("Empty response body", nullPointerException)
                            serverCallback.onFailure(nullPointerException)
                        }
                    }
                }
            } else {
                // An intercepting callback skips logging and ServerErrorHandler, but onFailure
                // still receives an HttpException; without interception, a 401 both logs the user
                // out and fails the request.
                if (!serverCallback.onInterceptErrorResponse(response))
                    handleErrorResponse(call, response)
                serverCallback.onFailure(HttpException(response))
            }
        }
        serverCallback.onPostExecute()
    }

    private fun <T> processFailure(call: Call<T>, throwable: Throwable, serverCallback: ServerCallback<T>) {
        if (!call.isCanceled) {
            // Unlike error responses, an intercepted failure also skips onFailure; only
            // onPostExecute follows.
            if (!serverCallback.onInterceptFailure(throwable)) {
                // Network errors such as timeouts or no connection arrive as IOException and are
                // announced as NoInternetEvent rather than logged.
                if (throwable is IOException) {
                    bus.post(NoInternetEvent())
                } else {
                    Logger.error("Request - unexpected exception") { "url:${call.request().url} exception:${throwable.javaClass.name} ${throwable.message}" }
                    if (isTestEnv) {
                        // This rethrow leaves onFailure and onPostExecute uncalled and, for a
                        // progress callback, the counter not decremented.
                        throw RuntimeException(throwable)
                    }
                }
                serverCallback.onFailure(throwable)
            }
        }
        serverCallback.onPostExecute()
    }

    private fun <T> handleErrorResponse(call: Call<T>, response: Response<T>) {
        Logger.warn("Error response") { String.format("%d %s %s", response.code(), response.message(), call.request().url) }
        // The status code alone decides the app-wide reaction; the response body is not looked at.
        serverErrorHandler.handle(response.code())
    }

    fun parseErrorResponse(response: Response<*>): Error? {
        return try {
            val gson = Gson()
            // Any exception, whether from a missing error body or unparsable JSON, becomes null,
            // so callers cannot tell those cases apart.
            gson.fromJson(response.errorBody()?.charStream(), Error::class.java)
        } catch (e: Exception) {
            null
        }
    }

    // Same decoding into the caller's clazz instead of Error, with the same null on any failure.
    fun <T> parseErrorResponse(response: Response<*>, clazz: Class<T>): T? {
        return try {
            val gson = Gson()
            gson.fromJson(response.errorBody()?.charStream(), clazz)
        } catch (e: Exception) {
            null
        }
    }
}
