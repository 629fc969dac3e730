/*
 * Wraps a ServerCallback into a Retrofit Callback and routes every outcome through one policy.
 * Responses that are not successful (304 aside) go to error handling and onFailure; 204 is mapped
 * to Unit or null; other responses pass their body to onSuccess. Transport failures post
 * NoInternetEvent for IOException and log anything else. Canceled calls skip all outcome handling,
 * but onPostExecute still runs.
 */
package com.norbetra.android.common.server.v3

import androidx.annotation.VisibleForTesting
import com.nornera.api.taxi.Error
import com.google.gson.Gson
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.common.injection.CommonScope
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.event.InternetAvailableEvent
import com.norbetra.android.core.event.NoInternetEvent
import com.norbetra.android.core.logger.Logger
import com.squareup.otto.Bus
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

@CommonScope
class ServerCallbackService @Inject constructor(
    private val bus: Bus,
    private val serverErrorHandler: ServerErrorHandler,
    private val progressCounter: ProgressCounter,
    appSettings: AppSettings,
) {

    /**
     * Taken from the debug-menu setting; when true, unexpected failures are rethrown in
     * processFailure.
     */
    @VisibleForTesting
    internal var isTestEnv = appSettings.envConfig.showDebugMenu

    fun <T> getCallback(serverCallback: ServerCallback<T>, withProgress: Boolean = false): Callback<T> {
        return if (withProgress) getProgressCallbackInternal(serverCallback) else getCallbackInternal(serverCallback)
    }

    private fun <T> getCallbackInternal(callback: ServerCallback<T>): Callback<T> {
        return object : Callback<T> {
            override fun onResponse(call: Call<T>,  response: Response<T>) {
                processResponse(call, response, callback)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                processFailure(call, t, callback)
            }
        }
    }

    private fun <T> getProgressCallbackInternal(callback: ServerCallback<T>): Callback<T> {
        // Counted when the callback is built; each of onResponse and onFailure decrements once, so
        // the count balances when the callback serves a single call.
        progressCounter.increment()

        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                processResponse(call, response, callback)
                progressCounter.decrement()
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                processFailure(call, t, callback)
                progressCounter.decrement()
            }
        }
    }

    private fun <T> processResponse(call: Call<T>, response: Response<T>, callback: ServerCallback<T>) {
        // After cancellation neither success nor failure is delivered and no event is posted.
        if (!call.isCanceled) {
            bus.post(InternetAvailableEvent())

            // 304 is excluded because isSuccessful is false for 3xx; it falls through to the body
            // branch. Example: 404 runs the intercept check, global handling, then onFailure with
            // HttpException.
            if (!response.isSuccessful && response.code() != HttpURLConnection.HTTP_NOT_MODIFIED) {
                if (!callback.onInterceptErrorResponse(response)) {
                    handleErrorResponse(call, response)
                }
                // onFailure is called even when the error was intercepted; interception only skips
                // handleErrorResponse.
                callback.onFailure(HttpException(response))
            } else if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                // Unit responses have no body
                try {
                    // T is erased, so the casts here don't fail themselves; a ClassCastException,
                    // or a NullPointerException for a non-null parameter, comes from inside
                    // onSuccess. Unit is tried first, then null, then the error is reported.
                    @Suppress("UNCHECKED_CAST")
                    callback.onSuccess(Unit as T)
                } catch (ex: ClassCastException) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        callback.onSuccess(null as T)
                    } catch (e: NullPointerException) {
                        // The URL is put in the message so the failing endpoint can be identified.
                        val npe = NullPointerException(call.request().url().toString() + " - Expected type is not nullable")
                        Logger.warn("Empty body - IllegalArgumentException", npe)
                        callback.onFailure(npe)
                    }

                }

            } else {    // OK, or Not modified(304)
                // Covers 2xx other than 204, and 304, whose body may be null.
                try {
                    @Suppress("UNCHECKED_CAST")
                    callback.onSuccess(response.body() as T)
                } catch (ex: Throwable) {   // NPE, IOException...
                    ex.printStackTrace()
                    // With a body, onSuccess itself threw: onFailure gets that exception.
                    if (response.body() != null) {
                        Logger.warn("onSuccess failed", ex)
                        callback.onFailure(ex)
                    } else {
                        // A null body that made onSuccess throw is reported as an empty-body error
                        // rather than the original exception.
                        val emptyBodyException = NullPointerException(call.request().url().toString() + " - Empty response body")
                        Logger.warn("Empty response body", emptyBodyException)
                        callback.onFailure(emptyBodyException)
                    }
                }

            }
        }
        // Runs after every response, whether it succeeded, failed or was canceled.
        callback.onPostExecute()
    }

    private fun <T> processFailure(call: Call<T>, throwable: Throwable, callback: ServerCallback<T>) {
        // A true return from onInterceptFailure skips the event, logging and onFailure;
        // onPostExecute still runs.
        if (!call.isCanceled && !callback.onInterceptFailure(throwable)) {
            // IOException is treated as a connectivity problem and is not logged.
            when (throwable) {
                is IOException -> bus.post(NoInternetEvent())
                else -> {
                    val errorMessage = "url:${call.request().url()} exception:${throwable.javaClass.name} ${throwable.message}"
                    Logger.error("Request - unexpected exception") { errorMessage }

                    // In this environment the exception is wrapped and thrown, so onFailure and
                    // onPostExecute are not reached.
                    if (isTestEnv) {
                        throw RuntimeException(throwable)
                    }
                }
            }
            callback.onFailure(throwable)
        }
        callback.onPostExecute()
    }

    private fun <T> handleErrorResponse(call: Call<T>, response: Response<T>) {
        // Example message: "404 Not Found" followed by the request URL.
        val message = String.format("%d %s %s", response.code(), response.message(), call.request().url())
        Logger.warn(
            "Error response"
        ) { message }
        // Status-specific app reactions are delegated to ServerErrorHandler.
        serverErrorHandler.handle(response.code())
    }

    /**
     * Any exception, including a missing error body, gives null instead of propagating.
     */
    fun parseErrorResponse(response: Response<*>): Error? {
        return try {
            val gson = Gson()
            gson.fromJson(response.errorBody()?.charStream(), Error::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Same parsing as above, into a class the caller chooses.
     */
    fun <T> parseErrorResponse(response: Response<*>, clazz: Class<T>): T? {
        return try {
            val gson = Gson()
            gson.fromJson(response.errorBody()?.charStream(), clazz)
        } catch (ex: Exception) {
            null
        }
    }
}
