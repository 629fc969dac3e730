/*
 * Tags each OkHttp call with a generated trace id, sent as both the B3 trace and span header, and
 * logs the method, URL, timing and status. Failed calls are logged at WARN and rethrown. Completed
 * calls are logged at DEBUG, and those taking five seconds or more also send a Profiler analytics
 * event.
 */
package com.norbetra.android.base.retrofit2

import android.util.Log
import com.norbetra.android.base.di.BaseScope
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.logger.TraceIdGenerator
import com.norbetra.android.core.utils.buildString

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

@BaseScope
class NetworkCallSummaryInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val baseInfo = hashMapOf<String, Any?>()
        baseInfo["method"] = chain.request().method
        baseInfo["path"] = chain.request().url

        val traceId = TraceIdGenerator.generateTraceId()
        val response: Response

        try {
            response = chain.proceed(
                chain.request().newBuilder()
                    .addHeader("X-B3-TraceId", traceId)
                    .addHeader("X-B3-SpanId", traceId)
                    .build()
            )
        } catch (throwable: Exception) {
            Logger.datadog(this::class, "traceId: $traceId, ${baseInfo.buildString()}", Log.WARN, throwable)
            // Rethrowing keeps the failure visible to callers after it has been logged with the
            // trace id.
            throw throwable
        }

        // This is the gap between sending the request and receiving the response headers; for
        // example, sent at 1000 and received at 6200 gives 5200 ms.
        val elapsedTimeMillis = response.receivedResponseAtMillis - response.sentRequestAtMillis
        baseInfo["elapsedTimeMillis"] = elapsedTimeMillis
        baseInfo["statusCode"] = response.code

        Logger.datadog(this::class, "traceId: $traceId, ${baseInfo.buildString()}", Log.DEBUG)

        if (elapsedTimeMillis >= 5_000L) {
            // After the check above, only "5s - 10s" or ">10s" can be chosen, so 5200 ms yields
            // "5s - 10s".
            val label = when {
                elapsedTimeMillis < 200L -> "<200ms"
                elapsedTimeMillis < 500L -> "200ms - 500ms"
                elapsedTimeMillis < 1_000L -> "500ms - 1000ms"
                elapsedTimeMillis < 5_000L -> "1s - 5s"
                elapsedTimeMillis < 10_000L -> "5s - 10s"
                else -> ">10s"
            }
            CoreAnalytics.event(
                "Profiler",
                mapOf(
                    "elapsedTimeSegment" to label,
                    "statusCode" to response.code.toString(),
                    "request" to "${response.request.method} ${response.request.url.encodedPath}"
                )
            )
        }

        return response
    }
}
